/*
 * Declares persistence operations for AclObjectIdentity records keyed by long ids, with an extra
 * lookup by class id and instance id.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.AclObjectIdentity;

import java.util.Set;

public interface AclObjectIdentityDAO {
    public AclObjectIdentity insertAclObjectIdentity(AclObjectIdentity aclObjectIdentity);

    public AclObjectIdentity selectAclObjectIdentity(long aclObjectIdentityId);

    /**
     * Both arguments are raw long ids rather than domain objects, unlike the pair lookups in the
     * account DAOs.
     */
    public AclObjectIdentity selectAclObjectIdentity(long aclClassId, long instanceId);

    public Set<AclObjectIdentity> selectAclObjectIdentityList();

    public void updateAclObjectIdentity(AclObjectIdentity aclObjectIdentity);

    public void deleteAclObjectIdentity(long aclObjectIdentityId);

    public void deleteAclObjectIdentity(AclObjectIdentity aclObjectIdentity);
}
