/*
 * Reports, for each shift role whose shift spans a given moment (start at or before it, end at or
 * after it), how many active users are scheduled and signed in, along with the role's minimum and
 * maximum staffing and the shift's start and end. Each method that queries opens a
 * non-transactional Hibernate session, builds native SQL by replacing $[...] placeholders in text,
 * runs two queries and closes the session in a finally block. The first query groups active
 * assignments by role and counts them. The second returns roles with no active assignment, with
 * both counts fixed at zero, and its rows are appended after the first's. The variants differ in
 * how shifts are chosen (an event, shift ids, role ids) and in where the sign-in state is read
 * from.
 */
package com.syvilia.server.dao.custom;

import com.syvilia.server.dao.impl.StaticContentDAOImpl;
import com.syvilia.server.domain.custom.EventShiftRoleSigninStat;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.util.DateTimeUtility;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;
import com.syvilia.server.util.StringTools;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.transform.ResultTransformer;
import org.hibernate.transform.Transformers;

/**
 * Has no fields, and every method creates its own HibernateSessionWrapper, so no session state is
 * kept on the instance between calls.
 */
public class EventShiftRoleSigninStatDAOImpl {

    /**
     * Event-wide variant that reads both query texts from stored static content and patches them
     * with string replacements. Nothing is added to the result until both queries have returned,
     * so any failure is rethrown rather than returning a partial list.
     */
    public List<EventShiftRoleSigninStat> getEventShiftRoleSigninStats(Event event, Date when) {
        
        // The session is opened before the try block, so the finally clause only closes a session
        // that was actually opened.
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
        wrapper.openNonTransactionSession();
        // If neither query returns a row, this list is returned empty.
        List<EventShiftRoleSigninStat> stats = new ArrayList<>();

        
        // The stored texts are patched with String.replace, which changes every exact match and
        // silently leaves the text as it is when nothing matches, so each target string must match
        // the stored query character for character. The added join aliases user_account as e, and
        // both sum replacements refer to e, so all three must take effect together or the query
        // names an unknown alias. Here the date-time is wrapped in quotes during replacement,
        // whereas the inline queries further down carry the quotes in their own text.
        try {
            // stored query for roles with assigned users, narrowed to active user accounts
            String query = new StaticContentDAOImpl().getContent("dbquery_event_shift_role_user_stats")
                    .replace("$[eventId]", "" + event.getEventId())
                    .replace("$[when]", "'" + DateTimeUtility.formatDateTime(when)+ "'")
                    .replace("sum(CASE when b.is_signed_in = true then 1 else 0 end) as signin_count", "sum(CASE when b.is_signed_in = true  and e.is_active = true then 1 else 0 end) as signin_count")
                    .replace("sum(1)","sum(CASE when e.is_active = true then 1 else 0 end )")
                    .replace("inner join event_user_account b on b.event_user_account_id = a.event_user_account_id", "inner join event_user_account b on b.event_user_account_id = a.event_user_account_id inner join user_account e on e.user_account_id = b.user_account_id");
             
            // aliasToBean maps each result column onto the EventShiftRoleSigninStat property named
            // by its alias, so the stored query's aliases decide which fields are filled.
            ResultTransformer transformer = Transformers.aliasToBean(EventShiftRoleSigninStat.class);
            // list() returns a raw List, which is assigned here to the typed list without a check.
            List<EventShiftRoleSigninStat> stats1 = wrapper.getSession().createSQLQuery(query).setResultTransformer(transformer).list();
            
            // stored query for roles without active assignments, reported with zero counts
            query = new StaticContentDAOImpl().getContent("dbquery_event_shift_role_schedule_zero")
                    .replace("$[eventId]", "" + event.getEventId())
                    .replace("$[when]", "'" + DateTimeUtility.formatDateTime(when)+ "'")
                    .replace("select distinct event_shift_role_id from event_shift_role_user_account","select distinct event_shift_role_id from event_shift_role_user_account where is_active = true");
            
            // A new transformer of the same kind maps the second result, because both queries
            // deliver the same bean type.
            transformer = Transformers.aliasToBean(EventShiftRoleSigninStat.class);
            // The patch adds "where is_active = true" to the subquery of assigned roles. For
            // example, a role whose two assignments are both inactive is therefore treated as
            // unassigned and appears here with zero counts.
            List<EventShiftRoleSigninStat> stats2 = wrapper.getSession().createSQLQuery(query).setResultTransformer(transformer).list();
           
            // Copies the rows one by one, so the assigned-role rows come ahead of the zero-count
            // rows.
            for(EventShiftRoleSigninStat stat : stats1){
                stats.add(stat);
            }
        
            for(EventShiftRoleSigninStat stat : stats2){
                stats.add(stat);
            }
                    
        } catch (Exception e) {
           // The exception is printed and rethrown.
           ExceptionHandler.displayOnConsole(e);
           // The original exception is kept as the cause, and callers only receive an unchecked
           // exception.
           throw new RuntimeException(e);
        } finally {
            // Runs on every path, including after a rethrown exception.
            wrapper.closeNonTransactionSession();
        }
        
        // Reached only after both queries have succeeded.
        return stats;

    }
    
