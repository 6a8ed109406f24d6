/*
 * Declares storage operations for survey questions and their per-language texts. Questions are
 * found by int id, by a String code, or by that code together with an int number; texts are stored
 * per question and language culture.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.SurveyQuestion;
import com.syvilia.server.domain.gen.SurveyQuestionText;

import java.util.Set;

public interface SurveyQuestionDAO {
	SurveyQuestion insertSurveyQuestion(SurveyQuestion value);
	
	void deleteSurveyQuestion(SurveyQuestion value);
	
	void deleteSurveyQuestion(int id);
	
	void updateSurveyQuestion(SurveyQuestion value);
	
	SurveyQuestion selectSurveyQuestion(int id);
	
	SurveyQuestion selectSurveyQuestion(String code);
	
	/**
	 * Narrows the code lookup above with an int number; the extra parameter keeps the two
	 * overloads apart.
	 */
	SurveyQuestion selectSurveyQuestion(String code, int number);
	
	Set<SurveyQuestion> selectSurveyQuestionList();
	
	SurveyQuestionText insertSurveyQuestionText(SurveyQuestion surveyQuestion, SurveyQuestionText value);
	
	void deleteSurveyQuestionText(SurveyQuestionText value);
	
	void deleteSurveyQuestionText(int id);
	
	void updateSurveyQuestionText(SurveyQuestion surveyQuestion, SurveyQuestionText value);
	
	SurveyQuestionText selectSurveyQuestionText(int id);
	
	SurveyQuestionText selectSurveyQuestionText(SurveyQuestion surveyQuestion, LanguageCulture languageCulture);
	
	Set<SurveyQuestionText> selectSurveyQuestionTextList(SurveyQuestion surveyQuestion);
	
}
