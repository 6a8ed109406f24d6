/*
 * Declares the storage contract for link records joining an EventRole to an EventAuthority. The
 * interface offers CRUD, a list, and a lookup by the pair.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventAuthority;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleAuthority;

import java.util.Set;

/**
 * Event Role Authority Data Access Object Interface
 *
 */
public interface EventRoleAuthorityDAO {
  public EventRoleAuthority insertEventRoleAuthority(EventRoleAuthority eventRoleAuthority);
  public void updateEventRoleAuthority(EventRoleAuthority eventRoleAuthority);
  public void deleteEventRoleAuthority(int eventRoleAuthorityId);
  public void deleteEventRoleAuthority(EventRoleAuthority eventRoleAuthority);
  public EventRoleAuthority selectEventRoleAuthority(int eventRoleAuthorityId);
  /**
   * Finds one link by its role and authority, given in that order.
   */
  public EventRoleAuthority selectEventRoleAuthority(EventRole eventRole, EventAuthority eventAuthority);
  /**
   * Returns all links across every role.
   */
  public Set<EventRoleAuthority> selectEventRoleAuthorityList();
}
