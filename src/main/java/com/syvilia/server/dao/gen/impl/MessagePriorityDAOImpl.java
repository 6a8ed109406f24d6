package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.MessagePriority;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access object for domain model class MessagePriority.
 * @see com.syvilia.server.domain.gen.MessagePriority
 */
public class MessagePriorityDAOImpl {
	/**
	 * Insert a new persistent instance of MessagePriority.
	 * @param instance is the object to persist
	 * @return MessagePriority, the given object instance.
	 */
	public MessagePriority insertMessagePriority(MessagePriority instance) {
		// Each call uses its own wrapper and session; nothing is shared between calls.
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
			hsw.getSession().persist(instance);
			// Set only if persist did not throw. closeTransactionSession runs in finally either
			// way.
			hsw.flagTransactionSuccessful();
		} catch (HibernateException he) {
			// The exception is printed and rethrown.
			ExceptionHandler.displayOnConsole(he);
			throw he;
	    } finally {
	    	hsw.closeTransactionSession();
		}
		return instance;
	}


	/**
	 * Select a persistent instance of MessagePriority.
	 * @param id is the id of the object to get
	 * @return MessagePriority, the persisted object instance or null.
	 */
	public MessagePriority selectMessagePriority(int id) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		MessagePriority instance = null;
		try {
			// Null means that no row has this id.
			instance = (MessagePriority)hsw.getSession().get(MessagePriority.class, id);
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
	    } finally {
	    	hsw.closeNonTransactionSession();
		}
		return instance;
	}


	/**
	 * Update a persistent instance of MessagePriority.
	 * @param instance is a transient or detached object containing data to persist
	 */
	public void updateMessagePriority(MessagePriority instance) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
			// The argument stays detached. merge applies its state to a managed instance, which is
			// not returned.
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
	 * Delete a persistent instance of MessagePriority.
	 * @param id is the id of the object to delete
	 */
	public void deleteMessagePriority(int id) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();
		try {
			// The lookup runs in its own separate session; a missing
			// row passes null to delete.
			MessagePriority instance = selectMessagePriority(id);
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
	 * Delete a persistent instance of MessagePriority.
	 * @param instance is the object to delete
	 */
	public void deleteMessagePriority(MessagePriority instance) {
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
	 * Find all persistent instances of MessagePriority.
	 * @return List<MessagePriority>, the persisted object instances.
	 */
	@SuppressWarnings("unchecked")
	public List<MessagePriority> listMessagePriorities() {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		List<MessagePriority> instanceList = null;
		try {
			// An empty table yields an empty list.
			instanceList = hsw.getSession().createCriteria(MessagePriority.class).list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
	    } finally {
	    	hsw.closeNonTransactionSession();
		}
		return instanceList;
	}


	/**
	 * Select a persistent instance of MessagePriority.
	 * @param messagePriorityEnum is the MessagePriority enum name
	 * @return MessagePriority, the persisted object instance or null.
	 */
	public MessagePriority selectMessagePriorityByMessagePriorityEnum(String messagePriorityEnum) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		MessagePriority instance = null;
		try {
			instance = (MessagePriority)hsw.getSession()
				.createCriteria(MessagePriority.class)
				.add(Restrictions.eq("messagePriorityEnum", messagePriorityEnum))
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
	public Set<MessagePriority> selectMessagePriorityList() {
		return null;
	}
}
