/*
 * Reads and writes skill data for events: skill texts in a given language, skills held by event
 * user accounts, skills required by event roles, and per-organization skill settings. Most reads
 * use Hibernate Criteria, with join fetches that load the related skill, account skill or culture
 * inside the session. The rest build native SQL by replacing $[...] placeholders in a string, then
 * map the rows onto summary or entity classes through addEntity. Methods share no state beyond the
 * inherited generated DAO, so they can be called in any order. Only updateOrgSkillSetting and
 * createOrgSkillSetting write, each in a transaction session that is flagged successful once
 * executeUpdate returns.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.custom.lean.OrgSkillSettingAtEventSummary;
import com.syvilia.server.domain.custom.lean.OrgSkillSettingSummary;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventSkill;
import com.syvilia.server.domain.gen.EventSkillText;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.EventUserAccountSkill;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.dto.OrgAndEventSkillSettingDto;
import com.syvilia.server.util.BinarySearchTreeInt64;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;
import com.syvilia.server.util.ListUtility;
import com.syvilia.server.util.StringTools;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * Every method opens its own session and closes it in finally, so nothing returned is tied to an
 * open session. A HibernateException is logged to the console and rethrown.
 */
public class EventSkillDAOImpl extends com.syvilia.server.dao.gen.impl.EventSkillDAOImpl {
	
/**
 * Returns the texts in one language for the event's active skills. createAlias makes an inner join
 * to eventSkill, so a text whose skill is inactive is dropped. The join fetches load the skill,
 * its account skill, the event and the culture before the finally block closes the session.
 */
public List<com.syvilia.server.domain.gen.EventSkillText> listEventSkill(LanguageCulture languageCulture,Event event)  {
        
        
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            
            // The event and languageCulture restrictions apply to EventSkillText's own properties.
            // The isActive test reaches the skill through the alias.
            return (List<com.syvilia.server.domain.gen.EventSkillText>) hsw.getSession().createCriteria(EventSkillText.class)
                    .createAlias("eventSkill", "eventSkill")
                    .add(Restrictions.eq("event",event))
                    .add(Restrictions.eq("languageCulture", languageCulture))
                    .setFetchMode("eventSkill", FetchMode.JOIN)
		    .add(Restrictions.eq("eventSkill.isActive", true))
                    .setFetchMode("event", FetchMode.JOIN)
                    .setFetchMode("eventSkill.accountSkill", FetchMode.JOIN)
                    .setFetchMode("languageCulture", FetchMode.JOIN)
                    
                    .list();
        } catch (HibernateException ex) {
            ExceptionHandler.displayOnConsole(ex);
            throw ex;
        } finally {
            hsw.closeNonTransactionSession();
        }
    }
	
	
	/**
	 * Returns null when no text matches. When more than one matches, uniqueResult throws a
	 * HibernateException that is printed and rethrown here.
	 */
	public EventSkillText selectEventSkillTextDetails(Event event, LanguageCulture languageCulture, String eventSkillName)
        {
            HibernateSessionWrapper hsw = new HibernateSessionWrapper();
            hsw.openNonTransactionSession();
            try
            {

                // Matches on the exact eventSkillName within the event and language. There is no
                // isActive test, so texts of inactive skills can be returned.
                return (EventSkillText) hsw.getSession().createCriteria(EventSkillText.class)
                        .add(Restrictions.eq("event", event))
                        .add(Restrictions.eq("languageCulture", languageCulture))
                        .add(Restrictions.eq("eventSkillName", eventSkillName))
                        .setFetchMode("eventSkill", FetchMode.JOIN)
                        .setFetchMode("eventSkill.accountSkill", FetchMode.JOIN)
                        .uniqueResult();
            } catch (HibernateException ex)
            {
                ExceptionHandler.displayOnConsole(ex);
                throw ex;
            } finally
            {
                hsw.closeNonTransactionSession();
            }
        }
	
	/**
	 * Runs the same criteria as selectEventSkillTextDetails, so it has the same null and
	 * multiple-match behavior.
	 */
	public EventSkillText selectPublicEventSkillTextDetails(Event event, LanguageCulture languageCulture, String eventSkillName)
        {
            HibernateSessionWrapper hsw = new HibernateSessionWrapper();
            hsw.openNonTransactionSession();
            try
            {

                return (EventSkillText) hsw.getSession().createCriteria(EventSkillText.class)
                        .add(Restrictions.eq("event", event))
                        .add(Restrictions.eq("languageCulture", languageCulture))
                        .add(Restrictions.eq("eventSkillName", eventSkillName))
                        .setFetchMode("eventSkill", FetchMode.JOIN)
                        .setFetchMode("eventSkill.accountSkill", FetchMode.JOIN)
                        .uniqueResult();
            } catch (HibernateException ex)
            {
                ExceptionHandler.displayOnConsole(ex);
                throw ex;
            } finally
            {
                hsw.closeNonTransactionSession();
            }
        }
	
	
	
