/*
 * Pairs a list of question DTOs with a list of answer DTOs so both serialize together under
 * question_dtos and answers_dtos. When Jackson's root wrapping is enabled, the whole object is
 * wrapped under event_template.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.List;

/*
 *
 * List of QuestionDto objects and list of AnswersDto objects bound together
 *
 * to be converted into JSON
 *
*/

@JsonRootName(value = "event_template")
public class EventTemplateQuestionAnswerDto extends InitLiveBaseDto {

    @JsonProperty("question_dtos")
    private List<QuestionDto> questionDtos;

    @JsonProperty("answers_dtos")
    private List<AnswersDto> answerDtos;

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

    public EventTemplateQuestionAnswerDto() {
    }

    public EventTemplateQuestionAnswerDto(List<QuestionDto> questionDtos, List<AnswersDto> answerDtos) {
        this.questionDtos = questionDtos;
        this.answerDtos = answerDtos;
    }

    /**
     * Leaves questionDtos null and sets only the answer list. Both list-taking constructors store
     * the given lists by reference, with no copy.
     */
    public EventTemplateQuestionAnswerDto(List<AnswersDto> answerDtos) {

        this.answerDtos = answerDtos;

    }

}
