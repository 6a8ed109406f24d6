/*
 * Maps one row of public.ui_screen, a screen of a given type and feature identified by a unique
 * enum string, with optional links to a next and a previous screen. Those two links point back
 * into this same table, and for each one an inverse set collects the screens that point at this
 * one. Screen texts, access logs and control panels are further inverse sets whose foreign keys
 * are held by those entities. Annotations on the getters give property access, and the generated
 * id alone defines equality and hash.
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
 * Besides the unique enum string, the pair (ui_type_id, ui_feature_id) is unique, so a feature can
 * have at most one screen of each type.
 */
@Entity
@Table(name = "ui_screen", schema = "public", uniqueConstraints = {
    @UniqueConstraint(columnNames = {"ui_screen_enum"}),
    @UniqueConstraint(columnNames = {"ui_type_id", "ui_feature_id"})})
public class UiScreen implements Serializable {

    private int uiScreenId;
    private Set<UiScreenText> uiScreenTexts = new HashSet<UiScreenText>(0);
    // Reverse of the next link: screens whose ui_next_screen_id names this screen. The set after
    // it does the same for the previous link.
    private Set<UiScreen> uiScreensForUiNextScreenId = new HashSet<UiScreen>(0);
    private Set<UiScreen> uiScreensForUiPrevScreenId = new HashSet<UiScreen>(0);
    private Set<UiAccessLog> uiAccessLogs = new HashSet<UiAccessLog>(0);
    private Set<UiControlPanel> uiControlPanels = new HashSet<UiControlPanel>(0);
    // Self-references to other rows of this table; both may be null, since their join columns are
    // not declared non-null.
    private UiScreen uiScreenByUiNextScreenId;
    private UiType uiType;
    private UiScreen uiScreenByUiPrevScreenId;
    private UiFeature uiFeature;
    private String uiScreenEnum;
    private Date dateModified;

    public UiScreen() {
    }

    // Sets every relation at once; the given sets replace the empty defaults as they are, and
    // passing null leaves a null set.
    public UiScreen(UiScreen uiScreenByUiNextScreenId, UiType uiType, UiScreen uiScreenByUiPrevScreenId, UiFeature uiFeature, String uiScreenEnum, Date dateModified, Set<UiScreenText> uiScreenTexts, Set<UiScreen> uiScreensForUiNextScreenId, Set<UiScreen> uiScreensForUiPrevScreenId, Set<UiAccessLog> uiAccessLogs, Set<UiControlPanel> uiControlPanels) {
        this.uiScreenByUiNextScreenId = uiScreenByUiNextScreenId;
        this.uiType = uiType;
        this.uiScreenByUiPrevScreenId = uiScreenByUiPrevScreenId;
        this.uiFeature = uiFeature;
        this.uiScreenEnum = uiScreenEnum;
        this.dateModified = dateModified;
        this.uiScreenTexts = uiScreenTexts;
        this.uiScreensForUiNextScreenId = uiScreensForUiNextScreenId;
        this.uiScreensForUiPrevScreenId = uiScreensForUiPrevScreenId;
        this.uiAccessLogs = uiAccessLogs;
        this.uiControlPanels = uiControlPanels;
    }

    // Takes only the non-null columns; the next and previous links stay null and the sets stay
    // empty.
    public UiScreen(UiType uiType, UiFeature uiFeature, String uiScreenEnum) {
        this.uiType = uiType;
        this.uiFeature = uiFeature;
        this.uiScreenEnum = uiScreenEnum;
    }

    // Assigned by the database identity column on insert; 0 until then.
    @Column(name="ui_screen_id", nullable=false, unique=true)
    @GeneratedValue(strategy=GenerationType.IDENTITY)
    @Id

    public int getUiScreenId() {
        return this.uiScreenId;
    }

    public void setUiScreenId(int uiScreenId) {
        this.uiScreenId = uiScreenId;
    }
    // Owning side of the next link: ui_next_screen_id is written from this property. Pointing
    // screen A's next at B appears in B's uiScreensForUiNextScreenId only after a reload, or if
    // the caller also adds A there.
    @JoinColumn(name="ui_next_screen_id")
    @ManyToOne(fetch=FetchType.LAZY)

    public UiScreen getUiScreenByUiNextScreenId() {
        return this.uiScreenByUiNextScreenId;
    }

