/*
 * Shows one staff member's contact screen: a header with photo, check-in checkbox and group info,
 * a toolbar dropdown whose items depend on the viewer's role and event permissions, and three
 * pages (contact, schedule, details) in a view pager. onCreate reads staffId and userRole from the
 * arguments, finds the staff member in the main cache or else the shift supervisor cache (which
 * can set accessLimit), and registers local broadcast receivers on sync tags. onResume then starts
 * the background threads posting to those same tags, so registration always comes before the first
 * broadcast. Each receiver flips its own loading flag on the STARTED and COMPLETED codes and
 * refreshes the matching child page, while showProgress keeps the toolbar spinner running until
 * every flag is false. accessLimit and userRole together decide which threads, caches, menu items
 * and pages are used, and two AsyncTasks load qualifications and remove the member from the event.
 */
package com.syvilia.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;
import com.syvilia.DashBoardActivity;
import com.syvilia.R;
import com.syvilia.VolunteerDashBoardActivity;
import com.syvilia.activity.AddTagsActivity;
import com.syvilia.activity.InternalNotesListActivity;
import com.syvilia.activity.ProfileImageActivity;
import com.syvilia.activity.ShiftSupervisorDashboardActivity;
import com.syvilia.activity.StaffContactActivity;
import com.syvilia.activity.WebScreenActivity;
import com.syvilia.adapter.StaffContactAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.StaffGroupMap;
import com.syvilia.constants.Constants;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.helpers.WebViewPreloadHelper;
import com.syvilia.listener.OnProgressChangeListener;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.OrganizationAverageRatingDto;
import com.syvilia.server.dto.gen.EventSkillTextDto;
import com.syvilia.service.InitLiveServiceChannel;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.CustomQuestionAnswersThread;
import com.syvilia.thread.ShiftSupervisorStaffDetailThread;
import com.syvilia.thread.ShiftSupervisorStaffScheduleThread;
import com.syvilia.thread.StaffCheckInOutThread;
import com.syvilia.thread.StaffDetailThread;
import com.syvilia.thread.StaffEventProfileThread;
import com.syvilia.thread.StaffImageThread;
import com.syvilia.thread.StaffRoleThread;
import com.syvilia.thread.StaffScheduleThread;
import com.syvilia.thread.StaffTagThread;
import com.syvilia.thread.SyncHelper;
import com.syvilia.toolbar.ToolbarHelper;
import com.syvilia.views.CustomViewPager;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener for the header photo and check-in checkbox (wired only for
 * full-access viewers), and OnProgressChangeListener so that progress reported through
 * onProgressChange is counted in the same toolbar spinner as the sync threads.
 */
public class StaffContactMainFragment extends Fragment implements OnClickListener, OnProgressChangeListener {

    /**
     * Log tag, the fully qualified class name.
     */
    public static final String TAG = StaffContactMainFragment.class.getName();

    /**
     * mCacheHelper, mTrackerHelper and mPreferenceHelper are built in onCreate; mToolbarHelper
     * only in onCreateView, so showProgress and the title update need the view to exist first.
     */
    private CacheHelper mCacheHelper;
    private ToolbarHelper mToolbarHelper;
    private TrackerHelper mTrackerHelper;
    private PreferenceHelper mPreferenceHelper;

    /**
     * Header views bound in onCreateView; updateViews and onClick read and change them, and
     * background runnables post changes to them on the UI thread.
     */
    private CustomViewPager viewPager;
    private ImageView staffImage, groupInfoImg;
    private CheckBox staffStatus;

    /**
     * The three pages are created once in onCreate and handed to the pager adapter; receivers call
     * their update methods only while isAdded() returns true.
     */
    private StaffContactContactFragment staffContactContactFrag;
    private StaffContactScheduleFragment staffContactScheduleFrag;
    private StaffContactDetailFragment staffContactDetailFrag;

    /**
     * Taken from the STAFF_ID argument, -1 when the key is absent; used as the key for cache
     * lookups, sync tags and the group map.
     */
    private int staffId;
    /**
     * One of the StaffContactActivity role constants, -1 when absent; it decides the menu, the
     * clickable header views and which schedule thread runs.
     */
    private int userRole;
    /**
     * Re-read from the cache in onCreate, onResume, updateViews and the detail receiver; null when
     * neither the main nor the shift supervisor cache holds the member.
     */
    private EventUserAccountDetailsDto staff;
    private ProgressBar progressBar;
    /**
     * One flag per data source; each receiver or task sets its flag on start and clears it on
     * completion, and showProgress stops the spinner only when every flag is false.
     */
    private boolean isStaffLoading, isProfileLoading, isScheduleLoading, isRoleLoading, isCustomAnswersLoading, isUserTagsLoading;
    private boolean isQualificationLoading, isUnScheduleLoading, isRemoveLoading, isAverageRatingLoading;
    /**
     * Set only by the detail receiver when a completed sync leaves staff null; together with a
     * live connection it makes updateViews show the member-removed dialog.
     */
    private boolean isUserStatusUpdateComplete;
    /**
     * True when the member is missing from the main cache and the viewer is a shift supervisor or
     * staff member; it switches to the shift supervisor cache and threads, hides the menu and
     * replaces the schedule and detail pages.
     */
    private boolean accessLimit;
    private OrganizationAverageRatingDto averageRatingDto;


