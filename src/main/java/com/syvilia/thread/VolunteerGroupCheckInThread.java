/*
 * Lets a user check a group's members in through a number-picking dialog. The worker fetches the
 * group's members, counts those whose is_signed_in is true, and shows a SelectNumberDialog built
 * from that count and the group size. Save sends the chosen number from another background thread
 * and tells the listener whether the current user is signed in afterward. Cancel, or a failed
 * save, reports !checkIn instead. Listener calls and the dialog show are posted with
 * runOnUiThread, and the processing flag covers only the fetch and the dialog setup, not the save.
 */
package com.syvilia.thread;

import android.app.Activity;

import com.syvilia.R;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.dialogs.SelectNumberDialog;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.listener.OnSelectNumberListener;
import com.syvilia.listener.OnVolunteerGroupCheckInListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VolunteerGroupCheckInThread extends BaseThread {
    public static final String TAG = VolunteerGroupCheckInThread.class.getName();
    public static final String ACTION = "com.initLive.sync.action.volunteerGroupCheckIn";

    public static void run(final Activity activity, final int organizationId, final int eventId,
            final int eventUserAccountId, final boolean checkIn, final StaffGroupDto staffGroup, final OnVolunteerGroupCheckInListener listener) {
        String tag = getTag(ACTION, eventId, eventUserAccountId);
        // A busy tag returns silently here, with no broadcast and no listener call.
        if (SyncHelper.getInstance().isProcessing(tag)) {
            return;
        }

        // The flag is set before the worker starts. Each of the worker's three exits clears it: a
        // null activity, a null member list, and after the dialog is posted.
        SyncHelper.getInstance().setProcessing(tag, true);
        new Thread(getRunnable(activity, organizationId, eventId, eventUserAccountId, checkIn, staffGroup, tag, listener)).start();
    }

    private static Runnable getRunnable(final Activity activity, final int organizationId, final int eventId,
            final int eventUserAccountId, final boolean checkIn, final StaffGroupDto staffGroup, final String tag, final OnVolunteerGroupCheckInListener listener) {
        return new Runnable() {
            @Override
            public void run() {
                // With a null activity the runnable does nothing but clear the processing flag.
                if (activity != null) {
                    // This runs on a plain Thread, so every listener call is wrapped in
                    // runOnUiThread.
                    if (listener != null) {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                listener.onCheckInOutStart();
                            }
                        });
                    }

                    // This is a blocking server call on the worker. On a null result the flag is
                    // cleared and the listener gets !checkIn, the state from before the request,
                    // and no dialog is built.
                    JSONArray groupMembers = ServiceHelper.getGroupCheckIn(organizationId, eventId, staffGroup
                            .getGroupDto().getGroupId(), activity);
                    if (groupMembers == null) {
                        SyncHelper.getInstance().setProcessing(tag, false);
                        if (listener != null) {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    listener.onCheckInOutFinished(!checkIn);
                                }
                            });
                        }
                        return;
                    }

                    // The total comes from the cached group DTO, not from the length of the
                    // response. The dialog's total can therefore differ from the number of members
                    // scanned.
                    int groupSize = staffGroup.getGroupDto().getNumber();
                    int checkedInCount = 0;
                    // Counts members with is_signed_in true. Entries that are not objects are
                    // skipped, and a member whose flag fails to read is logged and not counted.
                    // For example, entries true, false and true give a count of 2.
                    for (int i = 0; i < groupMembers.length(); i++) {
                        JSONObject groupMember = groupMembers.optJSONObject(i);
                        if (groupMember != null) {
                            try {
                                if (groupMember.getBoolean("is_signed_in")) checkedInCount++;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // It cannot be cancelled, so the user leaves only through Cancel or Save. Both
                    // of them end by calling dismiss.
                    final SelectNumberDialog selectNumberDialog = new SelectNumberDialog();
                    selectNumberDialog.setCancelable(false);
                    // Gets the signed-in count and the group size, then the cancel label paired
                    // with its listener, then the save label paired with its listener.
                    selectNumberDialog.setContent(checkedInCount, groupSize, null, R.string.check_in_group_members, R.string
                            .x_of_x_group_members_currently_checked_in, R.string.cancel, new OnSelectNumberListener() {
                        @Override
                        public void onSelectNumberFinished(int number) {
                            // Cancel ignores the chosen number and reports !checkIn, leaving the
                            // state as it was before the request.
                            if (listener != null) {
                                activity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        listener.onCheckInOutFinished(!checkIn);
                                    }
                                });
                            }
                            selectNumberDialog.dismiss();
                        }
                    }, R.string.save, new OnSelectNumberListener() {
                        @Override
                        public void onSelectNumberFinished(final int number) {
                            // The update request runs on a new thread of its own. That thread
                            // posts the result back through runOnUiThread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    JSONArray checkedInMembers = ServiceHelper.updateGroupCheckIn(organizationId, eventId, staffGroup.getGroupDto
                                            ().getGroupId(), number, activity);

                                    // On a null response the listener gets the state from before
                                    // the request, as on Cancel, and the dialog is dismissed.
                                    if (checkedInMembers != null) {
                                        // Stays false when the current account is not in the
                                        // response or a JSON error ends the scan first. For
                                        // example, a response listing only other accounts reports
                                        // not checked in.
                                        boolean checkedIn = false;
                                        try {
                                            for (int i = 0; i < checkedInMembers.length(); i++) {
                                                JSONObject member = checkedInMembers.optJSONObject(i);
                                                if (member != null) {
                                                    // getInt and getBoolean throw on a missing or
                                                    // mistyped key. That aborts the whole loop through
                                                    // the catch below, not just this member.
                                                    int myEventUserAccountId = member.getInt("event_user_account_id");
                                                    boolean myCheckIn = member.getBoolean("is_signed_in");
                                                    if (myEventUserAccountId == eventUserAccountId) {
                                                        checkedIn = myCheckIn;
                                                        break;
                                                    }
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        final boolean finalCheckIn = checkedIn;
                                        if (listener != null) {
                                            activity.runOnUiThread(new Runnable() {
                                                public void run() {
                                                    listener.onCheckInOutFinished(finalCheckIn);
                                                }
                                            });
                                        }
                                    } else if (listener != null) {
                                        activity.runOnUiThread(new Runnable() {
                                            public void run() {
                                                listener.onCheckInOutFinished(!checkIn);
                                            }
                                        });
                                    }
                                    selectNumberDialog.dismiss();
                                }
                            }).start();

                        }
                    });
                    // The dialog is shown through the activity's FragmentManager on the UI thread.
                    // The flag is cleared right after posting, so another run for the same tag can
                    // start while this dialog is still open.
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            selectNumberDialog.show(activity.getFragmentManager(), "Group Check In Dialog");
                        }
                    });

                    SyncHelper.getInstance().setProcessing(tag, false);
                } else {
                    SyncHelper.getInstance().setProcessing(tag, false);
                }
            }
        };
    }

    /**
     * Dot-joined action, event id and account id. run keys its processing check on this tag.
     */
    public static String getTag(String action, int eventId, int eventUserAccountId) {
        return action + "." + eventId + "." + eventUserAccountId;
    }


}
