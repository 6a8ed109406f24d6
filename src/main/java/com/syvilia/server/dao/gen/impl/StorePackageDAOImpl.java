/*
 * Saves, reads, changes and removes StorePackage rows and the StorePackageText rows that hold a
 * package's name for one LanguageCulture, using Hibernate. Every write opens a transaction session
 * and calls persist, merge or delete. It sets the success flag only after that call returns, and
 * the session is closed in finally. Reads run in a non-transaction session through get by primary
 * key or a Criteria query. Packages are found by id, by code or by short name, and texts by id, by
 * package and culture, or by culture and name; all texts of one package can also be listed.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StorePackage;
import com.syvilia.server.domain.gen.StorePackageText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for StorePackage and its per-culture StorePackageText rows. Each call uses a fresh
 * session wrapper, and a HibernateException is printed and propagated.
 */
public class StorePackageDAOImpl {
	
	/**
	 * The same instance is returned once persist succeeded.
	 */
	public StorePackage insertStorePackage(StorePackage _storePackage){
		// A new wrapper is built per call rather than kept in a field, so the DAO holds no state
		// between calls.
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			sessionWrapper.getSession().persist(_storePackage);
			// Reached only if persist did not throw; otherwise the wrapper is closed in finally
			// without the flag.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
		return _storePackage;
	}
	
