/*
 * Declares storage for UserSessionClosureType values and their UserSessionClosureTypeText rows per
 * LanguageCulture. It covers lookup, insert, update, delete by object or id, and Set listings of
 * all types and of one type's texts.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UserSessionClosureType;
import com.syvilia.server.domain.gen.UserSessionClosureTypeText;

import java.util.Set;

public interface UserSessionClosureTypeDAO {
	
	/**
	 * The enum-string lookup overloads selectUserSessionClosureType, so it is told apart from the
	 * id lookup only by taking a String instead of an int.
	 */
	public UserSessionClosureType selectUserSessionClosureType(String enumValue);
	public UserSessionClosureType selectUserSessionClosureType(int id);
	public UserSessionClosureType insertUserSessionClosureType(UserSessionClosureType uiScreen);
	public void updateUserSessionClosureType(UserSessionClosureType uiScreen);
	public void deleteUserSessionClosureType(UserSessionClosureType uiScreen);
	public void deleteUserSessionClosureType(int uiScreenId);
	
	public Set<UserSessionClosureType> selectUserSessionClosureTypeList();
	
	/**
	 * A text is found by owning type plus LanguageCulture, by int id, or by LanguageCulture plus a
	 * string.
	 */
	public UserSessionClosureTypeText selectUserSessionClosureTypeText(UserSessionClosureType uiScreen, LanguageCulture languageCulture);
	public UserSessionClosureTypeText selectUserSessionClosureTypeText(int id);
	public UserSessionClosureTypeText selectUserSessionClosureTypeText(LanguageCulture languageCulture, String uiScreenStr);
	public UserSessionClosureTypeText insertUserSessionClosureTypeText(UserSessionClosureType uiScreen, UserSessionClosureTypeText uiScreenText);
	public void updateUserSessionClosureTypeText(UserSessionClosureType uiScreen, UserSessionClosureTypeText uiScreenText);
	public void deleteUserSessionClosureTypeText(UserSessionClosureTypeText text);
	public void deleteUserSessionClosureTypeText(int id);
	public Set<UserSessionClosureTypeText> selectUserSessionClosureTypeTextList(UserSessionClosureType uiScreen);
	
}
