/*
 * Converts between a store offer entity and its JSON form, optionally carrying a localized text
 * record and the language settings of the request. Two model constructors flatten the entity by
 * reading the owning user account's id and the optional offer type's id. They differ only in
 * whether a localized text is wrapped into a StoreOfferTextDto. asStoreOffer goes the other way,
 * building an entity whose user account and offer type are new objects given just their ids. The
 * localized text and the two language fields travel outward only: asStoreOffer copies none of them
 * to the entity.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.StoreOffer;
import com.syvilia.server.domain.gen.StoreOfferText;
import com.syvilia.server.domain.gen.StoreOfferType;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * When Jackson's root wrapping is enabled, the serialized object is nested under this key.
 */
@JsonRootName("StoreOffer")
public class StoreOfferDto extends InitLiveBaseDto {

	@JsonProperty("storeOfferTypeDto")	
	private StoreOfferTypeDto storeOfferTypeDto;
	@JsonProperty("userAccountDto")	
	private UserAccountDto userAccountDto;
	/**
	 * Set only by the four-argument constructor. It stays null when the DTO comes from the
	 * three-argument constructor.
	 */
	@JsonProperty("localizedStoreOfferText")	
	private StoreOfferTextDto localizedStoreOfferText;
	/**
	 * Holds the language culture passed to a model constructor or read from JSON; it is never
	 * copied to the entity.
	 */
	@JsonProperty("requestedLanguageCultureEnum")	
	private String requestedLanguageCultureEnum;
	/**
	 * Boxed, so it can be null. Its accessors are getuseDefaultLanguageCulture and
	 * setuseDefaultLanguageCulture, while the JSON key comes from this annotation.
	 */
	@JsonProperty("useDefaultLanguageCulture")	
	private Boolean useDefaultLanguageCulture;
	/**
	 * Null stands for an offer with no id yet; asStoreOffer then leaves the entity's id unset.
	 */
	@JsonProperty("storeOfferId")	
	private Integer storeOfferId;
	/**
	 * Primitive, so it holds 0 rather than null until it is set.
	 */
	@JsonProperty("userAccountId")	
	@NotNull(message = "userAccountId: must be provided")	
	private long userAccountId;
	/**
	 * Optional link to the offer type. When this is null, asStoreOffer attaches no StoreOfferType.
	 */
	@JsonProperty("storeOfferTypeId")	
	private Integer storeOfferTypeId;
	@JsonProperty("dateCreated")	
	@NotNull(message = "dateCreated: must be provided")	
	private Date dateCreated;
	@JsonProperty("dateModified")	
	private Date dateModified;
	@JsonProperty("dateStart")	
	private Date dateStart;
	@JsonProperty("dateEnd")	
	private Date dateEnd;
	/**
	 * When validated, the code must be present and at most 15 characters long. The short name
	 * below allows up to 50 characters.
	 */
	@JsonProperty("storeOfferCode")	
	@NotNull(message = "storeOfferCode: must be provided")	
	@Size(max = 15, message = "storeOfferCode: maximum length is 15")	
	private String storeOfferCode;
	@JsonProperty("storeOfferShortName")	
	@NotNull(message = "storeOfferShortName: must be provided")	
	@Size(max = 50, message = "storeOfferShortName: maximum length is 50")	
	private String storeOfferShortName;
	@JsonProperty("isActive")	
	@NotNull(message = "isActive: must be provided")	
	private boolean isActive;
	/**
	 * Boxed and optional; it is copied to and from the entity unchanged, null included.
	 */
	@JsonProperty("displaySequence")	
	private Integer displaySequence;
	
	public StoreOfferTextDto getLocalizedStoreOfferText(){
		return this.localizedStoreOfferText;
	}	

	public void setLocalizedStoreOfferText(StoreOfferTextDto localizedStoreOfferText){
		this.localizedStoreOfferText=localizedStoreOfferText;
	}

	public String getRequestedLanguageCultureEnum(){
		return this.requestedLanguageCultureEnum;
	}	

