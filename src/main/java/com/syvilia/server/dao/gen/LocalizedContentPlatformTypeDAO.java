/*
 * Declares create, read, update and delete operations for LocalizedContentPlatformType records,
 * which can be fetched by int id or by name and listed as a Set. LocalizedContentDAO takes such a
 * type as half of its platform-and-name lookup key.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LocalizedContentPlatformType;

import java.util.Set;

public interface LocalizedContentPlatformTypeDAO {
	
	void deleteLocalizedContentPlatformType ( int id );
	void deleteLocalizedContentPlatformType ( LocalizedContentPlatformType o );
	
	LocalizedContentPlatformType insertLocalizedContentPlatformType ( LocalizedContentPlatformType o );
	
	LocalizedContentPlatformType selectLocalizedContentPlatformType ( int id );
	LocalizedContentPlatformType selectLocalizedContentPlatformType ( String name );
	
	Set<LocalizedContentPlatformType> selectLocalizedContentPlatformTypeList();
	
	void updateLocalizedContentPlatformType ( LocalizedContentPlatformType o );
	
}
