package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.Question;
import com.syvilia.server.domain.QuestionText;
import com.syvilia.server.domain.custom.lean.EventQuestionRequirementSummary;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.Restrictions;

/**
 * Every method uses its own session. Write methods flag success only when the Hibernate call did
 * not throw. Failures are printed and rethrown, except that listEventOrgQuestionRequirements
 * returns null on a number-format failure and the delete-by-id methods only print non-Hibernate
 * exceptions.
 */
public class QuestionDAOImpl {
	
	/***************************************Question*******************************************************/
	
	/**
	 * Persists an question object.
	 * 
	 * @param question - Question to be persisted
	 * 
	 * @return - Refreshed Question object
	 */
	public Question insertQuestion(Question question) {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openTransactionSession();
		
		try {
			// The returned object is the instance passed in. It is returned only once persist
			// succeeded.
			hibernateSession.getSession().persist(question);
			// Reached only when the call above did not throw.
			hibernateSession.flagTransactionSuccessful();
		} catch (org.hibernate.HibernateException he) {			
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hibernateSession.closeTransactionSession();
		}
			
		return question;
	}
	
	/**
	 * Selects a question keyed by its primary key.
	 * 
	 * @param questionId - Primary key of question
	 * 
	 * @return Question object
	 */
	public Question selectQuestion(int questionId) {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openNonTransactionSession();
		
		Question question = null;
		
		try {
			// get returns null when no row has this key.
			question = (Question) hibernateSession.getSession().get(Question.class, questionId);
		} catch (org.hibernate.HibernateException he) {			
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hibernateSession.closeNonTransactionSession();
		}


			
		return question;
	}
	
	/**
	 * Updates a question.
	 * 
	 * @param question - Question object to be updated
	 * 
	 * @return void
	 */
	public void updateQuestion(Question question) {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openTransactionSession();
		
	
		try {
			// merge copies state onto a managed instance. The argument itself stays detached.
			hibernateSession.getSession().merge(question);
			hibernateSession.flagTransactionSuccessful();
		} catch (org.hibernate.HibernateException he) {			
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hibernateSession.closeTransactionSession();
		}
	}
	
	/**
	 * Deletes a question keyed by its primary key.
	 * 
	 * @param questionId - Primary key of question to be deleted
	 * 
	 * @return void
	 */
	public void deleteQuestion(int questionId) {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openTransactionSession();
		
		Question question = null;
		
		try {
			// selectQuestion opens and closes its own session, so the instance handed to delete is
			// detached from this one. The broader catch below also swallows non-Hibernate
			// exceptions.
			question = selectQuestion(questionId);
			hibernateSession.getSession().delete(question);
			hibernateSession.flagTransactionSuccessful();
		} catch (org.hibernate.HibernateException he) {			
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception ex) {			
			ExceptionHandler.displayOnConsole(ex);
		} finally {
			hibernateSession.closeTransactionSession();
		}
	}

	/**
	 * Deletes a question. Does not perform a retrieve before delete operation.
	 * 
	 * @param question - Question tp be deleted
	 * 
	 * @return void
	 */
	public void deleteQuestion(Question question) {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openTransactionSession();
		
		try {
			hibernateSession.getSession().delete(question);
			hibernateSession.flagTransactionSuccessful();
		} catch (org.hibernate.HibernateException he) {			
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception ex) {			
			ExceptionHandler.displayOnConsole(ex);
			throw new RuntimeException(ex);
		} finally {
			hibernateSession.closeTransactionSession();
		}
	}
	
	/**
	 * Selects a question keyed by its event-specific and global primary key.
	 * 
	 * @param questionId - Primary key of question
	 * 
	 * @return Question object
	 */
	public Question selectQuestion(int questionId, int questionnaireId) {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openNonTransactionSession();
		
		Question question = null;
		
		try {
			// Null when nothing matches. A non-unique match throws a HibernateException, which is
			// printed and rethrown.
			question = (Question) hibernateSession.getSession().createCriteria(Question.class).add(Restrictions.eq("questionId", questionId)).add(Restrictions.eq("questionnaireId", questionnaireId)).uniqueResult();
		} catch (org.hibernate.HibernateException he) {			
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hibernateSession.closeNonTransactionSession();
		}

			
		return question;
	}
	
