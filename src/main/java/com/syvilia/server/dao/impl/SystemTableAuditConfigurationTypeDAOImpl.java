package com.syvilia.server.dao.impl;

/**
 * Extensions for SystemTableAuditConfigurationType data access methods.
 */
public class SystemTableAuditConfigurationTypeDAOImpl extends com.syvilia.server.dao.gen.impl.SystemTableAuditConfigurationTypeDAOImpl 
{
	// No extensions in use.
}
