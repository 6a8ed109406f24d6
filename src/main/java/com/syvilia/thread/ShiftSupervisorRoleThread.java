/*
 * Refreshes the roles of one event as seen by a shift supervisor on a background thread and
 * replaces the cached roles with them. run rebroadcasts started when the per-event tag is
 * processing. With skipIfPending it also returns, silently, when the tag is only pending.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventRoleSkillTextDto;

import java.util.List;

public class ShiftSupervisorRoleThread extends BaseThread {

	public static final String TAG = ShiftSupervisorRoleThread.class.getCanonicalName();

	public final static String ACTION = "com.initLive.sync.action.shiftSupervisorRole";

	public static void run(Activity activity, int eventId, boolean skipIfPending) {
		String tag = getTag(ACTION, eventId);
		if (SyncHelper.getInstance().isProcessing(tag)) {
			sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
			return;
		}
		if (skipIfPending && SyncHelper.getInstance().isPending(tag)) {
			return;
		}
		SyncHelper.getInstance().setProcessingWithPending(tag, true);
		new Thread(getRunnable(activity, eventId, tag)).start();
	}

	private static Runnable getRunnable(final Activity activity, final int eventId, final String tag) {
		return new Runnable() {
			@Override
			public void run() {
				sendBroadcast(activity, tag, "SYNC_STATUS", CODE_STARTED);
				try {
					List<EventRoleSkillTextDto> result = ServiceHelper.getEventShiftSupervisorRoles(eventId, activity);
					CacheHelper cacheHelper = new CacheHelper(activity);
					// The old roles are cleared only when a new list arrived, so a failed fetch
					// leaves the cache as it was.
					if (result != null) {
						cacheHelper.clearRoleForEvent(eventId);
						cacheHelper.saveEventRoles(result);
					}
				} catch (SQLiteException e) {
					Log.e(TAG, "Failed to refresh shift supervisor roles", e);
				} finally {
					sendBroadcast(activity, tag, "SYNC_STATUS", CODE_COMPLETED);
					SyncHelper.getInstance().setProcessingWithPending(tag, false);
				}
			}
		};
	}
}
