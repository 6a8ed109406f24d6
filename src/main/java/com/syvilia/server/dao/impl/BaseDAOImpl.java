package com.syvilia.server.dao.impl;

import com.syvilia.server.dao.DAOHibernateSessionFactoryAware;
import com.syvilia.server.util.HibernateSessionWrapper;

import org.hibernate.SessionFactory;

/**
 * Base of the DAOs that open their sessions through buildHibernateSession.
 */
public abstract class BaseDAOImpl implements DAOHibernateSessionFactoryAware {

	/**
	 * An opened wrapper: with a transaction when transactional (close it with
	 * closeTransactionSession), else without (close it with closeNonTransactionSession).
	 */
	protected HibernateSessionWrapper buildHibernateSession(boolean transactional) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		if (transactional) {
			sessionWrapper.openTransactionSession();
		} else {
			sessionWrapper.openNonTransactionSession();
		}
		return sessionWrapper;
	}

	@Override
	public SessionFactory getSessionFactory() {
		return HibernateSessionWrapper.getSessionFactory();
	}
}
