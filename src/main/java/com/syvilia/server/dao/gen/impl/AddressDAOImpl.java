package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Address;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Every method opens a fresh HibernateSessionWrapper and closes it in finally, so Address
 * instances are never shared across calls through one session.
 */
public class AddressDAOImpl {

	/**
	 * Persist Address instance which is not present in the the persistence storage to persistence storage
	 * 
	 * @param addressBean
	 * @return
	 */
	public Address insertAddress(Address addressBean){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().persist(addressBean);
			// Only flagged after persist returns normally. Any HibernateException skips this line,
			// is printed and rethrown instead of returning the bean.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally{
			sessionWrapper.closeTransactionSession();
		}	
		return addressBean;
	}
	
	/**
	 * Retrieve the Address value from persistence storage and return a Address model. Return null if could not find any matching record for ID
	 * 
	 * @param addressId
	 * @return
	 */

	public Address selectAddress(long addressId){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		Address addressBean = null;
		try {
			// The long key is boxed to Long for get. Get yields null for an absent row.
			addressBean = (Address)sessionWrapper.getSession().get(Address.class, addressId);
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally{
			sessionWrapper.closeNonTransactionSession();
		}
		return addressBean;
	}

	/**
	 * Update the Address instance if already present in the the persistence storage
	 * 
	 * @param addressBean
	 */
	public void updateAddress(Address addressBean){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// The managed copy returned by merge is discarded. Later changes to addressBean are
			// not tracked by any session.
			sessionWrapper.getSession().merge(addressBean);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Remove the Address object with corresponding ID from the  persistence storage
	 * 
	 * @param address
	 */
	public void deleteAddress(long address){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		Address addressBean = null;
		try {
			// selectAddress runs in a separate non-transactional session nested inside this one.
			// An unknown id leaves addressBean null.
			addressBean = selectAddress(address);
			sessionWrapper.getSession().delete(addressBean);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception e) {
			// Also catches non-Hibernate runtime exceptions, so nothing but a HibernateException from the lookup or
			// delete leaves this method.
			ExceptionHandler.displayOnConsole(e);
		} finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Remove a Address object from the persistence storage
	 * 
	 * @param address
	 */
	public void deleteAddress(Address address){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().delete(address);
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
	 * Find and return a the complete list of addresses persited in persistence storage
	 * 
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List<Address> listAddresss(){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		List<Address> resultList = null;
		try {
			// Gives an empty list when there are no rows.
			resultList = (List<Address>)sessionWrapper.getSession().createCriteria(Address.class).list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
		return resultList;
	}
	
	// Method below not added as of now.
	public Set<Address> selectAddressList(){
		return null;
	}
}
