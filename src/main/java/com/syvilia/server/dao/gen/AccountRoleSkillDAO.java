/*
 * Declares persistence operations for AccountRoleSkill records, found by int id or by an
 * AccountRole and AccountSkill pair; deletion accepts either the id or the record.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.AccountRole;
import com.syvilia.server.domain.gen.AccountRoleSkill;
import com.syvilia.server.domain.gen.AccountSkill;

import java.util.Set;

public interface AccountRoleSkillDAO {
    public AccountRoleSkill insertAccountRoleSkill(AccountRoleSkill accountRoleSkill);

    public AccountRoleSkill selectAccountRoleSkill(int accountRoleSkillId);

    /**
     * Returns one record, not a set, for a role and skill pair.
     */
    public AccountRoleSkill selectAccountRoleSkill(AccountRole accountRole, AccountSkill accountSkill);

    public Set<AccountRoleSkill> selectAccountRoleSkillList();

    public void updateAccountRoleSkill(AccountRoleSkill accountRoleSkill);

    public void deleteAccountRoleSkill(int accountRoleSkillId);

    public void deleteAccountRoleSkill(AccountRoleSkill accountRoleSkill);
}
