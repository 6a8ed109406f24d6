/*
 * Reads event roles, their texts in each language, and role ids for events, user accounts, skills
 * and shifts, and answers whether an account holds a role. Most methods build a Hibernate Criteria
 * over EventRole, EventRoleText, EventRoleSkill or EventRoleUserAccount and filter on the isActive
 * flags of the joined rows. Others assemble native SQL by replacing $[name] placeholders with ids,
 * then map the rows back with addEntity or a result transformer. No state is kept between calls:
 * each method uses its own HibernateSessionWrapper, so the methods can be called in any order.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.custom.LanguageCulturePack;
import com.syvilia.server.domain.custom.lean.EventRoleDetailSummary;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleSkill;
import com.syvilia.server.domain.gen.EventRoleText;
import com.syvilia.server.domain.gen.EventRoleUserAccount;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventSkill;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.gen.EventRoleTextDto;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;
import com.syvilia.server.util.StringTools;
import com.syvilia.server.util.data.EventRoleUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.AliasToBeanResultTransformer;

/**
 * Every method opens its own non-transactional session and closes it in finally, so entities are
 * returned detached. On a HibernateException the error is logged and rethrown.
 */
public class EventRoleDAOImpl extends com.syvilia.server.dao.gen.impl.EventRoleDAOImpl
{
	/**
	 * Returns the active role texts of an event in the given language.
	 */
	public List<EventRoleText> listEventRoleTextByEvent(LanguageCulture languageCulture, Event event) 
	{
		Criteria criteria;
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();

		try 
		{
			criteria = session.getSession().createCriteria(EventRoleText.class);
			// The three fetch joins load the event, role and language into each returned text in
			// the same select, so these can be read from the detached texts after the session is
			// closed.
			criteria.setFetchMode("event", FetchMode.JOIN);
			criteria.setFetchMode("eventRole", FetchMode.JOIN);
			criteria.setFetchMode("languageCulture", FetchMode.JOIN);
			// createAlias adds inner joins to event and role under the names a and b, which the
			// isActive restrictions below need as paths.
			criteria.createAlias(("event"), "a");
			criteria.createAlias(("eventRole"), "b");
			
			// event and languageCulture are compared by the entity identifier, so the arguments
			// need their ids set.
			criteria.add(Restrictions.eq("event", event));
			criteria.add(Restrictions.eq("languageCulture", languageCulture));
			
			criteria.add(Restrictions.eq("a.isActive", true));		
            criteria.add(Restrictions.eq("b.isActive", true));		

			return criteria.list();
		} 
		catch (HibernateException he) 
		{
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} 
		finally 
		{
			session.closeNonTransactionSession();
		}
	}

	/**
	 * Looks up the account's active EventRoleUserAccount assignments whose role is also active,
	 * and returns the role of each in the order the rows come back. A role held through two active
	 * assignment rows appears twice, since nothing removes duplicates.
	 */
	public List<EventRole> listEventRolesByEventUserAccount(EventUserAccount eventUserAccount)
	{
		Criteria criteria;
		List list;
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		
		List<EventRole> eventRoles;

		try 
		{
			criteria = session.getSession().createCriteria(EventRoleUserAccount.class);
			// Fetching eventRole and its accountRole together with the assignment fills both in
			// before the session closes, so callers can read accountRole on the detached roles.
			criteria.setFetchMode("eventRole", FetchMode.JOIN);
			criteria.setFetchMode("eventRole.accountRole", FetchMode.JOIN);
			criteria.createAlias(("eventRole"), "a");
			
			criteria.add(Restrictions.eq("eventUserAccount", eventUserAccount));
			criteria.add(Restrictions.eq("isActive", true));
			
			// a.isActive refers to the role through alias a, so an inactive role is dropped even
			// when its assignment is active.
			criteria.add(Restrictions.eq("a.isActive", true));		
			
			list = criteria.list();
			
			eventRoles = new ArrayList<EventRole>();
			// Each element is an EventRoleUserAccount, because that class is the Criteria root and
			// no projection is set.
			for(EventRoleUserAccount erua : (List<EventRoleUserAccount>) list)
			{
				eventRoles.add(erua.getEventRole());
			}

			return eventRoles;
		} 
		catch (HibernateException he) 
		{
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} 
		finally 
		{
			session.closeNonTransactionSession();
		}
	}
	
	/**
	 * Runs the same query as listEventRolesByEventUserAccount, but only eventRole is fetch-joined
	 * and accountRole is not loaded with it. Setting the fetch mode after the restrictions changes
	 * nothing, because the Criteria becomes SQL only when list runs.
	 */
	public List<EventRole> listEventRolesNOJoin(EventUserAccount eventUserAccount)
	{
		Criteria criteria;
		List list;
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		
		List<EventRole> eventRoles;

		try 
		{
			criteria = session.getSession().createCriteria(EventRoleUserAccount.class);
			criteria.createAlias(("eventRole"), "a");
			
			criteria.add(Restrictions.eq("eventUserAccount", eventUserAccount));
			criteria.add(Restrictions.eq("isActive", true));
			
			criteria.add(Restrictions.eq("a.isActive", true));		
            criteria.setFetchMode("eventRole", FetchMode.JOIN);
			
			list = criteria.list();
			
			eventRoles = new ArrayList<EventRole>();
			for(EventRoleUserAccount erua : (List<EventRoleUserAccount>) list)
			{
				eventRoles.add(erua.getEventRole());
			}

			return eventRoles;
		} 
		catch (HibernateException he) 
		{
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} 
		finally 
		{
			session.closeNonTransactionSession();
		}
	}
	
