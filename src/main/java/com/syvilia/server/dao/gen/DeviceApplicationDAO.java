/*
 * Declares the storage contract for device applications and their per-language text rows; it holds
 * no implementation. Parent records are inserted, updated, deleted, fetched by int id or by name,
 * or listed all together. Text rows have a parallel set of methods, and the write methods take the
 * owning DeviceApplication alongside the text, so the caller must already hold that parent before
 * any of its text is written. No method declares a checked exception, so a store failure can reach
 * callers only as an unchecked exception.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.DeviceApplication;
import com.syvilia.server.domain.gen.DeviceApplicationText;
import com.syvilia.server.domain.gen.LanguageCulture;

import java.util.Set;

/**
 * Device Application Data Access Object Interface
 *
 */
public interface DeviceApplicationDAO {
  /**
   * Only insert returns the entity, while update and delete return void, so a caller that needs
   * the stored record afterwards should keep this returned object.
   */
  public DeviceApplication insertDeviceApplication(DeviceApplication deviceApplication);
  public void updateDeviceApplication(DeviceApplication deviceApplication);
  public void deleteDeviceApplication(int deviceApplicationId);
  public void deleteDeviceApplication(DeviceApplication deviceApplication);
  public DeviceApplication selectDeviceApplication(int deviceApplicationId);
  public DeviceApplication selectDeviceApplication(String name);
  public Set<DeviceApplication> selectDeviceApplicationList();

  /**
   * The owner is its own argument here and in update, not something read from the text object.
   */
  public DeviceApplicationText insertDeviceApplicationText(DeviceApplication deviceApplication,
                                                 DeviceApplicationText deviceApplicationText);
  public void updateDeviceApplicationText(DeviceApplication deviceApplication,
                                DeviceApplicationText deviceApplicationText);
  public void deleteDeviceApplicationText(int deviceApplicationTextId);
  public void deleteDeviceApplicationText(DeviceApplicationText deviceApplicationText);
  public DeviceApplicationText selectDeviceApplicationText(int deviceApplicationTextId);
  /**
   * Two ways to find one text row: by owner and language, or by language and name; the argument
   * types differ, so Java chooses the overload from what the caller passes.
   */
  public DeviceApplicationText selectDeviceApplicationText(DeviceApplication deviceApplication,
                                               LanguageCulture languageCulture);
  public DeviceApplicationText selectDeviceApplicationText(LanguageCulture languageCulture,
                                                           String name);
  public Set<DeviceApplicationText> selectDeviceApplicationTextList(DeviceApplication deviceApplication);
}
