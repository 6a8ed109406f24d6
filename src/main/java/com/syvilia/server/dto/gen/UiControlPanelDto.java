package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.UiControlPanel;
import com.syvilia.server.domain.gen.UiControlPanelText;
import com.syvilia.server.domain.gen.UiScreen;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Wire form of a UiControlPanel. Its screen travels as the plain uiScreenId. Neither constructor
 * fills uiScreenDto, and asUiControlPanel never reads it. The root name only takes effect when
 * Jackson root wrapping is enabled.
 */
@SuppressWarnings("unused")
@JsonRootName("UiControlPanel")
public class UiControlPanelDto  extends InitLiveBaseDto {

    /**
     * Stays null unless set by hand. asUiControlPanel builds the screen link from uiScreenId
     * instead.
     */
    @JsonProperty("uiScreenDto")
    private UiScreenDto uiScreenDto;

    /**
     * Filled only by the four-argument constructor. The three-argument form sets it to null, and
     * asUiControlPanel never carries it back into the resource.
     */
    @JsonProperty("localizedUiControlPanelText")
    private UiControlPanelTextDto localizedUiControlPanelText;
    
    /**
     * Request context only. The constructors store it and useDefaultLanguageCulture as given, null
     * included, but neither value reaches the resource built by asUiControlPanel.
     */
    @JsonProperty("requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;
    
    @JsonProperty("useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;
    
    /**
     * Boxed so a panel that has no id yet can arrive without one. A null here leaves the resource
     * id untouched in asUiControlPanel.
     */
    @JsonProperty("uiControlPanelId")
    private Integer uiControlPanelId;

    /**
     * A primitive int can never hold null. If the JSON omits uiScreenId, it keeps the 0 it had
     * from the default constructor, and that 0 becomes the stub screen id.
     */
    @JsonProperty("uiScreenId")
    @NotNull(message = "uiScreenId: must be provided")
    private int uiScreenId;

    @JsonProperty("uiControlPanelEnum")
    @NotNull(message = "uiControlPanelEnum: must be provided")
    @Size(max = 64, message = "uiControlPanelEnum: maximum length is 64")
    private String uiControlPanelEnum;

    @JsonProperty("dateModified")
    private Date dateModified;


    /**
     * @return the localizedUiControlPanelText
     */
    public UiControlPanelTextDto getLocalizedUiControlPanelText() {
        return localizedUiControlPanelText;
    }

    /**
     * @param localizedUiControlPanelText the localizedUiControlPanelText to set
     */
    public void setLocalizedUiControlPanelText(
            UiControlPanelTextDto localizedUiControlPanelText) {
        this.localizedUiControlPanelText = localizedUiControlPanelText;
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
     * @return the uiControlPanelId
     */
    public Integer getUiControlPanelId() {
        return uiControlPanelId;
    }

    /**
     * @param uiControlPanelId the uiControlPanelId to set
     */
    public void setUiControlPanelId(Integer uiControlPanelId) {
        this.uiControlPanelId = uiControlPanelId;
    }

    /**
     * @return the uiScreenDto
     */
    public UiScreenDto getUiScreenDto() {
        return uiScreenDto;
    }

    /**
     * @param uiScreenDto the uiScreenDto to set
     */
    public void setUiScreenDto(UiScreenDto uiScreenDto) {
        this.uiScreenDto = uiScreenDto;
    }

    /**
     * @return the uiScreenId
     */
    public int getUiScreenId() {
        return uiScreenId;
    }

    /**
     * @param uiScreenId the uiScreenId to set
     */
    public void setUiScreenId(int uiScreenId) {
        this.uiScreenId = uiScreenId;
    }

    /**
     * @return the uiControlPanelEnum
     */
    public String getUiControlPanelEnum() {
        return uiControlPanelEnum;
    }

    /**
     * @param uiControlPanelEnum the uiControlPanelEnum to set
     */
    public void setUiControlPanelEnum(String uiControlPanelEnum) {
        this.uiControlPanelEnum = uiControlPanelEnum;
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
     * Creates an DTO from a resource and a UiControlPanelText.
     * @param uiControlPanelResource
     * @param localizedUiControlPanelTextResource
     * @param requestedLanguageCultureEnum
     * @param useDefaultLanguageCulture
     */
    public UiControlPanelDto(UiControlPanel uiControlPanelResource, UiControlPanelText localizedUiControlPanelTextResource, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        
        // set the localized uiControlPanel text
        this.localizedUiControlPanelText = new UiControlPanelTextDto(localizedUiControlPanelTextResource);
        // The text resource has already been handed to UiControlPanelTextDto above. Below,
        // uiControlPanelResource and its UiScreen are both dereferenced, so neither may be null.
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        
        // set the uiControlPanelId
        this.uiControlPanelId = uiControlPanelResource.getUiControlPanelId();

        // set the uiScreenId
        this.uiScreenId = uiControlPanelResource.getUiScreen().getUiScreenId();

        // set the uiControlPanelEnum
        this.uiControlPanelEnum = uiControlPanelResource.getUiControlPanelEnum();

        // set the dateModified
        this.dateModified = uiControlPanelResource.getDateModified();
    }
    
    /**
     * Creates an DTO from a resource.
     * @param uiControlPanelResource
     * @param requestedLanguageCultureEnum
     * @param useDefaultLanguageCulture
     */
    public UiControlPanelDto(UiControlPanel uiControlPanelResource, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        
        // no localized text in this form
        this.localizedUiControlPanelText = null;
        
        // Same mapping as the four-argument constructor, minus the text. uiControlPanelResource
        // and its UiScreen must still be non-null.
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        
        // set the uiControlPanelId
        this.uiControlPanelId = uiControlPanelResource.getUiControlPanelId();

        // set the uiScreenId
        this.uiScreenId = uiControlPanelResource.getUiScreen().getUiScreenId();

        // set the uiControlPanelEnum
        this.uiControlPanelEnum = uiControlPanelResource.getUiControlPanelEnum();

        // set the dateModified
        this.dateModified = uiControlPanelResource.getDateModified();
    }
    
    /**
     * Default constructor
     */
    public UiControlPanelDto() {
    }

    /**
     * Generates a UiControlPanel Resource from DTO.
     * @return UiControlPanel Resource extracted from the DTO.
     */
    public UiControlPanel asUiControlPanel() {
        // Each call returns a new resource and leaves this DTO unchanged.
        UiControlPanel uiControlPanelResource = new UiControlPanel();
        
        // set the uiControlPanelId
        if (this.uiControlPanelId != null) {
            // Skipped when the id is null, so the resource keeps whatever id a new UiControlPanel
            // starts with.
            uiControlPanelResource.setUiControlPanelId(this.uiControlPanelId);
        }
        
        // set the UiScreenId
        UiScreen uiScreen = new UiScreen();
        // The UiScreen is a stub carrying only the id; its other fields stay at their defaults. If
        // uiScreenId was never set, the stub id is 0.
        uiScreen.setUiScreenId(this.uiScreenId);
        uiControlPanelResource.setUiScreen(uiScreen);

        // set the uiControlPanelEnum
        uiControlPanelResource.setUiControlPanelEnum(this.uiControlPanelEnum);

        // set the dateModified
        uiControlPanelResource.setDateModified(this.dateModified);
        // The localized text, uiScreenDto and the two request values are not part of the result.
        return uiControlPanelResource;
    }

}
