/*
 * Adds no members; all behaviour is inherited from the gen.impl GeoCoordinateDAOImpl base class.
 */
package com.syvilia.server.dao.impl;

public class GeoCoordinateDAOImpl extends com.syvilia.server.dao.gen.impl.GeoCoordinateDAOImpl {

}
