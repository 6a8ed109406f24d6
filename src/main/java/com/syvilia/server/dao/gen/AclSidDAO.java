/*
 * Declares insert, lookup, list, update and delete operations for AclSid records, keyed by long
 * ids.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.AclSid;

import java.util.Set;

public interface AclSidDAO {
    public AclSid insertAclSid(AclSid aclSid);

    public AclSid selectAclSid(long aclSidId);

    public Set<AclSid> selectAclSidList();

    public void updateAclSid(AclSid aclSid);

    public void deleteAclSid(long aclSidId);

    public void deleteAclSid(AclSid aclSid);
}
