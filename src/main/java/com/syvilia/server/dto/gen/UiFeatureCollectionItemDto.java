package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.UiFeature;
import com.syvilia.server.domain.gen.UiFeatureCollection;
import com.syvilia.server.domain.gen.UiFeatureCollectionItem;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * This class is designed as a transportation from Domain layer that has more
 * complete set of data that naturally are not necessary to share at service
 * level.
 * 
 */
@JsonRootName("UiFeatureCollectionItem")
public class UiFeatureCollectionItemDto extends InitLiveBaseDto {

  /**
   * The domain constructor does not fill this, and asUiFeatureCollectionItem does not read it.
   * Conversion goes by uiFeatureCollectionId alone.
   */
  @JsonProperty("uiFeatureCollectionDto")
  private UiFeatureCollectionDto uiFeatureCollectionDto;

  /**
   * This is not read on conversion either; uiFeatureId alone decides the linked feature.
   */
  @JsonProperty("uiFeatureDto")
  private UiFeatureDto uiFeatureDto;

  /**
   * Boxed so that an absent id stays null rather than 0, which the conversion checks before
   * setting it.
   */
  @JsonProperty("uiFeatureCollectionItemId")
  private Integer uiFeatureCollectionItemId;

  @JsonProperty("uiFeatureCollectionId")
  @NotNull(message = "uiFeatureCollectionId: must be provided")
  private int uiFeatureCollectionId;

  @JsonProperty("uiFeatureId")
  @NotNull(message = "uiFeatureId: must be provided")
  private int uiFeatureId;

  @JsonProperty("dateModified")
  private Date dateModified;

  /**
   * <p>
   * uiFeatureCollectionItemId
   * </p>
   * 
   * @return the uiFeatureCollectionItemId
   */
  public Integer getUiFeatureCollectionItemId() {
    return uiFeatureCollectionItemId;
  }
  /**
   * <p>
   * uiFeatureCollectionItemId
   * </p>
   * 
   * @param uiFeatureCollectionItemId the uiFeatureCollectionItemId to set
   */
  public void setUiFeatureCollectionItemId(Integer uiFeatureCollectionItemId) {
    this.uiFeatureCollectionItemId = uiFeatureCollectionItemId;
  }

  /**
   * <p>
   * uiFeatureCollectionDto
   * </p>
   * 
   * @return the uiFeatureCollectionDto
   */
  public UiFeatureCollectionDto getUiFeatureCollectionDto() {
    return uiFeatureCollectionDto;
  }
  /**
   * <p>
   * uiFeatureCollectionDto
   * </p>
   * 
   * @param uiFeatureCollectionDto the uiFeatureCollectionDto to set
   */
  public void setUiFeatureCollectionDto(UiFeatureCollectionDto uiFeatureCollectionDto) {
    this.uiFeatureCollectionDto = uiFeatureCollectionDto;
  }

  /**
   * <p>
   * uiFeatureCollectionId
   * </p>
   * 
   * @return the uiFeatureCollectionId
   */
  public int getUiFeatureCollectionId() {
    return uiFeatureCollectionId;
  }
  /**
   * <p>
   * uiFeatureCollectionId
   * </p>
   * 
   * @param uiFeatureCollectionId the uiFeatureCollectionId to set
   */
  public void setUiFeatureCollectionId(int uiFeatureCollectionId) {
    this.uiFeatureCollectionId = uiFeatureCollectionId;
  }

  /**
   * <p>
   * uiFeatureDto
   * </p>
   * 
   * @return the uiFeatureDto
   */
  public UiFeatureDto getUiFeatureDto() {
    return uiFeatureDto;
  }
  /**
   * <p>
   * uiFeatureDto
   * </p>
   * 
   * @param uiFeatureDto the uiFeatureDto to set
   */
  public void setUiFeatureDto(UiFeatureDto uiFeatureDto) {
    this.uiFeatureDto = uiFeatureDto;
  }

  /**
   * <p>
   * uiFeatureId
   * </p>
   * 
   * @return the uiFeatureId
   */
  public int getUiFeatureId() {
    return uiFeatureId;
  }
  /**
   * <p>
   * uiFeatureId
   * </p>
   * 
   * @param uiFeatureId the uiFeatureId to set
   */
  public void setUiFeatureId(int uiFeatureId) {
    this.uiFeatureId = uiFeatureId;
  }

  /**
   * <p>
   * dateModified
   * </p>
   * 
   * @return the dateModified
   */
  public Date getDateModified() {
    return dateModified;
  }
  /**
   * <p>
   * dateModified
   * </p>
   * 
   * @param dateModified the dateModified to set
   */
  public void setDateModified(Date dateModified) {
    this.dateModified = dateModified;
  }

  /**
   * <p>
   * Constructor for UiFeatureCollectionItemDto which takes only
   * UiFeatureCollectionItem as it's parameter and sets the simple properties
   * that are present in UiFeatureCollectionItem
   * </p>
   * 
   * @param uiFeatureCollectionItem uiFeatureCollectionItem input parameter for
   *        constructor
   */
  public UiFeatureCollectionItemDto(UiFeatureCollectionItem uiFeatureCollectionItem) {
    uiFeatureCollectionItemId = uiFeatureCollectionItem.getUiFeatureCollectionItemId();
    // Requires the item to have a collection attached; a null getUiFeatureCollection() throws
    // NullPointerException here. Only its id is kept, so uiFeatureCollectionDto stays null.
    uiFeatureCollectionId = uiFeatureCollectionItem.getUiFeatureCollection().getUiFeatureCollectionId();
    // The same rule holds for the feature: it must be non-null, and only its id is copied, which
    // leaves uiFeatureDto null.
    uiFeatureId = uiFeatureCollectionItem.getUiFeature().getUiFeatureId();
    dateModified = uiFeatureCollectionItem.getDateModified();
  }

  /**
   * <p>
   * Default constructor for this DTO
   * </p>
   */
  public UiFeatureCollectionItemDto() {
    // Do nothing, which initializes the fields to suitable values.
  }

  /**
   * <p>
   * Converts this Dto to UiFeatureCollectionItem
   * </p>
   * 
   * @return UiFeatureCollectionItem with Dto's properties copied in
   */
  public UiFeatureCollectionItem asUiFeatureCollectionItem() {
    UiFeatureCollectionItem uiFeatureCollectionItem = new UiFeatureCollectionItem();
    // A null id leaves the new item's id unset. For example, id null, collection 7 and feature 3
    // give an item with no id, a collection stub 7 and a feature stub 3.
    if (uiFeatureCollectionItemId != null) {
      uiFeatureCollectionItem.setUiFeatureCollectionItemId(uiFeatureCollectionItemId);
    }
    
    // This collection is a new instance carrying just the id, not a loaded entity, and its other
    // fields keep their new-instance values. An id never set arrives as 0, the default for an int
    // field.
    UiFeatureCollection uiFeatureCollection = new UiFeatureCollection();
    uiFeatureCollection.setUiFeatureCollectionId(this.uiFeatureCollectionId);
    uiFeatureCollectionItem.setUiFeatureCollection(uiFeatureCollection);
    
    UiFeature uiFeature = new UiFeature();
    uiFeature.setUiFeatureId(this.uiFeatureId);
    uiFeatureCollectionItem.setUiFeature(uiFeature);
    
    uiFeatureCollectionItem.setDateModified(dateModified);
    return uiFeatureCollectionItem;
  }

}
