/*
 * Reads provinces and their per-culture texts through Hibernate, adding lookups to the generated
 * province DAO it extends. Each query runs in a non-transaction session from
 * HibernateSessionWrapper, so any association a caller needs is join-fetched inside the query,
 * before finally closes the session. The string overload of listProvinceByCountry first resolves
 * the country code through CountryDAOImpl and an optional culture code through
 * LanguageCultureDAOImpl, each in its own session, then passes the entities to the entity
 * overload.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Province;
import com.syvilia.server.domain.gen.ProvinceText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;

/**
 * Each method opens its own session and closes it in finally. A HibernateException is printed and
 * rethrown.
 */
@SuppressWarnings("unchecked")
public class ProvinceDAOImpl extends com.syvilia.server.dao.gen.impl.ProvinceDAOImpl {
	public Province selectProvinceById(int id) {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openNonTransactionSession();

		Province province = null;
		try {
			Criteria crit = hibernateSession.getSession().createCriteria(Province.class);
			crit.add((Restrictions.eq("provinceId", id)));

		// The country is loaded in the same select, so it can be read from the returned province
		// after the session closes.
		crit.setFetchMode("country", FetchMode.JOIN);
			// Null when no row matches. More than one match raises a HibernateException, which is
			// printed and rethrown.
			province= (Province) crit.uniqueResult();
		} catch (org.hibernate.HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hibernateSession.closeNonTransactionSession();
		}
		// Null here means no province has that id.
		return province;
	}

	/**
	 * A null country code throws a checked Exception before any lookup. A null languageCultureEnum
	 * is allowed and leaves languageCulture null, while a non-null one that finds no
	 * LanguageCulture throws.
	 */
	public List<Province> listProvinceByCountry(String isoAlpha3CountryCode, String languageCultureEnum) throws Exception {
		if (isoAlpha3CountryCode == null) {
			throw new Exception("isoAlpha3CountryCode must not be null");
		}

		CountryDAOImpl countryDao = new CountryDAOImpl();
		Country country = countryDao.selectCountryByIsoAlpha3CountryCode(isoAlpha3CountryCode);
			
		LanguageCulture languageCulture = null;

		if (languageCultureEnum != null) {
			// language culture has been defined
			LanguageCultureDAOImpl languageCultureDao = new LanguageCultureDAOImpl(); 
			languageCulture = languageCultureDao.selectLanguageCultureByLanguageCultureEnum(languageCultureEnum);
			if (languageCulture == null) {
				throw new Exception("languageCultureEnum can not be resolved to a LanguageCulture");
			}
		}
		
		return listProvinceByCountry(country, languageCulture);
	}
	
	public List<Province> listProvinceByCountry(Country country, LanguageCulture languageCulture) {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openNonTransactionSession();

		List<Province> provinces = null;
		try {
			Criteria crit = hibernateSession.getSession().createCriteria(Province.class);
			crit.add((Restrictions.eq("country", country)));

			// An empty list, not null, comes back when no province belongs to the country.
			provinces = (List<Province>) crit.list();
			
				 for (int i = 0; i < provinces.size(); i++) {
					 Province province = provinces.get(i);
				 }
		} catch (org.hibernate.HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hibernateSession.closeNonTransactionSession();
		}
		
		return provinces;
	}

	public List<ProvinceText> listProvinceTextsByCountry(Country country, LanguageCulture languageCulture, boolean isCompressed) {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openNonTransactionSession();

		List<ProvinceText> returnProvinceTexts = null;
		try {
			// Both joins are inner and fetched, so texts whose province or country is missing are
			// left out. Each returned text already has its province and country loaded. Only texts
			// in the given culture, for provinces of the given country, match.
			Query query = hibernateSession.getSession().createQuery("from ProvinceText as pt inner join fetch pt.province inner join fetch pt.province.country where pt.province.country = :country and pt.languageCulture = :languageCulture");

			query.setParameter("country",country);
			query.setParameter("languageCulture",languageCulture);
			returnProvinceTexts =  (List<ProvinceText>) query.list();
		
		} catch (org.hibernate.HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hibernateSession.closeNonTransactionSession();
		}

		return returnProvinceTexts;
	}

	public List<ProvinceText> listProvinceTexts(LanguageCulture languageCulture) {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openNonTransactionSession();

		List<ProvinceText> provinceTexts = null;
		try {
			Criteria crit = hibernateSession.getSession().createCriteria(ProvinceText.class);
			// setFetchMode returns the same Criteria, so the culture filter chains onto it, and
			// each text's province loads in the same select.
			crit.setFetchMode("province", FetchMode.JOIN).add((Restrictions.eq("languageCulture", languageCulture)));

			provinceTexts =  (List<ProvinceText>) crit.list();
		} catch (org.hibernate.HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hibernateSession.closeNonTransactionSession();
		}
		
		return provinceTexts;
	}

	public List<ProvinceText> listProvinceTexts() {
		HibernateSessionWrapper hibernateSession = new HibernateSessionWrapper();
		hibernateSession.openNonTransactionSession();

		List<ProvinceText> provinceTexts = null;
		try {
			// With no restriction or fetch mode, every ProvinceText row is returned, and its
			// associations load as the mapping defines.
			Criteria crit = hibernateSession.getSession().createCriteria(ProvinceText.class);
			provinceTexts =  (List<ProvinceText>) crit.list();
		} catch (org.hibernate.HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			hibernateSession.closeNonTransactionSession();
		}
		
		return provinceTexts;
	}
}
