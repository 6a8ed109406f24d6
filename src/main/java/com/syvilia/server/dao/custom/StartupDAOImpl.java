/*
 * Opens and immediately closes a non-transactional Hibernate session, so calling
 * establishConnection makes a database connection.
 */
package com.syvilia.server.dao.custom;

import com.syvilia.server.util.HibernateSessionWrapper;

import org.springframework.stereotype.Repository;

@Repository
public class StartupDAOImpl {
	
	public void establishConnection() {
		
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		sessionWrapper.closeNonTransactionSession();
	}
}