    /**
     * Computes the same statistics for the listed shift ids instead of a whole event. A CTE counts
     * assignments per role, and a second CTE then looks up each role's minimum and maximum
     * resources and its shift's start and end through scalar subqueries keyed by esr_id. Sign-in
     * is read from event_user_account.is_signed_in. Example: a role has three active assignments,
     * and the user account behind one of them is inactive, while one of the other two is signed
     * in. This gives scheduledCount 2 and signinCount 1.
     */
    public List<EventShiftRoleSigninStat> getEventShiftRoleSigninStats(List<Integer> eventShiftIds, Date when) {
        
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
        wrapper.openNonTransactionSession();
        List<EventShiftRoleSigninStat> stats = new ArrayList<>();

        
        try {
            // roles with at least one active assignment
            String query = "with event_shift_role_signin_count as (select a.event_shift_role_id as esr_id, sum(CASE when b.is_signed_in = true  and e.is_active = true then 1 else 0 end) as signin_count, sum(CASE when e.is_active = true then 1 else 0 end ) as scheduled_count from event_shift_role_user_account a inner join event_user_account b on b.event_user_account_id = a.event_user_account_id inner join user_account e on e.user_account_id = b.user_account_id inner join event_shift_role c on c.event_shift_role_id = a.event_shift_role_id inner join event_shift d on d.event_shift_id = c.event_shift_id where a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true and d.date_start <= '$[when]' and d.date_end >= '$[when]' and d.event_shift_id in ($[eventShiftIds]) group by a.event_shift_role_id), event_shift_role_signin_stats as (select esr_id, signin_count, scheduled_count, (select min_shift_role_resources from event_shift_role where event_shift_role_id = esr_id) as min_signin_count, (select max_shift_role_resources from event_shift_role where event_shift_role_id = esr_id) as max_signin_count, (select date_start from event_shift where event_shift_id = (select event_shift_id from event_shift_role where event_shift_role_id = esr_id)) as date_start, (select date_end from event_shift where event_shift_id = (select event_shift_id from event_shift_role where event_shift_role_id = esr_id)) as date_end from event_shift_role_signin_count) select esr_id as \"eventShiftRoleId\", signin_count as \"signinCount\", scheduled_count as \"scheduledCount\", min_signin_count as \"minSigninCount\", max_signin_count as \"maxSigninCount\", date_start as \"dateStart\", date_end as \"dateEnd\" from event_shift_role_signin_stats;"
                    .replace("$[when]",DateTimeUtility.formatDateTime(when)).replace("$[eventShiftIds]",StringTools.formatIdGroup(eventShiftIds));
           
             
            // The aliases are quoted so that they keep their camelCase. PostgreSQL folds unquoted
            // identifiers to lower case, and the bean properties would then not be found.
            ResultTransformer transformer = Transformers.aliasToBean(EventShiftRoleSigninStat.class);
            List<EventShiftRoleSigninStat> stats1 = wrapper.getSession().createSQLQuery(query).setResultTransformer(transformer).list();
            
            // roles with no active assignment, reported with zero counts
            query = "select a.event_shift_role_id as \"eventShiftRoleId\", cast (0 as bigint) as \"signinCount\", cast (0 as bigint) as \"scheduledCount\", a.min_shift_role_resources as \"minSigninCount\", a.max_shift_role_resources as \"maxSigninCount\", b.date_start as \"dateStart\", b.date_end as \"dateEnd\" from event_shift_role a inner join event_shift b on b.event_shift_id = a.event_shift_id where event_shift_role_id not in (select distinct event_shift_role_id from event_shift_role_user_account where is_active = true) and a.is_active = true and b.is_active = true and b.date_start <= '$[when]' and b.date_end >= '$[when]' and b.event_shift_id in ($[eventShiftIds]);"
                    .replace("$[when]",DateTimeUtility.formatDateTime(when)).replace("$[eventShiftIds]",StringTools.formatIdGroup(eventShiftIds));
           
            // Reuses the first transformer, since both queries produce the same seven aliases. The
            // zero counts are cast to bigint, the type PostgreSQL gives sum over integers, so the
            // count properties receive the same value type from both queries. The not-in subquery
            // keeps only roles with no active assignment row, and their min and max come straight
            // from event_shift_role.
            List<EventShiftRoleSigninStat> stats2 = wrapper.getSession().createSQLQuery(query).setResultTransformer(transformer).list();
           
            // Assigned roles come first, then the zero-count rows.
            stats.addAll(stats1);
            stats.addAll(stats2);
        } catch (Exception e) {
           ExceptionHandler.displayOnConsole(e);
           throw new RuntimeException(e);
        } finally {
            wrapper.closeNonTransactionSession();
        }
        
        return stats;

    }
        /**
         * Returns the same seven columns for the listed shifts, but in one grouped select without
         * scalar subqueries. Every row of a group shares a single event_shift_role row, and
         * therefore a single event_shift row, so each max() just returns that one value and lets
         * the column appear beside group by.
         */
        public List<EventShiftRoleSigninStat> getEventShiftRoleSigninStatsV3(List<Integer> eventShiftIds, Date when) {
        
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
        wrapper.openNonTransactionSession();
        List<EventShiftRoleSigninStat> stats = new ArrayList<>();

        
        try {
            // roles with at least one active assignment
            String query = "select a.event_shift_role_id as \"eventShiftRoleId\", sum(CASE when b.is_signed_in = true  and e.is_active = true then 1 else 0 end) as \"signinCount\", sum(CASE when e.is_active = true then 1 else 0 end ) as \"scheduledCount\", max(c.min_shift_role_resources) as \"minSigninCount\", max(c.max_shift_role_resources) as \"maxSigninCount\", max(d.date_start) as \"dateStart\", max(d.date_end) as \"dateEnd\" from event_shift_role_user_account a inner join event_user_account b on b.event_user_account_id = a.event_user_account_id inner join user_account e on e.user_account_id = b.user_account_id inner join event_shift_role c on c.event_shift_role_id = a.event_shift_role_id inner join event_shift d on d.event_shift_id = c.event_shift_id where a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true and d.date_start <= '$[when]' and d.date_end >= '$[when]' and d.event_shift_id in ($[eventShiftIds]) group by a.event_shift_role_id"
                    .replace("$[when]",DateTimeUtility.formatDateTime(when)).replace("$[eventShiftIds]",StringTools.formatIdGroup(eventShiftIds));
            
            ResultTransformer transformer = Transformers.aliasToBean(EventShiftRoleSigninStat.class);
            List<EventShiftRoleSigninStat> stats1 = wrapper.getSession().createSQLQuery(query).setResultTransformer(transformer).list();

            // roles with no active assignment, reported with zero counts
            query = "select a.event_shift_role_id as \"eventShiftRoleId\", cast (0 as bigint) as \"signinCount\", cast (0 as bigint) as \"scheduledCount\", a.min_shift_role_resources as \"minSigninCount\", a.max_shift_role_resources as \"maxSigninCount\", b.date_start as \"dateStart\", b.date_end as \"dateEnd\" from event_shift_role a left join event_shift_role_user_account e on (e.event_shift_role_id = a.event_shift_role_id and e.is_active = true) inner join event_shift b on b.event_shift_id = a.event_shift_id where e.event_user_account_id is null and b.date_start <= '$[when]' and b.date_end >= '$[when]' and a.is_active = true and b.is_active = true and b.event_shift_id in ($[eventShiftIds])"
                    .replace("$[when]",DateTimeUtility.formatDateTime(when)).replace("$[eventShiftIds]",StringTools.formatIdGroup(eventShiftIds));
           
            // The left join keeps every role, and event_user_account_id is null only when no
            // active assignment row matched. For example, a role with one inactive assignment
            // yields one row with a null right side and is reported, while a role with any active
            // assignment yields non-null rows and is dropped.
            List<EventShiftRoleSigninStat> stats2 = wrapper.getSession().createSQLQuery(query).setResultTransformer(transformer).list();
           
            stats.addAll(stats1);
            stats.addAll(stats2);
        } catch (Exception e) {
           ExceptionHandler.displayOnConsole(e);
           throw new RuntimeException(e);
        } finally {
            wrapper.closeNonTransactionSession();
        }
        
        return stats;

    }
    
