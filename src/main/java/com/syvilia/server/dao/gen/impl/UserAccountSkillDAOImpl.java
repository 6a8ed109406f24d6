package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.AccountSkill;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserAccountSkill;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Uses the same pattern of one session per call. HibernateException is printed and rethrown.
 */
public class UserAccountSkillDAOImpl {

	public UserAccountSkillDAOImpl() {
	}

	/**
	 * Creates a userAccountSkill entry @param userAccountSkill - userAccountSkill
	 * 
	 * @return UserAccountSkill
	 */
	public UserAccountSkill insertUserAccountSkill(UserAccountSkill userAccountSkill) {
		// The argument is returned only once persist succeeded. Exceptions other than
		// HibernateException propagate after the session is closed.
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {

			hibernateSessionWrapper.getSession().persist(userAccountSkill);
			hibernateSessionWrapper.flagTransactionSuccessful();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

		return userAccountSkill;
	}

	/**
	 * Gets the userAccountSkill given an id @param id @return
	 * UserAccountSkill
	 */
	public UserAccountSkill selectUserAccountSkill(int id) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {

			// Gives null for an unknown id.
			return (UserAccountSkill) hibernateSessionWrapper.getSession().get(UserAccountSkill.class, id);

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Updates userAccountSkill @param userAccountSkill - userAccountSkill
	 */
	public void updateUserAccountSkill(UserAccountSkill userAccountSkill) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().merge(userAccountSkill);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

	}

	/**
	 * Deletes userAccountSkill @param id - userAccountSkill
	 */
	public void deleteUserAccountSkill(int id) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {
			// The lookup opens and closes its own non-transaction session before the delete runs
			// in this transaction.
			UserAccountSkill userAccountSkill = this.selectUserAccountSkill(id);
			hibernateSessionWrapper.getSession().delete(userAccountSkill);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Deletes userAccountSkill @param userAccountSkill - userAccountSkill
	 */
	public void deleteUserAccountSkill(UserAccountSkill userAccountSkill) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(userAccountSkill);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();

		}
	}

	/**
	 * Lists all userAccountSkills @return List UserAccountSkill
	 */
	@SuppressWarnings("unchecked")
	public List<UserAccountSkill> listUserAccountSkills() {

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// Gives an empty list when there are no rows.
			return hibernateSessionWrapper.getSession().createCriteria(UserAccountSkill.class).list();
		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Selects UserAccountSkill by objects
	 * @param organization - Organization
	 * @param userAccount - UserAccount
	 * @param accountSkill - AccountSkill
	 * @return UserAccountSkill
	 */
	public UserAccountSkill selectUserAccountSkill(Organization organization, UserAccount userAccount, AccountSkill accountSkill) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// The organization, account and skill triple is expected to match at most one row. Two
			// or more matches make uniqueResult throw, which is caught and rethrown.
			// Each association restriction compares by the entity's identifier.
			return (UserAccountSkill) hibernateSessionWrapper.getSession().createCriteria(UserAccountSkill.class)
					.add(Restrictions.eq("organization", organization))
					.add(Restrictions.eq("userAccount", userAccount))
					.add(Restrictions.eq("accountSkill", accountSkill)).uniqueResult();
			
		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	public Set<UserAccountSkill> selectUserAccountSkillList() {
		return null;
	}
}
