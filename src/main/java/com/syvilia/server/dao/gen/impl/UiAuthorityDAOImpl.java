package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiAuthority;
import com.syvilia.server.domain.gen.UiAuthorityText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * The class UiAuthorityDAOImpl show the basic hibernate template
 */

public class UiAuthorityDAOImpl

{

	/**
	 * Persists a new authority in its own transaction and returns the same object. A
	 * HibernateException is printed and rethrown.
	 */
	public UiAuthority insertUiAuthority(UiAuthority uiAuthority) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openTransactionSession();

		try 		{
			
			hbSessionWrapper.getSession().persist(uiAuthority);

			// complete session
			hbSessionWrapper.flagTransactionSuccessful();

			}
		catch (HibernateException e) 		{
			// display the exceptions
			ExceptionHandler.displayOnConsole(e);
			throw e;

			}
		finally 
		{
			// end session
			hbSessionWrapper.closeTransactionSession();

		}

		return uiAuthority;

	}

	/**
	 * Loads an authority by primary key. Returns null when no row has that id; an exception from
	 * the lookup is printed and rethrown.
	 */
	public UiAuthority selectUiAuthority(int uiAuthorityId) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openNonTransactionSession();

		try 		{
			
			return (UiAuthority) hbSessionWrapper.getSession().get(UiAuthority.class, uiAuthorityId);

			}
		catch (HibernateException e) 		{
			// display the exceptions
			ExceptionHandler.displayOnConsole(e);

			throw e;

		}
		finally 
		{
			// end session
			hbSessionWrapper.closeNonTransactionSession();

		}

		

	}

	/**
	 * merge returns the managed instance, which is dropped here. The passed object is left as it
	 * was and is not attached.
	 */
	public void updateUiAuthority(UiAuthority uiAuthority) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openTransactionSession();

		try 		{
			
			hbSessionWrapper.getSession().merge(uiAuthority);

			// complete session
			hbSessionWrapper.flagTransactionSuccessful();

			}
		catch (HibernateException e) 		{
			// display the exceptions
			ExceptionHandler.displayOnConsole(e);
			throw e;

			}
		finally 		{
			// end session
			hbSessionWrapper.closeTransactionSession();

			}
		
	}

	public void deleteUiAuthority(int uiAuthorityId) {

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openTransactionSession();

		// The row is loaded by selectUiAuthority, which opens and closes its own non-transaction
		// session through a new wrapper. The delete then runs in this method's transaction.
		try 		{
			
			// retrieve the object
			UiAuthority uiAuthority = selectUiAuthority(uiAuthorityId);

			// delete object
			hbSessionWrapper.getSession().delete(uiAuthority);

			// complete session
			hbSessionWrapper.flagTransactionSuccessful();

			}
		catch (HibernateException e) 		{
			// display the exceptions
			ExceptionHandler.displayOnConsole(e);
			throw e;

			}
		catch(Exception e)
		{
			// Non-Hibernate exceptions land here. This catch must stay below the
			// HibernateException one, or the code no longer compiles.
			ExceptionHandler.displayOnConsole(e);

		}
		finally 
		{
			// end session
			hbSessionWrapper.closeTransactionSession();

		}

	}

	public void deleteUiAuthority(UiAuthority uiAuthority) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openTransactionSession();

		try 		{
			
			// delete object
			hbSessionWrapper.getSession().delete(uiAuthority);

			// complete session
			hbSessionWrapper.flagTransactionSuccessful();

			}
		catch (HibernateException e) 		{
			// display the exceptions
			ExceptionHandler.displayOnConsole(e);
			throw e;

			}
		catch(Exception e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);

		}
		finally 
		{
			// end session
			hbSessionWrapper.closeTransactionSession();

		}

	}

	/**
	 * Returns all authorities. Gives an empty list when none exist; a failed query is rethrown.
	 */
	public List<UiAuthority> listUiAuthorities() {

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openNonTransactionSession();

		try {
			return hbSessionWrapper.getSession().createCriteria(
					UiAuthority.class).list();

		}

		catch (HibernateException e) 		{
			// display the exceptions
			ExceptionHandler.displayOnConsole(e);

			throw e;

			}
		

		finally 		{
			// end session
			hbSessionWrapper.closeNonTransactionSession();

			}

	}

	/**
	 * Unlike insertUiAuthority, this also catches and prints exceptions other than
	 * HibernateException and rethrows them. The argument is returned only on success.
	 */
	public UiAuthorityText insertUiAuthorityText(UiAuthorityText uiAuthorityText) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openTransactionSession();

		try 		{
			
			hbSessionWrapper.getSession().persist(uiAuthorityText);

			// complete session
			hbSessionWrapper.flagTransactionSuccessful();

			}
		catch (HibernateException e) 		{
			// display the exceptions
			ExceptionHandler.displayOnConsole(e);
			throw e;

			}
		catch (Exception e) 
		{
			// display the exceptions
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);

			}
		finally 
		{
			// end session
			hbSessionWrapper.closeTransactionSession();

		}

		return uiAuthorityText;

	}

	public UiAuthorityText selectUiAuthorityText(int uiAuthorityTextId) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openNonTransactionSession();

		try 		{
			
			// uniqueResult yields null for no match and throws a HibernateException for more than
			// one match. That exception is printed and rethrown.
			return (UiAuthorityText) hbSessionWrapper.getSession().createCriteria(UiAuthorityText.class)
					
					.add(Restrictions.eq("uiAuthorityTextId",
							uiAuthorityTextId)).uniqueResult();

			}
		catch (HibernateException e) 		{
			// display the exceptions
			ExceptionHandler.displayOnConsole(e);
			throw e;

			}
		

		finally 
		{
			// end session
			hbSessionWrapper.closeNonTransactionSession();

		}


	}

	/**
	 * Expects at most one text per authority and language culture. No match gives null; several matches or a
	 * query error are rethrown.
	 */
	public UiAuthorityText selectUiAuthorityText(UiAuthority uiAuthority, LanguageCulture languageCulture) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openNonTransactionSession();

		try 		{
			
			return (UiAuthorityText) hbSessionWrapper.getSession().createCriteria(
					UiAuthorityText.class)
					
					.add(Restrictions.eq("uiAuthority", 
							uiAuthority))

					.add(Restrictions.eq("languageCulture", 
							languageCulture))

					.uniqueResult();

			}
		
		catch (HibernateException e) 		{
			// display the exceptions
			ExceptionHandler.displayOnConsole(e);
			throw e;

			}

		finally {

			// end session
			hbSessionWrapper.closeNonTransactionSession();

			}


	}

	public void updateUiAuthorityText(UiAuthorityText uiAuthorityText) {

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openTransactionSession();

		try 		{
			
			// As with updateUiAuthority, the managed instance returned by merge is discarded.
			hbSessionWrapper.getSession().merge(uiAuthorityText);

			// complete session
			hbSessionWrapper.flagTransactionSuccessful();

			}
		
		catch (HibernateException e) 		{
			// display the exceptions
			ExceptionHandler.displayOnConsole(e);
			throw e;

			}
		
		finally 		{
			// end session
			hbSessionWrapper.closeTransactionSession();

			}
		
	}

	public void deleteUiAuthorityText(int uiAuthorityTextId) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openTransactionSession();

		// The text is loaded by selectUiAuthorityText through its own wrapper before the delete
		// runs in this transaction.
		try 
		{
			
			// retrieve the object
			UiAuthorityText uiAuthorityText = selectUiAuthorityText(uiAuthorityTextId);

			// delete object
			hbSessionWrapper.getSession().delete(uiAuthorityText);

			// complete session
			hbSessionWrapper.flagTransactionSuccessful();

			}
		
		catch (HibernateException e) 		{
			// display the exceptions
			ExceptionHandler.displayOnConsole(e);
			throw e;

			}
		
		catch (Exception e) 		{
			// display the exceptions
			ExceptionHandler.displayOnConsole(e);

			}
		
		finally {
			
			// end session
			hbSessionWrapper.closeTransactionSession();

		}

	}

	public void deleteUiAuthorityText(UiAuthorityText uiAuthorityText) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openTransactionSession();

		try 
		{
			
			// delete the object
			hbSessionWrapper.getSession().delete(uiAuthorityText);

			// complete session
			hbSessionWrapper.flagTransactionSuccessful();

			}
		
		catch (HibernateException e) 		{
			// display the exceptions
			ExceptionHandler.displayOnConsole(e);
			throw e;

			}
		
		catch (Exception e) 		{
			// display the exceptions
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);

			}
		
		finally 		{
			// end session
			hbSessionWrapper.closeTransactionSession();

			}

	}

	/**
	 * Lists the texts of one authority, with no ordering applied. Gives an empty list when none
	 * match; a failed query is printed and rethrown.
	 */
	public List<UiAuthorityText> listUiAuthorityTexts(UiAuthority uiAuthority) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openNonTransactionSession();

		try 		{
			
			return hbSessionWrapper.getSession().createCriteria(
					UiAuthorityText.class)
					
					.add(Restrictions.eq("uiAuthority", 
							uiAuthority)).list();

			}
		
		catch (HibernateException e) 		{
			// display the exceptions
			ExceptionHandler.displayOnConsole(e);

			throw e;
			}
		
		

		finally 		{
			// end session
			hbSessionWrapper.closeNonTransactionSession();

			}

	}

	/**
	 * Always returns null.
	 */
	public Set<UiAuthority> selectUiAuthorityList()
	{
		return null;	
	}

}
