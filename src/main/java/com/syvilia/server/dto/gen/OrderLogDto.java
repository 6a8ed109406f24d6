/*
 * Moves an order log entry between JSON and the OrderLog entity, reducing the linked OrderDetail
 * and Organization to their ids. The entity constructor copies ids, dates and text out of a loaded
 * entity. asOrderLog rebuilds an entity whose related objects are new instances holding only those
 * ids.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.OrderDetail;
import com.syvilia.server.domain.gen.OrderLog;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("OrderLog")
public class OrderLogDto extends InitLiveBaseDto {
    

    @JsonProperty("orderLogId")   
    private Integer orderLogId;
    @JsonProperty("orderDetailDto")
    private OrderDetailDto orderDetailDto;
    @JsonProperty("organizationDto")
    private OrganizationDto organizationDto;
    /**
     * Primitive, so a request that omits it leaves 0, and asOrderLog then links an OrderDetail
     * with id 0.
     */
    @JsonProperty("orderDetailId")   
    @NotNull(message = "orderDetailId: must be provided")
    private int orderDetailId;
    /**
     * It is null when the entity has no organization, and asOrderLog then sets none.
     */
    @JsonProperty("organizationId")   
    private Integer organizationId;
    @JsonProperty("dateCreated")   
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    @JsonProperty("dateModified")   
    private Date dateModified;
    /**
     * A value longer than 4000 characters fails the size check. A null value fails the not-null
     * check, which the size check alone would let through.
     */
    @JsonProperty("logEntry")   
    @NotNull(message = "logEntry: must be provided")
    @Size(max = 4000, message = "logEntry: maximum length is 4000")
    private String logEntry;
    
    
    public Integer getOrderLogId() {        
        return this.orderLogId ;
    }
    
    public void setOrderLogId(Integer orderLogId) {
        this.orderLogId = orderLogId ;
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
    public String getLogEntry() {        
        return this.logEntry ;
    }
    
    public void setLogEntry(String logEntry) {
        this.logEntry = logEntry ;
    }
    
    
    /**
     * The entity's order detail must be set, because its id is read without a null check; a
     * missing organization just leaves organizationId null.
     */
    public OrderLogDto(OrderLog entity) {

        this.orderLogId = entity.getOrderLogId();

        orderDetailId = entity.getOrderDetail().getOrderDetailId();

        
        organizationId = null;
        if(entity.getOrganization() != null){
            organizationId = entity.getOrganization().getOrganizationId();
        }
        this.dateCreated = entity.getDateCreated();
        this.dateModified = entity.getDateModified();
        this.logEntry = entity.getLogEntry();
    }

    /**
     * Lets Jackson create an empty instance before filling its properties.
     */
    public OrderLogDto() {
    }
    
    /**
     * Gives back a fresh OrderLog on each call. The OrderDetail it attaches is always present,
     * while an Organization is added only when organizationId is non-null.
     */
    public OrderLog asOrderLog() {
        

        OrderLog entity = new OrderLog();
        // A null orderLogId skips the setter, so a new log entry reaches the entity without an id
        // set here.
        if (this.orderLogId != null) {
            entity.setOrderLogId(this.orderLogId);
        }
        OrderDetail orderDetail = new OrderDetail();
        orderDetail.setOrderDetailId(this.orderDetailId);
        entity.setOrderDetail(orderDetail);
        
        if(this.organizationId != null) {
                Organization organization = new Organization();
                organization.setOrganizationId(this.organizationId);
                entity.setOrganization(organization);
        }

        entity.setDateCreated(this.dateCreated);
        entity.setDateModified(this.dateModified);
        entity.setLogEntry(this.logEntry);
        return entity;
    }
    
}
