/*
 * Basic storage operations for GeoCoordinate records, whose ids are long: fetch, insert, update,
 * delete by object or id, and list all.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.GeoCoordinate;

import java.util.Set;

public interface GeoCoordinateDAO {


      public GeoCoordinate selectGeoCoordinate( long id );

      public GeoCoordinate insertGeoCoordinate( GeoCoordinate geoCoordinate );

      public void updateGeoCoordinate( GeoCoordinate geoCoordinate );

      public void deleteGeoCoordinate( GeoCoordinate geoCoordinate );
      public void deleteGeoCoordinate( long id );

      public Set<GeoCoordinate> selectGeoCoordinateList();

}
