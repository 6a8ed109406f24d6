/*
 * Reads and writes SelectType rows and their per-language SelectTypeText rows through Hibernate.
 * Every method builds a fresh HibernateSessionWrapper. Writes open a transaction session, set the
 * success flag as the last step in try, and close it in finally. Reads open a non-transaction
 * session and close it the same way. No state is kept between calls, so the methods can be called
 * in any order, and the static list methods need no instance. Queries that filter on activity
 * check only the isActive flag of SelectType, even when texts are listed.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.Question;
import com.syvilia.server.domain.SelectType;
import com.syvilia.server.domain.SelectTypeText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * DAO for SelectType and SelectTypeText. Every method opens its own session and closes it in
 * finally. A HibernateException is logged and rethrown.
 */
public class SelectTypeDAOImpl {

	public SelectType insertSelectType(SelectType selectType){
		// The Hibernate currentSession
		HibernateSessionWrapper requestSession=new HibernateSessionWrapper();
		// The success flag is set only after the merge returns, so a failure inside try reaches
		// the close in finally with the flag still unset.
		requestSession.openTransactionSession();		
		
		try{
			
			// Only a missing creation date is filled in, so a date the caller set before the
			// insert is kept.
			if (selectType.getDateCreated()==null)
				selectType.setDateCreated(new Date());
			// merge returns a managed copy rather than attaching the argument, so the copy is what
			// gets returned.
			selectType=(SelectType) requestSession.getSession().merge(selectType);
			requestSession.flagTransactionSuccessful();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			// The same HibernateException is rethrown after logging, so the caller still sees the
			// failure.
			throw e;
		}
		finally{
			requestSession.closeTransactionSession();
		}
		return selectType;
	}
	
	/**
	 * Loads by primary key with Session.get, which returns null when no row has that id instead of
	 * throwing.
	 */
	public SelectType selectSelectType(int selectTypeId){
		// The Hibernate currentSession
		HibernateSessionWrapper requestSession=new HibernateSessionWrapper();
		requestSession.openNonTransactionSession();
		SelectType selectType=null;
				
		try{
			selectType=(SelectType) requestSession.getSession().get(SelectType.class, selectTypeId);
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			requestSession.closeNonTransactionSession();
		}
		return selectType;
	}
	
	/**
	 * The managed copy returned by merge is discarded, so the caller's object stays detached, and
	 * later changes to it are saved only if it is passed in again.
	 */
	public void updateSelectType(SelectType selectType){
		// The Hibernate currentSession
		HibernateSessionWrapper requestSession=new HibernateSessionWrapper();
		requestSession.openTransactionSession();
				
		try{
			
			requestSession.getSession().merge(selectType);
			requestSession.flagTransactionSuccessful();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			requestSession.closeTransactionSession();
		}
	}
		
	/**
	 * Any exception, Hibernate or not, is logged and leaves the transaction unflagged. Only a
	 * HibernateException is rethrown; the caller is not told about other failures.
	 */
	public void deleteSelectType(int selectTypeId){
		// The Hibernate currentSession
		HibernateSessionWrapper requestSession=new HibernateSessionWrapper();
		requestSession.openTransactionSession();	
		
		try
		{
			// The row is loaded through selectSelectType, which opens and closes its own session,
			// and the result is then deleted through this method's transaction session.
			SelectType selectType=selectSelectType(selectTypeId);
			requestSession.getSession().delete(selectType);
			requestSession.flagTransactionSuccessful();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}catch(Exception e){
			ExceptionHandler.displayOnConsole(e);
		}
		finally{
			requestSession.closeTransactionSession();
		}	
	}
	
	public void deleteSelectType(SelectType selectType){
		// The Hibernate currentSession
		HibernateSessionWrapper requestSession=new HibernateSessionWrapper();
		requestSession.openTransactionSession();	
		
		try
		{
			requestSession.getSession().delete(selectType);
			requestSession.flagTransactionSuccessful();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}catch(Exception e){
			ExceptionHandler.displayOnConsole(e);
			// Unlike the id overload, every failure leaves this method as an exception: a
			// non-Hibernate one is wrapped in a RuntimeException.
			throw new RuntimeException(e);
		}
		finally{
			requestSession.closeTransactionSession();
		}	
	}
	
