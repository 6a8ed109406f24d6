/*
 * Persists, reads, merges and deletes address types, and lists them by question. Writes run inside
 * a transaction session whose success flag is set only after the Hibernate call returns, and that
 * session is closed in finally. Reads use non-transaction sessions. Deleting by id loads the row
 * through the id-based select, which opens a second session of its own.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.AddressType;
import com.syvilia.server.domain.Question;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Standalone CRUD for AddressType, not built on a generated base. Every method opens and closes
 * its own session, and failures are reported and rethrown, except that deleting an unknown id is
 * only reported.
 */
public class AddressTypeDAOImpl {

	/**
	 * Always returns the object it was given, only once persist succeeded.
	 */
	public AddressType insertAddressType(AddressType addressType) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

		// Opened before the try block, so if opening fails, the close in finally is not reached.
		wrapper.openTransactionSession();

		try {

			wrapper.getSession().persist(addressType);

			// Reached only when persist did not throw, so on failure the close in finally runs
			// with the flag unset.
			wrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {

			wrapper.closeTransactionSession();
		}

		return addressType;

	}

	public AddressType selectAddressType(int addressTypeId) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		AddressType addressType = null;

		wrapper.openNonTransactionSession();

		try {

			// Session.get by primary key returns null when no row has this id.
			addressType = (AddressType) wrapper.getSession().get(
					AddressType.class, addressTypeId);

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {

			wrapper.closeNonTransactionSession();

		}

		return addressType;

	}

	/**
	 * A failed merge is reported and rethrown.
	 */
	public void updateAddressType(AddressType addressType) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

		wrapper.openTransactionSession();

		try {

			// The copy that merge returns is discarded, so the argument itself stays detached
			// after the update.
			wrapper.getSession().merge(addressType);

			wrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {

			wrapper.closeTransactionSession();

		}

	}

	public void deleteAddressType(int addressTypeId) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

		wrapper.openTransactionSession();

		try {

			// Loaded through a separate session that selectAddressType opens, then deleted through
			// this transaction's session; an unknown id yields null here.
			AddressType addressType = this.selectAddressType(addressTypeId);

			wrapper.getSession().delete(addressType);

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

	/**
	 * Deletes the given instance in its own transaction. Failures are reported and rethrown.
	 */
	public void deleteAddressType(AddressType addressType) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

		wrapper.openTransactionSession();

		try {

			wrapper.getSession().delete(addressType);

			wrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Non-Hibernate failures are wrapped in a RuntimeException, so the caller still
			// receives them.
			throw new RuntimeException(e);

		} finally {

			wrapper.closeTransactionSession();
		}
	}

	public AddressType selectAddressType(int addressTypeId, Question question) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

		wrapper.openNonTransactionSession();

		try {

			Criteria criteria = wrapper.getSession().createCriteria(
					AddressType.class);

			// Both conditions must hold, so a type that exists but belongs to another question
			// gives null.
			criteria.add(Restrictions.eq("addressTypeId", addressTypeId));
			criteria.add(Restrictions.eq("question", question));

			return (AddressType) criteria.uniqueResult();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {

			wrapper.closeNonTransactionSession();
		}


	}

	/**
	 * Types belonging to any of the given questions.
	 */
	@SuppressWarnings("unchecked")
	public List<AddressType> listAddressTypes(List<Question> questions) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

		wrapper.openNonTransactionSession();

		try {

			Criteria criteria = wrapper.getSession().createCriteria(
					AddressType.class);
			criteria.add(Restrictions.in("question", questions));

			// The result is built before the finally block closes the session; no matches give an
			// empty list.
			return (List<AddressType>) criteria.list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {

			wrapper.closeNonTransactionSession();
		}
	}

}
