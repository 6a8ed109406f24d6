/*
 * Persists, loads, merges, deletes and lists social media links through HibernateSessionWrapper.
 * Write methods use a transaction session and set the success flag only after their persist, merge
 * or delete call returns, before the session closes in finally; lookups use a non-transaction
 * session. Deleting by id first loads the link through selectSocialMediaLink, which runs in a
 * separate session, and then deletes it in the transaction session.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.SocialMediaLink;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;

/**
 * Data access for SocialMediaLink. Each method uses its own session, closed in finally, so returned
 * entities are detached, and exceptions are printed and rethrown.
 */
public class SocialMediaLinkDAOImpl{

	/* SocialMediaLink - CRUD implementation */ 
	
			// CREATE
			
				public SocialMediaLink insertSocialMediaLink(SocialMediaLink socialMediaLink){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						// The argument is returned below only once persist succeeded.
						hibernateSessionWrapper.getSession().persist(socialMediaLink);
						// The flag is the last step in the try, so an exception from persist
						// leaves it unset when finally closes the session.
						hibernateSessionWrapper.flagTransactionSuccessful();
					}catch(HibernateException e){
						// Only HibernateException is caught, so other runtime exceptions from
						// persist pass through without being printed.
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}finally{
						hibernateSessionWrapper.closeTransactionSession();
					}
					return socialMediaLink; 
				}
			
			// READ
			
				public SocialMediaLink selectSocialMediaLink(int socialMediaLinkId){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openNonTransactionSession();
					SocialMediaLink socialMediaLink=null;
					try{
						// null means that no row has this id.
						socialMediaLink =(SocialMediaLink)hibernateSessionWrapper.getSession().get(SocialMediaLink.class, socialMediaLinkId);
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}finally{
						hibernateSessionWrapper.closeNonTransactionSession();
					}
					return socialMediaLink;
				}
				
			// UPDATE	
			
				public void updateSocialMediaLink(SocialMediaLink socialMediaLink){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						// merge returns a managed copy that is dropped here, so the caller's link
						// stays detached after the update.
						hibernateSessionWrapper.getSession().merge(socialMediaLink);
						hibernateSessionWrapper.flagTransactionSuccessful();
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}finally{
						hibernateSessionWrapper.closeTransactionSession();
					}
				}
			
			//DELETE
			
				public void deleteSocialMediaLink(int socialMediaLinkId){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						// The lookup uses a separate session. If nothing matches, null goes to
						// delete, and the Exception catch below keeps that failure from escaping.
						SocialMediaLink socialMediaLink=selectSocialMediaLink(socialMediaLinkId);
						// Session.delete accepts an instance with an identifier that another
						// session loaded, so the detached link from the lookup can be removed
						// here.
						hibernateSessionWrapper.getSession().delete(socialMediaLink);
						hibernateSessionWrapper.flagTransactionSuccessful();
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}catch(Exception e){
						ExceptionHandler.displayOnConsole(e);
					}finally{
						hibernateSessionWrapper.closeTransactionSession();
					}
				}
			
				/**
				 * Unlike the by-id overload, every failure here reaches the caller:
				 * HibernateException as it is, anything else printed and wrapped in a
				 * RuntimeException.
				 */
				public void deleteSocialMediaLink(SocialMediaLink socialMediaLink){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						hibernateSessionWrapper.getSession().delete(socialMediaLink);
						hibernateSessionWrapper.flagTransactionSuccessful();
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}catch(Exception e){
						ExceptionHandler.displayOnConsole(e);
						throw new RuntimeException(e);
					}finally{
						hibernateSessionWrapper.closeTransactionSession();
					}
				}
	
				
	/**
	 * The unchecked warning is suppressed because Criteria.list returns a raw List that is
	 * assigned to List<SocialMediaLink>.
	 */
	@SuppressWarnings("unchecked")
	public List<SocialMediaLink> listSocialMediaLinks(){
		// No restriction or ordering is added to the Criteria below, so every link row comes back
		// in whatever order the database yields.
		HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		List<SocialMediaLink> socialMediaLinks=null;
		try{
			// No rows gives an empty list.
			socialMediaLinks= hibernateSessionWrapper.getSession()
								.createCriteria(SocialMediaLink.class).list();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return socialMediaLinks;
	}			
	
	
	
	public Set<SocialMediaLink> selectSocialMediaLinkList(){
		return null;
	}
	
}
