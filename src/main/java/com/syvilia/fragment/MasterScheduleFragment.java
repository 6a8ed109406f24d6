/*
 * Shows an event's master schedule in a RecyclerView, with search, sort, filter and refresh
 * offered from a toolbar dropdown. Two local broadcast receivers, registered in onCreate for this
 * event's sync tags, drive updates: a finished delta-schedule sync starts
 * MasterScheduleItemListThread, and a finished item-list run redraws the list from the
 * MasterScheduleItemList singleton. The isDownloading and isProcessing flags together decide
 * whether showProgress shows the loading state. While the fragment is resumed, a Timer asks
 * DeltaScheduleThread for a sync every 30 seconds, and onPause stops it. The arguments Bundle
 * carries the org and event ids and a HAS_SCROLLED flag that stops automatic scrolling once the
 * user has moved the list.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilia.R;
import com.syvilia.activity.ShiftRoleActivity;
import com.syvilia.adapter.MasterScheduleAdapter;
import com.syvilia.cache.data.MasterScheduleItemList;
import com.syvilia.filter.MasterScheduleFilter;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.DeltaScheduleThread;
import com.syvilia.thread.EventDaysThread;
import com.syvilia.thread.EventVenueThread;
import com.syvilia.thread.MasterScheduleItemListThread;
import com.syvilia.toolbar.ToolbarHelper;
import com.syvilia.views.listview.EntryItem;
import com.syvilia.views.listview.Item;

import java.util.Timer;
import java.util.TimerTask;

public class MasterScheduleFragment extends Fragment implements View.OnClickListener {
	public static final String TAG = MasterScheduleFragment.class.getName();

	/**
	 * Role string passed to MasterScheduleFilterFragment when the filter page opens.
	 */
	public static final String USER_ROLE = "EVENT_MANAGER";

	private static final String ORG_ID = "ORG_ID";
	private static final String EVENT_ID = "EVENT_ID";
	/**
	 * Argument key that records whether the user has scrolled; it lives in the arguments Bundle
	 * rather than a field.
	 */
	private static final String HAS_SCROLLED = "HAS_SCROLLED";

	private ToolbarHelper mToolbarHelper;
	private MasterScheduleAdapter mAdapter;
	private MasterScheduleFilter mFilter;
	private RelativeLayout lyFiltered;
	private LinearLayout lySearch;
	private EditText etSearch;
	private RecyclerView lvShifts;
	private TextView emptyList;

	/**
	 * Only one timer runs at a time; onResume cancels the previous one before creating a new one.
	 */
	private Timer dashboardTimer;

	private Integer orgId;
	private Integer eventId;

	/**
	 * isProcessing follows item-list runs and isDownloading follows delta-schedule syncs; the
	 * spinner shows while either is true.
	 */
	private boolean isProcessing = false;
	private boolean isDownloading = false;

	/**
	 * Listens for delta-schedule sync status for this event. If extras exist but have no
	 * SYNC_STATUS, getInt returns 0; status stays null only when there are no extras.
	 */
	private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Integer status = null;

			if (intent.getExtras() != null) {
				status = intent.getExtras().getInt("SYNC_STATUS");
			}

			if (status != null && status.intValue() == BaseThread.CODE_COMPLETED) {
				Log.d(TAG, "schedules sync ended");
				// Completed downloads are turned into list items by a fresh
				// MasterScheduleItemListThread run, whose own broadcast then reaches
				// mUpdateReceiver.
				MasterScheduleItemListThread.run(getActivity(), eventId, false);
				isDownloading = false;
				showProgress();
			} else if (status != null && status.intValue() == BaseThread.CODE_STARTED) {
				Log.d(TAG, "schedules sync started");
				isDownloading = true;
				showProgress();
			}

		}
	};
	private BroadcastReceiver mUpdateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Integer status = null;

			if (intent.getExtras() != null) {
				status = intent.getExtras().getInt("SYNC_STATUS");
			}

			if (status != null && status.intValue() == BaseThread.CODE_COMPLETED) {
				Log.d(TAG, "schedules sync ended");
				// Skips redrawing while another fragment covers this one; onResume calls
				// updateView again when it returns.
				if (isVisible()) {
					updateView();
				}
				// The spinner stays on while any item-list run is still in
				// MasterScheduleItemListThread.processing, so it stops only when the last run
				// completes.
				if (MasterScheduleItemListThread.processing.isEmpty()) {
					isProcessing = false;
					showProgress();
				}
			} else if (status != null && status.intValue() == BaseThread.CODE_STARTED) {
				Log.d(TAG, "schedules sync started");
				isProcessing = true;
				showProgress();
			}

		}
	};

	private TrackerHelper mTrackerHelper;

	/**
	 * putInt unboxes both ids, so passing null for either throws here.
	 */
	public static MasterScheduleFragment newInstance(Integer orgId, Integer eventId) {
		MasterScheduleFragment fragment = new MasterScheduleFragment();
		Bundle args = new Bundle();
		args.putInt(ORG_ID, orgId);
		args.putInt(EVENT_ID, eventId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mTrackerHelper = new TrackerHelper(getActivity());

		dashboardTimer = new Timer();
		mFilter = MasterScheduleFilter.getInstance();

		if (getArguments() != null) {
			// A missing key yields -1, but if there are no arguments at all, orgId and eventId
			// stay null.
			orgId = getArguments().getInt(ORG_ID, -1);
			eventId = getArguments().getInt(EVENT_ID, -1);
		}

		// Registered in onCreate and removed in onDestroy, so the receivers keep listening while
		// the fragment is paused or replaced on the back stack. The action names include eventId,
		// so only this event's broadcasts arrive.
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
				new IntentFilter(BaseThread.getTag("com.initLive.sync.action.deltaSchedule", eventId)));
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mUpdateReceiver,
				new IntentFilter(BaseThread.getTag("com.initLive.sync.action.masterScheduleItemList", eventId)));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.fragment_master_schedule, container, false);

		mToolbarHelper = new ToolbarHelper(mView, getActivity());
		mToolbarHelper.setTitle(R.string.master_schedule_title);
		mToolbarHelper.setDropdownMenu(getActivity());
		// The search entry only reveals the search bar; filtering starts when the text changes.
		mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_search, R.string.dropdown_search,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mToolbarHelper.dismissDropdown();
						lySearch.setVisibility(View.VISIBLE);
						MasterScheduleFragment.this.mTrackerHelper.sendEvent("Master Schedule",
								"Open Search Bar", "Open search bar in Master Schedule page");
					}
				});
		mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_refresh, R.string.dropdown_refresh,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mToolbarHelper.dismissDropdown();
						// The search is cleared before refreshing, so the new data is not shown
						// through an old query.
						cancelSearch();
						refresh();
						MasterScheduleFragment.this.mTrackerHelper.sendEvent("Master Schedule",
								"Refresh Master Schedule", "Refresh Master Schedule page");
					}
				});
		mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_sort_icon, R.string.dropdown_sort_list,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mToolbarHelper.dismissDropdown();
						cancelSearch();
						getFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
								.replace(R.id.content_master_schedule,
										SortListFragment.newInstance("MASTER_SCHEDULE", null, R.drawable.checkbox_light_blue))
								.addToBackStack(null).commit();
						// Dropping the adapter makes updateView build a new one on return, which
						// scrolls again for the ALL days filter; row taps are ignored while it is
						// null.
						mAdapter = null;
						MasterScheduleFragment.this.mTrackerHelper.sendEvent("Master Schedule",
								"Open Master Schedule Sorting Page", "Open Master Schedule Sorting page");
					}
				});
		mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_filter, R.string.dropdown_filter_list,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mToolbarHelper.dismissDropdown();
						cancelSearch();
						getFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
								.replace(R.id.content_master_schedule, MasterScheduleFilterFragment.newInstance(eventId, USER_ROLE))
								.addToBackStack(null).commit();
						mAdapter = null;
						MasterScheduleFragment.this.mTrackerHelper.sendEvent("Master Schedule",
								"Open Filter Master Schedule", "Open Filter Master Schedule page");
					}
				});

		lyFiltered = mView.findViewById(R.id.filtered);
		lySearch = mView.findViewById(R.id.search);
		etSearch = mView.findViewById(R.id.etSearch);
		RelativeLayout btnCancel = mView.findViewById(R.id.btnCancel);
		lvShifts = mView.findViewById(R.id.masterSchedule);
		emptyList = mView.findViewById(R.id.noSchedule);

		ImageView clearFilter = mView.findViewById(R.id.clearFilter);
		clearFilter.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Resets the shared filter and rebuilds the list only while visible; the
				// completion broadcast then calls updateView, which hides the filtered banner.
				mFilter.setDefault();

				if (isVisible()) {
					MasterScheduleItemListThread.run(getActivity(), eventId, false);
				}
			}
		});

		// Every text change filters the list and sends an analytics event, including the change
		// made by setText in cancelSearch.
		etSearch.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
				search();
				MasterScheduleFragment.this.mTrackerHelper.sendEvent("Master Schedule",
						"Search Master Schedule", "Search Master Schedule");
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});
		btnCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cancelSearch();
				MasterScheduleFragment.this.mTrackerHelper.sendEvent("Master Schedule",
						"Cancel Search Bar", "Cancel search bar in Master Schedule page");
			}
		});

		// use a linear layout manager
		lvShifts.setHasFixedSize(true);
		// Rows are laid out vertically, with a divider drawn between them in the same orientation.
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		lvShifts.setLayoutManager(layoutManager);
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(lvShifts.getContext(), layoutManager.getOrientation());
		lvShifts.addItemDecoration(dividerItemDecoration);
		lvShifts.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// Any scroll that moves the list sets HAS_SCROLLED, so later updates keep the
				// user's position.
				if ((dx != 0 || dy != 0) && getArguments() != null) {
					getArguments().putBoolean(HAS_SCROLLED, true);
				}
			}
		});

		return mView;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Days and venue loads get true here, while refresh() passes false; the view is drawn at
		// once from the current singleton data and redrawn when the item-list broadcast arrives.
		EventDaysThread.run(getActivity(), eventId, true);
		EventVenueThread.run(getActivity(), eventId, true);

		MasterScheduleItemListThread.run(getActivity(), eventId, false);
		updateView();

		// A cancelled java.util.Timer cannot take new tasks, so a new Timer is created on every
		// resume.
		if (dashboardTimer != null) {
			dashboardTimer.cancel();
		}

		dashboardTimer = new Timer();
		// A delay of 0 and a period of 30000 ms mean a first check right away and then one every
		// 30 seconds, on the timer's own thread; each run acts only while
		// DeltaScheduleThread.autoRefresh is set.
		dashboardTimer.schedule(new TimerTask() {
			public void run() {
				if (DeltaScheduleThread.autoRefresh) {
					DeltaScheduleThread.run(getActivity(), orgId, eventId);
				}
			}
		}, 0, 30000);
		mTrackerHelper.sendScreen("Master Schedule");
	}

	@Override
	public void onPause() {
		super.onPause();

		// Stops the periodic sync while the fragment is not in the foreground.
		if (dashboardTimer != null) {
			dashboardTimer.cancel();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Matches the registration in onCreate, so no receiver outlives the fragment.
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mUpdateReceiver);
	}

	@Override
	public void onClick(View v) {
		// Row views use this fragment as their click listener. The layout position indexes the
		// filtered list, so it matches what the user sees while a search is active. Section
		// headers are skipped, and each entry's object is the Integer key into the shift map.
		if (mAdapter != null) {
			// Open ShiftRole
			int position = lvShifts.getChildLayoutPosition(v);
			Item item = mAdapter.getFilteredItems().get(position);
			if (!item.isSection()) {
				Integer entry = (Integer) ((EntryItem) item).object;
				EventShiftRoleDetailedDto shiftRole =
						MasterScheduleItemList.getInstance().getShiftMap().get(entry);
				Intent i = new Intent(getActivity(), ShiftRoleActivity.class);
				i.putExtra("SHIFT_ROLE_ID", shiftRole.getEventShiftRoleId());
				i.putExtra("SHIFT_ID", shiftRole.getEventShift().getEventShiftId());
				i.putExtra("EVENT_ID", eventId.intValue());
				i.putExtra("BACKGROUND_COLOR", R.color.initlive_black_bar);
				i.putExtra("TILE_NAME", "master_schedule");
				startActivity(i);
				mTrackerHelper.sendEvent("Master Schedule", "Select A Shift Role", "Choice a shift role");
			}
		}
	}

	/**
	 * Example: isProcessing false and isDownloading true still shows the loading text and starts
	 * the spinner; only when both are false does the empty-schedule text return.
	 */
	private void showProgress() {
		if (isProcessing || isDownloading) {
			emptyList.setText(R.string.loading_message);
			mToolbarHelper.startProgress();
		} else {
			emptyList.setText(R.string.schedule_none);
			mToolbarHelper.stopProgress();
		}
	}

	/**
	 * Forces a delta sync whether or not autoRefresh is set; its broadcasts then drive the
	 * progress state and the list rebuild.
	 */
	private void refresh() {
		DeltaScheduleThread.forceRun(getActivity(), orgId, eventId);
		EventDaysThread.run(getActivity(), eventId, false);
		EventVenueThread.run(getActivity(), eventId, false);
	}

	/**
	 * Toggles between the list and the empty message, then creates or refreshes the adapter, shows
	 * the filtered banner to match the filter, and reapplies the current search.
	 */
	private void updateView() {
		if (MasterScheduleItemList.getInstance().getItems().isEmpty()) {
			emptyList.setVisibility(View.VISIBLE);
			lvShifts.setVisibility(View.GONE);
		} else {
			emptyList.setVisibility(View.GONE);
			lvShifts.setVisibility(View.VISIBLE);
		}

		if (mAdapter == null) {
			mAdapter = new MasterScheduleAdapter(getActivity(), this);
			lvShifts.setAdapter(mAdapter);

			// On first build the list jumps to the adapter's current position, but only when the
			// days filter is ALL.
			if (mFilter.getDays().equals("ALL")) {
				lvShifts.scrollToPosition(mAdapter.getCurrentPosition());
			}
		} else {
			mAdapter.updateList();
			mAdapter.notifyDataSetChanged();

			// Without arguments, the list is treated as already scrolled, so updates never move
			// it.
			boolean hasScrolled = true;

			if (getArguments() != null) {
				hasScrolled = getArguments().getBoolean(HAS_SCROLLED, false);
			}

			// Later updates keep moving to the current position until the user scrolls; for
			// example, after a user scroll, HAS_SCROLLED is true and the position is left alone.
			if (!hasScrolled && mFilter.getDays().equals("ALL")) {
				lvShifts.scrollToPosition(mAdapter.getCurrentPosition());
			}
		}

		if (mFilter.isFiltered()) {
			lyFiltered.setVisibility(View.VISIBLE);
		} else {
			lyFiltered.setVisibility(View.GONE);
		}

		search();
	}

	private void search() {
		// Example: a visible bar holding "abc" shows the no-match text, while a hidden bar or
		// empty text shows the plain empty-schedule text.
		if (lySearch.getVisibility() != View.GONE && !etSearch.getText().toString().equals(""))
			emptyList.setText(R.string.schedule_none_match);
		else
			emptyList.setText(R.string.schedule_none);

		if (mAdapter != null) {
			// The filter runs only after an adapter exists; before that, only the message changes.
			mAdapter.getFilter().filter(etSearch.getText());
		}
	}

	private void cancelSearch() {
		lySearch.setVisibility(View.GONE);
		// Clearing the text also fires the TextWatcher, which runs search() and sends its
		// analytics event.
		etSearch.setText("");
		emptyList.setText(R.string.schedule_none);

		if (mAdapter != null) {
			mAdapter.getFilter().filter("");
		}

		// getView() is null before the view is created or after it is destroyed, so the keyboard
		// is hidden only when a window token exists.
		View view = getView();

		if (view != null) {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
