/*
 * Reads and writes SurveyQuestion rows and their per-language SurveyQuestionText rows through
 * Hibernate, with no state kept between calls. Each method builds its own HibernateSessionWrapper.
 * Writes open a transaction session, do their work on the Session it hands out, call
 * flagTransactionSuccessful as the last step of the try block and close the wrapper in finally.
 * Reads open and close a non-transaction session the same way. Lookups by identifier use
 * Session.get, lookups by other fields use a Criteria with Restrictions.eq and uniqueResult, and
 * lists use Criteria.list. In each try block a HibernateException is printed through
 * ExceptionHandler and then rethrown unchanged.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.SurveyQuestion;
import com.syvilia.server.domain.gen.SurveyQuestionText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

public class SurveyQuestionDAOImpl {

	//insert
	public SurveyQuestion insertSurveyQuestion(SurveyQuestion surveyQuestion) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		// The wrapper is opened before the try, so the finally block's close runs only when
		// opening returned normally.
		sessionWrapper.openTransactionSession();
		try {

			session = sessionWrapper.getSession();

			// persist attaches the passed instance, and that instance is returned below. A caught
			// HibernateException is rethrown instead.
			session.persist(surveyQuestion);

			// This is reached only when persist did not throw, so a failed insert never sets the
			// success flag before the wrapper is closed.
			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			// Runs on success and on failure alike, before the method returns or the exception
			// leaves it, so no insert leaves its session open.
			sessionWrapper.closeTransactionSession();
		}

		return surveyQuestion;
	}

	//select
	public SurveyQuestion selectSurveyQuestion(int surveyQuestionId) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		// A read pairs openNonTransactionSession with closeNonTransactionSession in finally, and a
		// write pairs the two transaction calls the same way; mixing the pairs is not done
		// anywhere here.
		sessionWrapper.openNonTransactionSession();
		try {

			Session session = sessionWrapper.getSession();

			// get returns null when no row has this identifier.
			return (SurveyQuestion) session.get(SurveyQuestion.class,
					surveyQuestionId);

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}


	}

	//update
	public void updateSurveyQuestion(SurveyQuestion surveyQuestion) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {

			session = sessionWrapper.getSession();

			// The return value of merge is discarded, so the caller keeps its own object, whose
			// state has been copied onto the instance the session manages.
			session.merge(surveyQuestion);

			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeTransactionSession();
		}

	}

	//delete (identifier)
	public void deleteSurveyQuestion(int surveyQuestionId) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			session = sessionWrapper.getSession();

			// The row is loaded through selectSurveyQuestion, which opens and closes its own
			// non-transaction wrapper before the delete runs on this method's transaction session.
			SurveyQuestion surveyQuestion = this
					.selectSurveyQuestion(surveyQuestionId);
			session.delete(surveyQuestion);
			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			// This catch takes every remaining exception, so a delete by identifier propagates
			// only a HibernateException.
			ExceptionHandler.displayOnConsole(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}

	}

	//delete (object)
	public void deleteSurveyQuestion(SurveyQuestion surveyQuestion) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			session = sessionWrapper.getSession();

			// No lookup happens first: the passed object is handed straight to delete, so it must
			// carry the identifier of the row to remove.
			session.delete(surveyQuestion);
			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Any other exception, checked or unchecked, reaches the caller wrapped in a
			// RuntimeException whose cause is the original.
			throw new RuntimeException(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}

	}

	//list
	public List<SurveyQuestion> listSurveyQuestions() {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {

			Session session = sessionWrapper.getSession();

			// Unordered and unpaged: every question row is loaded. Empty table gives an empty list.
			return (List<SurveyQuestion>) session.createCriteria(SurveyQuestion.class).list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}

	}

	/**
	 * Stores one text row in its own transaction, separate from insertSurveyQuestion, and returns
	 * the instance that was passed in.
	 */
	public SurveyQuestionText insertSurveyQuestionText(
			SurveyQuestionText surveyQuestionText) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {

			session = sessionWrapper.getSession();

			// Unlike the entity insert above, this also catches non-Hibernate exceptions, and it
			// rethrows them wrapped in a RuntimeException.
			session.persist(surveyQuestionText);

			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {

			sessionWrapper.closeTransactionSession();

		}
		return surveyQuestionText;

	}

	/**
	 * The text is found through a Criteria on the surveyQuestionTextId property rather than
	 * Session.get. This gives null when no row matches and a NonUniqueResultException, caught and
	 * rethrown, when several rows do.
	 */
	public SurveyQuestionText selectSurveyQuestionText(int surveyQuestionTextId) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {

			Session session = sessionWrapper.getSession();

			Object o = session.createCriteria(SurveyQuestionText.class).add(
					Restrictions.eq("surveyQuestionTextId", surveyQuestionTextId))
					.uniqueResult();

			// uniqueResult returns null for no match, and the cast passes that null through
			// unchanged.
			SurveyQuestionText surveyQuestionText = (SurveyQuestionText) o;

			return surveyQuestionText;

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {

			sessionWrapper.closeNonTransactionSession();

		}

	}

	//select (other selectors)
	public SurveyQuestionText selectSurveyQuestionText(SurveyQuestion surveyQuestion,
			LanguageCulture languageCulture) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {

			Session session = sessionWrapper.getSession();

			// At most one text may exist per question and language culture. If several match,
			// uniqueResult throws NonUniqueResultException, a HibernateException, which is caught
			// and rethrown.
			Object o = session.createCriteria(SurveyQuestionText.class).add(
					Restrictions.eq("surveyQuestion", surveyQuestion)).add(
					Restrictions.eq("languageCulture", languageCulture))
					.uniqueResult();

			SurveyQuestionText surveyQuestionText = (SurveyQuestionText) o;

			return surveyQuestionText;

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {

			sessionWrapper.closeNonTransactionSession();

		}

	}

	/**
	 * Updates a text the same way updateSurveyQuestion does, merging the passed object and leaving
	 * it unattached.
	 */
	public void updateSurveyQuestionText(SurveyQuestionText surveyQuestionText) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {

			session = sessionWrapper.getSession();

			session.merge(surveyQuestionText);

			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {

			sessionWrapper.closeTransactionSession();

		}

	}

	public void deleteSurveyQuestionText(int surveyQuestionTextId) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			session = sessionWrapper.getSession();

			// This uses the Criteria lookup, so a duplicate surveyQuestionTextId makes it throw
			// NonUniqueResultException. That exception is caught by the HibernateException clause
			// below and rethrown.
			SurveyQuestionText surveyQuestionText = this
					.selectSurveyQuestionText(surveyQuestionTextId);
			session.delete(surveyQuestionText);
			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			// The exception is only printed, and the method then returns normally. The success
			// flag was never set, because flagTransactionSuccessful comes after the step that
			// failed.
			ExceptionHandler.displayOnConsole(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}

	}

	public void deleteSurveyQuestionText(SurveyQuestionText surveyQuestionText) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			session = sessionWrapper.getSession();

			// The passed text is deleted as given, with no lookup, so its identifier picks the
			// row.
			session.delete(surveyQuestionText);
			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}

	}

	/**
	 * Filters by the question alone. For a single language, the two-argument
	 * selectSurveyQuestionText narrows the same query by language culture.
	 */
	public List<SurveyQuestionText> listSurveyQuestionTexts(
			SurveyQuestion surveyQuestion) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {

			Session session = sessionWrapper.getSession();

			// All texts of one question, one per language culture when that pair is unique. It
			// gives an empty list when the question has none.
			return (List<SurveyQuestionText>) session.createCriteria(
					SurveyQuestionText.class).add(
					Restrictions.eq("surveyQuestion", surveyQuestion)).list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}

	}

	//queries
	//query
	public SurveyQuestion selectSurveyQuestion(String surveyQuestionCode) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {

			Session session = sessionWrapper.getSession();

			// surveyQuestionCode is treated as unique. Two matching rows raise
			// NonUniqueResultException, which is caught and rethrown.
			Object o = session.createCriteria(SurveyQuestion.class).add(
					Restrictions.eq("surveyQuestionCode", surveyQuestionCode))
					.uniqueResult();

			// This is null when no question has the given code.
			SurveyQuestion s = (SurveyQuestion) o;

			return s;

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	//query
	public SurveyQuestion selectSurveyQuestion(String surveyQuestionSetCode,
			int sequence) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {

			Session session = sessionWrapper.getSession();

			// A question is addressed by set code plus sequence. The pair must match at most one
			// row, otherwise the lookup throws.
			Object o = session.createCriteria(SurveyQuestion.class).add(
					Restrictions.eq("surveyQuestionSetCode",
							surveyQuestionSetCode)).add(
					Restrictions.eq("sequence", sequence)).uniqueResult();

			// This is null when the set has no question at the given sequence. A set code of the
			// wrong case or spacing also yields null, because Restrictions.eq compares for
			// equality.
			SurveyQuestion s = (SurveyQuestion) o;

			return s;

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	public Set<SurveyQuestion> selectSurveyQuestionList() {
		Set<com.syvilia.server.domain.gen.SurveyQuestion> surveyQuestionList = null;

		return surveyQuestionList;
	}
}
