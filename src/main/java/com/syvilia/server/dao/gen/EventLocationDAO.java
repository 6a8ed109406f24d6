/*
 * Declares the storage contract for event locations and their localized text. Locations have CRUD
 * and a full list. Text rows are written with their owning EventLocation, and they are fetched by
 * key, by location and language, or by an EventVenue, language and name. Each of the last two
 * lookups appears twice with the same parameter types in a different order.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventLocation;
import com.syvilia.server.domain.gen.EventLocationText;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.domain.gen.LanguageCulture;

import java.util.Set;

/**
 * Event Location Data Access Object Interface
 *
 */
public interface EventLocationDAO {
  public EventLocation insertEventLocation(EventLocation eventLocation);
  public void updateEventLocation(EventLocation eventLocation);
  public void deleteEventLocation(int eventLocationId);
  public void deleteEventLocation(EventLocation eventLocation);
  public EventLocation selectEventLocation(int eventLocationId);
  public Set<EventLocation> selectEventLocationList();

  /**
   * The owning location is a separate argument on both insert and update.
   */
  public EventLocationText insertEventLocationText(EventLocation eventLocation, EventLocationText eventLocationText);
  public void updateEventLocationText(EventLocation eventLocation, EventLocationText eventLocationText);
  public void deleteEventLocationText(int eventLocationTextId);
  public void deleteEventLocationText(EventLocationText eventLocationText);
  public EventLocationText selectEventLocationText(int eventLocationTextId);
  /**
   * Java picks between this overload and the one taking (LanguageCulture, EventVenue, String)
   * purely by argument order, so swapping the first two arguments calls the other method.
   */
  public EventLocationText selectEventLocationText(EventVenue eventVenue, LanguageCulture languageCulture, String name);
  /**
   * Same types as the next overload but in reverse order; which of the two runs depends only on
   * whether the caller passes the location or the language first.
   */
  public EventLocationText selectEventLocationText(EventLocation eventLocation, LanguageCulture languageCulture);
  public EventLocationText selectEventLocationText(LanguageCulture languageCulture, EventLocation eventLocation);
  public EventLocationText selectEventLocationText(LanguageCulture languageCulture, EventVenue eventVenue, String name);
  /**
   * Lists the text rows of one location; there is no overload that takes a language.
   */
  public Set<EventLocationText> selectEventLocationTextList(EventLocation eventLocation);
}
