/*
 * Declares plain storage operations for event inventory items: CRUD by id or object and a full
 * list, with no lookup by related objects.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventInventoryItem;

import java.util.Set;

/**
 * Event Inventory Item Data Access Object Interface
 *
 */
public interface EventInventoryItemDAO {
  /**
   * Only insert returns the entity; the other writes return void.
   */
  public EventInventoryItem insertEventInventoryItem(EventInventoryItem eventInventoryItem);
  public void updateEventInventoryItem(EventInventoryItem eventInventoryItem);
  public void deleteEventInventoryItem(int eventInventoryItemId);
  public void deleteEventInventoryItem(EventInventoryItem eventInventoryItem);
  public EventInventoryItem selectEventInventoryItem(int eventInventoryItemId);
  /**
   * Returns every item as a Set, which holds no duplicates under equals.
   */
  public Set<EventInventoryItem> selectEventInventoryItemList();
}
