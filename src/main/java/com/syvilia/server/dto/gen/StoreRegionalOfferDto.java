/*
 * Carries a regional store offer, which links one user account to one store offer price, between
 * the entity layer and JSON. The constructor copies a StoreRegionalOffer and reduces its
 * UserAccount and StoreOfferPrice links to their ids. asStoreRegionalOffer rebuilds an entity
 * whose links are fresh stubs holding only those ids. The userAccountDto and storeOfferPriceDto
 * fields are filled only through setters and play no part in either conversion.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.StoreOfferPrice;
import com.syvilia.server.domain.gen.StoreRegionalOffer;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;


@JsonRootName(value="StoreRegionalOffer")
public class StoreRegionalOfferDto extends InitLiveBaseDto {
  @JsonProperty
  private StoreOfferPriceDto storeOfferPriceDto;
  
  @JsonProperty
  private UserAccountDto userAccountDto;
  
  /**
   * Boxed so a missing id stays null; asStoreRegionalOffer then skips setting the entity's id.
   */
  @JsonProperty
  private Integer storeRegionalOfferId;
  
  /**
   * Primitive, so a value omitted from JSON becomes 0 and turns into a UserAccount stub with id 0;
   * storeOfferPriceId behaves the same way.
   */
  @JsonProperty
  @NotNull(message = "userAccountId: must be provided")
  private long userAccountId;
  
  @JsonProperty
  @NotNull(message = "storeOfferPriceId: must be provided")
  private int storeOfferPriceId;
  
  @JsonProperty
  @NotNull(message = "dateCreated: must be provided")  
  private Date dateCreated;
  
  @JsonProperty
  private Date dateModified;
  
  /**
   * Primitive, so a JSON body without it maps to false in both this DTO and the rebuilt entity.
   */
  @JsonProperty
  @NotNull(message = "isActive: must be provided")
  private boolean isActive;
  
  public Integer getStoreRegionalOfferId() {
    return this.storeRegionalOfferId;
  }
  
  public void setStoreRegionalOfferId(Integer storeRegionalOfferId) {
    this.storeRegionalOfferId = storeRegionalOfferId;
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
  
  public StoreOfferPriceDto getStoreOfferPriceDto() {
    return this.storeOfferPriceDto;
  }
  
  public void setStoreOfferPriceDto(StoreOfferPriceDto storeOfferPriceDto) {
    this.storeOfferPriceDto = storeOfferPriceDto;
  }
  
  public int getStoreOfferPriceId() {
    return this.storeOfferPriceId;
  }
  
  public void setStoreOfferPriceId(int storeOfferPriceId) {
    this.storeOfferPriceId = storeOfferPriceId;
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
  
  public boolean getIsActive() {
    return this.isActive;
  }
  
  public void setIsActive(boolean isActive) {
    this.isActive = isActive;
  }
  
  /**
   * The offer's user account and offer price must be set, since their ids are read without a null
   * check.
   */
  public StoreRegionalOfferDto(StoreRegionalOffer storeRegionalOffer) {
    this.storeRegionalOfferId = storeRegionalOffer.getStoreRegionalOfferId();
    
    
    this.userAccountId = storeRegionalOffer.getUserAccount().getUserAccountId();
    
    
    this.storeOfferPriceId = storeRegionalOffer.getStoreOfferPrice().getStoreOfferPriceId();
    
    
    this.dateCreated = storeRegionalOffer.getDateCreated();
    
    
    this.dateModified = storeRegionalOffer.getDateModified();
    
    
    this.isActive = storeRegionalOffer.isIsActive();
  }
  
  /**
   * No-argument constructor for JSON deserialization.
   */
  public StoreRegionalOfferDto() { }
  
  /**
   * For example, userAccountId 42 and storeOfferPriceId 5 produce a StoreRegionalOffer pointing at
   * a UserAccount stub with id 42 and a StoreOfferPrice stub with id 5, while the dates and
   * isActive are copied directly.
   */
  public StoreRegionalOffer asStoreRegionalOffer() {
    StoreRegionalOffer result = new StoreRegionalOffer();
    
    if(null != storeRegionalOfferId) { result.setStoreRegionalOfferId(storeRegionalOfferId); }
    
    UserAccount userAccount = new UserAccount();
    userAccount.setUserAccountId(userAccountId);
    result.setUserAccount(userAccount);
    
    StoreOfferPrice storeOfferPrice = new StoreOfferPrice();
    storeOfferPrice.setStoreOfferPriceId(storeOfferPriceId);
    result.setStoreOfferPrice(storeOfferPrice);
    
    result.setDateCreated(dateCreated);
    
    result.setDateModified(dateModified);
    
    result.setIsActive(isActive);
    
    return result;
  }
}
