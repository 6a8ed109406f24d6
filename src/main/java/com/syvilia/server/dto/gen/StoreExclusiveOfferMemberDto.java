/*
 * Converts between a membership record and its JSON form; the record ties a store exclusive offer
 * to a managing organization and a member organization. The model constructor reads the id of each
 * of the three linked entities into a primitive int. asStoreExclusiveOfferMember rebuilds an
 * entity whose three links are new objects carrying just those ids. Unlike the organization in
 * StoreExclusiveOfferDto, no link here is optional: both conversions handle all three links with
 * no null check. The nested DTO fields are reached only through their accessors and are untouched
 * by either conversion.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.StoreExclusiveOffer;
import com.syvilia.server.domain.gen.StoreExclusiveOfferMember;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * When Jackson's root wrapping is enabled, the serialized object is nested under this key.
 */
@JsonRootName("StoreExclusiveOfferMember")
public class StoreExclusiveOfferMemberDto extends InitLiveBaseDto {

	/**
	 * Neither the model constructor nor asStoreExclusiveOfferMember reads or fills this or the
	 * other nested DTO fields.
	 */
	@JsonProperty("organizationByManagedByOrganizationDto")	
	private OrganizationDto organizationByManagedByOrganizationDto;
	@JsonProperty("organizationByMemberOrganizationDto")	
	private OrganizationDto organizationByMemberOrganizationDto;
	@JsonProperty("storeExclusiveOfferDto")	
	private StoreExclusiveOfferDto storeExclusiveOfferDto;
	/**
	 * Null stands for a membership with no id yet; asStoreExclusiveOfferMember then leaves the
	 * entity's id unset.
	 */
	@JsonProperty("storeExclusiveOfferMemberId")	
	private Integer storeExclusiveOfferMemberId;
	/**
	 * This and the two organization ids below are primitives, so each reads 0 until set. An entity
	 * built from such a DTO gets a link with id 0.
	 */
	@JsonProperty("storeExclusiveOfferId")	
	@NotNull(message = "storeExclusiveOfferId: must be provided")	
	private int storeExclusiveOfferId;
	@JsonProperty("organizationByManagedByOrganizationId")	
	@NotNull(message = "organizationByManagedByOrganizationId: must be provided")	
	private int organizationByManagedByOrganizationId;
	@JsonProperty("organizationByMemberOrganizationId")	
	@NotNull(message = "organizationByMemberOrganizationId: must be provided")	
	private int organizationByMemberOrganizationId;
	/**
	 * Required creation time; dateModified below carries no constraint and may be null.
	 */
	@JsonProperty("dateCreated")	
	@NotNull(message = "dateCreated: must be provided")	
	private Date dateCreated;
	@JsonProperty("dateModified")	
	private Date dateModified;
	/**
	 * Serialized under the key isActive, while the accessors are named getIsActive and
	 * setIsActive.
	 */
	@JsonProperty("isActive")	
	@NotNull(message = "isActive: must be provided")	
	private boolean isActive;
	
	public Integer getStoreExclusiveOfferMemberId(){
		return this.storeExclusiveOfferMemberId;
	}	

	public void setStoreExclusiveOfferMemberId(Integer storeExclusiveOfferMemberId){
		this.storeExclusiveOfferMemberId=storeExclusiveOfferMemberId;
	}

	public StoreExclusiveOfferDto getStoreExclusiveOfferDto(){
		return this.storeExclusiveOfferDto;
	}	

	public void setStoreExclusiveOfferDto(StoreExclusiveOfferDto storeExclusiveOfferDto){
		this.storeExclusiveOfferDto = storeExclusiveOfferDto;
	}
	
	public int getStoreExclusiveOfferId(){
		return this.storeExclusiveOfferId;
	}	

	public void setStoreExclusiveOfferId(int storeExclusiveOfferId){
		this.storeExclusiveOfferId=storeExclusiveOfferId;
	}

	public OrganizationDto getOrganizationByManagedByOrganizationDto(){
		return this.organizationByManagedByOrganizationDto;
	}	

	public void setOrganizationByManagedByOrganizationDto(OrganizationDto organizationByManagedByOrganizationDto){
		this.organizationByManagedByOrganizationDto = organizationByManagedByOrganizationDto;
	}

