/*
 * Maps one row of ui_menu, a menu node with a UiType, a unique enum key and an optional parent
 * menu. Menus form a tree stored through a self-referencing foreign key. Items, localized texts
 * and child menus are lazy inverse sets whose rows hold the foreign key back to this menu. Hashing
 * and equality use the generated id.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

/**
 * Only ui_menu_enum is declared unique, so two menus may share a parent, a type or both.
 */
@Entity
@Table(name = "ui_menu", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "ui_menu_enum") )
public class UiMenu implements Serializable {


     private int uiMenuId;
     private UiType uiType;
     /**
      * Null for a top-level menu; each child points at its parent through ui_parent_menu_id, and
      * the parent's uiMenus set is the inverse of this field.
      */
     private UiMenu parentUiMenu;
     private String uiMenuEnum;
     private Date dateModified;
     private Set<UiMenuItem> uiMenuItems = new HashSet<>(0);
     private Set<UiMenuText> uiMenuTexts = new HashSet<>(0);
     private Set<UiMenu> uiMenus = new HashSet<>(0);

     public UiMenu() {
     }

     /**
      * Stores the three set references directly, so passing null for any of them makes that getter
      * return null instead of an empty set.
      */
     public UiMenu(UiType uiType, UiMenu parentUiMenu, String uiMenuEnum, Date dateModified, Set<UiMenuItem> uiMenuItems, Set<UiMenuText> uiMenuTexts, Set<UiMenu> uiMenus) {
        this.uiType = uiType;
        this.parentUiMenu = parentUiMenu;
        this.uiMenuEnum = uiMenuEnum;
        this.dateModified = dateModified;
        this.uiMenuItems = uiMenuItems;
        this.uiMenuTexts = uiMenuTexts;
        this.uiMenus = uiMenus;
     }

     /**
      * Sets only the two non-null columns; parentUiMenu stays null, so a menu built this way is a
      * root until a parent is set.
      */
     public UiMenu(UiType uiType, String uiMenuEnum) {
        this.uiType = uiType;
        this.uiMenuEnum = uiMenuEnum;
     }

     @Id @GeneratedValue(strategy = GenerationType.IDENTITY) 
    @Column(name = "ui_menu_id", nullable=false, unique=true)
    public int getUiMenuId() {
        return this.uiMenuId;
    }

    public void setUiMenuId(int uiMenuId) {
        this.uiMenuId = uiMenuId;
    }

     @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "ui_type_id", nullable=false)
    public UiType getUiType() {
        return this.uiType;
    }

    public void setUiType(UiType uiType) {
        this.uiType = uiType;
    }

     /**
      * Unlike ui_type_id, this join column has no nullable=false, which is what lets a menu have
      * no parent.
      */
     @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "ui_parent_menu_id")
    public UiMenu getParentUiMenu() {
        return this.parentUiMenu;
    }

    public void setParentUiMenu(UiMenu parentUiMenu) {
        this.parentUiMenu = parentUiMenu;
    }

      @Column(name = "ui_menu_enum", unique=true, nullable=false, length=64)
    public String getUiMenuEnum() {
        return this.uiMenuEnum;
    }

    public void setUiMenuEnum(String uiMenuEnum) {
        this.uiMenuEnum = uiMenuEnum;
    }

      @Temporal(TemporalType.TIMESTAMP) 
    @Column(name = "date_modified", length=29)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

      @OneToMany(fetch=FetchType.LAZY, mappedBy="uiMenu")
    public Set<UiMenuItem> getUiMenuItems() {
        return this.uiMenuItems;
    }

    public void setUiMenuItems(Set<UiMenuItem> uiMenuItems) {
        this.uiMenuItems = uiMenuItems;
    }

      @OneToMany(fetch=FetchType.LAZY, mappedBy="uiMenu")
    public Set<UiMenuText> getUiMenuTexts() {
        return this.uiMenuTexts;
    }

    public void setUiMenuTexts(Set<UiMenuText> uiMenuTexts) {
        this.uiMenuTexts = uiMenuTexts;
    }

      /**
       * Children are found by their parentUiMenu, so moving a menu means changing its parent
       * reference; editing this set alone changes no row.
       */
      @OneToMany(fetch=FetchType.LAZY, mappedBy="parentUiMenu")
    public Set<UiMenu> getUiMenus() {
        return this.uiMenus;
    }

    public void setUiMenus(Set<UiMenu> uiMenus) {
        this.uiMenus = uiMenus;
    }

    @Transient
    public int getId() {
        return this.uiMenuId;
    }
    @Transient
    public void setId(int id) {
        this.uiMenuId = id;
    }
    
    /**
     * The id alone drives hashing and equality, so two unsaved menus, both with id 0, count as the
     * same element in uiMenus or any other HashSet.
     */
    @Override
    public int hashCode() { return uiMenuId; }
    
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (this == o) return true;
        if (getClass() != o.getClass()) return false;

        UiMenu that = (UiMenu) o;

        if (uiMenuId != that.uiMenuId) return false;

        return true;
    }
    

}
