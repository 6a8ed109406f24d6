/*
 * Carries one question across the JSON boundary, flattening a Question, the QuestionText chosen
 * for it and a LanguageCulture into snake_case fields, alongside lists of per-type option DTOs and
 * answer DTOs. The three-argument constructor fills only the scalar fields from those domain
 * objects and leaves every list null, so callers attach lists through the setters. asQuestion goes
 * the other way but carries back only the core Question fields, so text, culture and list data
 * never reach the returned Question. Equality and hashing use questionId alone.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.Question;
import com.syvilia.server.domain.QuestionText;
import com.syvilia.server.domain.gen.LanguageCulture;

import java.util.Date;
import java.util.List;

/**
 * Names the wrapper key used when Jackson root-value wrapping is in effect.
 */
@JsonRootName("question")
public class QuestionDto extends InitLiveBaseDto {

	@JsonProperty("question_id")
	private Integer questionId;

	@JsonProperty("questionnaire_id")
	private Integer questionnaireId;

	@JsonProperty("subject_of_question_id")
	private Integer subjectOfQuestionId;

	@JsonProperty("display_sequence")
	private int displaySequence;

	@JsonProperty("is_required")
	private boolean isRequired;
	
	/**
	 * Set only from JSON or its setter: the domain constructor leaves it false and asQuestion does
	 * not pass it on.
	 */
	@JsonProperty("is_required_at_event")
	private boolean isEventRequired;

	@JsonProperty("is_hidden")
	private boolean isHidden;

	@JsonProperty("question_type")
	private String questionType;

	/**
	 * asQuestion treats null here as the mark of a new question and then stamps fresh dates on the
	 * result.
	 */
	@JsonProperty("date_created")
	private Date dateCreated;

	@JsonProperty("date_modified")
	private Date dateModified;

	// QuestionText
	@JsonProperty("question_string")
	private String questionString;

	/**
	 * Filled from the QuestionText, while languageCultureEnum comes from the LanguageCulture
	 * argument, so each describes the object it was read from.
	 */
	@JsonProperty("language_culture_id")
	private int languageCultureId;

	@JsonProperty("question_nick_name")
	private String questionNickName;

	@JsonProperty("language_culture_enum")
	private String languageCultureEnum;

	// SelectType
	@JsonProperty("select_types")
	private List<SelectTypeDto> selectTypeDtos;

	// TextType
	@JsonProperty("text_types")
	private List<TextTypeDto> textTypeDtos;

	// WaiverType
	@JsonProperty("waiver_types")
	private List<WaiverTypeDto> waiverTypeDtos;

	// AddressType
	@JsonProperty("address_types")
	private List<AddressTypeDto> addressTypeDtos;

	// DateType
	@JsonProperty("date_types")
	private List<DateTypeDto> dateTypeDtos;

	public Integer getQuestionId() {
		return questionId;
	}

	public void setQuestionId(Integer questionId) {
		this.questionId = questionId;
	}

	public Integer getQuestionnaireId() {
		return questionnaireId;
	}

	public void setQuestionnaireId(Integer questionnaireId) {
		this.questionnaireId = questionnaireId;
	}

	public Integer getSubjectOfQuestionId() {
		return subjectOfQuestionId;
	}

	public void setSubjectOfQuestionId(Integer subjectOfQuestionId) {
		this.subjectOfQuestionId = subjectOfQuestionId;
	}

	public int getDisplaySequence() {
		return displaySequence;
	}

	public void setDisplaySequence(int displaySequence) {
		this.displaySequence = displaySequence;
	}

	public boolean getIsRequired() {
		return isRequired;
	}

	public void setIsRequired(boolean isRequired) {
		this.isRequired = isRequired;
	}

	public boolean getIsEventRequired() {
		return isEventRequired;
	}

	public void setIsEventRequired(boolean isEventRequired) {
		this.isEventRequired = isEventRequired;
	}

	public boolean getIsHidden() {
		return isHidden;
	}

	public void setIsHidden(boolean isHidden) {
		this.isHidden = isHidden;
	}

	public String getQuestionType() {
		return questionType;
	}

	public void setQuestionType(String questionType) {
		this.questionType = questionType;
	}

	public String getQuestionString() {
		return questionString;
	}

	public void setQuestionString(String questionString) {
		this.questionString = questionString;
	}

	public String getQuestionNickName() {
		return questionNickName;
	}

