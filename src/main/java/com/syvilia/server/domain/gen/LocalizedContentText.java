/*
 * Maps a row of localized_content_text: the text of one LocalizedContent in one LanguageCulture.
 * Each row carries flags for whether the text is active and whether it is the master content, plus
 * an optional note for translators. It owns the foreign keys to both parents, and
 * LocalizedContent.getLocalizedContentTexts mirrors the first through mappedBy. The parents load
 * lazily, instances are kept in Hibernate's second-level cache, and hashing and equality use only
 * the database-generated id, 0 until insert.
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * At most one text exists per content and language culture: a second row for the same pair fails
 * the unique constraint on insert. The nonstrict read-write cache invalidates an entry after an
 * update commits, without locking, so concurrent reads may briefly see the older text.
 */
@Entity
@Table(name = "localized_content_text", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {"localized_content_id", "language_culture_id"}))
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class LocalizedContentText implements Serializable {

    private int localizedContentTextId;
    private LocalizedContent localizedContent;
    private LanguageCulture languageCulture;
    private String localizedContentDetails;
    private boolean isTextActive;
    private Date dateModified;
    private Date dateCreated;
    private String contextForTranslator;
    private boolean isMasterContent;

    public LocalizedContentText() {
    }

    // Leaves both dates and the translator context null. Unlike the other entities here, these
    // date columns accept null.
    public LocalizedContentText(LocalizedContent localizedContent, LanguageCulture languageCulture, String localizedContentDetails, boolean isTextActive, boolean isMasterContent) {
        this.localizedContent = localizedContent;
        this.languageCulture = languageCulture;
        this.localizedContentDetails = localizedContentDetails;
        this.isTextActive = isTextActive;
        this.isMasterContent = isMasterContent;
    }

    public LocalizedContentText(LocalizedContent localizedContent, LanguageCulture languageCulture, String localizedContentDetails, boolean isTextActive, Date dateModified, Date dateCreated, String contextForTranslator, boolean isMasterContent) {
        this.localizedContent = localizedContent;
        this.languageCulture = languageCulture;
        this.localizedContentDetails = localizedContentDetails;
        this.isTextActive = isTextActive;
        this.dateModified = dateModified;
        this.dateCreated = dateCreated;
        this.contextForTranslator = contextForTranslator;
        this.isMasterContent = isMasterContent;
    }

    // IDENTITY: the database assigns the id on insert, so a new instance reads 0 until saved.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "localized_content_text_id", nullable = false, unique = true)
    public int getLocalizedContentTextId() {
        return this.localizedContentTextId;
    }

    public void setLocalizedContentTextId(int localizedContentTextId) {
        this.localizedContentTextId = localizedContentTextId;
    }

    // Owning side of the link named by mappedBy "localizedContent" in LocalizedContent, so this
    // getter's property name must stay as it is. Setting it is what stores the foreign key, and it
    // is required because the column is not nullable.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "localized_content_id", nullable = false)
    public LocalizedContent getLocalizedContent() {
        return this.localizedContent;
    }

    public void setLocalizedContent(LocalizedContent localizedContent) {
        this.localizedContent = localizedContent;
    }

    // Required link to the language culture. Its column forms the unique pair with
    // localized_content_id.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "language_culture_id", nullable = false)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }

    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

    // Text body of up to 4000 characters, never null in the table.
    @Column(name = "localized_content_details", nullable = false, length = 4000)
    public String getLocalizedContentDetails() {
        return this.localizedContentDetails;
    }

    public void setLocalizedContentDetails(String localizedContentDetails) {
        this.localizedContentDetails = localizedContentDetails;
    }

    @Column(name = "is_text_active", nullable = false)
    public boolean isIsTextActive() {
        return this.isTextActive;
    }

    public void setIsTextActive(boolean isTextActive) {
        this.isTextActive = isTextActive;
    }

    // Neither timestamp column has nullable = false, so a text can be saved without these two
    // dates.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_modified", length = 29)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_created", length = 29)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    // Optional note of up to 200 characters.
    @Column(name = "context_for_translator", length = 200)
    public String getContextForTranslator() {
        return this.contextForTranslator;
    }

    public void setContextForTranslator(String contextForTranslator) {
        this.contextForTranslator = contextForTranslator;
    }

    // Required flag stored as given; nothing in this class checks it against other texts of the
    // same content.
    @Column(name = "is_master_content", nullable = false)
    public boolean isIsMasterContent() {
        return this.isMasterContent;
    }

    public void setIsMasterContent(boolean isMasterContent) {
        this.isMasterContent = isMasterContent;
    }

    // Transient alias of the id, so JPA does not map a second id property.
    @Transient
    public int getId() {
        return localizedContentTextId;
    }

    @Transient
    public void setId(int key) {
        this.localizedContentTextId = key;
    }

    // The hash is the id, for example 9 for the row with id 9, and 0 before insert.
    @Override
    public int hashCode() {
        return (this.localizedContentTextId);
    }

    @Override
    public boolean equals(Object otherObject) {

        // Are they the same instance?
        if (this == otherObject) {
            return true;
        }
        // Is the other object null?
        if (otherObject == null) {
            return false;
        }
        // Is the other object a different class? Uses the getClass method to compare class descriptors.
        if (getClass() != otherObject.getClass()) {
            return false;
        }

        // Only ids are compared: texts with the same id are equal whatever their details or flags,
        // and unsaved texts, with id 0, are equal to each other.
        LocalizedContentText localizedContentText = (LocalizedContentText) otherObject;
        return this.localizedContentTextId == localizedContentText.localizedContentTextId;
    }

}
