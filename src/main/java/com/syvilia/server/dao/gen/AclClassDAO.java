/*
 * Declares insert, lookup, list, update and delete operations for AclClass records, keyed by long
 * rather than int ids.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.AclClass;

import java.util.Set;

public interface AclClassDAO {
    public AclClass insertAclClass(AclClass aclClass);

    public AclClass selectAclClass(long aclClassId);

    public Set<AclClass> selectAclClassList();

    public void updateAclClass(AclClass aclClass);

    public void deleteAclClass(long aclClassId);

    public void deleteAclClass(AclClass aclClass);
}
