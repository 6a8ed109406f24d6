package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiFeatureCollection;
import com.syvilia.server.domain.gen.UiFeatureCollectionText;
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
@JsonRootName("UiFeatureCollectionText")
public class UiFeatureCollectionTextDto extends InitLiveBaseDto {

  /**
   * The domain constructor does not fill this, and conversion does not read it. languageCultureId
   * alone picks the language culture.
   */
  @JsonProperty("languageCultureDto")
  private LanguageCultureDto languageCultureDto;

  /**
   * This is not read on conversion either; uiFeatureCollectionId alone picks the collection.
   */
  @JsonProperty("uiFeatureCollectionDto")
  private UiFeatureCollectionDto uiFeatureCollectionDto;

  /**
   * Boxed so that an absent id stays null rather than 0, which the conversion checks before
   * setting it.
   */
  @JsonProperty("uiFeatureCollectionTextId")
  private Integer uiFeatureCollectionTextId;

  @JsonProperty("languageCultureId")
  @NotNull(message = "languageCultureId: must be provided")
  private Integer languageCultureId;

  @JsonProperty("uiFeatureCollectionId")
  @NotNull(message = "uiFeatureCollectionId: must be provided")
  private Integer uiFeatureCollectionId;

  @JsonProperty("uiFeatureCollectionName")
  @NotNull(message = "uiFeatureCollectionName: must be provided")
  @Size(max = 100, message = "uiFeatureCollectionName: maximum length is 100")
  private String uiFeatureCollectionName;

  @JsonProperty("uiFeatureCollectionDescription")
  @NotNull(message = "uiFeatureCollectionDescription: must be provided")
  @Size(max = 4000, message = "uiFeatureCollectionDescription: maximum length is 4000")
  private String uiFeatureCollectionDescription;

  @JsonProperty("dateModified")
  private Date dateModified;

  /**
   * <p>
   * uiFeatureCollectionTextId
   * </p>
   * 
   * @return the uiFeatureCollectionTextId
   */
  public Integer getUiFeatureCollectionTextId() {
    return uiFeatureCollectionTextId;
  }
  /**
   * <p>
   * uiFeatureCollectionTextId
   * </p>
   * 
   * @param uiFeatureCollectionTextId the uiFeatureCollectionTextId to set
   */
  public void setUiFeatureCollectionTextId(Integer uiFeatureCollectionTextId) {
    this.uiFeatureCollectionTextId = uiFeatureCollectionTextId;
  }

