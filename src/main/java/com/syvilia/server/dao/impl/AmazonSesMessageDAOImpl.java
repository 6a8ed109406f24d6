package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.AmazonSesMessage;
import com.syvilia.server.domain.gen.Message;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Lookups of stored SES messages.
 */
public class AmazonSesMessageDAOImpl extends
		com.syvilia.server.dao.gen.impl.AmazonSesMessageDAOImpl {

	/**
	 * Finds the row with this SES message id string. Returns null on no match. Several rows
	 * sharing the id make uniqueResult throw, which is printed and rethrown.
	 */
	@Override
	public AmazonSesMessage selectAmazonSesMessage(String sesMessageIdString) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

		wrapper.openNonTransactionSession();

		try {

			Criteria criteria = wrapper.getSession().createCriteria(AmazonSesMessage.class);

			criteria.add(Restrictions.eq("sesMessageIdString", sesMessageIdString));

			return (AmazonSesMessage) criteria.uniqueResult();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {

			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * All SES rows for one message. Returns an empty list when none exist.
	 */
	@SuppressWarnings("unchecked")
	public List<AmazonSesMessage> listAmazonSesMessages(Message message) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		
		wrapper.openNonTransactionSession();

		try {

			Criteria criteria = wrapper.getSession().createCriteria(
					AmazonSesMessage.class);

			criteria.add(Restrictions.eq("message", message));

			return criteria.list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {

			wrapper.closeNonTransactionSession();
		}
	}

}
