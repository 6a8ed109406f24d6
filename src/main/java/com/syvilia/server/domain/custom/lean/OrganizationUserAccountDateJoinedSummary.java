/*
 * Gathers four organization dates for one user account (member joined, manager joined, event
 * joined and approval) as a JPA entity with second-level caching off. @Id on getUserAccountId
 * gives property access, so each date is mapped through its get/set pair. Any date left unset
 * stays null.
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
public class OrganizationUserAccountDateJoinedSummary {
  private long userAccountId;
  /**
   * Each Date is kept and handed back as the same mutable object, so changing one a caller got
   * from a getter changes this summary too.
   */
  private Date organizationMemberJoinedDate;
  private Date organizationManagerJoinedDate;
  private Date organizationEventJoinedDate;
  private Date organizationApprovalDate;
	
  @Id
  public long getUserAccountId() {
    return userAccountId;
  }

  public void setUserAccountId(long userAccountId) {
    this.userAccountId = userAccountId;
  }

  public Date getOrganizationMemberJoinedDate() {
    return organizationMemberJoinedDate;
  }

  public void setOrganizationMemberJoinedDate(Date organizationMemberJoinedDate) {
    this.organizationMemberJoinedDate = organizationMemberJoinedDate;
  }  

  public Date getOrganizationManagerJoinedDate() {
    return organizationManagerJoinedDate;
  }

  public void setOrganizationManagerJoinedDate(Date organizationManagerJoinedDate) {
    this.organizationManagerJoinedDate = organizationManagerJoinedDate;
  }  
  
  public Date getOrganizationEventJoinedDate() {
    return organizationEventJoinedDate;
  }

  public void setOrganizationEventJoinedDate(Date organizationEventJoinedDate) {
    this.organizationEventJoinedDate = organizationEventJoinedDate;
  } 
  
  public Date getOrganizationApprovalDate() {
    return organizationApprovalDate;
  }

  public void setOrganizationApprovalDate(Date organizationApprovalDate) {
    this.organizationApprovalDate = organizationApprovalDate;
  } 
  
	/**
	 * Narrows the long id to int. For example, 4294967297 gives 1, so the result matches
	 * getUserAccountId only while the id fits in an int.
	 */
	@Transient
	public int getId() {
		return (int) userAccountId;
	}  
  
  public void dumpToConsole() {
  }
  
}
