/*
 * Maps one row of text_type_text: a default string for a TextType in one language culture id, plus
 * creation and modification times. The join column text_type_id lives on this row, so calling
 * setTextType is what ties the text to its parent. Equality and hashing look only at the generated
 * id.
 */
package com.syvilia.server.domain;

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
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Uses the same non-strict second-level cache strategy as its sibling entities.
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
@Table(name = "text_type_text", catalog = "", schema = "custom_questions")
public class TextTypeText implements Serializable {

  private int textTypeTextId;
  private TextType textType;
  private String defaultString;
  private int languageCultureId;
  private Date dateCreated;
  private Date dateModified;

  public TextTypeText() {
  }

  /**
   * Assigns each argument directly, without validation.
   */
  public TextTypeText(int textTypeTextId, TextType textType,
          String defaultString, int languageCultureId, Date dateCreated,
          Date dateModified) {
    this.textTypeTextId = textTypeTextId;
    this.textType = textType;
    this.defaultString = defaultString;
    this.languageCultureId = languageCultureId;
    this.dateCreated = dateCreated;
    this.dateModified = dateModified;
  }

  /**
   * IDENTITY generation leaves the id at 0 until the row has been inserted.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "text_type_text_id", nullable = false, unique = true)
  public int getTextTypeTextId() {
    return this.textTypeTextId;
  }

  public void setTextTypeTextId(int textTypeTextId) {
    this.textTypeTextId = textTypeTextId;
  }

  /**
   * Fetched lazily, so the parent may be a proxy that needs an open session to read; text_type_id
   * is non-null, so a parent is required before insert.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "text_type_id", nullable = false)
  public TextType getTextType() {
    return this.textType;
  }

  public void setTextType(TextType textType) {
    this.textType = textType;
  }

  /**
   * Non-null column: a default string, possibly empty, must be supplied.
   */
  @Column(name = "default_string", nullable = false)
  public String getDefaultString() {
    return this.defaultString;
  }

  public void setDefaultString(String defaultString) {
    this.defaultString = defaultString;
  }

  @Column(name = "language_culture_id", nullable = false)
  public int getLanguageCultureId() {
    return this.languageCultureId;
  }

  public void setLanguageCultureId(int languageCultureId) {
    this.languageCultureId = languageCultureId;
  }

  /**
   * The creation time is mandatory; the modification time may be null.
   */
  @Temporal(javax.persistence.TemporalType.TIMESTAMP)
  @Column(name = "date_created", nullable = false, length = 29)
  public Date getDateCreated() {
    return this.dateCreated;
  }

  public void setDateCreated(Date dateCreated) {
    this.dateCreated = dateCreated;
  }

  @Temporal(javax.persistence.TemporalType.TIMESTAMP)
  @Column(name = "date_modified", nullable = true, length = 29)
  public Date getDateModified() {
    return this.dateModified;
  }

  public void setDateModified(Date dateModified) {
    this.dateModified = dateModified;
  }

  @Transient
  public int getId() {
    return this.textTypeTextId;
  }

  @Transient
  public void setId(int id) {
    this.textTypeTextId = id;
  }

  /**
   * The hash is the id, so changing the id while the object is in a HashSet makes it unreachable
   * there.
   */
  @Override
  public int hashCode() {
    return this.textTypeTextId;
  }

  /**
   * Equal only for the exact same runtime class and the same textTypeTextId; unsaved rows at id 0
   * therefore match each other.
   */
  @Override
  public boolean equals(Object object) {
    if (object == null) {
      return false;
    }
    if (this == object) {
      return true;
    }
    if (this.getClass() != object.getClass()) {
      return false;
    }

    final TextTypeText other = (TextTypeText) object;
    if (this.textTypeTextId != other.textTypeTextId) {
      return false;
    }
    return true;
  }
}
