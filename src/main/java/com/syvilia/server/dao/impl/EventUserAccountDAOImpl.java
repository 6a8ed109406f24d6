package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.custom.lean.EventUserAccountAnswerSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountCheckInHistorySummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountCountSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountDetailsByRoleSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountEventShiftRoleSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountEventShiftSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountFullSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountIdSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountPhoneSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountPictureSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountRoleSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountScheduleSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountShiftRoleSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountSkillSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountSummary;
import com.syvilia.server.domain.custom.lean.EventUserAccountsByEventSummary;
import com.syvilia.server.domain.custom.lean.RoleLimitSummary;
import com.syvilia.server.domain.custom.lean.RoleManagerSummary;
import com.syvilia.server.domain.custom.lean.UserEventDetailsSummary;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventDay;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleUserAccount;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventShiftRole;
import com.syvilia.server.domain.gen.EventShiftRoleUserAccount;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.Person;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserContact;
import com.syvilia.server.util.DateTimeUtility;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;
import com.syvilia.server.util.StringTools;
import com.syvilia.server.util.data.PersonUtility;
import com.syvilia.server.util.data.UserContactUtility;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * Each method opens its own non-transactional session and closes it in finally, so returned
 * entities are detached; only associations join-fetched in the same query can be read without a
 * session. A HibernateException is printed and rethrown. Native queries fill
 * $[name] placeholders with String.replace, which replaces every occurrence. Summary queries map
 * their quoted column aliases onto summary entities through addEntity, so an alias must keep the
 * exact name the entity maps. createAlias joins are inner joins, so a row whose aliased
 * association is missing never appears.
 */
public class EventUserAccountDAOImpl extends com.syvilia.server.dao.gen.impl.EventUserAccountDAOImpl {