    /**
     * Both values are unboxed by putInt, so callers must pass non-null Integers or a
     * NullPointerException is thrown here.
     */
    public static StaffContactMainFragment newInstance(Integer staffId, Integer userRole) {
        StaffContactMainFragment createFrag = new StaffContactMainFragment();

        Bundle args = new Bundle();
        args.putInt("STAFF_ID", staffId);
        args.putInt("USER_ROLE", userRole);
        createFrag.setArguments(args);

        return createFrag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The helpers are built from getActivity(), so the fragment must already be attached when
        // onCreate runs.
        mCacheHelper = new CacheHelper(getActivity());
        mTrackerHelper = new TrackerHelper(getActivity());
        mPreferenceHelper = new PreferenceHelper(getActivity());

        // Without arguments, staffId and userRole keep the int field default of zero rather than
        // -1.
        if (getArguments() != null) {
            staffId = getArguments().getInt("STAFF_ID", -1);
            userRole = getArguments().getInt("USER_ROLE", -1);
        }

        // create child fragments
        staffContactContactFrag = StaffContactContactFragment.newInstance(staffId);
        // The schedule page is given this fragment along with staffId and userRole; the details
        // page is given the selected event id read from preferences.
        staffContactScheduleFrag = StaffContactScheduleFragment.newInstance(staffId, userRole, this);
        staffContactDetailFrag = StaffContactDetailFragment.newInstance(staffId, mPreferenceHelper.getSelectedEvent());

        //Reset boolean values
        isStaffLoading = false;
        // All loading flags start false so showProgress can stop the spinner until a receiver or
        // task reports a start.
        isProfileLoading = false;
        isScheduleLoading = false;
        isRoleLoading = false;
        isCustomAnswersLoading = false;
        isUserTagsLoading = false;
        isQualificationLoading = false;
        isUnScheduleLoading = false;
        isRemoveLoading = false;
        isAverageRatingLoading = false;
        isUserStatusUpdateComplete = false;

        accessLimit = false;

        // Lookup order is main staff cache first, then the shift supervisor cache. For example, a
        // shift supervisor viewing a member found only in the supervisor cache gets accessLimit
        // true, while a manager viewing the same member gets staff from that cache but accessLimit
        // stays false.
        staff = mCacheHelper.getStaffMember(staffId);
        if (staff == null) {
            staff = mCacheHelper.getStaffMemberForShiftSupervisor(staffId);
            if ((userRole == StaffContactActivity.IS_SHIFT_SUPERVISOR || userRole == StaffContactActivity.IS_STAFF_MEMBER)) {
                accessLimit = true;
            }
        }
        // The detail filter tag is built by BaseThread.getTag from an action name and staffId; it
        // must match the thread onResume starts, ShiftSupervisorStaffDetailThread when accessLimit
        // is true and StaffDetailThread otherwise.
        if (accessLimit) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(staffDetailMessageReceiver,
                    new IntentFilter(BaseThread.getTag("com.initLive.sync.action.shiftSupervisorStaffDetail", staffId)));
        } else {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(staffDetailMessageReceiver,
                    new IntentFilter(BaseThread.getTag("com.initLive.sync.action.staffDetail", staffId)));
        }

