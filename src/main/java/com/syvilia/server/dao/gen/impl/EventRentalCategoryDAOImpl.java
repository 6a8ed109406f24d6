package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRentalCategory;
import com.syvilia.server.domain.gen.EventRentalCategoryText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for rental categories and their per-language texts. Every method opens its own
 * session through the wrapper and closes it in finally. Hibernate errors are printed and
 * rethrown.
 */
public class EventRentalCategoryDAOImpl {
	/**
	 * Saves a new category in its own transaction. The argument is returned once persist
	 * succeeded.
	 */
	public EventRentalCategory insertEventRentalCategory(
			EventRentalCategory eventRentalCategory) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(eventRentalCategory);
			// Reached only when persist did not throw, so the wrapper learns the work succeeded
			// before the session is closed.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			// Close hibernate session
			hibernateSessionWrapper.closeTransactionSession();
		}
		return eventRentalCategory;
	}

	/**
	 * Looks up by primary key. Returns null when no row has that id.
	 */
	public EventRentalCategory selectEventRentalCategory(
			int eventRentalCategoryId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// The object comes back detached once finally closes the session.
			return (EventRentalCategory) hibernateSessionWrapper.getSession()
					.get(EventRentalCategory.class, eventRentalCategoryId);
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			// Close hibernate session
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Copies the given state onto the stored row. merge returns a separate managed copy that is
	 * dropped here, so the caller's object stays detached.
	 */
	public void updateEventRentalCategory(EventRentalCategory eventRentalCategory) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(eventRentalCategory);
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
	 * Deletes by id. The lookup goes through selectEventRentalCategory, which opens and closes a
	 * session of its own while this transaction is open.
	 */
	public void deleteEventRentalCategory(int eventRentalCategoryId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openTransactionSession();
		try {
			// Null when no row has this id. That null goes straight to delete, and any exception
			// from there skips the success flag.
			EventRentalCategory eventRentalCategory = selectEventRentalCategory(eventRentalCategoryId);
			hibernateSessionWrapper.getSession().delete(eventRentalCategory);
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

	/**
	 * Deletes the given object in a fresh transaction, so the caller may pass an instance loaded
	 * by an earlier call.
	 */
	public void deleteEventRentalCategory(
			EventRentalCategory eventRentalCategory) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(eventRentalCategory);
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
	 * Returns every category with no filter. Gives an empty list when there are none.
	 */
	public List<EventRentalCategory> listEventRentalCategories() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			return hibernateSessionWrapper
					.getSession()
					.createCriteria(EventRentalCategory.class)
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
	 * Same contract as insertEventRentalCategory, except that any exception is caught, not only
	 * Hibernate ones.
	 */
	public EventRentalCategoryText insertEventRentalCategoryText(
			EventRentalCategoryText eventRentalCategoryText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(eventRentalCategoryText);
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
		return eventRentalCategoryText;
	}

	/**
	 * Fetches by id through a criteria query instead of get. uniqueResult gives null when nothing
	 * matches.
	 */
	public EventRentalCategoryText selectEventRentalCategoryText(
			int eventRentalCategoryTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			return (EventRentalCategoryText) hibernateSessionWrapper
					.getSession()
					.createCriteria(EventRentalCategoryText.class)
					.add(Restrictions.eq("eventRentalCategoryTextId", eventRentalCategoryTextId))
					.uniqueResult();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			// Close hibernate session
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Text of one category in one language. If two rows match, uniqueResult throws, and the catch
	 * prints and rethrows it.
	 */
	public EventRentalCategoryText selectEventRentalCategoryText(EventRentalCategory eventRentalCategory,
			LanguageCulture languageCulture) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			return (EventRentalCategoryText) hibernateSessionWrapper
					.getSession()
					.createCriteria(EventRentalCategoryText.class)
					.add(Restrictions.eq("eventRentalCategory", eventRentalCategory))
					.add(Restrictions.eq("languageCulture", languageCulture))
					.uniqueResult();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			// Close hibernate session
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Despite its name, the parameter is the whole text entity. Its state is merged into the
	 * stored row.
	 */
	public void updateEventRentalCategoryText(
			EventRentalCategoryText eventRentalCategoryTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(eventRentalCategoryTextId);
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
	 * Behaves like deleting a category by id: a miss hands null to delete, and the lookup runs in
	 * its own session.
	 */
	public void deleteEventRentalCategoryText(int eventRentalCategoryTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openTransactionSession();
		try {
			EventRentalCategoryText eventRentalCategoryText = selectEventRentalCategoryText(eventRentalCategoryTextId);
			hibernateSessionWrapper.getSession().delete(eventRentalCategoryText);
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

	public void deleteEventRentalCategoryText(
			EventRentalCategoryText eventRentalCategoryText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(eventRentalCategoryText);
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
	 * All texts of one category across every language.
	 */
	public List<EventRentalCategoryText> listEventRentalCategoryTexts(EventRentalCategory eventRentalCategory) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			return (List<EventRentalCategoryText>) hibernateSessionWrapper
					.getSession()
					.createCriteria(EventRentalCategoryText.class)
					.add(Restrictions.eq("eventRentalCategory", eventRentalCategory))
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
	 * Finds a category by its code within one event. A code shared by two categories of the same
	 * event makes uniqueResult throw, which is printed and rethrown.
	 */
	public EventRentalCategory selectEventRentalCategory(Event event, 
			String eventRentalCategoryCode) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			return (EventRentalCategory) hibernateSessionWrapper
					.getSession()
					.createCriteria(EventRentalCategory.class)
					.add(Restrictions.eq("event", event))
					.add(Restrictions.eq("eventRentalCategoryCode", eventRentalCategoryCode))
					.uniqueResult();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			// Close hibernate session
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	public Set<EventRentalCategory> selectEventRentalCategoryList() {
		return null;
	}

}
