package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.StoreVoucher;
import com.syvilia.server.domain.gen.StoreVoucherUsage;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Wire form of StoreVoucherUsage. The user account, organization and event links are optional and
 * carried as nullable ids. The store voucher link is required and carried as a primitive int. The
 * nested ...Dto fields are never filled by the entity constructor and never read by
 * asStoreVoucherUsage.
 */
@JsonRootName(value="StoreVoucherUsage")

public class StoreVoucherUsageDto extends InitLiveBaseDto 
{	

	/**
	* Returns object (of type EventDto)
	*/
	public EventDto getEventDto() 
	{
	  return this.eventDto;
	}
	/**
	* Takes object (of type EventDto) as argument and sets the object
	*/
	public void setEventDto(EventDto eventDto) 
	{
	  this.eventDto = eventDto;
	}
	/**
	* This is carried object (of type EventDto)
	*/
	@JsonProperty(value="eventDto")
	private EventDto eventDto;
	/**
	* Returns object (of type OrganizationDto)
	*/
	public OrganizationDto getOrganizationDto() 
	{
	  return this.organizationDto;
	}
	/**
	* Takes object (of type OrganizationDto) as argument and sets the object
	*/
	public void setOrganizationDto(OrganizationDto organizationDto) 
	{
	  this.organizationDto = organizationDto;
	}
	/**
	* This is carried object (of type OrganizationDto)
	*/
	@JsonProperty(value="organizationDto")
	private OrganizationDto organizationDto;
	/**
	* Returns object (of type StoreVoucherDto)
	*/
	public StoreVoucherDto getStoreVoucherDto() 
	{
	  return this.storeVoucherDto;
	}
	/**
	* Takes object (of type StoreVoucherDto) as argument and sets the object
	*/
	public void setStoreVoucherDto(StoreVoucherDto storeVoucherDto) 
	{
	  this.storeVoucherDto = storeVoucherDto;
	}
	/**
	* This is carried object (of type StoreVoucherDto)
	*/
	@JsonProperty(value="storeVoucherDto")
	private StoreVoucherDto storeVoucherDto;
	/**
	* Returns object (of type UserAccountDto)
	*/
	public UserAccountDto getUserAccountDto() 
	{
	  return this.userAccountDto;
	}
	/**
	* Takes object (of type UserAccountDto) as argument and sets the object
	*/
	public void setUserAccountDto(UserAccountDto userAccountDto) 
	{
	  this.userAccountDto = userAccountDto;
	}
	/**
	* This is carried object (of type UserAccountDto)
	*/
	@JsonProperty(value="userAccountDto")
	private UserAccountDto userAccountDto;
	/**
	* This is get method for property storeVoucherUsageId
	*/
	public Integer getStoreVoucherUsageId() 
	{
		return this.storeVoucherUsageId;
	}
	/**
	* Takes argument, and sets property storeVoucherUsageId
	*/
	public void setStoreVoucherUsageId(Integer storeVoucherUsageId) 
	{
		this.storeVoucherUsageId = storeVoucherUsageId;
	}
	/**
	* This is hold property storeVoucherUsageId
	*/
	@JsonProperty(value="storeVoucherUsageId")
	private Integer storeVoucherUsageId;
	/**
	* This is get method for property userAccountId
	*/
	public Long getUserAccountId() 
	{
		return this.userAccountId;
	}
	/**
	* Takes argument, and sets property userAccountId
	*/
	public void setUserAccountId(Long userAccountId) 
	{
		this.userAccountId = userAccountId;
	}
	/**
	* This is hold property userAccountId
	*/
	@JsonProperty(value="userAccountId")
	private Long userAccountId;
	/**
	* This is get method for property organizationId
	*/
	public Integer getOrganizationId() 
	{
		return this.organizationId;
	}
	/**
	* Takes argument, and sets property organizationId
	*/
	public void setOrganizationId(Integer organizationId) 
	{
		this.organizationId = organizationId;
	}
	/**
	* This is hold property organizationId
	*/
	@JsonProperty(value="organizationId")
	private Integer organizationId;
	/**
	* This is get method for property eventId
	*/
	public Integer getEventId() 
	{
		return this.eventId;
	}
	/**
	* Takes argument, and sets property eventId
	*/
	public void setEventId(Integer eventId) 
	{
		this.eventId = eventId;
	}
	/**
	* This is hold property eventId
	*/
	@JsonProperty(value="eventId")
	private Integer eventId;
	/**
	* This is get method for property storeVoucherId
	*/
	public int getStoreVoucherId() 
	{
		return this.storeVoucherId;
	}
	/**
	* Takes argument, and sets property storeVoucherId
	*/
	public void setStoreVoucherId(int storeVoucherId) 
	{
		this.storeVoucherId = storeVoucherId;
	}
	/**
	* This is hold property storeVoucherId
	*/
	@JsonProperty(value="storeVoucherId")
	@NotNull(message="storeVoucherId: must be provided")	
	private int storeVoucherId;
	/**
	* This is get method for property dateCreated
	*/
	public Date getDateCreated() 
	{
		return this.dateCreated;
	}
	/**
	* Takes argument, and sets property dateCreated
	*/
	public void setDateCreated(Date dateCreated) 
	{
		this.dateCreated = dateCreated;
	}
	/**
	* This is hold property dateCreated
	*/
	@JsonProperty(value="dateCreated")
	@NotNull(message="dateCreated: must be provided")	
	private Date dateCreated;
	/**
	* This is get method for property dateModified
	*/
	public Date getDateModified() 
	{
		return this.dateModified;
	}
	/**
	* Takes argument, and sets property dateModified
	*/
	public void setDateModified(Date dateModified) 
	{
		this.dateModified = dateModified;
	}
	/**
	* This is hold property dateModified
	*/
	@JsonProperty(value="dateModified")
	private Date dateModified;

