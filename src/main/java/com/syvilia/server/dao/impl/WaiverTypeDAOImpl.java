/*
 * Reads and writes WaiverType rows and their per-language WaiverTypeText rows through Hibernate.
 * Every method builds its own HibernateSessionWrapper and opens a transactional session for writes
 * or a non-transactional one for reads. It closes the same kind in finally, so no session outlives
 * a call. Writes call flagTransactionSuccessful only after the session operation returns, so an
 * exception leaves the flag unset. The id-based deletes load their entity through the matching
 * select method, which uses a second session, and then delete that detached copy in the outer one.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.Question;
import com.syvilia.server.domain.WaiverType;
import com.syvilia.server.domain.WaiverTypeText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Each method opens its own session through HibernateSessionWrapper and closes it in finally, so
 * every entity handed back is detached. A HibernateException is printed and rethrown.
 */
public class WaiverTypeDAOImpl {
	
	public WaiverTypeDAOImpl() {
	}

	/**
	 * persist gives the passed object its identity key in place. That same object is returned once
	 * the insert succeeded.
	 */
	public WaiverType insertWaiverType(WaiverType waiverType) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
			wrapper.getSession().persist(waiverType);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeTransactionSession();
		}
		return waiverType;
	}
	
	
	/**
	 * Returns null when no row has this id. The session closes in finally
	 * after the value is read.
	 */
	public WaiverType selectWaiverType(int waiverTypeId) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			return (WaiverType) wrapper.getSession().get(WaiverType.class, waiverTypeId);
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	
	public void updateWaiverType(WaiverType waiverType) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
			// merge copies the argument's state onto an instance managed by this session and
			// returns that instance. The return value is dropped, so the caller's object stays
			// detached and does not pick up anything merge sets.
			wrapper.getSession().merge(waiverType);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeTransactionSession();
		}
	}
	

	public void deleteWaiverType(int waiverTypeId) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
			// This select opens and closes its own non-transactional session before returning. The
			// row is therefore read outside this transaction, and delete receives a detached
			// entity. An unknown id yields null here.
			WaiverType waiverType = selectWaiverType(waiverTypeId);
			wrapper.getSession().delete(waiverType);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			wrapper.closeTransactionSession();
		}
	}


	public void deleteWaiverType(WaiverType waiverType) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
			wrapper.getSession().delete(waiverType);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			wrapper.closeTransactionSession();
		}
	}
	
	/**
	 * uniqueResult gives null when the id and question do not match the same row. More than one
	 * row raises a HibernateException, which is printed and rethrown.
	 */
	public WaiverType selectWaiverType(int waiverTypeId, Question question) {
		WaiverType hasResults = null;
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			// Both restrictions must hold on one row, so question serves as a check that the id
			// belongs to it. The question is matched through its identifier, so it needs its key
			// set.
			hasResults = (WaiverType)wrapper.getSession().createCriteria(WaiverType.class)
					.add(Restrictions.eq("waiverTypeId", waiverTypeId))
					.add(Restrictions.eq("question", question))
					.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		return hasResults;
	}
	
	
	public WaiverTypeText insertWaiverTypeText(WaiverTypeText waiverTypeText) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
			wrapper.getSession().persist(waiverTypeText);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeTransactionSession();
		}
		return waiverTypeText;
	}
	
	
	public WaiverTypeText selectWaiverTypeText(int waiverTypeTextId) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			// Returns null when no text row has this id.
			return (WaiverTypeText) wrapper.getSession().get(WaiverTypeText.class, waiverTypeTextId);
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	
	public void updateWaiverTypeText(WaiverTypeText waiverTypeText) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
			// As in updateWaiverType, the merged copy is dropped and the argument stays detached.
			wrapper.getSession().merge(waiverTypeText);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeTransactionSession();
		}
	}
	

	public void deleteWaiverTypeText(int waiverTypeTextId) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
			// Loaded in a separate session, as in deleteWaiverType(int); an unknown id yields null
			// here.
			WaiverTypeText waiverTypeText = selectWaiverTypeText(waiverTypeTextId);
			wrapper.getSession().delete(waiverTypeText);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			wrapper.closeTransactionSession();
		}
	}


	public void deleteWaiverTypeText(WaiverTypeText waiverTypeText) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
			wrapper.getSession().delete(waiverTypeText);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			wrapper.closeTransactionSession();
		}
	}
	
	/**
	 * languageCulture must not be null. The NullPointerException it causes is not caught, though
	 * the session is still closed. Null comes back when there is no text for this pair; more
	 * than one is printed and rethrown.
	 */
	public WaiverTypeText selectWaiverTypeText(WaiverType waiverType, LanguageCulture languageCulture) {
		WaiverTypeText waiverTypeText = null;
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
        wrapper.openNonTransactionSession();
        try {
            // languageCulture is reduced to its id and matched against the plain languageCultureId
            // column. waiverType is matched as an association through its identifier.
            waiverTypeText = (WaiverTypeText)wrapper.getSession().createCriteria(WaiverTypeText.class)
                    .add(Restrictions.eq("waiverType", waiverType))
                    .add(Restrictions.eq("languageCultureId", languageCulture.getLanguageCultureId()))
                    .uniqueResult();
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            wrapper.closeNonTransactionSession();
        }

        return waiverTypeText;
	}
	
	public List<WaiverTypeText> listWaiverTypeTexts(List<Question> questions) {
        List<WaiverTypeText> hasResults = null;
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
        wrapper.openNonTransactionSession();
        try {
            
            // The alias a joins each text to its waiverType so the restriction can reach that
            // waiver type's question. A text is kept when its question is any element of
            // questions.
            Criteria criteria = wrapper.getSession().createCriteria(WaiverTypeText.class);
            // Asks Hibernate to load each text's waiverType in the same SQL join instead of lazily
            // on first access.
            criteria.setFetchMode("waiverType", FetchMode.JOIN);
            criteria.createAlias("waiverType", "a");
            criteria.add(Restrictions.in("a.question", questions));
            hasResults = criteria.list();
            
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            wrapper.closeNonTransactionSession();
        }
        // Never null when reached: every exception is rethrown above, and list returns an empty
        // list when nothing matches.
        return hasResults;
    }
	
}
