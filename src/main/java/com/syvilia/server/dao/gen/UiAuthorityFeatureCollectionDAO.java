/*
 * Declares persistence for UiAuthorityFeatureCollection records, found by int id or by a
 * UiAuthority and UiFeatureCollection pair, with listing, insert, update and delete.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.UiAuthority;
import com.syvilia.server.domain.gen.UiAuthorityFeatureCollection;
import com.syvilia.server.domain.gen.UiFeatureCollection;

import java.util.Set;

public interface UiAuthorityFeatureCollectionDAO {
  public abstract UiAuthorityFeatureCollection selectUiAuthorityFeatureCollection(int id);
  /**
   * The pair lookup returns one record, so through it an authority and feature collection identify
   * at most one link.
   */
  public abstract UiAuthorityFeatureCollection selectUiAuthorityFeatureCollection(UiAuthority uiAuthority, UiFeatureCollection uiFeatureCollection);
  public abstract Set<UiAuthorityFeatureCollection> selectUiAuthorityFeatureCollectionList();
  public abstract UiAuthorityFeatureCollection insertUiAuthorityFeatureCollection(UiAuthorityFeatureCollection uiAuthorityFeatureCollection);
  public abstract void updateUiAuthorityFeatureCollection(UiAuthorityFeatureCollection uiAuthorityFeatureCollection);
  public abstract void deleteUiAuthorityFeatureCollection(UiAuthorityFeatureCollection uiAuthorityFeatureCollection);
  public abstract void deleteUiAuthorityFeatureCollection(int id);
}
