/*
 * Carries one organization inventory record between JSON and the OrganizationInventory entity. The
 * constructor that takes an entity reduces the store part and organization relations to their
 * integer ids. asOrganizationInventory does the reverse: it builds a fresh entity whose relations
 * are new StorePart and Organization objects that hold only those ids. Neither conversion touches
 * the nested OrganizationDto and StorePartDto fields, which are filled and read only through their
 * setters, getters and JSON binding.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationInventory;
import com.syvilia.server.domain.gen.StorePart;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

// @formatter:off



@JsonRootName(value = "OrganizationInventory")
public class OrganizationInventoryDto extends InitLiveBaseDto {
    
    /**
     * Optional nested view of the organization. The conversions use organizationId instead, so a
     * caller that sets both must keep them in agreement.
     */
    @JsonProperty(value = "organizationDto")
    private OrganizationDto	organizationDto;	
    
    @JsonProperty(value = "storePartDto")
    private StorePartDto	storePartDto;	
    
	/**
	 * Boxed so that an absent id stays null, which asOrganizationInventory takes to mean there is
	 * no id to copy.
	 */
	@JsonProperty(value = "organizationInventoryId")
	private Integer				organizationInventoryId;			
	
	/**
	 * Being a primitive, a value left out of the JSON becomes 0 rather than null, so
	 * asOrganizationInventory would then build a StorePart stub with id 0.
	 */
	@JsonProperty(value = "storePartId")
    @NotNull(message = "storePartId: must be provided")
	private int				storePartId;			
	
	@JsonProperty(value = "organizationId")
    @NotNull(message = "organizationId: must be provided")
	private int				organizationId;			
	
	@JsonProperty(value = "dateCreated")
    @NotNull(message = "dateCreated: must be provided")
	private Date				dateCreated;			
	
	@JsonProperty(value = "dateModified")
	private Date				dateModified;			
	
	/**
	 * Primitive like the relation ids, so a value left out of the JSON reads as 0.
	 * totalOrderedParts below is boxed and can stay null.
	 */
	@JsonProperty(value = "totalUnusedParts")
    @NotNull(message = "totalUnusedParts: must be provided")
	private int				totalUnusedParts;			
	
	@JsonProperty(value = "totalOrderedParts")
	private Integer				totalOrderedParts;			
	
    public Integer getOrganizationInventoryId() {
        return organizationInventoryId;
    }

    public void setOrganizationInventoryId(Integer organizationInventoryId) {
        this.organizationInventoryId = organizationInventoryId;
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

    public int getTotalUnusedParts() {
        return totalUnusedParts;
    }

    public void setTotalUnusedParts(int totalUnusedParts) {
        this.totalUnusedParts = totalUnusedParts;
    }

    public Integer getTotalOrderedParts() {
        return totalOrderedParts;
    }

    public void setTotalOrderedParts(Integer totalOrderedParts) {
        this.totalOrderedParts = totalOrderedParts;
    }

    //cloning constructor
    public OrganizationInventoryDto(OrganizationInventory organizationInventory) {
        super();
     
        this.organizationInventoryId = organizationInventory.getOrganizationInventoryId();
        
        this.storePartId = organizationInventory.getStorePart().getStorePartId();
    
        this.organizationId = organizationInventory.getOrganization().getOrganizationId();
    
        this.dateCreated = organizationInventory.getDateCreated();
        this.dateModified = organizationInventory.getDateModified();
        this.totalUnusedParts = organizationInventory.getTotalUnusedParts();
        this.totalOrderedParts = organizationInventory.getTotalOrderedParts();
    }

    //empty constructor
    public OrganizationInventoryDto() {
        super();
    }

	/**
	 * Convert DTO to JPA POJO 
	 */    
	public OrganizationInventory asOrganizationInventory() {
		// Creates a new entity on each call, so changing the result never alters the id fields of
		// this DTO.
		OrganizationInventory organizationInventory = new OrganizationInventory();

        // A null id is left unset. For example, a DTO posted without organizationInventoryId
        // yields an entity that keeps whatever id a new OrganizationInventory starts with.
        if (this.organizationInventoryId != null) {
            organizationInventory.setOrganizationInventoryId(this.organizationInventoryId);
        }

        // The StorePart is a stub that holds only storePartId, and its other fields stay at their
        // defaults. For example, storePartId 7 gives a StorePart whose id is 7 and nothing else
        // set, so callers must not read related data from the result.
        StorePart storePart = new StorePart();
        storePart.setStorePartId(this.storePartId);
        organizationInventory.setStorePart(storePart);

        Organization organization = new Organization();
        organization.setOrganizationId(this.organizationId);
        organizationInventory.setOrganization(organization);

        organizationInventory.setDateCreated(this.dateCreated);
        organizationInventory.setDateModified(this.dateModified);
        organizationInventory.setTotalUnusedParts(this.totalUnusedParts);
        organizationInventory.setTotalOrderedParts(this.totalOrderedParts);

		return organizationInventory;
	} 

}
