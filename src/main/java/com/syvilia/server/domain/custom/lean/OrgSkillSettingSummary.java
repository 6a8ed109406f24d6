/*
 * Holds the view and add permissions an organization has for one event skill, as a JPA entity with
 * second-level caching off. @Id on both getEventSkillId and getOrganizationId makes the pair of
 * skill id and organization id the identity under property access. The entity therefore acts as
 * its own composite key, which is why it implements Serializable.
 */
package com.syvilia.server.domain.custom.lean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.NONE)
public class OrgSkillSettingSummary implements Serializable {
	private Integer eventSkillId;
	private Integer organizationId;
	private boolean isAllowedToView;
	private boolean isAllowedToAdd;
	
	@Id
	public Integer getEventSkillId() {
		return eventSkillId;
	}
	
	public void setEventSkillId(Integer eventSkillId) {
		this.eventSkillId = eventSkillId;
	}
	
	/**
	 * Second half of the key: two rows may share a skill id as long as their organization ids
	 * differ.
	 */
	@Id
	public Integer getOrganizationId() {
		return organizationId;
	}
	
	public void setOrganizationId(Integer organizationId) {
		this.organizationId = organizationId;
	}

	/**
	 * Primitive flags read false until a setter runs.
	 */
	public boolean getIsAllowedToView() {
		return isAllowedToView;
	}
	
	public void setIsAllowedToView(boolean isAllowedToView) {
		this.isAllowedToView = isAllowedToView;
	}
	
	public boolean getIsAllowedToAdd() {
		return isAllowedToAdd;
	}
	
	public void setIsAllowedToAdd(boolean isAllowedToAdd) {
		this.isAllowedToAdd = isAllowedToAdd;
	}
	
	
	/**
	 * Unmapped alias of the skill id. It is not unboxed, so it may return null.
	 */
	@Transient
	public Integer getId() {
		return eventSkillId;
	}

}
