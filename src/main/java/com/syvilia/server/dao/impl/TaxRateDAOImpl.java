/*
 * Finds the tax rate for a client location by matching country and province exactly, where a null
 * argument matches only rows whose column is null. Passing a country with a null province
 * therefore selects a country-wide rate. When both arguments are null no query runs. Hibernate
 * failures are handed to a support email helper and printed to the console, then rethrown.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.Province;
import com.syvilia.server.domain.gen.TaxRate;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.FirebaseHelper;
import com.syvilia.server.util.HibernateSessionWrapper;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class TaxRateDAOImpl extends com.syvilia.server.dao.gen.impl.TaxRateDAOImpl 
{
	public TaxRate selectTaxRate(Country clientCountry, Province clientProvince)  
	{
		// The early return means no session is opened, and a row with both country and province
		// null can never be selected.
		if (clientCountry == null && clientProvince == null)
			return null;
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try
		{
			Criteria criteria = wrapper.getSession().createCriteria(TaxRate.class);
			if (clientCountry == null)
				criteria = criteria.add(Restrictions.isNull("country"));
			else
				criteria = criteria.add(Restrictions.eq("country", clientCountry));
			
			if (clientProvince == null)
				criteria = criteria.add(Restrictions.isNull("province"));
			else
				criteria = criteria.add(Restrictions.eq("province", clientProvince));

			// More than one matching row throws, is emailed to support and logged, and is
			// rethrown.
			return (TaxRate)criteria.uniqueResult();
		}
		catch (HibernateException e)
		{
			// The Hibernate exception is wrapped in a plain Exception before it is passed to the
			// email helper.
			FirebaseHelper.emailExceptionToInitLiveSupport(new Exception(e));
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} 
		finally 
		{
			wrapper.closeNonTransactionSession();
		}
	}
}
