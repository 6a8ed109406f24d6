package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.StaticContent;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class StaticContentDAOImpl extends com.syvilia.server.dao.gen.impl.StaticContentDAOImpl {
	
	/**
	 * Returns the text for one enum key, or null when no row has that key. A duplicate key is
	 * logged and rethrown.
	 */
	public String getContent(String staticContentEnum) {
		
		// The Hibernate currentSession
		HibernateSessionWrapper requestSession = new HibernateSessionWrapper();
		requestSession.openNonTransactionSession();	
		String staticContentText=null;

		try{
			StaticContent staticContent = (StaticContent)requestSession.getSession().createCriteria(StaticContent.class)
									 .add(Restrictions.eq("staticContentEnum", staticContentEnum))
									 .uniqueResult();
			if(staticContent != null)
				staticContentText = staticContent.getStaticContentText();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			requestSession.closeNonTransactionSession();
		}
		
		return staticContentText;

	}
	

}
