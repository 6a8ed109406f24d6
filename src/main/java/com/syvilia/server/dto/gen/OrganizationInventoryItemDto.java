/*
 * Carries one organization inventory item between JSON and the OrganizationInventoryItem entity,
 * including two optional links to other items of the same type: a parent and a child. The
 * constructor that takes an entity reduces every relation to an integer id, and a missing parent
 * or child becomes a null id. asOrganizationInventoryItem rebuilds an entity in which each
 * relation is a new stub object holding only that id. It creates the parent and child stubs only
 * when their ids are non-null. Neither conversion uses the nested DTO fields; they are populated
 * only through setters or JSON binding.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationInventory;
import com.syvilia.server.domain.gen.OrganizationInventoryItem;
import com.syvilia.server.domain.gen.StorePart;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

// @formatter:off



@JsonRootName(value = "OrganizationInventoryItem")
public class OrganizationInventoryItemDto extends InitLiveBaseDto {
    
    /**
     * The nested views, including the self-referencing parent and child DTOs, are filled only by
     * their setters or by JSON. The conversion methods below work purely from the id fields.
     */
    @JsonProperty(value = "organizationDto")
    private OrganizationDto	organizationDto;	
    
    @JsonProperty(value = "organizationInventoryDto")
    private OrganizationInventoryDto	organizationInventoryDto;	
    
    /**
     * If a parent DTO and a child DTO are set to point at each other, the two fields form a cycle
     * that Jackson serialization would recurse into without end.
     */
    @JsonProperty(value = "organizationInventoryItemByChildOrganizationInventoryItemDto")
    private OrganizationInventoryItemDto	organizationInventoryItemByChildOrganizationInventoryItemDto;	
    
    @JsonProperty(value = "organizationInventoryItemByParentOrganizationInventoryItemDto")
    private OrganizationInventoryItemDto	organizationInventoryItemByParentOrganizationInventoryItemDto;	
    
    @JsonProperty(value = "storePartDto")
    private StorePartDto	storePartDto;	
    
	/**
	 * Boxed so that null means no id yet; asOrganizationInventoryItem then leaves the entity's id
	 * unset.
	 */
	@JsonProperty(value = "organizationInventoryItemId")
	private Integer				organizationInventoryItemId;			
	
	/**
	 * Null when the item has no parent. Both the constructor and asOrganizationInventoryItem treat
	 * null as no link rather than as id 0.
	 */
	@JsonProperty(value = "organizationInventoryItemByParentOrganizationInventoryItemId")
	private Integer				organizationInventoryItemByParentOrganizationInventoryItemId;			
	
	@JsonProperty(value = "organizationInventoryItemByChildOrganizationInventoryItemId")
	private Integer				organizationInventoryItemByChildOrganizationInventoryItemId;			
	
	/**
	 * The three relation ids below are primitives, so a JSON body that leaves one out gives 0, and
	 * the stub built from it carries id 0.
	 */
	@JsonProperty(value = "storePartId")
    @NotNull(message = "storePartId: must be provided")
	private int				storePartId;			
	
	@JsonProperty(value = "organizationInventoryId")
    @NotNull(message = "organizationInventoryId: must be provided")
	private int				organizationInventoryId;			
	
	@JsonProperty(value = "organizationId")
    @NotNull(message = "organizationId: must be provided")
	private int				organizationId;			
	
	/**
	 * The three dates are Date references passed straight between the entity and the DTO without
	 * any conversion.
	 */
	@JsonProperty(value = "dateOrdered")
    @NotNull(message = "dateOrdered: must be provided")
	private Date				dateOrdered;			
	
	@JsonProperty(value = "dateModified")
    @NotNull(message = "dateModified: must be provided")
	private Date				dateModified;			
	
	@JsonProperty(value = "dateExpiry")
    @NotNull(message = "dateExpiry: must be provided")
	private Date				dateExpiry;			
	
	/**
	 * The constructor reads these flags through the entity accessors isIsUsed, isHasExpired and
	 * isIsRefunded, and asOrganizationInventoryItem writes them back through the matching setters.
	 * As primitives, they read false when missing from the JSON.
	 */
	@JsonProperty(value = "isUsed")
    @NotNull(message = "isUsed: must be provided")
	private boolean				isUsed;		
	
	@JsonProperty(value = "hasExpired")
    @NotNull(message = "hasExpired: must be provided")
	private boolean				hasExpired;		
	
	@JsonProperty(value = "isRefunded")
    @NotNull(message = "isRefunded: must be provided")
	private boolean				isRefunded;		
	
	@JsonProperty(value = "dateUsed")
	private Date				dateUsed;			
	

    public Integer getOrganizationInventoryItemId() {
        return organizationInventoryItemId;
    }

    public void setOrganizationInventoryItemId(Integer organizationInventoryItemId) {
        this.organizationInventoryItemId = organizationInventoryItemId;
    }

    //organizationInventoryItem
    public OrganizationInventoryItemDto getOrganizationInventoryItemByParentOrganizationInventoryItemDto() {
        return organizationInventoryItemByParentOrganizationInventoryItemDto;
    }

    public void setOrganizationInventoryItemByParentOrganizationInventoryItemDto(OrganizationInventoryItemDto organizationInventoryItemByParentOrganizationInventoryItemDto) {
        this.organizationInventoryItemByParentOrganizationInventoryItemDto = organizationInventoryItemByParentOrganizationInventoryItemDto;
    }

    public Integer getOrganizationInventoryItemByParentOrganizationInventoryItemId() {
        return organizationInventoryItemByParentOrganizationInventoryItemId;
    }

    public void setOrganizationInventoryItemByParentOrganizationInventoryItemId(Integer organizationInventoryItemByParentOrganizationInventoryItemId) {
        this.organizationInventoryItemByParentOrganizationInventoryItemId = organizationInventoryItemByParentOrganizationInventoryItemId;
    }
    //organizationInventoryItem
    public OrganizationInventoryItemDto getOrganizationInventoryItemByChildOrganizationInventoryItemDto() {
        return organizationInventoryItemByChildOrganizationInventoryItemDto;
    }

    public void setOrganizationInventoryItemByChildOrganizationInventoryItemDto(OrganizationInventoryItemDto organizationInventoryItemByChildOrganizationInventoryItemDto) {
        this.organizationInventoryItemByChildOrganizationInventoryItemDto = organizationInventoryItemByChildOrganizationInventoryItemDto;
    }

    public Integer getOrganizationInventoryItemByChildOrganizationInventoryItemId() {
        return organizationInventoryItemByChildOrganizationInventoryItemId;
    }

    public void setOrganizationInventoryItemByChildOrganizationInventoryItemId(Integer organizationInventoryItemByChildOrganizationInventoryItemId) {
        this.organizationInventoryItemByChildOrganizationInventoryItemId = organizationInventoryItemByChildOrganizationInventoryItemId;
    }
    //storePart
    public StorePartDto getStorePartDto() {
        return storePartDto;
    }

    public void setStorePartDto(StorePartDto storePartDto) {
        this.storePartDto = storePartDto;
    }

    public int getStorePartId() {
        return storePartId;
    }

    public void setStorePartId(int storePartId) {
        this.storePartId = storePartId;
    }
    //organizationInventory
    public OrganizationInventoryDto getOrganizationInventoryDto() {
        return organizationInventoryDto;
    }

    public void setOrganizationInventoryDto(OrganizationInventoryDto organizationInventoryDto) {
        this.organizationInventoryDto = organizationInventoryDto;
    }

    public int getOrganizationInventoryId() {
        return organizationInventoryId;
    }

    public void setOrganizationInventoryId(int organizationInventoryId) {
        this.organizationInventoryId = organizationInventoryId;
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

    public Date getDateOrdered() {
        return dateOrdered;
    }

    public void setDateOrdered(Date dateOrdered) {
        this.dateOrdered = dateOrdered;
    }

    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    public Date getDateExpiry() {
        return dateExpiry;
    }

    public void setDateExpiry(Date dateExpiry) {
        this.dateExpiry = dateExpiry;
    }

    /**
     * With the get prefix, Jackson derives the property name isUsed from this getter, which is the
     * same name the field declares.
     */
    public boolean getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(boolean isUsed) {
        this.isUsed = isUsed;
    }

    public boolean getHasExpired() {
        return hasExpired;
    }

    public void setHasExpired(boolean hasExpired) {
        this.hasExpired = hasExpired;
    }

    public boolean getIsRefunded() {
        return isRefunded;
    }

    public void setIsRefunded(boolean isRefunded) {
        this.isRefunded = isRefunded;
    }

    public Date getDateUsed() {
        return dateUsed;
    }

    public void setDateUsed(Date dateUsed) {
        this.dateUsed = dateUsed;
    }

    //cloning constructor
    public OrganizationInventoryItemDto(OrganizationInventoryItem organizationInventoryItem) {
        super();
     
        this.organizationInventoryItemId = organizationInventoryItem.getOrganizationInventoryItemId();
        
        // The entity accessor named ...ParentOrganizationInventoryItemId returns the parent item
        // itself, so the id is read from it. A null parent becomes a null id instead of throwing;
        // for example, a parent item with id 42 gives 42 here.
        if (organizationInventoryItem.getOrganizationInventoryItemByParentOrganizationInventoryItemId() == null) {
            this.organizationInventoryItemByParentOrganizationInventoryItemId = null;
        } else {
            
            this.organizationInventoryItemByParentOrganizationInventoryItemId = organizationInventoryItem.getOrganizationInventoryItemByParentOrganizationInventoryItemId().getOrganizationInventoryItemId();
            
        }

        // The child link gets the same null handling as the parent above.
        if (organizationInventoryItem.getOrganizationInventoryItemByChildOrganizationInventoryItemId() == null) {
            this.organizationInventoryItemByChildOrganizationInventoryItemId = null;
        } else {
            
            this.organizationInventoryItemByChildOrganizationInventoryItemId = organizationInventoryItem.getOrganizationInventoryItemByChildOrganizationInventoryItemId().getOrganizationInventoryItemId();
            
        }

        this.storePartId = organizationInventoryItem.getStorePart().getStorePartId();
    
        // This is the id of the inventory record itself, the same value that
        // OrganizationInventoryDto exposes as organizationInventoryId.
        this.organizationInventoryId = organizationInventoryItem.getOrganizationInventory().getOrganizationInventoryId();
    
        this.organizationId = organizationInventoryItem.getOrganization().getOrganizationId();
    
        this.dateOrdered = organizationInventoryItem.getDateOrdered();
        this.dateModified = organizationInventoryItem.getDateModified();
        this.dateExpiry = organizationInventoryItem.getDateExpiry();
        this.isUsed = organizationInventoryItem.isIsUsed();
        this.hasExpired = organizationInventoryItem.isHasExpired();
        this.isRefunded = organizationInventoryItem.isIsRefunded();
        this.dateUsed = organizationInventoryItem.getDateUsed();
    }

    //empty constructor
    public OrganizationInventoryItemDto() {
        super();
    }

	/**
	 * Convert DTO to JPA POJO 
	 */    
	public OrganizationInventoryItem asOrganizationInventoryItem() {
		// Creates a new entity on each call, and every related object it attaches is a fresh stub
		// rather than a loaded record.
		OrganizationInventoryItem organizationInventoryItem = new OrganizationInventoryItem();

        if (this.organizationInventoryItemId != null) {
            organizationInventoryItem.setOrganizationInventoryItemId(this.organizationInventoryItemId);
        }

        // A parent stub is attached only when an id is present, so a null parent id leaves the
        // parent link unset. For example, parent id 42 produces a new OrganizationInventoryItem
        // whose only set field is id 42.
        if (this.organizationInventoryItemByParentOrganizationInventoryItemId != null) {
            OrganizationInventoryItem organizationInventoryItemByParentOrganizationInventoryItem = new OrganizationInventoryItem();
            organizationInventoryItemByParentOrganizationInventoryItem.setOrganizationInventoryItemId(this.organizationInventoryItemByParentOrganizationInventoryItemId);

            organizationInventoryItem.setOrganizationInventoryItemByParentOrganizationInventoryItemId(organizationInventoryItemByParentOrganizationInventoryItem);
        }

        // The child link follows the same rule: with no id, no stub is created.
        if (this.organizationInventoryItemByChildOrganizationInventoryItemId != null) {
            OrganizationInventoryItem organizationInventoryItemByChildOrganizationInventoryItem = new OrganizationInventoryItem();
            organizationInventoryItemByChildOrganizationInventoryItem.setOrganizationInventoryItemId(this.organizationInventoryItemByChildOrganizationInventoryItemId);

            organizationInventoryItem.setOrganizationInventoryItemByChildOrganizationInventoryItemId(organizationInventoryItemByChildOrganizationInventoryItem);
        }

        // These three relations are always attached because their ids are primitives; an id of 0
        // still produces a stub with id 0.
        StorePart storePart = new StorePart();
        storePart.setStorePartId(this.storePartId);
        organizationInventoryItem.setStorePart(storePart);

        OrganizationInventory organizationInventory = new OrganizationInventory();
        organizationInventory.setOrganizationInventoryId(this.organizationInventoryId);
        organizationInventoryItem.setOrganizationInventory(organizationInventory);

        Organization organization = new Organization();
        organization.setOrganizationId(this.organizationId);
        organizationInventoryItem.setOrganization(organization);

        organizationInventoryItem.setDateOrdered(this.dateOrdered);
        organizationInventoryItem.setDateModified(this.dateModified);
        organizationInventoryItem.setDateExpiry(this.dateExpiry);
        organizationInventoryItem.setIsUsed(this.isUsed);
        organizationInventoryItem.setHasExpired(this.hasExpired);
        organizationInventoryItem.setIsRefunded(this.isRefunded);
        organizationInventoryItem.setDateUsed(this.dateUsed);

		return organizationInventoryItem;
	} 

}
