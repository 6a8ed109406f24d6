/*
 * Maps one row of question_text: the wording and nickname of a question for one language culture
 * id, with its timestamps. Each row belongs to exactly one Question through the question_id join
 * column. This side owns that link, so setting question here is what stores the foreign key.
 * Equality and hashing use only the generated id.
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
 * Cached in the second-level cache with the same loose, non-locking strategy as Question.
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
@Table(name = "question_text", catalog = "", schema = "custom_questions")
public class QuestionText implements Serializable {

  private int questionTextId;
  /**
   * Must be set before saving, because the question_id join column is non-null.
   */
  private Question question;
  private String questionString;
  private String questionNickName;
  private int languageCultureId;
  private Date dateCreated;
  private Date dateModified;

  public QuestionText() {
  }

  public QuestionText(int questionTextId, Question question,
          String questionString, String questionNickName,
          int languageCultureId, Date dateCreated,
          Date dateModified) {
    this.questionTextId = questionTextId;
    this.question = question;
    this.questionString = questionString;
    this.questionNickName = questionNickName;
    this.languageCultureId = languageCultureId;
    this.dateCreated = dateCreated;
    this.dateModified = dateModified;
  }

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "question_text_id", nullable = false, unique = true)
  public int getQuestionTextId() {
    return this.questionTextId;
  }

  public void setQuestionTextId(int questionTextId) {
    this.questionTextId = questionTextId;
  }

  /**
   * LAZY fetch means getQuestion may return an uninitialized proxy, so reading the parent's state
   * needs an open session.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "question_id", nullable = false)
  public Question getQuestion() {
    return this.question;
  }

  public void setQuestion(Question question) {
    this.question = question;
  }

  /**
   * Both text columns are non-null, so a row needs a wording and a nickname before it can be
   * inserted.
   */
  @Column(name = "question_string", nullable = false)
  public String getQuestionString() {
    return this.questionString;
  }

  public void setQuestionString(String questionString) {
    this.questionString = questionString;
  }

  @Column(name = "question_nickname", nullable = false)
  public String getQuestionNickName() {
    return this.questionNickName;
  }

  public void setQuestionNickName(String questionNickName) {
    this.questionNickName = questionNickName;
  }

  /**
   * Tags which language culture this wording is for, so one question can carry several text rows.
   */
  @Column(name = "language_culture_id", nullable = false)
  public int getLanguageCultureId() {
    return this.languageCultureId;
  }

  public void setLanguageCultureId(int languageCultureId) {
    this.languageCultureId = languageCultureId;
  }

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
    return this.questionTextId;
  }

  @Transient
  public void setId(int id) {
    this.questionTextId = id;
  }

  /**
   * The hash is the id, so a text held in Question's HashSet must not have its id changed while
   * there; all unsaved texts share hash 0.
   */
  @Override
  public int hashCode() {
    return this.questionTextId;
  }

  /**
   * Follows the same rule as Question: the same runtime class and the same id; two unsaved texts,
   * both at id 0, compare equal.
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

    final QuestionText other = (QuestionText) object;
    if (this.questionTextId != other.questionTextId) {
      return false;
    }
    return true;
  }
}