	/**
	 * Selects a question keyed by its event-specific and global primary key.
	 * 
	 */
	public Question selectQuestion(int questionId, List<Integer> questionnaireIds) {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openNonTransactionSession();
		
		Question question = null;
		
		try {
			// When the id matches in more than one of the listed questionnaires, that non-unique
			// result is printed and rethrown.
			question = (Question) hibernateSession.getSession().createCriteria(Question.class).add(Restrictions.eq("questionId", questionId)).add(Restrictions.in("questionnaireId", questionnaireIds)).uniqueResult();		
		} catch (org.hibernate.HibernateException he) {			
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hibernateSession.closeNonTransactionSession();
		}
			
		return question;
	}
	public List<Integer> listEventOrgQuestionIds(Event event){
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openNonTransactionSession();
		
		List<Integer> listLeanEventOrgQuestionIds = null;
		
		try {
			// the organization and event ids are bound from the event argument
			String	rawSQLString = "(select question_id from org_event_requirement a  where organization_id = :organizationId and  is_required_at_event = true and question_id notnull) union (select question_id from event_question_requirement where event_id = :eventId and is_enabled) order by question_id asc;";
				
					// The union drops duplicate ids: an id that is both org-required and
					// event-enabled appears once. A single-column native query gives one scalar
					// per row, not an Object[].
					SQLQuery  query = hibernateSession.getSession().createSQLQuery(rawSQLString);
					query.setParameter("organizationId", event.getOrganization().getOrganizationId());
					query.setParameter("eventId", event.getEventId());
						 listLeanEventOrgQuestionIds = query.list();
				
		} catch (org.hibernate.HibernateException he) {			
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hibernateSession.closeNonTransactionSession();
		}
		return listLeanEventOrgQuestionIds;
	}
	/**
	 * Returns requirement rows for eventId, and only enabled ones when isEnabled is true. Ids in
	 * orgRequiredQuestionIds are excluded, for example "(3, 7)" drops questions 3 and 7. Returns
	 * null on a number-format failure; a Hibernate failure is printed and rethrown.
	 */
	public List<EventQuestionRequirementSummary> listEventOrgQuestionRequirements( int eventId, boolean isEnabled, String orgRequiredQuestionIds){
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openNonTransactionSession();
		
		List<EventQuestionRequirementSummary> eventOrgQuestionsRequirements = new ArrayList<EventQuestionRequirementSummary>();
		
		try {
			// The aliases are quoted so the labels keep their mixed case.
			String rawSQLString  = "select event_question_requirement_id as \"eventQuestionRequirementId\",event_id as \"eventId\", question_id as \"questionId\",is_enabled as \"isEnabled\", is_required as \"isRequired\" from event_question_requirement where event_id = $[eventId] ";		
		
			// Repeats the base select with the enabled filter. Every appended fragment needs its
			// own leading space.
			if(isEnabled == true)
				rawSQLString = "select event_question_requirement_id as \"eventQuestionRequirementId\",event_id as \"eventId\", question_id as \"questionId\",is_enabled as \"isEnabled\", is_required as \"isRequired\" from event_question_requirement where event_id = $[eventId] "  + " and is_enabled = true ";
		
			List<Integer> reqQIds = null;
			if(orgRequiredQuestionIds != null && !orgRequiredQuestionIds.isEmpty()) {
				reqQIds = parseQuestionIds(orgRequiredQuestionIds);
				// The clause is added only when at least one id parsed, so the SQL never contains
				// "not in ()". Input such as "( , )" parses to no ids and adds no clause.
				if (!reqQIds.isEmpty()) {
					rawSQLString += " and question_id not in (:reqQIds) ";
				}
			}
	
				// Must come after every optional filter, because nothing valid can follow the
				// order by.
				rawSQLString += "order by question_id asc;";
				// Substituted after all appends. eventId is an int, so only digits are inserted,
				// for example 42 gives "event_id = 42".
				rawSQLString = rawSQLString.replace("$[eventId]", "" + eventId);
			
			System.out.println("Query: " + rawSQLString);
			SQLQuery q =  hibernateSession.getSession().createSQLQuery(rawSQLString);
				if (reqQIds != null && !reqQIds.isEmpty()) {
					// The same condition as above, so a list is bound only when the SQL contains
					// :reqQIds.
					q.setParameterList("reqQIds", reqQIds);
				}
				// Results come back as EventQuestionRequirementSummary entities, not raw rows.
				q.addEntity("EventQuestionRequirementSummary", EventQuestionRequirementSummary.class);
				eventOrgQuestionsRequirements = q.list();
			

		} catch (org.hibernate.HibernateException he) {			
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (NumberFormatException nfe) {
			ExceptionHandler.displayOnConsole(nfe);
			eventOrgQuestionsRequirements = null;
		} finally {
			hibernateSession.closeNonTransactionSession();
		}


			
		return eventOrgQuestionsRequirements;
	}
	/**
	 * Strips one enclosing pair of parentheses, then splits on commas and skips blank parts. For
	 * example " (3, 7,,12) " gives [3, 7, 12]. Any other part throws NumberFormatException.
	 */
	private static List<Integer> parseQuestionIds(String questionIds) {
		String trimmed = questionIds.trim();
		if (trimmed.startsWith("(") && trimmed.endsWith(")")) {
			trimmed = trimmed.substring(1, trimmed.length() - 1);
		}
		List<Integer> ids = new ArrayList<Integer>();
		for (String part : trimmed.split(",")) {
			String value = part.trim();
			if (!value.isEmpty()) {
				ids.add(Integer.valueOf(value));
			}
		}
		return ids;
	}
	public List<Question> listEventOrgQuestionsByQuestionIds(List<Integer> questionIds) {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openNonTransactionSession();
		
		List<Question> eventOrgQuestions = null;
		
		try {
			Criteria criteria = hibernateSession.getSession().createCriteria(Question.class);
			// Inactive questions are left out even when their id is listed.
			criteria.add(Restrictions.eq("isActive",true));
			criteria.add(Restrictions.in("questionId", questionIds));
			
			eventOrgQuestions =  (List<Question>) criteria.list();
			
		} catch (org.hibernate.HibernateException he) {			
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hibernateSession.closeNonTransactionSession();
		}
		
		return eventOrgQuestions;
	}
	
	public List<Question> listQuestionsByQuestionnaireIds(List<Integer> questionnaireIds) {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openNonTransactionSession();
		
		List<Question> questions = null;
		
		try {
			Criteria criteria = hibernateSession.getSession().createCriteria(Question.class);
			criteria.add(Restrictions.eq("isActive",true));
			criteria.add(Restrictions.in("questionnaireId", questionnaireIds));
			
			questions =  criteria.list();
			
		} catch (org.hibernate.HibernateException he) {			
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hibernateSession.closeNonTransactionSession();
		}
		
		return questions;
	}
	
	public List<Question> listRequiredQuestionsByQuestionnaireIds(List<Integer> questionnaireIds) {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openNonTransactionSession();
		
		List<Question> questions = null;
		
		try {
			Criteria criteria = hibernateSession.getSession().createCriteria(Question.class);
			criteria.add(Restrictions.eq("isActive",true));
			criteria.add(Restrictions.eq("isRequired", true));
			// Keeps only rows whose subjectOfQuestionId is 0. Rows pointing at a question are what
			// listQuestionsBySubjectOfQuestionId returns for that question's id.
			criteria.add(Restrictions.eq("subjectOfQuestionId", 0));
			criteria.add(Restrictions.in("questionnaireId", questionnaireIds));
			
			questions =  criteria.list();
			
		} catch (org.hibernate.HibernateException he) {			
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hibernateSession.closeNonTransactionSession();
		}
		
		return questions;
	}
	
	public List<Question> listQuestionsBySubjectOfQuestionId(int questionId) {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openNonTransactionSession();
		
		List<Question> questions = null;
		
		try {
			Criteria criteria = hibernateSession.getSession().createCriteria(Question.class);
			criteria.add(Restrictions.eq("isActive",true));
			// Active questions whose subjectOfQuestionId equals the given question's id.
			criteria.add(Restrictions.eq("subjectOfQuestionId", questionId));
			
			questions =  criteria.list();
			
		} catch (org.hibernate.HibernateException he) {			
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hibernateSession.closeNonTransactionSession();
		}
		
		return questions;
	}
	
	public List<Question> listQuestionsWithoutSubQuestion(List<Integer> questionnaireIds) {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openNonTransactionSession();
		
		List<Question> questions = null;
		
		try {
			Criteria criteria = hibernateSession.getSession().createCriteria(Question.class);
			criteria.add(Restrictions.eq("isActive",true));
			criteria.add(Restrictions.eq("subjectOfQuestionId", 0));
			criteria.add(Restrictions.in("questionnaireId", questionnaireIds));
			
			questions =  criteria.list();
			
		} catch (org.hibernate.HibernateException he) {			
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hibernateSession.closeNonTransactionSession();
		}
		
		return questions;
	}
	
	/***************************************************************************************************/
	
	
	
	/**************************************QuestionText************************************************/
	
	/**
	 * Persists an question text object.
	 * 
	 * @param questionText - QuestionText to be persisted
	 * 
	 * @return - Refreshed QuestionText object
	 */
	public QuestionText insertQuestionText(QuestionText questionText) {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openTransactionSession();
		
		try {
			// The instance passed in is returned, once persist succeeded.
			hibernateSession.getSession().persist(questionText);
			hibernateSession.flagTransactionSuccessful();
		} catch (org.hibernate.HibernateException he) {			
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hibernateSession.closeTransactionSession();
		}
			
		return questionText;
	}
	
	/**
	 * Selects a question text keyed by its primary key.
	 * 
	 * @param questionTextId - Primary key of question text
	 * 
	 * @return QuestionText object
	 */
	public QuestionText selectQuestionText(int questionTextId) {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openNonTransactionSession();
		
		QuestionText questionText = null;
		
		try {
			questionText = (QuestionText) hibernateSession.getSession().get(QuestionText.class, questionTextId);
		} catch (org.hibernate.HibernateException he) {			
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hibernateSession.closeNonTransactionSession();
		}
		
		return questionText;
	}
	
	/**
	 * Updates a question text.
	 * 
	 * @param questionText - QuestionText object to be updated
	 * 
	 * @return void
	 */
	public void updateQuestionText(QuestionText questionText) {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openTransactionSession();
		
	
		try {
			hibernateSession.getSession().merge(questionText);
			hibernateSession.flagTransactionSuccessful();
		} catch (org.hibernate.HibernateException he) {			
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hibernateSession.closeTransactionSession();
		}
	}
	
	/**
	 * Deletes a question text keyed by its primary key.
	 * 
	 * @param questionTextId - Primary key of question text to be deleted
	 * 
	 * @return void
	 */
	public void deleteQuestionText(int questionTextId) {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openTransactionSession();
		
		QuestionText questionText = null;
		
		try {
			// The looked-up text is detached from this session, as in deleteQuestion(int).
			questionText = selectQuestionText(questionTextId);
			hibernateSession.getSession().delete(questionText);
			hibernateSession.flagTransactionSuccessful();
		} catch (org.hibernate.HibernateException he) {			
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception ex) {			
			ExceptionHandler.displayOnConsole(ex);
		} finally {
			hibernateSession.closeTransactionSession();
		}
	}

	/**
	 * Deletes a question text. Does not perform a retrieve before delete operation.
	 * 
	 * @param questionText - QuestionText tp be deleted
	 * 
	 * @return void
	 */
	public void deleteQuestionText(QuestionText questionText) {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openTransactionSession();
		
		try {
			hibernateSession.getSession().delete(questionText);
			hibernateSession.flagTransactionSuccessful();
		} catch (org.hibernate.HibernateException he) {			
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception ex) {			
			ExceptionHandler.displayOnConsole(ex);
			throw new RuntimeException(ex);
		} finally {
			hibernateSession.closeTransactionSession();
		}
	}
	
	/**
	 * Retrieves question text for selected question for a language culture.
	 * 
	 * @param question - Question
	 * @param languageCulture - LanguageCulture
	 * 
	 * @return QuestionText object
	 */
	public QuestionText selectQuestionText(Question question, LanguageCulture languageCulture) {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openNonTransactionSession();
		
		QuestionText questionText = null;
		
		try {
			// languageCulture must be non-null. The NullPointerException from dereferencing it is
			// not caught here, though finally still closes the session.
			questionText = (QuestionText) hibernateSession.getSession().createCriteria(QuestionText.class).add(Restrictions.eq("question", question))
					.add(Restrictions.eq("languageCultureId", languageCulture.getLanguageCultureId())).uniqueResult();
		} catch (org.hibernate.HibernateException he) {			
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hibernateSession.closeNonTransactionSession();
		}
		
		return questionText;
	}
	
	public List<QuestionText> listQuestionTexts(List<Question> questions) {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openNonTransactionSession();
		
		List<QuestionText> questionTexts = null;
		
		try {
			Criteria criteria = hibernateSession.getSession().createCriteria(QuestionText.class);
			criteria.add(Restrictions.in("question", questions));
			
			questionTexts =  (List<QuestionText>) criteria.list();
		} catch (org.hibernate.HibernateException he) {			
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hibernateSession.closeNonTransactionSession();
		}
		
		return questionTexts;
	}
	
	/***************************************************************************************************/
	

}
