/*
 * Declares storage for UserContactType values and their UserContactTypeText rows per
 * LanguageCulture. Types are looked up by enum string or int id and can be inserted, updated,
 * deleted by object or id, or listed as a Set.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UserContactType;
import com.syvilia.server.domain.gen.UserContactTypeText;

import java.util.Set;

public interface UserContactTypeDAO {
	
	public UserContactType selectUserContactTypeByUserContactTypeEnum(String enumValue);
	public UserContactType selectUserContactType(int id);
	public UserContactType insertUserContactType(UserContactType uiScreen);
	public void updateUserContactType(UserContactType uiScreen);
	public void deleteUserContactType(UserContactType uiScreen);
	public void deleteUserContactType(int uiScreenId);
	
	public Set<UserContactType> selectUserContactTypeList();
	
	/**
	 * A text is found by owning type and LanguageCulture, by id, or by LanguageCulture and a
	 * string. Inserting or updating a text also takes the owning type.
	 */
	public UserContactTypeText selectUserContactTypeText(UserContactType uiScreen, LanguageCulture languageCulture);
	public UserContactTypeText selectUserContactTypeText(int id);
	public UserContactTypeText selectUserContactTypeText(LanguageCulture languageCulture, String uiScreenStr);
	public UserContactTypeText insertUserContactTypeText(UserContactType uiScreen, UserContactTypeText uiScreenText);
	public void updateUserContactTypeText(UserContactType uiScreen, UserContactTypeText uiScreenText);
	public void deleteUserContactTypeText(UserContactTypeText text);
	public void deleteUserContactTypeText(int id);
	public Set<UserContactTypeText> selectUserContactTypeTextList(UserContactType uiScreen);
	
}
