/*
 * Carries two id lists, select type ids and sub-question ids, under the select_type_sub_question
 * root. The class holds them side by side and does nothing to pair them or check their lengths.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.List;

@JsonRootName("select_type_sub_question")
public class SelectTypeSubQuestionDto extends InitLiveBaseDto {
	
	@JsonProperty("select_type_ids")
	private List<Integer> selectTypeIds;
	
	@JsonProperty("sub_question_ids")
	private List<Integer> subQuestionIds;

	public List<Integer> getSelectTypeIds() {
		return selectTypeIds;
	}

	public void setSelectTypeIds(List<Integer> selectTypeIds) {
		this.selectTypeIds = selectTypeIds;
	}

	public List<Integer> getSubQuestionIds() {
		return subQuestionIds;
	}

	public void setSubQuestionIds(List<Integer> subQuestionIds) {
		this.subQuestionIds = subQuestionIds;
	}

	/**
	 * Keeps the given list references as passed; null is accepted for either list.
	 */
	public SelectTypeSubQuestionDto(List<Integer> selectTypeIds, List<Integer> subQuestionIds) {
		this.selectTypeIds = selectTypeIds;
		this.subQuestionIds = subQuestionIds;
	}
	
	/**
	 * No-arg form so that Jackson can instantiate the object when reading JSON.
	 */
	public SelectTypeSubQuestionDto() { }

}
