/*
 * Maps one row of custom_questions.waiver_type: a question with an optional trigger question id, a
 * deletion timestamp and a waiver version number, all nullable except the question link.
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

/**
 * Entity class to model the 'WaiverType' DB table.
 */
@Entity
@Table(name = "waiver_type", schema = "custom_questions")
public class WaiverType implements Serializable {

    private int waiverTypeId;
    private Question question;
    private Integer questionIdTrigger;
    /**
     * Stays null while the row has no deleted_at value; the class itself never sets it.
     */
    private Date deletedAt;
    /**
     * Integer wrapper, so a null waiver_version column stays null rather than reading as 0.
     */
    private Integer waiverVersion;

    public WaiverType() {
    }

    @Column(name = "waiver_type_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getWaiverTypeId() {
        return this.waiverTypeId;
    }

    public void setWaiverTypeId(final int waiverTypeId) {
        this.waiverTypeId = waiverTypeId;
    }

    /**
     * Lazy and declared not null; the Question is fetched only when first used.
     */
    @JoinColumn(name = "question_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Question getQuestion() {
        return this.question;
    }

    public void setQuestion(final Question question) {
        this.question = question;
    }

    /**
     * Kept as a plain Integer column, not an association, so no question row is loaded for it.
     */
    @Column(name = "question_id_trigger")
    public Integer getQuestionIdTrigger() {
        return this.questionIdTrigger;
    }

    public void setQuestionIdTrigger(final Integer questionIdTrigger) {
        this.questionIdTrigger = questionIdTrigger;
    }

    /**
     * TIMESTAMP keeps both the date and the time; per JPA, length applies only to string columns,
     * so 29 does not shape this one.
     */
    @Column(name = "deleted_at", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDeletedAt() {
        return this.deletedAt;
    }

    public void setDeletedAt(final Date deletedAt) {
        this.deletedAt = deletedAt;
    }

    @Column(name = "waiver_version")
    public Integer getWaiverVersion() {
        return this.waiverVersion;
    }

    public void setWaiverVersion(final Integer waiverVersion) {
        this.waiverVersion = waiverVersion;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        return this.waiverTypeId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact runtime class check: a subclass instance never equals a WaiverType.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.waiverTypeId == ((WaiverType) o).waiverTypeId;
    }

}