	/**
	 * Unlike the two methods above, no isActive restriction is applied, so inactive assignments
	 * and roles are included. Each assignment is mapped to the one text that
	 * EventRoleUtility.selectEventRoleText picks for the language, so the result is as long as the
	 * assignment list.
	 */
	public List<EventRoleText> listEventRoleTextsByEventUserAccount(EventUserAccount eventUserAccount, LanguageCulture languageCulture)
	{
		Criteria criteria;
		List list;
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		
		List<EventRoleText> eventRoleTexts;

		try 
		{
			criteria = session.getSession().createCriteria(EventRoleUserAccount.class);
			criteria.setFetchMode("eventRole", FetchMode.JOIN);
			criteria.setFetchMode("eventRole.accountRole", FetchMode.JOIN);
			
			criteria.add(Restrictions.eq("eventUserAccount", eventUserAccount));
			
			list = criteria.list();
			
			eventRoleTexts = new ArrayList<EventRoleText>();
			for(EventRoleUserAccount erua : (List<EventRoleUserAccount>) list)
			{
				// The conversion runs inside try while the session is still open, so any lazy data
				// the utility touches on the role can still be loaded. A new LanguageCulturePack
				// is built from the same languageCulture for every assignment.
				eventRoleTexts.add(EventRoleUtility.selectEventRoleText(erua.getEventRole(), new LanguageCulturePack(languageCulture)));
			}

			return eventRoleTexts;
		} 
		catch (HibernateException he) 
		{
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} 
		finally 
		{
			session.closeNonTransactionSession();
		}
	}

	/**
	 * No isActive filter. If more than one text matches, uniqueResult throws
	 * NonUniqueResultException, which is printed and rethrown here.
	 */
	@Override
	public EventRoleText selectEventRoleText(Event event, LanguageCulture languageCulture, String eventRoleName) 
	{
		Criteria criteria;
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();

		try 
		{
			criteria = session.getSession().createCriteria(EventRoleText.class);
			criteria.add(Restrictions.eq("event", event));
			criteria.add(Restrictions.eq("languageCulture", languageCulture));
			criteria.add(Restrictions.eq("eventRoleName", eventRoleName));
			// The matching role is fetched in the same select, so getEventRole works on the
			// detached result. eventRoleName must match the stored name exactly, because eq
			// compares the whole value.
			criteria.setFetchMode("eventRole", FetchMode.JOIN);

			return (EventRoleText) criteria.uniqueResult();
		} 
		catch (HibernateException he) 
		{
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} 
		finally 
		{
			session.closeNonTransactionSession();
		}
	}
	
	/**
	 * Returns the distinct ids of active roles in the event that are linked, through an active
	 * role-skill row, to one of the given skills that one of the given event user accounts also
	 * holds.
	 */
	public List<Integer> listEventRoleIds(List<Integer> eventSkillIds, List<Integer> eventUserAccountIds, Event event)
	{
		Query query;
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		String tempF;
        String eventSkillIdsF = "";
        String eventUserAccountIdF = "";

		try
		{
			if (eventSkillIds.isEmpty() || eventUserAccountIds.isEmpty())
				return new ArrayList<Integer>();
			// Joins the ids with commas for the SQL IN lists, e.g. [3, 7, 9] becomes "3,7,9".
			// Empty lists return an empty result above without querying.
			for(int i = 0; i < eventSkillIds.size(); i++)
            {
                eventSkillIdsF += eventSkillIds.get(i);
                if(i != eventSkillIds.size() - 1)
                {
                    eventSkillIdsF += ",";
                }
            }

            for(int i = 0; i < eventUserAccountIds.size(); i++)
            {
                eventUserAccountIdF += eventUserAccountIds.get(i);
                if(i != eventUserAccountIds.size() - 1)
                {
                    eventUserAccountIdF += ",";
                }
            }
			// The query walks role, role_skill, event_skill, event_user_account_skill and
			// event_user_account, so a role qualifies when some skill it requires is held by one
			// of the accounts. distinct collapses the repeats that occur when several skills or
			// accounts lead to the same role.
			tempF = "select distinct(a.event_role_id) from event_role a join event_role_skill b "
                    + "on b.event_role_id = a.event_role_id "
                    + "join event_skill c "
                    + "on c.event_skill_id = b.event_skill_id "
                    + "join event_user_account_skill d "
                    + "on d.event_skill_id = c.event_skill_id "
                    + "join event_user_account e "
                    + "on e.event_user_account_id = d.event_user_account_id "
                    + "where c.event_skill_id in ($[eventSkillIds]) "
                    + "and  a.event_id = $[eventId] "
                    + " and e.event_user_account_id in ($[eventUserAccountIds]) "
                    + " and a.is_active = true and b.is_active = true and c.is_active = true and e.is_active = true";
            
            // Each placeholder is replaced as text. For event 5, skills [3, 7] and accounts [12],
            // the filter reads c.event_skill_id in (3,7) and a.event_id = 5 and
            // e.event_user_account_id in (12).
            tempF = tempF.replace("$[eventId]", "" + event.getEventId());
            tempF = tempF.replace("$[eventSkillIds]", "" + eventSkillIdsF);
            tempF = tempF.replace("$[eventUserAccountIds]", "" + eventUserAccountIdF);

            query = session.getSession().createSQLQuery(tempF);
            // No scalar type is declared, so the element type is whatever the JDBC driver returns
            // for event_role_id, and the generic cast is not checked at runtime.
            return (List<Integer>) query.list();

		}
		catch (HibernateException he)
		{
			ExceptionHandler.displayOnConsole(he);
			// Rethrows from inside the catch; the finally block still closes the session.
			throw he;
		}
		finally
		{
			session.closeNonTransactionSession();
		}
	}

