package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Timezone;
import com.syvilia.server.domain.gen.TimezoneText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Implementation for Timezone DAO providing basic CRUD operations.
 * 
 */
public class TimezoneDAOImpl  {

    public Timezone insertTimezone(Timezone timezone) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        // The session is opened outside the try, so a failure while opening goes straight to the
        // caller and the finally block does not run.
        sessionWrapper.openTransactionSession();
        try {
            sessionWrapper.getSession().persist(timezone);
            // The flag is set only after persist returns, so a HibernateException leaves the
            // transaction unflagged when it is closed.
            sessionWrapper.flagTransactionSuccessful();
        } catch (HibernateException ex) {
            ExceptionHandler.displayOnConsole(ex);
            throw ex;
        } finally {
            sessionWrapper.closeTransactionSession();
        }
        // The argument is returned only once persist succeeded.
        return timezone;
    }

    public Timezone selectTimezone(int timezoneId) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            // get returns null for an unknown id.
            Timezone timezone = (Timezone) sessionWrapper.getSession().get(Timezone.class, timezoneId);
            return timezone;
        } catch (HibernateException ex) {
            ExceptionHandler.displayOnConsole(ex);  
            throw ex;
        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }

    public void updateTimezone(Timezone timezone) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openTransactionSession();
        try {
            // merge does not attach the argument. The managed copy it returns is dropped, so later
            // changes to the argument are not tracked.
            sessionWrapper.getSession().merge(timezone);
            sessionWrapper.flagTransactionSuccessful();
        } catch (HibernateException ex) {
            ExceptionHandler.displayOnConsole(ex);
            throw ex;
        } finally {
            sessionWrapper.closeTransactionSession();
        }
    }

    public void deleteTimezone(int timezoneId) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openTransactionSession();
        try {
            // This lookup opens and closes a separate non-transactional session, so delete
            // receives a detached instance.
            Timezone timezone = this.selectTimezone(timezoneId);
            sessionWrapper.getSession().delete(timezone);
            sessionWrapper.flagTransactionSuccessful();
        } catch (HibernateException ex) {
            ExceptionHandler.displayOnConsole(ex);
            throw ex;
        } catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
        } finally {
            sessionWrapper.closeTransactionSession();
        }
    }

    public void deleteTimezone(Timezone timezone) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openTransactionSession();
        try {
            sessionWrapper.getSession().delete(timezone);
            sessionWrapper.flagTransactionSuccessful();
        } catch (HibernateException ex) {
            ExceptionHandler.displayOnConsole(ex);
            throw ex;
        } catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
            throw new RuntimeException(e);
        } finally {
            sessionWrapper.closeTransactionSession();
        }
    }

    public List<Timezone> listTimezones() {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            // No restrictions are added, so every timezone is loaded, unordered. There is an empty
            // list for no rows.
            List<Timezone> timezoneList = sessionWrapper.getSession().createCriteria(Timezone.class).list();  
            return timezoneList;
        } catch (HibernateException ex) {
            ExceptionHandler.displayOnConsole(ex);        
            throw ex;
        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }

    public Set<Timezone> selectTimezoneList() {
        return null;
    }
    
    /**
     * Select an {@link com.syvilia.server.domain.gen.Timezone} instance by its
     * Timezone enum.
     * 
     * @param timezoneEnum
     * @return unique {@link com.syvilia.server.domain.gen.Timezone} instance
     *         found based on the Timezone enum passed as parameter
     */
    public Timezone selectTimezone(String timezoneEnum) {
        // This overload matches on the timezoneEnum property, not the id. An int argument selects
        // the id lookup instead.
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            // uniqueResult gives null when nothing matches. More than one match throws a
            // HibernateException, which is reported and rethrown.
            Timezone timezone = (Timezone) sessionWrapper.getSession()
                    .createCriteria(Timezone.class)
                    .add(Restrictions.eq("timezoneEnum", timezoneEnum))
                    .uniqueResult();
            return timezone;
        } catch (HibernateException ex) {
            ExceptionHandler.displayOnConsole(ex);
            throw ex;
        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }
    
    /**
     * Select an {@link com.syvilia.server.domain.gen.TimezoneText} instance by its
     * Language Culture and Timezone Name.
     * 
     * @param languageCulture
     * @param timezoneName
     * @return unique {@link com.syvilia.server.domain.gen.TimezoneText} instance
     *         found based on the Language Culture and Timezone Name passed as parameters
     */
    public TimezoneText selectTimezoneText(LanguageCulture languageCulture, String timezoneName) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            // Both restrictions must match. No row for the same culture and
            // name ends in null; several rows end in a rethrown exception.
            TimezoneText timezoneText = (TimezoneText) sessionWrapper.getSession()
                    .createCriteria(TimezoneText.class)
                    .add(Restrictions.eq("languageCulture", languageCulture))
                    .add(Restrictions.eq("timezoneName", timezoneName))
                    .uniqueResult();
            return timezoneText;
        } catch (HibernateException ex) {
            ExceptionHandler.displayOnConsole(ex);
            throw ex;
        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }
    
    /**
     * Select an {@link com.syvilia.server.domain.gen.TimezoneText} instance by its
     * Timezone and Language Culture.
     * 
     * @param timezone
     * @param languageCulture 
     * @return unique {@link com.syvilia.server.domain.gen.TimezoneText} instance
     * found based on the Timezone and Language Culture passed as parameters
     */
    public TimezoneText selectTimezoneText(Timezone timezone, LanguageCulture languageCulture) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            // At most one text is expected per timezone and culture pair. A missing pair yields
            // null, and a duplicated pair an exception.
            TimezoneText timezoneText = (TimezoneText) sessionWrapper.getSession()
                    .createCriteria(TimezoneText.class)
                    .add(Restrictions.eq("timezone", timezone))
                    .add(Restrictions.eq("languageCulture", languageCulture))
                    .uniqueResult();
            return timezoneText;
        } catch (HibernateException ex) {
            ExceptionHandler.displayOnConsole(ex);
            throw ex;
        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }
}