	/**
	 * Reduces each association to its id. The user account, organization and event may be absent.
	 * The store voucher is dereferenced without a check.
	 */
	public StoreVoucherUsageDto(StoreVoucherUsage storeVoucherUsage)
	{
		this.storeVoucherUsageId = storeVoucherUsage.getStoreVoucherUsageId();
	
		// Each optional id ends up null when its association is absent, which asStoreVoucherUsage
		// reads as "leave this link unset".
		this.userAccountId = null;
		if(storeVoucherUsage.getUserAccount() != null) { this.userAccountId = storeVoucherUsage.getUserAccount().getUserAccountId(); }
		this.organizationId = null;
		if(storeVoucherUsage.getOrganization() != null) { this.organizationId = storeVoucherUsage.getOrganization().getOrganizationId(); }
		this.eventId = null;
		if(storeVoucherUsage.getEvent() != null) { this.eventId = storeVoucherUsage.getEvent().getEventId(); }
		// There is no null check here, so a usage whose getStoreVoucher() returns null throws
		// NullPointerException.
		this.storeVoucherId = storeVoucherUsage.getStoreVoucher().getStoreVoucherId();

		this.dateCreated = storeVoucherUsage.getDateCreated();

		this.dateModified = storeVoucherUsage.getDateModified();

	}

	/**
	 * No-argument constructor, needed by Jackson to create the object before filling it from JSON.
	 */
	public StoreVoucherUsageDto()
	{
	}

	/**
	 * Builds a new entity from this DTO. Optional links get a place-holder holding only the id,
	 * and only when that id is non-null. The store voucher place-holder is always attached.
	 */
	public StoreVoucherUsage asStoreVoucherUsage()
	{
		StoreVoucherUsage asStoreVoucherUsage = new StoreVoucherUsage();		
		if(this.storeVoucherUsageId != null) { asStoreVoucherUsage.setStoreVoucherUsageId(this.storeVoucherUsageId); }
		// create a place holding object and add it
		UserAccount userAccount = null;
		// With a null id the setter is skipped rather than called with null, so the link stays as
		// the new entity's constructor left it. Organization and event follow the same rule.
		if(this. userAccountId != null) { userAccount = new UserAccount(); userAccount.setUserAccountId(this.userAccountId); asStoreVoucherUsage.setUserAccount(userAccount); }		
		// create a place holding object and add it
		Organization organization = null;
		if(this. organizationId != null) { organization = new Organization(); organization.setOrganizationId(this.organizationId); asStoreVoucherUsage.setOrganization(organization); }		
		// create a place holding object and add it
		Event event = null;
		if(this. eventId != null) { event = new Event(); event.setEventId(this.eventId); asStoreVoucherUsage.setEvent(event); }		
		// create a place holding object and add it
		StoreVoucher storeVoucher = new StoreVoucher();
		// storeVoucherId is a primitive, so a JSON body that omits it gives 0, and the
		// place-holder is still attached with id 0.
		storeVoucher.setStoreVoucherId(this.storeVoucherId);
		asStoreVoucherUsage.setStoreVoucher(storeVoucher);		
		asStoreVoucherUsage.setDateCreated(this.dateCreated);
		asStoreVoucherUsage.setDateModified(this.dateModified);
		
		return asStoreVoucherUsage;
	}
	
}
