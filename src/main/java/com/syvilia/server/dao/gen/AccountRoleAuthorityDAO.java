/*
 * Declares persistence operations for AccountRoleAuthority records, which can be looked up by
 * their int id or by an AccountRole and UiAuthority pair, listed in full, updated, or deleted by
 * id or by record.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.AccountRole;
import com.syvilia.server.domain.gen.AccountRoleAuthority;
import com.syvilia.server.domain.gen.UiAuthority;

import java.util.Set;

public interface AccountRoleAuthorityDAO {
    public AccountRoleAuthority insertAccountRoleAuthority(AccountRoleAuthority accountRoleAuthority);

    public AccountRoleAuthority selectAccountRoleAuthority(int accountRoleAuthorityId);

    /**
     * Returns one record, not a set, for the given role and authority pair.
     */
    public AccountRoleAuthority selectAccountRoleAuthority(AccountRole accountRole, UiAuthority uiAuthority);

    public Set<AccountRoleAuthority> selectAccountRoleAuthorityList();

    public void updateAccountRoleAuthority(AccountRoleAuthority accountRoleAuthority);

    public void deleteAccountRoleAuthority(int accountRoleAuthorityId);

    public void deleteAccountRoleAuthority(AccountRoleAuthority accountRoleAuthority);
}
