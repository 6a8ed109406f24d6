package com.syvilia.server.dao.impl;

/**
 * Extensions for SystemVersion data access methods.
 */
public class SystemVersionDAOImpl extends com.syvilia.server.dao.gen.impl.SystemVersionDAOImpl 
{
}
