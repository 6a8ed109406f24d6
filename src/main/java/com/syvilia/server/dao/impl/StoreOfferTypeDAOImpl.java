/*
 * Adds no queries of its own; every operation is inherited from the generated DAO.
 */
package com.syvilia.server.dao.impl;

public class StoreOfferTypeDAOImpl extends com.syvilia.server.dao.gen.impl.StoreOfferTypeDAOImpl {
}