    /**
     * Reads the sign-in state from event_user_checkin_history for the assignment's shift instead
     * of from event_user_account. In the CTE, distinct on keeps one row per pair of role and event
     * user account, and the order by makes that the row with the highest history id. The left join
     * keeps assignments with no history at all, with is_signed_in null.
     */
    public List<EventShiftRoleSigninStat> getEventShiftRoleSigninStatsV4(List<Integer> eventShiftIds, Date when) {
        
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
        wrapper.openNonTransactionSession();
        List<EventShiftRoleSigninStat> stats = new ArrayList<>();

        
        try {
            // the latest check-in history entry per assignment decides the sign-in state
            String query = "with schedules as ( select distinct on (a.event_shift_role_id, a.event_user_account_id) a.event_shift_role_id, a.event_user_account_id, f.is_signed_in, e.is_active, c.min_shift_role_resources, c.max_shift_role_resources, d.date_start, d.date_end from event_shift_role_user_account a inner join event_user_account b on b.event_user_account_id = a.event_user_account_id inner join user_account e on e.user_account_id = b.user_account_id inner join event_shift_role c on c.event_shift_role_id = a.event_shift_role_id inner join event_shift d on d.event_shift_id = c.event_shift_id left join event_user_checkin_history f on (f.event_user_account_id = a.event_user_account_id and f.event_shift_id = d.event_shift_id) where a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true and d.date_start <= '$[when]' and d.date_end >= '$[when]' and d.event_shift_id in ($[eventShiftIds]) order by a.event_shift_role_id, a.event_user_account_id, f.event_user_checkin_history_id desc) select event_shift_role_id as \"eventShiftRoleId\", sum(case when (is_signed_in = true and is_active = true) then 1 else 0 end) as \"signinCount\", sum(case when is_active = true then 1 else 0 end) as \"scheduledCount\", max(min_shift_role_resources) as \"minSigninCount\", max(max_shift_role_resources) as \"maxSigninCount\", max(date_start) as \"dateStart\", max(date_end) as \"dateEnd\" from schedules group by event_shift_role_id".replace("$[when]",DateTimeUtility.formatDateTime(when)).replace("$[eventShiftIds]",StringTools.formatIdGroup(eventShiftIds));
            
            ResultTransformer transformer = Transformers.aliasToBean(EventShiftRoleSigninStat.class);
            // Example: role 7 has active users A and B. A's history rows are id 10 (signed in) and
            // id 12 (not signed in), and B has none. The CTE keeps A/12 and B/null, so signinCount
            // is 0, because null = true is not true, and scheduledCount is 2.
            List<EventShiftRoleSigninStat> stats1 = wrapper.getSession().createSQLQuery(query).setResultTransformer(transformer).list();
                 
            // roles with no active assignment, reported with zero counts
            query = "select a.event_shift_role_id as \"eventShiftRoleId\", cast (0 as bigint) as \"signinCount\", cast (0 as bigint) as \"scheduledCount\", a.min_shift_role_resources as \"minSigninCount\", a.max_shift_role_resources as \"maxSigninCount\", b.date_start as \"dateStart\", b.date_end as \"dateEnd\" from event_shift_role a left join event_shift_role_user_account e on (e.event_shift_role_id = a.event_shift_role_id and e.is_active = true) inner join event_shift b on b.event_shift_id = a.event_shift_id where e.event_user_account_id is null and b.date_start <= '$[when]' and b.date_end >= '$[when]' and a.is_active = true and b.is_active = true and b.event_shift_id in ($[eventShiftIds])"
                    .replace("$[when]",DateTimeUtility.formatDateTime(when)).replace("$[eventShiftIds]",StringTools.formatIdGroup(eventShiftIds));
           
            // The zero-count rows use the same left-join test as the V3 shift-list method, so
            // roles without an active assignment never touch the check-in history.
            List<EventShiftRoleSigninStat> stats2 = wrapper.getSession().createSQLQuery(query).setResultTransformer(transformer).list();
           
            stats.addAll(stats1);
            stats.addAll(stats2);
        } catch (Exception e) {
           ExceptionHandler.displayOnConsole(e);
           throw new RuntimeException(e);
        } finally {
            wrapper.closeNonTransactionSession();
        }
        
        return stats;

    }    
    
