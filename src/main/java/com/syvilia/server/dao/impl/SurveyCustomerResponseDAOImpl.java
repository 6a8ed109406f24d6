/*
 * Reads SurveyCustomerResponse rows for one question set. The rows are keyed either by a
 * UserAccount together with an Organization, or by an EventUserAccount. Both methods join each
 * response to its SurveyQuestion so that the set code stored on the question can filter. The query
 * runs in a non-transaction session from HibernateSessionWrapper, which finally closes.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.SurveyCustomerResponse;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class SurveyCustomerResponseDAOImpl extends com.syvilia.server.dao.gen.impl.SurveyCustomerResponseDAOImpl
{
	/**
	 * Responses one user gave for one organization within a question set.
	 */
	@SuppressWarnings("unchecked")
	public List<SurveyCustomerResponse> listSurveyCustomerResponses(UserAccount userAccount, Organization organization, String surveyQuestionSetCode)
	{
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try
		{
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(SurveyCustomerResponse.class);
			// The alias q joins each response to its question so the q.surveyQuestionSetCode
			// restriction can reach the question's field; as an inner join, it drops responses
			// that have no question.
			criteria.createAlias("surveyQuestion", "q");
			criteria.add(Restrictions.eq("q.surveyQuestionSetCode", surveyQuestionSetCode));
			criteria.add(Restrictions.eq("userAccount", userAccount));
			// User and organization are ANDed, so the same user's responses recorded under another
			// organization are left out.
			criteria.add(Restrictions.eq("organization", organization));
			return criteria.list();
		}
		catch (HibernateException hibernateException)
		{
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}
		finally
		{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Variant keyed by EventUserAccount alone; apart from the set code, no user or organization
	 * restriction applies.
	 */
	@SuppressWarnings("unchecked")
	public List<SurveyCustomerResponse> listSurveyCustomerResponses(EventUserAccount eventUserAccount, String surveyQuestionSetCode)
	{
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try
		{
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(SurveyCustomerResponse.class);
			criteria.createAlias("surveyQuestion", "q");
			criteria.add(Restrictions.eq("q.surveyQuestionSetCode", surveyQuestionSetCode));
			criteria.add(Restrictions.eq("eventUserAccount", eventUserAccount));
			return criteria.list();
		}
		catch (HibernateException hibernateException)
		{
			ExceptionHandler.displayOnConsole(hibernateException);
			throw hibernateException;
		}
		finally
		{
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}	
}
