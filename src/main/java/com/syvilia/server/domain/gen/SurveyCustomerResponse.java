/*
 * Maps a row of public.survey_customer_response, which is a user account's chosen answer to a
 * survey question. It can also hold free text in otherResponse and optional links to an
 * organization, a language culture and an event user account. It owns the foreign keys behind
 * SurveyAnswer's surveyCustomerResponses set. The question, answer and user account columns are
 * not nullable, and the shorter constructor fills exactly those plus the creation time. No unique
 * constraint is declared on this table. The mapping is on the getters, and the identity column
 * supplies the id that equality relies on.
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

@Entity
@Table(name = "survey_customer_response", schema = "public")
public class SurveyCustomerResponse implements Serializable {

	private int surveyCustomerResponseId;
	private SurveyQuestion surveyQuestion;
	private Organization organization;
	private LanguageCulture languageCulture;
	private SurveyAnswer surveyAnswer;
	private EventUserAccount eventUserAccount;
	private UserAccount userAccount;
	private Date dateCreated;
	private Date dateModified;
	private String otherResponse;

	public SurveyCustomerResponse() {
	}

	/**
	 * Sets every non-nullable column. Organization, language culture, event user account,
	 * dateModified and otherResponse stay null.
	 */
	public SurveyCustomerResponse(SurveyQuestion surveyQuestion,
			SurveyAnswer surveyAnswer, UserAccount userAccount,
			Date dateCreated) {
		this.surveyQuestion = surveyQuestion;
		this.surveyAnswer = surveyAnswer;
		this.userAccount = userAccount;
		this.dateCreated = dateCreated;
	}

	/**
	 * Any of the nullable references may be passed as null. Question, answer, user account and
	 * dateCreated must be non-null before persisting.
	 */
	public SurveyCustomerResponse(SurveyQuestion surveyQuestion,
			Organization organization, LanguageCulture languageCulture,
			SurveyAnswer surveyAnswer, EventUserAccount eventUserAccount,
			UserAccount userAccount, Date dateCreated, Date dateModified,
			String otherResponse) {
		this.surveyQuestion = surveyQuestion;
		this.organization = organization;
		this.languageCulture = languageCulture;
		this.surveyAnswer = surveyAnswer;
		this.eventUserAccount = eventUserAccount;
		this.userAccount = userAccount;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.otherResponse = otherResponse;
	}

	@Column(name = "survey_customer_response_id", nullable = false, unique = true)
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	public int getSurveyCustomerResponseId() {
		return this.surveyCustomerResponseId;
	}

	public void setSurveyCustomerResponseId(int surveyCustomerResponseId) {
		this.surveyCustomerResponseId = surveyCustomerResponseId;
	}

	/**
	 * Question and answer are stored as separate foreign keys, and this class does not relate the
	 * answer's own question to this one.
	 */
	@JoinColumn(name = "survey_question_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public SurveyQuestion getSurveyQuestion() {
		return this.surveyQuestion;
	}

	public void setSurveyQuestion(SurveyQuestion surveyQuestion) {
		this.surveyQuestion = surveyQuestion;
	}

	/**
	 * Optional link: this join column allows null, unlike the question, answer and user account
	 * links.
	 */
	@JoinColumn(name = "organization_id")
	@ManyToOne(fetch = FetchType.LAZY)
	public Organization getOrganization() {
		return this.organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
	}

	@JoinColumn(name = "language_culture_id")
	@ManyToOne(fetch = FetchType.LAZY)
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	@JoinColumn(name = "survey_answer_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public SurveyAnswer getSurveyAnswer() {
		return this.surveyAnswer;
	}

	public void setSurveyAnswer(SurveyAnswer surveyAnswer) {
		this.surveyAnswer = surveyAnswer;
	}

	/**
	 * Optional, and held alongside the required user account. The two can be set independently.
	 */
	@JoinColumn(name = "event_user_account_id")
	@ManyToOne(fetch = FetchType.LAZY)
	public EventUserAccount getEventUserAccount() {
		return this.eventUserAccount;
	}

	public void setEventUserAccount(EventUserAccount eventUserAccount) {
		this.eventUserAccount = eventUserAccount;
	}

	@JoinColumn(name = "user_account_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public UserAccount getUserAccount() {
		return this.userAccount;
	}

	public void setUserAccount(UserAccount userAccount) {
		this.userAccount = userAccount;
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

	/**
	 * Optional free text of up to 4000 characters, stored next to the chosen answer.
	 */
	@Column(name = "other_response", length = 4000)
	public String getOtherResponse() {
		return this.otherResponse;
	}

	public void setOtherResponse(String otherResponse) {
		this.otherResponse = otherResponse;
	}

	@Transient
	public int getId() {
		return surveyCustomerResponseId;
	}

	@Transient
	public void setId(int id) {
		this.surveyCustomerResponseId = id;
	}

	@Override
	public int hashCode() {
		return surveyCustomerResponseId;
	}

	/**
	 * Only runtime class and id count. For example, responses with ids 5 and 5 are equal and 5 and
	 * 6 are not, whatever answers they hold.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (this == obj) {
			return true;
		} else if (getClass() != obj.getClass()) {
			return false;
		}

		SurveyCustomerResponse other = (SurveyCustomerResponse) obj;

		return this.surveyCustomerResponseId == other.surveyCustomerResponseId;
	}

}
