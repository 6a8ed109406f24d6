/*
 * Loads EventRoleSkill links between roles and skills in one of two ways. Criteria queries keep
 * active links to active skills and join-fetch the skill and organization. Native SQL returns only
 * id triples, as EventRoleSkillIdSummary rows, for a whole event. Every method opens its own
 * non-transaction session and closes it in finally.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.custom.lean.EventRoleSkillIdSummary;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleSkill;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.Restrictions;

public class EventRoleSkillDAOImpl extends com.syvilia.server.dao.gen.impl.EventRoleSkillDAOImpl {

	/**
	 * Returns active skill links for one role, keeping only links whose skill is also active.
	 * An error is printed and rethrown.
	 */
	@SuppressWarnings("unchecked")
	public List<EventRoleSkill> listEventRoleSkillsByEventRole(EventRole eventRole) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		List<EventRoleSkill> ers;
		try {
			Criteria c = hsw.getSession().createCriteria(EventRoleSkill.class);
			c.add(Restrictions.eq("eventRole", eventRole));
			
			// Both aliases are inner joins, so links without a skill or role are dropped, and
			// a.isActive can test the skill.
			c.createAlias("eventSkill", "a");
			c.createAlias("eventRole", "b");
			
			c.add(Restrictions.eq("isActive", true));		
			c.add(Restrictions.eq("a.isActive", true));
			c.add(Restrictions.eq("a.isActive", true));

			// Join-fetching skill and organization loads them in the same select, before the
			// session closes at the end.
			c.setFetchMode("eventSkill", FetchMode.JOIN).setFetchMode("organization", FetchMode.JOIN);

			ers = c.list();
			if (ers != null)
				ers.size();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();
		}
		return ers;
	}
	
    @SuppressWarnings("unchecked")
    public List<EventRoleSkill> listEventRoleSkillsByEventRoleIds(List<Integer> eventRoleIds) {
        HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();
        List<EventRoleSkill> ers;
        try {
            Criteria c = hsw.getSession().createCriteria(EventRoleSkill.class);
            // eventRole.eventRoleId reaches the role's id without an alias; a row matches when its
            // role id is any of the listed ids.
            c.add(Restrictions.in("eventRole.eventRoleId", eventRoleIds));
            //add constraint on is active
            c.createAlias("eventSkill", "a");
            c.createAlias("eventRole", "b");

            c.add(Restrictions.eq("isActive", true));		
            c.add(Restrictions.eq("a.isActive", true));
            c.add(Restrictions.eq("a.isActive", true));
            //do fetch modes
            c.setFetchMode("eventSkill", FetchMode.JOIN).setFetchMode("organization", FetchMode.JOIN);

            ers = c.list();
            if (ers != null)
                ers.size();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hsw.closeNonTransactionSession();
        }
        return ers;     
    }

	@SuppressWarnings("unchecked")
	public List<EventRoleSkillIdSummary> listEventRoleSkillIdSummary(Event event) {
	
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		
		try {
			// Column aliases are quoted so their case survives and matches the summary's property
			// names. The link, role, skill and event must all be active, with is_active used
			// directly as a boolean predicate.
			String q = "select " +
			"a.event_role_skill_id as \"eventRoleSkillId\", a.event_role_id as \"eventRoleId\", " +
			" a.event_skill_id as \"eventSkillId\" from event_role_skill a join event_role b on b.event_role_id = a.event_role_id " +
			"join event_skill c on c.event_skill_id = a.event_skill_id join event d on d.event_id = b.event_id " +
			"where d.event_id = $[eventId] and a.is_active and b.is_active and c.is_active and d.is_active;";
			
			// The event id is inserted as text, so event 12 yields d.event_id = 12.
			q = q.replace("$[eventId]", "" + event.getEventId());
			System.out.println("ttm_q " + q);
			// addEntity needs EventRoleSkillIdSummary to be a mapped entity whose columns match
			// the three quoted aliases.
			SQLQuery sq = hsw.getSession().createSQLQuery(q);
			// list() runs before the finally block closes the session. Any exception is printed
			// and rethrown.
			return sq.addEntity("EventRoleSkillIdSummary", EventRoleSkillIdSummary.class).list();
		} catch (Exception e) {
				ExceptionHandler.displayOnConsole(e);
				// Unlike the Criteria methods, the cause is wrapped in RuntimeException, so
				// callers catching HibernateException will not see it directly.
				throw new RuntimeException(e);
		} finally {
			hsw.closeNonTransactionSession();
		}
	}
	
	
}