	/**
	 * Returns the SelectType only if it belongs to the given question. It returns null on no
	 * match; when uniqueResult finds more than one row, that exception is logged and rethrown.
	 */
	public SelectType selectSelectType(int selectTypeId, Question question){
		// The Hibernate currentSession
		HibernateSessionWrapper requestSession = new HibernateSessionWrapper();
		requestSession.openNonTransactionSession();
		SelectType selectType = null;
				
		try
		{
			
			// No isActive restriction is applied here, so an inactive select type of the question
			// is still returned, unlike in listSelectTypes.
			selectType = (SelectType) requestSession.getSession().createCriteria(SelectType.class)
															 .add(Restrictions.eq("selectTypeId", selectTypeId))
															 .add(Restrictions.eq("question", question))
															 .uniqueResult();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			requestSession.closeNonTransactionSession();
		}
		return selectType;
	}
	
	/**
	 * Lists only the active select types of the question.
	 */
	@SuppressWarnings("unchecked")
	public static List<SelectType> listSelectTypes(Question question){
		// Criteria.list gives an empty list, not null, when the question has no active select
		// types.
		List<SelectType> selectTypes = null;

		// The Hibernate currentSession
		HibernateSessionWrapper requestSession = new HibernateSessionWrapper();
		requestSession.openNonTransactionSession();
		
		try {
			Criteria criteria = requestSession.getSession().createCriteria(SelectType.class);
			criteria.add(Restrictions.eq("isActive", true));
			criteria.add(Restrictions.eq("question", question));
			selectTypes = criteria.list();

		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			requestSession.closeNonTransactionSession();
		}

		return selectTypes;
	}
	
	/**
	 * Ids that are unknown or belong to inactive rows are dropped silently, so the result can be
	 * shorter than selectTypeIds; for example, ids [3, 7] with 7 inactive give one element.
	 */
	@SuppressWarnings("unchecked")
	public static List<SelectType> listSelectTypes(List<Integer> selectTypeIds){
		List<SelectType> selectTypes = null;

		// The Hibernate currentSession
		HibernateSessionWrapper requestSession = new HibernateSessionWrapper();
		requestSession.openNonTransactionSession();
		
		try {
			Criteria criteria = requestSession.getSession().createCriteria(SelectType.class);
			criteria.add(Restrictions.eq("isActive", true));
			criteria.add(Restrictions.in("selectTypeId", selectTypeIds));
			selectTypes = criteria.list();

		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			requestSession.closeNonTransactionSession();
		}

		return selectTypes;
	}
	
	/**
	 * Unlike insertSelectType, no creation date is filled in here, and persist is used instead of
	 * merge.
	 */
	public SelectTypeText insertSelectTypeText(SelectTypeText selectTypeText){
		// The Hibernate currentSession
		HibernateSessionWrapper requestSession=new HibernateSessionWrapper();
		requestSession.openTransactionSession();		
		
		try{
			
			// persist makes the argument itself managed, so the same instance is returned once the
			// insert succeeded.
			requestSession.getSession().persist(selectTypeText);
			requestSession.flagTransactionSuccessful();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			requestSession.closeTransactionSession();
		}
		return selectTypeText;
	}
	
	/**
	 * Primary-key lookup that returns null when no SelectTypeText has the id.
	 */
	public SelectTypeText selectSelectTypeText(int selectTypeTextId){
		// The Hibernate currentSession
		HibernateSessionWrapper requestSession=new HibernateSessionWrapper();
		requestSession.openNonTransactionSession();
		SelectTypeText selectTypeText=null;
				
		try{
			selectTypeText=(SelectTypeText) requestSession.getSession().get(SelectTypeText.class, selectTypeTextId);
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			requestSession.closeNonTransactionSession();
		}
		return selectTypeText;
	}
	