    /**
     * Returns the active roles of one event, with the event fetched in the same select. The
     * event's own isActive flag is not tested here.
     */
    public List<EventRole> listEventRoles(Event event)
	{
		Criteria criteria;
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		
		try
		{
			criteria = session.getSession().createCriteria(EventRole.class);
			criteria.setFetchMode("event",FetchMode.JOIN);
			criteria.add(Restrictions.eq("event",event));
			criteria.add(Restrictions.eq("isActive",true));
			return criteria.list();
		}
		catch(HibernateException he)
		{
			ExceptionHandler.displayOnConsole(he);
			throw he;
		}
		finally
		{
			session.closeNonTransactionSession();
		}
	}
	
	/**
	 * With isEventRoleActiveOn false, inactive roles are returned too. The event itself must
	 * always be active. An empty eventRoleIds gives an empty list without querying, as in
	 * listEventRoleIds.
	 */
	public List<EventRole> listEventRoles(Event event, List<Integer> eventRoleIds, boolean isEventRoleActiveOn)
	{
		SQLQuery query;
		String tempF;
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		String eventRoleIdsF = "";

		try
		{
			if (eventRoleIds.isEmpty())
				return new ArrayList<EventRole>();
			for(int i = 0; i < eventRoleIds.size(); i++)
			{
				eventRoleIdsF += eventRoleIds.get(i);
				if(i != eventRoleIds.size() - 1)
				{
					eventRoleIdsF += ",";
				}
			}
			
			// The two branches differ only in the trailing a.is_active = true test. The event join
			// and its is_active check are in both.
			if(isEventRoleActiveOn)
			{
				tempF = "select a.* from event_role  a ";
				tempF += " join event b on b.event_id = a.event_id where a.event_role_id in ($[eventRoleIds]) ";
				tempF += " and b.event_id = $[eventId] and b.is_active = true " +
				"and a.is_active = true";		
			}
			else
			{
				tempF = "select a.* from event_role  a ";
				tempF += " join event b on b.event_id = a.event_id where a.event_role_id in ($[eventRoleIds]) ";
				tempF += " and b.event_id = $[eventId] and b.is_active = true ";
			}
			
			// For event 8 and ids [2, 5] the filter becomes a.event_role_id in (2,5) and
			// b.event_id = 8 and b.is_active = true, plus the role check when isEventRoleActiveOn
			// is true.
			tempF = tempF.replace("$[eventId]", "" + event.getEventId());
			tempF = tempF.replace("$[eventRoleIds]", "" + eventRoleIdsF);
			
			// Prints the final SQL to standard output on every call.
			System.out.println("ttm_q " + tempF);
		
			query = session.getSession().createSQLQuery(tempF);
			// addEntity maps the a.* columns of each row onto EventRole under the alias EventRole,
			// so the list holds entities rather than Object arrays.
			query.addEntity("EventRole", EventRole.class);
			
			return query.list();
		}
		catch(HibernateException he)
		{
			ExceptionHandler.displayOnConsole(he);
			throw he;
		}
		finally
		{	
			session.closeNonTransactionSession();
		}


	}
	
	/**
	 * Returns only the active roles of the event that have an accountRole set; roles without an
	 * accountRole are left out.
	 */
	public List<EventRole> listAdminRoles(Event event)
	{
		Criteria criteria;
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		
		try
		{
			criteria = session.getSession().createCriteria(EventRole.class);
			criteria.add(Restrictions.eq("event", event));
			criteria.add(Restrictions.isNotNull("accountRole"));
			criteria.add(Restrictions.eq("isActive", true));
			
			return criteria.list();
		}
		catch(HibernateException he)
		{
			ExceptionHandler.displayOnConsole(he);
			throw he;
		}
		finally
		{
			session.closeNonTransactionSession();
		}
	}
	
