/*
 * Adds no members; every behavior comes from the extended same-named class.
 */
package com.syvilia.server.dao.impl;

public class EventRentalItemDAOImpl extends com.syvilia.server.dao.gen.impl.EventRentalItemDAOImpl {

}
