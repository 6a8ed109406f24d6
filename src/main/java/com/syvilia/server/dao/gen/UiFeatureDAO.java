/*
 * Declares persistence for UiFeature records and their per-language UiFeatureText entries.
 * Features are found by int id or code, and texts by id, by feature and LanguageCulture, or by
 * LanguageCulture and code. Texts are listed per feature and have insert, update and delete.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiFeature;
import com.syvilia.server.domain.gen.UiFeatureText;

import java.util.Set;

public interface UiFeatureDAO {
  public abstract UiFeature selectUiFeature(int id);
  public abstract UiFeature selectUiFeatureByUiFeatureEnum(String code);
  public abstract Set<UiFeature> selectUiFeatureList();
  public abstract UiFeature insertUiFeature(UiFeature uiFeature);
  public abstract void updateUiFeature(UiFeature uiFeature);
  public abstract void deleteUiFeature(UiFeature uiFeature);
  public abstract void deleteUiFeature(int id);

  public abstract UiFeatureText selectUiFeatureText(int id);
  public abstract UiFeatureText selectUiFeatureText(UiFeature uiFeature, LanguageCulture languageCulture);
  public abstract UiFeatureText selectUiFeatureText(LanguageCulture languageCulture, String code);
  /**
   * Lists the texts of one feature, whereas the feature list takes no argument.
   */
  public abstract Set<UiFeatureText> selectUiFeatureTextList(UiFeature uiFeature);
  /**
   * The owning feature is passed with the text on insert and update.
   */
  public abstract UiFeatureText insertUiFeatureText(UiFeature uiFeature, UiFeatureText uiFeatureText);
  public abstract void updateUiFeatureText(UiFeature uiFeature, UiFeatureText uiFeatureText);
  public abstract void deleteUiFeatureText(UiFeatureText uiFeatureText);
  public abstract void deleteUiFeatureText(int id);
}
