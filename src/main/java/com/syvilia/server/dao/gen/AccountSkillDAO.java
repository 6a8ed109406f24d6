/*
 * Declares persistence operations for AccountSkill records and their AccountSkillText entries,
 * keyed by int ids. Text insert and update take the owning AccountSkill along with the text, and
 * texts are listed per skill. A text is found by skill and LanguageCulture, by Organization,
 * LanguageCulture and text string, or by its own id.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.AccountSkill;
import com.syvilia.server.domain.gen.AccountSkillText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;

import java.util.Set;

public interface AccountSkillDAO {
    public AccountSkill insertAccountSkill(AccountSkill accountSkill);

    public AccountSkill selectAccountSkill(int accountSkillId);

    public Set<AccountSkill> selectAccountSkillList();

    public void updateAccountSkill(AccountSkill accountSkill);

    public void deleteAccountSkill(int accountSkillId);

    public void deleteAccountSkill(AccountSkill accountSkill);

    public AccountSkillText insertAccountSkillText(AccountSkill accountSkill, AccountSkillText accountSkillText);

    public AccountSkillText selectAccountSkillText(AccountSkill accountSkill, LanguageCulture languageCulture);

    /**
     * Matches the text string within an organization and language rather than within one skill.
     */
    public AccountSkillText selectAccountSkillText(Organization organization, LanguageCulture languageCulture, String text);

    public AccountSkillText selectAccountSkillText(int accountSkillTextId);

    public Set<AccountSkillText> selectAccountSkillTextList(AccountSkill accountSkill);

    public void updateAccountSkillText(AccountSkill accountSkill, AccountSkillText accountSkillText);

    public void deleteAccountSkillText(int accountSkillTextId);

    public void deleteAccountSkillText(AccountSkillText accountSkillText);
}
