/*
 * Reads message content and message recipients for an event or a single message, on top of the
 * generated MessageDataContent DAO. Every method follows the same path: it opens its own
 * non-transactional session through HibernateSessionWrapper, runs one HQL or Criteria query, and
 * closes that session in finally. Nothing is shared between calls except the logger. The two
 * content queries return rows of entity pairs and drop repeats in Java. The two recipient queries
 * drop repeats in the query itself. Any failure is logged and rethrown as a RuntimeException that
 * wraps the original.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.Message;
import com.syvilia.server.domain.gen.MessageDataContent;
import com.syvilia.server.domain.gen.MessageRecipient;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.lang.invoke.MethodHandles;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.sql.JoinType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageDataContentDAOImpl extends com.syvilia.server.dao.gen.impl.MessageDataContentDAOImpl {
	
	/**
	 * lookupClass resolves to the enclosing class, so log lines carry this DAO's name.
	 */
	private static final Logger logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

	/**
	 * Returns the content of messages batched under the event, newest content id first, capped at
	 * 20 rows. Any exception is logged and rethrown.
	 */
	public List<MessageDataContent> selectMessageDataContentByEvent(Event event) {
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		// The session is opened before the try, so a failure while opening propagates without
		// reaching the close in finally.
		wrapper.openNonTransactionSession();
		
		try {
			
			// Joining two entities in the from clause makes each row an Object[] with the content
			// at index 0 and a batch at index 1. The fetch of the message's batches multiplies
			// rows again, so one content can appear many times.
			Query messageContentQuery = wrapper
					.getSession().createQuery(
							"from MessageDataContent messageContent, MessageBatch batch " +
							"inner join fetch " +
							"messageContent.message.messageBatches " +
							"where batch.event = :event AND batch.message = messageContent.message " +
							"ORDER BY messageContent.messageDataContentId DESC");
			// The cap counts rows before repeats are removed, so fewer than 20 distinct contents
			// can come back.
			messageContentQuery.setMaxResults(20);
			messageContentQuery.setParameter("event", event);

			List<MessageDataContent> messageDataContents = new ArrayList<MessageDataContent>();
			
			@SuppressWarnings("unchecked")
			List<Object[]> queryResult = messageContentQuery.list();
			// Only the content is kept, once, though a message with several batches yields its
			// content on several rows.
			for (Object[] obj : queryResult){

				// Within one session the same row yields the same instance, so contains catches
				// repeats. The first occurrence wins, which keeps the newest-first order of the
				// query.
				if (!messageDataContents.contains(obj[0]))
					messageDataContents.add((MessageDataContent) obj[0]);
			}
			
			return messageDataContents;

		} catch (Exception e) {
			logger.error("something went wrong selecting MessageDataContent by event", e);
			// Wrapping turns checked and unchecked failures alike into a RuntimeException whose
			// cause is the original.
			throw new RuntimeException(e);

		} finally {
			// Runs on both the return path and the rethrow path.
			wrapper.closeNonTransactionSession();
		}
	}
	
	
	/**
	 * Returns the active recipients whose contact belongs to userAccount and whose message is
	 * batched under the event. The sender's account must also have an event enrolment for that
	 * same event, since the one event parameter is bound to both conditions. Every join is an
	 * inner join, so a recipient is left out when its message lacks content, a batch, a sender
	 * account, persons or an enrolment. "distinct this" collapses the repeated recipient rows that
	 * the collection fetches produce. The result is ordered by content id, newest first, with no
	 * row cap.
	 */
	@SuppressWarnings("unchecked")
	public List<MessageRecipient> selectMessageDataContentByEvent(Event event, UserAccount userAccount) {
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try {
			
			Query messageRecipientQuery = wrapper.getSession().createQuery("SELECT distinct this "
				+ "FROM MessageRecipient this "
				+ "JOIN FETCH this.message a "
				+ "JOIN FETCH a.messageDataContents b "
				+ "JOIN FETCH this.userContact c "
				+ "JOIN FETCH a.messageSender d "
				+ "JOIN FETCH a.messageBatches g "
				+ "JOIN FETCH d.userContact e "
				+ "JOIN FETCH e.userAccount f "
				+ "JOIN FETCH f.eventUserAccounts euas "
				+ "JOIN FETCH f.persons p "
				+ "where "	
				+ "c.userAccount = :userAccount "
				+ "and this.isActive = true "
				+ "and g.event = :event " 
				+ "and euas.event = :event "
				+ "order by b.messageDataContentId desc");
			messageRecipientQuery.setParameter("userAccount", userAccount);
			messageRecipientQuery.setParameter("event", event);
			List<MessageRecipient> queryResult = messageRecipientQuery.list();
			
			// Logs the size after distinct has been applied, not the raw row count.
			logger.debug("MessageRecipient result size={}", queryResult.size());
			return queryResult;

		} catch (Exception e) {
			logger.error("something went wrong selecting MessageDataContent by event", e);
			throw new RuntimeException(e);

		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Every recipient of one message, newest content first. The left joins keep recipients of
	 * messages that have no batch or no content. Any exception is logged and rethrown.
	 */
	@SuppressWarnings({ "unchecked" })
	public List<MessageRecipient> selectMessageDataContentByMessage(
			Message message) {
				
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try {
			Criteria mrcCriteria = wrapper.getSession().createCriteria(
					MessageRecipient.class, "msgr");
			// The message join and the sender joins are inner joins, so a recipient drops out if
			// its sender has no user contact or account.
			mrcCriteria.createAlias("msgr.message", "msg", JoinType.INNER_JOIN);
			mrcCriteria.createAlias("msg.messageBatches", "batch",
					JoinType.LEFT_OUTER_JOIN);
			mrcCriteria.createAlias("msg.messageDataContents", "content",
					JoinType.LEFT_OUTER_JOIN);
			mrcCriteria.createAlias("msgr.userContact", "userCon",
					JoinType.INNER_JOIN);
			mrcCriteria.createAlias("msg.messageSender", "sender",
					JoinType.INNER_JOIN);
			mrcCriteria.createAlias("sender.userContact", "senderCon",
					JoinType.INNER_JOIN);
			mrcCriteria.createAlias("senderCon.userAccount", "user",
					JoinType.INNER_JOIN);
			// Fetch mode SELECT is set on msg, batch, content and userCon only; sender, senderCon
			// and user have no fetch mode set.
			mrcCriteria.setFetchMode("msg", FetchMode.SELECT);
			mrcCriteria.setFetchMode("batch", FetchMode.SELECT);
			mrcCriteria.setFetchMode("content", FetchMode.SELECT);
			mrcCriteria.setFetchMode("userCon", FetchMode.SELECT);
			mrcCriteria.add(Restrictions.eq("msgr.message", message));
			// With the left join, a recipient whose message has no content has a null sort key
			// here.
			mrcCriteria.addOrder(Order.desc("content.messageDataContentId"));
			// Collapses repeated root rows. For example, a message with 2 batches and 3 contents
			// yields 6 rows per recipient, which become one recipient.
			mrcCriteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
			List<MessageRecipient> results = mrcCriteria.list();
			return results;

		} catch (Exception e) {
			logger.error("something went wrong selecting MessageDataContent by message", e);
			throw new RuntimeException(e);

		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Same row shape as the by-event query but for a single message, with no row cap. Each content
	 * is kept once, though a message with several batches yields it on several rows.
	 */
	public List<MessageDataContent> selectMessageDataContent(Message message){
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try {
			
			// Same query shape as the by-event version, but filtered on the batch's message
			// instead of the batch's event.
			Query messageContentQuery = wrapper
					.getSession().createQuery(
							"from MessageDataContent messageContent, MessageBatch batch " +
							"inner join fetch " +
							"messageContent.message.messageBatches " +
							"where batch.message = :message AND batch.message = messageContent.message " +
							"ORDER BY messageContent.messageDataContentId DESC");
			messageContentQuery.setParameter("message", message);

			List<MessageDataContent> messageDataContents = new ArrayList<MessageDataContent>();
			
			@SuppressWarnings("unchecked")
			List<Object[]> queryResult = messageContentQuery.list();
			for (Object[] obj : queryResult){

				if (!messageDataContents.contains(obj[0]))
					messageDataContents.add((MessageDataContent) obj[0]);
			}
			
			return messageDataContents;

		} catch (Exception e) {
			logger.error("something went wrong selecting MessageDataContent", e);
			throw new RuntimeException(e);

		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
}
