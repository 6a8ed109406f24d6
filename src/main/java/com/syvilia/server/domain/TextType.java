/*
 * Maps one row of custom_questions.text_type, attaching an optional trigger question id to a
 * question; JPA reaches its state through the annotated getters.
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
 * Entity class to model the 'TextType' DB table.
 */
@Entity
@Table(name = "text_type", schema = "custom_questions")
public class TextType implements Serializable {

    private int textTypeId;
    private Question question;
    /**
     * Integer wrapper on a nullable column: a SQL null stays null here instead of turning into 0.
     */
    private Integer questionIdTrigger;

    public TextType() {
    }

    @Column(name = "text_type_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getTextTypeId() {
        return this.textTypeId;
    }

    public void setTextTypeId(final int textTypeId) {
        this.textTypeId = textTypeId;
    }

    /**
     * Lazy many-to-one on a not-null question_id; the Question loads on first use.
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
     * A plain Integer column rather than an association, so no question row is loaded with it.
     */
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
        return this.textTypeId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact runtime class check; a subclass instance never equals a TextType.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.textTypeId == ((TextType) o).textTypeId;
    }

}
