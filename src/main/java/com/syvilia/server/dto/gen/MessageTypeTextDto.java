/*
 * Carries one message type's name in one language culture between JSON and the MessageTypeText
 * entity. The entity constructor reduces the message type and the language culture to their
 * integer ids. asMessageTypeText rebuilds them as new objects that hold only those ids.
 * MessageTypeDto uses the entity constructor to attach an instance of this class as its localized
 * text.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.MessageType;
import com.syvilia.server.domain.gen.MessageTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("MessageTypeText")
public class MessageTypeTextDto extends InitLiveBaseDto {

	@JsonProperty("languageCultureDto")
	private LanguageCultureDto languageCultureDto;

    public LanguageCultureDto getLanguageCultureDto() {
        return languageCultureDto;
    }

    public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) {
        this.languageCultureDto = languageCultureDto;
    }
	
	/**
	 * Nested form of the message type. No code here fills or reads it, so it travels only through
	 * JSON binding.
	 */
	@JsonProperty("messageTypeDto")
	private MessageTypeDto messageTypeDto;

    public MessageTypeDto getMessageTypeDto() {
        return messageTypeDto;
    }

    public void setMessageTypeDto(MessageTypeDto messageTypeDto) {
        this.messageTypeDto = messageTypeDto;
    }
	
	/**
	 * Null until the record has an id; asMessageTypeText copies it only when it is non-null.
	 */
	@JsonProperty("messageTypeTextId")
    private Integer messageTypeTextId;

	public Integer getMessageTypeTextId() {
		return messageTypeTextId;
	}

	public void setMessageTypeTextId(Integer messageTypeTextId) {
		this.messageTypeTextId = messageTypeTextId;
	}
		
	/**
	 * Primitive int, so it is 0 unless set; asMessageTypeText passes that value into the message
	 * type object as it is.
	 */
	@JsonProperty("messageTypeId")
    @NotNull(message = "messageTypeId: must be provided")	
    private int messageTypeId;

	public int getMessageTypeId() {
		return messageTypeId;
	}

	public void setMessageTypeId(int messageTypeId) {
		this.messageTypeId = messageTypeId;
	}
		
	@JsonProperty("languageCultureId")
    @NotNull(message = "languageCultureId: must be provided")	
    private int languageCultureId;

	public int getLanguageCultureId() {
		return languageCultureId;
	}

	public void setLanguageCultureId(int languageCultureId) {
		this.languageCultureId = languageCultureId;
	}
		
	/**
	 * Limited to 100 characters, twice the 50 allowed for a MessageTaskTypeText name.
	 */
	@JsonProperty("messageTypeName")
    @NotNull(message = "messageTypeName: must be provided")	
    @Size(max = 100, message = "messageTypeName: maximum length is 100")
    private String messageTypeName;

	public String getMessageTypeName() {
		return messageTypeName;
	}

	public void setMessageTypeName(String messageTypeName) {
		this.messageTypeName = messageTypeName;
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
	 * Expects the text's message type and language culture to be set, because both ids are read
	 * without null checks; a null text fails on the first line.
	 */
	public MessageTypeTextDto(MessageTypeText messageTypeText) {

	this.messageTypeTextId = messageTypeText.getMessageTypeTextId();
        this.messageTypeId = messageTypeText.getMessageType().getMessageTypeId();
        this.languageCultureId = messageTypeText.getLanguageCulture().getLanguageCultureId();
		this.messageTypeName = messageTypeText.getMessageTypeName();
		this.dateModified = messageTypeText.getDateModified();
		    
    }

    public MessageTypeTextDto() {
        // Empty Constructor for deserialization from json to ODtO
    }

	public MessageTypeText asMessageTypeText() {
	
        MessageTypeText messageTypeText = new MessageTypeText();

        // The if covers only the id; both relation objects below are created on every call.
        if (this.messageTypeTextId != null)
            messageTypeText.setMessageTypeTextId(this.messageTypeTextId);
			
			MessageType messageType0 = new MessageType();
            messageType0.setMessageTypeId(this.messageTypeId);
            messageTypeText.setMessageType(messageType0);
			
			LanguageCulture languageCulture1 = new LanguageCulture();
            languageCulture1.setLanguageCultureId(this.languageCultureId);
            messageTypeText.setLanguageCulture(languageCulture1);
						
        messageTypeText.setMessageTypeName(this.messageTypeName);
	
        messageTypeText.setDateModified(this.dateModified);

		return messageTypeText;
	}
}
