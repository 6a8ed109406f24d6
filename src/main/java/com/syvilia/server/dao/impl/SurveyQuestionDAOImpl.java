/*
 * Reads survey questions and question texts through Hibernate Criteria. Each method opens a
 * non-transaction session via HibernateSessionWrapper and runs one query to a list. It prints and
 * rethrows any HibernateException and closes the session in finally. Questions are filtered by set
 * code and activity and sorted by sequence; texts are returned unfiltered.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.SurveyQuestion;
import com.syvilia.server.domain.gen.SurveyQuestionText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class SurveyQuestionDAOImpl extends com.syvilia.server.dao.gen.impl.SurveyQuestionDAOImpl
{
	/**
	 * Active questions of one set in ascending sequence order.
	 */
	@SuppressWarnings("unchecked")
	public List<SurveyQuestion> listSurveyQuestions(String surveyQuestionSetCode)
	{
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try
		{
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(SurveyQuestion.class);
			// Both restrictions are ANDed, so an inactive question in the set is excluded.
			criteria.add(Restrictions.eq("surveyQuestionSetCode", surveyQuestionSetCode));
			criteria.add(Restrictions.eq("isActive", true));
			// Ascending sequence: questions stored with 20, 5 and 10 come back as 5, 10, 20.
			criteria.addOrder(Order.asc("sequence"));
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
	 * Every question text with no culture or activity filter.
	 */
	@SuppressWarnings("unchecked")
    public List<SurveyQuestionText> listSurveyQuestionTexts()
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();
        try
        {
            // No restriction or order is added, so every text row of every question and culture is
            // loaded into one list.
            Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(SurveyQuestionText.class);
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
