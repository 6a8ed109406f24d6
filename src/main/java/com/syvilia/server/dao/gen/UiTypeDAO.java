/*
 * Declares storage operations for UiType records and their UiTypeText entries per LanguageCulture:
 * lookup by enum string or int id, insert, update, delete by object or id, and a Set of all rows.
 * Text rows are fetched by type and culture, by id, or by culture and a string.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiType;
import com.syvilia.server.domain.gen.UiTypeText;

import java.util.Set;

public interface UiTypeDAO {
	
	public UiType selectUiTypeByUiTypeEnum(String enumValue);
	public UiType selectUiType(int id);
	public UiType insertUiType(UiType uiType);
	public void updateUiType(UiType uiType);
	public void deleteUiType(UiType uiType);
	public void deleteUiType(int uiScreenId);
	
	public Set<UiType> selectUiTypeList();
	
	public UiTypeText selectUiTypeText(UiType uiType, LanguageCulture languageCulture);
	public UiTypeText selectUiTypeText(int id);
	public UiTypeText selectUiTypeText(LanguageCulture languageCulture, String uiScreenStr);
	/**
	 * Insert returns a UiTypeText, whereas update and delete return nothing.
	 */
	public UiTypeText insertUiTypeText(UiType uiType, UiTypeText uiScreenText);
	public void updateUiTypeText(UiType uiType, UiTypeText uiScreenText);
	public void deleteUiTypeText(UiTypeText text);
	public void deleteUiTypeText(int id);
	public Set<UiTypeText> selectUiTypeTextList(UiType uiType);
	
}
