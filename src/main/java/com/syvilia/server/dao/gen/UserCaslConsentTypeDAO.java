/*
 * Declares storage for UserCaslConsentType values and their UserCaslConsentTypeText rows per
 * LanguageCulture. It offers lookup, insert, update, delete by object or id, and a Set listing for
 * both the types and the texts of one type.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UserCaslConsentType;
import com.syvilia.server.domain.gen.UserCaslConsentTypeText;

import java.util.Set;

public interface UserCaslConsentTypeDAO {
	
	/**
	 * The enum-string lookup overloads selectUserCaslConsentType, so it differs from the id lookup
	 * only in taking a String rather than an int.
	 */
	public UserCaslConsentType selectUserCaslConsentType(String enumValue);
	public UserCaslConsentType selectUserCaslConsentType(int id);
	public UserCaslConsentType insertUserCaslConsentType(UserCaslConsentType uiScreen);
	public void updateUserCaslConsentType(UserCaslConsentType uiScreen);
	public void deleteUserCaslConsentType(UserCaslConsentType uiScreen);
	public void deleteUserCaslConsentType(int uiScreenId);
	
	public Set<UserCaslConsentType> selectUserCaslConsentTypeList();
	
	/**
	 * A text is found by owning type plus LanguageCulture, by int id, or by LanguageCulture plus a
	 * string.
	 */
	public UserCaslConsentTypeText selectUserCaslConsentTypeText(UserCaslConsentType uiScreen, LanguageCulture languageCulture);
	public UserCaslConsentTypeText selectUserCaslConsentTypeText(int id);
	public UserCaslConsentTypeText selectUserCaslConsentTypeText(LanguageCulture languageCulture, String uiScreenStr);
	public UserCaslConsentTypeText insertUserCaslConsentTypeText(UserCaslConsentType uiScreen, UserCaslConsentTypeText uiScreenText);
	public void updateUserCaslConsentTypeText(UserCaslConsentType uiScreen, UserCaslConsentTypeText uiScreenText);
	public void deleteUserCaslConsentTypeText(UserCaslConsentTypeText text);
	public void deleteUserCaslConsentTypeText(int id);
	public Set<UserCaslConsentTypeText> selectUserCaslConsentTypeTextList(UserCaslConsentType uiScreen);
	
}
