/*
 * Moves one inventory transfer log record between JSON and the OrganizationInventoryTransferLog
 * entity. A transfer always has a source organization inventory. The destination inventory and the
 * linked event inventory entry are optional, so their ids are nullable Integers. The constructor
 * that takes an entity reduces each linked object to its id and null-checks the two optional ones.
 * asOrganizationInventoryTransferLog rebuilds the links as new entity objects that hold only an
 * id, skipping any link whose id is null. The three nested Dto fields travel only through JSON and
 * setters.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.OrganizationInventoryTransferLog;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Names the JSON root OrganizationInventoryTransferLog, used by Jackson when root wrapping is on.
 */
@JsonRootName(value = "OrganizationInventoryTransferLog")
public class OrganizationInventoryTransferLogDto extends InitLiveBaseDto {
  
  /**
   * Nested views of the event inventory entry and both inventories, carried by JSON and setters
   * only; neither mapping method reads or fills them.
   */
  @JsonProperty("eventInventoryAvailableDto")
  private EventInventoryAvailableDto eventInventoryAvailableDto;
  
  @JsonProperty("organizationInventoryByFromOrganizationInventoryDto")
  private OrganizationInventoryDto organizationInventoryByFromOrganizationInventoryDto;
  
  @JsonProperty("organizationInventoryByToOrganizationInventoryDto")
  private OrganizationInventoryDto organizationInventoryByToOrganizationInventoryDto;
  
  
  // Fields
  @JsonProperty("organizationInventoryTransferLogId")
  private Integer organizationInventoryTransferLogId;
  
  /**
   * Source inventory id. As a primitive int it is 0 until set, and
   * asOrganizationInventoryTransferLog attaches a source inventory with this id in every case.
   */
  @JsonProperty("organizationInventoryByFromOrganizationInventoryId")
  @NotNull(message = "organizationInventoryByFromOrganizationInventoryId: must be provided")
  private int organizationInventoryByFromOrganizationInventoryId;
  
  /**
   * Destination inventory id, null when the transfer has no destination; a null here makes
   * asOrganizationInventoryTransferLog leave the destination link off.
   */
  @JsonProperty("organizationInventoryByToOrganizationInventoryId")
  private Integer organizationInventoryByToOrganizationInventoryId;
  
  /**
   * Id of the linked event inventory entry, optional in the same way as the destination id.
   */
  @JsonProperty("eventInventoryAvailableId")
  private Integer eventInventoryAvailableId;
  
  @JsonProperty("dateCreated")
  @NotNull(message = "dateCreated: must be provided")
  private Date dateCreated;
  
  @JsonProperty("dateModified")
  private Date dateModified;
  
  /**
   * Count of parts moved, copied unchanged both ways with no range check.
   */
  @JsonProperty("countPartsTransferred")
  @NotNull(message = "countPartsTransferred: must be provided")
  private int countPartsTransferred;
  

  public Integer getOrganizationInventoryTransferLogId() {
    return organizationInventoryTransferLogId;
  }

  public void setOrganizationInventoryTransferLogId(Integer organizationInventoryTransferLogId) {
    this.organizationInventoryTransferLogId = organizationInventoryTransferLogId;
  }

  public OrganizationInventoryDto getOrganizationInventoryByFromOrganizationInventoryDto() {
    return organizationInventoryByFromOrganizationInventoryDto;
  }

  public void setOrganizationInventoryByFromOrganizationInventoryDto(
      OrganizationInventoryDto organizationInventoryByFromOrganizationInventoryDto)
  {
    this.organizationInventoryByFromOrganizationInventoryDto = organizationInventoryByFromOrganizationInventoryDto;
  }

  public int getOrganizationInventoryByFromOrganizationInventoryId() {
    return organizationInventoryByFromOrganizationInventoryId;
  }

  public void setOrganizationInventoryByFromOrganizationInventoryId(int organizationInventoryByFromOrganizationInventoryId) {
    this.organizationInventoryByFromOrganizationInventoryId = organizationInventoryByFromOrganizationInventoryId;
  }

  public OrganizationInventoryDto getOrganizationInventoryByToOrganizationInventoryDto() {
    return organizationInventoryByToOrganizationInventoryDto;
  }

  public void setOrganizationInventoryByToOrganizationInventoryDto(
      OrganizationInventoryDto organizationInventoryByToOrganizationInventoryDto)
  {
    this.organizationInventoryByToOrganizationInventoryDto = organizationInventoryByToOrganizationInventoryDto;
  }

  public Integer getOrganizationInventoryByToOrganizationInventoryId() {
    return organizationInventoryByToOrganizationInventoryId;
  }

  public void setOrganizationInventoryByToOrganizationInventoryId(Integer organizationInventoryByToOrganizationInventoryId) {
    this.organizationInventoryByToOrganizationInventoryId = organizationInventoryByToOrganizationInventoryId;
  }

  public EventInventoryAvailableDto getEventInventoryAvailableDto() {
    return eventInventoryAvailableDto;
  }

  public void setEventInventoryAvailableDto(EventInventoryAvailableDto eventInventoryAvailableDto) {
    this.eventInventoryAvailableDto = eventInventoryAvailableDto;
  }

