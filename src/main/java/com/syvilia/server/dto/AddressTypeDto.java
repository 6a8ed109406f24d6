package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.AddressType;
import com.syvilia.server.domain.Question;

/**
 * A dto to encapsulate the AddressType Object
 */
@JsonRootName("address_type")
public class AddressTypeDto extends InitLiveBaseDto {
	@JsonProperty("address_type_id")
	private Integer addressTypeId;
	@JsonProperty("question_id")
	private Integer questionId;
	@JsonProperty("question_id_trigger")
	private Integer questionIdTrigger;
	/**
	 * Written under "sub_question". It is filled only through its setter.
	 */
	@JsonProperty("sub_question")
	private QuestionDto subQuestionDto;
	
	/**
	 * @return the addressTypeId
	 */
	public Integer getAddressTypeId() {
		return addressTypeId;
	}
	/**
	 * @param addressTypeId the addressTypeId to set
	 */
	public void setAddressTypeId(Integer addressTypeId) {
		this.addressTypeId = addressTypeId;
	}
	/**
	 * @return the questionId
	 */
	public Integer getQuestionId() {
		return questionId;
	}
	/**
	 * @param questionId the questionId to set
	 */
	public void setQuestionId(Integer questionId) {
		this.questionId = questionId;
	}
	/**
	 * @return the questionIdTrigger
	 */
	public Integer getQuestionIdTrigger() {
		return questionIdTrigger;
	}
	/**
	 * @param questionIdTrigger the questionIdTrigger to set
	 */
	public void setQuestionIdTrigger(Integer questionIdTrigger) {
		this.questionIdTrigger = questionIdTrigger;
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
	
	public AddressTypeDto() {
		super();
	}
	
	/**
	 * Expects addressType.getQuestion() to be non-null, since its id is read directly. The
	 * sub-question is not copied and stays null.
	 */
	public AddressTypeDto(AddressType addressType) {
		super();
		this.addressTypeId = addressType.getAddressTypeId();
		this.questionId = addressType.getQuestion().getQuestionId();
		this.questionIdTrigger = addressType.getQuestionIdTrigger();
	}
	
	/**
	 * Builds an entity from this DTO's ids only, and subQuestionDto is not carried over. A null
	 * addressTypeId or questionIdTrigger leaves that property at the entity's default.
	 */
	public AddressType asAddressType() {
		AddressType addressType = new AddressType();
		//for update, you can set this, for creation, no need
		if (this.addressTypeId != null) {
			addressType.setAddressTypeId(this.addressTypeId);
		}
		if (this.questionIdTrigger != null) {
			addressType.setQuestionIdTrigger(this.questionIdTrigger);
		}
		//the question is only attached when a question ID is given
		Question question =new Question();
		question.setQuestionId(this.questionId);
		if (this.questionId != null) {
			addressType.setQuestion(question);
		}
		return addressType;
	}
}