	/**
	 * As in updateSelectType, the merged copy is not returned, so the argument stays detached.
	 */
	public void updateSelectTypeText(SelectTypeText selectTypeText){
		// The Hibernate currentSession
		HibernateSessionWrapper requestSession=new HibernateSessionWrapper();
		requestSession.openTransactionSession();
				
		try{
			
			requestSession.getSession().merge(selectTypeText);
			requestSession.flagTransactionSuccessful();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			requestSession.closeTransactionSession();
		}
	}
		
	/**
	 * Follows the same steps as deleteSelectType(int): the lookup runs in a separate session and
	 * the delete runs here. Failures that are not HibernateException are logged but not rethrown.
	 */
	public void deleteSelectTypeText(int selectTypeTextId){
		// The Hibernate currentSession
		HibernateSessionWrapper requestSession=new HibernateSessionWrapper();
		requestSession.openTransactionSession();	
		
		try
		{
			SelectTypeText selectTypeText=selectSelectTypeText(selectTypeTextId);
			requestSession.getSession().delete(selectTypeText);
			requestSession.flagTransactionSuccessful();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}catch(Exception e){
			ExceptionHandler.displayOnConsole(e);
		}
		finally{
			requestSession.closeTransactionSession();
		}	
	}
	
	/**
	 * Follows the same steps as deleteSelectType(SelectType): HibernateException is rethrown as
	 * is, and any other failure is wrapped in a RuntimeException.
	 */
	public void deleteSelectTypeText(SelectTypeText selectTypeText){
		// The Hibernate currentSession
		HibernateSessionWrapper requestSession=new HibernateSessionWrapper();
		requestSession.openTransactionSession();	
		
		try
		{
			requestSession.getSession().delete(selectTypeText);
			requestSession.flagTransactionSuccessful();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}catch(Exception e){
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		}
		finally{
			requestSession.closeTransactionSession();
		}	
	}
	
	/**
	 * The language is matched by its languageCultureId value rather than by the entity. A null
	 * languageCulture throws NullPointerException while the criteria is built; that exception is
	 * not logged, but the session is still closed in finally.
	 */
	public SelectTypeText selectSelectTypeText(SelectType selectType, LanguageCulture languageCulture){
		// The Hibernate currentSession
		HibernateSessionWrapper requestSession = new HibernateSessionWrapper();
		requestSession.openNonTransactionSession();
		SelectTypeText selectTypeText = null;
				
		try
		{
			
			selectTypeText = (SelectTypeText) requestSession.getSession().createCriteria(SelectTypeText.class)
															 .add(Restrictions.eq("selectType", selectType))
															 .add(Restrictions.eq("languageCultureId", languageCulture.getLanguageCultureId()))
															 .uniqueResult();
		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			requestSession.closeNonTransactionSession();
		}
		return selectTypeText;
	}
	
	@SuppressWarnings("unchecked")
	public List<SelectTypeText> listSelectTypeTexts(List<Question> questions){
		List<SelectTypeText> selectTypeTexts = null;

		// The Hibernate currentSession
		HibernateSessionWrapper requestSession = new HibernateSessionWrapper();
		requestSession.openNonTransactionSession();
		
		try {
			Criteria criteria = requestSession.getSession().createCriteria(SelectTypeText.class);
			// The join fetch loads each text's selectType in the same query, and the alias a lets
			// the restrictions reach selectType's isActive and question.
			criteria.setFetchMode("selectType", FetchMode.JOIN);
			criteria.createAlias("selectType", "a");
			criteria.add(Restrictions.eq("a.isActive", true));
			// Only texts of active select types whose question is in the list are returned. A
			// question with no active select types adds nothing to the result.
			criteria.add(Restrictions.in("a.question", questions));
			selectTypeTexts = criteria.list();

		}catch(HibernateException e){
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			requestSession.closeNonTransactionSession();
		}

		return selectTypeTexts;
	}
	
	
}
