package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventUserStatusHistory;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * The implementation for Table EventUserStatusHistory.
 * @generated code
 */
public class EventUserStatusHistoryDAOImpl {

	/**
	 * insert EventUserStatusHistory
	 * @generated code
	 */
	public EventUserStatusHistory insertEventUserStatusHistory(EventUserStatusHistory eventUserStatusHistory) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
            hibernateSessionWrapper.getSession().persist(eventUserStatusHistory);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return eventUserStatusHistory;
	}
	
	/**
	 * select EventUserStatusHistory
	 * @generated code
	 */
	public EventUserStatusHistory selectEventUserStatusHistory(int eventUserStatusHistoryId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			EventUserStatusHistory eventUserStatusHistory = (EventUserStatusHistory) hibernateSessionWrapper.getSession().get(EventUserStatusHistory.class, eventUserStatusHistoryId);
			return eventUserStatusHistory;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * update EventUserStatusHistory
	 * @generated code
	 */
	public void updateEventUserStatusHistory(EventUserStatusHistory eventUserStatusHistory) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
            hibernateSessionWrapper.getSession().merge(eventUserStatusHistory);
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
	 * delete EventUserStatusHistory
	 * @generated code
	 */
	public void deleteEventUserStatusHistory(int eventUserStatusHistoryId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			EventUserStatusHistory eventUserStatusHistory = selectEventUserStatusHistory(eventUserStatusHistoryId);
            hibernateSessionWrapper.getSession().delete(eventUserStatusHistory);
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
	 * delete EventUserStatusHistory
	 * @generated code
	 */
	public void deleteEventUserStatusHistory(EventUserStatusHistory eventUserStatusHistory) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
            hibernateSessionWrapper.getSession().delete(eventUserStatusHistory);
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
	 * list EventUserStatusHistory
	 * @generated code
	 */
	public List<EventUserStatusHistory> listEventUserStatusHistories() {
		@SuppressWarnings("unchecked")
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			List<EventUserStatusHistory> eventUserStatusHistoryList = hibernateSessionWrapper.getSession().createCriteria(EventUserStatusHistory.class).list();
			return eventUserStatusHistoryList;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * select Set<EventUserStatusHistory>
	 * @generated code
	 */
	public Set<EventUserStatusHistory> selectEventUserStatusHistoryList() {
		return null;
	}
	
}