    /**
     * A non-null result means at least one active assignment with this code exists. A query error
     * is printed and rethrown.
     */
    public boolean hasEventRoleCode(EventUserAccount eventUserAccount, String eventRoleCode)
    {
	Query query;
	HibernateSessionWrapper session = new HibernateSessionWrapper();
	session.openNonTransactionSession();
	boolean hasEventRoleCode = false;

	try
	{
	    // The HQL path e.eventRole.eventRoleCode adds an implicit join to the role. Only the
	    // assignment's isActive is tested, not the role's.
	    query = session.getSession().createQuery("select 1 from EventRoleUserAccount e "
		    + "where e.eventUserAccount = :eventUserAccount "
		    + "and e.eventRole.eventRoleCode = :eventRoleCode "
		    + "and e.isActive = true");
	    query.setParameter("eventUserAccount", eventUserAccount);
	    query.setString("eventRoleCode", eventRoleCode);
	    // Limiting the query to one row keeps uniqueResult from throwing when the account has
	    // several matching assignments. The selected constant 1 is non-null whenever a row exists.
	    query.setMaxResults(1);

	    if(query.uniqueResult() != null)
	    {
		hasEventRoleCode = true;
	    }
	}
	catch (HibernateException he)
	{
	    ExceptionHandler.displayOnConsole(he);

	    throw he;
	}
	finally
	{
	    session.closeNonTransactionSession();
	}

	// The value is returned after finally, so the session is already closed. false comes back when
	// no row matched.
	return hasEventRoleCode;
    }

    /**
     * Runs the same check as hasEventRoleCode but matches the role by its id instead of its code.
     * eventRole must be non-null, because its id is read before the query runs.
     */
    public boolean hasEventRole_DontUseThis(EventUserAccount eventUserAccount, EventRole eventRole)
    {
	Query query;
	HibernateSessionWrapper session = new HibernateSessionWrapper();
	session.openNonTransactionSession();
	boolean hasEventRole = false;

	try
	{
	    query = session.getSession().createQuery("select 1 from EventRoleUserAccount e "
		    + "where e.eventUserAccount = :eventUserAccount "
		    + "and e.eventRole.eventRoleId = :eventRoleId "
		    + "and e.isActive = true");
	    query.setParameter("eventUserAccount", eventUserAccount);
	    query.setInteger("eventRoleId", eventRole.getEventRoleId());
	    query.setMaxResults(1);

	    if(query.uniqueResult() != null)
	    {
		hasEventRole = true;
	    }
	}
	catch (HibernateException he)
	{
	    ExceptionHandler.displayOnConsole(he);

	    throw he;
	}
	finally
	{
	    session.closeNonTransactionSession();
	}

	return hasEventRole;
    }
	
	public List<EventRole> listEventRoles(EventShift eventShift)
	{
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		
		try
		{
			// The SQL text is loaded through StaticContentDAOImpl under the key
			// dbquery_list_event_roles_by_event_shift, so its joins and filters come from that
			// content. Only the $[eventShiftId] placeholder is filled in here.
			String eventRolesByEventShiftIdQueryFromFile = new StaticContentDAOImpl().getContent("dbquery_list_event_roles_by_event_shift");
			String eventRolesByEventShiftIdQuery = (eventRolesByEventShiftIdQueryFromFile).replace("$[eventShiftId]", eventShift.getEventShiftId() + "");
			// addEntity needs the stored query to return event_role columns from which EventRole
			// can be built.
			Query query = session.getSession().createSQLQuery(eventRolesByEventShiftIdQuery).addEntity(EventRole.class);
			
			return (List<EventRole>)query.list();
		}
		catch(Exception e)
		{
			ExceptionHandler.displayOnConsole(e);
			// Unlike the other methods, any exception, including a HibernateException, is printed
			// and rethrown wrapped in a RuntimeException, with the original as its cause.
			throw new RuntimeException(e);
		}
		finally
		{
			session.closeNonTransactionSession();
		}
	}
	
    /**
     * Returns the active roles the account fills in the given shift, walking from EventRole to its
     * eventShiftRoles and their eventShiftRoleUserAccounts with inner joins. All three levels must
     * be active, and a role repeats once per matching join row because no distinct transformer is
     * set.
     */
    public List<EventRole> selectEventUserAccountsRoleInShift(EventShift eventShift, EventUserAccount eventUserAccount)
    {
        Criteria criteria;
        HibernateSessionWrapper session = new HibernateSessionWrapper();
        session.openNonTransactionSession();

        try
        {
            criteria = session.getSession().createCriteria(EventRole.class);

            criteria.createAlias("eventShiftRoles", "eventShiftRole");
            criteria.createAlias("eventShiftRole.eventShiftRoleUserAccounts", "eventShiftRoleUserAccount");

            criteria.add(Restrictions.eq("eventShiftRoleUserAccount.eventUserAccount", eventUserAccount));
            criteria.add(Restrictions.eq("eventShiftRole.eventShift", eventShift));
            criteria.add(Restrictions.eq("isActive", true));
            criteria.add(Restrictions.eq("eventShiftRole.isActive", true));
            criteria.add(Restrictions.eq("eventShiftRoleUserAccount.isActive", true));

            return (List<EventRole>) criteria.list();
        }
        catch(HibernateException he)
        {
            ExceptionHandler.displayOnConsole(he);
            throw he;
        }
        finally
        {
            session.closeNonTransactionSession();
        }
    }

