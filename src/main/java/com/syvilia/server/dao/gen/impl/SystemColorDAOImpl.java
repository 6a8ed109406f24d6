package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.SystemColor;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for SystemColor rows, looked up by identifier, by name or by component values. Each
 * call has its own session, opened here and closed in finally.
 */
public class SystemColorDAOImpl {

	//insert
	public SystemColor insertSystemColor(SystemColor systemColor) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {

			session = sessionWrapper.getSession();

			// persist attaches the passed color, and that instance is returned below.
			// A HibernateException is printed and rethrown instead.
			session.persist(systemColor);

			// Reached only if persist completed, so a failed insert never sets the success flag.
			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeTransactionSession();
		}

		return systemColor;
	}

	//select
	public SystemColor selectSystemColor(int systemColorId) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {

			Session session = sessionWrapper.getSession();

			// get returns null for an unknown identifier.
			return (SystemColor) session.get(SystemColor.class,
					systemColorId);

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}


	}

	//update
	public void updateSystemColor(SystemColor systemColor) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {

			session = sessionWrapper.getSession();

			// The managed copy from merge is dropped, and the argument remains detached.
			session.merge(systemColor);

			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeTransactionSession();
		}

	}

	//delete (identifier)
	public void deleteSystemColor(int systemColorId) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			session = sessionWrapper.getSession();

			SystemColor systemColor = this
					.selectSystemColor(systemColorId);
			session.delete(systemColor);
			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			// Any non-Hibernate exception is caught here, so a delete by identifier throws only a HibernateException.
			ExceptionHandler.displayOnConsole(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}

	}

	//delete (object)
	public void deleteSystemColor(SystemColor systemColor) {

		Session session = null;

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			session = sessionWrapper.getSession();

			session.delete(systemColor);
			sessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			sessionWrapper.closeTransactionSession();
		}

	}

	//list
	public List<SystemColor> listSystemColors() {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {

			Session session = sessionWrapper.getSession();

			// All colors, unordered. An empty list means none are stored.
			return (List<SystemColor>) session.createCriteria(SystemColor.class).list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}

	}

	//queries

	//query
	public SystemColor selectSystemColor(String systemColorName) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {

			Session session = sessionWrapper.getSession();

			// systemColorName is expected to match at most one row. Duplicates raise
			// NonUniqueResultException, which is caught and rethrown.
			Object o = session.createCriteria(SystemColor.class).add(
					Restrictions.eq("systemColorName", systemColorName)).uniqueResult();

			SystemColor s = (SystemColor) o;

			return s;

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	//query
	public SystemColor selectSystemColor(int red, int green, int blue, float alpha) {

		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {

			Session session = sessionWrapper.getSession();

			// All four components must match exactly, with alpha compared as a float. Red, green
			// and blue are passed as ints with no range check, and more than one match is caught
			// and rethrown.
			Object o = session.createCriteria(SystemColor.class).add(
					Restrictions.eq("red", red)).add(
					Restrictions.eq("green", green)).add(
					Restrictions.eq("blue", blue)).add(Restrictions.eq("alpha", alpha)).uniqueResult();

			SystemColor s = (SystemColor) o;

			return s;

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	public Set<SystemColor> selectSystemColorList() {
		Set<com.syvilia.server.domain.gen.SystemColor> systemColorList = null;

		return systemColorList;
	}
}
