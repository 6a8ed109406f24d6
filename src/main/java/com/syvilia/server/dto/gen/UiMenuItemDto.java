/*
 * Carries a UI menu item between the UiMenuItem entity and JSON, optionally with its localized
 * text for one requested language culture. The mapping constructors reduce the item's owning
 * UiMenu and its UiFeature to plain ids. asUiMenuItem reverses this by building a UiMenuItem whose
 * menu and feature are new objects holding only those ids. The nested uiMenuDto and uiFeatureDto
 * fields are filled only by their setters or by JSON, and play no part in either direction of the
 * mapping.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.UiFeature;
import com.syvilia.server.domain.gen.UiMenu;
import com.syvilia.server.domain.gen.UiMenuItem;
import com.syvilia.server.domain.gen.UiMenuItemText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Jackson uses "UiMenuItem" as the wrapper name only when root-value wrapping is enabled on the
 * mapper.
 */
@JsonRootName(value = "UiMenuItem")
public class UiMenuItemDto extends InitLiveBaseDto {
    /**
     * The referenced item.
     */
    @JsonProperty(value = "uiFeatureDto")
    private UiFeatureDto uiFeatureDto;

    /**
     * The parent item.
     */
    @JsonProperty(value = "uiMenuDto")
    private UiMenuDto uiMenuDto;

    /**
     * The UiMenuItemText instance for the requested language culture.
     */
    @JsonProperty(value = "localizedUiMenuItemText")
    private UiMenuItemTextDto localizedUiMenuItemText;

    /**
     * Stored unchanged from the constructor argument; in this class only its getter reads it.
     */
    @JsonProperty(value = "requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;

    /**
     * Copied as passed to the constructor; nothing here branches on it.
     */
    @JsonProperty(value = "useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;

    public UiMenuItemTextDto getLocalizedUiMenuItemText() {
        return this.localizedUiMenuItemText;
    }

    public void setLocalizedUiMenuItemText(UiMenuItemTextDto localizedUiMenuItemText) {
        this.localizedUiMenuItemText = localizedUiMenuItemText;
    }

    public String getRequestedLanguageCultureEnum() {
        return this.requestedLanguageCultureEnum;
    }

    public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    }

    public Boolean getuseDefaultLanguageCulture() {
        return this.useDefaultLanguageCulture;
    }

    public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
    }
    
    /**
     * Boxed so that an unsaved item can arrive without an id; asUiMenuItem sets the entity id only
     * when this is non-null.
     */
    @JsonProperty(value = "uiMenuItemId")
    private Integer uiMenuItemId;
    public Integer getUiMenuItemId() {
    	return this.uiMenuItemId;
    }
    
    public void setUiMenuItemId(Integer uiMenuItemId) {
    	this.uiMenuItemId = uiMenuItemId;
    }
    
    public UiMenuDto getUiMenuDto() {
        return this.uiMenuDto;
    }
    
    public void setUiMenuDto(UiMenuDto uiMenuDto) {
        this.uiMenuDto = uiMenuDto;
    }
        
    /**
     * A primitive int, so a JSON body that omits uiMenuId leaves it at 0, and asUiMenuItem then
     * links the item to a UiMenu with id 0.
     */
    @NotNull(message = "uiMenuId: must be provided")
    @JsonProperty(value = "uiMenuId")
    private int uiMenuId;
    public int getUiMenuId() {
    	return this.uiMenuId;
    }
    
    public void setUiMenuId(int uiMenuId) {
    	this.uiMenuId = uiMenuId;
    }
    
    public UiFeatureDto getUiFeatureDto() {
        return this.uiFeatureDto;
    }
    
    public void setUiFeatureDto(UiFeatureDto uiFeatureDto) {
        this.uiFeatureDto = uiFeatureDto;
    }
        
    /**
     * Also a primitive, so a missing uiFeatureId becomes 0 and is passed on as a UiFeature with id
     * 0.
     */
    @NotNull(message = "uiFeatureId: must be provided")
    @JsonProperty(value = "uiFeatureId")
    private int uiFeatureId;
    public int getUiFeatureId() {
    	return this.uiFeatureId;
    }
    
