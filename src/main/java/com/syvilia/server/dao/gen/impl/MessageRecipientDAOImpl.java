package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.MessageRecipient;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access object for domain model class MessageRecipient.
 * @see com.syvilia.server.domain.gen.MessageRecipient
 */
public class MessageRecipientDAOImpl {
	/**
	 * Insert a new persistent instance of MessageRecipient.
	 * @param instance is the object to persist
	 * @return MessageRecipient, the given object instance.
	 */
	public MessageRecipient insertMessageRecipient(MessageRecipient instance) {
		// Each call builds its own wrapper and session; none are shared between calls.
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
			hsw.getSession().persist(instance);
			// Reached only when persist did not throw. The finally block closes the transaction
			// session either way.
			hsw.flagTransactionSuccessful();
		} catch (HibernateException he) {
			// The exception is rethrown, and the given instance is returned once the insert
			// succeeded.
			ExceptionHandler.displayOnConsole(he);
			throw he;
	    } finally {
	    	hsw.closeTransactionSession();
		}
		return instance;
	}


	/**
	 * Select a persistent instance of MessageRecipient.
	 * @param id is the id of the object to get
	 * @return MessageRecipient, the persisted object instance or null.
	 */
	public MessageRecipient selectMessageRecipient(int id) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		MessageRecipient instance = null;
		try {
			// Null means no row with this id.
			instance = (MessageRecipient)hsw.getSession().get(MessageRecipient.class, id);
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
	    } finally {
	    	hsw.closeNonTransactionSession();
		}
		return instance;
	}


	/**
	 * Update a persistent instance of MessageRecipient.
	 * @param instance is a transient or detached object containing data to persist
	 */
	public void updateMessageRecipient(MessageRecipient instance) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
			// The argument remains detached. merge copies its state onto a managed instance and
			// does not return it.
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
	 * Delete a persistent instance of MessageRecipient.
	 * @param id is the id of the object to delete
	 */
	public void deleteMessageRecipient(int id) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
			// The lookup opens and closes its own session; a missing
			// row reaches delete as null.
			MessageRecipient instance = selectMessageRecipient(id);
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
	 * Delete a persistent instance of MessageRecipient.
	 * @param instance is the object to delete
	 */
	public void deleteMessageRecipient(MessageRecipient instance) {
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
	 * Find all persistent instances of MessageRecipient.
	 * @return List<MessageRecipient>, the persisted object instances.
	 */
	@SuppressWarnings("unchecked")
	public List<MessageRecipient> listMessageRecipients() {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		List<MessageRecipient> instanceList = null;
		try {
			// An empty table gives an empty list.
			instanceList = hsw.getSession().createCriteria(MessageRecipient.class).list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
	    } finally {
	    	hsw.closeNonTransactionSession();
		}
		return instanceList;
	}


	/**
	 * Select a persistent instance of MessageRecipient.
	 * @param messageUrlKey is the message URL key of the recipient
	 * @return MessageRecipient, the persisted object instance or null.
	 */
	public MessageRecipient selectMessageRecipient(byte[] messageUrlKey) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		MessageRecipient instance = null;
		try {
			// The key is bound as a query parameter and compared in the database. A different
			// array holding the same bytes therefore matches, but array identity does not count.
			// Two recipients with the same key make uniqueResult throw; that is caught and rethrown.
			instance = (MessageRecipient)hsw.getSession()
				.createCriteria(MessageRecipient.class)
				.add(Restrictions.eq("messageUrlKey", messageUrlKey))
				.uniqueResult();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
	    } finally {
	    	hsw.closeNonTransactionSession();
		}
		return instance;
	}


	/**
	 * Not implemented; always returns null.
	 */
	public Set<MessageRecipient> selectMessageRecipientList() {
		return null;
	}
}
