package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.MessageStatusType;
import com.syvilia.server.domain.gen.MessageStatusTypeText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for MessageStatusType rows and their per-language MessageStatusTypeText rows. Every
 * method opens its own session wrapper and closes it in finally, so no entity returned here stays
 * attached to a live session. A caught HibernateException is printed and rethrown.
 */
public class MessageStatusTypeDAOImpl {

	/**
	 * Returns the same instance it was given once the persist succeeded; persist acts
	 * on that instance rather than on a copy.
	 */
	public MessageStatusType insertMessageStatusType(MessageStatusType messageStatusType) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
			
			hibernateSessionWrapper.getSession().persist(messageStatusType);
			// Reached only if persist did not throw; the finally below closes the session on both
			// paths.
			hibernateSessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
						
			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;
			
		} finally {
			hibernateSessionWrapper.closeTransactionSession(); 
		}
		
		return messageStatusType;
	} // insertMessageStatusType
	
	/**
	 * Returns null when no row has this id, since Session.get gives null for a missing row.
	 */
	public MessageStatusType selectMessageStatusType(int messageStatusTypeId) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
			
			MessageStatusType messageStatusType = (MessageStatusType)hibernateSessionWrapper.getSession().get(MessageStatusType.class,messageStatusTypeId); 

			return messageStatusType;
		
		} catch (HibernateException e) {
						
			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;
			
		} finally {
			// Runs after the return value is taken.
			hibernateSessionWrapper.closeNonTransactionSession(); 
		}
		
	} // selectMessageStatusType
	
	/**
	 * merge copies the state onto a managed instance and returns that instance, which is discarded
	 * here; the argument itself stays detached.
	 */
	public void updateMessageStatusType(MessageStatusType messageStatusType) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
			
			hibernateSessionWrapper.getSession().merge(messageStatusType);
			
			hibernateSessionWrapper.flagTransactionSuccessful();
			
		} catch (HibernateException e) {
						
			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;
			
		} finally {
			hibernateSessionWrapper.closeTransactionSession(); 
		}
		
	} // updateMessageStatusType
	
	/**
	 * The lookup below opens and closes its own separate session, so the object passed to delete
	 * was not loaded by this transaction's session.
	 */
	public void deleteMessageStatusType(int messageStatusTypeId) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
			
			// A missing id yields null here; the exception the delete then raises is caught by the
			// second catch and only printed.
			MessageStatusType messageStatusType = this.selectMessageStatusType(messageStatusTypeId);
			
			hibernateSessionWrapper.getSession().delete(messageStatusType);			
			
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
				
	} // deleteMessageStatusType
	
	/**
	 * Deletes the given instance as it stands, with no lookup by id first.
	 */
	public void deleteMessageStatusType(MessageStatusType messageStatusType) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
			
			hibernateSessionWrapper.getSession().delete(messageStatusType);			
			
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
		
	} // deleteMessageStatusType
	
	/**
	 * Returns an empty list when the table has no rows.
	 */
	public List<MessageStatusType> listMessageStatusTypes() {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
	
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(MessageStatusType.class);
	
			@SuppressWarnings("unchecked")
			List<MessageStatusType> listMessageStatusType = criteria.list();
	
			return listMessageStatusType;

		} catch(HibernateException e) {

			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;
		} finally {			
			hibernateSessionWrapper.closeNonTransactionSession();			
		}
		
		
	} // listMessageStatusTypes
	
	/**
	 * Unlike insertMessageStatusType, this also catches any other Exception and rethrows it wrapped.
	 * The given instance is returned only on success.
	 */
	public MessageStatusTypeText insertMessageStatusTypeText(MessageStatusTypeText messageStatusTypeText) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
			
			hibernateSessionWrapper.getSession().persist(messageStatusTypeText);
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
		
		return messageStatusTypeText;
	} // insertMessageStatusTypeText
	
	/**
	 * Looks up by the messageStatusTypeTextId property through a criteria query rather than
	 * Session.get; null when nothing matches.
	 */
	public MessageStatusTypeText selectMessageStatusTypeText(int messageStatusTypeTextId) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
		
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(MessageStatusTypeText.class);

			criteria.add( Restrictions.eq("messageStatusTypeTextId", messageStatusTypeTextId) );

			// uniqueResult throws when more than one row matches; that HibernateException is
			// caught and rethrown.
			MessageStatusTypeText messageStatusTypeText = (MessageStatusTypeText)criteria.uniqueResult();
			return messageStatusTypeText;
		
		} catch(HibernateException e) {
			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;

		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		
	} // selectMessageStatusTypeText
	
	/**
	 * Matches on both the status type and the language culture; if the pair matches more than one
	 * text, the uniqueResult failure is printed and rethrown.
	 */
	public MessageStatusTypeText selectMessageStatusTypeText(MessageStatusType messageStatusType, LanguageCulture languageCulture) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
		
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(MessageStatusTypeText.class);

			criteria.add( Restrictions.eq("messageStatusType", messageStatusType) );
			criteria.add( Restrictions.eq("languageCulture", languageCulture) );

			MessageStatusTypeText messageStatusTypeText = (MessageStatusTypeText)criteria.uniqueResult();
			return messageStatusTypeText;
		
		} catch(HibernateException e) {
			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;

		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		
		
	} // selectMessageStatusTypeText
	
	public void updateMessageStatusTypeText(MessageStatusTypeText messageStatusTypeText) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
			
			hibernateSessionWrapper.getSession().merge(messageStatusTypeText);
			hibernateSessionWrapper.flagTransactionSuccessful();
			
		} catch(HibernateException e) {
			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;

		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
				
	} // updateMessageStatusTypeText
	
	public void deleteMessageStatusTypeText(int messageStatusTypeTextId) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
			
			MessageStatusTypeText messageStatusTypeText = this.selectMessageStatusTypeText(messageStatusTypeTextId);
			
			hibernateSessionWrapper.getSession().delete(messageStatusTypeText);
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
	} // deleteMessageStatusTypeText
	
	public void deleteMessageStatusTypeText(MessageStatusTypeText messageStatusTypeText) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		
		try {
			
			hibernateSessionWrapper.getSession().delete(messageStatusTypeText);
			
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
		
	} // deleteMessageStatusTypeText
	
	/**
	 * Texts for one status type across all language cultures; empty list when it has none.
	 */
	public List<MessageStatusTypeText> listMessageStatusTypeTexts(MessageStatusType messageStatusType) {
		
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
		
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(MessageStatusTypeText.class);
			criteria.add( Restrictions.eq("messageStatusType", messageStatusType) );
			
			@SuppressWarnings("unchecked")
			List<MessageStatusTypeText> listMessageStatusTypeTexts = criteria.list();
					
			return listMessageStatusTypeTexts;
		
		} catch(HibernateException e) {
			
			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;
		
		} finally {
			
			hibernateSessionWrapper.closeNonTransactionSession();
			
		}
			

	} // listMessageStatusTypeTexts
	
	/**
	 * Finds the type whose messageStatusTypeEnum equals the given string exactly; null if none
	 * match.
	 */
	public MessageStatusType selectMessageStatusTypeByMessageStatusTypeEnum(String messageStatusTypeEnum) {
	
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		
		try {
			
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(MessageStatusType.class);
			criteria.add( Restrictions.eq("messageStatusTypeEnum", messageStatusTypeEnum) );
			
			MessageStatusType messageStatusType = (MessageStatusType)criteria.uniqueResult();
			
			return messageStatusType;
		
		} catch(HibernateException e) {

			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;
		
		} finally {
			
			hibernateSessionWrapper.closeNonTransactionSession();
		
		}
			
		
	}
	
	/**
	 * Matches a name within one language culture; if that name appears twice for the culture,
	 * uniqueResult fails and the exception is rethrown.
	 */
	public MessageStatusTypeText selectMessageStatusTypeText(LanguageCulture languageCulture, String messageStatusTypeName) {
	
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {
		
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(MessageStatusTypeText.class);

			criteria.add( Restrictions.eq("languageCulture", languageCulture) );
			criteria.add( Restrictions.eq("messageStatusTypeName", messageStatusTypeName) );

			MessageStatusTypeText messageStatusTypeText = (MessageStatusTypeText)criteria.uniqueResult();
			return messageStatusTypeText;
		
		} catch(HibernateException e) {
			// Display HibernateException on console
			ExceptionHandler.displayOnConsole(e);		
			throw e;

		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		
		
	}
		
	public Set<MessageStatusType> selectMessageStatusTypeList() {
		return null;
	}
	
} // MessageStatusTypeDAOImpl
