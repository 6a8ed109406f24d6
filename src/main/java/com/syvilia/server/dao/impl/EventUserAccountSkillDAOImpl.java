/*
 * Reads and updates event_user_account_skill rows, which link an event user account to an event
 * skill within an event. The listing methods either build Hibernate Criteria, where aliases and
 * isActive restrictions drop inactive links, skills, accounts or users, or build PostgreSQL text
 * by replacing $[name] placeholders with ids and flags. The native rows are then mapped onto
 * EventUserAccountSkill or the lean EventUserAccountSkillSummary entity. The status updates change
 * is_active only on rows now in the opposite state, and two create methods run SQL supplied by the
 * caller. No method relies on another having been called first.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.custom.lean.EventUserAccountSkillSummary;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventSkill;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.EventUserAccountSkill;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;
import com.syvilia.server.util.StringTools;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

/**
 * Each method opens its own session and closes it in finally. A HibernateException is printed
 * and rethrown, and updates leave no transaction flagged successful.
 */
public class EventUserAccountSkillDAOImpl extends com.syvilia.server.dao.gen.impl.EventUserAccountSkillDAOImpl{

	/**
	 * Lists the skill links of one event user account. The eventSkill alias is always created, and
	 * a Criteria alias is an inner join by default, so a link without an event skill never comes
	 * back, even when includeInactive is true. With includeInactive false both the link and its
	 * event skill must be active, and isPublic keeps only public event skills. The fetch flags
	 * change only what is loaded eagerly, not which rows match.
	 */
	@SuppressWarnings("unchecked")
	public List<EventUserAccountSkill> listEventUserAccountSkillsByEventUserAccount(EventUserAccount eventUserAccount, boolean isPublic, boolean includeInactive, boolean fetchEventUserAccount, boolean fetchUserAccount, boolean fetchEventSkill) {	
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		Session session = sessionWrapper.getSession();
        try {
        	
            Criteria criteria = session.createCriteria(EventUserAccountSkill.class);
            criteria.add(Restrictions.eq("eventUserAccount", eventUserAccount));
            criteria.createAlias("eventSkill","a");
            
            if (!includeInactive) {
            	criteria.add(Restrictions.eq("isActive", true));
            	criteria.add(Restrictions.eq("a.isActive", true));
    		}
            if (isPublic) {
            	criteria.add(Restrictions.eq("a.isPublic", true));
    		}
            
            if (fetchEventSkill) {
            	criteria.setFetchMode("eventSkill", FetchMode.JOIN);
    		}
            
            // The user account is reached through the event user account, so fetchUserAccount also
            // needs this join fetch and either flag turns it on.
            if (fetchEventUserAccount || fetchUserAccount) {
            	criteria.setFetchMode("eventUserAccount", FetchMode.JOIN);
    		}
            
            if (fetchUserAccount) {
            	// The alias b is needed to name the nested userAccount path for the fetch. It also
            	// inner-joins the event user account, which the eventUserAccount restriction
            	// already ties each row to.
            	criteria.createAlias("eventUserAccount", "b");
            	criteria.setFetchMode("b.userAccount", FetchMode.JOIN);
			}
            
            return criteria.list();
        } catch (HibernateException e) {
        	ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
        	sessionWrapper.closeNonTransactionSession();            
        }
	}

