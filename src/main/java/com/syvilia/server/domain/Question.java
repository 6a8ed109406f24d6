/*
 * Maps one row of the question table in the custom_questions schema to an object. The row holds
 * active, required and hidden flags, a display sequence, a type string and created/modified
 * timestamps. The mapping annotations sit on the getters, so the persistence provider reads and
 * writes state through these getter/setter pairs rather than the fields. Seven sets hold child
 * rows that point back through their own question property; two load together with the question
 * and five on first access. Equality and hashing rest only on the generated question id.
 */
package com.syvilia.server.domain;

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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Second-level cache entries for this entity are updated without strict locking, so a concurrent
 * reader may briefly see a stale cached copy after an update.
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
@Table(name = "question", catalog = "", schema = "custom_questions")
public class Question implements Serializable {

  /**
   * The collections start as empty sets, so a question built with the no-argument constructor can
   * be iterated or added to without a null check.
   */
  private Set<QuestionText> questionTexts = new HashSet<QuestionText>(0);
  private Set<SelectType> selectTypes = new HashSet<SelectType>(0);
  private Set<DateType> dateTypes = new HashSet<DateType>(0);
  private Set<TextType> textTypes = new HashSet<TextType>(0);
  private Set<WaiverType> waiverTypes = new HashSet<WaiverType>(0);
  private Set<FileType> fileTypes = new HashSet<FileType>(0);
  private Set<PhoneType> phoneTypes = new HashSet<PhoneType>(0);
  /**
   * Holds 0 until the database assigns the identity value on insert.
   */
  private int questionId;
  private int questionnaireId;
  private boolean isActive;
  private int subjectOfQuestionId;
  private int displaySequence;
  private boolean isRequired;
  private boolean isHidden;
  private String questionType;
  private Date dateCreated;
  private Date dateModified;

  public Question() {
  }

  /**
   * Assigns each argument directly, with no checks; the passed sets become this entity's
   * collections, and a null argument leaves that collection null instead of empty.
   */
  public Question(int questionId, int questionnaireId, boolean isActive,
          int subjectOfQuestionId, int displaySequence, boolean isRequired,
          boolean isHidden, String questionType, Date dateCreated,
          Date dateModified, Set<QuestionText> questionTexts,
          Set<SelectType> selectTypes, Set<DateType> dateTypes,
          Set<TextType> textTypes, Set<WaiverType> waiverTypes,
          Set<FileType> fileTypes, Set<PhoneType> phoneTypes) {
    this.questionId = questionId;
    this.questionnaireId = questionnaireId;
    this.isActive = isActive;
    this.subjectOfQuestionId = subjectOfQuestionId;
    this.displaySequence = displaySequence;
    this.isRequired = isRequired;
    this.isHidden = isHidden;
    this.questionType = questionType;
    this.dateCreated = dateCreated;
    this.dateModified = dateModified;
    this.questionTexts = questionTexts;
    this.selectTypes = selectTypes;
    this.dateTypes = dateTypes;
    this.textTypes = textTypes;
    this.waiverTypes = waiverTypes;
    this.fileTypes = fileTypes;
    this.phoneTypes = phoneTypes;
  }

  /**
   * The IDENTITY strategy lets the database generate the key when the row is inserted, so the id
   * is only known after the insert, and the provider writes it back through setQuestionId.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "question_id", nullable = false, unique = true)
  public int getQuestionId() {
    return this.questionId;
  }

  public void setQuestionId(int questionId) {
    this.questionId = questionId;
  }

  @Column(name = "questionnaire_id", nullable = false)
  public int getQuestionnaireId() {
    return this.questionnaireId;
  }

  public void setQuestionnaireId(int questionnaireId) {
    this.questionnaireId = questionnaireId;
  }

  /**
   * A getter named isIsActive gives a bean property named isActive; the same holds for isRequired
   * and isHidden, and the explicit column names fix the mapping.
   */
  @Column(name = "is_active", nullable = false)
  public boolean isIsActive() {
    return this.isActive;
  }

  public void setIsActive(boolean isActive) {
    this.isActive = isActive;
  }

  @Column(name = "subject_of_question_id", nullable = false)
  public int getSubjectOfQuestionId() {
    return this.subjectOfQuestionId;
  }

