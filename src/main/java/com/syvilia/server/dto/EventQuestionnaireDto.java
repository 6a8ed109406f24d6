/*
 * Bundles an event's questionnaire into one JSON object with snake_case property names: the event
 * and questionnaire ids, its questions, its answers and, optionally, a sub-question map keyed by
 * Integer. The constructors copy the two ids out of an EventQuestionnaire and keep the lists and
 * the map by reference.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.EventQuestionnaire;

import java.util.HashMap;
import java.util.List;

@JsonRootName(value = "event_questionnaire")
public class EventQuestionnaireDto extends InitLiveBaseDto {
	@JsonProperty("event_id")
	private int eventId;
	@JsonProperty("questionnaire_id")
	private int questionnaireId;
	@JsonProperty("question_dtos")
	private List<QuestionDto> questionDtos;
	@JsonProperty("answers_dtos")
	private List<AnswersDto> answerDtos;
	/**
	 * The map is declared as HashMap rather than Map, so callers of the setter and constructor
	 * must pass a HashMap.
	 */
	@JsonProperty("answer_subquestions")
	private HashMap<Integer, AnswerSubQuestionsDto> answerSubQuestionsMap;
	
	public int getEventId() {
		return eventId;
	}

	public void setEventId(int eventId) {
		this.eventId = eventId;
	}

	public int getQuestionnaireId() {
		return questionnaireId;
	}

	public void setQuestionnaireId(int questionnaireId) {
		this.questionnaireId = questionnaireId;
	}
	
	public List<QuestionDto> getQuestionDtos() {
		return questionDtos;
	}

	public void setQuestionDtos(List<QuestionDto> questionDtos) {
		this.questionDtos = questionDtos;
	}

	public List<AnswersDto> getAnswerDtos() {
		return answerDtos;
	}

	public void setAnswerDtos(List<AnswersDto> answerDtos) {
		this.answerDtos = answerDtos;
	}

	public HashMap<Integer, AnswerSubQuestionsDto> getAnswerSubQuestionsMap() {
		return answerSubQuestionsMap;
	}

	public void setAnswerSubQuestionsDtos(
			HashMap<Integer, AnswerSubQuestionsDto> answerSubQuestionsMap) {
		this.answerSubQuestionsMap = answerSubQuestionsMap;
	}
	
	public EventQuestionnaireDto() {
	}

	/**
	 * eventQuestionnaire must be non-null because both of its ids are read straight away. With
	 * this constructor answerSubQuestionsMap stays null.
	 */
	public EventQuestionnaireDto(EventQuestionnaire eventQuestionnaire, List<QuestionDto> questionDtos, List<AnswersDto> answerDtos) {
		eventId = eventQuestionnaire.getEventId();
		questionnaireId = eventQuestionnaire.getQuestionnaireId();
		this.questionDtos = questionDtos;
		this.answerDtos = answerDtos;		
	}
	
	/**
	 * Delegates to the three-argument constructor first, so the ids and lists are set before the
	 * map is stored.
	 */
	public EventQuestionnaireDto (EventQuestionnaire eventQuestionnaire, List<QuestionDto> questionDtos, List<AnswersDto> answerDtos,
			HashMap<Integer, AnswerSubQuestionsDto> answerSubQuestionsMap) {
		this(eventQuestionnaire, questionDtos, answerDtos);
		this.answerSubQuestionsMap = answerSubQuestionsMap;
	}

	/**
	 * Only the answers are set here, so eventId and questionnaireId stay 0 and the other
	 * references stay null.
	 */
	public EventQuestionnaireDto(List<AnswersDto> answerDtos) {
		this.answerDtos = answerDtos;
	}
	
}
