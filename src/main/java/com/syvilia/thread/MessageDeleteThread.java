/*
 * Deletes one message for an event on the server in the background, then removes it from the
 * cache. The per-message tag stops the same message from being deleted twice at once. During the
 * request the UI swaps the delete icon for a progress bar and restores it on failure. Completion
 * is broadcast on a tag without the message id, so one listener for the event and user hears about
 * every deletion.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.SimpleMessageDto;

import java.util.ArrayList;
import java.util.List;

public class MessageDeleteThread extends BaseThread {
    public static final String TAG = MessageDeleteThread.class.getName();

    public static final String ACTION = "com.initLive.sync.action.messageDelete";

    public static void run(Activity activity, int eventId, int userId, ImageView deleteIcon,
                           final ProgressBar progressBar, final SimpleMessageDto message) {
        // Keyed down to the message, so different messages can be deleted at once while a repeated
        // tap on the same one is ignored.
        String tag = getTag(ACTION, eventId, userId, message.getMessageId());
        if (SyncHelper.getInstance().isProcessing(tag)) {
            return;
        }

        // Unlike the sync threads, this uses setProcessing and takes no runOnceInterval argument.
        SyncHelper.getInstance().setProcessing(tag, true);
        new Thread(getRunnable(activity, eventId, userId, deleteIcon, progressBar, message, tag)).start();
    }

    private static Runnable getRunnable(final Activity activity, final int eventId, final int userId,
                                        final ImageView deleteIcon, final ProgressBar progressBar,
                                        final SimpleMessageDto message, final String tag) {
        return new Runnable() {
            @Override
            public void run() {
                // With a null activity nothing is requested or broadcast, but the flag is still
                // cleared below.
                if (activity != null) {
                    final Integer messageId = message.getMessageId();

                    if (deleteIcon != null && progressBar != null) {
                        // View changes are posted to the UI thread. Both views must be supplied,
                        // or the indicator swap is skipped.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                deleteIcon.setVisibility(View.GONE);
                                progressBar.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    //request data
                    if (ServiceHelper.deleteMessageForEvent(messageId, eventId, activity)) {
                        try {

                            // Marks the caller's message object as seen too, before the cache
                            // delete.
                            message.setSeen(true);

                            List<Integer> messageIdList = new ArrayList<>();
                            messageIdList.add(messageId);

                            CacheHelper cacheHelper = new CacheHelper(activity);
                            // deleteMessages takes a list, so the single id is wrapped in one.
                            cacheHelper.deleteMessages(messageIdList, eventId, userId);
                        } catch (SQLiteException e) {
                            Log.i(TAG, "Logout during saving message!");
                        }
                        Log.d(TAG, "Message Read: " + messageId);
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The warning appears only when there is no connection; a failed
                                // delete while connected shows no toast.
                                if (!ServiceHelper.checkConnectionWithoutToast(activity)) {
                                    Toast.makeText(activity, activity.getString(R.string.no_connection_warning), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        if (deleteIcon != null && progressBar != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Restores the icon so the user can try again.
                                    deleteIcon.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                    // This broadcast uses the event and user tag without the message id, so one
                    // listener gets results for every message. It is sent on success and on
                    // failure.
                    sendBroadcast(activity, getTag(ACTION, eventId, userId), "SYNC_STATUS", CODE_COMPLETED);
                }

                // Cleared even when the activity was null, releasing the per-message tag.
                SyncHelper.getInstance().setProcessing(tag, false);
            }
        };
    }

    /**
     * For example, event 4, user 7 and message 31 give ACTION + ".4.7.31".
     */
    public static String getTag(String action, int eventId, int userId, int messageId) {
        return action + "." + eventId + "." + userId + "." + messageId;
    }

    /**
     * For example, event 4 and user 7 give ACTION + ".4.7", the tag the completion broadcast uses.
     */
    public static String getTag(String action, int eventId, int userId) {
        return action + "." + eventId + "." + userId;
    }
}
