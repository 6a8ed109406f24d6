/*
 * Maps one row of the survey_question table to a JPA entity whose state is read and written
 * through its getters and setters, since the mapping annotations sit on the getters. The database
 * assigns the identity key on insert, and that key alone drives hashCode and equals. Three lazily
 * loaded one-to-many collections hold the texts, answers and customer responses. In each case the
 * child's own surveyQuestion property owns the foreign key, so the database link is set from the
 * child side.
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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

/**
 * The table-level constraint allows at most one row per survey_question_code, though the column
 * itself is not marked nullable = false below.
 */
@Entity
@Table(name = "survey_question", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "survey_question_code"))
public class SurveyQuestion implements Serializable {

	/**
	 * Stays 0 until the database generates the key on insert, because a primitive int cannot hold
	 * null.
	 */
	private int surveyQuestionId;
	/**
	 * Starting with empty sets keeps the getters from returning null on a freshly built instance;
	 * the full constructor replaces them with whatever sets the caller passes.
	 */
	private Set<SurveyQuestionText> surveyQuestionTexts = new HashSet<SurveyQuestionText>(0);
	private Set<SurveyAnswer> surveyAnswers = new HashSet<SurveyAnswer>(0);
	private Set<SurveyCustomerResponse> surveyCustomerResponses = new HashSet<SurveyCustomerResponse>(0);
	private Date dateCreated;
	private int sequence;
	private boolean isOtherResponseOffered;
	private boolean isActive;
	private Date dateModified;
	private String surveyQuestionSetCode;
	private String surveyQuestionCode;
	
	public SurveyQuestion() {
		
	}
	
	/**
	 * Sets only the columns declared nullable = false, apart from the generated key; the two codes
	 * and the modification date stay null.
	 */
	public SurveyQuestion(
			Date dateCreated,
			int sequence,
			boolean isOtherResponseOffered,
			boolean isActive) {
		this.dateCreated = dateCreated;
		this.sequence = sequence;
		this.isOtherResponseOffered = isOtherResponseOffered;
		this.isActive = isActive;
	}
	
	/**
	 * Keeps the caller's sets by reference rather than copying them, so later changes made through
	 * either reference show up in both.
	 */
	public SurveyQuestion(
			Date dateCreated,
			Date dateModified,
			String surveyQuestionSetCode,
			String surveyQuestionCode,
			int sequence,
			boolean isOtherResponseOffered,
			boolean isActive,
			Set<SurveyQuestionText> surveyQuestionTexts,
			Set<SurveyAnswer> surveyAnswers,
			Set<SurveyCustomerResponse> surveyCustomerResponses) {
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.surveyQuestionSetCode = surveyQuestionSetCode;
		this.surveyQuestionCode = surveyQuestionCode;
		this.sequence = sequence;
		this.isOtherResponseOffered = isOtherResponseOffered;
		this.isActive = isActive;
		this.surveyQuestionTexts = surveyQuestionTexts;
		this.surveyAnswers = surveyAnswers;
		this.surveyCustomerResponses = surveyCustomerResponses;
	}
	
	@Column(name = "survey_question_id", unique = true, nullable = false)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getSurveyQuestionId() {
		return this.surveyQuestionId;
	}
	
	public void setSurveyQuestionId(int surveyQuestionId) {
		this.surveyQuestionId = surveyQuestionId;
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
	
	@Column(name = "survey_question_set_code", length = 100)
	public String getSurveyQuestionSetCode() {
		return surveyQuestionSetCode;
	}
	
	public void setSurveyQuestionSetCode(String surveyQuestionSetCode) {
		this.surveyQuestionSetCode = surveyQuestionSetCode;
	}
	
	@Column(name = "survey_question_code", unique = true, length = 100)
	public String getSurveyQuestionCode() {
		return surveyQuestionCode;
	}
	
	public void setSurveyQuestionCode(String surveyQuestionCode) {
		this.surveyQuestionCode = surveyQuestionCode;
	}
	
	@Column(name = "sequence", nullable = false)
	public int getSequence() {
		return this.sequence;
	}
	
	public void setSequence(int sequence) {
		this.sequence = sequence;
	}
	
	/**
	 * The JavaBeans rules strip "is" from isIsOtherResponseOffered and lowercase the next letter,
	 * giving the property name isOtherResponseOffered, which matches the setter and the field.
	 */
	@Column(name = "is_other_response_offered", nullable = false)
	public boolean isIsOtherResponseOffered() {
		return this.isOtherResponseOffered;
	}
	
	public void setIsOtherResponseOffered(boolean isOtherResponseOffered) {
		this.isOtherResponseOffered = isOtherResponseOffered;
	}
	
	@Column(name = "is_active", nullable = false)
	public boolean isIsActive() {
		return this.isActive;
	}
	
	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}
	
	/**
	 * As the inverse side through mappedBy, adding a text to this set alone writes no foreign key;
	 * the SurveyQuestionText must also point back through setSurveyQuestion. The set is loaded
	 * only on first access.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "surveyQuestion")
	public Set<SurveyQuestionText> getSurveyQuestionTexts() {
		return this.surveyQuestionTexts;
	}
	
	public void setSurveyQuestionTexts(Set<SurveyQuestionText> surveyQuestionTexts) {
		this.surveyQuestionTexts = surveyQuestionTexts;
	}
	
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "surveyQuestion")
	public Set<SurveyAnswer> getSurveyAnswers() {
		return this.surveyAnswers;
	}
	
	public void setSurveyAnswers(Set<SurveyAnswer> surveyAnswers) {
		this.surveyAnswers = surveyAnswers;
	}
	
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "surveyQuestion")
	public Set<SurveyCustomerResponse> getSurveyCustomerResponses() {
		return this.surveyCustomerResponses;
	}
	
	public void setSurveyCustomerResponses(Set<SurveyCustomerResponse> surveyCustomerResponses) {
		this.surveyCustomerResponses = surveyCustomerResponses;
	}
	
	/**
	 * Transient alias for the primary key, kept out of the column mapping so the id is not mapped
	 * twice.
	 */
	@Transient
	public int getId() {
		return surveyQuestionId;
	}
	
	@Transient
	public void setId(int id) {
		this.surveyQuestionId = id;
	}
	
	/**
	 * Returns the raw id, so an instance hashed before its insert lands in a different bucket once
	 * the key is assigned, for example 0 before and 42 after.
	 */
	public int hashCode() {
		return surveyQuestionId;
	}
	
	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}
		
		if (this == object) {
			return true;
		}
		
		// Compares exact runtime classes, so an instance of a subclass with the same id is not
		// equal.
		if (getClass() != object.getClass()) {
			return false;
		}
		
		final SurveyQuestion other = (SurveyQuestion) object;

		// Only the id decides equality: two rows with id 7 are equal even if every other field
		// differs.
		if (this.surveyQuestionId != other.surveyQuestionId) {
			return false;
		}
				
		return true;
	}
	
}
