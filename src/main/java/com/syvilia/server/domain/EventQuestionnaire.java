/*
 * Maps one row of custom_questions.events_questionnaires, which links an event id to a
 * questionnaire id, as a JPA entity whose annotations sit on the getters.
 */
package com.syvilia.server.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Entity class to model the 'EventQuestionnaire' DB table.
 */
@Entity
@Table(name = "events_questionnaires", schema = "custom_questions")
public class EventQuestionnaire implements Serializable {

    private int eventQuestionnaireId;
    /**
     * Kept as a plain int column rather than an association, so loading this row never loads the
     * event or questionnaire row it points to.
     */
    private int eventId;
    private int questionnaireId;

    public EventQuestionnaire() {
    }

    @Column(name = "id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getEventQuestionnaireId() {
        return this.eventQuestionnaireId;
    }

    public void setEventQuestionnaireId(final int eventQuestionnaireId) {
        this.eventQuestionnaireId = eventQuestionnaireId;
    }

    @Column(name = "event_id", nullable = false)
    public int getEventId() {
        return this.eventId;
    }

    public void setEventId(final int eventId) {
        this.eventId = eventId;
    }

    @Column(name = "questionnaire_id", nullable = false)
    public int getQuestionnaireId() {
        return this.questionnaireId;
    }

    public void setQuestionnaireId(final int questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        return this.eventQuestionnaireId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so an instance of any subclass never equals one of this
        // class.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.eventQuestionnaireId == ((EventQuestionnaire) o).eventQuestionnaireId;
    }

}