/**
 * Loads every link row of the account, with skill and account skill join-fetched, then unwraps
 * each row to its EventSkill. No isActive filter is applied to links or skills. The output keeps
 * one entry per link row, in query order; for example, three link rows give three skills.
 */
public List<EventSkill> listEventSkills(EventUserAccount eventUserAccount) {
        
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            
            List<EventUserAccountSkill> eventUserAccountSkills = (List<com.syvilia.server.domain.gen.EventUserAccountSkill>) hsw.getSession().createCriteria(com.syvilia.server.domain.gen.EventUserAccountSkill.class)
                    .setFetchMode("eventSkill", FetchMode.JOIN)
                    .setFetchMode("eventSkill.accountSkill", FetchMode.JOIN)
                    .add(Restrictions.eq("eventUserAccount", eventUserAccount))
                    .list();
            
            List<EventSkill> eventSkills = new ArrayList<EventSkill>();
            for (EventUserAccountSkill ouas: eventUserAccountSkills) {
                eventSkills.add(ouas.getEventSkill());
            }
            
            return eventSkills;
        } catch (HibernateException ex) {
            ExceptionHandler.displayOnConsole(ex);
            
            throw ex;
        } finally {
            
            hsw.closeNonTransactionSession();
        }
    }
	
	/**
	 * Runs one query for the account's active links to active skills, then one text query per
	 * linked skill. An account holding three such skills, one with no text in the language, runs
	 * four queries and returns two texts.
	 */
	public List<EventSkillText> listEventSkillTextsByEventUserAccount(EventUserAccount eventUserAccount, LanguageCulture languageCulture) 
{
    HibernateSessionWrapper hsw = new HibernateSessionWrapper();
    hsw.openNonTransactionSession();
    
    try {
        
        Criteria criteria = hsw.getSession().createCriteria(EventUserAccountSkill.class);
        
	criteria.createAlias("eventSkill", "a");

        
        criteria.add(Restrictions.eq("eventUserAccount", eventUserAccount));
	// The "a." prefix tests the skill's flag, while the bare isActive on the next line tests the
	// link row itself.
	criteria.add(Restrictions.eq("a.isActive",true));
        criteria.add(Restrictions.eq("isActive",true));
        criteria.setFetchMode("eventSkill", FetchMode.JOIN);
        criteria.setFetchMode("eventSkill.accountSkill", FetchMode.JOIN);
        
        List<EventUserAccountSkill> eventUserAccountSkills = criteria.list();
        
        List<com.syvilia.server.domain.gen.EventSkillText> eventSkillTexts = new ArrayList<com.syvilia.server.domain.gen.EventSkillText>();
        for (com.syvilia.server.domain.gen.EventUserAccountSkill euas: eventUserAccountSkills) {
            com.syvilia.server.domain.gen.EventSkill es = euas.getEventSkill();
            
            // A link without a skill is skipped, so no text query runs for it.
            if (es != null) {
                
                Criteria c2 = hsw.getSession().createCriteria(com.syvilia.server.domain.gen.EventSkillText.class);
                c2.add(Restrictions.eq("eventSkill", es));
                c2.add(Restrictions.eq("languageCulture", languageCulture));
                
                // uniqueResult throws when one skill has more than one text in the language. That
                // exception is a HibernateException, so the whole call then prints and rethrows it.
                EventSkillText est = (EventSkillText)c2.uniqueResult();
                if (est != null) {
                    // Attaches the skill already loaded by the first query, with its join-fetched
                    // account skill, so callers can read it from the text after the session
                    // closes.
                    est.setEventSkill(es);
                    eventSkillTexts.add(est);
                }
            }
            
                
        }
        
        return eventSkillTexts;
    } catch (HibernateException ex) {
        ExceptionHandler.displayOnConsole(ex);
        
        throw ex;
    } finally {
        
        hsw.closeNonTransactionSession();
    }
}
	
	/**
	 * Collects the texts in one language for the active skills held by the listed user accounts at
	 * the event. Every step of the path must be active: link, event account, skill and user
	 * account. The user account id must also be in userAccountIds.
	 */
	public List<EventSkillText> listOrgSkillTextsByUserAccount(Event event, List<Long> userAccountIds, LanguageCulture languageCulture) 
{
    HibernateSessionWrapper hsw = new HibernateSessionWrapper();
    hsw.openNonTransactionSession();
    
    try {
        
        Criteria criteria = hsw.getSession().createCriteria(EventUserAccountSkill.class);
        
	criteria.createAlias("eventUserAccount", "a");
        criteria.createAlias("eventSkill", "b");
	criteria.createAlias("eventUserAccount.userAccount","c");

        
        // The event restriction applies to a property of EventUserAccountSkill itself, not to an
        // alias.
        criteria.add(Restrictions.eq("event", event));
	criteria.add(Restrictions.eq("isActive",true));
	criteria.add(Restrictions.eq("a.isActive",true));
	criteria.add(Restrictions.eq("b.isActive",true));
	criteria.add(Restrictions.eq("c.isActive",true));
	criteria.add(Restrictions.in("c.userAccountId",userAccountIds));
        
        List<EventUserAccountSkill> eventUserAccountSkills = criteria.list();
        
        List<com.syvilia.server.domain.gen.EventSkillText> eventSkillTexts = new ArrayList<com.syvilia.server.domain.gen.EventSkillText>();
        // Loops once per link row, so a skill held by two of the listed users is looked up twice
        // and its text is added twice.
        for (com.syvilia.server.domain.gen.EventUserAccountSkill euas: eventUserAccountSkills) {
            com.syvilia.server.domain.gen.EventSkill es = euas.getEventSkill();
            
            if (es != null) {
                
                Criteria c2 = hsw.getSession().createCriteria(com.syvilia.server.domain.gen.EventSkillText.class);
                c2.add(Restrictions.eq("eventSkill", es));
                c2.add(Restrictions.eq("languageCulture", languageCulture));
                
                // uniqueResult throws when one skill has more than one text in the language, and
                // the whole call then rethrows it.
                EventSkillText est = (EventSkillText)c2.uniqueResult();
                if (est != null) {
                    est.setEventSkill(es);
                    eventSkillTexts.add(est);
                }
            }
            
                
        }
        
        return eventSkillTexts;
    } catch (HibernateException ex) {
        ExceptionHandler.displayOnConsole(ex);
        
        throw ex;
    } finally {
        
        hsw.closeNonTransactionSession();
    }
}
	
	
	
