/*
 * Carries one store offer price record between the StoreOfferPrice entity and JSON. The entity
 * constructor reduces the currency, store offer, creator and approver associations to their ids.
 * asStoreOfferPrice rebuilds an entity from new placeholder association objects holding only those
 * ids, plus the copied scalars and flags. The approver is the only optional association: it is
 * held as a nullable Long and skipped on both paths when absent. The nested *Dto fields are
 * carried only through JSON and their accessors, never by either conversion.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Currency;
import com.syvilia.server.domain.gen.StoreOffer;
import com.syvilia.server.domain.gen.StoreOfferPrice;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Jackson uses this as the wrapper key when root wrapping is enabled on the mapper.
 */
@JsonRootName("StoreOfferPrice")
public class StoreOfferPriceDto extends InitLiveBaseDto {

  @JsonProperty("currencyDto")
  private CurrencyDto currencyDto;

  @JsonProperty("storeOfferDto")
  private StoreOfferDto storeOfferDto;

  @JsonProperty("userAccountByApprovedByUserAccountDto")
  private UserAccountDto userAccountByApprovedByUserAccountDto;

  @JsonProperty("userAccountByCreatedByUserAccountDto")
  private UserAccountDto userAccountByCreatedByUserAccountDto;

  /**
   * Boxed so that null can mean no id yet; asStoreOfferPrice sets the entity id only when this is
   * non-null.
   */
  @JsonProperty("storeOfferPriceId")
  private Integer storeOfferPriceId;

  @JsonProperty("currencyId")
  @NotNull(message = "currencyId: must be provided")
  private int currencyId;

  @JsonProperty("storeOfferId")
  @NotNull(message = "storeOfferId: must be provided")
  private int storeOfferId;

  /**
   * Nullable, unlike the creator id below: null means the entity has no approving user, and it
   * stays null through both conversions.
   */
  @JsonProperty("userAccountByApprovedByUserAccountId")
  private Long userAccountByApprovedByUserAccountId;

  /**
   * Primitive, so it can never be null. The entity constructor requires a creator association, and
   * asStoreOfferPrice always attaches one, with id 0 if this field was never set.
   */
  @JsonProperty("userAccountByCreatedByUserAccountId")
  @NotNull(message = "userAccountByCreatedByUserAccountId: must be provided")
  private long userAccountByCreatedByUserAccountId;

  @JsonProperty("dateCreated")
  @NotNull(message = "dateCreated: must be provided")
  private Date dateCreated;

  @JsonProperty("dateModified")
  private Date dateModified;

  /**
   * Copied as a plain int in both directions, with no scaling or conversion.
   */
  @JsonProperty("offerPrice")
  @NotNull(message = "offerPrice: must be provided")
  private int offerPrice;

  @JsonProperty("isExclusive")
  @NotNull(message = "isExclusive: must be provided")
  private boolean isExclusive;

  @JsonProperty("isRegional")
  @NotNull(message = "isRegional: must be provided")
  private boolean isRegional;

  @JsonProperty("isReferral")
  @NotNull(message = "isReferral: must be provided")
  private boolean isReferral;

  @JsonProperty("isActive")
  @NotNull(message = "isActive: must be provided")
  private boolean isActive;

  /**
   * This flag and the next two are boxed Booleans, so they can hold null. The primitive flags
   * above fall back to false when absent from the JSON.
   */
  @JsonProperty("isOneTimeUse")
  private Boolean isOneTimeUse;

  @JsonProperty("isNewCustomerOnly")
  private Boolean isNewCustomerOnly;

  @JsonProperty("isPublic")
  private Boolean isPublic;

  @JsonProperty("storeOfferPriceCode")
  @Size(max = 200, message = "storeOfferPriceCode: maximum length is 200")
  private String storeOfferPriceCode;

  /**
   * Nullable ordering value, copied as is in both directions.
   */
  @JsonProperty("displaySequence")
  private Integer displaySequence;

  public Integer getStoreOfferPriceId() {
    return this.storeOfferPriceId;
  }

  public void setStoreOfferPriceId(Integer storeOfferPriceId) {
    this.storeOfferPriceId = storeOfferPriceId;
  }

  public CurrencyDto getCurrencyDto() {
    return this.currencyDto;
  }

  public void setCurrencyDto(CurrencyDto currency) {
    this.currencyDto = currency;
  }

  public int getCurrencyId() {
    return this.currencyId;
  }

