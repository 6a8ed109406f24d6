/*
 * Carries one organization inventory order item between JSON and the
 * OrganizationInventoryOrderItem entity. That entity ties an order log, an inventory item and an
 * organization together with creation and modification dates. The constructor that takes an entity
 * reduces those three relations to integer ids. asOrganizationInventoryOrderItem rebuilds a new
 * entity whose relations are fresh OrganizationInventoryOrderLog, OrganizationInventoryItem and
 * Organization stubs holding only those ids. Neither conversion uses the nested DTO fields; they
 * travel only through setters and JSON binding.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationInventoryItem;
import com.syvilia.server.domain.gen.OrganizationInventoryOrderItem;
import com.syvilia.server.domain.gen.OrganizationInventoryOrderLog;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

// @formatter:off



@JsonRootName(value = "OrganizationInventoryOrderItem")
public class OrganizationInventoryOrderItemDto extends InitLiveBaseDto {
    
    /**
     * Optional nested views that the conversions ignore in favour of the matching id fields, so a
     * caller that sets both must keep them in agreement.
     */
    @JsonProperty(value = "organizationDto")
    private OrganizationDto	organizationDto;	
    
    @JsonProperty(value = "organizationInventoryItemDto")
    private OrganizationInventoryItemDto	organizationInventoryItemDto;	
    
    @JsonProperty(value = "organizationInventoryOrderLogDto")
    private OrganizationInventoryOrderLogDto	organizationInventoryOrderLogDto;	
    
	/**
	 * Boxed so that an absent id stays null and is then not copied to the entity.
	 */
	@JsonProperty(value = "organizationInventoryOrderItemId")
	private Integer				organizationInventoryOrderItemId;			
	
	/**
	 * All three relation ids are primitives. If they are left out of the JSON they read 0, and
	 * asOrganizationInventoryOrderItem still links a stub with id 0 for each.
	 */
	@JsonProperty(value = "organizationInventoryOrderLogId")
    @NotNull(message = "organizationInventoryOrderLogId: must be provided")
	private int				organizationInventoryOrderLogId;			
	
	@JsonProperty(value = "organizationInventoryItemId")
    @NotNull(message = "organizationInventoryItemId: must be provided")
	private int				organizationInventoryItemId;			
	
	@JsonProperty(value = "organizationId")
    @NotNull(message = "organizationId: must be provided")
	private int				organizationId;			
	
	@JsonProperty(value = "dateCreated")
    @NotNull(message = "dateCreated: must be provided")
	private Date				dateCreated;			
	
	/**
	 * Unlike dateCreated, this may be null, and it is passed to the entity as given.
	 */
	@JsonProperty(value = "dateModified")
	private Date				dateModified;			
	

    public Integer getOrganizationInventoryOrderItemId() {
        return organizationInventoryOrderItemId;
    }

    public void setOrganizationInventoryOrderItemId(Integer organizationInventoryOrderItemId) {
        this.organizationInventoryOrderItemId = organizationInventoryOrderItemId;
    }

    //organizationInventoryOrderLog
    public OrganizationInventoryOrderLogDto getOrganizationInventoryOrderLogDto() {
        return organizationInventoryOrderLogDto;
    }

    public void setOrganizationInventoryOrderLogDto(OrganizationInventoryOrderLogDto organizationInventoryOrderLogDto) {
        this.organizationInventoryOrderLogDto = organizationInventoryOrderLogDto;
    }

    public int getOrganizationInventoryOrderLogId() {
        return organizationInventoryOrderLogId;
    }

    public void setOrganizationInventoryOrderLogId(int organizationInventoryOrderLogId) {
        this.organizationInventoryOrderLogId = organizationInventoryOrderLogId;
    }
    //organizationInventoryItem
    public OrganizationInventoryItemDto getOrganizationInventoryItemDto() {
        return organizationInventoryItemDto;
    }

    public void setOrganizationInventoryItemDto(OrganizationInventoryItemDto organizationInventoryItemDto) {
        this.organizationInventoryItemDto = organizationInventoryItemDto;
    }

    public int getOrganizationInventoryItemId() {
        return organizationInventoryItemId;
    }

    public void setOrganizationInventoryItemId(int organizationInventoryItemId) {
        this.organizationInventoryItemId = organizationInventoryItemId;
    }
    //organization
    public OrganizationDto getOrganizationDto() {
        return organizationDto;
    }

    public void setOrganizationDto(OrganizationDto organizationDto) {
        this.organizationDto = organizationDto;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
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

    //cloning constructor
    public OrganizationInventoryOrderItemDto(OrganizationInventoryOrderItem organizationInventoryOrderItem) {
        super();
     
        this.organizationInventoryOrderItemId = organizationInventoryOrderItem.getOrganizationInventoryOrderItemId();
        
        this.organizationInventoryOrderLogId = organizationInventoryOrderItem.getOrganizationInventoryOrderLog().getOrganizationInventoryOrderLogId();
    
        // Only the inventory item's id is kept and its dates, flags and own links are dropped, so
        // organizationInventoryItemDto stays null unless it is set separately.
        this.organizationInventoryItemId = organizationInventoryOrderItem.getOrganizationInventoryItem().getOrganizationInventoryItemId();
    
        this.organizationId = organizationInventoryOrderItem.getOrganization().getOrganizationId();
    
        this.dateCreated = organizationInventoryOrderItem.getDateCreated();
        this.dateModified = organizationInventoryOrderItem.getDateModified();
    }

    //empty constructor
    public OrganizationInventoryOrderItemDto() {
        super();
    }

	/**
	 * Convert DTO to JPA POJO 
	 */    
	public OrganizationInventoryOrderItem asOrganizationInventoryOrderItem() {
		OrganizationInventoryOrderItem organizationInventoryOrderItem = new OrganizationInventoryOrderItem();

        // The id is set only when present. For example, a DTO with no
        // organizationInventoryOrderItemId yields an entity whose id stays at its initial value.
        if (this.organizationInventoryOrderItemId != null) {
            organizationInventoryOrderItem.setOrganizationInventoryOrderItemId(this.organizationInventoryOrderItemId);
        }

        // The stubs carry only their ids. For example, organizationInventoryOrderLogId 5 and
        // organizationInventoryItemId 9 give a log stub with id 5 and an item stub with id 9, with
        // no other field set, so the result is for linking by id, not for reading related data.
        OrganizationInventoryOrderLog organizationInventoryOrderLog = new OrganizationInventoryOrderLog();
        organizationInventoryOrderLog.setOrganizationInventoryOrderLogId(this.organizationInventoryOrderLogId);
        organizationInventoryOrderItem.setOrganizationInventoryOrderLog(organizationInventoryOrderLog);

        OrganizationInventoryItem organizationInventoryItem = new OrganizationInventoryItem();
        organizationInventoryItem.setOrganizationInventoryItemId(this.organizationInventoryItemId);
        organizationInventoryOrderItem.setOrganizationInventoryItem(organizationInventoryItem);

        // The organization is linked separately from the inventory item stub, which carries no
        // organization, so nothing here checks that the two belong together.
        Organization organization = new Organization();
        organization.setOrganizationId(this.organizationId);
        organizationInventoryOrderItem.setOrganization(organization);

        organizationInventoryOrderItem.setDateCreated(this.dateCreated);
        organizationInventoryOrderItem.setDateModified(this.dateModified);

		return organizationInventoryOrderItem;
	} 

}
