/*
 * Lists the location texts attached to one venue in a short-lived read session, joining their
 * related rows into the same query.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.AccountLocationText;
import com.syvilia.server.domain.gen.AccountVenue;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class AccountLocationDAOImpl extends com.syvilia.server.dao.gen.impl.AccountLocationDAOImpl {
	
	@SuppressWarnings("unchecked")
    public List<AccountLocationText> listAccountLocationTextsByAccountVenue(AccountVenue accountVenue) {
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
	      
        wrapper.openNonTransactionSession();
        
		try {

    		Criteria criteria = wrapper.getSession().createCriteria(AccountLocationText.class);
    		
    		criteria.add(Restrictions.eq("accountVenue", accountVenue));
    		// Joining these four associations loads them together with the texts, so callers can
    		// read them after the session below is closed.
    		criteria.setFetchMode("organization", FetchMode.JOIN).setFetchMode("languageCulture", FetchMode.JOIN).setFetchMode("accountLocation", FetchMode.JOIN).setFetchMode("accountVenue", FetchMode.JOIN);

    		// Criteria.list returns an empty list, not null, when the venue has no texts.
    		return criteria.list();

		} catch (HibernateException e) {
			
			ExceptionHandler.displayOnConsole(e);
			// A Hibernate failure is printed and rethrown to the caller.
			throw e;

		} finally {
			
			// Runs on both return and exception, so the session is released on either path.
			wrapper.closeNonTransactionSession();
		
		}
		
	}

}
