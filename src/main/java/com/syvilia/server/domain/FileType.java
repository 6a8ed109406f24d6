/*
 * Maps one row of custom_questions.file_type, tying a question to an accepted MIME type and a size
 * limit in bytes; JPA reads it through the annotated getters.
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
 * Entity class to model the 'FileType' DB table.
 */
@Entity
@Table(name = "file_type", schema = "custom_questions")
public class FileType implements Serializable {

    private int fileTypeId;
    private Question question;
    /**
     * Integer, not int, so a SQL null in question_id_trigger stays null instead of becoming 0.
     */
    private Integer questionIdTrigger;
    private String mimeType;
    /**
     * An int holds byte counts up to Integer.MAX_VALUE, 2147483647, about 2 GiB; the column is
     * declared not null.
     */
    private int maximumSizeBytes;

    public FileType() {
    }

    @Column(name = "file_type_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getFileTypeId() {
        return this.fileTypeId;
    }

    public void setFileTypeId(final int fileTypeId) {
        this.fileTypeId = fileTypeId;
    }

    /**
     * Lazy many-to-one: the Question is fetched only when first used, and question_id is declared
     * not null.
     */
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

    /**
     * No nullable attribute, so mime_type keeps the JPA default of a nullable column.
     */
    @Column(name = "mime_type")
    public String getMimeType() {
        return this.mimeType;
    }

    public void setMimeType(final String mimeType) {
        this.mimeType = mimeType;
    }

    @Column(name = "maximum_size_bytes", nullable = false)
    public int getMaximumSizeBytes() {
        return this.maximumSizeBytes;
    }

    public void setMaximumSizeBytes(final int maximumSizeBytes) {
        this.maximumSizeBytes = maximumSizeBytes;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        return this.fileTypeId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact runtime class comparison: a subclass instance never equals a FileType.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.fileTypeId == ((FileType) o).fileTypeId;
    }

}
