package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.AccountRole;
import com.syvilia.server.domain.gen.AccountRoleText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;
import com.syvilia.server.util.data.OrganizationUtility;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class AccountRoleDAOImpl extends
		com.syvilia.server.dao.gen.impl.AccountRoleDAOImpl {

	/**
	 * Searches every organization by code. Returns null when nothing matches; a failed query is
	 * printed and rethrown. If two roles share the code, uniqueResult throws a HibernateException,
	 * which is printed and rethrown too.
	 */
	public AccountRole selectAccountRole(String accountRoleCode) {
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

		wrapper.openNonTransactionSession();
		
		try {
			
			Criteria criteria = wrapper.getSession().createCriteria(AccountRole.class);
		  
			criteria.add(Restrictions.eq("accountRoleCode", accountRoleCode));
						
            return (AccountRole)criteria.uniqueResult();
	      
		} catch (HibernateException e) {
			OrganizationUtility.getInitLive();
			ExceptionHandler.displayOnConsole(e);
			throw e;
			
	    } finally {
			wrapper.closeNonTransactionSession();
	    }
		
	}

	/**
	 * Like selectAccountRole, but matches only roles whose organization id is 1.
	 */
	public AccountRole selectInitLiveAccountRole(String accountRoleCode) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

		wrapper.openNonTransactionSession();

		try {

			Criteria criteria = wrapper.getSession().createCriteria(AccountRole.class);

			criteria.add(Restrictions.eq("organization.organizationId", 1));
			criteria.add(Restrictions.eq("accountRoleCode", accountRoleCode));

			return (AccountRole) criteria.uniqueResult();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			wrapper.closeNonTransactionSession();
		}


	}
	
	/**
	 * Returns null on no match.
	 */
	@Override
    public AccountRoleText selectAccountRoleText(AccountRole accountRole, LanguageCulture languageCulture) {
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

		wrapper.openNonTransactionSession();
		
		try {

			Criteria criteria = wrapper.getSession().createCriteria(AccountRoleText.class);

			// Several texts for one role and language make uniqueResult throw, which is printed
			// and rethrown.
			criteria.add(Restrictions.eq("accountRole", accountRole));
			criteria.add(Restrictions.eq("languageCulture", languageCulture));
						
            return (AccountRoleText)criteria.uniqueResult();
            
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
			
	    } finally {
			
	    	wrapper.closeNonTransactionSession();
	    }
		
		
	}

}
