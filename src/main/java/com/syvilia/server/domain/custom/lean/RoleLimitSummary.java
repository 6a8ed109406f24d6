/*
 * Flat JPA entity for one role limit row, pairing an event user account id with an event role id
 * under its own key. Associations appear as plain ints, and second-level caching is off.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.NONE)
public class RoleLimitSummary {

   private int roleLimitId;
   private int eventUserAccountId;
   private int eventRoleId;

   public RoleLimitSummary() {
   }

   @Id
   public int getRoleLimitId() {
      return roleLimitId;
   }

   public void setRoleLimitId(int roleLimitId) {
      this.roleLimitId = roleLimitId;
   }

   public int getEventUserAccountId() {
      return eventUserAccountId;
   }

   public void setEventUserAccountId(int eventUserAccountId) {
      this.eventUserAccountId = eventUserAccountId;
   }

   public int getEventRoleId() {
      return eventRoleId;
   }

   public void setEventRoleId(int eventRoleId) {
      this.eventRoleId = eventRoleId;
   }

   @Transient
   public int getId() {
      return roleLimitId;
   }

   public void dumpToConsole() {
   }
}
