/*
 * Declares persistence operations for AccountRole records and their AccountRoleText entries, keyed
 * by int ids. Inserting or updating a text takes the owning AccountRole with it, and texts are
 * listed per role. A text can be found by role and LanguageCulture, by Organization,
 * LanguageCulture and text string, or by its own id.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.AccountRole;
import com.syvilia.server.domain.gen.AccountRoleText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;

import java.util.Set;

public interface AccountRoleDAO {
    public AccountRole insertAccountRole(AccountRole accountRole);

    public AccountRole selectAccountRole(int accountRoleId);

    public Set<AccountRole> selectAccountRoleList();

    public void updateAccountRole(AccountRole accountRole);

    public void deleteAccountRole(int accountRoleId);

    public void deleteAccountRole(AccountRole accountRole);

    public AccountRoleText insertAccountRoleText(AccountRole accountRole, AccountRoleText accountRoleText);

    public AccountRoleText selectAccountRoleText(AccountRole accountRole, LanguageCulture languageCulture);

    /**
     * Matches a text string within an organization and language instead of within one role.
     */
    public AccountRoleText selectAccountRoleText(Organization organization, LanguageCulture languageCulture, String text);

    public AccountRoleText selectAccountRoleText(int accountRoleTextId);

    public Set<AccountRoleText> selectAccountRoleTextList(AccountRole accountRole);

    public void updateAccountRoleText(AccountRole accountRole, AccountRoleText accountRoleText);

    public void deleteAccountRoleText(int accountRoleTextId);

    public void deleteAccountRoleText(AccountRoleText accountRoleText);
}
