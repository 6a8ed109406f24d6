/*
 * Persists, reads, updates, deletes and lists MessageResponse rows through
 * HibernateSessionWrapper, using transaction sessions for writes and non-transaction sessions for
 * reads. Deleting by id first loads the row with selectMessageResponse and then deletes it in the
 * outer transaction session. The class keeps no fields, so calls share no state.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.MessageResponse;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * One wrapper per call, always closed in finally. Failures are printed and rethrown.
 */
public class MessageResponseDAOImpl {	

	/**
	* Inserts a MessageResponse to the DB
	**/ 
	public MessageResponse insertMessageResponse(MessageResponse messageresponse) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// A transaction session is used because persist writes; the success flag below is set only
		// if persist returns normally.
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(messageresponse);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		// Returned unchanged only once persist succeeded.
		return messageresponse;
	}

	/**
	* Reads a MessageResponse from the DB
	**/ 
	public MessageResponse selectMessageResponse(int messageResponseId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		MessageResponse messageresponse = null;
		try {
			// null when no row has this id.
			messageresponse = (MessageResponse) hibernateSessionWrapper.getSession().get(MessageResponse.class, messageResponseId);
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			// Unchecked, so it propagates with its original type and needs no throws clause.
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return messageresponse;
	}

	/**
	* Updates a MessageResponse in the DB
	**/ 
	public void updateMessageResponse(MessageResponse messageresponse) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// merge works on a managed copy that it returns, and that copy is dropped here, so the
			// argument remains detached.
			hibernateSessionWrapper.getSession().merge(messageresponse);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	* Deletes a MessageResponse from the DB
	**/ 
	public void deleteMessageResponse(int messageResponseId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// selectMessageResponse opens and closes its own session while this transaction
			// session is open; a missing id gives null, which is then handed to delete.
			MessageResponse messageresponse = selectMessageResponse(messageResponseId);
			hibernateSessionWrapper.getSession().delete(messageresponse);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			// Non-Hibernate runtime exceptions are printed and not rethrown, so the caller gets a
			// normal return and the success flag stays unset.
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	public void deleteMessageResponse(MessageResponse messageresponse) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(messageresponse);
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
	* Lists all MessageResponse
	**/ 
	public List<MessageResponse> listMessageResponses() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		List<MessageResponse> messageresponses = null;
		try {
			// No restriction is added, so every row is returned; an empty table gives an empty
			// list.
			messageresponses = hibernateSessionWrapper.getSession().createCriteria(MessageResponse.class).list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return messageresponses;
	}
	

	public Set<MessageResponse> selectMessageResponseList() {
		return null;
	}

}