        // The profile filter is keyed by the selected event and the member's user account id
        // rather than staffId, and it needs a cached staff to get that id, so without one no
        // profile updates arrive.
        if (staff != null) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(profileMessageReceiver,
                    new IntentFilter(StaffEventProfileThread.getTag("com.initLive.sync.action.staffEventProfile", mPreferenceHelper.getSelectedEvent(), staff.getUserAccountId().intValue())));
        }

        // Managers and check-in admins listen on the staffSchedule tag, shift supervisors on the
        // shiftSupervisorStaffSchedule tag; staff members and limited viewers register no schedule
        // receiver, matching the threads onResume starts.
        if ((!accessLimit && (userRole == StaffContactActivity.IS_MANAGER || userRole == StaffContactActivity.IS_CHECK_IN_ADMIN))) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(scheduleMessageReceiver,
                    new IntentFilter(BaseThread.getTag("com.initLive.sync.action.staffSchedule", staffId)));
        } else if (!accessLimit && userRole == StaffContactActivity.IS_SHIFT_SUPERVISOR) {
            //Load data from the service of shift supervisors synctag
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(scheduleMessageReceiver,
                    new IntentFilter(BaseThread.getTag("com.initLive.sync.action.shiftSupervisorStaffSchedule", staffId)));
        }

        // Tags, roles and custom answers are only followed for full-access viewers who are not
        // staff members; the tag filter is keyed by the user account id, the role and answers
        // filters by staffId.
        if (!accessLimit && userRole != StaffContactActivity.IS_STAFF_MEMBER) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(userTagsReceiver,
                    new IntentFilter(BaseThread.getTag("com.initLive.sync.action.staffTag", staff.getUserAccountId().intValue())));
            // broadcast listener for staff role changes
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(roleMessageReceiver,
                    new IntentFilter(BaseThread.getTag("com.initLive.sync.action.staffRole", staffId)));
            // This registration pairs with CustomQuestionAnswersThread.run in onResume, which uses
            // the same action and staffId.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(customQuestionAnswersReceiver,
                    new IntentFilter(BaseThread.getTag("com.initLive.sync.action.staffQuestionAnswers", staffId)));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_staff_contact_main, container, false);

        // Event for the selected id, possibly null; every permission check in the menu below tests
        // it for null before calling its getters.
        EventWithCheckInDto event = mCacheHelper.getEvent(mPreferenceHelper.getSelectedEvent());

        // find toolbar in layout
        mToolbarHelper = new ToolbarHelper(view, getActivity());
        // Sets the toolbar progress background colour before any progress is started.
        mToolbarHelper.setProgressBarBackground(getResources().getColor(R.color.initlive_black_bar));

        // Staff members and limited viewers get no menu at all; everyone else gets a dropdown
        // built item by item in the order of the addDropdownItem calls below.
        if (accessLimit || userRole == StaffContactActivity.IS_STAFF_MEMBER) {
            mToolbarHelper.hideMenuBtn();
        } else {
            mToolbarHelper.setDropdownMenu(getActivity());
            // The profile photo item is added for every menu-enabled viewer, even when staff is
            // null, and opens ProfileImageActivity for staffId.
            mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.take_profile_photo, R.string.take_profile_photo,
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mToolbarHelper.dismissDropdown();

                            // The activity receives only STAFF_ID; it looks up the member itself
                            // from that id.
                            Intent profileImageIntent = new Intent(getActivity(), ProfileImageActivity.class);
                            profileImageIntent.putExtra("STAFF_ID", staffId);
                            startActivity(profileImageIntent);

                            mTrackerHelper.sendEvent("Staff Contact", "Open Profile Image", "Open Profile Image page");
                        }
                    });
            // Items that need the member's account id or name are added only when a staff record
            // was found in onCreate.
            if (staff != null) {
                // The tags item appears when the viewer is event planner or role manager, or holds
                // check-in or supervisor permission on the event.
                if (event != null && (event.getIsEventPlanner() || event.getIsRoleManager()
                        || event.hasCheckinPermission() || event.hasSupervisorPermission())) {
                    mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.tag_grey, R.string.add_remove_tags,
                            new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mToolbarHelper.dismissDropdown();

                                    if (getActivity() != null) {
                                        Intent addRemoveTagIntent = new Intent(getActivity(), AddTagsActivity.class);
                                        addRemoveTagIntent.putExtra("STAFF_ID", staffId);

                                        startActivity(addRemoveTagIntent);
                                    }

                                    mTrackerHelper.sendEvent("Staff Contact", "Open InternalNotes List", "Open InternalNotes List page");

                                }
                            }
                    );
                }

                // Chooses between two hours items: with no event, or a viewer who is neither role
                // manager nor planner, the add-hours page is offered; a planner or role manager
                // gets the view-hours page instead. A check-in admin without those roles therefore
                // gets add-hours.
                if (event == null || (!event.getIsRoleManager() && !event.getIsEventPlanner())) {
                    mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.hourglass_gray, R.string.hours_worked,
                            new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mToolbarHelper.dismissDropdown();

                                    // staff is checked again at click time because later cache
                                    // reads can set it to null after the menu was built.
                                    if (staff != null && mPreferenceHelper != null) {
                                        Bundle bundle = new Bundle();
                                        // The add-hours URL is built from the service base URL and
                                        // path plus the user account id, selected organisation and
                                        // event; the trailing 0, "event" and "null" values are
                                        // passed through unchanged.
                                        bundle.putString("URL", WebViewPreloadHelper.getAddHoursWorkedUrl(InitLiveServiceChannel.baseURL + Constants.ADD_HOURS_URL,
                                                staff.getUserAccountId().intValue(), mPreferenceHelper.getSelectedOrg(), mPreferenceHelper.getSelectedEvent(), 0, "event", "null"));
                                        // URL_CONTEXT and URL_DIR are passed beside URL in the
                                        // same extras bundle for WebScreenActivity.
                                        bundle.putString("URL_CONTEXT", "#toolbar");
                                        bundle.putString("URL_DIR", "#addHours");

                                        Intent intent = new Intent(getActivity(), WebScreenActivity.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                        // overridePendingTransition right after startActivity
                                        // applies the slide-up animation to this transition.
                                        getActivity().overridePendingTransition(R.anim.anim_in_up, R.anim.anim_out_up);
                                    } else {
                                        Toast.makeText(getActivity(), getActivity().getString(R.string.service_unavailable), Toast.LENGTH_SHORT).show();
                                    }

                                    mTrackerHelper.sendEvent("Staff Contact", "Open Profile Image", "Open Profile Image page");

                                }
                            }
                    );
                } else {
                    mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.hourglass_gray, R.string.view_hours,
                            new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mToolbarHelper.dismissDropdown();

                                    if (staff != null && mPreferenceHelper != null) {
                                        Bundle bundle = new Bundle();
                                        // The view-hours URL takes the same account, organisation
                                        // and event ids but none of the extra parameters of the
                                        // add-hours URL.
                                        String viewHoursUrl = WebViewPreloadHelper.getViewHoursWorkedUrl(InitLiveServiceChannel.baseURL + Constants.VIEW_HOURS_URL,
                                                staff.getUserAccountId().intValue(), mPreferenceHelper.getSelectedOrg(), mPreferenceHelper.getSelectedEvent());
                                        Log.d(TAG, "viewHoursUrl :" + viewHoursUrl);

                                        bundle.putString("URL", viewHoursUrl);
                                        bundle.putString("URL_CONTEXT", "#toolbar");
                                        bundle.putString("URL_DIR", "#viewHours");
                                        Intent intent = new Intent(getActivity(), WebScreenActivity.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                        getActivity().overridePendingTransition(R.anim.anim_in_up, R.anim.anim_out_up);
                                    } else {
                                        Toast.makeText(getActivity(), getActivity().getString(R.string.service_unavailable), Toast.LENGTH_SHORT).show();
                                    }

                                    mTrackerHelper.sendEvent("Staff Contact", "Open Profile Image", "Open Profile Image page");

                                }
                            }
                    );


                }

            }

            // Group membership comes from the process-wide StaffGroupMap keyed by staffId; null
            // means the member belongs to no group.
            StaffGroupDto staffGroupDto = StaffGroupMap.getInstance().getMap().get(staffId);
            // Removal is offered only to event planners, never for the staff id returned by
            // getRetrievingEventUser, and never for members of a private group; a member with no
            // group or a public group qualifies.
            if (event != null && event.getIsEventPlanner() && (staffId != event.getRetrievingEventUser() && (staffGroupDto == null || !staffGroupDto.getGroupDto().isPrivate()))) {
                mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.remove_from_event, R.string.contact_remove_from_event,
                        new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mToolbarHelper.dismissDropdown();

                                // Connectivity is checked before the dialog opens; when offline
                                // only a toast is shown and no dialog or task starts.
                                if (ServiceHelper.checkConnectionWithoutToast(getActivity())) {
                                    final CustomDialog customDialog = new CustomDialog();
                                    // The dialog message appends the member's full name after a
                                    // blank line so the planner sees who will be removed.
                                    customDialog.setContent(android.R.drawable.ic_delete, getString(R.string.staff_contact_remove_dialog_title),
                                            getString(R.string.staff_contact_remove_dialog_msg) + "\n\n" + staff.getFullName(),
                                            getString(R.string.no_msg), new OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    customDialog.dismiss();
                                                }
                                            },
                                            getString(R.string.yes_msg), new OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // The removal task starts before the dialog is
                                                    // dismissed; its result is handled in onPostExecute.
                                                    new RemoveStaffFromEventTask().execute();
                                                    customDialog.dismiss();
                                                }
                                            }
                                    );
                                    customDialog.show(getActivity().getFragmentManager(), "Custom Dialog");

                                    // This analytics event is sent when the confirmation dialog
                                    // opens, whichever button is pressed afterwards.
                                    mTrackerHelper.sendEvent("Staff Contact", "Staff removed", "Staff removed from event");
                                } else {
                                    Toast.makeText(getActivity(), getString(R.string.no_connection_warning), android.widget.Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                );
            }

            // Internal notes are always available to planners; role managers, check-in admins and
            // supervisors see the item only when the event allows that role to write its own notes
            // or view others' notes.
            if (event != null && (event.getIsEventPlanner() ||
                    (event.getIsRoleManager() && (event.getAllowInternalNotesForRoleManagers() || event.getAllowRoleManagersViewOthersInternalNotes())) ||
                    (event.hasCheckinPermission() && (event.getAllowInternalNotesForCheckinAdmins() || event.getAllowCheckinAdminsViewOthersInternalNotes())) ||
                    (event.hasSupervisorPermission() && (event.getAllowInternalNotesForSupervisors() || event.getAllowSupervisorsViewOthersInternalNotes() )))) {

                mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.internal_note_dropdown_icon, R.string.internal_notes,
                        new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mToolbarHelper.dismissDropdown();

                                if (getActivity() != null) {
                                    // InternalNotesListActivity receives only STAFF_ID, the same
                                    // key the other launched activities use.
                                    Intent addRemoveNotesIntent = new Intent(getActivity(), InternalNotesListActivity.class);
                                    addRemoveNotesIntent.putExtra("STAFF_ID", staffId);

                                    startActivity(addRemoveNotesIntent);
                                }

                                mTrackerHelper.sendEvent("Staff Contact", "Open InternalNotes List", "Open InternalNotes List page");
                            }
                        });
            }

            // The back-to-home target depends on the viewer: managers go to DashBoardActivity,
            // shift supervisors to ShiftSupervisorDashboardActivity, check-in admins to
            // VolunteerDashBoardActivity; other roles get no such item.
            if (userRole == StaffContactActivity.IS_MANAGER) {
                mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.back_to_homepage, R.string.back_to_homepage,
                        new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mToolbarHelper.dismissDropdown();

                                ActivityLauncherHelper.startActivityWithAnim(getActivity(), DashBoardActivity.class,
                                        R.anim.anim_in_up, R.anim.anim_out_up);
                            }
                        });
            } else if (userRole == StaffContactActivity.IS_SHIFT_SUPERVISOR) {
                mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.back_to_homepage, R.string.back_to_homepage,
                        new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mToolbarHelper.dismissDropdown();

                                ActivityLauncherHelper.startActivityWithAnim(getActivity(), ShiftSupervisorDashboardActivity.class,
                                        R.anim.anim_in_up, R.anim.anim_out_up);
                            }
                        });
            } else if (userRole == StaffContactActivity.IS_CHECK_IN_ADMIN) {
                mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.back_to_homepage, R.string.back_to_homepage,
                        new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mToolbarHelper.dismissDropdown();

                                ActivityLauncherHelper.startActivityWithAnim(getActivity(), VolunteerDashBoardActivity.class,
                                        R.anim.anim_in_up, R.anim.anim_out_up);
                            }
                        });
            }

        }

        // These views must be bound before updateViews and onClick run; onResume calls updateViews
        // after this method returns.
        staffImage = (ImageView) view.findViewById(R.id.staffImage);
        staffStatus = (CheckBox) view.findViewById(R.id.staffStatus);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        groupInfoImg = (ImageView) view.findViewById(R.id.staffGroupInfoImg);

        // The group block is shown only when the member is in the group map. A public group hides
        // the info image unless the member is leader; a private group shows the member count, for
        // example a group of 5 turns "$[num]" into "5".
        StaffGroupDto staffGroupDto = StaffGroupMap.getInstance().getMap().get(staffId);
        if (staffGroupDto != null) {
            view.findViewById(R.id.staffGroup).setVisibility(View.VISIBLE);
            //update data for staff group
            ((TextView) view.findViewById(R.id.staffGroupName)).setText(staffGroupDto.getGroupDto().getName());
            // For a public-group leader the info image stays visible; updateViews later sets it to
            // the star icon and the leader text.
            if (!staffGroupDto.getGroupDto().isPrivate() && !staffGroupDto.isLeader()) {
                ((ImageView) view.findViewById(R.id.staffGroupInfoImg)).setVisibility(View.GONE);
            }
            if (staffGroupDto.getGroupDto().isPrivate()) {
                // Only the "$[num]" placeholder is replaced here; updateViews later overwrites
                // this text with the checked-in count for private groups when check-in is enabled.
                String checkedInStr = getActivity().getString(R.string.x_group_members).replace("$[num]", String.valueOf(staffGroupDto.getGroupDto().getNumber()));
                ((TextView) view.findViewById(R.id.staffGroupInfo)).setText(checkedInStr);
            }
        } else {
            // Without a group both the group row and its info image are hidden, so updateViews has
            // no group text to change.
            view.findViewById(R.id.staffGroup).setVisibility(View.GONE);
            ((ImageView) view.findViewById(R.id.staffGroupInfoImg)).setVisibility(View.GONE);
        }

        //Disable check in and show profile image for users who does not have staff view permission
        if (userRole == StaffContactActivity.IS_STAFF_MEMBER) {
            // Three header behaviours: staff members can tap neither view; full-access viewers
            // route both to onClick; limited viewers cannot tap the photo, and the checkbox only
            // shows a not-in-shift dialog when a staff record exists.
            staffImage.setClickable(false);
            staffStatus.setClickable(false);
        } else if (!accessLimit) {
            staffImage.setOnClickListener(this);
            staffStatus.setOnClickListener(this);
        } else {
            staffImage.setClickable(false);
            if(staff != null) {
                  staffStatus.setOnClickListener(new OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          // A CheckBox toggles itself before its click listener runs, so resetting
                          // it to the cached check-in state undoes the tap before the dialog
                          // explains why.
                          staffStatus.setChecked(staff.getIsCheckedIn());
                          final CustomDialog customDialog = new CustomDialog();
                          customDialog.setContent(null, getString(R.string.oops),
                                  getString(R.string.staff_not_in_shift), getString(R.string.cancel), new OnClickListener() {
                                      @Override
                                      public void onClick(View view) {
                                          customDialog.dismiss();
                                      }
                                  }, null, null);
                          // The dialog has a single cancel button; the second button text and
                          // listener are passed as null.
                          customDialog.show(getActivity().getFragmentManager(), "Custom Dialog");
                      }
                  });
            } else {
                staffStatus.setClickable(false);
            }
        }

        if (getArguments() != null) {
            staffId = getArguments().getInt("STAFF_ID", -1);
            userRole = getArguments().getInt("USER_ROLE", -1);
        }

        staffContactContactFrag.onCreateView(inflater, container, savedInstanceState);
        staffContactScheduleFrag.onCreateView(inflater, container, savedInstanceState);
        staffContactDetailFrag.onCreateView(inflater, container, savedInstanceState);

        viewPager = (CustomViewPager) view.findViewById(R.id.pager);
        // The adapter holds three pages in the order contact, schedule, details; the tab indices 0
        // to 2 set below depend on that count and order.
        StaffContactAdapter contactAdapter = new StaffContactAdapter(getFragmentManager(), 3, staffContactContactFrag, staffContactScheduleFrag, staffContactDetailFrag);
        viewPager.setAdapter(contactAdapter);

        //If the user not having a staff view permission, viewpager can not be enabled in scheduled and detail pages
        if (userRole == StaffContactActivity.IS_STAFF_MEMBER || accessLimit) {
            // The replacement adapter is installed before setupWithViewPager, so the TabLayout
            // builds its tabs from the pages limited viewers are allowed to see.
            disableScheduleDetailViews();
        }

        TabLayout tabs_fixed = (TabLayout) view.findViewById(R.id.tab);
        // setupWithViewPager creates one tab per adapter page; icons and texts are set afterwards
        // so they replace whatever titles the adapter supplies.
        tabs_fixed.setupWithViewPager(viewPager);
        tabs_fixed.setTabMode(TabLayout.MODE_FIXED);
        tabs_fixed.setTabGravity(TabLayout.GRAVITY_FILL);

	// getTabAt(0..2) relies on the adapter's page count of 3 set above.
	tabs_fixed.getTabAt(0).setIcon(R.drawable.contact_selector).setText(R.string.edit_profile_contact_title);
	tabs_fixed.getTabAt(1).setIcon(R.drawable.schedule_selector).setText(R.string.staff_contact_schedule_title);
	tabs_fixed.getTabAt(2).setIcon(R.drawable.details_selector).setText(R.string.edit_profile_details_title);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // sync staff data
        staff = mCacheHelper.getStaffMember(staffId);
        // The cache may have changed while the screen was paused, so the member is looked up again
        // with the same fallback as onCreate; this can set accessLimit to true.
        if (staff == null) {
            staff = mCacheHelper.getStaffMemberForShiftSupervisor(staffId);
            if ((userRole == StaffContactActivity.IS_SHIFT_SUPERVISOR || userRole == StaffContactActivity.IS_STAFF_MEMBER)) {
                accessLimit = true;
            }
        }
        // The thread choice mirrors the detail receiver registered in onCreate; its STARTED and
        // COMPLETED broadcasts drive staffDetailMessageReceiver.
        if (accessLimit) {
            ShiftSupervisorStaffDetailThread.run(getActivity(), staffId);
        } else {
            StaffDetailThread.run(getActivity(), staffId);
        }

        // Profile sync needs the user account id, so it is skipped when no staff record is cached,
        // matching the skipped receiver registration.
        if (staff != null) {
            StaffEventProfileThread.run(getActivity(), mPreferenceHelper.getSelectedEvent(), staff.getUserAccountId().intValue());
        }

        if ((!accessLimit && (userRole == StaffContactActivity.IS_MANAGER || userRole == StaffContactActivity.IS_CHECK_IN_ADMIN))) {
            // Managers and check-in admins use the regular schedule thread; the shift supervisor
            // branch below uses its own thread and tag, and other roles start none.
            StaffScheduleThread.run(getActivity(), staffId, mPreferenceHelper.getSelectedEvent());
        } else if (!accessLimit && userRole == StaffContactActivity.IS_SHIFT_SUPERVISOR) {
            //Load data from the service of shift supervisors synctag
            ShiftSupervisorStaffScheduleThread.run(getActivity(), staffId, mPreferenceHelper.getSelectedEvent());
        }

        // load tags, roles, answers and qualifications in background
        if (!accessLimit && userRole != StaffContactActivity.IS_STAFF_MEMBER) {
            // update staff tags from server
            StaffTagThread.run(getActivity(), staff.getUserAccountId().intValue(), mPreferenceHelper.getSelectedOrg(), mPreferenceHelper.getSelectedEvent());
            // Roles and answers are keyed by staffId like their receivers, while qualifications
            // load through LoadQualificationsTask instead of a broadcast.
            StaffRoleThread.run(getActivity(), staffId);
            CustomQuestionAnswersThread.run(getActivity(), staffId);
            new LoadQualificationsTask().execute();
        }

        // Cached data is shown at once; each receiver refreshes its part again when its thread
        // completes.
        updateViews();

        // Reports the screen name to analytics on every resume.
        mTrackerHelper.sendScreen("Staff List");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Receivers live from onCreate to onDestroy; LocalBroadcastManager ignores
        // unregisterReceiver for a receiver that was never registered, which covers the
        // role-dependent registrations above.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(staffDetailMessageReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(profileMessageReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(scheduleMessageReceiver);
        // unregister broadcast listener for role changes
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(roleMessageReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(customQuestionAnswersReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(userTagsReceiver);
    }

    /**
     * Every receiver here reads the SYNC_STATUS extra; getInt gives 0 for a missing key, so
     * syncStatus is null only when the intent has no extras. STARTED sets the flag and starts
     * progress, COMPLETED refreshes views and clears it, and any other code is ignored.
     */
    private BroadcastReceiver staffDetailMessageReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Integer syncStatus = null;
            if (intent.getExtras() != null)
                syncStatus = intent.getExtras().getInt("SYNC_STATUS");
            if (syncStatus != null && syncStatus == BaseThread.CODE_STARTED) {
                isStaffLoading = true;
                showProgress(true);
            } else if (syncStatus != null && syncStatus == BaseThread.CODE_COMPLETED) {
                // Reads from the same cache the finished thread filled, the supervisor cache when
                // accessLimit is true.
                if (!accessLimit) {
                    staff = mCacheHelper.getStaffMember(staffId);
                } else {
                    staff = mCacheHelper.getStaffMemberForShiftSupervisor(staffId);
                }
                // A completed sync that leaves no record means the member is gone; the flag lets
                // updateViews show the removed dialog.
                if (staff == null) {
                    isUserStatusUpdateComplete = true;
                }
                // updateViews performs its own cache lookup, so the staff value just read is
                // replaced there.
                updateViews();
                // The contact page is refreshed only while attached; its emergency contact part is
                // refreshed separately by the profile receiver.
                if (staffContactContactFrag.isAdded()) {
                    staffContactContactFrag.updateStaffContactViews();
                }

                isStaffLoading = false;
                showProgress(false);
            }
        }

    };

    /**
     * Profile data feeds two pages: emergency contacts on the contact page and profile fields on
     * the details page.
     */
    private BroadcastReceiver profileMessageReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Integer syncStatus = null;
            if (intent.getExtras() != null)
                syncStatus = intent.getExtras().getInt("SYNC_STATUS");
            if (syncStatus != null && syncStatus == BaseThread.CODE_STARTED) {
                isProfileLoading = true;
                showProgress(true);
            } else if (syncStatus != null && syncStatus == BaseThread.CODE_COMPLETED) {
                if (staffContactContactFrag.isAdded()) {
                    staffContactContactFrag.updateEmergencyContactViews();
                }
                if (staffContactDetailFrag.isAdded()) {
                    staffContactDetailFrag.updateProfileViews();
                }

                isProfileLoading = false;
                showProgress(false);
            }
        }

    };

    /**
     * A finished schedule sync also refreshes role views on the details page in addition to the
     * schedule page.
     */
    private BroadcastReceiver scheduleMessageReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Integer syncStatus = null;
            if (intent.getExtras() != null)
                syncStatus = intent.getExtras().getInt("SYNC_STATUS");
            if (syncStatus != null && syncStatus == BaseThread.CODE_STARTED) {
                isScheduleLoading = true;
                showProgress(true);
            } else if (syncStatus != null && syncStatus == BaseThread.CODE_COMPLETED) {
                if (staffContactScheduleFrag.isAdded()) {
                    staffContactScheduleFrag.updateViews();
                }
                if (staffContactDetailFrag.isAdded()) {
                    staffContactDetailFrag.updateRoleViews();
                }

                isScheduleLoading = false;
                showProgress(false);
            }
        }

    };

    /**
     * Role changes only touch the details page; the flag is cleared before showProgress so the
     * spinner can stop.
     */
    private BroadcastReceiver roleMessageReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Integer syncStatus = null;
            if (intent.getExtras() != null)
                syncStatus = intent.getExtras().getInt("SYNC_STATUS");
            if (syncStatus != null && syncStatus == BaseThread.CODE_STARTED) {
                isRoleLoading = true;
                showProgress(true);
            } else if (syncStatus != null && syncStatus == BaseThread.CODE_COMPLETED) {
                // update role UI
                if (staffContactDetailFrag.isAdded()) {
                    staffContactDetailFrag.updateRoleViews();
                }

                isRoleLoading = false;
                showProgress(false);
            }
        }

    };

    /**
     * Custom question answers are shown on the details page only.
     */
    private BroadcastReceiver customQuestionAnswersReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Integer syncStatus = null;
            if (intent.getExtras() != null)
                syncStatus = intent.getExtras().getInt("SYNC_STATUS");
            if (syncStatus != null && syncStatus == BaseThread.CODE_STARTED) {
                isCustomAnswersLoading = true;
                showProgress(true);
            } else if (syncStatus != null && syncStatus == BaseThread.CODE_COMPLETED) {
                if (staffContactDetailFrag.isAdded()) {
                    staffContactDetailFrag.updateCustomQuestionAnswerViews();
                }

                isCustomAnswersLoading = false;
                showProgress(false);
            }
        }

    };

    /**
     * Tag updates are keyed by user account id in the filter but only refresh the details page
     * here.
     */
    private BroadcastReceiver userTagsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Integer syncStatus = null;
            if (intent.getExtras() != null)
                syncStatus = intent.getExtras().getInt("SYNC_STATUS");
            if (syncStatus != null && syncStatus == BaseThread.CODE_STARTED) {

                isUserTagsLoading = true;
                showProgress(true);

            } else if (syncStatus != null && syncStatus == BaseThread.CODE_COMPLETED) {

                // update user tags UI
                if (staffContactDetailFrag.isAdded()) {
                    staffContactDetailFrag.updateUserTagView();
                }

                isUserTagsLoading = false;
                showProgress(false);

            }
        }
    };

    /**
     * Reached only for full-access viewers, since the header views get this listener only in that
     * branch of onCreateView.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.staffImage:
                if (staff != null) {
                    // start profile image activity
                    Intent profileImageIntent = new Intent(getActivity(), ProfileImageActivity.class);
                    // Same launch as the dropdown photo item, but only when a staff record exists.
                    profileImageIntent.putExtra("STAFF_ID", staffId);
                    startActivity(profileImageIntent);
                }
                break;

            case R.id.staffStatus:
                // The checkbox state has already flipped, so isChecked() is the requested state
                // handed to StaffCheckInOutThread; offline, the box is reset to the cached state.
                // The analytics event then reads the box after any reset, so it names check-in or
                // check-out from that final state.
                if (staff != null) {
                    if (userRole != StaffContactActivity.IS_STAFF_MEMBER && !accessLimit) {
                        if (ServiceHelper.checkConnectionWithoutToast(getActivity())) {
                            StaffGroupDto staffGroupDto = StaffGroupMap.getInstance().getMap().get(staffId);
                            EventWithCheckInDto event = mCacheHelper.getEvent(mPreferenceHelper.getSelectedEvent());
                            // The thread receives the checkbox, the group info text, the progress
                            // bar, the member, the requested state, the event's organisation and
                            // event ids and the group entry.
                            StaffCheckInOutThread.run(getActivity(), staffStatus, (TextView) getView().findViewById(R.id.staffGroupInfo), progressBar, staff,
                                    staffStatus.isChecked(), null, event.getOrganizationId(), event.getEventId(), staffGroupDto);
                        } else {
                            staffStatus.setChecked(staff.getIsCheckedIn());
                            Toast.makeText(getActivity(), getActivity().getString(R.string.no_connection_warning), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // send analytics
                    if (staffStatus.isChecked())
                        mTrackerHelper.sendEvent("Staff List", "Check In A Staff", "Check a staff in");
                    else
                        mTrackerHelper.sendEvent("Staff List", "Check Out A Staff", "Check a staff out");
                }
                break;

            default:
                break;
        }
    }

    /**
     * Called with the unscheduling state; it shares the single isUnScheduleLoading flag and the
     * toolbar spinner with the sync receivers.
     */
    @Override
    public void onProgressChange(boolean loading) {
        isUnScheduleLoading = loading;
        showProgress(loading);
    }

    /**
     * Starting always shows the spinner, while stopping waits for every source. For example, if
     * schedule and role syncs both start and the schedule one completes, isRoleLoading is still
     * true and the spinner keeps running until the role sync also completes.
     */
    private void showProgress(boolean loading) {
        if (loading) {
            mToolbarHelper.startProgress();
        } else {
            if (!isStaffLoading && !isProfileLoading && !isScheduleLoading && !isRoleLoading && !isCustomAnswersLoading &&
                    !isUserTagsLoading && !isQualificationLoading && !isUnScheduleLoading && !isRemoveLoading && !isAverageRatingLoading) {
                mToolbarHelper.stopProgress();
            }
        }
    }

    /**
     * Reads the staff member again from the main cache and falls back to the shift supervisor
     * cache. As in onCreate and onResume, a miss here sets accessLimit only for roles 3 and 0.
     * Nothing in this class sets accessLimit back to false after onCreate, so later
     * onResume calls run the shift supervisor threads.
     */
    private void updateViews() {
        // Called from onResume and the detail receiver, so every fresh cache state is reflected in
        // the header.
        staff = mCacheHelper.getStaffMember(staffId);
        if (staff == null) {
            staff = mCacheHelper.getStaffMemberForShiftSupervisor(staffId);
            if ((userRole == StaffContactActivity.IS_SHIFT_SUPERVISOR || userRole == StaffContactActivity.IS_STAFF_MEMBER)) {
                accessLimit = true;
            }
        }

        // Without a staff record the title, photo and checkbox are left as they are, and only the
        // removed dialog check below runs.
        if (staff != null) {
            // update title
            mToolbarHelper.setTitle(staff.getFullName());
            byte[] staffImageBytes;
            // The image bytes come from the cache matching accessLimit;
            // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, which leaves
            // the view without a bitmap.
            if (!accessLimit) {
                staffImageBytes = mCacheHelper.getStaffUserImage(staffId);
            } else {
                staffImageBytes = mCacheHelper.getUserImageForShiftSupervisor(staffId);
            }
            if (staffImageBytes != null) {
                Log.d(TAG, " loading cached image");
                Bitmap bitmap = BitmapFactory.decodeByteArray(staffImageBytes, 0, staffImageBytes.length);

                staffImage.setImageBitmap(bitmap);

            } else {
                staffImage.setImageResource(R.drawable.staff_contact_image);
            }
            // After the cached or placeholder image is shown, StaffImageThread is started with the
            // view and member on every call of this method.
            StaffImageThread.run(getActivity(), staffImage, staff);

            // check if event check-in is enabled
            final EventWithCheckInDto event = mCacheHelper.getEvent(mPreferenceHelper.getSelectedEvent());

            // The check-in UI appears only when the event explicitly enables check-in; a null
            // setting is treated as disabled.
            if (event != null && event.getEnableEventCheckIn() != null && event.getEnableEventCheckIn()) {

                // If a check-in or check-out for this member, keyed by event user account id, is
                // still running for a full-access viewer, the checkbox is swapped for the progress
                // bar until it finishes.
                if (!accessLimit && SyncHelper.getInstance().isProcessing(BaseThread.getTag("com.initLive.sync.action.staffCheckInOut", staff.getEventUserAccountId()))) {
                    // indicate we're checking in the user to server
                    staffStatus.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);

                    // wait for staff check-in action, then update the check-in status
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // This background thread repeatedly polls SyncHelper without sleeping
                            // until the tag is no longer processing, so the UI thread is not
                            // blocked while it waits.
                            while (SyncHelper.getInstance().isProcessing(BaseThread.getTag("com.initLive.sync.action.staffCheckInOut", staff.getEventUserAccountId()))) {
                                // wait until user check-in action is complete
                            }

                            // getActivity() returns null once the fragment is detached, and then
                            // no view is touched.
                            Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    staffStatus.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                    // then update the UI normally after action is completed
                                    if (staff.getIsCheckedIn() != null) {
                                        // staff is read when this runs on the UI thread, and a
                                        // null check-in state leaves the checkbox unchanged.
                                        staffStatus.setChecked(staff.getIsCheckedIn());
                                    }
                                }
                            });

                        }
                    }).start();
                } else {
                    staffStatus.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);

                    PreferenceHelper mPreferenceHelper = new PreferenceHelper(getActivity());
                    CacheHelper mCacheHelper = new CacheHelper(getActivity());
                    int eventId = mPreferenceHelper.getSelectedEvent();
                    Integer organizationId = event.getOrganizationId();

                    //for staff group
                    final StaffGroupDto staffGroupDto = StaffGroupMap.getInstance().getMap().get(staffId);
                    // For a private group the checkbox shows group status. For example, a group of
                    // 5 where the server reports 2 entries with is_signed_in true gives a checked
                    // box and "$[num]" as 2, "$[total]" as 5.
                    if (staffGroupDto != null && staffGroupDto.getGroupDto().isPrivate()) {
                        // get latest group check-in status
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                CacheHelper mCacheHelper = new CacheHelper(getActivity());
                                // The group check-in list is fetched on this background thread
                                // because ServiceHelper performs the request.
                                JSONArray groupMemberStaffIds = ServiceHelper.getGroupCheckIn(event.getOrganizationId(), event.getEventId(), staffGroupDto.getGroupDto().getGroupId(), (Activity) getContext());
                                int checkinCount = 0;
                                // The total comes from the cached group size, not from the length
                                // of the returned array.
                                final int total = staffGroupDto.getGroupDto().getNumber();
                                // Entries that are not JSON objects are skipped; getBoolean throws
                                // JSONException when is_signed_in is missing or not a boolean, and
                                // that entry is logged and not counted.
                                for (int i = 0; i < groupMemberStaffIds.length(); i++) {
                                    JSONObject jsonObject = groupMemberStaffIds.optJSONObject(i);
                                    if (jsonObject != null) {
                                        try {
                                            boolean isCheckin = jsonObject.getBoolean("is_signed_in");
                                            if (isCheckin) {
                                                checkinCount++;
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                final int num = checkinCount;
                                // A null context means the fragment is detached, and the count is
                                // dropped without touching views.
                                Activity activity = (Activity) getContext();
                                if (activity == null) {
                                    return;
                                }
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.d(TAG, " Checkin update");
                                        // The box is checked when at least one member of the group
                                        // is signed in.
                                        staffStatus.setChecked(num > 0);
                                        staffStatus.setVisibility(View.VISIBLE);
                                        progressBar.setVisibility(View.GONE);
                                        //update the checkin member for group
                                        String checkedInStr = getActivity().getString(R.string.x_group_members_checked_in).replace("$[num]", String.valueOf(num)).replace("$[total]", String.valueOf(total));
                                        ((TextView) getView().findViewById(R.id.staffGroupInfo)).setText(checkedInStr);
                                    }
                                });
                            }
                        }).start();
                    } else {
                        // Outside a private group the checkbox follows the member's own state; a
                        // leader additionally gets the star icon and leader text. runOnUiThread
                        // runs the action at once when already on the UI thread.
                        if (staffGroupDto != null && staffGroupDto.isLeader()) {
                            ((Activity) getContext()).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    groupInfoImg.setImageResource(R.drawable.staricon_darkorange);
                                    groupInfoImg.setVisibility(View.VISIBLE);
                                    String leaderStr = getActivity().getString(R.string.x_group_leader);
                                    ((TextView) getView().findViewById(R.id.staffGroupInfo)).setText(leaderStr);
                                }
                            });
                        }
                        staffStatus.setChecked(staff.getIsCheckedIn());
                    }
                }

            } else {
                // With check-in disabled both the checkbox and the progress bar are hidden; a
                // public-group leader still gets the star icon and leader text.
                staffStatus.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                //for staff group
                final StaffGroupDto staffGroupDto = StaffGroupMap.getInstance().getMap().get(staffId);
                if (staffGroupDto != null && !staffGroupDto.getGroupDto().isPrivate() && staffGroupDto.isLeader()) {
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            groupInfoImg.setImageResource(R.drawable.staricon_darkorange);
                            groupInfoImg.setVisibility(View.VISIBLE);
                            String leaderStr = getActivity().getString(R.string.x_group_leader);
                            ((TextView) getView().findViewById(R.id.staffGroupInfo)).setText(leaderStr);
                        }
                    });
                }
            }
        }

        // The removed dialog needs a connection, the flag set by the detail receiver and a
        // still-missing record; pressing OK leaves the screen through onBackPressed.
        if (ServiceHelper.checkConnection(getActivity()) && isUserStatusUpdateComplete && staff == null) {
            final CustomDialog customDialog = new CustomDialog();
            customDialog.setContent(android.R.drawable.ic_delete, getString(R.string.staff_removed_title),
                    getString(R.string.staff_removed_mesage), getString(R.string.ok), new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getActivity().onBackPressed();
                        }
                    }, null, null);
            customDialog.show(getActivity().getFragmentManager(), "Custom Dialog");
        }
    }

    /**
     * Loads the member's qualifications off the main thread, filters them by the viewer's rights,
     * sorts them by name and hands them to the details page in onPostExecute.
     */
    public class LoadQualificationsTask extends AsyncTask<Void, Void, Void> {
        /**
         * Written in doInBackground and read in onPostExecute; it stays null when the service
         * returns null, and null skips filtering and sorting.
         */
        private List<EventSkillTextDto> qualifications;

        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the UI thread, so the flag and spinner are set before the
            // background work starts.
            isQualificationLoading = true;
            showProgress(true);
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // The cached event decides both the source list and the filters applied below.
            EventWithCheckInDto eventWithCheckInDto = mCacheHelper.getEvent(mPreferenceHelper.getSelectedEvent());

            // get org/event qualifications for staff
            // check if user is event planner to display hidden qualifications
            if (eventWithCheckInDto != null && eventWithCheckInDto.getIsEventPlanner()) {
                // Planners get organisation and event qualifications including hidden ones;
                // everyone else gets the not-hidden list, and any entry still marked hidden there
                // is removed, while a null hidden flag keeps the entry.
                qualifications = ServiceHelper.getOrgAndEventQualificationsForStaff(staffId, getActivity());

            } else {
                qualifications = ServiceHelper.getNotHiddenQualificationsForStaff(staffId, getActivity());
                if (qualifications != null) {
                    Iterator<EventSkillTextDto> iterator = qualifications.iterator();
                    while (iterator.hasNext()) {
                        EventSkillTextDto eventSkillTextDto = iterator.next();
                        if (eventSkillTextDto.getEventSkillDto().getIsHidden() != null && eventSkillTextDto.getEventSkillDto().getIsHidden()) {
                            iterator.remove();
                        }
                    }
                }
            }

            // return only event qualifications,
            // for users without planner or checkin or supervisor role.
            if ((eventWithCheckInDto == null || !eventWithCheckInDto.getIsEventPlanner()
                    && !eventWithCheckInDto.hasSupervisorPermission()
                    && !eventWithCheckInDto.hasCheckinPermission())
                    && qualifications != null) {
                // Reached when the event is null or the viewer is neither planner nor holds
                // supervisor or check-in permission, because && binds tighter than ||; such
                // viewers keep only qualifications whose event id equals the selected event, so a
                // check-in admin also keeps organisation-level ones.
                int selectedEvent = mPreferenceHelper.getSelectedEvent();

                Iterator<EventSkillTextDto> iterator = qualifications.iterator();
                while (iterator.hasNext()) {
                    EventSkillTextDto eventSkillTextDto = iterator.next();
                    if (eventSkillTextDto.getEventId() != selectedEvent) {
                        iterator.remove();
                    }
                }
            }

            // sort qualifications list
            if (qualifications != null) {
                // A Collator for the preferred locale sorts by skill name in that language's
                // order; Collections.sort needs the list to be modifiable.
                final Collator deCollator = Collator.getInstance(mPreferenceHelper.getLocale());
                Collections.sort(qualifications, new Comparator<EventSkillTextDto>() {
                    @Override
                    public int compare(EventSkillTextDto lhs, EventSkillTextDto rhs) {
                        return deCollator.compare(lhs.getEventSkillName(), rhs.getEventSkillName());
                    }
                });
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void nothing) {

            if (staffContactDetailFrag != null) {
                // The list may be null here; the flag is cleared only after the details page has
                // received it.
                staffContactDetailFrag.updateQualifications(qualifications);
            }

            isQualificationLoading = false;
            showProgress(false);
        }

    }

    /**
     * Calls the service to unschedule the member and, on success, drops the member from the cache
     * and leaves the screen.
     */
    public class RemoveStaffFromEventTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            // Counted by showProgress like the sync flags, so the spinner stays up while the
            // removal request runs.
            isRemoveLoading = true;
            showProgress(true);
        }

        /**
         * The request runs on the background thread and returns the service's success result.
         */
        @Override
        protected Boolean doInBackground(Void... params) {
            // remove staff from event
            return ServiceHelper.unscheduleStaffFromEvent(staffId, getActivity());
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                // The cache entry is removed before leaving so screens reading the cache no longer
                // list the member.
                mCacheHelper.removeStaffFromEvent(staffId);
                if (getActivity() != null) {
                    // onBackPressed runs before the toast; the toast still uses the activity
                    // reference returned by getActivity() at that moment.
                    getActivity().onBackPressed();
                    Toast.makeText(getActivity(), getString(R.string.staff_contact_unschedule_success), Toast.LENGTH_SHORT).show();
                }
            } else {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), getString(R.string.staff_contact_unschedule_fail), Toast.LENGTH_SHORT).show();
                }
            }

            // The flag is cleared in both outcomes so the spinner can stop.
            isRemoveLoading = false;
            showProgress(false);
        }
    }

    /**
     * Keeps the contact page and puts a NoPermissionViewFragment in place of the schedule and
     * details pages, replacing the adapter set earlier in onCreateView.
     */
    private void disableScheduleDetailViews() {
        StaffContactAdapter contactAdapter = new StaffContactAdapter(getFragmentManager(), 3,
                staffContactContactFrag, new NoPermissionViewFragment(), new NoPermissionViewFragment());
        viewPager.setAdapter(contactAdapter);
    }

    
}
