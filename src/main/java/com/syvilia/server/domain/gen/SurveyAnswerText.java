/*
 * Maps a row of public.survey_answer_text, which is the wording of one survey answer in one
 * language culture, with a required creation timestamp and an optional modification timestamp. It
 * is the owning side of the link listed in SurveyAnswer's surveyAnswerTexts set, so the
 * survey_answer_id column is written from the surveyAnswer property here. The mapping is on the
 * getters, the identity column generates the id, and equality uses that id only.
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

/**
 * At most one text is allowed per answer and language. A second one is rejected by the database,
 * not by this class.
 */
@Entity
@Table(name = "survey_answer_text", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {
		"survey_answer_id", "language_culture_id" }))
public class SurveyAnswerText implements Serializable {

	private int surveyAnswerTextId;
	private LanguageCulture languageCulture;
	private SurveyAnswer surveyAnswer;
	private Date dateCreated;
	private String surveyAnswerDetails;
	private Date dateModified;

	public SurveyAnswerText() {
	}

	// dateCreated must be non-null before persisting because its column is not nullable.
	// dateModified stays null here.
	public SurveyAnswerText(LanguageCulture languageCulture,
			SurveyAnswer surveyAnswer, Date dateCreated,
			String surveyAnswerDetails) {
		this.languageCulture = languageCulture;
		this.surveyAnswer = surveyAnswer;
		this.dateCreated = dateCreated;
		this.surveyAnswerDetails = surveyAnswerDetails;
	}

	public SurveyAnswerText(LanguageCulture languageCulture,
			SurveyAnswer surveyAnswer, Date dateCreated, Date dateModified,
			String surveyAnswerDetails) {
		this.languageCulture = languageCulture;
		this.surveyAnswer = surveyAnswer;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.surveyAnswerDetails = surveyAnswerDetails;
	}

	@Column(name = "survey_answer_text_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getSurveyAnswerTextId() {
		return this.surveyAnswerTextId;
	}

	public void setSurveyAnswerTextId(int surveyAnswerTextId) {
		this.surveyAnswerTextId = surveyAnswerTextId;
	}

	@JoinColumn(name = "language_culture_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	// Setting this property is what stores the link; editing SurveyAnswer's set does not.
	@JoinColumn(name = "survey_answer_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public SurveyAnswer getSurveyAnswer() {
		return this.surveyAnswer;
	}

	public void setSurveyAnswer(SurveyAnswer surveyAnswer) {
		this.surveyAnswer = surveyAnswer;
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

	// Required text, limited to 1000 characters by the column definition. The limit is a schema
	// setting, and this class does not check it.
	@Column(name = "survey_answer_details", nullable = false, length = 1000)
	public String getSurveyAnswerDetails() {
		return this.surveyAnswerDetails;
	}

	public void setSurveyAnswerDetails(String surveyAnswerDetails) {
		this.surveyAnswerDetails = surveyAnswerDetails;
	}

	// @Transient alias of the mapped id, so the id is not mapped twice.
	@Transient
	public int getId() {
		return surveyAnswerTextId;
	}

	@Transient
	public void setId(int id) {
		this.surveyAnswerTextId = id;
	}

	@Override
	public int hashCode() {
		return surveyAnswerTextId;
	}

	// Equality depends only on class and id. An unsaved text (id 0) equals any other unsaved text.
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (this == obj) {
			return true;
		} else if (getClass() != obj.getClass()) {
			return false;
		}

		SurveyAnswerText other = (SurveyAnswerText) obj;

		return this.surveyAnswerTextId == other.surveyAnswerTextId;
	}

}
