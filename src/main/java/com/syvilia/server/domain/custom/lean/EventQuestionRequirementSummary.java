/*
 * Maps an event-question requirement row, keyed by eventQuestionRequirementId, with the event and
 * question ids and enabled and required flags. The @Id on a getter selects property access, so the
 * getIsEnabled and getIsRequired pairs map as properties named isEnabled and isRequired. getId is
 * @Transient and only repeats the key. Second-level caching is off through
 * CacheConcurrencyStrategy.NONE.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage=CacheConcurrencyStrategy.NONE)
public class EventQuestionRequirementSummary {

	private int eventId;
	public int getEventId() {
		return eventId;
	}
	public void setEventId(int eventId) {
		this.eventId = eventId;
	}
	
	private int questionId;
	public int getQuestionId() {
		return questionId;
	}
	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}
	
	private boolean isEnabled;	
	public boolean getIsEnabled() {
		return isEnabled;
	}
	public void setIsEnabled(boolean enabled) {
		this.isEnabled = enabled;
	}
	
	private boolean isRequired;	
	public boolean getIsRequired() {
		return isRequired;
	}
	public void setIsRequired(boolean required) {
		this.isRequired = required;
	}
	
	private int eventQuestionRequirementId;

	@Id
	public int getEventQuestionRequirementId() {
		return eventQuestionRequirementId;
	}

	public void setEventQuestionRequirementId(int eventQuestionRequirementId) {
		this.eventQuestionRequirementId = eventQuestionRequirementId;
	}
	
	@Transient
	public int getId() {
		return this.eventQuestionRequirementId;
	}
}
