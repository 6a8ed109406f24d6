/*
 * Declares the storage contract for device OS types and their language-specific text rows. Each
 * part offers insert, update, delete by id or by object, single lookups and a list. Text writes
 * take the owning DeviceOsType as a separate first argument, and text is fetched by key, by owner
 * and language, or by language and name.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.DeviceOsType;
import com.syvilia.server.domain.gen.DeviceOsTypeText;
import com.syvilia.server.domain.gen.LanguageCulture;

import java.util.Set;

/**
 * Device Os Type Data Access Object Interface
 *
 */
public interface DeviceOsTypeDAO {
  public DeviceOsType insertDeviceOsType(DeviceOsType deviceOsType);
  public void updateDeviceOsType(DeviceOsType deviceOsType);
  public void deleteDeviceOsType(int deviceOsTypeId);
  public void deleteDeviceOsType(DeviceOsType deviceOsType);
  public DeviceOsType selectDeviceOsType(int deviceOsTypeId);
  public DeviceOsType selectDeviceOsType(String name);
  public Set<DeviceOsType> selectDeviceOsTypeList();

  /**
   * The owning type comes first and the text second, in both insert and update.
   */
  public DeviceOsTypeText insertDeviceOsTypeText(DeviceOsType deviceOsType, DeviceOsTypeText deviceOsTypeText);
  public void updateDeviceOsTypeText(DeviceOsType deviceOsType, DeviceOsTypeText deviceOsTypeText);
  public void deleteDeviceOsTypeText(int deviceOsTypeTextId);
  public void deleteDeviceOsTypeText(DeviceOsTypeText deviceOsTypeText);
  /**
   * A primitive int key can never be null, unlike the object-taking overloads.
   */
  public DeviceOsTypeText selectDeviceOsTypeText(int deviceTypeTextId);
  public DeviceOsTypeText selectDeviceOsTypeText(DeviceOsType deviceOsType, LanguageCulture languageCulture);
  /**
   * A name lookup scoped only by language, with no owner argument.
   */
  public DeviceOsTypeText selectDeviceOsTypeText(LanguageCulture languageCulture, String name);
  public Set<DeviceOsTypeText> selectDeviceOsTypeTextList(DeviceOsType deviceOsType);
}
