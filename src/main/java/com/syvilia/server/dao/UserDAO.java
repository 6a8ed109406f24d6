/*
 * Declares lookups of a user account's authorizations, skills, contacts, profile details, roles
 * and venues. The two role-scoped lookups take a role id along with the account and declare
 * InitLiveMissingResourceException, so callers must handle it. The other lookups declare no
 * checked exception.
 */
package com.syvilia.server.dao;

import com.syvilia.server.domain.gen.AccountRole;
import com.syvilia.server.domain.gen.AccountSkill;
import com.syvilia.server.domain.gen.AccountVenue;
import com.syvilia.server.domain.gen.UiAuthority;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserContact;
import com.syvilia.server.domain.wrapper.UserProfileWrapper;
import com.syvilia.server.exceptions.InitLiveMissingResourceException;

import java.util.Set;

public interface UserDAO {
    public Set<UiAuthority> getAuthorizationsForRole(UserAccount userAccount, Long roleId) throws InitLiveMissingResourceException;

    public Set<AccountSkill> getSkillsForRole(UserAccount userAccount, Long roleId) throws InitLiveMissingResourceException;

    public Set<UserContact> getUserContacts(UserAccount userAccount);

    public UserProfileWrapper getUserDetails(UserAccount userAccount);

    public Set<AccountRole> getUserRoles(UserAccount userAccount);

    public Set<AccountVenue> getUserVenues(UserAccount userAccount);


}
