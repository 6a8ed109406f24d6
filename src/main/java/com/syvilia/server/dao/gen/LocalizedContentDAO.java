/*
 * Declares the storage operations for LocalizedContent records and the LocalizedContentText
 * entries attached to them, which can be found per LanguageCulture. Content is handled on its own.
 * Inserting, updating, listing or looking up a text by language takes the owning LocalizedContent
 * as parent, so a caller needs that parent first.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.LocalizedContent;
import com.syvilia.server.domain.gen.LocalizedContentPlatformType;
import com.syvilia.server.domain.gen.LocalizedContentText;

import java.util.Set;

public interface LocalizedContentDAO {
	
	void deleteLocalizedContent ( int id );
	void deleteLocalizedContent ( LocalizedContent 	o );
	
	void deleteLocalizedContentText ( int id );
	void deleteLocalizedContentText ( LocalizedContentText o );
	
	LocalizedContent insertLocalizedContent ( LocalizedContent 	 	o );
	/**
	 * The parent is passed alongside the text, which ties the new text to that content.
	 */
	LocalizedContentText insertLocalizedContentText ( LocalizedContent parent, LocalizedContentText o );
	
	LocalizedContent selectLocalizedContent ( int id );
	/**
	 * Looks up content by the pair of a platform type and a name rather than by id.
	 */
	LocalizedContent selectLocalizedContent ( LocalizedContentPlatformType localizedContentPlatformType, String name );
	
	LocalizedContent selectLocalizedContentByLocalizedContentEnum(String localizedContentEnum);
	
	Set<LocalizedContent> selectLocalizedContentList();
	
	LocalizedContentText selectLocalizedContentText ( int id );
	LocalizedContentText selectLocalizedContentText ( LocalizedContent parent, LanguageCulture languageCulture );
	
	Set<LocalizedContentText> selectLocalizedContentTextList ( LocalizedContent parent );
	
	
	void updateLocalizedContent ( LocalizedContent 	o );
	void updateLocalizedContentText ( LocalizedContent parent, LocalizedContentText o );
	
}
