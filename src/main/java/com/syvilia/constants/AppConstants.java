/*
 * Holds a compile-time debug flag that is always false, and creates one shared instance lazily on
 * the first getInstance call.
 */
package com.syvilia.constants;

public final class AppConstants {
  public static final boolean isDebug = false;
  private static AppConstants sConstants;

  private AppConstants() {

  }

  public static AppConstants getInstance() {
    if (sConstants == null) {
      sConstants = new AppConstants();
    }
    return sConstants;
  }
}
