package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.LanguageCultureText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * DAO implementation for LanguageCulture and LanguageCultureText
 */

public class LanguageCultureDAOImpl {

    /**
     * Calls persist() on the LanguageCulture object
     * to save it to the database.
     *
     * @param languageCulture
     * @see com.syvilia.server.domain.gen.LanguageCulture
     */
    public LanguageCulture insertLanguageCulture(final LanguageCulture languageCulture){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            // persist attaches this same instance, so a generated identifier is visible on the
            // returned reference.
            hibernateSessionWrapper.getSession().persist(languageCulture);
            // This runs only if persist did not throw, so a failure leaves the flag unset for
            // closeTransactionSession.
            hibernateSessionWrapper.flagTransactionSuccessful();

        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
        // The argument is returned only after persist succeeded.
        return languageCulture;
    }

    /**
     * Returns the LanguageCulture object for the ID
     * passed in as an argument
     *
     * @param languageCultureId
     * @see com.syvilia.server.domain.gen.LanguageCulture
     */
    public LanguageCulture selectLanguageCulture(final int languageCultureId){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        try {
            // The int is boxed to Integer for get and must match the mapped identifier type. A
            // missing row gives null. The session is
            // closed before return, so lazily mapped associations not yet loaded stay unavailable.
            return (LanguageCulture) hibernateSessionWrapper.getSession().get(LanguageCulture.class, languageCultureId);
        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally {
            hibernateSessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Calls merge() on the LanguageCulture object
     * to update its corresponding row in the
     * database with the object's state.
     *
     * @param languageCulture
     * @see com.syvilia.server.domain.gen.LanguageCulture
     */
    public void updateLanguageCulture(final LanguageCulture languageCulture){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            // The managed instance returned by merge is dropped, and the argument is left
            // detached.
            hibernateSessionWrapper.getSession().merge(languageCulture);
            hibernateSessionWrapper.flagTransactionSuccessful();
        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Calls delete() on the LanguageCulture corresponding to the ID
     * passed in as an argument.
     *
     * @param languageCultureId
     * @see com.syvilia.server.domain.gen.LanguageCulture
     */
    public void deleteLanguageCulture(final int languageCultureId){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            // The lookup runs in its own session, so the object deleted here is detached from this
            // transaction's session.
            LanguageCulture languageCulture = this.selectLanguageCulture(languageCultureId);
            hibernateSessionWrapper.getSession().delete(languageCulture);
            hibernateSessionWrapper.flagTransactionSuccessful();
        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        catch (Exception e) {
            // if the LanguageCulture object is not found
            ExceptionHandler.displayOnConsole(e);
        }
        finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Calls delete() on the LanguageCulture object passed in
     * as an argument to mark it for deletion.
     *
     * @param languageCulture
     * @see com.syvilia.server.domain.gen.LanguageCulture
     */
    public void deleteLanguageCulture(final LanguageCulture languageCulture){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            // delete accepts a detached instance. Exceptions other than HibernateException reach
            // the second catch and are printed and rethrown.
            hibernateSessionWrapper.getSession().delete(languageCulture);
            hibernateSessionWrapper.flagTransactionSuccessful();
        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
            throw new RuntimeException(e);
        }
        finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Returns a List of all LanguageCulture objects
     * from the database
     *
     * @see com.syvilia.server.domain.gen.LanguageCulture
     */
    @SuppressWarnings("unchecked")
    public List<LanguageCulture> listLanguageCultures(){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        try {
            // This returns all rows unordered. An empty table gives an empty list.
            return hibernateSessionWrapper.getSession().createCriteria(LanguageCulture.class).list();
        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally {
            hibernateSessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Not implemented; always returns null.
     *
     * @see com.syvilia.server.domain.gen.LanguageCulture
     */
    public Set<LanguageCulture> selectLanguageCultureList(){
        return null;
    }

    /**
     * Calls persist() on the LanguageCultureText object
     * to save it to the database.
     *
     * @param languageCultureText
     * @see com.syvilia.server.domain.gen.LanguageCultureText
     */
    public LanguageCultureText insertLanguageCultureText(final LanguageCultureText languageCultureText){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            // persist attaches this same instance, so a generated identifier appears on the object
            // returned below.
            hibernateSessionWrapper.getSession().persist(languageCultureText);
            // The flag is set after persist, so any exception before it leaves the transaction
            // unflagged when the session closes.
            hibernateSessionWrapper.flagTransactionSuccessful();

        }
        catch (HibernateException e)  {
            // this would actually be thrown as a HibernateException but for completeness is also caught here as an Exception
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        catch (Exception e) {
            // Runtime exceptions that are not HibernateException are caught here as well,
            // printed and rethrown wrapped in a RuntimeException.
            ExceptionHandler.displayOnConsole(e);
            throw new RuntimeException(e);
        }
        finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
        // The argument is returned only on success; both catch blocks rethrow.
        return languageCultureText;
    }

    /**
     * Returns the LanguageCultureText object for the ID
     * passed in as an argument
     *
     * @param languageCultureTextId
     * @see com.syvilia.server.domain.gen.LanguageCultureText
     */
    public LanguageCultureText selectLanguageCultureText(final int languageCultureTextId){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        try {
            // This runs a criteria query on the ID property instead of calling get, so it always
            // queries the database. uniqueResult gives null when nothing matches and throws when
            // more than one row matches; that exception is caught and rethrown.
            return (LanguageCultureText) hibernateSessionWrapper.getSession().createCriteria(LanguageCultureText.class)
                    .add(Restrictions.eq("languageCultureTextId", languageCultureTextId)).uniqueResult();
        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally {
            hibernateSessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Returns the LanguageCultureText object for the LanguageCulture objects passed in
     * as arguments
     *
     * @param languageCulture
     * @param localizedIntoLanguageCulture
     * @see com.syvilia.server.domain.gen.LanguageCultureText
     */
    public LanguageCultureText selectLanguageCultureText(final LanguageCulture languageCulture,
                                                         final LanguageCulture localizedIntoLanguageCulture){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        try {
            // Both restrictions must hold. Each compares an association with the given
            // LanguageCulture by its identifier. More than one match makes uniqueResult throw,
            // which is printed and rethrown.
            return (LanguageCultureText) hibernateSessionWrapper.getSession().createCriteria(LanguageCultureText.class)
                    .add(Restrictions.eq("languageCultureByLanguageCultureId", languageCulture))
                    .add(Restrictions.eq("languageCultureByLocalizedIntoLanguageCultureId", localizedIntoLanguageCulture))
                    .uniqueResult();
        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally {
            hibernateSessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Calls merge() on the LanguageCultureText object
     * to update its corresponding row in the
     * database with the object's state.
     *
     * @param languageCultureText
     * @see com.syvilia.server.domain.gen.LanguageCultureText
     */
    public void updateLanguageCultureText(final LanguageCultureText languageCultureText){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            // merge returns a managed copy that is not kept, so the argument stays detached and
            // does not pick up generated values.
            hibernateSessionWrapper.getSession().merge(languageCultureText);
            hibernateSessionWrapper.flagTransactionSuccessful();
        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Calls delete() on the LanguageCultureText corresponding to the ID
     * passed in as an argument.
     *
     * @param languageCultureTextId
     * @see com.syvilia.server.domain.gen.LanguageCultureText
     */
    public void deleteLanguageCultureText(final int languageCultureTextId){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            // This lookup is a criteria query in a separate session, and its result is detached
            // when passed to delete here.
            LanguageCultureText languageCultureText = this.selectLanguageCultureText(languageCultureTextId);
            hibernateSessionWrapper.getSession().delete(languageCultureText);
            hibernateSessionWrapper.flagTransactionSuccessful();
        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        catch (Exception e) {
            // if the LanguageCultureText object is not found
            ExceptionHandler.displayOnConsole(e);
        }
        finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Calls delete() on the LanguageCultureText object passed in
     * as an argument to mark it for deletion.
     *
     * @param languageCultureText
     * @see com.syvilia.server.domain.gen.LanguageCultureText
     */
    public void deleteLanguageCultureText(final LanguageCultureText languageCultureText){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            // delete accepts a detached instance. Any non-Hibernate runtime exception is caught by
            // the second block and is printed and rethrown.
            hibernateSessionWrapper.getSession().delete(languageCultureText);
            hibernateSessionWrapper.flagTransactionSuccessful();
        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        catch (Exception e) {
            ExceptionHandler.displayOnConsole(e);
            throw new RuntimeException(e);
        }
        finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Returns a List of the LanguageCultureText objects
     * for the LanguageCulture passed in as an argument
     *
     * @param languageCulture
     * @see com.syvilia.server.domain.gen.LanguageCultureText
     */
    @SuppressWarnings("unchecked")
    public List<LanguageCultureText> listLanguageCultureTexts(final LanguageCulture languageCulture){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        try {
            // Only rows whose languageCulture equals the argument are returned, in no set order.
            // There is an empty list when none match.
            return hibernateSessionWrapper.getSession().createCriteria(LanguageCultureText.class)
                    .add(Restrictions.eq("languageCulture", languageCulture)).list();
        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally {
            hibernateSessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Returns the LanguageCulture object for the languageCultureEnum String
     * passed in as an argument
     *
     * @param languageCultureEnum
     * @see com.syvilia.server.domain.gen.LanguageCulture
     */
    public LanguageCulture selectLanguageCultureByLanguageCultureEnum(final String languageCultureEnum){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        try {
            // The string must match languageCultureEnum exactly. No match gives null, and more
            // than one match makes uniqueResult throw, which is printed and rethrown.
            return (LanguageCulture) hibernateSessionWrapper.getSession().createCriteria(LanguageCulture.class)
                    .add(Restrictions.eq("languageCultureEnum", languageCultureEnum)).uniqueResult();
        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally {
            hibernateSessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Returns the LanguageCultureText object for the LanguageCulture and languageCultureName passed in
     * as arguments
     *
     * @param localizedIntoLanguageCulture
     * @param languageCultureName
     * @see com.syvilia.server.domain.gen.LanguageCultureText
     */
    public LanguageCultureText selectLanguageCultureText(final LanguageCulture localizedIntoLanguageCulture,
                                                         final String languageCultureName){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        try {
            // Both the localized culture and the exact languageCultureName must match. Zero
            // matches end in null, and multiple matches in a rethrown exception from
            // uniqueResult.
            return (LanguageCultureText) hibernateSessionWrapper.getSession().createCriteria(LanguageCultureText.class)
                    .add(Restrictions.eq("localizedIntoLanguageCulture", localizedIntoLanguageCulture))
                    .add(Restrictions.eq("languageCultureName", languageCultureName))
                    .uniqueResult();
        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally {
            hibernateSessionWrapper.closeNonTransactionSession();
        }
    }

}
