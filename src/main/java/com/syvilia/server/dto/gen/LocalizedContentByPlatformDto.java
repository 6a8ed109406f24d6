/*
 * Carries one platform-specific content link between its entity form and JSON, copying scalar
 * fields in both directions. The entity constructor reads the linked content and platform-type
 * entities only for their ids. asLocalizedContentByPlatform turns those ids back into new
 * reference entities that hold nothing but the id. Neither conversion reads or writes the two
 * nested DTO fields. The Bean Validation annotations take effect only when a validator is run over
 * the object.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LocalizedContent;
import com.syvilia.server.domain.gen.LocalizedContentByPlatform;
import com.syvilia.server.domain.gen.LocalizedContentPlatformType;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * The root name is used as a wrapper key only when the JSON mapper has root wrapping enabled.
 */
@JsonRootName(value = "LocalizedContentByPlatform")
public class LocalizedContentByPlatformDto extends InitLiveBaseDto{
	/**
	 * Neither constructor sets this field, and asLocalizedContentByPlatform ignores it; only the
	 * setter or deserialization fills it.
	 */
	@JsonProperty(value = "localizedContentDto")
	private LocalizedContentDto localizedContentDto;
	@JsonProperty(value = "localizedContentPlatformTypeDto")
	private LocalizedContentPlatformTypeDto localizedContentPlatformTypeDto;
	
	/**
	 * Boxed so that a missing id reads as null, which asLocalizedContentByPlatform checks before
	 * setting the entity id.
	 */
	@JsonProperty(value = "localizedContentByPlatformId")
	private Integer localizedContentByPlatformId;
	
	/**
	 * A primitive int never holds null, so an id absent from the JSON stays 0, and
	 * asLocalizedContentByPlatform passes that 0 on.
	 */
	@NotNull(message = "localizedContentPlatformTypeId: must be provided")
	@JsonProperty(value = "localizedContentPlatformTypeId")
	private int localizedContentPlatformTypeId;
	
	@NotNull(message = "localizedContentId: must be provided")
	@JsonProperty(value = "localizedContentId")
	private int localizedContentId;
	
	@NotNull(message = "dateCreated: must be provided")
	@JsonProperty(value = "dateCreated")
	private Date dateCreated;
	
	@NotNull(message = "dateModified: must be provided")
	@JsonProperty(value = "dateModified")
	private Date dateModified;
	
	/**
	 * Optional: null passes validation, but a value longer than 100 characters fails it.
	 */
	@JsonProperty(value = "platformContentEnum")
	@Size(max = 100, message = "platformContentEnum: maximum length is 100")
	private String platformContentEnum;
	
	@NotNull(message = "isActive: must be provided")
	@JsonProperty(value = "isActive")
	private boolean isActive;

	public Integer getLocalizedContentByPlatformId() {
		return localizedContentByPlatformId;
	}
	public void setLocalizedContentByPlatformId(Integer localizedContentByPlatformId) {
		this.localizedContentByPlatformId = localizedContentByPlatformId;
	}
	public LocalizedContentPlatformTypeDto getLocalizedContentPlatformTypeDto() {
		return localizedContentPlatformTypeDto;
	}
	public void setLocalizedContentPlatformTypeDto(
			LocalizedContentPlatformTypeDto localizedContentPlatformTypeDto) {
		this.localizedContentPlatformTypeDto = localizedContentPlatformTypeDto;
	}
	public int getLocalizedContentPlatformTypeId() {
		return localizedContentPlatformTypeId;
	}
	public void setLocalizedContentPlatformTypeId(int localizedContentPlatformTypeId) {
		this.localizedContentPlatformTypeId = localizedContentPlatformTypeId;
	}
	public LocalizedContentDto getLocalizedContentDto() {
		return localizedContentDto;
	}
	public void setLocalizedContentDto(LocalizedContentDto localizedContentDto) {
		this.localizedContentDto = localizedContentDto;
	}

	public int getLocalizedContentId() {
		return localizedContentId;
	}
	public void setLocalizedContentId(int localizedContentId) {
		this.localizedContentId = localizedContentId;
	}
	public Date getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}
	public Date getDateModified() {
		return dateModified;
	}
	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}
	public String getPlatformContentEnum() {
		return platformContentEnum;
	}
	public void setPlatformContentEnum(String platformContentEnum) {
		this.platformContentEnum = platformContentEnum;
	}
	public boolean getIsActive() {
		return isActive;
	}
	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}
	
	
	/**
	 * Reads ids through the entity's platform type and content associations, so a null association
	 * throws NullPointerException. Because only the ids are copied, both nested DTO fields stay
	 * null.
	 */
	public LocalizedContentByPlatformDto(LocalizedContentByPlatform localizedContentByPlatform) {
		//Map Entity ----------> DTO
		this.localizedContentByPlatformId = localizedContentByPlatform.getLocalizedContentByPlatformId();
		this.localizedContentPlatformTypeId = localizedContentByPlatform.getLocalizedContentPlatformType().getLocalizedContentPlatformTypeId();
		this.localizedContentId = localizedContentByPlatform.getLocalizedContent().getLocalizedContentId();
		this.dateCreated = localizedContentByPlatform.getDateCreated();
		this.dateModified = localizedContentByPlatform.getDateModified();
		this.platformContentEnum = localizedContentByPlatform.getPlatformContentEnum();
		this.isActive = localizedContentByPlatform.isIsActive();
	}

	/**
	 * No-argument constructor for deserialization, which then fills the fields from JSON.
	 */
	public LocalizedContentByPlatformDto(){
		
	}
	
	
	/**
	 * Builds a new entity on every call, with associated objects that carry only an id, so their
	 * other fields are unset.
	 */
	public LocalizedContentByPlatform asLocalizedContentByPlatform(){
		// DTO ------> Entity
		LocalizedContentByPlatform localizedContentByPlatform = new LocalizedContentByPlatform();
		
		// A null id skips the setter, so no id is assigned to the entity here.
		if(localizedContentByPlatformId != null)
			localizedContentByPlatform.setLocalizedContentByPlatformId(localizedContentByPlatformId);
		
		// Example: with localizedContentPlatformTypeId 3, the entity gets a new platform type
		// whose id is 3 and whose other fields are empty.
		LocalizedContentPlatformType localizedContentPlatformType = new LocalizedContentPlatformType();
		localizedContentPlatformType.setLocalizedContentPlatformTypeId(this.localizedContentPlatformTypeId);
		localizedContentByPlatform.setLocalizedContentPlatformType(localizedContentPlatformType);
		
		LocalizedContent localizedContent = new LocalizedContent();
		localizedContent.setLocalizedContentId(this.localizedContentId);
		localizedContentByPlatform.setLocalizedContent(localizedContent);
		
		// Timestamps are copied from the DTO as they are; nothing here fills in the current time,
		// so null dates reach the entity as null.
		localizedContentByPlatform.setDateCreated(this.dateCreated);
		localizedContentByPlatform.setDateModified(this.dateModified);
		localizedContentByPlatform.setPlatformContentEnum(this.platformContentEnum);
		localizedContentByPlatform.setIsActive(this.isActive);
	
		return localizedContentByPlatform;
	}
	
}
