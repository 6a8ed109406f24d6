/*
 * Carries a localized message task type name between JSON and the MessageTaskTypeText entity. The
 * entity constructor flattens the entity's language culture and task type into their integer ids.
 * asMessageTaskTypeText goes the other way, rebuilding those two relations as new objects that
 * hold only an id. The validation annotations on the ids and the name take effect wherever the DTO
 * is validated, and the no-argument constructor and setters serve JSON binding.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.MessageTaskType;
import com.syvilia.server.domain.gen.MessageTaskTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("MessageTaskTypeText")
public class MessageTaskTypeTextDto extends InitLiveBaseDto {

	/**
	 * Nested form of the language culture. Neither the entity constructor nor
	 * asMessageTaskTypeText reads or writes it, so only the flat languageCultureId reaches the
	 * entity.
	 */
	@JsonProperty("languageCultureDto")
	private LanguageCultureDto languageCultureDto;

    public LanguageCultureDto getLanguageCultureDto() {
        return languageCultureDto;
    }

    public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) {
        this.languageCultureDto = languageCultureDto;
    }
	
	/**
	 * Nested form of the task type, untouched by both conversions in the same way as
	 * languageCultureDto.
	 */
	@JsonProperty("messageTaskTypeDto")
	private MessageTaskTypeDto messageTaskTypeDto;

    public MessageTaskTypeDto getMessageTaskTypeDto() {
        return messageTaskTypeDto;
    }

    public void setMessageTaskTypeDto(MessageTaskTypeDto messageTaskTypeDto) {
        this.messageTaskTypeDto = messageTaskTypeDto;
    }
	
	/**
	 * Null for a record that has no id yet; asMessageTaskTypeText copies it to the entity only
	 * when it is set.
	 */
	@JsonProperty("messageTaskTypeTextId")
    private Integer messageTaskTypeTextId;

	public Integer getMessageTaskTypeTextId() {
		return messageTaskTypeTextId;
	}

	public void setMessageTaskTypeTextId(Integer messageTaskTypeTextId) {
		this.messageTaskTypeTextId = messageTaskTypeTextId;
	}
		
	/**
	 * Boxed, so a request that omits this field leaves it null and the not-null check rejects it.
	 * asMessageTaskTypeText builds a LanguageCulture holding this id.
	 */
	@JsonProperty("languageCultureId")
    @NotNull(message = "languageCultureId: must be provided")	
    private Integer languageCultureId;

	/**
	 * Maps a missing id to 0 instead of returning null, so through this getter an absent id and an
	 * id of 0 look the same.
	 */
	public int getLanguageCultureId() {
		return languageCultureId != null ? languageCultureId : 0;
	}

	public void setLanguageCultureId(int languageCultureId) {
		this.languageCultureId = languageCultureId;
	}
		
	@JsonProperty("messageTaskTypeId")
    @NotNull(message = "messageTaskTypeId: must be provided")	
    private Integer messageTaskTypeId;

	public int getMessageTaskTypeId() {
		return messageTaskTypeId != null ? messageTaskTypeId : 0;
	}

	public void setMessageTaskTypeId(int messageTaskTypeId) {
		this.messageTaskTypeId = messageTaskTypeId;
	}
		
	@JsonProperty("messageTaskTypeName")
    @NotNull(message = "messageTaskTypeName: must be provided")	
    @Size(max = 50, message = "messageTaskTypeName: maximum length is 50")
    private String messageTaskTypeName;

	public String getMessageTaskTypeName() {
		return messageTaskTypeName;
	}

	public void setMessageTaskTypeName(String messageTaskTypeName) {
		this.messageTaskTypeName = messageTaskTypeName;
	}
		
	@JsonProperty("dateModified")
    private Date dateModified;

	public Date getDateModified() {
		return dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}
			

	/**
	 * Reads the ids of the entity's language culture and task type without null checks, so both
	 * relations must be set on the entity passed in.
	 */
	public MessageTaskTypeTextDto(MessageTaskTypeText messageTaskTypeText) {

	this.messageTaskTypeTextId = messageTaskTypeText.getMessageTaskTypeTextId();
        this.languageCultureId = messageTaskTypeText.getLanguageCulture().getLanguageCultureId();
        this.messageTaskTypeId = messageTaskTypeText.getMessageTaskType().getMessageTaskTypeId();
		this.messageTaskTypeName = messageTaskTypeText.getMessageTaskTypeName();
		this.dateModified = messageTaskTypeText.getDateModified();
		    
    }

    public MessageTaskTypeTextDto() {
        // Empty Constructor for deserialization from json to ODtO
    }

	public MessageTaskTypeText asMessageTaskTypeText() {
	
        MessageTaskTypeText messageTaskTypeText = new MessageTaskTypeText();

        // Only the id assignment sits under this if; the two relation objects below are built on
        // every call.
        if (this.messageTaskTypeTextId != null)
            messageTaskTypeText.setMessageTaskTypeTextId(this.messageTaskTypeTextId);
			
			// A fresh LanguageCulture that carries only the id; its other fields stay unset.
			LanguageCulture languageCulture0 = new LanguageCulture();
            languageCulture0.setLanguageCultureId(this.languageCultureId);
            messageTaskTypeText.setLanguageCulture(languageCulture0);
			
			MessageTaskType messageTaskType1 = new MessageTaskType();
            messageTaskType1.setMessageTaskTypeId(this.messageTaskTypeId);
            messageTaskTypeText.setMessageTaskType(messageTaskType1);
						
        messageTaskTypeText.setMessageTaskTypeName(this.messageTaskTypeName);
	
        // The modification date passes through as given; nothing here stamps the current time.
        messageTaskTypeText.setDateModified(this.dateModified);

		return messageTaskTypeText;
	}
}
