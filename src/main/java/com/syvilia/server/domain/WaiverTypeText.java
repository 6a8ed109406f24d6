/*
 * Maps one row of waiver_type_text: the waiver wording for a WaiverType in one language culture
 * id, with timestamps. This row owns the waiver_type_id foreign key, so setWaiverType links it to
 * its parent. A generated id alone decides equals and hashCode.
 */
package com.syvilia.server.domain;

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
 * Cached with the same non-strict read-write strategy as the other entities in this package.
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
@Table(name = "waiver_type_text", catalog = "", schema = "custom_questions")
public class WaiverTypeText {

  private int waiverTypeTextId;
  private WaiverType waiverType;
  private String waiverText;
  private int languageCultureId;
  private Date dateCreated;
  private Date dateModified;

  public WaiverTypeText() {
  }

  /**
   * Assigns each argument as given; nothing is checked or defaulted.
   */
  public WaiverTypeText(int waiverTypeTextId, WaiverType waiverType,
          String waiverText, int languageCultureId, Date dateCreated,
          Date dateModified) {
    this.waiverTypeTextId = waiverTypeTextId;
    this.waiverType = waiverType;
    this.waiverText = waiverText;
    this.languageCultureId = languageCultureId;
    this.dateCreated = dateCreated;
    this.dateModified = dateModified;
  }

  /**
   * The database fills this key on insert; before that it reads 0.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "waiver_type_text_id", nullable = false, unique = true)
  public int getWaiverTypeTextId() {
    return this.waiverTypeTextId;
  }

  public void setWaiverTypeTextId(int waiverTypeTextId) {
    this.waiverTypeTextId = waiverTypeTextId;
  }

  /**
   * Lazily fetched parent; waiver_type_id is non-null, so it must be set before the row is saved.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "waiver_type_id", nullable = false)
  public WaiverType getWaiverType() {
    return this.waiverType;
  }

  public void setWaiverType(WaiverType waiverType) {
    this.waiverType = waiverType;
  }

  /**
   * Non-null column, so the waiver wording is required on insert.
   */
  @Column(name = "waiver_text", nullable = false)
  public String getWaiverText() {
    return this.waiverText;
  }

  public void setWaiverText(String waiverText) {
    this.waiverText = waiverText;
  }

  @Column(name = "language_culture_id", nullable = false)
  public int getLanguageCultureId() {
    return this.languageCultureId;
  }

  public void setLanguageCultureId(int languageCultureId) {
    this.languageCultureId = languageCultureId;
  }

  /**
   * dateCreated must be present on insert, while dateModified may remain null.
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
    return this.waiverTypeTextId;
  }

  @Transient
  public void setId(int id) {
    this.waiverTypeTextId = id;
  }

  /**
   * The hash is the id, so the id must not change while the object is held in a hash-based set.
   */
  @Override
  public int hashCode() {
    return this.waiverTypeTextId;
  }

  /**
   * Compares only the exact runtime class and waiverTypeTextId; two unsaved rows, both at id 0,
   * are equal.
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

    final WaiverTypeText other = (WaiverTypeText) object;
    if (this.waiverTypeTextId != other.waiverTypeTextId) {
      return false;
    }
    return true;
  }
}