    /**
     * More than one active role with this code in the event makes uniqueResult throw. That is
     * printed and rethrown here.
     */
    public EventRole selectEventRole(Event event, String eventRoleCode)
    {
        Criteria criteria;
        HibernateSessionWrapper session = new HibernateSessionWrapper();
        session.openNonTransactionSession();

        try
        {
            criteria = session.getSession().createCriteria(EventRole.class);
            criteria.add(Restrictions.eq("event", event));
            // eventRoleCode is compared with eq, so case and spacing must match the stored code.
            criteria.add(Restrictions.eq("eventRoleCode", eventRoleCode));
            criteria.add(Restrictions.eq("isActive", true));

            return (EventRole) criteria.uniqueResult();
        }
        catch(HibernateException he)
        {
            ExceptionHandler.displayOnConsole(he);
            throw he;
        }
        finally
        {
            session.closeNonTransactionSession();
        }
    }
    
	/**
	 * Finds the texts, in the given language, of roles that share the skill and are assigned to
	 * the account, with no isActive check at any level. Rows start from EventRoleSkill joined to
	 * role, texts, assignments, skill and account.
	 */
	public List<EventRoleText> selectEventRoleTextsV2(EventSkill eventSkill, EventUserAccount eventUserAccount, LanguageCulture languageCulture) 
	{
		Criteria criteria;
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		
		try 
		{
			criteria = session.getSession().createCriteria(EventRoleSkill.class);
		
			criteria.createAlias("eventRole", "a");
			criteria.createAlias("a.eventRoleTexts", "b");
			criteria.createAlias("a.eventRoleUserAccounts", "c");
			criteria.createAlias("eventSkill", "d");
			criteria.createAlias("c.eventUserAccount", "e");
		
			// Skill and account are matched by id through aliases d and e, so only the ids of the
			// arguments are read.
			criteria.add(Restrictions.eq("d.eventSkillId", eventSkill.getEventSkillId()));
			criteria.add(Restrictions.eq("e.eventUserAccountId", eventUserAccount.getEventUserAccountId()));
			criteria.add(Restrictions.eq("b.languageCulture", languageCulture));	
			// ALIAS_TO_ENTITY_MAP turns each row into a map keyed by alias, so the text is taken
			// from entry b. A text appears once for every matching role-skill and assignment row.
			criteria.setResultTransformer(Criteria.ALIAS_TO_ENTITY_MAP);
			
			List<EventRoleText> eventRoleTexts = new ArrayList<EventRoleText>();
			for(Object row : criteria.list())
			{
				eventRoleTexts.add((EventRoleText) ((Map) row).get("b"));
			}
			return eventRoleTexts;
		 	} 
		catch (HibernateException he) 
		{
			ExceptionHandler.displayOnConsole(he);
			throw he;
		}
		finally
		{
			session.closeNonTransactionSession();
		}
	}
	
	/**
	 * Works like selectEventRoleTextsV2, but also requires the account to hold the skill through
	 * event_user_account_skill. The skill, role-skill, role, account-skill and assignment rows
	 * must all be active, and the result is DTOs instead of entities.
	 */
	public List<EventRoleTextDto> selectEventRoleTexts(EventSkill eventSkill, EventUserAccount eventUserAccount, LanguageCulture languageCulture) 
	{
		Query query;
		String tempF;
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();

		try 
		{
			// The quoted aliases keep their camel case, so AliasToBeanResultTransformer can match
			// each column to the EventRoleTextDto property of the same name. distinct removes the
			// repeats caused by joining both account-skill and assignment rows.
			tempF = "select distinct d.event_role_text_id as \"eventRoleTextId\", d.event_role_id as \"eventRoleId\", d.event_id as \"eventId\",  d.event_role_name as \"eventRoleName\", d.event_role_details as \"eventRoleDetails\", d.event_role_additional_details as \"eventRoleAdditionalDetails\" from event_skill a " 
				+ "join event_role_skill b on b.event_skill_id = a.event_skill_id " 
				+ "join event_role c on c.event_role_id = b.event_role_id " 
				+ "join event_role_text d on d.event_role_id = c.event_role_id " 
				+ "join event_user_account_skill e on e.event_skill_id = a.event_skill_id  "  
				+ "join event_role_user_account f on f.event_role_id = c.event_role_id "
				+ "where a.event_skill_id = $[eventSkillId] and e.event_user_account_id = $[eventUserAccountId] and f.event_user_account_id = $[eventUserAccountId] "
				+ "and d.language_culture_id = :languageCultureId "
				+ "and a.is_active = true and b.is_active = true and c.is_active = true and e.is_active = true and f.is_active = true;";

            // String.replace substitutes every occurrence, so both uses of $[eventUserAccountId]
            // get the same id. For skill 4 and account 9 the filter becomes a.event_skill_id = 4
            // and e.event_user_account_id = 9 and f.event_user_account_id = 9.
            tempF = tempF.replace("$[eventSkillId]", "" + eventSkill.getEventSkillId());
            tempF = tempF.replace("$[eventUserAccountId]", "" + eventUserAccount.getEventUserAccountId());

            query = session.getSession().createSQLQuery(tempF).setResultTransformer(new AliasToBeanResultTransformer(EventRoleTextDto.class));
            // The language id is bound as a named parameter, unlike the two ids above that are
            // written into the text.
            query.setParameter("languageCultureId", languageCulture.getLanguageCultureId());
            return (List<EventRoleTextDto>) query.list();
		 	} 
		catch (HibernateException he) 
		{
			ExceptionHandler.displayOnConsole(he);
			throw he;
		}
		finally
		{
			session.closeNonTransactionSession();
		}
	}
	
