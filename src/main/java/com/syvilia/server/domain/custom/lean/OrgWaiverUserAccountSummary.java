/*
 * Pairs a user account with one organization waiver id and two flags about that waiver, as a JPA
 * entity with second-level caching off. Only the user account id carries @Id under property
 * access, so the provider treats each user account id as exactly one row.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.NONE)
public class OrgWaiverUserAccountSummary {
  private long userAccountId;
  private int orgWaiverId;
  private boolean isOrgUserWaiverActive;
  private boolean isOrgWaiverAgreed;
   

  @Id
  public long getUserAccountId() {
    return userAccountId;
  }

  public void setUserAccountId(long userAccountId) {
    this.userAccountId = userAccountId;
  }  

  public int getOrgWaiverId() {
    return orgWaiverId;
  }
  
  public void setOrgWaiverId(int orgWaiverId) {
    this.orgWaiverId = orgWaiverId;
  }  
  
  public boolean getIsOrgUserWaiverActive() {
    return isOrgUserWaiverActive;
  }

  public void setIsOrgUserWaiverActive(boolean isOrgUserWaiverActive) {
    this.isOrgUserWaiverActive = isOrgUserWaiverActive;
  }  
  
  public boolean getIsOrgWaiverAgreed() {
    return isOrgWaiverAgreed;
  }

  public void setIsOrgWaiverAgreed(boolean isOrgWaiverAgreed) {
    this.isOrgWaiverAgreed = isOrgWaiverAgreed;
  }

	/**
	 * Narrows the long id to int by keeping its low 32 bits. For example, 42 stays 42, while
	 * 4294967338 (2^32 + 42) also gives 42.
	 */
	@Transient
	public int getId() {
		return (int) userAccountId;
	}  

  
}
