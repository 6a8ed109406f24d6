/*
 * Maps Message rows to Hibernate calls: persist to insert, session.get to load by id, merge to
 * update, delete by id or by instance, and an unrestricted Criteria to list them all. Each method
 * that reaches the database creates its own HibernateSessionWrapper. Writes use a transaction
 * session and reads a non-transaction one, and the session is closed in a finally block. Writes
 * flag success only after the Hibernate call returns. HibernateException is printed through
 * ExceptionHandler and rethrown.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Message;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;

public class MessageDAOImpl {

	/**
	 * The same instance comes back only once persist succeeded, because errors are logged and
	 * rethrown.
	 */
	public Message insertMessage(Message message) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			session.persist(message);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

		return message;
	}

	/**
	 * Null means no row with this id.
	 */
	public Message selectMessage(int messageId) {
		Message message = null;
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			message = (Message) session.get(Message.class, messageId);
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return message;
	}
	
	/**
	 * Returns null without opening a session; listMessages is the method that runs a query for all
	 * messages.
	 */
	public Set<Message> selectMessageList() {
		return null;
	}
	
	/**
	 * merge leaves the argument detached; failures are logged and rethrown.
	 */
	public void updateMessage(Message message) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			session.merge(message);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	public void deleteMessage(int messageId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// selectMessage runs in its own wrapper and non-transaction session, so the message
			// handed to delete was loaded outside this transaction, and it is null when no row has
			// this id.
			Message message = this.selectMessage(messageId);
			Session session = hibernateSessionWrapper.getSession();
			session.delete(message);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	public void deleteMessage(Message message) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			session.delete(message);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			// Here a non-Hibernate exception is wrapped in a RuntimeException, whereas the int
			// overload swallows it.
			throw new RuntimeException(exception);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Covers the cast of the raw List returned by criteria.list().
	 */
	@SuppressWarnings("unchecked")
	public List<Message> listMessages() {
		List<Message> messageList = null;
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			Criteria criteria = session.createCriteria(Message.class);
			// No restrictions are added, so every Message row is returned; an empty table gives an
			// empty list.
			messageList = (List<Message>) criteria.list();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return messageList;
	}
}
