/*
 * Bundles a UserProfileExtraDto with lists of general answers and address answers so they travel
 * as one JSON object under the answers root name. It only holds references; conversion to entities
 * happens in the contained AnswerGeneralDto and AnswerAddressDto.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.List;

@JsonRootName(value="answers")
public class AnswersDto extends InitLiveBaseDto {
	@JsonProperty(value ="user_profile_dto")
	private UserProfileExtraDto userProfileDto;
	
	@JsonProperty(value ="answer_general_dtos")
	private List<AnswerGeneralDto> answerGeneralDtos;
	
	@JsonProperty(value ="answer_address_dtos")
	private List<AnswerAddressDto> answerAddressDtos;

	
	
	
	public UserProfileExtraDto getUserProfileDto() {
		return userProfileDto;
	}

	public void setUserProfileDto(UserProfileExtraDto userProfileDto) {
		this.userProfileDto = userProfileDto;
	}

	public List<AnswerGeneralDto> getAnswerGeneralDtos() {
		return answerGeneralDtos;
	}

	public void setAnswerGeneralDtos(List<AnswerGeneralDto> answerGeneralDtos) {
		this.answerGeneralDtos = answerGeneralDtos;
	}

	public List<AnswerAddressDto> getAnswerAddressDtos() {
		return answerAddressDtos;
	}

	public void setAnswerAddressDtos(List<AnswerAddressDto> answerAddressDtos) {
		this.answerAddressDtos = answerAddressDtos;
	}

	public AnswersDto() {
	}

	/**
	 * Stores the three arguments as given, without copying the lists; any of them may be null.
	 */
	public AnswersDto(UserProfileExtraDto userProfileDto, List<AnswerGeneralDto> answerGeneralDtos, List<AnswerAddressDto> answerAddressDtos) {
		this.userProfileDto = userProfileDto;
		this.answerGeneralDtos = answerGeneralDtos;
		this.answerAddressDtos = answerAddressDtos;
	}
}
