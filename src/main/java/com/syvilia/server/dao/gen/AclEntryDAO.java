/*
 * Declares insert, lookup, list, update and delete operations for AclEntry records, keyed by long
 * ids; deletion takes either the id or the record.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.AclEntry;

import java.util.Set;

public interface AclEntryDAO {
    public AclEntry insertAclEntry(AclEntry aclEntry);

    public AclEntry selectAclEntry(long aclEntryId);

    public Set<AclEntry> selectAclEntryList();

    public void updateAclEntry(AclEntry aclEntry);

    public void deleteAclEntry(long aclEntryId);

    public void deleteAclEntry(AclEntry aclEntry);
}
