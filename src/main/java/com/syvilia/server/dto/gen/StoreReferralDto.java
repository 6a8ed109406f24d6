/*
 * Carries a store referral between the entity layer and JSON. The entity constructors copy a
 * StoreReferral into flat fields, reducing each linked entity to its id: the two StoreOfferPrice
 * records, the UserAccount and the optional Organization. asStoreReferral goes the other way and
 * rebuilds a StoreReferral whose links are new stub entities holding only those ids. The two
 * entity constructors differ only in whether a localized StoreReferralText is wrapped into a
 * StoreReferralTextDto. The requested language and default-language flag are stored as given and
 * never read by asStoreReferral, and the nested *Dto fields are filled only through their setters
 * and are ignored when converting back.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.StoreOfferPrice;
import com.syvilia.server.domain.gen.StoreReferral;
import com.syvilia.server.domain.gen.StoreReferralText;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;


/**
 * Jackson uses this name for the wrapping root element when root-value wrapping is enabled on the
 * mapper.
 */
@JsonRootName(value="StoreReferral")
public class StoreReferralDto extends InitLiveBaseDto {
  @JsonProperty
  private OrganizationDto organizationDto;
  
  @JsonProperty
  private StoreOfferPriceDto storeOfferPriceByGrantToRefereeOfferPriceDto;
  
  @JsonProperty
  private StoreOfferPriceDto storeOfferPriceByGrantToReferrerOfferPriceDto;
  
  @JsonProperty
  private UserAccountDto userAccountDto;
  
  /**
   * Set from the StoreReferralText passed to the four-argument constructor and left null by the
   * three-argument one; asStoreReferral does not copy it back into the entity.
   */
  @JsonProperty
  private StoreReferralTextDto localizedStoreReferralText;
  
  /**
   * Stored exactly as passed to a constructor; nothing in this class reads it beyond its getter.
   */
  @JsonProperty
  private String requestedLanguageCultureEnum;
  
  @JsonProperty
  private Boolean useDefaultLanguageCulture;
  
  public StoreReferralTextDto getLocalizedStoreReferralText() {
    return this.localizedStoreReferralText;
  }
  
  public void setLocalizedStoreReferralText(StoreReferralTextDto localizedStoreReferralText) {
    this.localizedStoreReferralText = localizedStoreReferralText;
  }
  
  public String getRequestedLanguageCultureEnum() {
    return this.requestedLanguageCultureEnum;
  }
  
