/*
 * Maps one row of custom_questions.select_type: an active-flagged entry belonging to a question,
 * with a display sequence number and its creation time. It also carries a transient set of
 * sub-questions that this mapping never persists, so the set lives only in memory.
 */
package com.syvilia.server.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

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

/**
 * Entity class to model the 'SelectType' DB table.
 */
@Entity
@Table(name = "select_type", schema = "custom_questions")
public class SelectType implements Serializable {

    private int selectTypeId;
    private Question question;
    /**
     * Primitive int matching a not-null column, so it reads 0 when it is never set.
     */
    private int displaySequence;
    /**
     * Primitive boolean, so a new instance starts false, and the not-null is_active column never
     * receives null.
     */
    private boolean isActive;
    private Date dateCreated;
    private Set<Question> subQuestions;

    public SelectType() {
    }

    @Column(name = "select_type_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getSelectTypeId() {
        return this.selectTypeId;
    }

    public void setSelectTypeId(final int selectTypeId) {
        this.selectTypeId = selectTypeId;
    }

    @JoinColumn(name = "question_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Question getQuestion() {
        return this.question;
    }

    public void setQuestion(final Question question) {
        this.question = question;
    }

    @Column(name = "display_sequence", nullable = false)
    public int getDisplaySequence() {
        return this.displaySequence;
    }

    public void setDisplaySequence(final int displaySequence) {
        this.displaySequence = displaySequence;
    }

    /**
     * The JavaBeans boolean prefix makes isIsActive the getter of the property isActive, which
     * pairs it with setIsActive.
     */
    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(final boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * The column is declared not null and this class assigns no default, so the caller supplies
     * the time before insert.
     */
    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(final Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    // Sub-questions travel with the DTOs; they are stored as questions of their own
    // (subjectOfQuestionId), not through this set.
    @Transient
    public Set<Question> getSubQuestions() {
        return this.subQuestions;
    }

    public void setSubQuestions(final Set<Question> subQuestions) {
        this.subQuestions = subQuestions;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        return this.selectTypeId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact runtime class check; a subclass instance never equals a SelectType.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.selectTypeId == ((SelectType) o).selectTypeId;
    }

}
