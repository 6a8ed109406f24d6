/*
 * Singleton SyncHelper for event logo downloads; every setProcessingWithPending call on it passes
 * an interval of 10 * 60 * 1000 = 600000 ms, which is ten minutes.
 */
package com.syvilia.thread;

public class EventLogoSyncHelper extends SyncHelper {

  public static final long EVENT_LOGO_SYNC_INTERVAL = 10 * 60 * 1000;

  private static EventLogoSyncHelper mEventLogoSyncHelper;

  /**
   * Private, so the only instance comes from getInstance.
   */
  private EventLogoSyncHelper() {

  }

  public static EventLogoSyncHelper getInstance() {
    if (mEventLogoSyncHelper == null) {
      mEventLogoSyncHelper = new EventLogoSyncHelper();
    }
    return mEventLogoSyncHelper;
  }

  @Override
  public void setProcessingWithPending(String key, boolean active) {
    super.setProcessingWithPending(key, active, EVENT_LOGO_SYNC_INTERVAL);
  }
}
