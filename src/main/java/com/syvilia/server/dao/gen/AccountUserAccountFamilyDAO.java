/*
 * Declares persistence operations for AccountUserAccountFamily records, reachable by int id or by
 * a UserAccount and AccountFamily pair, with a full list, an update, and deletion by id or by
 * record.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.AccountFamily;
import com.syvilia.server.domain.gen.AccountUserAccountFamily;
import com.syvilia.server.domain.gen.UserAccount;

import java.util.Set;

public interface AccountUserAccountFamilyDAO {
    public AccountUserAccountFamily insertAccountUserAccountFamily(AccountUserAccountFamily accountUserAccountFamily);

    public AccountUserAccountFamily selectAccountUserAccountFamily(int accountUserAccountFamilyId);

    /**
     * Takes the user account first and the family second, and returns one record rather than a
     * set.
     */
    public AccountUserAccountFamily selectAccountUserAccountFamily(UserAccount userAccount, AccountFamily accountFamily);

    public Set<AccountUserAccountFamily> selectAccountUserAccountFamilyList();

    public void updateAccountUserAccountFamily(AccountUserAccountFamily accountUserAccountFamily);

    public void deleteAccountUserAccountFamily(int accountUserAccountFamilyId);

    public void deleteAccountUserAccountFamily(AccountUserAccountFamily accountUserAccountFamily);
}
