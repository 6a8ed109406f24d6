/*
 * Declares the storage contract for event rental categories and their per-language text. A
 * category is fetched by key or by its Event and abbreviation, and all categories can be listed.
 * Text rows are written with their owning EventRentalCategory and are looked up only by key or by
 * owner and language; there is no name lookup.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRentalCategory;
import com.syvilia.server.domain.gen.EventRentalCategoryText;
import com.syvilia.server.domain.gen.LanguageCulture;

import java.util.Set;

/**
 * Event Rental Category Data Access Object Interface
 *
 */
public interface EventRentalCategoryDAO {
  /**
   * Only insert returns the category; the other writes return void.
   */
  public EventRentalCategory insertEventRentalCategory(EventRentalCategory eventRentalCategory);
  public void updateEventRentalCategory(EventRentalCategory eventRentalCategory);
  public void deleteEventRentalCategory(int eventRentalCategoryId);
  public void deleteEventRentalCategory(EventRentalCategory eventRentalCategory);
  public EventRentalCategory selectEventRentalCategory(int eventRentalCategoryId);
  /**
   * Looks up a category by its Event and an abbreviation string, so the same abbreviation can be
   * matched separately under different events.
   */
  public EventRentalCategory selectEventRentalCategory(Event event, String abbreviation);
  public Set<EventRentalCategory> selectEventRentalCategoryList();

  /**
   * The owning category is passed separately from the text on both insert and update.
   */
  public EventRentalCategoryText insertEventRentalCategoryText(EventRentalCategory eventRentalCategory,
                                                               EventRentalCategoryText eventRentalCategoryText);
  public void updateEventRentalCategoryText(EventRentalCategory eventRentalCategory,
                                            EventRentalCategoryText eventRentalCategoryText);
  public void deleteEventRentalCategoryText(int eventRentalCategoryTextId);
  public void deleteEventRentalCategoryText(EventRentalCategoryText eventRentalCategoryText);
  public EventRentalCategoryText selectEventRentalCategoryText(int eventRentalCategoryTextId);
  /**
   * Finds one category's text in one language; this and lookup by key are the only ways to fetch
   * text here.
   */
  public EventRentalCategoryText selectEventRentalCategoryText(EventRentalCategory eventRentalCategory,
                                                               LanguageCulture languageCulture);
  /**
   * Lists every language's text for one category.
   */
  public Set<EventRentalCategoryText> selectEventRentalCategoryTextList(EventRentalCategory eventRentalCategory);
}