    public void setUiScreenByUiNextScreenId(UiScreen uiScreenByUiNextScreenId) {
        this.uiScreenByUiNextScreenId = uiScreenByUiNextScreenId;
    }
    @JoinColumn(name="ui_type_id", nullable=false)
    @ManyToOne(fetch=FetchType.LAZY)

    public UiType getUiType() {
        return this.uiType;
    }

    public void setUiType(UiType uiType) {
        this.uiType = uiType;
    }
    // Owning side of the previous link, written to ui_prev_screen_id; no code here keeps it in
    // step with the other screen's next link.
    @JoinColumn(name="ui_prev_screen_id")
    @ManyToOne(fetch=FetchType.LAZY)

    public UiScreen getUiScreenByUiPrevScreenId() {
        return this.uiScreenByUiPrevScreenId;
    }

    public void setUiScreenByUiPrevScreenId(UiScreen uiScreenByUiPrevScreenId) {
        this.uiScreenByUiPrevScreenId = uiScreenByUiPrevScreenId;
    }
    @JoinColumn(name="ui_feature_id", nullable=false)
    @ManyToOne(fetch=FetchType.LAZY)

    public UiFeature getUiFeature() {
        return this.uiFeature;
    }

    public void setUiFeature(UiFeature uiFeature) {
        this.uiFeature = uiFeature;
    }

    // Unique and limited to 64 characters; the table constraint repeats this rule.
    @Column(name="ui_screen_enum", nullable=false, unique=true, length=64)
    public String getUiScreenEnum() {
        return this.uiScreenEnum;
    }

    public void setUiScreenEnum(String uiScreenEnum) {
        this.uiScreenEnum = uiScreenEnum;
    }

    @Column(name="date_modified", length=29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    @OneToMany(fetch=FetchType.LAZY, mappedBy="uiScreen")
    public Set<UiScreenText> getUiScreenTexts() {
        return this.uiScreenTexts;
    }

    public void setUiScreenTexts(Set<UiScreenText> uiScreenTexts) {
        this.uiScreenTexts = uiScreenTexts;
    }

    // Inverse of getUiScreenByUiNextScreenId, so changing only this set writes nothing to the
    // database; update each referring screen's next link instead.
    @OneToMany(fetch=FetchType.LAZY, mappedBy="uiScreenByUiNextScreenId")
    public Set<UiScreen> getUiScreensForUiNextScreenId() {
        return this.uiScreensForUiNextScreenId;
    }

    public void setUiScreensForUiNextScreenId(Set<UiScreen> uiScreensForUiNextScreenId) {
        this.uiScreensForUiNextScreenId = uiScreensForUiNextScreenId;
    }

    @OneToMany(fetch=FetchType.LAZY, mappedBy="uiScreenByUiPrevScreenId")
    public Set<UiScreen> getUiScreensForUiPrevScreenId() {
        return this.uiScreensForUiPrevScreenId;
    }

    public void setUiScreensForUiPrevScreenId(Set<UiScreen> uiScreensForUiPrevScreenId) {
        this.uiScreensForUiPrevScreenId = uiScreensForUiPrevScreenId;
    }

    // Inverse side: each UiAccessLog's uiScreen property holds the foreign key. Control panels
    // below follow the same rule.
    @OneToMany(fetch=FetchType.LAZY, mappedBy="uiScreen")
    public Set<UiAccessLog> getUiAccessLogs() {
        return this.uiAccessLogs;
    }

    public void setUiAccessLogs(Set<UiAccessLog> uiAccessLogs) {
        this.uiAccessLogs = uiAccessLogs;
    }

    @OneToMany(fetch=FetchType.LAZY, mappedBy="uiScreen")
    public Set<UiControlPanel> getUiControlPanels() {
        return this.uiControlPanels;
    }

    public void setUiControlPanels(Set<UiControlPanel> uiControlPanels) {
        this.uiControlPanels = uiControlPanels;
    }

    // Transient keeps this id alias out of the property-access mapping.
    @Transient
    public int getId() {
        return this.uiScreenId;
    }

    @Transient
    public void setId(int uiScreenId) {
        this.uiScreenId = uiScreenId;
    }

    @Override
    public int hashCode() {
        return this.uiScreenId;
    }

    // Two screens are equal when they have the exact same class and the same id, whatever their
    // links or enum. Two unsaved screens both hold 0, so they compare equal and share hash 0.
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

        UiScreen other = (UiScreen) object;
        return this.uiScreenId == other.uiScreenId;
    }
}
