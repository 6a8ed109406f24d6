/*
 * Carries one localized name and details text for a message batch, keyed by batch id and language
 * culture id, between JSON and the domain model. The constructor copies a MessageBatchText into
 * flat fields, reducing its batch and language culture to their ids. asMessageBatchText rebuilds
 * the text with id-only stubs for both. MessageBatchDto builds one of these to hold the
 * translation it is given.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.MessageBatch;
import com.syvilia.server.domain.gen.MessageBatchText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "MessageBatchText")
public class MessageBatchTextDto extends InitLiveBaseDto {
	/**
	 * Nested DTOs are left to their setters; neither conversion reads or fills them.
	 */
	@JsonProperty("languageCultureDto")
	private LanguageCultureDto languageCultureDto;

	@JsonProperty("messageBatchDto")
	private MessageBatchDto messageBatchDto;

	@JsonProperty("messageBatchTextId")
	private Integer messageBatchTextId;

	/**
	 * Both keys are primitives, so omitted values read as 0, and asMessageBatchText still links
	 * stubs with id 0.
	 */
	@JsonProperty("messageBatchId")
	@NotNull(message = "messageBatchId: must be provided")
	private int messageBatchId;

	@JsonProperty("languageCultureId")
	@NotNull(message = "languageCultureId: must be provided")
	private int languageCultureId;

	@JsonProperty("messageBatchName")
	@NotNull(message = "messageBatchName: must be provided")
	@Size(max=100, message = "messageBatchName: maximum length is 100")
	private String messageBatchName;

	/**
	 * Unlike in MessageBatchDto, the details text is required here as well as the name.
	 */
	@JsonProperty("messageBatchDetails")
	@NotNull(message = "messageBatchDetails: must be provided")
	@Size(max=4000, message = "messageBatchDetails: maximum length is 4000")
	private String messageBatchDetails;

	@JsonProperty("dateModified")
	private Date dateModified;

	public Integer getMessageBatchTextId() {
		return messageBatchTextId;
	}

	public void setMessageBatchTextId(Integer messageBatchTextId) {
		this.messageBatchTextId = messageBatchTextId;
	}

	public MessageBatchDto getMessageBatchDto() {
		return messageBatchDto;
	}

	public void setMessageBatchDto(MessageBatchDto messageBatchDto) {
		this.messageBatchDto = messageBatchDto;
	}

	public int getMessageBatchId() {
		return messageBatchId;
	}

	public void setMessageBatchId(int messageBatchId) {
		this.messageBatchId = messageBatchId;
	}

	public LanguageCultureDto getLanguageCultureDto() {
		return languageCultureDto;
	}

	public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) {
		this.languageCultureDto = languageCultureDto;
	}

	public int getLanguageCultureId() {
		return languageCultureId;
	}

	public void setLanguageCultureId(int languageCultureId) {
		this.languageCultureId = languageCultureId;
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
	public MessageBatchTextDto(MessageBatchText messageBatchText) {
		// Requires a non-null text with both its batch and its language culture set, since both
		// are dereferenced without a check.
		this.messageBatchTextId = messageBatchText.getMessageBatchTextId();

		this.messageBatchId = messageBatchText.getMessageBatch().getMessageBatchId();

		this.languageCultureId = messageBatchText.getLanguageCulture().getLanguageCultureId();

		this.messageBatchName = messageBatchText.getMessageBatchName();

		this.messageBatchDetails = messageBatchText.getMessageBatchDetails();

		this.dateModified = messageBatchText.getDateModified();
	}

	public MessageBatchTextDto() { }

	/* Converts DTO to domain object */
	public MessageBatchText asMessageBatchText() {
		MessageBatchText messageBatchText = new MessageBatchText();

		// NOTE: the id field is a boxed type, so it is only set when not null
		if(messageBatchTextId != null) messageBatchText.setMessageBatchTextId(messageBatchTextId);

		// Both relations are always attached as new objects that carry only their ids. For
		// example, messageBatchId 12 and languageCultureId 2 give a MessageBatch stub with id 12
		// and a LanguageCulture stub with id 2.
		MessageBatch messageBatch = new MessageBatch();
		messageBatch.setMessageBatchId(messageBatchId);
		messageBatchText.setMessageBatch(messageBatch);

		LanguageCulture languageCulture = new LanguageCulture();
		languageCulture.setLanguageCultureId(languageCultureId);
		messageBatchText.setLanguageCulture(languageCulture);

		messageBatchText.setMessageBatchName(messageBatchName);

		messageBatchText.setMessageBatchDetails(messageBatchDetails);

		messageBatchText.setDateModified(dateModified);
		// Returned without validation; the @NotNull and @Size limits apply only when a validator
		// checks the DTO.
		return messageBatchText;
	}
}
