/*
 * Gives create, read, merge, delete and query access to OrganizationMember rows through Hibernate.
 * Each data-access method builds a fresh HibernateSessionWrapper and closes it in finally, so
 * sessions never span calls. The class holds no fields, so calls share no state. Writing methods
 * use a transaction session and mark it successful only once the Hibernate operation has returned.
 * Reading methods use a non-transaction session. HibernateExceptions are always printed via
 * ExceptionHandler and rethrown. The delete-by-id path calls the id lookup first, and that lookup
 * runs in its own separate session.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationMember;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class OrganizationMemberDAOImpl {

	/**
	 * Failures are printed and rethrown. The argument comes back unchanged, and only once the
	 * insert committed.
	 */
	public OrganizationMember insertOrganizationMember(OrganizationMember organizationMember) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(organizationMember);
			// The success flag is reached only when persist did not throw; an exception skips it
			// and goes through the catch to the closing finally.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return organizationMember;
	}

	/**
	 * Session.get yields null for an unknown id.
	 */
	public OrganizationMember selectOrganizationMember(int organizationMemberId) {
		OrganizationMember organizationMember;
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// The instance comes back after the finally block has closed the session that loaded
			// it, so it is detached from the caller's point of view.
			organizationMember = (OrganizationMember)hibernateSessionWrapper.getSession().get(OrganizationMember.class, organizationMemberId);
			return organizationMember;
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Applies the argument's state to a managed copy via merge. That copy is thrown away, so the
	 * caller's object stays unattached after the call. Exceptions are printed and rethrown with
	 * the success flag unset.
	 */
	public void updateOrganizationMember(OrganizationMember organizationMember) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(organizationMember);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * The second catch also covers runtime exceptions outside Hibernate's hierarchy; all are
	 * printed, and only a HibernateException is rethrown.
	 */
	public void deleteOrganizationMember(int organizationMemberId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// The lookup opens and closes a non-transaction session of its own, so delete below
			// receives an instance loaded by a different, already closed session.
			OrganizationMember organizationMember = selectOrganizationMember(organizationMemberId);
			hibernateSessionWrapper.getSession().delete(organizationMember);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} catch (Exception e){
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Deletes the given instance within one transaction. Non-Hibernate exceptions are printed and
	 * wrapped in a RuntimeException, so, unlike the id overload, every failure reaches the caller.
	 */
	public void deleteOrganizationMember(OrganizationMember organizationMember) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(organizationMember);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} catch (Exception e){
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Returns the whole table in one list.
	 */
	public List<OrganizationMember> listOrganizationMembers() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(OrganizationMember.class);
			// Without any restriction the criteria returns all OrganizationMember rows; the
			// unparameterised List from Criteria.list is assigned through an unchecked conversion.
			List<OrganizationMember> organizationMembersList = criteria.list();
			return organizationMembersList;
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Matches on both associations at once. Two or more matching rows raise an exception inside
	 * uniqueResult, which is printed and rethrown here.
	 */
	public OrganizationMember selectOrganizationMember(Organization organization, UserAccount userAccount) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = hibernateSessionWrapper.getSession().createCriteria(OrganizationMember.class);
			// An association compared with Restrictions.eq is matched by the related entity's
			// identifier; both conditions must hold.
			criteria.add(Restrictions.eq("organization", organization));
			criteria.add(Restrictions.eq("userAccount", userAccount));
			// A query with no match gives null from uniqueResult rather than an exception.
			return (OrganizationMember)criteria.uniqueResult();
		} catch (HibernateException hbException) {
			ExceptionHandler.displayOnConsole(hbException);
			throw hbException;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	public Set<OrganizationMember> selectOrganizationMemberList(){
		return null;
	}
}