    /**
     * Returns the texts in the given language for roles linked by an active shift-role row to an
     * active shift whose id is in the list. Texts are not limited to one event, and a text repeats
     * once per matching shift-role row.
     */
    public List<EventRoleText> listEventRoleTextByEventShiftIds(LanguageCulture languageCulture, List<Integer> eventShiftIds)
    {
	Criteria criteria;
	HibernateSessionWrapper session = new HibernateSessionWrapper();
	session.openNonTransactionSession();

	try
	{
	    criteria = session.getSession().createCriteria(EventRoleText.class);
		
        criteria.createAlias("eventRole", "a");
		criteria.createAlias("a.eventShiftRoles", "b");
		criteria.createAlias("b.eventShift", "c");
		
		criteria.createAlias("languageCulture", "e");
		
		criteria.add(Restrictions.eq("a.isActive", true));
		criteria.add(Restrictions.eq("b.isActive", true));
		criteria.add(Restrictions.eq("c.isActive", true));
		
		// The language is matched by id through alias e, so only the id of languageCulture is
		// read.
		criteria.add(Restrictions.eq("e.languageCultureId", languageCulture.getLanguageCultureId()));
		
		criteria.add(Restrictions.in("c.eventShiftId", eventShiftIds));

	    return criteria.list();
	}
	catch (HibernateException he)
	{
	    ExceptionHandler.displayOnConsole(he);
	    throw he;
	}
	finally
	{
	    session.closeNonTransactionSession();
	}
    }
	
    /**
     * Chooses the id filter from which lists are non-empty. With both lists, a text matches if its
     * shift id or its role id is listed; with one list, only that test is added; with neither, an
     * empty list returns without running the query. For shifts [4] and roles null, only
     * c.eventShiftId in (4) is added.
     */
    public List<EventRoleText> listEventRoleTextByEventShiftIds(LanguageCulture languageCulture, List<Integer> eventShiftIds, List<Integer> eventRoleIds)
    {
	Criteria criteria;
	HibernateSessionWrapper session = new HibernateSessionWrapper();
	session.openNonTransactionSession();

	try
	{
	    criteria = session.getSession().createCriteria(EventRoleText.class);
		
        criteria.createAlias("eventRole", "a");
		// These aliases are inner joins, so even a role matched only by eventRoleIds needs at
		// least one active shift-role row with an active shift to be returned.
		criteria.createAlias("a.eventShiftRoles", "b");
		criteria.createAlias("b.eventShift", "c");
		
		criteria.createAlias("languageCulture", "e");
		
		criteria.add(Restrictions.eq("a.isActive", true));
		criteria.add(Restrictions.eq("b.isActive", true));
		criteria.add(Restrictions.eq("c.isActive", true));
		
		criteria.add(Restrictions.eq("e.languageCultureId", languageCulture.getLanguageCultureId()));

		if((eventShiftIds != null && eventShiftIds.size() > 0) && (eventRoleIds != null && eventRoleIds.size() > 0))
		{
			criteria.add(Restrictions.or(Restrictions.in("c.eventShiftId", eventShiftIds), Restrictions.in("a.eventRoleId", eventRoleIds)));
		}
		else if((eventShiftIds != null && eventShiftIds.size() > 0))
		{
			criteria.add(Restrictions.in("c.eventShiftId", eventShiftIds));
		}
		else if((eventRoleIds != null && eventRoleIds.size() > 0))
		{
			criteria.add(Restrictions.in("a.eventRoleId", eventRoleIds));
		}
		else
		{
			return new ArrayList<EventRoleText>();
		}

	    return criteria.list();
	}
	catch (HibernateException he)
	{
	    ExceptionHandler.displayOnConsole(he);
	    throw he;
	}
	finally
	{
	    session.closeNonTransactionSession();
	}
    }
	
    /**
     * Returns the active roles the user holds through an active event user account in the role's
     * event. The where clause requires b, c and d to be active, which drops the rows the left
     * joins fill with nulls, so roles without a matching assignment are excluded.
     */
    public List<EventRole> listEventRoles(UserAccount userAccount)
    {
	Query query;
	HibernateSessionWrapper session = new HibernateSessionWrapper();
	session.openNonTransactionSession();

	try
	{
        String tempF = "select a.* from event_role a left join event_user_account b on b.event_id = a.event_id left join user_account c "
                + "on c.user_account_id = b.user_account_id left join event_role_user_account d on (d.event_role_id = a.event_role_id and d.event_user_account_id = b.event_user_account_id) "
                + "where a.is_active = true and b.is_active = true and c.is_active = true and d.is_active = true and c.user_account_id = $[userAccountId];";

            // The user id replaces $[userAccountId], and the trailing semicolon stays part of the
            // SQL text sent to the driver.
            tempF = tempF.replace("$[userAccountId]", "" + userAccount.getUserAccountId());

            query = session.getSession().createSQLQuery(tempF).addEntity("EventRole", EventRole.class);
            return (List<EventRole>) query.list();
	}
	catch (HibernateException he)
	{
	    ExceptionHandler.displayOnConsole(he);
	    throw he;
	}
	finally
	{
	    session.closeNonTransactionSession();
	}
    }
	
