/*
 * Declares persistence operations for AccountVenueFamily records, reachable by int id or by an
 * AccountVenue and AccountFamily pair, with a full list, an update and two delete overloads.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.AccountFamily;
import com.syvilia.server.domain.gen.AccountVenue;
import com.syvilia.server.domain.gen.AccountVenueFamily;

import java.util.Set;

public interface AccountVenueFamilyDAO {
    public AccountVenueFamily insertAccountVenueFamily(AccountVenueFamily accountVenueFamily);

    public AccountVenueFamily selectAccountVenueFamily(int accountVenueFamilyId);

    /**
     * Returns a single record, not a set, for the venue and family given.
     */
    public AccountVenueFamily selectAccountVenueFamily(AccountVenue accountVenue, AccountFamily accountFamily);

    public Set<AccountVenueFamily> selectAccountVenueFamilyList();

    public void updateAccountVenueFamily(AccountVenueFamily accountVenueFamily);

    public void deleteAccountVenueFamily(int accountVenueFamilyId);

    public void deleteAccountVenueFamily(AccountVenueFamily accountVenueFamily);
}
