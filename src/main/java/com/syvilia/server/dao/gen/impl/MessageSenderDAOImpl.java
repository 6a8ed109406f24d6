/*
 * Persists, reads, updates, deletes and lists MessageSender rows through HibernateSessionWrapper,
 * with transaction sessions for writes and non-transaction sessions for reads. Deleting by id
 * loads the sender with selectMessageSender and then deletes it in the outer transaction session.
 * Without fields, the class shares no state between calls.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.MessageSender;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Every method uses a fresh wrapper that is closed in finally. Errors are printed and rethrown.
 */
public class MessageSenderDAOImpl  {

	/**
	* Inserts a MessageSender to the DB
	**/ 
	public MessageSender insertMessageSender(MessageSender messagesender) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// A transaction session because persist writes; the flag below is set only after persist
		// returns normally.
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(messagesender);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		// The same reference passed in, returned only when persist did not throw, since the
		// exception is rethrown before this point.
		return messagesender;
	}

	/**
	* Reads a MessageSender from the DB
	**/ 
	public MessageSender selectMessageSender(int messageSenderId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		MessageSender messagesender = null;
		try {
			// null when the id has no row.
			messagesender = (MessageSender) hibernateSessionWrapper.getSession().get(MessageSender.class, messageSenderId);
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return messagesender;
	}

	/**
	* Updates a MessageSender in the DB
	**/ 
	public void updateMessageSender(MessageSender messagesender) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// merge returns a managed copy that is dropped here, so the caller's sender stays
			// detached.
			hibernateSessionWrapper.getSession().merge(messagesender);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	* Deletes a MessageSender from the DB
	**/ 
	public void deleteMessageSender(int messageSenderId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// selectMessageSender opens and closes its own session while this transaction session
			// is open; an unknown id yields null, which is then passed to delete.
			MessageSender messagesender = selectMessageSender(messageSenderId);
			hibernateSessionWrapper.getSession().delete(messagesender);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			// Non-Hibernate runtime exceptions are printed and not rethrown, so the caller sees a
			// normal return with the success flag unset.
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	public void deleteMessageSender(MessageSender messagesender) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(messagesender);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Wrapped and thrown, so unlike the delete by id, every failure of this overload
			// reaches the caller.
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	* Lists all MessageSender
	**/ 
	public List<MessageSender> listMessageSenders() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		List<MessageSender> messagesenders = null;
		try {
			// Empty when no senders exist.
			messagesenders = hibernateSessionWrapper.getSession().createCriteria(MessageSender.class).list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return messagesenders;
	}
	

	public Set<MessageSender> selectMessageSenderList() {
		return null;
	}
	
}
