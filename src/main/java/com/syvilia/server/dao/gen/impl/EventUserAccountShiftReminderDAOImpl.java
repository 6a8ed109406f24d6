package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.EventUserAccountShiftReminder;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * The implementation for Table EventUserAccountShiftReminder.
 * @generated code
 */
public class EventUserAccountShiftReminderDAOImpl {

	/**
	 * insert EventUserAccountShiftReminder
	 * @generated code
	 */
	public EventUserAccountShiftReminder insertEventUserAccountShiftReminder(EventUserAccountShiftReminder eventUserAccountShiftReminder) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
            hibernateSessionWrapper.getSession().persist(eventUserAccountShiftReminder);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return eventUserAccountShiftReminder;
	}
	
	/**
	 * select EventUserAccountShiftReminder
	 * @generated code
	 */
	public EventUserAccountShiftReminder selectEventUserAccountShiftReminder(int eventUserAccountShiftId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			EventUserAccountShiftReminder eventUserAccountShiftReminder = (EventUserAccountShiftReminder) hibernateSessionWrapper.getSession().get(EventUserAccountShiftReminder.class, eventUserAccountShiftId);
			return eventUserAccountShiftReminder;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * update EventUserAccountShiftReminder
	 * @generated code
	 */
	public void updateEventUserAccountShiftReminder(EventUserAccountShiftReminder eventUserAccountShiftReminder) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
            hibernateSessionWrapper.getSession().merge(eventUserAccountShiftReminder);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return;
	}
	
	/**
	 * delete EventUserAccountShiftReminder
	 * @generated code
	 */
	public void deleteEventUserAccountShiftReminder(int eventUserAccountShiftId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			EventUserAccountShiftReminder eventUserAccountShiftReminder = selectEventUserAccountShiftReminder(eventUserAccountShiftId);
            hibernateSessionWrapper.getSession().delete(eventUserAccountShiftReminder);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return;
	}
	
	/**
	 * delete EventUserAccountShiftReminder
	 * @generated code
	 */
	public void deleteEventUserAccountShiftReminder(EventUserAccountShiftReminder eventUserAccountShiftReminder) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
            hibernateSessionWrapper.getSession().delete(eventUserAccountShiftReminder);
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
		return;
	}

	/**
	 * list EventUserAccountShiftReminder
	 * @generated code
	 */
	public List<EventUserAccountShiftReminder> listEventUserAccountShiftReminders() {
		@SuppressWarnings("unchecked")
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			List<EventUserAccountShiftReminder> eventUserAccountShiftReminderList = hibernateSessionWrapper.getSession().createCriteria(EventUserAccountShiftReminder.class).list();
			return eventUserAccountShiftReminderList;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * select EventUserAccountShiftReminder by EventUserAccount and EventShift
	 * @generated code
	 */
	public EventUserAccountShiftReminder selectEventUserAccountShiftReminder(EventUserAccount eventUserAccount, EventShift eventShift) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			EventUserAccountShiftReminder eventUserAccountShiftReminder = (EventUserAccountShiftReminder) hibernateSessionWrapper.getSession()
																							.createCriteria(EventUserAccountShiftReminder.class)
																							.add(Restrictions.eq("eventUserAccount",eventUserAccount))
																							.add(Restrictions.eq("eventShift",eventShift))
																							.uniqueResult();
			return eventUserAccountShiftReminder;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * select Set<EventUserAccountShiftReminder>
	 * @generated code
	 */
	public Set<EventUserAccountShiftReminder> selectEventUserAccountShiftReminderList() {
		return null;
	}
	
}
