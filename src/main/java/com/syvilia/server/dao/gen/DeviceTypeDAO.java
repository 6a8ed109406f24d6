/*
 * Declares the storage contract for device types and their per-language text. Plain CRUD and a
 * list cover the parent, and the text methods mirror them, taking the DeviceType as owner on
 * writes. Text can be looked up by owner plus language or by language plus name.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.DeviceType;
import com.syvilia.server.domain.gen.DeviceTypeText;
import com.syvilia.server.domain.gen.LanguageCulture;

import java.util.Set;

/**
 * Device Type Data Access Object Interface
 *
 */
public interface DeviceTypeDAO {
  /**
   * Returns the inserted entity, whereas the other write methods return nothing.
   */
  public DeviceType insertDeviceType(DeviceType deviceType);
  public void updateDeviceType(DeviceType deviceType);
  public void deleteDeviceType(int deviceTypeId);
  public void deleteDeviceType(DeviceType deviceType);
  public DeviceType selectDeviceType(int deviceTypeId);
  public DeviceType selectDeviceType(String name);
  public Set<DeviceType> selectDeviceTypeList();

  /**
   * Insert and update both take the parent alongside the text row.
   */
  public DeviceTypeText insertDeviceTypeText(DeviceType deviceType, DeviceTypeText deviceTypeText);
  public void updateDeviceTypeText(DeviceType deviceType, DeviceTypeText deviceTypeText);
  public void deleteDeviceTypeText(int deviceTypeTextId);
  public void deleteDeviceTypeText(DeviceTypeText deviceTypeText);
  public DeviceTypeText selectDeviceTypeText(int deviceTypeTextId);
  public DeviceTypeText selectDeviceTypeText(DeviceType deviceType, LanguageCulture languageCulture);
  /**
   * Lookup by language and name, with no DeviceType needed.
   */
  public DeviceTypeText selectDeviceTypeText(LanguageCulture languageCulture, String name);
  public Set<DeviceTypeText> selectDeviceTypeTextList(DeviceType deviceType);
}
