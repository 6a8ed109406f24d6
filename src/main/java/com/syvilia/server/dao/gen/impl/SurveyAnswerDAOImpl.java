/*
 * Manages SurveyAnswer entities and the SurveyAnswerText rows that hold an answer's text per
 * LanguageCulture, each method working through its own HibernateSessionWrapper. Writes open a
 * transaction session, set its success flag only after persist, merge or delete returns, and close
 * it in finally; reads use a non-transaction session closed the same way. Answers are found by id,
 * or by question and sequence with a criteria query. Texts are found by id or by answer and
 * culture, and all texts of one answer can be listed. There are no fields, so calls share only the
 * database.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.SurveyAnswer;
import com.syvilia.server.domain.gen.SurveyAnswerText;
import com.syvilia.server.domain.gen.SurveyQuestion;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Each method opens its own HibernateSessionWrapper and closes it in finally, and Hibernate errors
 * are printed and rethrown. The class also handles SurveyAnswerText rows, the per-LanguageCulture
 * text of an answer.
 */
public class SurveyAnswerDAOImpl {

	/**
	 * Returns the argument once persist succeeded.
	 */
	public SurveyAnswer insertSurveyAnswer(SurveyAnswer surveyAnswer) {
		
        // Opening happens before the try, so a failure there skips the finally and leaves no
        // session to close.
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
		        hbw.getSession().persist(surveyAnswer);
		        // This line is reached only when persist returned, so the flag stays unset on any
		        // exception.
		        hbw.flagTransactionSuccessful();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    finally {                    
		        // closeTransactionSession runs on both paths, whether or not the flag was set.
		        hbw.closeTransactionSession();
		    }

        return surveyAnswer;
	}

