/*
 * Maps one row of public.ui_menu_item to a JPA entity that ties a menu and a feature to a unique
 * enum string, with an optional modification timestamp. The mapping annotations sit on the
 * getters, so the persistence provider reads and writes state through these accessors rather than
 * the fields. The access-log and localized-text sets are the inverse side of relations owned by
 * those child entities. Equality and hashing rest only on the database-assigned id.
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
 * The table constraint on ui_menu_item_enum repeats the column's unique flag, so the database
 * rejects the insert of a second item with the same enum string.
 */
@Entity
@Table(name = "ui_menu_item", schema = "public", uniqueConstraints = {
    @UniqueConstraint(columnNames = {"ui_menu_item_enum"})})
public class UiMenuItem implements Serializable {

    private int uiMenuItemId;
    // Both sets start empty so a new item can be iterated without a null check; the full
    // constructor replaces them with whatever it is given, null included.
    private Set<UiAccessLog> uiAccessLogs = new HashSet<UiAccessLog>(0);
    private Set<UiMenuItemText> uiMenuItemTexts = new HashSet<UiMenuItemText>(0);
    private UiMenu uiMenu;
    private UiFeature uiFeature;
    private String uiMenuItemEnum;
    private Date dateModified;

    public UiMenuItem() {
    }

    // Takes exactly the three values whose columns are non-null, and leaves the id at 0 until an
    // insert lets the identity column assign it.
    public UiMenuItem(UiMenu uiMenu, UiFeature uiFeature, String uiMenuItemEnum) {
        this.uiMenu = uiMenu;
        this.uiFeature = uiFeature;
        this.uiMenuItemEnum = uiMenuItemEnum;
    }

    public UiMenuItem(UiMenu uiMenu, UiFeature uiFeature, String uiMenuItemEnum, Date dateModified, Set<UiAccessLog> uiAccessLogs, Set<UiMenuItemText> uiMenuItemTexts) {
        this.uiMenu = uiMenu;
        this.uiFeature = uiFeature;
        this.uiMenuItemEnum = uiMenuItemEnum;
        this.dateModified = dateModified;
        this.uiAccessLogs = uiAccessLogs;
        this.uiMenuItemTexts = uiMenuItemTexts;
    }

    @Column(name="ui_menu_item_id", nullable=false, unique=true)
    @GeneratedValue(strategy=GenerationType.IDENTITY)
    @Id

    public int getUiMenuItemId() {
        return this.uiMenuItemId;
    }

    public void setUiMenuItemId(int uiMenuItemId) {
        this.uiMenuItemId = uiMenuItemId;
    }
    @JoinColumn(name="ui_menu_id", nullable=false)
    @ManyToOne(fetch=FetchType.LAZY)

    public UiMenu getUiMenu() {
        return this.uiMenu;
    }

    public void setUiMenu(UiMenu uiMenu) {
        this.uiMenu = uiMenu;
    }
    @JoinColumn(name="ui_feature_id", nullable=false)
    @ManyToOne(fetch=FetchType.LAZY)

    public UiFeature getUiFeature() {
        return this.uiFeature;
    }

    public void setUiFeature(UiFeature uiFeature) {
        this.uiFeature = uiFeature;
    }

    @Column(name="ui_menu_item_enum", nullable=false, unique=true, length=64)
    public String getUiMenuItemEnum() {
        return this.uiMenuItemEnum;
    }

    public void setUiMenuItemEnum(String uiMenuItemEnum) {
        this.uiMenuItemEnum = uiMenuItemEnum;
    }

    @Column(name="date_modified", length=29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    // Inverse side: the foreign key is written from each UiAccessLog's uiMenuItem property, so
    // adding a log only to this set writes nothing to the database.
    @OneToMany(fetch=FetchType.LAZY, mappedBy="uiMenuItem")
    public Set<UiAccessLog> getUiAccessLogs() {
        return this.uiAccessLogs;
    }

    public void setUiAccessLogs(Set<UiAccessLog> uiAccessLogs) {
        this.uiAccessLogs = uiAccessLogs;
    }

    @OneToMany(fetch=FetchType.LAZY, mappedBy="uiMenuItem")
    public Set<UiMenuItemText> getUiMenuItemTexts() {
        return this.uiMenuItemTexts;
    }

    public void setUiMenuItemTexts(Set<UiMenuItemText> uiMenuItemTexts) {
        this.uiMenuItemTexts = uiMenuItemTexts;
    }

    // Transient so that, under property access, this id alias is not mapped as a second column.
    @Transient
    public int getId() {
        return this.uiMenuItemId;
    }

    @Transient
    public void setId(int uiMenuItemId) {
        this.uiMenuItemId = uiMenuItemId;
    }

    @Override
    public int hashCode() {
        return this.uiMenuItemId;
    }

    // Equal only for the exact same class and the same id; for example, two instances both holding
    // id 7 are equal even if their enum strings differ, and hashCode returns that id so the two
    // methods agree.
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

        UiMenuItem other = (UiMenuItem) object;
        return this.uiMenuItemId == other.uiMenuItemId;
    }
}
