package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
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
@JsonRootName("UiFeature")
public class UiFeatureDto extends InitLiveBaseDto {

  /**
   * This is null when the feature was built with the three-argument constructor, or when the key
   * is absent from the JSON.
   */
  @JsonProperty("localizedUiFeatureText")
  private UiFeatureTextDto localizedUiFeatureText;
  
  @JsonProperty("requestedLanguageCultureEnum")
  private String requestedLanguageCultureEnum;
  
  /**
   * Boxed, so null means the flag was not given. asUiFeature never reads it.
   */
  @JsonProperty("useDefaultLanguageCulture")
  private Boolean useDefaultLanguageCulture;
  
  /**
   * Boxed so that a missing id stays null and the conversion can tell it apart from 0.
   */
  @JsonProperty("uiFeatureId")
  private Integer uiFeatureId;

  /**
   * A primitive, so a key missing from the JSON leaves 0.
   */
  @JsonProperty("displaySequence")
  @NotNull(message = "displaySequence: must be provided")
  private int displaySequence;

  @JsonProperty("uiFeatureEnum")
  @NotNull(message = "uiFeatureEnum: must be provided")
  @Size(max = 64, message = "uiFeatureEnum: maximum length is 64")
  private String uiFeatureEnum;

  /**
   * A primitive, so a key missing from the JSON leaves false.
   */
  @JsonProperty("isActive")
  @NotNull(message = "isActive: must be provided")
  private boolean isActive;

  @JsonProperty("dateModified")
  private Date dateModified;

  /**
   * <p>
   * localizedUiFeatureText
   * </p>
   * 
   * @return the localizedUiFeatureText
   */
  public UiFeatureTextDto getLocalizedUiFeatureText() {
    return localizedUiFeatureText;
  }
  /**
   * <p>
   * localizedUiFeatureText
   * </p>
   * 
   * @param localizedUiFeatureText the localizedUiFeatureText to set
   */
  public void setLocalizedUiFeatureText(UiFeatureTextDto localizedUiFeatureText) {
    this.localizedUiFeatureText = localizedUiFeatureText;
  }
  