	public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum){
		this.requestedLanguageCultureEnum=requestedLanguageCultureEnum;
	}

	public Boolean getuseDefaultLanguageCulture(){
		return this.useDefaultLanguageCulture;
	}	

	public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture){
		this.useDefaultLanguageCulture=useDefaultLanguageCulture;
	}

	public Integer getStoreOfferId(){
		return this.storeOfferId;
	}	

	public void setStoreOfferId(Integer storeOfferId){
		this.storeOfferId=storeOfferId;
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

	public StoreOfferTypeDto getStoreOfferTypeDto(){
		return this.storeOfferTypeDto;
	}	

	public void setStoreOfferTypeDto(StoreOfferTypeDto storeOfferTypeDto){
		this.storeOfferTypeDto = storeOfferTypeDto;
	}

	public Integer getStoreOfferTypeId(){
		return this.storeOfferTypeId;
	}	

	public void setStoreOfferTypeId(Integer storeOfferTypeId){
		this.storeOfferTypeId=storeOfferTypeId;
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

	public Date getDateStart(){
		return this.dateStart;
	}	

	public void setDateStart(Date dateStart){
		this.dateStart=dateStart;
	}

	public Date getDateEnd(){
		return this.dateEnd;
	}	

	public void setDateEnd(Date dateEnd){
		this.dateEnd=dateEnd;
	}

	public String getStoreOfferCode(){
		return this.storeOfferCode;
	}	

	public void setStoreOfferCode(String storeOfferCode){
		this.storeOfferCode=storeOfferCode;
	}

	public String getStoreOfferShortName(){
		return this.storeOfferShortName;
	}	

	public void setStoreOfferShortName(String storeOfferShortName){
		this.storeOfferShortName=storeOfferShortName;
	}

	public boolean getIsActive(){
		return this.isActive;
	}	

	public void setIsActive(boolean isActive){
		this.isActive=isActive;
	}

	public Integer getDisplaySequence(){
		return this.displaySequence;
	}	

	public void setDisplaySequence(Integer displaySequence){
		this.displaySequence=displaySequence;
	}

	/**
	 * Used when a localized text is at hand. The text is wrapped in a new StoreOfferTextDto and
	 * the language arguments are stored as given. The other fields are copied from the model
	 * exactly as in the three-argument constructor.
	 */
	public StoreOfferDto(StoreOffer model, StoreOfferText localizedStoreOfferText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture){
	
		super();

		this.localizedStoreOfferText = new StoreOfferTextDto(localizedStoreOfferText);		
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;		
		
		this.storeOfferId = model.getStoreOfferId();						
		// The user account is dereferenced without a null check, so the model must have one or a
		// NullPointerException is thrown. The offer type, by contrast, may be absent.
		this.userAccountId = model.getUserAccount().getUserAccountId();							
		// With no offer type the id stays null; with an offer type of id 4 it becomes 4.
		this.storeOfferTypeId = null;
		if(model.getStoreOfferType() != null){
			this.storeOfferTypeId = model.getStoreOfferType().getStoreOfferTypeId();	
		}				
		this.dateCreated = model.getDateCreated();						
		this.dateModified = model.getDateModified();								
		this.dateStart = model.getDateStart();						
		this.dateEnd = model.getDateEnd();						
		this.storeOfferCode = model.getStoreOfferCode();						
		this.storeOfferShortName = model.getStoreOfferShortName();						
		this.isActive = model.isIsActive();						
		this.displaySequence = model.getDisplaySequence();					
	}

	/**
	 * Same field mapping as the constructor above, minus the localized text. When a column is
	 * added, both copy blocks need the same change.
	 */
	public StoreOfferDto(StoreOffer model, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture){
		super();

		this.localizedStoreOfferText = null;
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;		
		
		this.storeOfferId = model.getStoreOfferId();						
		this.userAccountId = model.getUserAccount().getUserAccountId();							
		this.storeOfferTypeId = null;
		if(model.getStoreOfferType() != null){
			this.storeOfferTypeId = model.getStoreOfferType().getStoreOfferTypeId();	
		}				
		this.dateCreated = model.getDateCreated();						
		this.dateModified = model.getDateModified();								
		this.dateStart = model.getDateStart();						
		this.dateEnd = model.getDateEnd();						
		this.storeOfferCode = model.getStoreOfferCode();						
		this.storeOfferShortName = model.getStoreOfferShortName();						
		this.isActive = model.isIsActive();						
		this.displaySequence = model.getDisplaySequence();					
	}

	/**
	 * Jackson uses this constructor to create an empty instance and fill it from JSON before
	 * asStoreOffer is called.
	 */
	public StoreOfferDto(){
		super();
	}

	/**
	 * Builds a new entity from the flat fields; the entity's id is set only when storeOfferId is
	 * non-null.
	 */
	public StoreOffer asStoreOffer(){
		StoreOffer model = new StoreOffer();

		if(this.storeOfferId != null){
			model.setStoreOfferId(this.storeOfferId);
		}
				
		// The new user account is given only the id from this DTO, which is 0 if it was never set.
		UserAccount userAccount = new UserAccount();
		userAccount.setUserAccountId(this.userAccountId);
		model.setUserAccount(userAccount);
				
		// An offer type id of 4 attaches a new StoreOfferType with id 4; null leaves the entity's
		// type unset.
		if(this.storeOfferTypeId != null){
			StoreOfferType storeOfferType = new StoreOfferType();
			storeOfferType.setStoreOfferTypeId(this.storeOfferTypeId);
			model.setStoreOfferType(storeOfferType);
		}
		
		// Dates, code, short name, active flag and display sequence are copied as they stand,
		// nulls included.
		model.setDateCreated(this.dateCreated);
		model.setDateModified(this.dateModified);
		model.setDateStart(this.dateStart);
		model.setDateEnd(this.dateEnd);
		model.setStoreOfferCode(this.storeOfferCode);
		model.setStoreOfferShortName(this.storeOfferShortName);
		model.setIsActive(this.isActive);
		model.setDisplaySequence(this.displaySequence);
		
		return model;
	}
	
}
