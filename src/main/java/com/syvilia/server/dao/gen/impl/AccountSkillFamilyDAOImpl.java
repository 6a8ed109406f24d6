package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.AccountFamily;
import com.syvilia.server.domain.gen.AccountSkill;
import com.syvilia.server.domain.gen.AccountSkillFamily;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for AccountSkillFamily, the link rows between an AccountSkill and an AccountFamily.
 * Each method uses its own wrapper and session, closed in finally. Errors are logged and rethrown.
 */
public class AccountSkillFamilyDAOImpl {

    /**
     * Returns its argument only once persist succeeded, since the failure is logged and rethrown.
     */
    public AccountSkillFamily insertAccountSkillFamily(AccountSkillFamily accountSkillFamily) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openTransactionSession();
        try {
            wrapper.getSession().persist(accountSkillFamily);
            wrapper.flagTransactionSuccessful();
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
            throw hx;
        }
        finally {
            wrapper.closeTransactionSession();
        }
        return accountSkillFamily;
    }

    /**
     * Null means no row with this id.
     */
    public AccountSkillFamily selectAccountSkillFamily(int accountSkillFamilyId) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openNonTransactionSession();
        try {
            return (AccountSkillFamily) wrapper.getSession().get(
                    AccountSkillFamily.class, accountSkillFamilyId);
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
            throw hx;
        }
        finally {
            wrapper.closeNonTransactionSession();
        }
    }

    public void updateAccountSkillFamily(AccountSkillFamily accountSkillFamily) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openTransactionSession();
        try {
            wrapper.getSession().merge(accountSkillFamily);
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

    public void deleteAccountSkillFamily(int accountSkillFamilyId) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openTransactionSession();
        try {
            // selectAccountSkillFamily opens and closes its own wrapper first. An unknown id
            // leaves ac null, and any exception from delete is logged and swallowed unless it is a HibernateException.
            AccountSkillFamily ac = selectAccountSkillFamily(accountSkillFamilyId);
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

    public void deleteAccountSkillFamily(AccountSkillFamily accountSkillFamily) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openTransactionSession();
        try {
            wrapper.getSession().delete(accountSkillFamily);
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
    public List<AccountSkillFamily> listAccountSkillFamilies() {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openNonTransactionSession();
        try {
            Criteria cr = wrapper.getSession().createCriteria(
                    AccountSkillFamily.class);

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

    // @Note: Custom method to retrieve the link by skill/family
    public AccountSkillFamily selectAccountSkillFamily(AccountSkill accountSkill, AccountFamily accountFamily) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openNonTransactionSession();
        try {
        	Criteria cr	= wrapper.getSession().createCriteria(AccountSkillFamily.class);
        	
        	// Expects at most one link per skill and family pair. A duplicate pair makes
        	// uniqueResult throw, which is logged and rethrown.
        	cr.add(Restrictions.eq("accountSkill", 	accountSkill));
        	cr.add(Restrictions.eq("accountFamily", 	accountFamily));
        	
            return (AccountSkillFamily) cr.uniqueResult();
            
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
            throw hx;
        }
        finally {
            wrapper.closeNonTransactionSession();
        }
    }

    public Set<AccountSkillFamily> selectAccountSkillFamilyList() {
        return null;
    }

}// End Class