	/**
	 * Finds the link for this pair of event skill and event user account, comparing both
	 * associations by id. No active filter is applied, so an inactive link is returned as well.
	 */
	public EventUserAccountSkill selectEventUserAccountSkill(EventSkill eventSkill, EventUserAccount eventUserAccount) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		Session session = sessionWrapper.getSession();
        try {
            Criteria criteria = session.createCriteria(EventUserAccountSkill.class);
            criteria.add(Restrictions.eq("eventUserAccount", eventUserAccount));
            criteria.add(Restrictions.eq("eventSkill", eventSkill));
            // uniqueResult throws, which is rethrown here, if more than one row matches the pair.
            // It returns null when none match.
            EventUserAccountSkill eventUserAccountSkill = (EventUserAccountSkill) criteria.uniqueResult();
            return eventUserAccountSkill;
        } catch (HibernateException e) {
        	ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
        	sessionWrapper.closeNonTransactionSession();            
        }
	}

	/**
	 * Returns the user_account_id of every active event user account in event eventId whose user
	 * account holds a link to the given event skill through any of its event user accounts. The
	 * inner select walks link, event user account and user account to gather user ids, and the
	 * outer select keeps only those enrolled in eventId. The list holds the raw values of the
	 * single selected column.
	 */
	public List<BigInteger> listEventUserAccountIdsinOrgSkills(EventSkill eventSkill, Integer eventId) {
    	HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		Session session = sessionWrapper.getSession();
    	String query = null;
    	try {
    		query = "select user_account_id from event_user_account where user_account_id in (" +
    				"select c.user_account_id from event_user_account_skill a " +
    				"join event_user_account b on b.event_user_account_id = a.event_user_account_id " +
    				"join user_account c on c.user_account_id = b.user_account_id " +
    				"where a.event_skill_id = $[eventSkillId]) and event_id = $[eventId] and is_active;";
    		// Ids are pasted in as text, so eventSkillId 12 and eventId 4 give "a.event_skill_id =
    		// 12) and event_id = 4". A null eventId becomes the text null, and "event_id = null"
    		// matches no row in SQL. eventSkill must not be null, since its id is read here.
    		query = query.replace("$[eventSkillId]", eventSkill.getEventSkillId() + "");
    		query = query.replace("$[eventId]", eventId + "");
    		// Prints the final SQL to standard output on every call.
    		System.out.println("ttm_q "+ query);
    		SQLQuery sqlQuery = session.createSQLQuery(query);
    		return sqlQuery.list();
    	} catch (HibernateException hibernateException) {
    		ExceptionHandler.displayOnConsole(hibernateException);
    		throw hibernateException;
    	} finally {
    		sessionWrapper.closeNonTransactionSession();
    	}
	}

	/**
	 * Lists the links to one event skill. With includeInactive false it inner-joins the event user
	 * account, its user account, the event skill and the link's event. The link, account, user and
	 * skill must then all be active, and the link's event must be the event skill's own event, so
	 * eventSkill.getEvent() must be non-null.
	 */
	@SuppressWarnings("unchecked")
	public List<EventUserAccountSkill> listEventUserAccountSkills(EventSkill eventSkill, boolean includeInactive,
			boolean fetchEventSkill, boolean fetchEventUserAccount, boolean isPublic) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		Session session = sessionWrapper.getSession();
        try {
            Criteria criteria = session.createCriteria(EventUserAccountSkill.class);
            criteria.add(Restrictions.eq("eventSkill", eventSkill));
            
            if(!includeInactive) {
            	criteria.createAlias("eventUserAccount", "a");
            	criteria.createAlias("a.userAccount", "b");
            	criteria.createAlias("eventSkill", "c");
            	criteria.createAlias("event", "d");
        		criteria.add(Restrictions.eq("isActive", true));
        		criteria.add(Restrictions.eq("a.isActive", true));
        		criteria.add(Restrictions.eq("b.isActive", true));
        		criteria.add(Restrictions.eq("c.isActive", true));
        		criteria.add(Restrictions.eq("d.eventId", eventSkill.getEvent().getEventId()));
    		}
            
            // The alias c is created once on each path. The active-only branch has already made
            // it, so it is made here only when includeInactive is true, which keeps the name from
            // being registered twice.
            if (isPublic) {
            	if (includeInactive) {
            		criteria.createAlias("eventSkill", "c");
            	}
            	criteria.add(Restrictions.eq("c.isPublic", true));
    		}
            
            if (fetchEventSkill) {
            	criteria.setFetchMode("eventSkill", FetchMode.JOIN);
    		}
            
            if (fetchEventUserAccount) {
            	criteria.setFetchMode("eventUserAccount", FetchMode.JOIN);
            }
            
            List<EventUserAccountSkill> eventUserAccountSkills = criteria.list();
            return eventUserAccountSkills;
        } catch (HibernateException e) {
        	ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
        	sessionWrapper.closeNonTransactionSession();            
        }		
	}

	/**
	 * Lists the links in one event whose link, event user account and event skill are all active.
	 * The event's own is_active is not checked, and the two aliases are inner joins, so links
	 * missing either side are dropped.
	 */
	public List<EventUserAccountSkill> listEventUserAccountSkills(Event event) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		Session session = sessionWrapper.getSession();
        try {
            Criteria criteria = session.createCriteria(EventUserAccountSkill.class);
            criteria.createAlias("eventUserAccount", "a");
        	criteria.createAlias("eventSkill", "b");
            criteria.add(Restrictions.eq("event", event));
            criteria.add(Restrictions.eq("isActive", true));
            criteria.add(Restrictions.eq("a.isActive", true));
            criteria.add(Restrictions.eq("b.isActive", true));
            List<EventUserAccountSkill> eventUserAccountSkills = criteria.list();
            return eventUserAccountSkills;
        } catch (HibernateException e) {
        	ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
        	sessionWrapper.closeNonTransactionSession();            
        }
	}

	/**
	 * Applies the same filter as the event-wide listing. It also requires the user account to be
	 * active and its id to be in userAccountIds. The alias c reaches the user account through the
	 * eventUserAccount association.
	 */
	public List<EventUserAccountSkill> listEventUserAccountOrgSkills(Event event, List<Long> userAccountIds) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		Session session = sessionWrapper.getSession();
        try {
            Criteria criteria = session.createCriteria(EventUserAccountSkill.class);
            criteria.createAlias("eventUserAccount", "a");
        	criteria.createAlias("eventSkill", "b");
        	criteria.createAlias("eventUserAccount.userAccount", "c");
            criteria.add(Restrictions.eq("event", event));
            criteria.add(Restrictions.eq("isActive", true));
            criteria.add(Restrictions.eq("a.isActive", true));
            criteria.add(Restrictions.eq("b.isActive", true));
            criteria.add(Restrictions.eq("c.isActive", true));
            criteria.add(Restrictions.in("c.userAccountId", userAccountIds));
            List<EventUserAccountSkill> eventUserAccountSkills = criteria.list();
            return eventUserAccountSkills;
        } catch (HibernateException e) {
        	ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
        	sessionWrapper.closeNonTransactionSession();            
        }
	}

	/**
	 * Builds one of two native queries that differ only in the event filter. activeEvents false
	 * appends "and d.is_active", so the event must be active, while activeEvents true leaves the
	 * event's state unchecked. Both require the link, event user account, event skill and
	 * role-skill row to be active, and the skill to be tied to eventRoleId through
	 * event_role_skill.
	 */
	public List<EventUserAccountSkillSummary> listEventUserAccountSkillSummaries(Event event,
			Integer eventRoleId, boolean activeEvents) {
    	HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		Session session = sessionWrapper.getSession();
		String query = null;
    	try {
    		if (!activeEvents) {
    			// The column aliases are double-quoted so that PostgreSQL keeps their mixed case
    			// for the entity mapping applied by addEntity below.
    			query = "select a.event_skill_id as \"eventSkillId\", a.event_user_account_id as \"eventUserAccountId\", b.user_account_id as \"userAccountId\"," +
    	    		" a.event_user_account_skill_id as \"eventUserAccountSkillId\" from event_user_account_skill a" +
    	    		" join event_user_account b on a.event_user_account_id = b.event_user_account_id" +
    	    		" join  event_skill c on a.event_skill_id = c.event_skill_id" +
    	    		" join event d on a.event_id = d.event_id" +
    	    		" join event_role_skill e on a.event_skill_id = e.event_skill_id" +
    	    		" where a.event_id = $[eventId] and e.event_role_id = $[eventRoleId]" +
    	    		" and a.is_active and b.is_active and c.is_active and e.is_active ";
    	    	query += " and d.is_active ";
			} else {
				query = "select a.event_skill_id as \"eventSkillId\", a.event_user_account_id as \"eventUserAccountId\", b.user_account_id as \"userAccountId\"," +
	    		" a.event_user_account_skill_id as \"eventUserAccountSkillId\" from event_user_account_skill a" +
	    		" join event_user_account b on a.event_user_account_id = b.event_user_account_id" +
	    		" join  event_skill c on a.event_skill_id = c.event_skill_id" +
	    		" join event d on a.event_id = d.event_id" +
	    		" join event_role_skill e on a.event_skill_id = e.event_skill_id" +
	    		" where a.event_id = $[eventId] and e.event_role_id = $[eventRoleId]" +
	    		" and a.is_active and b.is_active and c.is_active and e.is_active ";
	    	}
    		   		
    		// For example, event id 7 and eventRoleId 2 give "a.event_id = 7 and e.event_role_id =
    		// 2". A null eventRoleId becomes the text null and matches no row.
    		query = query.replace("$[eventId]", event.getEventId() + "");
    		query = query.replace("$[eventRoleId]", eventRoleId + "");
    		
    		SQLQuery sqlQuery = session.createSQLQuery(query);
    		// addEntity turns each result row into an EventUserAccountSkillSummary entity, so the
    		// selected columns must cover what that entity maps.
    		sqlQuery.addEntity("EventUserAccountSkillSummary", EventUserAccountSkillSummary.class);
    		List<EventUserAccountSkillSummary> eventSkillOrgs = sqlQuery.list();
    		return eventSkillOrgs;
    	} catch (HibernateException hibernateException) {
    		ExceptionHandler.displayOnConsole(hibernateException);
    		throw hibernateException;
    	} finally {
    		sessionWrapper.closeNonTransactionSession();
    	}
	}

	/**
	 * Each id list fills an in (...) list; if either is empty, an empty list is returned without
	 * querying. The skill row's own is_active is not checked, only its event skill and event user
	 * account. activeEvents false also requires the event to be active.
	 */
	public List<EventUserAccountSkillSummary> listEventUserAccountSkillSummaries(Integer eventId, List<Integer> eventSkillIds, 
			List<Integer> eventUserAccountIds, boolean activeEvents) {
    	HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		Session session = sessionWrapper.getSession();
		String query = null;
    	try {
    		if (eventSkillIds.isEmpty() || eventUserAccountIds.isEmpty())
    			return new ArrayList<>();
    		// Joins the ids with commas and no trailing comma, so [4, 9, 12] gives "4,9,12", which
    		// fills the in (...) list below.
    		String eventSkillIdsStr = "";
    		for (int i = 0; i < eventSkillIds.size(); i++) {
    			eventSkillIdsStr += eventSkillIds.get(i);
    			if(i != eventSkillIds.size() - 1) {
    				eventSkillIdsStr += ",";
    			}
			}
    		
    		String eventUserAccountIdsStr = "";
    		for (int i = 0; i < eventUserAccountIds.size(); i++) {
    			eventUserAccountIdsStr += eventUserAccountIds.get(i);
    			if (i != eventUserAccountIds.size() - 1) {
    				eventUserAccountIdsStr += ",";
				}
			}
    		
    		// As in the role-based overload, the two texts differ only in the appended d.is_active
    		// check.
    		if (!activeEvents) {
    			query = "select a.event_user_account_skill_id as \"eventUserAccountSkillId\",a.event_skill_id as \"eventSkillId\", a.event_user_account_id as \"eventUserAccountId\", c.user_account_id as \"userAccountId\" from event_user_account_skill a" +
    		    		" join event_skill b on b.event_skill_id = a.event_skill_id" +
    		    		" join event_user_account c on c.event_user_account_id = a.event_user_account_id" +
    		    		" join event d on d.event_id = a.event_id" +
    		    		" where a.event_id = $[eventId] and b.event_skill_id in ($[eventSkillIds])" +
    		    		" and c.event_user_account_id in ($[eventUserAccountIds])" +
    		    		"and b.is_active and c.is_active ";

    			query += " and d.is_active ";
			} else {
				query = "select a.event_user_account_skill_id as \"eventUserAccountSkillId\",a.event_skill_id as \"eventSkillId\", a.event_user_account_id as \"eventUserAccountId\", c.user_account_id as \"userAccountId\" from event_user_account_skill a" +
			    		" join event_skill b on b.event_skill_id = a.event_skill_id" +
			    		" join event_user_account c on c.event_user_account_id = a.event_user_account_id" +
			    		" join event d on d.event_id = a.event_id" +
			    		" where a.event_id = $[eventId] and b.event_skill_id in ($[eventSkillIds])" +
			    		" and c.event_user_account_id in ($[eventUserAccountIds])" +
			    		"and b.is_active and c.is_active ";
			}
    		
    		// A null eventId becomes the text null, which matches no row.
    		query = query.replace("$[eventId]", eventId + "");
    		query = query.replace("$[eventSkillIds]", eventSkillIdsStr + "");
    		query = query.replace("$[eventUserAccountIds]", eventUserAccountIdsStr + "");
    		
    		// Prints the final SQL to standard output on every call.
    		System.out.println("query " + query);
    		SQLQuery sqlQuery = session.createSQLQuery(query);
    		sqlQuery.addEntity("EventUserAccountSkillSummary", EventUserAccountSkillSummary.class);
    		List<EventUserAccountSkillSummary> eventSkillOrgs = sqlQuery.list();
    		return eventSkillOrgs;
    	} catch (HibernateException hibernateException) {
    		ExceptionHandler.displayOnConsole(hibernateException);
    		throw hibernateException;
    	} finally {
    		sessionWrapper.closeNonTransactionSession();
    	}
	}

	/**
	 * Runs the caller's SQL text as-is inside one transaction. A failure is printed and rethrown.
	 */
	public void createEventSkillUserAccount(String query) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		Session session = sessionWrapper.getSession();
		try {
			SQLQuery sqlQuery = session.createSQLQuery(query);
			sqlQuery.executeUpdate();
			// This line is reached only when executeUpdate returns without throwing. The finally
			// block closes the transaction session either way.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Flips is_active to status only on rows now in the opposite state. With status true this sets
	 * true where is_active is false. Rows already at status are not touched. If either list is
	 * empty, nothing is updated.
	 */
	public void updateEventUserAccountsSkillStatus(List<Integer> eventSkillIds, List<Integer> eventUserAccountIds, boolean status) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		Session session = sessionWrapper.getSession();
		String query = null;
		try {
			// Returning here still runs the finally block, so the session opened above is closed
			// without being flagged successful.
			if (eventSkillIds.isEmpty() || eventUserAccountIds.isEmpty())
				return;
			
			String eventSkillIdsStr = "";
    		for (int i = 0; i < eventSkillIds.size(); i++) {
    			eventSkillIdsStr += eventSkillIds.get(i);
    			if(i != eventSkillIds.size() - 1) {
    				eventSkillIdsStr += ",";
    			}
			}
    		
    		String eventUserAccountIdsStr = "";
    		for (int i = 0; i < eventUserAccountIds.size(); i++) {
    			eventUserAccountIdsStr += eventUserAccountIds.get(i);
    			if (i != eventUserAccountIds.size() - 1) {
    				eventUserAccountIdsStr += ",";
				}
			}
    		
    		// The two lists are matched as a cross product, not pairwise: skills [1, 2] with
    		// accounts [10, 11] select any of the four combinations that exist. The subquery picks
    		// the ids of rows in the opposite state, and the outer update sets those rows by id.
    		query = "update event_user_account_skill set is_active = $[isActive1] where event_user_account_skill_id in (" +
    				"select event_user_account_skill_id" +
    				" from event_user_account_skill" +
    				" where event_skill_id in ($[eventSkillIds]) and event_user_account_id in ($[eventUserAccountIds]) and is_active = $[isActive2]);";
    				
    		// Java writes a boolean as true or false, which PostgreSQL reads as a boolean literal.
    		// isActive2 is the negation, so only rows that need the change are selected.
    		query = query.replace("$[isActive1]", status + "");
    		query = query.replace("$[isActive2]", !status + "");
    		
    		query = query.replace("$[eventSkillIds]", eventSkillIdsStr + "");
    		query = query.replace("$[eventUserAccountIds]", eventUserAccountIdsStr + "");
    		
			
			SQLQuery sqlQuery = session.createSQLQuery(query);
			sqlQuery.executeUpdate();
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
		
	}

	/**
	 * Same flip rule as above, by row id. e.g. ids [3, 5] with isActive false gives "in (3,5) and
	 * is_active = true". An empty list updates nothing.
	 */
	public void updateEventUserAccountSkillActiveStatus(List<Integer> eventUserAccountSkillIds, boolean isActive) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		Session session = sessionWrapper.getSession();
		try {
			// As in the other updates, this early return closes the session in finally without
			// flagging it.
			if (eventUserAccountSkillIds.isEmpty())
				return;
			String eventUserAccountSkillIdsStr = "";
			for (int i = 0; i < eventUserAccountSkillIds.size(); i++) {
				eventUserAccountSkillIdsStr += eventUserAccountSkillIds.get(i);
				if (i != eventUserAccountSkillIds.size() - 1) {
					eventUserAccountSkillIdsStr += ",";
				}
			}
			String query = "update event_user_account_skill set is_active = $[isActive1] where event_user_account_skill_id in ($[eventUserAccountSkillIds])  and is_active = $[isActive2]";
					
			query = query.replace("$[isActive1]", isActive + "");
			query = query.replace("$[isActive2]", !isActive + "");
			query = query.replace("$[eventUserAccountSkillIds]", eventUserAccountSkillIdsStr + "");
			SQLQuery sqlQuery = session.createSQLQuery(query);
			sqlQuery.executeUpdate();
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			sessionWrapper.closeTransactionSession();
		}	
	}

	/**
	 * Returns links managed by organizationId whose event user account id is in
	 * eventUserAccountIds and whose event skill id is in eventSkillIds, with the account and the
	 * skill from the same event. If either list is empty, no query runs and the empty list made
	 * below is returned. The joins are left joins, but the where clause tests columns of both
	 * joined tables, so rows lacking either side are filtered out just as with inner joins.
	 */
	@SuppressWarnings("unchecked")
	public List<EventUserAccountSkill> listEventUserAccountSkills(List<Integer> eventUserAccountIds,
			List<Integer> eventSkillIds, int organizationId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		// A transaction session is used here, and the flag below is set only after the list has
		// been read.
		sessionWrapper.openTransactionSession();
		Session session = sessionWrapper.getSession();
		List<EventUserAccountSkill> eventUserAccountSkills = new ArrayList<>();
		String query = null;
		try {
			if(eventUserAccountIds.size() !=0 && eventSkillIds.size() != 0){
			query = "select a.* from event_user_account_skill a" +
					" left join event_user_account b on b.event_user_account_id = a.event_user_account_id" +
					" left join event_skill c on c.event_skill_id = a.event_skill_id" +
					" where a.managed_by_organization_id = $[organizationId]" +
					"and b.event_user_account_id in ($[eventUserAccountIds])" +
					"and c.event_skill_id in ($[eventSkillIds])" +
					"and b.event_id = c.event_id;";
			
			query = query.replace("$[organizationId]", organizationId + "");
			query = query.replace("$[eventUserAccountIds]", StringTools.formatIdGroup(eventUserAccountIds));
			query = query.replace("$[eventSkillIds]", StringTools.formatIdGroup(eventSkillIds));
			SQLQuery sqlQuery = session.createSQLQuery(query);
			// select a.* returns every column of the link table, so addEntity can build full
			// EventUserAccountSkill entities.
			sqlQuery.addEntity("EventUserAccountSkill", EventUserAccountSkill.class);
			eventUserAccountSkills = sqlQuery.list();
			sessionWrapper.flagTransactionSuccessful();
			}
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
		return eventUserAccountSkills;
	}

	/**
	 * Sets is_active to true for the given links that are now false. A null or empty list runs no
	 * update and leaves the session unflagged.
	 */
	public void updateEventUserAccountSkillsToActive(List<EventUserAccountSkill> eventUserAccountSkills) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		Session session = sessionWrapper.getSession();
		try {
			if (eventUserAccountSkills != null) {
				if (eventUserAccountSkills.size() > 0) {
					String eventUserAccountSkillIds = "";
					// The first id is written alone and each later id is prefixed with a comma, so
					// ids 3, 5, 8 give "3,5,8".
					eventUserAccountSkillIds += eventUserAccountSkills.get(0).getEventUserAccountSkillId();
					for (int i = 1; i < eventUserAccountSkills.size(); i++) {
						eventUserAccountSkillIds += "," + eventUserAccountSkills.get(i).getEventUserAccountSkillId();
					}
					// The "is_active = false" condition excludes rows that are already active, so
					// they are not rewritten.
					String query = "update event_user_account_skill set is_active = true where event_user_account_skill_id in ($[eventUserAccountSkillIds]) and is_active = false;";
					query = query.replace("$[eventUserAccountSkillIds]", eventUserAccountSkillIds);
					SQLQuery sqlQuery = session.createSQLQuery(query);
					sqlQuery.executeUpdate();
					sessionWrapper.flagTransactionSuccessful();
				}
			}
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Same as createEventSkillUserAccount: runs the caller's SQL as-is in one transaction, and
	 * failures are printed and rethrown.
	 */
	public void createEventUserAccountSkills(String query) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		Session session = sessionWrapper.getSession();
		try {
			SQLQuery sqlQuery = session.createSQLQuery(query);
			sqlQuery.executeUpdate();
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}
}
