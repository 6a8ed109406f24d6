/*
 * Declares the storage contract for link records joining an EventAuthority to a
 * UiFeatureCollection. CRUD, a list and a pair lookup cover the whole interface, and there is no
 * text part.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventAuthority;
import com.syvilia.server.domain.gen.EventAuthorityFeatureCollection;
import com.syvilia.server.domain.gen.UiFeatureCollection;

import java.util.Set;

/**
 * Event Authority Feature Collection Data Access Object Interface
 *
 */
public interface EventAuthorityFeatureCollectionDAO {
  /**
   * Returns the link after insert; update and both deletes return void.
   */
  public EventAuthorityFeatureCollection insertEventAuthorityFeatureCollection(EventAuthorityFeatureCollection eventAuthorityFeatureCollection);
  public void updateEventAuthorityFeatureCollection(EventAuthorityFeatureCollection eventAuthorityFeatureCollection);
  public void deleteEventAuthorityFeatureCollection(int eventAuthorityFeatureCollectionId);
  public void deleteEventAuthorityFeatureCollection(EventAuthorityFeatureCollection eventAuthorityFeatureCollection);
  public EventAuthorityFeatureCollection selectEventAuthorityFeatureCollection(int eventAuthorityFeatureCollectionId);
  /**
   * Finds one link by its authority and feature collection, given in that order.
   */
  public EventAuthorityFeatureCollection selectEventAuthorityFeatureCollection(EventAuthority eventAuthority, UiFeatureCollection uiFeatureCollection);
  /**
   * Returns every link, with no filter by authority or collection.
   */
  public Set<EventAuthorityFeatureCollection> selectEventAuthorityFeatureCollectionList();
}
