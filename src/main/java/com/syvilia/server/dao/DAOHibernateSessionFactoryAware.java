/*
 * Exposes a Hibernate SessionFactory and its current Session to data-access objects.
 */
package com.syvilia.server.dao;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

public interface DAOHibernateSessionFactoryAware {

	public SessionFactory getSessionFactory();

	public Session getCurrentSession();
}
