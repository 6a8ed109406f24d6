/*
 * Declares storage operations for UiScreen records and their UiScreenText entries per
 * LanguageCulture. A screen can be found by enum string, by int id, or by UiType and UiFeature,
 * with or without a parent screen. Inserting or updating a text takes the owning UiScreen
 * alongside the text.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiFeature;
import com.syvilia.server.domain.gen.UiScreen;
import com.syvilia.server.domain.gen.UiScreenText;
import com.syvilia.server.domain.gen.UiType;

import java.util.Set;

public interface UiScreenDAO {
	
	public UiScreen selectUiScreenByUiScreenEnum(String enumValue);
	public UiScreen selectUiScreen(UiType typeOfUi, UiFeature uiFeature);
	public UiScreen selectUiScreen(int id);
	public UiScreen insertUiScreen(UiScreen uiScreen);
	public void updateUiScreen(UiScreen uiScreen);
	public void deleteUiScreen(UiScreen uiScreen);
	public void deleteUiScreen(int uiScreenId);
	
	/**
	 * Uses the same UiType and UiFeature key as the two-argument lookup, with a parent UiScreen
	 * added to the criteria.
	 */
	public UiScreen selectUiScreen(
			UiScreen parentUiScreen,
			UiType typeOfUi, UiFeature uiFeature);
	
	public Set<UiScreen> selectUiScreenList();
	
	public UiScreenText selectUiScreenText(UiScreen uiScreen, LanguageCulture languageCulture);
	public UiScreenText selectUiScreenText(int id);
	/**
	 * Finds a text by LanguageCulture and a string instead of by the owning UiScreen object.
	 */
	public UiScreenText selectUiScreenText(LanguageCulture languageCulture, String uiScreenStr);
	public UiScreenText insertUiScreenText(UiScreen uiScreen, UiScreenText uiScreenText);
	public void updateUiScreenText(UiScreen uiScreen, UiScreenText uiScreenText);
	public void deleteUiScreenText(UiScreenText text);
	public void deleteUiScreenText(int id);
	public Set<UiScreenText> selectUiScreenTextList(UiScreen uiScreen);
	
}
