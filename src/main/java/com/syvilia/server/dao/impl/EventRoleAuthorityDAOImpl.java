/*
 * Adds no members; every behavior comes from the extended same-named class.
 */
package com.syvilia.server.dao.impl;

public class EventRoleAuthorityDAOImpl extends com.syvilia.server.dao.gen.impl.EventRoleAuthorityDAOImpl {

}
