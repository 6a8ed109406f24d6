/*
 * Declares persistence operations for AccountRoleUserAccount records, which can be found by int id
 * or by an AccountRole and UserAccount pair, listed in full, updated, or deleted by id or by
 * record.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.AccountRole;
import com.syvilia.server.domain.gen.AccountRoleUserAccount;
import com.syvilia.server.domain.gen.UserAccount;

import java.util.Set;

public interface AccountRoleUserAccountDAO {
    public AccountRoleUserAccount insertAccountRoleUserAccount(AccountRoleUserAccount accountRoleUserAccount);

    public AccountRoleUserAccount selectAccountRoleUserAccount(int accountRoleUserAccountId);

    /**
     * Looks up by role and user account together and returns a single record rather than a set.
     */
    public AccountRoleUserAccount selectAccountRoleUserAccount(AccountRole accountRole, UserAccount userAccount);

    public Set<AccountRoleUserAccount> selectAccountRoleUserAccountList();

    public void updateAccountRoleUserAccount(AccountRoleUserAccount accountRoleUserAccount);

    public void deleteAccountRoleUserAccount(int accountRoleUserAccountId);

    public void deleteAccountRoleUserAccount(AccountRoleUserAccount accountRoleUserAccount);
}
