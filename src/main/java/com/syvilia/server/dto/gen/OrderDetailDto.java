/*
 * Carries one order's ids, amount, creation and modification dates, and status flags between JSON
 * and the OrderDetail entity. Relations are flattened to ids: organization and user account are
 * required and read without checks, while currency, parent order detail and event are optional and
 * map to null ids when absent. asOrderDetail mirrors this. It always attaches organization and
 * user account objects, and attaches each optional object only when its id is non-null, so a null
 * id leaves that relation unset on the entity. The nested DTO fields are bound from JSON only;
 * neither conversion touches them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Currency;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.OrderDetail;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("OrderDetail")
/**
Detail of an order in InitLive
*/
public class OrderDetailDto extends InitLiveBaseDto {

	@JsonProperty("currencyDto")
	private CurrencyDto currencyDto;

    public CurrencyDto getCurrencyDto() {
        return currencyDto;
    }

    public void setCurrencyDto(CurrencyDto currencyDto) {
        this.currencyDto = currencyDto;
    }
	
	@JsonProperty("eventDto")
	private EventDto eventDto;

    public EventDto getEventDto() {
        return eventDto;
    }

    public void setEventDto(EventDto eventDto) {
        this.eventDto = eventDto;
    }
	
	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;

    public OrganizationDto getOrganizationDto() {
        return organizationDto;
    }

    public void setOrganizationDto(OrganizationDto organizationDto) {
        this.organizationDto = organizationDto;
    }
	
	/**
	 * Same type as this class, so an order detail can nest its parent. Neither conversion fills or
	 * reads this field; the flat parentOrderDetailId carries the link instead.
	 */
	@JsonProperty("parentOrderDetailDto")
	private OrderDetailDto parentOrderDetailDto;

    public OrderDetailDto getParentOrderDetailDto() {
        return parentOrderDetailDto;
    }

    public void setParentOrderDetailDto(OrderDetailDto parentOrderDetailDto) {
        this.parentOrderDetailDto = parentOrderDetailDto;
    }
	
	@JsonProperty("userAccountDto")
	private UserAccountDto userAccountDto;

    public UserAccountDto getUserAccountDto() {
        return userAccountDto;
    }

    public void setUserAccountDto(UserAccountDto userAccountDto) {
        this.userAccountDto = userAccountDto;
    }
	
	@JsonProperty("orderDetailId")
    private Integer orderDetailId;

	public Integer getOrderDetailId() {
		return orderDetailId;
	}

	public void setOrderDetailId(Integer orderDetailId) {
		this.orderDetailId = orderDetailId;
	}
		
	/**
	 * Boxed so that null can mean the order has no currency; asOrderDetail then creates no
	 * Currency.
	 */
	@JsonProperty("currencyId")
    private Integer currencyId;

	public Integer getCurrencyId() {
		return currencyId;
	}

	public void setCurrencyId(Integer currencyId) {
		this.currencyId = currencyId;
	}
		
	/**
	 * Primitive, so it holds 0 unless set; asOrderDetail still builds an Organization object for
	 * it.
	 */
	@JsonProperty("organizationId")
    @NotNull(message = "organizationId: must be provided")	
    private int organizationId;

	public int getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(int organizationId) {
		this.organizationId = organizationId;
	}
		
	/**
	 * Null for an order with no parent; otherwise the id of its parent order detail.
	 */
	@JsonProperty("parentOrderDetailId")
    private Integer parentOrderDetailId;

	public Integer getParentOrderDetailId() {
		return parentOrderDetailId;
	}

	public void setParentOrderDetailId(Integer parentOrderDetailId) {
		this.parentOrderDetailId = parentOrderDetailId;
	}
		
	/**
	 * Held as a long, wider than the int ids used for the other relations.
	 */
	@JsonProperty("userAccountId")
    @NotNull(message = "userAccountId: must be provided")	
    private long userAccountId;

	public long getUserAccountId() {
		return userAccountId;
	}

	public void setUserAccountId(long userAccountId) {
		this.userAccountId = userAccountId;
	}
		
	@JsonProperty("eventId")
    private Integer eventId;

	public Integer getEventId() {
		return eventId;
	}

	public void setEventId(Integer eventId) {
		this.eventId = eventId;
	}
		
	/**
	date at which order is created
	*/
	@JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")	
    private Date dateCreated;