  public void setCurrencyId(int currencyId) {
    this.currencyId = currencyId;
  }

  public StoreOfferDto getStoreOfferDto() {
    return this.storeOfferDto;
  }

  public void setStoreOfferDto(StoreOfferDto storeOffer) {
    this.storeOfferDto = storeOffer;
  }

  public int getStoreOfferId() {
    return this.storeOfferId;
  }

  public void setStoreOfferId(int storeOfferId) {
    this.storeOfferId = storeOfferId;
  }

  public UserAccountDto getUserAccountByApprovedByUserAccountDto() {
    return this.userAccountByApprovedByUserAccountDto;
  }

  public void setUserAccountByApprovedByUserAccountDto(
          UserAccountDto userAccountByApprovedByUserAccount) {
    this.userAccountByApprovedByUserAccountDto = userAccountByApprovedByUserAccount;
  }

  public Long getUserAccountByApprovedByUserAccountId() {
    return this.userAccountByApprovedByUserAccountId;
  }

  public void setUserAccountByApprovedByUserAccountId(
          Long userAccountByApprovedByUserAccountId) {
    this.userAccountByApprovedByUserAccountId = userAccountByApprovedByUserAccountId;
  }

  public UserAccountDto getUserAccountByCreatedByUserAccountDto() {
    return this.userAccountByCreatedByUserAccountDto;
  }

  public void setUserAccountByCreatedByUserAccountDto(UserAccountDto userAccountByCreatedByUserAccount) {
    this.userAccountByCreatedByUserAccountDto = userAccountByCreatedByUserAccount;
  }

  public long getUserAccountByCreatedByUserAccountId() {
    return this.userAccountByCreatedByUserAccountId;
  }

  public void setUserAccountByCreatedByUserAccountId(long userAccountByCreatedByUserAccountId) {
    this.userAccountByCreatedByUserAccountId = userAccountByCreatedByUserAccountId;
  }

  public Date getDateCreated() {
    return this.dateCreated;
  }

  public void setDateCreated(Date dateCreated) {
    this.dateCreated = dateCreated;
  }

  public Date getDateModified() {
    return this.dateModified;
  }

  public void setDateModified(Date dateModified) {
    this.dateModified = dateModified;
  }

  public int getOfferPrice() {
    return this.offerPrice;
  }

  public void setOfferPrice(int offerPrice) {
    this.offerPrice = offerPrice;
  }

  public boolean getIsExclusive() {
    return this.isExclusive;
  }

  public void setIsExclusive(boolean isExclusive) {
    this.isExclusive = isExclusive;
  }

  public boolean getIsRegional() {
    return this.isRegional;
  }

  public void setIsRegional(boolean isRegional) {
    this.isRegional = isRegional;
  }

  public boolean getIsReferral() {
    return this.isReferral;
  }

  public void setIsReferral(boolean isReferral) {
    this.isReferral = isReferral;
  }

  public boolean getIsActive() {
    return this.isActive;
  }

  public void setIsActive(boolean isActive) {
    this.isActive = isActive;
  }

  public Boolean getIsOneTimeUse() {
    return this.isOneTimeUse;
  }

  public void setIsOneTimeUse(Boolean isOneTimeUse) {
    this.isOneTimeUse = isOneTimeUse;
  }

  public Boolean getIsNewCustomerOnly() {
    return this.isNewCustomerOnly;
  }

  public void setIsNewCustomerOnly(Boolean isNewCustomerOnly) {
    this.isNewCustomerOnly = isNewCustomerOnly;
  }

  public Boolean getIsPublic() {
    return this.isPublic;
  }

  public void setIsPublic(Boolean isPublic) {
    this.isPublic = isPublic;
  }

  public String getStoreOfferPriceCode() {
    return this.storeOfferPriceCode;
  }

  public void setStoreOfferPriceCode(String storeOfferPriceCode) {
    this.storeOfferPriceCode = storeOfferPriceCode;
  }

  public Integer getDisplaySequence() {
    return this.displaySequence;
  }

  public void setDisplaySequence(Integer displaySequence) {
    this.displaySequence = displaySequence;
  }

