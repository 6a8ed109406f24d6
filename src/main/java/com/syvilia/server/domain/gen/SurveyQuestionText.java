/*
 * Maps one row of survey_question_text, holding a question's details for one language culture, as
 * a JPA entity mapped through its getters. It owns the foreign keys to SurveyQuestion and
 * LanguageCulture, so setting surveyQuestion here is what links the row to a question. The table
 * constraint allows only one text per pair of question and language culture. Identity and equality
 * rest on the database-generated key.
 */
package com.syvilia.server.domain.gen;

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
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "survey_question_text", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {
		"survey_question_id", "language_culture_id" }))
public class SurveyQuestionText implements Serializable {

	// Holds 0 until the insert assigns the generated key.
	private int surveyQuestionTextId;
	private SurveyQuestion surveyQuestion;
	private LanguageCulture languageCulture;
	private Date dateCreated;
	private String surveyQuestionDetails;
	private Date dateModified;
	
	public SurveyQuestionText() {
		
	}

	// Covers exactly the not-null columns besides the generated key, leaving dateModified null.
	public SurveyQuestionText(
			SurveyQuestion surveyQuestion,
			LanguageCulture languageCulture,
			Date dateCreated,
			String surveyQuestionDetails) {
		this.surveyQuestion = surveyQuestion;
		this.languageCulture = languageCulture;
		this.dateCreated = dateCreated;
		this.surveyQuestionDetails = surveyQuestionDetails;
	}

	public SurveyQuestionText(SurveyQuestion surveyQuestion, LanguageCulture languageCulture, Date dateCreated,
			Date dateModified, String surveyQuestionDetails) {
		this.surveyQuestion = surveyQuestion;
		this.languageCulture = languageCulture;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.surveyQuestionDetails = surveyQuestionDetails;
	}
	
	@Column(name = "survey_question_text_id", unique = true, nullable = false)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getSurveyQuestionTextId() {
		return this.surveyQuestionTextId;
	}
	
	public void setSurveyQuestionTextId(int surveyQuestionTextId) {
		this.surveyQuestionTextId = surveyQuestionTextId;
	}
	
	// Owning side of SurveyQuestion.getSurveyQuestionTexts. It is lazy, so the question is fetched
	// only when first used, and its join column is declared not null.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "survey_question_id", nullable = false)
	public SurveyQuestion getSurveyQuestion() {
		return surveyQuestion;
	}
	
	public void setSurveyQuestion(SurveyQuestion surveyQuestion) {
		this.surveyQuestion = surveyQuestion;
	}
	
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "language_culture_id", nullable = false)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}
	
	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}
	
	@Column(name = "date_created", nullable = false, length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateCreated() {
		return this.dateCreated;
	}
	
	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}
	
	@Column(name = "date_modified", length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateModified() {
		return this.dateModified;
	}
	
	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}
	
	@Column(name = "survey_question_details", nullable = false, length = 1000)
	public String getSurveyQuestionDetails() {
		return surveyQuestionDetails;
	}
	
	public void setSurveyQuestionDetails(String surveyQuestionDetails) {
		this.surveyQuestionDetails = surveyQuestionDetails;
	}
	
	@Transient
	public int getId() {
		return surveyQuestionTextId;
	}
	
	@Transient
	public void setId(int id) {
		this.surveyQuestionTextId = id;
	}
	
	// Hashes on the id alone, which is 0 until insert and the generated key afterwards, so the
	// hash changes once the row is saved.
	public int hashCode() {
		return surveyQuestionTextId;
	}
	
	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}
		
		if (this == object) {
			return true;
		}
		
		if (getClass() != object.getClass()) {
			return false;
		}
		
		final SurveyQuestionText other = (SurveyQuestionText) object;

		// Equality ignores the text, the language and the dates; only matching ids count.
		if (this.surveyQuestionTextId != other.surveyQuestionTextId) {
			return false;
		}
				
		return true;
	}
	
}
