/*
 * Maps a row of public.survey_answer, which is one selectable answer to a survey question, placed
 * by its sequence and flagged active or not. The row holds the foreign key to its question. Its
 * localized texts, and the customer responses that picked it, are reached through inverse
 * one-to-many sets whose keys live in SurveyAnswerText and SurveyCustomerResponse. Access goes
 * through the annotated getters. The id comes from the identity column on insert and is the only
 * thing equals and hashCode use.
 */
package com.syvilia.server.domain.gen;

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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

/**
 * Each sequence value may appear once per question. For example, a question can have answers at
 * sequence 1 and 2, but not two answers at 1.
 */
@Entity
@Table(name = "survey_answer", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {
		"survey_question_id", "sequence" }))
public class SurveyAnswer implements Serializable {

	private int surveyAnswerId;
	// Both sets start empty, so an answer built with the no-argument or short constructor can be
	// iterated without a null check.
	private Set<SurveyAnswerText> surveyAnswerTexts = new HashSet<SurveyAnswerText>(0);
	private Set<SurveyCustomerResponse> surveyCustomerResponses = new HashSet<SurveyCustomerResponse>(
			0);
	private SurveyQuestion surveyQuestion;
	private Date dateCreated;
	private int sequence;
	private boolean isActive;
	private Date dateModified;

	public SurveyAnswer() {
	}

	public SurveyAnswer(SurveyQuestion surveyQuestion, Date dateCreated,
			int sequence, boolean isActive) {
		this.surveyQuestion = surveyQuestion;
		this.dateCreated = dateCreated;
		this.sequence = sequence;
		this.isActive = isActive;
	}

	public SurveyAnswer(SurveyQuestion surveyQuestion, Date dateCreated,
			Date dateModified, int sequence, boolean isActive,
			Set<SurveyAnswerText> surveyAnswerTexts,
			Set<SurveyCustomerResponse> surveyCustomerResponses) {
		this.surveyQuestion = surveyQuestion;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.sequence = sequence;
		this.isActive = isActive;
		// The caller's sets are assigned as given, so a null argument replaces the empty default
		// with null.
		this.surveyAnswerTexts = surveyAnswerTexts;
		this.surveyCustomerResponses = surveyCustomerResponses;
	}

	@Column(name = "survey_answer_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getSurveyAnswerId() {
		return this.surveyAnswerId;
	}

	public void setSurveyAnswerId(int surveyAnswerId) {
		this.surveyAnswerId = surveyAnswerId;
	}

	@JoinColumn(name = "survey_question_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public SurveyQuestion getSurveyQuestion() {
		return this.surveyQuestion;
	}

	public void setSurveyQuestion(SurveyQuestion surveyQuestion) {
		this.surveyQuestion = surveyQuestion;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_created", nullable = false, length = 29)
	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "sequence", nullable = false)
	public int getSequence() {
		return this.sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	// Named isIsActive so that the bean property is isActive, which maps to column is_active.
	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	// mappedBy makes the surveyAnswer property of SurveyAnswerText the owner of the link. Adding a
	// text to this set alone writes no foreign key; the text's surveyAnswer must be set as well.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "surveyAnswer")
	public Set<SurveyAnswerText> getSurveyAnswerTexts() {
		return this.surveyAnswerTexts;
	}

	public void setSurveyAnswerTexts(Set<SurveyAnswerText> surveyAnswerTexts) {
		this.surveyAnswerTexts = surveyAnswerTexts;
	}

	// Same inverse mapping for responses: SurveyCustomerResponse.surveyAnswer holds the
	// survey_answer_id column.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "surveyAnswer")
	public Set<SurveyCustomerResponse> getSurveyCustomerResponses() {
		return this.surveyCustomerResponses;
	}

	public void setSurveyCustomerResponses(
			Set<SurveyCustomerResponse> surveyCustomerResponses) {
		this.surveyCustomerResponses = surveyCustomerResponses;
	}

	// @Transient keeps this alias out of the mapping. It shares its field with getSurveyAnswerId.
	@Transient
	public int getId() {
		return surveyAnswerId;
	}

	@Transient
	public void setId(int id) {
		this.surveyAnswerId = id;
	}

	@Override
	public int hashCode() {
		return surveyAnswerId;
	}

	// Compares only class and id. For example, two loaded copies of answer 7 are equal even if
	// their other fields differ.
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (this == obj) {
			return true;
		} else if (getClass() != obj.getClass()) {
			return false;
		}

		SurveyAnswer other = (SurveyAnswer) obj;

		return this.surveyAnswerId == other.surveyAnswerId;
	}

}
