/*
 * Holds one survey question's text id, details and language value, mapped to JSON by the annotated
 * names. The id is a primitive int, so it reads as 0 whenever it was never set, while the two
 * strings stay null. The empty constructor lets objects be created first and filled through
 * setters; the other constructor sets all three fields at once.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SurveyQuestionCustom {

	@JsonProperty("surveyQuestionTextId")
	private int surveyQuestionTextId;

	@JsonProperty("surveyQuestionDetails")
	private String surveyQuestionDetails;

	@JsonProperty("languageEnum")
	private String languageEnum;

	public String getLanguageEnum() {
		return languageEnum;
	}

	public void setLanguageEnum( String languageEnum ) {
		this.languageEnum = languageEnum;
	}

	public int getSurveyQuestionTextId() {
		return surveyQuestionTextId;
	}

	public void setSurveyQuestionTextId( int surveyQuestionTextId ) {
		this.surveyQuestionTextId = surveyQuestionTextId;
	}

	public String getSurveyQuestionDetails() {
		return surveyQuestionDetails;
	}

	public void setSurveyQuestionDetails( String surveyQuestionDetails ) {
		this.surveyQuestionDetails = surveyQuestionDetails;
	}


	public SurveyQuestionCustom() {
	}

	public SurveyQuestionCustom(int surveyQuestionTextId,
			String surveyQuestionDetails, String languageEnum) {
		super();
		this.surveyQuestionTextId = surveyQuestionTextId;
		this.surveyQuestionDetails = surveyQuestionDetails;
		this.languageEnum = languageEnum;
	}


}
