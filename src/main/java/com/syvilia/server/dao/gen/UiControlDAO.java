/*
 * Declares persistence for UiControl records and their per-language UiControlText entries.
 * Controls are found by int id or by the code passed to selectUiControlByUiControlEnum. Texts are
 * found by id, by control and LanguageCulture, or by LanguageCulture and code.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiControl;
import com.syvilia.server.domain.gen.UiControlText;

import java.util.Set;

public interface UiControlDAO {
  public abstract UiControl selectUiControl(int id);
  public abstract UiControl selectUiControlByUiControlEnum(String code);
  public abstract Set<UiControl> selectUiControlList();
  public abstract UiControl insertUiControl(UiControl uiControl);
  public abstract void updateUiControl(UiControl uiControl);
  public abstract void deleteUiControl(UiControl uiControl);
  public abstract void deleteUiControl(int id);

  public abstract UiControlText selectUiControlText(int id);
  public abstract UiControlText selectUiControlText(UiControl uiControl, LanguageCulture languageCulture);
  /**
   * Finds a text by culture and code without needing the UiControl object first.
   */
  public abstract UiControlText selectUiControlText(LanguageCulture languageCulture, String code);
  public abstract Set<UiControlText> selectUiControlTextList(UiControl uiControl);
  /**
   * Insert and update take the owning control with the text; delete takes only the text or its id.
   */
  public abstract UiControlText insertUiControlText(UiControl uiControl, UiControlText uiControlText);
  public abstract void updateUiControlText(UiControl uiControl, UiControlText uiControlText);
  public abstract void deleteUiControlText(UiControlText uiControlText);
  public abstract void deleteUiControlText(int id);
}
