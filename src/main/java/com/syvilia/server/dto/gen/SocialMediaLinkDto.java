/*
 * Moves one social media link between JSON and the SocialMediaLink entity, holding its type only
 * as socialMediaTypeId. The entity constructor reads the link's own values and its type's id.
 * asSocialMediaLink rebuilds an entity whose SocialMediaType is a stub carrying just that id,
 * along with the dates, link value and active flag. socialMediaTypeDto travels only through its
 * accessors and JSON, and neither conversion reads or fills it.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.SocialMediaLink;
import com.syvilia.server.domain.gen.SocialMediaType;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("SocialMediaLink")
public class SocialMediaLinkDto extends InitLiveBaseDto {

	// Attributes
	@JsonProperty(value = "socialMediaLinkId") private Integer socialMediaLinkId;
	/**
	 * As an int this holds 0 when never set, and that 0 goes into the SocialMediaType stub built
	 * by asSocialMediaLink.
	 */
	@JsonProperty(value = "socialMediaTypeId") @NotNull(message = "socialMediaTypeId: must be provided") private int socialMediaTypeId;
	@JsonProperty(value = "dateCreated") @NotNull(message = "dateCreated: must be provided") private Date dateCreated;
	@JsonProperty(value = "dateModified") private Date dateModified;
	@JsonProperty(value = "socialMediaLinkValue") @NotNull(message = "socialMediaLinkValue: must be provided") @Size(max = 1000, message = "socialMediaLinkValue: maximum length is 1000") private String socialMediaLinkValue;
	/**
	 * Boxed Boolean, so null is kept as a third state and passed through both conversions
	 * unchanged.
	 */
	@JsonProperty(value = "isActive") private Boolean isActive;

	@JsonProperty(value = "socialMediaTypeDto") private SocialMediaTypeDto socialMediaTypeDto;
	
	public Integer getSocialMediaLinkId() {
		return this.socialMediaLinkId;
	}

	public void setSocialMediaLinkId(Integer socialMediaLinkId) {
		this.socialMediaLinkId = socialMediaLinkId;
	}

	public SocialMediaTypeDto getSocialMediaTypeDto() {
		return this.socialMediaTypeDto;
	}

	public void setSocialMediaTypeDto(SocialMediaTypeDto socialMediaTypeDto) {
		this.socialMediaTypeDto = socialMediaTypeDto;
	}

	public int getSocialMediaTypeId() {
		return this.socialMediaTypeId;
	}

	public void setSocialMediaTypeId(int socialMediaTypeId) {
		this.socialMediaTypeId = socialMediaTypeId;
	}

	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	public String getSocialMediaLinkValue() {
		return this.socialMediaLinkValue;
	}

	public void setSocialMediaLinkValue(String socialMediaLinkValue) {
		this.socialMediaLinkValue = socialMediaLinkValue;
	}

	public Boolean getIsActive() {
		return this.isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	/**
	 * Calls getSocialMediaType() without a null check, so a link with no type throws
	 * NullPointerException here.
	 */
	public SocialMediaLinkDto(SocialMediaLink socialMediaLink) {
		super();
		this.socialMediaLinkId = socialMediaLink.getSocialMediaLinkId();
		this.socialMediaTypeId = socialMediaLink.getSocialMediaType().getSocialMediaTypeId();
		this.dateCreated = socialMediaLink.getDateCreated();
		this.dateModified = socialMediaLink.getDateModified();
		this.socialMediaLinkValue = socialMediaLink.getSocialMediaLinkValue();
		this.isActive = socialMediaLink.getIsActive();
	}
	
	public SocialMediaLinkDto() {
		// Empty Constructor
	}

	public SocialMediaLink asSocialMediaLink() {
		SocialMediaLink socialMediaLink = new SocialMediaLink();
		// Copies the id only when set, leaving the new entity's id untouched otherwise.
		if (this.socialMediaLinkId != null) {
			socialMediaLink.setSocialMediaLinkId(this.socialMediaLinkId);
		}
		// The type is a fresh SocialMediaType with only its id set; every other field on it stays
		// at its default.
		SocialMediaType socialMediaType = new SocialMediaType();
		socialMediaType.setSocialMediaTypeId(this.socialMediaTypeId);
		socialMediaLink.setSocialMediaType(socialMediaType);
		socialMediaLink.setDateCreated(this.dateCreated);
		socialMediaLink.setDateModified(this.dateModified);
		socialMediaLink.setSocialMediaLinkValue(this.socialMediaLinkValue);
		socialMediaLink.setIsActive(this.isActive);
	
		return socialMediaLink;
	}
}
