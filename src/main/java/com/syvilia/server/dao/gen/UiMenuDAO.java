/*
 * Declares persistence for UiMenu records and their per-language UiMenuText entries, in the same
 * shape as the other text-bearing interfaces here. Menus are found by int id or code, and texts by
 * id, by menu and LanguageCulture, or by LanguageCulture and code.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiMenu;
import com.syvilia.server.domain.gen.UiMenuText;

import java.util.Set;

public interface UiMenuDAO {
  public abstract UiMenu selectUiMenu(int id);
  public abstract UiMenu selectUiMenuByUiMenuEnum(String code);
  public abstract Set<UiMenu> selectUiMenuList();
  public abstract UiMenu insertUiMenu(UiMenu uiMenu);
  public abstract void updateUiMenu(UiMenu uiMenu);
  public abstract void deleteUiMenu(UiMenu uiMenu);
  public abstract void deleteUiMenu(int id);

  public abstract UiMenuText selectUiMenuText(int id);
  public abstract UiMenuText selectUiMenuText(UiMenu uiMenu, LanguageCulture languageCulture);
  /**
   * The culture-first parameter order tells this String lookup apart from the menu-first one above
   * by parameter types.
   */
  public abstract UiMenuText selectUiMenuText(LanguageCulture languageCulture, String code);
  public abstract Set<UiMenuText> selectUiMenuTextList(UiMenu uiMenu);
  public abstract UiMenuText insertUiMenuText(UiMenu uiMenu, UiMenuText uiMenuText);
  public abstract void updateUiMenuText(UiMenu uiMenu, UiMenuText uiMenuText);
  public abstract void deleteUiMenuText(UiMenuText uiMenuText);
  public abstract void deleteUiMenuText(int id);
}
