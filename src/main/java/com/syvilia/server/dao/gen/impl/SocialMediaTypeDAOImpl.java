/*
 * Persists, loads, merges, deletes and lists social media types and their per-language
 * SocialMediaTypeText rows through HibernateSessionWrapper. Write methods open a transaction
 * session, make one persist, merge or delete call, set the success flag only after it returns and
 * close in finally; lookups run a single Session.get or Criteria query in a non-transaction
 * session. The delete-by-id methods load the row through the matching select method, which uses a
 * separate session, before deleting it in their own. A type is found by numeric id or by its code
 * string, and a text by id, by type and language, or listed per type.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.SocialMediaType;
import com.syvilia.server.domain.gen.SocialMediaTypeText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for SocialMediaType and its per-language SocialMediaTypeText rows. Every method
 * opens and closes its own session, so results are detached. Exceptions are printed and rethrown.
 */
public class SocialMediaTypeDAOImpl{

	/* SocialMediaType - CRUD implementation */ 
	
			// CREATE
			
				public SocialMediaType insertSocialMediaType(SocialMediaType socialMediaType){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						// The instance is returned below once persist succeeded.
						hibernateSessionWrapper.getSession().persist(socialMediaType);
						// Because the flag follows persist, an exception from persist leaves it
						// unset when finally closes the session.
						hibernateSessionWrapper.flagTransactionSuccessful();
					}catch(HibernateException e){
						// Only HibernateException is caught, so other runtime exceptions pass
						// through unprinted; insertSocialMediaTypeText, by contrast, wraps them.
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}finally{
						hibernateSessionWrapper.closeTransactionSession();
					}
					return socialMediaType; 
				}
			
			// READ
			
				public SocialMediaType selectSocialMediaType(int socialMediaTypeId){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openNonTransactionSession();
					SocialMediaType socialMediaType=null;
					try{
						// This returns null when the id has no row.
						socialMediaType =(SocialMediaType)hibernateSessionWrapper.getSession().get(SocialMediaType.class, socialMediaTypeId);
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}finally{
						hibernateSessionWrapper.closeNonTransactionSession();
					}
					return socialMediaType;
				}
				
			// UPDATE	
			
				public void updateSocialMediaType(SocialMediaType socialMediaType){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						// merge returns a managed copy that is not kept, so the caller's
						// socialMediaType remains detached after the update.
						hibernateSessionWrapper.getSession().merge(socialMediaType);
						hibernateSessionWrapper.flagTransactionSuccessful();
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}finally{
						hibernateSessionWrapper.closeTransactionSession();
					}
				}
			
			//DELETE
			
				public void deleteSocialMediaType(int socialMediaTypeId){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						// The lookup runs in its own non-transaction session and gives null for an
						// unknown id; that value goes straight to delete in this transaction
						// session.
						SocialMediaType socialMediaType=selectSocialMediaType(socialMediaTypeId);
						hibernateSessionWrapper.getSession().delete(socialMediaType);
						hibernateSessionWrapper.flagTransactionSuccessful();
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}catch(Exception e){
						// Exceptions outside Hibernate are printed and not rethrown, so the caller
						// sees a normal return even when the flag was never set.
						ExceptionHandler.displayOnConsole(e);
					}finally{
						hibernateSessionWrapper.closeTransactionSession();
					}
				}
			
				/**
				 * This overload lets every failure reach the caller, wrapping non-Hibernate
				 * exceptions in a RuntimeException, unlike the by-id version above.
				 */
				public void deleteSocialMediaType(SocialMediaType socialMediaType){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						hibernateSessionWrapper.getSession().delete(socialMediaType);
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
	 * List<SocialMediaType>.
	 */
	@SuppressWarnings("unchecked")
	public List<SocialMediaType> listSocialMediaTypes(){
		// No restriction or order is added to the query below, so all types come back in the
		// database's order.
		HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		List<SocialMediaType> socialMediaTypes=null;
		try{
			// an empty table gives an empty list.
			socialMediaTypes= hibernateSessionWrapper.getSession()
								.createCriteria(SocialMediaType.class).list();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}finally{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
		return socialMediaTypes;
	}			
	
	
	/* SocialMediaTypeText - CRUD implementation */
	
			// CREATE
			
				public SocialMediaTypeText insertSocialMediaTypeText(SocialMediaTypeText socialMediaTypeText){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						// The flag line is reached only when persist returns, and both catch
						// branches rethrow, so a failed insert never gives the caller a normal
						// return.
						hibernateSessionWrapper.getSession().persist(socialMediaTypeText);
						hibernateSessionWrapper.flagTransactionSuccessful();
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}catch(Exception e){
						// Unlike insertSocialMediaType, failures outside Hibernate are caught too
						// and wrapped in a RuntimeException, so no failure returns silently.
						ExceptionHandler.displayOnConsole(e);
						throw new RuntimeException(e);
					}finally{
						hibernateSessionWrapper.closeTransactionSession();
					}
					return socialMediaTypeText; 
				}
			
			// READ
			
				public SocialMediaTypeText selectSocialMediaTypeText(int socialMediaTypeTextId){
					// The id is matched by a Criteria on the socialMediaTypeTextId property rather
					// than Session.get, so that string must equal the mapped property name.
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openNonTransactionSession();
					SocialMediaTypeText socialMediaTypeText=null;
					try{
						// uniqueResult returns null for no match. Several matches raise a
						// HibernateException that is caught and rethrown.
						socialMediaTypeText =(SocialMediaTypeText)hibernateSessionWrapper.getSession()
								.createCriteria(SocialMediaTypeText.class)
								.add(Restrictions.eq("socialMediaTypeTextId", socialMediaTypeTextId))
								.uniqueResult();
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}finally{
						hibernateSessionWrapper.closeNonTransactionSession();
					}
					return socialMediaTypeText;
				}

				// Name

					public SocialMediaTypeText selectSocialMediaTypeText(SocialMediaType socialMediaType, LanguageCulture languageCulture){
						// Both conditions are joined with AND, so a text is returned only for this
						// type in this language; null means the pair has no text.
						HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
						hibernateSessionWrapper.openNonTransactionSession();
						SocialMediaTypeText socialMediaTypeText=null;
						try{
							// Only one text per type and language pair is expected; duplicates
							// make uniqueResult throw, which is rethrown.
							socialMediaTypeText =(SocialMediaTypeText)hibernateSessionWrapper.getSession()
									.createCriteria(SocialMediaTypeText.class)
									.add(Restrictions.eq("socialMediaType", socialMediaType))
									.add(Restrictions.eq("languageCulture", languageCulture))
									.uniqueResult();
						}catch(HibernateException e){
							ExceptionHandler.displayOnConsole(e);
							throw e;
						}finally{
							hibernateSessionWrapper.closeNonTransactionSession();
						}
						return socialMediaTypeText;
					}
				
			// UPDATE	
			
				public void updateSocialMediaTypeText(SocialMediaTypeText socialMediaTypeText){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						// As in updateSocialMediaType, the managed copy returned by merge is
						// dropped and the argument stays detached.
						hibernateSessionWrapper.getSession().merge(socialMediaTypeText);
						hibernateSessionWrapper.flagTransactionSuccessful();
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}finally{
						hibernateSessionWrapper.closeTransactionSession();
					}
				}
			
			//DELETE
			
				public void deleteSocialMediaTypeText(int socialMediaTypeTextId){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						// The text comes from selectSocialMediaTypeText(int) in a separate
						// session; an unknown id yields null, which is passed on to delete.
						SocialMediaTypeText socialMediaTypeText=selectSocialMediaTypeText(socialMediaTypeTextId);
						hibernateSessionWrapper.getSession().delete(socialMediaTypeText);
						hibernateSessionWrapper.flagTransactionSuccessful();
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}catch(Exception e){
						// Non-Hibernate exceptions stop here after printing, so the caller cannot
						// tell such a failed delete from a successful one.
						ExceptionHandler.displayOnConsole(e);
					}finally{
						hibernateSessionWrapper.closeTransactionSession();
					}
				}
			
				/**
				 * Same contract as deleteSocialMediaType(SocialMediaType): any failure is printed
				 * and reaches the caller, non-Hibernate ones wrapped in a RuntimeException.
				 */
				public void deleteSocialMediaTypeText(SocialMediaTypeText socialMediaTypeText){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						hibernateSessionWrapper.getSession().delete(socialMediaTypeText);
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
				
			/* Other CRUD - SocialMediaTypeText */
				
				@SuppressWarnings("unchecked")
				public List<SocialMediaTypeText> listSocialMediaTypeTexts(SocialMediaType socialMediaType){
					// Filtering only on the type gives an empty list when it has no texts, and the
					// rows are in no set order.
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openNonTransactionSession();
					List<SocialMediaTypeText>socialMediaTypeTexts=null;
					try{
						// This returns texts of the given type in every language.
						socialMediaTypeTexts=hibernateSessionWrapper.getSession()
								.createCriteria(SocialMediaTypeText.class)
								.add(Restrictions.eq("socialMediaType", socialMediaType))
								.list();
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}finally{
						hibernateSessionWrapper.closeNonTransactionSession();
					}
					return socialMediaTypeTexts;
				}
		
	/* Other CRUD - SocialMediaType */

	// READ

		// SocialMediaType By SocialMediaType Code
			@SuppressWarnings("deprecation")
			public SocialMediaType selectSocialMediaType(String socialMediaTypeCode){
				// Looks a type up by its code string instead of its numeric id; null means no row
				// carries that code.
				HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
				hibernateSessionWrapper.openNonTransactionSession();
				SocialMediaType socialMediaType=null;
				try{
					// The code must match a single row. Duplicate codes throw inside uniqueResult,
					// and the caught exception is printed and rethrown.
					socialMediaType =(SocialMediaType)hibernateSessionWrapper.getSession()
							.createCriteria(SocialMediaType.class).add(Restrictions.eq("socialMediaTypeCode", socialMediaTypeCode)).uniqueResult();
				}catch(HibernateException e){
					ExceptionHandler.displayOnConsole(e);
					throw e;
				}finally{
					hibernateSessionWrapper.closeNonTransactionSession();
				}
				return socialMediaType;
			}	
	
	
	public Set<SocialMediaType> selectSocialMediaTypeList(){
		return null;
	}
	
}
