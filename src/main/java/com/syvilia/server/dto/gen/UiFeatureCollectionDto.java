package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.UiFeatureCollection;
import com.syvilia.server.domain.gen.UiFeatureCollectionText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Wire form of a UiFeatureCollection. It has no related entity id, so asUiFeatureCollection builds
 * no stubs and copies every scalar field directly. The root name only takes effect when Jackson
 * root wrapping is enabled.
 */
@SuppressWarnings("unused")
@JsonRootName("UiFeatureCollection")
public class UiFeatureCollectionDto  extends InitLiveBaseDto {

    /**
     * Filled only by the four-argument constructor. The three-argument form sets it to null, and
     * asUiFeatureCollection never carries it back into the resource.
     */
    @JsonProperty("localizedUiFeatureCollectionText")
    private UiFeatureCollectionTextDto localizedUiFeatureCollectionText;

    /**
     * Request context only. The constructors store it and useDefaultLanguageCulture as given, null
     * included, but neither value reaches the resource built by asUiFeatureCollection.
     */
    @JsonProperty("requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;
    
    @JsonProperty("useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;
    
    /**
     * Boxed so a collection that has no id yet can arrive without one. A null here leaves the
     * resource id untouched.
     */
    @JsonProperty("uiFeatureCollectionId")
    private Integer uiFeatureCollectionId;

    /**
     * A primitive int can never be null. If the JSON omits displaySequence, it stays 0 from the
     * default constructor and is written to the resource as 0.
     */
    @JsonProperty("displaySequence")
    @NotNull(message = "displaySequence: must be provided")
    private int displaySequence;

    /**
     * Required, with at most 64 characters. This limit applies only when bean validation is run on
     * this object.
     */
    @JsonProperty("uiFeatureCollectionEnum")
    @NotNull(message = "uiFeatureCollectionEnum: must be provided")
    @Size(max = 64, message = "uiFeatureCollectionEnum: maximum length is 64")
    private String uiFeatureCollectionEnum;

    /**
     * A primitive boolean, so an omitted isActive stays false. The JSON name is fixed by the
     * annotation; the getter here is getIsActive, while the resource is read through isIsActive.
     */
    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;

    @JsonProperty("dateModified")
    private Date dateModified;


    /**
     * @return the localizedUiFeatureCollectionText
     */
    public UiFeatureCollectionTextDto getLocalizedUiFeatureCollectionText() {
        return localizedUiFeatureCollectionText;
    }

    /**
     * @param localizedUiFeatureCollectionText the localizedUiFeatureCollectionText to set
     */
    public void setLocalizedUiFeatureCollectionText(
            UiFeatureCollectionTextDto localizedUiFeatureCollectionText) {
        this.localizedUiFeatureCollectionText = localizedUiFeatureCollectionText;
    }
    
    /**
     * @return the requestedLanguageCultureEnum
     */
    public String getRequestedLanguageCultureEnum() {
        return requestedLanguageCultureEnum;
    }

    /**
     * @param requestedLanguageCultureEnum the requestedLanguageCultureEnum to set
     */
    public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    }

    /**
     * @return the useDefaultLanguageCulture
     */
    public Boolean getuseDefaultLanguageCulture() {
        return useDefaultLanguageCulture;
    }

    /**
     * @param useDefaultLanguageCulture the useDefaultLanguageCulture to set
     */
    public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
    }
    
    /**
     * @return the uiFeatureCollectionId
     */
    public Integer getUiFeatureCollectionId() {
        return uiFeatureCollectionId;
    }

    /**
     * @param uiFeatureCollectionId the uiFeatureCollectionId to set
     */
    public void setUiFeatureCollectionId(Integer uiFeatureCollectionId) {
        this.uiFeatureCollectionId = uiFeatureCollectionId;
    }

    /**
     * @return the displaySequence
     */
    public int getDisplaySequence() {
        return displaySequence;
    }

    /**
     * @param displaySequence the displaySequence to set
     */
    public void setDisplaySequence(int displaySequence) {
        this.displaySequence = displaySequence;
    }

    /**
     * @return the uiFeatureCollectionEnum
     */
    public String getUiFeatureCollectionEnum() {
        return uiFeatureCollectionEnum;
    }