    /**
     * Returns the id, event id and code of each active role the user holds through an active
     * assignment and an active event user account, one entry per assignment row.
     */
    public List<EventRoleDetailSummary> listEventRoleDetailSummaries(UserAccount userAccount)
    {
	Query query;
	HibernateSessionWrapper session = new HibernateSessionWrapper();
	session.openNonTransactionSession();

	try
	{
        String tempF = "select c.event_role_id as \"eventRoleId\", c.event_id as \"eventId\", c.event_role_code as \"eventRoleCode\" from event_role_user_account a left join event_user_account b "
                + "on b.event_user_account_id = a.event_user_account_id left join event_role c on c.event_role_id = a.event_role_id "
                + "where a.is_active = true and b.is_active = true and c.is_active = true and b.user_account_id = $[userAccountId];";

            tempF = tempF.replace("$[userAccountId]", "" + userAccount.getUserAccountId());

            // Rows are mapped to EventRoleDetailSummary through addEntity rather than through a
            // result transformer.
            query = session.getSession().createSQLQuery(tempF).addEntity("EventRoleDetailSummary", EventRoleDetailSummary.class);
            return (List<EventRoleDetailSummary>) query.list();
	}
	catch (HibernateException he)
	{
	    ExceptionHandler.displayOnConsole(he);
	    throw he;
	}
	finally
	{
	    session.closeNonTransactionSession();
	}
    }
	
	/**
	 * Returns the active roles of the listed active events that the user holds through active
	 * assignments. Events are matched by identity with Restrictions.in, and a role held through
	 * two assignment rows appears twice.
	 */
	public List<EventRole> listEventRoles(UserAccount userAccount, List<Event> events)
    {
	Criteria criteria;
	HibernateSessionWrapper session = new HibernateSessionWrapper();
	session.openNonTransactionSession();

	try
	{
	    criteria = session.getSession().createCriteria(EventRole.class);
	    
	    criteria.createAlias("event", "a");
			criteria.createAlias("eventRoleUserAccounts", "b");
			criteria.createAlias("b.eventUserAccount", "c");
	    
	    criteria.add(Restrictions.in("event", events));
			criteria.add(Restrictions.eq("c.userAccount", userAccount));
			
			criteria.add(Restrictions.eq("isActive", true));
			criteria.add(Restrictions.eq("a.isActive", true));
			criteria.add(Restrictions.eq("b.isActive", true));
			criteria.add(Restrictions.eq("c.isActive", true));

	    return criteria.list();
	}
	catch (HibernateException he)
	{
	    ExceptionHandler.displayOnConsole(he);
	    throw he;
	}
	finally
	{
	    session.closeNonTransactionSession();
	}
    }
	
    /**
     * All languages are returned. Unlike the language overload, no fetch modes are set, so event
     * and role are joined only for the isActive checks.
     */
    public List<EventRoleText> listEventRoleTextByEvent(Event event)
    {
	Criteria criteria;
	HibernateSessionWrapper session = new HibernateSessionWrapper();
	session.openNonTransactionSession();

	try
	{
	    criteria = session.getSession().createCriteria(EventRoleText.class);
	    
	    criteria.createAlias("event", "a");
            criteria.createAlias("eventRole", "b");
	    
	    criteria.add(Restrictions.eq("event", event));
			criteria.add(Restrictions.eq("a.isActive", true));		
            criteria.add(Restrictions.eq("b.isActive", true));		

	    return criteria.list();
	}
	catch (HibernateException he)
	{
	    ExceptionHandler.displayOnConsole(he);
	    throw he;
	}
	finally
	{
	    session.closeNonTransactionSession();
	}
    }
	
	    /**
     * Returns the active role texts of an event for the given skill in the given language.
     */
    public List<EventRoleText> listEventRolesText(Event event, EventSkill eventSkill, LanguageCulture languageCulture)
    {
		Criteria criteria;
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();

		try
		{
	    	criteria = session.getSession().createCriteria(EventRoleText.class);

	    	criteria.createAlias("event", "a");
			criteria.createAlias("eventRole", "b");
			// Joining eventRoleSkills through alias c keeps only texts whose role is linked to the
			// given skill by an active role-skill row.
			criteria.createAlias("b.eventRoleSkills", "c");

	    	criteria.add(Restrictions.eq("event", event));
			criteria.add(Restrictions.eq("c.eventSkill", eventSkill));
			criteria.add(Restrictions.eq("languageCulture", languageCulture));
			
			criteria.add(Restrictions.eq("a.isActive", true));		
            criteria.add(Restrictions.eq("b.isActive", true));	
            criteria.add(Restrictions.eq("c.isActive", true));	

	    	return criteria.list();
		}
		catch (HibernateException he)
		{
		    ExceptionHandler.displayOnConsole(he);
		    throw he;
		}
		finally
		{
		    session.closeNonTransactionSession();
		}
    }
	
