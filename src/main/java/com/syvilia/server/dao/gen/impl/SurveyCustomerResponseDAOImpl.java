package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.SurveyCustomerResponse;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.Session;

/**
 * Data access for SurveyCustomerResponse rows. Each method opens its own HibernateSessionWrapper
 * and closes it in finally, so no session outlives a call and calls share no state.
 */
public class SurveyCustomerResponseDAOImpl {

	//insert
	public SurveyCustomerResponse insertSurveyCustomerResponse(
			SurveyCustomerResponse surveyCustomerResponse) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {

			session = sessionWrapper.getSession();

			// persist attaches the caller's own instance, and that same instance is returned below.
			// A HibernateException is printed and rethrown, so the caller gets it back only once
			// the insert succeeded.
			session.persist(surveyCustomerResponse);

			// Reached only when persist did not throw, so the success flag is never set for a
			// failed insert.
			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeTransactionSession();
		}

		return surveyCustomerResponse;
	}

	//select
	public SurveyCustomerResponse selectSurveyCustomerResponse(int surveyCustomerResponseId) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {

			Session session = sessionWrapper.getSession();

			// get returns null when no row has this identifier.
			return (SurveyCustomerResponse) session.get(
					SurveyCustomerResponse.class, surveyCustomerResponseId);

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}


	}

	//update
	public void updateSurveyCustomerResponse(SurveyCustomerResponse surveyCustomerResponse) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {

			session = sessionWrapper.getSession();

			// merge copies the state onto a session-managed instance and returns that copy, which
			// is dropped here. The argument itself stays detached.
			session.merge(surveyCustomerResponse);

			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeTransactionSession();
		}

	}

	//delete (identifier)
	public void deleteSurveyCustomerResponse(int surveyCustomerResponseId) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			session = sessionWrapper.getSession();

			SurveyCustomerResponse surveyCustomerResponse = this
					.selectSurveyCustomerResponse(surveyCustomerResponseId);
			session.delete(surveyCustomerResponse);
			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			// Any other exception is caught as well, so a delete by identifier throws only a
			// HibernateException to the caller.
			ExceptionHandler.displayOnConsole(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}

	}

	//delete (object)
	public void deleteSurveyCustomerResponse(SurveyCustomerResponse surveyCustomerResponse) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			session = sessionWrapper.getSession();

			session.delete(surveyCustomerResponse);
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

	//list
	public List<SurveyCustomerResponse> listSurveyCustomerResponses() {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {

			Session session = sessionWrapper.getSession();

			// No ordering is added, so rows come back in whatever order the database gives. An
			// empty table gives an empty list.
			return (List<SurveyCustomerResponse>) session.createCriteria(SurveyCustomerResponse.class).list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}

	}

	public Set<SurveyCustomerResponse> selectSurveyCustomerResponseList() {
		Set<com.syvilia.server.domain.gen.SurveyCustomerResponse> surveyCustomerResponseList = null;

		return surveyCustomerResponseList;
	}
}
