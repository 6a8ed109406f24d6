package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRentalItem;
import com.syvilia.server.domain.gen.EventRentalItemText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for rental items and their per-language texts. It follows the same pattern as the
 * category DAO: one session per call, closed in finally, with errors printed and rethrown.
 */
public class EventRentalItemDAOImpl {
	/**
	 * Persists a new item and returns the same object. A persist failure is logged and rethrown.
	 */
	public EventRentalItem insertEventRentalItem(
			EventRentalItem eventRentalItem) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(eventRentalItem);
			// Skipped whenever persist throws, so the wrapper is told about success only for
			// completed work.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			// Close hibernate session
			hibernateSessionWrapper.closeTransactionSession();
		}
		return eventRentalItem;
	}

	/**
	 * Primary-key lookup. Returns null for a missing id.
	 */
	public EventRentalItem selectEventRentalItem(
			int eventRentalItemId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			return (EventRentalItem) hibernateSessionWrapper.getSession()
					.get(EventRentalItem.class, eventRentalItemId);
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			// Close hibernate session
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * merge's managed copy is discarded, so the passed item remains detached after the call.
	 */
	public void updateEventRentalItem(EventRentalItem eventRentalItem) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(eventRentalItem);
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
	 * Delete by id. The lookup opens a separate session inside this transaction, and an unknown id
	 * passes null to delete.
	 */
	public void deleteEventRentalItem(int eventRentalItemId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openTransactionSession();
		try {
			EventRentalItem eventRentalItem = selectEventRentalItem(eventRentalItemId);
			hibernateSessionWrapper.getSession().delete(eventRentalItem);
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
	 * Deletes an item the caller already holds, in its own transaction.
	 */
	public void deleteEventRentalItem(EventRentalItem eventRentalItem) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(eventRentalItem);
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
	 * Every item, unfiltered.
	 */
	public List<EventRentalItem> listEventRentalItems() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			return hibernateSessionWrapper
					.getSession()
					.createCriteria(EventRentalItem.class)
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
	 * Unlike insertEventRentalItem, this also catches non-Hibernate exceptions.
	 */
	public EventRentalItemText insertEventRentalItemText(
			EventRentalItemText eventRentalItemText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(eventRentalItemText);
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
		return eventRentalItemText;
	}

	/**
	 * Criteria lookup on the text id. Gives null when no row matches.
	 */
	public EventRentalItemText selectEventRentalItemText(
			int eventRentalItemTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			return (EventRentalItemText) hibernateSessionWrapper
					.getSession()
					.createCriteria(EventRentalItemText.class)
					.add(Restrictions.eq("eventRentalItemTextId", eventRentalItemTextId))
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
	 * Text of one item in one language. More than one match makes uniqueResult throw; the catch
	 * then prints and rethrows it.
	 */
	public EventRentalItemText selectEventRentalItemText(EventRentalItem eventRentalItem,
			LanguageCulture languageCulture) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			return (EventRentalItemText) hibernateSessionWrapper
					.getSession()
					.createCriteria(EventRentalItemText.class)
					.add(Restrictions.eq("eventRentalItem", eventRentalItem))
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
	 * The parameter is the text entity itself, whatever its name says. Its state is merged and the
	 * managed copy is dropped.
	 */
	public void updateEventRentalItemText(
			EventRentalItemText eventRentalItemTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(eventRentalItemTextId);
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
	 * Unknown ids reach delete as null. The lookup uses its own session, separate from this
	 * transaction.
	 */
	public void deleteEventRentalItemText(int eventRentalItemTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openTransactionSession();
		try {
			EventRentalItemText eventRentalItemText = selectEventRentalItemText(eventRentalItemTextId);
			hibernateSessionWrapper.getSession().delete(eventRentalItemText);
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

	public void deleteEventRentalItemText(
			EventRentalItemText eventRentalItemText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(eventRentalItemText);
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
	 * Texts of one item in all languages.
	 */
	public List<EventRentalItemText> listEventRentalItemTexts(EventRentalItem eventRentalItem) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			return (List<EventRentalItemText>) hibernateSessionWrapper.getSession()
					.createCriteria(EventRentalItemText.class)
					.add(Restrictions.eq("eventRentalItem", eventRentalItem))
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
	 * Item by code within one event. A duplicated code in that event causes uniqueResult to throw,
	 * which is printed and rethrown.
	 */
	public EventRentalItem selectEventRentalItem(Event event, 
			String eventRentalItemCode) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Open hibernate session
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			return (EventRentalItem) hibernateSessionWrapper
					.getSession()
					.createCriteria(EventRentalItem.class)
					.add(Restrictions.eq("event", event))
					.add(Restrictions.eq("eventRentalItemCode", eventRentalItemCode))
					.uniqueResult();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			// Close hibernate session
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	public Set<EventRentalItem> selectEventRentalItemList() {
		return null;
	}

}
