/*
 * Stores and queries message response codes and their per-language texts through Hibernate
 * sessions obtained from HibernateSessionWrapper. Writes (persist, merge, delete) run inside a
 * transaction session and set the success flag only after the session call returns, while reads
 * run in a non-transaction session. Texts can be found by id, by code plus language culture, or by
 * language culture plus meaning string, and codes by id or by their enum string. The class has no
 * fields, so calls share no state and can be made in any order.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.MessageResponseCode;
import com.syvilia.server.domain.gen.MessageResponseCodeText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Each method builds its own HibernateSessionWrapper and closes it in a finally block, so the close
 * runs whether the work succeeds or throws. Errors are printed and rethrown.
 */
public class MessageResponseCodeDAOImpl  {

	/**
	* Inserts a MessageResponseCode to the DB
	**/ 
	public MessageResponseCode insertMessageResponseCode(MessageResponseCode messagerespcode) {
		// A fresh wrapper per call makes each insert its own unit of work, so two inserts made by
		// one caller are not grouped into a single transaction here.
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(messagerespcode);
			// Reached only if persist returned normally, so when persist throws, the flag is still
			// unset at the time closeTransactionSession runs in finally.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			// HibernateException is unchecked, so the rethrow needs no throws clause and reaches
			// the caller with its original type.
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		// The same reference passed in is returned only once persist succeeded, because the
		// exception is printed and rethrown.
		return messagerespcode;
	}

