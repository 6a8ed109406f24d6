/*
 * Stores, reads, changes and removes provinces and their per-language ProvinceText rows, going
 * through HibernateSessionWrapper for every database call. Write methods open a transaction
 * session, make one persist, merge or delete call, set the success flag only after that call
 * returns, and close the session in finally. Lookups wrap a single Session.get or Criteria query
 * in a non-transaction session. The two delete-by-id methods first call the matching select
 * method, which opens and closes a separate session, then delete the loaded instance in their own
 * transaction session. The class has no fields, so no state carries from one call to the next.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Province;
import com.syvilia.server.domain.gen.ProvinceText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for Province and its per-language ProvinceText rows. Each method opens its own
 * session and closes it in finally, so returned entities are detached. Failures are printed and
 * rethrown.
 */
public class ProvinceDAOImpl{

	/* Province - CRUD implementation */ 
	
			// CREATE
			
				public Province insertProvince(Province province){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						// The same instance is returned below once persist succeeded.
						hibernateSessionWrapper.getSession().persist(province);
						// Setting the flag is the last step in the try, so an exception from
						// persist skips it and the session is closed in finally with the flag
						// unset.
						hibernateSessionWrapper.flagTransactionSuccessful();
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						// Only HibernateException is caught; it is printed and rethrown unchanged,
						// while any other runtime exception from persist passes through without
						// being printed.
						throw e;
					}finally{
						hibernateSessionWrapper.closeTransactionSession();
					}
					return province; 
				}
			
			// READ
			
				public Province selectProvince(int provinceId){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openNonTransactionSession();
					Province province=null;
					try{
						// Session.get looks up by primary key and returns null when no row has
						// this id, so callers must be ready for a null province.
						province =(Province)hibernateSessionWrapper.getSession().get(Province.class, provinceId);
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}finally{
						hibernateSessionWrapper.closeNonTransactionSession();
					}
					return province;
				}
				
			// UPDATE	
			
				public void updateProvince(Province province){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						// merge copies the argument's state onto an instance managed by this
						// session and returns that instance; the result is not kept, so the
						// caller's province stays detached after the call.
						hibernateSessionWrapper.getSession().merge(province);
						hibernateSessionWrapper.flagTransactionSuccessful();
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}finally{
						hibernateSessionWrapper.closeTransactionSession();
					}
				}
			
			//DELETE
			
				public void deleteProvince(int provinceId){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						// selectProvince opens and closes its own non-transaction session, so the
						// instance handed to delete was loaded by a different session than the one
						// removing it; for an unknown id it is null.
						Province province=selectProvince(provinceId);
						hibernateSessionWrapper.getSession().delete(province);
						hibernateSessionWrapper.flagTransactionSuccessful();
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}catch(Exception e){
						// Any exception other than a HibernateException is printed but not
						// rethrown, so the caller gets a normal return even though the flag was
						// never set.
						ExceptionHandler.displayOnConsole(e);
					}finally{
						hibernateSessionWrapper.closeTransactionSession();
					}
				}
			
				/**
				 * Deletes the given instance, which may come detached from an earlier call. Unlike
				 * the by-id overload, exceptions other than HibernateException are printed and
				 * wrapped in a RuntimeException, so every failure reaches the caller.
				 */
				public void deleteProvince(Province province){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						hibernateSessionWrapper.getSession().delete(province);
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
	
	/* Other CRUD */
				
			@SuppressWarnings("unchecked")
			public List<Province> listProvinces(){
				HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
				hibernateSessionWrapper.openNonTransactionSession();
				// A query that matches nothing gives an
				// empty list.
				List<Province>provinces=null;
				try{
					// A Criteria on the class with no restrictions selects every province row;
					// nothing sets an order, so the list comes back in whatever order the database
					// returns.
					provinces=hibernateSessionWrapper.getSession()
							.createCriteria(Province.class)
							.list();
				}catch(HibernateException e){
					ExceptionHandler.displayOnConsole(e);
					throw e;
				}finally{
					hibernateSessionWrapper.closeNonTransactionSession();
				}
				return provinces;
			}
				
				
	/* ProvinceText - CRUD implementation */
			
			// CREATE
				
				public ProvinceText insertProvinceText(ProvinceText provinceText){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						hibernateSessionWrapper.getSession().persist(provinceText);
						hibernateSessionWrapper.flagTransactionSuccessful();
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}catch(Exception e){
						// Unlike insertProvince, this method also catches exceptions outside
						// Hibernate and wraps them in a RuntimeException, so a failure of any kind
						// skips the flag and reaches the caller.
						ExceptionHandler.displayOnConsole(e);
						throw new RuntimeException(e);
					}finally{
						hibernateSessionWrapper.closeTransactionSession();
					}
					return provinceText; 
				}
			
			// READ
			
				public ProvinceText selectProvinceText(int provinceTextId){
					// The id is matched through a Criteria on the provinceTextId property instead
					// of Session.get, so that string must stay equal to the mapped property name
					// of ProvinceText.
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openNonTransactionSession();
					ProvinceText provinceText=null;
					try{
						// uniqueResult gives null for no match. More than one match throws a
						// HibernateException, which is caught and rethrown.
						provinceText =(ProvinceText)hibernateSessionWrapper.getSession()
								.createCriteria(ProvinceText.class)
								.add(Restrictions.eq("provinceTextId", provinceTextId))
								.uniqueResult();
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}finally{
						hibernateSessionWrapper.closeNonTransactionSession();
					}
					return provinceText;
				}

				// Name

					public ProvinceText selectProvinceText(Province province, LanguageCulture languageCulture){
						// Both conditions are joined with AND, so a text is returned only when it
						// belongs to this province and to this language; null means that pair has
						// no text.
						HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
						hibernateSessionWrapper.openNonTransactionSession();
						ProvinceText provinceText=null;
						try{
							// At most one text is expected per province and language pair; a
							// second one makes uniqueResult throw, which is rethrown.
							provinceText =(ProvinceText)hibernateSessionWrapper.getSession()
									.createCriteria(ProvinceText.class)
									.add(Restrictions.eq("province", province))
									.add(Restrictions.eq("languageCulture", languageCulture))
									.uniqueResult();
						}catch(HibernateException e){
							ExceptionHandler.displayOnConsole(e);
							throw e;
						}finally{
							hibernateSessionWrapper.closeNonTransactionSession();
						}
						return provinceText;
					}
				
			// UPDATE	
			
				public void updateProvinceText(ProvinceText provinceText){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						// As in updateProvince, the managed copy that merge returns is dropped, so
						// provinceText itself stays detached.
						hibernateSessionWrapper.getSession().merge(provinceText);
						hibernateSessionWrapper.flagTransactionSuccessful();
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}finally{
						hibernateSessionWrapper.closeTransactionSession();
					}
				}
			
			//DELETE
			
				public void deleteProvinceText(int provinceTextId){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						// The text is loaded by selectProvinceText(int) in a separate
						// non-transaction session; for an unknown id the null result is passed on
						// to delete.
						ProvinceText provinceText=selectProvinceText(provinceTextId);
						hibernateSessionWrapper.getSession().delete(provinceText);
						hibernateSessionWrapper.flagTransactionSuccessful();
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}catch(Exception e){
						// Exceptions outside Hibernate end here after printing, so the caller
						// cannot tell such a failed delete from a successful one.
						ExceptionHandler.displayOnConsole(e);
					}finally{
						hibernateSessionWrapper.closeTransactionSession();
					}
				}
			
				/**
				 * Same contract as deleteProvince(Province): every failure is printed and reaches
				 * the caller, with non-Hibernate exceptions wrapped in a RuntimeException.
				 */
				public void deleteProvinceText(ProvinceText provinceText){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openTransactionSession();
					try{
						hibernateSessionWrapper.getSession().delete(provinceText);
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
				
			/* Other CRUD - ProvinceText */
				
				@SuppressWarnings("unchecked")
				public List<ProvinceText> listProvinceTexts(Province province){
					HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
					hibernateSessionWrapper.openNonTransactionSession();
					List<ProvinceText>provinceTexts=null;
					try{
						// Only the province filter is applied, so the list holds that province's
						// texts in every language, in no set order; a province without texts gives
						// an empty list.
						provinceTexts=hibernateSessionWrapper.getSession()
								.createCriteria(ProvinceText.class)
								.add(Restrictions.eq("province", province))
								.list();
					}catch(HibernateException e){
						ExceptionHandler.displayOnConsole(e);
						throw e;
					}finally{
						hibernateSessionWrapper.closeNonTransactionSession();
					}
					return provinceTexts;
				}
		
	/* Other CRUD - Province */

	// READ

		// Province By Province Code
			public Province selectProvinceByProvinceCode(String provinceCode) {
				HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
				hibernateSessionWrapper.openNonTransactionSession();
				Province province = null;
				try {
					// The code alone is matched across all countries. If two countries share a
					// code, uniqueResult throws, and the exception is caught and rethrown;
					// selectProvince(Country, String) narrows the match.
					province = (Province) hibernateSessionWrapper.getSession().createCriteria(Province.class)
							.add(Restrictions.eq("provinceCode", provinceCode)).uniqueResult();
				} catch (HibernateException e) {
					ExceptionHandler.displayOnConsole(e);
					throw e;
				} finally {
					hibernateSessionWrapper.closeNonTransactionSession();
				}
				return province;
			}
		
		// Province By Country and Province Code
			public Province selectProvince(Country country, String provinceCode){
				HibernateSessionWrapper hibernateSessionWrapper=new HibernateSessionWrapper();
				hibernateSessionWrapper.openNonTransactionSession();
				Province province=null;
				try{
					// Country and code together must match one row, so the same code can exist
					// under different countries without breaking this lookup; null is returned
					// when the pair has no row, and several matches make uniqueResult throw.
					province =(Province)hibernateSessionWrapper.getSession()
							.createCriteria(Province.class).add(Restrictions.eq("country", country))
							.add(Restrictions.eq("provinceCode",provinceCode)).uniqueResult();
				}catch(HibernateException e){
					ExceptionHandler.displayOnConsole(e);
					throw e;
				}finally{
					hibernateSessionWrapper.closeNonTransactionSession();
				}
				return province;
			}
				
	/* Other CRUD - ProvinceText */		
		
		public ProvinceText selectProvinceText(LanguageCulture languageCulture, String provinceName) {
				// Two texts with this name in this language make uniqueResult throw a
				// HibernateException, which is printed and rethrown.
				HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
				hibernateSessionWrapper.openNonTransactionSession();
				ProvinceText provinceText = null;
				try {
					// This is a reverse lookup from a name within one language. It returns null when nothing matches.
					provinceText = (ProvinceText) hibernateSessionWrapper.getSession()
							.createCriteria(ProvinceText.class).add(Restrictions.eq("languageCulture", languageCulture))
							.add(Restrictions.eq("provinceName", provinceName)).uniqueResult();
				} catch (HibernateException e) {
					ExceptionHandler.displayOnConsole(e);
					throw e;
				} finally {
					hibernateSessionWrapper.closeNonTransactionSession();
				}
				return provinceText;
		}
	
	
	
	
	public Set<Province> selectProvinceList(){
		return null;
	}
	
}