	public int getOrganizationByManagedByOrganizationId(){
		return this.organizationByManagedByOrganizationId;
	}	

	public void setOrganizationByManagedByOrganizationId(int organizationByManagedByOrganizationId){
		this.organizationByManagedByOrganizationId=organizationByManagedByOrganizationId;
	}

	public OrganizationDto getOrganizationByMemberOrganizationDto(){
		return this.organizationByMemberOrganizationDto;
	}	

	public void setOrganizationByMemberOrganizationDto(OrganizationDto organizationByMemberOrganizationDto){
		this.organizationByMemberOrganizationDto = organizationByMemberOrganizationDto;
	}

	public int getOrganizationByMemberOrganizationId(){
		return this.organizationByMemberOrganizationId;
	}	

	public void setOrganizationByMemberOrganizationId(int organizationByMemberOrganizationId){
		this.organizationByMemberOrganizationId=organizationByMemberOrganizationId;
	}

	public Date getDateCreated(){
		return this.dateCreated;
	}	

	public void setDateCreated(Date dateCreated){
		this.dateCreated=dateCreated;
	}

	public Date getDateModified(){
		return this.dateModified;
	}	

	public void setDateModified(Date dateModified){
		this.dateModified=dateModified;
	}

	public boolean getIsActive(){
		return this.isActive;
	}	

	public void setIsActive(boolean isActive){
		this.isActive=isActive;
	}

	public StoreExclusiveOfferMemberDto(StoreExclusiveOfferMember model){
		super();

		this.storeExclusiveOfferMemberId = model.getStoreExclusiveOfferMemberId();						
		// Each link is dereferenced without a null check, so the model must have its offer and
		// both organizations set or a NullPointerException is thrown.
		this.storeExclusiveOfferId = model.getStoreExclusiveOffer().getStoreExclusiveOfferId();				
		// On the model, getOrganizationByManagedByOrganizationId returns an organization object
		// rather than a number; its getOrganizationId supplies the value stored here.
		this.organizationByManagedByOrganizationId = model.getOrganizationByManagedByOrganizationId().getOrganizationId();				
		// Same pattern for the member organization: the object is read and its getOrganizationId
		// is stored.
		this.organizationByMemberOrganizationId = model.getOrganizationByMemberOrganizationId().getOrganizationId();				
		this.dateCreated = model.getDateCreated();						
		this.dateModified = model.getDateModified();							
		this.isActive = model.isIsActive();					
	}

	public StoreExclusiveOfferMemberDto(){
		super();
	}

	public StoreExclusiveOfferMember asStoreExclusiveOfferMember(){
		StoreExclusiveOfferMember model = new StoreExclusiveOfferMember();

		if(this.storeExclusiveOfferMemberId != null){
			model.setStoreExclusiveOfferMemberId(this.storeExclusiveOfferMemberId);
		}
				
		// Every link is attached, even when its id is 0. For example, with offer id 12, managing
		// id 3 and member id 5, the entity gets an offer with id 12 and two separate Organization
		// objects with ids 3 and 5.
		StoreExclusiveOffer storeExclusiveOffer = new StoreExclusiveOffer();
		storeExclusiveOffer.setStoreExclusiveOfferId(this.storeExclusiveOfferId);
		model.setStoreExclusiveOffer(storeExclusiveOffer);
				
		// The local variables reuse the field names but hold Organization objects, which are
		// passed to the model setters of the same names.
		Organization organizationByManagedByOrganizationId = new Organization();
		organizationByManagedByOrganizationId.setOrganizationId(this.organizationByManagedByOrganizationId);
		model.setOrganizationByManagedByOrganizationId(organizationByManagedByOrganizationId);
				
		Organization organizationByMemberOrganizationId = new Organization();
		organizationByMemberOrganizationId.setOrganizationId(this.organizationByMemberOrganizationId);
		model.setOrganizationByMemberOrganizationId(organizationByMemberOrganizationId);
		
		// Dates and the active flag are copied unchanged, including a null dateModified.
		model.setDateCreated(this.dateCreated);
		model.setDateModified(this.dateModified);
		model.setIsActive(this.isActive);
		
		return model;
	}
	
}