    /**
     * Passing null adds no is_published clause to either query, so shifts are included whatever
     * their published state.
     */
    public List<EventShiftRoleSigninStat> getEventShiftRoleSigninStatsV3(Event event, Date when){
        return getEventShiftRoleSigninStatsV3(event,when,null);
    }
    
    /**
     * Event-wide form of the V3 counts. The first query finds the event through
     * event_user_account.event_id. The zero-count query reaches it through event_day_shift and
     * event_day, and it requires the linked day to be active. A published value of null or true
     * adds no filter.
     */
    public List<EventShiftRoleSigninStat> getEventShiftRoleSigninStatsV3(Event event, Date when, Boolean published) {
        
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
        wrapper.openNonTransactionSession();
        List<EventShiftRoleSigninStat> stats = new ArrayList<>();

        
        try {
            // roles with at least one active assignment
            String query = "select a.event_shift_role_id as \"eventShiftRoleId\", sum(CASE when b.is_signed_in = true  and e.is_active = true then 1 else 0 end) as \"signinCount\", sum(CASE when e.is_active = true then 1 else 0 end ) as \"scheduledCount\", max(c.min_shift_role_resources) as \"minSigninCount\", max(c.max_shift_role_resources) as \"maxSigninCount\", max(d.date_start) as \"dateStart\", max(d.date_end) as \"dateEnd\" from event_shift_role_user_account a inner join event_user_account b on b.event_user_account_id = a.event_user_account_id inner join user_account e on e.user_account_id = b.user_account_id inner join event_shift_role c on c.event_shift_role_id = a.event_shift_role_id inner join event_shift d on d.event_shift_id = c.event_shift_id where a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true and d.date_start <= '$[when]' and d.date_end >= '$[when]' and b.event_id = $[eventId]";

            // an explicit false restricts the result to published shifts
            if(published != null && !published.booleanValue()){
                query += " and d.is_published = true ";
            } 
                                
                // group by is appended only after the optional clause, because added where
                // conditions must come before it. The placeholders are filled once the text is
                // complete.
                query = (query + " group by a.event_shift_role_id").replace("$[eventId]",event.getEventId()+ "").replace("$[when]",DateTimeUtility.formatDateTime(when));
            
            ResultTransformer transformer = Transformers.aliasToBean(EventShiftRoleSigninStat.class);
            List<EventShiftRoleSigninStat> stats1 = wrapper.getSession().createSQLQuery(query).setResultTransformer(transformer).list();

            // roles with no active assignment, reported with zero counts
            query = "select a.event_shift_role_id as \"eventShiftRoleId\", cast (0 as bigint) as \"signinCount\", cast (0 as bigint) as \"scheduledCount\", a.min_shift_role_resources as \"minSigninCount\", a.max_shift_role_resources as \"maxSigninCount\", b.date_start as \"dateStart\", b.date_end as \"dateEnd\" from event_shift_role a left join event_shift_role_user_account e on (e.event_shift_role_id = a.event_shift_role_id and e.is_active = true) inner join event_shift b on b.event_shift_id = a.event_shift_id inner join event_day_shift c on c.event_shift_id = b.event_shift_id inner join event_day d on d.event_day_id = c.event_day_id where e.event_user_account_id is null and b.date_start <= '$[when]' and b.date_end >= '$[when]' and a.is_active = true and b.is_active = true and d.is_active = true and d.event_id = $[eventId]";

                // The same published rule is applied to the zero-count query, where the shift
                // table carries the alias b instead of d.
                if(published != null && !published.booleanValue()){
                    query += " and b.is_published = true ";
                }  
      // The event id is concatenated as plain text, so the unquoted $[eventId] becomes a bare
      // number.
      query = query.replace("$[eventId]",event.getEventId()+ "").replace("$[when]",DateTimeUtility.formatDateTime(when));
      transformer = Transformers.aliasToBean(EventShiftRoleSigninStat.class);
      List<EventShiftRoleSigninStat> stats2 = wrapper.getSession().createSQLQuery(query).setResultTransformer(transformer).list();
           
            stats.addAll(stats1);
            stats.addAll(stats2);
        } catch (Exception e) {
           ExceptionHandler.displayOnConsole(e);
           throw new RuntimeException(e);
        } finally {
            wrapper.closeNonTransactionSession();
        }
        
        return stats;

    }
    