  /**
   * Reads currency, store offer and creator through their getters without checks, so those
   * associations must be present or a NullPointerException is thrown; only the approver is
   * guarded.
   */
  public StoreOfferPriceDto(StoreOfferPrice storeOfferPrice) {
    storeOfferPriceId = storeOfferPrice.getStoreOfferPriceId();
    currencyId = storeOfferPrice.getCurrency().getCurrencyId();
    storeOfferId = storeOfferPrice.getStoreOffer().getStoreOfferId();
    // Starts as null and is replaced only when the entity has an approving user. An unapproved
    // price gives null here; one approved by user 7 gives 7.
    userAccountByApprovedByUserAccountId = null;
    if (storeOfferPrice.getUserAccountByApprovedByUserAccountId() != null)
      userAccountByApprovedByUserAccountId = storeOfferPrice.getUserAccountByApprovedByUserAccountId()
              .getUserAccountId();
    userAccountByCreatedByUserAccountId =
            storeOfferPrice.getUserAccountByCreatedByUserAccountId().getUserAccountId();
    dateCreated = storeOfferPrice.getDateCreated();
    dateModified = storeOfferPrice.getDateModified();
    offerPrice = storeOfferPrice.getOfferPrice();
    isExclusive = storeOfferPrice.isIsExclusive();
    isRegional = storeOfferPrice.isIsRegional();
    isReferral = storeOfferPrice.isIsReferral();
    isActive = storeOfferPrice.isIsActive();
    // The three boxed flags, the code and the display sequence are copied as returned, with no
    // null checks or defaults.
    isOneTimeUse = storeOfferPrice.getIsOneTimeUse();
    isNewCustomerOnly = storeOfferPrice.getIsNewCustomerOnly();
    isPublic = storeOfferPrice.getIsPublic();
    storeOfferPriceCode = storeOfferPrice.getStoreOfferPriceCode();
    displaySequence = storeOfferPrice.getDisplaySequence();
  }

  /**
   * Needed for JSON deserialization, since declaring the entity constructor removes Java's
   * implicit default constructor.
   */
  public StoreOfferPriceDto() {
  }

  /**
   * Builds a new entity whose currency, store offer and creator are new objects holding only their
   * ids. For example, currencyId 3 becomes a new Currency with id 3. All other fields of those
   * placeholders keep their defaults.
   */
  public StoreOfferPrice asStoreOfferPrice() {
    StoreOfferPrice storeOfferPrice = new StoreOfferPrice();
    if (this.storeOfferPriceId != null) {
      storeOfferPrice.setStoreOfferPriceId(this.storeOfferPriceId);
    }
    Currency currency = new Currency();
    currency.setCurrencyId(currencyId);
    storeOfferPrice.setCurrency(currency);
    StoreOffer storeOffer = new StoreOffer();
    storeOffer.setStoreOfferId(storeOfferId);
    storeOfferPrice.setStoreOffer(storeOffer);
    // The approver is attached only when an id is present, so for a null id the approver setter is
    // not called at all, rather than receiving a user with a default id.
    if (userAccountByApprovedByUserAccountId != null) {
      UserAccount userAccountByApprovedByUserAccount = new UserAccount();
      userAccountByApprovedByUserAccount.setUserAccountId(userAccountByApprovedByUserAccountId);
      storeOfferPrice.setUserAccountByApprovedByUserAccountId(userAccountByApprovedByUserAccount);
    }
    // The creator is attached unconditionally, since its id is primitive and always has a value.
    UserAccount userAccountByCreatedByUserAccount = new UserAccount();
    userAccountByCreatedByUserAccount.setUserAccountId(userAccountByCreatedByUserAccountId);
    storeOfferPrice.setUserAccountByCreatedByUserAccountId(userAccountByCreatedByUserAccount);
    storeOfferPrice.setDateCreated(dateCreated);
    storeOfferPrice.setDateModified(dateModified);
    storeOfferPrice.setOfferPrice(offerPrice);
    storeOfferPrice.setIsExclusive(isExclusive);
    storeOfferPrice.setIsRegional(isRegional);
    storeOfferPrice.setIsReferral(isReferral);
    storeOfferPrice.setIsActive(isActive);
    storeOfferPrice.setIsOneTimeUse(isOneTimeUse);
    storeOfferPrice.setIsNewCustomerOnly(isNewCustomerOnly);
    storeOfferPrice.setIsPublic(isPublic);
    // The code is passed as is; the 200-character limit is enforced only by validation of this
    // DTO, not here.
    storeOfferPrice.setStoreOfferPriceCode(storeOfferPriceCode);
    storeOfferPrice.setDisplaySequence(displaySequence);
    return storeOfferPrice;
  }
}
