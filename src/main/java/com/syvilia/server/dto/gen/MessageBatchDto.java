/*
 * Carries one message batch between JSON and the domain model, with optional localization data
 * alongside it. Two constructors turn a MessageBatch into this DTO. One also wraps a
 * MessageBatchText as localizedMessageBatchText and the other leaves it null, and both store the
 * requested language culture and the default-culture flag as given. asMessageBatch rebuilds only
 * the batch itself, linking its message and optional event as id-only stubs; the localization
 * fields and nested DTOs are not carried back.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.Message;
import com.syvilia.server.domain.gen.MessageBatch;
import com.syvilia.server.domain.gen.MessageBatchText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "MessageBatch")
public class MessageBatchDto extends InitLiveBaseDto {
	@JsonProperty("eventDto")
	private EventDto eventDto;

	@JsonProperty("messageDto")
	private MessageDto messageDto;

	/**
	 * The three localization fields are set only by the converting constructors or their setters,
	 * and asMessageBatch never passes them into the domain object.
	 */
	@JsonProperty("localizedMessageBatchText") // nullable
	private MessageBatchTextDto localizedMessageBatchText;

	@JsonProperty("requestedLanguageCultureEnum") // nullable
	private String requestedLanguageCultureEnum;

	@JsonProperty("useDefaultLanguageCulture") // nullable
	private Boolean useDefaultLanguageCulture;


	public MessageBatchTextDto getLocalizedMessageBatchText() {
		return localizedMessageBatchText;
	}

	public void setLocalizedMessageBatchText(MessageBatchTextDto localizedMessageBatchText) {
		this.localizedMessageBatchText = localizedMessageBatchText;
	}

	public String getRequestedLanguageCultureEnum() {
		return requestedLanguageCultureEnum;
	}

	public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
	}

	public Boolean getuseDefaultLanguageCulture() {
		return useDefaultLanguageCulture;
	}

	public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
	}

	@JsonProperty("messageBatchId")
	private Integer messageBatchId;

	/**
	 * Primitive, so an omitted value reads as 0, and asMessageBatch always links a Message with
	 * that id.
	 */
	@JsonProperty("messageId")
	@NotNull(message = "messageId: must be provided")
	private int messageId;

	/**
	 * Boxed; null means the batch has no event, and asMessageBatch then attaches none.
	 */
	@JsonProperty("eventId")
	private Integer eventId;

	@JsonProperty("messageBatchName")
	@NotNull(message = "messageBatchName: must be provided")
	@Size(max=100, message = "messageBatchName: maximum length is 100")
	private String messageBatchName;

	@JsonProperty("messageBatchDetails")
	@Size(max=4000, message = "messageBatchDetails: maximum length is 4000")
	private String messageBatchDetails;

	@JsonProperty("dateModified")
	private Date dateModified;

	public Integer getMessageBatchId() {
		return messageBatchId;
	}

	public void setMessageBatchId(Integer messageBatchId) {
		this.messageBatchId = messageBatchId;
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

	public EventDto getEventDto() {
		return eventDto;
	}

	public void setEventDto(EventDto eventDto) {
		this.eventDto = eventDto;
	}

	public Integer getEventId() {
		return eventId;
	}

	public void setEventId(Integer eventId) {
		this.eventId = eventId;
	}

	public String getMessageBatchName() {
		return messageBatchName;
	}

	public void setMessageBatchName(String messageBatchName) {
		this.messageBatchName = messageBatchName;
	}

	public String getMessageBatchDetails() {
		return messageBatchDetails;
	}

	public void setMessageBatchDetails(String messageBatchDetails) {
		this.messageBatchDetails = messageBatchDetails;
	}

	public Date getDateModified() {
		return dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	/* Converts domain object to DTO */
	public MessageBatchDto(MessageBatch messageBatch, MessageBatchText localizedMessageBatchText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
		// The localized text must be non-null, because the MessageBatchTextDto constructor reads
		// its fields directly. Callers without a translation use the three-argument constructor
		// instead.
		this.localizedMessageBatchText = new MessageBatchTextDto(localizedMessageBatchText);
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;

		this.messageBatchId = messageBatch.getMessageBatchId();

		// No null guard: the batch must have a message attached, while the event below is
		// optional.
		this.messageId = messageBatch.getMessage().getMessageId();

		this.eventId = null;
		if(messageBatch.getEvent() != null) this.eventId = messageBatch.getEvent().getEventId();

		this.messageBatchName = messageBatch.getMessageBatchName();

		this.messageBatchDetails = messageBatch.getMessageBatchDetails();

		this.dateModified = messageBatch.getDateModified();
	}

	/* Converts domain object to DTO */
	public MessageBatchDto(MessageBatch messageBatch, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
		// Same mapping as the constructor above, but without localized text, so
		// localizedMessageBatchText stays null.
		this.localizedMessageBatchText = null;
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;

		this.messageBatchId = messageBatch.getMessageBatchId();

		this.messageId = messageBatch.getMessage().getMessageId();

		this.eventId = null;
		if(messageBatch.getEvent() != null) this.eventId = messageBatch.getEvent().getEventId();

		this.messageBatchName = messageBatch.getMessageBatchName();

		this.messageBatchDetails = messageBatch.getMessageBatchDetails();

		this.dateModified = messageBatch.getDateModified();
	}

	/**
	 * Jackson uses this to create the instance during deserialization.
	 */
	public MessageBatchDto() { }

	/* Converts DTO to domain object */
	public MessageBatch asMessageBatch() {
		// Example: messageId 7 with a null eventId gives a MessageBatch linked to a Message stub
		// with id 7 and no event. The requested culture, the default-culture flag and the
		// localized text are dropped here.
		MessageBatch messageBatch = new MessageBatch();

		// NOTE: the id field is a boxed type, so it is only set when not null
		if(messageBatchId != null) messageBatch.setMessageBatchId(messageBatchId);

		// Always attached, since messageId is primitive. Only the stub's id is set, so its other
		// fields stay at their defaults.
		Message message = new Message();
		message.setMessageId(messageId);
		messageBatch.setMessage(message);

		if(eventId != null) {
			Event event = new Event();
			event.setEventId(eventId);
			messageBatch.setEvent(event);
		}

		messageBatch.setMessageBatchName(messageBatchName);

		messageBatch.setMessageBatchDetails(messageBatchDetails);

		messageBatch.setDateModified(dateModified);

		return messageBatch;
	}
}
