/*
 * Stores, reads, merges and deletes account skills and their per-language texts through Hibernate.
 * Write methods open a transaction session and flag success only after the session call returns,
 * so an exception reaches the catch with the flag never set before the wrapper is closed. Read
 * methods use a non-transactional session. The id-based deletes first load the entity through the
 * matching select method, which uses its own wrapper, and then delete it in a second session. Text
 * lookups are criteria queries keyed by id, by skill and language culture, or by organization,
 * language culture and name.
 */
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
 * through ExceptionHandler and rethrown.
 */
public class AccountSkillDAOImpl {

    /**
     * Returns the same instance it was given when persist succeeded. A failure is logged and
     * rethrown.
     */
    public AccountSkill insertAccountSkill(AccountSkill accountSkill) {
        // The wrapper is a local variable and the class has no fields, so calls share no session
        // or state through this object, and each call gets a fresh session.
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openTransactionSession();
        try {
            // persist attaches the instance the caller passed in, so the return below hands back
            // that same reference rather than a loaded copy.
            wrapper.getSession().persist(accountSkill);
            // This is reached only if persist did not throw. On failure control jumps to the
            // catch, and the wrapper is closed with the flag never set.
            wrapper.flagTransactionSuccessful();
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
            // Rethrowing the same exception keeps its type for callers, and the finally block
            // still closes the wrapper as the exception leaves the method.
            throw hx;
        }
        finally {
            wrapper.closeTransactionSession();
        }
        return accountSkill;
    }

