/*
 * Declares plain storage operations for event profile requirements: CRUD by id or object and a
 * full list.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventProfileRequirement;

import java.util.Set;

/**
 * Event Profile Requirement Data Access Object Interface
 *
 */
public interface EventProfileRequirementDAO {
  /**
   * Insert returns the entity; update and both deletes return void.
   */
  public EventProfileRequirement insertEventProfileRequirement(EventProfileRequirement eventProfileRequirement);
  public void updateEventProfileRequirement(EventProfileRequirement eventProfileRequirement);
  public void deleteEventProfileRequirement(int eventProfileRequirementId);
  public void deleteEventProfileRequirement(EventProfileRequirement eventProfileRequirement);
  public EventProfileRequirement selectEventProfileRequirement(int eventProfileRequirementId);
  /**
   * Takes no filter, so it returns every requirement.
   */
  public Set<EventProfileRequirement> selectEventProfileRequirementList();
}
