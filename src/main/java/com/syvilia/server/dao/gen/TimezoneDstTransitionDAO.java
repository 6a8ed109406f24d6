/*
 * Declares create, read, update and delete operations for TimezoneDstTransition records; single
 * lookups are by int id only, and the list comes back as a Set with no order in its contract.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.TimezoneDstTransition;

import java.util.Set;

public interface TimezoneDstTransitionDAO {
  public abstract TimezoneDstTransition selectTimezoneDstTransition(int id);
  public abstract Set<TimezoneDstTransition> selectTimezoneDstTransitionList();
  public abstract TimezoneDstTransition insertTimezoneDstTransition(TimezoneDstTransition timezoneDstTransition);
  public abstract void updateTimezoneDstTransition(TimezoneDstTransition timezoneDstTransition);
  public abstract void deleteTimezoneDstTransition(TimezoneDstTransition timezoneDstTransition);
  public abstract void deleteTimezoneDstTransition(int id);
}