    /**
     * Returns null when no row has this id.
     */
    public AccountSkill selectAccountSkill(int accountSkillId) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openNonTransactionSession();
        try {
            // The int id is autoboxed to an Integer identifier for get. The returned value is
            // computed before finally closes the session, so the caller receives an entity whose
            // session is already closed.
            return (AccountSkill) wrapper.getSession().get(
                    AccountSkill.class, accountSkillId);
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
            throw hx;
        }
        finally {
            wrapper.closeNonTransactionSession();
        }
    }

    public void updateAccountSkill(AccountSkill accountSkill) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openTransactionSession();
        try {
            // merge copies the argument's state onto a persistent instance and returns that
            // instance. The return value is dropped here, so the caller's object is not the one
            // attached to the session.
            wrapper.getSession().merge(accountSkill);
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

    public void deleteAccountSkill(int accountSkillId) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openTransactionSession();
        try {
            // selectAccountSkill opens and closes its own non-transactional wrapper while this
            // transaction wrapper is still open. The entity is therefore loaded in one session and
            // deleted in another, and an unknown id leaves ac null before delete is called.
            AccountSkill ac = selectAccountSkill(accountSkillId);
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

    public void deleteAccountSkill(AccountSkill accountSkill) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openTransactionSession();
        try {
            // Deletes the instance as given, with no load step first. The caller must supply an
            // entity whose identifier matches an existing row.
            wrapper.getSession().delete(accountSkill);
            wrapper.flagTransactionSuccessful();
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
            throw hx;
        }
        catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
            // Wrapping in RuntimeException lets any other exception escape without a throws clause
            // on the method signature.
            throw new RuntimeException(e);
        }
        finally {
            wrapper.closeTransactionSession();
        }
    }

    /**
     * An empty table gives an empty list.
     */
    public List<AccountSkill> listAccountSkills() {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openNonTransactionSession();
        try {
        	// A criteria with no restrictions selects every AccountSkill row.
        	Criteria cr 	= wrapper.getSession().createCriteria(AccountSkill.class);

            // Criteria.list returns a raw List. The unchecked return as List<AccountSkill> relies
            // on the criteria being rooted at AccountSkill.class.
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
            // Same flag-after-success pattern as insertAccountSkill. Here other exceptions are
            // also wrapped and rethrown instead of passing through unlogged.
            wrapper.getSession().persist(accountSkillText);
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
        return accountSkillText;
    }

    public AccountSkillText selectAccountSkillText(int accountSkillTextId) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openNonTransactionSession();
        try {
        	// Looks the text up by its accountSkillTextId property with a criteria query rather
        	// than session.get. No match gives null.
        	Criteria cr	= wrapper.getSession().createCriteria(AccountSkillText.class);
        	
        	// The property name is a string checked only when the query runs. Renaming the mapped
        	// property breaks this lookup at runtime, not at compile time.
        	cr.add(Restrictions.eq("accountSkillTextId", 	accountSkillTextId));
        	
            // uniqueResult throws when more than one row matches. The catch below logs and
            // rethrows it.
            return (AccountSkillText) cr.uniqueResult();
            
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
            throw hx;
        }
        finally {
            wrapper.closeNonTransactionSession();
        }
    }

    public AccountSkillText selectAccountSkillText(AccountSkill accountSkill, LanguageCulture languageCulture) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openNonTransactionSession();
        try {
            Criteria cr	= wrapper.getSession().createCriteria(AccountSkillText.class);
        	
        	// Expects at most one text per skill and language culture. A duplicate pair is logged
        	// and rethrown.
        	cr.add(Restrictions.eq("accountSkill", 	accountSkill));
        	// Restrictions.eq on an association property compares the referenced entity's
        	// identifier. A detached AccountSkill or LanguageCulture with the right id therefore
        	// still matches.
        	cr.add(Restrictions.eq("languageCulture", 	languageCulture));
        	
            return (AccountSkillText) cr.uniqueResult();
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
            throw hx;
        }
        finally {
            wrapper.closeNonTransactionSession();
        }
    }

    public void updateAccountSkillText(AccountSkillText accountSkillText) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openTransactionSession();
        try {
            // As in updateAccountSkill, the merged persistent copy is discarded, so the caller's
            // instance stays detached.
            wrapper.getSession().merge(accountSkillText);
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

    public void deleteAccountSkillText(int accountSkillTextId) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openTransactionSession();
        try {
            // Same two-step pattern as deleteAccountSkill(int): selectAccountSkillText uses its
            // own wrapper. A missing id leaves ac null, and any exception from delete is logged
            // and swallowed unless it is a HibernateException.
            AccountSkillText ac = selectAccountSkillText(accountSkillTextId);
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

    public void deleteAccountSkillText(AccountSkillText accountSkillText) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openTransactionSession();
        try {
            // There is no load step, so the passed text must already carry the identifier of an
            // existing row.
            wrapper.getSession().delete(accountSkillText);
            wrapper.flagTransactionSuccessful();
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
            throw hx;
        }
        catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
            // Same wrapping as deleteAccountSkill(AccountSkill). Only the int overload above logs
            // without rethrowing.
            throw new RuntimeException(e);
        }
        finally {
            wrapper.closeTransactionSession();
        }
    }

    /**
     * A skill with no texts gives an empty list.
     */
    public List<AccountSkillText> listAccountSkillTexts(AccountSkill accountSkill) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openNonTransactionSession();
        try {
            Criteria cr	= wrapper.getSession().createCriteria(AccountSkillText.class);
        	
        	// Filters by skill alone, so the texts for every language culture of that skill come
        	// back together.
        	cr.add(Restrictions.eq("accountSkill", 	accountSkill));

            // No Order is added to the criteria, so the list order is whatever the database
            // returns.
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

    // @Note: Custom method to retrieve skill text by org/langcult/name
    public AccountSkillText selectAccountSkillText(Organization organization, LanguageCulture languageCulture, java.lang.String accountSkillName) {
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openNonTransactionSession();
        try {
            Criteria cr	= wrapper.getSession().createCriteria(AccountSkillText.class);
        	
        	// Matches the exact name within one organization and language culture. Two texts
        	// sharing that triple make uniqueResult throw, which is logged and rethrown.
        	cr.add(Restrictions.eq("organization", 	organization));
        	cr.add(Restrictions.eq("languageCulture", 	languageCulture));
        	// The name test is a plain equality passed to the database. Whether it ignores case or
        	// trailing spaces therefore depends on the column's collation, not on this code.
        	cr.add(Restrictions.eq("accountSkillName", 	accountSkillName));
        	
            return (AccountSkillText) cr.uniqueResult();
            
        }
        catch (HibernateException hx) {
            ExceptionHandler.displayOnConsole(hx);
            throw hx;
        }
        finally {
            wrapper.closeNonTransactionSession();
        }
    }

}// End Class
