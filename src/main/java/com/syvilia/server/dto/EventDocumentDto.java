/*
 * Extends the generated EventDocumentDto with three extra JSON fields: a document type string, a
 * fileBytes string and a url.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.gen.EventDocument;

public class EventDocumentDto extends com.syvilia.server.dto.gen.EventDocumentDto {

	@JsonProperty("eventDocumentType")
	private String eventDocumentType;
	
	@JsonProperty("fileBytes")
	private String fileBytes;
    
    @JsonProperty("url")
    private String url;
	
	public EventDocumentDto() {
		super();
	}
	
	/**
	 * Only the inherited fields come from the domain object. eventDocumentType, fileBytes and url
	 * stay null until they are set.
	 */
	public EventDocumentDto(EventDocument eventDocument) {
		super(eventDocument);
	}

	public String getFileBytes() {
		return fileBytes;
	}

	public void setFileBytes(String fileBytes) {
		this.fileBytes = fileBytes;
	}

	public String getEventDocumentType() {
		return eventDocumentType;
	}

	public void setEventDocumentType(String eventDocumentType) {
		this.eventDocumentType = eventDocumentType;
	}

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

	
}
