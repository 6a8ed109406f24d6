/*
 * Handles MessageDataContent rows through Hibernate: persist inserts, session.get loads by id,
 * merge updates, delete removes by id or by instance, and an unrestricted Criteria lists them all.
 * Each database method builds its own HibernateSessionWrapper, opening a transaction session for
 * writes and a non-transaction one for reads, and closes it in a finally block. A write flags
 * success only after its Hibernate call returns. HibernateException is printed through
 * ExceptionHandler and rethrown as is.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.MessageDataContent;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;

public class MessageDataContentDAOImpl {

	/**
	 * The caller gets back the instance it passed in once persist succeeded; errors are
	 * printed and rethrown.
	 */
	public MessageDataContent insertMessageDataContent(MessageDataContent messageDataContent) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			session.persist(messageDataContent);
			// Not reached if persist throws, so only a completed persist sets the success flag
			// before the finally close.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

		return messageDataContent;
	}

	/**
	 * Null is returned for an unknown id.
	 */
	public MessageDataContent selectMessageDataContent(int messageDataContentId) {
		MessageDataContent messageDataContent = null;
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			messageDataContent = (MessageDataContent) session.get(MessageDataContent.class, messageDataContentId);
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return messageDataContent;
	}
	
	/**
	 * Returns null without opening a session; listMessageDataContents is the method that fetches
	 * every row.
	 */
	public Set<MessageDataContent> selectMessageDataContentList() {
		return null;
	}
	
	/**
	 * The argument stays detached after merge; errors are logged and rethrown.
	 */
	public void updateMessageDataContent(MessageDataContent messageDataContent) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			session.merge(messageDataContent);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	public void deleteMessageDataContent(int messageDataContentId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// selectMessageDataContent opens a separate non-transaction wrapper, so this row was
			// loaded outside the transaction session that deletes it, and is null for an unknown
			// id.
			MessageDataContent messageDataContent = this.selectMessageDataContent(messageDataContentId);
			Session session = hibernateSessionWrapper.getSession();
			session.delete(messageDataContent);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception exception) {
			// Non-Hibernate exceptions are printed and swallowed: the flag stays unset and the
			// caller gets a normal return.
			ExceptionHandler.displayOnConsole(exception);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Any exception from delete is logged and rethrown.
	 */
	public void deleteMessageDataContent(MessageDataContent messageDataContent) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			session.delete(messageDataContent);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			// Non-Hibernate exceptions are wrapped in a RuntimeException, unlike the int overload,
			// which prints and swallows them.
			throw new RuntimeException(exception);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Covers the cast of the raw List returned by criteria.list().
	 */
	@SuppressWarnings("unchecked")
	public List<MessageDataContent> listMessageDataContents() {
		List<MessageDataContent> messageDataContentList = null;
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			Criteria criteria = session.createCriteria(MessageDataContent.class);
			// With no restrictions, every MessageDataContent row is returned; an empty table gives
			// an empty list.
			messageDataContentList = (List<MessageDataContent>) criteria.list();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return messageDataContentList;
	}
}