	public Date getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}
		
	@JsonProperty("dateModified")
    private Date dateModified;

	public Date getDateModified() {
		return dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}
		
	/**
	 * Plain double amount; the shown code applies no rounding or scale to it.
	 */
	@JsonProperty("orderAmount")
    @NotNull(message = "orderAmount: must be provided")	
    private double orderAmount;

	public double getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(double orderAmount) {
		this.orderAmount = orderAmount;
	}
		
	/**
	 * This flag and the five after it are primitives, so each holds false unless set. Each is
	 * copied unchanged through the entity's matching getter and setter.
	 */
	@JsonProperty("isTest")
    @NotNull(message = "isTest: must be provided")	
    private boolean isTest;

	public boolean getIsTest() {
		return isTest;
	}

	public void setIsTest(boolean isTest) {
		this.isTest = isTest;
	}
		
	@JsonProperty("isParked")
    @NotNull(message = "isParked: must be provided")	
    private boolean isParked;

	public boolean getIsParked() {
		return isParked;
	}

	public void setIsParked(boolean isParked) {
		this.isParked = isParked;
	}
		
	@JsonProperty("isReadyForPayment")
    @NotNull(message = "isReadyForPayment: must be provided")	
    private boolean isReadyForPayment;

	public boolean getIsReadyForPayment() {
		return isReadyForPayment;
	}

	public void setIsReadyForPayment(boolean isReadyForPayment) {
		this.isReadyForPayment = isReadyForPayment;
	}
		
	@JsonProperty("isPaymentConfirmed")
    @NotNull(message = "isPaymentConfirmed: must be provided")	
    private boolean isPaymentConfirmed;

	public boolean getIsPaymentConfirmed() {
		return isPaymentConfirmed;
	}

	public void setIsPaymentConfirmed(boolean isPaymentConfirmed) {
		this.isPaymentConfirmed = isPaymentConfirmed;
	}
		
	@JsonProperty("isRefunded")
    @NotNull(message = "isRefunded: must be provided")	
    private boolean isRefunded;

	public boolean getIsRefunded() {
		return isRefunded;
	}

	public void setIsRefunded(boolean isRefunded) {
		this.isRefunded = isRefunded;
	}
		
	@JsonProperty("isPartiallyRefunded")
    @NotNull(message = "isPartiallyRefunded: must be provided")	
    private boolean isPartiallyRefunded;

	public boolean getIsPartiallyRefunded() {
		return isPartiallyRefunded;
	}

	public void setIsPartiallyRefunded(boolean isPartiallyRefunded) {
		this.isPartiallyRefunded = isPartiallyRefunded;
	}
			

	/**
	 * The entity's organization and user account must be non-null, because their ids are read
	 * directly.
	 */
	public OrderDetailDto(OrderDetail orderDetail) {

	this.orderDetailId = orderDetail.getOrderDetailId();
        
		// Left null when the order has no currency; the same null-then-check pattern handles the
		// parent and the event below.
		this.currencyId = null;
			if (orderDetail.getCurrency() != null) {
				this.currencyId = orderDetail.getCurrency().getCurrencyId();
			}
		        this.organizationId = orderDetail.getOrganization().getOrganizationId();
        
		this.parentOrderDetailId = null;
			if (orderDetail.getParentOrderDetail() != null) {
				this.parentOrderDetailId = orderDetail.getParentOrderDetail().getOrderDetailId();
			}
		        this.userAccountId = orderDetail.getUserAccount().getUserAccountId();
        
		this.eventId = null;
			if (orderDetail.getEvent() != null) {
				this.eventId = orderDetail.getEvent().getEventId();
			}
		// Dates, the amount and the flags below are copied without any conversion.
		this.dateCreated = orderDetail.getDateCreated();
		this.dateModified = orderDetail.getDateModified();
		this.orderAmount = orderDetail.getOrderAmount();
		this.isTest = orderDetail.isIsTest();
		this.isParked = orderDetail.isIsParked();
		this.isReadyForPayment = orderDetail.isIsReadyForPayment();
		this.isPaymentConfirmed = orderDetail.isIsPaymentConfirmed();
		this.isRefunded = orderDetail.isIsRefunded();
		this.isPartiallyRefunded = orderDetail.isIsPartiallyRefunded();
		    
    }

    public OrderDetailDto() {
        // Empty Constructor for deserialization from json to ODtO
    }

	public OrderDetail asOrderDetail() {
	
        OrderDetail orderDetail = new OrderDetail();

        // Only the id line is guarded by this if; everything below it runs on every call.
        if (this.orderDetailId != null)
            orderDetail.setOrderDetailId(this.orderDetailId);
			
			// Example: a null currencyId leaves the entity's currency unset, while a currencyId of
			// 3 attaches a new Currency holding just 3.
			if (this.currencyId != null) {
				Currency currency0 = new Currency();
		        currency0.setCurrencyId(this.currencyId);
		        orderDetail.setCurrency(currency0);
			}
        
			Organization organization1 = new Organization();
            organization1.setOrganizationId(this.organizationId);
            orderDetail.setOrganization(organization1);
			
			// The parent is a second, new OrderDetail with only its id set, not the parent's full
			// data.
			if (this.parentOrderDetailId != null) {
				OrderDetail orderDetail2 = new OrderDetail();
		        orderDetail2.setOrderDetailId(this.parentOrderDetailId);
		        orderDetail.setParentOrderDetail(orderDetail2);
			}
        
			// Built even when userAccountId is 0, so the entity always gets a user account
			// reference.
			UserAccount userAccount3 = new UserAccount();
            userAccount3.setUserAccountId(this.userAccountId);
            orderDetail.setUserAccount(userAccount3);
			
			if (this.eventId != null) {
				Event event4 = new Event();
		        event4.setEventId(this.eventId);
		        orderDetail.setEvent(event4);
			}
						
        orderDetail.setDateCreated(this.dateCreated);
	
        orderDetail.setDateModified(this.dateModified);
	
        orderDetail.setOrderAmount(this.orderAmount);
	
        orderDetail.setIsTest(this.isTest);
	
        orderDetail.setIsParked(this.isParked);
	
        orderDetail.setIsReadyForPayment(this.isReadyForPayment);
	
        orderDetail.setIsPaymentConfirmed(this.isPaymentConfirmed);
	
        orderDetail.setIsRefunded(this.isRefunded);
	
        orderDetail.setIsPartiallyRefunded(this.isPartiallyRefunded);
	
		return orderDetail;
	}
}
