package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventAuthority;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleAuthority;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for the links between event roles and event authorities. Each call uses its own
 * session, and Hibernate errors are printed and rethrown.
 */
public class EventRoleAuthorityDAOImpl {
	/**
	 * Returns the argument once persist succeeded.
	 */
	public EventRoleAuthority insertEventRoleAuthority(
			EventRoleAuthority eventRoleAuthority) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(eventRoleAuthority);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			// Close hibernate session
			hibernateSessionWrapper.closeTransactionSession();
		}
		return eventRoleAuthority;
	}

	public EventRoleAuthority selectEventRoleAuthority(
			int eventRoleAuthorityId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			return (EventRoleAuthority) hibernateSessionWrapper.getSession()
					.get(EventRoleAuthority.class, eventRoleAuthorityId);
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			// Close hibernate session
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * The managed copy returned by merge is dropped, so the argument stays detached.
	 */
	public void updateEventRoleAuthority(EventRoleAuthority eventRoleAuthority) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(eventRoleAuthority);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			// Close hibernate session
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * An id with no row yields null from the lookup, which runs in a separate session, and that
	 * null is passed to delete.
	 */
	public void deleteEventRoleAuthority(int eventRoleAuthorityId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openTransactionSession();
		try {
			EventRoleAuthority eventRoleAuthority = selectEventRoleAuthority(eventRoleAuthorityId);
			hibernateSessionWrapper.getSession().delete(eventRoleAuthority);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			// Close hibernate session
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	public void deleteEventRoleAuthority(EventRoleAuthority eventRoleAuthority) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(eventRoleAuthority);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			// Close hibernate session
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * All links, unfiltered.
	 */
	public List<EventRoleAuthority> listEventRoleAuthorities() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			return hibernateSessionWrapper
					.getSession()
					.createCriteria(EventRoleAuthority.class)
					.list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			// Close hibernate session
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Link for one role and authority pair. Null covers no link. More than one
	 * matching link makes uniqueResult throw, and the exception is printed and rethrown.
	 */
	public EventRoleAuthority selectEventRoleAuthority(EventRole eventRole,
			EventAuthority eventAuthority)
	{
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();

		hibernateSessionWrapper.openNonTransactionSession();
		try {
			return (EventRoleAuthority)hibernateSessionWrapper.getSession()
					.createCriteria(EventRoleAuthority.class)
					.add(Restrictions.eq("eventRole", eventRole))
					.add(Restrictions.eq("eventAuthority", eventAuthority))
					.uniqueResult();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			// Close hibernate session
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	public Set<EventRoleAuthority> selectEventRoleAuthorityList() {
		return null;
	}

}