  /**
   * <p>
   * requestedLanguageCultureEnum
   * </p>
   * 
   * @return the requestedLanguageCultureEnum
   */
  public String getRequestedLanguageCultureEnum() {
    return requestedLanguageCultureEnum;
  }
  /**
   * <p>
   * requestedLanguageCultureEnum
   * </p>
   * 
   * @param requestedLanguageCultureEnum the requestedLanguageCultureEnum to set
   */
  public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
    this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
  }
  
  /**
   * <p>
   * useDefaultLanguageCulture
   * </p>
   * 
   * @return the useDefaultLanguageCulture
   */
  public Boolean getuseDefaultLanguageCulture() {
    return useDefaultLanguageCulture;
  }
  /**
   * <p>
   * useDefaultLanguageCulture
   * </p>
   * 
   * @param useDefaultLanguageCulture the useDefaultLanguageCulture to set
   */
  public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
    this.useDefaultLanguageCulture = useDefaultLanguageCulture;
  }

  /**
   * <p>
   * uiFeatureId
   * </p>
   * 
   * @return the uiFeatureId
   */
  public Integer getUiFeatureId() {
    return uiFeatureId;
  }
  /**
   * <p>
   * uiFeatureId
   * </p>
   * 
   * @param uiFeatureId the uiFeatureId to set
   */
  public void setUiFeatureId(Integer uiFeatureId) {
    this.uiFeatureId = uiFeatureId;
  }

  /**
   * <p>
   * displaySequence
   * </p>
   * 
   * @return the displaySequence
   */
  public int getDisplaySequence() {
    return displaySequence;
  }
  /**
   * <p>
   * displaySequence
   * </p>
   * 
   * @param displaySequence the displaySequence to set
   */
  public void setDisplaySequence(int displaySequence) {
    this.displaySequence = displaySequence;
  }

  /**
   * <p>
   * uiFeatureEnum
   * </p>
   * 
   * @return the uiFeatureEnum
   */
  public String getUiFeatureEnum() {
    return uiFeatureEnum;
  }
  /**
   * <p>
   * uiFeatureEnum
   * </p>
   * 
   * @param uiFeatureEnum the uiFeatureEnum to set
   */
  public void setUiFeatureEnum(String uiFeatureEnum) {
    this.uiFeatureEnum = uiFeatureEnum;
  }

  /**
   * <p>
   * isActive
   * </p>
   * 
   * @return the isActive
   */
  public boolean getIsActive() {
    return isActive;
  }
  /**
   * <p>
   * isActive
   * </p>
   * 
   * @param isActive the isActive to set
   */
  public void setIsActive(boolean isActive) {
    this.isActive = isActive;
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
   * Constructor for UiFeatureDto which takes a UiFeature together with its
   * localized UiFeatureText and sets the simple properties
   * that are present in UiFeature
   * </p>
   * 
   * @param uiFeature uiFeature input parameter for
   *        constructor
   * <p>      
   * @param uiFeatureText uiFeatureText input parameter for
   *        constructor
   * <p>      
   * @param requestedLanguageCultureEnum requestedLanguageCultureEnum input 
   *        parameter for constructor
   * <p>      
   * @param useDefaultLanguageCulture useDefaultLanguageCulture input 
   *        parameter for constructor
   */
  public UiFeatureDto(
      UiFeature uiFeature,
      UiFeatureText uiFeatureText,
      String requestedLanguageCultureEnum,
      Boolean useDefaultLanguageCulture) {
        
    // uiFeatureText must be non-null, because the UiFeatureTextDto constructor reads it at once;
    // callers without a text use the three-argument constructor. The text DTO keeps only ids, so
    // it does not nest a UiFeatureDto back inside this one.
    this.localizedUiFeatureText = new UiFeatureTextDto(uiFeatureText);
    // The two request values are echoed from the caller, not read from uiFeature. A reply
    // therefore shows the language culture asked for and the useDefaultLanguageCulture flag
    // exactly as passed.
    this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    this.useDefaultLanguageCulture = useDefaultLanguageCulture;

    this.uiFeatureId = uiFeature.getUiFeatureId();
    this.displaySequence = uiFeature.getDisplaySequence();
    this.uiFeatureEnum = uiFeature.getUiFeatureEnum();

    // The domain getter is isIsActive() while this DTO exposes getIsActive(). The JSON key is
    // pinned to "isActive" by the field annotation either way.
    this.isActive = uiFeature.isIsActive();
    this.dateModified = uiFeature.getDateModified();
  }

  /**
   * <p>
   * Constructor for UiFeatureDto without a localized UiFeatureText.
   * </p>
   * 
   * @param uiFeature uiFeature input parameter for
   *        constructor
   * <p>
   * @param requestedLanguageCultureEnum requestedLanguageCultureEnum input 
   *        parameter for constructor
   * <p>
   * @param useDefaultLanguageCulture useDefaultLanguageCulture input
   *        parameter for constructor
   */
  public UiFeatureDto(
      UiFeature uiFeature,
      String requestedLanguageCultureEnum,
      Boolean useDefaultLanguageCulture) {
        
    // Set to null explicitly to mark that no localized text accompanies this feature. The
    // remaining fields are filled exactly as in the other constructor.
    this.localizedUiFeatureText = null;
    this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    this.useDefaultLanguageCulture = useDefaultLanguageCulture;

    this.uiFeatureId = uiFeature.getUiFeatureId();
    this.displaySequence = uiFeature.getDisplaySequence();
    this.uiFeatureEnum = uiFeature.getUiFeatureEnum();

    this.isActive = uiFeature.isIsActive();
    this.dateModified = uiFeature.getDateModified();
  }

  /**
   * <p>
   * Default constructor for this DTO
   * </p>
   */
  public UiFeatureDto() {
    // Do nothing, which initializes the fields to suitable values.
  }

  /**
   * <p>
   * Converts this Dto to UiFeature
   * </p>
   * 
   * @return UiFeature with Dto's properties copied in
   */
  public UiFeature asUiFeature() {
    // Only the feature's own fields go back. localizedUiFeatureText, requestedLanguageCultureEnum
    // and useDefaultLanguageCulture are not copied to the UiFeature.
    UiFeature uiFeature = new UiFeature();
    // A null id leaves the new feature's id unset. For example, id null, displaySequence 3 and
    // isActive true give a feature with no id carrying 3 and true.
    if (uiFeatureId != null) {
      uiFeature.setUiFeatureId(uiFeatureId);
    }
    
    uiFeature.setDisplaySequence(displaySequence);
    uiFeature.setUiFeatureEnum(uiFeatureEnum);
    uiFeature.setIsActive(isActive);
    uiFeature.setDateModified(dateModified);
    return uiFeature;
  }

}
