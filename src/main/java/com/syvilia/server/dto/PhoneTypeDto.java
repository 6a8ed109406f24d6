/*
 * Converts a phone type between its domain object and a JSON form with root name phone_type and
 * snake_case keys. The converting constructor flattens the linked question to its id. asPhoneType
 * builds a new domain object, passes on ids only when non-null and links a new Question holding
 * just that id.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.PhoneType;
import com.syvilia.server.domain.Question;

@JsonRootName(value="phone_type")
public class PhoneTypeDto extends InitLiveBaseDto {
	
	@JsonProperty("phone_type_id")
	private Integer phoneTypeId;
	
	@JsonProperty("question_id")
	private Integer questionId;
	
	@JsonProperty("question_id_trigger")
	private Integer questionIdTrigger;
	
	@JsonProperty("default_main")
	private String defaultMain;
	
	@JsonProperty("default_ext")
	private String defaultExt;
	
	/**
	 * A primitive boolean, so it is false when the JSON omits it.
	 */
	@JsonProperty("allow_extension")
	private boolean allowExtension;
	
	/**
	 * Filled only through its setter; neither conversion reads or writes it.
	 */
	@JsonProperty("sub_question")
	private QuestionDto subQuestionDto;

	public Integer getPhoneTypeId() {
		return phoneTypeId;
	}

	public void setPhoneTypeId(Integer phoneTypeId) {
		this.phoneTypeId = phoneTypeId;
	}

	public Integer getQuestionId() {
		return questionId;
	}

	public void setQuestionId(Integer questionId) {
		this.questionId = questionId;
	}

	public Integer getQuestionIdTrigger() {
		return questionIdTrigger;
	}

	public void setQuestionIdTrigger(Integer questionIdTrigger) {
		this.questionIdTrigger = questionIdTrigger;
	}

	public String getDefaultMain() {
		return defaultMain;
	}

	public void setDefaultMain(String defaultMain) {
		this.defaultMain = defaultMain;
	}

	public String getDefaultExt() {
		return defaultExt;
	}

	public void setDefaultExt(String defaultExt) {
		this.defaultExt = defaultExt;
	}

	public boolean getAllowExtension() {
		return allowExtension;
	}

	public void setAllowExtension(boolean allowExtension) {
		this.allowExtension = allowExtension;
	}
	
	public QuestionDto getSubQuestionDto() {
		return subQuestionDto;
	}

	public void setSubQuestionDto(QuestionDto subQuestionDto) {
		this.subQuestionDto = subQuestionDto;
	}
	
	public PhoneTypeDto()
	{
		
	}
	
	public PhoneTypeDto(PhoneType phoneType)
	{
		this.phoneTypeId = phoneType.getPhoneTypeId();
		// The phone type must have a linked question, because its id is read directly.
		this.questionId = phoneType.getQuestion().getQuestionId();
		this.questionIdTrigger = phoneType.getQuestionIdTrigger();
		this.defaultMain = phoneType.getDefaultMain();
		this.defaultExt = phoneType.getDefaultExt();
		this.allowExtension = phoneType.isAllowExtension();
	}
	
	/**
	 * Returns a new PhoneType and never changes this DTO. Defaults, the extension flag and the
	 * question link are always set, while ids are copied only when present.
	 */
	public PhoneType asPhoneType()
	{
		PhoneType retval = new PhoneType();
		// A null id is not passed on, so the new PhoneType keeps whatever id it starts with.
		if (this.phoneTypeId != null)
		{
			retval.setPhoneTypeId(this.phoneTypeId);
		}
		retval.setDefaultMain(this.defaultMain);
		retval.setDefaultExt(this.defaultExt);
		retval.setAllowExtension(this.allowExtension);
		
		if (this.questionIdTrigger != null)
		{
			retval.setQuestionIdTrigger(this.questionIdTrigger);
		}
		
		// A Question is always attached, even when questionId is null. Only its id is set, so the
		// rest of the question is not loaded here.
		Question question = new Question();
		if (this.questionId != null)
		{
			question.setQuestionId(this.questionId);
		}
		retval.setQuestion(question); 
		return retval;
	}

}
