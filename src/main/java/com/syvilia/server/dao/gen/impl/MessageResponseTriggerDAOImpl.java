/*
 * Stores and queries message response triggers and their per-language texts through
 * HibernateSessionWrapper sessions. Writes go through a transaction session whose success flag is
 * set only after persist, merge or delete returns, and reads go through a non-transaction session.
 * Trigger texts are found by id, by trigger plus language culture, or by language culture plus
 * trigger name, and triggers by id or by their enum string. Deleting by id composes a select, in
 * its own session, with a delete in the outer one. No fields exist, so calls share no state.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.MessageResponseTrigger;
import com.syvilia.server.domain.gen.MessageResponseTriggerText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Every method opens its own wrapper and closes it in finally. Exceptions are printed and
 * rethrown.
 */
public class MessageResponseTriggerDAOImpl  {

	/**
	* Inserts a MessageResponseTrigger to the DB
	**/ 
	public MessageResponseTrigger insertMessageResponseTrigger(MessageResponseTrigger messagerespconditions) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// A new wrapper per call makes each insert a separate transaction, even when a caller
		// inserts several triggers in a row.
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(messagerespconditions);
			// Set only after persist returns, so a failed persist leaves the flag unset when
			// closeTransactionSession runs in finally.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		// The argument comes back only once persist succeeded.
		return messagerespconditions;
	}

	/**
	* Reads a MessageResponseTrigger from the DB
	**/ 
	public MessageResponseTrigger selectMessageResponseTrigger(int messageResponseTriggerId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		MessageResponseTrigger messagerespconditions = null;
		try {
			// Session.get gives null when no row has this id.
			messagerespconditions = (MessageResponseTrigger) hibernateSessionWrapper.getSession().get(MessageResponseTrigger.class, messageResponseTriggerId);
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return messagerespconditions;
	}

	/**
	* Updates a MessageResponseTrigger in the DB
	**/ 
	public void updateMessageResponseTrigger(MessageResponseTrigger messagerespconditions) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// merge returns a managed copy that is discarded here, so the caller's trigger object
			// stays detached.
			hibernateSessionWrapper.getSession().merge(messagerespconditions);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	* Deletes a MessageResponseTrigger from the DB
	**/ 
	public void deleteMessageResponseTrigger(int messageResponseTriggerId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// selectMessageResponseTrigger opens and closes its own non-transaction session while
			// this transaction session stays open, and its result, null for an unknown id, goes
			// straight to delete.
			MessageResponseTrigger messagerespconditions = selectMessageResponseTrigger(messageResponseTriggerId);
			hibernateSessionWrapper.getSession().delete(messagerespconditions);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			// Any non-Hibernate runtime exception is printed and swallowed, so the caller gets a
			// normal return with the success flag never set.
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * No lookup is done; the identifier carried by the given trigger decides which row delete
	 * targets.
	 */
	public void deleteMessageResponseTrigger(MessageResponseTrigger messagerespconditions) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(messagerespconditions);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Wrapped and thrown, so every failure of this overload reaches the caller, unlike the
			// delete by id.
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	* Lists all MessageResponseTrigger
	**/ 
	public List<MessageResponseTrigger> listMessageResponseTriggers() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		List<MessageResponseTrigger> messagerespconditions = null;
		try {
			// Every trigger row. The list is empty when none exist.
			messagerespconditions = hibernateSessionWrapper.getSession().createCriteria(MessageResponseTrigger.class).list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		// The raw list from Criteria is returned as a typed list; its elements are triggers
		// because the criteria targets MessageResponseTrigger.
		return messagerespconditions;
	}
	
		/**
	* Inserts a MessageResponseTriggerText to the DB
	**/ 
	public MessageResponseTriggerText insertMessageResponseTriggerText(MessageResponseTriggerText messagerespconditionstext) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(messagerespconditionstext);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Besides HibernateException, any other runtime exception during persist is wrapped
			// and rethrown, so the text is returned only after a successful persist.
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return messagerespconditionstext;
	}

	/**
	* Reads a MessageResponseTriggerText from the DB
	**/ 
	public MessageResponseTriggerText selectMessageResponseTriggerText(int messageResponseTriggerTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		MessageResponseTriggerText messagerespconditionstext = null;
		try {
			// The id is matched through a Criteria restriction instead of Session.get;
			// uniqueResult gives null for no match and throws for more than one.
			messagerespconditionstext = (MessageResponseTriggerText) hibernateSessionWrapper.getSession().createCriteria(MessageResponseTriggerText.class)
				.add(Restrictions.eq("messageResponseTriggerTextId", messageResponseTriggerTextId))
				.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return messagerespconditionstext;
	}

	/**
	 * Both arguments are compared as association properties of MessageResponseTriggerText,
	 * returning the text for that trigger in that language culture, or null when none is stored.
	 */
	public MessageResponseTriggerText selectMessageResponseTriggerText(MessageResponseTrigger messagerespconditions,
					LanguageCulture languageCulture) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		MessageResponseTriggerText messageResponseTriggerText = null;
		try {
			// Expects at most one text per trigger and language culture. Duplicates make
			// uniqueResult throw NonUniqueResultException, which is printed and rethrown.
			messageResponseTriggerText = (MessageResponseTriggerText) hibernateSessionWrapper.getSession().createCriteria(MessageResponseTriggerText.class)
					.add(Restrictions.eq("messageResponseTrigger", messagerespconditions))
					.add(Restrictions.eq("languageCulture", languageCulture))
					.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return messageResponseTriggerText;
	}

	/**
	* Updates a MessageResponseTriggerText in the DB
	**/ 
	public void updateMessageResponseTriggerText(MessageResponseTriggerText messagerespconditionstext) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// merge leaves the passed text detached; the managed copy it returns is not kept.
			hibernateSessionWrapper.getSession().merge(messagerespconditionstext);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	* Deletes a MessageResponseTriggerText from the DB
	**/ 
	public void deleteMessageResponseTriggerText(int messageResponseTriggerTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// Loaded through selectMessageResponseTriggerText by id, in a session that call opens
			// and closes, before this session deletes it.
			MessageResponseTriggerText messagerespconditionstext = selectMessageResponseTriggerText(messageResponseTriggerTextId);
			hibernateSessionWrapper.getSession().delete(messagerespconditionstext);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			// Printed only, so a non-Hibernate failure returns to the caller as if the delete had
			// succeeded.
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	public void deleteMessageResponseTriggerText(MessageResponseTriggerText messagerespconditionstext) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(messagerespconditionstext);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Wrapped and thrown, so callers of this overload see every failure.
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	* Lists all MessageResponseTriggerText with a selected Foreign Key
	**/ 
	public List<MessageResponseTriggerText> listMessageResponseTriggerTexts(MessageResponseTrigger messagerespconditions) {
		// No language culture restriction is added, so texts in all language cultures for the
		// given trigger come back together.
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		List<MessageResponseTriggerText> messagerespconditionstexts = null;
		try {
			// An empty list means the trigger has no texts.
			messagerespconditionstexts = hibernateSessionWrapper.getSession().createCriteria(MessageResponseTriggerText.class)
				.add(Restrictions.eq("messageResponseTrigger", messagerespconditions))
				.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return messagerespconditionstexts;
	}
	
		/**
		 * Works from the other side of the trigger-plus-culture lookup: a language culture and the
		 * trigger name lead to the text row, or to null when nothing matches.
		 */
		public MessageResponseTriggerText selectMessageResponseTriggerText(LanguageCulture languageCulture,
																			String messageResponseTriggerName) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		MessageResponseTriggerText messageResponseTriggerText = null;
		try {
			// Exact match on messageResponseTriggerName within one language culture. If the same
			// name appears twice for that culture, uniqueResult throws and the exception is rethrown.
			messageResponseTriggerText = (MessageResponseTriggerText) hibernateSessionWrapper.getSession()
				.createCriteria(MessageResponseTriggerText.class)
				.add(Restrictions.eq("languageCulture", languageCulture))
				.add(Restrictions.eq("messageResponseTriggerName", messageResponseTriggerName))
				.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return messageResponseTriggerText;
	}
	
			/**
			 * Finds a trigger by its enum string instead of its id; null comes back when no
			 * trigger carries that string.
			 */
			public MessageResponseTrigger selectMessageResponseTrigger(
					String messageResponseConditionEnum) {
				HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
				hibernateSessionWrapper.openNonTransactionSession();
				MessageResponseTrigger messageResponseConditions = null;
				try {
					// The parameter is compared against the messageResponseTriggerEnum property.
					// The string literal must follow any rename of that property, or the query
					// fails at run time and the exception is rethrown.
					messageResponseConditions = (MessageResponseTrigger) hibernateSessionWrapper.getSession()
						.createCriteria(MessageResponseTrigger.class)
						.add(Restrictions.eq("messageResponseTriggerEnum", messageResponseConditionEnum))
						.uniqueResult();
				} catch (HibernateException e) {
					ExceptionHandler.displayOnConsole(e);
					throw e;
				} finally {
					hibernateSessionWrapper.closeNonTransactionSession();
				}
				return messageResponseConditions;
			}

	public Set<MessageResponseTrigger> selectMessageResponseTriggerList() {
		return null;
	}
	
}