    /**
     * @param uiFeatureCollectionEnum the uiFeatureCollectionEnum to set
     */
    public void setUiFeatureCollectionEnum(String uiFeatureCollectionEnum) {
        this.uiFeatureCollectionEnum = uiFeatureCollectionEnum;
    }

    /**
     * @return the isActive
     */
    public boolean getIsActive() {
        return isActive;
    }

    /**
     * @param isActive the isActive to set
     */
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * @return the dateModified
     */
    public Date getDateModified() {
        return dateModified;
    }

    /**
     * @param dateModified the dateModified to set
     */
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    
    /**
     * Creates an DTO from a resource and a UiFeatureCollectionText.
     * @param uiFeatureCollectionResource
     * @param localizedUiFeatureCollectionTextResource
     * @param requestedLanguageCultureEnum
     * @param useDefaultLanguageCulture
     */
    public UiFeatureCollectionDto(UiFeatureCollection uiFeatureCollectionResource, UiFeatureCollectionText localizedUiFeatureCollectionTextResource, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        
        // set the localized uiFeatureCollection text
        this.localizedUiFeatureCollectionText = new UiFeatureCollectionTextDto(localizedUiFeatureCollectionTextResource);
        // The text resource has already been handed to UiFeatureCollectionTextDto above.
        // uiFeatureCollectionResource is dereferenced below and must be non-null.
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        
        // set the uiFeatureCollectionId
        this.uiFeatureCollectionId = uiFeatureCollectionResource.getUiFeatureCollectionId();

        // set the displaySequence
        this.displaySequence = uiFeatureCollectionResource.getDisplaySequence();

        // set the uiFeatureCollectionEnum
        this.uiFeatureCollectionEnum = uiFeatureCollectionResource.getUiFeatureCollectionEnum();

        // set the isActive
        this.isActive = uiFeatureCollectionResource.isIsActive();

        // set the dateModified
        this.dateModified = uiFeatureCollectionResource.getDateModified();
    }
    
    /**
     * Creates an DTO from a resource.
     * @param uiFeatureCollectionResource
     * @param requestedLanguageCultureEnum
     * @param useDefaultLanguageCulture
     */
    public UiFeatureCollectionDto(UiFeatureCollection uiFeatureCollectionResource, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        
        // no localized text in this form
        this.localizedUiFeatureCollectionText = null;
        
        // Same mapping as the four-argument constructor, minus the text.
        // uiFeatureCollectionResource must still be non-null.
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        
        // set the uiFeatureCollectionId
        this.uiFeatureCollectionId = uiFeatureCollectionResource.getUiFeatureCollectionId();

        // set the displaySequence
        this.displaySequence = uiFeatureCollectionResource.getDisplaySequence();

        // set the uiFeatureCollectionEnum
        this.uiFeatureCollectionEnum = uiFeatureCollectionResource.getUiFeatureCollectionEnum();

        // set the isActive
        this.isActive = uiFeatureCollectionResource.isIsActive();

        // set the dateModified
        this.dateModified = uiFeatureCollectionResource.getDateModified();
    }
    
    /**
     * Default constructor
     */
    public UiFeatureCollectionDto() {
    }

    /**
     * Generates a UiFeatureCollection Resource from DTO.
     * @return UiFeatureCollection Resource extracted from the DTO.
     */
    public UiFeatureCollection asUiFeatureCollection() {
        // Each call returns a new resource and leaves this DTO unchanged.
        UiFeatureCollection uiFeatureCollectionResource = new UiFeatureCollection();
        
        // set the uiFeatureCollectionId
        if (this.uiFeatureCollectionId != null) {
            // Skipped when the id is null, so the resource keeps the id a new UiFeatureCollection
            // starts with.
            uiFeatureCollectionResource.setUiFeatureCollectionId(this.uiFeatureCollectionId);
        }
        
        // set the displaySequence
        uiFeatureCollectionResource.setDisplaySequence(this.displaySequence);

        // set the uiFeatureCollectionEnum
        uiFeatureCollectionResource.setUiFeatureCollectionEnum(this.uiFeatureCollectionEnum);

        // set the isActive
        uiFeatureCollectionResource.setIsActive(this.isActive);

        // set the dateModified
        uiFeatureCollectionResource.setDateModified(this.dateModified);
        // The localized text and the two request values are not part of the result.
        return uiFeatureCollectionResource;
    }

}
