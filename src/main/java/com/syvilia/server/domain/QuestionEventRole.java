package com.syvilia.server.domain;

/**
 * One row of question_event_role, built by hand from native SQL rows in RoleTaggingDao; not a
 * mapped entity.
 */
public class QuestionEventRole {

	private short questionEventRoleId;
	private Integer questionId;
	private Integer eventRoleId;
	private Integer eventId;
	private Integer questionnaireId;
	private Integer selectTypeId;
	private Boolean isActive;

	// The DAO fills question_event_role_id through this setter, whatever the class.
	public void setQuestionEventRoleId(short questionEventRoleId) {
		this.questionEventRoleId = questionEventRoleId;
	}

	public void setQuestionId(Integer questionId) {
		this.questionId = questionId;
	}

	public void setEventRoleId(Integer eventRoleId) {
		this.eventRoleId = eventRoleId;
	}

	public void setEventId(Integer eventId) {
		this.eventId = eventId;
	}

	public void setQuestionnaireId(Integer questionnaireId) {
		this.questionnaireId = questionnaireId;
	}

	public void setSelectTypeId(Integer selectTypeId) {
		this.selectTypeId = selectTypeId;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

}
