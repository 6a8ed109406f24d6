/*
 * Carries one localized name and description of a UI menu item, for a single language culture,
 * between the UiMenuItemText entity and JSON. The entity constructor reduces the related
 * LanguageCulture and UiMenuItem to their ids. asUiMenuItemText builds a new entity whose culture
 * and menu item are fresh objects holding only those ids. UiMenuItemDto creates instances through
 * the entity constructor when it fills its localized text. The nested languageCultureDto and
 * uiMenuItemDto fields are filled only by setters or by JSON.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiMenuItem;
import com.syvilia.server.domain.gen.UiMenuItemText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Jackson uses "UiMenuItemText" as the wrapper name only when root-value wrapping is enabled on
 * the mapper.
 */
@JsonRootName(value = "UiMenuItemText")
public class UiMenuItemTextDto extends InitLiveBaseDto {
    /**
     * The referenced item.
     */
    @JsonProperty(value = "languageCultureDto")
    private LanguageCultureDto languageCultureDto;

    /**
     * The parent item.
     */
    @JsonProperty(value = "uiMenuItemDto")
    private UiMenuItemDto uiMenuItemDto;

    /**
     * Boxed so that a new text row can arrive without an id; asUiMenuItemText sets the entity id
     * only when this is non-null.
     */
    @JsonProperty(value = "uiMenuItemTextId")
    private Integer uiMenuItemTextId;
    public Integer getUiMenuItemTextId() {
    	return this.uiMenuItemTextId;
    }
    
    public void setUiMenuItemTextId(Integer uiMenuItemTextId) {
    	this.uiMenuItemTextId = uiMenuItemTextId;
    }
    
    public LanguageCultureDto getLanguageCultureDto() {
        return this.languageCultureDto;
    }
    
    public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) {
        this.languageCultureDto = languageCultureDto;
    }
        
    /**
     * A primitive int, so a JSON body without languageCultureId leaves it at 0, and that 0 becomes
     * the id of the LanguageCulture built by asUiMenuItemText.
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
    
    public UiMenuItemDto getUiMenuItemDto() {
        return this.uiMenuItemDto;
    }
    
    public void setUiMenuItemDto(UiMenuItemDto uiMenuItemDto) {
        this.uiMenuItemDto = uiMenuItemDto;
    }
        
    /**
     * Also a primitive; if it is missing from JSON it becomes 0, and the resulting UiMenuItem
     * object then carries id 0.
     */
    @NotNull(message = "uiMenuItemId: must be provided")
    @JsonProperty(value = "uiMenuItemId")
    private int uiMenuItemId;
    public int getUiMenuItemId() {
    	return this.uiMenuItemId;
    }
    
    public void setUiMenuItemId(int uiMenuItemId) {
    	this.uiMenuItemId = uiMenuItemId;
    }
    
    /**
     * The not-null and 100-character limits are checked only when a Bean Validation validator runs
     * on the object; the setter accepts any string.
     */
    @NotNull(message = "uiMenuItemName: must be provided")
    @Size(max = 100, message = "uiMenuItemName: maximum length is 100")
    @JsonProperty(value = "uiMenuItemName")
    private String uiMenuItemName;
    public String getUiMenuItemName() {
    	return this.uiMenuItemName;
    }
    
    public void setUiMenuItemName(String uiMenuItemName) {
    	this.uiMenuItemName = uiMenuItemName;
    }
    
    /**
     * The 4000-character limit is likewise checked only by a validator, not by the setter.
     */
    @NotNull(message = "uiMenuItemDescription: must be provided")
    @Size(max = 4000, message = "uiMenuItemDescription: maximum length is 4000")
    @JsonProperty(value = "uiMenuItemDescription")
    private String uiMenuItemDescription;
    public String getUiMenuItemDescription() {
    	return this.uiMenuItemDescription;
    }
    
    public void setUiMenuItemDescription(String uiMenuItemDescription) {
    	this.uiMenuItemDescription = uiMenuItemDescription;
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
     * uiMenuItemText must be non-null, and so must its language culture and its menu item, because
     * their ids are read without null checks.
     */
    public UiMenuItemTextDto(UiMenuItemText uiMenuItemText) {
        super();

        this.uiMenuItemTextId = uiMenuItemText.getUiMenuItemTextId();
        this.languageCultureId = uiMenuItemText.getLanguageCulture().getLanguageCultureId();
        this.uiMenuItemId = uiMenuItemText.getUiMenuItem().getUiMenuItemId();
        this.uiMenuItemName = uiMenuItemText.getUiMenuItemName();
        this.uiMenuItemDescription = uiMenuItemText.getUiMenuItemDescription();
        this.dateModified = uiMenuItemText.getDateModified();
    }

    /**
     * Jackson calls this no-argument constructor and then fills the fields from JSON.
     */
    public UiMenuItemTextDto() {
        super();
    }

    /**
     * Returns a new UiMenuItemText. Its culture and menu item are fresh objects that hold only
     * ids, and the nested DTO fields are not copied.
     */
    public UiMenuItemText asUiMenuItemText() {
        UiMenuItemText uiMenuItemText = new UiMenuItemText();
        
        if (null != this.uiMenuItemTextId) {
            uiMenuItemText.setUiMenuItemTextId(this.uiMenuItemTextId);
        }
        // Both foreign ids are primitives and so always have a value, which means a culture object
        // and a menu item object are attached on every call.
        if (true) {
            LanguageCulture languageCulture = new LanguageCulture();
            languageCulture.setLanguageCultureId(this.languageCultureId);
            uiMenuItemText.setLanguageCulture(languageCulture);
        }
        if (true) {
            UiMenuItem uiMenuItem = new UiMenuItem();
            uiMenuItem.setUiMenuItemId(this.uiMenuItemId);
            uiMenuItemText.setUiMenuItem(uiMenuItem);
        }
        uiMenuItemText.setUiMenuItemName(this.uiMenuItemName);
        uiMenuItemText.setUiMenuItemDescription(this.uiMenuItemDescription);
        uiMenuItemText.setDateModified(this.dateModified);
                
        return uiMenuItemText;
    }      
}
