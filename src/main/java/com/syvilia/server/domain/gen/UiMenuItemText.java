/*
 * Maps one row of public.ui_menu_item_text, the name and description of a menu item in one
 * language culture, plus an optional modification timestamp. This entity owns the link to
 * UiMenuItem: the ui_menu_item_id column is written from getUiMenuItem, and that item's
 * uiMenuItemTexts set is filled from it when loaded. Annotations on the getters give property
 * access. Equality and hashing come from the database-generated id.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

/**
 * The first constraint allows at most one text per menu item per language culture. The second
 * keeps a name unique within a culture, so two items cannot share a name in one language, though
 * the same name may appear in different cultures.
 */
@Entity
@Table(name = "ui_menu_item_text", schema = "public", uniqueConstraints = {
    @UniqueConstraint(columnNames = {"ui_menu_item_id", "language_culture_id"}),
    @UniqueConstraint(columnNames = {"language_culture_id", "ui_menu_item_name"})})
public class UiMenuItemText implements Serializable {

    private int uiMenuItemTextId;
    private LanguageCulture languageCulture;
    private UiMenuItem uiMenuItem;
    private String uiMenuItemName;
    private String uiMenuItemDescription;
    private Date dateModified;

    public UiMenuItemText() {
    }

    // Every argument maps to a non-null column, so this is the minimum for a valid insert;
    // dateModified stays null.
    public UiMenuItemText(LanguageCulture languageCulture, UiMenuItem uiMenuItem, String uiMenuItemName, String uiMenuItemDescription) {
        this.languageCulture = languageCulture;
        this.uiMenuItem = uiMenuItem;
        this.uiMenuItemName = uiMenuItemName;
        this.uiMenuItemDescription = uiMenuItemDescription;
    }

    public UiMenuItemText(LanguageCulture languageCulture, UiMenuItem uiMenuItem, String uiMenuItemName, String uiMenuItemDescription, Date dateModified) {
        this.languageCulture = languageCulture;
        this.uiMenuItem = uiMenuItem;
        this.uiMenuItemName = uiMenuItemName;
        this.uiMenuItemDescription = uiMenuItemDescription;
        this.dateModified = dateModified;
    }

    // With IDENTITY generation the id remains 0 on a new instance until the insert runs and the
    // database supplies it.
    @Column(name="ui_menu_item_text_id", nullable=false, unique=true)
    @GeneratedValue(strategy=GenerationType.IDENTITY)
    @Id

    public int getUiMenuItemTextId() {
        return this.uiMenuItemTextId;
    }

    public void setUiMenuItemTextId(int uiMenuItemTextId) {
        this.uiMenuItemTextId = uiMenuItemTextId;
    }
    @JoinColumn(name="language_culture_id", nullable=false)
    @ManyToOne(fetch=FetchType.LAZY)

    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }

    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }
    // Owning side of the item's uiMenuItemTexts relation; the related item is fetched lazily, on
    // first access rather than with the text row.
    @JoinColumn(name="ui_menu_item_id", nullable=false)
    @ManyToOne(fetch=FetchType.LAZY)

    public UiMenuItem getUiMenuItem() {
        return this.uiMenuItem;
    }

    public void setUiMenuItem(UiMenuItem uiMenuItem) {
        this.uiMenuItem = uiMenuItem;
    }

    @Column(name="ui_menu_item_name", nullable=false, length=100)
    public String getUiMenuItemName() {
        return this.uiMenuItemName;
    }

    public void setUiMenuItemName(String uiMenuItemName) {
        this.uiMenuItemName = uiMenuItemName;
    }

    // The declared lengths cap descriptions at 4000 characters and names at 100 in the generated
    // schema.
    @Column(name="ui_menu_item_description", nullable=false, length=4000)
    public String getUiMenuItemDescription() {
        return this.uiMenuItemDescription;
    }

    public void setUiMenuItemDescription(String uiMenuItemDescription) {
        this.uiMenuItemDescription = uiMenuItemDescription;
    }

    @Column(name="date_modified", length=29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    // Transient keeps this id alias out of the property-access mapping.
    @Transient
    public int getId() {
        return this.uiMenuItemTextId;
    }

    @Transient
    public void setId(int uiMenuItemTextId) {
        this.uiMenuItemTextId = uiMenuItemTextId;
    }

    @Override
    public int hashCode() {
        return this.uiMenuItemTextId;
    }

    // Identity is by exact class and id alone, so name, description and culture play no part;
    // hashCode returns the same id to stay consistent with this.
    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (this == object) {
            return true;
        }
        if (getClass() != object.getClass()) {
            return false;
        }  

        UiMenuItemText other = (UiMenuItemText) object;
        return this.uiMenuItemTextId == other.uiMenuItemTextId;
    }
}
