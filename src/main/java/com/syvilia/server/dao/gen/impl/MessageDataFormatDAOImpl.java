package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.MessageDataFormat;
import com.syvilia.server.domain.gen.MessageDataFormatText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access object for domain model class MessageDataFormat.
 * @see com.syvilia.server.domain.gen.MessageDataFormat
 */
public class MessageDataFormatDAOImpl {
	/**
	 * Insert a new persistent instance of MessageDataFormat.
	 * @param instance is the object to persist
	 * @return MessageDataFormat, the given object instance.
	 */
	public MessageDataFormat insertMessageDataFormat(MessageDataFormat instance) {
		// Each call builds its own wrapper and session, so no session or transaction is shared
		// between methods or between calls.
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
			hsw.getSession().persist(instance);
			// Reached only when persist returned without throwing. On a HibernateException the
			// flag stays unset, and closeTransactionSession in the finally block still runs.
			hsw.flagTransactionSuccessful();
		} catch (HibernateException he) {
			// The exception is displayed and rethrown.
			ExceptionHandler.displayOnConsole(he);
			throw he;
	    } finally {
	    	hsw.closeTransactionSession();
		}
		return instance;
	}


	/**
	 * Select a persistent instance of MessageDataFormat.
	 * @param id is the id of the object to get
	 * @return MessageDataFormat, the persisted object instance or null.
	 */
	public MessageDataFormat selectMessageDataFormat(int id) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		MessageDataFormat instance = null;
		try {
			// get returns null when no row has this id.
			instance = (MessageDataFormat)hsw.getSession().get(MessageDataFormat.class, id);
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
	    } finally {
	    	hsw.closeNonTransactionSession();
		}
		return instance;
	}


	/**
	 * Update a persistent instance of MessageDataFormat.
	 * @param instance is a transient or detached object containing data to persist
	 */
	public void updateMessageDataFormat(MessageDataFormat instance) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
			// merge copies the argument's state onto an instance the session manages. The argument
			// itself is not attached, and the managed copy is not returned.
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
	 * Delete a persistent instance of MessageDataFormat.
	 * @param id is the id of the object to delete
	 */
	public void deleteMessageDataFormat(int id) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
			// The lookup opens and closes its own non-transactional session, apart from the
			// transaction opened above. It rethrows its own HibernateExceptions, so only a missing row
			// hands null to delete.
			MessageDataFormat instance = selectMessageDataFormat(id);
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
	 * Delete a persistent instance of MessageDataFormat.
	 * @param instance is the object to delete
	 */
	public void deleteMessageDataFormat(MessageDataFormat instance) {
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
	 * Find all persistent instances of MessageDataFormat.
	 * @return List<MessageDataFormat>, the persisted object instances.
	 */
	@SuppressWarnings("unchecked")
	public List<MessageDataFormat> listMessageDataFormats() {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		List<MessageDataFormat> instanceList = null;
		try {
			// A table with no rows gives an empty list.
			instanceList = hsw.getSession().createCriteria(MessageDataFormat.class).list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
	    } finally {
	    	hsw.closeNonTransactionSession();
		}
		return instanceList;
	}


	/**
	 * Insert a new persistent instance of MessageDataFormatText.
	 * @param instance is the object to persist
	 * @return MessageDataFormatText, the given object instance.
	 */
	public MessageDataFormatText insertMessageDataFormatText(MessageDataFormatText instance) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
			hsw.getSession().persist(instance);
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
		return instance;
	}


	/**
	 * Select a persistent instance of MessageDataFormatText.
	 * @param id is the messageDataFormatTextId of the object to get
	 * @return MessageDataFormatText, the persisted object instance or null.
	 */
	public MessageDataFormatText selectMessageDataFormatText(int id) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		MessageDataFormatText instance = null;
		try {
			// This matches the messageDataFormatTextId property with a criteria query instead of
			// get. uniqueResult returns null when no row matches. It throws when more than one row
			// matches; that exception is caught here and rethrown.
			instance = (MessageDataFormatText)hsw.getSession()
				.createCriteria(MessageDataFormatText.class)
				.add(Restrictions.eq("messageDataFormatTextId", id))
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
	 * Select a persistent instance of MessageDataFormatText.
	 * @param messageDataFormat is the MessageDataFormat to which the text is associated
	 * @param languageCulture is LanguageCulture to which the text is associated
	 * @return MessageDataFormatText, the persisted object instance or null.
	 */
	public MessageDataFormatText selectMessageDataFormatText(MessageDataFormat messageDataFormat, LanguageCulture languageCulture) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		MessageDataFormatText instance = null;
		try {
			// Entity-valued restrictions compare identifiers, so both arguments need ids. At most
			// one text is expected for each format and language pair. A duplicate makes
			// uniqueResult throw, and the exception is rethrown.
			instance = (MessageDataFormatText)hsw.getSession()
				.createCriteria(MessageDataFormatText.class)
				.add(Restrictions.eq("messageDataFormat", messageDataFormat))
				.add(Restrictions.eq("languageCulture", languageCulture))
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
	 * Update a persistent instance of MessageDataFormatText.
	 * @param instance is a transient or detached object containing data to persist
	 */
	public void updateMessageDataFormatText(MessageDataFormatText instance) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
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
	 * Delete a persistent instance of MessageDataFormatText.
	 * @param id is the id of the object to delete
	 */
	public void deleteMessageDataFormatText(int id) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
			// The same pattern as deleteMessageDataFormat(int): the lookup uses its own session,
			// and a missing row passes null to delete.
			MessageDataFormatText instance = selectMessageDataFormatText(id);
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
	 * Delete a persistent instance of MessageDataFormatText.
	 * @param instance is the object to delete
	 */
	public void deleteMessageDataFormatText(MessageDataFormatText instance) {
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
	 * Find all persistent instances of MessageDataFormatText for a MessageDataFormat.
	 * @param messageDataFormat is the MessageDataFormat to which the text is associated
	 * @return List<MessageDataFormatText>, the persisted object instances.
	 */
	@SuppressWarnings("unchecked")
	public List<MessageDataFormatText> listMessageDataFormatTexts(MessageDataFormat messageDataFormat) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		List<MessageDataFormatText> instanceList = null;
		try {
			// Only texts for the given format are returned. If none exist the list is empty.
			instanceList = hsw.getSession()
				.createCriteria(MessageDataFormatText.class)
				.add(Restrictions.eq("messageDataFormat", messageDataFormat))
				.list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
	    } finally {
	    	hsw.closeNonTransactionSession();
		}
		return instanceList;		
	}


	/**
	 * Select a persistent instance of MessageDataFormat.
	 * @param messageDataFormatEnum is the MessageDataFormat enum name
	 * @return MessageDataFormat, the persisted object instance or null.
	 */
	public MessageDataFormat selectMessageDataFormatByMessageDataFormatEnum(String messageDataFormatEnum) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		MessageDataFormat instance = null;
		try {
			// The enum name is matched as an exact string. Two rows with the same name make
			// uniqueResult throw, which is caught and rethrown.
			instance = (MessageDataFormat)hsw.getSession()
				.createCriteria(MessageDataFormat.class)
				.add(Restrictions.eq("messageDataFormatEnum", messageDataFormatEnum))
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
	 * Select a persistent instance of MessageDataFormatText.
	 * @param languageCulture is LanguageCulture to which the text is associated
	 * @param messageDataFormatName is format name displayed to the user
	 * @return MessageDataFormatText, the persisted object instance or null.
	 */
	public MessageDataFormatText selectMessageDataFormatText(LanguageCulture languageCulture, String messageDataFormatName) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		MessageDataFormatText instance = null;
		try {
			// A name is looked up within one language culture, so the same name can exist under
			// other cultures. Duplicates within one culture make uniqueResult throw, which is rethrown.
			instance = (MessageDataFormatText)hsw.getSession()
				.createCriteria(MessageDataFormatText.class)
				.add(Restrictions.eq("languageCulture", languageCulture))
				.add(Restrictions.eq("messageDataFormatName", messageDataFormatName))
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
	public Set<MessageDataFormat> selectMessageDataFormatList() {
		return null;
	}
}
