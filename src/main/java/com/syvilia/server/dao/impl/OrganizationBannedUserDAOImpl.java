/*
 * Inherits all behaviour from the generated OrganizationBannedUserDAOImpl, adding nothing.
 */
package com.syvilia.server.dao.impl;

public class OrganizationBannedUserDAOImpl extends com.syvilia.server.dao.gen.impl.OrganizationBannedUserDAOImpl
{

}
