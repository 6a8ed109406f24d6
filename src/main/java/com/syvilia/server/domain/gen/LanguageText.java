/*
 * Maps a row of public.language_text, tying a language name to a language and to a language
 * culture, both loaded lazily. With @Id on a getter, the provider uses property access and moves
 * each value through the getters and setters. Identity rests on the generated id alone. Unlike
 * several other tables here, date_created carries no not-null constraint in this mapping.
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

/**
 * Entity class to model the 'LanguageText' DB table.
 */
@Entity
@Table(name = "language_text", schema = "public")
public class LanguageText implements Serializable {

    private int languageTextId;
    /**
     * Required: language_culture_id is not nullable, so a culture must be set before insert. It is
     * fetched lazily on first access.
     */
    private LanguageCulture languageCulture;
    /**
     * Required in the same way as the culture; each row needs both links set before it is saved.
     */
    private Language language;
    /**
     * Not nullable and given no length, so the JPA default length of 255 applies when the schema
     * is generated from this mapping.
     */
    private String languageName;
    private Date dateModified;
    /**
     * Mapped without nullable = false, so this timestamp may be null for a row, and callers
     * reading it must allow for that.
     */
    private Date dateCreated;

    public LanguageText() {
    }

    @Column(name = "language_text_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getLanguageTextId() {
        return this.languageTextId;
    }

    public void setLanguageTextId(final int languageTextId) {
        this.languageTextId = languageTextId;
    }

    @JoinColumn(name = "language_culture_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }

    public void setLanguageCulture(final LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

    @JoinColumn(name = "language_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Language getLanguage() {
        return this.language;
    }

    public void setLanguage(final Language language) {
        this.language = language;
    }

    @Column(name = "language_name", nullable = false)
    public String getLanguageName() {
        return this.languageName;
    }

    public void setLanguageName(final String languageName) {
        this.languageName = languageName;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(final Date dateModified) {
        this.dateModified = dateModified;
    }

    @Column(name = "date_created", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(final Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        return this.languageTextId;
    }

    /**
     * Equal only to an object of exactly this class with the same id; two unsaved instances share
     * id 0 and so compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.languageTextId == ((LanguageText) o).languageTextId;
    }

}
