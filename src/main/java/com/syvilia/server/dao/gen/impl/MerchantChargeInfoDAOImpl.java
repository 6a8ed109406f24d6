/*
 * Performs insert, select, update, delete and list operations on MerchantChargeInfo rows through
 * Hibernate. Unlike the int-keyed DAOs, the id methods here take a long. Every database method
 * opens a new HibernateSessionWrapper and closes it in a finally block, so calls share no state.
 * Writes use a transaction session and set its success flag only when the Session call returns;
 * reads use a non-transaction session. The id delete fetches the row through
 * selectMerchantChargeInfo, which runs in its own session, then deletes it in the transaction
 * session.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.MerchantChargeInfo;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Hibernate DAO Implementation class for MerchantChargeInfo
 * 
 */
public class MerchantChargeInfoDAOImpl {


	/**
	 * Returns the same instance it was given. A HibernateException is printed and rethrown.
	 */
	public MerchantChargeInfo insertMerchantChargeInfo(MerchantChargeInfo merchantChargeInfo){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(merchantChargeInfo);
			// Not reached if persist throws, so a failed insert closes the transaction without the
			// success flag.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return merchantChargeInfo;
	}

	/**
	 * This entity takes a long id, which is boxed to Long for get, so the mapped identifier must be
	 * a Long. The method returns null for an unknown id.
	 */
	public MerchantChargeInfo selectMerchantChargeInfo(long MerchantChargeInfoId){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// The long id is autoboxed to Long for get; for example 42L becomes Long.valueOf(42),
			// and an int argument at the call site first widens to long.
			return (MerchantChargeInfo) hibernateSessionWrapper.getSession().get(MerchantChargeInfo.class, MerchantChargeInfoId);
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Copies the argument's state through merge inside its own transaction; the success flag is
	 * set only after merge returns, and a HibernateException is printed and rethrown.
	 */
	public void updateMerchantChargeInfo(MerchantChargeInfo merchantChargeInfo){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(merchantChargeInfo);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * An unknown id yields null from the select. Exceptions of any type from the body are printed,
	 * and a HibernateException is rethrown.
	 */
	public void deleteMerchantChargeInfo(long MerchantChargeInfoId){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// The lookup uses a separate non-transaction session, so the instance passed to delete
			// was loaded outside this transaction.
			MerchantChargeInfo merchantChargeInfo = selectMerchantChargeInfo(MerchantChargeInfoId);
			hibernateSessionWrapper.getSession().delete(merchantChargeInfo);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception exception) {
			// A non-Hibernate exception ends here: it is printed, the flag is skipped, and the
			// caller sees a normal return.
			ExceptionHandler.displayOnConsole(exception);
		}finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Deletes the given instance with no lookup; a non-Hibernate exception is wrapped in a
	 * RuntimeException and rethrown.
	 */
	public void deleteMerchantChargeInfo(MerchantChargeInfo merchantChargeInfo){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(merchantChargeInfo);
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
	public List<MerchantChargeInfo> listMerchantChargeInfos(){
		List<MerchantChargeInfo> listMerchantChargeInfo = null;
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// The Criteria carries no restrictions, so the whole table is loaded; the cast is
			// needed because list returns a raw List.
			listMerchantChargeInfo = (List<MerchantChargeInfo> )hibernateSessionWrapper.getSession().createCriteria(MerchantChargeInfo.class).list();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		// A failed query never gets here because the catch rethrows, so callers do not receive the
		// initial null on error.
		return listMerchantChargeInfo;
	}

	// additional methods

	public Set<MerchantChargeInfo> selectMerchantChargeInfoList() {
		return null;
	}

}
