/*
 * Looks up user contacts through Hibernate Criteria queries. Lookups go by account plus
 * destination address, by account plus contact type, by a list of account ids plus type, or by
 * contact id. Each method opens its own non-transactional session and closes it in a finally
 * block. Any HibernateException is printed through ExceptionHandler and then rethrown. The
 * single-result lookups treat several matches differently: the address lookup keeps the first row,
 * while the others call uniqueResult, which throws when more than one row matches.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserContact;
import com.syvilia.server.domain.gen.UserContactType;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class UserContactDAOImpl extends com.syvilia.server.dao.gen.impl.UserContactDAOImpl {

	public UserContact selectUserContactByDestinationAddress(UserAccount userAccount, String destinationAddress) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		// Stays null for no match, and is returned only after the session is closed.
		UserContact rSet = null;
		try {
			try {
				Criteria query = sessionWrapper.getSession().createCriteria(UserContact.class);
				query.add(Restrictions.eq("userAccount", userAccount));
				query.add(Restrictions.eq("destinationAddress", destinationAddress));
				@SuppressWarnings("unchecked")
				List<UserContact> returnSet = (List<UserContact>) query.list();
				// Several contacts with the same address are tolerated and the first row returned
				// wins. No order is set, so which duplicate comes back is unspecified.
				if (returnSet != null && returnSet.size() > 0) {
					rSet = returnSet.get(0);
				}
			} catch (HibernateException e) {
				ExceptionHandler.displayOnConsole(e);
				throw e;
			}
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
		return rSet;
	}

	/**
	 * Returns every contact of the account with the given type. It uses the same filters as
	 * selectUserContactByUserContactType, but without the one-row limit.
	 */
	@SuppressWarnings("unchecked")
	public List<UserContact> listUserContacts(UserAccount userAccount, UserContactType userContactType) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria query = sessionWrapper.getSession().createCriteria(UserContact.class);
			query.add(Restrictions.eq("userAccount", userAccount));
			query.add(Restrictions.eq("userContactType", userContactType));
			return (List<UserContact>) query.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Expects at most one contact per account and type. A second match makes uniqueResult throw,
	 * which is printed and rethrown.
	 */
	public UserContact selectUserContactByUserContactType(UserAccount userAccount, UserContactType userContactType) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria query = sessionWrapper.getSession().createCriteria(UserContact.class);
			query.add(Restrictions.eq("userAccount", userAccount));
			query.add(Restrictions.eq("userContactType", userContactType));
			return (UserContact) query.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Reloads the contact by its id, with the contact type fetched in the same join so it is
	 * already loaded when the session closes. It returns the contact rather than a boolean, and
	 * returns null when no row has that id.
	 */
	public UserContact isEmergencyContact(UserContact contact) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			
			Criteria query = sessionWrapper.getSession().createCriteria(UserContact.class);
		    query.add(Restrictions.eq("userContactId", contact.getUserContactId()));
		    query.setFetchMode("userContactType", FetchMode.JOIN);
			UserContact returnContact = (UserContact) query.uniqueResult();
			return returnContact;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	public List<UserContact> listUserContacts(List<Long> userAccountIds, UserContactType userContactType) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria query = sessionWrapper.getSession().createCriteria(UserContact.class);
			// The account filter uses the association's id property, so callers pass plain ids
			// instead of loaded UserAccount entities.
			query.add(Restrictions.in("userAccount.userAccountId", userAccountIds));
			query.add(Restrictions.eq("userContactType", userContactType));
			return (List<UserContact>) query.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}
}
