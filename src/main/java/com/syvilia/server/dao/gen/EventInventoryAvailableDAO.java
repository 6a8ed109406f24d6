/*
 * Declares the storage contract for records that pair an Event with a StorePart as available
 * inventory. The interface offers CRUD, a full list, and a lookup by that pair.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventInventoryAvailable;
import com.syvilia.server.domain.gen.StorePart;

import java.util.Set;

/**
 * Event Inventory Available Data Access Object Interface
 *
 */
public interface EventInventoryAvailableDAO {
  public EventInventoryAvailable insertEventInventoryAvailable(EventInventoryAvailable eventInventoryAvailable);
  public void updateEventInventoryAvailable(EventInventoryAvailable eventInventoryAvailable);
  public void deleteEventInventoryAvailable(int eventInventoryAvailableId);
  public void deleteEventInventoryAvailable(EventInventoryAvailable eventInventoryAvailable);
  public EventInventoryAvailable selectEventInventoryAvailable(int eventInventoryAvailableId);
  /**
   * Finds one record by Event and a specific StorePart; EventInventoryRequiredDAO uses a
   * StorePartType here instead.
   */
  public EventInventoryAvailable selectEventInventoryAvailable(Event event,
                                                               StorePart storePart);
  /**
   * Returns records for all events together, with no per-event variant.
   */
  public Set<EventInventoryAvailable> selectEventInventoryAvailableList();
}
