/*
 * Inherits all behaviour unchanged from the generated EventUserAccountRentalItem DAO.
 */
package com.syvilia.server.dao.impl;

public class EventUserAccountRentalItemDAOImpl extends com.syvilia.server.dao.gen.impl.EventUserAccountRentalItemDAOImpl
{

}
