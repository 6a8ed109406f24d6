/*
 * Carries a waiver type, including its version and deletion date, between JSON (root waiver_type)
 * and the domain model. The constructor flattens a WaiverType, one WaiverTypeText and a
 * LanguageCulture into ids and strings. asWaiverType rebuilds a WaiverType with its Question link:
 * it carries the id fields only when they are set, but the deletion date and version even when
 * null. The text, the language fields and the sub-question stay on this object.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.Question;
import com.syvilia.server.domain.WaiverType;
import com.syvilia.server.domain.WaiverTypeText;
import com.syvilia.server.domain.gen.LanguageCulture;

import java.util.Date;

@JsonRootName(value = "waiver_type")
public class WaiverTypeDto extends InitLiveBaseDto {

	/**
	 * Bound under the key subQuestionDto rather than the snake_case style of the other keys; only
	 * its setter fills it.
	 */
	@JsonProperty("subQuestionDto")
	private QuestionDto subQuestionDto;

	@JsonProperty("waiver_type_id")
	private Integer waiverTypeId; // ID of the waiver_type

	@JsonProperty("question_id")
	private Integer questionId; // The ID of the question

	@JsonProperty("question_id_trigger")
	private Integer questionIdTrigger; // The ID of the Question Trigger

	/**
	 * Its setter is named setDeleteAt, so code setting it must use that name, while JSON binding
	 * goes through the deleted_at field annotation.
	 */
	@JsonProperty("deleted_at")
	private Date deletedAt; // Date of Deletion

	@JsonProperty("waiver_version")
	private Integer waiverVersion; // The Waiver Version.

	@JsonProperty("waiver_type_text")
	private String waiverTypeText; // The WaiverType Text

	/**
	 * This is a primitive int, so it reads 0 when the JSON omits it.
	 */
	@JsonProperty("language_culture_id")
	private int languageCultureId; // ID of Language Culture

	@JsonProperty("language_culture_enum")
	private String languageCultureEnum;

	public Integer getWaiverTypeId() {
		return waiverTypeId;
	}

	public void setWaiverTypeId(Integer waiverTypeId) {
		this.waiverTypeId = waiverTypeId;
	}

	public Integer getQuestionId() {
		return questionId;
	}

	public void setQuestionId(Integer questionId) {
		this.questionId = questionId;
	}

	public Integer getQuestionIdTrigger() {
		return this.questionIdTrigger;
	}

	public void setQuestionIdTrigger(Integer questionIdTrigger) {
		this.questionIdTrigger = questionIdTrigger;
	}

	public Date getDeletedAt() {
		return this.deletedAt;
	}

	public void setDeleteAt(Date deletedAt) {
		this.deletedAt = deletedAt;
	}

	public Integer getWaiverVersion() {
		return this.waiverVersion;
	}

	public void setWaiverVersion(Integer waiverVersion) {
		this.waiverVersion = waiverVersion;
	}

	public String getWaiverTypeText() {
		return this.waiverTypeText;
	}

	public void setWaiverTypeText(final String waiverTypeText) {
		this.waiverTypeText = waiverTypeText;
	}

	public int getLanguageCultureId() {
		return this.languageCultureId;
	}

	public void setLanguageCultureId(final int languageCultureId) {
		this.languageCultureId = languageCultureId;
	}

	public String getLanguageCultureEnum() {
		return languageCultureEnum;
	}

	public void setLanguageCultureEnum(String languageCultureEnum) {
		this.languageCultureEnum = languageCultureEnum;
	}

	/**
	 * @return the subQuestionDto
	 */
	public QuestionDto getSubQuestionDto() {
		return subQuestionDto;
	}

	/**
	 * @param subQuestionDto the subQuestionDto to set
	 */
	public void setSubQuestionDto(QuestionDto subQuestionDto) {
		this.subQuestionDto = subQuestionDto;
	}

	public WaiverTypeDto() {
		// Default constructor
	}

	/**
	 * waiverType.getQuestion() must not be null, since its id is read directly. The text and
	 * language id come from the text row, and the enum comes from the separate languageCulture
	 * argument.
	 */
	public WaiverTypeDto(final WaiverType waiverType, final WaiverTypeText waiverTypeText,
			final LanguageCulture languageCulture) {
		this.waiverTypeId = waiverType.getWaiverTypeId();
		this.questionId = waiverType.getQuestion().getQuestionId();
		this.questionIdTrigger = waiverType.getQuestionIdTrigger();
		this.deletedAt = waiverType.getDeletedAt();
		this.waiverVersion = waiverType.getWaiverVersion();
		this.waiverTypeText = waiverTypeText.getWaiverText();
		this.languageCultureId = waiverTypeText.getLanguageCultureId();
		this.languageCultureEnum = languageCulture.getLanguageCultureEnum();
	}

	public WaiverType asWaiverType() {
		WaiverType result = new WaiverType();
		if (waiverTypeId != null) {
			result.setWaiverTypeId(waiverTypeId);
		}
		if (questionIdTrigger != null) {
			result.setQuestionIdTrigger(questionIdTrigger);
		}
		// These are passed to the setters as they are, null included, unlike the ids above.
		result.setDeletedAt(deletedAt);
		result.setWaiverVersion(waiverVersion);

		// A Question is always attached; when questionId is null, it carries no id.
		final Question question = new Question();
		if (questionId != null) {
			question.setQuestionId(questionId);
		}
		result.setQuestion(question);
		return result;
	}

}
