/*
 * Maps an event user account row with its event id, user account id, away and signed-in flags,
 * picture path and first and last names as an entity outside Hibernate's second-level cache. The
 * @Id on getEventUserAccountId selects property access, so each getter and setter pair, getIsAway
 * and getIsSignedIn included, defines a mapped property, while the @Transient getId only repeats
 * the key. Primitive fields read as 0 or false until set, and the three strings start as null.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage=CacheConcurrencyStrategy.NONE)
public class EventRoleUserDetailsSummary {
	
	private int eventUserAccountId;
	@Id
	public int getEventUserAccountId() {
		return eventUserAccountId;
	}

	public void setEventUserAccountId(int eventUserAccountId) {
		this.eventUserAccountId = eventUserAccountId;
	}

	private int eventId;
	
	public int getEventId() {
		return eventId;
	}

	public void setEventId(int eventId) {
		this.eventId = eventId;
	}
	
	private long userAccountId;

	public long getUserAccountId() {
		return userAccountId;
	}

	public void setUserAccountId(long userAccountId) {
		this.userAccountId = userAccountId;
	}

	private boolean isAway;

	public boolean getIsAway() {
		return isAway;
	}

	public void setIsAway(boolean isAway) {
		this.isAway = isAway;
	}

	private String picturePath;

	public String getPicturePath() {
		return picturePath;
	}

	public void setPicturePath(String picturePath) {
		this.picturePath = picturePath;
	}

	private boolean isSignedIn;

	public boolean getIsSignedIn() {
		return isSignedIn;
	}

	public void setIsSignedIn(boolean isSignedIn) {
		this.isSignedIn = isSignedIn;
	}

	private String firstName;
	
	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	
	private String lastName;
	
	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	@Transient
	public int getId() {
		return this.eventUserAccountId;
	}
	
	
}
