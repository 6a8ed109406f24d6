/*
 * Maps a payment record for an order between JSON and the OrderPaymentDetail entity, which links
 * to eight other records: currency, organization, voucher, user account, order detail, merchant
 * charge info, tax rate and payment type. Each link travels as an id. The entity constructor reads
 * the ids out of the loaded related objects, and asOrderPaymentDetail wraps each id in a new
 * related object that carries nothing else. Four links are held as primitives and are always
 * copied in both directions. The other four are boxed, may be null, and are skipped in either
 * direction when absent. The four amounts are copied unchanged, with no arithmetic between them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Currency;
import com.syvilia.server.domain.gen.MerchantChargeInfo;
import com.syvilia.server.domain.gen.OrderDetail;
import com.syvilia.server.domain.gen.OrderPaymentDetail;
import com.syvilia.server.domain.gen.OrderPaymentType;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.StoreVoucher;
import com.syvilia.server.domain.gen.TaxRate;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Jackson uses "OrderPaymentDetail" as the wrapper key only when the mapper wraps or unwraps root
 * values.
 */
@JsonRootName("OrderPaymentDetail")
public class OrderPaymentDetailDto extends InitLiveBaseDto {
    

    /**
     * Boxed so that a new payment with no id yet stays null, and asOrderPaymentDetail then leaves
     * the entity's id unset.
     */
    @JsonProperty("orderPaymentDetailId")   
    private Integer orderPaymentDetailId;
    @JsonProperty("currencyDto")
    private CurrencyDto currencyDto;
    @JsonProperty("organizationDto")
    private OrganizationDto organizationDto;
    @JsonProperty("storeVoucherDto")
    private StoreVoucherDto storeVoucherDto;
    @JsonProperty("userAccountDto")
    private UserAccountDto userAccountDto;
    @JsonProperty("orderDetailDto")
    private OrderDetailDto orderDetailDto;
    @JsonProperty("merchantChargeInfoDto")
    private MerchantChargeInfoDto merchantChargeInfoDto;
    @JsonProperty("taxRateDto")
    private TaxRateDto taxRateDto;
    @JsonProperty("orderPaymentTypeDto")
    private OrderPaymentTypeDto orderPaymentTypeDto;
    /**
     * Optional link; it is null when the entity has no currency, and asOrderPaymentDetail then
     * attaches none.
     */
    @JsonProperty("currencyId")   
    private Integer currencyId;
    /**
     * A required link held as a primitive: a JSON body that omits it leaves 0, and the entity
     * built from this DTO is then tied to organization id 0.
     */
    @JsonProperty("organizationId")   
    @NotNull(message = "organizationId: must be provided")
    private int organizationId;
    @JsonProperty("storeVoucherId")   
    private Integer storeVoucherId;
    /**
     * Held as a long rather than an int; like the other primitive ids, an omitted value becomes 0.
     */
    @JsonProperty("userAccountId")   
    @NotNull(message = "userAccountId: must be provided")
    private long userAccountId;
    @JsonProperty("orderDetailId")   
    @NotNull(message = "orderDetailId: must be provided")
    private int orderDetailId;
    /**
     * The only optional id held as a Long; it is null when the entity has no merchant charge info.
     */
    @JsonProperty("merchantChargeInfoId")   
    private Long merchantChargeInfoId;
    @JsonProperty("taxRateId")   
    private Integer taxRateId;
    /**
     * A required payment-type link; an omitted value leaves 0, which asOrderPaymentDetail still
     * attaches.
     */
    @JsonProperty("orderPaymentTypeId")   
    @NotNull(message = "orderPaymentTypeId: must be provided")
    private int orderPaymentTypeId;
    /**
     * dateCreated must be present when the DTO is validated; dateModified below may be null and is
     * copied as is in both directions.
     */
    @JsonProperty("dateCreated")   
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    @JsonProperty("dateModified")   
    private Date dateModified;
    /**
     * The four amounts are independent copies. Nothing here derives totalAmount from orderAmount
     * plus taxAmount, so a payment with 100.0 and 8.0 keeps whatever total was supplied rather
     * than 108.0, and amountPaid is not compared with any of them.
     */
    @JsonProperty("orderAmount")   
    @NotNull(message = "orderAmount: must be provided")
    private double orderAmount;
    @JsonProperty("taxAmount")   
    @NotNull(message = "taxAmount: must be provided")
    private double taxAmount;
    @JsonProperty("totalAmount")   
    @NotNull(message = "totalAmount: must be provided")
    private double totalAmount;
    @JsonProperty("amountPaid")   
    @NotNull(message = "amountPaid: must be provided")
    private double amountPaid;
    
    
    public Integer getOrderPaymentDetailId() {        
        return this.orderPaymentDetailId ;
    }
    