  /**
   * <p>
   * languageCultureDto
   * </p>
   * 
   * @return the languageCultureDto
   */
  public LanguageCultureDto getLanguageCultureDto() {
    return languageCultureDto;
  }
  /**
   * <p>
   * languageCultureDto
   * </p>
   * 
   * @param languageCultureDto the languageCultureDto to set
   */
  public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) {
    this.languageCultureDto = languageCultureDto;
  }

  /**
   * <p>
   * languageCultureId
   * </p>
   * 
   * @return the languageCultureId
   */
  public int getLanguageCultureId() {
    return languageCultureId == null ? 0 : languageCultureId;
  }
  /**
   * <p>
   * languageCultureId
   * </p>
   * 
   * @param languageCultureId the languageCultureId to set
   */
  public void setLanguageCultureId(int languageCultureId) {
    this.languageCultureId = languageCultureId;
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
    return uiFeatureCollectionId == null ? 0 : uiFeatureCollectionId;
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
   * uiFeatureCollectionName
   * </p>
   * 
   * @return the uiFeatureCollectionName
   */
  public String getUiFeatureCollectionName() {
    return uiFeatureCollectionName;
  }
  /**
   * <p>
   * uiFeatureCollectionName
   * </p>
   * 
   * @param uiFeatureCollectionName the uiFeatureCollectionName to set
   */
  public void setUiFeatureCollectionName(String uiFeatureCollectionName) {
    this.uiFeatureCollectionName = uiFeatureCollectionName;
  }

  /**
   * <p>
   * uiFeatureCollectionDescription
   * </p>
   * 
   * @return the uiFeatureCollectionDescription
   */
  public String getUiFeatureCollectionDescription() {
    return uiFeatureCollectionDescription;
  }
  /**
   * <p>
   * uiFeatureCollectionDescription
   * </p>
   * 
   * @param uiFeatureCollectionDescription the uiFeatureCollectionDescription to set
   */
  public void setUiFeatureCollectionDescription(String uiFeatureCollectionDescription) {
    this.uiFeatureCollectionDescription = uiFeatureCollectionDescription;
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
   * Constructor for UiFeatureCollectionTextDto which takes only
   * UiFeatureCollectionText as it's parameter and sets the simple properties
   * that are present in UiFeatureCollectionText
   * </p>
   * 
   * @param uiFeatureCollectionText uiFeatureCollectionText input parameter for
   *        constructor
   */
  public UiFeatureCollectionTextDto(UiFeatureCollectionText uiFeatureCollectionText) {
    uiFeatureCollectionTextId = uiFeatureCollectionText.getUiFeatureCollectionTextId();
    // The text must have a language culture and a collection attached, and either being null
    // throws NullPointerException. Only their ids are copied, so languageCultureDto and
    // uiFeatureCollectionDto stay null.
    languageCultureId = uiFeatureCollectionText.getLanguageCulture().getLanguageCultureId();
    uiFeatureCollectionId = uiFeatureCollectionText.getUiFeatureCollection().getUiFeatureCollectionId();
    // Name and description are copied as returned, with no trimming or length check. The size
    // limits on the fields act only when the bean is validated.
    uiFeatureCollectionName = uiFeatureCollectionText.getUiFeatureCollectionName();
    uiFeatureCollectionDescription = uiFeatureCollectionText.getUiFeatureCollectionDescription();
    dateModified = uiFeatureCollectionText.getDateModified();
  }

  /**
   * <p>
   * Default constructor for this DTO
   * </p>
   */
  public UiFeatureCollectionTextDto() {
    // Do nothing, which initializes the fields to suitable values.
  }

  /**
   * <p>
   * Converts this Dto to UiFeatureCollectionText
   * </p>
   * 
   * @return UiFeatureCollectionText with Dto's properties copied in
   */
  public UiFeatureCollectionText asUiFeatureCollectionText() {
    UiFeatureCollectionText uiFeatureCollectionText = new UiFeatureCollectionText();
    // A null id leaves the new text's id unset. For example, id null, language culture 2,
    // collection 7 and name "Setup" give a text with no id, stubs 2 and 7, and the name copied as
    // given.
    if (uiFeatureCollectionTextId != null) {
      uiFeatureCollectionText.setUiFeatureCollectionTextId(uiFeatureCollectionTextId);
    }
    
    // A new LanguageCulture carrying only the id, not a loaded entity. An id never set stays
    // null, which the not-null check rejects when the bean is validated.
    LanguageCulture languageCulture = new LanguageCulture();
    languageCulture.setLanguageCultureId(this.languageCultureId);
    uiFeatureCollectionText.setLanguageCulture(languageCulture);
    
    // The collection is likewise an id-only stub; its other fields keep their new-instance values.
    UiFeatureCollection uiFeatureCollection = new UiFeatureCollection();
    uiFeatureCollection.setUiFeatureCollectionId(this.uiFeatureCollectionId);
    uiFeatureCollectionText.setUiFeatureCollection(uiFeatureCollection);
    
    // Name and description go back unchanged, so any value set through the setters reaches the
    // domain object as is.
    uiFeatureCollectionText.setUiFeatureCollectionName(uiFeatureCollectionName);
    uiFeatureCollectionText.setUiFeatureCollectionDescription(uiFeatureCollectionDescription);
    uiFeatureCollectionText.setDateModified(dateModified);
    return uiFeatureCollectionText;
  }

}
