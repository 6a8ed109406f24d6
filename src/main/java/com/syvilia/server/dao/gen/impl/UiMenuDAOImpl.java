/*
 * Stores, reads, updates and deletes UiMenu rows and their per-language UiMenuText rows through
 * Hibernate sessions. Each method that touches the database builds its own
 * HibernateSessionWrapper, opens a session, does its work and closes that session in a finally
 * block, so no session or other state is kept between calls. Writes open a transaction session and
 * call flagTransactionSuccessful only once the Hibernate call returns, while reads open a
 * non-transaction session. A HibernateException is printed through
 * ExceptionHandler.displayOnConsole and rethrown, and other exceptions are handled differently
 * from method to method. The deletes by id call the matching select, which opens a second session
 * of its own.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiMenu;
import com.syvilia.server.domain.gen.UiMenuText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class UiMenuDAOImpl {
	
	/**
	 * Exceptions are printed and rethrown, and obj is returned only on success.
	 */
	public UiMenu insertUiMenu(UiMenu obj){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		// The session is opened before getSession is used, and closeTransactionSession in the
		// finally block runs whether persist succeeds or throws.
		wrapper.openTransactionSession();
		
		try {		
			wrapper.getSession().persist(obj);
			// This is reached only when persist returns without throwing, so on failure the
			// session is closed with the flag unset.
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeTransactionSession();
		}	
		
		// Returns the caller's own instance, which persist has made managed.
		return obj;	
	}
	
	public UiMenu selectUiMenu(int id){
		UiMenu obj = null;
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		// A single read needs no transaction, so this open is paired with
		// closeNonTransactionSession rather than the transaction variant.
		wrapper.openNonTransactionSession();
		
		try {		
			// get looks up by primary key and gives null when no row has this id.
			obj = (UiMenu) wrapper.getSession().get(UiMenu.class, id);
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}	

		return obj;
	}
	
	public void updateUiMenu(UiMenu obj){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {		
			// merge copies the state of obj onto a managed instance and returns that instance,
			// which is dropped here; obj itself stays detached and the method returns nothing.
			wrapper.getSession().merge(obj);
			wrapper.flagTransactionSuccessful();
			
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeTransactionSession();
		}		
	}
	
	public void deleteUiMenu(int id){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {
			// selectUiMenu opens and closes its own wrapper, so obj comes from a separate session,
			// not the one delete runs in, and is null when no row has this id.
			UiMenu obj = selectUiMenu(id);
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
	 * Deletes the given instance in one session, with no lookup by id; unlike the id overload, a
	 * non-Hibernate exception is wrapped in a RuntimeException and rethrown.
	 */
	public void deleteUiMenu(UiMenu uiMenu){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {
			wrapper.getSession().delete(uiMenu);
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
	
	public List<UiMenu> listUiMenus(){
		List<UiMenu> list = null;
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try {
			// An empty table gives an empty list.
			list = (List<UiMenu>) wrapper.getSession().createCriteria(UiMenu.class).list();		
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}	
		
		return list;
	}
	
	/**
	 * Follows the same steps as insertUiMenu, except that a non-Hibernate exception is also
	 * printed and rethrown inside a RuntimeException.
	 */
	public UiMenuText insertUiMenuText(UiMenuText obj){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {		
			wrapper.getSession().persist(obj);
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
		return obj;
	}

	public UiMenuText selectUiMenuText(int id){
		UiMenuText obj = null;
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try {		
			// Matches on the uiMenuTextId property instead of calling get. uniqueResult gives null
			// for no match and throws for more than one, which the catch prints and rethrows.
			obj = (UiMenuText) wrapper.getSession().createCriteria(UiMenuText.class).add(Restrictions.eq("uiMenuTextId",id)).uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}	
		
		return obj;
	}
	
	/**
	 * Assumes at most one text per menu and language culture; a duplicate pair makes uniqueResult throw.
	 */
	public UiMenuText selectUiMenuText(UiMenu uiMenu, LanguageCulture languageCulture){
		UiMenuText obj = null;
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try {		
			obj = (UiMenuText) wrapper.getSession().createCriteria(UiMenuText.class)
							.add(Restrictions.eq("uiMenu", uiMenu))
							.add(Restrictions.eq("languageCulture", languageCulture))
							.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}	
		
		return obj;
	}
	
	public void updateUiMenuText(UiMenuText obj){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {		
			// As in updateUiMenu, obj stays detached and the managed copy that merge produces is
			// not returned.
			wrapper.getSession().merge(obj);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeTransactionSession();
		}		
	}
	
	public void deleteUiMenuText(int uiMenuTextId){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {
			// Works as in deleteUiMenu(int): the lookup runs in its own session, and an id with no
			// match leaves obj null.
			UiMenuText obj = selectUiMenuText(uiMenuTextId);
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
	
	public void deleteUiMenuText(UiMenuText uiMenuText) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try {
			wrapper.getSession().delete(uiMenuText);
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

	public List<UiMenuText> listUiMenuTexts(UiMenu uiMenu){
		
		List<UiMenuText> list = null;
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try {
			// Filters on the uiMenu association, giving every text of that menu across all
			// language cultures, or an empty list if it has none.
			list = (List<UiMenuText>)wrapper.getSession()
										.createCriteria(UiMenuText.class)
										.add(Restrictions.eq("uiMenu", uiMenu))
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
	 * The same rules apply here: null for no match.
	 */
	public UiMenu selectUiMenuByUiMenuEnum(String uiMenuEnum) {
		UiMenu uiMenu = null;
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			
			// A second menu with the same uiMenuEnum makes uniqueResult throw instead of returning
			// one of them.
			uiMenu = (UiMenu)wrapper.getSession().createCriteria(UiMenu.class)
										.add(Restrictions.eq("uiMenuEnum", uiMenuEnum))
										.uniqueResult();
			
		}
		catch(HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally {
			wrapper.closeNonTransactionSession();
		}
		return uiMenu;
	}

	/**
	 * The menu is not part of the match, so two menus with the same uiMenuName in one culture make
	 * uniqueResult throw.
	 */
	public UiMenuText selectUiMenuText(LanguageCulture languageCulture, String uiMenuName) {
		UiMenuText uiMenuText = null;
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			uiMenuText = (UiMenuText)wrapper.getSession().createCriteria(UiMenuText.class)
										.add(Restrictions.eq("languageCulture",languageCulture)).add(Restrictions.eq("uiMenuName",uiMenuName))
										.uniqueResult();
											
		}
		catch(HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally {
			wrapper.closeNonTransactionSession();
		}
		return uiMenuText;
	}

	// Not implemented; always returns null.
	public Set<UiMenu> selectUiMenuList() {
		Set<UiMenu> menuList=null;
		return menuList;
	}
}
