/*
 * Creates, reads, updates and deletes TextType and TextTypeText rows, and finds texts by type,
 * language or question; unlike the other classes here it extends no base class. Writes open a
 * transaction session, flag success only after the Hibernate call returns, and close the session
 * in finally, so a throw before the flag leaves it unset at close. Reads use a non-transactional
 * session. The id-based deletes load the entity through the matching select, which opens a second
 * session while the delete transaction is still open.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.Question;
import com.syvilia.server.domain.TextType;
import com.syvilia.server.domain.TextTypeText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

public class TextTypeDAOImpl 
{
	/**
	 * The argument is returned only once the commit succeeded. A persist failure is logged and
	 * rethrown, and so is a failed commit.
	 */
	public TextType insertTextType(TextType textType)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try
		{
			wrapper.getSession().persist(textType);
			// The flag is set only after persist returns, so a persist failure reaches the close
			// with the transaction still unflagged.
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
		return textType;
	}
	/**
	 * Null when no row has this id.
	 */
	public TextType selectTextType(int textTypeId)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		TextType textType = null;
		try
		{
			// The lookup goes by primary key, and the entity is detached once the finally block
			// closes the session.
			textType = (TextType)wrapper.getSession().get(TextType.class,textTypeId);
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally 
		{
			wrapper.closeNonTransactionSession();
		}
		
		return textType;
	}
	public void updateTextType(TextType textType)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try
		{
			// merge copies the argument's state onto a managed instance and does not attach the
			// argument itself, so the caller's object stays detached.
			wrapper.getSession().merge(textType);
			wrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally
		{
			wrapper.closeTransactionSession();
		}
	}
	/**
	 * The lookup runs in its own session, separate from the delete transaction. Any exception is
	 * logged; a HibernateException is also rethrown.
	 */
	public void deleteTextType(int textTypeId)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try
		{
			// A missing id makes selectTextType return null, and that null is passed to delete as
			// is.
			TextType textType = selectTextType(textTypeId);
			wrapper.getSession().delete(textType);
			wrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} 
		catch (Exception e)
		{
			ExceptionHandler.displayOnConsole(e);
		}
		finally
		{
			wrapper.closeTransactionSession();
		}
	}
	public void deleteTextType(TextType textType)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try
		{
			wrapper.getSession().delete(textType);
			wrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e)
		{
			ExceptionHandler.displayOnConsole(e);
			// Non-Hibernate exceptions are wrapped in RuntimeException and rethrown here, whereas
			// the id-based overload only prints them.
			throw new RuntimeException(e);
		} 
		finally
		{
			wrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Both the id and the owning question must match, so an id that belongs to another question
	 * yields null rather than that row.
	 */
	public TextType selectTextType(int textTypeId, Question question)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		TextType textType = null;
		try
		{
			textType = (TextType)wrapper.getSession().createCriteria(TextType.class)
					.add(Restrictions.eq("textTypeId", textTypeId))
					.add(Restrictions.eq("question",question))
					.uniqueResult();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally 
		{
			wrapper.closeNonTransactionSession();
		}
		return textType;
	}
	
	public TextTypeText insertTextTypeText(TextTypeText textTypeText)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try
		{
			wrapper.getSession().persist(textTypeText);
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
		return textTypeText;
	}
	
	/**
	 * Returns null when no row has this id; the entity is detached after the session closes.
	 */
	public TextTypeText selectTextTypeText(int textTypeTextId) 
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try 
		{
			Session session = wrapper.getSession();
			TextTypeText textTypeText = (TextTypeText) session.get(TextTypeText.class, textTypeTextId);
			return textTypeText;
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
	public void updateTextTypeText(TextTypeText textTypeText) 
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try 
		{
			Session session = wrapper.getSession();
			session.merge(textTypeText);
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
	}
	public void deleteTextTypeText(int textTypeTextId)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try
		{
			// Same pattern as deleteTextType(int): the lookup runs in a separate session, a null
			// result is passed to delete, and non-Hibernate exceptions are printed but not
			// rethrown.
			TextTypeText textTypeText = selectTextTypeText(textTypeTextId);
			wrapper.getSession().delete(textTypeText);
			wrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} 
		catch (Exception e)
		{
			ExceptionHandler.displayOnConsole(e);
		}
		finally
		{
			wrapper.closeTransactionSession();
		}
	}
	public void deleteTextTypeText(TextTypeText textTypeText)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try
		{
			wrapper.getSession().delete(textTypeText);
			wrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} 
		finally
		{
			wrapper.closeTransactionSession();
		}
	}
	
	public TextTypeText selectTextTypeText(TextType textType, LanguageCulture language)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		TextTypeText textTypeText = null;
		try
		{
			// language must not be null, because its id is read before the query runs; the text
			// type is compared as an entity and the language by its languageCultureId.
			textTypeText = (TextTypeText)wrapper.getSession().createCriteria(TextTypeText.class)
					.add(Restrictions.eq("textType", textType))
					.add(Restrictions.eq("languageCultureId",language.getLanguageCultureId()))
					.uniqueResult();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally 
		{
			wrapper.closeNonTransactionSession();
		}
		return textTypeText;
	}
	
	@SuppressWarnings("unchecked")
	public List<TextTypeText> listTextTypeTexts(List<Question> questions)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		try 
		{
			Criteria criteria = wrapper.getSession().createCriteria(TextTypeText.class);
			// The JOIN fetch loads each text's TextType in the same query, and the alias lets the
			// restriction reach TextType.question.
			criteria.setFetchMode("textType", FetchMode.JOIN);
			criteria.createAlias("textType", "a");
			// Returns every text whose TextType belongs to any of the listed questions.
			criteria.add(Restrictions.in("a.question", questions));
			return criteria.list();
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
