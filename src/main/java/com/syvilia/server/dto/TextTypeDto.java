/*
 * Carries a text type between JSON (root name text_type) and the domain model. The three-argument
 * constructor flattens a TextType, one of its TextTypeText rows and a LanguageCulture into plain
 * ids and strings. asTextType goes the other way but rebuilds only the TextType and its Question
 * link. The text, the language fields and the sub-question live only on this object and are not
 * carried into the domain object.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.Question;
import com.syvilia.server.domain.TextType;
import com.syvilia.server.domain.TextTypeText;
import com.syvilia.server.domain.gen.LanguageCulture;

@JsonRootName(value="text_type")
public class TextTypeDto extends InitLiveBaseDto {

	/**
	 * Nested question sent under sub_question; it is filled only through its setter and never by
	 * the constructors.
	 */
	@JsonProperty("sub_question")
	private QuestionDto subQuestionDto;

	@JsonProperty("text_type_id")
	private Integer textTypeId; // ID of the text_type
	
	@JsonProperty("question_id")
	private Integer questionId; // The ID of the question
	
	@JsonProperty("question_id_trigger")
	private Integer questionIdTrigger; // The ID of the Question Trigger

	@JsonProperty("text_type_text")
	private String textTypeText; // The textType Text
	
	/**
	 * This is a primitive int, so it reads 0 when the JSON omits it.
	 */
	@JsonProperty("language_culture_id")
	private int languageCultureId;
	
	@JsonProperty("language_culture_enum")
	private String languageCultureEnum;

	public Integer getTextTypeId() {
		return textTypeId;
	}

	public void setTextTypeId( Integer textTypeId ) {
		this.textTypeId = textTypeId;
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

    public void setQuestionIdTrigger( Integer questionIdTrigger ) {
        this.questionIdTrigger = questionIdTrigger;
    }
	
	
	public String getTextTypeText() {
		return this.textTypeText;
	}

	public void setTextTypeText( final String questionText ) {
		this.textTypeText = questionText;
	}
	
	public int getLanguageCultureId() {
        return this.languageCultureId;
    }

    public void setLanguageCultureId( final int languageCultureId ) {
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
    public void setSubQuestionDto( QuestionDto subQuestionDto ) {
        this.subQuestionDto = subQuestionDto;
    }

	public TextTypeDto() {
		// Default constructor
	}


    /**
     * textType.getQuestion() must not be null, since its id is read directly. The text comes from
     * the row's default string and the language id from the text row, while the enum comes from
     * the separate languageCulture argument, so the caller decides which culture both stand for.
     */
    public TextTypeDto(
            final TextType textType,
            final TextTypeText textTypeText,
            final LanguageCulture languageCulture
    ) {
        this.textTypeId = textType.getTextTypeId();
        this.questionId = textType.getQuestion().getQuestionId();
        this.questionIdTrigger = textType.getQuestionIdTrigger();
        this.textTypeText = textTypeText.getDefaultString();
        this.languageCultureId = textTypeText.getLanguageCultureId();
        this.languageCultureEnum = languageCulture.getLanguageCultureEnum();
    }
	
	/**
	 * Ids are copied only when set, so a DTO without textTypeId or questionIdTrigger leaves those
	 * properties at the new TextType's own defaults.
	 */
	public TextType asTextType() {
        TextType result = new TextType();
        if ( textTypeId != null ) {
            result.setTextTypeId( textTypeId );
        }
         if ( questionIdTrigger != null ) {
            result.setQuestionIdTrigger( questionIdTrigger );
        }
        // A Question is always attached, even when questionId is null; in that case it carries no
        // id.
        final Question question = new Question();
        if ( questionId != null ) {
            question.setQuestionId( questionId ); 
        }
        result.setQuestion( question );
        return result;
    }


}
