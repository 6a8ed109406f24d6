/*
 * Declares persistence operations for AccountFamily records and their AccountFamilyText entries,
 * keyed by int ids. Inserting or updating a text takes the owning AccountFamily along with the
 * text, and texts are listed per family. A text is found by family and LanguageCulture, by
 * Organization, LanguageCulture and text string, or by its own id.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.AccountFamily;
import com.syvilia.server.domain.gen.AccountFamilyText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;

import java.util.Set;

public interface AccountFamilyDAO {
    public AccountFamily insertAccountFamily(AccountFamily accountFamily);

    public AccountFamily selectAccountFamily(int accountFamilyId);

    public Set<AccountFamily> selectAccountFamilyList();

    public void updateAccountFamily(AccountFamily accountFamily);

    public void deleteAccountFamily(int accountFamilyId);

    public void deleteAccountFamily(AccountFamily accountFamily);

    public AccountFamilyText insertAccountFamilyText(AccountFamily accountFamily, AccountFamilyText accountFamilyText);

    public AccountFamilyText selectAccountFamilyText(AccountFamily accountFamily, LanguageCulture languageCulture);

    /**
     * Matches a text by its string value within an organization and language rather than within
     * one family.
     */
    public AccountFamilyText selectAccountFamilyText(Organization organization, LanguageCulture languageCulture, String text);

    public AccountFamilyText selectAccountFamilyText(int accountFamilyTextId);

    public Set<AccountFamilyText> selectAccountFamilyTextList(AccountFamily accountFamily);

    public void updateAccountFamilyText(AccountFamily accountFamily, AccountFamilyText accountFamilyText);

    public void deleteAccountFamilyText(int accountFamilyTextId);

    public void deleteAccountFamilyText(AccountFamilyText accountFamilyText);
}
