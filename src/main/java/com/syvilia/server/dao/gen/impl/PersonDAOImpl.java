package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Person;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.lang.invoke.MethodHandles;
import java.util.List;
import java.util.Set;

import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every method here catches any Exception, logs it through slf4j and rethrows it wrapped in a
 * RuntimeException, except deletePerson(long), which only logs it.
 */
public class PersonDAOImpl
{
	/**
	 * lookupClass resolves to this class, so the logger is named after PersonDAOImpl without
	 * spelling the class literal.
	 */
	private static final Logger logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

	public Person insertPerson(Person person)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try
		{	
			sessionWrapper.getSession().persist(person);
			// Flagged only after persist returns; an exception skips the flag before the session
			// closes.
			sessionWrapper.flagTransactionSuccessful();
		}
		catch (Exception e)
		{
			logger.error("insertPerson failed", e);
			throw new RuntimeException(e);
		}
		finally
		{
			sessionWrapper.closeTransactionSession();
		}
		
		// Returned only once the commit succeeded; a failed commit is printed and rethrown.
		return person;
	}
	
	public Person selectPersonJOINAddress(long personId)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try
		{	
			// get takes the long id; null when no person has it.
			return  (Person) sessionWrapper.getSession().get(Person.class, personId);
		}
		catch (Exception e)
		{
			logger.error("selectPersonJOINAddress failed", e);
			throw new RuntimeException(e);
		}
		finally
		{
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	public void updatePerson(Person person)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try
		{
			// merge copies onto a managed instance and leaves the passed person detached.
			sessionWrapper.getSession().merge(person);
			sessionWrapper.flagTransactionSuccessful();
		}
		catch (Exception e)
		{
			logger.error("updatePerson failed", e);
			throw new RuntimeException(e);
		}
		finally
		{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	public Person selectPersonNoJOIN(long personId)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try
		{	
			// Queries by the personId property; more than one match makes uniqueResult throw,
			// which is logged and rethrown.
			return (Person) sessionWrapper.getSession().createCriteria(Person.class).add(Restrictions.eq("personId", personId)).uniqueResult();
		}
		catch (Exception e)
		{
			logger.error("something went wrong selectPersonNoJOIN", e);
			throw new RuntimeException(e);
		}
		finally
		{
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	public Set<Person> selectPersonList()
	{
		return null;
	}
	
	public void deletePerson(long personId)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try
		{
			// This lookup uses its own session; an id with no row passes null to delete, and that
			// error is logged.
			Person person = selectPersonNoJOIN(personId);
			sessionWrapper.getSession().delete(person);
			sessionWrapper.flagTransactionSuccessful();
		}
		catch (Exception e)
		{
			logger.error("something went wrong deletePerson", e);
		}
		finally
		{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	public void deletePerson(Person person)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try
		{
			sessionWrapper.getSession().delete(person);
			sessionWrapper.flagTransactionSuccessful();
		}
		catch (Exception e)
		{
			logger.error("something went wrong deletePerson", e);
			throw new RuntimeException(e);
		}
		finally
		{
			sessionWrapper.closeTransactionSession();
		}
	}
	
	public List<Person> listPersons()
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try
		{	
			// Empty list when there are no rows; a failure is logged and rethrown.
			return sessionWrapper.getSession().createCriteria(Person.class).list();
		}
		catch (Exception e)
		{
			logger.error("something went wrong listPersons", e);
			throw new RuntimeException(e);
		}
		finally
		{
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	public Person selectPerson(UserAccount userAccount)
	{
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try
		{	
			// A second person for the same account makes uniqueResult throw, which is logged and
			// rethrown.
			return (Person) sessionWrapper.getSession().createCriteria(Person.class).add(Restrictions.eq("userAccount", userAccount)).uniqueResult();
		}
		catch (Exception e)
		{
			logger.error("something went wrong selectPerson", e);
			throw new RuntimeException(e);
		}
		finally
		{
			sessionWrapper.closeNonTransactionSession();
		}
	}
}
