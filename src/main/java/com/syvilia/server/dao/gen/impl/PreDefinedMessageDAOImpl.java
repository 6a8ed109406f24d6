/*
 * Stores, loads, updates, deletes and lists predefined messages and their per-language texts
 * through Hibernate. Messages can also be found by event, event role and message code, or by
 * event, event role and sequence. Each method builds a new HibernateSessionWrapper, makes one
 * Session call in try and closes it in finally, so nothing is shared between calls. Writes use a
 * transaction session and call flagTransactionSuccessful only after the Session call has returned.
 * Reads use a non-transaction session, so the results are detached by the time they are returned.
 * The delete-by-id methods load their target through a select method that runs in its own,
 * separate session.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.PreDefinedMessage;
import com.syvilia.server.domain.gen.PreDefinedMessageText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class PreDefinedMessageDAOImpl {
	
	/**
	 * Returns the argument itself, once persist succeeded. A HibernateException is printed and
	 * rethrown, while other runtime exceptions still propagate once the session is closed.
	 */
	public PreDefinedMessage insertPreDefinedMessage(PreDefinedMessage pPreDefinedMessage) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Opening happens outside the try, so an exception while opening skips the finally and no
		// close is attempted.
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(pPreDefinedMessage);
			// This line is skipped whenever persist throws, so the wrapper is closed without the
			// success flag in that case.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			// Rethrowing the caught object keeps its Hibernate type for callers after it has been
			// printed.
			throw pException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return pPreDefinedMessage;
	}
	
	public PreDefinedMessage selectPreDefinedMessage(int pPreDefinedMessageId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// The int id is autoboxed to an Integer for get, which returns null when no row has
			// that id.
			return (PreDefinedMessage) hibernateSessionWrapper.getSession().get(PreDefinedMessage.class, pPreDefinedMessageId);
		}  catch (HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		} 
	}
	
	public void updatePreDefinedMessage(PreDefinedMessage pPreDefinedMessage) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// merge returns a separate managed copy, which is ignored here. The argument stays
			// detached and does not receive state that is set only on that copy.
			hibernateSessionWrapper.getSession().merge(pPreDefinedMessage);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	public void deletePreDefinedMessage(int pPreDefinedMessageId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// This load runs in its own non-transaction session, which closes before delete is
			// called here. The message passed to delete is therefore detached, and it is null if
			// the id is absent.
			PreDefinedMessage preDefinedMessage = selectPreDefinedMessage(pPreDefinedMessageId);
			hibernateSessionWrapper.getSession().delete(preDefinedMessage);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} catch (Exception pException) {
			ExceptionHandler.displayOnConsole(pException);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	public void deletePreDefinedMessage(PreDefinedMessage pPreDefinedMessage) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// delete accepts a detached instance and locates the row by its identifier.
			hibernateSessionWrapper.getSession().delete(pPreDefinedMessage);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} catch (Exception pException) {
			// Other exceptions are wrapped in a RuntimeException with the original as cause, which
			// differs from the id overload's print-only handling.
			ExceptionHandler.displayOnConsole(pException);
			throw new RuntimeException(pException);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	public List<PreDefinedMessage> listPreDefinedMessages() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// The whole result is read into memory before the session closes. No rows give an
			// empty list.
			return hibernateSessionWrapper.getSession().createCriteria(PreDefinedMessage.class).list();
		}  catch (HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		} 
	}
	
	/**
	 * Unlike insertPreDefinedMessage, this method also catches non-Hibernate exceptions and
	 * rethrows them wrapped in a RuntimeException.
	 */
	public PreDefinedMessageText insertPreDefinedMessageText(PreDefinedMessageText pPreDefinedMessageText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// persist turns the argument itself into a managed instance, so returning the same
			// reference gives the caller that entity.
			hibernateSessionWrapper.getSession().persist(pPreDefinedMessageText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} catch (Exception pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw new RuntimeException(pException);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return pPreDefinedMessageText;
	}
	
	/**
	 * The text is found by a criteria restriction on preDefinedMessageTextId, not by get, so the
	 * lookup goes through a query.
	 */
	public PreDefinedMessageText selectPreDefinedMessageText(int pPreDefinedMessageTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// uniqueResult gives null for no match. Two or more matches raise
			// NonUniqueResultException, which is caught here and rethrown.
			return (PreDefinedMessageText) hibernateSessionWrapper.getSession().createCriteria(PreDefinedMessageText.class).add(Restrictions.eq("preDefinedMessageTextId", pPreDefinedMessageTextId)).uniqueResult();
		}  catch (HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		} 
	}
	
	/**
	 * At most one text is expected per message and language culture. Duplicates surface as a rethrown exception.
	 */
	public PreDefinedMessageText selectPreDefinedMessageText(PreDefinedMessage pPreDefinedMessage, LanguageCulture pLanguageCulture) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// The two restrictions are combined with AND, and each association is compared by the
			// identifier of the entity passed in. A message with no text for that language culture
			// gives null.
			return (PreDefinedMessageText) hibernateSessionWrapper.getSession().createCriteria(PreDefinedMessageText.class).add(Restrictions.eq("preDefinedMessage", pPreDefinedMessage)).add(Restrictions.eq("languageCulture", pLanguageCulture)).uniqueResult();
		}  catch (HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		} 
	}
	
	public void updatePreDefinedMessageText(PreDefinedMessageText pPreDefinedMessageText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// The merged copy is not returned, so the caller keeps a detached object.
			hibernateSessionWrapper.getSession().merge(pPreDefinedMessageText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	public void deletePreDefinedMessageText(int pPreDefinedMessageTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// The text comes from a separate session that has already closed. An absent id passes
			// null to delete.
			PreDefinedMessageText preDefinedMessageText = selectPreDefinedMessageText(pPreDefinedMessageTextId);
			hibernateSessionWrapper.getSession().delete(preDefinedMessageText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} catch (Exception pException) {
			ExceptionHandler.displayOnConsole(pException);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	public void deletePreDefinedMessageText(PreDefinedMessageText pPreDefinedMessageText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// delete accepts a detached instance and deletes the row with that instance's
			// identifier.
			hibernateSessionWrapper.getSession().delete(pPreDefinedMessageText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} catch (Exception pException) {
			// Unlike the id overload, failures other than HibernateException reach the caller as a
			// RuntimeException that wraps the original.
			ExceptionHandler.displayOnConsole(pException);
			throw new RuntimeException(pException);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	public List<PreDefinedMessageText> listPreDefinedMessageTexts(PreDefinedMessage pPreDefinedMessage) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// The list is filtered on the message's identifier and fully read before the session
			// closes. A message without texts gives an empty list.
			return hibernateSessionWrapper.getSession().createCriteria(PreDefinedMessageText.class).add(Restrictions.eq("preDefinedMessage", pPreDefinedMessage)).list();
		}  catch (HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		} 
	}
	
	/**
	 * The combination of event, event role and message code is expected to be unique. A duplicate
	 * combination makes uniqueResult throw, which is printed and rethrown.
	 */
	public PreDefinedMessage selectPreDefinedMessage(Event pEvent, EventRole pEventRole, String pMessageCode) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// Three AND-combined restrictions must all match. Event and role are compared by
			// identifier, and the code by string equality as the database evaluates it. No match
			// gives null.
			return (PreDefinedMessage) hibernateSessionWrapper.getSession().createCriteria(PreDefinedMessage.class).add(Restrictions.eq("event", pEvent)).add(Restrictions.eq("eventRole", pEventRole)).add(Restrictions.eq("messageCode", pMessageCode)).uniqueResult();
		}  catch (HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		} 
	}
	
	/**
	 * The combination of event, event role and sequence must match at most one message. Duplicate
	 * sequences within the same event and role make uniqueResult throw rather than return one of the messages.
	 */
	public PreDefinedMessage selectPreDefinedMessage(Event pEvent, EventRole pEventRole, int pSequence) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// For example, passing sequence 2 returns the single message with that event, role and
			// sequence 2, or null if none has it. The int is autoboxed for the restriction.
			return (PreDefinedMessage) hibernateSessionWrapper.getSession().createCriteria(PreDefinedMessage.class).add(Restrictions.eq("event", pEvent)).add(Restrictions.eq("eventRole", pEventRole)).add(Restrictions.eq("sequence", pSequence)).uniqueResult();
		}  catch (HibernateException pException) {
			ExceptionHandler.displayOnConsole(pException);
			throw pException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		} 
	}
	
	/* Business Operations */
	public Set<PreDefinedMessage> selectPreDefinedMessageList() {
		return null;
	}
}
