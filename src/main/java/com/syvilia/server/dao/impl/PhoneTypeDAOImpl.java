/*
 * Creates, reads, updates and deletes PhoneType rows, and finds them by question. Writes run
 * inside openTransactionSession and call flagTransactionSuccessful only after the Hibernate call
 * returns without throwing. They then call closeTransactionSession in finally. Reads use a
 * non-transaction session instead. The class extends no DAO parent, so every operation it offers
 * is written out here.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.PhoneType;
import com.syvilia.server.domain.Question;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class PhoneTypeDAOImpl {


	/**
	 * Returns the argument itself only once persist succeeded.
	 */
	public PhoneType insertPhoneType(PhoneType phoneType) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try {
			wrapper.getSession().persist(phoneType);
			// Reached only when persist did not throw; an exception skips the flag and goes
			// straight to finally.
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeTransactionSession();
		}

		return phoneType;
	}

	/**
	 * Returns null when no row has this id.
	 */
	public PhoneType selectPhoneType(int phoneTypeId) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			// A primary-key lookup through Session.get on the boxed id.
			return (PhoneType) wrapper.getSession().get(PhoneType.class,
					phoneTypeId);
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
	
	
	

	public void updatePhoneType(PhoneType phoneType) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try {
			// merge copies the given object's state onto an instance managed by this session. The
			// argument may therefore come from a closed session, and it stays unattached
			// afterward.
			wrapper.getSession().merge(phoneType);
			wrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeTransactionSession();
		}
	}
	
	public void deletePhoneType(int phoneTypeId) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try {
			// selectPhoneType opens and closes a separate session of its own. The row is therefore
			// read outside this transaction before delete is called on it here.
			PhoneType answer = selectPhoneType(phoneTypeId);
			wrapper.getSession().delete(answer);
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
	
	public void deletePhoneType(PhoneType phoneType) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();

		try {
			// delete works from the identifier carried by the passed object. Non-Hibernate
			// exceptions are printed and then wrapped in a RuntimeException.
			wrapper.getSession().delete(phoneType);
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
	 * Returns the phone type only when it has this id and belongs to the given question, and null
	 * otherwise.
	 */
	public PhoneType selectPhoneType(int phoneTypeId, Question question) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {
			return (PhoneType) wrapper
					.getSession()
					.createCriteria(PhoneType.class)
					.add(Restrictions.eq("phoneTypeId", phoneTypeId))
					.add(Restrictions.eq("question", question)).uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Returns the phone types of any of the given questions in a single IN query, with no ordering
	 * set.
	 */
	@SuppressWarnings("unchecked")
	public List<PhoneType> listPhoneTypes(List<Question> questions) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {

			Criteria criteria = wrapper.getSession()
					.createCriteria(PhoneType.class);

			criteria.add(Restrictions.in("question", questions));

			return (List<PhoneType>) criteria.list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
	
	
}
