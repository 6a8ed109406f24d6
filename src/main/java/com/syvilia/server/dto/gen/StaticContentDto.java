/*
 * Moves one static content record, the staticContentEnum string and its staticContentText body,
 * between JSON and the StaticContent entity. The entity constructor copies the four columns
 * across, and asStaticContent copies them back, setting the id only when the DTO has one. This
 * class has no related objects, so no stubs are built, unlike the other DTOs here.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.StaticContent;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("StaticContent")
public class StaticContentDto extends InitLiveBaseDto {

	// Attributes
	@JsonProperty(value = "staticContentId") private Integer staticContentId;
	/**
	 * staticContentEnum is limited to 256 characters and staticContentText to 65000. Over-long or
	 * null values fail validation with the messages given.
	 */
	@JsonProperty(value = "staticContentEnum") @NotNull(message = "staticContentEnum: must be provided") @Size(max = 256, message = "staticContentEnum: maximum length is 256") private String staticContentEnum;
	@JsonProperty(value = "staticContentText") @NotNull(message = "staticContentText: must be provided") @Size(max = 65000, message = "staticContentText: maximum length is 65000") private String staticContentText;
	@JsonProperty(value = "dateModified") private Date dateModified;
	
	public Integer getStaticContentId() {
		return this.staticContentId;
	}

	public void setStaticContentId(Integer staticContentId) {
		this.staticContentId = staticContentId;
	}

	public String getStaticContentEnum() {
		return this.staticContentEnum;
	}

	public void setStaticContentEnum(String staticContentEnum) {
		this.staticContentEnum = staticContentEnum;
	}

	public String getStaticContentText() {
		return this.staticContentText;
	}

	public void setStaticContentText(String staticContentText) {
		this.staticContentText = staticContentText;
	}

	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	public StaticContentDto(StaticContent staticContent) {
		super();
		this.staticContentId = staticContent.getStaticContentId();
		this.staticContentEnum = staticContent.getStaticContentEnum();
		this.staticContentText = staticContent.getStaticContentText();
		this.dateModified = staticContent.getDateModified();
	}
	
	public StaticContentDto() {
		// Empty Constructor
	}

	public StaticContent asStaticContent() {
		StaticContent staticContent = new StaticContent();
		// A null id is not written, so the entity keeps the id its constructor set.
		if (this.staticContentId != null) {
			staticContent.setStaticContentId(this.staticContentId);
		}
		staticContent.setStaticContentEnum(this.staticContentEnum);
		staticContent.setStaticContentText(this.staticContentText);
		staticContent.setDateModified(this.dateModified);
	
		return staticContent;
	}
}
