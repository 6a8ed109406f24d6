/*
 * Declares persistence for UiAccessLogEntryType records and their per-language
 * UiAccessLogEntryTypeText entries. Types are found by int id or code. Texts are found by id, by
 * type and LanguageCulture, or by LanguageCulture and display text. Text insert and update take
 * the owning type alongside the text.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiAccessLogEntryType;
import com.syvilia.server.domain.gen.UiAccessLogEntryTypeText;

import java.util.Set;

public interface UiAccessLogEntryTypeDAO {
  public abstract UiAccessLogEntryType selectUiAccessLogEntryType(int id);
  public abstract UiAccessLogEntryType selectUiAccessLogEntryType(String code);
  public abstract Set<UiAccessLogEntryType> selectUiAccessLogEntryTypeList();
  public abstract UiAccessLogEntryType insertUiAccessLogEntryType(UiAccessLogEntryType uiAccessLogEntryType);
  public abstract void updateUiAccessLogEntryType(UiAccessLogEntryType uiAccessLogEntryType);
  public abstract void deleteUiAccessLogEntryType(UiAccessLogEntryType uiAccessLogEntryType);
  public abstract void deleteUiAccessLogEntryType(int id);

  public abstract UiAccessLogEntryTypeText selectUiAccessLogEntryTypeText(int id);
  public abstract UiAccessLogEntryTypeText selectUiAccessLogEntryTypeText(UiAccessLogEntryType uiAccessLogEntryType, LanguageCulture languageCulture);
  /**
   * Looks a text up by the display text in one culture rather than by its owning type.
   */
  public abstract UiAccessLogEntryTypeText selectUiAccessLogEntryTypeText(LanguageCulture languageCulture, String displayText);
  /**
   * Lists only the texts of the given type, unlike the type list, which takes no argument.
   */
  public abstract Set<UiAccessLogEntryTypeText> selectUiAccessLogEntryTypeTextList(UiAccessLogEntryType uiAccessLogEntryType);
  public abstract UiAccessLogEntryTypeText insertUiAccessLogEntryTypeText(UiAccessLogEntryType uiAccessLogEntryType, UiAccessLogEntryTypeText uiAccessLogEntryTypeText);
  public abstract void updateUiAccessLogEntryTypeText(UiAccessLogEntryType uiAccessLogEntryType, UiAccessLogEntryTypeText uiAccessLogEntryTypeText);
  public abstract void deleteUiAccessLogEntryTypeText(UiAccessLogEntryTypeText uiAccessLogEntryTypeText);
  public abstract void deleteUiAccessLogEntryTypeText(int id);
}
