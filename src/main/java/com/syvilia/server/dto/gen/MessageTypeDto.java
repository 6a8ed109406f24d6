/*
 * Carries a message type, its data format reference and, optionally, its text in one requested
 * language. The two entity constructors differ only in whether a MessageTypeText is given: one
 * wraps it as localizedMessageTypeText and the other leaves that field null. Both also record
 * which language culture the caller asked for and whether a default culture was allowed.
 * asMessageType builds a MessageType entity from the flat fields alone, so the localized text, the
 * request fields and the nested format DTO never reach the entity.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.MessageDataFormat;
import com.syvilia.server.domain.gen.MessageType;
import com.syvilia.server.domain.gen.MessageTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("MessageType")
public class MessageTypeDto extends InitLiveBaseDto {

	/**
	 * Neither entity constructor sets this field and asMessageType does not read it; there, only
	 * messageDataFormatId links the type to its format.
	 */
	@JsonProperty("messageDataFormatDto")
	private MessageDataFormatDto messageDataFormatDto;

    public MessageDataFormatDto getMessageDataFormatDto() {
        return messageDataFormatDto;
    }

    public void setMessageDataFormatDto(MessageDataFormatDto messageDataFormatDto) {
        this.messageDataFormatDto = messageDataFormatDto;
    }
	
	@JsonProperty("messageTypeId")
    private Integer messageTypeId;

	public Integer getMessageTypeId() {
		return messageTypeId;
	}

	public void setMessageTypeId(Integer messageTypeId) {
		this.messageTypeId = messageTypeId;
	}
		
	/**
	 * Primitive, so it holds 0 unless set, and asMessageType then passes 0 to the format object.
	 */
	@JsonProperty("messageDataFormatId")
    @NotNull(message = "messageDataFormatId: must be provided")	
    private int messageDataFormatId;

	public int getMessageDataFormatId() {
		return messageDataFormatId;
	}

	public void setMessageDataFormatId(int messageDataFormatId) {
		this.messageDataFormatId = messageDataFormatId;
	}
		
	/**
	 * Non-null and at most 50 characters whenever the DTO is validated.
	 */
	@JsonProperty("messageTypeEnum")
    @NotNull(message = "messageTypeEnum: must be provided")	
    @Size(max = 50, message = "messageTypeEnum: maximum length is 50")
    private String messageTypeEnum;

	public String getMessageTypeEnum() {
		return messageTypeEnum;
	}

	public void setMessageTypeEnum(String messageTypeEnum) {
		this.messageTypeEnum = messageTypeEnum;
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
	 * Filled only by the four-argument constructor; the three-argument one leaves it null, so null
	 * here means no text was supplied.
	 */
	@JsonProperty("localizedMessageTypeText")
    private MessageTypeTextDto localizedMessageTypeText;

	public MessageTypeTextDto getLocalizedMessageTypeText() {
		return localizedMessageTypeText;
	}

	public void setLocalizedMessageTypeText(MessageTypeTextDto localizedMessageTypeText) {
		this.localizedMessageTypeText = localizedMessageTypeText;
	}
		
	/**
	 * Echoes the culture the caller requested. It is copied from a constructor argument and never
	 * derived from the entity.
	 */
	@JsonProperty("requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;

	public String getRequestedLanguageCultureEnum() {
		return requestedLanguageCultureEnum;
	}

	public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
	}

	
	/**
	 * Taken as given from the constructor; no code here decides whether the default culture is
	 * used.
	 */
	@JsonProperty("useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;

	public Boolean getuseDefaultLanguageCulture() {
		return useDefaultLanguageCulture;
	}

	public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
	}
	
	/**
	 * Wraps messageTypeText immediately, so a null text fails inside MessageTypeTextDto when its
	 * id is read. Callers without a text use the three-argument constructor.
	 */
	public MessageTypeDto(MessageType messageType, MessageTypeText messageTypeText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
	
		this.localizedMessageTypeText = new MessageTypeTextDto(messageTypeText);
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		this.messageTypeId = messageType.getMessageTypeId();
        // The entity's data format must be present, because its id is read without a null check.
        this.messageDataFormatId = messageType.getMessageDataFormat().getMessageDataFormatId();
		this.messageTypeEnum = messageType.getMessageTypeEnum();
		this.dateModified = messageType.getDateModified();
		
    }

	public MessageTypeDto(MessageType messageType, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
	
		this.localizedMessageTypeText = null;
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		this.messageTypeId = messageType.getMessageTypeId();
        this.messageDataFormatId = messageType.getMessageDataFormat().getMessageDataFormatId();
		this.messageTypeEnum = messageType.getMessageTypeEnum();
		this.dateModified = messageType.getDateModified();
		
    }

    public MessageTypeDto() {
        // Empty Constructor for deserialization from json to ODtO
    }

	public MessageType asMessageType() {
	
        MessageType messageType = new MessageType();

        // Only the id line is guarded; the format object below is built on every call, with id 0
        // if none was set.
        if (this.messageTypeId != null)
            messageType.setMessageTypeId(this.messageTypeId);
			
			MessageDataFormat messageDataFormat0 = new MessageDataFormat();
            messageDataFormat0.setMessageDataFormatId(this.messageDataFormatId);
            messageType.setMessageDataFormat(messageDataFormat0);
			
        messageType.setMessageTypeEnum(this.messageTypeEnum);
	
        messageType.setDateModified(this.dateModified);

		return messageType;
	}
}