  public void setSubjectOfQuestionId(int subjectOfQuestionId) {
    this.subjectOfQuestionId = subjectOfQuestionId;
  }

  @Column(name = "display_sequence", nullable = false)
  public int getDisplaySequence() {
    return this.displaySequence;
  }

  public void setDisplaySequence(int displaySequence) {
    this.displaySequence = displaySequence;
  }

  @Column(name = "is_required", nullable = false)
  public boolean isIsRequired() {
    return this.isRequired;
  }

  public void setIsRequired(boolean isRequired) {
    this.isRequired = isRequired;
  }

  @Column(name = "is_hidden", nullable = false)
  public boolean isIsHidden() {
    return this.isHidden;
  }

  public void setIsHidden(boolean isHidden) {
    this.isHidden = isHidden;
  }

  /**
   * Unlike the other scalar columns, this one has no nullable=false, so a question can be stored
   * with no type.
   */
  @Column(name = "question_type")
  public String getQuestionType() {
    return this.questionType;
  }

  public void setQuestionType(String questionType) {
    this.questionType = questionType;
  }

  /**
   * dateCreated must be set before insert because its column is non-null, while dateModified may
   * stay null.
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

  /**
   * With mappedBy, QuestionText.question is the owning side: adding a text to this set alone
   * writes no foreign key, so each child's setQuestion must also point here.
   */
  @OneToMany(fetch = FetchType.EAGER, mappedBy = "question")
  public Set<QuestionText> getQuestionTexts() {
    return this.questionTexts;
  }

  public void setQuestionTexts(Set<QuestionText> questionTexts) {
    this.questionTexts = questionTexts;
  }

  @OneToMany(fetch = FetchType.EAGER, mappedBy = "question")
  public Set<SelectType> getSelectTypes() {
    return this.selectTypes;
  }

  public void setSelectTypes(Set<SelectType> selectTypes) {
    this.selectTypes = selectTypes;
  }

  /**
   * This set and the four below it are LAZY, so they are filled on first access, which needs the
   * persistence session still open.
   */
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "question")
  public Set<DateType> getDateTypes() {
    return this.dateTypes;
  }

  public void setDateTypes(Set<DateType> dateTypes) {
    this.dateTypes = dateTypes;
  }

  @OneToMany(fetch = FetchType.LAZY, mappedBy = "question")
  public Set<TextType> getTextTypes() {
    return this.textTypes;
  }

  public void setTextTypes(Set<TextType> textTypes) {
    this.textTypes = textTypes;
  }

  @OneToMany(fetch = FetchType.LAZY, mappedBy = "question")
  public Set<WaiverType> getWaiverTypes() {
    return this.waiverTypes;
  }

  public void setWaiverTypes(Set<WaiverType> waiverTypes) {
    this.waiverTypes = waiverTypes;
  }

  @OneToMany(fetch = FetchType.LAZY, mappedBy = "question")
  public Set<FileType> getFileTypes() {
    return this.fileTypes;
  }

  public void setFileTypes(Set<FileType> fileTypes) {
    this.fileTypes = fileTypes;
  }

  @OneToMany(fetch = FetchType.LAZY, mappedBy = "question")
  public Set<PhoneType> getPhoneTypes() {
    return this.phoneTypes;
  }

  public void setPhoneTypes(Set<PhoneType> phoneTypes) {
    this.phoneTypes = phoneTypes;
  }
  
  @Transient
  public int getId () {
    return this.questionId;
  }

  @Transient
  public void setId (int id) {
    this.questionId = id;
  }

  /**
   * The hash is the id itself, so a question's id must not change while it sits in a HashSet, for
   * example when it is saved and receives its generated key.
   */
  @Override
  public int hashCode () {
    return this.questionId;
  }

  /**
   * Only exactly the same runtime class with the same questionId compares equal. A generated proxy
   * subclass therefore never equals a loaded instance, and two unsaved questions, both at id 0,
   * are equal.
   */
  @Override
  public boolean equals (Object object) {
    if (object == null) {
      return false;
    }
    if (this == object) {
      return true;
    }
    if (this.getClass() != object.getClass()) {
      return false;
    }

    final Question other = (Question) object;
    if (this.questionId != other.questionId) {
      return false;
    }

    return true;

  }
}
