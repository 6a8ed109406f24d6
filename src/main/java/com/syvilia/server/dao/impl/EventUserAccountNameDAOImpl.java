/*
 * Runs a stored native SQL query for one event and maps each row onto an EventUserAccountName
 * bean. The query text is loaded from StaticContentDAOImpl under a fixed key, and the event id is
 * written into its placeholders. It runs in a non-transactional session that the finally block
 * closes whether the query succeeds or fails.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.custom.EventUserAccountName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.transform.ResultTransformer;
import org.hibernate.transform.Transformers;

public class EventUserAccountNameDAOImpl
{
  /**
   * Loads the stored SQL and fills in the event id, e.g. 42. Errors are logged and rethrown.
   */
  public List<EventUserAccountName> getEventUserAccountNameByEvent(Event e)
  {
    HibernateSessionWrapper hsw = new HibernateSessionWrapper();
    hsw.openNonTransactionSession();

    List<EventUserAccountName> outList = new ArrayList<EventUserAccountName>();

    try {
      StaticContentDAOImpl scDAO = new StaticContentDAOImpl();
      String sqlStatement = scDAO.getContent("dbquery_event_user_account_name_by_event");
      // Both placeholder spellings are replaced, so the stored query may use either $[eventId] or
      // $[event_id].
      sqlStatement = sqlStatement.replace("$[eventId]", e.getEventId() + "");

      sqlStatement = sqlStatement.replace("$[event_id]", e.getEventId() + "");

      // aliasToBean fills bean properties whose names match the column aliases, so the stored SQL
      // must alias its columns to EventUserAccountName property names.
      ResultTransformer rt = Transformers.aliasToBean(EventUserAccountName.class);
      outList = hsw.getSession().createSQLQuery(sqlStatement).setResultTransformer(rt).list();

    } catch(Exception ex) {
      ExceptionHandler.displayOnConsole(ex);
      throw new RuntimeException(ex);
    } finally {
      hsw.closeNonTransactionSession();
    }

    return outList;
  }
}
