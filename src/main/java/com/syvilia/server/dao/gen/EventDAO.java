/*
 * Declares the storage contract for events and their per-language text. Events have CRUD and a
 * full list. Text rows are written with their owning Event, and they can be fetched by key, by
 * event and language, or by language and a name, optionally scoped to an Organization.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;

import java.util.Set;

/**
 * Event Data Access Object Interface
 *
 */
public interface EventDAO {
  public Event insertEvent(Event event);
  public void updateEvent(Event event);
  public void deleteEvent(int eventId);
  public void deleteEvent(Event event);
  public Event selectEvent(int eventId);
  public Set<Event> selectEventList();

  /**
   * Takes the owning Event as a separate argument on both insert and update.
   */
  public EventText insertEventText(Event event, EventText eventText);
  public void updateEventText(Event event, EventText eventText);
  public void deleteEventText(int eventTextId);
  public void deleteEventText(EventText eventText);
  public EventText selectEventText(int eventTextId);
  public EventText selectEventText(Event event, LanguageCulture languageCulture);
  /**
   * The by-name and by-short-name lookups share the parameter types (LanguageCulture,
   * Organization, String), so Java could not tell them apart as overloads; that is why they carry
   * distinct method names.
   */
  public EventText selectEventTextByName(LanguageCulture languageCulture, Organization organization, String name);
  public EventText selectEventTextByShortName(LanguageCulture languageCulture, Organization organization, String shortName);
  /**
   * Searches by name with no Organization scope, unlike selectEventTextByName.
   */
  public EventText selectEventText(LanguageCulture languageCulture, String name);
  public Set<EventText> selectEventTextList(Event event);
}