	/**
	 * Returns null for an unknown id.
	 */
	public StorePackage selectStorePackage(int id){
		StorePackage sp = null;
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try{
			// get hits the primary key directly, unlike the property queries further down, and
			// returns a real instance rather than a lazy proxy.
			sp = (StorePackage)sessionWrapper.getSession().get(StorePackage.class, id);
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally{
			// Runs on both paths, so the session is released even when get throws.
			sessionWrapper.closeNonTransactionSession();
		}
		return sp;
	}
	
	public void updateStorePackage(StorePackage _storePackage){
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try{
			// merge returns a managed copy, which is ignored. The caller's StorePackage stays
			// detached, so further changes to it need another update.
			sessionWrapper.getSession().merge(_storePackage);
			sessionWrapper.flagTransactionSuccessful();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	public void deleteStorePackage(int id){
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try{
			// Get the instance of the StorePackage
			StorePackage sp = selectStorePackage(id); 
			sessionWrapper.getSession().delete(sp);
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
	 * No load step here: the instance is passed straight to delete, and its identifier picks the
	 * row.
	 */
	public void deleteStorePackage(StorePackage _storePackage){
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try{
			// Used the passed StorePackage to delete
			sessionWrapper.getSession().delete(_storePackage);
			sessionWrapper.flagTransactionSuccessful();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}catch(Exception e){
			ExceptionHandler.displayOnConsole(e);
			// Other failures are printed and turned into an unchecked RuntimeException that keeps
			// the original as its cause.
			throw new RuntimeException(e);
		}finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	
	/**
	 * Suppresses the warning from assigning the raw List of Criteria.list to a typed list.
	 */
	@SuppressWarnings(value={"unchecked"})
	public List<StorePackage> listStorePackages(){
	    List<StorePackage> list = null;
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try
		{	
			// No restriction and no order. An empty list means no packages exist.
			Criteria criteria	 =	sessionWrapper.getSession().createCriteria(StorePackage.class);
			// Every package comes back in one list, so the result grows with the table.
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
	
	//********************* StorePackageText **********************
	
	
	public StorePackageText insertStorePackageText(StorePackageText _storePackageText){
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try{
			sessionWrapper.getSession().persist(_storePackageText);
			sessionWrapper.flagTransactionSuccessful();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}catch(Exception e){
			// Besides HibernateException, any other exception here is also printed and rethrown
			// wrapped, which insertStorePackage does not do.
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		}finally{
			sessionWrapper.closeTransactionSession();
		}
		return _storePackageText;
	}
	
	/**
	 * Gives null when no text row has this storePackageTextId.
	 */
	public StorePackageText selectStorePackageText(int id){
		StorePackageText spt = null;
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try{
			// Built on StorePackageText, so the restriction names an entity property rather than a
			// column.
			Criteria crit= (Criteria) sessionWrapper.getSession().createCriteria(StorePackageText.class);
			// Queried by property, not by get. Duplicate ids would make uniqueResult throw,
			// which would be rethrown.
			crit.add(Restrictions.eq("storePackageTextId",id));
			spt= (StorePackageText) crit.uniqueResult();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally{
			sessionWrapper.closeNonTransactionSession();
		}
		return spt;
	}
	
	/**
	 * _storeOfferType holds a StorePackage here and is compared with the storePackage property; eq
	 * on an association matches by the associated entity's identifier.
	 */
	public StorePackageText selectStorePackageText(StorePackage _storeOfferType ,LanguageCulture _languageCulture){
		StorePackageText spt = null;
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try{
			Criteria crit= (Criteria) sessionWrapper.getSession().createCriteria(StorePackageText.class);
			crit.add(Restrictions.eq("storePackage",_storeOfferType))
				.add(Restrictions.eq("languageCulture",_languageCulture));
			// One text per package and culture is expected. A second row for the pair leads to a
			// logged and rethrown exception.
			spt= (StorePackageText) crit.uniqueResult();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally{
			sessionWrapper.closeNonTransactionSession();
		}
		return spt;
	}
	/**
	 * Copies the text's state onto a managed instance through merge; the argument itself is not
	 * made managed.
	 */
	public void updateStorePackageText(StorePackageText _storePackageText){
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try{
			sessionWrapper.getSession().merge(_storePackageText);
			sessionWrapper.flagTransactionSuccessful();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	public void deleteStorePackageText(int id){
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try{
			// Loaded by selectStorePackageText(int), a property query with its own short session,
			// before the delete in this transaction.
			StorePackageText spt = selectStorePackageText(id); 
			sessionWrapper.getSession().delete(spt);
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
	
	public void deleteStorePackageText(StorePackageText _storePackageText){
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try{
			// Deletes the text as passed, with no prior load, going by its identifier.
			sessionWrapper.getSession().delete(_storePackageText);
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
	public List<StorePackageText> listStorePackageTexts(StorePackage _storePackage){
	    List<StorePackageText> list = null;
		HibernateSessionWrapper sessionWrapper=new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try
		{	
			Criteria criteria	=	(Criteria)sessionWrapper.getSession().createCriteria(StorePackageText.class);
			// Texts for one package in every culture, unordered; a package with no texts yields an
			// empty list.
			criteria.add(Restrictions.eq("storePackage",_storePackage));
			list =(List<StorePackageText>)criteria.list();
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
	 * A code shared by two packages makes uniqueResult throw; that HibernateException is printed
	 * and rethrown.
	 */
	public StorePackage selectStorePackageByPackageCode(String _storePackageCode){
		
		StorePackage storePackage				     = null;
		HibernateSessionWrapper sessionWrapper		 =	new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria criteria = (Criteria)sessionWrapper.getSession().createCriteria(StorePackage.class);
			// Returns null when no package has this code.
			criteria.add(Restrictions.eq("storePackageCode",_storePackageCode));
			
			storePackage = (StorePackage) criteria.uniqueResult();
		
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
		return storePackage;
		
	}
	
	/**
	 * Same shape as selectStorePackageByPackageCode, restricted on storePackageShortName instead;
	 * null when no package has this short name.
	 */
	public StorePackage selectStorePackageByShortName(String _storePackageShortName){
		
		StorePackage storePackage				     = null;
		HibernateSessionWrapper sessionWrapper		 =	new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		
		try{
			Criteria criteria = (Criteria)sessionWrapper.getSession().createCriteria(StorePackage.class);
			// Short names are looked up the same way as codes. A short name shared by two packages
			// makes uniqueResult throw.
			criteria.add(Restrictions.eq("storePackageShortName",_storePackageShortName));
			
			storePackage = (StorePackage) criteria.uniqueResult();
		
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
		return storePackage;
		
	}
	
	/**
	 * Starts from a culture and an exact display name, the reverse of the package and culture
	 * lookup; eq is plain equality with no wildcard.
	 */
	public StorePackageText selectStorePackageText(LanguageCulture _languageCulture, String _storePackageName) {
		
		StorePackageText storePackageText		= null;
		HibernateSessionWrapper sessionWrapper	= new HibernateSessionWrapper();
		
		sessionWrapper.openNonTransactionSession();
		
		try{
			
			Criteria criteria = (Criteria)sessionWrapper.getSession().createCriteria(StorePackageText.class);
			// Name uniqueness is only relied on within one culture. Two texts with this name in
			// the same culture make uniqueResult throw.
			criteria.add(Restrictions.eq("languageCulture",_languageCulture))
					.add(Restrictions.eq("storePackageName", _storePackageName));
			
			// Null when no text in this culture has exactly that name.
			storePackageText = (StorePackageText) criteria.uniqueResult();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			sessionWrapper.closeNonTransactionSession();
		}
		return storePackageText;
	}
	
	public Set<StorePackage> selectStorePackageList(){
		
		return null;
	}

}
