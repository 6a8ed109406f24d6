/*
 * Groups the answers one user gave to one general question and converts between that group and a
 * list of AnswerGeneral entities. The list constructor reads the question and user from the first
 * entity and wraps each entity in an AnswerGeneralAnswerDto. asAnswerGenerals reverses this by
 * stamping the shared question and user onto every answer.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.AnswerGeneral;
import com.syvilia.server.domain.Question;

import java.util.ArrayList;
import java.util.List;

@JsonRootName(value="answer_general")
public class AnswerGeneralDto extends InitLiveBaseDto {
	@JsonProperty(value ="question_id")
	private int questionId;	
	
	@JsonProperty(value ="user_account_id")
	private Integer userAccountId;	
	
	@JsonProperty(value ="answer_general_answer_dtos")
	private List<AnswerGeneralAnswerDto> answerGeneralAnswerDtos;
	
	public int getQuestionId() {
		return questionId;
	}
	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}
	public Integer getUserAccountId() {
		return userAccountId;
	}
	public void setUserAccountId(Integer userAccountId) {
		this.userAccountId = userAccountId;
	}

	public List<AnswerGeneralAnswerDto> getAnswerGeneralAnswerDtos() {
		return answerGeneralAnswerDtos;
	}
	public void setAnswerGeneralAnswerDtos(
			List<AnswerGeneralAnswerDto> answerGeneralAnswerDtos) {
		this.answerGeneralAnswerDtos = answerGeneralAnswerDtos;
	}
	public AnswerGeneralDto() {
	}
	
	public AnswerGeneralDto(List<AnswerGeneral> listAnswerGeneral) {

		// Question and user come from the first element only, so an empty list throws
		// IndexOutOfBoundsException and the values on later elements are ignored.
		this.questionId = listAnswerGeneral.get(0).getQuestion().getQuestionId();
		this.userAccountId = (int)listAnswerGeneral.get(0).getUserAccountId();
		this.answerGeneralAnswerDtos = new ArrayList<AnswerGeneralAnswerDto>();
        
		AnswerGeneralAnswerDto aga;
		for (AnswerGeneral q: listAnswerGeneral) {
			aga = new AnswerGeneralAnswerDto(q);
			// contains uses AnswerGeneralAnswerDto.equals, so entities that share an
			// answerGeneralId yield one entry, the first one seen; for example, ids 3, 3, 7 give
			// two DTOs.
			if (!this.answerGeneralAnswerDtos.contains(aga)) {
				this.answerGeneralAnswerDtos.add(aga);
			}
		}
	}
	
	public List<AnswerGeneral> asAnswerGenerals() {
		List<AnswerGeneral> listAnswerGeneral = new ArrayList<AnswerGeneral>();
		
		// Needs answerGeneralAnswerDtos to be non-null. Each result gets its own Question object
		// carrying only questionId.
		for (AnswerGeneralAnswerDto aga: this.answerGeneralAnswerDtos) {
			AnswerGeneral answerGeneral = new AnswerGeneral();
			
			if (aga.getAnswerGeneralId()!= null) {
				answerGeneral.setAnswerGeneralId(aga.getAnswerGeneralId());
			}
			
			if (this.userAccountId!=null) {
				answerGeneral.setUserAccountId(this.userAccountId);
			}
			
			answerGeneral.setAnswerString(aga.getAnswerString());
			
			Question q = new Question();
			q.setQuestionId(this.questionId);
	        answerGeneral.setQuestion(q);
			
			listAnswerGeneral.add(answerGeneral);
		}
		
		return listAnswerGeneral;
	}	
}
