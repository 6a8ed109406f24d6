/*
 * Creates, reads, updates and deletes UiMenuItem rows and their per-language UiMenuItemText rows
 * with Hibernate. Each method that reaches the database constructs a new HibernateSessionWrapper,
 * opens a session, runs its query or write and closes the session in finally, so calls share no
 * session and the class holds no fields. Write methods use transaction sessions and flag success
 * only after the Hibernate call returns, while read methods use non-transaction sessions.
 * HibernateExceptions are printed via ExceptionHandler.displayOnConsole and rethrown. Other
 * exceptions are wrapped, swallowed or left uncaught, depending on the method. The deletes by id
 * first call the matching select, which runs in a session of its own.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiMenuItem;
import com.syvilia.server.domain.gen.UiMenuItemText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class UiMenuItemDAOImpl {
	
	/**
	 * A HibernateException is printed and rethrown, and obj is returned only on success.
	 */
	public UiMenuItem insertUiMenuItem(UiMenuItem obj){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		// The transaction session is opened before getSession is called, and closing it in finally
		// covers both a successful persist and a thrown exception.
		wrapper.openTransactionSession();
		
		try {		
			wrapper.getSession().persist(obj);
			// This is skipped when persist throws, so the transaction is closed without the
			// success flag.
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeTransactionSession();
		}	
		
		// Hands back the same instance the caller passed in.
		return obj;	
	}
	
	public UiMenuItem selectUiMenuItem(int id){
		UiMenuItem obj = null;
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		// This is a read-only lookup, so no transaction is opened and the matching close is
		// closeNonTransactionSession.
		wrapper.openNonTransactionSession();
		
		try {		
			// Primary-key lookup; null when the id is absent.
			obj = (UiMenuItem) wrapper.getSession().get(UiMenuItem.class, id);
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}	

		return obj;
	}
	
	public void updateUiMenuItem(UiMenuItem obj){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {		
			// merge returns a managed copy that is discarded here; obj stays detached, so later
			// changes to obj are not tracked.
			wrapper.getSession().merge(obj);
			wrapper.flagTransactionSuccessful();
			
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeTransactionSession();
		}		
	}
	
	public void deleteUiMenuItem(int id){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {
			// selectUiMenuItem uses its own wrapper and session, so obj is loaded outside the
			// session that deletes it, and is null if the id has no row.
			UiMenuItem obj = selectUiMenuItem(id);
			wrapper.getSession().delete(obj);			
			wrapper.flagTransactionSuccessful();
			
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			wrapper.closeTransactionSession();
		}	
	}
	
	/**
	 * Deletes the passed instance without a lookup; any exception reaches the caller, either as
	 * the HibernateException itself or wrapped in a RuntimeException.
	 */
	public void deleteUiMenuItem(UiMenuItem uiMenuItem){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
	
		try {
			wrapper.getSession().delete(uiMenuItem);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			wrapper.closeTransactionSession();
		}	
	}
	
	public List<UiMenuItem> listUiMenuItems(){
		List<UiMenuItem> list = null;
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try {
			// No rows gives an empty list.
			list = (List<UiMenuItem>) wrapper.getSession().createCriteria(UiMenuItem.class).list();		
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}	
		
		return list;	
	}
	
	/**
	 * Unlike insertUiMenuItem, this also catches any other Exception and rethrows it wrapped in a
	 * RuntimeException.
	 */
	public UiMenuItemText insertUiMenuItemText(UiMenuItemText obj){
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {		
			wrapper.getSession().persist(obj);
			// The flag is set only after persist completes, so an exception in persist leaves it
			// unset when the finally block closes the session.
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			wrapper.closeTransactionSession();
		}	
		// Returned only when no exception was thrown, as the same instance the caller supplied.
		return obj;
		
	}

	public UiMenuItemText selectUiMenuItemText(int id){
		UiMenuItemText uiMenuItemText = null;
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try {		
			// Queries by the uiMenuItemTextId property. No match gives null; more than one match
			// makes uniqueResult throw, and the catch rethrows it.
			uiMenuItemText = (UiMenuItemText) wrapper.getSession().createCriteria(UiMenuItemText.class).add(Restrictions.eq("uiMenuItemTextId",id)).uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}	
		
		return uiMenuItemText;
		
	}
	
	/**
	 * Expects one text per item and language culture; if the pair is duplicated uniqueResult
	 * throws rather than return either row.
	 */
	public UiMenuItemText selectUiMenuItemText(UiMenuItem uiMenuItem, LanguageCulture languageCulture){
	
		UiMenuItemText uiMenuItemText = null;
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try {		
			// Both restrictions compare association properties, so the item and the culture are
			// matched by their entity identity.
			uiMenuItemText = (UiMenuItemText) wrapper.getSession().createCriteria(UiMenuItemText.class)
							.add(Restrictions.eq("uiMenuItem", uiMenuItem))
							.add(Restrictions.eq("languageCulture", languageCulture))
							.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}	
		
		return uiMenuItemText;
	}
	
	public void updateUiMenuItemText(UiMenuItemText obj){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {		
			// Merge behaves as in updateUiMenuItem: the managed copy is dropped and obj stays
			// detached.
			wrapper.getSession().merge(obj);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeTransactionSession();
		}		
	}
	
	public void deleteUiMenuItemText(int uiMenuItemTextID){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {
			// Looks up by the uiMenuItemTextId property in a separate session, and an unmatched id
			// gives null here.
			UiMenuItemText obj = selectUiMenuItemText(uiMenuItemTextID);
			wrapper.getSession().delete(obj);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			wrapper.closeTransactionSession();
		}	
	}
	
	public void deleteUiMenuItemText(UiMenuItemText uiMenuItemText) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try {
			// There is no lookup: the caller's instance is deleted as given, in this method's
			// single session.
			wrapper.getSession().delete(uiMenuItemText);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			wrapper.closeTransactionSession();
		}
	}

	public List<UiMenuItemText> listUiMenuItemTexts(UiMenuItem uiMenuItem){
		
		List<UiMenuItemText> list = null;
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try {
			// Matches on the uiMenuItem association, so the list holds that item's texts for every
			// culture, or is empty when it has none.
			list = (List<UiMenuItemText>)wrapper.getSession()
										.createCriteria(UiMenuItemText.class)
										.add(Restrictions.eq("uiMenuItem", uiMenuItem))
										.list();		
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}	
		
		return list;
		
	}
	
	/**
	 * Null when no item has this uiMenuItemEnum.
	 */
	public UiMenuItem selectUiMenuItemByUiMenuItemEnum(String uiMenuItemEnum) {
		UiMenuItem uiMenuItem = null;
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			
			// uniqueResult throws if more than one item shares the same uiMenuItemEnum.
			uiMenuItem = (UiMenuItem)wrapper.getSession().createCriteria(UiMenuItem.class)
										.add(Restrictions.eq("uiMenuItemEnum", uiMenuItemEnum))
										.uniqueResult();
			
		}
		catch(HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally {
			wrapper.closeNonTransactionSession();
		}
		return uiMenuItem;
	}
	
	/**
	 * The item is not matched, only culture and uiMenuItemName, so two items sharing a name in one
	 * culture make uniqueResult throw.
	 */
	public UiMenuItemText selectUiMenuItemText(LanguageCulture languageCulture, String uiMenuItemName) {
		UiMenuItemText uiMenuItemText = null;
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			uiMenuItemText = (UiMenuItemText)wrapper.getSession().createCriteria(UiMenuItemText.class)
										.add(Restrictions.eq("languageCulture",languageCulture)).add(Restrictions.eq("uiMenuItemName",uiMenuItemName))
										.uniqueResult();
											
		}
		catch(HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally {
			wrapper.closeNonTransactionSession();
		}
		return uiMenuItemText;
	}

	// Not implemented; always returns null.
	public Set<UiMenuItem> selectUiMenuItemList() {
		
		Set<UiMenuItem> uiMenuList=null;
		return uiMenuList;
}
}
