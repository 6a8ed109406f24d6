/*
 * Saves, reads, changes and removes StoreOfferType rows and the StoreOfferTypeText rows that hold
 * an offer type's name for one LanguageCulture, all through Hibernate. Writes open a transaction
 * session and run persist, merge or delete. They flag the wrapper successful only after that call
 * returns, then close it in finally. Reads open a non-transaction session and use either get by
 * primary key or a Criteria query ended by uniqueResult or list. Offer types are found by id or
 * code, and texts by id, by offer type and culture, or by culture and name.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StoreOfferType;
import com.syvilia.server.domain.gen.StoreOfferTypeText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for StoreOfferType and its per-culture StoreOfferTypeText rows. Every method opens
 * and closes its own session wrapper, so no session is shared between calls. HibernateExceptions
 * are printed and rethrown.
 */
public class StoreOfferTypeDAOImpl {

	/**
	 * Returns the argument only once persist succeeded.
	 */
	public StoreOfferType insertStoreOfferType(StoreOfferType _storeOfferType){
		// The wrapper is a local rather than a field, so the DAO object carries no session state
		// from one call to the next.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().persist(_storeOfferType);
			// Runs only after persist returned, so a persist that throws leaves the wrapper
			// unflagged when closeTransactionSession runs in finally.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			// Rethrowing the caught object keeps its exact HibernateException type for the caller
			// after it has been printed.
			throw e;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
		return _storeOfferType;
	}
	