    public void setOrderPaymentDetailId(Integer orderPaymentDetailId) {
        this.orderPaymentDetailId = orderPaymentDetailId ;
    }
    public CurrencyDto getCurrencyDto() {
        return this.currencyDto;
    }
    public void setCurrencyDto(CurrencyDto value) {
        this.currencyDto = value;
    }
    public Integer getCurrencyId() {        
        return this.currencyId ;
    }
    
    public void setCurrencyId(Integer currencyId) {
        this.currencyId = currencyId ;
    }
    public OrganizationDto getOrganizationDto() {
        return this.organizationDto;
    }
    public void setOrganizationDto(OrganizationDto value) {
        this.organizationDto = value;
    }
    public int getOrganizationId() {        
        return this.organizationId ;
    }
    
    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId ;
    }
    public StoreVoucherDto getStoreVoucherDto() {
        return this.storeVoucherDto;
    }
    public void setStoreVoucherDto(StoreVoucherDto value) {
        this.storeVoucherDto = value;
    }
    public Integer getStoreVoucherId() {        
        return this.storeVoucherId ;
    }
    
    public void setStoreVoucherId(Integer storeVoucherId) {
        this.storeVoucherId = storeVoucherId ;
    }
    public UserAccountDto getUserAccountDto() {
        return this.userAccountDto;
    }
    public void setUserAccountDto(UserAccountDto value) {
        this.userAccountDto = value;
    }
    public long getUserAccountId() {        
        return this.userAccountId ;
    }
    
    public void setUserAccountId(long userAccountId) {
        this.userAccountId = userAccountId ;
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
    public MerchantChargeInfoDto getMerchantChargeInfoDto() {
        return this.merchantChargeInfoDto;
    }
    public void setMerchantChargeInfoDto(MerchantChargeInfoDto value) {
        this.merchantChargeInfoDto = value;
    }
    public Long getMerchantChargeInfoId() {        
        return this.merchantChargeInfoId ;
    }
    
    public void setMerchantChargeInfoId(Long merchantChargeInfoId) {
        this.merchantChargeInfoId = merchantChargeInfoId ;
    }
    public TaxRateDto getTaxRateDto() {
        return this.taxRateDto;
    }
    public void setTaxRateDto(TaxRateDto value) {
        this.taxRateDto = value;
    }
    public Integer getTaxRateId() {        
        return this.taxRateId ;
    }
    
    public void setTaxRateId(Integer taxRateId) {
        this.taxRateId = taxRateId ;
    }
    public OrderPaymentTypeDto getOrderPaymentTypeDto() {
        return this.orderPaymentTypeDto;
    }
    public void setOrderPaymentTypeDto(OrderPaymentTypeDto value) {
        this.orderPaymentTypeDto = value;
    }
    public int getOrderPaymentTypeId() {        
        return this.orderPaymentTypeId ;
    }
    
    public void setOrderPaymentTypeId(int orderPaymentTypeId) {
        this.orderPaymentTypeId = orderPaymentTypeId ;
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
    public double getOrderAmount() {        
        return this.orderAmount ;
    }
    
    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount ;
    }
    public double getTaxAmount() {        
        return this.taxAmount ;
    }
    
    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount ;
    }
    public double getTotalAmount() {        
        return this.totalAmount ;
    }
    
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount ;
    }
    public double getAmountPaid() {        
        return this.amountPaid ;
    }
    
    public void setAmountPaid(double amountPaid) {
        this.amountPaid = amountPaid ;
    }
    
    
    /**
     * The organization, user account, order detail and payment type on the entity must all be
     * non-null, since each is read without a check and a null one throws NullPointerException. The
     * other four links may be absent and leave their ids null.
     */
    public OrderPaymentDetailDto(OrderPaymentDetail entity) {

        this.orderPaymentDetailId = entity.getOrderPaymentDetailId();

        
        // Set to null first, then filled only when the entity has a currency; the same pattern
        // repeats for the voucher, merchant charge info and tax rate.
        currencyId = null;
        if(entity.getCurrency() != null){
            currencyId = entity.getCurrency().getCurrencyId();
        }
        // Read straight through with no null check, as are the other three required links below.
        organizationId = entity.getOrganization().getOrganizationId();
        storeVoucherId = null;
        if(entity.getStoreVoucher() != null){
            storeVoucherId = entity.getStoreVoucher().getStoreVoucherId();
        }
        userAccountId = entity.getUserAccount().getUserAccountId();
        orderDetailId = entity.getOrderDetail().getOrderDetailId();
        merchantChargeInfoId = null;
        if(entity.getMerchantChargeInfo() != null){
            merchantChargeInfoId = entity.getMerchantChargeInfo().getMerchantChargeInfoId();
        }
        taxRateId = null;
        if(entity.getTaxRate() != null){
            taxRateId = entity.getTaxRate().getTaxRateId();
        }
        orderPaymentTypeId = entity.getOrderPaymentType().getOrderPaymentTypeId();
        this.dateCreated = entity.getDateCreated();
        this.dateModified = entity.getDateModified();
        this.orderAmount = entity.getOrderAmount();
        this.taxAmount = entity.getTaxAmount();
        this.totalAmount = entity.getTotalAmount();
        this.amountPaid = entity.getAmountPaid();
    }

    /**
     * Lets Jackson create an empty instance before filling its properties.
     */
    public OrderPaymentDetailDto() {
    }
    
    /**
     * Builds a new entity on every call and looks nothing up. Each related object is a new
     * instance carrying only its id, so a caller that needs, for example, the currency's other
     * data must load it separately.
     */
    public OrderPaymentDetail asOrderPaymentDetail() {
        

        OrderPaymentDetail entity = new OrderPaymentDetail();
        if (this.orderPaymentDetailId != null) {
            entity.setOrderPaymentDetailId(this.orderPaymentDetailId);
        }
        
        // Optional links are attached only when their id is non-null, and the entity's relation
        // stays unset otherwise; the voucher, merchant charge info and tax rate blocks below
        // follow the same rule.
        if(this.currencyId != null) {
                Currency currency = new Currency();
                currency.setCurrencyId(this.currencyId);
                entity.setCurrency(currency);
        }

        // Required links are attached unconditionally, so a DTO whose organizationId was never set
        // yields an Organization with id 0 rather than none.
        Organization organization = new Organization();
        organization.setOrganizationId(this.organizationId);
        entity.setOrganization(organization);
        
        if(this.storeVoucherId != null) {
                StoreVoucher storeVoucher = new StoreVoucher();
                storeVoucher.setStoreVoucherId(this.storeVoucherId);
                entity.setStoreVoucher(storeVoucher);
        }

        UserAccount userAccount = new UserAccount();
        userAccount.setUserAccountId(this.userAccountId);
        entity.setUserAccount(userAccount);

        OrderDetail orderDetail = new OrderDetail();
        orderDetail.setOrderDetailId(this.orderDetailId);
        entity.setOrderDetail(orderDetail);
        
        if(this.merchantChargeInfoId != null) {
                MerchantChargeInfo merchantChargeInfo = new MerchantChargeInfo();
                merchantChargeInfo.setMerchantChargeInfoId(this.merchantChargeInfoId);
                entity.setMerchantChargeInfo(merchantChargeInfo);
        }

        if(this.taxRateId != null) {
                TaxRate taxRate = new TaxRate();
                taxRate.setTaxRateId(this.taxRateId);
                entity.setTaxRate(taxRate);
        }

        // Like the other required links, the payment type is always attached using whatever id the
        // DTO holds.
        OrderPaymentType orderPaymentType = new OrderPaymentType();
        orderPaymentType.setOrderPaymentTypeId(this.orderPaymentTypeId);
        entity.setOrderPaymentType(orderPaymentType);
        entity.setDateCreated(this.dateCreated);
        entity.setDateModified(this.dateModified);
        entity.setOrderAmount(this.orderAmount);
        entity.setTaxAmount(this.taxAmount);
        entity.setTotalAmount(this.totalAmount);
        entity.setAmountPaid(this.amountPaid);
        return entity;
    }
    
}
