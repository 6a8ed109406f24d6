/*
 * Runs the screen for one shift role. It reads the role, event, colour, tile name and user role
 * from its arguments and shows the role title, minimum staff and scheduled/checked-in counts in a
 * header. Child screens are stacked in a container: the scheduled staff list first, then on demand
 * a replacement staff list with its own search, filter and sort screens. Sync threads started in
 * onResume report progress through local broadcasts named after the shift role id. The receivers
 * and the child callbacks set loading flags that showProgress folds into one toolbar spinner, and
 * the toolbar dropdown is rebuilt for whichever list is in front.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syvilia.DashBoardActivity;
import com.syvilia.R;
import com.syvilia.activity.ShiftRoleActivity;
import com.syvilia.activity.ShiftSupervisorDashboardActivity;
import com.syvilia.cache.CacheHelper;
import com.syvilia.client.domain.Offsets;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.filter.ReplacementStaffFilter;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.listener.OnFilterListener;
import com.syvilia.listener.OnRefreshSortListListener;
import com.syvilia.listener.OnShiftRoleChangeListener;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.gen.EventShiftDto;
import com.syvilia.sort.SortList;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.BulkShiftCheckInThread;
import com.syvilia.thread.DeltaStaffThread;
import com.syvilia.thread.DeltaSupervisorStaffThread;
import com.syvilia.thread.EventOrgSkillThread;
import com.syvilia.thread.EventRoleSkillIdThread;
import com.syvilia.thread.EventVenueThread;
import com.syvilia.thread.ScheduledStaffThread;
import com.syvilia.thread.ShiftSupervisorScheduledStaffThread;
import com.syvilia.toolbar.ToolbarHelper;

/**
 * The five listener interfaces let the child list, filter and sort screens report back to this
 * host: loading state, new indicator counts, a changed filter or a changed sort order.
 */
