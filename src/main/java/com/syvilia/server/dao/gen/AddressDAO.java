/*
 * Declares insert, lookup, list, update and delete operations for Address records, keyed by long
 * ids; deletion takes the id or the record.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Address;

import java.util.Set;

public interface AddressDAO {
    public Address insertAddress(Address address);

    public Address selectAddress(long addressId);

    public Set<Address> selectAddressList();

    public void updateAddress(Address address);

    public void deleteAddress(long addressId);

    public void deleteAddress(Address address);
}
