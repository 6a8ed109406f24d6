/*
 * Venue lookups for one organization: one method finds a single venue text by language,
 * organization and name, and two list the organization's venue texts or its venues. Each call
 * opens its own read session, joins the association the caller will need, and closes the session
 * in finally. Results therefore come back with that association already loaded.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.AccountVenue;
import com.syvilia.server.domain.gen.AccountVenueText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class AccountVenueDAOImpl extends com.syvilia.server.dao.gen.impl.AccountVenueDAOImpl {

    /**
     * Finds a venue text by language, organization and name. Returns null when none match. When
     * several match, uniqueResult throws and the exception is printed and rethrown.
     */
    @Override
    public AccountVenueText selectAccountVenueText(LanguageCulture languageCulture, Organization organization, String accountVenueName) {
        
        HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

        wrapper.openNonTransactionSession();

        try {

            // All three restrictions must hold together, and the venue is joined so
            // activeAccountVenueText still carries it after the session closes.
            AccountVenueText activeAccountVenueText = (AccountVenueText) wrapper.getSession().createCriteria(AccountVenueText.class).
                    setFetchMode("accountVenue", FetchMode.JOIN).
                    add(
                            Restrictions.eq("languageCulture", languageCulture)).
                            add(
                            Restrictions.eq("organization", organization)).
                    add(
                            Restrictions.eq("accountVenueName", accountVenueName)).
                    uniqueResult();

            return activeAccountVenueText;

        } catch (HibernateException e) {

            // Prints the failure and rethrows it unchanged, so callers still receive the original
            // HibernateException.
            ExceptionHandler.displayOnConsole(e);
            throw e;
            
        } finally {

            // Closing in finally releases the session both on a normal return and when the
            // exception is rethrown.
            wrapper.closeNonTransactionSession();
        }


    }
    
	/**
	 * All venue texts of the organization, with their venues loaded. Returns an empty list when
	 * none exist; a failure is printed and rethrown.
	 */
	@SuppressWarnings("unchecked")
	public List<AccountVenueText> listAccountVenueTextsByOrganization(Organization organization) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

		wrapper.openNonTransactionSession();

		try {

			// Only venue texts whose organization equals the argument are returned, and the list
			// is built while the session is still open.
			return wrapper.getSession().createCriteria(AccountVenueText.class).
					add(
					Restrictions.eq("organization", organization)).
					setFetchMode("accountVenue", FetchMode.JOIN).
					list();

		} catch (HibernateException e) {

			ExceptionHandler.displayOnConsole(e);

			throw e;

		} finally {

			wrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * All venues of the organization. A failure is printed and rethrown.
	 */
	@SuppressWarnings("unchecked")
    public List<AccountVenue> listAccountVenuesByOrganization(Organization organization) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

		wrapper.openNonTransactionSession();

        try {

            // The address association is joined so each venue's address is loaded with it; an
            // organization with no venues gives an empty list.
            return wrapper.getSession().createCriteria(AccountVenue.class).
                    add(Restrictions.eq("organization", organization)).
                    setFetchMode("address", FetchMode.JOIN).
                    list();

        } catch (HibernateException e) {

            ExceptionHandler.displayOnConsole(e);

            throw e;

        } finally {

            // Runs after the list is built and before it reaches the caller.
            wrapper.closeNonTransactionSession();
        }
        
	}

}
