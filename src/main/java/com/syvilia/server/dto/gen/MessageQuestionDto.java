/*
 * Moves a message question between JSON and the MessageQuestion entity. The constructor copies the
 * id, question text and modification date from an entity, and asMessageQuestion builds a new
 * entity from the same three values. The question has no relations of its own, so both directions
 * are plain field copies, except that the id is passed on only when present.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.MessageQuestion;
import com.syvilia.server.dto.InitLiveBaseDto;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * MessageQuestion entity Data Transfer Object class
 */
@JsonRootName("MessageQuestion")
public class MessageQuestionDto extends InitLiveBaseDto {

    /*  Fields */

    @JsonProperty("messageQuestionId")
    private Integer messageQuestionId;

    /**
     * The text is required and limited to 4000 characters. These limits are enforced only when a
     * Bean Validation validator checks the DTO; the conversion methods copy the text without any
     * check.
     */
    @JsonProperty("messageQuestionText")
    @NotNull(message = "messageQuestionText: must be provided")
    @Size(max = 4000, message = "messageQuestionText: maximum length is 4000")
    private String messageQuestionText;

    @JsonProperty("dateModified")
    private java.util.Date dateModified;

    /*  Getters and Setters  */

    public Integer getMessageQuestionId() {
		return messageQuestionId;
	}

	public void setMessageQuestionId(Integer messageQuestionId) {
		this.messageQuestionId = messageQuestionId;
	}

    public String getMessageQuestionText() {
        return messageQuestionText;
    }

    public void setMessageQuestionText(String messageQuestionText) {
        this.messageQuestionText = messageQuestionText;
    }

    public java.util.Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(java.util.Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Default constructor
     */
    public MessageQuestionDto() {
        // default constructor
    }

	/**
	 * Instantiate a DTO class from details on the argument class.
	 * 
	 * @param messageQuestion MessageQuestion instance
	 */
	public MessageQuestionDto(MessageQuestion messageQuestion) {
        super();

        // Values are read from the entity as they are. A null messageQuestion argument throws
        // NullPointerException here.
        this.messageQuestionId = messageQuestion.getMessageQuestionId();
        this.messageQuestionText = messageQuestion.getMessageQuestionText();
        this.dateModified = messageQuestion.getDateModified();
	}

	/**
	 * Return a MessageQuestion instance based on the contents of this DTO
	 *
	 * @return MessageQuestion instance
	 */
	public MessageQuestion asMessageQuestion() {
        MessageQuestion messageQuestion = new MessageQuestion();

        // A null id is skipped, so a question built from JSON without messageQuestionId gives an
        // entity whose id keeps its initial value.
        if (this.messageQuestionId != null) {
            messageQuestion.setMessageQuestionId(this.messageQuestionId);
        }
        messageQuestion.setMessageQuestionText(this.messageQuestionText);
        // dateModified is copied even when null, so the entity receives null rather than a
        // generated date.
        messageQuestion.setDateModified(this.dateModified);

        return messageQuestion;
	}
}
