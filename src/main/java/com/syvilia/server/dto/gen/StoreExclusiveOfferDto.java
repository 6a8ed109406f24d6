/*
 * Converts between a store exclusive offer entity and its JSON form. The model constructor
 * flattens the entity's linked user account, store offer price and optional organization into
 * plain ids. asStoreExclusiveOffer goes the other way, building an entity whose links are new
 * objects given just those ids. The no-argument constructor lets Jackson fill the fields from JSON
 * before asStoreExclusiveOffer is called. The nested DTO fields travel only through their getters
 * and setters; neither conversion reads or fills them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.StoreExclusiveOffer;
import com.syvilia.server.domain.gen.StoreOfferPrice;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * When Jackson's root wrapping is enabled, the serialized object is nested under this key.
 */
@JsonRootName("StoreExclusiveOffer")
public class StoreExclusiveOfferDto extends InitLiveBaseDto {

	@JsonProperty("organizationDto")	
	private OrganizationDto organizationDto;
	@JsonProperty("storeOfferPriceDto")	
	private StoreOfferPriceDto storeOfferPriceDto;
	@JsonProperty("userAccountDto")	
	private UserAccountDto userAccountDto;
	/**
	 * Boxed so that null can stand for an offer with no id yet; asStoreExclusiveOffer then leaves
	 * the entity's id unset.
	 */
	@JsonProperty("storeExclusiveOfferId")	
	private Integer storeExclusiveOfferId;
	/**
	 * Primitive, so it holds 0 rather than null until it is set or read from JSON.
	 */
	@JsonProperty("userAccountId")	
	@NotNull(message = "userAccountId: must be provided")	
	private long userAccountId;
	@JsonProperty("storeOfferPriceId")	
	@NotNull(message = "storeOfferPriceId: must be provided")	
	private int storeOfferPriceId;
	/**
	 * Optional link: when this is null, asStoreExclusiveOffer attaches no organization to the
	 * entity.
	 */
	@JsonProperty("organizationId")	
	private Integer organizationId;
	@JsonProperty("dateCreated")	
	@NotNull(message = "dateCreated: must be provided")	
	private Date dateCreated;
	/**
	 * Unlike dateCreated, this carries no constraint and may be null in both directions.
	 */
	@JsonProperty("dateModified")	
	private Date dateModified;
	@JsonProperty("isActive")	
	@NotNull(message = "isActive: must be provided")	
	private boolean isActive;
	
	public Integer getStoreExclusiveOfferId(){
		return this.storeExclusiveOfferId;
	}	

	public void setStoreExclusiveOfferId(Integer storeExclusiveOfferId){
		this.storeExclusiveOfferId=storeExclusiveOfferId;
	}

	public UserAccountDto getUserAccountDto(){
		return this.userAccountDto;
	}	

	public void setUserAccountDto(UserAccountDto userAccountDto){
		this.userAccountDto = userAccountDto;
	}

	public long getUserAccountId(){
		return this.userAccountId;
	}	

	public void setUserAccountId(long userAccountId){
		this.userAccountId=userAccountId;
	}

	public StoreOfferPriceDto getStoreOfferPriceDto(){
		return this.storeOfferPriceDto;
	}	

	public void setStoreOfferPriceDto(StoreOfferPriceDto storeOfferPriceDto){
		this.storeOfferPriceDto = storeOfferPriceDto;
	}
	
	public int getStoreOfferPriceId(){
		return this.storeOfferPriceId;
	}	

	public void setStoreOfferPriceId(int storeOfferPriceId){
		this.storeOfferPriceId=storeOfferPriceId;
	}

	public OrganizationDto getOrganizationDto(){
		return this.organizationDto;
	}	

	public void setOrganizationDto(OrganizationDto organizationDto){
		this.organizationDto = organizationDto;
	}

	public Integer getOrganizationId(){
		return this.organizationId;
	}	

	public void setOrganizationId(Integer organizationId){
		this.organizationId=organizationId;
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

	public StoreExclusiveOfferDto(StoreExclusiveOffer model){
		super();

		this.storeExclusiveOfferId = model.getStoreExclusiveOfferId();						
		// The user account and store offer price links are dereferenced without a null check, so
		// the model must have both set or a NullPointerException is thrown.
		this.userAccountId = model.getUserAccount().getUserAccountId();				
		this.storeOfferPriceId = model.getStoreOfferPrice().getStoreOfferPriceId();					

		// The organization is optional. With none set the id stays null; with an organization of
		// id 7 the field becomes 7.
		this.organizationId = null;
		if(model.getOrganization() != null){
			this.organizationId = model.getOrganization().getOrganizationId();	
		}		

		this.dateCreated = model.getDateCreated();						
		this.dateModified = model.getDateModified();							
		this.isActive = model.isIsActive();					
	}

	public StoreExclusiveOfferDto(){
		super();
	}

	public StoreExclusiveOffer asStoreExclusiveOffer(){
		StoreExclusiveOffer model = new StoreExclusiveOffer();

		if(this.storeExclusiveOfferId != null){
			model.setStoreExclusiveOfferId(this.storeExclusiveOfferId);
		}
				
		// The new user account is given only the id from this DTO; no other account data is copied
		// into it.
		UserAccount userAccount = new UserAccount();
		userAccount.setUserAccountId(this.userAccountId);
		model.setUserAccount(userAccount);
				
		StoreOfferPrice storeOfferPrice = new StoreOfferPrice();
		storeOfferPrice.setStoreOfferPriceId(this.storeOfferPriceId);
		model.setStoreOfferPrice(storeOfferPrice);
				
		// Mirrors the constructor: an id of 7 attaches a new Organization with id 7, while null
		// leaves the entity's organization unset.
		if(this.organizationId != null){
			Organization organization = new Organization();
			organization.setOrganizationId(this.organizationId);
			model.setOrganization(organization);
		}
		
		// Dates and the active flag are copied as they stand, including a null dateModified.
		model.setDateCreated(this.dateCreated);
		model.setDateModified(this.dateModified);
		model.setIsActive(this.isActive);
		
		return model;
	}
	
}
