/*
 * Fetches the documents attached to one event with a single Criteria query ordered by display
 * filename, optionally keeping only active rows.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventDocument;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class EventDocumentDAOImpl extends com.syvilia.server.dao.gen.impl.EventDocumentDAOImpl
{

	/**
	 * Lists an event's documents sorted by display filename.
	 */
	public List<EventDocument> listEventDocuments(Event event, boolean fileFormatRequired)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		List<EventDocument> returnValue = null;
		wrapper.openNonTransactionSession();
		try 
		{
			Criteria cr = wrapper.getSession().createCriteria(EventDocument.class);
			cr.add(Restrictions.eq("event", event));
			// Sorting is ascending by displayFilename; documents with the same name come back in
			// whatever order the database picks.
			cr.addOrder(Order.asc("displayFilename"));
			// When the flag is true only active documents are returned; when it is false, active
			// and inactive ones are both included.
			if (fileFormatRequired)
			{
				cr.add(Restrictions.eq("isActive", true));
			}
			returnValue = cr.list();
		} 
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally 
		{
			wrapper.closeNonTransactionSession();
		}
		return returnValue;
	}

	
	
}
