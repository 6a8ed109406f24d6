package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.AnswerAddress;
import com.syvilia.server.domain.Question;

/**
 * Wire form of an AnswerAddress. The entity's question is reduced to its id in question_id.
 */
@JsonRootName(value="answer_address")
public class AnswerAddressDto extends InitLiveBaseDto {
	@JsonProperty(value ="answer_address_id")
	private Integer answerAddressId;
	
	/**
	 * questionId is a primitive int, so a missing question_id in JSON arrives as 0, not null.
	 */
	@JsonProperty(value ="question_id")
	private int questionId;	

	@JsonProperty(value ="user_account_id")
	private Integer userAccountId;
	
	/**
	 * Country, province and city ids are primitives too. Each defaults to 0 when absent, and
	 * asAnswerAddress passes that 0 on unchanged.
	 */
	@JsonProperty(value ="country_id")
	private int countryId;

	@JsonProperty(value ="province_id")
	private int provinceId;

	@JsonProperty(value ="city_id")
	private int cityId;
	
	@JsonProperty(value ="address_1")
	private String address1;
	
	@JsonProperty(value ="address_2")
	private String address2;
	
	@JsonProperty(value ="city_name")
	private String cityName;
	
	@JsonProperty(value ="postal_code")
	private String postalCode;

	/**
	 * @return the answerAddressId
	 */
	public Integer getAnswerAddressId() {
		return answerAddressId;
	}

	/**
	 * @param answerAddressId the answerAddressId to set
	 */
	public void setAnswerAddressId(Integer answerAddressId) {
		this.answerAddressId = answerAddressId;
	}

	/**
	 * @return the questionId
	 */
	public int getQuestionId() {
		return questionId;
	}

	/**
	 * @param questionId the questionId to set
	 */
	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	/**
	 * @return the userAccountId
	 */
	public Integer getUserAccountId() {
		return userAccountId;
	}

	/**
	 * @param userAccountId the userAccountId to set
	 */
	public void setUserAccountId(Integer userAccountId) {
		this.userAccountId = userAccountId;
	}

	/**
	 * @return the countryId
	 */
	public int getCountryId() {
		return countryId;
	}

	/**
	 * @param countryId the countryId to set
	 */
	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}

	/**
	 * @return the provinceId
	 */
	public int getProvinceId() {
		return provinceId;
	}

	/**
	 * @param provinceId the provinceId to set
	 */
	public void setProvinceId(int provinceId) {
		this.provinceId = provinceId;
	}

	/**
	 * @return the cityId
	 */
	public int getCityId() {
		return cityId;
	}

	/**
	 * @param cityId the cityId to set
	 */
	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	/**
	 * @return the address1
	 */
	public String getAddress1() {
		return address1;
	}

	/**
	 * @param address1 the address1 to set
	 */
	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	/**
	 * @return the address2
	 */
	public String getAddress2() {
		return address2;
	}

	/**
	 * @param address2 the address2 to set
	 */
	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	/**
	 * @return the cityName
	 */
	public String getCityName() {
		return cityName;
	}

	/**
	 * @param cityName the cityName to set
	 */
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	/**
	 * @return the postalCode
	 */
	public String getPostalCode() {
		return postalCode;
	}

	/**
	 * @param postalCode the postalCode to set
	 */
	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public AnswerAddressDto() {
	}
	
	/**
	 * answerAddress and its question must be non-null.
	 */
	public AnswerAddressDto(AnswerAddress answerAddress) {
		this.answerAddressId = answerAddress.getAnswerAddressId();
		this.questionId = answerAddress.getQuestion().getQuestionId();
		// The cast means the account id must fit in an int. It is then boxed into the Integer
		// field.
		this.userAccountId = (int)answerAddress.getUserAccountId();
		this.countryId = answerAddress.getCountryId();
		this.provinceId = answerAddress.getProvinceId();
		this.cityId = answerAddress.getCityId();
		this.address1 = answerAddress.getAddress1();
		this.address2 = answerAddress.getAddress2();
		this.cityName = answerAddress.getCityName();
		this.postalCode = answerAddress.getPostalCode();
	}
	
	/**
	 * Builds a new AnswerAddress. A null answerAddressId or userAccountId skips its setter, so the
	 * entity keeps its own default for it. The other values are always copied.
	 */
	public AnswerAddress asAnswerAddress() {
		AnswerAddress answerAddress = new AnswerAddress();
		
		if (this.answerAddressId != null) {
			answerAddress.setAnswerAddressId(this.answerAddressId);
		}
		
		if (this.userAccountId != null) {
			answerAddress.setUserAccountId(this.userAccountId);
		}
		
		answerAddress.setCountryId(this.countryId);
		answerAddress.setProvinceId(this.provinceId);
		answerAddress.setCityId(this.cityId);
		answerAddress.setAddress1(this.address1);
		answerAddress.setAddress2(this.address2);
		answerAddress.setCityName(this.cityName);
		answerAddress.setPostalCode(this.postalCode);
		
		// This Question carries only the id, and its other fields stay at their defaults.
		Question q = new Question();
		q.setQuestionId(this.questionId);
		answerAddress.setQuestion(q);
		
		return answerAddress;
	}
}
