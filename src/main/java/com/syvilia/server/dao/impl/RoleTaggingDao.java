/*
 * Loads active question-event-role rows for one event, question and select type with native SQL.
 * The three ints are written into the SQL text, and a ResultTransformer builds a QuestionEventRole
 * from each row by column name.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.QuestionEventRole;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.transform.ResultTransformer;

public class RoleTaggingDao {
	/**
	 * Returns active rows for the event, question and select type.
	 */
	public List<QuestionEventRole> getQuestionEventRoles(int eventId, int questionId,int selectTypeId){
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
			hibernateSession.openNonTransactionSession();
		
		try {
			String rawSQLString = "select * from question_event_role where event_id=$[event_id] and question_id=$[question_id] and is_active=true and select_type_id=$[select_type_id]";
			
			// For example, eventId 12 turns event_id=$[event_id] into event_id=12.
			rawSQLString = rawSQLString.replace("$[event_id]", eventId + "");
			rawSQLString = rawSQLString.replace("$[question_id]", questionId + "");
			rawSQLString = rawSQLString.replace("$[select_type_id]", selectTypeId + "");
			
			// The list is fully built before finally closes the session.
			return hibernateSession.getSession().createSQLQuery(rawSQLString)
			.setResultTransformer(new ResultTransformer(){

				@Override
				public Object transformTuple(Object[] row,String[] aliases) {
					QuestionEventRole questionEventRole = new QuestionEventRole();
					
					// Columns with no matching alias are skipped.
					for(int i = 0 ; i < row.length; i++){
						
						// The id column must come back as a Short, or the cast throws
						// ClassCastException.
						if(aliases[i].equals("question_event_role_id"))
							questionEventRole.setQuestionEventRoleId(((Short)row[i]).shortValue());
						
						if(aliases[i].equals("question_id"))
							questionEventRole.setQuestionId((Integer)row[i]);
						
						if(aliases[i].equals("event_role_id"))
							questionEventRole.setEventRoleId((Integer)row[i]);
						
						if(aliases[i].equals("event_id"))
							questionEventRole.setEventId((Integer)row[i]);
						
						if(aliases[i].equals("events_questionnaires_id"))
							questionEventRole.setQuestionnaireId((Integer)row[i]);
						
						if(aliases[i].equals("is_active"))
							questionEventRole.setIsActive((Boolean)row[i]);
							
						if(aliases[i].equals("select_type_id"))
							questionEventRole.setSelectTypeId((Integer)row[i]);
					}
					return questionEventRole;
				}

				@Override
				public List transformList(List list) {
					return list;
				}
				
			})
			.list();
		} catch (org.hibernate.HibernateException he) {			
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hibernateSession.closeNonTransactionSession();
		}
	}
}
