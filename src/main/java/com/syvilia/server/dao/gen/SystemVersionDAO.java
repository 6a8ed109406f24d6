/*
 * Declares persistence for SystemVersion records and their per-language SystemVersionText entries.
 * Versions are found by int id or by a string code. Text entries are found by id or by version and
 * LanguageCulture, and listed per version. Insert and update of a text take the owning version
 * alongside it.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.SystemVersion;
import com.syvilia.server.domain.gen.SystemVersionText;

import java.util.Set;

public interface SystemVersionDAO {
  public abstract SystemVersion selectSystemVersion(int id);
  /**
   * Two lookups take a single String code and differ here only by name.
   */
  public abstract SystemVersion selectSystemVersion(String code);
  public abstract SystemVersion selectSystemVersionBySystemVersionCode(String code);
  public abstract Set<SystemVersion> selectSystemVersionList();
  public abstract SystemVersion insertSystemVersion(SystemVersion systemVersion);
  public abstract void updateSystemVersion(SystemVersion systemVersion);
  public abstract void deleteSystemVersion(SystemVersion systemVersion);
  public abstract void deleteSystemVersion(int id);

  public abstract SystemVersionText selectSystemVersionText(int id);
  public abstract SystemVersionText selectSystemVersionText(SystemVersion systemVersion, LanguageCulture languageCulture);
  /**
   * Takes the same arguments as the overload above in reverse order. A call with two null literals
   * would not compile, since neither overload is more specific.
   */
  public abstract SystemVersionText selectSystemVersionText(LanguageCulture languageCulture, SystemVersion systemVersion);
  public abstract Set<SystemVersionText> selectSystemVersionTextList(SystemVersion systemVersion);
  public abstract SystemVersionText insertSystemVersionText(SystemVersion systemVersion, SystemVersionText systemVersionText);
  public abstract void updateSystemVersionText(SystemVersion systemVersion, SystemVersionText systemVersionText);
  public abstract void deleteSystemVersionText(SystemVersionText systemVersionText);
  public abstract void deleteSystemVersionText(int id);
}
