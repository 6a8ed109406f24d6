/*
 * Carries one localized name and description of a store offer between the StoreOfferText entity
 * and JSON. The entity constructor reduces the language culture and store offer associations to
 * their ids. asStoreOfferText rebuilds an entity from new placeholder objects holding only those
 * ids, plus the copied dates, texts and active flag. The nested *Dto fields are carried only
 * through JSON and their accessors.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StoreOffer;
import com.syvilia.server.domain.gen.StoreOfferText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Jackson uses this as the wrapper key when root wrapping is enabled.
 */
@JsonRootName("StoreOfferText")
public class StoreOfferTextDto extends InitLiveBaseDto {

  @JsonProperty("languageCultureDto")
  private LanguageCultureDto languageCultureDto;

  @JsonProperty("storeOfferDto")
  private StoreOfferDto storeOfferDto;

  /**
   * Boxed so that null can mean no id yet; it is copied to the entity only when non-null.
   */
  @JsonProperty("storeOfferTextId")
  private Integer storeOfferTextId;

  @JsonProperty("languageCultureId")
  @NotNull(message = "languageCultureId: must be provided")
  private int languageCultureId;

  @JsonProperty("storeOfferId")
  @NotNull(message = "storeOfferId: must be provided")
  private int storeOfferId;

  @JsonProperty("dateCreated")
  @NotNull(message = "dateCreated: must be provided")
  private Date dateCreated;

  @JsonProperty("dateModified")
  private Date dateModified;

  /**
   * When this DTO is validated, a null name or one longer than 100 characters is rejected; the
   * conversions themselves copy the text without checking its length.
   */
  @JsonProperty("storeOfferName")
  @NotNull(message = "storeOfferName: must be provided")
  @Size(max = 100, message = "storeOfferName: maximum length is 100")
  private String storeOfferName;

  /**
   * Same rules as the name, with a 4000-character limit. For example, a 4001-character description
   * fails validation but still converts unchanged.
   */
  @JsonProperty("storeOfferDetails")
  @NotNull(message = "storeOfferDetails: must be provided")
  @Size(max = 4000, message = "storeOfferDetails: maximum length is 4000")
  private String storeOfferDetails;

  @JsonProperty("isActive")
  @NotNull(message = "isActive: must be provided")
  private boolean isActive;

  public Integer getStoreOfferTextId() {
    return this.storeOfferTextId;
  }

  public void setStoreOfferTextId(Integer storeOfferTextId) {
    this.storeOfferTextId = storeOfferTextId;
  }

  public LanguageCultureDto getLanguageCultureDto() {
    return this.languageCultureDto;
  }

  public void setLanguageCultureDto(LanguageCultureDto languageCulture) {
    this.languageCultureDto = languageCulture;
  }

  public int getLanguageCultureId() {
    return this.languageCultureId;
  }

  public void setLanguageCultureId(int languageCultureId) {
    this.languageCultureId = languageCultureId;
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

  public String getStoreOfferName() {
    return this.storeOfferName;
  }

  public void setStoreOfferName(String storeOfferName) {
    this.storeOfferName = storeOfferName;
  }

  public String getStoreOfferDetails() {
    return this.storeOfferDetails;
  }

  public void setStoreOfferDetails(String storeOfferDetails) {
    this.storeOfferDetails = storeOfferDetails;
  }

  public boolean getIsActive() {
    return this.isActive;
  }

  public void setIsActive(boolean isActive) {
    this.isActive = isActive;
  }

  /**
   * Dereferences both associations without checks, so an entity lacking its language culture or
   * store offer throws NullPointerException; the texts are copied as returned.
   */
  public StoreOfferTextDto(StoreOfferText storeOfferText) {
    storeOfferTextId = storeOfferText.getStoreOfferTextId();
    languageCultureId = storeOfferText.getLanguageCulture().getLanguageCultureId();
    storeOfferId = storeOfferText.getStoreOffer().getStoreOfferId();
    dateCreated = storeOfferText.getDateCreated();
    dateModified = storeOfferText.getDateModified();
    storeOfferName = storeOfferText.getStoreOfferName();
    storeOfferDetails = storeOfferText.getStoreOfferDetails();
    isActive = storeOfferText.isIsActive();
  }

  /**
   * Needed for JSON deserialization, since declaring the entity constructor removes Java's
   * implicit default constructor.
   */
  public StoreOfferTextDto() {
  }

  /**
   * Each association becomes a new object with only its id set. For example, languageCultureId 2
   * gives a new LanguageCulture with id 2 and every other field at its default.
   */
  public StoreOfferText asStoreOfferText() {
    StoreOfferText storeOfferText = new StoreOfferText();
    // Skipped for a DTO without an id, leaving the entity id at its default.
    if (this.storeOfferTextId != null) {
      storeOfferText.setStoreOfferTextId(this.storeOfferTextId);
    }
    LanguageCulture languageCulture = new LanguageCulture();
    languageCulture.setLanguageCultureId(languageCultureId);
    storeOfferText.setLanguageCulture(languageCulture);
    StoreOffer storeOffer = new StoreOffer();
    storeOffer.setStoreOfferId(storeOfferId);
    storeOfferText.setStoreOffer(storeOffer);
    storeOfferText.setDateCreated(dateCreated);
    storeOfferText.setDateModified(dateModified);
    storeOfferText.setStoreOfferName(storeOfferName);
    storeOfferText.setStoreOfferDetails(storeOfferDetails);
    storeOfferText.setIsActive(isActive);
    return storeOfferText;
  }
}
