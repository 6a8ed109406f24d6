/*
 * Declares plain storage operations for event documents: insert, update, delete by id or object,
 * fetch by id, and list all.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.EventDocument;

import java.util.Set;

/**
 * Event Document Data Access Object Interface
 *
 */
public interface EventDocumentDAO {
  public EventDocument insertEventDocument(EventDocument eventDocument);
  public void updateEventDocument(EventDocument eventDocument);
  public void deleteEventDocument(int eventDocumentId);
  public void deleteEventDocument(EventDocument eventDocument);
  public EventDocument selectEventDocument(int eventDocumentId);
  /**
   * No filter argument, so it returns every document.
   */
  public Set<EventDocument> selectEventDocumentList();
}