    /**
     * Delegates with published set to null, so neither query gets an is_published clause.
     */
    public List<EventShiftRoleSigninStat> getEventShiftRoleSigninStatsV4(Event event, Date when){
        return getEventShiftRoleSigninStatsV4(event,when,null);
    }
    
    /**
     * Event-wide form of the history-based V4 counts. The event is chosen through
     * event_user_account.event_id inside the CTE and through event_day in the zero-count query.
     */
    public List<EventShiftRoleSigninStat> getEventShiftRoleSigninStatsV4(Event event, Date when, Boolean published) {
        
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
        wrapper.openNonTransactionSession();
        List<EventShiftRoleSigninStat> stats = new ArrayList<>();

        
        try {
            // the latest check-in history entry per assignment decides the sign-in state
            String query = "with schedules as ( select distinct on (a.event_shift_role_id, a.event_user_account_id) a.event_shift_role_id, a.event_user_account_id, f.is_signed_in, e.is_active, c.min_shift_role_resources, c.max_shift_role_resources, d.date_start, d.date_end from event_shift_role_user_account a inner join event_user_account b on b.event_user_account_id = a.event_user_account_id inner join user_account e on e.user_account_id = b.user_account_id inner join event_shift_role c on c.event_shift_role_id = a.event_shift_role_id inner join event_shift d on d.event_shift_id = c.event_shift_id left join event_user_checkin_history f on (f.event_user_account_id = a.event_user_account_id and f.event_shift_id = d.event_shift_id) where a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true and d.date_start <= '$[when]' and d.date_end >= '$[when]' and b.event_id = $[eventId] ";
                   // an explicit false restricts the result to published shifts
                   if(published != null && !published.booleanValue()){
                       query += " and d.is_published = true ";
                   }
            // The order by has to follow any appended where condition, and PostgreSQL requires its
            // leading keys to be the distinct on columns. The third key, history id descending,
            // decides which row of each pair survives. Each fragment ends in a space so that the
            // next one can be glued on directly.
            query = (query + "order by a.event_shift_role_id, a.event_user_account_id, f.event_user_checkin_history_id desc) select event_shift_role_id as \"eventShiftRoleId\", sum(case when (is_signed_in = true and is_active = true) then 1 else 0 end) as \"signinCount\", sum(case when is_active = true then 1 else 0 end) as \"scheduledCount\", max(min_shift_role_resources) as \"minSigninCount\", max(max_shift_role_resources) as \"maxSigninCount\", max(date_start) as \"dateStart\", max(date_end) as \"dateEnd\" from schedules group by event_shift_role_id").replace("$[eventId]",event.getEventId()+ "").replace("$[when]",DateTimeUtility.formatDateTime(when));
            
            ResultTransformer transformer = Transformers.aliasToBean(EventShiftRoleSigninStat.class);
            List<EventShiftRoleSigninStat> stats1 = wrapper.getSession().createSQLQuery(query).setResultTransformer(transformer).list();
                 
            // roles with no active assignment, reported with zero counts
            query = "select a.event_shift_role_id as \"eventShiftRoleId\", cast (0 as bigint) as \"signinCount\", cast (0 as bigint) as \"scheduledCount\", a.min_shift_role_resources as \"minSigninCount\", a.max_shift_role_resources as \"maxSigninCount\", b.date_start as \"dateStart\", b.date_end as \"dateEnd\" from event_shift_role a left join event_shift_role_user_account e on (e.event_shift_role_id = a.event_shift_role_id and e.is_active = true) inner join event_shift b on b.event_shift_id = a.event_shift_id inner join event_day_shift c on c.event_shift_id = b.event_shift_id inner join event_day d on d.event_day_id = c.event_day_id where e.event_user_account_id is null and b.date_start <= '$[when]' and b.date_end >= '$[when]' and a.is_active = true and b.is_active = true and d.is_active = true and d.event_id = $[eventId]";          
            
           if(published != null && !published.booleanValue()){
                    query += " and b.is_published = true ";
                }  
      query = query.replace("$[eventId]",event.getEventId()+ "").replace("$[when]",DateTimeUtility.formatDateTime(when));
      transformer = Transformers.aliasToBean(EventShiftRoleSigninStat.class);
      // Both queries are filled with the same event id and moment, so their rows describe the same
      // event and time.
      List<EventShiftRoleSigninStat> stats2 = wrapper.getSession().createSQLQuery(query).setResultTransformer(transformer).list();
           
            stats.addAll(stats1);
            stats.addAll(stats2);
        } catch (Exception e) {
           ExceptionHandler.displayOnConsole(e);
           throw new RuntimeException(e);
        } finally {
            wrapper.closeNonTransactionSession();
        }
        
        return stats;

    }    
    
