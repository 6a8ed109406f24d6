/*
 * Carries a message between its JSON form and the Message entity. The constructor flattens an
 * entity into numeric ids for type, sender and priority, plus optional ids for question, response
 * trigger and parent message. asMessage goes the other way, wrapping each id in a new, otherwise
 * empty entity object, so the result refers to related rows by key alone. Both conversions go
 * through the id fields only; the nested *Dto relation fields are reached only through their own
 * getters and setters. Jackson reads and writes each field under the name given in its
 * @JsonProperty, and the validation annotations mark which values a caller must supply.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Message;
import com.syvilia.server.domain.gen.MessagePriority;
import com.syvilia.server.domain.gen.MessageQuestion;
import com.syvilia.server.domain.gen.MessageResponseTrigger;
import com.syvilia.server.domain.gen.MessageSender;
import com.syvilia.server.domain.gen.MessageType;
import com.syvilia.server.dto.InitLiveBaseDto;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Message entity Data Transfer Object class
 */
@JsonRootName("Message")
public class MessageDto extends InitLiveBaseDto {

    /*  Relations */

    @JsonProperty("messagePriorityDto")
    private MessagePriorityDto messagePriorityDto;

    @JsonProperty("messageQuestionDto")
    private MessageQuestionDto messageQuestionDto;

    @JsonProperty("messageResponseTriggerDto")
    private MessageResponseTriggerDto messageResponseTriggerDto;

    @JsonProperty("messageSenderDto")
    private MessageSenderDto messageSenderDto;

    @JsonProperty("messageTypeDto")
    private MessageTypeDto messageTypeDto;

    /**
     * Has the same type as this class, so parents can nest in JSON to whatever depth the caller
     * builds. The conversion methods use parentMessageId instead.
     */
    @JsonProperty("parentMessageDto")
    private MessageDto parentMessageDto;

    /*  Fields */

    @JsonProperty("messageId")
    private Integer messageId;

    /**
     * Kept as a primitive int, so it can never hold null. When the JSON omits it, the field stays
     * 0 and asMessage then builds a MessageType with id 0.
     */
    @JsonProperty("messageTypeId")
    @NotNull(message = "messageTypeId: must be provided")
    private int messageTypeId;

    /**
     * Boxed Integer so that null can mean the message has no question. The constructor and
     * asMessage both carry that null through instead of turning it into 0.
     */
    @JsonProperty("messageQuestionId")
    private Integer messageQuestionId;

    /**
     * Like messageTypeId, this is a primitive that is 0 when absent. asMessage attaches a
     * MessageSender built from it on every call.
     */
    @JsonProperty("messageSenderId")
    @NotNull(message = "messageSenderId: must be provided")
    private int messageSenderId;

    @JsonProperty("messageResponseTriggerId")
    private Integer messageResponseTriggerId;

    /**
     * Holds only the parent's key, read from the parent entity's messageId. The parent's own
     * fields are never copied into this DTO.
     */
    @JsonProperty("parentMessageId")
    private Integer parentMessageId;

    /**
     * Also a primitive, so a missing value becomes 0 and asMessage attaches a MessagePriority with
     * id 0.
     */
    @JsonProperty("messagePriorityId")
    @NotNull(message = "messagePriorityId: must be provided")
    private int messagePriorityId;

    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private java.util.Date dateCreated;

    @JsonProperty("dateModified")
    private java.util.Date dateModified;

    /**
     * Copied straight to and from the entity with no range check here, so 0 or a negative value
     * passes through unchanged.
     */
    @JsonProperty("retryThreshold")
    @NotNull(message = "retryThreshold: must be provided")
    private int retryThreshold;

    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;

    /*  Getters and Setters  */

    public Integer getMessageId() {
		return messageId;
	}

	public void setMessageId(Integer messageId) {
		this.messageId = messageId;
	}

    public MessageTypeDto getMessageTypeDto() {
        return messageTypeDto;
    }

    public void setMessageTypeDto(MessageTypeDto messageTypeDto) {
        this.messageTypeDto = messageTypeDto;
    }

    public int getMessageTypeId() {
        return messageTypeId;
    }

    public void setMessageTypeId(int messageTypeId) {
        this.messageTypeId = messageTypeId;
    }

    public MessageQuestionDto getMessageQuestionDto() {
        return messageQuestionDto;
    }

    public void setMessageQuestionDto(MessageQuestionDto messageQuestionDto) {
        this.messageQuestionDto = messageQuestionDto;
    }

    public Integer getMessageQuestionId() {
        return messageQuestionId;
    }

    public void setMessageQuestionId(Integer messageQuestionId) {
        this.messageQuestionId = messageQuestionId;
    }

    public MessageSenderDto getMessageSenderDto() {
        return messageSenderDto;
    }

    public void setMessageSenderDto(MessageSenderDto messageSenderDto) {
        this.messageSenderDto = messageSenderDto;
    }

    public int getMessageSenderId() {
        return messageSenderId;
    }

    public void setMessageSenderId(int messageSenderId) {
        this.messageSenderId = messageSenderId;
    }

    public MessageResponseTriggerDto getMessageResponseTriggerDto() {
        return messageResponseTriggerDto;
    }

    public void setMessageResponseTriggerDto(MessageResponseTriggerDto messageResponseTriggerDto) {
        this.messageResponseTriggerDto = messageResponseTriggerDto;
    }

