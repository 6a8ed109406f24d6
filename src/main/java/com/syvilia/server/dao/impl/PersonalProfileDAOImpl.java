/*
 * Reads personal profiles and their per-language texts, singly by account or by profile and
 * language culture, or in bulk from lists of accounts or profiles. The profile list returned by
 * one bulk method has the element type the other bulk method takes. A caller can therefore fetch
 * profiles for many accounts and then their texts in a second call. Each query runs in its own
 * non-transaction session closed in finally, and any HibernateException is printed and then
 * rethrown.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.PersonalProfile;
import com.syvilia.server.domain.gen.PersonalProfileText;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class PersonalProfileDAOImpl extends
		com.syvilia.server.dao.gen.impl.PersonalProfileDAOImpl {

	/**
	 * At most one profile per account is expected; a second match makes uniqueResult throw, which
	 * is printed and rethrown.
	 */
	@Override
	public PersonalProfile selectPersonalProfile(UserAccount userAccount) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Criteria criteria = wrapper.getSession().createCriteria(
					PersonalProfile.class);
			criteria.add(Restrictions.eq("userAccount", userAccount));
			return (PersonalProfile) criteria.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Returns null when the profile has no text in that language culture. The language culture and
	 * profile are fetched together with the text in one select, so both are loaded before the
	 * session closes.
	 */
	@Override
	public PersonalProfileText selectPersonalProfileText(
			PersonalProfile personalProfile, LanguageCulture languageCulture) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Criteria criteria = wrapper.getSession().createCriteria(
					PersonalProfileText.class);
			criteria.setFetchMode("languageCulture", FetchMode.JOIN);
			criteria.setFetchMode("personalProfile", FetchMode.JOIN);
			criteria.add(Restrictions.eq("languageCulture", languageCulture));
			criteria.add(Restrictions.eq("personalProfile", personalProfile));
			return (PersonalProfileText) criteria.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Matches profiles whose account is one of userAccounts. Accounts without a profile add
	 * nothing to the result, and no ordering is set.
	 */
	@SuppressWarnings("unchecked")
	public List<PersonalProfile> listPersonalProfilesByUserAccounts(
			List<UserAccount> userAccounts) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Criteria criteria = wrapper.getSession().createCriteria(
					PersonalProfile.class);
			criteria.add(Restrictions.in("userAccount", userAccounts));
			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Returns every text of the given profiles in every language culture, with no ordering set.
	 * Each text's personalProfile property is what links it back to its profile.
	 */
	@SuppressWarnings("unchecked")
	public List<PersonalProfileText> listPersonalProfileTextsByPersonalProfiles(
			List<PersonalProfile> personalProfiles) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Criteria criteria = wrapper.getSession().createCriteria(
					PersonalProfileText.class);
			criteria.add(Restrictions.in("personalProfile", personalProfiles));
			return criteria.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
}
