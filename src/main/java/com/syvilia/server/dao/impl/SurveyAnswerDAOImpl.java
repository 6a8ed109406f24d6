/*
 * Reads survey answers and their texts with Hibernate Criteria queries. Each method opens a
 * non-transaction session via HibernateSessionWrapper and runs one query to a list inside try. It
 * prints and rethrows a HibernateException and closes the session in finally. Answers are filtered
 * to one question and to active rows; the text query carries no filter.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.SurveyAnswer;
import com.syvilia.server.domain.gen.SurveyAnswerText;
import com.syvilia.server.domain.gen.SurveyQuestion;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class SurveyAnswerDAOImpl extends com.syvilia.server.dao.gen.impl.SurveyAnswerDAOImpl
{
	/**
	 * Active answers of one question, in ascending sequence order.
	 */
	@SuppressWarnings("unchecked")
	public List<SurveyAnswer> listSurveyAnswers(SurveyQuestion surveyQuestion)
	{
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try
		{
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(SurveyAnswer.class);
			criteria.add(Restrictions.eq("surveyQuestion", surveyQuestion));
			criteria.add(Restrictions.eq("isActive", true));
			// Ascending sequence, for example: answers stored with sequence 3, 1, 2 come back as
			// 1, 2, 3. Equal sequences have no defined relative order.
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
	 * All answer texts, in every culture and for active and inactive answers alike.
	 */
	@SuppressWarnings("unchecked")
    public List<SurveyAnswerText> listSurveyAnswerTexts()
    {
        HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();
        try
        {
            // Unlike listSurveyAnswers, it adds no question or culture restriction and no
            // ordering, so the whole text table is loaded into one list.
            Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(SurveyAnswerText.class);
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
