package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.Language;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.LanguageText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * DAO implementation for Language and LanguageText
 */

public class LanguageDAOImpl {

    /**
     * Calls persist() on the Language object
     * to save it to the database.
     *
     * @param language
     * @see com.syvilia.server.domain.gen.Language
     */
    public Language insertLanguage(final Language language){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            // persist attaches this same instance, so a generated identifier is available on the
            // object returned below.
            hibernateSessionWrapper.getSession().persist(language);
            // This is set only after persist succeeds, so a failed persist reaches
            // closeTransactionSession with the flag unset.
            hibernateSessionWrapper.flagTransactionSuccessful();

        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
        // The argument comes back only once persist succeeded.
        return language;
    }

    /**
     * Returns the Language object for the ID
     * passed in as an argument
     *
     * @param languageId
     * @see com.syvilia.server.domain.gen.Language
     */
    public Language selectLanguage(final int languageId){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        try {
            // The int is boxed to Integer, which has to match the mapped identifier type. No row
            // gives null. The session closes before the caller uses the result, so lazily mapped
            // associations not yet loaded stay unavailable.
            return (Language) hibernateSessionWrapper.getSession().get(Language.class, languageId);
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
     * Calls merge() on the Language object
     * to update its corresponding row in the
     * database with the object's state.
     *
     * @param language
     * @see com.syvilia.server.domain.gen.Language
     */
    public void updateLanguage(final Language language){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            // merge hands back a managed copy that is discarded, so the argument itself remains
            // detached.
            hibernateSessionWrapper.getSession().merge(language);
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
     * Calls delete() on the Language corresponding to the ID
     * passed in as an argument.
     *
     * @param languageId
     * @see com.syvilia.server.domain.gen.Language
     */
    public void deleteLanguage(final int languageId){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            // selectLanguage opens and closes its own session, so the object deleted here is
            // detached from this transaction's session.
            Language language = this.selectLanguage(languageId);
            hibernateSessionWrapper.getSession().delete(language);
            hibernateSessionWrapper.flagTransactionSuccessful();
        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        catch (Exception e) {
            // if the Language object is not found
            ExceptionHandler.displayOnConsole(e);
        }
        finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Calls delete() on the Language object passed in
     * as an argument to mark it for deletion.
     *
     * @param language
     * @see com.syvilia.server.domain.gen.Language
     */
    public void deleteLanguage(final Language language){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            // delete accepts a detached instance. Non-Hibernate runtime exceptions land in the
            // second catch and are printed and rethrown.
            hibernateSessionWrapper.getSession().delete(language);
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
     * Returns a List of all Language objects
     * from the database
     *
     * @see com.syvilia.server.domain.gen.Language
     */
    @SuppressWarnings("unchecked")
    public List<Language> listLanguages(){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        try {
            // All rows are returned with no order. There is an empty list for an empty table.
            return hibernateSessionWrapper.getSession().createCriteria(Language.class).list();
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
     * @see com.syvilia.server.domain.gen.Language
     */
    public Set<Language> selectLanguageList(){
        return null;
    }

    /**
     * Calls persist() on the LanguageText object
     * to save it to the database.
     *
     * @param languageText
     * @see com.syvilia.server.domain.gen.LanguageText
     */
    public LanguageText insertLanguageText(final LanguageText languageText){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            // persist attaches this same instance, so a generated identifier shows up on the
            // returned reference.
            hibernateSessionWrapper.getSession().persist(languageText);
            // The flag is set last, so an exception from persist leaves it unset when the session
            // is closed.
            hibernateSessionWrapper.flagTransactionSuccessful();

        }
        catch (HibernateException e)  {
            // this would actually be thrown as a HibernateException but for completeness is also caught here as an Exception
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        catch (Exception e) {
            // Exceptions that are not HibernateException are caught here too, printed and rethrown
            // wrapped in a RuntimeException.
            ExceptionHandler.displayOnConsole(e);
            throw new RuntimeException(e);
        }
        finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
        // The argument is returned only when the insert succeeded.
        return languageText;
    }

    /**
     * Returns the LanguageText object for the ID
     * passed in as an argument
     *
     * @param languageTextId
     * @see com.syvilia.server.domain.gen.LanguageText
     */
    public LanguageText selectLanguageText(final int languageTextId){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        try {
            // This queries the ID property through criteria instead of get, so it always goes to
            // the database. No match gives null, and more than one match makes uniqueResult throw,
            // which is caught and rethrown.
            return (LanguageText) hibernateSessionWrapper.getSession().createCriteria(LanguageText.class)
                    .add(Restrictions.eq("languageTextId", languageTextId)).uniqueResult();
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
     * Returns the LanguageText object for the Language and LanguageCulture objects passed in
     * as arguments
     *
     * @param language
     * @param languageCulture
     * @see com.syvilia.server.domain.gen.LanguageText
     */
    public LanguageText selectLanguageText(final Language language,
                                           final LanguageCulture languageCulture){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        try {
            // Both the language and the culture must match, each compared by identifier. More than
            // one matching row makes uniqueResult throw, and the caught exception is rethrown.
            return (LanguageText) hibernateSessionWrapper.getSession().createCriteria(LanguageText.class)
                    .add(Restrictions.eq("language", language))
                    .add(Restrictions.eq("languageCulture", languageCulture))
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
     * Calls merge() on the LanguageText object
     * to update its corresponding row in the
     * database with the object's state.
     *
     * @param languageText
     * @see com.syvilia.server.domain.gen.LanguageText
     */
    public void updateLanguageText(final LanguageText languageText){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            // The managed copy returned by merge is not kept. The argument stays detached and
            // later changes to it are not tracked.
            hibernateSessionWrapper.getSession().merge(languageText);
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
     * Calls delete() on the LanguageText corresponding to the ID
     * passed in as an argument.
     *
     * @param languageTextId
     * @see com.syvilia.server.domain.gen.LanguageText
     */
    public void deleteLanguageText(final int languageTextId){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            // The lookup runs a query in its own session, so the object passed to delete is
            // detached from this transaction's session.
            LanguageText languageText = this.selectLanguageText(languageTextId);
            hibernateSessionWrapper.getSession().delete(languageText);
            hibernateSessionWrapper.flagTransactionSuccessful();
        }
        catch (HibernateException e)  {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        catch (Exception e) {
            // if the LanguageText object is not found
            ExceptionHandler.displayOnConsole(e);
        }
        finally {
            hibernateSessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Calls delete() on the LanguageText object passed in
     * as an argument to mark it for deletion.
     *
     * @param languageText
     * @see com.syvilia.server.domain.gen.LanguageText
     */
    public void deleteLanguageText(final LanguageText languageText){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openTransactionSession();

        try {
            // delete accepts a detached instance. Runtime exceptions other than HibernateException
            // reach the second catch and are printed and rethrown.
            hibernateSessionWrapper.getSession().delete(languageText);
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
     * Returns a List of the LanguageText objects
     * for the Language passed in as an argument
     *
     * @param language
     * @see com.syvilia.server.domain.gen.LanguageText
     */
    @SuppressWarnings("unchecked")
    public List<LanguageText> listLanguageTexts(final Language language){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        try {
            // Only texts whose language equals the argument are returned, in no set order. None
            // matching gives an empty list.
            return hibernateSessionWrapper.getSession().createCriteria(LanguageText.class)
                    .add(Restrictions.eq("language", language)).list();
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
     * Returns a Language object for a specified isoAlpha2LanguageCode
     *
     * @param isoAlpha2Code
     * @see com.syvilia.server.domain.gen.Language
     */
    public Language selectLangugaeByIsoAlpha2LanguageCode(final String isoAlpha2Code){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        try {
            // This runs the same query on isoAlpha2LanguageCode as
            // selectLanguageByIsoAlpha2LanguageCode, so both names return the same result. The
            // code must match exactly, and zero matches end in null while multiple matches throw.
            return (Language) hibernateSessionWrapper.getSession().createCriteria(Language.class)
                    .add(Restrictions.eq("isoAlpha2LanguageCode", isoAlpha2Code)).uniqueResult();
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
     * Returns a Language object for a specified isoAlpha3LanguageCode
     *
     * @param isoAlpha3Code
     * @see com.syvilia.server.domain.gen.Language
     */
    public Language selectLanguageByIsoAlpha3LanguageCode(final String isoAlpha3Code){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        try {
            // The code must match isoAlpha3LanguageCode exactly. No match gives null, and several
            // matches make uniqueResult throw, which is printed and rethrown.
            return (Language) hibernateSessionWrapper.getSession().createCriteria(Language.class)
                    .add(Restrictions.eq("isoAlpha3LanguageCode", isoAlpha3Code)).uniqueResult();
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
     * Returns a Language object for a specified isoAlpha2LanguageCode
     *
     * @param isoAlpha2Code
     * @see com.syvilia.server.domain.gen.Language
     */
    public Language selectLanguageByIsoAlpha2LanguageCode(final String isoAlpha2Code){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        try {
            // This is an exact match on isoAlpha2LanguageCode. A missing code returns null, and
            // duplicate codes make uniqueResult throw, which is caught and rethrown.
            return (Language) hibernateSessionWrapper.getSession().createCriteria(Language.class)
                    .add(Restrictions.eq("isoAlpha2LanguageCode", isoAlpha2Code)).uniqueResult();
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
     * Returns a LanguageText object for a specified LanguageCulture and languageName
     *
     * @param languageCulture
     * @param languageName
     * @see com.syvilia.server.domain.gen.LanguageText
     */
    public LanguageText selectLanguageText(final LanguageCulture languageCulture,
                                           final String languageName){
        final HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
        hibernateSessionWrapper.openNonTransactionSession();

        try {
            // Both the culture and the exact languageName must match. If two texts share that
            // pair, uniqueResult throws and the exception is rethrown.
            return (LanguageText) hibernateSessionWrapper.getSession().createCriteria(LanguageText.class)
                    .add(Restrictions.eq("languageCulture", languageCulture))
                    .add(Restrictions.eq("languageName", languageName)).uniqueResult();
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
