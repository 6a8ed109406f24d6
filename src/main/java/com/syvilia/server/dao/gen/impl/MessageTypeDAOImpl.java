/*
 * Stores and reads MessageType rows and their per-language MessageTypeText rows through Hibernate,
 * with one short-lived HibernateSessionWrapper per call. Writes open a transaction session, run
 * persist, merge or delete, and call flagTransactionSuccessful only after that operation returns,
 * so closeTransactionSession in finally finds the flag unset whenever it failed. Reads open a
 * non-transaction session and either fetch by primary key with get or build a Criteria of
 * Restrictions.eq terms, using uniqueResult where at most one row should match. The id-based
 * deletes first call a select method of this class, so two wrappers are open at once, and the
 * object handed to delete comes from a session that has already closed.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.MessageType;
import com.syvilia.server.domain.gen.MessageTypeText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Every method opens its own HibernateSessionWrapper and closes it in finally, so each call is a
 * separate unit of work. Hibernate errors go to ExceptionHandler.displayOnConsole and are
 * rethrown.
 */
public class MessageTypeDAOImpl {
	
	/**
	 * Returns the instance it was given once persist succeeded.
	 */
	public MessageType insertMessageType(final MessageType messageType) {
		// The open call sits before the try, so if opening fails the finally block is skipped and
		// nothing is closed; getSession is used only after this open.
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
        	// persist makes the caller's own object managed rather than a copy, so whatever
        	// identifier Hibernate assigns lands on the same reference that is returned below.
        	hibernateSessionWrapper.getSession().persist(messageType);
        	// Reached only when persist did not throw; on an exception the flag stays unset when
        	// finally closes the session.
        	hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return messageType;
	}
	
