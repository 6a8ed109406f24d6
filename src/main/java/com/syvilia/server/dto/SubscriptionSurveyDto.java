/*
 * Pairs one survey question with its list of answer texts, under the JSON keys named in the field
 * annotations. A full constructor sets both values at once. The empty constructor allows creating
 * an object first and filling it through setters.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SubscriptionSurveyDto {

	@JsonProperty("getSuveryQuestionText")
	private SurveyQuestionCustom suveryQuestionText;
	
	@JsonProperty("surveryAnswerTexts")
	private List<SurveyTextAnswerCutsom> surveryAnswerTexts;


	
	public SurveyQuestionCustom getSuveryQuestionTexts() {
		return suveryQuestionText;
	}

	public void setSuveryQuestionTexts( SurveyQuestionCustom suveryQuestionText ) {
		this.suveryQuestionText = suveryQuestionText;
	}

	public List<SurveyTextAnswerCutsom> getSurveryAnswerTexts() {
		return surveryAnswerTexts;
	}

	public void setSurveryAnswerTexts( List<SurveyTextAnswerCutsom> surveryAnswerTexts ) {
		this.surveryAnswerTexts = surveryAnswerTexts;
	}


	public SubscriptionSurveyDto( SurveyQuestionCustom suveryQuestionText,
			List<SurveyTextAnswerCutsom> surveryAnswerTexts ) {
		super();
		this.suveryQuestionText = suveryQuestionText;
		// Stores the list reference as passed, so later changes to the caller's list are seen
		// here.
		this.surveryAnswerTexts = surveryAnswerTexts;
	}


	public SubscriptionSurveyDto() {
	}
}
