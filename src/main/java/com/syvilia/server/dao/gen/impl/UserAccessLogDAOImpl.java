/*
 * Stores and reads UserAccessLog rows through Hibernate: insert, lookup by long id, merge-based
 * update, delete by id or by instance, and a full listing. Writes open a transaction session and
 * set the success flag only after persist, merge or delete returns. Reads open a non-transaction
 * session, and both kinds close the session in finally. Deleting by id loads the row first through
 * selectUserAccessLog, which uses its own read session.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.UserAccessLog;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;

/**
 * Each method opens and closes its own session and prints and rethrows failures.
 */
@SuppressWarnings("unused")
public class UserAccessLogDAOImpl {
	public UserAccessLog insertUserAccessLog(UserAccessLog userAccessLog){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// persist saves this very instance, and the same reference is returned once the call
			// succeeds.
			hibernateSessionWrapper.getSession().persist(userAccessLog);
			// transaction complete
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			// The original HibernateException is rethrown after printing, and other runtime
			// exceptions pass through uncaught.
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

		return userAccessLog;

	}
    
	/**
	 * Ids are long here and boxed to Long for get, so the mapped identifier must be Long. Null
	 * covers a missing row.
	 */
	public UserAccessLog selectUserAccessLog(long userAccessLogId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			UserAccessLog userAccessLog = (UserAccessLog) hibernateSessionWrapper.getSession().get(UserAccessLog.class, userAccessLogId);
			// The finally block closes the session before this object reaches the caller, so it is
			// detached.
			return userAccessLog;

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}


	}
	
	public void updateUserAccessLog(UserAccessLog userAccessLog) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// merge copies the argument's state onto a managed instance, or saves a new copy if no
			// row exists. The argument stays detached.
			hibernateSessionWrapper.getSession().merge(userAccessLog);
			// transaction complete
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

	}

	public void deleteUserAccessLog(long userAccessLogId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// This load runs in its own read session, so the entity is detached when it is deleted
			// in this transaction.
			UserAccessLog userAccessLog = selectUserAccessLog(userAccessLogId);
			hibernateSessionWrapper.getSession().delete(userAccessLog);
			// transaction complete
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

	}
	public void deleteUserAccessLog(UserAccessLog userAccessLog) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			hibernateSessionWrapper.getSession().delete(userAccessLog);
			// transaction complete
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Any non-Hibernate exception is printed and wrapped in RuntimeException for the
			// caller.
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

	}
    
	/**
	 * Loads every access log row into one list. Returns an empty list when there are none.
	 */
	@SuppressWarnings("unchecked")
	public List<UserAccessLog> listUserAccessLogs() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(UserAccessLog.class);
			// No restriction, order or paging is applied, so every log row is loaded at once in
			// database order.
			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole (e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	    // Not implemented; always returns null.
	    public Set<UserAccessLog> selectUserAccessLogList(){
	        return null;
	    }

}
