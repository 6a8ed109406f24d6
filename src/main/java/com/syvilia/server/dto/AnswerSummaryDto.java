/*
 * Copies one answer summary row into a flat JSON object and adds the inherited responseCode and
 * responseMessage. There are no getters or setters, so Jackson finds the fields only through their
 * @JsonProperty annotations.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.custom.lean.EventUserAccountAnswerSummary;

/**
 * One answer of a staff member to a question of the event's questionnaires, copied from the
 * EventUserAccountAnswerSummary row.
 */
public class AnswerSummaryDto extends InitLiveBaseDto {

	@JsonProperty("answerGeneralId")
	private int answerGeneralId;

	@JsonProperty("eventUserAccountId")
	private int eventUserAccountId;

	@JsonProperty("userAccountId")
	private int userAccountId;

	@JsonProperty("questionId")
	private int questionId;

	@JsonProperty("questionType")
	private String questionType;

	@JsonProperty("answerString")
	private String answerString;

	/**
	 * Reads every value once, at construction. A null summary throws NullPointerException on the
	 * first getter call.
	 */
	public AnswerSummaryDto(EventUserAccountAnswerSummary summary) {
		this.answerGeneralId = summary.getAnswerGeneralId();
		this.eventUserAccountId = summary.getEventUserAccountId();
		this.userAccountId = summary.getUserAccountId();
		this.questionId = summary.getQuestionId();
		this.questionType = summary.getQuestionType();
		this.answerString = summary.getAnswerString();
	}

}
