/*
 * Lets a user clock a group in for a shift through a number-picking dialog. The worker reads the
 * selected event from preferences and the organization and shift from the cache, fetches the
 * group's clock-in list for that shift, and counts the members signed in. It takes the shift's
 * scheduled total and this assignment's count from the shared GroupScheduleCountMap, loading them
 * first when the map is empty, and shows a SelectNumberDialog. Save sends the chosen number on
 * another thread and reports whether the current user ended up signed in; Cancel and a failed save
 * report !clockIn. Listener calls and the dialog show are posted with runOnUiThread.
 */
package com.syvilia.thread;

import android.app.Activity;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.GroupScheduleCountMap;
import com.syvilia.custom.GroupScheduleCountDto;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.dialogs.SelectNumberDialog;
import com.syvilia.helpers.GroupsHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.listener.OnSelectNumberListener;
import com.syvilia.listener.OnVolunteerGroupCheckInListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VolunteerGroupClockInThread extends BaseThread {
    public static final String TAG = VolunteerGroupClockInThread.class.getName();
    public static final String ACTION = "com.initLive.sync.action.volunteerGroupClockIn";

    public static void run(final Activity activity, final int eventShiftRoleUserAccountId, final int eventUserAccountId,
            final boolean clockIn, final StaffGroupDto staffGroup, final OnVolunteerGroupCheckInListener listener) {
        // getTag's second parameter receives eventShiftRoleUserAccountId here, so the tag is per
        // assignment and account, not per event.
        String tag = getTag(ACTION, eventShiftRoleUserAccountId, eventUserAccountId);
        if (SyncHelper.getInstance().isProcessing(tag)) {
            return;
        }

        SyncHelper.getInstance().setProcessing(tag, true);
        new Thread(getRunnable(activity, eventShiftRoleUserAccountId, eventUserAccountId, clockIn, staffGroup, tag, listener)).start();
    }

    private static Runnable getRunnable(final Activity activity, final int eventShiftRoleUserAccountId, final int eventUserAccountId,
            final boolean clockIn, final StaffGroupDto staffGroup, final String tag, final OnVolunteerGroupCheckInListener listener) {
        return new Runnable() {
            @Override
            public void run() {
                if (activity != null) {
                    if (listener != null) {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                listener.onCheckInOutStart();
                            }
                        });
                    }
                    PreferenceHelper preferenceHelper = new PreferenceHelper(activity);
                    CacheHelper cacheHelper = new CacheHelper(activity);
                    // The event comes from the current selection in preferences rather than from a
                    // parameter, so the request follows whichever event is selected when the
                    // worker runs.
                    int eventId = preferenceHelper.getSelectedEvent();
                    // The event and the shift-role assignment must already be in the cache,
                    // because both lookup results are dereferenced without a null check.
                    int organizationId = cacheHelper.getEvent(eventId).getOrganizationId();
                    // shiftId is the event shift of this assignment. It keys the fetch, the update
                    // and the scheduled-total lookup below.
                    int shiftId = cacheHelper.getShiftRole(eventShiftRoleUserAccountId).getEventShift().getEventShiftId();

                    JSONArray groupMembers = ServiceHelper.getGroupClockIn(organizationId, eventId, staffGroup
                            .getGroupDto().getGroupId(), shiftId, activity);
                    if (groupMembers == null) {
                        SyncHelper.getInstance().setProcessing(tag, false);
                        if (listener != null) {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    listener.onCheckInOutFinished(!clockIn);
                                }
                            });
                        }
                        return;
                    }

                    staffGroup.getGroupDto().getNumber();
                    int clockedInCount = 0;
                    // Counts members with is_signed_in true, skipping entries that are not objects
                    // and members whose flag fails to read. For example, entries true, true and
                    // false give 2.
                    for (int i = 0; i < groupMembers.length(); i++) {
                        JSONObject groupMember = groupMembers.optJSONObject(i);
                        if (groupMember != null) {
                            try {
                                if (groupMember.getBoolean("is_signed_in")) clockedInCount++;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    new GroupsHelper(cacheHelper);

                    // load scheduled counts into the shared map when it has not been filled yet
                    if (GroupScheduleCountMap.getInstance().getGroupScheduleCountMap() == null || GroupScheduleCountMap.getInstance()
                            .getGroupScheduleCountMap().isEmpty() || GroupScheduleCountMap.getInstance().getGroupShiftScheduleCountMap() == null
                            || GroupScheduleCountMap.getInstance().getGroupShiftScheduleCountMap().isEmpty())
                    {
                        // The return value is discarded. The lookups below read only from
                        // GroupScheduleCountMap, and this call runs only when either of its two
                        // maps is null or empty.
                        cacheHelper.getScheduledGroupCount(staffGroup.getGroupDto().getGroupId());
                    }

                    // Looks up this assignment's count by assignment id; that count is passed only
                    // as the dialog's last argument.
                    GroupScheduleCountDto groupScheduleCountDto = GroupScheduleCountMap.getInstance()
                            .getGroupScheduleCountMap().get(eventShiftRoleUserAccountId);
                    int scheduled = GroupScheduleCountMap.getInstance().getGroupShiftScheduleCountMap().get(shiftId);

                    final SelectNumberDialog selectNumberDialog = new SelectNumberDialog();
                    selectNumberDialog.setCancelable(false);
                    // The clocked-in count is paired with the shift's scheduled total, not the
                    // group size. After the two button pairs, a third string is passed with
                    // groupScheduleCountDto's count.
                    selectNumberDialog.setContent(clockedInCount, scheduled, null, R.string.clock_in_group_members,
                            R.string
                            .x_of_x_group_members_currently_clocked_in, R.string.cancel, new OnSelectNumberListener() {
                        @Override
                        public void onSelectNumberFinished(int number) {
                            // Cancel ignores the chosen number and reports !clockIn, the state
                            // from before the request.
                            if (listener != null) {
                                activity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        listener.onCheckInOutFinished(!clockIn);
                                    }
                                });
                            }
                            selectNumberDialog.dismiss();
                        }
                    }, R.string.save, new OnSelectNumberListener() {
                        @Override
                        public void onSelectNumberFinished(final int number) {
                            // The update runs on its own thread and posts its result back through
                            // runOnUiThread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    JSONArray checkedInMembers = ServiceHelper.updateGroupClockIn(organizationId, eventId, staffGroup
                                            .getGroupDto
                                            ().getGroupId(), shiftId, number, activity);

                                    // On a null response the listener gets the state from before
                                    // the request, as on Cancel, and the dialog is dismissed.
                                    if (checkedInMembers != null) {
                                        // Stays false when the current account is missing from the
                                        // response or a JSON error stops the scan before it is
                                        // found.
                                        boolean checkedIn = false;
                                        try {
                                            for (int i = 0; i < checkedInMembers.length(); i++) {
                                                JSONObject member = checkedInMembers.optJSONObject(i);
                                                if (member != null) {
                                                    // A missing or mistyped key throws and ends the
                                                    // whole loop through the catch below.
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
                                                listener.onCheckInOutFinished(!clockIn);
                                            }
                                        });
                                    }
                                    selectNumberDialog.dismiss();
                                }
                            }).start();

                        }
                    }, R.string.z_group_members_currently_scheduled_in, groupScheduleCountDto.getCount());
                    // The dialog is posted to the UI thread and the flag is cleared at once. The
                    // save request that follows runs outside the processing flag.
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            selectNumberDialog.show(activity.getFragmentManager(), "Group Clock In Dialog");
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
     * Dot-joined parts. For example, assignment 15 and account 42 give ACTION + ".15.42".
     */
    public static String getTag(String action, int eventId, int eventUserAccountId) {
        return action + "." + eventId + "." + eventUserAccountId;
    }
}