	public void setQuestionNickName(String questionNickName) {
		this.questionNickName = questionNickName;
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

	public List<SelectTypeDto> getSelectTypeDtos() {
		return selectTypeDtos;
	}

	public void setSelectTypeDtos(List<SelectTypeDto> selectTypeDtos) {
		this.selectTypeDtos = selectTypeDtos;
	}

	public List<TextTypeDto> getTextTypeDtos() {
		return textTypeDtos;
	}

	public void setTextTypeDtos(List<TextTypeDto> textTypeDtos) {
		this.textTypeDtos = textTypeDtos;
	}

	public List<WaiverTypeDto> getWaiverTypeDtos() {
		return waiverTypeDtos;
	}

	public void setWaiverTypeDtos(List<WaiverTypeDto> waiverTypeDtos) {
		this.waiverTypeDtos = waiverTypeDtos;
	}

	public List<AddressTypeDto> getAddressTypeDtos() {
		return addressTypeDtos;
	}

	public void setAddressTypeDtos(List<AddressTypeDto> addressTypeDtos) {
		this.addressTypeDtos = addressTypeDtos;
	}

	public List<DateTypeDto> getDateTypeDtos() {
		return dateTypeDtos;
	}

	public void setDateTypeDtos(List<DateTypeDto> dateTypeDtos) {
		this.dateTypeDtos = dateTypeDtos;
	}

	/**
	 * Like the other type lists and the answer lists, these two are filled only through JSON or
	 * the setters, never by the constructors.
	 */
	@JsonProperty("file_types")
	private List<FileTypeDto> fileTypeDtos;

	@JsonProperty("phone_types")
	private List<PhoneTypeDto> phoneTypeDtos;

	public List<FileTypeDto> getFileTypeDtos() {
		return fileTypeDtos;
	}

	public void setFileTypeDtos(List<FileTypeDto> fileTypeDtos) {
		this.fileTypeDtos = fileTypeDtos;
	}

	public List<PhoneTypeDto> getPhoneTypeDtos() {
		return phoneTypeDtos;
	}

	public void setPhoneTypeDtos(List<PhoneTypeDto> phoneTypeDtos) {
		this.phoneTypeDtos = phoneTypeDtos;
	}

	// Answers.

	@JsonProperty("answer_addresses")
	private List<AnswerAddressDto> answerAddressDtos;

	public List<AnswerAddressDto> getAnswerAddressDtos() {
		return answerAddressDtos;
	}

	public void setAnswerAddressDtos(List<AnswerAddressDto> answerAddressDtos) {
		this.answerAddressDtos = answerAddressDtos;
	}

	@JsonProperty("answer_generals")
	private List<AnswerGeneralDto> answerGeneralDtos;
	
	public List<AnswerGeneralDto> getAnswerGeneralDtos() {
		return answerGeneralDtos;
	}

	public void setAnswerGeneralDtos(List<AnswerGeneralDto> answerGeneralDtos) {
		this.answerGeneralDtos = answerGeneralDtos;
	}
	
	public Date getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	public Date getDateModified() {
		return dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	public QuestionDto() {
		// for jackson.
	}

	/**
	 * Each argument is dereferenced without a check, so passing null for any of the three throws
	 * NullPointerException.
	 */
	public QuestionDto(Question question, QuestionText questionText, LanguageCulture languageCulture) {
		this.questionId = question.getQuestionId();
		this.questionnaireId = question.getQuestionnaireId();
		this.subjectOfQuestionId = question.getSubjectOfQuestionId();
		this.displaySequence = question.getDisplaySequence();
		this.isRequired = question.isIsRequired();
		this.isHidden = question.isIsHidden();
		this.questionType = question.getQuestionType();
		
		this.dateCreated = question.getDateCreated();
		this.dateModified = question.getDateModified();

		this.questionString = questionText.getQuestionString();
		this.languageCultureId = questionText.getLanguageCultureId();
		this.questionNickName = questionText.getQuestionNickName();

		this.languageCultureEnum = languageCulture.getLanguageCultureEnum();
	}

	/**
	 * Builds a fresh Question rather than updating one. Null ids are skipped, so the new Question
	 * keeps whatever its own constructor set for them. Primitive fields are copied as they are,
	 * including the false and 0 defaults of a DTO whose JSON omitted them.
	 */
	public Question asQuestion() {
		Question question_ = new Question();
		if (this.questionId != null) {
			question_.setQuestionId(this.questionId);
		}
		
		if (this.questionnaireId != null) {
			question_.setQuestionnaireId(this.questionnaireId);
		}
		
		if (this.subjectOfQuestionId != null) {
			question_.setSubjectOfQuestionId(this.subjectOfQuestionId);
		}
		
		question_.setDisplaySequence(this.displaySequence);
		question_.setIsRequired(this.isRequired);
		question_.setIsHidden(this.isHidden);
		question_.setQuestionType(this.questionType);
		
		// Both dates are set to now only when dateCreated is null. A DTO that carries dateCreated
		// copies neither date, so the Question keeps the dates its constructor gave it.
		if (this.dateCreated == null) {
			question_.setDateCreated(new Date());
			question_.setDateModified(new Date());
		}

		return question_;
	}

	@Override
	public boolean equals(Object obj) {

		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		QuestionDto other = (QuestionDto) obj;

		// Compares by questionId alone, so DTOs with different text or lists but the same id are
		// equal. This side's id must be non-null, since calling equals on a null id throws
		// NullPointerException.
		return this.getQuestionId().equals(other.getQuestionId());
	}

	@Override
	public int hashCode() {
		// Returns 0 for a missing id so hashing agrees with equals: equal ids always give equal
		// hashes.
		return questionId == null ? 0 : questionId.hashCode();
	}

}
