/*
 * Declares the storage contract for records that pair an Event with a StorePartType as required
 * inventory. The interface offers CRUD, a full list, and a lookup by that pair.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventInventoryRequired;
import com.syvilia.server.domain.gen.StorePartType;

import java.util.Set;

/**
 * Event Inventory Required Data Access Object Interface
 *
 */
public interface EventInventoryRequiredDAO {
  public EventInventoryRequired insertEventInventoryRequired(EventInventoryRequired eventInventoryRequired);
  public void updateEventInventoryRequired(EventInventoryRequired eventInventoryRequired);
  public void deleteEventInventoryRequired(int eventInventoryRequiredId);
  public void deleteEventInventoryRequired(EventInventoryRequired eventInventoryRequired);
  public EventInventoryRequired selectEventInventoryRequired(int eventInventoryRequiredId);
  /**
   * Keyed by StorePartType, whereas the available-inventory lookup takes a single StorePart.
   */
  public EventInventoryRequired selectEventInventoryRequired(Event event,
                                                           StorePartType storePartType);
  /**
   * Returns records for all events together.
   */
  public Set<EventInventoryRequired> selectEventInventoryRequiredList();
}
