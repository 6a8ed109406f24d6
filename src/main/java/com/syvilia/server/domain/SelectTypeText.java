/*
 * Maps one row of select_type_text: the display string for a SelectType in one language culture
 * id, with creation and modification times. The row owns the select_type_id foreign key, so
 * setSelectType is what links it to its parent. The parent's selectTypeTexts side, if any, does
 * not write that link. A generated id alone drives equals and hashCode.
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
 * Shares the non-strict second-level cache strategy of the other question entities.
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
@Table(name = "select_type_text", catalog = "", schema = "custom_questions")
public class SelectTypeText implements Serializable {

  private int selectTypeTextId;
  private SelectType selectType;
  private String displayString;
  private int languageCultureId;
  private Date dateCreated;
  private Date dateModified;

  public SelectTypeText() {
  }

  /**
   * Assigns each argument as given, with no checks on nulls or ids.
   */
  public SelectTypeText(int selectTypeTextId, SelectType selectType,
          String displayString, int languageCultureId, Date dateCreated,
          Date dateModified) {
    this.selectTypeTextId = selectTypeTextId;
    this.selectType = selectType;
    this.displayString = displayString;
    this.languageCultureId = languageCultureId;
    this.dateCreated = dateCreated;
    this.dateModified = dateModified;

  }

  /**
   * Key generated by the database on insert; it reads 0 before that.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "select_type_text_id", nullable = false, unique = true)
  public int getSelectTypeTextId() {
    return this.selectTypeTextId;
  }

  public void setSelectTypeTextId(int selectTypeTextId) {
    this.selectTypeTextId = selectTypeTextId;
  }

  /**
   * Lazily loaded parent; select_type_id is non-null, so a parent must be set before the row is
   * saved.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "select_type_id", nullable = false)
  public SelectType getSelectType() {
    return this.selectType;
  }

  public void setSelectType(SelectType selectType) {
    this.selectType = selectType;
  }

  /**
   * Non-null column, so every row needs a display string.
   */
  @Column(name = "display_string", nullable = false)
  public String getDisplayString() {
    return this.displayString;
  }

  public void setDisplayString(String displayString) {
    this.displayString = displayString;
  }

  @Column(name = "language_culture_id", nullable = false)
  public int getLanguageCultureId() {
    return this.languageCultureId;
  }

  public void setLanguageCultureId(int languageCultureId) {
    this.languageCultureId = languageCultureId;
  }

  /**
   * dateCreated is required on insert, while dateModified may stay null.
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
    return this.selectTypeTextId;
  }

  @Transient
  public void setId(int id) {
    this.selectTypeTextId = id;
  }

  /**
   * Hashing and equality use only selectTypeTextId, and equality also requires the exact same
   * runtime class. Two unsaved rows, both at id 0, compare equal, and an id must not change while
   * the row sits in a HashSet.
   */
  @Override
  public int hashCode() {
    return this.selectTypeTextId;
  }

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

    final SelectTypeText other = (SelectTypeText) object;
    if (this.selectTypeTextId != other.selectTypeTextId) {
      return false;
    }
    return true;
  }
}
