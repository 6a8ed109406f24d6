/*
 * Reads StoreVoucherType rows through a Criteria query in a non-transaction session that is closed
 * in finally.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.StoreVoucherType;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;

public class StoreVoucherTypeDAOImpl extends com.syvilia.server.dao.gen.impl.StoreVoucherTypeDAOImpl
{
	/**
	 * Lists voucher types in a short-lived session; a Hibernate error is printed and
	 * rethrown.
	 */
	@SuppressWarnings("unchecked")
	public List<StoreVoucherType> listAllActive()
	{
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try
		{
			// No restriction is added, so the list holds every StoreVoucherType row with no filter
			// on any field, in no set order.
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(StoreVoucherType.class);
		    return criteria.list();
		}
		catch (HibernateException hibernateException)
		{
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}
		finally
		{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
}
