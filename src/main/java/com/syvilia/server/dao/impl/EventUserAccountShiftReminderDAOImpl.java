/*
 * Reads shift reminders and the shifts they belong to. Each method opens its own non-transactional
 * Hibernate session and closes it in finally, so no session is shared between calls. Two methods
 * build native SQL by writing formatted dates or a limit into the query text. The other two use
 * Criteria queries. Failures are logged through ExceptionHandler and then rethrown.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.EventUserAccountShiftReminder;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.GlobalDateTimeUtility;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;

public class EventUserAccountShiftReminderDAOImpl extends com.syvilia.server.dao.gen.impl.EventUserAccountShiftReminderDAOImpl
{
  /**
   * Returns shifts starting in [dateLow, dateHigh) that have at least one assigned user on an
   * event allowing mobile access. Returns null, not an empty list, on a null bound.
   */
  public List<EventShift> listPopulatedEventShiftsBetween(Date dateLow, Date dateHigh, boolean findOnlyActiveEntities)
  {
    List<EventShift> outList = null;

    if (dateLow == null) {
      ExceptionHandler.displayOnConsole(new Exception("(dateLow == null)"));
      return null;
    }
    if (dateHigh == null) {
      ExceptionHandler.displayOnConsole(new Exception("(dateHigh == null)"));
      return null;
    }

    HibernateSessionWrapper hsw = new HibernateSessionWrapper();
    hsw.openNonTransactionSession();
    try {
      // Joins shift to role, role assignment, event user account, event, additional details and
      // user account, so a shift appears only if some role has an assigned user. distinct turns a
      // shift with three assignees into one row. With findOnlyActiveEntities, every joined row
      // except additional details must be active.
      String sqlStatement = "select distinct a.* from event_shift a "
        + "join event_shift_role b on b.event_shift_id = a.event_shift_id "
        + "join event_shift_role_user_account c on c.event_shift_role_id = b.event_shift_role_id "
        + "join event_user_account d on d.event_user_account_id = c.event_user_account_id "
        + "join event e on e.event_id = d.event_id "
        + "join event_additional_details g on g.event_id = d.event_id "
        + "join user_account f on f.user_account_id = d.user_account_id "
        + "where a.date_start >= '$[dateLowText]' and a.date_start < '$[dateHighText]' "
        + "and g.allow_event_mobile_access = true "
        + (findOnlyActiveEntities ? "and a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true and e.is_active = true and f.is_active = true " : "")
        + "order by a.date_start;";

      // Both bounds are formatted by GlobalDateTimeUtility and quoted as literals, so the database
      // must accept that text format for date_start comparisons.
      String dateLowText = GlobalDateTimeUtility.formatDateTime(dateLow);
      String dateHighText = GlobalDateTimeUtility.formatDateTime(dateHigh);

      sqlStatement = sqlStatement.replace("$[dateLowText]", dateLowText).replace("$[dateHighText]", dateHighText);

      // addEntity maps the a.* columns onto managed EventShift entities; the cast to Query is what
      // exposes list().
      outList = ((Query) hsw.getSession().createSQLQuery(sqlStatement).addEntity(EventShift.class)).list();

    } catch (Exception ex) {
      ExceptionHandler.displayOnConsole(ex);
      // Wrapping in RuntimeException means a failed query never returns null here; null comes only
      // from the bound checks above.
      throw new RuntimeException(ex);
    } finally {
      hsw.closeNonTransactionSession();
    }

    return outList;
  }

  /**
   * Returns the single reminder for this shift and user, or null if none exists. More
   * than one match makes uniqueResult throw, which is logged and rethrown.
   */
  public EventUserAccountShiftReminder selectEventUserAccountShiftReminder(EventShift es, EventUserAccount eua, boolean findOnlyActiveEntities)
  {
    HibernateSessionWrapper hsw = new HibernateSessionWrapper();
    hsw.openNonTransactionSession();

    try {
      Criteria cr = hsw.getSession().createCriteria(EventUserAccountShiftReminder.class);
      // Restrictions.eq on an association compares by the identifier of the given entity.
      cr.add(Restrictions.eq("eventShift", es));
      cr.add(Restrictions.eq("eventUserAccount", eua));

      if (findOnlyActiveEntities) {
        // Each alias adds an inner join so the isActive flags of the shift and the event user
        // account can be tested.
        cr.createAlias("eventShift", "a");
        cr.createAlias("eventUserAccount", "b");
        cr.add(Restrictions.eq("a.isActive", true));
        cr.add(Restrictions.eq("b.isActive", true));
      }

      // uniqueResult gives null when no row matches.
      EventUserAccountShiftReminder outEntity = (EventUserAccountShiftReminder)cr.uniqueResult();
      return outEntity;
    } catch(HibernateException e) {
      ExceptionHandler.displayOnConsole(e);
      // Only HibernateException is logged here; other runtime exceptions leave without logging,
      // but the session is still closed.
      throw e;
    } finally {
      hsw.closeNonTransactionSession();
    }
  }

  /**
   * Returns up to the given number of unsent reminders already due, earliest scheduled first. The
   * id breaks ties so the order stays stable across batches. Returns null for a limit outside
   * 1..33.
   */
  public List<EventUserAccountShiftReminder> listUnprocessedShiftReminders(int maxEntitiesToReturn)
  {
    List<EventUserAccountShiftReminder> outList = null;

    if (maxEntitiesToReturn < 1) {
      ExceptionHandler.displayOnConsole(new Exception("(max < 1)"));
      return null;
    }
    if (maxEntitiesToReturn > 33) {
      ExceptionHandler.displayOnConsole(new Exception("(max > 33); increase this after verifying amazon support for email/second"));
      return null;
    }

    HibernateSessionWrapper hsw = new HibernateSessionWrapper();
    hsw.openNonTransactionSession();
    try {
      // "Now" is read from the JVM clock, and the comparison is strict, so a reminder scheduled at
      // exactly this instant waits for the next call.
      String dateNowText = GlobalDateTimeUtility.formatDateTime(new Date());
      // A reminder counts as unsent only if is_sent is null or false and date_sent is also null. A
      // row with is_sent false but date_sent set is skipped.
      String sqlStatement = "select distinct * from event_user_account_shift_reminder where " +
        "(is_sent is null or is_sent = false) and " +
        "date_scheduled_to_send < '$[dateNow]' and " +
        "date_sent is null " +
        "order by date_scheduled_to_send, event_user_account_shift_reminder_id " +
        "limit " + maxEntitiesToReturn + ";";
      sqlStatement = sqlStatement.replace("$[dateNow]", dateNowText);

      outList = ((Query) hsw.getSession().createSQLQuery(sqlStatement).addEntity(EventUserAccountShiftReminder.class)).list();

    } catch (Exception ex) {
      ExceptionHandler.displayOnConsole(ex);
      throw new RuntimeException(ex);
    } finally {
      hsw.closeNonTransactionSession();
    }

    return outList;
  }

  /**
   * The range is half-open: From is included and To is excluded, so 10 and 20 return ids 10 to 19.
   * From >= To gives an empty list.
   */
  public List<EventUserAccountShiftReminder> listEventUserAccountShiftReminders(int eventUserAccountShiftReminderIdFrom, int eventUserAccountShiftReminderIdTo)
  {
    HibernateSessionWrapper hsw = new HibernateSessionWrapper();
    hsw.openNonTransactionSession();

    try {
      // No active-flag filter and no ordering are applied, so the rows come back in whatever order
      // the database returns them.
      Criteria cr = hsw.getSession().createCriteria(EventUserAccountShiftReminder.class);
      cr.add(Restrictions.ge("eventUserAccountShiftReminderId", eventUserAccountShiftReminderIdFrom));
      cr.add(Restrictions.lt("eventUserAccountShiftReminderId", eventUserAccountShiftReminderIdTo));

      List<EventUserAccountShiftReminder> outList = cr.list();

      return outList;
    } catch(HibernateException e) {
      ExceptionHandler.displayOnConsole(e);
      throw e;
    } finally {
      hsw.closeNonTransactionSession();
    }
  }
}
