package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.MessageQuestionResponseCode;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Data access object for domain model class MessageQuestionResponseCode.
 * @see com.syvilia.server.domain.gen.MessageQuestionResponseCode
 */
public class MessageQuestionResponseCodeDAOImpl {
	/**
	 * Insert a new persistent instance of MessageQuestionResponseCode.
	 * @param instance is the object to persist
	 * @return MessageQuestionResponseCode, the given object instance.
	 */
	public MessageQuestionResponseCode insertMessageQuestionResponseCode(MessageQuestionResponseCode instance) {
		// Every call uses a new wrapper and its own session; no state carries over between calls.
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
			hsw.getSession().persist(instance);
			// Only set when persist completed without throwing. closeTransactionSession in finally
			// runs regardless.
			hsw.flagTransactionSuccessful();
		} catch (HibernateException he) {
			// The exception is displayed and rethrown.
			ExceptionHandler.displayOnConsole(he);
			throw he;
	    } finally {
	    	hsw.closeTransactionSession();
		}
		return instance;
	}


	/**
	 * Select a persistent instance of MessageQuestionResponseCode.
	 * @param id is the id of the object to get
	 * @return MessageQuestionResponseCode, the persisted object instance or null.
	 */
	public MessageQuestionResponseCode selectMessageQuestionResponseCode(int id) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		MessageQuestionResponseCode instance = null;
		try {
			// get yields null when the id has no row.
			instance = (MessageQuestionResponseCode)hsw.getSession().get(MessageQuestionResponseCode.class, id);
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
	    } finally {
	    	hsw.closeNonTransactionSession();
		}
		return instance;
	}


	/**
	 * Update a persistent instance of MessageQuestionResponseCode.
	 * @param instance is a transient or detached object containing data to persist
	 */
	public void updateMessageQuestionResponseCode(MessageQuestionResponseCode instance) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
			// merge does not attach the argument. Its state is copied onto a managed instance that
			// is not returned.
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
	 * Delete a persistent instance of MessageQuestionResponseCode.
	 * @param id is the id of the object to delete
	 */
	public void deleteMessageQuestionResponseCode(int id) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
			// The lookup has its own non-transactional session, separate from this transaction,
			// and rethrows its errors. If no row exists, null is passed to delete.
			MessageQuestionResponseCode instance = selectMessageQuestionResponseCode(id);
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
	 * Delete a persistent instance of MessageQuestionResponseCode.
	 * @param instance is the object to delete
	 */
	public void deleteMessageQuestionResponseCode(MessageQuestionResponseCode instance) {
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
	 * Find all persistent instances of MessageQuestionResponseCode.
	 * @return List<MessageQuestionResponseCode>, the persisted object instances.
	 */
	@SuppressWarnings("unchecked")
	public List<MessageQuestionResponseCode> listMessageQuestionResponseCodes() {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		List<MessageQuestionResponseCode> instanceList = null;
		try {
			// No rows give an empty list.
			instanceList = hsw.getSession().createCriteria(MessageQuestionResponseCode.class).list();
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
	public Set<MessageQuestionResponseCode> selectMessageQuestionResponseCodeList() {
		return null;
	}
}
