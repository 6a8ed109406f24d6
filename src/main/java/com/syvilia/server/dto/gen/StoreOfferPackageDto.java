/*
 * Carries one store offer package record between the StoreOfferPackage persistence entity and
 * JSON. The entity constructor flattens the entity's store offer, user account and store package
 * associations into their numeric ids. asStoreOfferPackage goes the other way: it rebuilds an
 * entity with new placeholder association objects that hold only those ids. The nested *Dto fields
 * travel only through JSON and their accessors, and neither conversion reads or writes them. An
 * entity-to-DTO-to-entity round trip keeps the ids, dates, package count and active flag, but not
 * the other fields of the associated objects.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.StoreOffer;
import com.syvilia.server.domain.gen.StoreOfferPackage;
import com.syvilia.server.domain.gen.StorePackage;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Jackson uses this name as the wrapper key only when the mapper has root wrapping enabled.
 */
@JsonRootName("StoreOfferPackage")
public class StoreOfferPackageDto extends InitLiveBaseDto {

  @JsonProperty("storeOfferDto")
  private StoreOfferDto storeOfferDto;

  @JsonProperty("storePackageDto")
  private StorePackageDto storePackageDto;

  @JsonProperty("userAccountDto")
  private UserAccountDto userAccountDto;

  /**
   * Boxed so that null can mean no id yet; asStoreOfferPackage copies it onto the entity only when
   * it is non-null.
   */
  @JsonProperty("storeOfferPackageId")
  private Integer storeOfferPackageId;

  @JsonProperty("storeOfferId")
  @NotNull(message = "storeOfferId: must be provided")
  private int storeOfferId;

  @JsonProperty("userAccountId")
  @NotNull(message = "userAccountId: must be provided")
  private long userAccountId;

  @JsonProperty("storePackageId")
  @NotNull(message = "storePackageId: must be provided")
  private int storePackageId;

  @JsonProperty("dateCreated")
  @NotNull(message = "dateCreated: must be provided")
  private Date dateCreated;

  @JsonProperty("dateModified")
  private Date dateModified;

  @JsonProperty("countPackages")
  @NotNull(message = "countPackages: must be provided")
  private int countPackages;

  @JsonProperty("isActive")
  @NotNull(message = "isActive: must be provided")
  private boolean isActive;

  public Integer getStoreOfferPackageId() {
    return this.storeOfferPackageId;
  }

  public void setStoreOfferPackageId(Integer storeOfferPackageId) {
    this.storeOfferPackageId = storeOfferPackageId;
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

  public UserAccountDto getUserAccountDto() {
    return this.userAccountDto;
  }

  public void setUserAccountDto(UserAccountDto userAccount) {
    this.userAccountDto = userAccount;
  }

  public long getUserAccountId() {
    return this.userAccountId;
  }

  public void setUserAccountId(long userAccountId) {
    this.userAccountId = userAccountId;
  }

  public StorePackageDto getStorePackageDto() {
    return this.storePackageDto;
  }

  public void setStorePackageDto(StorePackageDto storePackage) {
    this.storePackageDto = storePackage;
  }

  public int getStorePackageId() {
    return this.storePackageId;
  }

  public void setStorePackageId(int storePackageId) {
    this.storePackageId = storePackageId;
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

  public int getCountPackages() {
    return this.countPackages;
  }

  public void setCountPackages(int countPackages) {
    this.countPackages = countPackages;
  }

  public boolean getIsActive() {
    return this.isActive;
  }

  public void setIsActive(boolean isActive) {
    this.isActive = isActive;
  }

  /**
   * Reads the three associations through their getters and keeps only each id, so the entity must
   * have all three set; a null association throws NullPointerException here. Scalars are copied as
   * the getters return them.
   */
  public StoreOfferPackageDto(StoreOfferPackage storeOfferPackage) {
    storeOfferPackageId = storeOfferPackage.getStoreOfferPackageId();
    storeOfferId = storeOfferPackage.getStoreOffer().getStoreOfferId();
    userAccountId = storeOfferPackage.getUserAccount().getUserAccountId();
    storePackageId = storeOfferPackage.getStorePackage().getStorePackageId();
    dateCreated = storeOfferPackage.getDateCreated();
    dateModified = storeOfferPackage.getDateModified();
    countPackages = storeOfferPackage.getCountPackages();
    isActive = storeOfferPackage.isIsActive();
  }

  /**
   * Needed for JSON deserialization: once the entity constructor is declared, Java supplies no
   * implicit default constructor, and Jackson creates instances through this one before filling
   * the fields.
   */
  public StoreOfferPackageDto() {
  }

  /**
   * Builds a fresh entity in which each association is a new object carrying only its id. For
   * example, userAccountId 42 yields a new UserAccount whose id is 42 and whose other fields keep
   * their defaults.
   */
  public StoreOfferPackage asStoreOfferPackage() {
    StoreOfferPackage storeOfferPackage = new StoreOfferPackage();
    // Skipped when the DTO has no id, so the entity keeps its default id value.
    if (this.storeOfferPackageId != null) {
      storeOfferPackage.setStoreOfferPackageId(this.storeOfferPackageId);
    }
    StoreOffer storeOffer = new StoreOffer();
    storeOffer.setStoreOfferId(storeOfferId);
    storeOfferPackage.setStoreOffer(storeOffer);
    UserAccount userAccount = new UserAccount();
    userAccount.setUserAccountId(userAccountId);
    storeOfferPackage.setUserAccount(userAccount);
    StorePackage storePackage = new StorePackage();
    storePackage.setStorePackageId(storePackageId);
    storeOfferPackage.setStorePackage(storePackage);
    storeOfferPackage.setDateCreated(dateCreated);
    storeOfferPackage.setDateModified(dateModified);
    storeOfferPackage.setCountPackages(countPackages);
    storeOfferPackage.setIsActive(isActive);
    return storeOfferPackage;
  }
}
