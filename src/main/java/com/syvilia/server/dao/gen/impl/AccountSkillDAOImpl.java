package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.AccountSkill;
import com.syvilia.server.domain.gen.AccountSkillText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for AccountSkill rows and their per-language AccountSkillText rows. Every method
 * opens its own HibernateSessionWrapper and closes it in finally. A HibernateException is logged
 * through ExceptionHandler and never rethrown, so callers only see the return value.
 */
public class AccountSkillDAOImpl {

    /**
     * Returns the same instance it was given whether or not persist succeeded. A failure is only
     * logged, so the return value cannot tell the caller it failed.
     */
    public AccountSkill insertAccountSkill(AccountSkill accountSkill) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openTransactionSession();
        try {
            wrapper.getSession().persist(accountSkill);
            // Reached only when persist did not throw.
            wrapper.flagTransactionSuccessful();
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
        }
        finally {
            wrapper.closeTransactionSession();
        }
        return accountSkill;
    }

    /**
     * Returns null both when no row has this id and when the lookup failed.
     */
    public AccountSkill selectAccountSkill(int accountSkillId) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openNonTransactionSession();
        try {
            return (AccountSkill) wrapper.getSession().get(
                    AccountSkill.class, accountSkillId);
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
        }
        finally {
            wrapper.closeNonTransactionSession();
        }
        return null;
    }

    public void updateAccountSkill(AccountSkill accountSkill) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openTransactionSession();
        try {
            wrapper.getSession().merge(accountSkill);
            wrapper.flagTransactionSuccessful();
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
        }
        finally {
            wrapper.closeTransactionSession();
        }
    }

    public void deleteAccountSkill(int accountSkillId) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openTransactionSession();
        try {
            // selectAccountSkill opens and closes its own wrapper before delete runs here. For an
            // id with no row, ac is null.
            AccountSkill ac = selectAccountSkill(accountSkillId);
            wrapper.getSession().delete(ac);
            wrapper.flagTransactionSuccessful();
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
        }
        catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
        }
        finally {
            wrapper.closeTransactionSession();
        }
    }

    public void deleteAccountSkill(AccountSkill accountSkill) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openTransactionSession();
        try {
            wrapper.getSession().delete(accountSkill);
            wrapper.flagTransactionSuccessful();
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
        }
        catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
        }
        finally {
            wrapper.closeTransactionSession();
        }
    }

    /**
     * An empty table gives an empty list. Null means the query failed.
     */
    public List<AccountSkill> listAccountSkills() {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openNonTransactionSession();
        try {
        	Criteria cr 	= wrapper.getSession().createCriteria(AccountSkill.class);

            return cr.list();
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
        }
        finally {
            wrapper.closeNonTransactionSession();
        }
        return null;
    }

    public Set<AccountSkill> selectAccountSkillList() {
        return null;
    }

    /*****************
     ** ACCOUNTSKILLTEXT
     ******************/
    public AccountSkillText insertAccountSkillText(AccountSkillText accountSkillText) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openTransactionSession();
        try {
            wrapper.getSession().persist(accountSkillText);
            wrapper.flagTransactionSuccessful();
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
        }
        catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
        }
        finally {
            wrapper.closeTransactionSession();
        }
        return accountSkillText;
    }

    public AccountSkillText selectAccountSkillText(int accountSkillTextId) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openNonTransactionSession();
        try {
        	// Looks the text up by its accountSkillTextId property with a criteria query rather
        	// than session.get. No match and a failed query both give null.
        	Criteria cr	= wrapper.getSession().createCriteria(AccountSkillText.class);
        	
        	cr.add(Restrictions.eq("accountSkillTextId", 	accountSkillTextId));
        	
            // uniqueResult throws when more than one row matches. The catch below logs that and
            // the method returns null.
            return (AccountSkillText) cr.uniqueResult();
            
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
        }
        finally {
            wrapper.closeNonTransactionSession();
        }
        return null;
    }

    public AccountSkillText selectAccountSkillText(AccountSkill accountSkill, LanguageCulture languageCulture) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openNonTransactionSession();
        try {
            Criteria cr	= wrapper.getSession().createCriteria(AccountSkillText.class);
        	
        	// Expects at most one text per skill and language culture. A duplicate pair is logged
        	// and yields null, the same as no match.
        	cr.add(Restrictions.eq("accountSkill", 	accountSkill));
        	cr.add(Restrictions.eq("languageCulture", 	languageCulture));
        	
            return (AccountSkillText) cr.uniqueResult();
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
        }
        finally {
            wrapper.closeNonTransactionSession();
        }
        return null;
    }

    public void updateAccountSkillText(AccountSkillText accountSkillText) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openTransactionSession();
        try {
            wrapper.getSession().merge(accountSkillText);
            wrapper.flagTransactionSuccessful();
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
        }
        finally {
            wrapper.closeTransactionSession();
        }
    }

    public void deleteAccountSkillText(int accountSkillTextId) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openTransactionSession();
        try {
            // Same two-step pattern as deleteAccountSkill(int): selectAccountSkillText uses its
            // own wrapper. A missing id leaves ac null, and any exception from delete is logged
            // and swallowed.
            AccountSkillText ac = selectAccountSkillText(accountSkillTextId);
            wrapper.getSession().delete(ac);
            wrapper.flagTransactionSuccessful();
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
        }
        catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
        }
        finally {
            wrapper.closeTransactionSession();
        }
    }

    public void deleteAccountSkillText(AccountSkillText accountSkillText) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openTransactionSession();
        try {
            wrapper.getSession().delete(accountSkillText);
            wrapper.flagTransactionSuccessful();
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
        }
        catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
        }
        finally {
            wrapper.closeTransactionSession();
        }
    }

    /**
     * A skill with no texts gives an empty list. Null is returned only on failure.
     */
    public List<AccountSkillText> listAccountSkillTexts(AccountSkill accountSkill) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openNonTransactionSession();
        try {
            Criteria cr	= wrapper.getSession().createCriteria(AccountSkillText.class);
        	
        	cr.add(Restrictions.eq("accountSkill", 	accountSkill));

            return cr.list();
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
        }
        finally {
            wrapper.closeNonTransactionSession();
        }
        return null;
    }

    // @Note: Custom method to retrieve skill text by org/langcult/name
    public AccountSkillText selectAccountSkillText(Organization organization, LanguageCulture languageCulture, java.lang.String accountSkillName) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openNonTransactionSession();
        try {
            Criteria cr	= wrapper.getSession().createCriteria(AccountSkillText.class);
        	
        	// Matches the exact name within one organization and language culture. Two texts
        	// sharing that triple make uniqueResult throw, which is logged and returns null.
        	cr.add(Restrictions.eq("organization", 	organization));
        	cr.add(Restrictions.eq("languageCulture", 	languageCulture));
        	cr.add(Restrictions.eq("accountSkillName", 	accountSkillName));
        	
            return (AccountSkillText) cr.uniqueResult();
            
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
        }
        finally {
            wrapper.closeNonTransactionSession();
        }
        return null;
    }

}// End Class
