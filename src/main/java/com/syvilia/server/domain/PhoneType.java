/*
 * Maps one row of custom_questions.phone_type through getter annotations, tied lazily to its
 * Question. Each row holds default main and extension strings, an extension switch and a
 * questionIdTrigger number. questionIdTrigger is a plain int column rather than an association, so
 * nothing here checks it against a Question. The identity key alone drives equals and hashCode, so
 * unsaved rows, all keyed 0, compare equal.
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
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/*
 * Overview:
 *
 * PhoneType describes the characteristics of a phone number.
 * A phone type belongs to a question.
 *
 */
@Entity
@Table(name = "phone_type", schema = "custom_questions")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class PhoneType {

    private int phoneTypeId;
    private Question question;
    private String defaultMain;
    private String defaultExt;
    /**
     * A primitive boolean, so a new PhoneType starts with this false until set. The mapped column
     * is non-null.
     */
    private boolean allowExtension;
    private int questionIdTrigger;
    private Date dateCreated;
    private Date dateModified;

    public PhoneType() {
    }

    public PhoneType(int phoneTypeId, Question question, String defaultMain, String defaultExt, boolean allowExtension, int questionIdTrigger, Date dateCreated, Date dateModified) {
        this.phoneTypeId = phoneTypeId;
        this.question = question;
        this.defaultMain = defaultMain;
        this.defaultExt = defaultExt;
        this.allowExtension = allowExtension;
        this.questionIdTrigger = questionIdTrigger;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "phone_type_id", nullable = false, unique = true)
    public int getPhoneTypeId() {
        return this.phoneTypeId;
    }

    public void setPhoneTypeId(int phoneTypeId) {
        this.phoneTypeId = phoneTypeId;
    }

    /**
     * LAZY: a loaded phone type holds a proxy for its question. Its fields can be read only while
     * the session is open or after the proxy was initialized.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "question_id", nullable = false)
    public Question getQuestion() {
        return this.question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    @Column(name = "default_main", nullable = false)
    public String getDefaultMain() {
        return this.defaultMain;
    }

    public void setDefaultMain(String defaultMain) {
        this.defaultMain = defaultMain;
    }

    /**
     * Non-null even when allowExtension is false, so a row without extensions still needs a value
     * here.
     */
    @Column(name = "default_ext", nullable = false)
    public String getDefaultExt() {
        return this.defaultExt;
    }

    public void setDefaultExt(String defaultExt) {
        this.defaultExt = defaultExt;
    }

    /**
     * The is prefix is a valid JavaBeans boolean getter, so the mapped property is allowExtension.
     */
    @Column(name = "allow_extension", nullable = false)
    public boolean isAllowExtension() {
        return this.allowExtension;
    }

    public void setAllowExtension(boolean allowExtension) {
        this.allowExtension = allowExtension;
    }

    @Column(name = "question_id_trigger", nullable = false)
    public int getQuestionIdTrigger() {
        return this.questionIdTrigger;
    }

    public void setQuestionIdTrigger(int questionIdTrigger) {
        this.questionIdTrigger = questionIdTrigger;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_created", nullable = false, length = 29)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * Unlike dateCreated, this column may be null, so an insert needs only the creation time.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_modified", length = 29)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    // Standard methods.  Identity based on surrogate key.


    @Transient
    public int getId() {
        return this.phoneTypeId;
    }

    /**
     * Transient alias of phoneTypeId, kept out of the mapping so the key column is mapped once.
     */
    @Transient
    public void setId(int id) {
        this.phoneTypeId = id;
    }

    @Override
    public int hashCode() {
        // Key 12 hashes to 12. An unsaved row hashes to 0 until insert assigns its key.
        return this.phoneTypeId;
    }

    @Override
    public boolean equals(Object o) {
        // Exact class comparison, so a Hibernate proxy passed as the argument fails this check
        // even with the same key.
        if (o == null)
            return false;
        else if (this == o)
            return true;
        else if (this.getClass() != o.getClass())
            return false;

        PhoneType that = (PhoneType) o;
        return this.phoneTypeId == that.phoneTypeId;
    }

}
