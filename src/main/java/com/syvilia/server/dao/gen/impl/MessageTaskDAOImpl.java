package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.MessageTask;
import com.syvilia.server.domain.gen.MessageTaskType;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for MessageTask rows, with the same per-call session and print-and-rethrow error
 * handling as the other classes in this package.
 */
public class MessageTaskDAOImpl {

	/**
	 * Returns the given instance once persist succeeded.
	 */
	public MessageTask insertMessageTask(MessageTask messageTask) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
			
			hibernateSessionWrapper.getSession().persist(messageTask);
			hibernateSessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
						
			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;
			
		} finally {
			hibernateSessionWrapper.closeTransactionSession(); 
		}
		
		return messageTask;
	} // insertMessageTask
	
	public MessageTask selectMessageTask(int messageTaskId) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
			
			MessageTask messageTask = (MessageTask)hibernateSessionWrapper.getSession().get(MessageTask.class,messageTaskId); 

			return messageTask;
		
		} catch (HibernateException e) {
						
			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;
			
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession(); 
		}
		
	} // selectMessageTask
	
	/**
	 * The managed copy returned by merge is discarded; the argument stays detached.
	 */
	public void updateMessageTask(MessageTask messageTask) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
			
			hibernateSessionWrapper.getSession().merge(messageTask);
			
			hibernateSessionWrapper.flagTransactionSuccessful();
			
		} catch (HibernateException e) {
						
			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;
			
		} finally {
			hibernateSessionWrapper.closeTransactionSession(); 
		}
		
	} // updateMessageTask
	
	/**
	 * selectMessageTask opens and closes its own session, so the task deleted here was loaded
	 * outside this transaction. A missing id gives null, and the exception from deleting null is
	 * caught below and only printed. A HibernateException from the delete is rethrown.
	 */
	public void deleteMessageTask(int messageTaskId) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
			
			MessageTask messageTask = this.selectMessageTask(messageTaskId);
			
			hibernateSessionWrapper.getSession().delete(messageTask);			
			
			hibernateSessionWrapper.flagTransactionSuccessful();
			
		} catch(HibernateException e) {
			
			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;
		
		} catch(Exception e) {
			// Display Exception on console
			ExceptionHandler.displayOnConsole(e);					
		} finally {
			
			hibernateSessionWrapper.closeTransactionSession();

		}
				
	} // deleteMessageTask
	
	public void deleteMessageTask(MessageTask messageTask) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
			
			hibernateSessionWrapper.getSession().delete(messageTask);			
			
			hibernateSessionWrapper.flagTransactionSuccessful();
			
		} catch(HibernateException e) {
			
			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;
		
		} catch(Exception e) {
			// Display Exception on console
			ExceptionHandler.displayOnConsole(e);					
			throw new RuntimeException(e);
		} finally {
			
			hibernateSessionWrapper.closeTransactionSession();

		}
		
	} // deleteMessageTask
	
	/**
	 * Empty list when there are no tasks.
	 */
	public List<MessageTask> listMessageTasks() {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
	
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(MessageTask.class);
	
			@SuppressWarnings("unchecked")
			List<MessageTask> listMessageTask = criteria.list();
	
			return listMessageTask;

		} catch(HibernateException e) {

			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;
		} finally {			
			hibernateSessionWrapper.closeNonTransactionSession();			
		}
		
		
	} // listMessageTasks
	
	/**
	 * At most one task per event and task type is expected; two matches make uniqueResult throw,
	 * and the caught exception is printed and rethrown.
	 */
	public MessageTask selectMessageTask(Event event, MessageTaskType messageTaskType) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
	
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(MessageTask.class);
			criteria.add( Restrictions.eq("event", event) );
			criteria.add( Restrictions.eq("messageTaskType", messageTaskType) );
	
			MessageTask messageTask = (MessageTask)criteria.uniqueResult();
	
			return messageTask;

		} catch(HibernateException e) {

			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;
		} finally {			
			hibernateSessionWrapper.closeNonTransactionSession();			
		}
		
		
	} // selectMessageTask		
	
	public Set<MessageTask> selectMessageTaskList() {
		return null;
	}
	
} // MessageTaskDAOImpl
