/*
 * Flat JPA entity for one role manager row: which event user account manages roles in which event,
 * plus two flags on which staff it may assign. The ids are plain ints and the key is
 * roleManagerId. With @Id on the getter, Hibernate maps the entity through its accessors, and
 * second-level caching is off.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.NONE)
public class RoleManagerSummary {

   private int roleManagerId;
   private int eventUserAccountId;
   private int eventId;
   private boolean allowAssignFreeStaff;
   private boolean allowAssignAllStaff;

   public RoleManagerSummary() {
   }

   @Id
   public int getRoleManagerId() {
      return roleManagerId;
   }

   public void setRoleManagerId(int roleManagerId) {
      this.roleManagerId = roleManagerId;
   }

   public int getEventId() {
      return eventId;
   }

   public void setEventId(int eventId) {
      this.eventId = eventId;
   }

   public int getEventUserAccountId() {
      return eventUserAccountId;
   }

   public void setEventUserAccountId(int eventUserAccountId) {
      this.eventUserAccountId = eventUserAccountId;
   }

   /**
    * Boolean is-getters are valid JPA property getters, so these two map to the properties
    * allowAssignFreeStaff and allowAssignAllStaff.
    */
   public boolean isAllowAssignFreeStaff() {
      return allowAssignFreeStaff;
   }

   public void setAllowAssignFreeStaff(boolean allowAssignFreeStaff) {
      this.allowAssignFreeStaff = allowAssignFreeStaff;
   }

   public boolean isAllowAssignAllStaff() {
      return allowAssignAllStaff;
   }

   public void setAllowAssignAllStaff(boolean allowAssignAllStaff) {
      this.allowAssignAllStaff = allowAssignAllStaff;
   }

   @Transient
   public int getId() {
      return roleManagerId;
   }

   public void dumpToConsole() {
   }
}
