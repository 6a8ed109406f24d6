package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.MessageQuestion;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Data access object for domain model class MessageQuestion.
 * @see com.syvilia.server.domain.gen.MessageQuestion
 */
public class MessageQuestionDAOImpl {
	/**
	 * Insert a new persistent instance of MessageQuestion.
	 * @param instance is the object to persist
	 * @return MessageQuestion, the given object instance.
	 */
	public MessageQuestion insertMessageQuestion(MessageQuestion instance) {
		// Each call creates a fresh wrapper and session, independent of every other call.
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
			hsw.getSession().persist(instance);
			// Not reached if persist throws. The finally block closes the transaction session in
			// both cases.
			hsw.flagTransactionSuccessful();
		} catch (HibernateException he) {
			// The error is displayed and rethrown. The given instance is returned once it was
			// stored.
			ExceptionHandler.displayOnConsole(he);
			throw he;
	    } finally {
	    	hsw.closeTransactionSession();
		}
		return instance;
	}


	/**
	 * Select a persistent instance of MessageQuestion.
	 * @param id is the id of the object to get
	 * @return MessageQuestion, the persisted object instance or null.
	 */
	public MessageQuestion selectMessageQuestion(int id) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		MessageQuestion instance = null;
		try {
			// Returns null for an id with no row.
			instance = (MessageQuestion)hsw.getSession().get(MessageQuestion.class, id);
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
	    } finally {
	    	hsw.closeNonTransactionSession();
		}
		return instance;
	}


	/**
	 * Update a persistent instance of MessageQuestion.
	 * @param instance is a transient or detached object containing data to persist
	 */
	public void updateMessageQuestion(MessageQuestion instance) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
			// merge leaves the argument detached and applies its state to a managed instance,
			// which is then discarded.
			hsw.getSession().merge(instance);
			hsw.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
	    } finally {
	    	hsw.closeTransactionSession();
		}
	}


	/**
	 * Delete a persistent instance of MessageQuestion.
	 * @param id is the id of the object to delete
	 */
	public void deleteMessageQuestion(int id) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
			// The lookup opens its own session, separate from this transaction.
			// A missing row reaches delete as null.
			MessageQuestion instance = selectMessageQuestion(id);
			hsw.getSession().delete(instance);
			hsw.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
	    } catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
	    	hsw.closeTransactionSession();
		}
	}


	/**
	 * Delete a persistent instance of MessageQuestion.
	 * @param instance is the object to delete
	 */
	public void deleteMessageQuestion(MessageQuestion instance) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
			hsw.getSession().delete(instance);
			hsw.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
	    } catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
	    	hsw.closeTransactionSession();
		}
	}


	/**
	 * Find all persistent instances of MessageQuestion.
	 * @return List<MessageQuestion>, the persisted object instances.
	 */
	@SuppressWarnings("unchecked")
	public List<MessageQuestion> listMessageQuestions() {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		List<MessageQuestion> instanceList = null;
		try {
			// An empty list means no rows.
			instanceList = hsw.getSession().createCriteria(MessageQuestion.class).list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
	    } finally {
	    	hsw.closeNonTransactionSession();
		}
		return instanceList;
	}


	/**
	 * Not implemented; always returns null.
	 */
	public Set<MessageQuestion> selectMessageQuestionList() {
		return null;
	}
}
