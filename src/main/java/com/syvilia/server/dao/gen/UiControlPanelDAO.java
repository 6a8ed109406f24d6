/*
 * Declares persistence for UiControlPanel records and their per-language UiControlPanelText
 * entries. Panels are found by int id or by code, listed, inserted, updated and deleted. Texts are
 * found by id, by panel and LanguageCulture, or by LanguageCulture and code, and listed per panel.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiControlPanel;
import com.syvilia.server.domain.gen.UiControlPanelText;

import java.util.Set;

public interface UiControlPanelDAO {
  public abstract UiControlPanel selectUiControlPanel(int id);
  public abstract UiControlPanel selectUiControlPanelByUiControlPanelEnum(String code);
  public abstract Set<UiControlPanel> selectUiControlPanelList();
  public abstract UiControlPanel insertUiControlPanel(UiControlPanel uiControlPanel);
  public abstract void updateUiControlPanel(UiControlPanel uiControlPanel);
  public abstract void deleteUiControlPanel(UiControlPanel uiControlPanel);
  public abstract void deleteUiControlPanel(int id);

  public abstract UiControlPanelText selectUiControlPanelText(int id);
  public abstract UiControlPanelText selectUiControlPanelText(UiControlPanel uiControlPanel, LanguageCulture languageCulture);
  /**
   * The argument order here is culture first, then code; the panel-based lookup above puts the
   * panel first.
   */
  public abstract UiControlPanelText selectUiControlPanelText(LanguageCulture languageCulture, String code);
  public abstract Set<UiControlPanelText> selectUiControlPanelTextList(UiControlPanel uiControlPanel);
  /**
   * The owning panel travels with the text on insert and update; delete needs only the text or its
   * id.
   */
  public abstract UiControlPanelText insertUiControlPanelText(UiControlPanel uiControlPanel, UiControlPanelText uiControlPanelText);
  public abstract void updateUiControlPanelText(UiControlPanel uiControlPanel, UiControlPanelText uiControlPanelText);
  public abstract void deleteUiControlPanelText(UiControlPanelText uiControlPanelText);
  public abstract void deleteUiControlPanelText(int id);
}