    public void setUiFeatureId(int uiFeatureId) {
    	this.uiFeatureId = uiFeatureId;
    }
    
    /**
     * The size and not-null limits are checked only when a Bean Validation validator runs on the
     * object; assigning through the setter does not enforce them.
     */
    @NotNull(message = "uiMenuItemEnum: must be provided")
    @Size(max = 64, message = "uiMenuItemEnum: maximum length is 64")
    @JsonProperty(value = "uiMenuItemEnum")
    private String uiMenuItemEnum;
    public String getUiMenuItemEnum() {
    	return this.uiMenuItemEnum;
    }
    
    public void setUiMenuItemEnum(String uiMenuItemEnum) {
    	this.uiMenuItemEnum = uiMenuItemEnum;
    }
    
    @JsonProperty(value = "dateModified")
    private Date dateModified;
    public Date getDateModified() {
    	return this.dateModified;
    }
    
    public void setDateModified(Date dateModified) {
    	this.dateModified = dateModified;
    }
    
    /**
     * Maps an item together with its text row for the requested culture. uiMenuItemText must be
     * non-null and must have a language culture and a menu item, because UiMenuItemTextDto's
     * constructor reads both.
     */
    public UiMenuItemDto(UiMenuItem uiMenuItem, UiMenuItemText uiMenuItemText
            , String requestedLanguageCultureEnum
            , Boolean useDefaultLanguageCulture) {
        super();

        this.localizedUiMenuItemText = new UiMenuItemTextDto(uiMenuItemText);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.uiMenuItemId = uiMenuItem.getUiMenuItemId();
        // The menu and the feature are read without a null check, so the item must have both, or a
        // NullPointerException is thrown here.
        this.uiMenuId = uiMenuItem.getUiMenu().getUiMenuId();
        this.uiFeatureId = uiMenuItem.getUiFeature().getUiFeatureId();
        this.uiMenuItemEnum = uiMenuItem.getUiMenuItemEnum();
        this.dateModified = uiMenuItem.getDateModified();
    }

    /**
     * Performs the same column mapping as the constructor above but takes no text row, so
     * localizedUiMenuItemText stays null.
     */
    public UiMenuItemDto(UiMenuItem uiMenuItem
            , String requestedLanguageCultureEnum
            , Boolean useDefaultLanguageCulture) {
        super();

        this.localizedUiMenuItemText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.uiMenuItemId = uiMenuItem.getUiMenuItemId();
        this.uiMenuId = uiMenuItem.getUiMenu().getUiMenuId();
        this.uiFeatureId = uiMenuItem.getUiFeature().getUiFeatureId();
        this.uiMenuItemEnum = uiMenuItem.getUiMenuItemEnum();
        this.dateModified = uiMenuItem.getDateModified();
    }

    /**
     * Jackson calls this no-argument constructor and then fills the fields from JSON.
     */
    public UiMenuItemDto() {
        super();
    }

    /**
     * Returns a new UiMenuItem. Its menu and feature are fresh objects that carry only their ids.
     * Localized text, the culture fields and the nested DTOs are not carried over.
     */
    public UiMenuItem asUiMenuItem() {
        UiMenuItem uiMenuItem = new UiMenuItem();
        
        if (null != this.uiMenuItemId) {
            uiMenuItem.setUiMenuItemId(this.uiMenuItemId);
        }
        // Both ids are primitives and so always have a value, which means a menu object and a
        // feature object are attached on every call.
        if (true) {
            UiMenu uiMenu = new UiMenu();
            uiMenu.setUiMenuId(this.uiMenuId);
            uiMenuItem.setUiMenu(uiMenu);
        }
        if (true) {
            UiFeature uiFeature = new UiFeature();
            uiFeature.setUiFeatureId(this.uiFeatureId);
            uiMenuItem.setUiFeature(uiFeature);
        }
        uiMenuItem.setUiMenuItemEnum(this.uiMenuItemEnum);
        uiMenuItem.setDateModified(this.dateModified);
                
        return uiMenuItem;
    }      
}
