/*
 * Lets staff compose a broadcast message and send it to recipients chosen by a shared filter.
 * onCreateView sets up the toolbar dropdown that opens the filter screen, the clear-filter button,
 * and a watcher that counts down from the character limit. onResume shows or hides the filtered
 * indicator. Pressing send checks the message, works out recipient ids from the filter, the cache
 * and the staff group map, checks connectivity, and starts an AsyncTask. While it runs the task
 * disables input, and on success it navigates back.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.StaffGroupMap;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.filter.BroadcastFilter;
import com.syvilia.filter.GroupType;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.toolbar.ToolbarHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class BroadcastFragment extends Fragment implements OnClickListener {

	public static final String TAG = "com.syvilia.fragment.BroadcastFragment";

	/**
	 * Argument key for the event id; it is left out of the bundle when newInstance gets null.
	 */
	private static final String EVENT_ID = "EVENT_ID";

	private ToolbarHelper mToolbarHelper;
	private TrackerHelper mTrackerHelper;
	private CacheHelper mCacheHelper;
	private BroadcastFilter mFilter;

	private RelativeLayout lyFiltered;
	private TextView lblSend;
	private RelativeLayout btnSend;
	private EditText messageBox;
	private TextView countTextView;

	private Integer eventId;
	/**
	 * Static, so it is shared by every instance: onCreate and onPause set it false, onResume sets
	 * it true.
	 */
	private static boolean isRunning;

	/**
	 * Limit used by the counter label and the highlight; going over it changes colours but does
	 * not disable sending.
	 */
	private static final int MAX_CHAR_COUNT = 1600;

	public static BroadcastFragment newInstance(Integer eventId) {
		BroadcastFragment f = new BroadcastFragment();

		Bundle args = new Bundle();

		if (eventId != null) {
			args.putInt(EVENT_ID, eventId);
		}

		f.setArguments(args);

		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mTrackerHelper = new TrackerHelper(getActivity());
		mCacheHelper = new CacheHelper(getActivity());

		if (getArguments() != null) {
			// Falls back to -1 when the key is absent, for example after newInstance(null).
			this.eventId = getArguments().getInt(EVENT_ID, -1);
		}

		// The filter is a singleton, so choices made in BroadcastFilterFragment are visible here
		// once this fragment resumes.
		this.mFilter = BroadcastFilter.getInstance();

		isRunning = false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_broadcast, container, false);

		mToolbarHelper = new ToolbarHelper(view, getActivity());

		mToolbarHelper.setTitle(R.string.send_broadcast_title);

		mToolbarHelper.setDropdownMenu(getActivity());
		mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_filter,
				R.string.select_recipients, new OnClickListener() {
					@Override
					public void onClick(View v) {
						mToolbarHelper.dismissDropdown();

						// Replaces the content and adds it to the back stack, so Back returns here
						// and onResume refreshes the filtered indicator.
						getFragmentManager().beginTransaction()
								.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
								.replace(R.id.content_broadcast, BroadcastFilterFragment.newInstance(eventId))
								.addToBackStack(null).commit();

						mTrackerHelper.sendEvent("Broadcast", "Open Filter Broadcast", "Open Filter Broadcast page");
					}
				});

		this.lyFiltered = (RelativeLayout) view.findViewById(R.id.filtered);
		this.messageBox = (EditText) view.findViewById(R.id.broadcast_message);
		this.countTextView = (TextView) view.findViewById(R.id.broadcast_message_count);
		this.lblSend = (TextView) view.findViewById(R.id.lblSend);
		this.btnSend = (RelativeLayout) view.findViewById(R.id.btnSend);

		ImageView clearButton = (ImageView) view.findViewById(R.id.clearFilter);

		clearButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Resets the shared filter; the indicator is refreshed only while the fragment is
				// visible.
				mFilter.setDefault();

				if (BroadcastFragment.this.isVisible()) {
					updateView();
				}
			}
		});

		this.countTextView.setText(String.valueOf(MAX_CHAR_COUNT));
		// Sending stays disabled until the watcher sees non-empty text.
		btnSend.setEnabled(false);
		this.btnSend.setOnClickListener(this);

		messageBox.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Get count of characters.
				int charCount = s.length();
				// Update the char count label.
				countTextView.setText(String.valueOf(MAX_CHAR_COUNT - charCount));

				// Old highlight spans are removed on every change so the highlight is rebuilt from
				// the current length; otherwise a span could linger after the text is shortened.
				Editable text = messageBox.getText();
				for (BackgroundColorSpan span : text.getSpans(0, text.length(), BackgroundColorSpan.class)) {
					text.removeSpan(span);
				}
				// Example: 1605 characters gives a counter of -5, highlights characters 1600 to
				// 1605 and turns the counter orange.
				if (charCount > MAX_CHAR_COUNT) {
					messageBox.getText().setSpan(
							new BackgroundColorSpan(getResources().getColor(R.color.initlive_orange)), MAX_CHAR_COUNT,
							charCount, 33);
					countTextView.setTextColor(getResources().getColor(R.color.initlive_orange));
				}

				// Empty text resets the colour and disables send; over the limit, the orange set
				// above is kept because the black reset is skipped.
				if (charCount == 0) {
					countTextView.setTextColor(getResources().getColor(R.color.initlive_black));
					btnSend.setEnabled(false);
				} else {
					if (charCount <= MAX_CHAR_COUNT) {
						countTextView.setTextColor(getResources().getColor(R.color.initlive_black));
					}
					btnSend.setEnabled(true);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		updateView();

		mTrackerHelper.sendScreen("Broadcast");

		isRunning = true;
	}

	@Override
	public void onPause() {
		super.onPause();

		isRunning = false;
	}

	@Override
	public void onClick(View v) {
		// Trimmed, so whitespace-only text gets the no-content toast even though the watcher
		// enabled the button on raw length.
		final String message = messageBox.getText().toString().trim();

		if (message.length() == 0) {
			Toast.makeText(getActivity(), R.string.send_broadcast_no_message_content, Toast.LENGTH_SHORT).show();
			return;
		}

		List<Integer> staffIds = getFilterStaffIds();

		// No recipients: a dialog with only a cancel action is shown and nothing is sent.
		if (staffIds == null || staffIds.size() == 0) {
			final CustomDialog customDialog = new CustomDialog();
			customDialog.setContent(null, getString(R.string.send_broadcast_no_staff_warning),
					getString(R.string.send_broadcast_no_recipients), getString(R.string.cancel),
					new View.OnClickListener() {

						@Override
						public void onClick(View view) {
							customDialog.dismiss();
						}
					}, null, null);
			customDialog.show(getFragmentManager(), "Custom Dialog");

		} else {

			// When offline only a toast is shown; the tracker event below is sent in both cases.
			boolean isConnected = ServiceHelper.checkConnectionWithoutToast(getActivity());
			SendBroadcastMessageTask broadcastTask;

			if (isConnected) {
				broadcastTask = new SendBroadcastMessageTask(staffIds, message);
				broadcastTask.execute(eventId);
			} else {
				Toast.makeText(getActivity(), getActivity().getString(R.string.send_broadcast_offline_warning),
						Toast.LENGTH_SHORT).show();
			}

			mTrackerHelper.sendEvent("Broadcast", "Send A Broadcast", "Send a broadcast");
		}

	}

	/**
	 * Maps each filter mode to a criterion where null means no restriction, and queries the cache
	 * for matching ids. It then replaces anonymous-group entries with their leaders and applies
	 * the group-type or group selection. Private-group entries are expanded to their members'
	 * staff ids.
	 */
	private List<Integer> getFilterStaffIds() {
		List<Integer> staffIds = new ArrayList<Integer>();

		String role = null;
		Boolean scheduled = null;
		Boolean checkedIn = null;
		Boolean clockedIn = null;
		List<String> locations = null;
		List<String> tags = null;
		List<String> roles = null;
		List<String> languages = null;

		// Each filter getter is dereferenced with equals, so none may return null.
		if (mFilter.getStaff().equals("SUPERVISORS")) {
			role = "shift_supervisor";
		} else if (mFilter.getStaff().equals("MANAGERS")) {
			role = "event_planner";
		}

		if (mFilter.getScheduled().equals("NOW")) {
			scheduled = true;
		} else if (mFilter.getScheduled().equals("NOT_NOW")) {
			scheduled = false;
		}

		if (mFilter.getCheckInStatus().equals("CHECKED_IN")) {
			checkedIn = true;
		} else if (mFilter.getCheckInStatus().equals("CHECKED_OUT")) {
			checkedIn = false;
		}

		if (mFilter.getClockInStatus().equals("CHECKED_IN")) {
			clockedIn = true;
		} else if (mFilter.getClockInStatus().equals("CHECKED_OUT")) {
			clockedIn = false;
		}

		// A list is passed only when its mode selects specific values; otherwise it stays null.
		if (mFilter.getLocations().equals("LOCATIONS")) {
			locations = mFilter.getLocationsList();
		}

		if (mFilter.getTags().equals("TAGS")) {
			tags = mFilter.getTagsList();
		}

		if (mFilter.getRoles().equals("ROLES")) {
			roles = mFilter.getRolesList();
		}

		if (mFilter.getLanguage().equals("LANGUAGE")) {
			languages = mFilter.getLanguageList();
		}

		List<Integer> filteredStaffItems = mCacheHelper.getFilteredStaffItemIds(eventId, role, scheduled, checkedIn,
				clockedIn, locations, roles, languages, tags);

		ConcurrentHashMap<Integer, StaffGroupDto> staffGroupMap = StaffGroupMap.getInstance().getMap();

		HashSet<Integer> finalFilteredList = new HashSet<>();
		// The HashSet removes repeated ids before group filtering. An anonymous-group id is not
		// added itself; each member whose own map entry is a leader is added instead. Every member
		// therefore needs a map entry.
		for (Integer filteredItem : filteredStaffItems) {

			if (staffGroupMap.containsKey(filteredItem)) {
				StaffGroupDto groupItem = staffGroupMap.get(filteredItem);

				if (groupItem.isAnonymous()) {
					List<Integer> groupItemList = groupItem.getGroupDto().getStaffIds();

					for (Integer grpItem : groupItemList) {
						StaffGroupDto staffGroupDto = staffGroupMap.get(grpItem);
						if (staffGroupDto.isLeader()) {
							finalFilteredList.add(grpItem);
						}
					}
					continue;
				}
			}

			finalFilteredList.add(filteredItem);
		}

		for (Integer staffItem : finalFilteredList) {
			// Group-type mode keeps an id only if its category is selected. An id missing from the
			// map is an individual. A non-private, non-leader entry is an account-based member, a
			// non-private leader is an account-based leader, and a private entry is a number-based
			// group.
			if (mFilter.getGroup().equals("GROUP_TYPE")) {
				// Filter individual staff
				if (!mFilter.getGroupTypeList().contains(GroupType.INDIVIDUALS) && !staffGroupMap.containsKey(staffItem)) {
					continue;
				}

				// Filter account-based group members
				if (!mFilter.getGroupTypeList().contains(GroupType.ACCOUNT_BASED_GROUPS_MEMBERS)
						&& staffGroupMap.containsKey(staffItem)) {
					StaffGroupDto staffGroupDto = staffGroupMap.get(staffItem);

					if (!(staffGroupDto.getGroupDto().isPrivate()) && !staffGroupDto.isLeader()) {
						continue;
					}
				}

				// Filter account-based group leaders
				if (!mFilter.getGroupTypeList().contains(GroupType.ACCOUNT_BASED_GROUPS_LEADERS)
						&& staffGroupMap.containsKey(staffItem)) {
					StaffGroupDto staffGroupDto = staffGroupMap.get(staffItem);

					if (!(staffGroupDto.getGroupDto().isPrivate()) && staffGroupDto.isLeader()) {
						continue;
					}
				}

				// Filter Private groups
				if (!mFilter.getGroupTypeList().contains(GroupType.NUMBER_BASED_GROUPS)
						&& staffGroupMap.containsKey(staffItem)) {

					if (staffGroupMap.get(staffItem).getGroupDto().isPrivate()) {
						continue;
					}
				}

			} else if (mFilter.getGroup().equals("GROUP")) {
				// Group mode keeps only map entries whose group id is selected; individuals not in
				// the map are always dropped.
				if (staffGroupMap.containsKey(staffItem)) {
					StaffGroupDto staffGroupDto = staffGroupMap.get(staffItem);
					if (!mFilter.getGroupList().contains(staffGroupDto.getGroupDto().getGroupId())) {
						continue;
					}
				} else {
					continue;
				}
			}

			// A private-group entry stands for its whole group, so all of the group's staff ids
			// are added in its place.
			if (staffGroupMap.containsKey(staffItem) && staffGroupMap.get(staffItem).getGroupDto().isPrivate()) {
				staffIds.addAll(staffGroupMap.get(staffItem).getGroupDto().getStaffIds());
			} else {
				staffIds.add(staffItem);
			}
		}

		return staffIds;
	}

	/**
	 * Shows the indicator that a non-default filter is active.
	 */
	private void updateView() {
		if (mFilter.isFiltered()) {
			lyFiltered.setVisibility(View.VISIBLE);
		} else {
			lyFiltered.setVisibility(View.GONE);
		}
	}

	private void showProgress(boolean show) {
		if (show) {
			mToolbarHelper.startProgress();
		} else {
			mToolbarHelper.stopProgress();
		}
	}

	/**
	 * Disabling both the button and the text box prevents edits or a second send while the request
	 * runs.
	 */
	private void setViewsEnable(boolean enable) {
		btnSend.setEnabled(enable);
		messageBox.setEnabled(enable);
	}

	/**
	 * Inner class, so it reads eventId and calls helper methods through the enclosing fragment.
	 */
	public class SendBroadcastMessageTask extends AsyncTask<Integer, Void, Boolean> {

		private List<Integer> staffIds = null;
		private String message = null;

		public SendBroadcastMessageTask(List<Integer> staffIds, String message) {
			this.staffIds = staffIds;
			this.message = message;
		}

		@Override
		protected Boolean doInBackground(Integer... params) {
			// The execute argument is ignored; the fragment's eventId field is sent instead.
			return ServiceHelper.sendBroadcastToUsers(eventId, staffIds, message, getActivity());
		}

		@Override
		protected void onPreExecute() {
			showProgress(true);
			setViewsEnable(false);
		}

		@Override
		protected void onPostExecute(Boolean result) {
			showProgress(false);
			setViewsEnable(true);

			// Views are re-enabled first; if the fragment is detached, the toast and navigation
			// are skipped.
			if (getActivity() == null) {
				return;
			}

			if (result) {
				Toast.makeText(getActivity(), R.string.send_broadcast_sent_success, Toast.LENGTH_SHORT).show();
				// A successful send leaves the screen through the activity's back handling.
				getActivity().onBackPressed();
			} else {
				Toast.makeText(getActivity(), getString(R.string.send_broadcast_failed), Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Reports whether an instance is between onResume and onPause.
	 */
	public static boolean isRunning() {
		return isRunning;
	}
}
