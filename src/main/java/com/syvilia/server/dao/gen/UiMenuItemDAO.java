/*
 * Declares persistence for UiMenuItem records and their per-language UiMenuItemText entries. Items
 * are found by int id or code, and texts by id, by item and LanguageCulture, or by LanguageCulture
 * and code. Texts are also listed per item.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiMenuItem;
import com.syvilia.server.domain.gen.UiMenuItemText;

import java.util.Set;

public interface UiMenuItemDAO {
  public abstract UiMenuItem selectUiMenuItem(int id);
  public abstract UiMenuItem selectUiMenuItemByUiMenuItemEnum(String code);
  /**
   * Takes no menu argument; the result is a Set, so order is not part of the contract.
   */
  public abstract Set<UiMenuItem> selectUiMenuItemList();
  public abstract UiMenuItem insertUiMenuItem(UiMenuItem uiMenuItem);
  public abstract void updateUiMenuItem(UiMenuItem uiMenuItem);
  public abstract void deleteUiMenuItem(UiMenuItem uiMenuItem);
  public abstract void deleteUiMenuItem(int id);

  public abstract UiMenuItemText selectUiMenuItemText(int id);
  public abstract UiMenuItemText selectUiMenuItemText(UiMenuItem uiMenuItem, LanguageCulture languageCulture);
  public abstract UiMenuItemText selectUiMenuItemText(LanguageCulture languageCulture, String code);
  public abstract Set<UiMenuItemText> selectUiMenuItemTextList(UiMenuItem uiMenuItem);
  /**
   * The owning item is passed with the text on insert and update; delete needs only the text or
   * its id.
   */
  public abstract UiMenuItemText insertUiMenuItemText(UiMenuItem uiMenuItem, UiMenuItemText uiMenuItemText);
  public abstract void updateUiMenuItemText(UiMenuItem uiMenuItem, UiMenuItemText uiMenuItemText);
  public abstract void deleteUiMenuItemText(UiMenuItemText uiMenuItemText);
  public abstract void deleteUiMenuItemText(int id);
}
