package com.syvilia.server.domain;

/**
 * One row of question_event_skill, built by hand from native SQL rows in SkillTaggingDao; not a
 * mapped entity.
 */
public class QuestionEventSkill {

	private short questionEventRoleId;
	private Integer questionId;
	private Integer eventSkillId;
	private Integer eventId;
	private Integer questionnaireId;
	private Integer selectTypeId;
	private Boolean isActive;

	// The DAO fills question_event_skill_id through this setter, whatever the class.
	public void setQuestionEventRoleId(short questionEventRoleId) {
		this.questionEventRoleId = questionEventRoleId;
	}

	public void setQuestionId(Integer questionId) {
		this.questionId = questionId;
	}

	public void setEventSkillId(Integer eventSkillId) {
		this.eventSkillId = eventSkillId;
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
