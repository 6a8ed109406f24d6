/*
 * Carries one localized name and description of a UI menu, for a single language culture, between
 * the UiMenuText entity and JSON. The entity constructor reduces the related LanguageCulture and
 * UiMenu to ids, and asUiMenuText rebuilds an entity whose culture and menu are new objects
 * holding only those ids. UiMenuDto's four-argument constructor uses the entity constructor to
 * fill its localized text.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiMenu;
import com.syvilia.server.domain.gen.UiMenuText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Jackson uses "UiMenuText" as the wrapper name only when root-value wrapping is enabled on the
 * mapper.
 */
@JsonRootName(value = "UiMenuText")
public class UiMenuTextDto extends InitLiveBaseDto {
    /**
     * The referenced item.
     */
    @JsonProperty(value = "languageCultureDto")
    private LanguageCultureDto languageCultureDto;

    /**
     * The parent item.
     */
    @JsonProperty(value = "uiMenuDto")
    private UiMenuDto uiMenuDto;

    /**
     * Boxed so that an unsaved text row can arrive without an id; asUiMenuText sets the entity id
     * only when this is non-null.
     */
    @JsonProperty(value = "uiMenuTextId")
    private Integer uiMenuTextId;
    public Integer getUiMenuTextId() {
    	return this.uiMenuTextId;
    }
    
    public void setUiMenuTextId(Integer uiMenuTextId) {
    	this.uiMenuTextId = uiMenuTextId;
    }
    
    public LanguageCultureDto getLanguageCultureDto() {
        return this.languageCultureDto;
    }
    
    public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) {
        this.languageCultureDto = languageCultureDto;
    }
        
    /**
     * A primitive int, so a missing languageCultureId becomes 0 and is passed on as a
     * LanguageCulture with id 0.
     */
    @NotNull(message = "languageCultureId: must be provided")
    @JsonProperty(value = "languageCultureId")
    private int languageCultureId;
    public int getLanguageCultureId() {
    	return this.languageCultureId;
    }
    
    public void setLanguageCultureId(int languageCultureId) {
    	this.languageCultureId = languageCultureId;
    }
    
    public UiMenuDto getUiMenuDto() {
        return this.uiMenuDto;
    }
    
    public void setUiMenuDto(UiMenuDto uiMenuDto) {
        this.uiMenuDto = uiMenuDto;
    }
        
    /**
     * Also a primitive; if it is absent from JSON, asUiMenuText links the text to a UiMenu with id
     * 0.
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
    
    /**
     * The not-null and size limits on this field and on the description below are checked only
     * when a Bean Validation validator runs, not by the setters.
     */
    @NotNull(message = "uiMenuName: must be provided")
    @Size(max = 100, message = "uiMenuName: maximum length is 100")
    @JsonProperty(value = "uiMenuName")
    private String uiMenuName;
    public String getUiMenuName() {
    	return this.uiMenuName;
    }
    
    public void setUiMenuName(String uiMenuName) {
    	this.uiMenuName = uiMenuName;
    }
    
    @NotNull(message = "uiMenuDescription: must be provided")
    @Size(max = 4000, message = "uiMenuDescription: maximum length is 4000")
    @JsonProperty(value = "uiMenuDescription")
    private String uiMenuDescription;
    public String getUiMenuDescription() {
    	return this.uiMenuDescription;
    }
    
    public void setUiMenuDescription(String uiMenuDescription) {
    	this.uiMenuDescription = uiMenuDescription;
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
     * uiMenuText, its language culture and its menu must all be non-null, because their ids are
     * read without checks.
     */
    public UiMenuTextDto(UiMenuText uiMenuText) {
        super();

        this.uiMenuTextId = uiMenuText.getUiMenuTextId();
        this.languageCultureId = uiMenuText.getLanguageCulture().getLanguageCultureId();
        this.uiMenuId = uiMenuText.getUiMenu().getUiMenuId();
        this.uiMenuName = uiMenuText.getUiMenuName();
        this.uiMenuDescription = uiMenuText.getUiMenuDescription();
        this.dateModified = uiMenuText.getDateModified();
    }

    /**
     * Jackson calls this no-argument constructor and then fills the fields from JSON.
     */
    public UiMenuTextDto() {
        super();
    }

    /**
     * Returns a new UiMenuText whose culture and menu are fresh objects carrying only ids; the
     * nested DTO fields are not copied.
     */
    public UiMenuText asUiMenuText() {
        UiMenuText uiMenuText = new UiMenuText();
        
        if (null != this.uiMenuTextId) {
            uiMenuText.setUiMenuTextId(this.uiMenuTextId);
        }
        // Both ids are primitives and so always have a value, which means a culture object and a
        // menu object are attached on every call.
        if (true) {
            LanguageCulture languageCulture = new LanguageCulture();
            languageCulture.setLanguageCultureId(this.languageCultureId);
            uiMenuText.setLanguageCulture(languageCulture);
        }
        if (true) {
            UiMenu uiMenu = new UiMenu();
            uiMenu.setUiMenuId(this.uiMenuId);
            uiMenuText.setUiMenu(uiMenu);
        }
        uiMenuText.setUiMenuName(this.uiMenuName);
        uiMenuText.setUiMenuDescription(this.uiMenuDescription);
        uiMenuText.setDateModified(this.dateModified);
                
        return uiMenuText;
    }      
}
