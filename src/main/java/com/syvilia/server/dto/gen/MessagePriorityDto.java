/*
 * Moves a message priority between JSON and the MessagePriority entity. The constructor copies the
 * id, the enum text and the modification date from an entity, and asMessagePriority builds a new
 * entity from the same three values. The priority has no relations of its own, so both directions
 * are straight field copies, except that the id is passed on only when present.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.MessagePriority;
import com.syvilia.server.dto.InitLiveBaseDto;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * MessagePriority entity Data Transfer Object class
 */
@JsonRootName("MessagePriority")
public class MessagePriorityDto extends InitLiveBaseDto {

    /*  Fields */

    @JsonProperty("messagePriorityId")
    private Integer messagePriorityId;

    /**
     * The name is held as text, not as a Java enum. The annotations require it and cap it at 50
     * characters, but this is checked only when a Bean Validation validator runs on the DTO.
     */
    @JsonProperty("messagePriorityEnum")
    @NotNull(message = "messagePriorityEnum: must be provided")
    @Size(max = 50, message = "messagePriorityEnum: maximum length is 50")
    private String messagePriorityEnum;

    @JsonProperty("dateModified")
    private java.util.Date dateModified;

    /*  Getters and Setters  */

    public Integer getMessagePriorityId() {
		return messagePriorityId;
	}

	public void setMessagePriorityId(Integer messagePriorityId) {
		this.messagePriorityId = messagePriorityId;
	}

    public String getMessagePriorityEnum() {
        return messagePriorityEnum;
    }

    public void setMessagePriorityEnum(String messagePriorityEnum) {
        this.messagePriorityEnum = messagePriorityEnum;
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
    public MessagePriorityDto() {
        // default constructor
    }

	/**
	 * Instantiate a DTO class from details on the argument class.
	 * 
	 * @param messagePriority MessagePriority instance
	 */
	public MessagePriorityDto(MessagePriority messagePriority) {
        super();

        // Values are taken from the entity as they are. A null messagePriority argument throws
        // NullPointerException on the first getter.
        this.messagePriorityId = messagePriority.getMessagePriorityId();
        this.messagePriorityEnum = messagePriority.getMessagePriorityEnum();
        this.dateModified = messagePriority.getDateModified();
	}

	/**
	 * Return a MessagePriority instance based on the contents of this DTO
	 *
	 * @return MessagePriority instance
	 */
	public MessagePriority asMessagePriority() {
        MessagePriority messagePriority = new MessagePriority();

        // A null id is not passed on, so a DTO read from JSON without messagePriorityId yields an
        // entity whose id keeps its initial value.
        if (this.messagePriorityId != null) {
            messagePriority.setMessagePriorityId(this.messagePriorityId);
        }
        messagePriority.setMessagePriorityEnum(this.messagePriorityEnum);
        // A null modification date is copied as null; no timestamp is filled in here.
        messagePriority.setDateModified(this.dateModified);

        return messagePriority;
	}
}
