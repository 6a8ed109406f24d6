/*
 * Persistence contract for LocalizedContentByPlatform records, found by int id or by a
 * LocalizedContentPlatformType with a name, plus insert, update, delete and list.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LocalizedContentByPlatform;
import com.syvilia.server.domain.gen.LocalizedContentPlatformType;

import java.util.Set;

public interface LocalizedContentByPlatformDAO {


      public LocalizedContentByPlatform selectLocalizedContentByPlatform( int id );

      /**
       * The lookup needs both the LocalizedContentPlatformType and the name string, platform type
       * first.
       */
      public LocalizedContentByPlatform selectLocalizedContentByPlatform( LocalizedContentPlatformType LocalizedContentPlatformTypeTypeId, String name );

      public LocalizedContentByPlatform insertLocalizedContentByPlatform( LocalizedContentByPlatform localizedContentByPlatform );

      public void updateLocalizedContentByPlatform( LocalizedContentByPlatform localizedContentByPlatform );

      public void deleteLocalizedContentByPlatform( LocalizedContentByPlatform localizedContentByPlatform );
      public void deleteLocalizedContentByPlatform( int id );

      public Set<LocalizedContentByPlatform> selectLocalizedContentByPlatformList();

}