/**
 * Returns each active skill id held by the account once, thanks to the distinct projection. The
 * link, the event account and the skill must all be active.
 */
public List<Integer> listEventSkillIds(EventUserAccount eventUserAccount) {
        
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            
            Criteria c = hsw.getSession().createCriteria(com.syvilia.server.domain.gen.EventUserAccountSkill.class);
            c.createAlias("eventSkill", "es");
            c.createAlias("eventUserAccount", "eua");
            c.add(Restrictions.eq("eventUserAccount", eventUserAccount));
	    c.add(Restrictions.eq("eua.isActive",true));
            c.add(Restrictions.eq("es.isActive",true));
            c.add(Restrictions.eq("isActive",true));
            // The projection replaces entity results with plain id values, so the list holds ids,
            // not EventSkill objects.
            c.setProjection(Projections.distinct(Projections.property("es.eventSkillId")));
            
            List<Integer> eventSkillIds = c.list();
            
            for (Integer e: eventSkillIds) {
            }
            
            return eventSkillIds;
        } catch (HibernateException ex) {
            ExceptionHandler.displayOnConsole(ex);
            
            throw ex;
        } finally {
            
            hsw.closeNonTransactionSession();
        }
    }

/**
 * Returns the distinct ids of active skills required by the role, counting only active role-skill
 * links and an active role. listEventUserAccountIdsWithAllRequiredRoleSkills runs the same
 * criteria as its first step.
 */
public List<Integer> listEventSkillIds(EventRole eventRole) {
        
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            
            Criteria c = hsw.getSession().createCriteria(com.syvilia.server.domain.gen.EventRoleSkill.class);
            c.createAlias("eventRole", "er");
            c.createAlias("eventSkill", "es");
            c.add(Restrictions.eq("eventRole", eventRole));
            c.add(Restrictions.eq("es.isActive",true));
            c.add(Restrictions.eq("er.isActive",true));
            c.add(Restrictions.eq("isActive",true));
            c.setProjection(Projections.distinct(Projections.property("es.eventSkillId")));
            
            List<Integer> eventSkillIds = c.list();
            
            for (Integer i: eventSkillIds) {
            }
            
            return eventSkillIds;
        } catch (HibernateException ex) {
            ExceptionHandler.displayOnConsole(ex);
            
            throw ex;
        } finally {
            
            hsw.closeNonTransactionSession();
        }
    }

	/**
	 * Returns the distinct ids of skills linked to the given roles of the event, where skill,
	 * link, role and event are all active.
	 */
	public List<Integer> listEventRoleSkillIdsByEventRole(Integer event_id, List<Integer> roleIds)
	{
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try
		{
		    // An empty id list returns early, so the IN clause is never built with nothing inside
		    // it. The finally block still closes the session.
		    if (roleIds.isEmpty())
			return new ArrayList<Integer>();
		    String strRoleIds = "";
		    // Joins the ids with commas and no trailing comma: [4, 7, 9] becomes "4,7,9".
		    for(int i = 0;i < roleIds.size();i++)
		    {
			strRoleIds += roleIds.get(i);
			if(i != roleIds.size() - 1) strRoleIds += ",";
		    }

		    // The placeholders are replaced as plain text, so event_id and the role ids appear as
		    // literals in the SQL. Skill, link, role and event must all be active.
		    String sql = "select distinct(a.event_skill_id) from event_skill a  join event_role_skill b on a.event_skill_id = b.event_skill_id join event_role c on b.event_role_id = c.event_role_id join event d on c.event_id = d.event_id where c.event_role_id in ($[eventRoleIds]) and d.event_id =  $[eventId] and a.is_active = true and b.is_active = true and c.is_active =  true and d.is_active = true ".replace("$[eventId]", "" + event_id).replace("$[eventRoleIds]", "" + strRoleIds);
		    // Prints the full SQL to standard output on every call.
		    System.out.println("ttm_q " + sql);

		    SQLQuery sqlQ = hsw.getSession().createSQLQuery(sql);
		    List<Integer> topEventSkillIds = sqlQ.list();
		    return topEventSkillIds;
		}
		catch(HibernateException ex)
		{
		    ExceptionHandler.displayOnConsole(ex);
		    throw ex;
		}
		finally
		{
		    hsw.closeNonTransactionSession();
		}
	}

