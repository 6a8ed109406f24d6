/*
 * Adds city-text lookups on top of the inherited com.syvilia.server.dao.gen.impl.CityDAOImpl: by
 * language, by language with province and country, by exact city name in one language, and
 * unfiltered. One lookup uses an HQL query with fetch joins and named parameters; the others use
 * Criteria. Each method opens its own non-transaction session and closes it in finally, so
 * returned texts are detached when the caller gets them.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.CityText;
import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Province;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;

/**
 * Every query prints a caught HibernateException and rethrows it. An empty list means nothing
 * matches.
 */
public class CityDAOImpl extends com.syvilia.server.dao.gen.impl.CityDAOImpl {

    /**
     * Returns texts in one language for cities in the given province and country. The inner join
     * fetches load city, province and country in the same statement, so they can be read after the
     * session closes. Because they are inner joins, they also drop any text whose city has no
     * province or no country.
     */
    @SuppressWarnings("unchecked")
    public List<CityText> listCityTextsByProvinceAndCountry(LanguageCulture languageCulture, boolean isNative,
                                                            Country country, Province province) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            Query query =
                sessionWrapper.getSession()
                              .createQuery("from CityText as cityText "
                                           + "inner join fetch cityText.city "
                                           + "inner join fetch cityText.city.province "
                                           + "inner join fetch cityText.city.country "
                                           + "where cityText.city.country = :country and "
                                           + "cityText.city.province = :province and cityText.languageCulture = :languageCulture");
            // Parameters are bound by name, so their order does not matter; an entity bound here
            // is compared by its identifier.
            query.setParameter("country", country);
            query.setParameter("province", province);
            query.setParameter("languageCulture", languageCulture);

            return query.list();
        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;
        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }

    @SuppressWarnings("unchecked")
    public List<CityText> listCityTexts(LanguageCulture languageCulture) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {

            // Unlike listCityTextsByProvinceAndCountry, this statement has no join fetch, so no
            // associated entity is loaded along with the texts.
            Query query =
                sessionWrapper.getSession()
                              .createQuery("from CityText as cityText " + " where cityText.languageCulture = :languageCulture");

            query.setParameter("languageCulture", languageCulture);


            // Query.list returns a raw List, hence the unchecked suppression on the method.
            return query.list();
        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;
        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Exact match on cityName within one language. Two texts with that name and language make
     * uniqueResult throw, and the caught exception is printed and rethrown.
     */
    public CityText selectCityTextByCityName(String cityName, LanguageCulture liveInLanguageCulture) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            // Both restrictions must hold, so a name present only in other languages returns null.
            return (CityText) sessionWrapper.getSession()
                                            .createCriteria(CityText.class)
                                            .add(Restrictions.eq("cityName", cityName))
                                            .add(Restrictions.eq("languageCulture", liveInLanguageCulture))
                                            .uniqueResult();
        } catch (HibernateException ex) {
            ExceptionHandler.displayOnConsole(ex);
            throw ex;
        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }


    /**
     * Returns every city text in every language, with no filter and no ordering.
     */
    public List<CityText> listCityTexts() {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            Criteria criteria = sessionWrapper.getSession().createCriteria(CityText.class);
            return criteria.list();
            
        } catch (HibernateException ex) {
            ExceptionHandler.displayOnConsole(ex);
            throw ex;
        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }
}
