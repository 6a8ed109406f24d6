/*
 * Links one message question to one message response code, moving that link between JSON and the
 * MessageQuestionResponseCode entity. The constructor reads the two keys out of the entity's
 * related objects. asMessageQuestionResponseCode wraps each key in a new MessageQuestion or
 * MessageResponseCode that holds only that id. Both relation keys are primitive ints, so both
 * stubs are set on every result, while the link's own id is boxed and copied only when present.
 * The nested messageQuestionDto and messageResponseCodeDto travel in JSON but take no part in
 * either conversion.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.MessageQuestion;
import com.syvilia.server.domain.gen.MessageQuestionResponseCode;
import com.syvilia.server.domain.gen.MessageResponseCode;
import com.syvilia.server.dto.InitLiveBaseDto;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * MessageQuestionResponseCode entity Data Transfer Object class
 */
@JsonRootName("MessageQuestionResponseCode")
public class MessageQuestionResponseCodeDto extends InitLiveBaseDto {

    /*  Relations */

    @JsonProperty("messageQuestionDto")
    private MessageQuestionDto messageQuestionDto;

    @JsonProperty("messageResponseCodeDto")
    private MessageResponseCodeDto messageResponseCodeDto;

    /*  Fields */

    @JsonProperty("messageQuestionResponseCodeId")
    private Integer messageQuestionResponseCodeId;

    /**
     * Primitive, so a link read from JSON without this key holds 0. asMessageQuestionResponseCode
     * then attaches a MessageQuestion with id 0.
     */
    @JsonProperty("messageQuestionId")
    @NotNull(message = "messageQuestionId: must be provided")
    private int messageQuestionId;

    /**
     * Same as messageQuestionId: an absent value becomes 0 and yields a MessageResponseCode stub
     * with id 0.
     */
    @JsonProperty("messageResponseCodeId")
    @NotNull(message = "messageResponseCodeId: must be provided")
    private int messageResponseCodeId;

    @JsonProperty("dateModified")
    private java.util.Date dateModified;

    /*  Getters and Setters  */

    public Integer getMessageQuestionResponseCodeId() {
		return messageQuestionResponseCodeId;
	}

	public void setMessageQuestionResponseCodeId(Integer messageQuestionResponseCodeId) {
		this.messageQuestionResponseCodeId = messageQuestionResponseCodeId;
	}

    public MessageQuestionDto getMessageQuestionDto() {
        return messageQuestionDto;
    }

    public void setMessageQuestionDto(MessageQuestionDto messageQuestionDto) {
        this.messageQuestionDto = messageQuestionDto;
    }

    public int getMessageQuestionId() {
        return messageQuestionId;
    }

    public void setMessageQuestionId(int messageQuestionId) {
        this.messageQuestionId = messageQuestionId;
    }

    public MessageResponseCodeDto getMessageResponseCodeDto() {
        return messageResponseCodeDto;
    }

    public void setMessageResponseCodeDto(MessageResponseCodeDto messageResponseCodeDto) {
        this.messageResponseCodeDto = messageResponseCodeDto;
    }

    public int getMessageResponseCodeId() {
        return messageResponseCodeId;
    }

    public void setMessageResponseCodeId(int messageResponseCodeId) {
        this.messageResponseCodeId = messageResponseCodeId;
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
    public MessageQuestionResponseCodeDto() {
        // default constructor
    }

	/**
	 * Instantiate a DTO class from details on the argument class.
	 * 
	 * @param messageQuestionResponseCode MessageQuestionResponseCode instance
	 */
	public MessageQuestionResponseCodeDto(MessageQuestionResponseCode messageQuestionResponseCode) {
        super();

        this.messageQuestionResponseCodeId = messageQuestionResponseCode.getMessageQuestionResponseCodeId();
        // Both related objects are dereferenced directly, so the entity must have its question and
        // response code set. Otherwise this throws NullPointerException.
        this.messageQuestionId = messageQuestionResponseCode.getMessageQuestion().getMessageQuestionId();

        // Only the key is kept. The response code's other data stays on the entity and is not
        // copied into messageResponseCodeDto.
        this.messageResponseCodeId = messageQuestionResponseCode.getMessageResponseCode().getMessageResponseCodeId();

        this.dateModified = messageQuestionResponseCode.getDateModified();
	}

	/**
	 * Return a MessageQuestionResponseCode instance based on the contents of this DTO
	 *
	 * @return MessageQuestionResponseCode instance
	 */
	public MessageQuestionResponseCode asMessageQuestionResponseCode() {
        // Creates a new entity on each call. Nothing is loaded, so the related objects below carry
        // keys only.
        MessageQuestionResponseCode messageQuestionResponseCode = new MessageQuestionResponseCode();

        // Map simple attributes
        if (this.messageQuestionResponseCodeId != null) {
            // Copied only when non-null, so a DTO without an id leaves the entity's id at its
            // initial value.
            messageQuestionResponseCode.setMessageQuestionResponseCodeId(this.messageQuestionResponseCodeId);
        }
        // A null modification date is passed on as null.
        messageQuestionResponseCode.setDateModified(this.dateModified);

        // Map many-to-one relationships
        MessageQuestion messageQuestion = new MessageQuestion();
        // A stub question carrying only the key. Its text and date stay unset, so the returned
        // link identifies the question by id alone.
        messageQuestion.setMessageQuestionId(this.messageQuestionId);
        messageQuestionResponseCode.setMessageQuestion(messageQuestion);

        MessageResponseCode messageResponseCode = new MessageResponseCode();
        messageResponseCode.setMessageResponseCodeId(this.messageResponseCodeId);
        // Attached on every call. A zero messageResponseCodeId is wrapped as it is, like any other
        // value.
        messageQuestionResponseCode.setMessageResponseCode(messageResponseCode);

        return messageQuestionResponseCode;
	}
}
