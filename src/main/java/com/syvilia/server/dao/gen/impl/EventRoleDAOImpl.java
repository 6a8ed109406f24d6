/*
 * Reads and writes EventRole rows and their EventRoleText translations through Hibernate, and
 * finds a role by event and account role. Each method that touches the database creates its own
 * HibernateSessionWrapper. Writes use a transaction session and reads use a non-transaction
 * session, and each session is closed in a finally block, so the class keeps no fields and shares
 * nothing between calls. Hibernate exceptions are printed through ExceptionHandler and rethrown
 * unchanged. Single-row lookups give null when nothing matches. Each delete-by-id method first
 * loads its entity through the matching select method, which runs in a session of its own.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.AccountRole;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Criteria.list() returns a raw List in Hibernate's Criteria API, so assigning it to a typed list
 * such as List<EventRole> needs this suppression, which covers the whole class.
 */
@SuppressWarnings("unchecked")
public class EventRoleDAOImpl {
	
		/*
	 * CREATE Operations (via Insert)
	 */
	
	public EventRole insertEventRole(EventRole eventRole) {
		// Errors are logged and rethrown, and the same instance is returned only on success.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		// The session is opened before the try, so the finally block only runs once opening has
		// succeeded; if opening throws, there is nothing to close and nothing is attempted.
		sessionWrapper.openTransactionSession();
		try {
			// persist makes this very instance managed rather than a copy, which is why returning
			// the argument hands the caller the persisted object.
			sessionWrapper.getSession().persist(eventRole);
			// Reached only when persist returned without throwing, so a failed insert reaches the
			// finally block without the success flag set.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			// The same exception object is rethrown, so callers see its original type; the finally
			// block closes the session before it propagates.
			throw exception;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
		return eventRole;
	}

	/*
	 * READ Operations (via Select)
	 */

	public EventRole selectEventRole(int eventRoleId) {
		// Returns null when no row has this id. The finally block
		// closes the session before the caller receives the entity.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		// Every read in this class pairs openNonTransactionSession with closeNonTransactionSession
		// in finally.
		sessionWrapper.openNonTransactionSession();
		try {
			// get looks the row up by primary key, with the int argument boxed to an Integer
			// identifier.
			return (EventRole) sessionWrapper.getSession().get(EventRole.class, eventRoleId);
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

	public void updateEventRole(EventRole eventRole) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// merge copies the argument's state onto a managed instance instead of attaching the
			// argument, so the caller's object stays detached. Every field is copied, nulls
			// included, and the managed copy that merge returns is discarded.
			sessionWrapper.getSession().merge(eventRole);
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

	public void deleteEventRole(int eventRoleId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// selectEventRole opens and closes its own read session, so the entity deleted on the
			// next line comes back detached and is handed to this method's transaction session.
			EventRole eventRole = selectEventRole(eventRoleId);			
			sessionWrapper.getSession().delete(eventRole);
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

	public void deleteEventRole(EventRole eventRole) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();		
		try {
			// The given instance is deleted in this transaction; unlike the Hibernate case, any
			// other exception is wrapped below.
			sessionWrapper.getSession().delete(eventRole);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			// Wrapping in RuntimeException gives callers an unchecked exception that carries the
			// original as its cause.
			throw new RuntimeException(exception);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}
	
	/*
	 * READ Operations (non-unique lists)
	 */

	public List<EventRole> listEventRoles() {
		// Returns every row without a filter. An empty table gives an empty list.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// list() loads all matching rows into the returned list before the finally block
			// closes the session, so the caller can iterate it afterwards.
			List<EventRole> eventRoleList =sessionWrapper.getSession().createCriteria(EventRole.class).list();
			return eventRoleList;
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	//------------------------------------------------------------------------------------------
	//------------------------------------------------------------------------------------------
	//EVENT ROLE TEXT METHODS
	//------------------------------------------------------------------------------------------
	//------------------------------------------------------------------------------------------
	
	//Not implemented; always returns null
	public Set<EventRole> selectEventRoleList() {
		return null;
	}
	
	/*
	 * CREATE Operations (via Insert)
	 */
	
	public EventRoleText insertEventRoleText(EventRoleText eventRoleText) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().persist(eventRoleText);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			// Unlike insertEventRole, this insert also catches non-Hibernate exceptions, prints
			// them and rethrows them wrapped in a RuntimeException.
			throw new RuntimeException(exception);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
		return eventRoleText;
	}

	/*
	 * READ Operations (via Select)
	 */

	public EventRoleText selectEventRoleText(int eventRoleTextId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// The id is matched through a criteria restriction rather than get, so uniqueResult
			// gives null for no row and throws NonUniqueResultException for more than one.
			return (EventRoleText) sessionWrapper.getSession().createCriteria(EventRoleText.class)
				.add( Restrictions.eq("eventRoleTextId", eventRoleTextId) )
				.uniqueResult();
		}
		catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		}
		finally {
			sessionWrapper.closeNonTransactionSession();
		}		
	}
	
	/**
	 * Both arguments are compared as associated entities, and Hibernate binds each one's
	 * identifier in the query; the two restrictions are combined with AND.
	 */
	public EventRoleText selectEventRoleText(EventRole eventRole, LanguageCulture languageCulture) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// uniqueResult throws NonUniqueResultException, a HibernateException, when several
			// rows match. It is caught below, printed and rethrown.
			return (EventRoleText) sessionWrapper.getSession().createCriteria(EventRoleText.class)
				.add( Restrictions.eq("eventRole", eventRole ))
				.add(Restrictions.eq("languageCulture", languageCulture))
				.uniqueResult();
		}
		catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		}
		finally {
			sessionWrapper.closeNonTransactionSession();
		}		
	}

	/**
	 * Matches on event, culture and exact role name. As with the other unique lookups, no
	 * match returns null and several matches throw.
	 */
	public EventRoleText selectEventRoleText(Event event, LanguageCulture languageCulture, String eventRoleName) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			return (EventRoleText) sessionWrapper.getSession().createCriteria(EventRoleText.class)
				.add( Restrictions.eq( "event", event ) )
				.add( Restrictions.eq( "languageCulture", languageCulture ))
				.add( Restrictions.eq( "eventRoleName", eventRoleName ))
				.uniqueResult();
		}
		catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		}
		finally {
			sessionWrapper.closeNonTransactionSession();
		}		
	}

	/**
	 * Works like the event-based lookup above, with organization in place of event. All three
	 * restrictions must match; no row gives null and several rows throw.
	 */
	public EventRoleText selectEventRoleText(Organization organization, LanguageCulture languageCulture, String eventRoleName) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			return (EventRoleText) sessionWrapper.getSession().createCriteria(EventRoleText.class)
				.add( Restrictions.eq( "organization", organization ) )
				.add( Restrictions.eq( "languageCulture", languageCulture ))
				.add( Restrictions.eq( "eventRoleName", eventRoleName ))
				.uniqueResult();
		}
		catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		}
		finally {
			sessionWrapper.closeNonTransactionSession();
		}		
	}
	
	/*
	 * READ Operations (non-unique lists)
	 */

	public List<EventRoleText> listEventRoleTexts(EventRole eventRole) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// A role with no texts gives an empty list.
			return sessionWrapper.getSession().createCriteria(EventRoleText.class)
				.add( Restrictions.eq( "eventRole", eventRole ))
				.list();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/*
	 * UPDATE Operations (requires full entity)
	 */

	public void updateEventRoleText(EventRoleText eventRoleText) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// merge writes every field of the argument onto the stored row, nulls included, which
			// is why the full entity is required rather than only the changed fields.
			sessionWrapper.getSession().merge(eventRoleText);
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

	public void deleteEventRoleText(int eventRoleTextId) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// The text is loaded by selectEventRoleText(int), a criteria query in its own read
			// session, and the detached result is then deleted through this transaction's session.
			EventRoleText eventRoleText = selectEventRoleText(eventRoleTextId);
			sessionWrapper.getSession().delete(eventRoleText);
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

	public void deleteEventRoleText(EventRoleText eventRoleText) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().delete(eventRoleText);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw new RuntimeException(exception);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}
	
	//------------------------------------------------------------------------------------------
	//------------------------------------------------------------------------------------------
	//EVENT ROLE ADDITIONAL METHODS
	//------------------------------------------------------------------------------------------
	//------------------------------------------------------------------------------------------
	
	// This method is used to find an event role for a specific event and role
	public EventRole selectEventRole(Event event, AccountRole accountRole) {
		// A new read session is opened for each call, as in the other lookups; when no row matches
		// both the event and the account role, uniqueResult gives null.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			// Assumes at most one row per event and account role. With more than one, the
			// exception is logged and rethrown.
			return (EventRole) sessionWrapper.getSession().createCriteria(EventRole.class)
				.add(Restrictions.eq("event", event))
				.add(Restrictions.eq("accountRole", accountRole))
				.uniqueResult();
		} catch (HibernateException exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw exception;
		} finally {
			// The finally block runs on both the return path and the rethrow path, so a
			// NonUniqueResultException does not leave the session open.
			sessionWrapper.closeNonTransactionSession();
		}
	}

}