    /**
     * History-based counts filtered by shift ids, by role ids or by both. In addition to the usual
     * active checks, the role's event_role must be active.
     */
    public List<EventShiftRoleSigninStat> getEventShiftRoleSigninStatsV5(List<Integer> eventShiftIds, List<Integer> eventRoleIds, Date when) {
        
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
        wrapper.openNonTransactionSession();
        List<EventShiftRoleSigninStat> stats = new ArrayList<>();

        
        try {
            // the latest check-in history entry per assignment decides the sign-in state
            String query = "with schedules as ( select distinct on (a.event_shift_role_id, a.event_user_account_id) a.event_shift_role_id, a.event_user_account_id, f.is_signed_in, e.is_active, c.min_shift_role_resources, c.max_shift_role_resources, d.date_start, d.date_end from event_shift_role_user_account a inner join event_user_account b on b.event_user_account_id = a.event_user_account_id inner join user_account e on e.user_account_id = b.user_account_id inner join event_shift_role c on c.event_shift_role_id = a.event_shift_role_id inner join event_shift d on d.event_shift_id = c.event_shift_id inner join event_role g on g.event_role_id = c.event_role_id left join event_user_checkin_history f on (f.event_user_account_id = a.event_user_account_id and f.event_shift_id = d.event_shift_id) where a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true and g.is_active = true and d.date_start <= '$[when]' and d.date_end >= '$[when]' ";
                   // Null and empty lists are treated alike. With shifts [3,4] and roles [9], a
                   // role qualifies if its shift is 3 or 4 or its event role is 9. With only one
                   // list, only that filter applies. With neither, no id filter is added and every
                   // role on an active shift spanning the moment is reported.
                   if(eventShiftIds != null && eventShiftIds.size() > 0 && eventRoleIds != null && eventRoleIds.size() > 0){
                       query = (query + "and (d.event_shift_id in ($[eventShiftIds]) or g.event_role_id in ($[eventRoleIds])) ").replace("$[eventShiftIds]",StringTools.formatIdGroup(eventShiftIds)).replace("$[eventRoleIds]",StringTools.formatIdGroup(eventRoleIds));
                   }else if(eventShiftIds != null && eventShiftIds.size() > 0){
                      query = (query + "and d.event_shift_id in ($[eventShiftIds]) ").replace("$[eventShiftIds]",StringTools.formatIdGroup(eventShiftIds));
                   }else if(eventRoleIds != null && eventRoleIds.size() > 0){
                      query = (query + "and g.event_role_id in ($[eventRoleIds]) ").replace("$[eventRoleIds]",StringTools.formatIdGroup(eventRoleIds));
                   }
                   
            // Each branch has already filled its own id placeholders, so only $[when] is left to
            // replace once the CTE is closed.
            query = (query + "order by a.event_shift_role_id, a.event_user_account_id, f.event_user_checkin_history_id desc) select event_shift_role_id as \"eventShiftRoleId\""
                    + ", sum(case when (is_signed_in = true and is_active = true) then 1 else 0 end) as \"signinCount\""
                    + ", sum(case when is_active = true then 1 else 0 end) as \"scheduledCount\""
                    + ", max(min_shift_role_resources) as \"minSigninCount\""
                    + ", max(max_shift_role_resources) as \"maxSigninCount\""
                    + ", max(date_start) as \"dateStart\""
                    + ", max(date_end) as \"dateEnd\" from schedules group by event_shift_role_id").replace("$[when]",DateTimeUtility.formatDateTime(when));
            
            ResultTransformer transformer = Transformers.aliasToBean(EventShiftRoleSigninStat.class);
            // Maps the history-based counts with the same seven aliases as the zero-count query
            // that follows.
            List<EventShiftRoleSigninStat> stats1 = wrapper.getSession().createSQLQuery(query).setResultTransformer(transformer).list();
                 
            // roles with no active assignment, reported with zero counts
            query = "select a.event_shift_role_id as \"eventShiftRoleId\", cast (0 as bigint) as \"signinCount\", cast (0 as bigint) as \"scheduledCount\", a.min_shift_role_resources as \"minSigninCount\", a.max_shift_role_resources as \"maxSigninCount\", b.date_start as \"dateStart\", b.date_end as \"dateEnd\" from event_shift_role a left join event_shift_role_user_account e on (e.event_shift_role_id = a.event_shift_role_id and e.is_active = true) inner join event_shift b on b.event_shift_id = a.event_shift_id inner join event_role c on c.event_role_id = a.event_role_id where e.event_user_account_id is null and b.date_start <= '$[when]' and b.date_end >= '$[when]' and a.is_active = true and b.is_active = true and c.is_active = true ";
                // Mirrors the first query's branches with the shift as b and the event role as c,
                // so both queries apply the same id filter.
                if(eventShiftIds != null && eventShiftIds.size() > 0 && eventRoleIds != null && eventRoleIds.size() > 0){
                    query = (query + "and (b.event_shift_id in ($[eventShiftIds]) or c.event_role_id in ($[eventRoleIds])) ").replace("$[eventShiftIds]",StringTools.formatIdGroup(eventShiftIds)).replace("$[eventRoleIds]",StringTools.formatIdGroup(eventRoleIds));
                }else if(eventShiftIds != null && eventShiftIds.size() > 0){
                   query = (query + "and b.event_shift_id in ($[eventShiftIds]) ").replace("$[eventShiftIds]",StringTools.formatIdGroup(eventShiftIds));
                }else if(eventRoleIds != null && eventRoleIds.size() > 0){
                   query = (query + "and c.event_role_id in ($[eventRoleIds]) ").replace("$[eventRoleIds]",StringTools.formatIdGroup(eventRoleIds));
                }
// Fills both $[when] bounds of the shift window.
query = query.replace("$[when]",DateTimeUtility.formatDateTime(when)).replace("$[eventShiftIds]",StringTools.formatIdGroup(eventShiftIds));
           
query += ";";           
            // Reuses the first transformer for the zero-count rows.
            List<EventShiftRoleSigninStat> stats2 = wrapper.getSession().createSQLQuery(query).setResultTransformer(transformer).list();
           
            stats.addAll(stats1);
            stats.addAll(stats2);
        } catch (Exception e) {
           ExceptionHandler.displayOnConsole(e);
           throw new RuntimeException(e);
        } finally {
            wrapper.closeNonTransactionSession();
        }
        
        return stats;

    }  

