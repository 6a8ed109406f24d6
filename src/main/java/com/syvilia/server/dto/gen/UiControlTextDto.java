package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiControl;
import com.syvilia.server.domain.gen.UiControlText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Wire form of one UiControlText row: a control's name and description in one language culture.
 * Neither constructor fills the nested DTO fields, and asUiControlText never reads them.
 */
@SuppressWarnings("unused")
@JsonRootName("UiControlText")
public class UiControlTextDto  extends InitLiveBaseDto {

    /**
     * Stays null unless set by hand. The culture is identified by languageCultureId.
     */
    @JsonProperty("languageCultureDto")
    private LanguageCultureDto languageCultureDto;

    /**
     * Stays null unless set by hand. The control is identified by uiControlId.
     */
    @JsonProperty("uiControlDto")
    private UiControlDto uiControlDto;
    
    /**
     * Boxed so a new text row can arrive without an id.
     */
    @JsonProperty("uiControlTextId")
    private Integer uiControlTextId;

    /**
     * A primitive int can never be null. If the JSON omits this field, or uiControlId below, it
     * stays 0 from the default constructor.
     */
    @JsonProperty("languageCultureId")
    @NotNull(message = "languageCultureId: must be provided")
    private int languageCultureId;

    @JsonProperty("uiControlId")
    @NotNull(message = "uiControlId: must be provided")
    private int uiControlId;

    /**
     * Required, with at most 100 characters. These limits apply only when bean validation is run
     * on this object.
     */
    @JsonProperty("uiControlName")
    @NotNull(message = "uiControlName: must be provided")
    @Size(max = 100, message = "uiControlName: maximum length is 100")
    private String uiControlName;

    /**
     * Required, with at most 4000 characters, and copied unchanged in both directions.
     */
    @JsonProperty("uiControlDescription")
    @NotNull(message = "uiControlDescription: must be provided")
    @Size(max = 4000, message = "uiControlDescription: maximum length is 4000")
    private String uiControlDescription;

    @JsonProperty("dateModified")
    private Date dateModified;


    /**
     * @return the uiControlTextId
     */
    public Integer getUiControlTextId() {
        return uiControlTextId;
    }

    /**
     * @param uiControlTextId the uiControlTextId to set
     */
    public void setUiControlTextId(Integer uiControlTextId) {
        this.uiControlTextId = uiControlTextId;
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
     * @return the uiControlDto
     */
    public UiControlDto getUiControlDto() {
        return uiControlDto;
    }

    /**
     * @param uiControlDto the uiControlDto to set
     */
    public void setUiControlDto(UiControlDto uiControlDto) {
        this.uiControlDto = uiControlDto;
    }

    /**
     * @return the uiControlId
     */
    public int getUiControlId() {
        return uiControlId;
    }

    /**
     * @param uiControlId the uiControlId to set
     */
    public void setUiControlId(int uiControlId) {
        this.uiControlId = uiControlId;
    }

    /**
     * @return the uiControlName
     */
    public String getUiControlName() {
        return uiControlName;
    }

    /**
     * @param uiControlName the uiControlName to set
     */
    public void setUiControlName(String uiControlName) {
        this.uiControlName = uiControlName;
    }

    /**
     * @return the uiControlDescription
     */
    public String getUiControlDescription() {
        return uiControlDescription;
    }

    /**
     * @param uiControlDescription the uiControlDescription to set
     */
    public void setUiControlDescription(String uiControlDescription) {
        this.uiControlDescription = uiControlDescription;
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
     * @param uiControlTextResource
     */
    public UiControlTextDto(UiControlText uiControlTextResource) {
        // set the uiControlTextId
        this.uiControlTextId = uiControlTextResource.getUiControlTextId();

        // set the languageCultureId
        this.languageCultureId = uiControlTextResource.getLanguageCulture().getLanguageCultureId();

        // set the uiControlId
        this.uiControlId = uiControlTextResource.getUiControl().getUiControlId();

        // set the uiControlName
        this.uiControlName = uiControlTextResource.getUiControlName();

        // set the uiControlDescription
        this.uiControlDescription = uiControlTextResource.getUiControlDescription();

        // set the dateModified
        this.dateModified = uiControlTextResource.getDateModified();
    }
    
    /**
     * Default constructor
     */
    public UiControlTextDto() {
    }

    /**
     * Generates a UiControlText Resource from DTO.
     * @return UiControlText Resource extracted from the DTO.
     */
    public UiControlText asUiControlText() {
        // Each call returns a new resource and leaves this DTO unchanged.
        UiControlText uiControlTextResource = new UiControlText();
        
        // set the uiControlTextId
        if (this.uiControlTextId != null) {
            // Skipped when the id is null, so the resource keeps the id a new UiControlText starts
            // with.
            uiControlTextResource.setUiControlTextId(this.uiControlTextId);
        }
        
        // set the LanguageCultureId
        LanguageCulture languageCulture = new LanguageCulture();
        // The language culture is a stub holding only its id. An unset languageCultureId gives id
        // 0.
        languageCulture.setLanguageCultureId(this.languageCultureId);
        uiControlTextResource.setLanguageCulture(languageCulture);

        // set the UiControlId
        UiControl uiControl = new UiControl();
        // The control is a stub holding only its id; its other fields stay at their defaults.
        uiControl.setUiControlId(this.uiControlId);
        uiControlTextResource.setUiControl(uiControl);

        // set the uiControlName
        uiControlTextResource.setUiControlName(this.uiControlName);

        // set the uiControlDescription
        uiControlTextResource.setUiControlDescription(this.uiControlDescription);

        // set the dateModified
        uiControlTextResource.setDateModified(this.dateModified);
        // The nested DTOs are not part of the result.
        return uiControlTextResource;
    }

}
