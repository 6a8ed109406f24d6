package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.AmazonSesMessage;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Methods open and close their own session each call. Failures are printed through ExceptionHandler
 * and rethrown.
 */
public class AmazonSesMessageDAOImpl {

	/**
	 * Persist AmazonSesMessage instance which is not present in the the persistence storage to persistence storage
	 * 
	 * @param amazonSesMessageBean
	 * @return
	 */
	public AmazonSesMessage insertAmazonSesMessage(AmazonSesMessage amazonSesMessageBean){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().persist(amazonSesMessageBean);
			// Skipped when persist throws, so the transaction is closed without the success flag.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally{
			sessionWrapper.closeTransactionSession();
		}	
		// Returned only after a successful persist; a failed persist is rethrown.
		return amazonSesMessageBean;
	}
	
	/**
	 * Retrieve the AmazonSesMessage value from persistence storage and return a AmazonSesMessage model. Return null if could not find any matching record for ID
	 * 
	 * @param amazonSesMessage
	 * @return
	 */

	public AmazonSesMessage selectAmazonSesMessage(int amazonSesMessage){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		AmazonSesMessage amazonSesMessageBean = null;
		try {
			// The int is boxed to Integer for get, and that type has to match the mapped
			// identifier of AmazonSesMessage. No matching row gives null.
			amazonSesMessageBean = (AmazonSesMessage)sessionWrapper.getSession().get(AmazonSesMessage.class, amazonSesMessage);
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally{
			sessionWrapper.closeNonTransactionSession();
		}
		return amazonSesMessageBean;
	}

	/**
	 * Update the AmazonSesMessage instance if already present in the the persistence storage
	 * 
	 * @param amazonSesMessageBean
	 */
	public void updateAmazonSesMessage(AmazonSesMessage amazonSesMessageBean){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// merge attaches a copy rather than the argument, and that copy is not returned to the
			// caller.
			sessionWrapper.getSession().merge(amazonSesMessageBean);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Remove the AmazonSesMessage object with corresponding ID from the  persistence storage
	 * 
	 * @param amazonSesMessage
	 */
	public void deleteAmazonSesMessage(int amazonSesMessage){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		AmazonSesMessage amazonSesMessageBean = null;
		try {
			// The lookup uses its own short session within this open transaction. An absent id
			// gives null, which is then passed to delete.
			amazonSesMessageBean = selectAmazonSesMessage(amazonSesMessage);
			sessionWrapper.getSession().delete(amazonSesMessageBean);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception e) {
			// Catches everything else as well, so neither a null bean nor any other non-Hibernate runtime
			// failure escapes.
			ExceptionHandler.displayOnConsole(e);
		} finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Remove a AmazonSesMessage object from the persistence storage
	 * 
	 * @param amazonSesMessage
	 */
	public void deleteAmazonSesMessage(AmazonSesMessage amazonSesMessage){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().delete(amazonSesMessage);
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
	 * Find and return a the complete list of Amazon SES message data persited in persistence storage
	 * 
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List<AmazonSesMessage> listAmazonSesMessages(){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		List<AmazonSesMessage> resultList = null;
		try {
			resultList = (List<AmazonSesMessage>)sessionWrapper.getSession().createCriteria(AmazonSesMessage.class).list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
		return resultList;
	}

	/**
	 * Retrieve the AmazonSesMessage value from persistence storage and return a AmazonSesMessage model. Return null if 
	 * could not find any matching record for sesMessageId
	 * 
	 * @param sesMessageId
	 * @return
	 */

	public AmazonSesMessage selectAmazonSesMessage(String sesMessageId){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		AmazonSesMessage amazonSesMessageBean = null;
		try {
			// Matches on the mapped property sesMessageIdString, not a column name. No match gives
			// null. More than one match makes uniqueResult throw NonUniqueResultException, a
			// HibernateException caught below and rethrown.
			amazonSesMessageBean = (AmazonSesMessage)sessionWrapper.getSession().createCriteria(AmazonSesMessage.class)
				.add(Restrictions.eq("sesMessageIdString", sesMessageId)).uniqueResult();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally{
			sessionWrapper.closeNonTransactionSession();
		}
		return amazonSesMessageBean;
	}

	
	// Method below not added as of now.
	public Set<AmazonSesMessage> selectAmazonSesMessageList(){
		return null;
	}
	
}
