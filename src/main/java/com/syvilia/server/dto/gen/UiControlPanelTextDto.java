package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiControlPanel;
import com.syvilia.server.domain.gen.UiControlPanelText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Wire form of one UiControlPanelText row: a panel's name and description in one language culture.
 * UiControlPanelDto builds one of these from the text resource it receives. Neither constructor
 * fills the nested DTO fields.
 */
@SuppressWarnings("unused")
@JsonRootName("UiControlPanelText")
public class UiControlPanelTextDto  extends InitLiveBaseDto {

    /**
     * Stays null unless set by hand. The culture is identified by languageCultureId.
     */
    @JsonProperty("languageCultureDto")
    private LanguageCultureDto languageCultureDto;

    /**
     * Stays null unless set by hand. The panel is identified by uiControlPanelId.
     */
    @JsonProperty("uiControlPanelDto")
    private UiControlPanelDto uiControlPanelDto;
    
    /**
     * Boxed so a new text row can arrive without an id.
     */
    @JsonProperty("uiControlPanelTextId")
    private Integer uiControlPanelTextId;

    /**
     * A primitive int can never be null. If the JSON omits this field, or uiControlPanelId below,
     * it stays 0 from the default constructor.
     */
    @JsonProperty("languageCultureId")
    @NotNull(message = "languageCultureId: must be provided")
    private int languageCultureId;

    @JsonProperty("uiControlPanelId")
    @NotNull(message = "uiControlPanelId: must be provided")
    private int uiControlPanelId;

    /**
     * Required, with at most 100 characters. These limits apply only when bean validation is run
     * on this object.
     */
    @JsonProperty("uiControlPanelName")
    @NotNull(message = "uiControlPanelName: must be provided")
    @Size(max = 100, message = "uiControlPanelName: maximum length is 100")
    private String uiControlPanelName;

    /**
     * Required, with at most 4000 characters. Like the name, it is copied to and from the resource
     * unchanged.
     */
    @JsonProperty("uiControlPanelDescription")
    @NotNull(message = "uiControlPanelDescription: must be provided")
    @Size(max = 4000, message = "uiControlPanelDescription: maximum length is 4000")
    private String uiControlPanelDescription;

    @JsonProperty("dateModified")
    private Date dateModified;


    /**
     * @return the uiControlPanelTextId
     */
    public Integer getUiControlPanelTextId() {
        return uiControlPanelTextId;
    }

    /**
     * @param uiControlPanelTextId the uiControlPanelTextId to set
     */
    public void setUiControlPanelTextId(Integer uiControlPanelTextId) {
        this.uiControlPanelTextId = uiControlPanelTextId;
    }

    /**
     * @return the languageCultureDto
     */
    public LanguageCultureDto getLanguageCultureDto() {
        return languageCultureDto;
    }

    /**
     * @param languageCultureDto the languageCultureDto to set
     */
    public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) {
        this.languageCultureDto = languageCultureDto;
    }

    /**
     * @return the languageCultureId
     */
    public int getLanguageCultureId() {
        return languageCultureId;
    }

    /**
     * @param languageCultureId the languageCultureId to set
     */
    public void setLanguageCultureId(int languageCultureId) {
        this.languageCultureId = languageCultureId;
    }

    /**
     * @return the uiControlPanelDto
     */
    public UiControlPanelDto getUiControlPanelDto() {
        return uiControlPanelDto;
    }

    /**
     * @param uiControlPanelDto the uiControlPanelDto to set
     */
    public void setUiControlPanelDto(UiControlPanelDto uiControlPanelDto) {
        this.uiControlPanelDto = uiControlPanelDto;
    }

    /**
     * @return the uiControlPanelId
     */
    public int getUiControlPanelId() {
        return uiControlPanelId;
    }

    /**
     * @param uiControlPanelId the uiControlPanelId to set
     */
    public void setUiControlPanelId(int uiControlPanelId) {
        this.uiControlPanelId = uiControlPanelId;
    }

    /**
     * @return the uiControlPanelName
     */
    public String getUiControlPanelName() {
        return uiControlPanelName;
    }

    /**
     * @param uiControlPanelName the uiControlPanelName to set
     */
    public void setUiControlPanelName(String uiControlPanelName) {
        this.uiControlPanelName = uiControlPanelName;
    }

    /**
     * @return the uiControlPanelDescription
     */
    public String getUiControlPanelDescription() {
        return uiControlPanelDescription;
    }

    /**
     * @param uiControlPanelDescription the uiControlPanelDescription to set
     */
    public void setUiControlPanelDescription(String uiControlPanelDescription) {
        this.uiControlPanelDescription = uiControlPanelDescription;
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
     * Creates an DTO from a resource.
     * @param uiControlPanelTextResource
     */
    public UiControlPanelTextDto(UiControlPanelText uiControlPanelTextResource) {
        // set the uiControlPanelTextId
        this.uiControlPanelTextId = uiControlPanelTextResource.getUiControlPanelTextId();

        // set the languageCultureId
        this.languageCultureId = uiControlPanelTextResource.getLanguageCulture().getLanguageCultureId();

        // set the uiControlPanelId
        this.uiControlPanelId = uiControlPanelTextResource.getUiControlPanel().getUiControlPanelId();

        // set the uiControlPanelName
        this.uiControlPanelName = uiControlPanelTextResource.getUiControlPanelName();

        // set the uiControlPanelDescription
        this.uiControlPanelDescription = uiControlPanelTextResource.getUiControlPanelDescription();

        // set the dateModified
        this.dateModified = uiControlPanelTextResource.getDateModified();
    }
    
    /**
     * Default constructor
     */
    public UiControlPanelTextDto() {
    }

    /**
     * Generates a UiControlPanelText Resource from DTO.
     * @return UiControlPanelText Resource extracted from the DTO.
     */
    public UiControlPanelText asUiControlPanelText() {
        // Each call returns a new resource and leaves this DTO unchanged.
        UiControlPanelText uiControlPanelTextResource = new UiControlPanelText();
        
        // set the uiControlPanelTextId
        if (this.uiControlPanelTextId != null) {
            // Skipped when the id is null, so the resource keeps the id a new UiControlPanelText
            // starts with.
            uiControlPanelTextResource.setUiControlPanelTextId(this.uiControlPanelTextId);
        }
        
        // set the LanguageCultureId
        LanguageCulture languageCulture = new LanguageCulture();
        // The language culture is a stub holding only its id. An unset languageCultureId gives id
        // 0.
        languageCulture.setLanguageCultureId(this.languageCultureId);
        uiControlPanelTextResource.setLanguageCulture(languageCulture);

        // set the UiControlPanelId
        UiControlPanel uiControlPanel = new UiControlPanel();
        // The panel stub holds only its id; its screen and other fields stay at their defaults.
        uiControlPanel.setUiControlPanelId(this.uiControlPanelId);
        uiControlPanelTextResource.setUiControlPanel(uiControlPanel);

        // set the uiControlPanelName
        uiControlPanelTextResource.setUiControlPanelName(this.uiControlPanelName);

        // set the uiControlPanelDescription
        uiControlPanelTextResource.setUiControlPanelDescription(this.uiControlPanelDescription);

        // set the dateModified
        uiControlPanelTextResource.setDateModified(this.dateModified);
        // The nested DTOs are not part of the result.
        return uiControlPanelTextResource;
    }

}
