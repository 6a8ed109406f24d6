/*
 * Shows a user's events in a list built from cached data, refreshed by background sync threads
 * whose start and end arrive as local broadcasts keyed to the user id. Two receivers, registered
 * in onCreate and unregistered in onDestroy, drive a blocking progress dialog and a toolbar
 * spinner, and they rebuild the list from the cache through updateView, which sorts by the order
 * chosen on the sort screen. Tapping a live event runs LoadEventAccessRequirementTask, which
 * fetches the event's access requirements off the main thread. It then opens the waiver screen,
 * the profile form or a role-specific dashboard. The toolbar dropdown and the list footer open
 * sort and search screens on the back stack, and each of them clears mAdapter.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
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

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syvilia.DashBoardActivity;
import com.syvilia.R;
import com.syvilia.VolunteerDashBoardActivity;
import com.syvilia.activity.ShiftSupervisorDashboardActivity;
import com.syvilia.adapter.EventListAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.client.data.NotificationSingleton;
import com.syvilia.constants.Constants;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.NotificationObject;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.server.dto.EventUserAccessRequirementsDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.server.dto.gen.EventProfileRequirementDto;
import com.syvilia.server.dto.gen.EventUserAccountDto;
import com.syvilia.server.dto.gen.EventWaiverUserAccountDto;
import com.syvilia.service.InitLiveServiceChannel;
import com.syvilia.sort.SortList;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.EventNotificationsThread;
import com.syvilia.thread.EventThread;
import com.syvilia.thread.MyUpcomingShiftsCountThread;
import com.syvilia.thread.PublicEventKeyThread;
import com.syvilia.thread.UserProfileThread;
import com.syvilia.thread.ValidateUserSessionThread;
import com.syvilia.toolbar.ToolbarHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EventListFragment extends Fragment implements AdapterView.OnItemClickListener {

	public static final String TAG = EventListFragment.class.getName();
	
	/**
	 * Bundle key shared by newInstance and onCreate; the reload flag uses the literal key "RELOAD"
	 * in the same two places.
	 */
	private static final String USER_ID = "USER_ID";

	private CacheHelper mCacheHelper;
	
	private ToolbarHelper mToolbarHelper; 

	private EventListAdapter mAdapter;
	
	private SortList mSortList;
	
	/**
	 * Read from the arguments in onCreate and consumed once in onCreateView, so a recreated view
	 * does not refresh again.
	 */
	private boolean isReloadRequired;
	
	/**
	 * Set in onResume and cleared in onPause. The access task checks it before starting a
	 * dashboard activity, so a result that arrives while paused opens nothing.
	 */
	private boolean activityVisible = true;
	
	private ProgressDialog progressDialog;

	/**
	 * Comes from the arguments, defaulting to -1 when the key is absent. It is used both as the
	 * cache key and as the suffix of both broadcast actions.
	 */
	private Integer userId;
	
	private ListView eventList;
	
	private View footerItemLayout;
	
	/**
	 * This flag and the next one track the two syncs separately, because the toolbar spinner must
	 * keep running until both have reported completion.
	 */
	private boolean isLoadingEventList;
	
	private boolean isLoadingEventNotifications;
	
	private PreferenceHelper sharedPrefs;
	
	/**
	 * Lives inside the footer view, so the empty-list message shows below the search entry rather
	 * than replacing the list.
	 */
	private TextView emptyList;
	
	private TrackerHelper mTrackerHelper;
	
	public EventListFragment() {
	}

	/**
	 * Packs the user id and the reload flag into the arguments so they survive recreation. userId
	 * is unboxed by putInt, so the caller must pass a non-null id.
	 */
	public static EventListFragment newInstance(final Integer userId, Boolean reload) {
		EventListFragment fragment = new EventListFragment();
		Bundle args = new Bundle();
		
		args.putInt(USER_ID, userId);
		args.putBoolean("RELOAD", reload);
		Log.d(TAG, "Reload required 2"+ reload);
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * Builds the helpers and reads the arguments, storing the user id in preferences. It then
	 * registers both receivers for actions suffixed with that id. Because registration lasts until
	 * onDestroy, syncs that finish while this fragment is hidden on the back stack still reach it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mCacheHelper = new CacheHelper(getActivity());
		
		mTrackerHelper = new TrackerHelper(getActivity());

		mSortList = SortList.getInstance();
		
		sharedPrefs = new PreferenceHelper(getActivity());
		
		if (getArguments() != null) {
			userId = getArguments().getInt(USER_ID, -1);
			isReloadRequired = getArguments().getBoolean("RELOAD", false);
			sharedPrefs.setUserAccountId(userId);
		}
		

		isLoadingEventList = false;
		isLoadingEventNotifications = false;
		
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
				new IntentFilter(BaseThread.getTag("com.initLive.sync.action.event", userId.intValue())));
		
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mNotificationsMessageReceiver,
				new IntentFilter(BaseThread.getTag("com.initLive.sync.action.eventNotifications", userId.intValue())));

	}
	
	/**
	 * Inflates the layout and wires the toolbar dropdown (refresh, sort, search). It adds the
	 * search footer and registers this fragment as the item listener, and it refreshes once when
	 * the arguments asked for a reload.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_event_list,container, false);

		DrawerLayout drawerLayout = (DrawerLayout) view.findViewById(R.id.drawer_layout);
		mToolbarHelper = new ToolbarHelper(drawerLayout, getActivity());
		mToolbarHelper.setTitle(R.string.event_picker_title);
		mToolbarHelper.setDropdownMenu(getActivity());
		mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_refresh, R.string.dropdown_refresh, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mToolbarHelper.dismissDropdown();
				refresh();
				mTrackerHelper.sendEvent("Event List", "Refresh Event List", "Refresh event list"); 
			}
		});
		mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_sort_icon, R.string.dropdown_sort_list, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The sort screen replaces this view on the back stack. On return, onCreateView
				// and onResume rebuild the list, and sortEvents then reads the order chosen there.
				Fragment fragment = SortListFragment.newInstance("EVENT_LIST", null, R.drawable.checkbox_purple);

				getFragmentManager().beginTransaction()
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
				.replace(R.id.content_event_list, fragment)
				.addToBackStack(null)
				.commit();
				mAdapter = null;
				mToolbarHelper.dismissDropdown();
			}
		});
		
		mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_search, R.string.find_next_opportunity, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the opportunity search page at the service base URL plus the search path,
				// replacing this list on the back stack.
				Fragment fragment = WebScreenFragment.newInstance(getString(R.string.find_next_opportunity), InitLiveServiceChannel.baseURL + Constants.SEARCH_OPPS_URL, "#oppList", "");
				
				getFragmentManager().beginTransaction()
				.replace(R.id.content_event_list, fragment)
				.addToBackStack(null)
				.commit();
				mAdapter = null;
				mToolbarHelper.dismissDropdown();
			}
		});
		
		eventList = (ListView)view.findViewById(R.id.eventList);
		// The new list gets a new adapter: a sync that ended while this fragment sat on the back
		// stack (behind the sort or search screen) built one for the old list.
		mAdapter = null;

		LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent because addFooterView attaches it to the list later.
		View footerView = layoutInflater.inflate(R.layout.list_footer_layout, null, false);
		footerItemLayout = (LinearLayout) footerView.findViewById(R.id.footer_item_layout);
		
		ImageView footerIcon = (ImageView)footerView.findViewById(R.id.footer_icon);	
		footerIcon.setImageResource(R.drawable.search_icon);

		TextView footerText = (TextView)footerView.findViewById(R.id.footer_text); 
		footerText.setText(R.string.find_next_opportunity);

		emptyList = (TextView)footerView.findViewById(R.id.emptyList);

		footerItemLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Fragment fragment = WebScreenFragment.newInstance(getString(R.string.find_next_opportunity), InitLiveServiceChannel.baseURL + Constants.SEARCH_OPPS_URL, "#oppList", "");
				
				getFragmentManager().beginTransaction()
				.replace(R.id.content_event_list, fragment)
				.addToBackStack(null)
				.commit();
				mAdapter = null;
				mTrackerHelper.sendEvent("Event List", "Find Next Opportunity", "Open search in Event List page");
			}
		});

		// With a footer attached, the list wraps mAdapter in a header/footer adapter that reports
		// id -1 for the footer row, which onItemClick relies on.
		eventList.addFooterView(footerView);
		
		eventList.setOnItemClickListener(EventListFragment.this);
		
		// Runs after the views exist, because refresh uses mToolbarHelper and the sync broadcasts
		// end in updateView touching eventList and emptyList.
		if (isReloadRequired) {
			Log.i("Reload required 3", "Reload required");
			refresh();
			isReloadRequired = false;
		}
		return view;
	}

	/**
	 * Starts every sync with the flag true only when exactly one back stack entry exists. The
	 * removed-event alert and the cached list and profile redraw happen on every resume.
	 */
	@Override
	public void onResume() {
		super.onResume();
		activityVisible = true;
		Log.d(TAG, "Resumed");
		if (getFragmentManager().getBackStackEntryCount() == 1) {
			EventThread.run(getActivity(), userId, true);
			PublicEventKeyThread.run(getActivity(), userId, true);
			MyUpcomingShiftsCountThread.run(getActivity(), userId, true);
			EventNotificationsThread.run(getActivity(), userId, true);
			UserProfileThread.run(getActivity(), mToolbarHelper, userId,true);
			ValidateUserSessionThread.run(getActivity(), mToolbarHelper, true);
			
			mTrackerHelper.sendScreen("Event List");
		}
		
		// Show an alert for a pending "removed" notification
        if(NotificationSingleton.getInstance()!=null && NotificationSingleton.getInstance().getNotificationObject()!=null){
      	  NotificationObject notificationObject=NotificationSingleton.getInstance().getNotificationObject();
      	  int msgEventId=notificationObject.getMsgEventId();
      	  String msgTitle=notificationObject.getMsgTitle();
            String msgContent=notificationObject.getMsgContent();
      	  String notificationType=notificationObject.getNotificationType();
            
      	  // A zero event id or any type other than "removed" leaves the notification in place
      	  // without showing anything.
      	  if(msgEventId!=0){
      		  if(notificationType!=null && notificationType.equals("removed")){
                    final CustomDialog customDialog=new CustomDialog();
                    customDialog.setContent(null, msgTitle, msgContent,getString(R.string.dismiss_event_msg),new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						customDialog.dismiss();
						NotificationSingleton.getInstance().setNotificationObject(null);
						if (EventListFragment.this.userId != null) {
							EventThread.run(getActivity(), EventListFragment.this.userId, false);
							PublicEventKeyThread.run(getActivity(), EventListFragment.this.userId,false);
							MyUpcomingShiftsCountThread.run(getActivity(), EventListFragment.this.userId,false);
						}
					}
				}, null,null);
                    customDialog.show(getFragmentManager(), "Custom Dialog");
      		  }
      	  }
        }
		updateView();
		updateUserProfileView();
	}

	/**
	 * Dismisses the blocking sync dialog so it cannot outlive the visible screen. The access
	 * task's own dialog is a separate field and is not touched here.
	 */
	@Override
	public void onPause() {
		super.onPause();
		activityVisible = false;
		Log.d(TAG, "paused");
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
	/**
	 * Unregisters with the same receiver objects registered in onCreate. This ends sync updates
	 * for this fragment.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mNotificationsMessageReceiver);
	}
	
	/**
	 * Routes a tap by event status, compared case-insensitively against "Live". Live events go
	 * through the access check task, and any other status shows a "check back soon" dialog.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Footer taps report id -1 and are ignored here. The footer has its own click listener.
		if (id != -1){
			// With no header views, position maps straight to an adapter index.
			EventWithCheckInDto event = mAdapter.getItem(position);
			if (event.getEventStatus() != null && event.getEventStatus().equalsIgnoreCase("Live")) {
				new LoadEventAccessRequirementTask().execute(event);
			} else {
    			final CustomDialog customDialog=new CustomDialog();
		        customDialog.setContent(null, getString(R.string.check_back_soon), getString(R.string.event_not_live_dialog_content),getString(R.string.ok),new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            customDialog.dismiss();
                            mTrackerHelper.sendEvent("Event List", "Select An Not Live Event", "Stay in Event List page");
                    }
                }, null,null);
		        customDialog.show(getFragmentManager(), "Custom Dialog");
			}
			
			mTrackerHelper.sendEvent("Event List", "Select An Event", "Choice an event");
		}

	}
	
	/**
	 * Keeps the toolbar spinner running while either sync is in flight. For example, if the event
	 * sync completes while notifications are still loading, the spinner stays on.
	 */
	private void showProgress(){
		if(isLoadingEventList || isLoadingEventNotifications){
			mToolbarHelper.startProgress();
		}else{
			mToolbarHelper.stopProgress();
		}
	}
	
	/**
	 * Starts all six background syncs with the flag false, where onResume passes true. Their
	 * progress comes back through the two receivers.
	 */
	private void refresh() {
		EventThread.run(getActivity(), userId, false);
		PublicEventKeyThread.run(getActivity(), userId, false);
		MyUpcomingShiftsCountThread.run(getActivity(), userId, false);
		EventNotificationsThread.run(getActivity(), userId, false);
		UserProfileThread.run(getActivity(), mToolbarHelper, userId,false);
		ValidateUserSessionThread.run(getActivity(), mToolbarHelper, false);
	}

	
	/**
	 * Sync with server status
	 */	
	private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
		
		// Reads SYNC_STATUS and reacts only while attached to an activity. On start it replaces
		// any existing dialog with a new non-cancelable one, so at most one is tracked. On
		// completion it dismisses that dialog, redraws the list and clears the loading flag.
		@Override
		public void onReceive(Context context, Intent intent) {
			Integer status = null;
			if(intent.getExtras()!=null) {
				status = intent.getExtras().getInt("SYNC_STATUS");
			}
			
			
			if (getActivity() != null && status != null && status == BaseThread.CODE_COMPLETED) {
				Log.d(TAG, "events sync ended");
				if(progressDialog!=null)
					progressDialog.dismiss();
				updateView();
				isLoadingEventList = false;
				showProgress();
			} else if (getActivity() != null && status != null && status == BaseThread.CODE_STARTED) {
				Log.d(TAG, "events sync started");
				if(progressDialog!=null)
					progressDialog.dismiss();
				progressDialog = new ProgressDialog(getActivity());
				progressDialog.setMessage(getString(R.string.loading_events_dialog_msg));
				progressDialog.setIndeterminate(true);
				progressDialog.setCancelable(false);
				progressDialog.show();
				isLoadingEventList = true;
				showProgress();
			}
		}
	};
	
	/**
	 * Tracks the notifications sync, which shows no dialog. On completion it redraws the list, and
	 * in both cases it updates the spinner through its own loading flag.
	 */
	private BroadcastReceiver mNotificationsMessageReceiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			Integer status = null;
			if(intent.getExtras()!=null) {
				status = intent.getExtras().getInt("SYNC_STATUS");
			}
			
			
			if (getActivity() != null && status != null && status == BaseThread.CODE_COMPLETED) {
				Log.d(TAG, "events sync ended");
				updateView();
				isLoadingEventNotifications = false;
				showProgress();
			} else if (getActivity() != null && status != null && status == BaseThread.CODE_STARTED) {
				Log.d(TAG, "events sync started");
				isLoadingEventNotifications = true;
				showProgress();
			}
		}
	};

	/**
	 * Reads this user's events from the cache and toggles the empty message. It then either builds
	 * the adapter on first use or refills the existing one in sorted order.
	 */
	public void updateView() {
		Log.d(TAG, "events sync complete");
		List<EventWithCheckInDto> events = mCacheHelper.getEvents(userId);
		Log.d(TAG, "events " + events.size());
		
		mToolbarHelper.setOppsCount(getActivity());
		
		if (events != null && events.size()>0) {
			emptyList.setVisibility(View.GONE);
		} else {
			emptyList.setText(R.string.event_picker_no_events_msg);
			emptyList.setVisibility(View.VISIBLE);
		}
		if (mAdapter == null) {
			List<EventWithCheckInDto> eventsToShow = sortEvents(events);
			mAdapter = new EventListAdapter(getActivity(), eventsToShow);
			eventList.setAdapter(mAdapter);
		} else {
			// Turning off auto-notify keeps clear and addAll from each redrawing the list. One
			// notifyDataSetChanged then covers both.
			mAdapter.setNotifyOnChange(false);
			mAdapter.clear();
			mAdapter.addAll(sortEvents(events));
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Redraws the toolbar profile from cached data only. The profile and the image are applied
	 * independently, so either can be missing.
	 */
	public void updateUserProfileView() {
		UserProfileDto cachedUserProfile = mCacheHelper.getUserProfile(userId);
		byte[] userProfileImage = mCacheHelper.getUserProfileImage(userId);
		
		if (cachedUserProfile != null) {
			mToolbarHelper.updateProfile(cachedUserProfile);
		}
		
		if(userProfileImage != null) {
			Log.d(TAG," loading cached image");
			Bitmap profileImage = BitmapFactory.decodeByteArray(userProfileImage, 0, userProfileImage.length);
			mToolbarHelper.updateProfile(profileImage);
		}
	}
	
	/**
	 * Sorts the given list in place and returns that same list. The "EVENT_LIST" order picks the
	 * first key: end date, event name or, by default, start date. The remaining two keys break
	 * ties. Names are compared lowercased, so "alpha" sorts before "Beta".
	 */
	private List<EventWithCheckInDto> sortEvents(List<EventWithCheckInDto> events) {
		if (mSortList.getSortBy("EVENT_LIST").equals(SortList.EVENT_END_DATE)) {
			Collections.sort(events, new Comparator<EventWithCheckInDto>() {

				@Override
				public int compare(EventWithCheckInDto lhs, EventWithCheckInDto rhs) {
					if (!lhs.getDateEnd().equals(rhs.getDateEnd())) {
						return lhs.getDateEnd().compareTo(rhs.getDateEnd());
					} else {
						if (!lhs.getDateStart().equals(rhs.getDateStart())) {
							return lhs.getDateStart().compareTo(rhs.getDateStart());
						} else {
							return lhs.getLocalizedEventText().getEventName().toLowerCase().compareTo(rhs.getLocalizedEventText().getEventName().toLowerCase());
						}
					}
				}
			});
		} else if (mSortList.getSortBy("EVENT_LIST").equals(SortList.EVENT_NAME)) {
			Collections.sort(events, new Comparator<EventWithCheckInDto>() {

				@Override
				public int compare(EventWithCheckInDto lhs, EventWithCheckInDto rhs) {
					if (!lhs.getLocalizedEventText().getEventName().toLowerCase().equals(rhs.getLocalizedEventText().getEventName().toLowerCase())) {
						return lhs.getLocalizedEventText().getEventName().toLowerCase().compareTo(rhs.getLocalizedEventText().getEventName().toLowerCase());
					} else {
						if (!lhs.getDateStart().equals(rhs.getDateStart())) {
							return lhs.getDateStart().compareTo(rhs.getDateStart());
						} else {
							return lhs.getDateEnd().compareTo(rhs.getDateEnd());
						}
					}
				}
			});
		} else {
			Collections.sort(events, new Comparator<EventWithCheckInDto>() {

				@Override
				public int compare(EventWithCheckInDto lhs, EventWithCheckInDto rhs) {
					if (!lhs.getDateStart().equals(rhs.getDateStart())) {
						return lhs.getDateStart().compareTo(rhs.getDateStart());
					} else {
						if (!lhs.getDateEnd().equals(rhs.getDateEnd())) {
							return lhs.getDateEnd().compareTo(rhs.getDateEnd());
						} else {
							return lhs.getLocalizedEventText().getEventName().toLowerCase().compareTo(rhs.getLocalizedEventText().getEventName().toLowerCase());
						}
					}
				}
			});
		}
		return events;
	}
	
	/**
	 * True for null or a zero-length string. Whitespace-only text counts as filled.
	 */
	private boolean NullOrEmpty(String text) {
		return text == null || text.equals("");
	}
	/**
	 * Treats a null Boolean as false, so requirement flags the server left unset do not demand a
	 * field.
	 */
	private boolean NotNullAndTrue(Boolean value) {
		return value != null && value;
	}

	/**
	 * Checks one event's access requirements. onPreExecute shows a cancelable dialog,
	 * doInBackground computes the waiver and profile flags, and onPostExecute opens the first
	 * applicable screen. Cancelling through the dialog means AsyncTask skips onPostExecute, so
	 * nothing opens.
	 */
	class LoadEventAccessRequirementTask extends AsyncTask<EventWithCheckInDto, Void, Boolean> {

		/**
		 * Separate from the fragment's sync dialog field of the same name, which it shadows inside
		 * this class.
		 */
		private ProgressDialog progressDialog;
		private EventWithCheckInDto event;
		private EventUserAccessRequirementsDto eventAccessRequirements;
		
		private boolean isEventWaiverActive;
		private boolean isEventWaiverAccepted;
		private EventWaiverUserAccountDto eventWaiverUserAccount; 
		private EventUserAccountDto eventUserAccount;
		
		private boolean isProfileRequirementActive;
		private boolean isProfileRequirementNeeded;
		
		private UserProfileDto userProfile;
		
		/**
		 * Lets the anonymous cancel listener reach this task explicitly.
		 */
		private LoadEventAccessRequirementTask mTask = this;
		
		@Override
		protected void onPreExecute() {
			if (getActivity() != null) {
				progressDialog = new ProgressDialog(getActivity());
				progressDialog.setMessage(getString(R.string.event_access_requirements_load)+"...");
				progressDialog.setIndeterminate(true);
				progressDialog.setCancelable(true);
				progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						cancel(true);
						mTask.cancel(true);
					}
				});
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.show();
			}
		}
		
		@Override
		protected Boolean doInBackground(EventWithCheckInDto... params) {
			// Flags are reset per run because the fields are read later by onPostExecute on the
			// main thread.
			event = params[0];
			isEventWaiverActive = false;
			isProfileRequirementActive = false;
			isEventWaiverAccepted = false;
			isProfileRequirementNeeded = false;
			
			eventAccessRequirements = ServiceHelper.getEventUserAccessRequirements(event.getEventId(), getActivity());
			// With no server answer, the result comes from the cached access flag for this event
			// and user. All flags stay false, so a true result leads straight to the dashboard.
			if (eventAccessRequirements == null) {
				if (mCacheHelper.getEventAccess(event.getEventId(), userId)) {
					Log.d(TAG, "Cache available");
					return true;
				}
				Log.d(TAG, "No Cache available");
				return false;
			}
			
			if (eventAccessRequirements != null && eventAccessRequirements.getEventWaiverDto() != null) {
				isEventWaiverActive = eventAccessRequirements.getEventWaiverDto().getIsActive();
			}
			
			if (eventAccessRequirements != null && eventAccessRequirements.getEventProfileRequirementDto() != null) {
				isProfileRequirementActive = eventAccessRequirements.getEventProfileRequirementDto().getIsActive();
			}
			
			// The user's waiver and event account records are kept only when a waiver is active.
			// They are what the waiver screen receives.
			if (isEventWaiverActive) {
				eventWaiverUserAccount = eventAccessRequirements.getEventUserWaiverDto();
				eventUserAccount = eventAccessRequirements.getEventUserAccountDto();
			}
			
			if (eventWaiverUserAccount != null && eventWaiverUserAccount.getIsAgreed() != null) {
				isEventWaiverAccepted = eventWaiverUserAccount.getIsAgreed();
			}
			
			// Stores the outcome so a later run without a server answer can fall back to it.
			mCacheHelper.saveEventAccess(event.getEventId(), userId, isEventWaiverActive, isEventWaiverAccepted);
			
			// The profile is only checked once any active waiver is accepted, because
			// onPostExecute shows the waiver screen first.
			if (isProfileRequirementActive && (!isEventWaiverActive || isEventWaiverAccepted)) {
				userProfile = eventAccessRequirements.getUserProfileDto();
				mCacheHelper.saveUserProfile(userProfile);
				
				// With no stored profile, the form is always needed.
				if (userProfile == null) {
					isProfileRequirementNeeded = true;
				} else {
					EventProfileRequirementDto requirements = eventAccessRequirements.getEventProfileRequirementDto(); 
					
					// Checks run in order and stop at the first missing requested field, since one
					// gap is enough to require the form.
					if (NotNullAndTrue(requirements.getRequestFullName()) && (NullOrEmpty(userProfile.getFirstname()) || NullOrEmpty(userProfile.getLastname()))) {
						isProfileRequirementNeeded = true;
					} else if (NotNullAndTrue(requirements.getRequestBio()) && NullOrEmpty(userProfile.getPersonalProfileDetails())) {
						isProfileRequirementNeeded = true;
					} else if (NotNullAndTrue(requirements.getRequestDateOfBirth()) && userProfile.getDateOfBirth() == null) {
						isProfileRequirementNeeded = true;
					} else if (NotNullAndTrue(requirements.getRequestGender()) && NullOrEmpty(userProfile.getGender())) {
						isProfileRequirementNeeded = true;
					} else if (NotNullAndTrue(requirements.getRequestTshirtSize()) && NullOrEmpty(userProfile.getTshirtSize())) {
						isProfileRequirementNeeded = true;
					} else if (NotNullAndTrue(requirements.getRequestNationality()) && userProfile.getNationalityCountryId() == null) {
						isProfileRequirementNeeded = true;
					} else if (NotNullAndTrue(requirements.getRequestEmergencyContactPhone()) && NullOrEmpty(userProfile.getMobilePhone())) {
						isProfileRequirementNeeded = true;
					} else if (NotNullAndTrue(requirements.getRequestEmergencyContactName()) && (NullOrEmpty(userProfile.getEmergencyContactName()) || NullOrEmpty(userProfile.getEmergencyContactPhone()))) {
						isProfileRequirementNeeded = true;
					} else if (NotNullAndTrue(requirements.getRequestAddress())) {
						List<?> provinces = new ArrayList<Object>();
						if (userProfile.getCountryId() != null) {
							provinces = mCacheHelper.getProvinces(userProfile.getCountryId());
						}
						
						if ((NullOrEmpty(userProfile.getAddress1()) && NullOrEmpty(userProfile.getAddress2())) || userProfile.getCountryId() == null
								||  ((userProfile.getProvinceId() == null && provinces.size() > 0))  || NullOrEmpty(userProfile.getCityName()) || NullOrEmpty(userProfile.getPostalCode())) {
							isProfileRequirementNeeded = true;
						}
					}
				}
			}
			
			return true;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			// Priority is waiver, then profile form, then dashboard. Both screens are added on top
			// of this fragment rather than replacing it. The state-loss commit lets the
			// transaction run even if the activity's state was already saved.
			if (getActivity() != null) {
				
				if (progressDialog!=null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				
		    	if (isEventWaiverActive && !isEventWaiverAccepted) {
		    		Fragment fragment = EventWaiverFragment.newInstance(event, userId.intValue(), eventAccessRequirements, eventWaiverUserAccount, isProfileRequirementActive, eventUserAccount);
					getFragmentManager().beginTransaction()
					.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
					.add(R.id.content_event_list, fragment)
					.addToBackStack(null)
					.commitAllowingStateLoss();
					
		    	} else if (isProfileRequirementActive && isProfileRequirementNeeded) {
		    		Fragment fragment = ProfileRequirementsFragment.newInstance(event, eventAccessRequirements, userProfile);
		    		getFragmentManager().beginTransaction()
					.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
					.add(R.id.content_event_list, fragment)
					.addToBackStack(null)
					.commitAllowingStateLoss();
		    		
		    	} else if (result) {
		    		// The dashboard is chosen by role, checked in order: planner, role manager,
		    		// supervisor permission, then volunteer.
		    		if (event.getIsEventPlanner()) {
						if (activityVisible) {
							ActivityLauncherHelper.startActivityWithAnim(getActivity(), DashBoardActivity.class, R.anim.anim_in_up, R.anim.anim_out_up);
						}
					} else if (event.getIsRoleManager()) {
						if (activityVisible) {
							ActivityLauncherHelper.startActivityWithAnim(getActivity(), ShiftSupervisorDashboardActivity.class, R.anim.anim_in_up, R.anim.anim_out_up);
						}
					} else if (event.hasSupervisorPermission()) {			
						if (activityVisible) {
							ActivityLauncherHelper.startActivityWithAnim(getActivity(), ShiftSupervisorDashboardActivity.class, R.anim.anim_in_up, R.anim.anim_out_up);
						}
					} else {
						if (activityVisible) {							
							ActivityLauncherHelper.startActivityWithAnim(getActivity(), VolunteerDashBoardActivity.class, R.anim.anim_in_up, R.anim.anim_out_up);
						}
					}
		    		// The selected event is saved to preferences even when the fragment was paused
		    		// and no activity was started.
		    		sharedPrefs.setEvent(event);
		    	}
		    	
			}
		}
	}
}