	/**
	 * Returns null when no row has this id.
	 */
	public StoreOfferType selectStoreOfferType(int id){
		StoreOfferType sot = null;
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try{
			// get goes straight to the primary key and, unlike load, gives null for a missing row
			// instead of a proxy that fails later.
			sot = (StoreOfferType)sessionWrapper.getSession().get(StoreOfferType.class, id);
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally{
			// Closing in finally releases the session whether get returned or threw.
			sessionWrapper.closeNonTransactionSession();
		}
		return sot;
	}
	
	/**
	 * merge copies the argument's state onto the managed instance with the same id and returns
	 * that instance. The result is dropped here, so the argument itself stays detached and later
	 * edits to it need another call.
	 */
	public void updateStoreOfferType(StoreOfferType _storeOfferType){
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try{
			sessionWrapper.getSession().merge(_storeOfferType);
			sessionWrapper.flagTransactionSuccessful();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Reuses selectStoreOfferType, which opens and closes its own non-transaction session, so the
	 * row is read before, and outside of, the transaction session opened just below.
	 */
	public void deleteStoreOfferType(int id){
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try{
			// Get the instance of the StoreOfferType
			StoreOfferType sot = selectStoreOfferType(id); 
			sessionWrapper.getSession().delete(sot);
			sessionWrapper.flagTransactionSuccessful();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}catch(Exception e){
			ExceptionHandler.displayOnConsole(e);
		}finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Deletes the caller's instance as given, without loading it first, so the row removed is the
	 * one matching that instance's identifier.
	 */
	public void deleteStoreOfferType(StoreOfferType _storeOfferType){
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try{
			// Used the passed StoreOfferType to delete
			sessionWrapper.getSession().delete(_storeOfferType);
			sessionWrapper.flagTransactionSuccessful();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}catch(Exception e){
			ExceptionHandler.displayOnConsole(e);
			// Any other failure is printed and passed on unchecked, with the original kept as the
			// cause.
			throw new RuntimeException(e);
		}finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	
	/**
	 * Covers the unchecked conversion of the raw List from Criteria.list to a List of
	 * StoreOfferType.
	 */
	@SuppressWarnings(value={"unchecked"})
	public List<StoreOfferType> listStoreOfferTypes(){
	    List<StoreOfferType> list = null;
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try
		{	
			// Unfiltered and unordered. An empty table gives an empty list.
			Criteria criteria	 =	sessionWrapper.getSession().createCriteria(StoreOfferType.class);
			list				 =	criteria.list();
		}
		catch(HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			sessionWrapper.closeNonTransactionSession();
		}
		
		return list;
	}
	
	//********************* StoreOfferTypeText **********************
	
	
	public StoreOfferTypeText insertStoreOfferTypeText(StoreOfferTypeText _storeOfferTypeText){
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try{
			sessionWrapper.getSession().persist(_storeOfferTypeText);
			sessionWrapper.flagTransactionSuccessful();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}catch(Exception e){
			// Unlike insertStoreOfferType, this insert also catches exceptions other than
			// HibernateException and rethrows them wrapped in RuntimeException.
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		}finally{
			sessionWrapper.closeTransactionSession();
		}
		return _storeOfferTypeText;
	}
	
	/**
	 * Gives null when no text row has this storeOfferTypeTextId.
	 */
	public StoreOfferTypeText selectStoreOfferTypeText(int id){
		StoreOfferTypeText sot = null;
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try{
			Criteria crit= (Criteria) sessionWrapper.getSession().createCriteria(StoreOfferTypeText.class);
			// Matches the text id property through a query rather than a get by primary key. If
			// more than one row matches, uniqueResult throws; this is logged and rethrown.
			crit.add(Restrictions.eq("storeOfferTypeTextId",id));
			sot= (StoreOfferTypeText) crit.uniqueResult();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally{
			sessionWrapper.closeNonTransactionSession();
		}
		return sot;
	}
	
	/**
	 * At most one text is expected per offer type and culture. A duplicate pair makes uniqueResult
	 * throw, which is printed and rethrown.
	 */
	public StoreOfferTypeText selectStoreOfferTypeText(StoreOfferType _storeOfferType ,LanguageCulture _languageCulture){
		StoreOfferTypeText sot = null;
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try{
			// Restrictions.eq on an association property compares the associated entity's
			// identifier, so detached StoreOfferType and LanguageCulture instances with the right
			// ids still match.
			Criteria crit= (Criteria) sessionWrapper.getSession().createCriteria(StoreOfferTypeText.class);
			crit.add(Restrictions.eq("storeOfferType",_storeOfferType))
				.add(Restrictions.eq("languageCulture",_languageCulture));
			sot= (StoreOfferTypeText) crit.uniqueResult();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally{
			sessionWrapper.closeNonTransactionSession();
		}
		return sot;
	}
	/**
	 * Same merge path as updateStoreOfferType: the state is copied to a managed text and the
	 * argument stays detached.
	 */
	public void updateStoreOfferTypeText(StoreOfferTypeText _storeOfferTypeText){
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try{
			sessionWrapper.getSession().merge(_storeOfferTypeText);
			sessionWrapper.flagTransactionSuccessful();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	public void deleteStoreOfferTypeText(int id){
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try{
			// Loaded through the property query of selectStoreOfferTypeText(int) in its own short
			// session, then deleted in this transaction session.
			StoreOfferTypeText sot = selectStoreOfferTypeText(id); 
			sessionWrapper.getSession().delete(sot);
			sessionWrapper.flagTransactionSuccessful();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}catch(Exception e){
			ExceptionHandler.displayOnConsole(e);
		}finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	public void deleteStoreOfferTypeText(StoreOfferTypeText _storeOfferTypeText){
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try{
			// Deletes the given text without loading it first; the identifier it carries decides
			// which row goes.
			sessionWrapper.getSession().delete(_storeOfferTypeText);
			sessionWrapper.flagTransactionSuccessful();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}catch(Exception e){
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		}finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	@SuppressWarnings(value={"unchecked"})
	public List<StoreOfferTypeText> listStoreOfferTypeTexts(StoreOfferType _storeOfferType){
	    List<StoreOfferTypeText> list = null;
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try
		{	
			Criteria criteria	=	(Criteria)sessionWrapper.getSession().createCriteria(StoreOfferTypeText.class);
			// Returns the texts of one offer type for all cultures, in no set order; an offer type
			// without texts gives an empty list.
			criteria.add(Restrictions.eq("storeOfferType",_storeOfferType));
			list =(List<StoreOfferTypeText>)criteria.list();
		}
		catch(HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			sessionWrapper.closeNonTransactionSession();
		}
		
		return list;
	}
	
	
	/**
	 * Reverse of the offer type and culture lookup: starts from a culture and an exact display
	 * name, with Restrictions.eq doing plain equality and no wildcard matching.
	 */
	public StoreOfferTypeText selectStoreOfferTypeText(LanguageCulture _languageCulture, String _storeOfferTypeName) {
		
		StoreOfferTypeText storeOfferTypeText   = null;
		HibernateSessionWrapper sessionWrapper	= new HibernateSessionWrapper();
		
		sessionWrapper.openNonTransactionSession();
		
		try{
			
			Criteria criteria = (Criteria)sessionWrapper.getSession().createCriteria(StoreOfferTypeText.class);
			// Names are matched within one culture, so the same name may appear in two cultures.
			// Two rows with the same name in one culture make uniqueResult throw.
			criteria.add(Restrictions.eq("languageCulture",_languageCulture))
					.add(Restrictions.eq("storeOfferTypeName", _storeOfferTypeName));
			
			// Null when no text in this culture carries exactly that name.
			storeOfferTypeText = (StoreOfferTypeText) criteria.uniqueResult();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
		return storeOfferTypeText;
	}
	
	/**
	 * Overloads selectStoreOfferType(int): an int argument selects by primary key through get, and
	 * a String argument runs this query on storeOfferTypeCode.
	 */
	public StoreOfferType selectStoreOfferType(String _storeOfferTypCode){
		
		StoreOfferType storeOfferType				= null;
		HibernateSessionWrapper sessionWrapper		=	new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria criteria = (Criteria)sessionWrapper.getSession().createCriteria(StoreOfferType.class);
			// Returns null for an unknown code.
			criteria.add(Restrictions.eq("storeOfferTypeCode",_storeOfferTypCode));
			
			// A code held by two offer types makes uniqueResult throw; the exception is printed
			// and rethrown.
			storeOfferType = (StoreOfferType) criteria.uniqueResult();
		
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
		return storeOfferType;
		
	}
	
	public Set<StoreOfferType> selectStoreOfferTypeList(){
		
		return null;
	}
	
}
