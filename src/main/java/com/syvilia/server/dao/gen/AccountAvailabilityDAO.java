/*
 * Declares create, read, list, update and delete operations for AccountAvailability records keyed
 * by an int id; delete comes in two overloads, one taking the id and one taking the object.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.AccountAvailability;

import java.util.Set;

public interface AccountAvailabilityDAO {
    public AccountAvailability insertAccountAvailability(AccountAvailability accountAvailability);

    public AccountAvailability selectAccountAvailability(int accountAvailabilityId);

    public Set<AccountAvailability> selectAccountAvailabilityList();

    public void updateAccountAvailability(AccountAvailability accountAvailability);

    public void deleteAccountAvailability(int accountAvailabilityId);

    public void deleteAccountAvailability(AccountAvailability accountAvailability);
}
