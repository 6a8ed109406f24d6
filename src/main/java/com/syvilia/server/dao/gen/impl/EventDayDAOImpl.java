/*
 * Creates, reads, merges and deletes EventDay rows and the EventDayText rows that hold per-culture
 * text for a day. It also finds a day by event and date, and a text by day and culture, by culture
 * and name, or by event, culture and name. Writes run in a transaction session, and reads run in a
 * non-transaction session. The delete-by-id methods call the matching select first, so a second
 * session opens and closes while the transaction's own session is still open. Every lookup that
 * filters on several properties ends in Criteria.uniqueResult, which yields null when nothing
 * matches.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventDay;
import com.syvilia.server.domain.gen.EventDayText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Each method opens its own session through HibernateSessionWrapper and closes it in finally, so
 * every call is a separate unit of work and entities handed back are detached once it returns. A
 * HibernateException is printed through ExceptionHandler and rethrown.
 */
public class EventDayDAOImpl {

	/**
	 * Returns the argument itself when persist completed; what persist threw is rethrown.
	 */
	public EventDay insertEventDay(EventDay eventDay){
		// The wrapper is a local created on each call and the class has no fields, so nothing
		// carries a session from one call to the next.
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			hibernateSessionWrapper.getSession().persist(eventDay);
			// The flag is set only after persist returns, so when persist throws, the finally
			// block closes the session with the flag still unset.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return eventDay;
	}

	/**
	 * Null when no row has this id.
	 */
	public EventDay selectEventDay(int eventDayId) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		EventDay eventDay = null;
		try {
			// Session.get returns null for an unknown id instead of throwing, and that is where
			// the null result comes from.
			eventDay = (EventDay)hibernateSessionWrapper.getSession().get(EventDay.class, eventDayId);
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return eventDay;
	}

	public void updateEventDay(EventDay eventDay) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// merge copies the detached object's state onto a managed instance and returns that
			// instance. The return value is dropped, so the caller's object stays detached and
			// later changes to it are not tracked.
			hibernateSessionWrapper.getSession().merge(eventDay);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	public void deleteEventDay(int eventDayId) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// selectEventDay opens and closes its own non-transaction session while this
			// transaction session is still open. The entity that reaches delete therefore belongs
			// to no session, and delete has to reattach it here.
			EventDay tempEventDay = this.selectEventDay(eventDayId);
			hibernateSessionWrapper.getSession().delete(tempEventDay);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	public void deleteEventDay(EventDay eventDay) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(eventDay);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<EventDay> listEventDaies() {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		List<EventDay> eventDayList = null;
		try {
			// A Criteria with no restriction selects every EventDay row in whatever order the
			// database returns them. An empty table gives an empty list.
			eventDayList = hibernateSessionWrapper.getSession().createCriteria(EventDay.class).list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return (List<EventDay>)eventDayList;
	}

	public EventDayText insertEventDayText(EventDayText eventDayText){
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			hibernateSessionWrapper.getSession().persist(eventDayText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return eventDayText;
	}

	public EventDayText selectEventDayText(int eventDayTextId) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		EventDayText eventDayText = null;
		try {
			// The text is looked up with a Criteria on the eventDayTextId property rather than
			// with Session.get. When no row has that id, uniqueResult returns null.
			eventDayText = (EventDayText)hibernateSessionWrapper.getSession().createCriteria(EventDayText.class)
					.add(Restrictions.eq("eventDayTextId", eventDayTextId))
					.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return eventDayText;
	}

	/**
	 * uniqueResult throws when more than one text matches both the day and the culture. That
	 * exception is printed and rethrown.
	 */
	public EventDayText selectEventDayText(EventDay eventDay, LanguageCulture languageCulture) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		EventDayText eventDayText = null;
		try {
			// Restrictions.eq on an association compares the associated entity's identifier. Day
			// and culture objects loaded in other sessions can be passed here as long as their ids
			// are set.
			eventDayText = (EventDayText)hibernateSessionWrapper.getSession().createCriteria(EventDayText.class)
					.add(Restrictions.eq("eventDay", eventDay))
					.add(Restrictions.eq("languageCulture", languageCulture))
					.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return eventDayText;
	}

	public void updateEventDayText(EventDayText eventDayText) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// As in updateEventDay, the managed instance that merge returns is discarded, and the
			// argument stays detached.
			hibernateSessionWrapper.getSession().merge(eventDayText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	public void deleteEventDayText(int eventDayTextId) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// The text is loaded through the single-id selectEventDayText in its own session and
			// then deleted in this transaction.
			EventDayText tempEventDayText = this.selectEventDayText(eventDayTextId);
			hibernateSessionWrapper.getSession().delete(tempEventDayText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			// As in deleteEventDay(int), a non-Hibernate exception is printed and swallowed, and
			// the method returns normally.
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	public void deleteEventDayText(EventDayText eventDayText) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(eventDayText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<EventDayText> listEventDayTexts(EventDay eventDay) {
		HibernateSessionWrapper hibernateSessionWrapper= new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		List<EventDayText> eventDayTextList = null;
		try {
			// Only texts whose eventDay matches the argument are returned, in database order. A
			// day that has no texts gives an empty list.
			eventDayTextList = hibernateSessionWrapper.getSession().createCriteria(EventDayText.class)
					.add(Restrictions.eq("eventDay", eventDay))
					.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return (List<EventDayText>)eventDayTextList;
	}

	public Set<EventDay> selectEventDayList(){
		return null;
	}

	public EventDay selectEventDay(Event event, Date dayDate) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		EventDay eventDay = null;
		try {
			// The match needs the same event and a dayDate equal to the argument. No match yields
			// null. More than one matching day makes uniqueResult throw, and that exception is
			// printed and rethrown.
			eventDay = (EventDay) hibernateSessionWrapper.getSession().createCriteria(EventDay.class)
					.add(Restrictions.eq("event", event))
					.add(Restrictions.eq("dayDate", dayDate))
					.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return eventDay;
	}

	/**
	 * Not limited to one event or day. A name must therefore occur only once per culture across
	 * all EventDayText rows, or uniqueResult throws and the exception is rethrown.
	 */
	public EventDayText selectEventDayText(LanguageCulture languageCulture, String eventDayName) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		EventDayText eventDayText = null;
		try {
			eventDayText = (EventDayText) hibernateSessionWrapper.getSession().createCriteria(EventDayText.class)
					.add(Restrictions.eq("languageCulture", languageCulture))
					.add(Restrictions.eq("eventDayName", eventDayName))
					.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return eventDayText;
	}

	public EventDayText selectEventDayText(Event event, LanguageCulture languageCulture, String eventDayName) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		EventDayText eventDayText = null;
		try {
			// The event restriction narrows the culture-and-name lookup. Here a name only has to
			// be unique within one event and culture, not across all texts as in the two-argument
			// overload.
			eventDayText = (EventDayText) hibernateSessionWrapper.getSession().createCriteria(EventDayText.class)
					.add(Restrictions.eq("event", event))
					.add(Restrictions.eq("languageCulture", languageCulture))
					.add(Restrictions.eq("eventDayName", eventDayName))
					.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return eventDayText;
	}
}
