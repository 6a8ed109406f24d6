/*
 * Runs SQL stored as static content after filling its $[...] placeholders with text. One query
 * maps rows to TimezoneDetails beans for a language culture value; the other returns a single
 * column of ids for an event and a moment in time. Each call opens its own non-transactional
 * session, closes it in finally, and prints any exception before rethrowing it wrapped in a
 * RuntimeException.
 */
package com.syvilia.server.dao.custom;

import com.syvilia.server.domain.custom.TimezoneDetails;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.StaticContent;
import com.syvilia.server.util.DateTimeUtility;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;
import com.syvilia.server.util.data.gen.StaticContentUtility;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.ResultTransformer;
import org.hibernate.transform.Transformers;

public class TimezoneDetailsDAOImpl {
	
	/**
	 * Doubles each single quote so the value can sit inside a SQL string literal; for example it's
	 * becomes it''s. A null value is returned as null.
	 */
	private static String quoteLiteralContent(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	public List<TimezoneDetails> listAllActive(String languageEnum) {
		
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			
			// The stored query must already wrap the placeholder in quotes, since only quote
			// characters inside are escaped. A null languageEnum makes String.replace throw, and
			// the method then prints and rethrows it.
			String query = StaticContentUtility.selectStaticContent("dbquery_list_all_active_timezones_by_lculture_enum").getStaticContentText().replace("$[languageCultureEnum]", quoteLiteralContent(languageEnum));
			
			sessionWrapper.getSession().createSQLQuery(query);
			ResultTransformer rt = Transformers.aliasToBean(TimezoneDetails.class);
			// aliasToBean sets, for each returned column, the TimezoneDetails property whose name
			// equals the column alias, so the stored query's aliases must match those property
			// names.
			return sessionWrapper.getSession().createSQLQuery(query).setResultTransformer(rt).list();
			
		}
		catch(Exception ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw new RuntimeException(ex);
		}
		finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Returns the ids from a single-column result. A failure is printed and rethrown.
	 */
	@SuppressWarnings("unchecked")
	public List<BigInteger> listEventPlannersOnShift(Event event, Date when) {
		
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			StaticContent sc = StaticContentUtility.selectStaticContent("dbquery_list_event_planners_with_shifts_when");
			
			int eventId = event.getEventId();
			// Unlike the language value, the formatted date is wrapped in quotes here, so the
			// stored query must use $[when] unquoted.
			String eventDate = "'" + DateTimeUtility.formatDateTime(when) + "'";
			
			// The event id goes in as unquoted digits; both replace calls substitute every
			// occurrence of their placeholder.
			String query = sc.getStaticContentText().replace("$[eventId]", eventId + "").replace("$[when]", eventDate);
			
			Query sqlQuery = sessionWrapper.getSession().createSQLQuery(query);
			return sqlQuery.list();
			
		}
		catch(Exception ex) {
			ExceptionHandler.displayOnConsole(ex);
			throw new RuntimeException(ex);
		}
		finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
}
