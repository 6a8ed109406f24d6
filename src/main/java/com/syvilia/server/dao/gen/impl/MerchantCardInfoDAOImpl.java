/*
 * Stores, fetches, updates, deletes and lists MerchantCardInfo rows through Hibernate. Every
 * database method creates a new HibernateSessionWrapper and closes it in a finally block, so
 * nothing is shared between calls and calls may come in any order. Writes run inside a transaction
 * session whose success flag is set only after the Session call returns; reads run in a
 * non-transaction session. A HibernateException is printed and then rethrown. Removal by id looks
 * the row up through selectMerchantCardInfo in a separate session before deleting it in the
 * transaction session.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.MerchantCardInfo;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Hibernate DAO Implementation class for MerchantCardInfo
 * 
 */
public class MerchantCardInfoDAOImpl {


	/**
	 * Returns the same instance it was given. A HibernateException is printed and rethrown.
	 */
	public MerchantCardInfo insertMerchantCardInfo(MerchantCardInfo merchantCardInfo){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(merchantCardInfo);
			// Skipped when persist throws, so the transaction is closed without being flagged as
			// successful.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return merchantCardInfo;
	}

	/**
	 * Returns null for an unknown id. The int is boxed to Integer, which must match the mapped
	 * identifier type.
	 */
	public MerchantCardInfo selectMerchantCardInfo(int merchantCardId){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// The int merchantCardId is autoboxed for get; for example 15 is passed as
			// Integer.valueOf(15).
			return (MerchantCardInfo) hibernateSessionWrapper.getSession().get(MerchantCardInfo.class, merchantCardId);
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * merge leaves the argument detached. A HibernateException is printed and rethrown.
	 */
	public void updateMerchantCardInfo(MerchantCardInfo merchantCardInfo){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(merchantCardInfo);
			// Set only after merge returns, so a failed merge leaves the flag unset when the
			// finally block runs.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * An unknown id yields null from the select. Any exception from the body is printed; a
	 * HibernateException is also rethrown.
	 */
	public void deleteMerchantCardInfo(int merchantCardId){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// This select opens its own non-transaction session, so the fetched instance is not
			// from the transaction session opened above.
			MerchantCardInfo merchantCardInfo = selectMerchantCardInfo(merchantCardId);
			hibernateSessionWrapper.getSession().delete(merchantCardInfo);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception exception) {
			// Any non-Hibernate exception is printed and swallowed here: the flag is skipped and
			// the method returns normally.
			ExceptionHandler.displayOnConsole(exception);
		}finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Deletes the passed instance without a lookup; a non-Hibernate exception is wrapped in a
	 * RuntimeException and rethrown rather than swallowed.
	 */
	public void deleteMerchantCardInfo(MerchantCardInfo merchantCardInfo){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(merchantCardInfo);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw new RuntimeException(exception);
		}finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Returns all rows unfiltered and unordered.
	 */
	public List<MerchantCardInfo> listMerchantCardInfos(){
		List<MerchantCardInfo> listMerchantCardInfo = null;
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// No restrictions are added, so the query returns every row; the cast is needed
			// because list returns a raw List.
			listMerchantCardInfo = (List<MerchantCardInfo> )hibernateSessionWrapper.getSession().createCriteria(MerchantCardInfo.class).list();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		// Only the list from a successful query gets here, because the catch rethrows every
		// HibernateException.
		return listMerchantCardInfo;
	}

	// additional methods

	public Set<MerchantCardInfo> selectMerchantCardInfoList() {
		return null;
	}


}
