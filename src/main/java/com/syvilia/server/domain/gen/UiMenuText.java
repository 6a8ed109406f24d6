/*
 * Maps one row of public.ui_menu_text, the localized name and description of a UiMenu in one
 * language culture, with an optional modification timestamp. It owns the foreign keys to both the
 * menu and the language culture, and both are loaded lazily. The provider accesses state through
 * the annotated getters. The generated id alone decides equality and hash.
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
 * At most one text per menu per culture, and within one culture no two menus may carry the same
 * name, for example a menu name can appear once in a culture's rows but again under another
 * culture.
 */
@Entity
@Table(name = "ui_menu_text", schema = "public", uniqueConstraints = {
    @UniqueConstraint(columnNames = {"language_culture_id", "ui_menu_name"}),
    @UniqueConstraint(columnNames = {"ui_menu_id", "language_culture_id"})})
public class UiMenuText implements Serializable {

    private int uiMenuTextId;
    private LanguageCulture languageCulture;
    private UiMenu uiMenu;
    private String uiMenuName;
    private String uiMenuDescription;
    private Date dateModified;

    public UiMenuText() {
    }

    // The four arguments cover every non-null column; the overload below also sets the timestamp,
    // which may be null.
    public UiMenuText(LanguageCulture languageCulture, UiMenu uiMenu, String uiMenuName, String uiMenuDescription) {
        this.languageCulture = languageCulture;
        this.uiMenu = uiMenu;
        this.uiMenuName = uiMenuName;
        this.uiMenuDescription = uiMenuDescription;
    }

    public UiMenuText(LanguageCulture languageCulture, UiMenu uiMenu, String uiMenuName, String uiMenuDescription, Date dateModified) {
        this.languageCulture = languageCulture;
        this.uiMenu = uiMenu;
        this.uiMenuName = uiMenuName;
        this.uiMenuDescription = uiMenuDescription;
        this.dateModified = dateModified;
    }

    // The database assigns this id on insert, so an unsaved instance reports 0.
    @Column(name="ui_menu_text_id", nullable=false, unique=true)
    @GeneratedValue(strategy=GenerationType.IDENTITY)
    @Id

    public int getUiMenuTextId() {
        return this.uiMenuTextId;
    }

    public void setUiMenuTextId(int uiMenuTextId) {
        this.uiMenuTextId = uiMenuTextId;
    }
    @JoinColumn(name="language_culture_id", nullable=false)
    @ManyToOne(fetch=FetchType.LAZY)

    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }

    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }
    // Required link written as ui_menu_id; it is the owning side of any collection of texts kept
    // on UiMenu.
    @JoinColumn(name="ui_menu_id", nullable=false)
    @ManyToOne(fetch=FetchType.LAZY)

    public UiMenu getUiMenu() {
        return this.uiMenu;
    }

    public void setUiMenu(UiMenu uiMenu) {
        this.uiMenu = uiMenu;
    }

    @Column(name="ui_menu_name", nullable=false, length=100)
    public String getUiMenuName() {
        return this.uiMenuName;
    }

    public void setUiMenuName(String uiMenuName) {
        this.uiMenuName = uiMenuName;
    }

    // Column length caps the description at 4000 characters in the generated schema, against 100
    // for the name.
    @Column(name="ui_menu_description", nullable=false, length=4000)
    public String getUiMenuDescription() {
        return this.uiMenuDescription;
    }

    public void setUiMenuDescription(String uiMenuDescription) {
        this.uiMenuDescription = uiMenuDescription;
    }

    @Column(name="date_modified", length=29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    // Transient so that property access does not map this alias of the id as a column.
    @Transient
    public int getId() {
        return this.uiMenuTextId;
    }

    @Transient
    public void setId(int uiMenuTextId) {
        this.uiMenuTextId = uiMenuTextId;
    }

    @Override
    public int hashCode() {
        return this.uiMenuTextId;
    }

    // Returns true only for the exact same class with an equal id; instances differing only in
    // name or culture but sharing id 3 compare equal, and hashCode yields 3 for both.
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

        UiMenuText other = (UiMenuText) object;
        return this.uiMenuTextId == other.uiMenuTextId;
    }
}