    /**
     * Returns the active roles linked to the skill by an active role-skill row, ordered by
     * eventRoleId ascending. It is the only method here that sets an order.
     */
    public List<EventRole> listEventRolesSortById(EventSkill eventSkill)
	{
		Criteria criteria;
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();

		try
		{
			criteria = session.getSession().createCriteria(EventRole.class);

			criteria.createAlias("eventRoleSkills", "b");
			
			criteria.add(Restrictions.eq("b.eventSkill", eventSkill));
			criteria.add(Restrictions.eq("isActive", true));		
            criteria.add(Restrictions.eq("b.isActive", true));

			criteria.addOrder(Order.asc("eventRoleId"));
			
			return criteria.list();
		}
		catch (HibernateException he)
		{
		    ExceptionHandler.displayOnConsole(he);
		    throw he;
		}
		finally
		{
		    session.closeNonTransactionSession();
		}
	}
	
	/**
	 * A role linked to two or more of the given skills is returned once per linked skill, since
	 * the alias join is not made distinct.
	 */
	public List<EventRole> listEventRoles(List<EventSkill> eventSkill)
	{
    	Criteria criteria;
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();

		try
		{
			criteria = session.getSession().createCriteria(EventRole.class);
			criteria.createAlias("eventRoleSkills", "a");
			
			criteria.add(Restrictions.in("a.eventSkill", eventSkill));
			
			criteria.add(Restrictions.eq("isActive", true));		
            criteria.add(Restrictions.eq("a.isActive", true));		
			
			return criteria.list();
		}
		catch (HibernateException he)
		{
		    ExceptionHandler.displayOnConsole(he);
		    throw he;
		}
		finally
		{
		    session.closeNonTransactionSession();
		}
    }
	
	/**
	 * Returns the active roles coded staff in the listed events, as a native query mapped to
	 * EventRole.
	 */
	public List<EventRole> listStaffRoles(List<Integer> eventIds)
	{
    	Query query;
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		String sql;

		try
		{
			// formatIdGroup turns the id list into the text inside IN (...), and the code test
			// matches the literal staff exactly.
			sql = "select * from event_role where event_id in ($[eventIds]) and event_role_code = 'staff' and is_active = true;".replace("$[eventIds]", StringTools.formatIdGroup(eventIds));

			query = session.getSession().createSQLQuery(sql).addEntity("EventRole", EventRole.class);
			return (List<EventRole>)query.list();
		}
		catch (HibernateException he)
		{
		    ExceptionHandler.displayOnConsole(he);
		    throw he;
		}
		finally
		{
		    session.closeNonTransactionSession();
		}
    }
	
	/**
	 * Looks for the active staff role of the event whose linked skill has an org_skill_settings
	 * row with is_allowed_to_add false. The left joins act as inner joins because the where clause
	 * tests b, c and d, and no match returns null.
	 */
	public EventRole getStaffRoleWithNotAddableOrgQual(Event event)
	{
    	Query query;
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		String sql;

		try
		{
			sql = ("select a.* from event_role a left join event_role_skill b on b.event_role_id = a.event_role_id " 
				+ "left join event_skill c on c.event_skill_id = b.event_skill_id "
				+ "left join org_skill_settings d on d.event_skill_id = c.event_skill_id "
				+ "where a.event_id = $[eventId] and a.event_role_code = 'staff' and d.is_allowed_to_add = false "
				+ "and a.is_active = true and b.is_active = true and c.is_active = true;").replace("$[eventId]", "" + event.getEventId());

			query = session.getSession().createSQLQuery(sql).addEntity("EventRole", EventRole.class);
			// Rows that repeat the same role map to one instance. Two or more distinct matching
			// roles make uniqueResult throw, which is printed and rethrown.
			return (EventRole)query.uniqueResult();
		}
		catch (HibernateException he)
		{
		    ExceptionHandler.displayOnConsole(he);
		    throw he;
		}
		finally
		{
		    session.closeNonTransactionSession();
		}
    }
	
	/**
	 * Returns the active staff roles of the listed events minus those found by the subquery, which
	 * applies the conditions of getStaffRoleWithNotAddableOrgQual to all the events. Both
	 * $[eventIds] placeholders get the same text from one replace call.
	 */
	public List<EventRole> listStaffRolesWithoutNotAddableOrgQual(List<Integer> eventIds)
	{
    	Query query;
		HibernateSessionWrapper session = new HibernateSessionWrapper();
		session.openNonTransactionSession();
		String sql;

		try
		{
			sql = ("select * from event_role where event_id in ($[eventIds]) and event_role_code = 'staff' and is_active = true "
				+ "and event_role_id not in (select a.event_role_id from event_role a left join event_role_skill b on b.event_role_id = a.event_role_id "
				+ "left join event_skill c on c.event_skill_id = b.event_skill_id "
				+ "left join org_skill_settings d on d.event_skill_id = c.event_skill_id "
				+ "where a.event_id in ($[eventIds]) and a.event_role_code = 'staff' and d.is_allowed_to_add = false "
				+ "and a.is_active = true and b.is_active = true and c.is_active = true);").replace("$[eventIds]", StringTools.formatIdGroup(eventIds));

			query = session.getSession().createSQLQuery(sql).addEntity("EventRole", EventRole.class);
			return (List<EventRole>)query.list();
		}
		catch (HibernateException he)
		{
		    ExceptionHandler.displayOnConsole(he);
		    throw he;
		}
		finally
		{
		    session.closeNonTransactionSession();
		}
    }
}
