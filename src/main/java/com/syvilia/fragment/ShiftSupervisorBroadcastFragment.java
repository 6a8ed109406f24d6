/*
 * Lets a user write a broadcast text for one event and send it to the staff picked by the shared
 * BroadcastFilter singleton. onCreate reads the event id and the filter. onCreateView wires a
 * toolbar entry that opens the filter screen, a clear-filter icon, and a watcher that counts down
 * from MAX_CHAR_COUNT and enables the send button. On send, getFilterStaffIds turns the filter's
 * string settings into nullable query arguments, gathers matching staff from CacheHelper and
 * de-duplicates their ids. SendBroadcastMessageTask then posts those ids and the text off the UI
 * thread. The static isRunning flag is set in onResume and cleared in onCreate and onPause.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.filter.BroadcastFilter;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.gen.EventRoleDto;
import com.syvilia.toolbar.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

public class ShiftSupervisorBroadcastFragment extends Fragment implements View.OnClickListener {
	private static final String EVENT_ID = "EVENT_ID";
	public static final String TAG = ShiftSupervisorBroadcastFragment.class.getName();
	/**
	 * Only drives the counter and the orange highlight. The send button stays enabled past this
	 * length, so an over-long text is still sent if the user taps send.
	 */
	private static final int MAX_CHAR_COUNT = 1600;

	private ToolbarHelper mToolbarHelper;
	private CacheHelper mCacheHelper;
	private TrackerHelper mTrackerHelper;

	private TextView countTextView;
	private TextView lblSend;
	private EditText messageBox;
	private RelativeLayout btnSend;
	private RelativeLayout lyFiltered;

	private Integer eventId;

	/**
	 * Static, so every instance shares it and it can be read through isRunning() without a
	 * fragment reference.
	 */
	private static boolean isRunning = false;

	private BroadcastFilter mFilter;

	/**
	 * These role codes are matched against EventRoleDto codes in getFilterStaffIds and passed as
	 * the role argument to the supervisor-specific CacheHelper queries.
	 */
	private static final String shift_supervisor = "shift_supervisor";
	private static final String event_planner = "event_planner";

	/**
	 * putInt takes an int, so a null eventId throws NullPointerException here on unboxing.
	 */
	public static ShiftSupervisorBroadcastFragment newInstance(Integer eventId) {
		ShiftSupervisorBroadcastFragment fragment = new ShiftSupervisorBroadcastFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(EVENT_ID, eventId);
		fragment.setArguments(bundle);
		return fragment;
	}

	public ShiftSupervisorBroadcastFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mTrackerHelper = new TrackerHelper(getActivity());
		mCacheHelper = new CacheHelper(getActivity());

		if (getArguments() != null) {
			// Falls back to -1 when the key is absent. eventId stays null if the fragment was
			// created without arguments.
			eventId = getArguments().getInt(EVENT_ID, -1);
		}

		mFilter = BroadcastFilter.getInstance();
		// Clears the shared flag so a freshly created instance does not report itself running
		// before its first onResume.
		isRunning = false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_shift_supervisor_broadcast, container, false);

		mToolbarHelper = new ToolbarHelper(rootView, getActivity());
		mToolbarHelper.setTitle(R.string.send_broadcast_title);
		mToolbarHelper.setDropdownMenu(getActivity());
		mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_filter, R.string.select_recipients,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mToolbarHelper.dismissDropdown();
						// The filter screen replaces the content_broadcast container and goes on
						// the back stack, so back pops it. The filter edits the same
						// BroadcastFilter singleton that this fragment reads.
						getFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
								.replace(R.id.content_broadcast, ShiftSupervisorBroadcastFilterFragment.newInstance(eventId))
								.addToBackStack(null).commit();
						mTrackerHelper.sendEvent("Broadcast", "Open Filter Broadcast",
								"Open Filter Broadcast page");
					}
				});

		lyFiltered = (RelativeLayout) rootView.findViewById(R.id.filtered);
		messageBox = (EditText) rootView.findViewById(R.id.broadcast_message);
		countTextView = (TextView) rootView.findViewById(R.id.broadcast_message_count);
		lblSend = (TextView) rootView.findViewById(R.id.lblSend);
		btnSend = (RelativeLayout) rootView.findViewById(R.id.btnSend);

		ImageView clearFilter = (ImageView) rootView.findViewById(R.id.clearFilter);

		clearFilter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Resets the shared filter. The isVisible check refreshes the banner only while
				// this fragment is on screen; otherwise onResume refreshes it later.
				mFilter.setDefault();
				if (isVisible()) {
					updateView();
				}
			}
		});

		// The box starts empty, so the counter starts at the full limit.
		countTextView.setText(String.valueOf(MAX_CHAR_COUNT));

		// Stays disabled until the watcher sees at least one character.
		btnSend.setEnabled(false);
		btnSend.setOnClickListener(this);
		messageBox.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Despite its name, charLeft holds the typed length, and the counter shows the
				// remainder. Example: 1650 characters show -50, and characters 1600 through 1649
				// get an orange background.
				int charLeft = s.length();
				countTextView.setText(String.valueOf(MAX_CHAR_COUNT - charLeft));

				// Every BackgroundColorSpan is removed before re-highlighting. Without this,
				// shortening the text would leave stale orange spans, and each keystroke over the
				// limit would stack another span.
				Editable text = messageBox.getText();
				for (BackgroundColorSpan span : text.getSpans(0, text.length(), BackgroundColorSpan.class)) {
					text.removeSpan(span);
				}
				if (charLeft > MAX_CHAR_COUNT) {
					messageBox.getText().setSpan(
							new BackgroundColorSpan(getResources().getColor(R.color.initlive_orange)), MAX_CHAR_COUNT,
							charLeft, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					countTextView.setTextColor(getResources().getColor(R.color.initlive_orange));
				}
				// Only an empty box disables the button. Whitespace-only text enables it, and
				// onClick catches that case after trimming.
				if (charLeft == 0) {
					countTextView.setTextColor(getResources().getColor(R.color.initlive_black));
					btnSend.setEnabled(false);
				} else {
					// keep the warning colour while the message is over the limit
					if (charLeft <= MAX_CHAR_COUNT) {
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

		return rootView;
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
		// Trimming means a whitespace-only message shows the no-content toast instead of being
		// sent.
		String messageContent = messageBox.getText().toString().trim();
		if (messageContent.length() == 0) {
			Toast.makeText(getActivity(), R.string.send_broadcast_no_message_content, Toast.LENGTH_SHORT).show();
		} else {
			// This check shows no toast of its own, so the offline warning below is the only
			// message the user sees.
			boolean isConnected = ServiceHelper.checkConnectionWithoutToast(getActivity());
			if (isConnected) {
				// The recipient ids are computed synchronously from the cache on the UI thread
				// before the task starts, so the recipients are fixed at the moment of tapping.
				new SendBroadcastMessageTask(getFilterStaffIds(), messageContent).execute(eventId);
				mTrackerHelper.sendEvent("Broadcast", "Send A Broadcast",
						"Send a broadcast");
			} else {
				Toast.makeText(getActivity(),
						getActivity().getString(R.string.send_broadcast_offline_warning), Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Each filter setting maps to null, meaning no restriction, or to a concrete value. Example:
	 * staff "SUPERVISORS" sets roleCode to shift_supervisor, so only that role's in-shift and
	 * not-in-shift staff are returned. Any other staff value leaves roleCode null, and the general
	 * query is used.
	 */
	private List<Integer> getFilterStaffIds() {

		List<Integer> staffIds = new ArrayList<Integer>();

		String roleCode = null;

		if (mFilter.getStaff().equals("SUPERVISORS")) {
			roleCode = shift_supervisor;
		} else if (mFilter.getStaff().equals("MANAGERS")) {
			roleCode = event_planner;
		}

		// Boxed Boolean acts as a three-state value: null means either, true means NOW, false
		// means NOT_NOW. The check-in and clock-in flags below follow the same pattern.
		Boolean isScheduledNow = null;

		if (mFilter.getScheduled().equals("NOW")) {
			isScheduledNow = true;
		} else if (mFilter.getScheduled().equals("NOT_NOW")) {
			isScheduledNow = false;
		}

		Boolean hasCheckedIn = null;

		if (mFilter.getCheckInStatus().equals("CHECKED_IN")) {
			hasCheckedIn = true;
		}
		else if (mFilter.getCheckInStatus().equals("CHECKED_OUT")) {
			hasCheckedIn = false;
		}

		Boolean hasClocked = null;

		// Clock-in status uses the same CHECKED_IN and CHECKED_OUT strings as check-in status.
		if (mFilter.getClockInStatus().equals("CHECKED_IN")) {
			hasClocked = true;
		} else if (mFilter.getClockInStatus().equals("CHECKED_OUT")) {
			hasClocked = false;
		}

		List<String> locations = null;

		if (mFilter.getLocations().equals("LOCATIONS")) {
			locations = mFilter.getLocationsList();
		}

		List<String> tags = null;

		if (mFilter.getTags().equals("TAGS")) {
			tags = mFilter.getTagsList();
		}

		List<String> roles = null;
		boolean addSupervisors = false;
		boolean addManagers = false;

		// The role names are looked up in the cache. If any chosen role has the manager or
		// supervisor code, a flag is set so that group is added later from its own queries. Names
		// with no cached role or no code are skipped.
		if (mFilter.getRoles().equals("ROLES")) {
			roles = mFilter.getRolesList();

			for (String role : roles) {
				EventRoleDto eventRole = mCacheHelper.getEventRoleName(role);

				if (eventRole != null && eventRole.getEventRoleCode() != null) {
					if (eventRole.getEventRoleCode().equals(event_planner)) {
						addManagers = true;
					}
					if (eventRole.getEventRoleCode().equals(shift_supervisor)) {
						addSupervisors = true;
					}
				}
			}
		}

		List<String> language = null;

		if (mFilter.getLanguage().equals("LANGUAGE")) {
			language = mFilter.getLanguageList();
		}

		List<EventUserAccountDetailsDto> filteredStaff;

		// With no staff-type filter, the general query runs first. With no role filter, both
		// managers and supervisors are then appended, each from an in-shift and a not-in-shift
		// query. With a role filter, only the groups flagged above are appended.
		if (roleCode == null) { //select all staff when roleCode == null

			// The returned list is appended to with addAll, so CacheHelper must return a mutable
			// list here.
			filteredStaff = mCacheHelper.getFilteredStaffsForEvent(eventId, null, isScheduledNow, hasCheckedIn, hasClocked, locations, roles,
					language, tags);

			if (roles == null) {
				filteredStaff.addAll(mCacheHelper.getFilteredInShiftStaffsForEventShiftSupervisor(eventId, shift_supervisor, isScheduledNow, hasCheckedIn, hasClocked, locations,
						language, tags));

				filteredStaff.addAll(mCacheHelper.getFilteredNotInShiftStaffsForEventShiftSupervisor(eventId, shift_supervisor, isScheduledNow, hasCheckedIn, hasClocked,
						locations, language, tags));

				filteredStaff.addAll(mCacheHelper.getFilteredInShiftStaffsForEventShiftSupervisor(eventId, event_planner, isScheduledNow, hasCheckedIn, hasClocked, locations,
						language, tags));

				filteredStaff.addAll(mCacheHelper.getFilteredNotInShiftStaffsForEventShiftSupervisor(eventId, event_planner, isScheduledNow, hasCheckedIn, hasClocked,
						locations, language, tags));

			} else if (roles != null) {

				if (addManagers) {
					filteredStaff.addAll(mCacheHelper.getFilteredInShiftStaffsForEventShiftSupervisor(eventId, event_planner, isScheduledNow, hasCheckedIn, hasClocked, locations,
							language, tags));

					filteredStaff.addAll(mCacheHelper.getFilteredNotInShiftStaffsForEventShiftSupervisor(eventId, event_planner, isScheduledNow, hasCheckedIn, hasClocked,
							locations, language, tags));
				}

				if (addSupervisors) {
					filteredStaff.addAll(mCacheHelper.getFilteredInShiftStaffsForEventShiftSupervisor(eventId, shift_supervisor, isScheduledNow, hasCheckedIn, hasClocked, locations,
							language, tags));

					filteredStaff.addAll(mCacheHelper.getFilteredNotInShiftStaffsForEventShiftSupervisor(eventId, shift_supervisor, isScheduledNow, hasCheckedIn, hasClocked,
							locations, language, tags));
				}

			}

		} else {

			// When a staff type is chosen, the roles list is not passed, so a role filter does not
			// narrow this branch.
			filteredStaff = mCacheHelper.getFilteredInShiftStaffsForEventShiftSupervisor(eventId, roleCode, isScheduledNow, hasCheckedIn, hasClocked, locations,
					language, tags);

			filteredStaff.addAll(mCacheHelper.getFilteredNotInShiftStaffsForEventShiftSupervisor(eventId, roleCode, isScheduledNow, hasCheckedIn, hasClocked,
					locations, language, tags));
		}

		// The same person can come back from several queries. The contains check keeps the first
		// occurrence and its order. Example: id 7 returned by both the general and the in-shift
		// query is sent once.
		for (EventUserAccountDetailsDto staff : filteredStaff) {
			if (!staffIds.contains(staff.getEventUserAccountId())) {
				staffIds.add(staff.getEventUserAccountId());
			}
		}

		return staffIds;
	}

	private void updateView() {

		// The banner shows whenever the shared filter reports a non-default state, including state
		// set on the filter screen.
		if (mFilter.isFiltered()) {
			lyFiltered.setVisibility(View.VISIBLE);
		} else {
			lyFiltered.setVisibility(View.GONE);
		}

	}

	/**
	 * A non-static inner class, so it reads the fragment's fields and views. The recipients and
	 * message are fixed by the constructor.
	 */
	public class SendBroadcastMessageTask extends AsyncTask<Integer, Void, Boolean> {

		private List<Integer> staffIds = null;
		private String message = null;

		public SendBroadcastMessageTask(List<Integer> staffIds, String message) {
			this.staffIds = staffIds;
			this.message = message;
		}

		@Override
		protected Boolean doInBackground(Integer... shiftRoleIds) {
			// Runs on a background thread and uses the fragment's eventId field. getActivity()
			// returns null here if the fragment has been detached.
			return ServiceHelper.sendBroadcastToUsers(ShiftSupervisorBroadcastFragment.this.eventId, staffIds, message, getActivity());
		}

		@Override
		protected void onPreExecute() {
			showProgress(true);
			// Disabling the button and the box while the request runs stops a second tap from
			// starting a duplicate send.
			setViewsEnable(false);
		}

		@Override
		protected void onPostExecute(final Boolean success) {
			showProgress(false);
			// Views are re-enabled on both outcomes, so after a failure the user can edit the text
			// and retry.
			setViewsEnable(true);
			// Skips the toast and the navigation if the fragment was detached before the request
			// finished.
			if (getActivity() != null) {
				if (success) {
					Toast.makeText(getActivity(), R.string.send_broadcast_sent_success, Toast.LENGTH_SHORT).show();
					// On success the screen closes through the activity's back handling.
					getActivity().onBackPressed();
				} else {
					Toast.makeText(getActivity(), getString(R.string.send_broadcast_failed), Toast.LENGTH_SHORT).show();
				}
			}
		}

	}

	private void showProgress(boolean show) {
		if (show) {
			mToolbarHelper.startProgress();
		} else {
			mToolbarHelper.stopProgress();
		}
	}

	private void setViewsEnable(boolean enable) {
		btnSend.setEnabled(enable);
		messageBox.setEnabled(enable);
	}

	public static boolean isRunning() {
		return isRunning;
	}
}
