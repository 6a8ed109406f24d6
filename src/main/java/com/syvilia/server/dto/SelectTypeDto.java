/*
 * Carries one option of a select question in one language, plus any sub-questions attached to that
 * option as QuestionDtos. The domain constructor pulls the option's text and culture and converts
 * each sub-question, choosing for each one the QuestionText in the requested culture when there is
 * one. asSelectType rebuilds a SelectType whose question is a bare Question holding only the id,
 * with sub-questions produced by QuestionDto.asQuestion. Text and culture fields are not carried
 * back.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.Question;
import com.syvilia.server.domain.QuestionText;
import com.syvilia.server.domain.SelectType;
import com.syvilia.server.domain.SelectTypeText;
import com.syvilia.server.domain.gen.LanguageCulture;

import java.util.HashSet;
import java.util.Set;

@JsonRootName("select_type")
public class SelectTypeDto extends InitLiveBaseDto {

	@JsonProperty("select_type_id")
	private Integer selectTypeId;

	@JsonProperty("question_id")
	private Integer questionId;

	@JsonProperty("display_sequence")
	private int displaySequence;

	@JsonProperty("select_type_text")
	private String selectTypeText;

	@JsonProperty("language_culture_id")
	private int languageCultureId;

	@JsonProperty("language_culture_enum")
	private String languageCultureEnum;

	/**
	 * Membership follows QuestionDto's questionId-based equals and hashCode, so sub-questions that
	 * share an id collapse to one entry.
	 */
	@JsonProperty("sub_questions")
	private Set<QuestionDto> subQuestions;

	/**
	 * Neither conversion reads or writes it; it travels only through JSON and the accessors.
	 */
	@JsonProperty("addASubQuestion")
	private Boolean addASubQuestion;

	public Integer getSelectTypeId() {
		return selectTypeId;
	}

	public void setSelectTypeId(Integer selectTypeId) {
		this.selectTypeId = selectTypeId;
	}

	public Integer getQuestionId() {
		return questionId;
	}

	public void setQuestionId(Integer questionId) {
		this.questionId = questionId;
	}

	public int getDisplaySequence() {
		return displaySequence;
	}

	public void setDisplaySequence(int displaySequence) {
		this.displaySequence = displaySequence;
	}

	public String getSelectTypeText() {
		return selectTypeText;
	}

	public void setSelectTypeText(String selectTypeText) {
		this.selectTypeText = selectTypeText;
	}

	public int getLanguageCultureId() {
		return languageCultureId;
	}

	public void setLanguageCultureId(int languageCultureId) {
		this.languageCultureId = languageCultureId;
	}

	public String getLanguageCultureEnum() {
		return languageCultureEnum;
	}

	public void setLanguageCultureEnum(String languageCultureEnum) {
		this.languageCultureEnum = languageCultureEnum;
	}

	public Set<QuestionDto> getSubQuestions() {
		return subQuestions;
	}

	public void setSubQuestions(Set<QuestionDto> subQuestions) {
		this.subQuestions = subQuestions;
	}
	
	public Boolean getAddASubQuestion() {
		return addASubQuestion;
	}

	public void setAddASubQuestion(Boolean addASubQuestion) {
		this.addASubQuestion = addASubQuestion;
	}

	public SelectTypeDto() {
		// for jackson.
	}

	public SelectTypeDto(SelectType selectType, SelectTypeText selectTypeText, LanguageCulture languageCulture) {
		this.selectTypeId = selectType.getSelectTypeId();
		// selectType.getQuestion() is dereferenced directly and must be non-null.
		this.questionId = selectType.getQuestion().getQuestionId();
		this.displaySequence = selectType.getDisplaySequence();

		this.selectTypeText = selectTypeText.getDisplayString();
		this.languageCultureId = selectTypeText.getLanguageCultureId();
		this.languageCultureEnum = languageCulture.getLanguageCultureEnum();

		// When the select type's sub-questions are null or empty, subQuestions stays null rather
		// than becoming an empty set.
		if (selectType.getSubQuestions() != null) {
			for (Question question : selectType.getSubQuestions()) {
				// Keeps the first text as a fallback, then replaces it with the first text whose
				// culture id equals languageCulture.getId() and stops. Example: with texts for
				// cultures 1 and 3, requesting culture 3 yields the culture 3 text, while
				// requesting culture 2 yields the culture 1 text. A question with no texts leaves
				// null here, which the QuestionDto constructor then dereferences.
				QuestionText questionText = null;
				for (QuestionText qt : question.getQuestionTexts()) {
					if (questionText == null) {
						questionText = qt;
					}
					if (qt.getLanguageCultureId() == languageCulture.getId()) {
						questionText = qt;
						break;
					}
				}
				
				if (this.getSubQuestions() == null) {
					this.subQuestions = new HashSet<QuestionDto>();
				}

				this.subQuestions.add(new QuestionDto(question, questionText, languageCulture));
			}
		}
	}

	public SelectType asSelectType() {
		SelectType selectType = new SelectType();

		
		if (this.selectTypeId != null) {
			selectType.setSelectTypeId(this.selectTypeId);
		}
		selectType.setDisplaySequence(this.displaySequence);

		// A stub Question: only the id is set, which is enough to reference the parent question. A
		// null questionId leaves the id unset.
		Question question = new Question();
		if (this.questionId != null) {
			question.setQuestionId(this.questionId);
		}

		selectType.setQuestion(question);

		// The target set is created only if the new SelectType has none, and only when at least
		// one sub-question is to be added.
		if (this.subQuestions != null) {
			for (QuestionDto questionDto : this.subQuestions) {
				if (selectType.getSubQuestions() == null) {

					selectType.setSubQuestions(new HashSet<Question>());
				}

				selectType.getSubQuestions().add(questionDto.asQuestion());
			}
		}

		return selectType;
	}

}
