/*
 * Declares persistence for UiFeatureCollectionItem records, found by int id, by a collection and
 * feature pair, or by feature alone, with listing, insert, update and delete.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.UiFeature;
import com.syvilia.server.domain.gen.UiFeatureCollection;
import com.syvilia.server.domain.gen.UiFeatureCollectionItem;

import java.util.Set;

public interface UiFeatureCollectionItemDAO {
  public abstract UiFeatureCollectionItem selectUiFeatureCollectionItem(int id);
  public abstract UiFeatureCollectionItem selectUiFeatureCollectionItem(UiFeatureCollection uiFeatureCollection, UiFeature uiFeature);
  /**
   * Returns one item for a feature, so this lookup gives no way to see a feature listed in more
   * than one collection.
   */
  public abstract UiFeatureCollectionItem selectUiFeatureCollectionItem(UiFeature uiFeature);
  public abstract Set<UiFeatureCollectionItem> selectUiFeatureCollectionItemList();
  public abstract UiFeatureCollectionItem insertUiFeatureCollectionItem(UiFeatureCollectionItem uiFeatureCollectionItem);
  public abstract void updateUiFeatureCollectionItem(UiFeatureCollectionItem uiFeatureCollectionItem);
  public abstract void deleteUiFeatureCollectionItem(UiFeatureCollectionItem uiFeatureCollectionItem);
  public abstract void deleteUiFeatureCollectionItem(int id);
}
