/*
 * Carries a platform type record between its entity form and JSON, copying the id, type enum,
 * timestamps and active flag in both directions. It has no associations, so both conversions are
 * plain one-to-one field copies.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LocalizedContentPlatformType;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "LocalizedContentPlatformType")
public class LocalizedContentPlatformTypeDto extends InitLiveBaseDto{

	/**
	 * Boxed; null means there is no id yet, and asLocalizedContentPlatformType then leaves the
	 * entity id unset.
	 */
	@JsonProperty(value = "localizedContentPlatformTypeId")
	private Integer localizedContentPlatformTypeId;
	
	/**
	 * When validated, the value is required and may be at most 100 characters.
	 */
	@JsonProperty(value = "platformTypeEnum")
	@NotNull(message = "platformTypeEnum: must be provided")
	@Size(max = 100, message = "platformTypeEnum: maximum length is 100")
	private String platformTypeEnum;
	
	
	@NotNull(message = "dateCreated: must be provided")
	@JsonProperty(value = "dateCreated")
	private Date dateCreated;
	
	@NotNull(message = "dateModified: must be provided")
	@JsonProperty(value = "dateModified")
	private Date dateModified;

	/**
	 * Primitive, so a value absent from the JSON leaves it false.
	 */
	@NotNull(message = "isActive: must be provided")
	@JsonProperty(value = "isActive")
	private boolean isActive;

	public Integer getLocalizedContentPlatformTypeId() {
		return localizedContentPlatformTypeId;
	}

	public void setLocalizedContentPlatformTypeId(
			Integer localizedContentPlatformTypeId) {
		this.localizedContentPlatformTypeId = localizedContentPlatformTypeId;
	}

	public String getPlatformTypeEnum() {
		return platformTypeEnum;
	}

	public void setPlatformTypeEnum(String platformTypeEnum) {
		this.platformTypeEnum = platformTypeEnum;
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

	public boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	
	
	/**
	 * The entity must be non-null; each field is read straight from it.
	 */
	public LocalizedContentPlatformTypeDto(LocalizedContentPlatformType localizedContentPlatformType) {
		//Entity -------> DTO
		this.localizedContentPlatformTypeId = localizedContentPlatformType.getLocalizedContentPlatformTypeId();
		this.platformTypeEnum = localizedContentPlatformType.getPlatformTypeEnum();
		this.dateCreated = localizedContentPlatformType.getDateCreated();
		this.dateModified = localizedContentPlatformType.getDateModified();
		this.isActive = localizedContentPlatformType.isIsActive();
	}

	public LocalizedContentPlatformTypeDto(){
		
	}
	
	/**
	 * Example: a DTO with a null id and platformTypeEnum set yields an entity with that enum, the
	 * dates and the flag, but no id set.
	 */
	public LocalizedContentPlatformType asLocalizedContentPlatformType(){
		// DTO ------> Entity
		LocalizedContentPlatformType localizedContentPlatformType = new LocalizedContentPlatformType(); 
		
		if(localizedContentPlatformTypeId != null)
			localizedContentPlatformType.setLocalizedContentPlatformTypeId(localizedContentPlatformTypeId);
		
		// Copied without checks; the 100-character limit applies only when validation runs.
		localizedContentPlatformType.setPlatformTypeEnum(this.platformTypeEnum);
		localizedContentPlatformType.setDateCreated(this.dateCreated);
		localizedContentPlatformType.setDateModified(this.dateModified);
		localizedContentPlatformType.setIsActive(this.isActive);
		
		return localizedContentPlatformType;
	}
	
	
	
}
