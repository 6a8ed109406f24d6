/*
 * Pairs a question id and a general answer id with a list of sub-question ids, which is serialized
 * under sub_questions. Unlike the other answer DTOs, it does not extend InitLiveBaseDto.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.List;

@JsonRootName(value="answer_subquestions")
public class AnswerSubQuestionsDto {
	@JsonProperty(value ="question_id")
	private int questionId;
	
	@JsonProperty(value ="answer_general_id")
	private Integer answerGeneralId;
	
	@JsonProperty(value ="sub_questions")
	private List<Integer> subquestionIds;

	public int getQuestionId() {
		return questionId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public Integer getAnswerGeneralId() {
		return answerGeneralId;
	}
	public void setAnswerGeneralId(Integer answerGeneralId) {
		this.answerGeneralId = answerGeneralId;
	}

	public List<Integer> getSubquestionIds() {
		return subquestionIds;
	}

	public void setSubquestionIds(List<Integer> subquestionIds) {
		this.subquestionIds = subquestionIds;
	}
	
	public AnswerSubQuestionsDto() {
		
	}
	
	/**
	 * The int answerGeneralId is boxed into the Integer field, so objects built here never hold a
	 * null id, while the no-argument constructor leaves it null.
	 */
	public AnswerSubQuestionsDto(int questionId, int answerGeneralId, List<Integer> subquestionIds) {
		this.questionId = questionId;
		this.answerGeneralId = answerGeneralId;
		this.subquestionIds = subquestionIds;
	}
}
