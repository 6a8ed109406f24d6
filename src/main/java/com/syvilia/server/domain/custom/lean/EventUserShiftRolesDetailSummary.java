/*
 * Describes one event shift role: its shift, role and organization ids, role code, public flag,
 * location and venue ids, and start and end dates. It is a JPA entity with second-level caching
 * off. Here @Id is on the eventShiftRoleId field, so the provider uses field access and reads and
 * writes the fields directly. The accessors serve Java callers only, and the class has no getId
 * alias or @Transient member.
 */
package com.syvilia.server.domain.custom.lean;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.NONE)
public class EventUserShiftRolesDetailSummary {
 
  @Id
  private int eventShiftRoleId;
  private int eventShiftId;
  private int eventRoleId;
  private int organizationId;
  private String eventRoleCode;
  /**
   * Read through isIsPublic and written through setIsPublic. Under field access, the mapping comes
   * from the field name isPublic, not from these accessor names.
   */
  private boolean isPublic;
  private int eventLocationId;
  private int eventVenueId;
  /**
   * Dates are stored and returned as the same mutable Date objects, with no copy made.
   */
  private Date dateStart;
  private Date dateEnd; 

  public EventUserShiftRolesDetailSummary() {
    
  }
    
  public int getEventShiftRoleId() {
    return eventShiftRoleId;
  }

  public void setEventShiftRoleId(int eventShiftRoleId) {
    this.eventShiftRoleId = eventShiftRoleId;
  }
  
  public int getEventShiftId() {
    return eventShiftId;
  }

  /**
   * Under field access this setter name plays no part in the mapping. Callers write eventShiftId
   * through setEventShifId and read it through getEventShiftId.
   */
  public void setEventShifId(int eventShiftId) {
    this.eventShiftId = eventShiftId;
  }

  public int getEventRoleId() {
    return eventRoleId;
  }

  public void setEventRoleId(int eventRoleId) {
    this.eventRoleId = eventRoleId;
  }

  public int getOrganizationId() {
    return organizationId;
  }

  public void setOrganizationId(int organizationId) {
    this.organizationId = organizationId;
  }

  public String getEventRoleCode() {
    return eventRoleCode;
  }

  public void setEventRoleCode(String eventRoleCode) {
    this.eventRoleCode = eventRoleCode;
  }
  
  public boolean isIsPublic() {
    return isPublic;
  }

  public void setIsPublic(boolean isPublic) {
    this.isPublic = isPublic;
  }

  public int getEventLocationId() {
    return eventLocationId;
  }

  public void setEventLocationId(int eventLocationId) {
    this.eventLocationId = eventLocationId;
  }
  
  public int getEventVenueId() {
    return eventVenueId;
  }

  public void setEventVenueId(int eventVenueId) {
    this.eventVenueId = eventVenueId;
  }

  public Date getDateStart() {
    return dateStart;
  }

  public void setDateStart(Date dateStart) {
    this.dateStart = dateStart;
  }

  public Date getDateEnd() {
    return dateEnd;
  }

  public void setDateEnd(Date dateEnd) {
    this.dateEnd = dateEnd;
  }
  
 

}
