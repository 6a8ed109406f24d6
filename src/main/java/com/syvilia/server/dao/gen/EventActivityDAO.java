/*
 * Declares the storage contract for event activities and their localized text. Activities have
 * CRUD by id or object and a full list, but no name lookup. Text rows are written with their
 * owning EventActivity, and they can be found by key, by owner and language, or by title, either
 * on its own within a language or further narrowed by Organization.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventActivity;
import com.syvilia.server.domain.gen.EventActivityText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;

import java.util.Set;

/**
 * Event Activity Data Access Object Interface
 *
 */
public interface EventActivityDAO {
  public EventActivity insertEventActivity(EventActivity eventActivity);
  public void updateEventActivity(EventActivity eventActivity);
  public void deleteEventActivity(int eventActivityId);
  public void deleteEventActivity(EventActivity eventActivity);
  public EventActivity selectEventActivity(int eventActivityId);
  /**
   * Takes no filter, so it returns every activity as a Set, which holds no duplicates under
   * equals.
   */
  public Set<EventActivity> selectEventActivityList();

  /**
   * The owning activity is passed separately from the text on both insert and update.
   */
  public EventActivityText insertEventActivityText(EventActivity eventActivity, EventActivityText eventActivityText);
  public void updateEventActivityText(EventActivity eventActivity, EventActivityText eventActivityText);
  public void deleteEventActivityText(int eventActivityTextId);
  public void deleteEventActivityText(EventActivityText eventActivityText);
  public EventActivityText selectEventActivityText(int eventActivityTextId);
  /**
   * Finds text by language and title alone; the next overloads add the owner or an Organization as
   * a further key.
   */
  public EventActivityText selectEventActivityText(LanguageCulture languageCulture, String title);
  public EventActivityText selectEventActivityText(EventActivity eventActivity, LanguageCulture languageCulture);
  /**
   * Narrows the title lookup to one Organization within the language.
   */
  public EventActivityText selectEventActivityText(Organization organization, LanguageCulture languageCulture, String title);
  public Set<EventActivityText> selectEventActivityTextList(EventActivity eventActivity);
}
