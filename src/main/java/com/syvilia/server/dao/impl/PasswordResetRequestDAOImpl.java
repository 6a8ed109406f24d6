/*
 * Finds a user account's outstanding password reset requests with one Criteria query. The query
 * runs in a non-transaction session that the finally block closes.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.PasswordResetRequest;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class PasswordResetRequestDAOImpl extends
		com.syvilia.server.dao.gen.impl.PasswordResetRequestDAOImpl {

	/**
	 * Returns pending requests only: active and not yet used to reset the password. An empty list
	 * means none is outstanding.
	 */
	@SuppressWarnings("unchecked")
	public List<PasswordResetRequest> listPasswordResetRequests(
			UserAccount userAccount) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			Criteria criteria = wrapper.getSession().createCriteria(
					PasswordResetRequest.class);

			criteria.add(Restrictions.eq("userAccount", userAccount));
			criteria.add(Restrictions.eq("isActive", true));
			// Both flags must hold at once. An active request with isPasswordReset true is not
			// returned, and neither is an inactive request with it false.
			criteria.add(Restrictions.eq("isPasswordReset", false));

			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			// The exception is printed and rethrown, so callers still see the failure after the
			// session is closed.
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
}
