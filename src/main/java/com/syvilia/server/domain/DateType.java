/*
 * Maps one row of custom_questions.date_type, with the same shape as address_type: a required lazy
 * link to its Question through question_id and an optional trigger question id. The getters carry
 * the mapping, and equals and hashCode compare the generated id alone.
 */
package com.syvilia.server.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Entity class to model the 'DateType' DB table.
 */
@Entity
@Table(name = "date_type", schema = "custom_questions")
public class DateType implements Serializable {

    private int dateTypeId;
    private Question question;
    /**
     * Boxed because the column is nullable; it is a raw id rather than a Question link.
     */
    private Integer questionIdTrigger;

    public DateType() {
    }

    /**
     * IDENTITY leaves id generation to the database insert; the field reads 0 until then.
     */
    @Column(name = "date_type_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getDateTypeId() {
        return this.dateTypeId;
    }

    public void setDateTypeId(final int dateTypeId) {
        this.dateTypeId = dateTypeId;
    }

    @JoinColumn(name = "question_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Question getQuestion() {
        return this.question;
    }

    public void setQuestion(final Question question) {
        this.question = question;
    }

    @Column(name = "question_id_trigger")
    public Integer getQuestionIdTrigger() {
        return this.questionIdTrigger;
    }

    public void setQuestionIdTrigger(final Integer questionIdTrigger) {
        this.questionIdTrigger = questionIdTrigger;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        return this.dateTypeId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        // Example: two instances with id 4 are equal even if their questions differ, and two new
        // instances, both with id 0, are equal too.
        return this.dateTypeId == ((DateType) o).dateTypeId;
    }

}
