/*
 * Stores and looks up EventRoleSkill rows, which link an event role to an event skill, through
 * Hibernate. Each method that touches the database opens its own HibernateSessionWrapper: a
 * transaction session for insert, update and delete, and a non-transaction session for reads. That
 * session is closed in finally, so the class keeps no fields or shared state. Hibernate exceptions
 * are printed through ExceptionHandler and rethrown. The delete-by-id method relies on
 * selectEventRoleSkill(int) to load the row in a separate session before deleting it.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleSkill;
import com.syvilia.server.domain.gen.EventSkill;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Needed so the raw List returned by Criteria.list() can be assigned to List<EventRoleSkill>.
 */
@SuppressWarnings("unchecked")
public class EventRoleSkillDAOImpl {
	
		/*
	 * CREATE Operations (via Insert)
	 */
	
	public EventRoleSkill insertEventRoleSkill(EventRoleSkill eventRoleSkill) {
		// Failures are logged and rethrown; on success the argument is returned.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// persist attaches this same instance, not a copy, so the argument returned below is
			// the persisted object.
			sessionWrapper.getSession().persist(eventRoleSkill);
			// Set only after persist returns normally, so a failed insert reaches
			// closeTransactionSession without the success flag.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
		return eventRoleSkill;
	}

	/*
	 * READ Operations (via Select)
	 */

	public EventRoleSkill selectEventRoleSkill(int eventRoleSkillId) {
		// Null if no row has this id.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// Looks the row up by primary key, with the int boxed to an Integer identifier.
			return (EventRoleSkill) sessionWrapper.getSession().get(EventRoleSkill.class, eventRoleSkillId);
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	/*
	 * UPDATE Operations
	 */

	public void updateEventRoleSkill(EventRoleSkill eventRoleSkill) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// merge copies the argument's state, nulls included, onto a managed instance; the
			// argument itself stays detached, and the copy merge returns is not used.
			sessionWrapper.getSession().merge(eventRoleSkill);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}
	
	/*
	 * DELETE Operations (by Id)
	 */

	public void deleteEventRoleSkill(int eventRoleSkillId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// selectEventRoleSkill(int) uses its own read session, so a detached entity is passed
			// to this transaction's session for deletion.
			EventRoleSkill eventRoleSkill = selectEventRoleSkill(eventRoleSkillId);			
			sessionWrapper.getSession().delete(eventRoleSkill);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}
	
	/*
	 * DELETE Operations (by Entity)
	 */

	public void deleteEventRoleSkill(EventRoleSkill eventRoleSkill) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();		
		try {
			sessionWrapper.getSession().delete(eventRoleSkill);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			// Non-Hibernate exceptions reach the caller as an unchecked RuntimeException, with the
			// original as its cause.
			throw new RuntimeException(exception);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}
	
	/*
	 * READ Operations (non-unique lists)
	 */

	public List<EventRoleSkill> listEventRoleSkills() {
		// An empty list means no rows.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// list() loads every row into the list before the finally block closes the session.
			List<EventRoleSkill> eventRoleSkillList =sessionWrapper.getSession().createCriteria(EventRoleSkill.class).list();
			return eventRoleSkillList;
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	//------------------------------------------------------------------------------------------
	//------------------------------------------------------------------------------------------
	//EVENT ROLE SKILL METHODS
	//------------------------------------------------------------------------------------------
	//------------------------------------------------------------------------------------------
	
	//Not implemented; always returns null
	public Set<EventRoleSkill> selectEventRoleSkillList() {
		return null;
	}
	
	
	//------------------------------------------------------------------------------------------
	//------------------------------------------------------------------------------------------
	//EVENT ROLE SKILL ADDITIONAL METHODS
	//------------------------------------------------------------------------------------------
	//------------------------------------------------------------------------------------------
	public EventRoleSkill selectEventRoleSkill(EventRole eventRole, EventSkill eventSkill) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// One row is expected per role and skill pair. Several matches throw
			// NonUniqueResultException, which is caught below and rethrown.
			return (EventRoleSkill) sessionWrapper.getSession().createCriteria(EventRoleSkill.class)
				.add( Restrictions.eq( "eventRole", eventRole ))
				.add( Restrictions.eq( "eventSkill", eventSkill ))
				.uniqueResult();
		}
		catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		}
		finally {
			// Runs on both the return and the rethrow path, so a NonUniqueResultException from the
			// pair lookup still releases the session.
			sessionWrapper.closeNonTransactionSession();
		}		
	}

}
