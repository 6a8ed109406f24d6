/*
 * Carries one event user account with its user account id, sign-in flag, creation date, first and
 * last name, email and preferred language id. It is a JPA entity with the second-level cache
 * turned off. @Id on getEventUserAccountId makes the provider use property access, so persistent
 * properties come from the getter/setter pairs. getId is @Transient and returns the same event
 * user account id.
 */
package com.syvilia.server.domain.custom.lean;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.NONE)
public class EventUserAccountSummary {
  private int eventUserAccountId;
  /**
   * Held as a long, wider than the int event user account id that identifies the row.
   */
  private long userAccountId; 
  /**
   * Exposed as getIsSignedIn/setIsSignedIn, so under property access the persistent property is
   * named isSignedIn rather than signedIn. It is a primitive, so it reads false until set.
   */
  private boolean isSignedIn;
  /**
   * The getter hands back this same mutable Date object, not a copy.
   */
  private Date dateCreated;
  private String firstname;
  private String lastname;
  private String email;
  private int preferredLanguageId;
	
  public String getLastname() {
		return lastname;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	public String getFirstname() {
		return firstname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	@Id
	public int getEventUserAccountId() {
    return eventUserAccountId;
  }
	
	@Transient
	public int getId() {
		return eventUserAccountId;
	}  

  public void setEventUserAccountId(int eventUserAccountId) {
    this.eventUserAccountId = eventUserAccountId;
  }
  
  public long getUserAccountId() {
    return userAccountId;
  }

  public void setUserAccountId(long userAccountId) {
    this.userAccountId = userAccountId;
  }  
  
  public boolean getIsSignedIn() {
    return isSignedIn;
  }

  public void setIsSignedIn(boolean isSignedIn) {
    this.isSignedIn = isSignedIn;
  }

  public Date getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(Date dateCreated) {
    this.dateCreated = dateCreated;
  }
  

  public int getPreferredLanguageId() {
		return preferredLanguageId;
	}

	public void setPreferredLanguageId(int preferredLanguageId) {
		this.preferredLanguageId = preferredLanguageId;
	}

	public void dumpToConsole() {
  }
  
}
