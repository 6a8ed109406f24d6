/*
 * Stores, loads, updates, deletes and queries MessageBatch rows through Hibernate, along with the
 * MessageBatchText rows found by batch, LanguageCulture or messageBatchName. Every method that
 * reaches the database builds a fresh HibernateSessionWrapper. Writes open a transaction session
 * and reads open a non-transaction session, and each closes the same kind in a finally block, so
 * no session is kept on the class or shared between calls. Writes call flagTransactionSuccessful
 * only after the Hibernate call returns, so a thrown exception leaves it unset. HibernateException
 * is printed through ExceptionHandler and rethrown unchanged.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.MessageBatch;
import com.syvilia.server.domain.gen.MessageBatchText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

/**
 * Every method here opens and closes its own session, and logs errors and rethrows them.
 */
public class MessageBatchDAOImpl {

	/**
	 * Returns the instance it was given once persist succeeded.
	 */
	public MessageBatch insertMessageBatch(MessageBatch messageBatch) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// The session is opened before the try, so if opening throws, neither the catch nor the
		// finally runs and no close is attempted.
		hibernateSessionWrapper.openTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			session.persist(messageBatch);
			// Reached only when persist returned normally; an exception skips it and goes to the
			// catch, while the finally block still closes the session either way.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

		return messageBatch;
	}

	/**
	 * Null means no batch with this id.
	 */
	public MessageBatch selectMessageBatch(int messageBatchId) {
		MessageBatch messageBatch = null;
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			messageBatch = (MessageBatch) session.get(MessageBatch.class, messageBatchId);
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return messageBatch;
	}
	
	/**
	 * Returns null without opening a session or running a query; listMessageBatchs is the method
	 * that fetches all batches.
	 */
	public Set<MessageBatch> selectMessageBatchList() {
		return null;
	}
	
	/**
	 * merge copies the argument's state onto a session-managed instance and the copy it returns is
	 * discarded, so the caller's object does not become attached; a HibernateException is printed
	 * and rethrown.
	 */
	public void updateMessageBatch(MessageBatch messageBatch) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			session.merge(messageBatch);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * If no batch has this id, selectMessageBatch returns null and the delete throws; the error is
	 * logged and not rethrown.
	 */
	public void deleteMessageBatch(int messageBatchId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// selectMessageBatch builds its own wrapper and non-transaction session, so the batch
			// handed to delete below was loaded outside this transaction session.
			MessageBatch messageBatch = this.selectMessageBatch(messageBatchId);
			Session session = hibernateSessionWrapper.getSession();
			session.delete(messageBatch);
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

	/**
	 * Any exception from delete, including one caused by a null argument, is logged and rethrown.
	 */
	public void deleteMessageBatch(MessageBatch messageBatch) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			session.delete(messageBatch);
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
	public List<MessageBatch> listMessageBatchs() {
		List<MessageBatch> messageBatchList = null;
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			// With no restrictions added, the Criteria selects every MessageBatch row; an empty
			// table gives an empty list rather than null.
			Criteria criteria = session.createCriteria(MessageBatch.class);
			messageBatchList = (List<MessageBatch>) criteria.list();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return messageBatchList;
	}
	
	/**
	 * Same flow as insertMessageBatch, except that a non-Hibernate exception from persist is
	 * printed and wrapped in a RuntimeException instead of passing through unwrapped.
	 */
	public MessageBatchText insertMessageBatchText(MessageBatchText messageBatchText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			session.persist(messageBatchText);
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

		return messageBatchText;
	}

	/**
	 * Finds the text with a Criteria equality on its messageBatchTextId property instead of
	 * session.get; uniqueResult returns null when nothing matches. Because the return sits inside
	 * the try, the finally block still closes the session before the value reaches the caller.
	 */
	public MessageBatchText selectMessageBatchText(int messageBatchTextId) {
		MessageBatchText messageBatchText = null;
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			Criteria criteria = session.createCriteria(MessageBatchText.class);
			criteria.add(Restrictions.eq("messageBatchTextId", messageBatchTextId)); 
			return (MessageBatchText) criteria.uniqueResult();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * uniqueResult throws when more than one text matches the batch and culture; that is logged
	 * here and rethrown.
	 */
	public MessageBatchText selectMessageBatchText(MessageBatch messageBatch, LanguageCulture languageCulture) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			Criteria criteria = session.createCriteria(MessageBatchText.class);
			criteria.add(Restrictions.eq("messageBatch", messageBatch)); 
			// Restrictions added to one Criteria are ANDed, so a row must match both the batch and
			// the culture.
			criteria.add(Restrictions.eq("languageCulture", languageCulture)); 
			return (MessageBatchText) criteria.uniqueResult();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Same merge-based update as updateMessageBatch: the managed copy returned by merge is dropped
	 * and the argument is left as it was passed.
	 */
	public void updateMessageBatchText(MessageBatchText messageBatchText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			session.merge(messageBatchText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	public void deleteMessageBatchText(int messageBatchTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// Loaded through selectMessageBatchText(int), which opens and closes its own
			// non-transaction wrapper, so an unknown id yields null here. The catches below handle
			// whatever delete then does: a HibernateException is rethrown and any other exception
			// is printed and swallowed.
			MessageBatchText messageBatchText = this.selectMessageBatchText(messageBatchTextId);
			Session session = hibernateSessionWrapper.getSession();
			session.delete(messageBatchText);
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

	public void deleteMessageBatchText(MessageBatchText messageBatchText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			session.delete(messageBatchText);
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
	 * Matches on the batch entity.
	 */
	@SuppressWarnings("unchecked")
	public List<MessageBatchText> listMessageBatchTexts(MessageBatch messageBatch) {
		List<MessageBatchText> messageBatchTextList = null;
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			Criteria criteria = session.createCriteria(MessageBatchText.class);
			criteria.add(Restrictions.eq("messageBatch", messageBatch)); 
			// A batch with no texts gives an empty list, not null.
			messageBatchTextList = (List<MessageBatchText>) criteria.list();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return messageBatchTextList;
	}
	
	/**
	 * Finds a text by culture and messageBatchName. Several matches make uniqueResult throw, which
	 * is logged and rethrown.
	 */
	public MessageBatchText selectMessageBatchText(LanguageCulture languageCulture, String messageBatchName) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Session session = hibernateSessionWrapper.getSession();
			Criteria criteria = session.createCriteria(MessageBatchText.class);
			criteria.add(Restrictions.eq("languageCulture", languageCulture)); 
			// messageBatchName is matched as a property of the text row itself, so this lookup
			// needs no MessageBatch instance; both restrictions must hold.
			criteria.add(Restrictions.eq("messageBatchName", messageBatchName)); 
			return (MessageBatchText) criteria.uniqueResult();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
}