    /**
     * Returns null when no answer has this id.
     */
    public SurveyAnswer selectSurveyAnswer(int id) {
		
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openNonTransactionSession();

        try {
		        // get queries by primary key and gives null when no row matches; the cast narrows
		        // its Object result.
		        return (SurveyAnswer)hbw.getSession().get(SurveyAnswer.class, id);
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    finally {            
		        hbw.closeNonTransactionSession();
		    }
    }

    public void updateSurveyAnswer(SurveyAnswer surveyAnswer) {
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
		        // The managed copy that merge returns is dropped, and the argument stays detached.
		        hbw.getSession().merge(surveyAnswer);
		        hbw.flagTransactionSuccessful();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);        	
		    	throw he;
		    }
		    finally {
		        hbw.closeTransactionSession();
		    }
    }

    public void deleteSurveyAnswer(int id) {
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
        	// This lookup opens and closes its own non-transaction session before delete runs in
        	// the transaction above.
        	SurveyAnswer surveyAnswer = selectSurveyAnswer(id);

		        hbw.getSession().delete(surveyAnswer);
		        hbw.flagTransactionSuccessful();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    catch (Exception e) {
		    	ExceptionHandler.displayOnConsole(e);
		    }
		    finally {
		        hbw.closeTransactionSession();
		    }
    }
    
    public void deleteSurveyAnswer(SurveyAnswer surveyAnswer) {
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
		        hbw.getSession().delete(surveyAnswer);
		        hbw.flagTransactionSuccessful();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    catch (Exception e) {
		    	// Unlike the delete by id, other exceptions are wrapped in RuntimeException and
		    	// rethrown.
		    	ExceptionHandler.displayOnConsole(e);
		    	throw new RuntimeException(e);
		    }
		    finally {
		        hbw.closeTransactionSession();
		    }
    }

    public Set<SurveyAnswer> selectSurveyAnswerList() {
        return null;
    }
    
    public List<SurveyAnswer> listSurveyAnswers() {

        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openNonTransactionSession();

        try {
            // An unrestricted criteria loads every answer; no rows give an empty list.
            return (List<SurveyAnswer>)hbw.getSession().createCriteria(SurveyAnswer.class).list();
        }
        catch (HibernateException he) {
        	ExceptionHandler.displayOnConsole(he);
        	throw he;
        }
        finally {
            hbw.closeNonTransactionSession();
        }
    }
    
	/**
	 * Also catches non-Hibernate exceptions and rethrows them wrapped. The
	 * argument is returned only on success.
	 */
	public SurveyAnswerText insertSurveyAnswerText(SurveyAnswerText surveyAnswerText) {
		
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
		        hbw.getSession().persist(surveyAnswerText);
		        hbw.flagTransactionSuccessful();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    } catch (Exception e) {
		    	// A RuntimeException that is not a HibernateException is also caught here and
		    	// wrapped once more.
		    	ExceptionHandler.displayOnConsole(e);
		    	throw new RuntimeException(e);
			}
		    finally {                    
		        hbw.closeTransactionSession();
		    }

        return surveyAnswerText;
	}

    /**
     * Uses a criteria match on surveyAnswerTextId rather than get. No match gives
     * null.
     */
    public SurveyAnswerText selectSurveyAnswerText(int id) {
		
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openNonTransactionSession();

        try {
		        // uniqueResult yields null when no row matches, and throws
		        // NonUniqueResultException when several do; the HibernateException catch handles
		        // that exception.
		        return (SurveyAnswerText)hbw.getSession().createCriteria(SurveyAnswerText.class)
		        										.add(Restrictions.eq("surveyAnswerTextId", id))
		        										.uniqueResult();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    finally {            
		        hbw.closeNonTransactionSession();
		    }
    }
    
    /**
     * Expects at most one text per answer and culture. With duplicates, uniqueResult throws and
     * the exception is printed and rethrown.
     */
    public SurveyAnswerText selectSurveyAnswerText(SurveyAnswer surveyAnswer, LanguageCulture languageCulture) {
		
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openNonTransactionSession();

        try {
		        // The restrictions are combined with AND. For the entity-valued surveyAnswer and
		        // languageCulture Hibernate compares the associated identifiers, so the arguments
		        // need their ids.
		        return (SurveyAnswerText)hbw.getSession().createCriteria(SurveyAnswerText.class)
		        										.add(Restrictions.eq("surveyAnswer", surveyAnswer))
		        										.add(Restrictions.eq("languageCulture", languageCulture))
		        										.uniqueResult();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    finally {            
		        hbw.closeNonTransactionSession();
		    }
    }

    public void updateSurveyAnswerText(SurveyAnswerText surveyAnswerText) {
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
		        // merge returns a managed copy that is not kept here.
		        hbw.getSession().merge(surveyAnswerText);
		        hbw.flagTransactionSuccessful();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);        	
		    	throw he;
		    }
		    finally {
		        hbw.closeTransactionSession();
		    }
    }

    public void deleteSurveyAnswerText(int id) {
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
        	// The text is found by criteria in a separate non-transaction session, then deleted in
        	// this method's transaction.
        	SurveyAnswerText surveyAnswerText = selectSurveyAnswerText(id);
			  hbw.getSession().delete(surveyAnswerText);
		     hbw.flagTransactionSuccessful();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    catch (Exception e) {
		    	// Other exceptions are only printed, and the method then returns normally.
		    	ExceptionHandler.displayOnConsole(e);
		    }
		    finally {
		        hbw.closeTransactionSession();
		    }
    }
    
    public void deleteSurveyAnswerText(SurveyAnswerText surveyAnswerText) {
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openTransactionSession();

        try {
		        hbw.getSession().delete(surveyAnswerText);
		        hbw.flagTransactionSuccessful();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    catch (Exception e) {
		    	// These exceptions are wrapped in RuntimeException and rethrown, so every
		    	// exception of this overload reaches the caller.
		    	ExceptionHandler.displayOnConsole(e);
		    	throw new RuntimeException(e);
		    }
		    finally {
		        hbw.closeTransactionSession();
		    }
    }
    
    /**
     * Returns an empty list when the answer has no texts.
     */
    public List<SurveyAnswerText> listSurveyAnswerTexts(SurveyAnswer surveyAnswer) {

        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openNonTransactionSession();

        try {
            // Filters by the surveyAnswer association, which Hibernate compares through the
            // answer's identifier.
            return (List<SurveyAnswerText>)hbw.getSession().createCriteria(SurveyAnswerText.class)
				        								.add(Restrictions.eq("surveyAnswer", surveyAnswer))
				        								.list();
        }
        catch (HibernateException he) {
        	ExceptionHandler.displayOnConsole(he);
        	throw he;
        }
        finally {
            hbw.closeNonTransactionSession();
        }
    }

    /**
     * Finds the answer at a given position within one question. sequenceNo is boxed to Integer for
     * the comparison with the sequence property. Two answers sharing a sequence make uniqueResult
     * throw, which is printed and rethrown.
     */
    public SurveyAnswer selectSurveyAnswer(SurveyQuestion surveyQuestion, int sequenceNo) {
		
        HibernateSessionWrapper hbw = new HibernateSessionWrapper();
        hbw.openNonTransactionSession();

        try {
		        // Question and sequence must both match, and no answer at that position gives
		        // null. For example, sequenceNo 3 under a question with answers at 1, 2 and 4
		        // returns null.
		        return (SurveyAnswer)hbw.getSession().createCriteria(SurveyAnswer.class)
		        									 .add(Restrictions.eq("surveyQuestion", surveyQuestion))
		        									 .add(Restrictions.eq("sequence", sequenceNo))
		        									 .uniqueResult();
		    }
		    catch (HibernateException he) {
		    	ExceptionHandler.displayOnConsole(he);
		    	throw he;
		    }
		    finally {            
		        // The session is closed in finally whether uniqueResult returned or threw.
		        hbw.closeNonTransactionSession();
		    }
    }
}
