/*
 * Declares the storage contract for event roles and their localized text. A role is found by key
 * or by its Event and an AccountRole, and all roles can be listed. Text rows are written with
 * their owning EventRole, and they are fetched by key, by role and language, or by a title within
 * a language, scoped either to an Organization or to an Event.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.AccountRole;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;

import java.util.Set;

/**
 * Event Role Data Access Object Interface
 *
 */
public interface EventRoleDAO {
  public EventRole insertEventRole(EventRole eventRole);
  public void updateEventRole(EventRole eventRole);
  public void deleteEventRole(int eventRoleId);
  public void deleteEventRole(EventRole eventRole);
  public EventRole selectEventRole(int eventRoleId);
  /**
   * Looks up the event role for one Event and AccountRole pair.
   */
  public EventRole selectEventRole(Event event, AccountRole role);
  public Set<EventRole> selectEventRoleList();

  /**
   * The owning role is passed separately from the text on both insert and update.
   */
  public EventRoleText insertEventRoleText(EventRole eventRole, EventRoleText eventRoleText);
  public void updateEventRoleText(EventRole eventRole, EventRoleText eventRoleText);
  public void deleteEventRoleText(int eventRoleTextId);
  public void deleteEventRoleText(EventRoleText eventRoleText);
  public EventRoleText selectEventRoleText(int eventRoleTextId);
  public EventRoleText selectEventRoleText(EventRole eventRole, LanguageCulture languageCulture);
  /**
   * Organization and Event are different types, so this title search and the next one are separate
   * overloads chosen by the type of the first argument.
   */
  public EventRoleText selectEventRoleText(Organization organization, LanguageCulture languageCulture, String title);
  /**
   * Scopes the title search to a single Event instead of an Organization.
   */
  public EventRoleText selectEventRoleText(Event event, LanguageCulture languageCulture, String title);
  public Set<EventRoleText> selectEventRoleTextList(EventRole eventRole);
}
