/*
 * Declares persistence for UiAuthority records and their per-language UiAuthorityText entries.
 * Authorities have only an int id lookup besides listing. Texts are found by id or by authority
 * and LanguageCulture, and are inserted or updated with the owning authority passed in.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiAuthority;
import com.syvilia.server.domain.gen.UiAuthorityText;

import java.util.Set;

public interface UiAuthorityDAO {
  public abstract UiAuthority selectUiAuthority(int id);
  public abstract Set<UiAuthority> selectUiAuthorityList();
  public abstract UiAuthority insertUiAuthority(UiAuthority uiAuthority);
  public abstract void updateUiAuthority(UiAuthority uiAuthority);
  public abstract void deleteUiAuthority(UiAuthority uiAuthority);
  public abstract void deleteUiAuthority(int id);

  public abstract UiAuthorityText selectUiAuthorityText(int id);
  public abstract UiAuthorityText selectUiAuthorityText(UiAuthority uiAuthority, LanguageCulture languageCulture);
  /**
   * Scoped to one authority; returns a Set, so order is not part of the contract.
   */
  public abstract Set<UiAuthorityText> selectUiAuthorityTextList(UiAuthority uiAuthority);
  public abstract UiAuthorityText insertUiAuthorityText(UiAuthority uiAuthority, UiAuthorityText uiAuthorityText);
  public abstract void updateUiAuthorityText(UiAuthority uiAuthority, UiAuthorityText uiAuthorityText);
  public abstract void deleteUiAuthorityText(UiAuthorityText uiAuthorityText);
  public abstract void deleteUiAuthorityText(int id);
}
