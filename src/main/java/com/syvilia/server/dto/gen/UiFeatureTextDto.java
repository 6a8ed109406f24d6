package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiFeature;
import com.syvilia.server.domain.gen.UiFeatureText;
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
@JsonRootName("UiFeatureText")
public class UiFeatureTextDto extends InitLiveBaseDto {

  /**
   * This is not read on conversion; languageCultureId alone picks the language culture.
   */
  @JsonProperty("languageCultureDto")
  private LanguageCultureDto languageCultureDto;

  /**
   * The domain constructor leaves this null, so embedding the text in a UiFeatureDto does not loop
   * back to the feature. Conversion does not read it; uiFeatureId alone picks the feature.
   */
  @JsonProperty("uiFeatureDto")
  private UiFeatureDto uiFeatureDto;

  /**
   * Boxed so that an absent id stays null rather than 0, which the conversion checks before
   * setting it.
   */
  @JsonProperty("uiFeatureTextId")
  private Integer uiFeatureTextId;

  @JsonProperty("languageCultureId")
  @NotNull(message = "languageCultureId: must be provided")
  private int languageCultureId;

  @JsonProperty("uiFeatureId")
  @NotNull(message = "uiFeatureId: must be provided")
  private int uiFeatureId;

  @JsonProperty("uiFeatureName")
  @NotNull(message = "uiFeatureName: must be provided")
  @Size(max = 100, message = "uiFeatureName: maximum length is 100")
  private String uiFeatureName;

  @JsonProperty("uiFeatureDescription")
  @NotNull(message = "uiFeatureDescription: must be provided")
  @Size(max = 4000, message = "uiFeatureDescription: maximum length is 4000")
  private String uiFeatureDescription;

  @JsonProperty("dateModified")
  private Date dateModified;

  /**
   * <p>
   * uiFeatureTextId
   * </p>
   * 
   * @return the uiFeatureTextId
   */
  public Integer getUiFeatureTextId() {
    return uiFeatureTextId;
  }
  /**
   * <p>
   * uiFeatureTextId
   * </p>
   * 
   * @param uiFeatureTextId the uiFeatureTextId to set
   */
  public void setUiFeatureTextId(Integer uiFeatureTextId) {
    this.uiFeatureTextId = uiFeatureTextId;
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
    return languageCultureId;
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
   * uiFeatureName
   * </p>
   * 
   * @return the uiFeatureName
   */
  public String getUiFeatureName() {
    return uiFeatureName;
  }
  /**
   * <p>
   * uiFeatureName
   * </p>
   * 
   * @param uiFeatureName the uiFeatureName to set
   */
  public void setUiFeatureName(String uiFeatureName) {
    this.uiFeatureName = uiFeatureName;
  }

  /**
   * <p>
   * uiFeatureDescription
   * </p>
   * 
   * @return the uiFeatureDescription
   */
  public String getUiFeatureDescription() {
    return uiFeatureDescription;
  }
  /**
   * <p>
   * uiFeatureDescription
   * </p>
   * 
   * @param uiFeatureDescription the uiFeatureDescription to set
   */
  public void setUiFeatureDescription(String uiFeatureDescription) {
    this.uiFeatureDescription = uiFeatureDescription;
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
   * Constructor for UiFeatureTextDto which takes only
   * UiFeatureText as it's parameter and sets the simple properties
   * that are present in UiFeatureText
   * </p>
   * 
   * @param uiFeatureText uiFeatureText input parameter for
   *        constructor
   */
  public UiFeatureTextDto(UiFeatureText uiFeatureText) {
    uiFeatureTextId = uiFeatureText.getUiFeatureTextId();
    // A language culture and a feature must be attached to the text, and a null one throws
    // NullPointerException. Only their ids are copied, so languageCultureDto and uiFeatureDto stay
    // null.
    languageCultureId = uiFeatureText.getLanguageCulture().getLanguageCultureId();
    uiFeatureId = uiFeatureText.getUiFeature().getUiFeatureId();
    // Name and description pass through unchanged. The size limits on the fields act only when the
    // bean is validated.
    uiFeatureName = uiFeatureText.getUiFeatureName();
    uiFeatureDescription = uiFeatureText.getUiFeatureDescription();
    dateModified = uiFeatureText.getDateModified();
  }

  /**
   * <p>
   * Default constructor for this DTO
   * </p>
   */
  public UiFeatureTextDto() {
    // Do nothing, which initializes the fields to suitable values.
  }

  /**
   * <p>
   * Converts this Dto to UiFeatureText
   * </p>
   * 
   * @return UiFeatureText with Dto's properties copied in
   */
  public UiFeatureText asUiFeatureText() {
    UiFeatureText uiFeatureText = new UiFeatureText();
    // A null id leaves the new text's id unset. For example, id null, language culture 2 and
    // feature 5 give a text with no id and stubs 2 and 5.
    if (uiFeatureTextId != null) {
      uiFeatureText.setUiFeatureTextId(uiFeatureTextId);
    }
    
    // An id-only LanguageCulture stub rather than a loaded entity. An id never set arrives as 0.
    LanguageCulture languageCulture = new LanguageCulture();
    languageCulture.setLanguageCultureId(this.languageCultureId);
    uiFeatureText.setLanguageCulture(languageCulture);
    
    // The feature is likewise an id-only stub; its other fields keep their new-instance values.
    UiFeature uiFeature = new UiFeature();
    uiFeature.setUiFeatureId(this.uiFeatureId);
    uiFeatureText.setUiFeature(uiFeature);
    
    uiFeatureText.setUiFeatureName(uiFeatureName);
    uiFeatureText.setUiFeatureDescription(uiFeatureDescription);
    uiFeatureText.setDateModified(dateModified);
    return uiFeatureText;
  }

}
