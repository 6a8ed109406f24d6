/*
 * Declares the storage contract for event days and their localized text. A day can be fetched by
 * key or by its Event and a java.util.Date, and all days can be listed. Text rows are written with
 * their owning EventDay, and they can be found by key, by day and language, or by language and
 * name, optionally scoped to an Event.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventDay;
import com.syvilia.server.domain.gen.EventDayText;
import com.syvilia.server.domain.gen.LanguageCulture;

import java.util.Date;
import java.util.Set;

/**
 * Event Day Data Access Object Interface
 *
 */
public interface EventDayDAO {
  public EventDay insertEventDay(EventDay eventDay);
  public void updateEventDay(EventDay eventDay);
  public void deleteEventDay(int eventDayId);
  public void deleteEventDay(EventDay eventDay);
  public EventDay selectEventDay(int eventDayId);
  /**
   * The lookup takes a java.util.Date together with the Event.
   */
  public EventDay selectEventDay(Event event, Date date);
  public Set<EventDay> selectEventDayList();

  /**
   * The owning day is passed separately from the text row.
   */
  public EventDayText insertEventDayText(EventDay eventDay, EventDayText eventDayText);
  public void updateEventDayText(EventDay eventDay, EventDayText eventDayText);
  public void deleteEventDayText(int eventDayTextId);
  public void deleteEventDayText(EventDayText eventDayText);
  public EventDayText selectEventDayText(int eventDayTextId);
  /**
   * The Event narrows a name match across that event's days in one language.
   */
  public EventDayText selectEventDayText(Event event, LanguageCulture languageCulture, String name);
  public EventDayText selectEventDayText(EventDay eventDay, LanguageCulture languageCulture);
  /**
   * Matches by language and name without an Event scope.
   */
  public EventDayText selectEventDayText(LanguageCulture languageCulture, String name);
  public Set<EventDayText> selectEventDayTextList(EventDay eventDay);
}
