package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventSkill;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.EventUserAccountSkill;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * The implementation for Table EventUserAccountSkill.
 * @generated code
 */
public class EventUserAccountSkillDAOImpl {

	/**
	 * insert EventUserAccountSkill
	 * @generated code
	 */
	public EventUserAccountSkill insertEventUserAccountSkill(EventUserAccountSkill eventUserAccountSkill) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
            hibernateSessionWrapper.getSession().persist(eventUserAccountSkill);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return eventUserAccountSkill;
	}
	
	/**
	 * select EventUserAccountSkill
	 * @generated code
	 */
	public EventUserAccountSkill selectEventUserAccountSkill(int eventUserAccountSkillId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			EventUserAccountSkill eventUserAccountSkill = (EventUserAccountSkill) hibernateSessionWrapper.getSession().get(EventUserAccountSkill.class, eventUserAccountSkillId);
			return eventUserAccountSkill;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * update EventUserAccountSkill
	 * @generated code
	 */
	public void updateEventUserAccountSkill(EventUserAccountSkill eventUserAccountSkill) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
            hibernateSessionWrapper.getSession().merge(eventUserAccountSkill);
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
	 * delete EventUserAccountSkill
	 * @generated code
	 */
	public void deleteEventUserAccountSkill(int eventUserAccountSkillId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			EventUserAccountSkill eventUserAccountSkill = selectEventUserAccountSkill(eventUserAccountSkillId);
            hibernateSessionWrapper.getSession().delete(eventUserAccountSkill);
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
	 * delete EventUserAccountSkill
	 * @generated code
	 */
	public void deleteEventUserAccountSkill(EventUserAccountSkill eventUserAccountSkill) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
            hibernateSessionWrapper.getSession().delete(eventUserAccountSkill);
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
	 * list EventUserAccountSkill
	 * @generated code
	 */
	public List<EventUserAccountSkill> listEventUserAccountSkills() {
		@SuppressWarnings("unchecked")
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			List<EventUserAccountSkill> eventUserAccountSkillList = hibernateSessionWrapper.getSession().createCriteria(EventUserAccountSkill.class).list();
			return eventUserAccountSkillList;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * select EventUserAccountSkill by Event, EventUserAccount and EventSkill
	 * @generated code
	 */
	public EventUserAccountSkill selectEventUserAccountSkill(Event event, EventUserAccount eventUserAccount, EventSkill eventSkill) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			EventUserAccountSkill eventUserAccountSkill = (EventUserAccountSkill) hibernateSessionWrapper.getSession()
																							.createCriteria(EventUserAccountSkill.class)
																							.add(Restrictions.eq("event",event))
																							.add(Restrictions.eq("eventUserAccount",eventUserAccount))
																							.add(Restrictions.eq("eventSkill",eventSkill))
																							.uniqueResult();
			return eventUserAccountSkill;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * select Set<EventUserAccountSkill>
	 * @generated code
	 */
	public Set<EventUserAccountSkill> selectEventUserAccountSkillList() {
		return null;
	}
	
}
