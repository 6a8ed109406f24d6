/*
 * Declares storage for UserAccessLogEntryType values and their localized
 * UserAccessLogEntryTypeText rows. Each type can be looked up by enum string or int id, inserted
 * with the entity returned, updated, deleted by object or id, or listed as a Set.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UserAccessLogEntryType;
import com.syvilia.server.domain.gen.UserAccessLogEntryTypeText;

import java.util.Set;

public interface UserAccessLogEntryTypeDAO {
	
	public UserAccessLogEntryType selectUserAccessLogEntryTypeByUserAccessLogEntryTypeEnum(String enumValue);
	public UserAccessLogEntryType selectUserAccessLogEntryType(int id);
	public UserAccessLogEntryType insertUserAccessLogEntryType(UserAccessLogEntryType uiScreen);
	public void updateUserAccessLogEntryType(UserAccessLogEntryType uiScreen);
	public void deleteUserAccessLogEntryType(UserAccessLogEntryType uiScreen);
	public void deleteUserAccessLogEntryType(int uiScreenId);
	
	public Set<UserAccessLogEntryType> selectUserAccessLogEntryTypeList();
	
	/**
	 * Text lookups come in three forms: by owning entry type plus LanguageCulture, by text id, or
	 * by LanguageCulture plus a string.
	 */
	public UserAccessLogEntryTypeText selectUserAccessLogEntryTypeText(UserAccessLogEntryType uiScreen, LanguageCulture languageCulture);
	public UserAccessLogEntryTypeText selectUserAccessLogEntryTypeText(int id);
	public UserAccessLogEntryTypeText selectUserAccessLogEntryTypeText(LanguageCulture languageCulture, String uiScreenStr);
	/**
	 * Inserting or updating a text takes the owning entry type as its first argument and the text
	 * as its second.
	 */
	public UserAccessLogEntryTypeText insertUserAccessLogEntryTypeText(UserAccessLogEntryType uiScreen, UserAccessLogEntryTypeText uiScreenText);
	public void updateUserAccessLogEntryTypeText(UserAccessLogEntryType uiScreen, UserAccessLogEntryTypeText uiScreenText);
	public void deleteUserAccessLogEntryTypeText(UserAccessLogEntryTypeText text);
	public void deleteUserAccessLogEntryTypeText(int id);
	public Set<UserAccessLogEntryTypeText> selectUserAccessLogEntryTypeTextList(UserAccessLogEntryType uiScreen);
	
}
