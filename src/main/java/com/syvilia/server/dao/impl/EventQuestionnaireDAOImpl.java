package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.EventQuestionnaire;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * Questionnaire persistence built directly on the wrapper, without a generated base DAO.
 */
public class EventQuestionnaireDAOImpl {
	/**
	 * Returns the same instance once persist succeeded; a failure is printed and rethrown.
	 */
	public EventQuestionnaire insertEventQuestionnaire(EventQuestionnaire eventQuestionnaire) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
			hsw.getSession().persist(eventQuestionnaire);
			hsw.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeTransactionSession();
		}
		return eventQuestionnaire;
	}

	/**
	 * Session.get returns null when no row has this id.
	 */
	public EventQuestionnaire selectEventQuestionnaire(int eventQuestionnaireId) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		EventQuestionnaire eventQuestionnaire = null;
		try {
			eventQuestionnaire = (EventQuestionnaire)hsw.getSession().get(EventQuestionnaire.class, eventQuestionnaireId);
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();
		}
		return eventQuestionnaire;
	}

	/**
	 * merge copies the state onto a persistent instance; the argument itself does not become
	 * attached to the session.
	 */
	public void updateEventQuestionnaire(EventQuestionnaire eventQuestionnaire) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
			hsw.getSession().merge(eventQuestionnaire);
			hsw.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeTransactionSession();
		}
	}

	/**
	 * Loads the entity through selectEventQuestionnaire, which uses its own separate session, then
	 * deletes it in this transaction. Any exception, including an unknown id, is logged and
	 * nothing is committed; a HibernateException is also rethrown.
	 */
	public void deleteEventQuestionnaire(int eventQuestionnaireId) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
			EventQuestionnaire et = (EventQuestionnaire)selectEventQuestionnaire(eventQuestionnaireId);
			Session session = hsw.getSession();
			session.delete(et);
			hsw.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hsw.closeTransactionSession();
		}
	}

	public void deleteEventQuestionnaire(EventQuestionnaire eventQuestionnaire) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
			hsw.getSession().delete(eventQuestionnaire);
			hsw.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			hsw.closeTransactionSession();
		}
	}

	/**
	 * Matches on the plain eventId column rather than an association. The event must be non-null.
	 */
	@SuppressWarnings("unchecked")
	public List<EventQuestionnaire> listEventQuestionnaires(Event event) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();

		List<EventQuestionnaire> eventQuestionnaires = null;
		try {
			eventQuestionnaires = hsw.getSession().createCriteria(EventQuestionnaire.class)
					.add(Restrictions.eq("eventId", event.getEventId()))
					.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();
		}

		return eventQuestionnaires;
	}
	
	/**
	 * Returns the highest questionnaireId, which is a different property from the
	 * eventQuestionnaireId key. SQL max over no rows gives null.
	 */
	public Integer getMaxQuestionnaireId() {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		Integer maxId = null;
		try {
			maxId = (Integer)hsw.getSession()
					.createCriteria(EventQuestionnaire.class)
					.setProjection(Projections.max("questionnaireId"))
					.uniqueResult();
		} catch(HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();
		}

		return maxId;
	}	
}
