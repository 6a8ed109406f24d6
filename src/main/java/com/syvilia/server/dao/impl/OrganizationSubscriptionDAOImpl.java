/*
 * Lists an organization's subscriptions with one Criteria query. The query runs in a
 * non-transaction session that the finally block closes. Any HibernateException is printed and
 * then rethrown.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationSubscription;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class OrganizationSubscriptionDAOImpl extends
		com.syvilia.server.dao.gen.impl.OrganizationSubscriptionDAOImpl {

	/**
	 * isActive false means no filter at all, returning active and inactive subscriptions alike
	 * rather than inactive ones only.
	 */
	@SuppressWarnings("unchecked")
	public List<OrganizationSubscription> listOrganizationSubscriptions(
			Organization organization, boolean isActive) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
	
		try {	        
	        Criteria criteria = wrapper.getSession().createCriteria(OrganizationSubscription.class);
	        // The organization match always applies, and the active filter is added on top of it
	        // only when requested.
	        criteria.add(Restrictions.eq("organization", organization));
	        if(isActive) {
	        	criteria.add(Restrictions.eq("isActive", true));
	        }
	        
	        // An organization with no matching subscriptions gets an empty list, not null.
	        return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
}
