package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.UiAuthority;
import com.syvilia.server.domain.gen.UiAuthorityFeatureCollection;
import com.syvilia.server.domain.gen.UiFeatureCollection;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * The class UiAuthorityFeatureCollectionDAOImpl show the basic hibernate template
 */

public class UiAuthorityFeatureCollectionDAOImpl

{

	/**
	 * Persists a new link between an authority and a feature collection. Errors are printed and
	 * rethrown, and the argument is returned only on success.
	 */
	public UiAuthorityFeatureCollection insertUiAuthorityFeatureCollection(UiAuthorityFeatureCollection uiAuthorityFeatureCollection) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openTransactionSession();

		try 		{
			
			hbSessionWrapper.getSession().persist(uiAuthorityFeatureCollection);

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

		return uiAuthorityFeatureCollection;

	}

	/**
	 * Loads a link by primary key. Returns null on no row; an error is printed and rethrown.
	 */
	public UiAuthorityFeatureCollection selectUiAuthorityFeatureCollection(int uiAuthorityFeatureCollectionId) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openNonTransactionSession();

		try 		{
			
			return (UiAuthorityFeatureCollection) hbSessionWrapper.getSession().get(UiAuthorityFeatureCollection.class, uiAuthorityFeatureCollectionId);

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

	public void updateUiAuthorityFeatureCollection(UiAuthorityFeatureCollection uiAuthorityFeatureCollection) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openTransactionSession();

		try 		{
			
			// The managed instance returned by merge is discarded, so the argument is not
			// attached.
			hbSessionWrapper.getSession().merge(uiAuthorityFeatureCollection);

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

	public void deleteUiAuthorityFeatureCollection(int uiAuthorityFeatureCollectionId) {

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openTransactionSession();

		// The link is loaded through selectUiAuthorityFeatureCollection, which opens and closes
		// its own wrapper. It is then deleted inside this method's transaction.
		try 		{
			
			// retrieve the object
			UiAuthorityFeatureCollection uiAuthorityFeatureCollection = selectUiAuthorityFeatureCollection(uiAuthorityFeatureCollectionId);

			// delete object
			hbSessionWrapper.getSession().delete(uiAuthorityFeatureCollection);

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

		}
		finally 
		{
			// end session
			hbSessionWrapper.closeTransactionSession();

		}

	}

	public void deleteUiAuthorityFeatureCollection(UiAuthorityFeatureCollection uiAuthorityFeatureCollection) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openTransactionSession();

		try 		{
			
			// delete object
			hbSessionWrapper.getSession().delete(uiAuthorityFeatureCollection);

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
			// Must stay after the HibernateException catch, or the code no longer compiles.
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
	 * Returns an empty list when no links exist; an exception from the query is rethrown.
	 */
	public List<UiAuthorityFeatureCollection> listUiAuthorityFeatureCollections() {

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openNonTransactionSession();

		try {
			return hbSessionWrapper.getSession().createCriteria(
					UiAuthorityFeatureCollection.class).list();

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
	 * Finds the single link for an authority and feature collection pair. No match gives null; more than one
	 * match or a query error is rethrown.
	 */
	public UiAuthorityFeatureCollection selectUiAuthorityFeatureCollection(UiAuthority uiAuthority, UiFeatureCollection uiFeatureCollection) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openNonTransactionSession();

		try 		{
			
			return (UiAuthorityFeatureCollection) hbSessionWrapper.getSession().createCriteria(
					UiAuthorityFeatureCollection.class)
					
					.add(Restrictions.eq("uiAuthority", 
							uiAuthority))

					.add(Restrictions.eq("uiFeatureCollection", 
							uiFeatureCollection))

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

	/**
	 * Always returns null.
	 */
	public Set<UiAuthorityFeatureCollection> selectUiAuthorityFeatureCollectionList()
	{
		return null;
		
	}

}
