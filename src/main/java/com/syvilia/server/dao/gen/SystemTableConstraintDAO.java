/*
 * Declares create, read, update and delete operations for SystemTableConstraint records; the only
 * single-record lookup is by int id.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.SystemTableConstraint;

import java.util.Set;

public interface SystemTableConstraintDAO {
  public abstract SystemTableConstraint selectSystemTableConstraint(int id);
  public abstract Set<SystemTableConstraint> selectSystemTableConstraintList();
  /**
   * Insert returns an entity while update and delete return nothing; this interface does not fix
   * whether that entity is the same object as the argument.
   */
  public abstract SystemTableConstraint insertSystemTableConstraint(SystemTableConstraint systemTableConstraint);
  public abstract void updateSystemTableConstraint(SystemTableConstraint systemTableConstraint);
  public abstract void deleteSystemTableConstraint(SystemTableConstraint systemTableConstraint);
  public abstract void deleteSystemTableConstraint(int id);
}
