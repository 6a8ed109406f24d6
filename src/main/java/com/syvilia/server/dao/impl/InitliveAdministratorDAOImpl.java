package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.InitliveAdministrator;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class InitliveAdministratorDAOImpl extends com.syvilia.server.dao.gen.impl.InitliveAdministratorDAOImpl{

	/**
	 * Active administrators only; a failure is printed and rethrown.
	 */
	public List<InitliveAdministrator> listAllActive() {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();

        try
        {
			return hsw.getSession().createCriteria(InitliveAdministrator.class).add(Restrictions.eq("isActive", true)).list();
        }
        catch(HibernateException e)
        {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally
        {
            hsw.closeNonTransactionSession();
        }
	}

	/**
	 * Filters on userAccount only, so an inactive administrator record is still returned. More
	 * than one record for the account makes uniqueResult throw, which is printed and rethrown.
	 */
	public InitliveAdministrator selectInitliveAdministrator(UserAccount userAccount) {

		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openNonTransactionSession();

        try
        {
			return (InitliveAdministrator)hsw.getSession().createCriteria(InitliveAdministrator.class).add(Restrictions.eq("userAccount", userAccount)).uniqueResult();
        }
        catch(HibernateException e)
        {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally
        {
            hsw.closeNonTransactionSession();
        }
	}
}
