package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.City;
import com.syvilia.server.domain.gen.CityText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Each method builds its own HibernateSessionWrapper and closes it in finally, so City and CityText
 * operations never share a session or transaction. HibernateException is printed through
 * ExceptionHandler and rethrown.
 */
public class CityDAOImpl {

	/**
	 * Persist City instance which is not present in the the persistence storage to persistence storage
	 * 
	 * @param cityBean
	 * @return
	 */
	public City insertCity(City cityBean){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().persist(cityBean);
			// Flagged only when persist returns. On a HibernateException the transaction is closed
			// unflagged.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally{
			sessionWrapper.closeTransactionSession();
		}	
		return cityBean;
	}
	
	/**
	 * Retrieve the City value from persistence storage and return a City model. Return null if could not find any matching record for ID
	 * 
	 * @param city
	 * @return
	 */

	public City selectCity(int city){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		City cityBean = null;
		try {
			// get by identifier, with the int boxed to Integer to match the mapped key. Unknown ids
			// give null.
			cityBean = (City)sessionWrapper.getSession().get(City.class, city);
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally{
			sessionWrapper.closeNonTransactionSession();
		}
		return cityBean;
	}

	/**
	 * Update the City instance if already present in the the persistence storage
	 * 
	 * @param cityBean
	 */
	public void updateCity(City cityBean){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// merge copies state onto a managed instance and returns it. That instance is dropped,
			// leaving cityBean detached.
			sessionWrapper.getSession().merge(cityBean);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Remove the City object with corresponding ID from the  persistence storage
	 * 
	 * @param city
	 */
	public void deleteCity(int city){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		City cityBean = null;
		try {
			// selectCity opens and closes its own session inside this transaction. An unknown id
			// gives null, passed on to delete.
			cityBean = selectCity(city);
			sessionWrapper.getSession().delete(cityBean);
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
	 * Remove a City object from the persistence storage
	 * 
	 * @param city
	 */
	public void deleteCity(City city){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().delete(city);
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
	 * Find and return a the complete list of cities persited in persistence storage
	 * 
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List<City> listCities(){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		List<City> resultList = null;
		try {
			resultList = (List<City>)sessionWrapper.getSession().createCriteria(City.class).list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
		return resultList;
	}

	/**
	 * Persist CityText instance which is not present in the the persistence storage to persistence storage
	 * 
	 * @param cityTextBean
	 * @return
	 */
	public CityText insertCityText(CityText cityTextBean){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().persist(cityTextBean);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally{
			sessionWrapper.closeTransactionSession();
		}	
		return cityTextBean;
	}
	
	/**
	 * Retrieve the CityText value from persistence storage and return a CityText model. Return null if could not find any matching record for ID
	 * 
	 * @param cityText
	 * @return
	 */

	public CityText selectCityText(int cityText){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		CityText cityTextBean = null;
		try {
			// Looked up through a criteria on cityTextId instead of get. Two rows with the same
			// cityTextId make uniqueResult throw a HibernateException, which is printed and rethrown.
			cityTextBean = (CityText)sessionWrapper.getSession().createCriteria(CityText.class).add(Restrictions.eq("cityTextId", cityText)).uniqueResult();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally{
			sessionWrapper.closeNonTransactionSession();
		}
		return cityTextBean;
	}


	/**
	 * Update the CityText instance if already present in the the persistence storage
	 * 
	 * @param cityTextBean
	 */
	public void updateCityText(CityText cityTextBean){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().merge(cityTextBean);
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Remove the CityText object with corresponding ID from the  persistence storage
	 * 
	 * @param cityText
	 */
	public void deleteCityText(int cityText){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		CityText cityTextBean = null;
		try {
			// Loaded in a separate session by selectCityText. A missing id leaves
			// cityTextBean null.
			cityTextBean = selectCityText(cityText);
			sessionWrapper.getSession().delete(cityTextBean);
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
	 * Remove a CityText object from the persistence storage
	 * 
	 * @param cityText
	 */
	public void deleteCityText(CityText cityText){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().delete(cityText);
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
	 * Find and return a the complete list of CityText persited in persistence storage
	 * 
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List<CityText> listCityTexts(City city){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		List<CityText> resultList = null;
		try {
			// Equality on the city association compares by the City's identifier, so the argument
			// needs its id set. A city with no texts gives an empty list.
			resultList = (List<CityText>)sessionWrapper.getSession().createCriteria(CityText.class)
			.add(Restrictions.eq("city", city)).list();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
		return resultList;
	}

	/**
	 * Retrieve the City value from persistence storage and return a City model. Return null if could not find any matching record for cityCode
	 * 
	 * @param cityCode
	 * @return
	 */

	public City selectCity(String cityCode){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		City cityBean = null;
		try {
			// Matches the cityCode property. None gives null, and more than one makes uniqueResult
			// throw, which the catch prints and rethrows.
			cityBean = (City)sessionWrapper.getSession().createCriteria(City.class).add(Restrictions.eq("cityCode", cityCode)).uniqueResult();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally{
			sessionWrapper.closeNonTransactionSession();
		}
		return cityBean;
	}

	/**
	 * Retrieve the CityText value from persistence storage and return a CityText model. Return null if could not find any matching record for city and languageCulture
	 * 
	 * @param city
	 * @param languageCulture
	 * @return
	 */

	public CityText selectCityText(City city, LanguageCulture languageCulture){
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		CityText cityTextBean = null;
		try {
			// Expects at most one CityText per city and language culture. Two or more matches
			// throw inside uniqueResult, which is printed and rethrown.
			cityTextBean = (CityText)sessionWrapper.getSession().createCriteria(CityText.class)
			.add(Restrictions.eq("city", city)).add(Restrictions.eq("languageCulture", languageCulture)).uniqueResult();
		} catch (HibernateException hibernateException) {
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		} finally{
			sessionWrapper.closeNonTransactionSession();
		}
		return cityTextBean;
	}

	// Method below not added as of now.
	public Set<City> selectCityList(){
		return null;
	}

}
