package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.Message;
import com.syvilia.server.domain.gen.MessageRecipient;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.Restrictions;

/**
 * Native SQL reads and updates of recipient state. Each update runs in its own transaction, which
 * is flagged successful only after the statement has run.
 */
public class MessageRecipientDAOImpl extends
		com.syvilia.server.dao.gen.impl.MessageRecipientDAOImpl {

	/**
	 * Counts distinct messages in the event that the account's contacts have received and that are
	 * still active and not yet reviewed. A Hibernate error is printed and rethrown.
	 */
	public Long countNewMessagesForEventandUserAccount(Event event, UserAccount userAccount){
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try {
			
			// COUNT(DISTINCT message_id) keeps a message that has several batches or several
			// recipient rows from being counted more than once.
			Query unreadMessageCountQuery = wrapper.getSession().createSQLQuery(	
					"select COUNT(DISTINCT message_recipient.message_id) "+ 
							" from message_recipient"+
							", message_batch"+
							", user_contact"+
							" where message_recipient.recipient_user_contact_id=user_contact.user_contact_id "+ 
							"and message_batch.message_id = message_recipient.message_id "+
							" and user_contact.user_account_id=:userAccount "+ 
							" and message_batch.event_id=:event"+
							" and NOT message_recipient.is_reviewed and message_recipient.is_active");
			// The account id is bound as a long and the event id as an int, matching the getters'
			// types.
			unreadMessageCountQuery.setLong("userAccount", userAccount.getUserAccountId());
			unreadMessageCountQuery.setInteger("event", event.getEventId());
			
			// The cast expects the driver to return the native COUNT as a BigInteger.
			BigInteger messageCount = (BigInteger) unreadMessageCountQuery.uniqueResult();
			return messageCount.longValue();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Marks messages in the event with ids from oldMessageId to newMessageId as reviewed. Both
	 * bounds are inclusive, so 10 and 12 cover 10, 11 and 12. If oldMessageId is greater than
	 * newMessageId, nothing matches.
	 */
	public boolean setMessagesReviewed(Event event, UserAccount userAccount, int oldMessageId, int newMessageId) {
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {
			
			SQLQuery messageReviewQuery = (SQLQuery) wrapper.getSession().createSQLQuery(
							"update message_recipient "
							+ "set is_reviewed = TRUE "
							+ " where message_recipient.message_id IN ("
							+ " SELECT message_recipient.message_id "
							+ " FROM message_recipient"
							+ "	, message_batch"
							+ "	, user_contact"
							+ " WHERE message_batch.message_id = message_recipient.message_id "
							+ " and message_batch.event_id = :event "
							+ " and message_recipient.recipient_user_contact_id = user_contact.user_contact_id "
							+ " and user_contact.user_account_id = :userAccount "
							+ " and message_recipient.message_id >= :oldMID "
							+ " and message_recipient.message_id <= :newMID)");
			messageReviewQuery.setInteger("oldMID", oldMessageId);
			messageReviewQuery.setInteger("newMID", newMessageId);
			messageReviewQuery.setLong("userAccount", userAccount.getUserAccountId());
			messageReviewQuery.setInteger("event", event.getEventId());
			
			messageReviewQuery.executeUpdate();
		
			// Reached only once executeUpdate has returned, so the error path closes the
			// transaction without this flag.
			wrapper.flagTransactionSuccessful();
			return true;

		} catch (HibernateException e) {			
			ExceptionHandler.displayOnConsole(e);
			return false;

		} finally {
			wrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Marks the listed recipient rows as reviewed. Only rows that belong to the account's contacts
	 * within the event are touched; other ids in the list are ignored.
	 */
	public boolean setMessagesReviewed(Event event, UserAccount userAccount, List<Integer> recipientIds) {
		
		// Joins the ids with ", " and adds no trailing separator. For example, [4, 7, 9] becomes
		// "4, 7, 9".
		String ids = "";
		for (int i=0; i<recipientIds.size(); i++){
			if (i == (recipientIds.size()-1)){
				ids += recipientIds.get(i);
			} else{
				ids += recipientIds.get(i) + ", ";
			}
		}
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {
			
			SQLQuery messageReviewQuery = (SQLQuery) wrapper.getSession().createSQLQuery(
							"update message_recipient "
							+ "set is_reviewed = TRUE "
							+ " where message_recipient.message_recipient_id IN ("
							+ " SELECT message_recipient.message_recipient_id "
							+ " FROM message_recipient"
							+ "	, message_batch"
							+ "	, user_contact"
							+ " WHERE message_batch.message_id = message_recipient.message_id "
							+ " and message_batch.event_id = :event "
							+ " and message_recipient.recipient_user_contact_id = user_contact.user_contact_id "
							+ " and user_contact.user_account_id = :userAccount "
							+ " and message_recipient.message_recipient_id IN( "
							+ ids + "))");
			
			messageReviewQuery.setLong("userAccount", userAccount.getUserAccountId());
			messageReviewQuery.setInteger("event", event.getEventId());
			
			messageReviewQuery.executeUpdate();
		
			wrapper.flagTransactionSuccessful();
			return true;

		} catch (HibernateException e) {			
			ExceptionHandler.displayOnConsole(e);
			return false;

		} finally {
			wrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Soft delete: sets is_active to false on the listed recipient rows of the account in the
	 * event. The rows stay in the table and drop out of the unread count and the by-event queries.
	 */
	public boolean setMessagesDeleted(Event event, UserAccount userAccount, List<Integer> recipientIds) {
		
		String ids = "";
		for (int i=0; i<recipientIds.size(); i++){
			if (i == (recipientIds.size()-1)){
				ids += recipientIds.get(i);
			} else{
				ids += recipientIds.get(i) + ", ";
			}
		}
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {
			
			SQLQuery messageDeleteQuery = (SQLQuery) wrapper.getSession().createSQLQuery(
					"update message_recipient "
					+ "set is_active = false "
					+ " where message_recipient.message_recipient_id IN ("
					+ " SELECT message_recipient.message_recipient_id"
					+ " FROM message_recipient"
					+ "	, message_batch"
					+ "	, user_contact"
					+ " WHERE message_batch.message_id = message_recipient.message_id "
					+ " and message_batch.event_id = :event "
					+ " and message_recipient.recipient_user_contact_id = user_contact.user_contact_id "
					+ " and user_contact.user_account_id = :userAccount "
					+ " and message_recipient.message_recipient_id IN( "
					+ ids + "))");
			
			messageDeleteQuery.setLong("userAccount", userAccount.getUserAccountId());
			messageDeleteQuery.setInteger("event", event.getEventId());
			messageDeleteQuery.executeUpdate();
		
			wrapper.flagTransactionSuccessful();
			return true;

		} catch (HibernateException e) {			
			ExceptionHandler.displayOnConsole(e);
			return false;

		} finally {
			wrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Same soft delete as setMessagesDeleted, applied to every recipient row of the account in the
	 * event.
	 */
	public boolean deleteAllMessages(Event event, UserAccount userAccount) {
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {
			
			SQLQuery messageDeleteQuery = (SQLQuery) wrapper.getSession().createSQLQuery(
					"update message_recipient "
					+ "set is_active = false "
					+ " where message_recipient.message_recipient_id IN ("
					+ " SELECT message_recipient.message_recipient_id"
					+ " FROM message_recipient"
					+ "	, message_batch"
					+ "	, user_contact"
					+ " WHERE message_batch.message_id = message_recipient.message_id "
					+ " and message_batch.event_id = :event "
					+ " and message_recipient.recipient_user_contact_id = user_contact.user_contact_id "
					+ " and user_contact.user_account_id = :userAccount )");
			
			messageDeleteQuery.setLong("userAccount", userAccount.getUserAccountId());
			messageDeleteQuery.setInteger("event", event.getEventId());
			messageDeleteQuery.executeUpdate();
		
			wrapper.flagTransactionSuccessful();
			return true;

		} catch (HibernateException e) {			
			ExceptionHandler.displayOnConsole(e);
			return false;

		} finally {
			wrapper.closeTransactionSession();
		}
	}
	
	/**
	 * All recipient rows of the message, whether active or not. A Hibernate error is rethrown.
	 */
	@SuppressWarnings("unchecked")
	public List<MessageRecipient> listMessageRecipients(Message message){
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try{
			Criteria messageRecipientCriteria = wrapper.getSession().createCriteria(MessageRecipient.class);
			messageRecipientCriteria.add(Restrictions.eq("message", message));
			
			return messageRecipientCriteria.list();

		} catch (HibernateException e) {			
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
}
