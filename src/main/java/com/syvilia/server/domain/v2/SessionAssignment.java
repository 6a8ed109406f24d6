/*
 * Holds, without persistence annotations, one person's assignment to one session: nullable boxed
 * references, a supervisor flag, attendance flags and an optional rating. Identity is defined by
 * ID alone.
 */
package com.syvilia.server.domain.v2;

import java.util.Objects;

public class SessionAssignment {
	/**
	 * Boxed and may be null; equals and hashCode both handle that case explicitly.
	 */
	private Long ID;
	private Long sessionID;
	private Long personID;
	private Boolean isSupervisor;
	private Boolean chosen;
	private Boolean arrived;
	private Boolean noShow;
	private Boolean late;
	private Boolean lastMinuteHero;
	private Integer rating;

	public Long getID() {
		return ID;
	}

	public void setID(Long ID) {
		this.ID = ID;
	}

	public Long getPersonID() {
		return personID;
	}

	public void setPersonID(Long personID) {
		this.personID = personID;
	}

	public Long getSessionID() {
		return sessionID;
	}

	public void setSessionID(Long sessionID) {
		this.sessionID = sessionID;
	}

	public Boolean getIsSupervisor() {
		return isSupervisor;
	}

	public void setIsSupervisor(Boolean isSupervisor) {
		this.isSupervisor = isSupervisor;
	}

	public Boolean getChosen() {
		return chosen;
	}

	public void setChosen(Boolean chosen) {
		this.chosen = chosen;
	}

	public Boolean getArrived() {
		return arrived;
	}

	public void setArrived(Boolean arrived) {
		this.arrived = arrived;
	}

	public Boolean getNoShow() {
		return noShow;
	}

	public void setNoShow(Boolean noShow) {
		this.noShow = noShow;
	}

	public Boolean getLate() {
		return late;
	}
	
	public void setLate(Boolean late) {
		this.late = late;
	}
	
	public Boolean getLastMinuteHero() {
		return lastMinuteHero;
	}
	
	public void setLastMinuteHero(Boolean lastMinuteHero) {
		this.lastMinuteHero = lastMinuteHero;
	}
	
	public Integer getRating() {
		return rating;
	}
	
	public void setRating(Integer rating) {
		this.rating = rating;
	}

	@Override
	public boolean equals(Object o) {
		// The instanceof test also rejects null, and it lets a subclass instance compare equal
		// when the IDs match.
		if (!(o instanceof SessionAssignment))
			return false;
		else {
			SessionAssignment other = (SessionAssignment) o;
			// Two assignments that both have a null ID count as equal, since Objects.equals(null,
			// null) is true.
			return Objects.equals(this.ID, other.ID);
		}
	}

	@Override
	public int hashCode() {
		// A null ID hashes to 0, which keeps hashCode consistent with the equality of null-ID
		// instances.
		return ID == null ? 0 : ID.hashCode();
	}
}
