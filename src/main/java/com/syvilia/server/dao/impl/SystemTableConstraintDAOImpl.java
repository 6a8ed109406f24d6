package com.syvilia.server.dao.impl;

/**
 * Extensions for SystemTableConstraint data access methods.
 */
public class SystemTableConstraintDAOImpl extends com.syvilia.server.dao.gen.impl.SystemTableConstraintDAOImpl 
{
}