  public Integer getEventInventoryAvailableId() {
    return eventInventoryAvailableId;
  }

  public void setEventInventoryAvailableId(Integer eventInventoryAvailableId) {
    this.eventInventoryAvailableId = eventInventoryAvailableId;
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

  public int getCountPartsTransferred() {
    return countPartsTransferred;
  }

  public void setCountPartsTransferred(int countPartsTransferred) {
    this.countPartsTransferred = countPartsTransferred;
  }

  /**
   * Builds the DTO from a loaded entity. The source inventory link must be non-null, because it is
   * dereferenced unconditionally and a missing one throws NullPointerException. The destination
   * and event links may be absent.
   */
  public OrganizationInventoryTransferLogDto(OrganizationInventoryTransferLog organizationInventoryTransferLog)
  {
    super();
    this.organizationInventoryTransferLogId = organizationInventoryTransferLog.getOrganizationInventoryTransferLogId();
    // Despite its Id suffix, this entity getter returns an OrganizationInventory object, and that
    // object's own id is read here.
    this.organizationInventoryByFromOrganizationInventoryId = organizationInventoryTransferLog.getOrganizationInventoryByFromOrganizationInventoryId().getOrganizationInventoryId();
    this.organizationInventoryByToOrganizationInventoryId = null;
    // Only a present destination inventory yields an id; without one the field keeps the null set
    // just above.
    if (organizationInventoryTransferLog.getOrganizationInventoryByToOrganizationInventoryId() != null)
      this.organizationInventoryByToOrganizationInventoryId = organizationInventoryTransferLog.getOrganizationInventoryByToOrganizationInventoryId().getOrganizationInventoryId();
    this.eventInventoryAvailableId = null;
    // Same pattern for the event inventory entry: an entity with no entry leaves
    // eventInventoryAvailableId null.
    if (organizationInventoryTransferLog.getEventInventoryAvailable() != null)
      this.eventInventoryAvailableId = organizationInventoryTransferLog.getEventInventoryAvailable().getEventInventoryAvailableId();
    this.dateCreated = organizationInventoryTransferLog.getDateCreated();
    this.dateModified = organizationInventoryTransferLog.getDateModified();
    this.countPartsTransferred = organizationInventoryTransferLog.getCountPartsTransferred();
  }

  public OrganizationInventoryTransferLogDto()
  {
    super();
  }
  
  /**
   * Builds a new entity from this DTO, with each link as a bare object holding only an id; nothing
   * about the linked records is loaded here.
   */
  public OrganizationInventoryTransferLog asOrganizationInventoryTransferLog()
  {
    OrganizationInventoryTransferLog organizationInventoryTransferLog = new OrganizationInventoryTransferLog();

    // A null transfer log id is not copied, leaving the entity's id as it was when constructed.
    if (this.organizationInventoryTransferLogId != null) {
      organizationInventoryTransferLog.setOrganizationInventoryTransferLogId(this.organizationInventoryTransferLogId);
    }

    // The source link is always set: with organizationInventoryByFromOrganizationInventoryId 7,
    // the log gets a new OrganizationInventory whose id is 7.
    com.syvilia.server.domain.gen.OrganizationInventory organizationInventoryByFromOrganizationInventoryId = new com.syvilia.server.domain.gen.OrganizationInventory();
    organizationInventoryByFromOrganizationInventoryId.setOrganizationInventoryId(this.organizationInventoryByFromOrganizationInventoryId);
    organizationInventoryTransferLog.setOrganizationInventoryByFromOrganizationInventoryId(organizationInventoryByFromOrganizationInventoryId);
    // The destination link is added only for a non-null id. A DTO with a null destination id gives
    // an entity whose destination setter is never called.
    if(this.organizationInventoryByToOrganizationInventoryId != null) 
    {
      com.syvilia.server.domain.gen.OrganizationInventory organizationInventoryByToOrganizationInventoryId = new com.syvilia.server.domain.gen.OrganizationInventory();
      organizationInventoryByToOrganizationInventoryId.setOrganizationInventoryId(this.organizationInventoryByToOrganizationInventoryId);
      organizationInventoryTransferLog.setOrganizationInventoryByToOrganizationInventoryId(organizationInventoryByToOrganizationInventoryId);
    }
    // Likewise for the event inventory entry, which is attached only when its id is present.
    if(this.eventInventoryAvailableId != null) 
    {
      com.syvilia.server.domain.gen.EventInventoryAvailable eventInventoryAvailable = new com.syvilia.server.domain.gen.EventInventoryAvailable();
      eventInventoryAvailable.setEventInventoryAvailableId(this.eventInventoryAvailableId);
      organizationInventoryTransferLog.setEventInventoryAvailable(eventInventoryAvailable);
    }
    organizationInventoryTransferLog.setDateCreated(this.dateCreated);
    organizationInventoryTransferLog.setDateModified(this.dateModified);
    organizationInventoryTransferLog.setCountPartsTransferred(this.countPartsTransferred);

    return organizationInventoryTransferLog;
  }

}
