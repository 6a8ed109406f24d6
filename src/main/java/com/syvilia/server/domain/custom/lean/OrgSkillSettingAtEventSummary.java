/*
 * Records, for one skill id, organization and event, whether the skill is enabled and whether it
 * may be viewed and added. It is a JPA entity with second-level caching off. @Id on two getters
 * makes the pair of skill id and organization id the identity under property access. The class
 * implements Serializable, which Hibernate requires of an entity that serves as its own composite
 * key.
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
public class OrgSkillSettingAtEventSummary implements Serializable {
	private Integer ghostEventSkillId;
	private Integer organizationId;
	private Integer eventId;
	/**
	 * Primitive flags read false until set.
	 */
	private boolean isEnabled;
	private boolean isAllowedToView;
	private boolean isAllowedToAdd;
	
	@Id
	public Integer getGhostEventSkillId() {
		return ghostEventSkillId;
	}
	public void setGhostEventSkillId(Integer ghostEventSkillId) {
		this.ghostEventSkillId = ghostEventSkillId;
	}
	@Id
	public Integer getOrganizationId() {
		return organizationId;
	}
	public void setOrganizationId(Integer organizationId) {
		this.organizationId = organizationId;
	}
	public Integer getEventId() {
		return eventId;
	}
	public void setEventId(Integer eventId) {
		this.eventId = eventId;
	}
	public boolean getIsEnabled() {
		return isEnabled;
	}
	public void setIsEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}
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
	 * Returns only the skill id, so rows for the same skill in different organizations share it:
	 * keys (7, 1) and (7, 2) both give 7. It returns the boxed Integer, so it is null while the
	 * skill id is unset.
	 */
	@Transient
	public Integer getId() {
		return ghostEventSkillId;
	}

}
