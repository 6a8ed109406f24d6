/*
 * Declares storage operations for survey answers and their per-language texts. An answer is found
 * by int id or by its survey question and an int number; texts belong to an answer and a language
 * culture and are read by id, by that pair, or as a set per answer.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.SurveyAnswer;
import com.syvilia.server.domain.gen.SurveyAnswerText;
import com.syvilia.server.domain.gen.SurveyQuestion;

import java.util.Set;

public interface SurveyAnswerDAO {
	SurveyAnswer insertSurveyAnswer(SurveyAnswer value);
	
	void deleteSurveyAnswer(SurveyAnswer value);
	
	void deleteSurveyAnswer(int id);
	
	void updateSurveyAnswer(SurveyAnswer value);
	
	SurveyAnswer selectSurveyAnswer(int id);
	
	/**
	 * The question plus number pair picks one answer.
	 */
	SurveyAnswer selectSurveyAnswer(SurveyQuestion surveyQuestion, int number);
	
	Set<SurveyAnswer> selectSurveyAnswerList();
	
	SurveyAnswerText insertSurveyAnswerText(SurveyAnswer surveyAnswer, SurveyAnswerText value);
	
	void deleteSurveyAnswerText(SurveyAnswerText value);
	
	void deleteSurveyAnswerText(int id);
	
	void updateSurveyAnswerText(SurveyAnswer surveyAnswer, SurveyAnswerText value);
	
	SurveyAnswerText selectSurveyAnswerText(int id);
	
	SurveyAnswerText selectSurveyAnswerText(SurveyAnswer surveyAnswer, LanguageCulture languageCulture);
	
	Set<SurveyAnswerText> selectSurveyAnswerTextList(SurveyAnswer surveyAnswer);
	
}
