/*
 * Provides insert, load-by-id, update, delete and list-all access to MessageDataAttachment rows
 * through Hibernate. Every database method opens its own HibernateSessionWrapper, a transaction
 * session for writes and a non-transaction session for reads, and closes it in finally, so nothing
 * is shared between calls. Writes call flagTransactionSuccessful only once the persist, merge or
 * delete has returned. The delete by id first loads the row with selectMessageDataAttachment,
 * which opens a second wrapper of its own.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.MessageDataAttachment;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;

public class MessageDataAttachmentDAOImpl {

	/**
	 * Returns the argument unchanged once persist succeeded; a failure is logged to
	 * the console and rethrown.
	 */
	public MessageDataAttachment insertMessageDataAttachment(MessageDataAttachment messageDataAttachment) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Opened outside the try, so an exception while opening reaches the caller without the
		// finally close running.
		hibernateSessionWrapper.openTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			session.persist(messageDataAttachment);
			// Skipped when persist throws, so the flag is set only for a completed persist.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

		return messageDataAttachment;
	}

	/**
	 * A null result covers a missing row.
	 */
	public MessageDataAttachment selectMessageDataAttachment(int messageDataAttachmentId) {
		MessageDataAttachment messageDataAttachment = null;
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			messageDataAttachment = (MessageDataAttachment) session.get(MessageDataAttachment.class, messageDataAttachmentId);
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return messageDataAttachment;
	}
	
	/**
	 * Returns null and never opens a session; listMessageDataAttachments is the method that
	 * queries all rows.
	 */
	public Set<MessageDataAttachment> selectMessageDataAttachmentList() {
		return null;
	}
	
	/**
	 * merge copies the argument's state onto a managed instance and the returned copy is
	 * discarded, so the argument itself does not become attached.
	 */
	public void updateMessageDataAttachment(MessageDataAttachment messageDataAttachment) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			session.merge(messageDataAttachment);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	public void deleteMessageDataAttachment(int messageDataAttachmentId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// An unknown id gives null here, and that value goes straight into delete; the catches
			// below decide how any resulting failure is handled.
			MessageDataAttachment messageDataAttachment = this.selectMessageDataAttachment(messageDataAttachmentId);
			Session session = hibernateSessionWrapper.getSession();
			session.delete(messageDataAttachment);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception exception) {
			// Non-Hibernate exceptions are printed and swallowed here, leaving the success flag
			// unset while the method returns normally.
			ExceptionHandler.displayOnConsole(exception);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Exceptions of any type from delete are logged and rethrown.
	 */
	public void deleteMessageDataAttachment(MessageDataAttachment messageDataAttachment) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			session.delete(messageDataAttachment);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw new RuntimeException(exception);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Needed for the cast of the raw List that criteria.list() returns.
	 */
	@SuppressWarnings("unchecked")
	public List<MessageDataAttachment> listMessageDataAttachments() {
		List<MessageDataAttachment> messageDataAttachmentList = null;
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			Criteria criteria = session.createCriteria(MessageDataAttachment.class);
			// The unrestricted Criteria returns every attachment row; an empty table gives an
			// empty list rather than null.
			messageDataAttachmentList = (List<MessageDataAttachment>) criteria.list();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return messageDataAttachmentList;
	}
}
