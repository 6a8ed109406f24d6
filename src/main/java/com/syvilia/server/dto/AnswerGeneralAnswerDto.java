/*
 * Holds one answer to a general question (its id, text, link and a sub-question flag) and converts
 * to and from the AnswerGeneral entity. AnswerGeneralDto collects these and relies on equals and
 * hashCode here, which compare only answerGeneralId, to drop repeated answers.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.AnswerGeneral;

@JsonRootName(value="answer_general_answer")
public class AnswerGeneralAnswerDto extends InitLiveBaseDto {
	@JsonProperty(value ="answer_general_id")
	private Integer answerGeneralId;

	@JsonProperty(value ="answer_string")
	private String answerString;
	
	@JsonProperty(value ="answer_url")
	private String answerUrl;	
	
	/*this property is ignored for updates */
	@JsonProperty(value ="has_subQuestion")
	private Boolean hasSubQuestion;

	/**
	 * @return the answerGeneralId
	 */
	public Integer getAnswerGeneralId() {
		return answerGeneralId;
	}

	/**
	 * @param answerGeneralId the answerGeneralId to set
	 */
	public void setAnswerGeneralId(Integer answerGeneralId) {
		this.answerGeneralId = answerGeneralId;
	}

	/**
	 * @return the answerString
	 */
	public String getAnswerString() {
		return answerString;
	}

	/**
	 * @param answerString the answerString to set
	 */
	public void setAnswerString(String answerString) {
		this.answerString = answerString;
	}

	/**
	 * @return the answerUrl
	 */
	public String getAnswerUrl() {
		return answerUrl;
	}

	/**
	 * @param answerUrl the answerUrl to set
	 */
	public void setAnswerUrl(String answerUrl) {
		this.answerUrl = answerUrl;
	}

	/**
	 * @return the hasSubQuestion
	 */
	public Boolean getHasSubQuestion() {
		return hasSubQuestion;
	}

	/**
	 * @param hasSubQuestion the hasSubQuestion to set
	 */
	public void setHasSubQuestion(Boolean hasSubQuestion) {
		this.hasSubQuestion = hasSubQuestion;
	}

	public AnswerGeneralAnswerDto() {
	}
	
	/**
	 * Copies only the id and answer text, so answerUrl and hasSubQuestion stay null.
	 */
	public AnswerGeneralAnswerDto(AnswerGeneral answerGeneral) {
		this.answerGeneralId = answerGeneral.getAnswerGeneralId();
		this.answerString = answerGeneral.getAnswerString();
		
	}	

	/**
	 * Runs the one-argument constructor first, then adds the sub-question flag.
	 */
	public AnswerGeneralAnswerDto(AnswerGeneral answerGeneral, Boolean hasSubQuestion) {
		this(answerGeneral);
		this.hasSubQuestion = hasSubQuestion;
		
	}	
	
	/**
	 * Produces an entity with only the id and answer text; the id may be null, and answerUrl and
	 * hasSubQuestion are not carried over.
	 */
	public AnswerGeneral asAnswerGeneral() {
		AnswerGeneral answerGeneral = new AnswerGeneral();

		answerGeneral.setAnswerGeneralId(this.answerGeneralId);
		answerGeneral.setAnswerString(this.answerString);
		
		return answerGeneral;
	}
	
	@Override
	public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        
        AnswerGeneralAnswerDto temp = (AnswerGeneralAnswerDto) obj; 

        // Equality rests on answerGeneralId alone, so two answers with id 5 but different text
        // count as equal.
        if (this.getAnswerGeneralId().equals(temp.getAnswerGeneralId())) {
            return true;
        } else	{
        	return false;
        }
	}

	@Override
	public int hashCode() {
		// Hashes only the id to stay consistent with equals, and returns 0 when the id is null.
		return answerGeneralId == null ? 0 : answerGeneralId.hashCode();
	}

}