	/**
	* Reads a MessageResponseCode from the DB
	**/ 
	public MessageResponseCode selectMessageResponseCode(int messageResponseCodeId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// Reads open the non-transaction kind of session and close it with the matching
		// closeNonTransactionSession in finally, and every read method here follows that pairing.
		hibernateSessionWrapper.openNonTransactionSession();
		MessageResponseCode messagerespcode = null;
		try {
			// Session.get returns null when no row has this id.
			messagerespcode = (MessageResponseCode) hibernateSessionWrapper.getSession().get(MessageResponseCode.class, messageResponseCodeId);
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return messagerespcode;
	}

	/**
	* Updates a MessageResponseCode in the DB
	**/ 
	public void updateMessageResponseCode(MessageResponseCode messagerespcode) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// merge copies the argument's state onto an instance managed by this session and
			// returns that managed copy; the copy is dropped here, so the caller's object stays
			// detached after the call.
			hibernateSessionWrapper.getSession().merge(messagerespcode);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	* Deletes a MessageResponseCode from the DB
	**/ 
	public void deleteMessageResponseCode(int messageResponseCodeId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// The lookup goes through selectMessageResponseCode, which opens and closes its own
			// non-transaction session while this transaction session stays open, so delete below
			// receives an object loaded by a different session.
			MessageResponseCode messagerespcode = selectMessageResponseCode(messageResponseCodeId);
			// If no row has the id, the lookup yields null and that null is what delete receives;
			// whatever delete throws is handled by the catch blocks below.
			hibernateSessionWrapper.getSession().delete(messagerespcode);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			// Nothing in the try throws a checked exception, so only non-Hibernate runtime
			// exceptions land here; they are printed but not rethrown, and the caller sees a
			// normal return even though the success flag was never set.
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Deletes the given instance directly with no lookup first, so the instance's identifier alone
	 * decides which row delete targets.
	 */
	public void deleteMessageResponseCode(MessageResponseCode messagerespcode) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(messagerespcode);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Unlike the delete by id, other runtime exceptions are wrapped in a RuntimeException
			// and thrown, so every failure of this method reaches the caller.
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	* Lists all MessageResponseCode
	**/ 
	public List<MessageResponseCode> listMessageResponseCodes() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		List<MessageResponseCode> messagerespcodes = null;
		try {
			// A Criteria with no restriction returns every row. The list is empty when the table
			// is.
			messagerespcodes = hibernateSessionWrapper.getSession().createCriteria(MessageResponseCode.class).list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		// Criteria.list returns a raw List that is handed back as a typed list; its elements are
		// MessageResponseCode because the criteria was built for that class.
		return messagerespcodes;
	}
	
		/**
	* Inserts a MessageResponseCodeText to the DB
	**/ 
	public MessageResponseCodeText insertMessageResponseCodeText(MessageResponseCodeText messageresponsecodetext) {
		// Follows the same flag-then-close order as the code insert, but here an exception outside
		// HibernateException is also wrapped and rethrown.
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(messageresponsecodetext);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return messageresponsecodetext;
	}

	/**
	* Reads a MessageResponseCodeText from the DB
	**/ 
	public MessageResponseCodeText selectMessageResponseCodeText(int messageResponseCodeTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		MessageResponseCodeText messageresponsecodetext = null;
		try {
			// The id is matched through a Criteria restriction rather than Session.get;
			// uniqueResult yields null when no row matches and throws when more than one does.
			messageresponsecodetext = (MessageResponseCodeText) hibernateSessionWrapper.getSession().createCriteria(MessageResponseCodeText.class)
				.add(Restrictions.eq("messageResponseCodeTextId", messageResponseCodeTextId))
				.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return messageresponsecodetext;
	}

	/**
	 * Both arguments are compared against association properties of MessageResponseCodeText, so
	 * the result is the text for that code in that one language culture, or null when none is
	 * stored.
	 */
	public MessageResponseCodeText selectMessageResponseCodeText(MessageResponseCode messageResponseCode,
														LanguageCulture languageCulture) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		MessageResponseCodeText messageResponseCodeText = null;
		try {
			// At most one text should exist per code and language culture. If several match,
			// uniqueResult throws NonUniqueResultException, a HibernateException, which is
			// printed and rethrown.
			messageResponseCodeText = (MessageResponseCodeText) hibernateSessionWrapper.getSession().createCriteria(MessageResponseCodeText.class)
					.add(Restrictions.eq("messageResponseCode", messageResponseCode))
					.add(Restrictions.eq("languageCulture", languageCulture))
					.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return messageResponseCodeText;
	}

	/**
	* Updates a MessageResponseCodeText in the DB
	**/ 
	public void updateMessageResponseCodeText(MessageResponseCodeText messageresponsecodetext) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// As with updating a code, merge leaves the passed text detached and the managed copy
			// it returns is discarded.
			hibernateSessionWrapper.getSession().merge(messageresponsecodetext);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	* Deletes a MessageResponseCodeText from the DB
	**/ 
	public void deleteMessageResponseCodeText(int messageResponseCodeTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// Loaded by id through selectMessageResponseCodeText, in a separate session opened and
			// closed inside that call, before this transaction session deletes it.
			MessageResponseCodeText messageresponsecodetext = selectMessageResponseCodeText(messageResponseCodeTextId);
			hibernateSessionWrapper.getSession().delete(messageresponsecodetext);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			// Printed only, so a non-Hibernate failure here returns to the caller as if the delete
			// had completed.
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	public void deleteMessageResponseCodeText(MessageResponseCodeText messageresponsecodetext) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(messageresponsecodetext);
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
	* Lists all MessageResponseCodeText with a selected Foreign Key
	**/ 
	public List<MessageResponseCodeText> listMessageResponseCodeTexts(MessageResponseCode messageResponseCode) {
		// No language culture restriction is added, so texts in every language culture that belong
		// to the given code are returned together.
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		List<MessageResponseCodeText> messageresponsecodetexts = null;
		try {
			// An empty list means the code has no texts.
			messageresponsecodetexts = hibernateSessionWrapper.getSession().createCriteria(MessageResponseCodeText.class)
				.add(Restrictions.eq("messageResponseCode", messageResponseCode))
				.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return messageresponsecodetexts;
	}
	
		/**
		 * Works in the opposite direction to the code-plus-culture lookup: from a language culture
		 * and the meaning wording it finds the text row, or null when nothing matches.
		 */
		public MessageResponseCodeText selectMessageResponseCodeText(LanguageCulture languageCulture,
																		String messageResponseCodeMeaning) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		MessageResponseCodeText messageResponseCodeText = null;
		try {
			// The meaning string must equal messageResponseCodeMeaning exactly within the given
			// language culture. More than one match makes uniqueResult throw, which is printed and
			// rethrown.
			messageResponseCodeText = (MessageResponseCodeText) hibernateSessionWrapper.getSession()
				.createCriteria(MessageResponseCodeText.class)
				.add(Restrictions.eq("languageCulture", languageCulture))
				.add(Restrictions.eq("messageResponseCodeMeaning", messageResponseCodeMeaning))
				.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return messageResponseCodeText;
	}
	
			/**
			 * Finds a code by its enum string instead of its id; null comes back when no code
			 * carries that string.
			 */
			public MessageResponseCode selectMessageResponseCode(
					String messageResponseCodeEnum) {
				HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
				hibernateSessionWrapper.openNonTransactionSession();
				MessageResponseCode messageResponseCode = null;
				try {
					// The property names given to Restrictions must match the mapped properties. A
					// mismatch fails only at run time, and the caught exception is printed and rethrown.
					messageResponseCode = (MessageResponseCode) hibernateSessionWrapper.getSession()
						.createCriteria(MessageResponseCode.class)
						.add(Restrictions.eq("messageResponseCodeEnum", messageResponseCodeEnum))
						.uniqueResult();
				} catch (HibernateException e) {
					ExceptionHandler.displayOnConsole(e);
					throw e;
				} finally {
					hibernateSessionWrapper.closeNonTransactionSession();
				}
				return messageResponseCode;
			}

	public Set<MessageResponseCode> selectMessageResponseCodeList() {
		return null;
	}
	
}
