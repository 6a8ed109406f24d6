/*
 * Declares persistence operations for AccountVenue records and their AccountVenueText entries,
 * keyed by int ids. Text insert and update take the owning AccountVenue along with the text, and
 * texts are listed per venue. A text is found by venue and LanguageCulture in either parameter
 * order, by LanguageCulture, Organization and text string, or by its own id.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.AccountVenue;
import com.syvilia.server.domain.gen.AccountVenueText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;

import java.util.Set;

public interface AccountVenueDAO {
    public AccountVenue insertAccountVenue(AccountVenue accountVenue);

    public AccountVenue selectAccountVenue(int accountVenueId);

    public Set<AccountVenue> selectAccountVenueList();

    public void updateAccountVenue(AccountVenue accountVenue);

    public void deleteAccountVenue(int accountVenueId);

    public void deleteAccountVenue(AccountVenue accountVenue);

    public AccountVenueText insertAccountVenueText(AccountVenue accountVenue, AccountVenueText accountVenueText);

    public AccountVenueText selectAccountVenueText(AccountVenue accountVenue, LanguageCulture languageCulture);

    /**
     * Accepts the same two inputs as the overload above in reverse order.
     */
    public AccountVenueText selectAccountVenueText(LanguageCulture languageCulture, AccountVenue accountVenue);

    /**
     * Scopes the text match to an organization rather than a single venue.
     */
    public AccountVenueText selectAccountVenueText(LanguageCulture languageCulture, Organization organization, String text);

    public AccountVenueText selectAccountVenueText(int accountVenueTextId);

    public Set<AccountVenueText> selectAccountVenueTextList(AccountVenue accountVenue);

    public void updateAccountVenueText(AccountVenue accountVenue, AccountVenueText accountVenueText);

    public void deleteAccountVenueText(int accountVenueTextId);

    public void deleteAccountVenueText(AccountVenueText accountVenueText);
}
