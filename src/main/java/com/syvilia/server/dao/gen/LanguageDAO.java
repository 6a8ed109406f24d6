/*
 * Storage contract for Language records and their LanguageText entries. A language is found by int
 * id or by an IsoAlpha2 or IsoAlpha3 code string. A text is found by id, by Language with
 * LanguageCulture, or by LanguageCulture with a name. Text inserts, updates and listings take the
 * owning Language.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Language;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.LanguageText;

import java.util.Set;

public interface LanguageDAO {


      public Language selectLanguage( int id );

      public Language selectLanguageByIsoAlpha2LanguageCode( String isoAlpha2LanguageCode );

      public Language selectLanguageByIsoAlpha3LanguageCode( String isoAlpha3LanguageCode );

      public LanguageText selectLanguageText( int id );

      public LanguageText selectLanguageText( Language language, LanguageCulture languageCulture );

      /**
       * Finds a text by culture and name without any Language argument.
       */
      public LanguageText selectLanguageText( LanguageCulture languageCulture, String name );

      public Language insertLanguage( Language language );

      public void updateLanguage( Language language );

      public void deleteLanguage( Language language );
      public void deleteLanguage( int id );

      public Set<Language> selectLanguageList();

      public Language selectLangugaeByIsoAlpha2LanguageCode( String isoAlpha2LanguageCode );

      public LanguageText insertLanguageText( Language language, LanguageText languageText );

      public void updateLanguageText( Language language, LanguageText languageText );

      public void deleteLanguageText( LanguageText languageText );
      public void deleteLanguageText( int id );

      /**
       * Lists only the texts of the given Language.
       */
      public Set<LanguageText> selectLanguageTextList( Language language );

}
