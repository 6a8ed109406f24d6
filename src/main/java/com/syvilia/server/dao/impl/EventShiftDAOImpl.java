/*
 * Reads event shifts and shift counts, and bulk-deactivates shifts. Apart from the id lookup,
 * which uses a Criteria query, the methods build native SQL by replacing $[name] placeholders with
 * values and map the rows back to EventShift with addEntity. The SQL is written inline or taken
 * from stored scripts looked up by key. Most lookups join through the link tables event_day_shift,
 * event_location_shift, event_shift_role and event_shift_role_user_account. Methods that catch
 * HibernateException rethrow it unchanged, while those that catch Exception wrap it in a
 * RuntimeException.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventDay;
import com.syvilia.server.domain.gen.EventLocation;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.util.DateTimeUtility;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.GlobalDateTimeUtility;
import com.syvilia.server.util.HibernateSessionWrapper;
import com.syvilia.server.util.StringTools;
import com.syvilia.server.util.data.StaticContentUtility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;

/**
 * Every method opens its own session and closes it in finally. Caught errors are printed and
 * rethrown.
 */
public class EventShiftDAOImpl
    extends com.syvilia.server.dao.gen.impl.EventShiftDAOImpl {

    /**
     * Joining three collections in one query gives one row per joined child row; the distinct root
     * transformer returns each shift once.
     */
    public List<EventShift> listEventShiftsByEventShiftIds(List<Integer> eventShiftIds) {
        HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
        hibernateSession.openNonTransactionSession();
        try {
            Criteria criteria = hibernateSession.getSession().createCriteria(EventShift.class);

            criteria.setFetchMode("eventLocationShifts",FetchMode.JOIN);
            criteria.setFetchMode("eventShiftColors",FetchMode.JOIN);
            criteria.setFetchMode("eventShiftRoles",FetchMode.JOIN);

            // Matches shifts whose primary key is among the given ids; ids with no matching shift
            // are simply absent from the result.
            Criterion criterion = Restrictions.in("eventShiftId", eventShiftIds);
            criteria.add(criterion);
            // For example, a shift with 2 location links, 3 colors and 2 roles comes back from the
            // SQL as 2 × 3 × 2 = 12 rows, which the transformer folds into one EventShift in the
            // list.
            criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
            return criteria.list();

        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSession.closeNonTransactionSession();
        }
    }

    public List<EventShift> listEventShiftsOverlapping(EventUserAccount account, Date shiftStartTime, Date shiftEndTime) {
        HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
        hibernateSession.openNonTransactionSession();
        try {
            // String.replace substitutes every occurrence and ignores placeholders that are
            // absent, so the stored script decides which of the three values actually constrain
            // the query.
            String script    = StaticContentUtility.getContent("dbquery_list_conflicting_shifts_by_event_user_account");
            // The quotes are added here, so the script's date placeholders must stand bare rather
            // than already inside quotes.
            String formatted = script.replace("$[shiftStartTime]", "'"+DateTimeUtility.formatDateTime(shiftStartTime)+"'");
            formatted        = formatted.replace("$[shiftEndTime]", "'"+DateTimeUtility.formatDateTime(shiftEndTime)+"'");
            formatted        = formatted.replace("$[eventUserAccountId]",""+account.getEventUserAccountId());

            // addEntity maps each returned row onto EventShift, so the script has to select the
            // event_shift columns.
            Query query = hibernateSession.getSession().createSQLQuery(formatted).addEntity(EventShift.class);

            return query.list();

        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSession.closeNonTransactionSession();
        }
    }

    public List<EventShift> listEventShiftsOverlapping(Date shiftStartTime, Date shiftEndTime) {

        HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
        hibernateSession.openNonTransactionSession();
        try {
            // A shift matches when it contains the range start, contains the range end, or lies
            // within the range. For the range 10:00 to 12:00, the shifts 09:00 to 10:30, 11:00 to
            // 13:00 and 10:15 to 11:45 each match one branch. The shifts 08:00 to 10:00 and 12:00
            // to 13:00 only touch an endpoint and match none. Only shifts with an active role
            // holding an active assignment, for any user, are returned, and distinct lists a shift
            // once however many assignments it has.
            String script    = "select distinct a.* from event_shift a inner join event_shift_role b on b.event_shift_id = a.event_shift_id inner join event_shift_role_user_account c on c.event_shift_role_id = b.event_shift_role_id where a.is_active = true and b.is_active = true and c.is_active = true and ((a.date_start <= $[shiftStartTime] and a.date_end > $[shiftStartTime]) or (a.date_start < $[shiftEndTime] and a.date_end >= $[shiftEndTime]) or (a.date_start >= $[shiftStartTime] and a.date_end <= $[shiftEndTime]));";

            // As in the account overload, the inline placeholders are bare, so the quoted,
            // formatted dates become SQL string literals.
            String formatted = script.replace("$[shiftStartTime]", "'"+DateTimeUtility.formatDateTime(shiftStartTime)+"'");
            formatted        = formatted.replace("$[shiftEndTime]", "'"+DateTimeUtility.formatDateTime(shiftEndTime)+"'");

            Query query      = hibernateSession.getSession().createSQLQuery(formatted).addEntity(EventShift.class);

            return query.list();

        } catch (HibernateException e) {
           ExceptionHandler.displayOnConsole(e);
           throw e;
        } finally {
            hibernateSession.closeNonTransactionSession();
        }
    }

    public List<EventShift> listEventShiftsByEventUserAccount(EventUserAccount account, boolean activeOnly) {
        HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
        hibernateSession.openNonTransactionSession();
        try {
            String script    = StaticContentUtility.getContent("dbquery_list_event_shifts_by_event_user_account");

            String formatted = script.replace("$[eventUserAccountId]",""+account.getEventUserAccountId());

            // strip the active filters from the script when inactive rows are wanted too
            if (!activeOnly) {
                // Each replace is a literal text match, so these work only while the stored script
                // spells the conditions exactly this way. Once the a, b, c and d active conditions
                // are gone, the account filter would start with a leftover and; the last replace
                // turns it into a plain condition so the where clause stays valid.
                formatted = formatted.replace("a.is_active = true ","");
                formatted = formatted.replace("and b.is_active = true","");
                formatted = formatted.replace("and c.is_active = true","");
                formatted = formatted.replace("and d.is_active = true","");
                formatted = formatted.replace("and d.event_user_account_id"," d.event_user_account_id");
            }

            Query query = hibernateSession.getSession().createSQLQuery(formatted).addEntity(EventShift.class);

            return query.list();

        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSession.closeNonTransactionSession();
        }
    }

    /**
     * Doubling single quotes changes nothing for an int's decimal text. Any Exception, including a
     * failed script lookup, is printed and rethrown.
     */
    public List<EventShift> listEventShiftsByEvent(int eventId, int managedByOrganizationId) {
        StaticContentDAOImpl staticContentDAO = new StaticContentDAOImpl();
        HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
        hibernateSession.openNonTransactionSession();
        try {
            // Fetched through StaticContentDAOImpl, whereas the other script-based methods use
            // StaticContentUtility.
            String scriptId = "dbquery_list_event_shifts_by_event";
            String script = staticContentDAO.getContent(scriptId);

// $[eventId] -> eventId
            String stageA =
                  script.replace("$[eventId]", (""+eventId).replace("'","''"));

// $[managedByOrganizationId] -> managedByOrganizationId
            String stageB =
                  stageA.replace("$[managedByOrganizationId]", (""+managedByOrganizationId).replace("'","''"));

            String formatted = stageB;

            Query query = hibernateSession.getSession().createSQLQuery(formatted).addEntity(EventShift.class);
            return query.list();
        } catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
            // The catch also covers checked exceptions, which the method does not declare, so they
            // are wrapped. Callers get a RuntimeException whose cause is the original error,
            // unlike the methods that catch only HibernateException.
            throw new RuntimeException(e);
        } finally {
            hibernateSession.closeNonTransactionSession();
        }
    }

    public List<EventShift> listEventShifts(EventDay day, boolean includeInactive) {
        HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
        hibernateSession.openNonTransactionSession();
        try {
            // With includeInactive false, the shift and the day must also be active; for day 5 the
            // query ends "where a.event_day_id = 5 and b.is_active = true and c.is_active =
            // true;". With true, it ends right after the day id. No condition is ever placed on
            // the event_day_shift row itself.
            String script    = "select b.* from event_day_shift a join event_shift b on b.event_shift_id = a.event_shift_id join event_day c on c.event_day_id = a.event_day_id where a.event_day_id = $[eventDayId] "+
                (includeInactive ? "" : "and b.is_active = true and c.is_active = true")+";";

            String formatted = script.replace("$[eventDayId]",""+day.getEventDayId());

            Query query = hibernateSession.getSession().createSQLQuery(formatted).addEntity(EventShift.class);

            return query.list();

        } catch (Exception e) {
           ExceptionHandler.displayOnConsole(e);
           throw new RuntimeException(e);
        } finally {
            hibernateSession.closeNonTransactionSession();
        }
    }

    public List<EventShift> listInactiveShifts(EventDay day) {
        HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
        hibernateSession.openNonTransactionSession();
        try {
            // Returns only shifts flagged inactive; the event_day join is kept, but the day's own
            // active state is not tested.
            String script    = "select b.* from event_day_shift a join event_shift b on b.event_shift_id = a.event_shift_id join event_day c on c.event_day_id = a.event_day_id where a.event_day_id = $[eventDayId] and b.is_active = false;";

            String formatted = script.replace("$[eventDayId]",""+day.getEventDayId());

            Query query = hibernateSession.getSession().createSQLQuery(formatted).addEntity(EventShift.class);

            return query.list();

        } catch (Exception e) {
           ExceptionHandler.displayOnConsole(e);
           throw new RuntimeException(e);
        } finally {
            hibernateSession.closeNonTransactionSession();
        }
    }

    public List<EventShift> listEventShifts(EventDay day, EventUserAccount account) {
        HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
        hibernateSession.openNonTransactionSession();
        try {
            // No active filters apply, and there is no distinct. A shift therefore appears once
            // per assignment row the account holds on it, so holding two roles on one shift lists
            // it twice.
            String script    = "select b.* from event_day_shift a join event_shift b on b.event_shift_id = a.event_shift_id join event_shift_role c on c.event_shift_id = b.event_shift_id join event_shift_role_user_account d on d.event_shift_role_id = c.event_shift_role_id where a.event_day_id = $[eventDayId] and d.event_user_account_id = $[eventUserAccountId];";

            String formatted = script.replace("$[eventUserAccountId]",""+account.getEventUserAccountId()).replace("$[eventDayId]",""+day.getEventDayId());

            Query query = hibernateSession.getSession().createSQLQuery(formatted).addEntity(EventShift.class);

            return query.list();

        } catch (Exception e) {
           ExceptionHandler.displayOnConsole(e);
           throw new RuntimeException(e);
        } finally {
            hibernateSession.closeNonTransactionSession();
        }
    }

    /**
     * The script must yield exactly one shift. Zero or several rows throw inside the try, and that
     * is printed and rethrown.
     */
    public EventShift selectFirstEventShiftByEvent(int eventId, int managedByOrganizationId) {
        StaticContentDAOImpl staticContentDAO = new StaticContentDAOImpl();
        HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
        hibernateSession.openNonTransactionSession();
        try {
            String scriptId = "dbquery_select_first_event_shift_by_event";
            String script = staticContentDAO.getContent(scriptId);

// $[eventId] -> eventId
            String stageA =
                  script.replace("$[eventId]", (""+eventId).replace("'","''"));

// $[managedByOrganizationId] -> managedByOrganizationId
            String stageB =
                  stageA.replace("$[managedByOrganizationId]", (""+managedByOrganizationId).replace("'","''"));

            String formatted = stageB;

            Query query = hibernateSession.getSession().createSQLQuery(formatted).addEntity(EventShift.class);

            // exactly one result is expected
            List<EventShift> resultList = query.list();
            // The thrown Exception is caught by this method's own catch and wrapped, so callers
            // see a RuntimeException for both the zero-row and the several-row case.
            if (resultList.size() != 1) { throw new Exception("(resultList.size() != 1)"); }
            EventShift result = (EventShift) resultList.get(0);
            return result;
        } catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
            throw new RuntimeException(e);
        } finally {
            hibernateSession.closeNonTransactionSession();
        }
    }

    public List<EventShift> listEventShifts(EventDay day, EventLocation location) {
        HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
        hibernateSession.openNonTransactionSession();
        try {
            // Requires the shift to be linked to both the day and the location, with no active
            // filters. Several link rows for the same pair repeat the shift.
            String script    = "select a.* from event_shift a join event_day_shift b on b.event_shift_id = a.event_shift_id join event_location_shift c on c.event_shift_id = a.event_shift_id where b.event_day_id = $[eventDayId] and c.event_location_id = $[eventLocationId];";

            String formatted = script.replace("$[eventDayId]",""+day.getEventDayId()).replace("$[eventLocationId]",""+location.getEventLocationId());

            Query query = hibernateSession.getSession().createSQLQuery(formatted).addEntity(EventShift.class);

            return query.list();

        } catch (Exception e) {
           ExceptionHandler.displayOnConsole(e);
           throw new RuntimeException(e);
        } finally {
            hibernateSession.closeNonTransactionSession();
        }
    }

    public List<EventShift> listEventShifts(EventLocation location, Date dateStart, Date dateEnd) {
        HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
        hibernateSession.openNonTransactionSession();
        try {
            // Formats with GlobalDateTimeUtility, where the overlap queries use DateTimeUtility.
            String dateStartText = GlobalDateTimeUtility.formatDateTime(dateStart);
            String dateEndText   = GlobalDateTimeUtility.formatDateTime(dateEnd);

            // Matches shifts that start and end exactly at the given instants, not ones that
            // overlap them. Here the quotes are part of the template, so the formatted text goes
            // in without adding any, unlike in the overlap queries.
            String script    = "select a.* from event_shift a join event_location_shift c on c.event_shift_id = a.event_shift_id where a.date_start = '$[dateStart]' and a.date_end = '$[dateEnd]' and c.event_location_id = $[eventLocationId];";

            String formatted = script.replace("$[eventLocationId]",""+location.getEventLocationId()).replace("$[dateStart]",dateStartText).replace("$[dateEnd]",dateEndText);

            Query query = hibernateSession.getSession().createSQLQuery(formatted).addEntity(EventShift.class);

            return query.list();

        } catch (Exception e) {
           ExceptionHandler.displayOnConsole(e);
           throw new RuntimeException(e);
        } finally {
            hibernateSession.closeNonTransactionSession();
        }
    }
    
    public List<EventShift> listEventShifts(EventLocation location) {
        HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
        hibernateSession.openNonTransactionSession();
        try {

            // Returns every shift linked to the location, active or not.
            String script    = "select a.* from event_shift a join event_location_shift c on c.event_shift_id = a.event_shift_id where c.event_location_id = $[eventLocationId];";

            String formatted = script.replace("$[eventLocationId]",""+location.getEventLocationId());
            

            Query query = hibernateSession.getSession().createSQLQuery(formatted).addEntity(EventShift.class);

            return query.list();

        } catch (Exception e) {
           ExceptionHandler.displayOnConsole(e);
           throw new RuntimeException(e);
        } finally {
            hibernateSession.closeNonTransactionSession();
        }
    }

    public Long countEventShifts(Event event, boolean activeOnly){
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
        wrapper.openNonTransactionSession();
        // The Integer zero only fills the variable; the query result always replaces it, because
        // any failure is rethrown before the return.
        Number count = 0;

        try{
            // count(*) counts join rows, so a shift linked to two days of the event counts twice.
            String countQuery = "select count(*) from event_shift a join event_day_shift b on b.event_shift_id = a.event_shift_id join event_day c on c.event_day_id = b.event_day_id where c.event_id = $[eventId] and a.managed_by_organization_id = $[organizationId]";

            if(activeOnly){
                // The leading space keeps the appended filter apart from the organization id.
                countQuery += " and a.is_active = true and c.is_active = true";
            }

            // The semicolon is appended after the optional filter, so it always ends the
            // statement. The organization is read from the event, so event.getOrganization() must
            // return one.
            SQLQuery query = wrapper.getSession().createSQLQuery(
                    (countQuery+";").replace("$[eventId]",""+event.getEventId())
                    .replace("$[organizationId]",""+event.getOrganization().getOrganizationId())
                    );

            // Native count(*) results arrive as different Number types depending on the driver,
            // such as Long or BigInteger, so the value is read through Number and converted with
            // longValue.
            count = (Number) query.uniqueResult();

        }catch(HibernateException e){
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally{
            wrapper.closeNonTransactionSession();
        }

        return count.longValue();
    }

        public Long countEventShifts(EventUserAccount account, boolean activeOnly)
    {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
        wrapper.openNonTransactionSession();
        Number count = 0;

        try
        {
            // Counts assignment rows rather than distinct shifts, so a user holding two roles on
            // one shift adds 2. activeOnly tests only the assignment row's flag, not the shift's
            // or the role's.
            String q = "select count(*) from event_shift_role_user_account where event_user_account_id = $[eventUserAccountId]";
            if(activeOnly)
                q += " and is_active = true";
            SQLQuery cq =
                wrapper.getSession().createSQLQuery(
                    (q+";").
                    replace("$[eventUserAccountId]",""+account.getEventUserAccountId()));
           count = (Number)cq.uniqueResult();
        }
        catch(HibernateException e)
        {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally
        {
            wrapper.closeNonTransactionSession();
        }
        return count.longValue();
    }
    
    /**
     * The bare a.is_active, b.is_active
     * and c.is_active conditions test the boolean columns directly.
     */
    public List<EventShift> listEventShiftsByEventShiftSupervisor(EventRole eventRole, EventUserAccount eventUserAccount) {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();
        List<EventShift> resultList = new ArrayList<EventShift>();

        try {
            // event shifts for which eventUserAccount is acting as eventRole
            String script    =
                  "select c.* from event_shift_role_user_account a "+
                  "inner join event_shift_role b on b.event_shift_role_id = a.event_shift_role_id "+
                  "inner join event_shift c on c.event_shift_id = b.event_shift_id "+
                  "where a.is_active "+
                  "and b.is_active "+
                  "and c.is_active "+
                  "and b.event_role_id = $[eventRoleId] "+
                  "and a.event_user_account_id = $[eventUserAccountId];";

            // There is no distinct, so a shift appears once per active assignment this user has in
            // this role on it.
            String formatted = script.replace("$[eventRoleId]",""+eventRole.getEventRoleId()).
                  replace("$[eventUserAccountId]",""+eventUserAccount.getEventUserAccountId());

                  SQLQuery query = hibernateSessionWrapper.getSession().createSQLQuery(formatted);

                  resultList = query.addEntity(EventShift.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSessionWrapper.closeTransactionSession();
        }

        return resultList;
    }

    public Long countCommonEventShiftsByEventShiftSupervisorAndUser(EventRole eventRole,
         EventUserAccount currentUserEventAccount, EventUserAccount querriedUserEventAccount) {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {

            // The first select gives shifts where the current user holds the given role, and the
            // second gives shifts where the queried user has any active assignment. INTERSECT
            // keeps the ids found in both and removes duplicates. If the current user holds the
            // role on shifts 4, 7 and 9 and the queried user is on 7, 9 and 12, the count is 2.
            // The derived table is named common because databases such as PostgreSQL require an
            // alias there.
            String script    =
            "select count(*) from ("+
               "select distinct(c.event_shift_id) from event_shift_role_user_account a "+
               "inner join event_shift_role b on b.event_shift_role_id = a.event_shift_role_id "+
               "inner join event_shift c on c.event_shift_id = b.event_shift_id "+
               "where a.is_active "+
               "and b.is_active "+
               "and c.is_active "+
               "and b.event_role_id = $[eventRoleId] "+
               "and a.event_user_account_id = $[currentEventUserAccountId] "+
               "INTERSECT "+
               "select distinct(c.event_shift_id) from event_shift_role_user_account a "+
               "inner join event_shift_role b on b.event_shift_role_id = a.event_shift_role_id "+
               "inner join event_shift c on c.event_shift_id = b.event_shift_id "+
               "where a.is_active "+
               "and b.is_active "+
               "and c.is_active "+
               "and a.event_user_account_id = $[eventUserAccountId]"+
            ") as common";

            // None of the three placeholder names is contained in another, so replacing them in
            // any order gives the same text.
            String formatted =  
                  script.replace("$[eventRoleId]",""+eventRole.getEventRoleId()).
                  replace("$[currentEventUserAccountId]",""+currentUserEventAccount.getEventUserAccountId()).
                  replace("$[eventUserAccountId]",""+querriedUserEventAccount.getEventUserAccountId());

              SQLQuery query = hibernateSessionWrapper.getSession().createSQLQuery(formatted);

              // count(*) always yields exactly one row, so uniqueResult returns a value here.
              return ((Number)query.uniqueResult()).longValue();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Changes only shifts that are active, managed by the event's organization and linked to an
     * active day of that event. Ids outside that set are ignored. Returns the number of rows
     * changed.
     */
    @SuppressWarnings("unchecked")
    public int deactivateEventShiftsFromEventShiftIds(
          Event event, List<Integer> eventShiftIds
    ) {
        int updatedCount = 0;
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();
        try {

            // The inner select checks the ids against the event through its days. The outer where
            // repeats the active and organization checks on the row being updated. $[orgId]
            // appears twice, and String.replace fills both occurrences in the single stageA step.
            String q =
"update event_shift set is_active = FALSE where is_active=true and managed_by_organization_id=$[orgId] and event_shift_id in ( "+
     "select a.event_shift_id from event_shift a "+
     "join event_day_shift b on b.event_shift_id = a.event_shift_id "+
     "join event_day c on c.event_day_id = b.event_day_id "+
     "where a.event_shift_id in ($[eventShiftIds]) "+
     "and a.managed_by_organization_id = $[orgId] "+
     "and c.event_id = $[eventId] "+
     "and a.is_active = true "+
     "and c.is_active = true "+
")";

// $[orgId] -> organization id of the event
            String stageA =
                  q.replace("$[orgId]", Integer.toString(event.getOrganization().getOrganizationId()));

// $[eventShiftIds] -> eventShiftIds
            String stageB =
                  stageA.replace("$[eventShiftIds]", StringTools.formatIdGroup(eventShiftIds));

// $[eventId] -> eventId
            String stageC =
                  stageB.replace("$[eventId]", Integer.toString(event.getEventId()));

            String f = stageC;

              SQLQuery query = hibernateSessionWrapper.getSession().createSQLQuery(f);
            // Prints the final SQL to standard output before it runs.
            System.out.println("> q["+query.getQueryString()+"]");
              
            // executeUpdate returns the number of rows the database reports as changed, which
            // becomes the method's return value.
            updatedCount = query.executeUpdate();
            // Success is flagged only after executeUpdate returns, so a failing update reaches
            // closeTransactionSession without the flag.
            hibernateSessionWrapper.flagTransactionSuccessful();

        }
        catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hibernateSessionWrapper.closeTransactionSession();
        }

        return updatedCount;
    }

}
