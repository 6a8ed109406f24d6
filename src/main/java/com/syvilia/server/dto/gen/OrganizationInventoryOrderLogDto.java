/*
 * Moves one inventory order log record between JSON and the OrganizationInventoryOrderLog entity.
 * The constructor that takes an entity reduces its four linked objects (order item, store part,
 * organization inventory, organization) to their ids. asOrganizationInventoryOrderLog goes the
 * other way, wrapping each id in a new entity object that holds nothing but that id. The four
 * nested Dto fields travel only through JSON and their own setters, because neither mapping
 * direction reads or fills them. All four link ids are primitive ints, so this record has no
 * optional links.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.OrganizationInventoryOrderLog;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Names the JSON root OrganizationInventoryOrderLog, which Jackson applies when root wrapping is
 * enabled.
 */
@JsonRootName(value = "OrganizationInventoryOrderLog")
public class OrganizationInventoryOrderLogDto extends InitLiveBaseDto {
  
  /**
   * Nested views of the linked records, carried only by JSON and these setters; the constructor
   * and asOrganizationInventoryOrderLog work from the plain id fields below instead.
   */
  @JsonProperty("orderItemDto")
  private OrderItemDto orderItemDto;
  
  @JsonProperty("organizationDto")
  private OrganizationDto organizationDto;
  
  @JsonProperty("organizationInventoryDto")
  private OrganizationInventoryDto organizationInventoryDto;
  
  @JsonProperty("storePartDto")
  private StorePartDto storePartDto;
  
  
  // Fields
  @JsonProperty("organizationInventoryOrderLogId")
  private Integer organizationInventoryOrderLogId;
  
  /**
   * As a primitive int this holds 0 until set, and asOrganizationInventoryOrderLog then links an
   * OrderItem whose id is 0; the same holds for the three ids below.
   */
  @JsonProperty("orderItemId")
  @NotNull(message = "orderItemId: must be provided")
  private int orderItemId;
  
  @JsonProperty("storePartId")
  @NotNull(message = "storePartId: must be provided")
  private int storePartId;
  
  @JsonProperty("organizationInventoryId")
  @NotNull(message = "organizationInventoryId: must be provided")
  private int organizationInventoryId;
  
  @JsonProperty("organizationId")
  @NotNull(message = "organizationId: must be provided")
  private int organizationId;
  
  /**
   * A null here fails Bean Validation whenever the DTO is checked, unlike dateModified below,
   * which may stay null.
   */
  @JsonProperty("dateCreated")
  @NotNull(message = "dateCreated: must be provided")
  private Date dateCreated;
  
  @JsonProperty("dateModified")
  private Date dateModified;
  
  /**
   * Number of parts on the order, copied unchanged in both directions; no range is checked, so 0
   * or a negative count passes through.
   */
  @JsonProperty("countPartsOrderred")
  @NotNull(message = "countPartsOrderred: must be provided")
  private int countPartsOrderred;
  

  public Integer getOrganizationInventoryOrderLogId() {
    return organizationInventoryOrderLogId;
  }

  public void setOrganizationInventoryOrderLogId(Integer organizationInventoryOrderLogId) {
    this.organizationInventoryOrderLogId = organizationInventoryOrderLogId;
  }
  
  public OrderItemDto getOrderItemDto() {
    return orderItemDto;
  }

  public void setOrderItemDto(OrderItemDto orderItemDto) {
    this.orderItemDto = orderItemDto;
  }

  public int getOrderItemId() {
    return orderItemId;
  }

  public void setOrderItemId(int orderItemId) {
    this.orderItemId = orderItemId;
  }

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

  public int getCountPartsOrderred() {
    return countPartsOrderred;
  }

  public void setCountPartsOrderred(int countPartsOrderred) {
    this.countPartsOrderred = countPartsOrderred;
  }

  /**
   * Builds the DTO from a loaded entity. The entity's order item, store part, organization
   * inventory and organization must all be non-null, because each is dereferenced to read its id
   * and a missing one throws NullPointerException. The nested Dto fields stay null.
   */
  public OrganizationInventoryOrderLogDto(OrganizationInventoryOrderLog organizationInventoryOrderLog)
  {
    super();
    this.organizationInventoryOrderLogId = organizationInventoryOrderLog.getOrganizationInventoryOrderLogId();
    this.orderItemId = organizationInventoryOrderLog.getOrderItem().getOrderItemId();
    this.storePartId = organizationInventoryOrderLog.getStorePart().getStorePartId();
    this.organizationInventoryId = organizationInventoryOrderLog.getOrganizationInventory().getOrganizationInventoryId();
    this.organizationId = organizationInventoryOrderLog.getOrganization().getOrganizationId();
    this.dateCreated = organizationInventoryOrderLog.getDateCreated();
    this.dateModified = organizationInventoryOrderLog.getDateModified();
    this.countPartsOrderred = organizationInventoryOrderLog.getCountPartsOrderred();
  }

  /**
   * No-argument constructor that Jackson uses to create the object before it fills fields from
   * JSON.
   */
  public OrganizationInventoryOrderLogDto()
  {
    super();
  }
  
  /**
   * Builds a new entity from this DTO. The linked entities it attaches carry only their id;
   * nothing else about the linked records is looked up here.
   */
  public OrganizationInventoryOrderLog asOrganizationInventoryOrderLog()
  {
    OrganizationInventoryOrderLog organizationInventoryOrderLog = new OrganizationInventoryOrderLog();

    // A null id is not copied, so the entity keeps whatever id it had when constructed.
    if (this.organizationInventoryOrderLogId != null) {
      organizationInventoryOrderLog.setOrganizationInventoryOrderLogId(this.organizationInventoryOrderLogId);
    }

    // Each link is rebuilt as a bare entity holding only the id: for orderItemId 12, the log gets
    // a new OrderItem whose id is 12 and whose other fields are not set here.
    com.syvilia.server.domain.gen.OrderItem orderItem = new com.syvilia.server.domain.gen.OrderItem();
    orderItem.setOrderItemId(this.orderItemId);
    organizationInventoryOrderLog.setOrderItem(orderItem);
    com.syvilia.server.domain.gen.StorePart storePart = new com.syvilia.server.domain.gen.StorePart();
    storePart.setStorePartId(this.storePartId);
    organizationInventoryOrderLog.setStorePart(storePart);
    com.syvilia.server.domain.gen.OrganizationInventory organizationInventory = new com.syvilia.server.domain.gen.OrganizationInventory();
    organizationInventory.setOrganizationInventoryId(this.organizationInventoryId);
    organizationInventoryOrderLog.setOrganizationInventory(organizationInventory);
    com.syvilia.server.domain.gen.Organization organization = new com.syvilia.server.domain.gen.Organization();
    organization.setOrganizationId(this.organizationId);
    organizationInventoryOrderLog.setOrganization(organization);
    organizationInventoryOrderLog.setDateCreated(this.dateCreated);
    organizationInventoryOrderLog.setDateModified(this.dateModified);
    organizationInventoryOrderLog.setCountPartsOrderred(this.countPartsOrderred);

    return organizationInventoryOrderLog;
  }

}