public class ShiftRoleFragment extends Fragment implements OnClickListener, OnKeyListener, OnShiftRoleChangeListener,
        OnFilterListener, OnRefreshSortListListener {
    public static final String TAG = ShiftRoleFragment.class.getName();

    /**
     * Bundle keys written by newInstance and read back in onCreate. Both sides must use the same
     * constant, or onCreate falls back to its defaults.
     */
    private static final String SHIFT_ROLE_ID = "SHIFT_ROLE_ID";
    private static final String EVENT_ID = "EVENT_ID";
    private static final String BACKGROUND_ID = "BACKGROUND_ID";
    private static final String TILE_NAME = "TILE_NAME";
    private static final String USER_ROLE = "USER_ROLE";

    private CacheHelper mCacheHelper;

    private ToolbarHelper mToolbarHelper;

    /**
     * Besides selecting the data, the shift role id is built into the broadcast action names, so
     * the receivers only hear threads run for this role.
     */
    private Integer shiftRoleId;
    private Integer eventId;
    private Integer backgroundColorId;
    /**
     * Detailed role read from the cache in onResume and again while building the scheduled
     * dropdown; null until the cache holds it.
     */
    private EventShiftRoleDetailedDto shiftRole;
    /**
     * Added as the first child in onCreateView and kept for the fragment's life, so reload calls
     * on it are made after onCreateView.
     */
    private ScheduledStaffShiftDetailsFragment scheduledStaffShiftDetailsFragment;
    /**
     * Null until the add-staff dropdown item is used; each use creates a new instance. The
     * replacement dropdown items, filter callback and sort callback all dereference it, and they
     * are only reachable after that item has run.
     */
    private ReplacementStaffFragment replacementStaffFragment;
    private ReplacementStaffFilterFragment replacementStaffFilterFragment;
    private LinearLayout roleTitleLayout;
    private LinearLayout draftLayout;
    private TextView roleTitleText;
    private TextView minStaff;
    private TextView checkedIn;
    private TextView scheduled;
    private TextView txtCheckedIn;
    /**
     * Last scheduled count reported through onIndicatorCountChange. The broadcast, clock-in and
     * clock-out items show a no-staff dialog while it is zero or less, and that includes the time
     * before the child's first report, because the field starts at 0.
     */
    private int scheduledCount;

    private Offsets offsets;

    /**
     * Compared against ShiftRoleActivity.IS_MANAGER and IS_SHIFT_SUPERVISOR to choose receivers,
     * sync threads and dropdown items. The value -1 from a missing argument matches neither, so
     * that role gets only the shared items.
     */
    private Integer userRole;

    /**
     * One flag per kind of running work. They are never read one at a time; showProgress combines
     * them with which child is visible.
     */
    private boolean isLoadingEventShiftRole;
    private boolean isLoadingStaffList;
    private boolean isLoadingCurrentStaff;
    private boolean isLoadingReplacementStaff;
    private boolean isLoadingStaffCheckIn;

    /**
     * Decides whether the replacement dropdown offers sorting and which checkbox colour it uses.
     * It is "" when the argument is missing, and then no sort item is added.
     */
    private String tile_name;

    private TrackerHelper mTrackerHelper;

    /**
     * Values go through the arguments Bundle so the framework can restore them when it re-creates
     * the fragment. Every Integer parameter is unboxed for putInt, so each must be non-null.
     */
    public static ShiftRoleFragment newInstance(Integer shiftRoleId, Integer eventId, Integer backgroundColorId,  String tile_name, Integer userRole) {
        ShiftRoleFragment fragment = new ShiftRoleFragment();
        Bundle args = new Bundle();
        args.putInt(SHIFT_ROLE_ID, shiftRoleId);
        args.putInt(EVENT_ID, eventId);
        args.putInt(BACKGROUND_ID, backgroundColorId);
        args.putString(TILE_NAME, tile_name);
        args.putInt(USER_ROLE, userRole);
        fragment.setArguments(args);
        return fragment;
    }

    public ShiftRoleFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both helpers are built from the hosting activity, so this must run after attach, which
        // onCreate guarantees.
        mCacheHelper = new CacheHelper(getActivity());
        mTrackerHelper = new TrackerHelper(getActivity());

        // Missing ints default to -1 and a missing tile name to "". With no arguments at all, the
        // Integer fields stay null and neither role branch below matches.
        if (getArguments() != null) {
            shiftRoleId = getArguments().getInt(SHIFT_ROLE_ID, -1);
            eventId = getArguments().getInt(EVENT_ID, -1);
            backgroundColorId = getArguments().getInt(BACKGROUND_ID, -1);
            tile_name = getArguments().getString(TILE_NAME, "");
            userRole = getArguments().getInt(USER_ROLE, -1);
        }

        offsets = Offsets.getInstance(getActivity(), false);
        
        // Cleared on every create, so a re-created fragment starts with no spinner owed to work
        // started by an earlier instance.
        isLoadingEventShiftRole = false;
        isLoadingStaffList = false;
        isLoadingCurrentStaff = false;
        isLoadingReplacementStaff = false;
        isLoadingStaffCheckIn = false;
        
        // The manager and supervisor staff threads broadcast under different base actions. Each is
        // combined with shiftRoleId by BaseThread.getTag, so exactly one matching filter is
        // registered for those two roles and none for any other.
        if (userRole != null && userRole == ShiftRoleActivity.IS_MANAGER) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                    new IntentFilter(BaseThread.getTag("com.initLive.sync.action.scheduledStaff", shiftRoleId)));
        } else if (userRole != null && userRole == ShiftRoleActivity.IS_SHIFT_SUPERVISOR) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                    new IntentFilter(BaseThread.getTag("com.initLive.sync.action.shiftSupervisorScheduledStaff", shiftRoleId)));
        }
        // Check-in results matter to every role, so this receiver is registered unconditionally.
        // Like the one above it stays registered until onDestroy, so broadcasts still arrive while
        // the view is torn down or covered.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mStaffCheckInReceiver,
                new IntentFilter(BaseThread.getTag("com.initLive.sync.action.bulkShiftCheckIn", shiftRoleId)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentView = inflater.inflate(R.layout.fragment_shift_role_main, container, false);
        // The toolbar helper needs the inflated view. Everything that touches mToolbarHelper,
        // including showProgress reached from receivers and callbacks, therefore relies on
        // onCreateView having run.
        mToolbarHelper = new ToolbarHelper(fragmentView, getActivity());

        mToolbarHelper.setBackBtnOnClickListener(this);
        // backgroundColorId is a colour resource id, resolved here for both the progress bar and
        // the root background.
        mToolbarHelper.setProgressBarBackground(getResources().getColor(backgroundColorId));
        // Built before the child list exists. The cached shiftRole at this moment decides the
        // add-staff item and the roleId handed to the replacement list.
        showScheduledStaffDropdown();

        fragmentView.findViewById(R.id.shift_role_main).setBackgroundColor(getResources().getColor(backgroundColorId));

        roleTitleLayout = (LinearLayout) fragmentView.findViewById(R.id.roleTitleLayout);
        roleTitleText = (TextView) fragmentView.findViewById(R.id.roleTitleText);
        minStaff = (TextView) fragmentView.findViewById(R.id.minStaff);
        scheduled = (TextView) fragmentView.findViewById(R.id.scheduled);
        checkedIn = (TextView) fragmentView.findViewById(R.id.checkedIn);
        txtCheckedIn =  (TextView) fragmentView.findViewById(R.id.txtCheckIn);

        draftLayout = (LinearLayout) fragmentView.findViewById(R.id.draftLayout);

        // The scheduled list goes onto the back stack as "staffList". The back handlers never pop
        // it; they finish the activity when it is alone in front.
        scheduledStaffShiftDetailsFragment = ScheduledStaffShiftDetailsFragment.newInstance(eventId, shiftRoleId, userRole, this, tile_name);
        getFragmentManager().beginTransaction().add(R.id.content_shift_role_list, scheduledStaffShiftDetailsFragment).addToBackStack("staffList")
                .commit();

        // The view must be focusable in touch mode and hold focus for onKey to receive the
        // hardware back key.
        fragmentView.setFocusableInTouchMode(true);
        fragmentView.requestFocus();
        fragmentView.setOnKeyListener(this);

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "shift role id " + shiftRoleId);
        // Cache first. On a miss the detail is fetched over the network and the header is filled
        // in asynchronously by LoadShiftRoleDetailTask.onPostExecute.
        shiftRole = mCacheHelper.getShiftRole(shiftRoleId);
        if (shiftRole != null) {
            updateIndicator(shiftRole);
        } else {
            new LoadShiftRoleDetailTask().execute(shiftRoleId);
        }

        // The selected organisation from preferences scopes the delta staff sync.
        int selectedOrg = new PreferenceHelper(getActivity()).getSelectedOrg();
        // These syncs run on every resume, not just the first. Managers also refresh role and
        // organisation skills; supervisors only get the supervisor-specific scheduled and delta
        // staff threads. Progress for the scheduled staff thread arrives through mMessageReceiver.
        if (userRole != null && userRole == ShiftRoleActivity.IS_MANAGER) {
            ScheduledStaffThread.run(getActivity(), eventId, shiftRoleId);
            DeltaStaffThread.run(getActivity(), selectedOrg, eventId);
            EventRoleSkillIdThread.run(getActivity(), eventId, true);
            EventOrgSkillThread.run(getActivity(), eventId, true);
        } else if (userRole != null && userRole == ShiftRoleActivity.IS_SHIFT_SUPERVISOR) {
            ShiftSupervisorScheduledStaffThread.run(getActivity(), eventId, shiftRoleId);
            DeltaSupervisorStaffThread.run(getActivity(), selectedOrg, eventId);
        }

        // The venue sync runs for every role. It is passed true here and false in refresh.
        EventVenueThread.run(getActivity(), eventId, true);


        // A null enable flag counts as off. The label is only switched to the clock-in wording and
        // never switched back in this method.
        EventWithCheckInDto eventWithCheckInDto = mCacheHelper.getEvent(eventId);
        if (eventWithCheckInDto.getEnableShiftCheckIn() != null && eventWithCheckInDto.getEnableShiftCheckIn()) {
            txtCheckedIn.setText(R.string.shift_role_clockin_in_updated);
        }
        
        // When shiftRole came from the network task rather than the cache it is still null here,
        // so the draft banner is not shown on that resume. The banner's starting visibility comes
        // from the layout.
        EventShiftDto eventShiftDto = shiftRole != null ? shiftRole.getEventShift() : null;
        if(eventShiftDto != null && !eventShiftDto.getIsPublished()) {
            draftLayout.setVisibility(View.VISIBLE);
        }

        mTrackerHelper.sendScreen("Shift Role");
    }

    @Override
    public void onDestroy() {
    	super.onDestroy();
    	// Mirrors the two registrations in onCreate, so the receivers stop calling into this
    	// fragment once it is destroyed.
    	LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mStaffCheckInReceiver);
    }

    /****************************************************************************
     * Handle Toolbar Back Button Click
     *
     * @param view
     ***************************************************************************/
    @Override
    public void onClick(View view) {
        // The scheduled list alone is on screen, so back leaves the activity. A filter or sort
        // screen over the replacement list is only popped. Otherwise the top back-stack entry is
        // popped and the scheduled list is reloaded. The replacement filter and sort singletons
        // are reset so the next add-staff screen starts from defaults, and the scheduled dropdown
        // is rebuilt. This branch must stay in step with onKey.
        if (isShowingScheduledStaffFragment() && !isShowingReplacementStaffFragment()) {
            // finish only schedules the close, so the tracking call after it still runs.
            getActivity().finish();
            mTrackerHelper.sendEvent("Shift Role", "Close Shift Role", "Leave Shift Role page");
        } else if (isShowingReplacementStaffFragment() && !"replace".equals(getFragmentManager()
                .getBackStackEntryAt(getFragmentManager().getBackStackEntryCount() - 1).getName())) {
            // Sort screens are pushed with a null name and filter screens under the filter class
            // name; only the add-staff transaction is named "replace". So a top entry with any
            // other name, null included, is a screen over the replacement list, and popping it
            // leaves that list and its filter in place.
            getFragmentManager().popBackStack();
        } else {
            // Here the top entry is the "replace" transaction, so popping it removes the
            // replacement list. The scheduled list is reloaded because staff may have been added.
            // The dropdown is shown again before its items are rebuilt for the scheduled list.
            getFragmentManager().popBackStack();
            scheduledStaffShiftDetailsFragment.loadScheduledStaffShiftDetails();
            mToolbarHelper.setDropdownVisibility(View.VISIBLE);
            ReplacementStaffFilter.getInstance().setDefault();
            SortList.getInstance().setReplacementStaffListToDefault();
            showScheduledStaffDropdown();
        }
    }

    /****************************************************************************
     * Handle Soft Back Button Click
     *
     * @param view
     * @param keyCode
     * @param event
     * @return
     ***************************************************************************/
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Back arrives as both ACTION_DOWN and ACTION_UP; reacting only to the up event handles
        // each press once.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_UP) {
            // Same three-way decision as onClick; see there for why the "replace" name is tested.
            if (isShowingScheduledStaffFragment() && !isShowingReplacementStaffFragment()) {
                getActivity().finish();
                mTrackerHelper.sendEvent("Shift Role", "Close Shift Role", "Leave Shift Role page");
            } else if (isShowingReplacementStaffFragment() && !"replace".equals(getFragmentManager()
                    .getBackStackEntryAt(getFragmentManager().getBackStackEntryCount() - 1).getName())) {
                getFragmentManager().popBackStack();
            } else {
                getFragmentManager().popBackStack();
                scheduledStaffShiftDetailsFragment.loadScheduledStaffShiftDetails();
                mToolbarHelper.setDropdownVisibility(View.VISIBLE);
                ReplacementStaffFilter.getInstance().setDefault();
                SortList.getInstance().setReplacementStaffListToDefault();
                showScheduledStaffDropdown();
            }
            // Returning true consumes the back key so the activity does not also act on it; other
            // keys return false and pass through.
            return true;
        }
        return false;
    }

    @Override
    public void onLoadingCurrentStaffList(boolean isLoadingCurrentStaff) {
        // Set by the scheduled list. showProgress only lets this flag start the spinner while that
        // list is visible.
        this.isLoadingCurrentStaff = isLoadingCurrentStaff;
        showProgress();
    }

    @Override
    public void onLoadingReplacementStaffList(boolean isLoadingReplacementStaff) {
        // Set by the replacement list; it only starts the spinner while the scheduled list is not
        // reported visible.
        this.isLoadingReplacementStaff = isLoadingReplacementStaff;
        showProgress();
    }

    @Override
    public void onIndicatorCountChange(int scheduledCount, int checkedInCount) {
        // Stored so the broadcast, clock-in and clock-out items can refuse to act when nobody is
        // scheduled.
        this.scheduledCount = scheduledCount;
        scheduled.setText(String.valueOf(scheduledCount));
        checkedIn.setText(String.valueOf(checkedInCount));
    }

    @Override
    public void onFilterSet() {
        // Called by the filter screen once a filter is chosen. The replacement list reloads and
        // applies the filter held in the ReplacementStaffFilter singleton that back handling
        // resets.
        replacementStaffFragment.loadReplacementStaffList();
    }

    @Override
    public void refreshSortedList() {
        // Called by the sort screen; the reload applies the order held in the SortList singleton.
        replacementStaffFragment.loadReplacementStaffList();
    }

    /****************************************************************************
     * Based on the current flags of whether there are ongoing tasks, indicate whether to
     * start or stop the progress bar.
     ***************************************************************************/
    private void showProgress() {
        // The branches cover every combination. Role loading or a staff sync always spins.
        // Otherwise, with the scheduled list visible, current-staff or check-in loading spins and
        // anything else stops. With it not visible, replacement loading spins and anything else
        // stops. Example: scheduled list visible, only isLoadingReplacementStaff true: branches
        // one to three fail, branch four passes, so the spinner stops.
        if(isLoadingEventShiftRole || isLoadingStaffList) {
            mToolbarHelper.startProgress();
        } else if((isLoadingCurrentStaff || isLoadingStaffCheckIn) && isShowingScheduledStaffFragment()) {
            mToolbarHelper.startProgress();
        } else if(isLoadingReplacementStaff && !isShowingScheduledStaffFragment()) {
            mToolbarHelper.startProgress();
        } else if(!isLoadingEventShiftRole && !isLoadingStaffList && !isLoadingCurrentStaff
                && !isLoadingStaffCheckIn && isShowingScheduledStaffFragment()) {
            mToolbarHelper.stopProgress();
        } else if(!isLoadingEventShiftRole && !isLoadingStaffList && !isLoadingReplacementStaff
                && !isShowingScheduledStaffFragment()) {
            mToolbarHelper.stopProgress();
        }
    }

    private boolean isShowingScheduledStaffFragment() {
        // Fragment.isVisible also requires the fragment's view to be attached and visible. Child
        // screens are added over this list rather than replacing it, so it can stay true while the
        // replacement list is in front, which is why onClick and onKey also test
        // isShowingReplacementStaffFragment.
        return (scheduledStaffShiftDetailsFragment != null && scheduledStaffShiftDetailsFragment.isVisible());
    }

    private boolean isShowingReplacementStaffFragment() {
        return (replacementStaffFragment != null && replacementStaffFragment.isVisible());
    }

    private void updateIndicator(EventShiftRoleDetailedDto shiftRole) {
        // The role name comes from the localized role text and may be null; only the four exact
        // names below are swapped, ignoring case. Example: "shift supervisor" becomes
        // R.string.shift_supervisor_title, while "Bartender" is shown as given.
        String title = shiftRole.getEventRole().getLocalizedEventRoleText().getEventRoleName();

        if(title != null) {
            if(title.equalsIgnoreCase("Event Manager")) {
                title = getString(R.string.event_manager);
            } else if(title.equalsIgnoreCase("Shift Supervisor")) {
                title = getString(R.string.shift_supervisor_title);
            }else if(title.equalsIgnoreCase("Checkin Administrator")) {
                title = getString(R.string.checkin_administrator);
            } else if(title.equalsIgnoreCase("Floater")) {
                title = getString(R.string.floater);
            }

        }
        // With a non-empty shift title, the toolbar shows the shift title and the role name moves
        // to its own line. With a null or empty one, the role name is the toolbar title and that
        // line is hidden.
        if (shiftRole.getEventShift().getShiftTitle() != null && !shiftRole.getEventShift().getShiftTitle().isEmpty()) {
            mToolbarHelper.setTitle(shiftRole.getEventShift().getShiftTitle());
            roleTitleLayout.setVisibility(View.VISIBLE);
            roleTitleText.setText(title);
        } else {
            mToolbarHelper.setTitle(title);
            roleTitleLayout.setVisibility(View.GONE);
        }
        // Only the minimum comes from the role detail; the scheduled and checked-in counts come
        // from onIndicatorCountChange.
        minStaff.setText(String.valueOf(shiftRole.getMinShiftRoleResources()));
    }

    /****************************************************************************
     * Create the elements in the dropdown, register their listeners and hide them if necessary.
     ***************************************************************************/
    private void showScheduledStaffDropdown() {
        // Cleared first because this runs again after each return from the replacement list, and
        // adding without clearing would repeat the items.
        mToolbarHelper.clearDropDownMenu();
        mToolbarHelper.setDropdownMenu(getActivity());

        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_refresh, R.string.dropdown_refresh,
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mToolbarHelper.dismissDropdown();
                        refresh();
                    }
                });
        
        // Re-read here because the dropdown may be rebuilt after the cache has filled. On the
        // first build a cache miss leaves roleId null for the replacement list.
        shiftRole = mCacheHelper.getShiftRole(shiftRoleId);
        final Integer roleId = shiftRole != null ? shiftRole.getEventRole().getEventRoleId() : null;
        
        // Managers always get add-staff. Supervisors get it unless the role code is
        // shift_supervisor or event_planner. Example: a supervisor on a role coded event_planner
        // gets no item, while a supervisor whose role is not yet cached does.
        if (userRole == ShiftRoleActivity.IS_MANAGER ||
                (userRole == ShiftRoleActivity.IS_SHIFT_SUPERVISOR && !(shiftRole != null && shiftRole.getEventRole().getEventRoleCode() != null &&
                        (shiftRole.getEventRole().getEventRoleCode().equals("shift_supervisor") ||
                                shiftRole.getEventRole().getEventRoleCode().equals("event_planner")
                        )
                ))
           ) {
            mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_add_replacement_staff,
                R.string.master_schedule_add_staff, new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mToolbarHelper.dismissDropdown();
                        // A fresh replacement list is added into the same container as the
                        // scheduled list, and its transaction is named "replace" so the back
                        // handlers can tell it from the filter and sort screens.
                        replacementStaffFragment = ReplacementStaffFragment.newInstance(shiftRoleId, eventId, ShiftRoleFragment.this, tile_name, userRole, roleId);
                        getFragmentManager().beginTransaction().add(R.id.content_shift_role_list, replacementStaffFragment)
                                .addToBackStack("replace")
                                .commit();
                        // The toolbar switches to search, sort and filter items at the moment the
                        // screen is pushed.
                        showReplacementStaffDropdown();
                    }
                });
        }
        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_send_broadcast_shift_role,
                R.string.send_broadcast_shift_role_users, new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mToolbarHelper.dismissDropdown();

                        // The no-staff check comes before the connection check, so with nobody
                        // scheduled the dialog appears even offline.
                        if(scheduledCount <= 0) {
                            final CustomDialog customDialog_sms = new CustomDialog();
                            customDialog_sms.setContent(null, getString(R.string.send_broadcast_no_staff_warning), 
                                    getString(R.string.send_broadcast_no_staff_found), getString(R.string.ok), new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    customDialog_sms.dismiss();
                                }
                            }, null, null);
                            customDialog_sms.show(getActivity().getFragmentManager(), "Custom Dialog");
                        } else if(ServiceHelper.checkConnectionWithoutToast(getActivity())) {
                            // The broadcast screen covers the outer content_shift_role container,
                            // not the list container. It is pushed as "submit", so a back press
                            // with it on top takes the rename rule in onClick.
                            FragmentTransaction ft = getFragmentManager().beginTransaction();
                            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                            // Only the shift role id is a real target; the other slots get
                            // SendIssueFragment's NO_* constants.
                            ft.add(R.id.content_shift_role, SendIssueFragment.newInstance(SendIssueFragment.NO_STAFF_ID, SendIssueFragment.NO_STAFF_IDS,
                                    SendIssueFragment.NO_SUPERVISOR_IDS, shiftRoleId, SendIssueFragment.NO_SHIFT_ID), "Submit an Issue");
                            ft.addToBackStack("submit");
                            ft.commit();
                        } else {
                            Toast.makeText(
                                    getActivity(),
                                    getActivity().getString(R.string.send_broadcast_offline_warning),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });



        // The clock-in and clock-out items exist only when the event enables shift check-in; a
        // null flag counts as disabled.
        EventWithCheckInDto eventWithCheckInDto = mCacheHelper.getEvent(eventId);
        
        if (eventWithCheckInDto.getEnableShiftCheckIn() != null && eventWithCheckInDto.getEnableShiftCheckIn()) {

            mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.shift_clockin_regular, R.string.shift_clock_in_to_list,
                    new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mToolbarHelper.dismissDropdown();

                            if(scheduledCount <= 0) {
                                final CustomDialog customDialog_sms = new CustomDialog();
                                customDialog_sms.setContent(null, getString(R.string.send_broadcast_no_staff_warning),
                                        getString(R.string.no_staff_found), getString(R.string.ok), new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        customDialog_sms.dismiss();
                                    }
                                }, null, null);
                                customDialog_sms.show(getActivity().getFragmentManager(), "Custom Dialog");
                            } else if(ServiceHelper.checkConnectionWithoutToast(getActivity())) {
                                // The same thread serves both items: true here for clock-in, false
                                // below for clock-out. Its progress and completion come back
                                // through mStaffCheckInReceiver.
                                BulkShiftCheckInThread.run(getActivity(), shiftRoleId, true);
                            } else {
                                Toast.makeText(
                                        getActivity(),
                                        getActivity().getString(R.string.send_broadcast_offline_warning),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

            mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.shift_clockout_regular, R.string.shift_clock_out_to_list,
                    new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mToolbarHelper.dismissDropdown();

                            if(scheduledCount <= 0) {
                                final CustomDialog customDialog_sms = new CustomDialog();
                                customDialog_sms.setContent(null, getString(R.string.send_broadcast_no_staff_warning),
                                        getString(R.string.no_staff_found), getString(R.string.ok), new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        customDialog_sms.dismiss();
                                    }
                                }, null, null);
                                customDialog_sms.show(getActivity().getFragmentManager(), "Custom Dialog");
                            } else if(ServiceHelper.checkConnectionWithoutToast(getActivity())) {
                                BulkShiftCheckInThread.run(getActivity(), shiftRoleId, false);
                            } else {
                                Toast.makeText(
                                        getActivity(),
                                        getActivity().getString(R.string.send_broadcast_offline_warning),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
        
        // The home target depends on the role. Roles other than manager and supervisor get no home
        // item.
        if (userRole == ShiftRoleActivity.IS_MANAGER) {
            mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.back_to_homepage,
                    R.string.back_to_homepage, new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mToolbarHelper.dismissDropdown();
                            ActivityLauncherHelper.startActivityWithAnim(getActivity(), DashBoardActivity.class, R.anim.anim_in_up,
                                    R.anim.anim_out_up);
                        }
                    });
        } else if (userRole == ShiftRoleActivity.IS_SHIFT_SUPERVISOR) {
            mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.back_to_homepage,
                    R.string.back_to_homepage, new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mToolbarHelper.dismissDropdown();
                            ActivityLauncherHelper
                                    .startActivityWithAnim(getActivity(), ShiftSupervisorDashboardActivity.class, R.anim.anim_in_up,
                                            R.anim.anim_out_up);
                        }
                    });
        }
    }

    /************************************************************************************************
     * showReplacementStaffDropdown()
     *
     * Show the dropdown elements for the replacement staff, replacing the dropdown layout for
     * the scheduled staff list.
     ***********************************************************************************************/
    private void showReplacementStaffDropdown() {
        // Replaces the scheduled items entirely; the back handlers rebuild them with
        // showScheduledStaffDropdown.
        mToolbarHelper.clearDropDownMenu();
        mToolbarHelper.setDropdownMenu(getActivity());

        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_search, R.string.dropdown_search,
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mToolbarHelper.dismissDropdown();
                        replacementStaffFragment.showSearchView();
                        mTrackerHelper.sendEvent("Filter Replacement Staff List", "Open Search Bar", "Open search bar in Filter Replacement Staff List page");
                    }
                });

        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_refresh, R.string.dropdown_refresh,
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mToolbarHelper.dismissDropdown();
                        // The search is cancelled first, then refresh restarts the same
                        // scheduled-staff and venue syncs that the scheduled list uses.
                        replacementStaffFragment.cancelSearch();
                        refresh();
                        mTrackerHelper.sendEvent("Filter Replacement Staff List", "Refresh Filter Staff List", "Refresh Filter Replacement Staff List page");
                    }
                });

        // Both sort variants open the same screen and differ only in checkbox drawable. Any other
        // tile name gets no sort item.
        if(tile_name.equals("master_schedule") || tile_name.equals("staff_profile")) {
            mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_sort_icon, R.string.dropdown_sort_list,
                    new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Pushed with a null back-stack name, so back from the sort screen
                            // only pops it and keeps the replacement list.
                            getFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).
                                    add(R.id.content_shift_role, SortListFragment.newInstance("REPLACEMENT_STAFF_LIST", ShiftRoleFragment.this,
                                            R.drawable.checkbox_light_blue)).addToBackStack(null).commit();
                            mToolbarHelper.dismissDropdown();
                        }
                    });
        } else if(tile_name.equals("schedule_problems")) {
            mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_sort_icon, R.string.dropdown_sort_list,
                    new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).
                                    add(R.id.content_shift_role, SortListFragment.newInstance("REPLACEMENT_STAFF_LIST",
                                            ShiftRoleFragment.this, R.drawable.checkbox_orange)).addToBackStack(null).commit();
                            mToolbarHelper.dismissDropdown();
                        }
                    });
        }

        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_filter, R.string.dropdown_filter_list,
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mToolbarHelper.dismissDropdown();
                        replacementStaffFragment.cancelSearch();
                        // A new filter screen each time, pushed under its class name. Choosing a
                        // filter comes back through onFilterSet.
                        replacementStaffFilterFragment = ReplacementStaffFilterFragment.newInstance(eventId, ShiftRoleFragment.this);
                        getFragmentManager().beginTransaction().add(R.id.content_shift_role, replacementStaffFilterFragment)
                                .addToBackStack(replacementStaffFilterFragment.getClass().getName()).commit();
                        mTrackerHelper.sendEvent("Staff List", "Open Filter Staff List", "Open Filter Staff List page");
                    }
                });

        if (userRole == ShiftRoleActivity.IS_MANAGER) {
            mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.back_to_homepage,
                    R.string.back_to_homepage, new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mToolbarHelper.dismissDropdown();
                            ActivityLauncherHelper.startActivityWithAnim(getActivity(), DashBoardActivity.class, R.anim.anim_in_up,
                                    R.anim.anim_out_up);
                        }
                    });
        } else if (userRole == ShiftRoleActivity.IS_SHIFT_SUPERVISOR) {
            mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.back_to_homepage,
                    R.string.back_to_homepage, new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mToolbarHelper.dismissDropdown();
                            ActivityLauncherHelper
                                    .startActivityWithAnim(getActivity(), ShiftSupervisorDashboardActivity.class, R.anim.anim_in_up,
                                            R.anim.anim_out_up);
                        }
                    });
        }
    }

    /**
     * Fetches the role detail when the cache misses. The loading flag is set on the main thread
     * before the request and cleared afterwards whether or not a result came back, so the spinner
     * cannot be left running by this task.
     */
    private class LoadShiftRoleDetailTask extends AsyncTask<Integer, Void, EventShiftRoleDetailedDto> {
        @Override
        protected void onPreExecute() {
            isLoadingEventShiftRole = true;
            showProgress();
        }

        @Override
        protected EventShiftRoleDetailedDto doInBackground(Integer... params) {
            // Runs on a worker thread; the id is the single parameter passed to execute in
            // onResume.
            return ServiceHelper.getShiftRoleById(params[0], getActivity());
        }

        @Override
        protected void onPostExecute(EventShiftRoleDetailedDto result) {
            // The result fills the header but is not stored in shiftRole, so later reads still go
            // to the cache.
            if (result != null) {
                updateIndicator(result);
            } else {
                // The toast needs an attached activity, since the fragment may have been detached
                // while the request ran.
                if(getActivity() != null) {
                    Toast.makeText(getActivity(), getString(R.string.shift_role_detail_not_available), Toast.LENGTH_LONG).show();
                }
            }
            
            isLoadingEventShiftRole= false;
            showProgress();
        }
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getInt returns 0 for a missing key, so status is non-null whenever extras exist.
            // Only CODE_STARTED and CODE_COMPLETED act; any other value is ignored.
            Integer status = null;
            if (intent.getExtras() != null) {
                status = intent.getExtras().getInt("SYNC_STATUS");
            }
            // 100: sync started, 200: sync completed
            if (status != null && status == BaseThread.CODE_STARTED) {
                Log.d(TAG, "staffs sync started");
                isLoadingStaffList = true;
                showProgress();
            } else if(status != null && status == BaseThread.CODE_COMPLETED) {
                Log.d(TAG, "staffs sync ended 1");
                // Only one list is reloaded, and the scheduled list is checked first, so it wins
                // whenever it reports visible.
                if (isShowingScheduledStaffFragment()) {
                    scheduledStaffShiftDetailsFragment.loadScheduledStaffShiftDetails();
                } else if (isShowingReplacementStaffFragment()) {
                    replacementStaffFragment.loadReplacementStaffList();
                }
                // Cleared after the reload is requested, so the spinner stops only after the
                // visible list has been told to load.
                isLoadingStaffList = false;
                showProgress();
            }
        }
    };

    private BroadcastReceiver mStaffCheckInReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Same status handling as mMessageReceiver, but for the bulk clock-in and clock-out
            // thread.
            Integer status = null;
            if (intent.getExtras() != null) {
                status = intent.getExtras().getInt("SYNC_STATUS");
            }
            if (status != null && status == BaseThread.CODE_STARTED) {
                Log.d(TAG, "staffs sync started");
                isLoadingStaffCheckIn = true;
                showProgress();
            } else if(status != null && status == BaseThread.CODE_COMPLETED) {
                Log.d(TAG, "staffs sync ended 1");
                // Check-in state only appears in the scheduled list, so the replacement list is
                // never reloaded here.
                if (isShowingScheduledStaffFragment()) {
                    scheduledStaffShiftDetailsFragment.loadScheduledStaffShiftDetails();
                }
                isLoadingStaffCheckIn = false;
                showProgress();
            }
        }
    };

    private void refresh() {
        // Reruns only the role's scheduled-staff sync and the venue sync, not the delta staff or
        // skill syncs that onResume starts. mMessageReceiver reloads the visible list when the
        // staff sync completes.
        if (userRole != null && userRole == ShiftRoleActivity.IS_MANAGER) {
            System.out.println("ttm_manager");
            ScheduledStaffThread.run(getActivity(), eventId, shiftRoleId);
        } else if (userRole != null && userRole == ShiftRoleActivity.IS_SHIFT_SUPERVISOR) {
            ShiftSupervisorScheduledStaffThread.run(getActivity(), eventId, shiftRoleId);
        }
        EventVenueThread.run(getActivity(), eventId, false);
    }

}