    public Integer getMessageResponseTriggerId() {
        return messageResponseTriggerId;
    }

    public void setMessageResponseTriggerId(Integer messageResponseTriggerId) {
        this.messageResponseTriggerId = messageResponseTriggerId;
    }

    public MessageDto getParentMessageDto() {
        return parentMessageDto;
    }

    public void setParentMessageDto(MessageDto parentMessageDto) {
        this.parentMessageDto = parentMessageDto;
    }

    public Integer getParentMessageId() {
        return parentMessageId;
    }

    public void setParentMessageId(Integer parentMessageId) {
        this.parentMessageId = parentMessageId;
    }

    public MessagePriorityDto getMessagePriorityDto() {
        return messagePriorityDto;
    }

    public void setMessagePriorityDto(MessagePriorityDto messagePriorityDto) {
        this.messagePriorityDto = messagePriorityDto;
    }

    public int getMessagePriorityId() {
        return messagePriorityId;
    }

    public void setMessagePriorityId(int messagePriorityId) {
        this.messagePriorityId = messagePriorityId;
    }

    public java.util.Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(java.util.Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public java.util.Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(java.util.Date dateModified) {
        this.dateModified = dateModified;
    }

    public int getRetryThreshold() {
        return retryThreshold;
    }

    public void setRetryThreshold(int retryThreshold) {
        this.retryThreshold = retryThreshold;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Default constructor
     */
    public MessageDto() {
        // default constructor
    }

	/**
	 * Instantiate a DTO class from details on the argument class.
	 * 
	 * @param message Message instance
	 */
	public MessageDto(Message message) {
        super();

        this.messageId = message.getMessageId();
        // Type, sender and priority are dereferenced without a null check, so the source Message
        // must have all three set. If any one is missing, a NullPointerException is thrown here.
        this.messageTypeId = message.getMessageType().getMessageTypeId();

        // Optional relations start as null and take an id only when the entity holds the related
        // object. For example, a message with no question keeps messageQuestionId null.
        this.messageQuestionId = null;
        if (message.getMessageQuestion() != null) {
            this.messageQuestionId = message.getMessageQuestion().getMessageQuestionId();
        }

        this.messageSenderId = message.getMessageSender().getMessageSenderId();

        this.messageResponseTriggerId = null;
        if (message.getMessageResponseTrigger() != null) {
            this.messageResponseTriggerId = message.getMessageResponseTrigger().getMessageResponseTriggerId();
        }

        this.parentMessageId = null;
        if (message.getParentMessage() != null) {
            // Only the parent's id is copied, not a nested MessageDto, so building the DTO does
            // not walk up a chain of parents.
            this.parentMessageId = message.getParentMessage().getMessageId();
        }

        this.messagePriorityId = message.getMessagePriority().getMessagePriorityId();
        this.dateCreated = message.getDateCreated();
        this.dateModified = message.getDateModified();

        this.retryThreshold = message.getRetryThreshold();

        this.isActive = message.isIsActive();
	}

	/**
	 * Return a Message instance based on the contents of this DTO
	 *
	 * @return Message instance
	 */
	public Message asMessage() {
        // Builds a fresh entity on each call and looks nothing up, so every related object below
        // is a stub that carries only a key.
        Message message = new Message();

        // Map simple attributes
        if (this.messageId != null) {
            // Skipped when null, so the entity keeps whatever id a new Message starts with. A DTO
            // without an id therefore maps to an entity without one.
            message.setMessageId(this.messageId);
        }
        // Dates and flags are copied as they are, so a null dateModified stays null on the entity.
        message.setDateCreated(this.dateCreated);
        message.setDateModified(this.dateModified);
        message.setRetryThreshold(this.retryThreshold);
        message.setIsActive(this.isActive);

        // Map many-to-one relationships
        MessageType messageType = new MessageType();
        // Attached on every call, unlike the optional relations below. If messageTypeId was left
        // at 0, this stub carries id 0.
        messageType.setMessageTypeId(this.messageTypeId);
        message.setMessageType(messageType);

        // Set only for a non-null id, so a null here leaves the entity's relation unset instead of
        // pointing at id 0.
        if (this.messageQuestionId != null) {
            MessageQuestion messageQuestion = new MessageQuestion();
            messageQuestion.setMessageQuestionId(this.messageQuestionId);
            message.setMessageQuestion(messageQuestion);
        }

        MessageSender messageSender = new MessageSender();
        messageSender.setMessageSenderId(this.messageSenderId);
        message.setMessageSender(messageSender);

        if (this.messageResponseTriggerId != null) {
            MessageResponseTrigger messageResponseTrigger = new MessageResponseTrigger();
            messageResponseTrigger.setMessageResponseTriggerId(this.messageResponseTriggerId);
            message.setMessageResponseTrigger(messageResponseTrigger);
        }

        if (this.parentMessageId != null) {
            // The parent becomes a separate Message that holds only its id. Its own type, sender
            // and priority stay unset.
            Message parentMessage = new Message();
            parentMessage.setMessageId(this.parentMessageId);
            message.setParentMessage(parentMessage);
        }

        MessagePriority messagePriority = new MessagePriority();
        messagePriority.setMessagePriorityId(this.messagePriorityId);
        message.setMessagePriority(messagePriority);

        return message;
	}
}