  /**
   * Applies the same shift and role filters as V5, but reads the sign-in state from
   * event_user_account.is_signed_in in one grouped select, as in the other V3 methods.
   */
  public List<EventShiftRoleSigninStat> getEventShiftRoleSigninStatsV3(List<Integer> eventShiftIds, List<Integer> eventRoleIds, Date when) {
        
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
        wrapper.openNonTransactionSession();
        List<EventShiftRoleSigninStat> stats = new ArrayList<>();

        
        try {
            // roles with at least one active assignment
            String query = "select a.event_shift_role_id as \"eventShiftRoleId\", sum(CASE when b.is_signed_in = true  and e.is_active = true then 1 else 0 end) as \"signinCount\", sum(CASE when e.is_active = true then 1 else 0 end ) as \"scheduledCount\", max(c.min_shift_role_resources) as \"minSigninCount\", max(c.max_shift_role_resources) as \"maxSigninCount\", max(d.date_start) as \"dateStart\", max(d.date_end) as \"dateEnd\" from event_shift_role_user_account a inner join event_user_account b on b.event_user_account_id = a.event_user_account_id inner join user_account e on e.user_account_id = b.user_account_id inner join event_shift_role c on c.event_shift_role_id = a.event_shift_role_id inner join event_shift d on d.event_shift_id = c.event_shift_id inner join event_role g on g.event_role_id = c.event_role_id where a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true and g.is_active = true and d.date_start <= '$[when]' and d.date_end >= '$[when]' ";
                // Example: shifts [3] and roles [9] include every role on shift 3, whatever its
                // event role, and every role of event role 9 on any shift that spans the moment.
                if(eventShiftIds != null && eventShiftIds.size() > 0 && eventRoleIds != null && eventRoleIds.size() > 0){
                    query = (query + "and (d.event_shift_id in ($[eventShiftIds]) or g.event_role_id in ($[eventRoleIds])) ").replace("$[eventShiftIds]",StringTools.formatIdGroup(eventShiftIds)).replace("$[eventRoleIds]",StringTools.formatIdGroup(eventRoleIds));
                }else if(eventShiftIds != null && eventShiftIds.size() > 0){
                   query = (query + "and d.event_shift_id in ($[eventShiftIds]) ").replace("$[eventShiftIds]",StringTools.formatIdGroup(eventShiftIds));
                }else if(eventRoleIds != null && eventRoleIds.size() > 0){
                   query = (query + "and g.event_role_id in ($[eventRoleIds]) ").replace("$[eventRoleIds]",StringTools.formatIdGroup(eventRoleIds));
                }
                          
                // group by and the closing semicolon go last, after whichever id clause was added.
                query = (query + "group by a.event_shift_role_id;").replace("$[when]",DateTimeUtility.formatDateTime(when));
            
            ResultTransformer transformer = Transformers.aliasToBean(EventShiftRoleSigninStat.class);
            List<EventShiftRoleSigninStat> stats1 = wrapper.getSession().createSQLQuery(query).setResultTransformer(transformer).list();

            // roles with no active assignment, reported with zero counts
            query = "select a.event_shift_role_id as \"eventShiftRoleId\", cast (0 as bigint) as \"signinCount\", cast (0 as bigint) as \"scheduledCount\", a.min_shift_role_resources as \"minSigninCount\", a.max_shift_role_resources as \"maxSigninCount\", b.date_start as \"dateStart\", b.date_end as \"dateEnd\" from event_shift_role a left join event_shift_role_user_account e on (e.event_shift_role_id = a.event_shift_role_id and e.is_active = true) inner join event_shift b on b.event_shift_id = a.event_shift_id inner join event_role c on c.event_role_id = a.event_role_id where e.event_user_account_id is null and b.date_start <= '$[when]' and b.date_end >= '$[when]' and a.is_active = true and b.is_active = true and c.is_active = true ";
                if(eventShiftIds != null && eventShiftIds.size() > 0 && eventRoleIds != null && eventRoleIds.size() > 0){
                    query = (query + "and (b.event_shift_id in ($[eventShiftIds]) or c.event_role_id in ($[eventRoleIds])) ").replace("$[eventShiftIds]",StringTools.formatIdGroup(eventShiftIds)).replace("$[eventRoleIds]",StringTools.formatIdGroup(eventRoleIds));
                }else if(eventShiftIds != null && eventShiftIds.size() > 0){
                   query = (query + "and b.event_shift_id in ($[eventShiftIds]) ").replace("$[eventShiftIds]",StringTools.formatIdGroup(eventShiftIds));
                }else if(eventRoleIds != null && eventRoleIds.size() > 0){
                   query = (query + "and c.event_role_id in ($[eventRoleIds]) ").replace("$[eventRoleIds]",StringTools.formatIdGroup(eventRoleIds));
                }
// Only $[when] is still a placeholder here, because the branches filled the id lists.
query = (query + ";").replace("$[when]",DateTimeUtility.formatDateTime(when));
            List<EventShiftRoleSigninStat> stats2 = wrapper.getSession().createSQLQuery(query).setResultTransformer(transformer).list();
           
            stats.addAll(stats1);
            stats.addAll(stats2);
        } catch (Exception e) {
           ExceptionHandler.displayOnConsole(e);
           throw new RuntimeException(e);
        } finally {
            wrapper.closeNonTransactionSession();
        }
        
        // Grouped rows precede the zero-count rows. Neither query has an order by, so the order
        // within each part is left to the database.
        return stats;

    }
    
}
