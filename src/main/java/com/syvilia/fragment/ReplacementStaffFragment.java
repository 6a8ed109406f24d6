/*
 * Shows the staff who could be scheduled into one shift role of an event and lets the user
 * schedule one of them. The list is narrowed by the shared ReplacementStaffFilter and then by the
 * text in the search bar. onCreate restores the ids from the arguments. Each onResume drops the
 * adapter and calls loadReplacementStaffList, which builds the list through getFilterStaffs and
 * then reapplies the search text. Tapping a row opens a StaffDialog. The schedule path checks the
 * connection and the skill rules, may ask how many private group members to add, and then runs
 * ScheduleStaffTask in the background. That task updates the cache, removes the row and reports
 * loading state and counts to the optional listener.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.syvilia.R;
import com.syvilia.activity.ShiftRoleActivity;
import com.syvilia.activity.StaffContactActivity;
import com.syvilia.adapter.ReplacementStaffAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.StaffGroupMap;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.dialogs.SelectNumberDialog;
import com.syvilia.dialogs.StaffDialog;
import com.syvilia.filter.GroupType;
import com.syvilia.filter.ReplacementStaffFilter;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.GroupsHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.listener.OnSelectNumberListener;
import com.syvilia.listener.OnShiftRoleChangeListener;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.thread.ScheduledStaffThread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ReplacementStaffFragment extends Fragment implements AdapterView.OnItemClickListener {
	/**
	 * Used as the log tag for every Log.e call in this fragment.
	 */
	public static final String TAG = ReplacementStaffFragment.class.getName();

	/**
	 * The three ids are passed as they are to cache queries, skill lookups and the scheduling
	 * service calls.
	 */
	private Integer shiftRoleId;
	private Integer roleId;
	private Integer eventId;
	/**
	 * This is null after the fragment is recreated by the system, so every use checks for null
	 * first.
	 */
	private OnShiftRoleChangeListener mListener;
	/**
	 * Holds the instance from ReplacementStaffFilter.getInstance, so filter choices stored in that
	 * object decide what getFilterStaffs returns. The clear-filter button resets it through
	 * setDefault.
	 */
	private ReplacementStaffFilter mFilter;
	/**
	 * Null means the next loadReplacementStaffList builds a new adapter and attaches it to the
	 * list, rather than refilling the current one.
	 */
	private ReplacementStaffAdapter mAdapter;
	private CacheHelper mCacheHelper;
	private RelativeLayout rsFiltered;
	private LinearLayout rsSearch;
	private EditText etSearch;
	private ListView lvScheduledStaff;
	/**
	 * Chooses the banner colours in onCreateView, which calls equals on it, so it must not be null
	 * when the view is built.
	 */
	private String mTile_name;
	private TextView emptyList;
	private TrackerHelper mTrackerHelper;
	private PreferenceHelper mPreferenceHelper;
	/**
	 * Compared with the ShiftRoleActivity constants to choose the scheduling service call and
	 * whether supervisors and planners are hidden.
	 */
	private Integer userRole;

	/**
	 * The ids, role and tile name are also kept in the arguments Bundle so they survive
	 * recreation. The listener is set directly on a field, so a recreated fragment has none and
	 * skips its calls.
	 */
	public static ReplacementStaffFragment newInstance(Integer shiftRoleId,
			Integer eventId, OnShiftRoleChangeListener listener, String tile_name,
			Integer userRole, Integer roleId) {
		ReplacementStaffFragment replacementStaffFragment = new ReplacementStaffFragment();
		replacementStaffFragment.shiftRoleId = shiftRoleId;
		replacementStaffFragment.roleId = roleId;
		replacementStaffFragment.eventId = eventId;
		replacementStaffFragment.mListener = listener;
		replacementStaffFragment.mTile_name = tile_name;
		replacementStaffFragment.userRole = userRole;
		// The Integer ids go in through putSerializable, so a null id comes back as null rather
		// than as 0.
		Bundle args = new Bundle();
		args.putSerializable("shiftRoleId", shiftRoleId);
		args.putSerializable("roleId", roleId);
		args.putSerializable("eventId", eventId);
		args.putString("tile_name", tile_name);
		args.putSerializable("userRole", userRole);
		replacementStaffFragment.setArguments(args);
		return replacementStaffFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// Without arguments the fields keep whatever newInstance set.
		if (args != null) {
			shiftRoleId = (Integer) args.getSerializable("shiftRoleId");
			roleId = (Integer) args.getSerializable("roleId");
			eventId = (Integer) args.getSerializable("eventId");
			mTile_name = args.getString("tile_name");
			userRole = (Integer) args.getSerializable("userRole");
		}
		// The helpers are built from the activity here, so every later callback can use them
		// without creating them again.
		mCacheHelper = new CacheHelper(getActivity());
		mTrackerHelper = new TrackerHelper(getActivity());
		mPreferenceHelper = new PreferenceHelper(getActivity());

		mFilter = ReplacementStaffFilter.getInstance();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_shift_role_list,
				container, false);

		// rsFiltered is the banner shown only while a filter is active. rsSearch is the search
		// bar, which stays hidden until showSearchView is called.
		rsFiltered = (RelativeLayout) view.findViewById(R.id.filtered);
		rsSearch = (LinearLayout) view.findViewById(R.id.search);

		etSearch = (EditText) view.findViewById(R.id.etSearch);
		RelativeLayout btnCancel = (RelativeLayout) view
				.findViewById(R.id.btnCancel);
		lvScheduledStaff = (ListView) view.findViewById(R.id.staffList);
		emptyList = (TextView) view.findViewById(R.id.emptyList);
		ImageView clearFilter = (ImageView) view
				.findViewById(R.id.clearFilter);

		clearFilter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Resets the shared filter, then reloads only while the fragment is visible. A
				// hidden fragment picks up the reset on its next onResume.
				mFilter.setDefault();
				if (isVisible()) {
					loadReplacementStaffList();
				}
			}
		});

		// "schedule_problems" gets orange, and "master_schedule" or "staff_profile" get light
		// blue. Any other tile name keeps the layout's own banner style.
		if (mTile_name.equals("schedule_problems")) {
			rsFiltered.setBackgroundColor(getResources().getColor(
					R.color.initlive_orange));
			clearFilter.setImageDrawable(ContextCompat.getDrawable(getActivity(),
					R.drawable.clear_filter_light_orange_button));
		} else if (mTile_name.equals("master_schedule")
				|| mTile_name.equals("staff_profile")) {
			rsFiltered.setBackgroundColor(getResources().getColor(
					R.color.initlive_lightblue));
			clearFilter.setImageDrawable(ContextCompat.getDrawable(getActivity(),
					R.drawable.clear_filter_blue_button));
		}

		lvScheduledStaff.setOnItemClickListener(this);
		// The empty view shows emptyList whenever the adapter has no rows. search() switches its
		// text between "none" and "none match".
		lvScheduledStaff.setEmptyView(emptyList);

		etSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Runs on every edit, including the setText("") in cancelSearch, and each run
				// sends a tracker event.
				search();
				mTrackerHelper.sendEvent("Replacement Staff List",
						"Search Replacement Staff", "Search Replacement Staff list");
			}
		});

		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancelSearch();
				mTrackerHelper.sendEvent("Replacement Staff List", "Cancel Search Bar",
						"Cancel search bar in Replacement Staff List page");
			}
		});

		lvScheduledStaff.setOnItemClickListener(this);
		lvScheduledStaff.setEmptyView(emptyList);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Forces a fresh adapter on each resume, so staff data changed in the cache while away is
		// shown from scratch.
		mAdapter = null;
		loadReplacementStaffList();
		mTrackerHelper.sendScreen("Shift Role");
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
		final EventUserAccountDetailsDto staff = mAdapter.getItem(position);

		if (staff != null) {

			// The group entry is keyed by the event user account id. It is null for a staff member
			// who belongs to no group.
			final StaffGroupDto mStaffGroupDto = StaffGroupMap.getInstance().getMap().get(staff.getEventUserAccountId());

			final StaffDialog staffDialog = new StaffDialog();
			// The first click handler schedules the staff member. The second opens their profile.
			// The dialog is dismissed at the end of each handler.
			staffDialog.setContent(
					staff,
					getString(R.string.shift_role_menu_schedule),
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Without a connection only a toast is shown. The dialog is still
							// dismissed below.
							if (ServiceHelper.checkConnectionWithoutToast(getActivity())) {

								List<Integer> staffSkills = mCacheHelper.getStaffEventSkillIds(staff.getEventUserAccountId());
								List<Integer> roleSkills = mCacheHelper.getRoleSkills(roleId);
								EventWithCheckInDto eventWithCheckInDto = mCacheHelper.getEvent(eventId);

								// Scheduling is blocked when the role needs a skill that the
								// organisation lists as not allowed to add and the staff member
								// lacks it. Example: the organisation list is [5], the role skills
								// are [5, 7] and the staff skills are [7], so skill 5 blocks. If
								// the staff skills are [5], they pass.
								boolean isAllowed = true;
								List<Integer> orgSkillSettingNatToAdd;

								// The event is read from the cache only to get its organisation
								// id.
								orgSkillSettingNatToAdd = mCacheHelper.getOrgSkillSettingsNotAllowedToAdd(eventWithCheckInDto.getOrganizationId());
								if (orgSkillSettingNatToAdd != null && orgSkillSettingNatToAdd.size() > 0) {
									for (int i = 0; i < orgSkillSettingNatToAdd.size(); i++) {
										if (roleSkills.contains(orgSkillSettingNatToAdd.get(i)) && !staffSkills.contains(orgSkillSettingNatToAdd.get(i))) {
											isAllowed = false;
											break;
										}
									}
								}

								if (isAllowed) {
									// A private group adds several members at once, so the user
									// first picks a number. Both the scheduled count and the total
									// member count of the group are passed to the number dialog.
									if (mStaffGroupDto != null && mStaffGroupDto.getGroupDto() != null && mStaffGroupDto.getGroupDto().isPrivate()) {
										GroupsHelper mGroupsHelper = new GroupsHelper(mCacheHelper);
										int mMembersScheduled = mGroupsHelper.getNumGroupMemebersScheduled(mStaffGroupDto, shiftRoleId);
										int mTotalGroupMembers = mGroupsHelper.getTotalGroupMembers(mStaffGroupDto);
										final SelectNumberDialog selectNumberDialog = new SelectNumberDialog();
										selectNumberDialog.setCancelable(false);
										selectNumberDialog.setContent(
												mMembersScheduled,
												mTotalGroupMembers,
												null,
												R.string.schedule_split_group_members_title,
												R.string.schedule_split_group_members,
												R.string.cancel,
												new OnSelectNumberListener() {
													@Override
													public void onSelectNumberFinished(int selectedNumber) {
														// The cancel button only closes the number dialog;
														// nothing is scheduled.
														selectNumberDialog.dismiss();
													}
												},
												R.string.save,
												new OnSelectNumberListener() {
													@Override
													public void onSelectNumberFinished(final int selectedNumber) {
														getActivity().runOnUiThread(new Runnable() {
															@Override
															public void run() {
																// The task receives its parameters by position:
																// account id, shift role id, list position and the
																// selected number. doInBackground reads params[3]
																// only for private groups.
																new ScheduleStaffTask().execute(
																		staff.getEventUserAccountId(), shiftRoleId, position, selectedNumber
																);
																selectNumberDialog.dismiss();
															}
														});
													}
												}
										);
										selectNumberDialog.show(getActivity().getFragmentManager(), "Group Schedule Dialog");
									} else {
										// Only three parameters are passed here. That is enough
										// because this branch is taken only when the staff member
										// is not in a private group, so doInBackground never reads
										// params[3].
										new ScheduleStaffTask().execute(staff.getEventUserAccountId(), shiftRoleId, position);
									}
								} else {
									// Shown when the skill check fails. It has a single OK button
									// that closes it and sends a tracker event.
									final CustomDialog dialog = new CustomDialog();
									dialog.setContent(
											android.R.drawable.ic_dialog_alert,
											getString(R.string.unable_to_add_to_shift_role_title),
											staff.getFullName() + " " + getString(R.string.unable_to_add_to_shift_role),
											getString(R.string.ok),
											new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													dialog.dismiss();
													mTrackerHelper.sendEvent("Replacement Staff List", "Stay In Replacement Staff List", "Stay in Replacement Staff List page");
												}
											},
											null,
											null
									);
									dialog.show(getFragmentManager(), "Custom Dialog");
								}
							} else {
								Toast.makeText(getActivity(), getActivity().getString(R.string.no_connection_warning), Toast.LENGTH_SHORT).show();
							}
							staffDialog.dismiss();
						}
					},
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Bundle mData = new Bundle();
							// The profile screen gets the account id under the key "STAFF_ID".
							mData.putInt("STAFF_ID", staff.getEventUserAccountId());
							ActivityLauncherHelper.startActivityWithAnim(getActivity(), StaffContactActivity.class, R.anim.anim_in_left, R.anim.anim_out_left, mData);
							staffDialog.dismiss();

							mTrackerHelper.sendEvent("Shift Role", "Open A Staff Profile", "Go to A Staff Profile page");
						}
					},
					true,
					true
			);
			staffDialog.show(getFragmentManager(), "Staff Dialog");
		}
	}

	/**
	 * A null list reports zero scheduled and zero checked in, to the listener if there is one.
	 * Four staff with one checked in report (4, 1).
	 */
	public void notifyProblemCountChange(List<EventUserAccountDetailsDto> staffs) {
		int checkedInStaffCount = 0;
		int scheduledStaffCount = 0;
		if (staffs != null) {
			checkedInStaffCount = countStaffCheckInStatus(staffs);
			scheduledStaffCount = staffs.size();
		}
		if (mListener != null)
			mListener.onIndicatorCountChange(scheduledStaffCount, checkedInStaffCount);
	}

	public void loadReplacementStaffList() {
		// Returns early when the fragment is detached, because the adapter and helpers need the
		// activity.
		if (getActivity() == null) {
			Log.e(TAG, "Activity is null");
			return;
		}

		List<EventUserAccountDetailsDto> staffs = getFilterStaffs();

		if (mAdapter == null) {
			mAdapter = new ReplacementStaffAdapter(getActivity(), eventId, staffs);
			lvScheduledStaff.setAdapter(mAdapter);
		} else {
			// Change notifications are switched off during clear and addAll, so the list redraws
			// once, on the explicit notifyDataSetChanged.
			mAdapter.setNotifyOnChange(false);
			mAdapter.clear();
			mAdapter.addAll(eventId, staffs);
			mAdapter.notifyDataSetChanged();
		}

		// The banner shows whether any filter is active, whatever the search text.
		if (mFilter.isFiltered()) {
			rsFiltered.setVisibility(View.VISIBLE);
		} else {
			rsFiltered.setVisibility(View.GONE);
		}

		// Reapplies the current search text to the new rows and sets the matching empty-list
		// message.
		search();
	}

	public void showSearchView() {
		// Only reveals the search bar; filtering starts when the text changes.
		rsSearch.setVisibility(View.VISIBLE);
	}

	public void cancelSearch() {
		rsSearch.setVisibility(View.GONE);
		// Setting the text fires the TextWatcher, which runs search() and sends a tracker event
		// before the steps below.
		etSearch.setText("");
		emptyList.setText(R.string.staff_list_none);

		if (mAdapter != null) {
			// Filtering with an empty string brings back every row of the adapter.
			mAdapter.getFilter().filter("");
		}

		View view = getView();
		// The keyboard is hidden only while the fragment has a view, because its window token is
		// needed.
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * Turns each mode string of the shared filter into a query argument. Each argument stays null
	 * unless the filter selects a value. The cache result is then extended with anonymous-group
	 * leaders, deduplicated and narrowed by group type or group. For a shift supervisor, other
	 * supervisors and planners are also removed. Every mode getter must return non-null, since
	 * equals is called on each one.
	 */
	private List<EventUserAccountDetailsDto> getFilterStaffs() {
		List<EventUserAccountDetailsDto> filteredStaff = new ArrayList<>();

		String type = null;
		Boolean isScheduled = null;
		Boolean isCheckedIn = null;
		Boolean isClockedIn = null;
		List locations = null;
		List tags = null;
		List roles = null;
		List language = null;

		String staffFilter = mFilter.getStaff();
		// "SUPERVISORS" maps to "shift_supervisor" and "MANAGERS" to "event_planner". Any other
		// value leaves the type null.
		if (staffFilter.equals("SUPERVISORS")) {
			type = "shift_supervisor";
		} else if (staffFilter.equals("MANAGERS")) {
			type = "event_planner";
		}

		String scheduleFilter = mFilter.getScheduled();
		// "NOW" gives true and "NOT_NOW" gives false. Any other value keeps null.
		if (scheduleFilter.equals("NOW")) {
			isScheduled = true;
		} else if (scheduleFilter.equals("NOT_NOW")) {
			isScheduled = false;
		}

		String checkInFilter = mFilter.getCheckInStatus();
		if (checkInFilter.equals("CHECKED_IN")) {
			isCheckedIn = true;
		} else if (checkInFilter.equals("CHECKED_OUT")) {
			isCheckedIn = false;
		}

		String clockInFilter = mFilter.getClockInStatus();
		// The clock-in filter uses the same "CHECKED_IN" and "CHECKED_OUT" strings as the check-in
		// filter.
		if (clockInFilter.equals("CHECKED_IN")) {
			isClockedIn = true;
		} else if (clockInFilter.equals("CHECKED_OUT")) {
			isClockedIn = false;
		}

		String locationFilter = mFilter.getLocations();
		// The id lists are read only when the matching mode string is set. Otherwise null is
		// passed.
		if (locationFilter.equals("LOCATIONS")) {
			locations = mFilter.getLocationsList();
		}

		String tagFilter = mFilter.getTags();
		if (tagFilter.equals("TAGS")) {
			tags = mFilter.getTagsList();
		}

		String roleFilter = mFilter.getRoles();
		if (roleFilter.equals("ROLES")) {
			roles = mFilter.getRolesList();
		}

		String languageFilter = mFilter.getLanguage();
		if (languageFilter.equals("LANGUAGE")) {
			language = mFilter.getLanguageList();
		}

		// get all staff member filtered
		List<EventUserAccountDetailsDto> staffs = mCacheHelper.getFilteredReplacementStaffsForShiftRole(eventId, shiftRoleId, type, isScheduled, isCheckedIn, isClockedIn, locations, roles, language, tags);
		// The group map is reloaded from the cache when it is missing or empty, so the lookups
		// below see the event's groups.
		if (StaffGroupMap.getInstance().getMap() == null || StaffGroupMap.getInstance().getMap().isEmpty()) {
			mCacheHelper.reloadStaffGroup(eventId);
		}
		ConcurrentHashMap<Integer, StaffGroupDto> mStaffGroupMap = StaffGroupMap.getInstance().getMap();

		// array list for check eventUserAccountId exist in list or not.
		List<Integer> mEventUserAccountIDs = new ArrayList<>();

		List<EventUserAccountDetailsDto> privateGroupMembers = new ArrayList<>();

		//Collect the leaders of anonymous groups that staffs in the list belong to
		for (EventUserAccountDetailsDto staff : staffs){
			// For each listed staff member in an anonymous group, every member of that group is
			// checked. Those marked as leader are looked up in the cache and collected. Leaders
			// not found in the cache are skipped.
			if(mStaffGroupMap.containsKey(staff.getEventUserAccountId()))
			{
				final StaffGroupDto staffGroupDto = mStaffGroupMap.get(staff.getEventUserAccountId());
				if(staffGroupDto.isAnonymous())
				{
					for (Integer id : staffGroupDto.getGroupDto().getStaffIds())
					{
						if (mStaffGroupMap.get(id).isLeader()) {
							EventUserAccountDetailsDto mLeader = mCacheHelper.getStaffMember(id);
							if (mLeader != null) privateGroupMembers.add(mLeader);
						}
					}
				}
			}
		}

		//Add those leaders to the staffs list; duplicates are skipped below
		staffs.addAll(privateGroupMembers);

		// combine all staff member with group filters
		for (EventUserAccountDetailsDto staff : staffs) {
			// Deduplicates by account id and skips nulls. Example: if account 12 came from the
			// query and again as a leader, only the first entry is handled.
			if (staff == null || mEventUserAccountIDs.contains(staff.getEventUserAccountId())) {
				continue;
			}
			mEventUserAccountIDs.add(staff.getEventUserAccountId());

			String groupFilter = mFilter.getGroup();
			// Each of the four checks removes one kind of staff whose GroupType is missing from
			// the selected list. They are, in order, individuals not in any group, public group
			// members who are not leaders, public group leaders, and members of private groups.
			// Example: a list holding only INDIVIDUALS keeps just staff with no group entry.
			if (groupFilter.equals("GROUP_TYPE")) {
				if (!mFilter.getGroupTypeList().contains(GroupType.INDIVIDUALS)
						&& !mStaffGroupMap.containsKey(staff.getEventUserAccountId())) {
					//Individual Staff not allowed
					continue;
				}

				if (!mFilter.getGroupTypeList().contains(GroupType.ACCOUNT_BASED_GROUPS_MEMBERS)
						&& mStaffGroupMap.containsKey(staff.getEventUserAccountId())
						&& !mStaffGroupMap.get(staff.getEventUserAccountId()).getGroupDto().isPrivate()
						&& !mStaffGroupMap.get(staff.getEventUserAccountId()).isLeader()) {
					//Account based group member not allowed
					continue;
				}

				if (!mFilter.getGroupTypeList().contains(GroupType.ACCOUNT_BASED_GROUPS_LEADERS)
						&& mStaffGroupMap.containsKey(staff.getEventUserAccountId())
						&& !mStaffGroupMap.get(staff.getEventUserAccountId()).getGroupDto().isPrivate()
						&& mStaffGroupMap.get(staff.getEventUserAccountId()).isLeader()) {
					//Public Group Leader not allowed
					continue;
				}

				if (!mFilter.getGroupTypeList().contains(GroupType.NUMBER_BASED_GROUPS)
						&& mStaffGroupMap.containsKey(staff.getEventUserAccountId())
						&& mStaffGroupMap.get(staff.getEventUserAccountId()).getGroupDto().isPrivate()) {
					//Number based group not allowed
					continue;
				}

			} else if (groupFilter.equals("GROUP")) {
				// "GROUP" mode keeps only grouped staff whose group id is in the filter's group
				// list. Any other mode adds every remaining staff member.
				if (!mStaffGroupMap.containsKey(staff.getEventUserAccountId())) {
					//Individual staff not allowed
					continue;
				}

				StaffGroupDto mGroupDto = mStaffGroupMap.get(staff.getEventUserAccountId());
				if (!mFilter.getGroupList().contains(mGroupDto.getGroupDto().getGroupId())) {
					//Not included Group
					continue;
				}
			}

			filteredStaff.add(staff);
		}

		// shift supervisors can't schedule other supervisors or event planners
		if (userRole == ShiftRoleActivity.IS_SHIFT_SUPERVISOR) {
			List<EventUserAccountDetailsDto> staffs_temp = new ArrayList<>();

			List<EventUserAccountDetailsDto> staffs_CheckShiftSupervisor = mCacheHelper.getFilteredReplacementStaffsForShiftRole(eventId, shiftRoleId, "shift_supervisor", null, null, null, null, null, null, null);
			staffs_temp.addAll(mCacheHelper.getFilteredReplacementStaffsForShiftRole(eventId, shiftRoleId, "event_planner", null, null, null, null, null, null, null));
			staffs_temp.addAll(staffs_CheckShiftSupervisor);

			// Tracks ids already handled, so someone who is both a supervisor and a planner is
			// processed once.
			List<Integer> mEventUserAccountIDs_temp = new ArrayList<>();
			int staffID = mPreferenceHelper.getRetrievingEventUserAccountId();
			for (EventUserAccountDetailsDto staff : staffs_temp) {
				if (!mEventUserAccountIDs_temp.contains(staff.getEventUserAccountId())) {
					mEventUserAccountIDs_temp.add(staff.getEventUserAccountId());
					for (EventUserAccountDetailsDto mFilteredStaff: filteredStaff) {
						if (mFilteredStaff.getEventUserAccountId().equals(staff.getEventUserAccountId())) {
							if (mFilteredStaff.getEventUserAccountId() != staffID)
								filteredStaff.remove(mFilteredStaff);
							// The break right after the removal ends the inner loop, so iteration
							// never continues over the list it just changed.
							break;
						}
					}
				}
			}
		}

		return filteredStaff;
	}

	private void search() {
		// "None" is shown while the bar is hidden or the text is empty, and "none match"
		// otherwise. The adapter is filtered with the current text either way.
		if (rsSearch.getVisibility() == View.GONE || etSearch.getText().toString().equals("")) {
			emptyList.setText(R.string.staff_list_none);
		} else {
			emptyList.setText(R.string.staff_list_none_match);
		}

		if (mAdapter != null) {
			mAdapter.getFilter().filter(etSearch.getText());
		}
	}

	/**
	 * Counts the entries whose getIsCheckedIn is true. An empty list gives 0.
	 */
	private int countStaffCheckInStatus(List<EventUserAccountDetailsDto> staffs) {
		int count = 0;
		for (EventUserAccountDetailsDto staff : staffs) {
			if (staff.getIsCheckedIn()) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Schedules one staff member, or part of a private group, off the UI thread. The parameters
	 * are the account id, the shift role id, the list position and an optional selected number.
	 * The result is the account id on success and null on failure.
	 */
	private class ScheduleStaffTask extends AsyncTask<Integer, Void, Integer> {
		/**
		 * These fields are set in doInBackground and read in onPostExecute to name the staff
		 * member and remove the right row.
		 */
		EventUserAccountDetailsDto scheduledStaff = null;
		int position;

		@Override
		protected void onPreExecute() {
			// Loading is switched on here and switched off at the end of onPostExecute on both
			// success and failure.
			if (mListener != null)
				mListener.onLoadingReplacementStaffList(true);
			mTrackerHelper.sendEvent("Shift Role", "Schedule A Staff",
					"Schedule a staff");
		}

		@Override
		protected Integer doInBackground(Integer... params) {
			boolean status = false;
			List<Integer> mStaffIds = null;
			StaffGroupDto mGroupDto = StaffGroupMap.getInstance().getMap().get(params[0]);
			// For a private group, GroupsHelper picks the unscheduled members using the selected
			// number in params[3], and they are added in one service call.
			if ((mGroupDto != null) && mGroupDto.getGroupDto().isPrivate()) {
				mStaffIds = new GroupsHelper(mCacheHelper).getGroupMembersNotScheduled(mGroupDto, shiftRoleId, params[3]);
				status = ServiceHelper.addStaffsToShiftRoles(mCacheHelper.getEvent(eventId).getOrganizationId(), eventId, mStaffIds, params[1], getActivity());
			} else if (userRole == ShiftRoleActivity.IS_MANAGER) {
				status = ServiceHelper.scheduleStaffToShiftRole(params[0], params[1], getActivity());
			} else if (userRole == ShiftRoleActivity.IS_SHIFT_SUPERVISOR) {
				status = ServiceHelper.scheduleStaffToShiftRoleByShiftSupervisor(params[0], params[1], getActivity());
			}

			// Only after the server accepts the change does the cache record it. Either each
			// chosen group member or the single staff member is saved, and the shift total count
			// is updated once.
			if (status) {
				scheduledStaff = mCacheHelper.getStaffMember(params[0]);
				if ((mGroupDto != null) && mGroupDto.getGroupDto().isPrivate()) {
					mCacheHelper.saveScheduleForStaffs(mStaffIds, shiftRoleId);
					mCacheHelper.updateShiftTotalStaffCount(params[1], true);
				} else {
					mCacheHelper.saveScheduleForStaff(params[0], shiftRoleId);
					mCacheHelper.updateShiftTotalStaffCount(params[1], true);
				}
				position = params[2];
				return params[0];
			}
			return null;
		}

		@Override
		protected void onPostExecute(Integer result) {
			// A null result shows the failure toast. getString throws IllegalStateException once
			// the fragment is detached, which is caught and logged here.
			if (result == null) {
				try {
					Toast.makeText(
							getActivity(),
							getString(R.string.replacements_schedule_fail),
							Toast.LENGTH_SHORT).show();
				} catch (IllegalStateException e) {
					Log.e(TAG, "Activity Closed");
				}
			} else {
				try {
					if (scheduledStaff != null && scheduledStaff.getFullName() != null) {
						Toast.makeText(
								getActivity(),
								scheduledStaff.getFullName()
										+ " "
										+ getString(R.string.replacements_schedule_success_message),
								Toast.LENGTH_SHORT).show();
					}
				} catch (IllegalStateException e) {
					Log.e(TAG, "Activity Closed");
				}

				// removed from "replacements staff" tab
				mAdapter.setNotifyOnChange(false);
				// Removes the scheduled staff member's row at the position captured when the row
				// was tapped, with one redraw afterwards.
				mAdapter.removeStaff(position);
				mAdapter.notifyDataSetChanged();

				// update problem count
				EventWithCheckInDto event = mCacheHelper.getEvent(eventId);
				// With shift check-in enabled, ScheduledStaffThread is started with the event and
				// shift role ids. Otherwise the counts are recomputed from the cache's staff for
				// the shift through notifyProblemCountChange.
				if (event.getEnableShiftCheckIn() != null && event.getEnableShiftCheckIn()) {
					ScheduledStaffThread.run(getActivity(), eventId, shiftRoleId);
				} else {
					notifyProblemCountChange(mCacheHelper.getStaffForShift(shiftRoleId));
				}
			}
			if (mListener != null)
				mListener.onLoadingReplacementStaffList(false);
		}
	}
}
