/*
 * Declares persistence operations for AccountSkillFamily records, reachable by int id or by an
 * AccountSkill and AccountFamily pair, with a full list, an update and two delete overloads.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.AccountFamily;
import com.syvilia.server.domain.gen.AccountSkill;
import com.syvilia.server.domain.gen.AccountSkillFamily;

import java.util.Set;

public interface AccountSkillFamilyDAO {
    public AccountSkillFamily insertAccountSkillFamily(AccountSkillFamily accountSkillFamily);

    public AccountSkillFamily selectAccountSkillFamily(int accountSkillFamilyId);

    /**
     * Returns a single record, not a set, for the skill and family given.
     */
    public AccountSkillFamily selectAccountSkillFamily(AccountSkill accountSkill, AccountFamily accountFamily);

    public Set<AccountSkillFamily> selectAccountSkillFamilyList();

    public void updateAccountSkillFamily(AccountSkillFamily accountSkillFamily);

    public void deleteAccountSkillFamily(int accountSkillFamilyId);

    public void deleteAccountSkillFamily(AccountSkillFamily accountSkillFamily);
}
