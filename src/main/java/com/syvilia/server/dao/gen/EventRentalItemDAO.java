/*
 * Declares the storage contract for event rental items and their per-language text. Items are
 * fetched by key or by their Event and abbreviation, and all items can be listed. Text rows are
 * written with their owning EventRentalItem and are found only by key or by owner and language.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRentalItem;
import com.syvilia.server.domain.gen.EventRentalItemText;
import com.syvilia.server.domain.gen.LanguageCulture;

import java.util.Set;

/**
 * Event Rental Item Data Access Object Interface
 *
 */
public interface EventRentalItemDAO {
  /**
   * Only insert returns the item; the other writes return void.
   */
  public EventRentalItem insertEventRentalItem(EventRentalItem eventRentalItem);
  public void updateEventRentalItem(EventRentalItem eventRentalItem);
  public void deleteEventRentalItem(int eventRentalItemId);
  public void deleteEventRentalItem(EventRentalItem eventRentalItem);
  public EventRentalItem selectEventRentalItem(int eventRentalItemId);
  /**
   * Looks up an item by its Event and an abbreviation string.
   */
  public EventRentalItem selectEventRentalItem(Event event, String abbreviation);
  public Set<EventRentalItem> selectEventRentalItemList();

  /**
   * The owning item is a separate argument on both insert and update.
   */
  public EventRentalItemText insertEventRentalItemText(EventRentalItem eventRentalItem,
                                                        EventRentalItemText eventRentalItemText);
  public void updateEventRentalItemText(EventRentalItem eventRentalItem,
                                         EventRentalItemText eventRentalItemText);
  public void deleteEventRentalItemText(int eventRentalItemTextId);
  public void deleteEventRentalItemText(EventRentalItemText eventRentalItemText);
  public EventRentalItemText selectEventRentalItemText(int eventRentalItemTextId);
  /**
   * Fetches one item's text in one language; there is no lookup by name or title.
   */
  public EventRentalItemText selectEventRentalItemText(EventRentalItem eventRentalItem,
                                                        LanguageCulture languageCulture);
  public Set<EventRentalItemText> selectEventRentalItemTextList(EventRentalItem eventRentalItem);
}
