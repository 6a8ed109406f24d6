package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiAccessLogEntryType;
import com.syvilia.server.domain.gen.UiAccessLogEntryTypeText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * The class UiAccessLogEntryTypeDAOImpl show the basic hibernate template
 */

public class UiAccessLogEntryTypeDAOImpl

{

	/**
	 * Persists a new entry type in its own transaction. Any HibernateException is printed and
	 * rethrown, so the caller gets the same object back once the insert succeeded.
	 */
	public UiAccessLogEntryType insertUiAccessLogEntryType(UiAccessLogEntryType uiAccessLogEntryType) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openTransactionSession();

		try 		{
			
			// The success flag below is set only when persist returns without throwing. The
			// finally block ends the session on every path.
			hbSessionWrapper.getSession().persist(uiAccessLogEntryType);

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

		// Returns the argument itself, once the insert succeeded.
		return uiAccessLogEntryType;

	}

	/**
	 * Looks up an entry type by primary key. Returns null when no row has that id; a
	 * HibernateException is printed and rethrown.
	 */
	public UiAccessLogEntryType selectUiAccessLogEntryType(int uiAccessLogEntryTypeId) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openNonTransactionSession();

		try 		{
			
			return (UiAccessLogEntryType) hbSessionWrapper.getSession().get(UiAccessLogEntryType.class, uiAccessLogEntryTypeId);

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

	public void updateUiAccessLogEntryType(UiAccessLogEntryType uiAccessLogEntryType) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openTransactionSession();

		try 		{
			
			// merge copies the state onto a persistent instance and returns that instance, which
			// is discarded here. The caller's object is not attached by this call.
			hbSessionWrapper.getSession().merge(uiAccessLogEntryType);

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

	public void deleteUiAccessLogEntryType(int uiAccessLogEntryTypeId) {

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openTransactionSession();

		// The row is loaded through selectUiAccessLogEntryType, which opens and closes its own
		// non-transaction session through a new wrapper. The delete then runs in this method's
		// transaction.
		try 		{
			
			// retrieve the object
			UiAccessLogEntryType uiAccessLogEntryType = selectUiAccessLogEntryType(uiAccessLogEntryTypeId);

			// delete object
			hbSessionWrapper.getSession().delete(uiAccessLogEntryType);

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
			// Catches anything that is not a HibernateException. It must stay after the
			// HibernateException catch, because the reverse order would not compile.
			ExceptionHandler.displayOnConsole(e);

		}
		finally 
		{
			// end session
			hbSessionWrapper.closeTransactionSession();

		}

	}

	/**
	 * Deletes the given instance in its own transaction. Errors of any kind are printed and
	 * rethrown.
	 */
	public void deleteUiAccessLogEntryType(UiAccessLogEntryType uiAccessLogEntryType) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openTransactionSession();

		try 		{
			
			// delete object
			hbSessionWrapper.getSession().delete(uiAccessLogEntryType);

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
	 * Returns every entry type, or an empty list when there are none. A HibernateException is
	 * printed and rethrown.
	 */
	public List<UiAccessLogEntryType> listUiAccessLogEntryTypes() {

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openNonTransactionSession();

		try {
			return hbSessionWrapper.getSession().createCriteria(
					UiAccessLogEntryType.class).list();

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

	public UiAccessLogEntryTypeText insertUiAccessLogEntryTypeText(UiAccessLogEntryTypeText uiAccessLogEntryTypeText) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openTransactionSession();

		try 		{
			
			hbSessionWrapper.getSession().persist(uiAccessLogEntryTypeText);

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

		return uiAccessLogEntryTypeText;

	}

	/**
	 * Looks up a text row by id with a criteria query rather than get. It still returns null when
	 * no row matches.
	 */
	public UiAccessLogEntryTypeText selectUiAccessLogEntryTypeText(int uiAccessLogEntryTypeTextId) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openNonTransactionSession();

		try 		{
			
			// uniqueResult returns null for no match and throws a HibernateException when more
			// than one row matches. That exception is printed and rethrown.
			return (UiAccessLogEntryTypeText) hbSessionWrapper.getSession().createCriteria(UiAccessLogEntryTypeText.class)
					
					.add(Restrictions.eq("uiAccessLogEntryTypeTextId",
							uiAccessLogEntryTypeTextId)).uniqueResult();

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
	 * Finds the text for one entry type in one language culture. At most one row may exist per
	 * pair. No match gives null; several matches or a query error are rethrown.
	 */
	public UiAccessLogEntryTypeText selectUiAccessLogEntryTypeText(UiAccessLogEntryType uiAccessLogEntryType, LanguageCulture languageCulture) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openNonTransactionSession();

		try 		{
			
			return (UiAccessLogEntryTypeText) hbSessionWrapper.getSession().createCriteria(
					UiAccessLogEntryTypeText.class)
					
					.add(Restrictions.eq("uiAccessLogEntryType", 
							uiAccessLogEntryType))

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

	public void updateUiAccessLogEntryTypeText(UiAccessLogEntryTypeText uiAccessLogEntryTypeText) {

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openTransactionSession();

		try 		{
			
			hbSessionWrapper.getSession().merge(uiAccessLogEntryTypeText);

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

	public void deleteUiAccessLogEntryTypeText(int uiAccessLogEntryTypeTextId) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openTransactionSession();

		try 
		{
			
			// retrieve the object
			UiAccessLogEntryTypeText uiAccessLogEntryTypeText = selectUiAccessLogEntryTypeText(uiAccessLogEntryTypeTextId);

			// delete object
			hbSessionWrapper.getSession().delete(uiAccessLogEntryTypeText);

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

	public void deleteUiAccessLogEntryTypeText(UiAccessLogEntryTypeText uiAccessLogEntryTypeText) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openTransactionSession();

		try 
		{
			
			// delete the object
			hbSessionWrapper.getSession().delete(uiAccessLogEntryTypeText);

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
	 * Lists all texts of one entry type, with no ordering applied. No match gives an empty list.
	 */
	public List<UiAccessLogEntryTypeText> listUiAccessLogEntryTypeTexts(UiAccessLogEntryType uiAccessLogEntryType) 
	{

		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		// open a session
		hbSessionWrapper.openNonTransactionSession();

		try 		{
			
			return hbSessionWrapper.getSession().createCriteria(
					UiAccessLogEntryTypeText.class)
					
					.add(Restrictions.eq("uiAccessLogEntryType", 
							uiAccessLogEntryType)).list();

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
	 * Finds a text by language culture and by the uiAccessLogEntryTypeName stored on the text row,
	 * compared for exact equality. No match gives null; several matches or an error are rethrown.
	 */
	public UiAccessLogEntryTypeText selectUiAccessLogEntryTypeText(LanguageCulture languageCulture, String uiAccessLogEntryTypeName)
	{
		HibernateSessionWrapper hbSessionWrapper = new HibernateSessionWrapper();

		//open a session
		hbSessionWrapper.openNonTransactionSession();
		
		try
		{
			
			return (UiAccessLogEntryTypeText) hbSessionWrapper
			
					.getSession()
					
					.createCriteria(UiAccessLogEntryTypeText.class)
					
					.add(Restrictions.eq("languageCulture", languageCulture))

					.add(Restrictions.eq("uiAccessLogEntryTypeName", uiAccessLogEntryTypeName))
					
					.uniqueResult();

		}
		catch (HibernateException e)
		{
			//display the exceptions
			ExceptionHandler.displayOnConsole(e);
			throw e;

		}
		finally
		{
			//end session
			hbSessionWrapper.closeNonTransactionSession();

		}
			

	}

	/**
	 * Finds an entry type by exact match on its uiAccessLogEntryTypeEnum property. Returns null on
	 * no match.
	 */
	public UiAccessLogEntryType selectUiAccessLogEntryType(
			String uiAccessLogEntryTypeEnum)
	{
		HibernateSessionWrapper hbSessionWrapper 	=	new	HibernateSessionWrapper();

		//open a session
		hbSessionWrapper.openNonTransactionSession();
		
		try
		{
			return (UiAccessLogEntryType) hbSessionWrapper
			
					.getSession()
					
					.createCriteria(UiAccessLogEntryType.class)
					
					.add(Restrictions.eq("uiAccessLogEntryTypeEnum", uiAccessLogEntryTypeEnum))

					.uniqueResult();

		}
		catch (HibernateException e)
		{
			//display the exceptions
			ExceptionHandler.displayOnConsole(e);
			throw e;

		}
		finally
		{
			//end session
			hbSessionWrapper.closeNonTransactionSession();

		}
		
	}

	/**
	 * Always returns null, so callers must not iterate the result.
	 */
	public Set<UiAccessLogEntryType> selectUiAccessLogEntryTypeList() 
	{
		return null;	
	}

}
