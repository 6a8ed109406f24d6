/*
 * Persists, loads, merges, deletes and lists static content rows through HibernateSessionWrapper.
 * Write methods run one persist, merge or delete call in a transaction session and set the success
 * flag only after it returns, closing in finally; lookups wrap one Session.get or Criteria query
 * in a non-transaction session. A row is found by numeric id or by its staticContentEnum string,
 * and deleting by id first loads it through selectStaticContent in a separate session.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.StaticContent;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for StaticContent. Each call opens its own session and closes it in finally, so
 * returned entities are detached, and exceptions are printed and rethrown.
 */
public class StaticContentDAOImpl{

	/* StaticContent - CRUD implementation */ 
	
			// CREATE
			
				public StaticContent insertStaticContent(StaticContent staticContent){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						// The argument is returned below once persist succeeded.
						hibernateSessionWrapper.getSession().persist(staticContent);
						// The flag follows persist, so an exception from persist leaves it unset;
						// only HibernateException is caught, and other runtime exceptions pass
						// through unprinted.
						hibernateSessionWrapper.flagTransactionSuccessful();
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}finally{
						hibernateSessionWrapper.closeTransactionSession();
					}
					return staticContent; 
				}
			
			// READ
			
				public StaticContent selectStaticContent(int staticContentId){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openNonTransactionSession();
					StaticContent staticContent=null;
					try{
						// Session.get returns null when no row has this id, so callers must handle
						// a missing row.
						staticContent =
								(StaticContent)hibernateSessionWrapper.getSession().get(StaticContent.class, staticContentId);
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}finally{
						hibernateSessionWrapper.closeNonTransactionSession();
					}
					return staticContent;
				}
				
			// UPDATE	
			
				public void updateStaticContent(StaticContent staticContent){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						// merge returns a managed copy that is dropped, so the caller's
						// staticContent stays detached after the update.
						hibernateSessionWrapper.getSession().merge(staticContent);
						hibernateSessionWrapper.flagTransactionSuccessful();
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}finally{
						hibernateSessionWrapper.closeTransactionSession();
					}
				}
			
			//DELETE
			
				public void deleteStaticContent(int staticContentId){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						// For an unknown id the lookup gives null, which goes straight to delete
						// in this transaction session.
						StaticContent staticContent=selectStaticContent(staticContentId);
						hibernateSessionWrapper.getSession().delete(staticContent);
						hibernateSessionWrapper.flagTransactionSuccessful();
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}catch(Exception e){
						// Non-Hibernate exceptions are printed and not rethrown, so the caller
						// gets a normal return even though the flag was never set.
						ExceptionHandler.displayOnConsole(e);
					}finally{
						hibernateSessionWrapper.closeTransactionSession();
					}
				}
			
				/**
				 * Unlike the by-id overload, every failure here reaches the caller, with
				 * non-Hibernate exceptions wrapped in a RuntimeException.
				 */
				public void deleteStaticContent(StaticContent staticContent){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						hibernateSessionWrapper.getSession().delete(staticContent);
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
	 * The unchecked warning is suppressed because Criteria.list returns a raw List assigned to
	 * List<StaticContent>.
	 */
	@SuppressWarnings("unchecked")
	public List<StaticContent> listStaticContents(){
		// No restriction or order is added to the query below, so every row comes back in the
		// database's order.
		HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		List<StaticContent>staticContents=null;
		try{
			// An empty table gives an empty list.
			staticContents= hibernateSessionWrapper.getSession()
							.createCriteria(StaticContent.class).list();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return staticContents;
	}
	
	/**
	 * Looks a row up by its staticContentEnum property instead of its numeric id, through a
	 * Criteria equality condition.
	 */
	public StaticContent selectStaticContent(String staticContentEnum){
		HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		StaticContent staticContent=null;
		try{
			// The value is matched as a plain string. uniqueResult gives null for no match, and
			// more than one match throws a HibernateException that is caught and rethrown.
			staticContent =(StaticContent)hibernateSessionWrapper.getSession()
					.createCriteria(StaticContent.class)
					.add(Restrictions.eq("staticContentEnum", staticContentEnum))
					.uniqueResult();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return staticContent;
	}
	
	public Set<StaticContent> selectStaticContentList(){
		return null;
	}
	
}
