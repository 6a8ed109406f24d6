package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.MessageTaskType;
import com.syvilia.server.domain.gen.MessageTaskTypeText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for MessageTaskType rows and their per-language MessageTaskTypeText rows. Each call
 * uses its own session, closed in finally; caught exceptions are printed and rethrown.
 */
public class MessageTaskTypeDAOImpl {

	/**
	 * Returns the given instance once persist succeeded.
	 */
	public MessageTaskType insertMessageTaskType(MessageTaskType messageTaskType) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
			
			hibernateSessionWrapper.getSession().persist(messageTaskType);
			// Reached only when persist did not throw; the finally closes the session either way.
			hibernateSessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
						
			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;
			
		} finally {
			hibernateSessionWrapper.closeTransactionSession(); 
		}
		
		return messageTaskType;
	} // insertMessageTaskType
	
	/**
	 * Null when no row has this id.
	 */
	public MessageTaskType selectMessageTaskType(int messageTaskTypeId) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
			
			MessageTaskType messageTaskType = (MessageTaskType)hibernateSessionWrapper.getSession().get(MessageTaskType.class,messageTaskTypeId); 

			return messageTaskType;
		
		} catch (HibernateException e) {
						
			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;
			
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession(); 
		}
		
	} // selectMessageTaskType
	
	/**
	 * merge returns a managed copy that is discarded here; the argument stays detached after the
	 * call.
	 */
	public void updateMessageTaskType(MessageTaskType messageTaskType) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
			
			hibernateSessionWrapper.getSession().merge(messageTaskType);
			
			hibernateSessionWrapper.flagTransactionSuccessful();
			
		} catch (HibernateException e) {
						
			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;
			
		} finally {
			hibernateSessionWrapper.closeTransactionSession(); 
		}
		
	} // updateMessageTaskType
	
	/**
	 * The lookup below uses its own short-lived session, so the object handed to delete was not
	 * loaded by this transaction's session.
	 */
	public void deleteMessageTaskType(int messageTaskTypeId) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
			
			// Null for a missing id; whatever the delete then throws is caught by the general
			// catch and only printed.
			MessageTaskType messageTaskType = this.selectMessageTaskType(messageTaskTypeId);
			
			hibernateSessionWrapper.getSession().delete(messageTaskType);			
			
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
				
	} // deleteMessageTaskType
	
	/**
	 * Deletes the given instance directly, without reloading it by id.
	 */
	public void deleteMessageTaskType(MessageTaskType messageTaskType) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
			
			hibernateSessionWrapper.getSession().delete(messageTaskType);			
			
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
		
	} // deleteMessageTaskType
	
	/**
	 * Empty list when there are no rows.
	 */
	public List<MessageTaskType> listMessageTaskTypes() {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
	
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(MessageTaskType.class);
	
			@SuppressWarnings("unchecked")
			List<MessageTaskType> listMessageTaskType = criteria.list();
	
			return listMessageTaskType;

		} catch(HibernateException e) {

			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;
		} finally {			
			hibernateSessionWrapper.closeNonTransactionSession();			
		}
		
		
	} // listMessageTaskTypes
	
	/**
	 * Also catches any non-Hibernate Exception and rethrows it wrapped; the
	 * given instance is returned only on success.
	 */
	public MessageTaskTypeText insertMessageTaskTypeText(MessageTaskTypeText messageTaskTypeText) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
			
			hibernateSessionWrapper.getSession().persist(messageTaskTypeText);
			hibernateSessionWrapper.flagTransactionSuccessful();

		} catch(HibernateException e) {

			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;
			
		} catch (Exception e) {
						
			// Display Exception on console
			ExceptionHandler.displayOnConsole(e);		
			throw new RuntimeException(e);
			
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		
		return messageTaskTypeText;
	} // insertMessageTaskTypeText
	
	/**
	 * Queries on the messageTaskTypeTextId property instead of using Session.get; null when
	 * nothing matches.
	 */
	public MessageTaskTypeText selectMessageTaskTypeText(int messageTaskTypeTextId) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
		
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(MessageTaskTypeText.class);

			criteria.add( Restrictions.eq("messageTaskTypeTextId", messageTaskTypeTextId) );

			// More than one match makes uniqueResult throw; the exception is caught and rethrown.
			MessageTaskTypeText messageTaskTypeText = (MessageTaskTypeText)criteria.uniqueResult();
			return messageTaskTypeText;
		
		} catch(HibernateException e) {
			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;

		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		
	} // selectMessageTaskTypeText
	
	/**
	 * One text per task type and language culture is expected; a duplicate pair leads to a printed
	 * uniqueResult failure that is rethrown.
	 */
	public MessageTaskTypeText selectMessageTaskTypeText(MessageTaskType messageTaskType, LanguageCulture languageCulture) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
		
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(MessageTaskTypeText.class);

			criteria.add( Restrictions.eq("messageTaskType", messageTaskType) );
			criteria.add( Restrictions.eq("languageCulture", languageCulture) );

			MessageTaskTypeText messageTaskTypeText = (MessageTaskTypeText)criteria.uniqueResult();
			return messageTaskTypeText;
		
		} catch(HibernateException e) {
			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;

		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		
		
	} // selectMessageTaskTypeText
	
	public void updateMessageTaskTypeText(MessageTaskTypeText messageTaskTypeText) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
			
			hibernateSessionWrapper.getSession().merge(messageTaskTypeText);
			hibernateSessionWrapper.flagTransactionSuccessful();
			
		} catch(HibernateException e) {
			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;

		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
				
	} // updateMessageTaskTypeText
	
	public void deleteMessageTaskTypeText(int messageTaskTypeTextId) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
			
			MessageTaskTypeText messageTaskTypeText = this.selectMessageTaskTypeText(messageTaskTypeTextId);
			
			hibernateSessionWrapper.getSession().delete(messageTaskTypeText);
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
	} // deleteMessageTaskTypeText
	
	public void deleteMessageTaskTypeText(MessageTaskTypeText messageTaskTypeText) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			
			hibernateSessionWrapper.getSession().delete(messageTaskTypeText);
			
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
		
	} // deleteMessageTaskTypeText
	
	/**
	 * All texts for one task type across language cultures; empty list when none exist.
	 */
	public List<MessageTaskTypeText> listMessageTaskTypeTexts(MessageTaskType messageTaskType) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
		
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(MessageTaskTypeText.class);
			criteria.add( Restrictions.eq("messageTaskType", messageTaskType) );
			
			@SuppressWarnings("unchecked")
			List<MessageTaskTypeText> listMessageTaskTypeTexts = criteria.list();
					
			return listMessageTaskTypeTexts;
		
		} catch(HibernateException e) {
			
			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;
		
		} finally {
			
			hibernateSessionWrapper.closeNonTransactionSession();
			
		}
			

	} // listMessageTaskTypeTexts
	
	/**
	 * Overloads selectMessageTaskType(int): a String argument selects this exact-match lookup on
	 * messageTaskTypeEnum rather than the id lookup. Null if no row matches.
	 */
	public MessageTaskType selectMessageTaskType(String messageTaskTypeEnum) {
	
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
			
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(MessageTaskType.class);
			criteria.add( Restrictions.eq("messageTaskTypeEnum", messageTaskTypeEnum) );
			
			MessageTaskType messageTaskType = (MessageTaskType)criteria.uniqueResult();
			
			return messageTaskType;
		
		} catch(HibernateException e) {

			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;
		
		} finally {
			
			hibernateSessionWrapper.closeNonTransactionSession();
		
		}
			
		
	}
	
	/**
	 * Matches a name within one language culture; a name repeated for that culture makes
	 * uniqueResult fail, which is rethrown.
	 */
	public MessageTaskTypeText selectMessageTaskTypeText(LanguageCulture languageCulture, String messageTaskTypeName) {
	
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
		
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(MessageTaskTypeText.class);

			criteria.add( Restrictions.eq("languageCulture", languageCulture) );
			criteria.add( Restrictions.eq("messageTaskTypeName", messageTaskTypeName) );

			MessageTaskTypeText messageTaskTypeText = (MessageTaskTypeText)criteria.uniqueResult();
			return messageTaskTypeText;
		
		} catch(HibernateException e) {
			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;

		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		
		
	}
		
	public Set<MessageTaskType> selectMessageTaskTypeList() {
		return null;
	}
	
} // MessageTaskTypeDAOImpl
