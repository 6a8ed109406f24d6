/*
 * Maps a DateType to and from its JSON form under the root name date_type, flattening the linked
 * question to its id. The DateType constructor reads the ids out of the domain object. asDateType
 * builds a new DateType with a new Question that carries only that id. subQuestionDto is neither
 * filled by the constructor nor read by asDateType.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.DateType;
import com.syvilia.server.domain.Question;

@JsonRootName("date_type")
public class DateTypeDto extends InitLiveBaseDto {

	@JsonProperty("date_type_id")
	private Integer dateTypeId;
	
	@JsonProperty("question_id")
	private Integer questionId;
	
	@JsonProperty("question_id_trigger")
	private Integer questionIdTrigger;
	
	@JsonProperty("sub_question")
	private QuestionDto subQuestionDto;
	
	public Integer getDateTypeId() {
		return dateTypeId;
	}

	public void setDateTypeId(Integer dateTypeId) {
		this.dateTypeId = dateTypeId;
	}

	public Integer getQuestionId() {
		return questionId;
	}

	public void setQuestionId(Integer questionId) {
		this.questionId = questionId;
	}

	public Integer getQuestionIdTrigger() {
		return questionIdTrigger;
	}

	public void setQuestionIdTrigger(Integer questionIdTrigger) {
		this.questionIdTrigger = questionIdTrigger;
	}

	public QuestionDto getSubQuestionDto() {
		return subQuestionDto;
	}

	public void setSubQuestionDto(QuestionDto subQuestionDto) {
		this.subQuestionDto = subQuestionDto;
	}

	public DateTypeDto() {
		super();
	}
	
	/**
	 * dateType and its question must both be non-null, or this throws NullPointerException.
	 */
	public DateTypeDto(DateType dateType) {
		this.dateTypeId = dateType.getDateTypeId();
		this.questionId = dateType.getQuestion().getQuestionId();
		this.questionIdTrigger = dateType.getQuestionIdTrigger();
	}
	
	public DateType asDateType() {
		DateType dateType = new DateType();
		
		if (this.dateTypeId != null) {
			dateType.setDateTypeId(this.dateTypeId);
		}
		
		if (this.questionIdTrigger != null) {
			dateType.setQuestionIdTrigger(this.questionIdTrigger);
		}
		
		// A Question is attached even when questionId is null, so the result always has a question
		// object, whose id then stays at its default.
		Question question = new Question();
		if (this.questionId != null) {
			question.setQuestionId(this.questionId);
		}
		dateType.setQuestion(question);
		
		return dateType;
	}

}
