/*
 * Loads the Message entities of an event, optionally only those addressed to a given user account,
 * together with their sender, recipients, contacts and data contents. Both methods build the same
 * Criteria: aliases for the joins the restrictions need, join fetch modes so the associations
 * arrive in the same query, and a distinct-root transformer that folds the duplicate rows these
 * joins produce. Each method opens its own non-transactional session, touches every message's data
 * contents before closing it in finally, and prints and rethrows any HibernateException.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.Message;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class MessageDAOImpl extends com.syvilia.server.dao.gen.impl.MessageDAOImpl {

	@SuppressWarnings("unchecked")
	public List<Message> listMessages(Event event, UserAccount parentUserAccount) {
		// A failed query is rethrown, and an empty list signals no
		// messages.
		List<Message> messages = null;
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			Criteria criteria = hsw.getSession().createCriteria(Message.class);
			// Joining the recipient and data-content collections yields one row per combination,
			// so a message with 3 recipients and 2 data contents comes back as 6 rows. This
			// transformer reduces them to one Message instance each, in memory, after the query.
			criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
			// createAlias uses an inner join, so a message with no sender, with no recipients, or
			// whose recipients have no contact is never returned.
			criteria.createAlias("messageSender", "sender");
			criteria.createAlias("messageRecipients", "recipients");
			criteria.createAlias("recipients.userContact", "recipientContacts");
			criteria.setFetchMode("messageDataContents", FetchMode.JOIN);
			criteria.setFetchMode("messageSender", FetchMode.JOIN);
			criteria.setFetchMode("messageSender.event", FetchMode.JOIN);
			criteria.setFetchMode("messageRecipients", FetchMode.JOIN);
			criteria.setFetchMode("recipients.userContact", FetchMode.JOIN);
			criteria.setFetchMode("recipientContacts.userAccount", FetchMode.JOIN);
			// A message matches when at least one recipient's contact belongs to the given account
			// and its sender belongs to the given event.
			criteria.add(Restrictions.eq("recipientContacts.userAccount", parentUserAccount));
			criteria.add(Restrictions.eq("sender.event", event));

			messages = criteria.list();
			for(Message message : messages) {
				message.getMessageDataContents(); //access the data contents while the session is open
			}
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally { 
			hsw.closeNonTransactionSession();
		}
		// Reached only after a successful query, so messages holds the query result here, not its
		// initial null.
		return messages;
	}	

	/**
	 * Runs the same query as the two-argument overload without the account restriction, so every
	 * message whose sender belongs to the event is returned.
	 */
	@SuppressWarnings("unchecked")
	public List<Message> listMessages(Event event) {
		List<Message> messages = null;
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {				
			Criteria criteria = hsw.getSession().createCriteria(Message.class);
			criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
			criteria.createAlias("messageSender", "sender");
			criteria.createAlias("messageRecipients", "recipients");
			criteria.createAlias("recipients.userContact", "recipientContacts");
			criteria.setFetchMode("messageDataContents", FetchMode.JOIN);
			criteria.setFetchMode("messageSender", FetchMode.JOIN);
			criteria.setFetchMode("messageSender.event", FetchMode.JOIN);
			criteria.setFetchMode("messageRecipients", FetchMode.JOIN);
			criteria.setFetchMode("recipients.userContact", FetchMode.JOIN);
			criteria.setFetchMode("recipientContacts.userAccount", FetchMode.JOIN);
			criteria.add(Restrictions.eq("sender.event", event));

			messages = criteria.list();
			for(Message message : messages) {
				message.getMessageDataContents(); //access the data contents while the session is open
			}
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally { 
			hsw.closeNonTransactionSession();
		}
		return messages;
	}
	
}
