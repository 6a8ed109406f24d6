/*
 * Reads the notifications linked to one SES message in a read session that is closed in finally;
 * Hibernate failures are printed and rethrown.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.AmazonSesMessage;
import com.syvilia.server.domain.gen.AmazonSnsNotification;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class AmazonSnsNotificationDAOImpl extends
		com.syvilia.server.dao.gen.impl.AmazonSnsNotificationDAOImpl {

	/**
	 * All notifications recorded for one SES message. Returns an empty list when none exist.
	 */
	@SuppressWarnings("unchecked")
	public List<AmazonSnsNotification> listAmazonSnsNotifications(AmazonSesMessage amazonSesMessage) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openNonTransactionSession();

		try {

			Criteria criteria = wrapper.getSession().createCriteria(
					AmazonSnsNotification.class);

			// Matches on the association to the given SES message entity.
			criteria.add(Restrictions.eq("amazonSesMessage", amazonSesMessage));

			return criteria.list();

		} catch (HibernateException e) {
			// Prints the failure, then rethrows the same exception to the caller.
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {

			// Closes after the list is built, on both a normal return and a rethrow.
			wrapper.closeNonTransactionSession();
		}
	}

}
