package com.syvilia.server.dao.impl;

/**
 * Extensions for SystemTableColumn data access methods.
 */
public class SystemTableColumnDAOImpl extends com.syvilia.server.dao.gen.impl.SystemTableColumnDAOImpl 
{
}
