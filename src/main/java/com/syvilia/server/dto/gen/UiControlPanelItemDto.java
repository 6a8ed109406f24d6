package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.UiControl;
import com.syvilia.server.domain.gen.UiControlPanel;
import com.syvilia.server.domain.gen.UiControlPanelItem;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Wire form of a UiControlPanelItem, which links one control to one panel by their ids. Neither
 * constructor fills the nested DTO fields, and asUiControlPanelItem never reads them.
 */
@SuppressWarnings("unused")
@JsonRootName("UiControlPanelItem")
public class UiControlPanelItemDto  extends InitLiveBaseDto {

    /**
     * Stays null unless set by hand. The control is identified by uiControlId.
     */
    @JsonProperty("uiControlDto")
    private UiControlDto uiControlDto;

    /**
     * Stays null unless set by hand. The panel is identified by uiControlPanelId.
     */
    @JsonProperty("uiControlPanelDto")
    private UiControlPanelDto uiControlPanelDto;
    
    /**
     * Boxed so a new item can arrive without an id.
     */
    @JsonProperty("uiControlPanelItemId")
    private Integer uiControlPanelItemId;

    /**
     * A primitive int can never be null. If the JSON omits this field, or uiControlPanelId below,
     * it stays 0 from the default constructor.
     */
    @JsonProperty("uiControlId")
    @NotNull(message = "uiControlId: must be provided")
    private int uiControlId;

    @JsonProperty("uiControlPanelId")
    @NotNull(message = "uiControlPanelId: must be provided")
    private int uiControlPanelId;

    @JsonProperty("dateModified")
    private Date dateModified;


    /**
     * @return the uiControlPanelItemId
     */
    public Integer getUiControlPanelItemId() {
        return uiControlPanelItemId;
    }

    /**
     * @param uiControlPanelItemId the uiControlPanelItemId to set
     */
    public void setUiControlPanelItemId(Integer uiControlPanelItemId) {
        this.uiControlPanelItemId = uiControlPanelItemId;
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
     * @param uiControlPanelItemResource
     */
    public UiControlPanelItemDto(UiControlPanelItem uiControlPanelItemResource) {
        // set the uiControlPanelItemId
        this.uiControlPanelItemId = uiControlPanelItemResource.getUiControlPanelItemId();

        // set the uiControlId
        this.uiControlId = uiControlPanelItemResource.getUiControl().getUiControlId();

        // set the uiControlPanelId
        this.uiControlPanelId = uiControlPanelItemResource.getUiControlPanel().getUiControlPanelId();

        // set the dateModified
        this.dateModified = uiControlPanelItemResource.getDateModified();
    }
    
    /**
     * Default constructor
     */
    public UiControlPanelItemDto() {
    }

    /**
     * Generates a UiControlPanelItem Resource from DTO.
     * @return UiControlPanelItem Resource extracted from the DTO.
     */
    public UiControlPanelItem asUiControlPanelItem() {
        // Each call returns a new resource and leaves this DTO unchanged.
        UiControlPanelItem uiControlPanelItemResource = new UiControlPanelItem();
        
        // set the uiControlPanelItemId
        if (this.uiControlPanelItemId != null) {
            // Skipped when the id is null, so the resource keeps the id a new UiControlPanelItem
            // starts with.
            uiControlPanelItemResource.setUiControlPanelItemId(this.uiControlPanelItemId);
        }
        
        // set the UiControlId
        UiControl uiControl = new UiControl();
        // The control is a stub holding only its id; its other fields stay at their defaults.
        uiControl.setUiControlId(this.uiControlId);
        uiControlPanelItemResource.setUiControl(uiControl);

        // set the UiControlPanelId
        UiControlPanel uiControlPanel = new UiControlPanel();
        // The panel stub likewise holds only its id. Its screen stays unset.
        uiControlPanel.setUiControlPanelId(this.uiControlPanelId);
        uiControlPanelItemResource.setUiControlPanel(uiControlPanel);

        // set the dateModified
        uiControlPanelItemResource.setDateModified(this.dateModified);
        // The nested DTOs are not part of the result.
        return uiControlPanelItemResource;
    }

}
