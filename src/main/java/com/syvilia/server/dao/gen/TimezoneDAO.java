/*
 * Declares persistence for Timezone records, found by int id or code, with listing, insert, update
 * and delete. It also offers read-only lookups of TimezoneText, either by timezone or by long name
 * within a LanguageCulture.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Timezone;
import com.syvilia.server.domain.gen.TimezoneText;

import java.util.Set;

public interface TimezoneDAO {
  public abstract Timezone selectTimezone(int id);
  public abstract Timezone selectTimezone(String code);
  public abstract Set<Timezone> selectTimezoneList();
  public abstract Timezone insertTimezone(Timezone timezone);
  public abstract void updateTimezone(Timezone timezone);
  public abstract void deleteTimezone(Timezone timezone);
  public abstract void deleteTimezone(int id);

  public abstract TimezoneText selectTimezoneText(Timezone timezone, LanguageCulture languageCulture);
  /**
   * Finds a text from its long name string rather than from its Timezone.
   */
  public abstract TimezoneText selectTimezoneText(LanguageCulture languageCulture, String longName);
}
