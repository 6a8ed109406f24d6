/*
 * Carries one order line between JSON and the OrderItem entity, reducing each linked record to a
 * plain id and back. The entity constructor reads the linked Organization, StoreOfferPrice and
 * OrderDetail down to their ids and copies the scalar fields. asOrderItem goes the other way,
 * wrapping each id in a new related object that holds nothing else. Jackson reads and writes the
 * fields through the getters and setters, and the validation annotations mark which values a
 * request must carry.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.OrderDetail;
import com.syvilia.server.domain.gen.OrderItem;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.StoreOfferPrice;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Jackson uses "OrderItem" as the wrapper key only when the mapper wraps or unwraps root values.
 */
@JsonRootName("OrderItem")
public class OrderItemDto extends InitLiveBaseDto {
    

    /**
     * Boxed so that a missing id stays null, which asOrderItem reads as "no id to copy".
     */
    @JsonProperty("orderItemId")   
    private Integer orderItemId;
    @JsonProperty("orderDetailDto")
    private OrderDetailDto orderDetailDto;
    @JsonProperty("organizationDto")
    private OrganizationDto organizationDto;
    @JsonProperty("storeOfferPriceDto")
    private StoreOfferPriceDto storeOfferPriceDto;
    /**
     * Optional link; it is null when the entity has no organization, and asOrderItem then attaches
     * none.
     */
    @JsonProperty("organizationId")   
    private Integer organizationId;
    /**
     * Primitive, so when JSON leaves it out it keeps the default 0 rather than null, and
     * asOrderItem then builds a StoreOfferPrice with id 0.
     */
    @JsonProperty("storeOfferPriceId")   
    @NotNull(message = "storeOfferPriceId: must be provided")
    private int storeOfferPriceId;
    @JsonProperty("orderDetailId")   
    @NotNull(message = "orderDetailId: must be provided")
    private int orderDetailId;
    @JsonProperty("dateCreated")   
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    @JsonProperty("dateModified")   
    private Date dateModified;
    @JsonProperty("totalUnits")   
    @NotNull(message = "totalUnits: must be provided")
    private int totalUnits;
    @JsonProperty("pricePerUnit")   
    @NotNull(message = "pricePerUnit: must be provided")
    private double pricePerUnit;
    /**
     * Copied to and from the entity as given; nothing here checks it against totalUnits times
     * pricePerUnit, so 3 units at 2.5 keep whatever subTotal was supplied rather than 7.5.
     */
    @JsonProperty("subTotal")   
    @NotNull(message = "subTotal: must be provided")
    private double subTotal;
    @JsonProperty("isRefunded")   
    private Boolean isRefunded;
    
    
    public Integer getOrderItemId() {        
        return this.orderItemId ;
    }
    
    public void setOrderItemId(Integer orderItemId) {
        this.orderItemId = orderItemId ;
    }
    public OrganizationDto getOrganizationDto() {
        return this.organizationDto;
    }
    public void setOrganizationDto(OrganizationDto value) {
        this.organizationDto = value;
    }
    public Integer getOrganizationId() {        
        return this.organizationId ;
    }
    
    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId ;
    }
    public StoreOfferPriceDto getStoreOfferPriceDto() {
        return this.storeOfferPriceDto;
    }
    public void setStoreOfferPriceDto(StoreOfferPriceDto value) {
        this.storeOfferPriceDto = value;
    }
    public int getStoreOfferPriceId() {        
        return this.storeOfferPriceId ;
    }
    
    public void setStoreOfferPriceId(int storeOfferPriceId) {
        this.storeOfferPriceId = storeOfferPriceId ;
    }
    public OrderDetailDto getOrderDetailDto() {
        return this.orderDetailDto;
    }
    public void setOrderDetailDto(OrderDetailDto value) {
        this.orderDetailDto = value;
    }
    public int getOrderDetailId() {        
        return this.orderDetailId ;
    }
    
    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId ;
    }
    public Date getDateCreated() {        
        return this.dateCreated ;
    }
    
    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated ;
    }
    public Date getDateModified() {        
        return this.dateModified ;
    }
    
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified ;
    }
    public int getTotalUnits() {        
        return this.totalUnits ;
    }
    
    public void setTotalUnits(int totalUnits) {
        this.totalUnits = totalUnits ;
    }
    public double getPricePerUnit() {        
        return this.pricePerUnit ;
    }
    
    public void setPricePerUnit(double pricePerUnit) {
        this.pricePerUnit = pricePerUnit ;
    }
    public double getSubTotal() {        
        return this.subTotal ;
    }
    
    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal ;
    }
    public Boolean getIsRefunded() {        
        return this.isRefunded ;
    }
    
    public void setIsRefunded(Boolean isRefunded) {
        this.isRefunded = isRefunded ;
    }
    
    
    /**
     * getStoreOfferPrice and getOrderDetail on the entity must be non-null, since both are read
     * without a check and a null one throws NullPointerException; only the organization may be
     * absent.
     */
    public OrderItemDto(OrderItem entity) {

        this.orderItemId = entity.getOrderItemId();

        
        // Only the organization's id is kept; none of its other data is copied.
        organizationId = null;
        if(entity.getOrganization() != null){
            organizationId = entity.getOrganization().getOrganizationId();
        }
        storeOfferPriceId = entity.getStoreOfferPrice().getStoreOfferPriceId();
        orderDetailId = entity.getOrderDetail().getOrderDetailId();
        this.dateCreated = entity.getDateCreated();
        this.dateModified = entity.getDateModified();
        this.totalUnits = entity.getTotalUnits();
        this.pricePerUnit = entity.getPricePerUnit();
        this.subTotal = entity.getSubTotal();
        this.isRefunded = entity.getIsRefunded();
    }

    /**
     * Lets Jackson create an empty instance before filling its properties.
     */
    public OrderItemDto() {
    }
    
    /**
     * Returns a new entity on every call. Each related object it attaches is freshly made and
     * carries only its id, so a caller that needs the full organization, offer price or order
     * detail must load them separately.
     */
    public OrderItem asOrderItem() {
        

        OrderItem entity = new OrderItem();
        // Without an id the entity's id setter is not called, so a DTO from a create request
        // yields an entity with no id set here.
        if (this.orderItemId != null) {
            entity.setOrderItemId(this.orderItemId);
        }
        
        if(this.organizationId != null) {
                Organization organization = new Organization();
                organization.setOrganizationId(this.organizationId);
                entity.setOrganization(organization);
        }

        // Always attached, unlike the organization, because storeOfferPriceId is a primitive and
        // has no absent value.
        StoreOfferPrice storeOfferPrice = new StoreOfferPrice();
        storeOfferPrice.setStoreOfferPriceId(this.storeOfferPriceId);
        entity.setStoreOfferPrice(storeOfferPrice);

        OrderDetail orderDetail = new OrderDetail();
        orderDetail.setOrderDetailId(this.orderDetailId);
        entity.setOrderDetail(orderDetail);
        entity.setDateCreated(this.dateCreated);
        entity.setDateModified(this.dateModified);
        entity.setTotalUnits(this.totalUnits);
        entity.setPricePerUnit(this.pricePerUnit);
        entity.setSubTotal(this.subTotal);
        entity.setIsRefunded(this.isRefunded);
        return entity;
    }
    
}
