/*
 * Gives create, read, update and delete access to PasswordResetRequest rows through Hibernate,
 * plus lookups by user account and by reset URL key. Each method builds its own
 * HibernateSessionWrapper, opens a transaction session for writes or a non-transaction session for
 * reads, and closes it in finally, so calls share no session or state and need no set order.
 * Writes call flagTransactionSuccessful only after the Hibernate call returns. A
 * HibernateException is printed through ExceptionHandler and rethrown; the delete methods also
 * catch other exceptions, the id variant only printing them and the entity variant wrapping them
 * in a RuntimeException.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.PasswordResetRequest;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class PasswordResetRequestDAOImpl
{
	public PasswordResetRequest insertPasswordResetRequest(PasswordResetRequest passwordResetRequest)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try
		{	
			sessionWrapper.getSession().persist(passwordResetRequest);
			// Reached only when persist returned normally; an exception skips it, so the flag is
			// still unset when finally closes the session.
			sessionWrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			sessionWrapper.closeTransactionSession();
		}
		
		// The argument is returned only when the persist succeeded; a HibernateException is
		// printed to the console and rethrown.
		return passwordResetRequest;
	}
	
	public PasswordResetRequest selectPasswordResetRequest(int passwordResetRequestId)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try
		{	
			// Session.get gives null when no row has this id.
			return (PasswordResetRequest) sessionWrapper.getSession().get(PasswordResetRequest.class, passwordResetRequestId);
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	public Set<PasswordResetRequest> selectPasswordResetRequestList()
	{
		return null;
	}
	
	public void updatePasswordResetRequest(PasswordResetRequest passwordResetRequest)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try
		{
			// merge copies the argument's state onto an instance managed by this session and
			// returns that instance; the result is dropped, so the caller keeps the object it
			// passed in.
			sessionWrapper.getSession().merge(passwordResetRequest);
			sessionWrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	public void deletePasswordResetRequest(int passwordResetRequestId)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try
		{
			// The lookup opens and closes its own non-transaction session, so the entity handed to
			// delete was loaded in a different session than this transaction's.
			PasswordResetRequest passwordResetRequest = selectPasswordResetRequest(passwordResetRequestId);
			sessionWrapper.getSession().delete(passwordResetRequest);
			sessionWrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e)
		{
			// Other exceptions are printed but not rethrown, so the method returns normally
			// without the transaction being flagged successful; an unknown id makes the lookup
			// return null, and that null is passed to delete.
			ExceptionHandler.displayOnConsole(e);
		}
		finally
		{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	public void deletePasswordResetRequest(PasswordResetRequest passwordResetRequest)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try
		{
			sessionWrapper.getSession().delete(passwordResetRequest);
			sessionWrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e)
		{
			ExceptionHandler.displayOnConsole(e);
			// Unlike the id variant, other exceptions are wrapped in a RuntimeException, so the
			// caller still sees the failure.
			throw new RuntimeException(e);
		}
		finally
		{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	public List<PasswordResetRequest> listPasswordResetRequests()
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try
		{	
			// No rows give an empty list.
			return sessionWrapper.getSession().createCriteria(PasswordResetRequest.class).list();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	public PasswordResetRequest selectPasswordResetRequestByUserAccount(UserAccount userAccount)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try
		{	
			// uniqueResult throws when more than one request matches the account, and that
			// HibernateException is printed and rethrown.
			return (PasswordResetRequest) sessionWrapper.getSession().createCriteria(PasswordResetRequest.class).add(Restrictions.eq("userAccount", userAccount)).uniqueResult();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	public PasswordResetRequest selectPasswordResetRequestByResetUrlKey(byte[] resetUrlKey)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try
		{	
			// The key bytes are bound as a query parameter; two rows with the same key make uniqueResult throw.
			return (PasswordResetRequest) sessionWrapper.getSession().createCriteria(PasswordResetRequest.class).add(Restrictions.eq("resetUrlKey", resetUrlKey)).uniqueResult();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			sessionWrapper.closeNonTransactionSession();
		}
	}
}
