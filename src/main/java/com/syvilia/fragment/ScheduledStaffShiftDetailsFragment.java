/*
 * Hosts two tabs in a CustomViewPager, the scheduled staff list and the shift role details, each
 * backed by a child fragment created in onCreate from the values newInstance stored. On every
 * resume loadScheduledStaffShiftDetails attaches a ShiftDetailsAndStaffListTabAdapter when the
 * pager has none, builds the tab strip picked by tileName, and then asks whichever child is
 * visible to reload. The static firstTime flag, reset on each new view, lets a staff_profile tile
 * open on the details tab once.
 */
package com.syvilia.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.syvilia.R;
import com.syvilia.adapter.ShiftDetailsAndStaffListTabAdapter;
import com.syvilia.listener.OnShiftRoleChangeListener;
import com.syvilia.views.CustomViewPager;

public class ScheduledStaffShiftDetailsFragment extends Fragment {

    public static final String TAG = ScheduledStaffShiftDetailsFragment.class.getName();

    private Integer eventId;

    private Integer shiftRoleId;

    private String tileName;

    private Integer userRole;

    private ScheduledStaffFragment scheduledStaffFragment;

    private ShiftRoleDetailsFragment shiftRoleDetailsFragment;

    private CustomViewPager viewPager;

    private TabLayout masterScheduleTab;

    private TabLayout scheduleProblemTab;

    private OnShiftRoleChangeListener mListener;

    private ShiftDetailsAndStaffListTabAdapter adapter;

    /**
     * Static, so shared by every instance; onCreateView sets it true and the staff_profile branch
     * clears it after the first jump to the details tab.
     */
    private static boolean firstTime = true;

    /**
     * No arguments Bundle is set, so these values live only on the instance's fields; onCreate
     * passes them straight to the child fragments.
     */
    public static ScheduledStaffShiftDetailsFragment newInstance(Integer eventId, Integer shiftRoleId, Integer userRole, OnShiftRoleChangeListener listener, String tileName) {
        ScheduledStaffShiftDetailsFragment shiftDetailsFragment = new ScheduledStaffShiftDetailsFragment();
        shiftDetailsFragment.eventId = eventId;
        shiftDetailsFragment.shiftRoleId = shiftRoleId;
        shiftDetailsFragment.userRole = userRole;
        shiftDetailsFragment.mListener = listener;
        shiftDetailsFragment.tileName = tileName;
        return shiftDetailsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener goes to the staff list child, which reports its counts and loading state
        // through it.
        scheduledStaffFragment = ScheduledStaffFragment.newInstance(eventId, shiftRoleId, userRole, mListener);
        shiftRoleDetailsFragment = ShiftRoleDetailsFragment.newInstance(shiftRoleId, tileName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_scheduled_staff_shift_details, container, false);

        masterScheduleTab = (TabLayout) root.findViewById(R.id.master_schedule_tab);
        scheduleProblemTab = (TabLayout) root.findViewById(R.id.schedule_problem_tab);
        viewPager = (CustomViewPager) root.findViewById(R.id.pager);
        firstTime = true;
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        loadScheduledStaffShiftDetails();
    }

    public void loadScheduledStaffShiftDetails() {
        Activity activity = getActivity();
        if (activity != null) {
            // The adapter is made once per fragment instance, since it keeps the pages it added,
            // and is set up with the tabs on each new pager. Later resumes only refresh the
            // visible child.
            if (viewPager.getAdapter() == null) {
                if (adapter == null) {
                    // The page count is 2; the tab labels below treat page 0 as the staff list and
                    // page 1 as the details.
                    adapter = new ShiftDetailsAndStaffListTabAdapter(getChildFragmentManager(), 2, scheduledStaffFragment, shiftRoleDetailsFragment);
                }
                viewPager.setVisibility(View.VISIBLE);

                try {
                    viewPager.setAdapter(adapter);

                    // setupWithViewPager rebuilds the tabs from the adapter, so icons and words must be set
                    // after it. Only schedule_problems uses the orange strip; any other tile name
                    // uses the master schedule strip.
                    if (tileName.equals("master_schedule")) {
                        scheduleProblemTab.setVisibility(View.GONE);
                        masterScheduleTab.setVisibility(View.VISIBLE);
                        masterScheduleTab.setupWithViewPager(viewPager);
                        masterScheduleTab.setTabMode(TabLayout.MODE_FIXED);
                        masterScheduleTab.setTabGravity(TabLayout.GRAVITY_FILL);
                        masterScheduleTab.getTabAt(0).setIcon(R.drawable.mutiple_staff_blue_image_selector).setText(R.string.staff);
                        masterScheduleTab.getTabAt(1).setIcon(R.drawable.details_selector).setText(R.string.edit_profile_details_title);
                    } else if (tileName.equals("schedule_problems")) {
                        masterScheduleTab.setVisibility(View.GONE);
                        scheduleProblemTab.setVisibility(View.VISIBLE);
                        scheduleProblemTab.setupWithViewPager(viewPager);
                        scheduleProblemTab.setTabMode(TabLayout.MODE_FIXED);
                        scheduleProblemTab.setTabGravity(TabLayout.GRAVITY_FILL);
                        scheduleProblemTab.getTabAt(0).setIcon(R.drawable.mutiple_staff_orange_image_selector).setText(R.string.staff);
                        scheduleProblemTab.getTabAt(1).setIcon(R.drawable.details_selector_orange).setText(R.string.edit_profile_details_title);
                    } else {
                        scheduleProblemTab.setVisibility(View.GONE);
                        masterScheduleTab.setVisibility(View.VISIBLE);
                        masterScheduleTab.setupWithViewPager(viewPager);
                        masterScheduleTab.setTabMode(TabLayout.MODE_FIXED);
                        masterScheduleTab.setTabGravity(TabLayout.GRAVITY_FILL);
                        masterScheduleTab.getTabAt(0).setIcon(R.drawable.mutiple_staff_blue_image_selector).setText(R.string.staff);
                        masterScheduleTab.getTabAt(1).setIcon(R.drawable.details_selector).setText(R.string.edit_profile_details_title);
                    }

                    // Example: a staff_profile tile takes the else branch above with the master
                    // strip, then jumps to tab 1 only while firstTime is true; a later resume on
                    // the same view skips this block because the pager already has an adapter.
                    if (firstTime && tileName.equals("staff_profile")) {
                        masterScheduleTab.getTabAt(1).select();
                        viewPager.setCurrentItem(1);
                        firstTime = false;
                    }


                } catch (Exception e) {
                    // A failure while wiring the pager or tabs is only logged, and the child
                    // refresh below still runs if the adapter exists.
                    Log.e(TAG, e.getMessage());
                }
            }
            // isVisible is false for a child that is not added, is hidden, or has no view in a
            // window, so such a page is not asked to load.
            if (adapter != null) {
                if (isShowingScheduledStaffFragment()) {
                    scheduledStaffFragment.loadScheduledStaffList();
                }
                if (isShowingShiftRoleDetailsFragment()) {
                    shiftRoleDetailsFragment.loadShiftDetails();
                }
            }
        }
    }

    private boolean isShowingScheduledStaffFragment() {
        return scheduledStaffFragment != null && scheduledStaffFragment.isVisible();
    }

    private boolean isShowingShiftRoleDetailsFragment() {
        return shiftRoleDetailsFragment != null && shiftRoleDetailsFragment.isVisible();
    }

}
