/*
 * Persistence contract for LanguageCulture records and their LanguageCultureText entries. A
 * culture is found by int id or by its languageCultureEnum string. A text is found by id, by
 * culture and name, or by two LanguageCulture arguments, the second passed as textLanguageCulture.
 * Text inserts, updates and listings take the owning culture.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.LanguageCultureText;

import java.util.Set;

public interface LanguageCultureDAO {


      public LanguageCulture selectLanguageCulture( int id );

      public LanguageCulture selectLanguageCultureByLanguageCultureEnum( String languageCultureEnum );

      public LanguageCultureText selectLanguageCultureText( int id );

      public LanguageCultureText selectLanguageCultureText( LanguageCulture languageCulture, String name );

      /**
       * Both parameters share a type, so the compiler cannot catch them swapped; keep
       * languageCulture first and textLanguageCulture second.
       */
      public LanguageCultureText selectLanguageCultureText( LanguageCulture languageCulture, LanguageCulture textLanguageCulture );

      public LanguageCulture insertLanguageCulture( LanguageCulture languageCulture );

      public void updateLanguageCulture( LanguageCulture languageCulture );

      public void deleteLanguageCulture( LanguageCulture languageCulture );
      public void deleteLanguageCulture( int id );

      public Set<LanguageCulture> selectLanguageCultureList();

      public LanguageCultureText insertLanguageCultureText( LanguageCulture languageCulture, LanguageCultureText languageCultureText );

      public void updateLanguageCultureText( LanguageCulture languageCulture, LanguageCultureText languageCultureText );

      public void deleteLanguageCultureText( LanguageCultureText languageCultureText );
      public void deleteLanguageCultureText( int id );

      public Set<LanguageCultureText> selectLanguageCultureTextList( LanguageCulture languageCulture );

}
