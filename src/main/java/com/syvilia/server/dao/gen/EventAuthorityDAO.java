/*
 * Declares the storage contract for event authorities, each pairing an Event with a UiAuthority,
 * and for their localized text. Authorities have CRUD, a pair lookup and a list. Text rows are
 * written together with their owning EventAuthority, and they can be found by key, by owner and
 * language, or by language and name, with or without an Event to narrow the search.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventAuthority;
import com.syvilia.server.domain.gen.EventAuthorityText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiAuthority;

import java.util.Set;

/**
 * Event Authority Data Access Object Interface
 *
 */
public interface EventAuthorityDAO {
  public EventAuthority insertEventAuthority(EventAuthority eventAuthority);
  public void updateEventAuthority(EventAuthority eventAuthority);
  public void deleteEventAuthority(int eventAuthorityId);
  public void deleteEventAuthority(EventAuthority eventAuthority);
  public EventAuthority selectEventAuthority(int eventAuthorityId);
  /**
   * Looks up the single authority record for one Event and UiAuthority pair.
   */
  public EventAuthority selectEventAuthority(Event event, UiAuthority uiAuthority);
  public Set<EventAuthority> selectEventAuthorityList();

  /**
   * The owning authority is a separate argument from the text on both insert and update.
   */
  public EventAuthorityText insertEventAuthorityText(EventAuthority eventAuthority,
                                                     EventAuthorityText eventAuthorityText);
  public void updateEventAuthorityText(EventAuthority eventAuthority,
                                         EventAuthorityText eventAuthorityText);
  public void deleteEventAuthorityText(int eventAuthorityTextId);
  public void deleteEventAuthorityText(EventAuthorityText eventAuthorityText);
  public EventAuthorityText selectEventAuthorityText(int eventAuthorityTextId);
  /**
   * Matches by language and name alone, across all events.
   */
  public EventAuthorityText selectEventAuthorityText(LanguageCulture languageCulture, String name);
  /**
   * Adds an Event as scope to the same language and name search.
   */
  public EventAuthorityText selectEventAuthorityText(Event event, LanguageCulture languageCulture, String name);
  /**
   * Finds the text of a known authority in one language.
   */
  public EventAuthorityText selectEventAuthorityText(EventAuthority eventAuthority, LanguageCulture languageCulture);
  public Set<EventAuthorityText> selectEventAuthorityTextList(EventAuthority eventAuthority);
}
