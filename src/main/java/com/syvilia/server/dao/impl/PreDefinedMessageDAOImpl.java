/*
 * Reads predefined messages: either all messages for an event and event role pair, or the single
 * active message with a given code. Each read runs in its own non-transaction session closed in
 * finally. A HibernateException is printed and then rethrown.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.PreDefinedMessage;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class PreDefinedMessageDAOImpl extends
		com.syvilia.server.dao.gen.impl.PreDefinedMessageDAOImpl {

	/**
	 * Both event and eventRole must match. Unlike the code lookup, isActive is not checked here,
	 * so inactive messages are listed too.
	 */
	@SuppressWarnings("unchecked")
	public List<PreDefinedMessage> listPreDefinedMessages(Event event,
			EventRole eventRole) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			Criteria criteria = wrapper.getSession().createCriteria(
					PreDefinedMessage.class);

			criteria.add(Restrictions.eq("event", event));
			criteria.add(Restrictions.eq("eventRole", eventRole));

			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Null covers a missing active message with this code.
	 */
	public PreDefinedMessage selectPreDefinedMessage(String messageCode) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {

			Criteria criteria = wrapper.getSession().createCriteria(
					PreDefinedMessage.class);
			// Only active messages count, so an inactive message that shares the code is not
			// matched.
			criteria.add(Restrictions.eq("messageCode", messageCode));
			criteria.add(Restrictions.eq("isActive", true));
			// Two active messages sharing a code make uniqueResult throw, which is printed and
			// rethrown.
			return (PreDefinedMessage) criteria.uniqueResult();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}


	}

}
