/*
 * Declares persistence operations for AccountRoleFamily records, found by int id or by an
 * AccountRole and AccountFamily pair, plus a list of all records and two delete overloads.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.AccountFamily;
import com.syvilia.server.domain.gen.AccountRole;
import com.syvilia.server.domain.gen.AccountRoleFamily;

import java.util.Set;

public interface AccountRoleFamilyDAO {
    public AccountRoleFamily insertAccountRoleFamily(AccountRoleFamily accountRoleFamily);

    public AccountRoleFamily selectAccountRoleFamily(int accountRoleFamilyId);

    /**
     * Returns one record, not a set, for the given role and family.
     */
    public AccountRoleFamily selectAccountRoleFamily(AccountRole accountRole, AccountFamily accountFamily);

    public Set<AccountRoleFamily> selectAccountRoleFamilyList();

    public void updateAccountRoleFamily(AccountRoleFamily accountRoleFamily);

    public void deleteAccountRoleFamily(int accountRoleFamilyId);

    public void deleteAccountRoleFamily(AccountRoleFamily accountRoleFamily);
}