/**
 * Returns ids of the active event user accounts that hold every active skill the role requires.
 * When the role requires no skills, it returns every active account of the role's event instead.
 * A HibernateException is printed and rethrown.
 */
public List<Integer> listEventUserAccountIdsWithAllRequiredRoleSkills(EventRole eventRole) {
        
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        try {
            
            // keyed by event user account id, each node holding the skill ids that account has
            BinarySearchTreeInt64 bstEventSkillId = new BinarySearchTreeInt64();
            
            // The result list is built up here and returned from either branch below.
            List<Integer> eventUserAccountIds = new ArrayList<Integer>();
            
            // First finds the role's required skill ids, using the same criteria as
            // listEventSkillIds(EventRole).
            Criteria c = hsw.getSession().createCriteria(com.syvilia.server.domain.gen.EventRoleSkill.class);
            c.createAlias("eventRole", "er");
            c.createAlias("eventSkill", "es");
            c.add(Restrictions.eq("eventRole", eventRole));
            c.add(Restrictions.eq("es.isActive",true));
            c.add(Restrictions.eq("er.isActive",true));
            c.add(Restrictions.eq("isActive",true));
            c.setProjection(Projections.distinct(Projections.property("es.eventSkillId")));
            
            List<Integer> requiredEventSkillIds = c.list();
            
            // no required skills: every active account of the event qualifies
            if (requiredEventSkillIds == null || requiredEventSkillIds.size() == 0) {
                // Fallback branch: the distinct ids of active accounts of the role's event, with
                // the event itself active too.
                Criteria c2 = hsw.getSession().createCriteria(EventUserAccount.class);
                c2.createAlias("event", "e");
                c2.add(Restrictions.eq("event", eventRole.getEvent()));
                c2.add(Restrictions.eq("e.isActive",true));
                c2.add(Restrictions.eq("isActive",true));
                c2.setProjection(Projections.distinct(Projections.property("eventUserAccountId")));
            
                List<Integer> eventUserAccountIdsAll = c2.list();
                
                for (Integer i: eventUserAccountIdsAll) {
                    eventUserAccountIds.add(i);
                }
                
                return eventUserAccountIds;
            }

            // Runs one query per required skill, collecting the active accounts that hold it
            // through an active link. Each hit files the skill id under that account's key in the
            // tree. For required skills {10, 11}, account 5 holding both and account 6 holding
            // only 10 give nodes 5:[10, 11] and 6:[10].
            for (Integer eventSkillId: requiredEventSkillIds) {
                Criteria c3 = hsw.getSession().createCriteria(com.syvilia.server.domain.gen.EventUserAccountSkill.class);
                c3.createAlias("eventUserAccount", "eua");
                c3.createAlias("eventSkill", "es");
                c3.add(Restrictions.eq("es.eventSkillId", eventSkillId));
                c3.add(Restrictions.eq("es.isActive",true));
                c3.add(Restrictions.eq("eua.isActive",true));
                c3.add(Restrictions.eq("isActive",true));
                c3.setProjection(Projections.distinct(Projections.property("eua.eventUserAccountId")));

               List<Integer> eventUserAccountIdsContainingSkillX = c3.list();    
               for (Integer i: eventUserAccountIdsContainingSkillX) {
                   bstEventSkillId.addForeignKey((long) i.intValue(), eventSkillId, false);
               }
            }

            // Only accounts that hold at least one required skill ever become nodes, so an account
            // holding none is never considered.
            for (int i = 0; i < bstEventSkillId.getNodeCount(); i++) {
                int eventUserAccountId = (int)bstEventSkillId.getKey(i);
                List<Integer> eventSkillIdListForUserAccount = bstEventSkillId.getForeignKeyIndexList(i);

                // Checks the account's collected skill ids against the full required list. In the
                // example above, account 5 passes and account 6 does not.
                boolean hasAllSkills = ListUtility.doesListAContainListB(eventSkillIdListForUserAccount, requiredEventSkillIds);

                if (hasAllSkills) {
                    // The contains test keeps each account id in the result at most once.
                    if (!eventUserAccountIds.contains(eventUserAccountId)) {
                        eventUserAccountIds.add(eventUserAccountId);
                    }
                }
            }

            return eventUserAccountIds;
        } catch (HibernateException ex) {
            ExceptionHandler.displayOnConsole(ex);
            
            throw ex;
        } finally {
            
            hsw.closeNonTransactionSession();
        }
    }

	/**
	 * Returns the active skills whose ids are in the list. Ids with no active skill are dropped,
	 * and the order follows the query, not the input list.
	 */
	public List<EventSkill> listEventSkills(List<Integer> eventSkillIds) {
        
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		
		try {
			
			Criteria criteria = hsw.getSession().createCriteria(EventSkill.class);
			criteria.add(Restrictions.in("eventSkillId", eventSkillIds));
                        criteria.add(Restrictions.eq("isActive", true));
			return criteria.list();
		} catch (HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			
			throw ex;
		} finally {		
			hsw.closeNonTransactionSession();
		}
	}
	
	
	
