package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.AccountFamily;
import com.syvilia.server.domain.gen.AccountUserAccountFamily;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for AccountUserAccountFamily, the link rows between a UserAccount and an
 * AccountFamily. Each method opens its own wrapper and closes it in finally. Failures are logged
 * through ExceptionHandler and rethrown.
 */
public class AccountUserAccountFamilyDAOImpl {

    /**
     * Returns the argument unchanged only once persist succeeded.
     */
    public AccountUserAccountFamily insertAccountUserAccountFamily(AccountUserAccountFamily accountUserAccountFamily) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openTransactionSession();
        try {
            wrapper.getSession().persist(accountUserAccountFamily);
            // Reached only when persist did not throw.
            wrapper.flagTransactionSuccessful();
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
            throw hx;
        }
        finally {
            wrapper.closeTransactionSession();
        }
        return accountUserAccountFamily;
    }

    /**
     * Returns null for an unknown id.
     */
    public AccountUserAccountFamily selectAccountUserAccountFamily(int accountUserAccountFamilyId) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openNonTransactionSession();
        try {
            return (AccountUserAccountFamily) wrapper.getSession().get(
                    AccountUserAccountFamily.class, accountUserAccountFamilyId);
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
            throw hx;
        }
        finally {
            wrapper.closeNonTransactionSession();
        }
    }

    public void updateAccountUserAccountFamily(AccountUserAccountFamily accountUserAccountFamily) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openTransactionSession();
        try {
            wrapper.getSession().merge(accountUserAccountFamily);
            wrapper.flagTransactionSuccessful();
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
            throw hx;
        }
        finally {
            wrapper.closeTransactionSession();
        }
    }

    public void deleteAccountUserAccountFamily(int accountUserAccountFamilyId) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openTransactionSession();
        try {
            // selectAccountUserAccountFamily opens and closes its own wrapper before delete runs.
            // A missing id leaves ac null, and any exception from delete is logged and swallowed unless it is a HibernateException.
            AccountUserAccountFamily ac = selectAccountUserAccountFamily(accountUserAccountFamilyId);
            wrapper.getSession().delete(ac);
            wrapper.flagTransactionSuccessful();
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
            throw hx;
        }
        catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
        }
        finally {
            wrapper.closeTransactionSession();
        }
    }

    public void deleteAccountUserAccountFamily(AccountUserAccountFamily accountUserAccountFamily) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openTransactionSession();
        try {
            wrapper.getSession().delete(accountUserAccountFamily);
            wrapper.flagTransactionSuccessful();
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
            throw hx;
        }
        catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
            throw new RuntimeException(e);
        }
        finally {
            wrapper.closeTransactionSession();
        }
    }

    /**
     * No links gives an empty list.
     */
    public List<AccountUserAccountFamily> listAccountUserAccountFamilies() {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openNonTransactionSession();
        try {
            Criteria cr = wrapper.getSession().createCriteria(
                    AccountUserAccountFamily.class);

            return cr.list();
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
            throw hx;
        }
        finally {
            wrapper.closeNonTransactionSession();
        }
    }

    // @Note: Custom method to retrieve the link by user account/family
    public AccountUserAccountFamily selectAccountUserAccountFamily(UserAccount userAccount, AccountFamily accountFamily) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openNonTransactionSession();
        try {
        	Criteria cr	= wrapper.getSession().createCriteria(AccountUserAccountFamily.class);
        	
        	// Expects at most one link per user account and family. More than one match makes
        	// uniqueResult throw, which is logged and rethrown.
        	cr.add(Restrictions.eq("userAccount", 	userAccount));
        	cr.add(Restrictions.eq("accountFamily", 	accountFamily));
        	
            return (AccountUserAccountFamily) cr.uniqueResult();
            
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
            throw hx;
        }
        finally {
            wrapper.closeNonTransactionSession();
        }
    }

    public Set<AccountUserAccountFamily> selectAccountUserAccountFamilyList() {
        return null;
    }

}// End Class
