/*
 * Shows the current user's schedule for one event, read from the local cache and grouped into day
 * sections, with a footer row that opens the web sign-up page for more shifts. onCreate registers
 * a local broadcast receiver for this user's schedule sync. Each onResume starts that sync and
 * draws whatever is cached at once. The receiver then turns the toolbar progress on and off and
 * redraws when the sync completes. Tapping an entry opens either the shift supervisor screen or
 * the role details screen for that shift role.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syvilia.R;
import com.syvilia.activity.RoleDetailsActivity;
import com.syvilia.activity.ShiftSupervisorActivity;
import com.syvilia.adapter.MyScheduleAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.constants.Constants;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.listener.OnCheckInOutListener;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.service.InitLiveServiceChannel;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.VolunteerScheduleThread;
import com.syvilia.toolbar.ToolbarHelper;
import com.syvilia.utility.ShiftRoleListUtility;
import com.syvilia.views.listview.EntryItem;
import com.syvilia.views.listview.Item;

import java.util.List;

public class MyScheduleFragment extends Fragment implements AdapterView.OnItemClickListener, OnCheckInOutListener {

	/**
	 * Bundle key under which newInstance stores the event id and onCreate reads it back.
	 */
	private static final String EVENT_ID = "EVENT_ID";

	private CacheHelper mCacheHelper;
	private TrackerHelper mTrackerHelper;
	private MyScheduleAdapter mAdapter;
	/**
	 * Filled in onCreate before any view exists and used by every cache lookup; it is -1 when the
	 * arguments carry no id.
	 */
	private Integer eventId;
	private ListView lvShifts;
	private View footerItemLayout;
	private TextView emptyList;
	private ToolbarHelper mToolbarHelper;
	public static final String TAG = "com.syvilia.fragment.MyScheduleFragment";

	/**
	 * Putting the id in the arguments lets the system rebuild the fragment with the same event;
	 * the id must be non-null because putInt unboxes it.
	 */
	public static MyScheduleFragment newInstance(final Integer eventId) {

		MyScheduleFragment myScheduleFragment = new MyScheduleFragment();

		Bundle args = new Bundle();
		args.putInt(EVENT_ID, eventId);

		myScheduleFragment.setArguments(args);

		return myScheduleFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mCacheHelper = new CacheHelper(getActivity());
		this.mTrackerHelper = new TrackerHelper(this.getActivity());

		eventId = getArguments().getInt(EVENT_ID, -1);

		EventWithCheckInDto eventDto = mCacheHelper.getEvent(eventId);

		// The receiver is registered only when the event is cached. Its action joins the sync
		// action name with the event user, so only this user's schedule sync broadcasts reach it.
		if (eventDto != null)
			LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
					new IntentFilter(BaseThread.getTag("com.initLive.sync.action.volunteerSchedule", eventDto.getRetrievingEventUser())));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_my_schedule, container, false);

		mToolbarHelper = new ToolbarHelper(view, getActivity());

		mToolbarHelper.setTitle(R.string.my_schedule_title);
		mToolbarHelper.hideMenuBtn();

		lvShifts = (ListView) view.findViewById(R.id.mySchedule);

		LayoutInflater inflater1 = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated with no parent because the view is attached later through addFooterView.
		View footerViewLayout = inflater1.inflate(R.layout.list_footer_layout,
				null, false);

		footerItemLayout = (LinearLayout) footerViewLayout
				.findViewById(R.id.footer_item_layout);

		ImageView img = (ImageView) footerViewLayout
				.findViewById(R.id.footer_icon);
		img.setImageResource(R.drawable.blue_clock);

		TextView text_view = (TextView) footerViewLayout
				.findViewById(R.id.footer_text);
		text_view.setText(R.string.search_more_shifts);
		
		// The empty-schedule message lives inside the footer row, so it appears in the list
		// itself, above the sign-up link.
		emptyList = (TextView) footerViewLayout
				.findViewById(R.id.emptyList);

		footerItemLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The sign-up URL is the service base URL, then the sign-up path, then this
				// event's public key.
				final String eventKey = mCacheHelper.getEventPublicKey(eventId);

				getFragmentManager()
						.beginTransaction()
						.replace(
								R.id.content_my_schedule,
								WebScreenFragment
										.newInstance(
												getString(R.string.search_more_shifts),
												InitLiveServiceChannel.baseURL
														+ Constants.SIGNUP_SHIFTS_URL
														+ eventKey, "#dashboard",
												"#signUpShifts"))
						.addToBackStack(null).commit();

				// With the adapter dropped, the next updateView builds a new one and scrolls to
				// the current position again; until then onItemClick ignores taps.
				mAdapter = null;

				mTrackerHelper.sendEvent("Internal Note List",
						"Cancel Search Bar", "Cancel search bar in Internal Note List page");
			}
		});

		// The footer is added here, before updateView sets the adapter, which older platform
		// versions require for addFooterView.
		lvShifts.addFooterView(footerViewLayout);
		lvShifts.setOnItemClickListener(this);

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Cached data is drawn right away below; the receiver redraws once the sync started here
		// reports completion.
		EventWithCheckInDto eventDto = mCacheHelper.getEvent(eventId);

		if (eventDto != null)
			VolunteerScheduleThread.run(getActivity(), eventDto.getRetrievingEventUser(), eventId, true);

		updateView();

		mTrackerHelper.sendScreen("Master Schedule");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Pairs with the registration in onCreate.
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
	}

	@Override
	public void onItemClick(AdapterView<?> a, View v, int position, long id) {


		// No header views are added, so the list position maps straight to the adapter position.
		// The footer row sits after the adapter's items and carries no schedule entry.
		if (mAdapter == null || position >= mAdapter.getCount())
			return;

		Item item = mAdapter.getItem(position);

		// Section and top-section rows are headers; only entry rows carry a schedule DTO.
		if (!item.isSection() && !item.isTopSection()){

			EventShiftRoleUserAccountDetailedDto staffScheduleEntryDto = (EventShiftRoleUserAccountDetailedDto)((EntryItem)item).object;

			Intent roleIntent;

			// Only the role code "shift_supervisor" opens the supervisor screen; a null or any
			// other code opens role details, and both screens get the shift role id.
			if(staffScheduleEntryDto.getEventShiftRole().getEventRole().getEventRoleCode() != null && staffScheduleEntryDto.getEventShiftRole().getEventRole().getEventRoleCode().equals("shift_supervisor"))
				roleIntent = new Intent(getActivity(), ShiftSupervisorActivity.class);
			else{
				roleIntent = new Intent(getActivity(), RoleDetailsActivity.class);
				roleIntent.putExtra("FROM_SCHEDULE", true);
			}

			roleIntent.putExtra("SHIFT_ROLE_ID", staffScheduleEntryDto.getEventShiftRole().getEventShiftRoleId());
			startActivity(roleIntent);
		}
	}

	private void showProgress(boolean show){

		if(show)
			mToolbarHelper.startProgress();
		else
			mToolbarHelper.stopProgress();
	}

	/**
	 * Reads the cache afresh on every call and does nothing if the event is not cached. The first
	 * call creates the adapter and jumps to its current position; later calls refill the existing
	 * adapter so the scroll position is kept.
	 */
	private void updateView(){

		EventWithCheckInDto eventDto = mCacheHelper.getEvent(eventId);

		if (eventDto != null){

			Log.d(TAG, "schedules sync complete");

			List<EventShiftRoleUserAccountDetailedDto> schedules = mCacheHelper
					.getScheduleForStaff(eventDto.getRetrievingEventUser());

			Log.d(TAG, "schedules " + schedules.size());

			if (schedules != null && schedules.size() > 0)
				emptyList.setVisibility(View.GONE);
			else {

				emptyList.setText(R.string.schedule_none);
				emptyList.setVisibility(View.VISIBLE);
			}

			if (mAdapter == null){
				mAdapter = new MyScheduleAdapter(getActivity(),
						ShiftRoleListUtility.sortStaffScheduleToListOfSectionedItemsByDay(schedules, getActivity(), eventId), eventId, this);

				lvShifts.setAdapter(mAdapter);
				lvShifts.setSelection(mAdapter.getCurrentPosition());

			} else {

				// With change notification off, clear() and addAll() do not each refresh the list;
				// the single notifyDataSetChanged below redraws once.
				mAdapter.setNotifyOnChange(false);
				mAdapter.clear();
				mAdapter.addAll(ShiftRoleListUtility.sortStaffScheduleToListOfSectionedItemsByDay(schedules, getActivity(), eventId));
				mAdapter.notifyDataSetChanged();
			}
		}

	}

	/**
	 * The adapter was given this fragment as its check-in/out listener, so the list is rebuilt
	 * from the cache after each check-in or check-out.
	 */
	@Override
	public void onCheckInOutFinished(Object response) {

		updateView();
	}

	private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			Integer syncStatus = null;

			// Without extras the status stays null and neither branch runs; with extras but no
			// SYNC_STATUS key, getInt yields 0.
			if(intent.getExtras() != null)
				syncStatus = intent.getExtras().getInt("SYNC_STATUS");

			if(syncStatus != null && syncStatus == BaseThread.CODE_COMPLETED){

				Log.d(TAG, "schedules sync ended");

				// A hidden fragment skips the redraw because onResume redraws on return; progress
				// is stopped either way.
				if(isVisible())
					updateView();

				showProgress(false);

			} else if(syncStatus != null && syncStatus == BaseThread.CODE_STARTED) {

				Log.d(TAG, "schedules sync started");
				showProgress(true);

			}

		}
	};
}
