/*
 * Holds one survey text answer as JSON, and each private field is bound by @JsonProperty under its
 * own name so Jackson reads and writes it directly. It can be filled in two ways: through the
 * five-argument constructor, or field by field through the no-argument constructor and the
 * setters. The two paths differ only in which fields they leave unset.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

public class SurveyTextAnswerCutsom {	
	
	@JsonProperty("dateCreated")
	private Date dateCreated; 
	
	@JsonProperty("dateModified")
	private Date dateModified;		
	
	@JsonProperty("other")
	private String other;
	
	/**
	 * The int fields default to 0 rather than null when the JSON omits them, so 0 cannot be told
	 * apart from an absent value.
	 */
	@JsonProperty("surveyAnswerTextId")
	private int surveyAnswerTextId;
	
	@JsonProperty("surveyAnswerDetails")
	private String surveyAnswerDetails;	
	 	
	
	@JsonProperty("languageEnum")
	private String languageEnum;
	
	@JsonProperty("surveyQuestionId")
	private int surveyQuestionId;
	
	@JsonProperty("surveyAnswerId")
	private int surveyAnswerId;
	
	public String getOther() {
		return other;
	}

	public void setOther(String other) {
		this.other = other;
	}

	/**
	 * Sets the ids, the details text and the language only; dateCreated, dateModified and other
	 * stay null until their setters run.
	 */
	public SurveyTextAnswerCutsom(int surveyAnswerTextId,
			String surveyAnswerDetails, String languageEnum,int surveyQuestionId,int surveyAnswerId) {		
		this.surveyAnswerTextId = surveyAnswerTextId;		
		this.surveyAnswerDetails =surveyAnswerDetails;
		this.languageEnum = languageEnum;
		this.surveyQuestionId = surveyQuestionId;
		this.surveyAnswerId = surveyAnswerId;
	}

	
	public int getSurveyQuestionId() {
		return surveyQuestionId;
	}

	public void setSurveyQuestionId(int surveyQuestionId) {
		this.surveyQuestionId = surveyQuestionId;
	}

	public int getSurveyAnswerId() {
		return surveyAnswerId;
	}

	public void setSurveyAnswerId(int surveyAnswerId) {
		this.surveyAnswerId = surveyAnswerId;
	}

	/**
	 * Jackson needs this to build the object before binding JSON fields, because the other
	 * constructor carries no creator annotation.
	 */
	public SurveyTextAnswerCutsom() {
		// Default constructor
	}
	
	public int getSurveyAnswerTextId() {
	    return this.surveyAnswerTextId;
	}
	public void setSurveyAnswerTextId( final int surveyAnswerTextId ) {
	    this.surveyAnswerTextId = surveyAnswerTextId;
	}
	
	public Date getDateCreated()
	{
		return dateCreated; 
	}
	public void setDateCreated(final Date dateCreated)
	{
		this.dateCreated = dateCreated;
	}
	
	public Date getDateModified()
	{
		return this.dateModified;
	}
	public void setDateModified(final Date dateModified)
	{
		this.dateModified = dateModified;
	}
	
	
	public String getSurveyAnswerDetails() {
	        return this.surveyAnswerDetails;
	}

	public void setSurveyAnswerDetails( final String surveyAnswerDetails ) {
        this.surveyAnswerDetails = surveyAnswerDetails;
	}	

	
	public String getLanguageEnum() {
		return languageEnum;
	}

	public void setLanguageEnum(String languageEnum) {
		this.languageEnum = languageEnum;
	}

	
	
}