	/**
	 * Returns null when no row has this id.
	 * The session is closed before the caller gets the object, so
	 * associations not loaded here can't be lazily loaded afterwards.
	 */
	public MessageType selectMessageType(final int messageTypeId) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		final MessageType messageType;
		try {
			// get looks up by primary key, with the int autoboxed to Integer, so the MessageType
			// mapping needs an Integer-compatible identifier.
			messageType = (MessageType) hibernateSessionWrapper.getSession().get(MessageType.class, messageTypeId);
			return messageType;
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * merge copies this object's state onto an instance managed by the new session and returns
	 * that instance, which is dropped here; the caller's object stays detached, and an object with
	 * no matching row is inserted rather than updated.
	 */
	public void updateMessageType(final MessageType messageType) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(messageType);
        	hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
		
	/**
	 * The row is loaded through selectMessageType, which opens and closes its own wrapper, and is
	 * then deleted in this transaction. Any exception from an unknown id or from the delete,
	 * is logged, and a HibernateException is rethrown.
	 */
	public void deleteMessageType(final int messageTypeId) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// The lookup runs inside this try, so any failure in it reaches the same catch blocks,
			// and the transaction session is still closed by finally.
			final MessageType messageType = selectMessageType(messageTypeId);
        	// The object comes from the lookup's session, which is already closed, so this session
        	// deletes an instance it did not load itself.
        	hibernateSessionWrapper.getSession().delete(messageType);
        	hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} catch (final Exception e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Unlike the id overload, an exception that is not a HibernateException is logged and then
	 * wrapped in a RuntimeException, so the caller sees every failure; the argument need not
	 * belong to this session.
	 */
	public void deleteMessageType(final MessageType messageType) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
        	hibernateSessionWrapper.getSession().delete(messageType);
        	hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} catch (final Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * An empty list means no rows.
	 */
	public List<MessageType> listMessageTypes() {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// A Criteria with no restriction selects every MessageType row.
			final Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(MessageType.class);
			final List<MessageType> messageTypes = criteria.list();
			return messageTypes;
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Follows insertMessageType, but a non-Hibernate exception from persist is logged and wrapped
	 * in a RuntimeException, whereas insertMessageType lets such exceptions pass without logging.
	 */
	public MessageTypeText insertMessageTypeText(final MessageTypeText messageTypeText) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
        	hibernateSessionWrapper.getSession().persist(messageTypeText);
        	hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} catch (final Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		
		return messageTypeText;
	}

	/**
	 * Finds the text by its messageTypeTextId property through a Criteria query instead of
	 * session.get, in a fresh session on each call.
	 */
	public MessageTypeText selectMessageTypeText(final int messageTypeTextId) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(MessageTypeText.class).add(Restrictions.eq("messageTypeTextId", messageTypeTextId));
			// uniqueResult throws when more than one row matches, and that is caught and rethrown, so null
			// means no match.
			MessageTypeText messageTypeText = (MessageTypeText) criteria.uniqueResult();
			return messageTypeText;
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Both restrictions compare the many-to-one associations by the identifiers of the given
	 * MessageType and LanguageCulture, and Criteria joins them with AND.
	 */
	public MessageTypeText selectMessageTypeText(final MessageType messageType, final LanguageCulture languageCulture) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(MessageTypeText.class).add(Restrictions.eq("messageType", messageType)).add(Restrictions.eq("languageCulture", languageCulture));
			// At most one text is expected per message type and language culture; a second match
			// is printed and rethrown by the catch below.
			MessageTypeText messageTypeText = (MessageTypeText) criteria.uniqueResult();
			return messageTypeText;
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * As in updateMessageType, merge works on a copy managed by this session and discards the
	 * return value, so later changes to the argument are not tracked.
	 */
	public void updateMessageTypeText(final MessageTypeText messageTypeText) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(messageTypeText);
        	hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Same order as deleteMessageType(int): the lookup through selectMessageTypeText runs in its
	 * own wrapper inside this try, and only a HibernateException is rethrown; any other exception
	 * is logged, and the method then returns without rethrowing.
	 */
	public void deleteMessageTypeText(final int messageTypeTextId) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			final MessageTypeText messageTypeText = selectMessageTypeText(messageTypeTextId);
        	hibernateSessionWrapper.getSession().delete(messageTypeText);
        	hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} catch (final Exception e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Non-Hibernate exceptions are logged and wrapped in a RuntimeException, so unlike the id
	 * overload the caller gets every failure.
	 */
	public void deleteMessageTypeText(final MessageTypeText messageTypeText) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
        	hibernateSessionWrapper.getSession().delete(messageTypeText);
        	hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} catch (final Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Returns every text whose messageType association holds the given type's identifier, or an
	 * empty list when there are none.
	 */
	public List<MessageTypeText> listMessageTypeTexts(final MessageType messageType) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			final Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(MessageTypeText.class).add(Restrictions.eq("messageType", messageType));
			final List<MessageTypeText> messageTypeTexts = criteria.list();
			return messageTypeTexts;
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	public Set<MessageType> selectMessageTypeList() {
		return null;
	}

	
	    
	/**
	 * Looks up by the messageTypeEnum string; no match yields null, and several types sharing the value
	 * make uniqueResult throw.
	 */
	public MessageType selectMessageTypeByMessageTypeEnum(String messageTypeEnum){
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria= hibernateSessionWrapper.getSession().createCriteria(MessageType.class).add(Restrictions.eq("messageTypeEnum", messageTypeEnum) );
			MessageType messageType = (MessageType) criteria.uniqueResult();
			return messageType;
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	
	}

	/**
	 * Matches on the text's messageTypeName within one language culture, not on the message type;
	 * more than one match is printed and rethrown.
	 */
	public MessageTypeText selectMessageTypeText(LanguageCulture languageCulture, String messageTypeName) {
		final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// The two terms are joined with AND, so a text with this name in another language
			// culture does not match.
			Criteria criteria= hibernateSessionWrapper.getSession().createCriteria(MessageTypeText.class).add(Restrictions.eq("languageCulture", languageCulture)).add(Restrictions.eq("messageTypeName", messageTypeName));
			MessageTypeText messageTypeText = (MessageTypeText) criteria.uniqueResult();
			return messageTypeText;
		} catch (final HibernateException ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw ex;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
}
