/*
 * Ties one message to one user contact with a status, moving that record between JSON and the
 * MessageRecipient entity. The constructor reads the contact, message and status keys out of the
 * entity's related objects and copies the URL key, dates and flags. asMessageRecipient rebuilds an
 * entity from these values, wrapping each key in a new UserContact, Message or MessageStatusType
 * that holds only the id. All three relation keys are primitives, so every returned entity carries
 * all three stubs, while the record's own id is boxed and passed on only when non-null. The nested
 * DTO fields travel in JSON alone; neither conversion reads or fills them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Message;
import com.syvilia.server.domain.gen.MessageRecipient;
import com.syvilia.server.domain.gen.MessageStatusType;
import com.syvilia.server.domain.gen.UserContact;
import com.syvilia.server.dto.InitLiveBaseDto;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * MessageRecipient entity Data Transfer Object class
 */
@JsonRootName("MessageRecipient")
public class MessageRecipientDto extends InitLiveBaseDto {

    /*  Relations */

    @JsonProperty("messageDto")
    private MessageDto messageDto;

    @JsonProperty("messageStatusTypeDto")
    private MessageStatusTypeDto messageStatusTypeDto;

    @JsonProperty("userContactDto")
    private UserContactDto userContactDto;

    /*  Fields */

    @JsonProperty("messageRecipientId")
    private Integer messageRecipientId;

    /**
     * A long here, unlike the int keys for the message and the status type. An absent value still
     * becomes 0, not null.
     */
    @JsonProperty("userContactId")
    @NotNull(message = "userContactId: must be provided")
    private long userContactId;

    /**
     * A primitive, so when the JSON omits it the recipient points at message id 0 after
     * asMessageRecipient.
     */
    @JsonProperty("messageId")
    @NotNull(message = "messageId: must be provided")
    private int messageId;

    @JsonProperty("messageStatusTypeId")
    @NotNull(message = "messageStatusTypeId: must be provided")
    private int messageStatusTypeId;

    /**
     * Raw bytes. Jackson writes a byte[] as a Base64 string in JSON and reads it back from one.
     */
    @JsonProperty("messageUrlKey")
    @NotNull(message = "messageUrlKey: must be provided")
    private byte[] messageUrlKey;

    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private java.util.Date dateCreated;

    @JsonProperty("dateModified")
    private java.util.Date dateModified;

    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;

    /**
     * A second flag beside isActive. Both are primitives, so an absent value arrives as false and
     * is copied to the entity as false.
     */
    @JsonProperty("isReviewed")
    @NotNull(message = "isReviewed: must be provided")
    private boolean isReviewed;

    /*  Getters and Setters  */

    public Integer getMessageRecipientId() {
		return messageRecipientId;
	}

	public void setMessageRecipientId(Integer messageRecipientId) {
		this.messageRecipientId = messageRecipientId;
	}

    public UserContactDto getUserContactDto() {
        return userContactDto;
    }

    public void setUserContactDto(UserContactDto userContactDto) {
        this.userContactDto = userContactDto;
    }

    public long getUserContactId() {
        return userContactId;
    }

    public void setUserContactId(long userContactId) {
        this.userContactId = userContactId;
    }

    public MessageDto getMessageDto() {
        return messageDto;
    }

    public void setMessageDto(MessageDto messageDto) {
        this.messageDto = messageDto;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public MessageStatusTypeDto getMessageStatusTypeDto() {
        return messageStatusTypeDto;
    }

    public void setMessageStatusTypeDto(MessageStatusTypeDto messageStatusTypeDto) {
        this.messageStatusTypeDto = messageStatusTypeDto;
    }

    public int getMessageStatusTypeId() {
        return messageStatusTypeId;
    }

    public void setMessageStatusTypeId(int messageStatusTypeId) {
        this.messageStatusTypeId = messageStatusTypeId;
    }

    public byte[] getMessageUrlKey() {
        return messageUrlKey;
    }

    public void setMessageUrlKey(byte[] messageUrlKey) {
        this.messageUrlKey = messageUrlKey;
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

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean getIsReviewed() {
        return isReviewed;
    }

    public void setIsReviewed(boolean isReviewed) {
        this.isReviewed = isReviewed;
    }

    /**
     * Default constructor
     */
    public MessageRecipientDto() {
        // default constructor
    }

	/**
	 * Instantiate a DTO class from details on the argument class.
	 * 
	 * @param messageRecipient MessageRecipient instance
	 */
	public MessageRecipientDto(MessageRecipient messageRecipient) {
        super();

        this.messageRecipientId = messageRecipient.getMessageRecipientId();
        // Contact, message and status are dereferenced without a null check, so the entity must
        // have all three. If any one is missing, this throws NullPointerException.
        this.userContactId = messageRecipient.getUserContact().getUserContactId();
        this.messageId = messageRecipient.getMessage().getMessageId();
        this.messageStatusTypeId = messageRecipient.getMessageStatusType().getMessageStatusTypeId();
        // The URL key and dates are taken from the entity's getters as returned, with no null
        // handling.
        this.messageUrlKey = messageRecipient.getMessageUrlKey();
        this.dateCreated = messageRecipient.getDateCreated();
        this.dateModified = messageRecipient.getDateModified();
        // The entity's flags are read through isIsActive and isIsReviewed. The DTO exposes them
        // through getIsActive and getIsReviewed.
        this.isActive = messageRecipient.isIsActive();
        this.isReviewed = messageRecipient.isIsReviewed();
	}

	/**
	 * Return a MessageRecipient instance based on the contents of this DTO
	 *
	 * @return MessageRecipient instance
	 */
	public MessageRecipient asMessageRecipient() {
        // Builds a fresh entity on each call, without looking up any related row.
        MessageRecipient messageRecipient = new MessageRecipient();

        // Map simple attributes
        if (this.messageRecipientId != null) {
            // Skipped when null, so a recipient without an id leaves the entity's id at its
            // initial value.
            messageRecipient.setMessageRecipientId(this.messageRecipientId);
        }
        // The URL key is passed to the entity setter as the DTO holds it, so a null key is passed
        // as null.
        messageRecipient.setMessageUrlKey(this.messageUrlKey);
        messageRecipient.setDateCreated(this.dateCreated);
        messageRecipient.setDateModified(this.dateModified);
        messageRecipient.setIsActive(this.isActive);
        messageRecipient.setIsReviewed(this.isReviewed);

        // Map many-to-one relationships
        UserContact userContact = new UserContact();
        // If userContactId was left at 0, this stub carries id 0. The same holds for the message
        // and status stubs below.
        userContact.setUserContactId(this.userContactId);
        messageRecipient.setUserContact(userContact);

        Message message = new Message();
        // Only the message key is set. This stub has no type, sender or priority, unlike a Message
        // built by MessageDto.asMessage.
        message.setMessageId(this.messageId);
        messageRecipient.setMessage(message);

        MessageStatusType messageStatusType = new MessageStatusType();
        messageStatusType.setMessageStatusTypeId(this.messageStatusTypeId);
        // The status stub is attached last. Each of the three relations is set exactly once per
        // call.
        messageRecipient.setMessageStatusType(messageStatusType);

        return messageRecipient;
	}
}