  public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
    this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
  }
  
  public Boolean getuseDefaultLanguageCulture() {
    return this.useDefaultLanguageCulture;
  }
  
  public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
    this.useDefaultLanguageCulture = useDefaultLanguageCulture;
  }
  
  /**
   * Boxed so it can be null; asStoreReferral then leaves the entity's id as the new StoreReferral
   * had it, so the same DTO can describe a referral that has no id yet.
   */
  @JsonProperty
  private Integer storeReferralId;
  
  /**
   * Primitive, so a JSON body that omits it leaves 0, and asStoreReferral then links a
   * StoreOfferPrice stub with id 0; the same holds for the referee price id and userAccountId.
   */
  @JsonProperty
  @NotNull(message = "storeOfferPriceByGrantToReferrerOfferPriceId: must be provided")
  private int storeOfferPriceByGrantToReferrerOfferPriceId;
  
  @JsonProperty
  @NotNull(message = "userAccountId: must be provided")
  private long userAccountId;
  
  /**
   * Null means no organization: the entity constructors leave it null when the referral has none,
   * and asStoreReferral then attaches no Organization, so the round trip keeps the absence.
   */
  @JsonProperty
  private Integer organizationId;
  
  @JsonProperty
  @NotNull(message = "storeOfferPriceByGrantToRefereeOfferPriceId: must be provided")
  private int storeOfferPriceByGrantToRefereeOfferPriceId;
  
  @JsonProperty
  @NotNull(message = "dateCreated: must be provided")  
  private Date dateCreated;
  
  @JsonProperty
  private Date dateModified;
  
  /**
   * Bean Validation caps the code at 32 characters, so a 33-character code fails with the message
   * below, but only when the DTO is actually validated.
   */
  @JsonProperty
  @NotNull(message = "storeReferralCode: must be provided")  
  @Size(max=32, message="storeReferralCode: maximum length is 32")
  private String storeReferralCode;
  
  @JsonProperty
  @NotNull(message = "isActive: must be provided")
  private boolean isActive;
  
  /**
   * Both counters are boxed and copied as they are in both directions, so a null from the entity
   * or from JSON passes through unchanged; nothing here compares count against max.
   */
  @JsonProperty
  private Integer countUsedReferrals;
  
  @JsonProperty
  private Integer maxUsedReferrals;
  
  public Integer getStoreReferralId() {
    return this.storeReferralId;
  }
  
  public void setStoreReferralId(Integer storeReferralId) {
    this.storeReferralId = storeReferralId;
  }
  
  public StoreOfferPriceDto getStoreOfferPriceByGrantToReferrerOfferPriceDto() {
    return this.storeOfferPriceByGrantToReferrerOfferPriceDto;
  }
  
  public void setStoreOfferPriceByGrantToReferrerOfferPriceDto(StoreOfferPriceDto storeOfferPriceByGrantToReferrerOfferPriceDto) {
    this.storeOfferPriceByGrantToReferrerOfferPriceDto = storeOfferPriceByGrantToReferrerOfferPriceDto;
  }
  
  public int getStoreOfferPriceByGrantToReferrerOfferPriceId() {
    return this.storeOfferPriceByGrantToReferrerOfferPriceId;
  }
  
  public void setStoreOfferPriceByGrantToReferrerOfferPriceId(int storeOfferPriceByGrantToReferrerOfferPriceId) {
    this.storeOfferPriceByGrantToReferrerOfferPriceId = storeOfferPriceByGrantToReferrerOfferPriceId;
  }
  
  public UserAccountDto getUserAccountDto() {
    return this.userAccountDto;
  }
  
  public void setUserAccountDto(UserAccountDto userAccountDto) {
    this.userAccountDto = userAccountDto;
  }
  
  public long getUserAccountId() {
    return this.userAccountId;
  }
  
  public void setUserAccountId(long userAccountId) {
    this.userAccountId = userAccountId;
  }
  
  public OrganizationDto getOrganizationDto() {
    return this.organizationDto;
  }
  
  public void setOrganizationDto(OrganizationDto organizationDto) {
    this.organizationDto = organizationDto;
  }
  
  public Integer getOrganizationId() {
    return this.organizationId;
  }
  
  public void setOrganizationId(Integer organizationId) {
    this.organizationId = organizationId;
  }
  
  public StoreOfferPriceDto getStoreOfferPriceByGrantToRefereeOfferPriceDto() {
    return this.storeOfferPriceByGrantToRefereeOfferPriceDto;
  }
  
  public void setStoreOfferPriceByGrantToRefereeOfferPriceDto(StoreOfferPriceDto storeOfferPriceByGrantToRefereeOfferPriceDto) {
    this.storeOfferPriceByGrantToRefereeOfferPriceDto = storeOfferPriceByGrantToRefereeOfferPriceDto;
  }
  
  public int getStoreOfferPriceByGrantToRefereeOfferPriceId() {
    return this.storeOfferPriceByGrantToRefereeOfferPriceId;
  }
  
  public void setStoreOfferPriceByGrantToRefereeOfferPriceId(int storeOfferPriceByGrantToRefereeOfferPriceId) {
    this.storeOfferPriceByGrantToRefereeOfferPriceId = storeOfferPriceByGrantToRefereeOfferPriceId;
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
  
  public String getStoreReferralCode() {
    return this.storeReferralCode;
  }
  
  public void setStoreReferralCode(String storeReferralCode) {
    this.storeReferralCode = storeReferralCode;
  }
  
  public boolean getIsActive() {
    return this.isActive;
  }
  
  public void setIsActive(boolean isActive) {
    this.isActive = isActive;
  }
  
  public Integer getCountUsedReferrals() {
    return this.countUsedReferrals;
  }
  
  public void setCountUsedReferrals(Integer countUsedReferrals) {
    this.countUsedReferrals = countUsedReferrals;
  }
  
  public Integer getMaxUsedReferrals() {
    return this.maxUsedReferrals;
  }
  
  public void setMaxUsedReferrals(Integer maxUsedReferrals) {
    this.maxUsedReferrals = maxUsedReferrals;
  }
  
  /**
   * The StoreReferralText argument must be non-null, because StoreReferralTextDto's constructor
   * reads its fields at once; callers without localized text use the three-argument constructor
   * instead. The referral's two offer prices and its user account must also be set, since their
   * ids are read without a check.
   */
  public StoreReferralDto(StoreReferral storeReferral, StoreReferralText localizedText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
    this.localizedStoreReferralText = new StoreReferralTextDto(localizedText);
    this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    this.useDefaultLanguageCulture = useDefaultLanguageCulture;
    
    
    this.storeReferralId = storeReferral.getStoreReferralId();
    
    
    // This getter returns the linked StoreOfferPrice entity rather than a number, so the id is
    // read from that entity; the referee price is handled the same way below.
    this.storeOfferPriceByGrantToReferrerOfferPriceId = storeReferral.getStoreOfferPriceByGrantToReferrerOfferPriceId().getStoreOfferPriceId();
    
    
    this.userAccountId = storeReferral.getUserAccount().getUserAccountId();
    
    
    // Only the organization may be absent here, and the null check keeps organizationId null
    // instead of throwing.
    this.organizationId = null;
    if(null != storeReferral.getOrganization()) {
      this.organizationId = storeReferral.getOrganization().getOrganizationId();
    }
    
    
    this.storeOfferPriceByGrantToRefereeOfferPriceId = storeReferral.getStoreOfferPriceByGrantToRefereeOfferPriceId().getStoreOfferPriceId();
    
    
    this.dateCreated = storeReferral.getDateCreated();
    
    
    this.dateModified = storeReferral.getDateModified();
    
    
    this.storeReferralCode = storeReferral.getStoreReferralCode();
    
    
    this.isActive = storeReferral.isIsActive();
    
    
    this.countUsedReferrals = storeReferral.getCountUsedReferrals();
    
    
    this.maxUsedReferrals = storeReferral.getMaxUsedReferrals();
  }
  
  /**
   * Same mapping as the four-argument constructor except that localizedStoreReferralText stays
   * null, so a change to any field copy must be made in both constructors to keep them alike.
   */
  public StoreReferralDto(StoreReferral storeReferral, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
    this.localizedStoreReferralText = null;
    this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    this.useDefaultLanguageCulture = useDefaultLanguageCulture;
    
    
    this.storeReferralId = storeReferral.getStoreReferralId();
    
    
    this.storeOfferPriceByGrantToReferrerOfferPriceId = storeReferral.getStoreOfferPriceByGrantToReferrerOfferPriceId().getStoreOfferPriceId();
    
    
    this.userAccountId = storeReferral.getUserAccount().getUserAccountId();
    
    
    this.organizationId = null;
    if(null != storeReferral.getOrganization()) {
      this.organizationId = storeReferral.getOrganization().getOrganizationId();
    }
    
    
    this.storeOfferPriceByGrantToRefereeOfferPriceId = storeReferral.getStoreOfferPriceByGrantToRefereeOfferPriceId().getStoreOfferPriceId();
    
    
    this.dateCreated = storeReferral.getDateCreated();
    
    
    this.dateModified = storeReferral.getDateModified();
    
    
    this.storeReferralCode = storeReferral.getStoreReferralCode();
    
    
    this.isActive = storeReferral.isIsActive();
    
    
    this.countUsedReferrals = storeReferral.getCountUsedReferrals();
    
    
    this.maxUsedReferrals = storeReferral.getMaxUsedReferrals();
  }
  
  /**
   * No-argument constructor for JSON deserialization, which then fills the annotated fields.
   */
  public StoreReferralDto() { }
  
  /**
   * Each link becomes a fresh StoreOfferPrice, UserAccount or Organization object holding only its
   * id, so those stubs carry no other data of the linked records; for example, userAccountId 42
   * yields a UserAccount whose only field set here is 42.
   */
  public StoreReferral asStoreReferral() {
    StoreReferral result = new StoreReferral();
    
    if(null != storeReferralId) { result.setStoreReferralId(storeReferralId); }
    
    // The referrer and referee prices get separate stub objects even when both ids are equal.
    StoreOfferPrice referrerOfferPrice = new StoreOfferPrice();
    referrerOfferPrice.setStoreOfferPriceId(storeOfferPriceByGrantToReferrerOfferPriceId);
    result.setStoreOfferPriceByGrantToReferrerOfferPriceId(referrerOfferPrice);
    
    UserAccount userAccount = new UserAccount();
    userAccount.setUserAccountId(userAccountId);
    result.setUserAccount(userAccount);
    
    if(null != organizationId) {
      Organization referencedEntity = new Organization();
      referencedEntity.setOrganizationId(organizationId);
      result.setOrganization(referencedEntity);
    }
    
    StoreOfferPrice refereeOfferPrice = new StoreOfferPrice();
    refereeOfferPrice.setStoreOfferPriceId(storeOfferPriceByGrantToRefereeOfferPriceId);
    result.setStoreOfferPriceByGrantToRefereeOfferPriceId(refereeOfferPrice);
    
    result.setDateCreated(dateCreated);
    
    result.setDateModified(dateModified);
    
    result.setStoreReferralCode(storeReferralCode);
    
    // isActive is primitive, so a JSON body without it arrives here as false.
    result.setIsActive(isActive);
    
    result.setCountUsedReferrals(countUsedReferrals);
    
    result.setMaxUsedReferrals(maxUsedReferrals);
    
    return result;
  }
}
