/*
 * Maps one row of public.system_version_text: the public and private release notes, privacy policy
 * and eula text for one system version in one language culture, each up to 4000 characters. Each
 * row holds the foreign keys to its SystemVersion and LanguageCulture. The table's unique
 * constraint allows at most one row per such pair. The database assigns the key, and equality and
 * hashing use that key alone, as in SystemVersion.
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

@Entity
@Table(name = "system_version_text", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {"system_version_id", "language_culture_id"}))
public class SystemVersionText implements Serializable {

    private int systemVersionTextId;
    private SystemVersion systemVersion;
    private LanguageCulture languageCulture;
    private Date dateCreated;
    private Date dateModified;
    private String publicReleaseNotes;
    private String privateReleaseNotes;
    private String privacyPolicy;
    private String eula;

    public SystemVersionText() {
    }

    // Sets the two links and the creation time, which are the values whose columns are not null.
    // The four text fields stay null, which their columns allow.
    public SystemVersionText(SystemVersion systemVersion, LanguageCulture languageCulture, Date dateCreated) {
        this.systemVersion = systemVersion;
        this.languageCulture = languageCulture;
        this.dateCreated = dateCreated;
    }

    // Takes every column except the key. Any of the four texts may be passed as null.
    public SystemVersionText(SystemVersion systemVersion, LanguageCulture languageCulture, Date dateCreated, Date dateModified, String publicReleaseNotes, String privateReleaseNotes, String privacyPolicy, String eula) {
        this.systemVersion = systemVersion;
        this.languageCulture = languageCulture;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.publicReleaseNotes = publicReleaseNotes;
        this.privateReleaseNotes = privateReleaseNotes;
        this.privacyPolicy = privacyPolicy;
        this.eula = eula;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    
    @Column(name = "system_version_text_id", unique = true, nullable = false)
    public int getSystemVersionTextId() {
        return this.systemVersionTextId;
    }

    public void setSystemVersionTextId(int systemVersionTextId) {
        this.systemVersionTextId = systemVersionTextId;
    }

    // This side holds the system_version_id join column, so setting this property is what links
    // the row to a version; SystemVersion's set only mirrors it. The version is loaded on first
    // access.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "system_version_id", nullable = false)
    public SystemVersion getSystemVersion() {
        return this.systemVersion;
    }

    public void setSystemVersion(SystemVersion systemVersion) {
        this.systemVersion = systemVersion;
    }

    // Also a link this row holds itself. Together with the version it forms the unique pair, so
    // saving a second text for the same version and language is refused by the table constraint.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "language_culture_id", nullable = false)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }

    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    // length 4000 is the column size given to schema generation. This class does not check a
    // longer string before it reaches the database.
    @Column(name = "public_release_notes", length = 4000)
    public String getPublicReleaseNotes() {
        return publicReleaseNotes;
    }

    public void setPublicReleaseNotes(String publicReleaseNotes) {
        this.publicReleaseNotes = publicReleaseNotes;
    }

    @Column(name = "private_release_notes", length = 4000)
    public String getPrivateReleaseNotes() {
        return privateReleaseNotes;
    }

    public void setPrivateReleaseNotes(String privateReleaseNotes) {
        this.privateReleaseNotes = privateReleaseNotes;
    }

    @Column(name = "privacy_policy", length = 4000)
    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    @Column(name = "eula", length = 4000)
    public String getEula() {
        return eula;
    }

    public void setEula(String eula) {
        this.eula = eula;
    }
    
    @Transient
    public int getId() {
        return this.systemVersionTextId;
    }    

    @Transient
    public void setId(int id) {
        this.systemVersionTextId = id;
    }

    
    // The hash of an entity should simply be a hash of its primary key.
    // Though there may not yet be a primary key, this works because 0 
    // is a constant.
    @Override
    public int hashCode() {
        // An unsaved text has key 0 and so hash 0. After insert, the hash becomes the generated
        // key, for example 7.
        return systemVersionTextId;
    }

    // Two entities are the same when they are of the same class and
    // have the same primary key.
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (this.getClass() != obj.getClass()) {
            return false;
        }

        final SystemVersionText other = (SystemVersionText) obj;

        // Compares keys only. Two texts with different notes but the same key are equal, and any
        // two unsaved texts, both at key 0, are equal.
        return this.systemVersionTextId == other.systemVersionTextId;

    }

}
