/*
 * Declares persistence operations for AccountLocation records and their AccountLocationText
 * entries, keyed by int ids. Inserting or updating a text takes the owning AccountLocation as well
 * as the text, and texts are listed per location. A text is found by location and LanguageCulture
 * in either parameter order, by LanguageCulture, AccountVenue and text string, or by its own id.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.AccountLocation;
import com.syvilia.server.domain.gen.AccountLocationText;
import com.syvilia.server.domain.gen.AccountVenue;
import com.syvilia.server.domain.gen.LanguageCulture;

import java.util.Set;

public interface AccountLocationDAO {
    public AccountLocation insertAccountLocation(AccountLocation accountLocation);

    public AccountLocation selectAccountLocation(int accountLocationId);

    public Set<AccountLocation> selectAccountLocationList();

    public void updateAccountLocation(AccountLocation accountLocation);

    public void deleteAccountLocation(int accountLocationId);

    public void deleteAccountLocation(AccountLocation accountLocation);

    public AccountLocationText insertAccountLocationText(AccountLocation accountLocation, AccountLocationText accountLocationText);

    public AccountLocationText selectAccountLocationText(AccountLocation accountLocation, LanguageCulture languageCulture);

    /**
     * Takes the same two inputs as the overload above in reverse order, so callers can pass them
     * either way.
     */
    public AccountLocationText selectAccountLocationText(LanguageCulture languageCulture, AccountLocation accountLocation);

    /**
     * Scopes the text match to a venue rather than to a single location.
     */
    public AccountLocationText selectAccountLocationText(LanguageCulture languageCulture, AccountVenue accountVenue, String text);

    public AccountLocationText selectAccountLocationText(int accountLocationTextId);

    public Set<AccountLocationText> selectAccountLocationTextList(AccountLocation accountLocation);

    public void updateAccountLocationText(AccountLocation accountLocation, AccountLocationText accountLocationText);

    public void deleteAccountLocationText(int accountLocationTextId);

    public void deleteAccountLocationText(AccountLocationText accountLocationText);
}
