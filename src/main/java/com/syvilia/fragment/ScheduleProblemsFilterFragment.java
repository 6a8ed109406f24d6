/*
 * Lets the user edit the shared schedule-problems filter: a problem type plus optional selections
 * of roles, venue locations, shift titles and tags. onCreateView builds each option list from
 * cached event data, and each segmented group writes its choice into the singleton filter through
 * onCheckedChanged. A tap on a section button reaches both onCheckedChanged, which sets the mode
 * and attaches the list adapter, and onClick, which expands or collapses that section's panel.
 * Leaving through the toolbar button or the back key is refused with a dialog while any section is
 * in select mode with nothing chosen.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.adapter.FilterCategoryTagsAdapter;
import com.syvilia.adapter.FilterRolesAdapter;
import com.syvilia.adapter.FilterShiftTitlesAdapter;
import com.syvilia.adapter.FilterVenueLocationsAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.custom.TagDto;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.filter.ScheduleProblemsFilter;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ScrollViewHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.gen.EventLocationDto;
import com.syvilia.server.dto.gen.EventRoleDto;
import com.syvilia.toolbar.ToolbarHelper;
import com.syvilia.views.segmentedgroup.SegmentedGroup;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ScheduleProblemsFilterFragment extends Fragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, View.OnKeyListener {

	public static final String TAG = ScheduleProblemsFilterFragment.class.getName();

	/**
	 * Bundle key under which newInstance stores the event id that onCreate reads back.
	 */
	private static final String EVENT_ID = "EVENT_ID";

	private PreferenceHelper mPreferenceHelper;
	private ScrollViewHelper mScrollViewHelper;
	private CacheHelper mCacheHelper;
	private TrackerHelper mTrackerHelper;
	/**
	 * Shared singleton, so choices outlive this fragment and are restored into the buttons on each
	 * resume; the list adapters are handed this same object to record item selections.
	 */
	private ScheduleProblemsFilter mFilter;

	private ScrollView svFilterProblem;
	private SegmentedGroup sgProblems, sgRoles, sgLocations, sgShiftTitles, sgTags;
	private RelativeLayout rlRoles, rlLocations, rlShiftTitles, rlTags;
	private Button btnShiftTitles;

	private ListView lvRoles, lvLocations, lvShiftTitles, lvTagList;
	/**
	 * Option lists filled once per view creation and given to adapters only when a section
	 * switches to select mode; roles and shift titles carry a leading null entry when non-empty.
	 */
	private List<EventRoleDto> roles;
	private List<EventLocationDto> locations;
	private List<String> shiftTitleStrings;
	private List<TagDto> tags;
	/**
	 * Stays null when the fragment has no arguments, and becomes -1 when arguments exist but lack
	 * the key.
	 */
	private Integer eventId;

	/**
	 * The id is unboxed by putInt, so a null eventId throws NullPointerException here rather than
	 * reaching onCreate.
	 */
	public static ScheduleProblemsFilterFragment newInstance(Integer eventId) {
		ScheduleProblemsFilterFragment fragment = new ScheduleProblemsFilterFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(EVENT_ID, eventId);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPreferenceHelper = new PreferenceHelper(getActivity());
		mCacheHelper = new CacheHelper(getActivity());
		mTrackerHelper = new TrackerHelper(getActivity());
		mScrollViewHelper = new ScrollViewHelper();
		mFilter = ScheduleProblemsFilter.getInstance();
		if (getArguments() != null) {
			// Falls back to -1 when the bundle has no EVENT_ID entry.
			eventId = getArguments().getInt(EVENT_ID, -1);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_schedule_problems_filter, container, false);

		ToolbarHelper toolbar = new ToolbarHelper(view, getActivity());
		toolbar.setTitle(R.string.filter_schedule_problems_title);
		// This fragment is passed as the listener, and onClick handles the btnMenu id the same way
		// onKey handles back.
		toolbar.setMenuAsDoneBtn(this);
		toolbar.hideBackBtn();

		svFilterProblem = (ScrollView) view.findViewById(R.id.svFilterProblem);
		sgProblems = (SegmentedGroup) view.findViewById(R.id.sgProblems);
		sgRoles = (SegmentedGroup) view.findViewById(R.id.sgRoles);
		sgLocations = (SegmentedGroup) view.findViewById(R.id.sgLocations);
		sgShiftTitles = (SegmentedGroup) view.findViewById(R.id.sgShiftTitles);
		sgTags = (SegmentedGroup) view.findViewById(R.id.sgTags);
		rlRoles = (RelativeLayout) view.findViewById(R.id.rlRoles);
		rlLocations = (RelativeLayout) view.findViewById(R.id.rlLocations);
		rlTags = (RelativeLayout) view.findViewById(R.id.rlTags);
		rlShiftTitles = (RelativeLayout) view.findViewById(R.id.rlShiftTitles);
		lvRoles = (ListView) view.findViewById(R.id.rolesList);
		lvLocations = (ListView) view.findViewById(R.id.locationsList);
		lvTagList = (ListView) view.findViewById(R.id.tagsList);
		lvShiftTitles = (ListView) view.findViewById(R.id.shiftTitlesList);
		btnShiftTitles = (Button) view.findViewById(R.id.btnShiftTitles);

		TextView emptyRole = (TextView) view.findViewById(R.id.emptyRole);
		TextView emptyLocation = (TextView) view.findViewById(R.id.emptyLocation);
		TextView emptyShiftTitle = (TextView) view.findViewById(R.id.emptyShiftTitle);
		TextView emptyTag = (TextView) view.findViewById(R.id.emptyTag);

		// The empty view shows in place of the list when the roles adapter has no rows.
		lvRoles.setEmptyView(emptyRole);
		// Stops the enclosing scroll view from taking over the gesture so the nested list can
		// scroll itself; returning false leaves the event to the list's normal handling.
		lvRoles.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (v.getParent() != null) {
					v.getParent().requestDisallowInterceptTouchEvent(true);
				}
				return false;
			}
		});

		lvLocations.setEmptyView(emptyLocation);
		lvLocations.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (v.getParent() != null) {
					v.getParent().requestDisallowInterceptTouchEvent(true);
				}
				return false;
			}
		});

		lvShiftTitles.setEmptyView(emptyShiftTitle);
		lvShiftTitles.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (v.getParent() != null) {
					v.getParent().requestDisallowInterceptTouchEvent(true);
				}
				return false;
			}
		});

		lvTagList.setEmptyView(emptyTag);
		lvTagList.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (v.getParent() != null) {
					v.getParent().requestDisallowInterceptTouchEvent(true);
				}
				return false;
			}
		});
		// All five groups share one handler that dispatches on the checked button id alone, so
		// button ids must be unique across the groups.
		sgProblems.setOnCheckedChangeListener(this);
		sgRoles.setOnCheckedChangeListener(this);
		sgLocations.setOnCheckedChangeListener(this);
		sgShiftTitles.setOnCheckedChangeListener(this);
		sgTags.setOnCheckedChangeListener(this);

		// The same buttons that drive onCheckedChanged are also click targets, so one tap both
		// sets the filter mode and toggles the matching panel.
		view.findViewById(R.id.btnNotFilterRoles).setOnClickListener(this);
		view.findViewById(R.id.btnRoles).setOnClickListener(this);
		view.findViewById(R.id.btnNotFilterLocations).setOnClickListener(this);
		view.findViewById(R.id.btnLocations).setOnClickListener(this);
		view.findViewById(R.id.btnNotFilterShiftTitles).setOnClickListener(this);
		view.findViewById(R.id.btnShiftTitles).setOnClickListener(this);
		view.findViewById(R.id.btnNotFilterTags).setOnClickListener(this);
		view.findViewById(R.id.btnTags).setOnClickListener(this);

		// Runs after the listeners are attached, so when setShiftTitlesList finds no titles and
		// checks the none button, onCheckedChanged also fires and records ALL in the filter.
		setRadioButtonsView();
		setRolesList();
		setLocationsList();
		setShiftTitlesList();
		setTagsList();

		// Focus is taken on the root view so hardware key events, including back, are delivered to
		// onKey.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		view.setOnKeyListener(this);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-checks every group from the stored filter; a check that changes a group's selection
		// reaches onCheckedChanged, which for select modes attaches a fresh adapter over the
		// current lists.
		setRadioButtonsCheckingStatus();
		mTrackerHelper.sendScreen("Filter Schedule Problems");
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
			case R.id.btnAllProblems:
				mFilter.setProblems("ALL");
				mTrackerHelper.sendEvent("Filter Schedule Problems", "Select ALL for Problems", "Select ALL for Problems");
				break;
			case R.id.btnUnderScheduled:
				mFilter.setProblems("UNDER_SCHEDULED");
				mTrackerHelper.sendEvent("Filter Schedule Problems", "Select UNDER SCHEDULED for Problems", "Select UNDER SCHEDULED for Problems");
				break;
			case R.id.btnUnderStaffed:
				mFilter.setProblems("UNDER_STAFFED");
				mTrackerHelper.sendEvent("Filter Schedule Problems", "Select UNDER STAFFED for Problems", "Select UNDER STAFFED for Problems");
				break;
			case R.id.btnLocations:
				mFilter.setLocations("LOCATIONS");
				FilterVenueLocationsAdapter filterVenueLocationsAdapter = new FilterVenueLocationsAdapter(getActivity(), locations, mFilter,
						R.drawable.checkbox_orange, R.drawable.check_empty_orange, R.drawable.check_half_orange, R.drawable.check_full_orange, null);
				lvLocations.setAdapter(filterVenueLocationsAdapter);
				mScrollViewHelper.onTouchListView(lvLocations, filterVenueLocationsAdapter.getCount());
				mTrackerHelper.sendEvent("Filter Schedule Problems", "Select SELECT for Venues & Location", "Select SELECT for Venues & Location");
				break;
			case R.id.btnNotFilterLocations:
				mFilter.setLocations("ALL");
				// Clearing here means a later switch back to select starts with an empty
				// selection, which checkValidate then blocks until something is picked.
				mFilter.clearLocations();
				mTrackerHelper.sendEvent("Filter Schedule Problems", "Select NONE for Venues & Location", "Select NONE for Venues & Location");
				break;
			case R.id.btnRoles:
				mFilter.setRoles("ROLES");
				// The leading null entry added by setRolesList is part of the list given to this
				// adapter and counts toward getCount.
				FilterRolesAdapter filterRolesAdapter = new FilterRolesAdapter(getActivity(), roles, mFilter, R.drawable.checkbox_green, null);
				lvRoles.setAdapter(filterRolesAdapter);
				mScrollViewHelper.onTouchListView(lvRoles, filterRolesAdapter.getCount());
				mTrackerHelper.sendEvent("Filter Schedule Problems", "Select SELECT for Role", "Select SELECT for Role");
				break;
			case R.id.btnNotFilterRoles:
				mFilter.setRoles("ALL");
				mFilter.clearRoles();
				mTrackerHelper.sendEvent("Filter Schedule Problems", "Select NONE for Role", "Select NONE for Role");
				break;

			case R.id.btnTags:
				mFilter.setTags("TAGS");
				FilterCategoryTagsAdapter filterCategoryTagsAdapter = new FilterCategoryTagsAdapter(getActivity(), tags, mFilter,
						R.drawable.checkbox_light_orange, R.drawable.check_empty_light_orange, R.drawable.check_half_light_orange,
						R.drawable.check_full_light_orange, null);
				lvTagList.setAdapter(filterCategoryTagsAdapter);
				mScrollViewHelper.onTouchListView(lvTagList, filterCategoryTagsAdapter.getCount());
				mTrackerHelper.sendEvent("Filter Staff List", "Select SELECT for Tags", "Select SELECT for Tags");
				break;
			case R.id.btnNotFilterTags:
				mFilter.setTags("ALL");
				mFilter.clearTags();
				mTrackerHelper.sendEvent("Filter Staff List", "Select NONE for Tags", "Select NONE for Tags");
				break;
			case R.id.btnShiftTitles:
				mFilter.setShiftTitles("SHIFT_TITLES");
				FilterShiftTitlesAdapter filterShiftTitlesAdapter = new FilterShiftTitlesAdapter(getActivity(), shiftTitleStrings, mFilter,
						R.drawable.checkbox_light_blue, null);
				lvShiftTitles.setAdapter(filterShiftTitlesAdapter);
				mScrollViewHelper.onTouchListView(lvShiftTitles, filterShiftTitlesAdapter.getCount());
				mTrackerHelper.sendEvent("Filter Master Schedule", "Select SELECT for Role", "Select SELECT for Role");
				break;
			case R.id.btnNotFilterShiftTitles:
				mFilter.setShiftTitles("ALL");
				mFilter.clearShiftTitles();
				mTrackerHelper.sendEvent("Filter Master Schedule", "Select NONE for Role", "Select NONE for Role");
				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnMenu:
				// checkValidate returns true when the filter is incomplete, so true here keeps the
				// user on the screen behind the dialog.
				if (checkValidate()) {
					showAlertDialog();
				} else {
					getFragmentManager().popBackStack();
					mTrackerHelper.sendEvent("Filter Schedule Problems", "Close Filter Schedule Problems", "Leave Filter Schedule Problems page");
				}
				break;
			case R.id.btnRoles:
				if (rlRoles.getVisibility() == View.GONE) {
					rlRoles.setVisibility(View.VISIBLE);
					// Scrolling is posted so it runs after the panel, just made visible, has been
					// laid out; it brings the problems group's bottom edge to the top so the role
					// list is in view.
					svFilterProblem.post(new Runnable() {

						@Override
						public void run() {
							svFilterProblem.scrollTo(0, sgProblems.getBottom());
						}
					});
					mTrackerHelper.sendEvent("Filter Schedule Problems", "Open Role List", "Open role list");
				} else {
					rlRoles.setVisibility(View.GONE);
					mTrackerHelper.sendEvent("Filter Schedule Problems", "Close Role List", "Collapse role list");
				}
				break;
			case R.id.btnNotFilterRoles:
				rlRoles.setVisibility(View.GONE);
				break;
			case R.id.btnLocations:
				if (rlLocations.getVisibility() == View.GONE) {
					rlLocations.setVisibility(View.VISIBLE);
					svFilterProblem.post(new Runnable() {

						@Override
						public void run() {
							// Scrolls to the bottom of the roles panel, which sits above the
							// locations section.
							svFilterProblem.scrollTo(0, rlRoles.getBottom());
						}
					});
					mTrackerHelper.sendEvent("Filter Schedule Problems", "Open Venue List", "Open venue list");
				} else {
					rlLocations.setVisibility(View.GONE);
					mTrackerHelper.sendEvent("Filter Schedule Problems", "Close Venue List", "Collapse venue list");
				}
				break;
			case R.id.btnNotFilterLocations:
				rlLocations.setVisibility(View.GONE);
				break;

			case R.id.btnTags:
				if (rlTags.getVisibility() == View.GONE) {
					rlTags.setVisibility(View.VISIBLE);
					svFilterProblem.post(new Runnable() {

						@Override
						public void run() {
							// Anchors on the shift-titles group's bottom edge rather than its list
							// panel.
							svFilterProblem.scrollTo(0, sgShiftTitles.getBottom());
						}
					});
					mTrackerHelper.sendEvent("Filter Staff List", "Open Category List", "Open Category list");
				} else {
					rlTags.setVisibility(View.GONE);
					mTrackerHelper.sendEvent("Filter Staff List", "Close Category List", "Collapse Category list");
				}
				break;
			case R.id.btnNotFilterTags:
				rlTags.setVisibility(View.GONE);
				break;
			case R.id.btnShiftTitles:
				if (rlShiftTitles.getVisibility() == View.GONE) {
					rlShiftTitles.setVisibility(View.VISIBLE);
					svFilterProblem.post(new Runnable() {

						@Override
						public void run() {
							// Anchors on the locations panel's bottom edge, just above the
							// shift-titles section.
							svFilterProblem.scrollTo(0, rlLocations.getBottom());
						}
					});
					mTrackerHelper.sendEvent("Filter Master Schedule", "Open Venue List", "Open venue list");
				} else {
					rlShiftTitles.setVisibility(View.GONE);
					mTrackerHelper.sendEvent("Filter Master Schedule", "Close Venue List", "Collapse venue list");
				}
				break;
			case R.id.btnNotFilterShiftTitles:
				rlShiftTitles.setVisibility(View.GONE);
				break;
		}
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		// Only the key-up of back is acted on and consumed; the key-down returns false, and all
		// other keys pass through.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
			if (checkValidate()) {
				showAlertDialog();
			} else {
				getFragmentManager().popBackStack();
				mTrackerHelper.sendEvent("Filter Schedule Problems", "Close Filter Schedule Problems", "Leave Filter Schedule Problems page");
			}
			return true;
		}
		return false;
	}

	/**
	 * Returns true when any section is in select mode with an empty selection, e.g. roles set to
	 * ROLES with an empty roles list gives true and the dialog shows; sections in ALL mode never
	 * make it true.
	 */
	private boolean checkValidate() {
		if ((mFilter.getRoles().equals("ROLES")) && (mFilter.getRolesList().isEmpty())) {
			return true;
		}
		if ((mFilter.getLocations().equals("LOCATIONS")) && (mFilter.getLocationsList().isEmpty())) {
			return true;
		}
		if ((mFilter.getTags().equals("TAGS")) && (mFilter.getTagsList().isEmpty())) {
			return true;
		}
		if ((mFilter.getShiftTitles().equals("SHIFT_TITLES")) && (mFilter.getShiftTitlesList().isEmpty())) {
			return true;
		}
		return false;
	}

	/**
	 * The dialog offers only an OK button that dismisses it, so the user stays on the filter to
	 * finish or undo the selection.
	 */
	private void showAlertDialog() {
		final CustomDialog customDialog = new CustomDialog();
		customDialog.setContent(android.R.drawable.ic_dialog_alert, getString(R.string.filter_error_title), getString(R.string.filter_error_message),
				getString(R.string.ok), new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						customDialog.dismiss();
						mTrackerHelper.sendEvent("Filter Schedule Problems", "Stay In Filter Schedule Problems", "Stay in Filter Schedule Problems page");

					}
				}, null, null);
		customDialog.show(getFragmentManager(), "Custom Dialog");
	}

	/**
	 * Gives each segmented group its own tint over the shared white color.
	 */
	private void setRadioButtonsView() {
		sgProblems.setTintColor(getResources().getColor(R.color.initlive_purple), getResources().getColor(R.color.initlive_white));
		sgRoles.setTintColor(getResources().getColor(R.color.initlive_green), getResources().getColor(R.color.initlive_white));
		sgLocations.setTintColor(getResources().getColor(R.color.initlive_orange), getResources().getColor(R.color.initlive_white));
		sgShiftTitles.setTintColor(getResources().getColor(R.color.initlive_lightblue), getResources().getColor(R.color.initlive_white));
		sgTags.setTintColor(getResources().getColor(R.color.initlive_yellow), getResources().getColor(R.color.initlive_white));
	}

	/**
	 * Each switch reads the stored mode string; a value matching no case leaves that group as it
	 * was, and a null mode would throw NullPointerException in the string switch.
	 */
	private void setRadioButtonsCheckingStatus() {
		switch (mFilter.getProblems()) {
			case "ALL":
				sgProblems.check(R.id.btnAllProblems);
				break;
			case "UNDER_SCHEDULED":
				sgProblems.check(R.id.btnUnderScheduled);
				break;
			case "UNDER_STAFFED":
				sgProblems.check(R.id.btnUnderStaffed);
				break;
		}
		switch (mFilter.getRoles()) {
			case "ALL":
				sgRoles.check(R.id.btnNotFilterRoles);
				break;
			case "ROLES":
				sgRoles.check(R.id.btnRoles);
				break;
		}
		switch (mFilter.getLocations()) {
			case "ALL":
				sgLocations.check(R.id.btnNotFilterLocations);
				break;
			case "LOCATIONS":
				sgLocations.check(R.id.btnLocations);
				break;
		}
		switch (mFilter.getShiftTitles()) {
			case "ALL":
				sgShiftTitles.check(R.id.btnNotFilterShiftTitles);
				break;
			case "SHIFT_TITLES":
				sgShiftTitles.check(R.id.btnShiftTitles);
				break;
		}
		switch (mFilter.getTags()) {
			case "ALL":
				sgTags.check(R.id.btnNotFilterTags);
				break;
			case "TAGS":
				sgTags.check(R.id.btnTags);
				break;
		}
	}

	private void setRolesList() {
		// When cached roles exist they are used as returned, with a null entry inserted at index 0
		// of that same list object.
		List<EventRoleDto> eventRoles = mCacheHelper.getEventRoles(eventId);
		if (eventRoles.size() != 0) {
			eventRoles.add(0, null);
		} else {
			// no roles cached for the event: collect distinct roles from the shift problems
			List<Integer> roleIds = new ArrayList<>();
			List<EventShiftRoleDetailedDto> shiftRoles = mCacheHelper.getShiftProblems(eventId);
			// Role names are compared with plain String.compareTo, so ordering is case-sensitive
			// and does not use the locale collator that the other lists use.
			Collections.sort(shiftRoles, new Comparator<EventShiftRoleDetailedDto>() {

				@Override
				public int compare(EventShiftRoleDetailedDto lhs, EventShiftRoleDetailedDto rhs) {
					return lhs.getEventRole().getLocalizedEventRoleText().getEventRoleName()
							.compareTo(rhs.getEventRole().getLocalizedEventRoleText().getEventRoleName());
				}

			});
			// Keeps the first shift problem seen for each role id, so the output is distinct roles
			// in name order; e.g. ids 5, 3, 5 yield two roles.
			for (EventShiftRoleDetailedDto eventShiftRole : shiftRoles) {
				EventRoleDto eventRole = eventShiftRole.getEventRole();
				Integer roleId = eventRole.getEventRoleId();
				if (!roleIds.contains(roleId)) {
					roleIds.add(roleId);
					eventRoles.add(eventRole);
				}
			}
			// The null head is added only when at least one role was found, so an empty result
			// stays empty and the list shows its empty view.
			if (eventRoles.size() != 0) {
				eventRoles.add(0, null);
			}
		}
		this.roles = eventRoles;
	}

	private void setLocationsList() {
		// Sorting below reorders this list in place, and the roles fallback also sorts the same
		// cached source, so both methods must tolerate the other's ordering.
		List<EventShiftRoleDetailedDto> shiftRoles = mCacheHelper.getShiftProblems(eventId);
		List<Integer> locationIds = new ArrayList<>();
		List<EventLocationDto> locations = new ArrayList<>();
		// Uses the locale from preferences so venue and location names sort by that language's
		// rules rather than by raw character codes.
		final Collator deCollator = Collator.getInstance(mPreferenceHelper.getLocale());
		Collections.sort(shiftRoles, new Comparator<EventShiftRoleDetailedDto>() {

			@Override
			public int compare(EventShiftRoleDetailedDto lhs, EventShiftRoleDetailedDto rhs) {
				// Orders first by venue nickname and then, within one venue, by location nickname;
				// e.g. venues Hall and Arena put every Arena location first.
				if (!lhs.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname()
						.equals(rhs.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname())) {
					return deCollator.compare(lhs.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname(), rhs
							.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname());
				} else {
					return deCollator.compare(lhs.getEventLocation().getLocalizedEventLocationText().getEventLocationNickname(), rhs.getEventLocation()
							.getLocalizedEventLocationText().getEventLocationNickname());
				}
			}
		});
		// Keeps one entry per location id, the first after sorting; no null head is added, unlike
		// roles and shift titles.
		for (EventShiftRoleDetailedDto eventShiftRole : shiftRoles) {
			EventLocationDto eventLocation = eventShiftRole.getEventLocation();
			Integer locationId = eventLocation.getEventLocationId();
			if (!locationIds.contains(locationId)) {
				locationIds.add(locationId);
				locations.add(eventLocation);
			}
		}
		this.locations = locations;
	}

	/**
	 * Enabling restores the group's drawn background, while disabling only greys the label text
	 * and blocks taps.
	 */
	private void showShiftTitlesButton(boolean show) {
		if (show) {
			btnShiftTitles.setEnabled(true);
			sgShiftTitles.updateBackground();
		} else {
			btnShiftTitles.setEnabled(false);
			btnShiftTitles.setTextColor(getResources().getColor(R.color.initlive_gray));
		}
	}

	private void setShiftTitlesList() {
		// Titles come from the cached schedule rather than from the shift problems, and a null
		// schedule is treated as empty.
		List<EventShiftRoleDetailedDto> shiftTitles = mCacheHelper.getSchedule(eventId);
		List<String> shiftTitleStrings = new ArrayList<>();
		if (shiftTitles != null) {
			for (EventShiftRoleDetailedDto s : shiftTitles) {
				String shiftTitle = s.getEventShift().getShiftTitle();
				// Skips null and empty titles and exact duplicates, so titles that differ only in
				// case are both kept.
				if (shiftTitle != null && !shiftTitle.isEmpty() && !shiftTitleStrings.contains(shiftTitle)) {
					shiftTitleStrings.add(shiftTitle);
				}
			}
		}
		if (shiftTitleStrings.size() != 0) {
			final Collator deCollator = Collator.getInstance(mPreferenceHelper.getLocale());
			// Compares lowercased titles with the collator, and the sort is stable, so e.g. b, A,
			// a becomes A, a, b with the two equal keys left in input order.
			Collections.sort(shiftTitleStrings, new Comparator<String>() {

				@Override
				public int compare(String lhs, String rhs) {
					return deCollator.compare(lhs.toLowerCase(), rhs.toLowerCase());
				}
			});
			// A null entry is inserted at the head, matching the roles list.
			shiftTitleStrings.add(0, null);
		} else {
			// With no titles the section is forced off: selections are cleared, the button is
			// disabled, the none option is checked and the panel is hidden; rlShiftTitles must
			// already be bound for this path.
			mFilter.clearShiftTitles();
			showShiftTitlesButton(false);
			sgShiftTitles.check(R.id.btnNotFilterShiftTitles);
			rlShiftTitles.setVisibility(View.GONE);
		}
		this.shiftTitleStrings = shiftTitleStrings;
	}

	private void setTagsList() {
		// Tags are looked up by the selected organisation from preferences, not by this event's
		// id.
		this.tags = mCacheHelper.getAllTags(mPreferenceHelper.getSelectedOrg());
	}

}
