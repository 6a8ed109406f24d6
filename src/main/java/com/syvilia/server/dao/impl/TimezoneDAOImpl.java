/*
 * Reads and writes timezone names per language culture. selectTimezone resolves a localized name
 * to its Timezone and leaves only that one text attached to it. The two listTimezoneTexts
 * overloads use native SQL to gather the texts of the timezones used by a user's active events or
 * by a given list of events. Each data method opens and closes its own session.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Timezone;
import com.syvilia.server.domain.gen.TimezoneText;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.Restrictions;

/**
 * Extensions for Timezone data access methods.
 */
public class TimezoneDAOImpl extends com.syvilia.server.dao.gen.impl.TimezoneDAOImpl 
{
	

	private List<Timezone> allActiveList = null;
	
	public synchronized List<Timezone> getAllActiveList()
	{
		if (allActiveList == null)
			allActiveList = null;
		
		return allActiveList;
	}
	
	
	public TimezoneText insertTimezoneText(TimezoneText timezoneText)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try
		{
			wrapper.getSession().persist(timezoneText);
			wrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			wrapper.closeTransactionSession();
		}
		return timezoneText;
	}
	public Timezone selectTimezone(LanguageCulture language, String timezoneName)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		Timezone timezone = null;
		try
		{
			// The JOIN fetch loads the Timezone together with the text, so getTimezone below needs
			// no further query; more than one text with this name and language makes uniqueResult
			// throw.
			TimezoneText tt = (TimezoneText) wrapper.getSession().createCriteria(TimezoneText.class).
					setFetchMode("timezone", FetchMode.JOIN).
					add(Restrictions.eq("languageCulture", language)).
					add(Restrictions.eq("timezoneName", timezoneName)).
					uniqueResult();
			
			if (tt == null)
				return null;
			
			timezone = tt.getTimezone();
			
			// Attach only the matching text to the returned timezone.
			Set<TimezoneText> ttSet = new HashSet<TimezoneText>();
			ttSet.add(tt);
			// Replacing the collection means the returned timezone carries only the looked-up
			// name, not the texts in other languages.
			timezone.setTimezoneTexts(ttSet);
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} 
		finally 
		{
			wrapper.closeNonTransactionSession();
		}
		
		return timezone;
		
	}
	
	public List<TimezoneText> listTimezoneTexts(UserAccount scope)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try
		{
			// The query walks from text to event to membership to user and requires the event, the
			// membership and the user to be active; a timezone used by several of the user's
			// events may appear once per such event.
			String query = "select a.* from timezone_text a join event b on b.timezone_id = a.timezone_id join event_user_account c on c.event_id = b.event_id join user_account d on d.user_account_id = c.user_account_id where b.is_active = true and c.is_active = true and d.is_active = true and d.user_account_id = $[userAccountId];";
			// The placeholder is replaced with the user id's decimal text before the query is
			// created.
			query = query.replace("$[userAccountId]", "" + scope.getUserAccountId());
			SQLQuery q = wrapper.getSession().createSQLQuery(query);
			
			// addEntity maps the a.* columns onto TimezoneText under the alias given.
			return q.addEntity("TimezoneText", TimezoneText.class).list();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally 
		{
			wrapper.closeNonTransactionSession();
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<TimezoneText> listTimezoneTexts(List<Event> scope)
	{
		// The early return also avoids the substring call below on an empty string, whose end
		// index would be -1.
		if (scope == null || scope.size() == 0)
			return new ArrayList<TimezoneText>();
		
		// For events 3, 7 and 9 the loop builds "3,7,9," and the substring drops the trailing
		// comma, leaving "3,7,9".
		String eventNumbers = "";
		for (Event e: scope)
			eventNumbers += "" + e.getEventId() + ",";
		
		eventNumbers = eventNumbers.substring(0, eventNumbers.length() - 1);
	
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try
		{
			// The event_id filter in WHERE drops the null rows of the left join, so only texts of
			// timezones used by a listed event come back, once per matching event.
			String query = "select a.* from timezone_text a left join event b on b.timezone_id = a.timezone_id where b.event_id in ($[eventIds])";
			query = query.replace("$[eventIds]", eventNumbers);
			SQLQuery q = wrapper.getSession().createSQLQuery(query);
			List<TimezoneText> results = q.addEntity("TimezoneText", TimezoneText.class).list();
			
			return results;
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} 
		finally 
		{
			wrapper.closeNonTransactionSession();
		}
	}
}
