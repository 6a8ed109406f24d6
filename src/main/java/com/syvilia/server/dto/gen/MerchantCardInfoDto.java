/*
 * Copies a stored card record into a JSON object: the card's identity, holder details,
 * verification results and active flag. There are no getters or setters, so Jackson reads and
 * writes every value only through the field annotations. The only way to fill it in Java is the
 * entity constructor. The three association ids are read through null checks, and all other values
 * are copied from the entity with nothing checked or converted here.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.MerchantCardInfo;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

/**
 * Contains properties from [MerchantCardInfo] to support the JPA entity [MerchantCardInfo].
 * Associations travel as ids: billingAddressId, organizationBillingInfoId and organizationId stay
 * null when the card has no such row.
 */
@JsonRootName(value = "MerchantCardInfo")
public class MerchantCardInfoDto extends InitLiveBaseDto {

    @JsonProperty("merchantCardInfoId")
    private Integer merchantCardInfoId;

    /**
     * Takes the id of the entity's address association, which is read through getAddress.
     */
    @JsonProperty("billingAddressId")
    private Long billingAddressId;

    @JsonProperty("organizationBillingInfoId")
    private Integer organizationBillingInfoId;

    @JsonProperty("organizationId")
    private Integer organizationId;

    @JsonProperty("merchantCardToken")
    private String merchantCardToken;

    /**
     * Dates are written in Jackson's default form, epoch milliseconds, unless the ObjectMapper is
     * set otherwise.
     */
    @JsonProperty("dateCreated")
    private Date dateCreated;

    @JsonProperty("dateModified")
    private Date dateModified;

    @JsonProperty("cardType")
    private String cardType;

    @JsonProperty("lastFourDigits")
    private String lastFourDigits;

    /**
     * Boxed, so the key can carry null when the entity has no value.
     */
    @JsonProperty("expiryMonth")
    private Integer expiryMonth;

    @JsonProperty("expiryYear")
    private Integer expiryYear;

    @JsonProperty("cardHolderName")
    private String cardHolderName;

    @JsonProperty("cardHolderEmail")
    private String cardHolderEmail;

    @JsonProperty("cardHolderPhone")
    private String cardHolderPhone;

    @JsonProperty("cardCountryCode")
    private String cardCountryCode;

    /**
     * The three check results are strings copied as stored; nothing in this class interprets their
     * values.
     */
    @JsonProperty("postalCodeCheck")
    private String postalCodeCheck;

    @JsonProperty("address1Check")
    private String address1Check;

    @JsonProperty("cvcCheck")
    private String cvcCheck;

    @JsonProperty("cardFingerprint")
    private String cardFingerprint;

    @JsonProperty("cardBrandName")
    private String cardBrandName;

    @JsonProperty("cardFundingTypeName")
    private String cardFundingTypeName;

    /**
     * The field is named isActive and has the key isActive. There is no getter, so Jackson's
     * is-prefix stripping never applies and the key stays as written.
     */
    @JsonProperty("isActive")
    private boolean isActive;

    public MerchantCardInfoDto() {
    }

    /**
     * The entity must be non-null. A card with no billing address, billing info or organization
     * leaves that id null rather than failing.
     */
    public MerchantCardInfoDto(MerchantCardInfo merchantCardInfo) {
        this.merchantCardInfoId = merchantCardInfo.getMerchantCardInfoId();
        if (merchantCardInfo.getAddress() != null) {
            this.billingAddressId = merchantCardInfo.getAddress().getAddressId();
        }
        if (merchantCardInfo.getOrganizationBillingInfo() != null) {
            this.organizationBillingInfoId = merchantCardInfo.getOrganizationBillingInfo().getOrganizationBillingInfoId();
        }
        if (merchantCardInfo.getOrganization() != null) {
            this.organizationId = merchantCardInfo.getOrganization().getOrganizationId();
        }
        this.merchantCardToken = merchantCardInfo.getMerchantCardToken();
        this.dateCreated = merchantCardInfo.getDateCreated();
        this.dateModified = merchantCardInfo.getDateModified();
        this.cardType = merchantCardInfo.getCardType();
        this.lastFourDigits = merchantCardInfo.getLastFourDigits();
        this.expiryMonth = merchantCardInfo.getExpiryMonth();
        this.expiryYear = merchantCardInfo.getExpiryYear();
        this.cardHolderName = merchantCardInfo.getCardHolderName();
        this.cardHolderEmail = merchantCardInfo.getCardHolderEmail();
        this.cardHolderPhone = merchantCardInfo.getCardHolderPhone();
        this.cardCountryCode = merchantCardInfo.getCardCountryCode();
        this.postalCodeCheck = merchantCardInfo.getPostalCodeCheck();
        this.address1Check = merchantCardInfo.getAddress1Check();
        this.cvcCheck = merchantCardInfo.getCvcCheck();
        this.cardFingerprint = merchantCardInfo.getCardFingerprint();
        this.cardBrandName = merchantCardInfo.getCardBrandName();
        this.cardFundingTypeName = merchantCardInfo.getCardFundingTypeName();
        this.isActive = merchantCardInfo.isIsActive();
    }

}
