/*
 * Carries one answer given for an event user account to a question: the answer id as the key, the
 * event user account and user account ids, the question id and type, and the answer text.
 * Hibernate maps it through its getters because @Id sits on getAnswerGeneralId, and no
 * second-level cache entry is kept.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.NONE)
public class EventUserAccountAnswerSummary {

    // <editor-fold defaultstate="collapsed" desc=", CLASS VARIABLES">
    private int    answerGeneralId;
    /**
     * All three reference ids are primitive ints, so their columns must hold values for Hibernate
     * to set them.
     */
    private int    eventUserAccountId;
    private int    userAccountId;
    private int    questionId;
    /**
     * questionType and answerString are plain strings, and nothing in this class links the form of
     * the answer to the type.
     */
    private String questionType;
    private String answerString;

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="CONSTRUCTORS">
    public EventUserAccountAnswerSummary() {
        // The no-argument constructor lets JPA create the row before it fills the properties
        // through the setters.
        super();
    }

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="BASIC GETTERS - SETTERS">
    @Id
    public int getAnswerGeneralId() {
        return this.answerGeneralId;
    }

    public void setAnswerGeneralId(int answerGeneralId) {
        this.answerGeneralId = answerGeneralId;
    }

    public int getEventUserAccountId() {
        return eventUserAccountId;
    }

    public void setEventUserAccountId(int eventUserAccountId) {
        this.eventUserAccountId = eventUserAccountId;
    }

    public int getUserAccountId() {
        return this.userAccountId;
    }

    public void setUserAccountId(int userAccountId) {
        this.userAccountId = userAccountId;
    }

    public int getQuestionId() {
        return this.questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getAnswerString() {
        return this.answerString;
    }

    public void setAnswerString(String answerString) {
        this.answerString = answerString;
    }


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="TRANSIENT">
    @Transient
    public int getId() {
        // getId mirrors answerGeneralId, and @Transient keeps JPA from treating it as a second
        // mapped property.
        return this.answerGeneralId;
    }

    // </editor-fold>

    public String getQuestionType() {
        // This pair sits after the transient block but is still a mapped property, because access
        // goes through the getters whatever their place in the class.
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }
}
