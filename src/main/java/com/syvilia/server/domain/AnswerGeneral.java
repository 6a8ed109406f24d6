/*
 * Maps one row of custom_questions.answer_general, with the JPA annotations on the getters so
 * Hibernate reads and writes through them. Instances may sit in Hibernate's second-level cache
 * under the nonstrict read-write strategy. The key comes from a database identity column, so it is
 * 0 until insert. equals and hashCode use that key alone, which makes unsaved answers equal to
 * each other.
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
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/*
 * Overview:
 *
 * This class represents an individual user's answer to a Question.
 *
 */
@Entity
@Table(name = "answer_general", schema = "custom_questions")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class AnswerGeneral implements Serializable {

    private int answerGeneralId;
    private Question question;

    /**
     * A bare account number, not an association, so nothing here checks it against a user record.
     */
    private long userAccountId;
    private String answerString;
    private Date dateCreated;
    private Date supercededAt;

    public AnswerGeneral() {
    }

    public AnswerGeneral(int answerGeneralId, Question question, long userAccountId, String answerString, Date dateCreated, Date supercededAt) {
        this.answerGeneralId = answerGeneralId;
        this.question = question;
        this.userAccountId = userAccountId;
        this.answerString = answerString;
        this.dateCreated = dateCreated;
        this.supercededAt = supercededAt;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)

    @Column(name = "answer_general_id", nullable = false, unique = true)
    public int getAnswerGeneralId() {
        return this.answerGeneralId;
    }

    public void setAnswerGeneralId(int answerGeneralId) {
        this.answerGeneralId = answerGeneralId;
    }

    /**
     * LAZY leaves a proxy in question when an answer is loaded. Reading the question's fields
     * after the session has closed fails unless it was initialized before.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "question_id", nullable = false)
    public Question getQuestion() {
        return this.question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    @Column(name = "user_account_id", nullable = false)
    public long getUserAccountId() {
        return this.userAccountId;
    }

    public void setUserAccountId(long userAccountId) {
        this.userAccountId = userAccountId;
    }

    @Column(name = "answer_string", nullable = false)
    public String getAnswerString() {
        return this.answerString;
    }

    public void setAnswerString(String answerString) {
        this.answerString = answerString;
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
     * The only column here without nullable = false, so supercededAt may stay null.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "superceded_at", length = 29)
    public Date getSupercededAt() {
        return this.supercededAt;
    }

    public void setSupercededAt(Date supercededAt) {
        this.supercededAt = supercededAt;
    }

    // Standard methods.  Identity based on surrogate key.

    @Transient
    public int getId() {
        return this.answerGeneralId;
    }

    @Transient
    public void setId(int id) {
        this.answerGeneralId = id;
    }

    @Override
    public int hashCode() {
        // The raw key is the hash, so key 42 hashes to 42. The hash moves from 0 when insert
        // assigns the key.
        return this.answerGeneralId;
    }

    @Override
    public boolean equals(Object o) {
        // Compares exact classes, so a Hibernate proxy, being a subclass, fails this check when it
        // is passed as the argument, even with the same key.
        if (o == null)
            return false;
        else if (this == o)
            return true;
        else if (this.getClass() != o.getClass())
            return false;

        AnswerGeneral that = (AnswerGeneral) o;
        return this.answerGeneralId == that.answerGeneralId;
    }

}
