package com.syvilia.server.dao.impl;

/**
 * Extensions for SystemTableAuditConfiguration data access methods.
 */
public class SystemTableAuditConfigurationDAOImpl extends com.syvilia.server.dao.gen.impl.SystemTableAuditConfigurationDAOImpl 
{
}
