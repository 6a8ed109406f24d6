/*
 * Declares persistence for UiFeatureCollection records and their per-language
 * UiFeatureCollectionText entries. Collections are found by int id or by code, listed, inserted,
 * updated and deleted by record or id. Texts are found by id, by collection and LanguageCulture,
 * or by LanguageCulture and code. They are listed per collection and written with the owning
 * collection passed in.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiFeatureCollection;
import com.syvilia.server.domain.gen.UiFeatureCollectionText;

import java.util.Set;

public interface UiFeatureCollectionDAO {
  public abstract UiFeatureCollection selectUiFeatureCollection(int id);
  public abstract UiFeatureCollection selectUiFeatureCollectionByUiFeatureCollectionEnum(String code);
  public abstract Set<UiFeatureCollection> selectUiFeatureCollectionList();
  public abstract UiFeatureCollection insertUiFeatureCollection(UiFeatureCollection uiFeatureCollection);
  public abstract void updateUiFeatureCollection(UiFeatureCollection uiFeatureCollection);
  public abstract void deleteUiFeatureCollection(UiFeatureCollection uiFeatureCollection);
  public abstract void deleteUiFeatureCollection(int id);

  public abstract UiFeatureCollectionText selectUiFeatureCollectionText(int id);
  public abstract UiFeatureCollectionText selectUiFeatureCollectionText(UiFeatureCollection uiFeatureCollection, LanguageCulture languageCulture);
  /**
   * Resolves a text from a culture and code without first loading its collection.
   */
  public abstract UiFeatureCollectionText selectUiFeatureCollectionText(LanguageCulture languageCulture, String code);
  public abstract Set<UiFeatureCollectionText> selectUiFeatureCollectionTextList(UiFeatureCollection uiFeatureCollection);
  public abstract UiFeatureCollectionText insertUiFeatureCollectionText(UiFeatureCollection uiFeatureCollection, UiFeatureCollectionText uiFeatureCollectionText);
  public abstract void updateUiFeatureCollectionText(UiFeatureCollection uiFeatureCollection, UiFeatureCollectionText uiFeatureCollectionText);
  /**
   * Text deletes take only the text or its id, unlike insert and update, which also need the
   * collection.
   */
  public abstract void deleteUiFeatureCollectionText(UiFeatureCollectionText uiFeatureCollectionText);
  public abstract void deleteUiFeatureCollectionText(int id);
}
