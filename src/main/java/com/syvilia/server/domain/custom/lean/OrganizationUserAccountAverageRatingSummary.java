/*
 * Holds one user account id with an average star rating as a float, as a JPA entity with
 * second-level caching off. @Id on the getter selects property access.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.NONE)
public class OrganizationUserAccountAverageRatingSummary {
  private long userAccountId;
  private float averageStarRating;
	
  @Id
  public long getUserAccountId() {
    return userAccountId;
  }

  public void setUserAccountId(long userAccountId) {
    this.userAccountId = userAccountId;
  }
  
  public float getAverageStarRating() {
    return averageStarRating;
  }

  public void setAverageStarRating(float averageStarRating) {
    this.averageStarRating = averageStarRating;
  }
  
	/**
	 * Casts the long id to int and keeps only the low 32 bits, so ids above 2147483647 come back
	 * changed. For example, 2147483648 becomes -2147483648.
	 */
	@Transient
	public int getId() {
		return (int) userAccountId;
	}  
  
  public void dumpToConsole() {
  }
  
}
