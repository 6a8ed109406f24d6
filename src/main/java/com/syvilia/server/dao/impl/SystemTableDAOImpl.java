package com.syvilia.server.dao.impl;

/**
 * Extensions for SystemTable data access methods.
 */
public class SystemTableDAOImpl extends com.syvilia.server.dao.gen.impl.SystemTableDAOImpl 
{
}
