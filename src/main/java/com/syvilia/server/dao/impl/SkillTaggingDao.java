/*
 * Reads active question-event-skill rows with a native SQL query and maps each result row to a
 * QuestionEventSkill by column label. The query is built by replacing placeholders in an SQL
 * string with the three int arguments. A ResultTransformer then turns every tuple into an object.
 * The session is opened for the call and closed in finally.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.QuestionEventSkill;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.transform.ResultTransformer;

public class SkillTaggingDao {

	@SuppressWarnings("unchecked")
	public List<QuestionEventSkill> getQuestionEventSkills(int eventId, int questionId, int eventSkillId) {
		List<QuestionEventSkill> result = null;
		HibernateSessionWrapper requestSession = new HibernateSessionWrapper();
		requestSession.openNonTransactionSession();
		String query = "";

		try {
			query = "select * from question_event_skill " +
					"where event_id=$[event_id] and question_id=$[question_id] and select_type_id=$[select_type_id] and is_active=true";
			// Each argument is an int, so each replacement inserts only digits, possibly with a
			// leading minus. The third argument, eventSkillId, fills the select_type_id
			// placeholder; for example, (5, 12, 3) yields event_id=5, question_id=12 and
			// select_type_id=3.
			query = query.replace("$[event_id]", eventId + "");
			query = query.replace("$[question_id]", questionId + "");
			query = query.replace("$[select_type_id]", eventSkillId + "");
			result = (List<QuestionEventSkill>) requestSession.getSession()
					.createSQLQuery(query)
					.setResultTransformer(new ResultTransformer() {

						@Override
						public List transformList(List list) {
							return list;
						}

						@Override
						public Object transformTuple(Object[] cols, String[] labels) {
							QuestionEventSkill questionEventSkill = new QuestionEventSkill();
							// Columns are matched by label, so their order does not matter and any
							// other label is ignored. Each cast assumes one Java type for its
							// column; a mismatch throws ClassCastException, which is not logged
							// but still passes through finally.
							for (int i = 0; i < cols.length; i++) {
								if (labels[i].equals("question_event_skill_id"))
									questionEventSkill.setQuestionEventRoleId(((Short)cols[i]).shortValue());
								if (labels[i].equals("question_id"))
									questionEventSkill.setQuestionId((Integer)cols[i]);
								if (labels[i].equals("event_skill_id"))
									questionEventSkill.setEventSkillId((Integer)cols[i]);
								if (labels[i].equals("select_type_id"))
									questionEventSkill.setSelectTypeId((Integer)cols[i]);
								if (labels[i].equals("event_id"))
									questionEventSkill.setEventId((Integer)cols[i]);
								if (labels[i].equals("events_questionnaires_id"))
									questionEventSkill.setQuestionnaireId((Integer)cols[i]);
								if (labels[i].equals("is_active"))
									questionEventSkill.setIsActive((Boolean)cols[i]);
							}

							return questionEventSkill;
						}
					}).list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			requestSession.closeNonTransactionSession();
		}
		return result;
	}

}
