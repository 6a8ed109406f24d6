/*
 * Carries one localized text of a store referral, a name and details in one language culture,
 * between the entity layer and JSON. The constructor flattens a StoreReferralText and keeps only
 * the ids of its LanguageCulture and StoreReferral. asStoreReferralText rebuilds an entity whose
 * two links are new stubs holding just those ids. The languageCultureDto and storeReferralDto
 * fields are set only through their setters and take no part in either conversion.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StoreReferral;
import com.syvilia.server.domain.gen.StoreReferralText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;


@JsonRootName(value="StoreReferralText")
public class StoreReferralTextDto extends InitLiveBaseDto {
  @JsonProperty
  private LanguageCultureDto languageCultureDto;
  
  @JsonProperty
  private StoreReferralDto storeReferralDto;
  
  /**
   * Boxed so a text without an id stays null, which asStoreReferralText checks before setting the
   * entity's id.
   */
  @JsonProperty
  private Integer storeReferralTextId;
  
  /**
   * Both link ids are primitive, so when JSON omits them they default to 0 and asStoreReferralText
   * builds stubs with id 0.
   */
  @JsonProperty
  @NotNull(message = "languageCultureId: must be provided")
  private int languageCultureId;
  
  @JsonProperty
  @NotNull(message = "storeReferralId: must be provided")
  private int storeReferralId;
  
  @JsonProperty
  @NotNull(message = "dateCreated: must be provided")  
  private Date dateCreated;
  
  @JsonProperty
  private Date dateModified;
  
  /**
   * Name and details are each capped at 100 characters by Bean Validation, checked only when the
   * DTO is validated.
   */
  @JsonProperty
  @NotNull(message = "storeReferralName: must be provided")  
  @Size(max=100, message="storeReferralName: maximum length is 100")
  private String storeReferralName;
  
  @JsonProperty
  @NotNull(message = "storeReferralDetails: must be provided")  
  @Size(max=100, message="storeReferralDetails: maximum length is 100")
  private String storeReferralDetails;
  
  @JsonProperty
  @NotNull(message = "isActive: must be provided")
  private boolean isActive;
  
  public Integer getStoreReferralTextId() {
    return this.storeReferralTextId;
  }
  
  public void setStoreReferralTextId(Integer storeReferralTextId) {
    this.storeReferralTextId = storeReferralTextId;
  }
  
  public LanguageCultureDto getLanguageCultureDto() {
    return this.languageCultureDto;
  }
  
  public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) {
    this.languageCultureDto = languageCultureDto;
  }
  
  public int getLanguageCultureId() {
    return this.languageCultureId;
  }
  
  public void setLanguageCultureId(int languageCultureId) {
    this.languageCultureId = languageCultureId;
  }
  
  public StoreReferralDto getStoreReferralDto() {
    return this.storeReferralDto;
  }
  
  public void setStoreReferralDto(StoreReferralDto storeReferralDto) {
    this.storeReferralDto = storeReferralDto;
  }
  
  public int getStoreReferralId() {
    return this.storeReferralId;
  }
  
  public void setStoreReferralId(int storeReferralId) {
    this.storeReferralId = storeReferralId;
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
  
  public String getStoreReferralName() {
    return this.storeReferralName;
  }
  
  public void setStoreReferralName(String storeReferralName) {
    this.storeReferralName = storeReferralName;
  }
  
  public String getStoreReferralDetails() {
    return this.storeReferralDetails;
  }
  
  public void setStoreReferralDetails(String storeReferralDetails) {
    this.storeReferralDetails = storeReferralDetails;
  }
  
  public boolean getIsActive() {
    return this.isActive;
  }
  
  public void setIsActive(boolean isActive) {
    this.isActive = isActive;
  }
  
  /**
   * Reads the linked LanguageCulture and StoreReferral without null checks, so both must be set on
   * the entity. A null argument throws here, which is why StoreReferralDto's four-argument
   * constructor needs a non-null text.
   */
  public StoreReferralTextDto(StoreReferralText storeReferralText) {
    this.storeReferralTextId = storeReferralText.getStoreReferralTextId();
    
    
    this.languageCultureId = storeReferralText.getLanguageCulture().getLanguageCultureId();
    
    
    this.storeReferralId = storeReferralText.getStoreReferral().getStoreReferralId();
    
    
    this.dateCreated = storeReferralText.getDateCreated();
    
    
    this.dateModified = storeReferralText.getDateModified();
    
    
    this.storeReferralName = storeReferralText.getStoreReferralName();
    
    
    this.storeReferralDetails = storeReferralText.getStoreReferralDetails();
    
    
    this.isActive = storeReferralText.isIsActive();
  }
  
  /**
   * No-argument constructor for JSON deserialization, which then fills the annotated fields.
   */
  public StoreReferralTextDto() { }
  
  /**
   * For example, languageCultureId 3 and storeReferralId 7 give an entity linked to a
   * LanguageCulture stub with id 3 and a StoreReferral stub with id 7, with no other fields set on
   * either stub here.
   */
  public StoreReferralText asStoreReferralText() {
    StoreReferralText result = new StoreReferralText();
    
    // A null text id leaves the new entity's id as its constructor made it.
    if(null != storeReferralTextId) { result.setStoreReferralTextId(storeReferralTextId); }
    
    LanguageCulture languageCulture = new LanguageCulture();
    languageCulture.setLanguageCultureId(languageCultureId);
    result.setLanguageCulture(languageCulture);
    
    StoreReferral storeReferral = new StoreReferral();
    storeReferral.setStoreReferralId(storeReferralId);
    result.setStoreReferral(storeReferral);
    
    result.setDateCreated(dateCreated);
    
    result.setDateModified(dateModified);
    
    result.setStoreReferralName(storeReferralName);
    
    result.setStoreReferralDetails(storeReferralDetails);
    
    result.setIsActive(isActive);
    
    return result;
  }
}
