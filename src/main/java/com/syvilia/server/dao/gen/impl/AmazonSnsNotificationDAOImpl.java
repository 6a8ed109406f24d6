package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.AmazonSnsNotification;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * One new HibernateSessionWrapper per call, always closed in finally, so no session or transaction
 * outlives a method.
 */
public class AmazonSnsNotificationDAOImpl {

	/**
	 * Persist AmazonSnsNotification instance which is not present in the the persistence storage to persistence storage
	 * 
	 * @param amazonSnsNotificationBean
	 * @return
	 */
	public AmazonSnsNotification insertAmazonSnsNotification(AmazonSnsNotification amazonSnsNotificationBean){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().persist(amazonSnsNotificationBean);
			// Only reached after persist succeeds. A HibernateException bypasses it and is
			// printed.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally{
			sessionWrapper.closeTransactionSession();
		}	
		// The argument itself is returned once persist succeeded; a failed persist is rethrown.
		return amazonSnsNotificationBean;
	}
	
	/**
	 * Retrieve the AmazonSnsNotification value from persistence storage and return a AmazonSnsNotification model. Return null if could not find any matching record for ID
	 * 
	 * @param amazonSnsNotification
	 * @return
	 */

	public AmazonSnsNotification selectAmazonSnsNotification(int amazonSnsNotification){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		AmazonSnsNotification amazonSnsNotificationBean = null;
		try {
			// The int key is boxed to Integer for get and must agree with the mapped identifier
			// type. Null is returned for an unknown id.
			amazonSnsNotificationBean = (AmazonSnsNotification)sessionWrapper.getSession().get(AmazonSnsNotification.class, amazonSnsNotification);
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally{
			sessionWrapper.closeNonTransactionSession();
		}
		return amazonSnsNotificationBean;
	}

	/**
	 * Update the AmazonSnsNotification instance if already present in the the persistence storage
	 * 
	 * @param amazonSnsNotificationBean
	 */
	public void updateAmazonSnsNotification(AmazonSnsNotification amazonSnsNotificationBean){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// merge returns a managed copy that is not kept, so amazonSnsNotificationBean remains
			// detached.
			sessionWrapper.getSession().merge(amazonSnsNotificationBean);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Remove the AmazonSnsNotification object with corresponding ID from the  persistence storage
	 * 
	 * @param amazonSnsNotification
	 */
	public void deleteAmazonSnsNotification(int amazonSnsNotification){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		AmazonSnsNotification amazonSnsNotificationBean = null;
		try {
			// Loaded in a separate session that selectAmazonSnsNotification opens and closes while
			// this transaction is open. Null when no row has this id.
			amazonSnsNotificationBean = selectAmazonSnsNotification(amazonSnsNotification);
			sessionWrapper.getSession().delete(amazonSnsNotificationBean);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception e) {
			// Any exception besides HibernateException is caught too, so this method throws only a HibernateException.
			ExceptionHandler.displayOnConsole(e);
		} finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Remove a AmazonSnsNotification object from the persistence storage
	 * 
	 * @param amazonSnsNotification
	 */
	public void deleteAmazonSnsNotification(AmazonSnsNotification amazonSnsNotification){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().delete(amazonSnsNotification);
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
	 * Find and return a the complete list of Amazon SNS delivery notification persited in persistence storage
	 * 
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List<AmazonSnsNotification> listAmazonSnsNotifications(){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		List<AmazonSnsNotification> resultList = null;
		try {
			// An empty table yields an empty list.
			resultList = (List<AmazonSnsNotification>)sessionWrapper.getSession().createCriteria(AmazonSnsNotification.class).list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
		return resultList;
	}

	
	// Method below not added as of now.
	public Set<AmazonSnsNotification> selectAmazonSnsNotificationList(){
		return null;
	}
}
