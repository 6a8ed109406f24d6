package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventUserCheckinHistory;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * The implementation for Table EventUserCheckinHistory.
 * @generated code
 */
public class EventUserCheckinHistoryDAOImpl {

	/**
	 * insert EventUserCheckinHistory
	 * @generated code
	 */
	public EventUserCheckinHistory insertEventUserCheckinHistory(EventUserCheckinHistory eventUserCheckinHistory) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
            hibernateSessionWrapper.getSession().persist(eventUserCheckinHistory);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return eventUserCheckinHistory;
	}
	
	/**
	 * select EventUserCheckinHistory
	 * @generated code
	 */
	public EventUserCheckinHistory selectEventUserCheckinHistory(int eventUserCheckinHistoryId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			EventUserCheckinHistory eventUserCheckinHistory = (EventUserCheckinHistory) hibernateSessionWrapper.getSession().get(EventUserCheckinHistory.class, eventUserCheckinHistoryId);
			return eventUserCheckinHistory;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * update EventUserCheckinHistory
	 * @generated code
	 */
	public void updateEventUserCheckinHistory(EventUserCheckinHistory eventUserCheckinHistory) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
            hibernateSessionWrapper.getSession().merge(eventUserCheckinHistory);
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
	 * delete EventUserCheckinHistory
	 * @generated code
	 */
	public void deleteEventUserCheckinHistory(int eventUserCheckinHistoryId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			EventUserCheckinHistory eventUserCheckinHistory = selectEventUserCheckinHistory(eventUserCheckinHistoryId);
            hibernateSessionWrapper.getSession().delete(eventUserCheckinHistory);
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
	 * delete EventUserCheckinHistory
	 * @generated code
	 */
	public void deleteEventUserCheckinHistory(EventUserCheckinHistory eventUserCheckinHistory) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
            hibernateSessionWrapper.getSession().delete(eventUserCheckinHistory);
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
	 * list EventUserCheckinHistory
	 * @generated code
	 */
	public List<EventUserCheckinHistory> listEventUserCheckinHistories() {
		@SuppressWarnings("unchecked")
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			List<EventUserCheckinHistory> eventUserCheckinHistoryList = hibernateSessionWrapper.getSession().createCriteria(EventUserCheckinHistory.class).list();
			return eventUserCheckinHistoryList;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * select Set<EventUserCheckinHistory>
	 * @generated code
	 */
	public Set<EventUserCheckinHistory> selectEventUserCheckinHistoryList() {
		return null;
	}
	
}
