/*
 * Overrides and extends the inherited com.syvilia.server.dao.gen.impl.CountryDAOImpl with Criteria
 * lookups for countries and their texts. Countries are found by two- or three-letter code through
 * a case-insensitive pattern match. Texts are listed for one country, for one language, or in
 * full. Each method opens a non-transaction session and closes it in finally, so results are
 * detached when returned.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.CountryText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * A HibernateException from any query here is logged and rethrown; an empty list means no match.
 */
public class CountryDAOImpl extends com.syvilia.server.dao.gen.impl.CountryDAOImpl {

    /**
     * Returns all countries, unfiltered and in no set order.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Country> listCountries() {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();

        try {
            Criteria criteria = sessionWrapper.getSession().createCriteria(Country.class);

            // Criteria.list returns a raw List, hence the unchecked suppression.
            return criteria.list();

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;

        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Returns every CountryText of one country, whatever its language.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<CountryText> listCountryTexts(Country country) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();

        try {
            Criteria criteria = sessionWrapper.getSession().createCriteria(CountryText.class);
            // The country is compared by its identifier in SQL.
            criteria.add(Restrictions.eq("country", country));
            return criteria.list();

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;

        } finally {
            sessionWrapper.closeNonTransactionSession();
        }


    }

    @SuppressWarnings("unchecked")
    public List<CountryText> listCountryTextsByLanguageCulture(LanguageCulture languageCulture,
                                                               boolean isNative) {
        // A null languageCulture returns null at once, before any session is opened. Callers
        // therefore receive null here, but an empty list when a language has no texts.
        if (languageCulture == null) {
            return null;
        }

        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();

        try {
            Criteria criteria =
                sessionWrapper.getSession().createCriteria(CountryText.class);
            // Keeps the texts in this language for every country.
            criteria.add(Restrictions.eq("languageCulture", languageCulture));
            // Both fetch joins load the country and the language row in the same statement, so
            // both are readable on the returned texts after the session closes.
            criteria.setFetchMode("country", FetchMode.JOIN);
            criteria.setFetchMode("languageCulture", FetchMode.JOIN);

            // An existing language with no texts gives an empty list, not null.
            return criteria.list();

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;

        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Overrides the inherited lookup; null comes back when no code matches.
     */
    @Override
    public Country selectCountryByIsoAlpha3CountryCode(String isoAlpha3CountryCode) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {

            Criteria criteria =
                sessionWrapper.getSession().createCriteria(Country.class);
            // ilike uses the code as a case-insensitive pattern, so "usa" finds a row stored as
            // "USA". A % or _ in the argument acts as a wildcard. If that matches several
            // countries, uniqueResult throws, which is logged and rethrown.
            criteria.add(Restrictions.ilike("isoAlpha3CountryCode", isoAlpha3CountryCode));

            return (Country) criteria.uniqueResult();

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;

        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Returns every CountryText of every country and language, unfiltered.
     */
    public List<CountryText> listCountryTexts() {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            Criteria criteria =
                sessionWrapper.getSession().createCriteria(CountryText.class);
            return criteria.list();

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;

        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Overrides the inherited lookup with the same case-insensitive pattern match as the alpha-3
     * method, applied to the two-letter code.
     */
    @Override
    public Country selectCountryByIsoAlpha2CountryCode(String isoAlpha2CountryCode) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            Criteria criteria =
                sessionWrapper.getSession().createCriteria(Country.class);
            criteria.add(Restrictions.ilike("isoAlpha2CountryCode", isoAlpha2CountryCode));
            // Null when no country matches.
            return (Country) criteria.uniqueResult();

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;

        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }
}