/**
 * The skill's own isActive test always applies. activeOnly adds only the event's isActive test. So
 * with activeOnly false, active skills of an inactive event are still returned.
 */
public List<EventSkill> listEventSkills(Event event, boolean activeOnly)
	{
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();

		try
		{
			Criteria criteria = hsw.getSession().createCriteria(EventSkill.class);
			criteria.createAlias("event", "e");
			criteria.add(Restrictions.eq("event", event));
			if (activeOnly)
			{
				criteria.add(Restrictions.eq("e.isActive", true));
			}
			criteria.add(Restrictions.eq("isActive", true));

			return criteria.list();
		} catch (HibernateException ex)
		{
			ExceptionHandler.displayOnConsole(ex);

			throw ex;
		} finally
		{
			hsw.closeNonTransactionSession();
		}
	}
	
	/**
	 * Loads each skill's texts by join-fetching the eventSkillText collection, then picks the
	 * requested language in memory instead of running one query per skill.
	 */
	public List<EventSkillText> listEventSkillTextsByEventUserAccount(EventUserAccount eventUserAccount, LanguageCulture languageCulture, boolean showPrivate, boolean showHidden) 
{
    HibernateSessionWrapper hsw = new HibernateSessionWrapper();
    hsw.openNonTransactionSession();
    
    try {
        
        Criteria criteria = hsw.getSession().createCriteria(EventUserAccountSkill.class);
        
	criteria.setFetchMode("eventSkill", FetchMode.JOIN);
	criteria.createAlias("eventSkill", "a");
	criteria.setFetchMode("eventSkill.eventSkillText", FetchMode.JOIN);
       
        
        criteria.add(Restrictions.eq("eventUserAccount", eventUserAccount));
	criteria.add(Restrictions.eq("a.isActive",true));
        criteria.add(Restrictions.eq("isActive",true));
	// With showPrivate false, only skills marked public pass.
	if (!showPrivate) {
	    criteria.add(Restrictions.eq("a.isPublic",true));
        } 
	// With showHidden false, a skill passes when isHidden is false or null, so an unset flag
	// counts as visible.
	if (!showHidden) {
	    criteria.add(Restrictions.or(Restrictions.eq("a.isHidden",false),Restrictions.isNull("a.isHidden")));
	} 
	
        
        List<EventUserAccountSkill> eventUserAccountSkills = criteria.list();
        
        List<com.syvilia.server.domain.gen.EventSkillText> eventSkillTexts = new ArrayList<com.syvilia.server.domain.gen.EventSkillText>();
        for (com.syvilia.server.domain.gen.EventUserAccountSkill euas: eventUserAccountSkills) {
            com.syvilia.server.domain.gen.EventSkill es = euas.getEventSkill();
            
            // Skills with no text in the requested language are skipped, as in the two-argument
            // overload.
            if (es.getEventSkillTexts() != null) {
		// Every text in the collection whose culture id matches is added, so one skill can
		// contribute more than one text here.
		for (EventSkillText est : es.getEventSkillTexts()) {
		    if (est.getLanguageCulture().getLanguageCultureId() == languageCulture.getLanguageCultureId()) {
			est.setEventSkill(es);
			eventSkillTexts.add(est);
		    }
		}
            }
            
                
        }
        
        return eventSkillTexts;
    } catch (HibernateException ex) {
        ExceptionHandler.displayOnConsole(ex);
        
        throw ex;
    } finally {
        
        hsw.closeNonTransactionSession();
    }
}
	
	/**
	 * Returns org skill settings for the event's active skills. When includeDisabled is false,
	 * only rows with is_enabled set are returned.
	 */
	public List<OrgSkillSettingAtEventSummary> listOrgSkillSettingsAtEvent(Integer eventId,boolean includeDisabled) {
                
                HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			// The two SQL variants differ only in the trailing "and a.is_enabled = true". In each,
			// replace binds tighter than +, so it runs on the last literal alone, which is the one
			// holding $[eventId].
			String sql = "";
			if(!includeDisabled)
			sql = "select a.ghost_event_skill_id as \"ghostEventSkillId\", b.organization_id as \"organizationId\", "
				+ "a.event_id as \"eventId\", a.is_enabled as \"isEnabled\",b.is_allowed_to_view as \"isAllowedToView\", "
				+ "b.is_allowed_to_add as \"isAllowedToAdd\" from event_org_skills a join org_skill_settings b on b.event_skill_id = a.ghost_event_skill_id join event_skill c on c.event_skill_id = a.ghost_event_skill_id "
				+ "where a.event_id = $[eventId] and c.is_active = true".replace("$[eventId]",""+eventId) + " and a.is_enabled = true;";
			else
				sql = "select a.ghost_event_skill_id as \"ghostEventSkillId\", b.organization_id as \"organizationId\", "
				+ "a.event_id as \"eventId\", a.is_enabled as \"isEnabled\",b.is_allowed_to_view as \"isAllowedToView\", "
				+ "b.is_allowed_to_add as \"isAllowedToAdd\" from event_org_skills a join org_skill_settings b on b.event_skill_id = a.ghost_event_skill_id join event_skill c on c.event_skill_id = a.ghost_event_skill_id "
				+ "where a.event_id = $[eventId] and c.is_active = true".replace("$[eventId]",""+eventId);

			// Prints the full SQL to standard output on every call.
			System.out.println("ttm_q " + sql);

			SQLQuery sqlQ = hsw.getSession().createSQLQuery(sql);
			
			// addEntity maps each row onto OrgSkillSettingAtEventSummary. The double-quoted
			// aliases keep their camel case, which databases that fold unquoted names would lose.
			sqlQ.addEntity("OrgSkillSettingAtEventSummary", OrgSkillSettingAtEventSummary.class);
			
			List<OrgSkillSettingAtEventSummary> oss = sqlQ.list();
			return oss;
		}
		catch(HibernateException ex)
		{
		    ExceptionHandler.displayOnConsole(ex);
		    throw ex;
		}
		finally
		{
		    hsw.closeNonTransactionSession();
		}
	}
	
	/**
	 * Builds one base query and appends optional conditions. The eventId placeholder is replaced
	 * last, across the whole string.
	 */
	public List<OrgSkillSettingAtEventSummary> listOrgSkillSettingsStatusAtEvent(Integer eventId,boolean includeDisabled,boolean allowedToAdd) {
                
                HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			String sql = "select a.ghost_event_skill_id as \"ghostEventSkillId\", b.organization_id as \"organizationId\", "
				+ "a.event_id as \"eventId\", a.is_enabled as \"isEnabled\",b.is_allowed_to_view as \"isAllowedToView\", "
				+ "b.is_allowed_to_add as \"isAllowedToAdd\" from event_org_skills a join org_skill_settings b on b.event_skill_id = a.ghost_event_skill_id join event_skill c on c.event_skill_id = a.ghost_event_skill_id "
				+ "where a.event_id = $[eventId] and c.is_active = true";
			
			// With allowedToAdd true, no condition is added, so rows with either value of
			// is_allowed_to_add are returned. With false, only rows whose is_allowed_to_add is
			// false are returned.
			if(!allowedToAdd) sql += " and b.is_allowed_to_add = false";
			// This clause ends the statement with a semicolon, so it must stay the last one
			// appended. With includeDisabled false and allowedToAdd false, the tail reads
			// "c.is_active = true and b.is_allowed_to_add = false and a.is_enabled = true;".
			if(!includeDisabled) sql += " and a.is_enabled = true;";
			
			sql = sql.replace("$[eventId]",""+eventId);
			System.out.println("ttm_q " + sql);

			SQLQuery sqlQ = hsw.getSession().createSQLQuery(sql);
			
			sqlQ.addEntity("OrgSkillSettingAtEventSummary", OrgSkillSettingAtEventSummary.class);
			
			List<OrgSkillSettingAtEventSummary> oss = sqlQ.list();
			return oss;
		}
		catch(HibernateException ex)
		{
		    ExceptionHandler.displayOnConsole(ex);
		    throw ex;
		}
		finally
		{
		    hsw.closeNonTransactionSession();
		}
	}
	
	public List<OrgSkillSettingSummary> getOrgSkillSettings(List<Integer> eventSkillIds) 
	{
            
            HibernateSessionWrapper hsw = new HibernateSessionWrapper();
	    hsw.openNonTransactionSession();
	    
	    try
	    {
		// replace runs on the second literal alone, which holds the $[eventSkillIds] placeholder.
		// StringTools.formatIdGroup supplies the text placed inside the parentheses.
		String sql = " select event_skill_id as \"eventSkillId\",organization_id as \"organizationId\", "
				+ "is_allowed_to_view as \"isAllowedToView\",is_allowed_to_add as \"isAllowedToAdd\" from org_skill_settings where event_skill_id in ($[eventSkillIds]);".replace("$[eventSkillIds]",StringTools.formatIdGroup(eventSkillIds));

		
		System.out.println("ttm_q " + sql);

		SQLQuery sq = hsw.getSession().createSQLQuery(sql);
		// Maps each row onto OrgSkillSettingSummary through the quoted camel-case aliases.
		sq.addEntity("OrgSkillSettingSummary", OrgSkillSettingSummary.class);

		List<OrgSkillSettingSummary> orgSkillSettings = sq.list();
		return orgSkillSettings;
	    }
	    catch(HibernateException ex)
	    {
		ExceptionHandler.displayOnConsole(ex);
		throw ex;
	    }
	    finally
	    {
		hsw.closeNonTransactionSession();
	    }
	}
	
	/**
	 * Returns null when no row matches. When more than one matches, uniqueResult throws a
	 * HibernateException that is printed and rethrown.
	 */
	public OrgSkillSettingSummary getOrgSkillSetting(Integer eventSkillId, Integer orgId) 
	{
            
            HibernateSessionWrapper hsw = new HibernateSessionWrapper();
	    hsw.openNonTransactionSession();
	    
	    try
	    {
		// Both replace calls chain on the second literal, which holds both placeholders, so either
		// id is inserted as its string form.
		String sql = " select event_skill_id as \"eventSkillId\",organization_id as \"organizationId\", "
				+ "is_allowed_to_view as \"isAllowedToView\",is_allowed_to_add as \"isAllowedToAdd\" from org_skill_settings where event_skill_id = $[eventSkillId] and organization_id = $[organizationId];"
				.replace("$[eventSkillId]",""+eventSkillId)
				.replace("$[organizationId]",""+orgId);

		
		System.out.println("ttm_q " + sql);

		SQLQuery sq = hsw.getSession().createSQLQuery(sql);
		sq.addEntity("OrgSkillSettingSummary", OrgSkillSettingSummary.class);

		OrgSkillSettingSummary orgSkillSetting= (OrgSkillSettingSummary)sq.uniqueResult();
		return orgSkillSetting;
	    }
	    catch(HibernateException ex)
	    {
		ExceptionHandler.displayOnConsole(ex);
		throw ex;
	    }
	    finally
	    {
		hsw.closeNonTransactionSession();
	    }
	}
	
	/**
	 * The update matches on event_skill_id and the dto's organization id, so it changes that
	 * organization's row alone.
	 */
	public void updateOrgSkillSetting(Integer eventSkillId,OrgAndEventSkillSettingDto orgSkillSetting) 
	{
            
            HibernateSessionWrapper hsw = new HibernateSessionWrapper();
	    hsw.openTransactionSession();
	    
	    try
	    {
		// The flags and the skill id are inserted as text. The organization id is left as the
		// named parameter :organizationId, which is bound below.
		String sql = ("update org_skill_settings set is_allowed_to_view = $[isAllowedToView]"
				+ ",is_allowed_to_add = $[isAllowedToAdd] where event_skill_id = $[eventSkillId] and organization_id = :organizationId ;")
				.replace("$[isAllowedToView]",""+orgSkillSetting.getIsAllowedToView())
				.replace("$[isAllowedToAdd]",""+orgSkillSetting.getIsAllowedToAdd())
				.replace("$[eventSkillId]",""+eventSkillId);

		
		System.out.println("ttm_q " + sql);

		SQLQuery sq = hsw.getSession().createSQLQuery(sql);
		// The bound value comes from the dto, not from a method argument.
		sq.setParameter("organizationId", orgSkillSetting.getOrganizationId());
		sq.executeUpdate();
		
		// Reached only when executeUpdate returns without throwing. On an exception,
		// closeTransactionSession runs without the success flag having been set.
		hsw.flagTransactionSuccessful();
	    }
	    catch(HibernateException ex)
	    {
		ExceptionHandler.displayOnConsole(ex);
		throw ex;
	    }
	    finally
	    {
		hsw.closeTransactionSession();
	    }
	    
	}
	
	public void createOrgSkillSetting(Integer orgId,OrgAndEventSkillSettingDto orgSkillSetting) 
	{
            
            HibernateSessionWrapper hsw = new HibernateSessionWrapper();
	    hsw.openTransactionSession();
	    
	    try
	    {
		// All four values, including the organization and skill ids, come from the dto's getters
		// and are concatenated into the VALUES list.
		String sql = "INSERT INTO public.org_skill_settings (organization_id,event_skill_id,is_allowed_to_view,is_allowed_to_add) VALUES"
			    + " (" + orgSkillSetting.getOrganizationId() + "," + orgSkillSetting.getEventSkillId()
				+ "," + orgSkillSetting.getIsAllowedToView() + "," + orgSkillSetting.getIsAllowedToAdd() + ");";

		System.out.println("ttm_q " + sql);

		SQLQuery sq = hsw.getSession().createSQLQuery(sql);
		sq.executeUpdate();
		
		// As in updateOrgSkillSetting, success is flagged only after the insert runs without an
		// exception.
		hsw.flagTransactionSuccessful();
	    }
	    catch(HibernateException ex)
	    {
		ExceptionHandler.displayOnConsole(ex);
		throw ex;
	    }
	    finally
	    {
		hsw.closeTransactionSession();
	    }
	    
	}
	
	public List<EventSkill> listEventSkillsByRoles(List<EventRole> eventRoles) 
		{
		    
		    HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		    hsw.openNonTransactionSession();
		    List<EventSkill> eventSkills = new ArrayList<EventSkill>();
		    
		    try
		    {
			// A null or empty list skips the query. Because the list is created before the try
			// block, callers get an empty list here, never null.
			if(eventRoles != null && eventRoles.size() > 0)
			{
			    // Builds the comma list from the roles' ids: roles 3 and 8 give "3,8".
			    String roleIds = "" + eventRoles.get(0).getEventRoleId();
			    for(int i = 1; i < eventRoles.size();i++)
				roleIds += "," + eventRoles.get(i).getEventRoleId();
			    
			    // select distinct c.* returns whole event_skill rows for addEntity. The is_active
			    // tests on b and c in the WHERE clause drop rows where the left joins found no
			    // match, so the joins behave like inner joins.
			    String sql = "select distinct c.* from event_role_skill a "
				    + "left join event_role b on b.event_role_id = a.event_role_id "
				    + "left join event_skill c on c.event_skill_id = a.event_skill_id "
				    + "where a.is_active and b.is_active and c.is_active "
				    + "and b.event_role_id in ($[eventRoleIds]);".replace("$[eventRoleIds]",roleIds);

			    SQLQuery sqlQ = hsw.getSession().createSQLQuery(sql);
			    sqlQ.addEntity("EventSkill", EventSkill.class);
			    eventSkills = sqlQ.list();

			}
			hsw.flagTransactionSuccessful();
		    }
		    catch(HibernateException ex)
		    {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		    }
		    finally
		    {
			hsw.closeNonTransactionSession();
		    }
		    
		    // Returns the list assigned in the try block, or the empty list when the query was
		    // skipped.
		    return eventSkills;
		}
	
	/**
	 * Same query as listEventSkillsByRoles for a single role. Returns an empty list rather than
	 * null when nothing matches.
	 */
	public List<EventSkill> listEventSkillsByRole(EventRole eventRole) 
		{
		    
		    HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		    hsw.openNonTransactionSession();
		    List<EventSkill> eventSkills = new ArrayList<EventSkill>();
		    
		    try
		    {
			// The SQL matches listEventSkillsByRoles except for an equality test on the single
			// role id. A null eventRole throws a NullPointerException here, before any query. That
			// is not a HibernateException, so it is not printed, but the finally block still
			// closes the session.
			String sql = "select distinct c.* from event_role_skill a "
				    + "left join event_role b on b.event_role_id = a.event_role_id "
				    + "left join event_skill c on c.event_skill_id = a.event_skill_id "
				    + "where a.is_active and b.is_active and c.is_active "
				    + "and b.event_role_id = $[eventRoleId];".replace("$[eventRoleId]",""+eventRole.getEventRoleId());

			SQLQuery sqlQ = hsw.getSession().createSQLQuery(sql);
			sqlQ.addEntity("EventSkill", EventSkill.class);
			// eventSkills is replaced by the query result, and that result is what the method
			// returns.
			eventSkills = sqlQ.list();

			hsw.flagTransactionSuccessful();
		    }
		    catch(HibernateException ex)
		    {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		    }
		    finally
		    {
			hsw.closeNonTransactionSession();
		    }
		    
		    return eventSkills;
		}

    
}
