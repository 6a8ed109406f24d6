package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.AclSid;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Each method creates its own HibernateSessionWrapper and closes it in finally, so no two calls
 * share a session or a transaction. HibernateException goes to ExceptionHandler.displayOnConsole
 * and is rethrown.
 */
public class AclSidDAOImpl {

	/**
	 * Persist AclSid instance which is not present in the the persistence storage to persistence storage
	 * 
	 * @param aclSidBean
	 * @return
	 */
	public AclSid insertAclSid(AclSid aclSidBean){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().persist(aclSidBean);
			// Reached only when persist did not throw, so a failed persist leaves the transaction
			// unflagged when it is closed.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally{
			sessionWrapper.closeTransactionSession();
		}	
		// The same instance is returned when persist succeeded; a failure is rethrown.
		return aclSidBean;
	}
	
	/**
	 * Retrieve the AclSid value from persistence storage and return a AclSid model. Return null if could not find any matching record for ID
	 * 
	 * @param aclSid
	 * @return
	 */

	public AclSid selectAclSid(long aclSid){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		AclSid aclSidBean = null;
		try {
			// get returns null when no row has this identifier. The long is boxed to Long, which
			// has to match the mapped identifier type.
			aclSidBean = (AclSid)sessionWrapper.getSession().get(AclSid.class, aclSid);
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally{
			sessionWrapper.closeNonTransactionSession();
		}
		return aclSidBean;
	}

	/**
	 * Update the AclSid instance if already present in the the persistence storage
	 * 
	 * @param aclSidBean
	 */
	public void updateAclSid(AclSid aclSidBean){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// merge copies the bean's state onto a managed instance and returns that instance,
			// which is dropped here. The passed bean itself stays detached.
			sessionWrapper.getSession().merge(aclSidBean);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Remove the AclSid object with corresponding ID from the  persistence storage
	 * 
	 * @param aclSid
	 */
	public void deleteAclSid(long aclSid){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		AclSid aclSidBean = null;
		try {
			// The lookup opens and closes its own session inside this transaction, so the bean
			// given to delete was loaded elsewhere. A missing row gives null here.
			aclSidBean = selectAclSid(aclSid);
			sessionWrapper.getSession().delete(aclSidBean);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
		} finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Remove a AclSid object from the persistence storage
	 * 
	 * @param aclSid
	 */
	public void deleteAclSid(AclSid aclSid){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().delete(aclSid);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception e2) {
			ExceptionHandler.displayOnConsole(e2);
			throw new RuntimeException(e2);
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Find and return a the complete list of security ids Sids persited in persistence storage
	 * 
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List<AclSid> listAclSids(){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		List<AclSid> resultList = null;
		try {
			resultList = (List<AclSid>)sessionWrapper.getSession().createCriteria(AclSid.class).list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
		return resultList;
	}
	
	// Method below not added as of now.
	public Set<AclSid> selectAclSidList(){
		return null;
	}
}
