/*
 * Carries a UI menu between the UiMenu entity and JSON, optionally with its localized text for one
 * requested language culture. The two mapping constructors reduce the entity's related UiType and
 * parent UiMenu to plain ids. asUiMenu goes the other way: it builds a UiMenu whose type and
 * parent are new objects holding only those ids. The nested parentUiMenuDto and uiTypeDto fields
 * are filled only by their setters or by JSON, and neither the constructors nor asUiMenu read or
 * write them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.UiMenu;
import com.syvilia.server.domain.gen.UiMenuText;
import com.syvilia.server.domain.gen.UiType;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Jackson uses "UiMenu" as the wrapper name when root-value wrapping is enabled on the mapper;
 * otherwise the annotation has no effect.
 */
@JsonRootName(value = "UiMenu")
public class UiMenuDto extends InitLiveBaseDto {
    /**
     * The parent item.
     */
    @JsonProperty(value = "parentUiMenuDto")
    private UiMenuDto parentUiMenuDto;

    /**
     * The referenced item.
     */
    @JsonProperty(value = "uiTypeDto")
    private UiTypeDto uiTypeDto;

    /**
     * The UiMenuText instance for the requested language culture.
     */
    @JsonProperty(value = "localizedUiMenuText")
    private UiMenuTextDto localizedUiMenuText;

    /**
     * The constructors store the caller's culture code here unchanged; in this class only its
     * getter reads it.
     */
    @JsonProperty(value = "requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;

    /**
     * Copied as given from the constructor argument and returned as is; no shown method here
     * branches on it.
     */
    @JsonProperty(value = "useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;

    public UiMenuTextDto getLocalizedUiMenuText() {
        return this.localizedUiMenuText;
    }

    public void setLocalizedUiMenuText(UiMenuTextDto localizedUiMenuText) {
        this.localizedUiMenuText = localizedUiMenuText;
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
     * Boxed so that a menu that has not been saved yet can arrive without an id; asUiMenu sets the
     * entity id only when this is non-null.
     */
    @JsonProperty(value = "uiMenuId")
    private Integer uiMenuId;
    public Integer getUiMenuId() {
    	return this.uiMenuId;
    }
    
    public void setUiMenuId(Integer uiMenuId) {
    	this.uiMenuId = uiMenuId;
    }
    
    public UiTypeDto getUiTypeDto() {
        return this.uiTypeDto;
    }
    
    public void setUiTypeDto(UiTypeDto uiTypeDto) {
        this.uiTypeDto = uiTypeDto;
    }
        
    /**
     * A primitive int, so a JSON body without uiTypeId leaves it at 0, and asUiMenu then attaches
     * a UiType with id 0.
     */
    @NotNull(message = "uiTypeId: must be provided")
    @JsonProperty(value = "uiTypeId")
    private int uiTypeId;
    public int getUiTypeId() {
    	return this.uiTypeId;
    }
    
    public void setUiTypeId(int uiTypeId) {
    	this.uiTypeId = uiTypeId;
    }
    
    public UiMenuDto getParentUiMenuDto() {
        return this.parentUiMenuDto;
    }
    
    public void setParentUiMenuDto(UiMenuDto parentUiMenuDto) {
        this.parentUiMenuDto = parentUiMenuDto;
    }
    
    /**
     * Null means a root menu. The constructors set it only when the entity has a parent, and
     * asUiMenu builds a parent object only when it is non-null.
     */
    @JsonProperty(value = "parentUiMenuId")
    private Integer parentUiMenuId;
    public Integer getParentUiMenuId() {
    	return this.parentUiMenuId;
    }
    
    public void setParentUiMenuId(Integer parentUiMenuId) {
    	this.parentUiMenuId = parentUiMenuId;
    }
    
    @NotNull(message = "uiMenuEnum: must be provided")
    @Size(max = 64, message = "uiMenuEnum: maximum length is 64")
    @JsonProperty(value = "uiMenuEnum")
    private String uiMenuEnum;
    public String getUiMenuEnum() {
    	return this.uiMenuEnum;
    }
    
    public void setUiMenuEnum(String uiMenuEnum) {
    	this.uiMenuEnum = uiMenuEnum;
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
     * Maps an entity together with its text row for the requested culture. uiMenuText must be
     * non-null because UiMenuTextDto's constructor reads its id, its language culture and its
     * menu. uiMenu and its UiType must be non-null too, or a NullPointerException is thrown.
     */
    public UiMenuDto(UiMenu uiMenu, UiMenuText uiMenuText
            , String requestedLanguageCultureEnum
            , Boolean useDefaultLanguageCulture) {
        super();

        this.localizedUiMenuText = new UiMenuTextDto(uiMenuText);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.uiMenuId = uiMenu.getUiMenuId();
        this.uiTypeId = uiMenu.getUiType().getUiTypeId();
        // Cleared first so that a menu whose getParentUiMenu() is null keeps no parent id. A
        // parent with id 7 gives 7 in the next branch.
        this.parentUiMenuId = null;
        if (null != uiMenu.getParentUiMenu()) {
             this.parentUiMenuId = uiMenu.getParentUiMenu().getUiMenuId();
        }
        this.uiMenuEnum = uiMenu.getUiMenuEnum();
        this.dateModified = uiMenu.getDateModified();
    }

    /**
     * Performs the same column mapping as the constructor above but takes no text row, so
     * localizedUiMenuText stays null.
     */
    public UiMenuDto(UiMenu uiMenu
            , String requestedLanguageCultureEnum
            , Boolean useDefaultLanguageCulture) {
        super();

        this.localizedUiMenuText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.uiMenuId = uiMenu.getUiMenuId();
        this.uiTypeId = uiMenu.getUiType().getUiTypeId();
        this.parentUiMenuId = null;
        if (null != uiMenu.getParentUiMenu()) {
             this.parentUiMenuId = uiMenu.getParentUiMenu().getUiMenuId();
        }
        this.uiMenuEnum = uiMenu.getUiMenuEnum();
        this.dateModified = uiMenu.getDateModified();
    }

    /**
     * Jackson calls this no-argument constructor and then fills the fields from JSON.
     */
    public UiMenuDto() {
        super();
    }

    /**
     * Returns a new UiMenu. Its type and parent are fresh objects carrying only ids, not looked-up
     * entities. Localized text, the culture fields and the nested DTOs are not carried over.
     */
    public UiMenu asUiMenu() {
        UiMenu uiMenu = new UiMenu();
        
        if (null != this.uiMenuId) {
            uiMenu.setUiMenuId(this.uiMenuId);
        }
        // Because uiTypeId is a primitive, it always has a value, so a UiType holding only that id
        // is attached on every call.
        if (true) {
            UiType uiType = new UiType();
            uiType.setUiTypeId(this.uiTypeId);
            uiMenu.setUiType(uiType);
        }
        if (null != this.parentUiMenuId) {
            UiMenu parentUiMenu = new UiMenu();
            parentUiMenu.setUiMenuId(this.parentUiMenuId);
            uiMenu.setParentUiMenu(parentUiMenu);
        }
        uiMenu.setUiMenuEnum(this.uiMenuEnum);
        uiMenu.setDateModified(this.dateModified);
                
        return uiMenu;
    }      
}