    /**
     * With deep false, only active accounts whose organization and user account are also active
     * come back; with deep true every account row of the event is returned whatever its flags, and
     * neither organization nor user account is joined. Nothing is join-fetched here, so the
     * returned entities carry only what the default mapping loads with the row.
     */
    public List<EventUserAccount> listEventUserAccountsNoJoin(Event event, boolean deep) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventUserAccount.class);
            // Restrictions.eq on an association compares by the entity's identifier, so the passed
            // Event only needs to carry its id for the match to work.
            crit.add(Restrictions.eq("event", event));
            if (!deep) {
                // The two aliases exist only to reach the a.isActive and b.isActive columns below;
                // they are created inside the branch so that deep true issues a query without any
                // join.
                crit.createAlias("organization", "a");
                crit.createAlias("userAccount", "b");
                crit.add(Restrictions.eq("isActive", true));
                crit.add(Restrictions.eq("a.isActive", true));
                crit.add(Restrictions.eq("b.isActive", true));
            }
            // No order is set on the Criteria, so the list arrives in whatever order the database
            // returns, and callers must not rely on it.
            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    public List<EventUserAccount> listEventUserAccountWithUserAccountNoDemoUsers(Event event) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventUserAccount.class);
            // DISTINCT_ROOT_ENTITY removes repeated references to the same account in memory after
            // the SQL has run; the SQL itself still returns one row per joined combination.
            crit.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
            crit.createAlias("organization", "a");
            crit.createAlias("userAccount", "b");
            crit.setFetchMode("userAccount", FetchMode.JOIN);
            crit.add(Restrictions.not(Restrictions.ilike("b.username", "@demo.example", MatchMode.ANYWHERE)));
            crit.add(Restrictions.not(Restrictions.ilike("b.username", "@m.z", MatchMode.ANYWHERE)));
            crit.add(Restrictions.eq("event", event));
            crit.add(Restrictions.eq("isActive", true));
            crit.add(Restrictions.eq("a.isActive", true));
            crit.add(Restrictions.eq("b.isActive", true));
            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Loads the event's active accounts in active organizations together with user account, event,
     * persons and contacts in a single query, so all of these can be read after the session
     * closes. The user account's own active flag is not part of the filter here, unlike
     * listEventUserAccounts2016NoEventJoin.
     */
    public List<EventUserAccount> listEventUserAccounts(Event event) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventUserAccount.class);
            // The transformer is needed because the persons and contacts fetches below are
            // collection joins, which return the same account once per joined row.
            crit.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
            crit.createAlias("organization", "a");
            crit.add(Restrictions.eq("event", event));
            crit.add(Restrictions.eq("isActive", true));
            crit.add(Restrictions.eq("a.isActive", true));
            crit.setFetchMode("userAccount", FetchMode.JOIN);
            crit.setFetchMode("event", FetchMode.JOIN);
            // setFetchSize is called on the Criteria that setFetchMode returns, so the 1 is a JDBC
            // fetch-size hint for the whole query rather than a limit on how many persons are
            // loaded.
            crit.setFetchMode("userAccount.persons", FetchMode.JOIN).setFetchSize(1);
            // Joining two collections multiplies rows: an account with 2 persons and 3 contacts
            // comes back as 6 SQL rows, which the distinct transformer folds back into one
            // account.
            crit.setFetchMode("userAccount.userContacts", FetchMode.JOIN);
            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * The four booleans pick which associations are join-fetched in the same query:
     * joinUserAccount the user account, joinEvent the event, oneToOne the user account's persons,
     * oneToMany its contacts. A flag left false keeps that join out of the SQL, and the
     * corresponding association is then not preloaded on the detached result. Only ids from
     * eventUserAccountIds that belong to the event and pass the active tests on the account and
     * its organization come back.
     */
    public List<EventUserAccount> listEventUserAccountsCustom(Event event, List<Integer> eventUserAccountIds, boolean oneToOne, boolean oneToMany, boolean joinEvent, boolean joinUserAccount) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventUserAccount.class);
            crit.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
            crit.createAlias("organization", "a");
            crit.add(Restrictions.eq("event", event));
            crit.add(Restrictions.eq("isActive", true));
            crit.add(Restrictions.eq("a.isActive", true));
            // Ids from other events or of inactive rows are dropped rather than reported, so the
            // result can be shorter than the input list; callers comparing sizes must account for
            // that.
            crit.add(Restrictions.in("eventUserAccountId", eventUserAccountIds));
            if (joinUserAccount) {
                crit.setFetchMode("userAccount", FetchMode.JOIN);
            }
            if (joinEvent) {
                crit.setFetchMode("event", FetchMode.JOIN);
            }
            if (oneToOne) {
                crit.setFetchMode("userAccount.persons", FetchMode.JOIN).setFetchSize(1);
            }
            if (oneToMany) {
                crit.setFetchMode("userAccount.userContacts", FetchMode.JOIN);
            }
            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Behaves like listEventUserAccountsCustom with every flag true: user account, event, persons
     * and contacts are all fetched for the listed ids of the event, with the same account and
     * organization active tests.
     */
    public List<EventUserAccount> listEventUserAccounts(Event event, List<Integer> eventUserAccountIds) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventUserAccount.class);
            crit.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
            crit.createAlias("organization", "a");
            crit.add(Restrictions.eq("event", event));
            crit.add(Restrictions.eq("isActive", true));
            crit.add(Restrictions.eq("a.isActive", true));
            crit.add(Restrictions.in("eventUserAccountId", eventUserAccountIds));
            crit.setFetchMode("userAccount", FetchMode.JOIN);
            crit.setFetchMode("event", FetchMode.JOIN);
            crit.setFetchMode("userAccount.persons", FetchMode.JOIN).setFetchSize(1);
            crit.setFetchMode("userAccount.userContacts", FetchMode.JOIN);
            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Native lookup of account ids for the given user account ids within one event, with no active
     * tests, so inactive rows are included. The finished query text is printed to standard output
     * before it runs.
     */
    public List<Integer> listEventUserAccountIds(List<Long> usernameIds, Event event) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = " select event_user_account_id from event_user_account where user_account_id in ($[userAccountIds]) and event_id = $[eventId];";
            // The text returned by StringTools.formatLongIdGroup is pasted between the parentheses
            // of the in-clause, so it has to form a valid SQL id list; for ids 10 and 11 the
            // clause must end up reading in (10,11).
            query = query.replace("$[userAccountIds]", StringTools.formatLongIdGroup(usernameIds));
            query = query.replace("$[eventId]", event.getEventId() + "");
            System.out.println("ttm_q " + query);
            Query q = hsw.getSession().createSQLQuery(query);
            // No entity is added to this SQL query, so each list element is the raw value of the
            // single selected column rather than an array or entity.
            return q.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Returns account ids for the given user accounts across every event that is active;
     * user_account and event are joined only to apply the membership and event test, and the
     * account row's own active flag is not tested.
     */
    public List<Integer> listEventUserAccountIds(List<Long> usernameIds) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = " select event_user_account_id from event_user_account  a  join user_account b on b.user_account_id = a.user_account_id join event c on c.event_id = a.event_id where c.is_active and b.user_account_id in ($[userAccountIds]);";
            query = query.replace("$[userAccountIds]", StringTools.formatLongIdGroup(usernameIds));
            System.out.println("ttm_q " + query);
            Query q = hsw.getSession().createSQLQuery(query);
            return q.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * deep false adds the active tests on the account and its user account; deep true returns
     * every matching row of the event regardless of those flags. The userAccount alias is created
     * in both cases because the in-restriction on a.userAccountId reaches through it.
     */
    public List<EventUserAccount> listEventUserAccounts(List<Long> usernameIds, Event event, boolean deep) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventUserAccount.class);
            crit.createAlias("userAccount", "a");
            crit.add(Restrictions.in("a.userAccountId", usernameIds));
            // The event test is an equality on the association, so only the event's identifier is
            // compared; a Long id list that names users with no account in this event simply
            // contributes nothing.
            crit.add(Restrictions.eq("event", event));
            if (!deep) {
                crit.add(Restrictions.eq("isActive", true));
                crit.add(Restrictions.eq("a.isActive", true));
            }
            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * All active accounts of one user managed by the given organization, across every event of
     * that organization; the event's and organization's own active flags are not tested.
     */
    public List<EventUserAccount> listEventUserAccounts(UserAccount username, Organization organization) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventUserAccount.class);
            crit.add(Restrictions.eq("userAccount", username));
            crit.add(Restrictions.eq("organization", organization));
            crit.add(Restrictions.eq("isActive", true));
            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Active accounts of one user in any of the listed events, one entity per matching account
     * row, so a user enrolled in three of the listed events yields three accounts. Event and
     * organization active flags are not tested.
     */
    public List<EventUserAccount> listEventUserAccounts(List<Event> events, UserAccount username) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventUserAccount.class);
            crit.add(Restrictions.eq("userAccount", username));
            crit.add(Restrictions.in("event", events));
            crit.add(Restrictions.eq("isActive", true));
            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Same fetch plan as listEventUserAccounts(event) without the event fetch, and with an active
     * user account required. Only user account, persons and contacts come preloaded, so the event
     * association is not filled by this query.
     */
    public List<EventUserAccount> listEventUserAccounts2016NoEventJoin(Event event) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventUserAccount.class);
            crit.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
            crit.createAlias("organization", "a");
            crit.createAlias("userAccount", "b");
            crit.add(Restrictions.eq("event", event));
            crit.add(Restrictions.eq("isActive", true));
            crit.add(Restrictions.eq("a.isActive", true));
            crit.add(Restrictions.eq("b.isActive", true));
            crit.setFetchMode("userAccount", FetchMode.JOIN);
            crit.setFetchMode("userAccount.persons", FetchMode.JOIN).setFetchSize(1);
            crit.setFetchMode("userAccount.userContacts", FetchMode.JOIN);
            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Flattens each active account of the event, its username and its person's names into one
     * EventUserAccountsByEventSummary row. The inner join to person means an account whose user
     * has no person row is left out, and a user with two person rows produces two rows.
     */
    public List<EventUserAccountsByEventSummary> listEventUserAccounts2017V2(Event event) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            // The boolean columns are compared with the literal 't', which PostgreSQL reads as
            // true. Any new column added here needs a quoted alias matching a field of
            // EventUserAccountsByEventSummary, and a field the entity maps but the select omits
            // makes the mapping fail.
            String query = "select b.event_user_account_id as \"eventUserAccountId\", b.event_id as \"eventId\", b.user_account_id as \"userAccountId\", c.username as \"userName\","
                    + "b.managed_by_organization_id as \"organizationId\", b.date_created as \"dateCreated\", b.date_modified as \"dateModified\", b.date_last_signin as \"dateLastSignin\", b.is_signed_in as \"isSignedIn\", "
                    + "b.is_away as \"isAway\","
                    + "b.has_clicked_email_link as \"hasClickedEmailLink\", b.is_interested_in_event as \"isInterestedInEvent\", b.is_approved_for_event as \"isApprovedForEvent\", "
                    + " b.is_anonymous as \"isAnonymous\", "
                    + " b.is_active as \"isActive\", b.is_private as \"isPrivate\", b.is_visible as \"isVisible\", b.is_email_authorized as \"isEmailAuthorized\", "
                    + "b.is_sms_authorized as \"isSmsAuthorized\", b.has_received_guided_pick_and_request as \"hasReceivedGuidedPickAndRequest\", "
                    + "b.is_staffing_company_account as \"isStaffingCompanyAccount\", b.is_post_event_hours_required as \"isPostEventHoursRequired\", "
                    + " b.date_last_email_invite as \"dateLastEmailInvite\", b.date_account_confirmed as \"dateAccountConfirmed\",b.is_account_confirmed as \"isAccountConfirmed\", b.external_user_account_key as \"externalUserAccountKey\", b.is_skip_onboarding as \"isSkipOnboarding\","
                    + "d.firstname as \"firstName\", d.lastname as \"lastName\""
                    + "from  event_user_account b  "
                    + "inner join user_account c "
                    + " on c.user_account_id = b.user_account_id "
                    + "inner join person d on d.user_account_id = c.user_account_id "
                    + "where b.event_id = $[eventId] "
                    + "and b.is_active='t' and c.is_active = 't' ;";

            // The id is appended as decimal text; an event id of 42 turns the clause into
            // b.event_id = 42.
            query = query.replace("$[eventId]", event.getEventId() + "");
            return hsw.getSession().createSQLQuery(query)
                    .addEntity("EventUserAccountsByEventSummary", EventUserAccountsByEventSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Per event managed by the organization, counts its active account rows and how many of them
     * are signed in. Although the joins are left joins, the where tests on b.is_active and
     * c.is_active are false or null for unmatched rows, so an event with no active account behind
     * an active user produces no row rather than a zero count.
     */
    public List<EventUserAccountCountSummary> listEventUserAccountCountSummaries(Organization organization) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            // sum(1) counts the joined rows and the CASE sum counts only signed-in ones: an event
            // with five active accounts, two of them signed in, yields checkedinTotal 2 and total
            // 5. An account whose is_signed_in is null falls to the else branch and counts as 0.
            String query = "select a.event_id as \"eventId\", sum(CASE when b.is_signed_in = true then 1 else 0 end ) as \"checkedinTotal\", sum(1) as \"total\""
                    + " from event a left join event_user_account b on b.event_id = a.event_id left join user_account c on c.user_account_id = b.user_account_id "
                    + "where a.managed_by_organization_id = $[organizationId] and a.is_active and b.is_active and c.is_active "
                    + "group by a.event_id;";

            query = query.replace("$[organizationId]", organization.getOrganizationId() + "");
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountCountSummary", EventUserAccountCountSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Returns the distinct ids of the event's active accounts whose signed-in flag equals
     * isSignedIn, requiring an active event and organization. Projections.id() selects only the
     * identifier, so no entities are built.
     */
    public List<Integer> listEventUserAccounts(Event event, boolean isSignedIn) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventUserAccount.class);
            crit.createAlias("event", "e");
            crit.add(Restrictions.eq("event", event));
            crit.add(Restrictions.eq("e.isActive", true));
            crit.add(Restrictions.eq("isSignedIn", isSignedIn));
            crit.add(Restrictions.eq("isActive", true));
            // Criteria assembles its SQL only when list() runs, so the organization alias and
            // restriction added after the projection still apply to the query.
            crit.setProjection(Projections.distinct(Projections.id()));
            crit.createAlias("organization", "a");
            crit.add(Restrictions.eq("a.isActive", true));
            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Active accounts holding an active assignment to the given role, with an active organization,
     * returned with user account, persons and contacts fetched for reading after the session
     * closes.
     */
    public List<EventUserAccount> listEventUserAccountsAndEmbedUserProfile(EventRole role) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventUserAccount.class);

            // The alias inner-joins the role assignment rows, so the erua restrictions decide
            // which accounts are returned; an account with two active rows for the role matches
            // twice before the distinct transformer folds it back into one.
            crit.createAlias("eventRoleUserAccounts", "erua");
            crit.add(Restrictions.eq("erua.eventRole", role));
            crit.add(Restrictions.eq("erua.isActive", true));
            crit.add(Restrictions.eq("isActive", true)).list();
            crit.setFetchMode("userAccount", FetchMode.JOIN);
            crit.setFetchMode("userAccount.persons", FetchMode.JOIN).setFetchSize(1);
            crit.setFetchMode("userAccount.userContacts", FetchMode.JOIN);

            // Criteria settings accumulate until the list() in the return statement, so this
            // transformer and the organization filter placed after the fetch modes still shape the
            // returned list.
            crit.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
            crit.createAlias("organization", "a");
            crit.add(Restrictions.eq("a.isActive", true));
            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Queries the role assignment rows and projects the distinct account ids for an active role,
     * keeping only active assignments, active accounts and assignments whose organization is
     * active. The organization alias here belongs to EventRoleUserAccount, not to the account.
     */
    public List<Integer> listEventUserAccountIds(EventRole role) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventRoleUserAccount.class);
            crit.createAlias("eventRole", "er");
            crit.createAlias("eventUserAccount", "eua");
            crit.add(Restrictions.eq("eventRole", role));
            crit.add(Restrictions.eq("eua.isActive", true));
            crit.add(Restrictions.eq("er.isActive", true));
            crit.add(Restrictions.eq("isActive", true));
            // The distinct projection collapses an account with two active rows for the role into
            // one id.
            crit.setProjection(Projections.distinct(Projections.property("eua.eventUserAccountId")));
            crit.createAlias("organization", "a");
            crit.add(Restrictions.eq("a.isActive", true));
            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Unlike its siblings, catches any Exception; it is printed and rethrown as a RuntimeException.
     * "userAccount.userAccountId" reads the association's identifier without a join, which
     * Criteria allows for an identifier property. No active filters.
     */
    public List<Long> listUserAccountIds(List<Integer> eventUserAccountIds) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventUserAccount.class);
            crit.add(Restrictions.in("eventUserAccountId", eventUserAccountIds));
            // The distinct projection merges accounts of the same user: event user accounts 5 and
            // 8, both belonging to user 42, give the single id 42. Ids that match no row are
            // simply absent.
            crit.setProjection(Projections.distinct(Projections.property("userAccount.userAccountId")));
            return crit.list();
        } catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
            throw new RuntimeException(e);
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Distinct ids of the event's active accounts with an active organization, requiring the event
     * itself to be active; an inactive event yields an empty list even when its accounts are
     * active.
     */
    public List<Integer> listEventUserAccountIds(Event event) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventUserAccount.class);
            crit.createAlias("event", "e");
            crit.add(Restrictions.eq("event", event));
            crit.add(Restrictions.eq("e.isActive", true));
            crit.add(Restrictions.eq("isActive", true));
            crit.setProjection(Projections.distinct(Projections.property("eventUserAccountId")));
            crit.createAlias("organization", "a");
            crit.add(Restrictions.eq("a.isActive", true));
            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Accounts of the event for the listed user accounts. With deep false the account, its event,
     * organization and user account must all be active; with deep true every matching row is
     * returned and no aliases are created.
     */
    public List<EventUserAccount> listEventUserAccounts(Event event, List<UserAccount> userAccounts, boolean deep) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventUserAccount.class);
            crit.add(Restrictions.eq("event", event));
            // Restrictions.in on the association compares by the listed entities' identifiers, so
            // the UserAccount objects need only carry their ids.
            crit.add(Restrictions.in("userAccount", userAccounts));
            if (!deep) {
                crit.createAlias("event", "a");
                crit.createAlias("organization", "b");
                crit.createAlias("userAccount", "c");
                crit.add(Restrictions.eq("isActive", true));
                crit.add(Restrictions.eq("a.isActive", true));
                crit.add(Restrictions.eq("b.isActive", true));
                crit.add(Restrictions.eq("c.isActive", true));
            }
            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Distinct ids of accounts assigned to any shift that is linked both to a location in the
     * venue and to the given day, reached through shift role, shift, location-shift, location,
     * venue and day-shift tables. Only the managing organization's active flag is tested.
     */
    public List<Integer> listEventUserAccountIds(EventVenue eventVenue, EventDay eventDay) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select distinct a.event_user_account_id from event_user_account a "
                    + "join organization z on z.organization_id = a.managed_by_organization_id "
                    + "join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id "
                    + "join event_shift_role g on g.event_shift_role_id = b.event_shift_role_id "
                    + "join event_shift c on c.event_shift_id = g.event_shift_id "
                    + "join event_location_shift d on d.event_shift_id = c.event_shift_id "
                    + "join event_location e on e.event_location_id = d.event_location_id "
                    + "join event_venue f on f.event_venue_id = e.event_venue_id "
                    + "join event_day_shift h on h.event_shift_id = c.event_shift_id "
                    + "join event_day i on i.event_day_id = h.event_day_id "
                    + "where z.is_active = true and f.event_venue_id = $[eventVenueId] and i.event_day_id = $[eventDayId];";
            // Each placeholder occurs once; venue 4 and day 17 produce the clause f.event_venue_id
            // = 4 and i.event_day_id = 17.
            query = query.replace("$[eventVenueId]", eventVenue.getEventVenueId() + "");
            query = query.replace("$[eventDayId]", eventDay.getEventDayId() + "");
            return hsw.getSession().createSQLQuery(query).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Returns ids of the event's accounts scheduled on shifts, narrowed by filter, which is
     * compared case-insensitively with fixed words. The base query requires active event, account,
     * assignment, shift role and shift; each branch appends a time test, and the negated branches
     * wrap the result as a NOT IN subquery over all account rows of the event. A filter matching
     * no branch adds nothing, so every account with an active shift assignment comes back; a null
     * filter throws NullPointerException at the first comparison.
     */
    public List<Integer> listEventUserAccountIdsScheduledWithFilter(Event event, String filter, Date startDate, Date endDate) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            // The base text ends with a space so that each branch can append its "AND ..."
            // condition directly.
            String query = "select DISTINCT b.event_user_account_id FROM event a JOIN event_user_account b ON a.event_id = b.event_id"
                    + " JOIN event_shift_role_user_account c ON b.event_user_account_id = c.event_user_account_id"
                    + " JOIN event_shift_role d ON c.event_shift_role_id = d.event_shift_role_id"
                    + " JOIN event_shift e ON e.event_shift_id = d.event_shift_id "
                    + "WHERE a.event_id = $[eventId] AND a.is_active AND b.is_active AND c.is_active AND d.is_active AND e.is_active ";

            // "now" keeps shifts whose span contains startDate, with both ends included: for
            // startDate 10:00, a shift 08:00 to 10:00 matches and one 10:01 to 12:00 does not.
            // endDate is not read in this branch.
            if (filter.compareToIgnoreCase("now") == 0) {
                query += "AND e.date_start<= $[date] AND e.date_end >= $[date] ";
                // $[date] appears twice in the appended text and replace fills both with the same
                // quoted timestamp, so the substitution has to follow the append; done before it,
                // the placeholders would stay in the SQL.
                query = query.replace("$[date]", "'" + DateTimeUtility.formatDateTime(startDate) + "'");

            } else if (filter.compareToIgnoreCase("between") == 0) {
                // The three ORed tests together select shifts overlapping the window: for 10:00 to
                // 12:00, a shift 09:00 to 10:30 meets the first, 11:00 to 13:00 the second, 10:30
                // to 11:30 the third, while 08:00 to 10:00 meets none because it ends exactly as
                // the window starts.
                query += "AND ((e.date_start<= $[dateStart] AND e.date_end > $[dateStart]) OR (e.date_start < $[dateEnd] AND e.date_end >= $[dateEnd] ) OR (e.date_start > $[dateStart] AND e.date_end < $[dateEnd]) ) ";
                query = query.replace("$[dateStart]", "'" + DateTimeUtility.formatDateTime(startDate) + "'");
                query = query.replace("$[dateEnd]", "'" + DateTimeUtility.formatDateTime(endDate) + "'");

            } else if (filter.compareToIgnoreCase("notBetween") == 0) {
                // Same overlap test as "between"; the whole query then becomes the inner set of a
                // NOT IN, so the result is every account row of the event with no active
                // assignment to an overlapping shift. The outer select tests no active flag, so
                // inactive account rows of the event also come back.
                query += "AND ((e.date_start<= $[dateStart] AND e.date_end > $[dateStart]) OR (e.date_start < $[dateEnd] AND e.date_end >= $[dateEnd] ) OR (e.date_start > $[dateStart] AND e.date_end < $[dateEnd]) ) ";
                query = query.replace("$[dateStart]", "'" + DateTimeUtility.formatDateTime(startDate) + "'");
                query = query.replace("$[dateEnd]", "'" + DateTimeUtility.formatDateTime(endDate) + "'");
                // After this wrap $[eventId] occurs twice, once in the outer query and once in the
                // inner one.
                query = "select DISTINCT z.event_user_account_id FROM event_user_account z "
                        + "WHERE z.event_id = $[eventId] AND z.event_user_account_id NOT IN( " + query;
                query += ")";

            } else if (filter.compareToIgnoreCase("notNow") == 0 || filter.compareToIgnoreCase("notBetween") == 0) {
                // Same instant test as "now", inverted through the NOT IN wrapper below: the
                // event's account rows not on an active shift at startDate.
                query += "AND e.date_start<= $[date] AND e.date_end >= $[date] ";
                query = query.replace("$[date]", "'" + DateTimeUtility.formatDateTime(startDate) + "'");
                query = "select DISTINCT z.event_user_account_id FROM event_user_account z "
                        + "WHERE z.event_id = $[eventId] AND z.event_user_account_id NOT IN( " + query;
                query += ")";

            } else if (filter.compareToIgnoreCase("notAtAll") == 0) {
                query += ")";
                query = "select DISTINCT z.event_user_account_id FROM event_user_account z "
                        + "WHERE z.event_id = $[eventId] AND z.event_user_account_id NOT IN( " + query;
            }

            // Left until after every branch so that one replace fills the placeholder in whichever
            // form the branches produced, including the second copy inside the NOT IN wrappers.
            query = query.replace("$[eventId]", event.getEventId() + "");
            return hsw.getSession().createSQLQuery(query).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Accounts with an active assignment to an active shift at any of the active locations.
     * An empty locationIds returns an empty list without querying.
     */
    public List<Integer> listEventUserAccountIdsForLocations(Event event, List<Integer> locationIds) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            // The early return sits inside try, so finally still closes the session opened above.
            // The guard also matters because StringUtils.join of an empty list gives an empty
            // string, which would leave "in ()" in the SQL.
            if (locationIds.isEmpty())
                return new ArrayList<>();
            String query = "select distinct a.event_user_account_id " +
                    "from event_user_account a join user_account b on b.user_account_id = a.user_account_id " +
                    "join event_shift_role_user_account c on c.event_user_account_id = a.event_user_account_id " +
                    "join event_shift_role d on d.event_shift_role_id = c.event_shift_role_id " +
                    "join event_shift e on e.event_shift_id = d.event_shift_id " +
                    "join event_location_shift f on f.event_shift_id = e.event_shift_id " +
                    "join event_location g on g.event_location_id = f.event_location_id " +
                    "where a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true " +
                    "and e.is_active = true and g.is_active = true and a.event_id = $[eventId] and g.event_location_id in ($[locationIds])";
            query = query.replace("$[eventId]", event.getEventId() + "");
            // StringUtils.join writes each Integer's toString separated by commas, so [4, 9] makes
            // the clause read g.event_location_id in (4,9).
            query = query.replace("$[locationIds]", StringUtils.join(locationIds, ","));
            return hsw.getSession().createSQLQuery(query).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Builds one native query from three optional filters, each positive or negated by containing
     * "not" anywhere, case-insensitively: a time filter on shift dates, a location filter and a
     * role filter. Positive filters add joins and conditions to the main query, sharing the shift
     * tables b, c and d when more than one applies; each negated filter instead appends "and
     * a.event_user_account_id not in (subquery)". With null or empty filters and lists, every
     * active account row of the event is returned.
     */
    public List<Integer> listEventUserAccountIdsWithFilters(Event event, String filter, Date startDate, Date endDate, String locationFilter, List<Integer> locationIds, String roleFilter, List<Integer> roleIds) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select distinct a.event_user_account_id ";
            String from = "from event_user_account a ";
            // The event id is concatenated directly rather than through a placeholder, and every
            // subquery below rebuilds the same event test so that each NOT IN set is drawn from
            // the same event.
            String where = "where a.is_active and a.event_id = " + event.getEventId() + " ";
            // The keyword tests use contains, so their order settles overlapping words: "now" is
            // tried before "between", "before" and "after". A positive filter naming none of them
            // still joins the shift tables, which keeps only accounts with at least one active
            // assignment but adds no time test.
            if (filter != null && !filter.isEmpty() && !filter.toLowerCase().contains("not")) {
                from += "join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id "
                        + "join event_shift_role c on c.event_shift_role_id = b.event_shift_role_id "
                        + "join event_shift d on d.event_shift_id = c.event_shift_id ";
                where += "and b.is_active and c.is_active and d.is_active ";
                if (filter.toLowerCase().contains("now")) {
                    String startText = DateTimeUtility.formatDateTime(startDate);
                    where += "and d.date_start <= '" + startText + "' and d.date_end >= '" + startText + "' ";
                } else if (filter.toLowerCase().contains("between")) {
                    // Same three-part overlap test as listEventUserAccountIdsScheduledWithFilter:
                    // a shift counts when it covers the window start, covers the window end, or
                    // lies wholly inside.
                    String startText = DateTimeUtility.formatDateTime(startDate);
                    String endText = DateTimeUtility.formatDateTime(endDate);
                    where += "and ((d.date_start <= '" + startText + "' and d.date_end > '" + startText + "') "
                            + "or (d.date_start < '" + endText + "' and d.date_end >= '" + endText + "') "
                            + "or (d.date_start > '" + startText + "' and d.date_end < '" + endText + "')) ";
                } else if (filter.toLowerCase().contains("before")) {
                    // "before" keeps accounts with a shift starting strictly before startDate;
                    // "after", below, keeps those with a shift ending strictly after it. With
                    // startDate 12:00, a shift 11:00 to 13:00 satisfies both.
                    String startText = DateTimeUtility.formatDateTime(startDate);
                    where += "and (d.date_start < '" + startText + "') ";
                } else if (filter.toLowerCase().contains("after")) {
                    String startText = DateTimeUtility.formatDateTime(startDate);
                    where += "and (d.date_end > '" + startText + "') ";
                }
            }
            // A positive location filter reuses d from the time filter when that chain was joined,
            // otherwise it joins the shift chain itself. Either way aliases b through f exist
            // afterwards, which the role filter below relies on when it joins through c.
            if (locationIds != null && locationIds.size() > 0 && locationFilter != null && !locationFilter.toLowerCase().contains("not")) {
                if (filter != null && !filter.isEmpty() && !filter.toLowerCase().contains("not")) {
                    from += "join event_location_shift e on e.event_shift_id = d.event_shift_id "
                            + "join event_location f on f.event_location_id = e.event_location_id ";
                    where += "and e.is_active and f.is_active and f.event_location_id in (" + StringUtils.join(locationIds, ",") + ") ";
                } else {
                    from += "join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id "
                            + "join event_shift_role c on c.event_shift_role_id = b.event_shift_role_id "
                            + "join event_shift d on d.event_shift_id = c.event_shift_id "
                            + "join event_location_shift e on e.event_shift_id = d.event_shift_id "
                            + "join event_location f on f.event_location_id = e.event_location_id ";
                    where += "and b.is_active and c.is_active and d.is_active and e.is_active and f.is_active and f.event_location_id in (" + StringUtils.join(locationIds, ",") + ") ";
                }
            }
            // A positive role filter joins event_role through c whenever a shift chain exists, so
            // it matches the role of the filtered shift assignment. Without a shift chain, from
            // and where are replaced by a join over event_role_user_account, matching the
            // account's own role assignments. The replacement keeps the event and active tests,
            // and nothing else is lost because no time or location condition was added in that
            // case.
            if (roleIds != null && roleIds.size() > 0 && roleFilter != null && !roleFilter.toLowerCase().contains("not")) {
                if ((filter != null && !filter.isEmpty() && !filter.toLowerCase().contains("not"))
                        || (locationIds != null && locationIds.size() > 0 && locationFilter != null && !locationFilter.toLowerCase().contains("not"))) {
                    from += "join event_role g on g.event_role_id = c.event_role_id ";
                    where += "and g.is_active and g.event_role_id in (" + StringUtils.join(roleIds, ",") + ") ";
                } else {
                    where = "where a.is_active and h.is_active and g.is_active and a.event_id = " + event.getEventId() + " and g.event_role_id in (" + StringUtils.join(roleIds, ",") + ") ";
                    from = "from event_user_account a join event_role_user_account h on h.event_user_account_id = a.event_user_account_id join event_role g on g.event_role_id = h.event_role_id ";
                }
            }
            // from and where are appended here, before the negated blocks below reuse the same two
            // variables for their subqueries; appending after those blocks would put a subquery's
            // joins and conditions into the main query.
            query += from + where;
            // A negated time filter excludes accounts that match the time test on an active shift.
            // Positive location and role filters are repeated inside this subquery, so the
            // exclusion covers only shifts at those locations and in those roles. Only "now" and
            // "between" add a time test here; any other negated word excludes every account with
            // an active shift assignment within those limits.
            if (filter != null && !filter.isEmpty() && filter.toLowerCase().contains("not")) {
                from = "from event_user_account a "
                        + "join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id "
                        + "join event_shift_role c on c.event_shift_role_id = b.event_shift_role_id "
                        + "join event_shift d on d.event_shift_id = c.event_shift_id ";
                where = "where a.is_active and b.is_active and c.is_active and d.is_active and a.event_id = " + event.getEventId() + " ";
                if (filter.toLowerCase().contains("now")) {
                    String startText = DateTimeUtility.formatDateTime(startDate);
                    where += "and d.date_start <= '" + startText + "' and d.date_end >= '" + startText + "' ";
                } else if (filter.toLowerCase().contains("between")) {
                    String startText = DateTimeUtility.formatDateTime(startDate);
                    String endText = DateTimeUtility.formatDateTime(endDate);
                    where += "and ((d.date_start <= '" + startText + "' and d.date_end > '" + startText + "') "
                            + "or (d.date_start < '" + endText + "' and d.date_end >= '" + endText + "') "
                            + "or (d.date_start > '" + startText + "' and d.date_end < '" + endText + "')) ";
                }
                // For example, filter "notNow" with locationIds [3] and a positive location filter
                // keeps accounts assigned to a shift at location 3, then removes those on a shift
                // at location 3 at startDate, leaving that location's staff who are off shift at
                // that moment.
                if (locationIds != null && locationIds.size() > 0 && locationFilter != null && !locationFilter.toLowerCase().contains("not")) {
                    from += "join event_location_shift e on e.event_shift_id = d.event_shift_id "
                            + "join event_location f on f.event_location_id = e.event_location_id ";
                    where += "and e.is_active and f.is_active and f.event_location_id in (" + StringUtils.join(locationIds, ",") + ") ";
                }
                if (roleIds != null && roleIds.size() > 0 && roleFilter != null && !roleFilter.toLowerCase().contains("not")) {
                    from += "join event_role g on g.event_role_id = c.event_role_id ";
                    where += "and g.is_active and g.event_role_id in (" + StringUtils.join(roleIds, ",") + ") ";
                }
                query += "and a.event_user_account_id not in (" + "select distinct a.event_user_account_id " + from + where + ") ";
            }
            // A negated location filter removes every account holding an active assignment to an
            // active shift at any listed location, regardless of time and role.
            if (locationIds != null && locationIds.size() > 0 && locationFilter != null && locationFilter.toLowerCase().contains("not")) {
                from = "from event_user_account a "
                        + "join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id "
                        + "join event_shift_role c on c.event_shift_role_id = b.event_shift_role_id "
                        + "join event_shift d on d.event_shift_id = c.event_shift_id "
                        + "join event_location_shift e on e.event_shift_id = d.event_shift_id "
                        + "join event_location f on f.event_location_id = e.event_location_id ";
                where = "where a.is_active and b.is_active and c.is_active and d.is_active and e.is_active and f.is_active and a.event_id = " + event.getEventId()
                        + " and f.event_location_id in (" + StringUtils.join(locationIds, ",") + ") ";
                query += "and a.event_user_account_id not in (" + "select distinct a.event_user_account_id " + from + where + ") ";
            }
            // A negated role filter removes accounts with an active assignment to any listed
            // active role, using the account's own role rows rather than the shift role's.
            if (roleIds != null && roleIds.size() > 0 && roleFilter != null && roleFilter.toLowerCase().contains("not")) {
                from = "from event_user_account a "
                        + "join event_role_user_account h on h.event_user_account_id = a.event_user_account_id "
                        + "join event_role g on g.event_role_id = h.event_role_id ";
                where = "where a.is_active and h.is_active and g.is_active and a.event_id = " + event.getEventId() + " and g.event_role_id in (" + StringUtils.join(roleIds, ",") + ") ";
                query += "and a.event_user_account_id not in (" + "select distinct a.event_user_account_id " + from + where + ") ";
            }
            // For example, filter "now", locationIds [3] with locationFilter "in", and roleIds [7]
            // with roleFilter "notIn" give a query over b to f with the time and location tests,
            // followed by a NOT IN of the event's accounts holding role 7.
            query += ";";
            // The finished SQL is printed to standard output before it runs.
            System.out.println(query);
            return hsw.getSession().createSQLQuery(query).list();
        } catch (HibernateException e) {
            // In addition to the usual exception output, a failure here prints a fixed line naming
            // this method.
            System.out.println("> EventUserAccountDAOImpl.listEventUserAccountIdsWithFilters(event, filter, startDate, endDate, roleIds, locationIds) failed!");
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Distinct ids of accounts assigned to any shift linked to a location of the venue, through
     * the same chain as the venue-and-day overload without the day tables; only the managing
     * organization must be active.
     */
    public List<Integer> listEventUserAccountIds(EventVenue eventVenue) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select distinct a.event_user_account_id from event_user_account a "
                    + "join organization z on z.organization_id = a.managed_by_organization_id "
                    + "join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id "
                    + "join event_shift_role g on g.event_shift_role_id = b.event_shift_role_id "
                    + "join event_shift c on c.event_shift_id = g.event_shift_id "
                    + "join event_location_shift d on d.event_shift_id = c.event_shift_id "
                    + "join event_location e on e.event_location_id = d.event_location_id "
                    + "join event_venue f on f.event_venue_id = e.event_venue_id "
                    + "where z.is_active = true and f.event_venue_id = $[eventVenueId];";
            query = query.replace("$[eventVenueId]", eventVenue.getEventVenueId() + "");
            return hsw.getSession().createSQLQuery(query).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Same venue path, loading full EventUserAccount entities. distinct a.* compares every column,
     * so an account reached through several shifts is returned once, and
     * addEntity(EventUserAccount.class) reads the mapped columns that a.* supplies.
     */
    public List<EventUserAccount> listEventUserAccounts(EventVenue eventVenue) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select distinct a.* from event_user_account a "
                    + "join organization z on z.organization_id = a.managed_by_organization_id "
                    + "join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id "
                    + "join event_shift_role g on g.event_shift_role_id = b.event_shift_role_id "
                    + "join event_shift c on c.event_shift_id = g.event_shift_id "
                    + "join event_location_shift d on d.event_shift_id = c.event_shift_id "
                    + "join event_location e on e.event_location_id = d.event_location_id "
                    + "join event_venue f on f.event_venue_id = e.event_venue_id "
                    + "where z.is_active = true and f.event_venue_id = $[eventVenueId];";
            query = query.replace("$[eventVenueId]", eventVenue.getEventVenueId() + "");
            return hsw.getSession().createSQLQuery(query).addEntity(EventUserAccount.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Adds the event day join to the venue path, so only accounts on shifts linked to both the
     * venue and the given day come back, as full entities with duplicates removed by distinct a.*.
     */
    public List<EventUserAccount> listEventUserAccounts(EventVenue eventVenue, EventDay eventDay) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select distinct a.* from event_user_account a "
                    + "join organization z on z.organization_id = a.managed_by_organization_id "
                    + "join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id "
                    + "join event_shift_role g on g.event_shift_role_id = b.event_shift_role_id "
                    + "join event_shift c on c.event_shift_id = g.event_shift_id "
                    + "join event_location_shift d on d.event_shift_id = c.event_shift_id "
                    + "join event_location e on e.event_location_id = d.event_location_id "
                    + "join event_venue f on f.event_venue_id = e.event_venue_id "
                    + "join event_day_shift h on h.event_shift_id = c.event_shift_id "
                    + "join event_day i on i.event_day_id = h.event_day_id "
                    + "where z.is_active = true and f.event_venue_id = $[eventVenueId] and i.event_day_id = $[eventDayId];";
            query = query.replace("$[eventVenueId]", eventVenue.getEventVenueId() + "");
            query = query.replace("$[eventDayId]", eventDay.getEventDayId() + "");
            return hsw.getSession().createSQLQuery(query).addEntity(EventUserAccount.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Active accounts of the event given by id, with an active organization. "event.eventId" is
     * the event's identifier, which Criteria can test through the foreign key without an alias and
     * without loading the event.
     */
    public List<EventUserAccount> listEventUserAccounts(Integer eventId) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventUserAccount.class);
            crit.add(Restrictions.eq("event.eventId", eventId));
            crit.add(Restrictions.eq("isActive", true));
            crit.createAlias("organization", "a");
            crit.add(Restrictions.eq("a.isActive", true));

            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * After loading, each user account's persons are replaced by a one-element set holding
     * PersonUtility.selectPerson's result. Its contacts are replaced by
     * UserContactUtility.listUserContacts's result, so every account costs two further lookups.
     */
    public List<EventUserAccount> selectEventUserAccounts(EventShiftRole eventShiftRole) {
        HibernateSessionWrapper h = new HibernateSessionWrapper();
        h.openNonTransactionSession();
        List<EventUserAccount> eventUserAccounts = null;
        try {
            Criteria c = h.getSession().createCriteria(EventUserAccount.class);
            // No distinct transformer is set on this join, so an account with two active rows for
            // this shift role appears twice in the list, and the replacement loop below runs for
            // it twice.
            c.createAlias("eventShiftRoleUserAccounts", "eventShiftRoleUser");
            c.add(Restrictions.eq("eventShiftRoleUser.eventShiftRole", eventShiftRole));
            c.setFetchMode("eventShiftRoleUser", FetchMode.JOIN);
            // The user account is join-fetched so that getUserAccount in the loop below returns a
            // loaded object and the returned accounts carry it after the session closes.
            c.setFetchMode("userAccount", FetchMode.JOIN);
            c.add(Restrictions.eq("isActive", true));
            c.add(Restrictions.eq("eventShiftRoleUser.isActive", true));
            c.createAlias("organization", "a");
            c.add(Restrictions.eq("a.isActive", true));
            eventUserAccounts = c.list();
            for (EventUserAccount eventUserAccount : eventUserAccounts) {
                // The persons and contacts are replaced while the session is still open, before
                // finally closes it; the replacement sets are plain HashSets built here rather
                // than the mapped collections.
                UserAccount userAccount = eventUserAccount.getUserAccount();
                Person person = PersonUtility.selectPerson(userAccount);
                HashSet<Person> persons = new HashSet<>();
                persons.add(person);
                userAccount.setPersons(persons);
                // The double cast through the raw List accepts whatever element type
                // listUserContacts declares; an element that is not a UserContact fails with
                // ClassCastException inside the loop below, not here.
                List<UserContact> userContactList = (List<UserContact>) (List) UserContactUtility.listUserContacts(userAccount);
                HashSet<UserContact> userContacts = new HashSet<>();
                for (UserContact contact : userContactList) {
                    userContacts.add(contact);
                }
                userAccount.setUserContacts(userContacts);
            }
            for (EventUserAccount eventUserAccount : eventUserAccounts) {

            }
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            h.closeNonTransactionSession();
        }
        return eventUserAccounts;
    }

    /**
     * Distinct ids of active accounts assigned to the shift role, requiring the assignment, its
     * shift role, that shift role's shift and event role, and the assignment's organization to be
     * active. An inactive shift or role therefore empties the result even for active assignments.
     */
    public List<Integer> selectEventUserAccountIds(EventShiftRole eventShiftRole) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventShiftRoleUserAccount.class);
            crit.createAlias("eventUserAccount", "eua");
            crit.createAlias("eventShiftRole", "esr");
            crit.createAlias("esr.eventShift", "esrShift");
            crit.createAlias("esr.eventRole", "esrRole");
            crit.add(Restrictions.eq("eventShiftRole", eventShiftRole));
            crit.add(Restrictions.eq("eua.isActive", true));
            crit.add(Restrictions.eq("esr.isActive", true));
            crit.add(Restrictions.eq("esrShift.isActive", true));
            crit.add(Restrictions.eq("esrRole.isActive", true));
            crit.add(Restrictions.eq("isActive", true));
            crit.createAlias("organization", "a");
            crit.add(Restrictions.eq("a.isActive", true));
            crit.setProjection(Projections.distinct(Projections.property("eua.eventUserAccountId")));
            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Same filters as selectEventUserAccountIds, but each row is an Object[] of two: the account
     * id at index 0 and its isSignedIn flag at index 1. There is no distinct projection, so an
     * account with two active rows for this shift role yields two pairs.
     */
    public List<Object[]> selectEventUserAccountIdStatusPairs(EventShiftRole eventShiftRole) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventShiftRoleUserAccount.class);
            crit.createAlias("eventUserAccount", "eua");
            crit.createAlias("eventShiftRole", "esr");
            crit.createAlias("esr.eventShift", "esrShift");
            crit.createAlias("esr.eventRole", "esrRole");
            crit.add(Restrictions.eq("eventShiftRole", eventShiftRole));
            crit.add(Restrictions.eq("eua.isActive", true));
            crit.add(Restrictions.eq("esr.isActive", true));
            crit.add(Restrictions.eq("esrShift.isActive", true));
            crit.add(Restrictions.eq("esrRole.isActive", true));
            crit.add(Restrictions.eq("isActive", true));
            crit.createAlias("organization", "a");
            crit.add(Restrictions.eq("a.isActive", true));
            crit.setProjection(Projections.projectionList().add(Projections.property("eua.eventUserAccountId"))
                    .add(Projections.property("eua.isSignedIn")));
            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Active accounts of the user in active events and active managing organizations, with
     * organization, its address, event and the event's organization fetched for reading after the
     * session closes.
     */
    public List<EventUserAccount> listEventUserAccountsByUserAccount(UserAccount userAccount) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventUserAccount.class);
            crit.add(Restrictions.eq("userAccount", userAccount));
            crit.setFetchMode("organization", FetchMode.JOIN);
            crit.setFetchMode("organization.address", FetchMode.JOIN);
            crit.setFetchMode("event", FetchMode.JOIN);
            crit.setFetchMode("event.organization", FetchMode.JOIN);
            crit.add(Restrictions.eq("isActive", true));
            // Naming the alias "event" like the property lets the "event.isActive" restriction
            // below resolve through the alias, which inner-joins the event.
            crit.createAlias("event", "event");
            crit.add(Restrictions.eq("event.isActive", true));
            crit.createAlias("organization", "a");
            crit.add(Restrictions.eq("a.isActive", true));
            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Active accounts holding an active role of the role's event whose code equals this role's
     * code, flattened with username, person names and picture. Matching is by code, so every
     * active role of that event sharing the code contributes. An inactive role returns null
     * without querying, although a session is still opened and closed.
     */
    public List<EventUserAccountDetailsByRoleSummary> listEventUserAccountDetailsByRoleSummary(EventRole eventRole) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        List<EventUserAccountDetailsByRoleSummary> eventUserAccountSummaries = null;
        try {
            if (eventRole.isIsActive()) {
                String q = " select a.event_user_account_id as \"eventUserAccountId\",ua.user_account_id as \"userAccountId\", a.managed_by_organization_id as \"organizationId\", a.event_id as \"eventId\", ua.username as \"username\",a.is_signed_in as \"isSignedIn\", a.is_active as \"isActive\", f.firstname as \"firstName\", f.lastname as \"lastName\", f.picture_path as \"picturePath\",a.is_away as \"isAway\",d.event_role_code as \"eventRoleCode\"from user_account ua join event_user_account a  on a.user_account_id = ua.user_account_id join event_role_user_account b on b.event_user_account_id = a.event_user_account_id join event_role d on d.event_role_id = b.event_role_id join person f on f.user_account_id = ua.user_account_id where  ua.is_active = true and a.is_active = true and b.is_active = true and d.is_active = true and a.event_id = $[eventId] and  d.event_role_code = :eventRoleCode ";
                // eventRole.getEvent() must be set on the passed role; its id fills the only event
                // placeholder.
                q = q.replace("$[eventId]", (eventRole.getEvent().getEventId()) + "");
                // The role code is bound as a named parameter while the event id is pasted in, and
                // the + "" turns a null code into the text "null", which matches no real code.
                eventUserAccountSummaries = hsw.getSession().createSQLQuery(q).addEntity("EventUserAccountDetailsByRoleSummary", EventUserAccountDetailsByRoleSummary.class)
                        .setString("eventRoleCode", eventRole.getEventRoleCode() + "").list();
            }
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return eventUserAccountSummaries;
    }

    /**
     * Active accounts assigned to any listed shift through an active shift role whose event role
     * carries this role's code, flattened into EventUserAccountDetailsByRoleSummary rows. An empty
     * shift list or an inactive role returns null with no query. There is no distinct, so an
     * account assigned in two listed shifts appears twice.
     */
    public List<EventUserAccountDetailsByRoleSummary> listEventUserAccountsinShiftByRole(List<EventShift> eventShifts, EventRole eventRole) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        List<EventUserAccountDetailsByRoleSummary> eventUserAccountSummaries = null;
        try {
            String shiftIds = null;
            if (eventShifts.size() > 0) {
                shiftIds = "";
                // Builds the id list with commas only between entries: shifts with ids 12, 15 and
                // 20 give "12,15,20", the last id written without a trailing comma because i then
                // equals the size.
                for (int i = 1; i <= eventShifts.size(); i++) {
                    EventShift e = (EventShift) eventShifts.get(i - 1);
                    if (i == eventShifts.size()) {
                        shiftIds = shiftIds + e.getEventShiftId();
                    } else {
                        shiftIds = shiftIds + e.getEventShiftId() + ",";
                    }
                }
            }
            // shiftIds stays null only when the shift list was empty, so this null test stands in
            // for a size check.
            if (shiftIds != null && eventRole.isIsActive()) {
                String q = " select a.event_user_account_id as \"eventUserAccountId\",ua.user_account_id as \"userAccountId\", a.managed_by_organization_id as \"organizationId\", a.event_id as \"eventId\", ua.username as \"username\",a.is_signed_in as \"isSignedIn\", a.is_active as \"isActive\", f.firstname as \"firstName\", f.lastname as \"lastName\", f.picture_path as \"picturePath\",a.is_away as \"isAway\",d.event_role_code as \"eventRoleCode\"from user_account ua join event_user_account a  on a.user_account_id = ua.user_account_id join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id join event_shift_role c on c.event_shift_role_id = b.event_shift_role_id join event_role d on d.event_role_id = c.event_role_id join event_shift e on e.event_shift_id = c.event_shift_id join person f on f.user_account_id = ua.user_account_id where  ua.is_active = true and a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true and e.is_active = true and  d.event_role_code = :eventRoleCode and e.event_shift_id in ($[eventShiftIds])";
                q = q.replace("$[eventShiftIds]", shiftIds + "");
                eventUserAccountSummaries = hsw.getSession().createSQLQuery(q).addEntity("EventUserAccountDetailsByRoleSummary", EventUserAccountDetailsByRoleSummary.class)
                        .setString("eventRoleCode", eventRole.getEventRoleCode() + "").list();
            }
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return eventUserAccountSummaries;
    }

    /**
     * Active accounts with an active assignment to this role and an active organization, with the
     * user account fetched. An inactive role returns null; there is no distinct transformer, so
     * repeated role rows repeat the account.
     */
    public List<EventUserAccount> listEventUserAccounts(EventRole eventRole) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        List<EventUserAccount> eventUserAccounts = null;
        try {
            if (eventRole.isIsActive()) {
                Criteria c = hsw.getSession().createCriteria(EventUserAccount.class);
                c.createAlias("eventRoleUserAccounts", "eruas");
                c.setFetchMode("eruas", FetchMode.JOIN);
                c.setFetchMode("userAccount", FetchMode.JOIN);
                c.add(Restrictions.eq("eruas.eventRole", eventRole));
                c.add(Restrictions.eq("eruas.isActive", true));
                c.add(Restrictions.eq("isActive", true));
                c.createAlias("organization", "a");
                c.add(Restrictions.eq("a.isActive", true));
                eventUserAccounts = c.list();
            }
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return eventUserAccounts;
    }

    /**
     * Lists the active EventUserAccounts assigned to the given EventShiftRole.
     */
    public List<EventUserAccount> listEventUserAccountsByEventShiftRole(EventShiftRole eventShiftRole) {
        // An inactive shift-role returns null before any session is opened.
        if (!eventShiftRole.isIsActive()) {
            return null;
        }

        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        List<EventUserAccount> eventUserAccounts = null;
        try {
            Criteria c = hsw.getSession().createCriteria(EventUserAccount.class);
            // No distinct transformer is set, so an account with two active rows for this shift
            // role appears twice in the list.
            c.createAlias("eventShiftRoleUserAccounts", "esruas");
            c.setFetchMode("esruas", FetchMode.JOIN);
            c.add(Restrictions.eq("esruas.eventShiftRole", eventShiftRole));
            c.add(Restrictions.eq("esruas.isActive", true));
            c.add(Restrictions.eq("isActive", true));
            c.createAlias("organization", "a");
            c.add(Restrictions.eq("a.isActive", true));

            eventUserAccounts = c.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return eventUserAccounts;
    }

    /**
     * Returns the account only when it, its organization, its event and its user account are all
     * active; otherwise null. Event and user account are join-fetched so they can be read after
     * the session closes. Several matching rows make uniqueResult throw a HibernateException,
     * which is printed and rethrown.
     */
    @Override
    public EventUserAccount selectEventUserAccount(int eventUserAccountId) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria c = hsw.getSession().createCriteria(EventUserAccount.class);
            c.setFetchMode("event", FetchMode.JOIN);
            c.setFetchMode("userAccount", FetchMode.JOIN);
            c.add(Restrictions.eq("eventUserAccountId", eventUserAccountId));
            c.add(Restrictions.eq("isActive", true));
            c.createAlias("organization", "a");
            c.add(Restrictions.eq("a.isActive", true));
            // Creating aliases on event and user account after their fetch modes adds the active
            // tests and inner-joins both, so an account missing either yields null.
            c.createAlias("event", "b");
            c.add(Restrictions.eq("b.isActive", true));
            c.createAlias("userAccount", "c");
            c.add(Restrictions.eq("c.isActive", true));
            return (EventUserAccount) c.uniqueResult();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Loads one account by id with user account, persons and contacts fetched. deep true adds the
     * active tests on account, organization, event and user account; deep false returns the row
     * whatever its flags. A missing id, or a row failing the deep tests, gives null.
     */
    public EventUserAccount selectEventUserAccountDetails(int eventUserAccountId, boolean deep) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventUserAccount.class);
            // DISTINCT_ROOT_ENTITY folds the persons-times-contacts rows into one account; without
            // it uniqueResult would receive several rows for this single id.
            crit.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
            crit.add(Restrictions.eq("eventUserAccountId", eventUserAccountId));
            crit.setFetchMode("userAccount", FetchMode.JOIN);
            crit.setFetchMode("userAccount.persons", FetchMode.JOIN).setFetchSize(1);
            crit.setFetchMode("userAccount.userContacts", FetchMode.JOIN);
            if (deep) {
                crit.add(Restrictions.eq("isActive", true));
                crit.createAlias("organization", "a");
                crit.add(Restrictions.eq("a.isActive", true));
                crit.createAlias("event", "b");
                crit.add(Restrictions.eq("b.isActive", true));
                crit.createAlias("userAccount", "c");
                crit.add(Restrictions.eq("c.isActive", true));
            }
            return (EventUserAccount) crit.uniqueResult();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Batch form of selectEventUserAccountDetails with deep true: listed ids whose account,
     * organization, event or user account is inactive are dropped, and the rest come back with
     * user account, persons and contacts fetched.
     */
    public List<EventUserAccount> selectEventUserAccountDetailsByIds(List<Integer> eventUserAccountIds) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventUserAccount.class);
            crit.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
            crit.add(Restrictions.in("eventUserAccountId", eventUserAccountIds));
            crit.setFetchMode("userAccount", FetchMode.JOIN);
            crit.setFetchMode("userAccount.persons", FetchMode.JOIN).setFetchSize(1);
            crit.setFetchMode("userAccount.userContacts", FetchMode.JOIN);

            crit.add(Restrictions.eq("isActive", true));
            crit.createAlias("organization", "a");
            crit.add(Restrictions.eq("a.isActive", true));
            crit.createAlias("event", "b");
            crit.add(Restrictions.eq("b.isActive", true));
            crit.createAlias("userAccount", "c");
            crit.add(Restrictions.eq("c.isActive", true));
            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Retrieves list of EventUserAccounts associated roles of a given EventShift
     */
    public List<EventUserAccount> listEventUserAccountsByEventShift(EventShift eventShift) {
        // An inactive shift returns null before any session is opened.
        if (!eventShift.isIsActive()) {
            return null;
        }

        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        List<EventUserAccount> eventUserAccounts = null;
        try {
            Criteria c = hsw.getSession().createCriteria(EventUserAccount.class);
            c.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
            c.createAlias("eventShiftRoleUserAccounts", "eventShiftRoleUserAccount");
            // The second alias steps from the assignment to its shift role, so the restriction
            // compares that shift role's shift with the argument; the distinct transformer folds
            // an account holding several roles in that shift into one entry.
            c.createAlias("eventShiftRoleUserAccount.eventShiftRole", "eventShiftRole");
            c.add(Restrictions.eq("eventShiftRole.eventShift", eventShift));
            c.add(Restrictions.eq("eventShiftRoleUserAccount.isActive", true));
            c.add(Restrictions.eq("eventShiftRole.isActive", true));
            c.add(Restrictions.eq("isActive", true));
            c.createAlias("organization", "a");
            c.add(Restrictions.eq("a.isActive", true));

            eventUserAccounts = c.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return eventUserAccounts;
    }

    /**
     * Accounts of the event whose event, organization and user account are active, fetching user
     * account, persons, contacts and role assignments. The account row's own active flag is not
     * tested, so inactive rows of active users come back too.
     */
    public List<EventUserAccount> listEventUserAccountsForEventUserSummaryWithJOINs(Event event) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventUserAccount.class);
            crit.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
            crit.createAlias("event", "a");
            crit.createAlias("organization", "b");
            crit.createAlias("userAccount", "c");
            crit.add(Restrictions.eq("event", event));
            crit.add(Restrictions.eq("a.isActive", true));
            crit.add(Restrictions.eq("b.isActive", true));
            crit.add(Restrictions.eq("c.isActive", true));
            crit.setFetchMode("userAccount", FetchMode.JOIN);
            crit.setFetchMode("userAccount.persons", FetchMode.JOIN);
            crit.setFetchMode("userAccount.userContacts", FetchMode.JOIN);
            // Fetching three collections in one query multiplies rows per account: one person, 2
            // contacts and 3 role assignments make 6 rows, which the distinct transformer folds
            // into one account.
            crit.setFetchMode("eventRoleUserAccounts", FetchMode.JOIN);
            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * One EventUserAccountSummary per active account of the event with an active user, carrying
     * the username as email, person names, creation date and preferred language. The inner join to
     * person drops users without a person row.
     */
    public List<EventUserAccountSummary> listEventUserAccountSummaries(Event event) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select b.user_account_id as \"userAccountId\", a.event_user_account_id as \"eventUserAccountId\", a.is_signed_in as \"isSignedIn\", b.username as \"email\", c.firstname as \"firstname\", c.lastname as \"lastname\", a.date_created as \"dateCreated\", c.default_language_culture_id as \"preferredLanguageId\" "
                    + "from event_user_account a join user_account b on b.user_account_id = a.user_account_id "
                    + "join person c on c.user_account_id = b.user_account_id where a.is_active and b.is_active "
                    + "and a.event_id = $[eventId];";
            query = query.replace("$[eventId]", event.getEventId() + "");
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountSummary", EventUserAccountSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Returns one row per active account of the event, with person, address, profile and language
     * details. A user with no profile, or with no text in either language, drops out: the
     * comparison against a null e.personal_profile_text_id is never true. Each coalesce subquery
     * must find at most one text per language; more than one makes the database reject the query,
     * and the exception is printed and rethrown.
     */
    public List<EventUserAccountFullSummary> listEventUserAccountFullSummaries(Event event) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            // Address, profile and language are left joins, so a missing address or language
            // leaves those columns null without dropping the row; only the profile text test in
            // the where clause can drop it.
            String query = "select a.username \"email\", f.event_user_account_id as \"eventUserAccountId\", f.is_signed_in as \"isSignedIn\", "
                    + "f.date_created as \"dateCreated\", a.user_account_id as \"userAccountId\", b.firstname as \"firstName\", b.lastname as \"lastName\", "
                    + "b.gender as \"gender\", b.date_of_birth as \"dateOfBirth\", b.tshirt_size as \"tShirtSize\", b.picture_path as \"picturePath\", "
                    + "c.country_id as \"countryId\", c.province_id as \"provinceId\", c.city_id as \"cityId\", c.address1 as \"address\", "
                    + "c.address2 as \"address2\", c.postal_code as \"postalCode\", c.city_name as \"cityName\", d.nationality_country_id as \"nationalityCountryId\", e.personal_profile_details as \"bio\", l.language_culture_enum as \"languageCultureEnum\", b.default_language_culture_id as \"preferredLanguageId\" from event_user_account f "
                    + "inner join user_account a on a.user_account_id = f.user_account_id "
                    + "inner join  person b on a.user_account_id = b.user_account_id "
                    + "left join address c on b.address_id = c.address_id "
                    + "left join personal_profile d on a.user_account_id = d.user_account_id "
                    + "left join personal_profile_text e on d.personal_profile_id = e.personal_profile_id "
                    + "left join language_culture l on l.language_culture_id = b.default_language_culture_id "
                    + "where a.is_active = true and f.is_active = true and f.event_id = $[eventId] "
                    + "and e.personal_profile_text_id = coalesce( " // profile text in the user's default language, else in language culture 7
                    + "(select personal_profile_text_id from personal_profile_text where personal_profile_id = e.personal_profile_id and language_culture_id = b.default_language_culture_id), "
                    + "(select personal_profile_text_id from personal_profile_text where personal_profile_id = e.personal_profile_id and language_culture_id = 7) "
                    + ")";
            // For a user whose default language id is 3 with profile texts in 3 and 7, the text in
            // 3 wins; with only a text in 7 that one is used; with only a text in 5 the user is
            // absent.
            query = query.replace("$[eventId]", event.getEventId() + "");
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountFullSummary", EventUserAccountFullSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Distinct pairs of user account id and account id from inactive events of the organization
     * that have an event_text row named exactly 'GHOST EVENT'. An event with several text rows
     * matches if any of them carries that name, and distinct removes the repeats. A null
     * organizationId becomes the text null, which matches no row.
     */
    public List<EventUserAccountIdSummary> listGhostEventUserAccountIds(Integer organizationId) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select distinct a.user_account_id as \"userAccountId\", a.event_user_account_id as \"eventUserAccountId\"  "
                    + "from event_user_account a join event b on b.event_id = a.event_id "
                    + "join event_text c on c.event_id = b.event_id where c.event_name ='GHOST EVENT' and b.is_active = false "
                    + "and b.managed_by_organization_id = $[organizationId]";
            query = query.replace("$[organizationId]", organizationId + "");
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountIdSummary", EventUserAccountIdSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * One row per active role assignment of the event's active accounts to active roles, giving
     * assignment, account and role ids.
     */
    public List<EventUserAccountRoleSummary> listEventUserAccountRoleSummaries(Event event) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select a.event_role_user_account_id as \"eventRoleUserAccountId\", b.event_user_account_id as \"eventUserAccountId\", c.event_role_id as \"eventRoleId\" from event_role_user_account a "
                    + "join event_user_account b on b.event_user_account_id = a.event_user_account_id "
                    + "join event_role c on c.event_role_id = a.event_role_id "
                    + "where a.is_active = true and b.is_active = true and c.is_active = true and b.event_id = $[eventId];";
            query = query.replace("$[eventId]", event.getEventId() + "");
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountRoleSummary", EventUserAccountRoleSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Role limits of the event's role managers, one row per active limit of an active manager
     * whose account is active and in the event. The left joins act as inner joins, because the
     * where tests on b and c are false or null when nothing matched.
     */
    public List<RoleLimitSummary> listRoleLimitSummaries(Event event) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select c.role_limit_id as \"roleLimitId\", a.event_user_account_id as \"eventUserAccountId\", c.event_role_id as \"eventRoleId\" from role_manager a "
                    + "left join event_user_account b on b.event_user_account_id = a.event_user_account_id "
                    + "left join role_limit c on c.role_manager_id = a.role_manager_id "
                    + "where a.is_active = true and b.is_active = true and c.is_active = true and b.event_id = $[eventId];";
            query = query.replace("$[eventId]", event.getEventId() + "");
            return hsw.getSession().createSQLQuery(query).addEntity("RoleLimitSummary", RoleLimitSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Returns event role ids from the active limits of this account's active role manager rows,
     * with the same inner-join effect of the where clause; a role named by two limits appears
     * twice.
     */
    public List<Integer> listRoleLimitIds(EventUserAccount eventUserAccount) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select c.event_role_id as \"eventRoleId\" from role_manager a "
                    + "left join event_user_account b on b.event_user_account_id = a.event_user_account_id "
                    + "left join role_limit c on c.role_manager_id = a.role_manager_id "
                    + "where a.is_active = true and b.is_active = true and c.is_active = true and a.event_user_account_id = $[eventUserAccountId];";
            query = query.replace("$[eventUserAccountId]", eventUserAccount.getEventUserAccountId() + "");
            // No entity is added, so the list holds the raw event_role_id values as the driver
            // returns them.
            return hsw.getSession().createSQLQuery(query).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Skill rows of the event's active accounts, limited to active skill assignments of active
     * skills, one row per assignment.
     */
    public List<EventUserAccountSkillSummary> listEventUserAccountSkillSummaries(Event event) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select a.event_user_account_skill_id as \"eventUserAccountSkillId\", b.event_user_account_id as \"eventUserAccountId\", b.user_account_id as \"userAccountId\", c.event_skill_id as \"eventSkillId\" from event_user_account_skill a "
                    + "join event_user_account b on b.event_user_account_id = a.event_user_account_id "
                    + "join event_skill c on c.event_skill_id = a.event_skill_id "
                    + "where a.is_active = true and b.is_active = true and c.is_active = true and b.event_id = $[eventId];";
            query = query.replace("$[eventId]", event.getEventId() + "");
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountSkillSummary", EventUserAccountSkillSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Skills that accounts hold in the ghost event, restricted to ghost skills the actual event
     * has enabled through event_org_skills and whose skill row is active. Rows describe the ghost
     * event's accounts, not accounts of the actual event.
     */
    public List<EventUserAccountSkillSummary> listEventUserAccountOrgSkillSummaries(Event actualEvent, Event ghostEvent) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            // The CTE collects the ghost skill ids enabled for the actual event; the main query
            // keeps only skill assignments whose skill is among them.
            String query = "with ghostEventSkillIds as (select a.ghost_event_skill_id as skillId from event_org_skills a " +
                    " join event_skill b on a.ghost_event_skill_id = b.event_skill_id " +
                    " where a.event_id = $[actualEventId] and a.is_enabled and b.is_active) " +
                    "select a.event_user_account_skill_id as \"eventUserAccountSkillId\", b.event_user_account_id as \"eventUserAccountId\", b.user_account_id as \"userAccountId\", c.event_skill_id as \"eventSkillId\" from event_user_account_skill a "
                    + "join event_user_account b on b.event_user_account_id = a.event_user_account_id "
                    + "join event_skill c on c.event_skill_id = a.event_skill_id "
                    + "where a.is_active = true and b.is_active = true and c.is_active = true and b.event_id = $[ghostEventId] and c.event_skill_id in (select skillId from ghostEventSkillIds);";
            // Each event id has its own placeholder, so these two replacements can run in either
            // order.
            query = query.replace("$[ghostEventId]", ghostEvent.getEventId() + "");
            query = query.replace("$[actualEventId]", actualEvent.getEventId() + "");
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountSkillSummary", EventUserAccountSkillSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Skill rows from the ghost event for users who also have an active account in the actual
     * event. Alias b is the ghost event account supplying the rows; alias e joins the same user's
     * account in the actual event only as a membership test, and distinct removes repeats when a
     * user has more than one such account.
     */
    public List<EventUserAccountSkillSummary> listEventUserAccountSkillSummaries(Event event, Event ghostEvent) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select distinct a.event_user_account_skill_id as \"eventUserAccountSkillId\","
                    + "b.event_user_account_id as \"eventUserAccountId\",b.user_account_id as \"userAccountId\","
                    + "d.event_skill_id as \"eventSkillId\" from event_user_account_skill a "
                    + "join event_user_account b on b.event_user_account_id = a.event_user_account_id "
                    + "join  user_account c on c.user_account_id = b.user_account_id "
                    + "join event_user_account e on e.user_account_id = c.user_account_id "
                    + "join event_skill d on d.event_skill_id = a.event_skill_id "
                    + "where a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true "
                    + "and e.is_active = true and b.event_id = $[ghostEventId] and e.event_id = $[actualEventId];";
            query = query.replace("$[ghostEventId]", ghostEvent.getEventId() + "");
            query = query.replace("$[actualEventId]", event.getEventId()+ "");
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountSkillSummary", EventUserAccountSkillSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    public List<EventUserAccountAnswerSummary> listAnswersForEvent(Event event) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            // Current answers to active questions of the event's questionnaires: superceded_at
            // null keeps only answers that have not been replaced. Although both joins are left
            // joins, the where tests on c.is_active and d.event_id discard rows where nothing
            // matched. eventUserAccountId is the constant 0 here;
            // listEventUserAccountAnswerSummaries fills it from event_user_account instead.
            Query q = hsw.getSession()
                .createSQLQuery("select " + 
                        " 0 as eventUserAccountId, " + 
                        " b.user_account_id as \"userAccountId\", " +
                        " b.answer_general_id as \"answerGeneralId\", " + 
                        " b.question_id as \"questionId\", " + 
                        " c.question_type as \"questionType\", " + 
                        " b.answer_string as \"answerString\" " + 
                        " from " +
                        " custom_questions.answer_general b " + 
                        " left join custom_questions.question c on c.question_id = b.question_id " + 
                        " left join custom_questions.events_questionnaires d on d.questionnaire_id = c.questionnaire_id " +
                        " where " +
                        " b.superceded_at is null " + 
                        " and c.is_active = true " +
                        " and d.event_id = :eventId ")
                    .addEntity("EventUserAccountAnswerSummary", EventUserAccountAnswerSummary.class)
                    .setInteger("eventId", event.getEventId());
            return (List<EventUserAccountAnswerSummary>) q.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
            throw new RuntimeException(e);
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Current answers to active questions of the event's questionnaires, each tagged with the
     * account the answering user holds in that event. The questions CTE collects the event's
     * question ids, details joins them to current answers of active questions, and the final left
     * join looks up the account by user and event.
     */
    public List<EventUserAccountAnswerSummary> listEventUserAccountAnswerSummaries(Event event) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            // coalesce maps a missing account to 0: a user who answered but holds no account in
            // this event gets eventUserAccountId 0, and a user with two account rows in the event
            // gets one answer row per account.
            String query = "with questions as (select distinct c.question_id, d.event_id from custom_questions.events_questionnaires d left join custom_questions.question c on c.questionnaire_id = d.questionnaire_id where d.event_id = $[eventId])  ,"
                    + "details as  "
                    + "(select ag.*, event_id, question_type from questions q "
                    + "inner join custom_questions.answer_general ag on q.question_id = ag.question_id "
                    + "inner join custom_questions.question cq on cq.question_id = ag.question_id "
                    + "where ag.superceded_at is null and cq.is_active is true "
                    + "order by ag.answer_general_id) "
                    + "select coalesce(event_user_account_id,0) as \"eventUserAccountId\",  details.user_account_id as \"userAccountId\",  answer_general_id as \"answerGeneralId\",  details.question_id as \"questionId\",  question_type as \"questionType\", answer_string as \"answerString\" from details "
                    + "left join event_user_account eua on  eua.user_account_id = details.user_account_id and eua.event_id = details.event_id";

            query = query.replace("$[eventId]", event.getEventId() + "");
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountAnswerSummary", EventUserAccountAnswerSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Contact rows of contact types 1 and 3 for the event's active accounts with active users; an
     * account with several such contacts yields one row per contact, and one with none is absent.
     */
    public List<EventUserAccountPhoneSummary> listEventUserAccountPhoneSummaries(Event event) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select a.event_user_account_id as \"eventUserAccountId\", a.user_account_id as \"userAccountId\", c.user_contact_id as \"userContactId\", c.user_contact_type_id as \"userContactTypeId\", c.is_primary_contact as \"isPrimaryContact\", c.destination_address as \"phone\", d.user_contact_type_enum as \"userContactTypeEnum\", c.destination_name as \"destinationName\", c.country_id as \"countryId\", c.mobile_country_prefix as \"mobileCountryPrefix\", c.phone_extension as \"phoneExtension\" from event_user_account a "
                    + "join user_account b on b.user_account_id = a.user_account_id "
                    + "join user_contact c on c.user_account_id = b.user_account_id "
                    + "join user_contact_type d on c.user_contact_type_id = d.user_contact_type_id "
                    + "where a.is_active = true and b.is_active = true and (c.user_contact_type_id = 1  or c.user_contact_type_id = 3) and a.event_id = $[eventId];";
            query = query.replace("$[eventId]", event.getEventId() + "");
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountPhoneSummary", EventUserAccountPhoneSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Picture rows for the event's active accounts with active users, one row per person row of
     * the user.
     */
    public List<EventUserAccountPictureSummary> listEventUserAccountPictureSummaries(Event event) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select b.user_account_id as \"userAccountId\", a.event_user_account_id as \"eventUserAccountId\", "
                    + "a.is_away as \"isAway\", c.picture_path as \"picturePath\" from event_user_account a "
                    + "join user_account b on b.user_account_id = a.user_account_id "
                    + "join person c on c.user_account_id = b.user_account_id "
                    + "where a.is_active and b.is_active and a.event_id = $[eventId];";
            query = query.replace("$[eventId]", event.getEventId() + "");
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountPictureSummary", EventUserAccountPictureSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Counts the event's rows managed by the event's own organization; deep true counts only
     * active ones. For 40 rows of which 3 are inactive, deep true gives 37 and deep false 40.
     * event.getOrganization() must be set on the passed event.
     */
    public Long countEventUserAccounts(Event event, boolean deep) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select count(*) from event_user_account where event_id = $[eventId] and managed_by_organization_id = $[organizationId]";
            if (deep) {
                query += " and is_active = true";
            }
            query += ";";
            query = query.replace("$[eventId]", event.getEventId() + "");
            query = query.replace("$[organizationId]", event.getOrganization().getOrganizationId() + "");
            // count(*) arrives as a driver-specific Number subtype, so it is read through
            // Number.longValue rather than cast to Long.
            return ((Number) hsw.getSession().createSQLQuery(query).uniqueResult()).longValue();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Event and organization names for every account row of the user, with no active tests.
     * event_text and organization_text are joined without a language condition, so an event or
     * organization with texts in two languages yields two rows per account.
     */
    public List<UserEventDetailsSummary> listUserEventDetailsSummary(UserAccount userAccount, boolean isActive) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select a.event_user_account_id as \"eventuserAccountId\" , a.event_id as \"eventId\"  "
                    + ",e.event_name as  \"eventName\",  a. managed_by_organization_id as \"organizationId\" , "
                    + "f.organization_name as \"organizationName\" from event_user_account a  "
                    + "join event b on b.event_id =a.event_id  "
                    + "join event_text e on e.event_id = b.event_id "
                    + "join organization c on c.organization_id = b.managed_by_organization_id "
                    + "join organization_text f on f.organization_id = c.organization_id "
                    + "join user_account d on d.user_account_id = a.user_account_id "
                    + "where d.user_account_id = $[userAccountId] ;";

            query = query.replace("$[userAccountId]", userAccount.getUserAccountId() + "");
            return hsw.getSession().createSQLQuery(query).addEntity("UserEventDetailsSummary", UserEventDetailsSummary.class).list();

        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Accounts of the user; deep true keeps only active rows in active events with an active user
     * account, while deep false returns all of them with no joins.
     */
    public List<EventUserAccount> listEventUserAccountsNoJOIN(UserAccount userAccount, boolean deep) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventUserAccount.class);
            crit.add(Restrictions.eq("userAccount", userAccount));
            if (deep) {
                crit.createAlias("event", "a");
                crit.createAlias("userAccount", "b");
                crit.add(Restrictions.eq("isActive", true));
                crit.add(Restrictions.eq("a.isActive", true));
                crit.add(Restrictions.eq("b.isActive", true));
            }
            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    // active event user accounts of the user whose event, or one of its active shifts, has not ended yet
    public List<EventUserAccount> listEventUserAccountsForNotEndedEventsJoinEvent(UserAccount userAccount, boolean deep) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Date now = new Date();
            // The correlated subquery finds the latest end among active shifts linked through
            // event days to the same event, so an event whose date_end was yesterday but with a
            // shift ending tomorrow is kept. With no such shift max() is null, NOW() < null is not
            // true, and only the event's own end date decides. Both tests use the database clock.
            String query = "  select     eua.*  "
                    + "from   \t event_user_account eua "
                    + " inner join event e on \t e.event_id = eua.event_id "
                    + "  where   \t eua.user_account_id = $[userAccountId] "
                    + "\t and( \t\te.date_end > now()"
                    + "\t\tor NOW() <( "
                    + "\t\t\tselect "
                    + "\t\t\t\tmax( es2.date_end ) "
                    + "\t\t\tfrom "
                    + "\t\t\t\tevent_user_account eua2 "
                    + "\t\t\tinner join event e2 on "
                    + "\t\t\t\te2.event_id = eua2.event_id "
                    + "\t\t\tinner join event_day ed2 on "
                    + "\t\t\t\ted2.event_id = e2.event_id "
                    + "\t\t\tinner join event_day_shift eds2 on "
                    + "\t\t\t\teds2.event_day_id = ed2.event_day_id "
                    + "\t\t\tinner join event_shift es2 on "
                    + "\t\t\t\teds2.event_shift_id = es2.event_shift_id "
                    + "\t\t\twhere "
                    + "\t\t\t\teua2.user_account_id = eua.user_account_id "
                    + "               and es2.is_active=true"
                    + "\t\t\t\tand e2.event_id = e.event_id "
                    + "\t\t)) "
                    + "\t\tand e.is_active = true "
                    + "\t\tand eua.is_active = true";

            // Only the user account id is pasted; the event ties between outer and inner query
            // come from the correlation columns, not from placeholders.
            query = query.replace("$[userAccountId]", userAccount.getUserAccountId() + "");
            return hsw.getSession().createSQLQuery(query)
                    .addEntity("EventUserAccount", EventUserAccount.class).list();

        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    // event user accounts of the user whose event ends in the future, with event and timezone fetched
    public List<EventUserAccount> listEventUserAccountsForNotEndedEventsJoinEventTimezone(UserAccount userAccount, boolean deep) {
        // Compares the event's dateEnd with the JVM's current time, unlike
        // listEventUserAccountsForNotEndedEventsJoinEvent, which uses the database clock and also
        // looks at shift end times. deep true additionally requires active account, event, user
        // account and organization.
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Date now = new Date();
            Criteria crit = hsw.getSession().createCriteria(EventUserAccount.class);
            crit.add(Restrictions.eq("userAccount", userAccount));
            crit.createAlias("event", "a");
            // gt means strictly later: an event ending exactly at the moment now was taken is
            // excluded.
            crit.add(Restrictions.gt("a.dateEnd", now));
            if (deep) {
                crit.createAlias("userAccount", "b");
                crit.createAlias("organization", "c");
                crit.add(Restrictions.eq("a.isActive", true));
                crit.add(Restrictions.eq("b.isActive", true));
                crit.add(Restrictions.eq("c.isActive", true));
                crit.add(Restrictions.eq("isActive", true));

            }
            crit.setFetchMode("event", FetchMode.JOIN);
            crit.setFetchMode("event.timezone", FetchMode.JOIN);
            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    // event user accounts of the user, with event, its timezone and organization fetched
    public List<EventUserAccount> listEventUserAccountsForEventsJoinEventOrganizationTimezone(UserAccount userAccount, boolean deep) {
        // deep true adds active tests on account, event, user account and organization; deep false
        // returns all of the user's rows, past or future. The event alias is created in both
        // cases, so rows without an event never appear.
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            Criteria crit = hsw.getSession().createCriteria(EventUserAccount.class);
            crit.add(Restrictions.eq("userAccount", userAccount));
            crit.createAlias("event", "a");
            if (deep) {
                crit.createAlias("userAccount", "b");
                crit.createAlias("organization", "c");
                crit.add(Restrictions.eq("a.isActive", true));
                crit.add(Restrictions.eq("b.isActive", true));
                crit.add(Restrictions.eq("c.isActive", true));
                crit.add(Restrictions.eq("isActive", true));
            }
            crit.setFetchMode("event", FetchMode.JOIN);
            crit.setFetchMode("event.timezone", FetchMode.JOIN);
            crit.setFetchMode("event.organization", FetchMode.JOIN);
            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Profile rows for active accounts assigned through active shift roles to any listed shift.
     * Without the language choice of the event-wide overload, a user with profile texts in several
     * languages gets one row per text, differing in bio; distinct removes only rows identical in
     * every column.
     */
    public List<EventUserAccountFullSummary> listEventUserAccountFullSummaries(List<Integer> eventShiftIds) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select distinct a.username \"email\", f.event_user_account_id as \"eventUserAccountId\", f.is_signed_in as \"isSignedIn\", "
                    + "f.date_created as \"dateCreated\", a.user_account_id as \"userAccountId\", b.firstname as \"firstName\", b.lastname as \"lastName\", "
                    + "b.gender as \"gender\", b.date_of_birth as \"dateOfBirth\", b.tshirt_size as \"tShirtSize\", b.picture_path as \"picturePath\", "
                    + "c.country_id as \"countryId\", c.province_id as \"provinceId\", c.city_id as \"cityId\", c.address1 as \"address\", "
                    + "c.address2 as \"address2\", c.postal_code as \"postalCode\", c.city_name as \"cityName\", d.nationality_country_id as \"nationalityCountryId\", "
                    + "e.personal_profile_details as \"bio\", b.default_language_culture_id as \"preferredLanguageId\", l.language_culture_enum as \"languageCultureEnum\" "
                    + "from event_user_account f "
                    + "inner join event_shift_role_user_account g on g.event_user_account_id = f.event_user_account_id "
                    + "inner join event_shift_role h on h.event_shift_role_id = g.event_shift_role_id "
                    + "inner join user_account a on a.user_account_id = f.user_account_id "
                    + "inner join person b on a.user_account_id = b.user_account_id "
                    + "left join address c on b.address_id = c.address_id "
                    + "left join personal_profile d on a.user_account_id = d.user_account_id "
                    + "left join personal_profile_text e on d.personal_profile_id = e.personal_profile_id "
                    + "left join language_culture l on l.language_culture_id = b.default_language_culture_id "
                    + "where a.is_active = true and f.is_active = true and g.is_active = true and h.is_active = true and h.event_shift_id in ($[eventShiftIds]);";
            query = query.replace("$[eventShiftIds]", StringTools.formatIdGroup(eventShiftIds));
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountFullSummary", EventUserAccountFullSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Picture rows for active accounts with an active assignment to an active shift role of any
     * listed shift; distinct folds accounts holding several roles in those shifts into one row per
     * person.
     */
    public List<EventUserAccountPictureSummary> listEventUserAccountPictureSummaries(List<Integer> eventShiftIds) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select distinct b.user_account_id as \"userAccountId\", a.event_user_account_id as \"eventUserAccountId\", "
                    + "a.is_away as \"isAway\", c.picture_path as \"picturePath\" "
                    + "from event_user_account a "
                    + "inner join event_shift_role_user_account d on d.event_user_account_id = a.event_user_account_id "
                    + "inner join event_shift_role e on e.event_shift_role_id = d.event_shift_role_id "
                    + "join user_account b on b.user_account_id = a.user_account_id "
                    + "join person c on c.user_account_id = b.user_account_id "
                    + "where a.is_active and b.is_active and d.is_active and e.is_active and e.event_shift_id in ($[eventShiftIds]);";
            query = query.replace("$[eventShiftIds]", StringTools.formatIdGroup(eventShiftIds));
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountPictureSummary", EventUserAccountPictureSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Profile rows for active accounts with an active assignment to the given role; the role row
     * itself is not joined, so its own active flag is not tested.
     */
    public List<EventUserAccountFullSummary> listEventUserAccountFullSummaries(EventRole eventRole) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select distinct a.username \"email\", f.event_user_account_id as \"eventUserAccountId\", f.is_signed_in as \"isSignedIn\", "
                    + "f.date_created as \"dateCreated\", a.user_account_id as \"userAccountId\", b.firstname as \"firstName\", b.lastname as \"lastName\", "
                    + "b.gender as \"gender\", b.date_of_birth as \"dateOfBirth\", b.tshirt_size as \"tShirtSize\", b.picture_path as \"picturePath\", "
                    + "c.country_id as \"countryId\", c.province_id as \"provinceId\", c.city_id as \"cityId\", c.address1 as \"address\", "
                    + "c.address2 as \"address2\", c.postal_code as \"postalCode\", c.city_name as \"cityName\", d.nationality_country_id as \"nationalityCountryId\", "
                    + "e.personal_profile_details as \"bio\", b.default_language_culture_id as \"preferredLanguageId\", l.language_culture_enum as \"languageCultureEnum\" "
                    + "from event_user_account f "
                    + "inner join event_role_user_account g on g.event_user_account_id = f.event_user_account_id "
                    + "inner join user_account a on a.user_account_id = f.user_account_id "
                    + "inner join person b on a.user_account_id = b.user_account_id "
                    + "left join address c on b.address_id = c.address_id "
                    + "left join personal_profile d on a.user_account_id = d.user_account_id "
                    + "left join personal_profile_text e on d.personal_profile_id = e.personal_profile_id "
                    + "left join language_culture l on l.language_culture_id = b.default_language_culture_id "
                    + "where a.is_active = true and f.is_active = true and g.is_active = true and g.event_role_id = $[eventRoleId];";
            query = query.replace("$[eventRoleId]", eventRole.getEventRoleId() + "");
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountFullSummary", EventUserAccountFullSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Assignment rows, with account and shift role ids, for active assignments of active accounts
     * to active shift roles of the listed shifts.
     */
    public List<EventUserAccountShiftRoleSummary> listEventUserAccountShiftRoleSummaries(List<Integer> eventShiftIds) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select a.event_shift_role_user_account_id as \"eventShiftRoleUserAccountId\", b.event_user_account_id as \"eventUserAccountId\", c.event_shift_role_id as \"eventShiftRoleId\" from event_shift_role_user_account a "
                    + "join event_user_account b on b.event_user_account_id = a.event_user_account_id "
                    + "join event_shift_role c on c.event_shift_role_id = a.event_shift_role_id where a.is_active = true and b.is_active = true "
                    + "and c.is_active = true and c.event_shift_id in ($[eventShiftIds]);";
            query = query.replace("$[eventShiftIds]", StringTools.formatIdGroup(eventShiftIds));
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountShiftRoleSummary", EventUserAccountShiftRoleSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * With both lists, an assignment matches if its shift OR its role is listed. With neither
     * list, an empty list is returned.
     */
    public List<EventUserAccountShiftRoleSummary> listEventUserAccountShiftRoleSummaries(List<Integer> eventShiftIds, List<Integer> eventRoleIds) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        List<EventUserAccountShiftRoleSummary> esruaSummaries = null;
        try {
            String query = null;
            // With shift ids [2] and role ids [5], an assignment in shift 2 of any role and one of
            // role 5 in any shift are both returned.
            if (eventShiftIds != null && eventShiftIds.size() > 0 && eventRoleIds != null && eventRoleIds.size() > 0) {
                query = "select a.event_shift_role_user_account_id as \"eventShiftRoleUserAccountId\", b.event_user_account_id as \"eventUserAccountId\", c.event_shift_role_id as \"eventShiftRoleId\" from event_shift_role_user_account a "
                        + "join event_user_account b on b.event_user_account_id = a.event_user_account_id "
                        + "join event_shift_role c on c.event_shift_role_id = a.event_shift_role_id where a.is_active = true and b.is_active = true "
                        + "and c.is_active = true and (c.event_shift_id in ($[eventShiftIds]) or c.event_role_id in ($[eventRoleIds]));";
                query = query.replace("$[eventShiftIds]", StringTools.formatIdGroup(eventShiftIds));
                query = query.replace("$[eventRoleIds]", StringTools.formatIdGroup(eventRoleIds));
            } else if (eventShiftIds != null && eventShiftIds.size() > 0) {
                query = "select a.event_shift_role_user_account_id as \"eventShiftRoleUserAccountId\", b.event_user_account_id as \"eventUserAccountId\", c.event_shift_role_id as \"eventShiftRoleId\" from event_shift_role_user_account a "
                        + "join event_user_account b on b.event_user_account_id = a.event_user_account_id "
                        + "join event_shift_role c on c.event_shift_role_id = a.event_shift_role_id where a.is_active = true and b.is_active = true "
                        + "and c.is_active = true and c.event_shift_id in ($[eventShiftIds]);";
                query = query.replace("$[eventShiftIds]", StringTools.formatIdGroup(eventShiftIds));
            } else if (eventRoleIds != null && eventRoleIds.size() > 0) {
                query = "select a.event_shift_role_user_account_id as \"eventShiftRoleUserAccountId\", b.event_user_account_id as \"eventUserAccountId\", c.event_shift_role_id as \"eventShiftRoleId\" from event_shift_role_user_account a "
                        + "join event_user_account b on b.event_user_account_id = a.event_user_account_id "
                        + "join event_shift_role c on c.event_shift_role_id = a.event_shift_role_id where a.is_active = true and b.is_active = true "
                        + "and c.is_active = true and c.event_role_id in ($[eventRoleIds]);";
                query = query.replace("$[eventRoleIds]", StringTools.formatIdGroup(eventRoleIds));
            }
            // query stays null only when neither list has entries, so no SQL with an empty
            // in-clause is ever built.
            if (query != null) {
                esruaSummaries = hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountShiftRoleSummary", EventUserAccountShiftRoleSummary.class).list();
            }
            if (esruaSummaries == null) {
                esruaSummaries = new ArrayList<>();
            }
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return esruaSummaries;
    }

    /**
     * Assignment rows of the event's active accounts to active shift roles, named by the role's
     * text in the given language. An assignment whose role has no text in that language is
     * dropped, and two texts in that language would duplicate it.
     */
    public List<EventUserAccountEventShiftRoleSummary> listEventUserAccountEventShiftRoleSummaries(Event event, LanguageCulture languageCulture) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select a.event_shift_role_user_account_id as \"eventShiftRoleUserAccountId\", b.event_user_account_id as \"eventUserAccountId\", c.event_shift_role_id as \"eventShiftRoleId\", c.event_shift_id as \"eventShiftId\", c.event_role_id as \"eventRoleId\", d.event_role_name as \"eventShiftRoleName\" from event_shift_role_user_account a "
                    + "join event_user_account b on b.event_user_account_id = a.event_user_account_id "
                    + "join event_shift_role c on c.event_shift_role_id = a.event_shift_role_id "
                    + "join event_role_text d on d.event_role_id = c.event_role_id where a.is_active = true and b.is_active = true and c.is_active = true and b.event_id = $[eventId] "
                    + "and d.language_culture_id = $[languageCultureId];";

            query = query.replace("$[eventId]", event.getEventId() + "");
            query = query.replace("$[languageCultureId]", languageCulture.getLanguageCultureId() + "");

            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountEventShiftRoleSummary", EventUserAccountEventShiftRoleSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * For each account and shift pair of the event, returns the shift's times and the latest
     * check-in state. PostgreSQL's distinct on keeps the first row per pair in the order by, and
     * history ids descending make that the newest history row. The where tests on b, c and d
     * discard accounts without an active assignment despite the left joins; e stays optional, so
     * clockedIn is null when no history exists.
     */
    public List<EventUserAccountEventShiftSummary> listEventUserAccountEventShiftSummaries(Event event) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select distinct on (a.event_user_account_id, d.event_shift_id) a.event_user_account_id as \"eventUserAccountId\", d.event_shift_id as \"eventShiftId\", d.date_start as \"startTime\", d.date_end as \"endTime\", "
                    + "b.event_shift_role_user_account_id as \"fakeId\", e.is_signed_in as \"clockedIn\" "
                    + "from event_user_account a "
                    + "left join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id "
                    + "left join event_shift_role c on c.event_shift_role_id = b.event_shift_role_id "
                    + "left join event_shift d on d.event_shift_id = c.event_shift_id "
                    + "left join event_user_checkin_history e on e.event_user_account_id = a.event_user_account_id and e.event_shift_id = d.event_shift_id "
                    + "where a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true and a.event_id = $[eventId] "
                    + "order by a.event_user_account_id, d.event_shift_id, e.event_user_checkin_history_id desc;";
            query = query.replace("$[eventId]", event.getEventId() + "");
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountEventShiftSummary", EventUserAccountEventShiftSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Total scheduled time per account of the event, in seconds. The CTE keeps one row per account
     * and shift, so holding two roles in one shift counts that shift once; the outer query sums
     * end minus start, and extract(epoch) turns the interval into seconds. Shifts 09:00 to 13:00
     * and 14:00 to 16:00 give 14400 + 7200 = 21600.
     */
    public List<EventUserAccountScheduleSummary> listEventUserAccountScheduleSummaries(Event event) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "with schedule as (select distinct a.event_user_account_id, d.event_shift_id, d.date_start, d.date_end "
                    + "from event_user_account a "
                    + "join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id "
                    + "join event_shift_role c on c.event_shift_role_id = b.event_shift_role_id "
                    + "join event_shift d on d.event_shift_id = c.event_shift_id "
                    + "where a.is_active = true and b.is_active = true and c.is_active = true and a.event_id = $[eventId] "
                    + "group by a.event_user_account_id, d.event_shift_id) "
                    + "select event_user_account_id as \"eventUserAccountId\", extract(epoch from sum(date_end - date_start)) as \"timeSchedule\" from schedule "
                    + "group by event_user_account_id;";

            query = query.replace("$[eventId]", event.getEventId() + "");
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountScheduleSummary", EventUserAccountScheduleSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Counts check-in history rows per active account that are sign-ins or have no sign-in flag: 3
     * rows signed in, 1 with a null flag and 2 signed out count as 4. The where test on b.event_id
     * discards accounts with no history in this event, so they are absent rather than counted as
     * 0.
     */
    public List<EventUserAccountCheckInHistorySummary> listEventUserAccountCheckInHistorySummaries(Event event) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select a.event_user_account_id as \"eventUserAccountId\", count(b.event_user_checkin_history_id) as \"eventCheckInTime\" "
                    + "from event_user_account a "
                    + " left join event_user_checkin_history b on b.event_user_account_id = a.event_user_account_id "
                    + "where a.is_active and b.event_id = $[eventId] "
                    + "and (b.is_signed_in = true or b.is_signed_in is null) "
                    + "group by a.event_user_account_id";
            query = query.replace("$[eventId]", event.getEventId() + "");
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountCheckInHistorySummary", EventUserAccountCheckInHistorySummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Picture rows for active accounts with an active assignment to any listed role; the role rows
     * are not joined, so their active flag is not tested.
     */
    public List<EventUserAccountPictureSummary> listEventUserAccountPictureSummariesByRoles(List<Integer> eventRoleIds) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select distinct b.user_account_id as \"userAccountId\", a.event_user_account_id as \"eventUserAccountId\", "
                    + "a.is_away as \"isAway\", c.picture_path as \"picturePath\" "
                    + "from event_user_account a "
                    + "inner join event_role_user_account d on d.event_user_account_id = a.event_user_account_id "
                    + "join user_account b on b.user_account_id = a.user_account_id "
                    + "join person c on c.user_account_id = b.user_account_id "
                    + "where a.is_active and b.is_active and d.is_active and d.event_role_id in ($[eventRoleIds]);";
            query = query.replace("$[eventRoleIds]", StringTools.formatIdGroup(eventRoleIds));
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountPictureSummary", EventUserAccountPictureSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Summaries of active accounts with an active assignment to the shift role, carrying username
     * as email, names and preferred language. The shift role's own active flag is not tested, and
     * an account assigned twice appears twice.
     */
    public List<EventUserAccountSummary> listEventUserAccountSummaries(EventShiftRole esr) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select d.default_language_culture_id as \"preferredLanguageId\",   c.user_account_id as \"userAccountId\", a.event_user_account_id as \"eventUserAccountId\", a.is_signed_in as \"isSignedIn\", c.username as \"email\", d.firstname as \"firstname\", d.lastname as \"lastname\", a.date_created as \"dateCreated\" from event_user_account a "
                    + "join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id "
                    + "join user_account c on c.user_account_id = a.user_account_id "
                    + "join person d on d.user_account_id = c.user_account_id "
                    + "where a.is_active and b.is_active and c.is_active and b.event_shift_role_id = $[eventShiftRoleId];";

            query = query.replace("$[eventShiftRoleId]", esr.getEventShiftRoleId() + "");
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountSummary", EventUserAccountSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Contact rows of contact types 1 and 3 for active accounts with active users assigned to the
     * shift role, one row per contact and per assignment.
     */
    public List<EventUserAccountPhoneSummary> listEventUserAccountPhoneSummaries(EventShiftRole esr) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select b.event_user_account_id as \"eventUserAccountId\", b.user_account_id as \"userAccountId\", d.user_contact_id as \"userContactId\", d.user_contact_type_id as \"userContactTypeId\", d.is_primary_contact as \"isPrimaryContact\", d.destination_address as \"phone\", e.user_contact_type_enum as \"userContactTypeEnum\", d.destination_name as \"destinationName\", d.country_id as \"countryId\", d.mobile_country_prefix as \"mobileCountryPrefix\", d.phone_extension as \"phoneExtension\" from event_shift_role_user_account a "
                    + "join event_user_account b on b.event_user_account_id = a.event_user_account_id "
                    + "join user_account c on c.user_account_id = b.user_account_id "
                    + "join user_contact d on d.user_account_id = c.user_account_id "
                    + "join user_contact_type e on e.user_contact_type_id = d.user_contact_type_id "
                    + "where a.is_active = true and b.is_active = true and c.is_active = true and (d.user_contact_type_id = 1  or d.user_contact_type_id = 3) and a.event_shift_role_id = $[eventShiftRoleId];";
            query = query.replace("$[eventShiftRoleId]", esr.getEventShiftRoleId() + "");
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountPhoneSummary", EventUserAccountPhoneSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * deep true keeps active rows with active organization and user account; deep false returns
     * every row of the event with no joins. This is the reverse sense of
     * listEventUserAccountsNoJoin, whose tests apply when deep is false.
     */
    public List<EventUserAccount> listEventUserAccounts_NoJOIN(Event event, boolean deep) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {

            Criteria crit = hsw.getSession().createCriteria(EventUserAccount.class);
            crit.add(Restrictions.eq("event", event));

            if (deep) {
                crit.createAlias("organization", "a");
                crit.createAlias("userAccount", "b");
                crit.add(Restrictions.eq("isActive", true));
                crit.add(Restrictions.eq("a.isActive", true));
                crit.add(Restrictions.eq("b.isActive", true));
            }
            return crit.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * For an active role, accounts whose role rows point at it; deep true additionally requires
     * active account, role row, role, user account and organization, while deep false tests no
     * active flag at all. An inactive role returns null without querying.
     */
    public List<EventUserAccount> listEventUserAccounts_NoJOIN(EventRole er, boolean deep) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        List<EventUserAccount> eventUserAccounts = null;
        try {
            if (er.isIsActive()) {
                Criteria c = hsw.getSession().createCriteria(EventUserAccount.class);
                c.createAlias("eventRoleUserAccounts", "a");
                c.add(Restrictions.eq("a.eventRole", er));
                if (deep) {
                    // Aliasing a.eventRole is what makes the role's own active flag reachable for
                    // the b.isActive test.
                    c.createAlias("a.eventRole", "b");
                    c.createAlias("userAccount", "c");
                    c.createAlias("organization", "d");
                    c.add(Restrictions.eq("isActive", true));
                    c.add(Restrictions.eq("a.isActive", true));
                    c.add(Restrictions.eq("b.isActive", true));
                    c.add(Restrictions.eq("c.isActive", true));
                    c.add(Restrictions.eq("d.isActive", true));
                }
                eventUserAccounts = c.list();
            }
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return eventUserAccounts;
    }

    /**
     * Selects, whatever their active flag, the same rows that updateEventUserAccountsToActive
     * matches before its is_active test, mapping select * onto full EventUserAccount entities.
     */
    public List<EventUserAccount> listEventUserAccounts(List<Long> userAccountIds, List<Integer> eventIds, int managedByOrganizationId) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select * from event_user_account where user_account_id in ($[userAccountIds]) and event_id in ($[eventIds]) and managed_by_organization_id = $[organizationId]";
            query = query.replace("$[userAccountIds]", StringTools.formatLongIdGroup(userAccountIds));
            query = query.replace("$[eventIds]", StringTools.formatIdGroup(eventIds));
            query = query.replace("$[organizationId]", managedByOrganizationId + "");
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccount", EventUserAccount.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Reactivates matching rows in one transaction; the is_active = false test restricts the
     * update to rows that actually change. The row count that executeUpdate returns is not used.
     */
    public void updateEventUserAccountsToActive(List<Long> userAccountIds, List<Integer> eventIds, int managedByOrganizationId) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            String query = "update event_user_account set is_active = true where user_account_id in ($[userAccountIds]) and event_id in ($[eventIds]) and managed_by_organization_id = $[organizationId] and is_active = false";
            query = query.replace("$[userAccountIds]", StringTools.formatLongIdGroup(userAccountIds));
            query = query.replace("$[eventIds]", StringTools.formatIdGroup(eventIds));
            query = query.replace("$[organizationId]", managedByOrganizationId + "");
            hsw.getSession().createSQLQuery(query).executeUpdate();
            // flagTransactionSuccessful is reached only when executeUpdate returns normally; an
            // exception skips it, and closeTransactionSession runs in finally either way.
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeTransactionSession();
        }
    }

    /**
     * Runs the given statement as-is in its own transaction. A failure is printed and rethrown.
     */
    public void createEventUserAccounts(String sql) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        try {
            hsw.getSession().createSQLQuery(sql).executeUpdate();
            hsw.flagTransactionSuccessful();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeTransactionSession();
        }
    }

    public List<EventUserAccount> listEventUserAccountsInOrgNotEvent(UserAccount userAccount, Organization organization, Event event) {
        // Delegates with fromGhostEvent false, so the given event is the one excluded.
        return listEventUserAccountsInOrgNotEvent(userAccount, organization, event, false);
    }

    /**
     * Accounts of the user managed by the organization: all except those of the given event when
     * fromGhostEvent is false, only those of that event when true. No active tests apply. The
     * Boolean is unboxed by the negation, so null throws NullPointerException.
     */
    public List<EventUserAccount> listEventUserAccountsInOrgNotEvent(UserAccount userAccount, Organization organization, Event event, Boolean fromGhostEvent) {
        HibernateSessionWrapper h = new HibernateSessionWrapper();
        h.openNonTransactionSession();
        try {
            Criteria c = h.getSession().createCriteria(EventUserAccount.class);
            c.add(Restrictions.eq("userAccount", userAccount));
            c.add(Restrictions.eq("organization", organization));
            if (!fromGhostEvent) {
                c.add(Restrictions.ne("event", event));
            } else {
                c.add(Restrictions.eq("event", event));
            }

            return c.list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            h.closeNonTransactionSession();
        }
    }

    /**
     * eventId is always 0 in the returned summary. More than one active manager row for the
     * account makes uniqueResult throw a HibernateException, which is printed and rethrown.
     */
    public RoleManagerSummary selectRoleManager(EventUserAccount eventUserAccount) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "select role_manager_id as \"roleManagerId\", 0 as \"eventId\", event_user_account_id as \"eventUserAccountId\", allow_assign_free_staff as \"allowAssignFreeStaff\", allow_assign_all_staff as \"allowAssignAllStaff\" from role_manager where is_active = true and event_user_account_id = $[eventUserAccountId];";
            query = query.replace("$[eventUserAccountId]", eventUserAccount.getEventUserAccountId() + "");
            // An account without an active role manager row gives null from uniqueResult rather
            // than an exception.
            return (RoleManagerSummary) hsw.getSession().createSQLQuery(query).addEntity("RoleManagerSummary", RoleManagerSummary.class).uniqueResult();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Returns full profile rows for the staff a manager may assign. Branches in order of
     * precedence: rm allowing all staff gives every active account of the event and ignores both
     * id lists. Shift and role ids both given yield the union of role members and shift assignees.
     * Shifts alone yield shift assignees; roles alone yield role members. rm allowing free staff
     * adds accounts without an active role in the two branches that use role ids. With neither
     * list and no allow-all, no query runs and an empty list is returned.
     */
    public List<EventUserAccountFullSummary> listEventUserAccountFullSummaries(List<Integer> eventShiftIds, List<Integer> eventRoleIds, RoleManagerSummary rm, Event event) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        List<EventUserAccountFullSummary> euaSummaries = null;

        try {
            String query = null;

            // allow-all wins over every other input: even with empty id lists the query covers
            // every active account of the event.
            if (rm != null && rm.isAllowAssignAllStaff()) {
                query = "select distinct a.username \"email\", f.event_user_account_id as \"eventUserAccountId\", f.is_signed_in as \"isSignedIn\", "
                        + "f.date_created as \"dateCreated\", a.user_account_id as \"userAccountId\", b.firstname as \"firstName\", b.lastname as \"lastName\", "
                        + "b.gender as \"gender\", b.date_of_birth as \"dateOfBirth\", b.tshirt_size as \"tShirtSize\", b.picture_path as \"picturePath\", "
                        + "c.country_id as \"countryId\", c.province_id as \"provinceId\", c.city_id as \"cityId\", c.address1 as \"address\", "
                        + "c.address2 as \"address2\", c.postal_code as \"postalCode\", c.city_name as \"cityName\", d.nationality_country_id as \"nationalityCountryId\", "
                        + "e.personal_profile_details as \"bio\", b.default_language_culture_id as \"preferredLanguageId\", l.language_culture_enum as \"languageCultureEnum\" "
                        + "from event_user_account f "
                        + "inner join user_account a on a.user_account_id = f.user_account_id "
                        + "inner join person b on a.user_account_id = b.user_account_id "
                        + "left join address c on b.address_id = c.address_id "
                        + "left join personal_profile d on a.user_account_id = d.user_account_id "
                        + "left join personal_profile_text e on d.personal_profile_id = e.personal_profile_id "
                        + "left join language_culture l on l.language_culture_id = b.default_language_culture_id "
                        + "where a.is_active = true and f.is_active = true and f.event_id = $[eventId];";

                query = query.replace("$[eventId]", event.getEventId() + "");
            } else {
                if (eventShiftIds != null && eventShiftIds.size() > 0 && eventRoleIds != null && eventRoleIds.size() > 0) {
                    if (rm != null && rm.isAllowAssignFreeStaff()) {
                        // role_manager_staff puts the active tests into the ON clauses of its left
                        // joins, so an account without an active assignment to an active role
                        // keeps a row with c null and counts as free staff of the event. With role
                        // ids [5] and event 9, an account with active role 5 qualifies, as does
                        // one in event 9 with no role rows, while one whose sole role row is an
                        // active assignment to active role 6 does not.
                        query = "with role_manager_staff as (select distinct a.event_user_account_id "
                                + "from event_user_account a "
                                + "left join event_role_user_account b on (b.event_user_account_id = a.event_user_account_id and b.is_active = true) "
                                + "left join event_role c on (c.event_role_id = b.event_role_id and c.is_active = true) "
                                + "inner join user_account d on d.user_account_id = a.user_account_id "
                                + "where a.is_active = true and d.is_active = true and (c.event_role_id in ($[eventRoleIds]) or (c.event_role_id is null and a.event_id = $[eventId]))), "
                                + "supervisor_staff as (select distinct a.event_user_account_id "
                                + "from event_user_account a "
                                + "inner join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id "
                                + "inner join event_shift_role c on c.event_shift_role_id = b.event_shift_role_id "
                                + "inner join user_account d on d.user_account_id = a.user_account_id "
                                + "where a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true and c.event_shift_id in ($[eventShiftIds])) "
                                + "select distinct a.username \"email\", f.event_user_account_id as \"eventUserAccountId\", f.is_signed_in as \"isSignedIn\", "
                                + "f.date_created as \"dateCreated\", a.user_account_id as \"userAccountId\", b.firstname as \"firstName\", b.lastname as \"lastName\", "
                                + "b.gender as \"gender\", b.date_of_birth as \"dateOfBirth\", b.tshirt_size as \"tShirtSize\", b.picture_path as \"picturePath\", "
                                + "c.country_id as \"countryId\", c.province_id as \"provinceId\", c.city_id as \"cityId\", c.address1 as \"address\", "
                                + "c.address2 as \"address2\", c.postal_code as \"postalCode\", c.city_name as \"cityName\", d.nationality_country_id as \"nationalityCountryId\", "
                                + "e.personal_profile_details as \"bio\", b.default_language_culture_id as \"preferredLanguageId\", l.language_culture_enum as \"languageCultureEnum\" "
                                + "from event_user_account f "
                                + "inner join user_account a on a.user_account_id = f.user_account_id "
                                + "inner join person b on a.user_account_id = b.user_account_id "
                                + "left join address c on b.address_id = c.address_id "
                                + "left join personal_profile d on a.user_account_id = d.user_account_id "
                                + "left join personal_profile_text e on d.personal_profile_id = e.personal_profile_id "
                                + "left join language_culture l on l.language_culture_id = b.default_language_culture_id "
                                + "where a.is_active = true and f.is_active = true and "
                                + "(f.event_user_account_id in (select * from role_manager_staff) "
                                + "or f.event_user_account_id in (select * from supervisor_staff));";

                        query = query.replace("$[eventShiftIds]", StringTools.formatIdGroup(eventShiftIds));
                        query = query.replace("$[eventRoleIds]", StringTools.formatIdGroup(eventRoleIds));
                        query = query.replace("$[eventId]", event.getEventId() + "");

                    } else {
                        // Without free staff, role_manager_staff requires an active assignment to
                        // a listed active role through inner joins, and the final select keeps
                        // accounts found in either CTE.
                        query = "with role_manager_staff as (select distinct a.event_user_account_id "
                                + "from event_user_account a "
                                + "inner join event_role_user_account b on b.event_user_account_id = a.event_user_account_id "
                                + "inner join event_role c on c.event_role_id = b.event_role_id "
                                + "inner join user_account d on d.user_account_id = a.user_account_id "
                                + "where a.is_active = true and b.is_active = true and c.is_active = true "
                                + "and d.is_active = true and b.event_role_id in ($[eventRoleIds])), "
                                + "supervisor_staff as (select distinct a.event_user_account_id "
                                + "from event_user_account a "
                                + "inner join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id "
                                + "inner join event_shift_role c on c.event_shift_role_id = b.event_shift_role_id "
                                + "inner join user_account d on d.user_account_id = a.user_account_id "
                                + "where a.is_active = true and b.is_active = true and c.is_active = true "
                                + "and d.is_active = true and c.event_shift_id in ($[eventShiftIds])) "
                                + "select distinct a.username \"email\", f.event_user_account_id as \"eventUserAccountId\", f.is_signed_in as \"isSignedIn\", "
                                + "f.date_created as \"dateCreated\", a.user_account_id as \"userAccountId\", b.firstname as \"firstName\", b.lastname as \"lastName\", "
                                + "b.gender as \"gender\", b.date_of_birth as \"dateOfBirth\", b.tshirt_size as \"tShirtSize\", b.picture_path as \"picturePath\", "
                                + "c.country_id as \"countryId\", c.province_id as \"provinceId\", c.city_id as \"cityId\", c.address1 as \"address\", "
                                + "c.address2 as \"address2\", c.postal_code as \"postalCode\", c.city_name as \"cityName\", d.nationality_country_id as \"nationalityCountryId\", "
                                + "e.personal_profile_details as \"bio\", b.default_language_culture_id as \"preferredLanguageId\", l.language_culture_enum as \"languageCultureEnum\" "
                                + "from event_user_account f "
                                + "inner join user_account a on a.user_account_id = f.user_account_id "
                                + "inner join person b on a.user_account_id = b.user_account_id "
                                + "left join address c on b.address_id = c.address_id "
                                + "left join personal_profile d on a.user_account_id = d.user_account_id "
                                + "left join personal_profile_text e on d.personal_profile_id = e.personal_profile_id "
                                + "left join language_culture l on l.language_culture_id = b.default_language_culture_id "
                                + "where a.is_active = true and f.is_active = true and (f.event_user_account_id in (select * from role_manager_staff) "
                                + "or f.event_user_account_id in (select * from supervisor_staff));";

                        query = query.replace("$[eventShiftIds]", StringTools.formatIdGroup(eventShiftIds));
                        query = query.replace("$[eventRoleIds]", StringTools.formatIdGroup(eventRoleIds));
                        query = query.replace("$[eventId]", event.getEventId() + "");
                    }
                } else if (eventShiftIds != null && eventShiftIds.size() > 0) {
                    // Shift-only form: active accounts with an active assignment to an active
                    // shift role in any listed shift, with no free staff added.
                    query = "select distinct a.username \"email\", f.event_user_account_id as \"eventUserAccountId\", f.is_signed_in as \"isSignedIn\", "
                            + "f.date_created as \"dateCreated\", a.user_account_id as \"userAccountId\", b.firstname as \"firstName\", b.lastname as \"lastName\", "
                            + "b.gender as \"gender\", b.date_of_birth as \"dateOfBirth\", b.tshirt_size as \"tShirtSize\", b.picture_path as \"picturePath\", "
                            + "c.country_id as \"countryId\", c.province_id as \"provinceId\", c.city_id as \"cityId\", c.address1 as \"address\", "
                            + "c.address2 as \"address2\", c.postal_code as \"postalCode\", c.city_name as \"cityName\", d.nationality_country_id as \"nationalityCountryId\", "
                            + "e.personal_profile_details as \"bio\", b.default_language_culture_id as \"preferredLanguageId\", l.language_culture_enum as \"languageCultureEnum\" "
                            + "from event_user_account f "
                            + "inner join event_shift_role_user_account g on g.event_user_account_id = f.event_user_account_id "
                            + "inner join event_shift_role h on h.event_shift_role_id = g.event_shift_role_id "
                            + "inner join user_account a on a.user_account_id = f.user_account_id "
                            + "inner join person b on a.user_account_id = b.user_account_id "
                            + "left join address c on b.address_id = c.address_id "
                            + "left join personal_profile d on a.user_account_id = d.user_account_id "
                            + "left join personal_profile_text e on d.personal_profile_id = e.personal_profile_id "
                            + "left join language_culture l on l.language_culture_id = b.default_language_culture_id "
                            + "where a.is_active = true and f.is_active = true and g.is_active = true and h.is_active = true and h.event_shift_id in ($[eventShiftIds]);";

                    query = query.replace("$[eventShiftIds]", StringTools.formatIdGroup(eventShiftIds));
                } else if (eventRoleIds != null && eventRoleIds.size() > 0) {
                    if (rm != null && rm.isAllowAssignFreeStaff()) {
                        // Role-only free-staff form: the role tables are left joined with their
                        // active tests in ON, so h.event_role_id is null for an account with no
                        // active assignment to an active role, and such an account is kept when it
                        // belongs to the event.
                        query = "select distinct a.username \"email\", f.event_user_account_id as \"eventUserAccountId\", f.is_signed_in as \"isSignedIn\", "
                                + "f.date_created as \"dateCreated\", a.user_account_id as \"userAccountId\", b.firstname as \"firstName\", b.lastname as \"lastName\", "
                                + "b.gender as \"gender\", b.date_of_birth as \"dateOfBirth\", b.tshirt_size as \"tShirtSize\", b.picture_path as \"picturePath\", "
                                + "c.country_id as \"countryId\", c.province_id as \"provinceId\", c.city_id as \"cityId\", c.address1 as \"address\", "
                                + "c.address2 as \"address2\", c.postal_code as \"postalCode\", c.city_name as \"cityName\", d.nationality_country_id as \"nationalityCountryId\", "
                                + "e.personal_profile_details as \"bio\", b.default_language_culture_id as \"preferredLanguageId\", l.language_culture_enum as \"languageCultureEnum\" "
                                + "from event_user_account f "
                                + "inner join user_account a on a.user_account_id = f.user_account_id "
                                + "inner join person b on a.user_account_id = b.user_account_id "
                                + "left join event_role_user_account g on (g.event_user_account_id = f.event_user_account_id and g.is_active = true) "
                                + "left join event_role h on (h.event_role_id = g.event_role_id and h.is_active = true) "
                                + "left join address c on b.address_id = c.address_id "
                                + "left join personal_profile d on a.user_account_id = d.user_account_id "
                                + "left join personal_profile_text e on d.personal_profile_id = e.personal_profile_id "
                                + "left join language_culture l on l.language_culture_id = b.default_language_culture_id "
                                + "where a.is_active = true and f.is_active = true and (h.event_role_id in ($[eventRoleIds]) or (h.event_role_id is null and f.event_id = $[eventId]));";

                        query = query.replace("$[eventRoleIds]", StringTools.formatIdGroup(eventRoleIds));
                        query = query.replace("$[eventId]", event.getEventId() + "");

                    } else {
                        query = "select distinct a.username \"email\", f.event_user_account_id as \"eventUserAccountId\", f.is_signed_in as \"isSignedIn\", "
                                + "f.date_created as \"dateCreated\", a.user_account_id as \"userAccountId\", b.firstname as \"firstName\", b.lastname as \"lastName\", "
                                + "b.gender as \"gender\", b.date_of_birth as \"dateOfBirth\", b.tshirt_size as \"tShirtSize\", b.picture_path as \"picturePath\", "
                                + "c.country_id as \"countryId\", c.province_id as \"provinceId\", c.city_id as \"cityId\", c.address1 as \"address\", "
                                + "c.address2 as \"address2\", c.postal_code as \"postalCode\", c.city_name as \"cityName\", d.nationality_country_id as \"nationalityCountryId\", "
                                + "e.personal_profile_details as \"bio\", b.default_language_culture_id as \"preferredLanguageId\", l.language_culture_enum as \"languageCultureEnum\" "
                                + "from event_user_account f "
                                + "inner join user_account a on a.user_account_id = f.user_account_id "
                                + "inner join person b on a.user_account_id = b.user_account_id "
                                + "inner join event_role_user_account g on g.event_user_account_id = f.event_user_account_id "
                                + "inner join event_role h on h.event_role_id = g.event_role_id "
                                + "left join address c on b.address_id = c.address_id "
                                + "left join personal_profile d on a.user_account_id = d.user_account_id "
                                + "left join personal_profile_text e on d.personal_profile_id = e.personal_profile_id "
                                + "left join language_culture l on l.language_culture_id = b.default_language_culture_id "
                                + "where a.is_active = true and f.is_active = true and g.is_active = true and h.is_active = true and g.event_role_id in ($[eventRoleIds]);";

                        query = query.replace("$[eventRoleIds]", StringTools.formatIdGroup(eventRoleIds));
                    }
                }
            }

            // query stays null only when allow-all is off and both id lists are empty.
            if (query != null) {
                euaSummaries = hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountFullSummary", EventUserAccountFullSummary.class).list();
            }

            // An empty list stands for "no query to run".
            if (euaSummaries == null) {
                euaSummaries = new ArrayList<>();
            }
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return euaSummaries;
    }

    /**
     * Profile rows for supervisors of a role and for role managers whose active limits name one of
     * eventRoleLimitIds. Both given: the union of both sets; role only: the role's active members;
     * limits only: the matching role managers. With neither, no query runs and null is returned,
     * not an empty list.
     */
    public List<EventUserAccountFullSummary> listEventUserAccountFullSummariesForSupervisorAndRoleManager(EventRole eventRole, List<Integer> eventRoleLimitIds) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        List<EventUserAccountFullSummary> euaSummaries = null;

        try {
            String query = null;

            if (eventRole != null && eventRoleLimitIds != null && eventRoleLimitIds.size() > 0) {
                // In role_manager_event_user_account the where tests on b and c turn the left
                // joins into inner ones; supervisor_event_user_account takes active assignments to
                // the role whose role row is active.
                query = "with role_manager_event_user_account as (select distinct a.event_user_account_id from role_manager a "
                        + "left join role_limit b on b.role_manager_id = a.role_manager_id "
                        + "left join event_role c on c.event_role_id = b.event_role_id "
                        + "where a.is_active = true and b.is_active = true and c.is_active and b.event_role_id in ($[eventRoleIds])), "
                        + "supervisor_event_user_account as (select distinct a.event_user_account_id from event_role_user_account a "
                        + "left join event_role b on b.event_role_id = a.event_role_id "
                        + "where a.is_active = true and b.is_active = true and a.event_role_id = $[eventRoleId])"
                        + "select distinct a.username \"email\", f.event_user_account_id as \"eventUserAccountId\", f.is_signed_in as \"isSignedIn\", "
                        + "f.date_created as \"dateCreated\", a.user_account_id as \"userAccountId\", b.firstname as \"firstName\", b.lastname as \"lastName\", "
                        + "b.gender as \"gender\", b.date_of_birth as \"dateOfBirth\", b.tshirt_size as \"tShirtSize\", b.picture_path as \"picturePath\", "
                        + "c.country_id as \"countryId\", c.province_id as \"provinceId\", c.city_id as \"cityId\", c.address1 as \"address\", "
                        + "c.address2 as \"address2\", c.postal_code as \"postalCode\", c.city_name as \"cityName\", d.nationality_country_id as \"nationalityCountryId\", "
                        + "e.personal_profile_details as \"bio\", b.default_language_culture_id as \"preferredLanguageId\", l.language_culture_enum as \"languageCultureEnum\" "
                        + "from event_user_account f "
                        + "inner join user_account a on a.user_account_id = f.user_account_id "
                        + "inner join person b on a.user_account_id = b.user_account_id "
                        + "left join address c on b.address_id = c.address_id "
                        + "left join personal_profile d on a.user_account_id = d.user_account_id "
                        + "left join personal_profile_text e on d.personal_profile_id = e.personal_profile_id "
                        + "left join language_culture l on l.language_culture_id = b.default_language_culture_id "
                        + "where a.is_active = true and f.is_active = true and "
                        + "(f.event_user_account_id in (select * from role_manager_event_user_account) "
                        + "or f.event_user_account_id in (select * from supervisor_event_user_account));";

                // Each placeholder occurs once, so the two replacements are independent of each
                // other's order.
                query = query.replace("$[eventRoleId]", eventRole.getEventRoleId() + "");
                query = query.replace("$[eventRoleIds]", StringTools.formatIdGroup(eventRoleLimitIds));

            } else if (eventRole != null) {
                // Role-only form joins event_role_user_account directly and does not test the
                // role's own active flag, unlike the combined form's supervisor set.
                query = "select distinct a.username \"email\", f.event_user_account_id as \"eventUserAccountId\", f.is_signed_in as \"isSignedIn\", "
                        + "f.date_created as \"dateCreated\", a.user_account_id as \"userAccountId\", b.firstname as \"firstName\", b.lastname as \"lastName\", "
                        + "b.gender as \"gender\", b.date_of_birth as \"dateOfBirth\", b.tshirt_size as \"tShirtSize\", b.picture_path as \"picturePath\", "
                        + "c.country_id as \"countryId\", c.province_id as \"provinceId\", c.city_id as \"cityId\", c.address1 as \"address\", "
                        + "c.address2 as \"address2\", c.postal_code as \"postalCode\", c.city_name as \"cityName\", d.nationality_country_id as \"nationalityCountryId\", "
                        + "e.personal_profile_details as \"bio\", b.default_language_culture_id as \"preferredLanguageId\", l.language_culture_enum as \"languageCultureEnum\" "
                        + "from event_user_account f "
                        + "inner join event_role_user_account g on g.event_user_account_id = f.event_user_account_id "
                        + "inner join user_account a on a.user_account_id = f.user_account_id "
                        + "inner join person b on a.user_account_id = b.user_account_id "
                        + "left join address c on b.address_id = c.address_id "
                        + "left join personal_profile d on a.user_account_id = d.user_account_id "
                        + "left join personal_profile_text e on d.personal_profile_id = e.personal_profile_id "
                        + "left join language_culture l on l.language_culture_id = b.default_language_culture_id "
                        + "where a.is_active = true and f.is_active = true and g.is_active = true and g.event_role_id = $[eventRoleId];";

                query = query.replace("$[eventRoleId]", eventRole.getEventRoleId() + "");
            } else if (eventRoleLimitIds != null && eventRoleLimitIds.size() > 0) {
                query = "with role_manager_event_user_account as (select distinct a.event_user_account_id from role_manager a "
                        + "left join role_limit b on b.role_manager_id = a.role_manager_id "
                        + "left join event_role c on c.event_role_id = b.event_role_id "
                        + "where a.is_active = true and b.is_active = true and c.is_active and b.event_role_id in ($[eventRoleIds])) "
                        + "select distinct a.username \"email\", f.event_user_account_id as \"eventUserAccountId\", f.is_signed_in as \"isSignedIn\", "
                        + "f.date_created as \"dateCreated\", a.user_account_id as \"userAccountId\", b.firstname as \"firstName\", b.lastname as \"lastName\", "
                        + "b.gender as \"gender\", b.date_of_birth as \"dateOfBirth\", b.tshirt_size as \"tShirtSize\", b.picture_path as \"picturePath\", "
                        + "c.country_id as \"countryId\", c.province_id as \"provinceId\", c.city_id as \"cityId\", c.address1 as \"address\", "
                        + "c.address2 as \"address2\", c.postal_code as \"postalCode\", c.city_name as \"cityName\", d.nationality_country_id as \"nationalityCountryId\", "
                        + "e.personal_profile_details as \"bio\", b.default_language_culture_id as \"preferredLanguageId\", l.language_culture_enum as \"languageCultureEnum\" "
                        + "from event_user_account f "
                        + "inner join user_account a on a.user_account_id = f.user_account_id "
                        + "inner join person b on a.user_account_id = b.user_account_id "
                        + "left join address c on b.address_id = c.address_id "
                        + "left join personal_profile d on a.user_account_id = d.user_account_id "
                        + "left join personal_profile_text e on d.personal_profile_id = e.personal_profile_id "
                        + "left join language_culture l on l.language_culture_id = b.default_language_culture_id "
                        + "where a.is_active = true and f.is_active = true and f.event_user_account_id in (select * from role_manager_event_user_account);";
                query = query.replace("$[eventRoleIds]", StringTools.formatIdGroup(eventRoleLimitIds));
            }

            if (query != null) {
                euaSummaries = hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountFullSummary", EventUserAccountFullSummary.class).list();
            }
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return euaSummaries;
    }

    /**
     * Picture rows for the same staff sets and branch precedence as
     * listEventUserAccountFullSummaries(eventShiftIds, eventRoleIds, rm, event), including the
     * free-staff rule. Returns an empty list when no branch applies.
     */
    public List<EventUserAccountPictureSummary> listEventUserAccountPictureSummaries(List<Integer> eventShiftIds,
            List<Integer> eventRoleIds,
            RoleManagerSummary rm,
            Event event) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        List<EventUserAccountPictureSummary> eups = null;
        try {
            String query = null;

            if (rm != null && rm.isAllowAssignAllStaff()) {
                // allow-all form: every active account of the event with an active user, one
                // picture row per person.
                query = "select distinct b.user_account_id as \"userAccountId\", a.event_user_account_id as \"eventUserAccountId\", a.is_away as \"isAway\", c.picture_path as \"picturePath\" from event_user_account a join user_account b on b.user_account_id = a.user_account_id join person c on c.user_account_id = b.user_account_id where a.is_active and b.is_active and a.event_id = $[eventId];";
                query = query.replace("$[eventId]", event.getEventId() + "");
            } else {
                if (eventShiftIds != null && eventShiftIds.size() > 0 && eventRoleIds != null && eventRoleIds.size() > 0) {
                    if (rm != null && rm.isAllowAssignFreeStaff()) {
                        query = "with role_manager_staff as (select distinct a.event_user_account_id "
                                + "from event_user_account a "
                                + "left join event_role_user_account b on (b.event_user_account_id = a.event_user_account_id and b.is_active = true) "
                                + "left join event_role c on (c.event_role_id = b.event_role_id and c.is_active = true) "
                                + "inner join user_account d on d.user_account_id = a.user_account_id "
                                + "where a.is_active = true and d.is_active = true and (c.event_role_id in ($[eventRoleIds]) or (c.event_role_id is null and a.event_id = $[eventId]))), "
                                + "supervisor_staff as (select distinct a.event_user_account_id "
                                + "from event_user_account a "
                                + "inner join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id "
                                + "inner join event_shift_role c on c.event_shift_role_id = b.event_shift_role_id "
                                + "inner join user_account d on d.user_account_id = a.user_account_id "
                                + "where a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true and c.event_shift_id in ($[eventShiftIds])) "
                                + "select distinct b.user_account_id as \"userAccountId\", a.event_user_account_id as \"eventUserAccountId\", a.is_away as \"isAway\", c.picture_path as \"picturePath\" "
                                + "from event_user_account a "
                                + "join user_account b on b.user_account_id = a.user_account_id "
                                + "join person c on c.user_account_id = b.user_account_id "
                                + "where a.is_active = true and b.is_active = true and "
                                + "(a.event_user_account_id in (select * from role_manager_staff) or a.event_user_account_id in (select * from supervisor_staff));";

                        // $[eventId] is used only by the free-staff condition in
                        // role_manager_staff; the shift and role lists each fill one placeholder.
                        query = query.replace("$[eventShiftIds]", StringTools.formatIdGroup(eventShiftIds));
                        query = query.replace("$[eventRoleIds]", StringTools.formatIdGroup(eventRoleIds));
                        query = query.replace("$[eventId]", event.getEventId() + "");
                    } else {
                        query = "with role_manager_staff as (select distinct a.event_user_account_id from event_user_account a "
                                + "inner join event_role_user_account b on b.event_user_account_id = a.event_user_account_id "
                                + "inner join event_role c on c.event_role_id = b.event_role_id "
                                + "inner join user_account d on d.user_account_id = a.user_account_id "
                                + "where a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true and b.event_role_id in ($[eventRoleIds])), "
                                + "supervisor_staff as (select distinct a.event_user_account_id from event_user_account a "
                                + "inner join event_shift_role_user_account b on b.event_user_account_id = a.event_user_account_id "
                                + "inner join event_shift_role c on c.event_shift_role_id = b.event_shift_role_id "
                                + "inner join user_account d on d.user_account_id = a.user_account_id "
                                + "where a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true and c.event_shift_id in ($[eventShiftIds])) "
                                + "select distinct b.user_account_id as \"userAccountId\", a.event_user_account_id as \"eventUserAccountId\", a.is_away as \"isAway\", c.picture_path as \"picturePath\" "
                                + "from event_user_account a "
                                + "join user_account b on b.user_account_id = a.user_account_id "
                                + "join person c on c.user_account_id = b.user_account_id "
                                + "where a.is_active = true and b.is_active = true and "
                                + "(a.event_user_account_id in (select * from role_manager_staff) or a.event_user_account_id in (select * from supervisor_staff));";

                        query = query.replace("$[eventShiftIds]", StringTools.formatIdGroup(eventShiftIds));
                        query = query.replace("$[eventRoleIds]", StringTools.formatIdGroup(eventRoleIds));
                        query = query.replace("$[eventId]", event.getEventId() + "");
                    }
                } else if (eventShiftIds != null && eventShiftIds.size() > 0) {
                    query = "select distinct b.user_account_id as \"userAccountId\", a.event_user_account_id as \"eventUserAccountId\", "
                            + "a.is_away as \"isAway\", c.picture_path as \"picturePath\" from event_user_account a "
                            + "inner join event_shift_role_user_account d on d.event_user_account_id = a.event_user_account_id "
                            + "inner join event_shift_role e on e.event_shift_role_id = d.event_shift_role_id "
                            + "join user_account b on b.user_account_id = a.user_account_id "
                            + "join person c on c.user_account_id = b.user_account_id "
                            + "where a.is_active and b.is_active and d.is_active and e.is_active and e.event_shift_id in ($[eventShiftIds]);";
                    query = query.replace("$[eventShiftIds]", StringTools.formatIdGroup(eventShiftIds));
                } else if (eventRoleIds != null && eventRoleIds.size() > 0) {
                    if (rm != null && rm.isAllowAssignFreeStaff()) {
                        query = "select distinct b.user_account_id as \"userAccountId\", a.event_user_account_id as \"eventUserAccountId\", "
                                + "a.is_away as \"isAway\", c.picture_path as \"picturePath\" from event_user_account a "
                                + "inner join user_account b on b.user_account_id = a.user_account_id "
                                + "inner join person c on c.user_account_id = b.user_account_id "
                                + "left join event_role_user_account g on (g.event_user_account_id = a.event_user_account_id and g.is_active = true) "
                                + "left join event_role h on (h.event_role_id = g.event_role_id and h.is_active = true) "
                                + "where a.is_active = true and b.is_active = true and (h.event_role_id in ($[eventRoleIds]) or (h.event_role_id is null and a.event_id = $[eventId]));";

                        query = query.replace("$[eventRoleIds]", StringTools.formatIdGroup(eventRoleIds));
                        query = query.replace("$[eventId]", event.getEventId() + "");

                    } else {
                        query = "select distinct b.user_account_id as \"userAccountId\", a.event_user_account_id as \"eventUserAccountId\", "
                                + "a.is_away as \"isAway\", c.picture_path as \"picturePath\" from event_user_account a "
                                + "inner join user_account b on b.user_account_id = a.user_account_id "
                                + "inner join person c on c.user_account_id = b.user_account_id "
                                + "inner join event_role_user_account g on g.event_user_account_id = a.event_user_account_id "
                                + "inner join event_role h on h.event_role_id = g.event_role_id "
                                + "where a.is_active = true and b.is_active = true and g.is_active = true and h.is_active = true and g.event_role_id in ($[eventRoleIds]);";

                        query = query.replace("$[eventRoleIds]", StringTools.formatIdGroup(eventRoleIds));
                    }

                }
            }
            // query stays null only when allow-all is off and both id lists are empty.
            if (query != null) {
                eups = hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountPictureSummary", EventUserAccountPictureSummary.class).list();
            }

            if (eups == null) {
                eups = new ArrayList<>();
            }

        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return eups;
    }

    /**
     * Returns picture rows, not full summaries, for active accounts that are role managers with an
     * active limit on one of eventRoleLimitIds or hold an active assignment to an active role in
     * supervisorManagerIds. With no limit ids only the role members are used, and the role's own
     * active flag is then not tested.
     */
    public List<EventUserAccountPictureSummary> listEventUserAccountFullSummariesForSupervisorManangerAndRoleManager(
            List<Integer> supervisorManagerIds,
            List<Integer> eventRoleLimitIds) {

        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = null;

            if (eventRoleLimitIds != null && eventRoleLimitIds.size() > 0) {
                // The UNION merges both id sets and removes ids present in both before the join to
                // accounts, so a manager who is also a supervisor yields one row per person.
                query = "with role_manager_event_user_account as (select distinct a.event_user_account_id from role_manager a "
                        + "left join role_limit b on b.role_manager_id = a.role_manager_id "
                        + "left join event_role c on c.event_role_id = b.event_role_id "
                        + "where a.is_active = true and b.is_active = true and c.is_active and b.event_role_id in ($[eventRoleIds])), "
                        + "supervisor_event_user_account as (select distinct a.event_user_account_id from event_role_user_account a "
                        + "left join event_role b on b.event_role_id = a.event_role_id "
                        + "where a.is_active = true and b.is_active = true and a.event_role_id in ($[supervisorManagerIds])), "
                        + "event_user_account_ids as (select * from role_manager_event_user_account UNION select * from supervisor_event_user_account) "
                        + "select distinct b.user_account_id as \"userAccountId\", a.event_user_account_id as \"eventUserAccountId\", a.is_away as \"isAway\", c.picture_path as \"picturePath\" "
                        + "from event_user_account_ids "
                        + "inner join event_user_account a on event_user_account_ids.event_user_account_id = a.event_user_account_id "
                        + "inner join user_account b on b.user_account_id = a.user_account_id "
                        + "inner join person c on c.user_account_id = b.user_account_id "
                        + "where a.is_active = true and b.is_active = true ";

                // supervisorManagerIds is formatted in both branches, so its text always lands in
                // an in-clause, while eventRoleLimitIds only chooses the branch and fills the role
                // manager set.
                query = query.replace("$[supervisorManagerIds]", StringTools.formatIdGroup(supervisorManagerIds));
                query = query.replace("$[eventRoleIds]", StringTools.formatIdGroup(eventRoleLimitIds));

            } else {
                query = "select distinct b.user_account_id as \"userAccountId\", a.event_user_account_id as \"eventUserAccountId\", a.is_away as \"isAway\", c.picture_path as \"picturePath\" "
                        + "from event_user_account a "
                        + "inner join event_role_user_account g on g.event_user_account_id = a.event_user_account_id "
                        + "inner join user_account b on b.user_account_id = a.user_account_id "
                        + "inner join person c on c.user_account_id = b.user_account_id "
                        + "where a.is_active = true and b.is_active = true and g.is_active = true and g.event_role_id in ($[supervisorManagerIds]);";

                query = query.replace("$[supervisorManagerIds]", StringTools.formatIdGroup(supervisorManagerIds));
            }
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountPictureSummary", EventUserAccountPictureSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }

    /**
     * Role managers with an active limit on any listed role, as detail rows whose eventRoleCode is
     * the constant 'role_manager' rather than a stored role code. The CTE's where tests on b and c
     * make its left joins act as inner joins, and one row is returned per person of each matching
     * account.
     */
    public List<EventUserAccountDetailsByRoleSummary> listRoleManagerDetailsByRoleSummary(List<Integer> roleLimitIds) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            String query = "with role_manager_event_user_account as (select distinct a.event_user_account_id from role_manager a left join role_limit b on b.role_manager_id = a.role_manager_id left join event_role c on c.event_role_id = b.event_role_id where a.is_active = true and b.is_active = true and c.is_active and b.event_role_id in ($[eventRoleIds])) "
                    + "select a.event_user_account_id as \"eventUserAccountId\", ua.user_account_id as \"userAccountId\", a.managed_by_organization_id as \"organizationId\", "
                    + "a.event_id as \"eventId\", ua.username as \"username\", a.is_signed_in as \"isSignedIn\", a.is_active as \"isActive\", "
                    + "f.firstname as \"firstName\", f.lastname as \"lastName\", f.picture_path as \"picturePath\", a.is_away as \"isAway\", "
                    + "'role_manager' as \"eventRoleCode\" "
                    + "from user_account ua "
                    + "join event_user_account a on a.user_account_id = ua.user_account_id "
                    + "join person f on f.user_account_id = ua.user_account_id "
                    + "where ua.is_active = true and a.is_active = true and a.event_user_account_id in (select * from role_manager_event_user_account);";
            query = query.replace("$[eventRoleIds]", StringTools.formatIdGroup(roleLimitIds));
            return hsw.getSession().createSQLQuery(query).addEntity("EventUserAccountDetailsByRoleSummary", EventUserAccountDetailsByRoleSummary.class).list();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }

    }

}
