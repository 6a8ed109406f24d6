/*
 * Shows one shift role of the selected event, read from the local cache: role name, start and end
 * times, venue and location, and a description split into role details and shift description.
 * onCreate binds the views, and onResume reads the role id from the intent, loads the event and
 * role from CacheHelper and fills the views. When the event allows it, a background task fetches
 * the role's staff into a list sorted by full name; tapping a person opens a menu to call or text
 * them. When allowed, a leave button asks for confirmation, then unschedules the user through a
 * second task, removes the cached entry and goes back.
 */
package com.syvilia;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.syvilia.adapter.ShiftStaffAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.CacheParser;
import com.syvilia.cache.contract.InitLiveContract;
import com.syvilia.client.domain.Offsets;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.notifications.ShiftNotificationService;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.toolbar.ToolbarHelper;
import com.syvilia.utility.Debug;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Deprecated
public class ShiftRoleDescriptionActivity extends FragmentActivity implements
		View.OnClickListener {

	private TextView txtRoleName;
	private TextView txtDescription;
	private TextView txtLocation;
	private TextView txtLocationDetail;
	private TextView txtShiftStart;
	private TextView txtShiftEnd;
	private TextView txtShiftDescription;
	private TextView btnLeaveEvent;
	private ImageButton btnHome;
	private ListView staffListView;

	private ScrollView scrollView;
	private LinearLayout volunteerLabel;
	private boolean fromSchedule = false;
	
	private DrawerLayout mDrawerLayout;
	private ToolbarHelper mToolbarHelper;
	/**
	 * Set in onResume only when the cache lookup finds the role; onClick checks it for null before
	 * opening the leave dialog, and the unschedule task reads its id after success.
	 */
	private EventShiftRoleDetailedDto shiftRole;
	private Integer shiftRoleId;
	private EventWithCheckInDto event;
	private CacheHelper mCacheHelper;
	private Offsets offsets;
	/**
	 * Staff currently bound to staffListView, set by updateStaffList; the context menu handlers
	 * index it by adapter position, so it must stay in the same order as the adapter's rows.
	 */
	private List<EventUserAccountDetailsDto> staff;
	
	private static final String TAG = ShiftRoleDescriptionActivity.class.getName();
	
	@Override
	protected void onPause() {
		super.onPause();
		// Applies the slide-right animation to the transition that takes this activity off screen.
		overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_right);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shiftrole_details);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mToolbarHelper = new  ToolbarHelper(mDrawerLayout, this);
		mToolbarHelper.hideMenuBtn();
		mToolbarHelper.setTitle(R.string.shift_role_description_title);
		mToolbarHelper.setNavBarEnable(false);
		txtRoleName = (TextView) findViewById(R.id.txtRole);
		txtShiftStart = (TextView) findViewById(R.id.txtStartTime);
		txtShiftEnd = (TextView) findViewById(R.id.txtEndTime);
		txtLocation = (TextView) findViewById(R.id.txtLocation);
		txtLocationDetail = (TextView) findViewById(R.id.txtLocationDetail);
		txtDescription = (TextView) findViewById(R.id.txtDescription);
		txtShiftDescription = (TextView) findViewById(R.id.txtShiftDescription);
		btnLeaveEvent = (TextView) findViewById(R.id.btnLeaveEvent);
		btnHome = (ImageButton) findViewById(R.id.btnHome);
		btnHome.setOnClickListener(this);
		staffListView = (ListView) findViewById(R.id.staffList);
		
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int height = displaymetrics.heightPixels;
		
		staffListView.requestLayout();
		// Registering for a context menu lets a long-press open the contact menu; the item click
		// listener below makes a plain tap open the same menu.
		registerForContextMenu(staffListView);
		staffListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				view.showContextMenu();
			}
		});
		
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		volunteerLabel = (LinearLayout) findViewById(R.id.volunteer_label);
	}	

	@Override
	public void onResume() {
		super.onResume();
		// Bundle.getInt returns 0 when the key is absent, so shiftRoleId is null only when the
		// intent has no extras at all. Reading on every resume re-queries the cache each time the
		// screen returns.
		shiftRoleId = getIntent().getExtras() != null ? getIntent().getExtras().getInt("SHIFT_ROLE_ID") : null;
		fromSchedule = getIntent().getExtras() != null ? getIntent().getExtras().getBoolean("FROM_SCHEDULE") : false; 
		PreferenceHelper preferenceHelper = new PreferenceHelper(this);
		// -1 is treated as no selected event, and then nothing is loaded.
		int eventId = preferenceHelper.getSelectedEvent();
		if(shiftRoleId != null && eventId != -1 ){
			Log.d(TAG, "ShiftRoleId = "+shiftRoleId);
			mCacheHelper = new CacheHelper(this);
			event = mCacheHelper.getEvent(eventId);
			offsets = Offsets.getInstance(this, false);
			EventShiftRoleUserAccountDetailedDto eventShiftRoleUser = 
					queryShiftRole(shiftRoleId);
			if(eventShiftRoleUser != null && 
					(shiftRole = eventShiftRoleUser.getEventShiftRole()) != null) {
				updateView(shiftRole);
			}
			
			// The staff fetch runs only when the event allows viewing the staff list; otherwise
			// the volunteer label keeps its layout visibility.
			if(event.getAllowViewStaffList()) {
				new LoadVolunteersForEventShiftRole().execute(shiftRoleId);
			}			
		}
	}
	
	/**
	 * Queries the event_shift_role table with a bound id argument and parses the first row;
	 * returns null when no row matches. The finally block closes the cursor even when parsing
	 * throws.
	 */
	public EventShiftRoleUserAccountDetailedDto queryShiftRole(int eventShiftRoleId){
		String[] selectionArgs = { eventShiftRoleId+"" };
		Cursor cursor = mCacheHelper.getReadableDb().query("event_shift_role",
				InitLiveContract.EventShiftRole.DEFAULT_PROJECTION,
				"event_shift_role_id=?",
				selectionArgs, null, null, null);
		try {
			// On an empty result moveToFirst leaves the cursor after the last row, which
			// isAfterLast detects.
			cursor.moveToFirst();
			return !cursor.isAfterLast()? CacheParser.parseEventShiftRoleUserAccount(cursor): null;
		} finally {
			cursor.close();
		}
	}
	
	
	/**
	 * Both times go through formatStartDate with the event id and the same pattern, so start and
	 * end are formatted alike; the location line joins the venue and location nicknames with " -
	 * ".
	 */
	private void updateView(EventShiftRoleDetailedDto eventShiftRole) {
		txtRoleName.setText(eventShiftRole.getEventRole()
				.getLocalizedEventRoleText().getEventRoleName());
		
		String shiftStartDate = offsets.formatStartDate(event.getEventId(), eventShiftRole.
				getEventShift().getDateStart().getTime(), "EEE, MMM d, HH:mm", this);
		String shiftEndDate = offsets.formatStartDate(event.getEventId(), eventShiftRole.
				getEventShift().getDateEnd().getTime(), "EEE, MMM d, HH:mm", this);
		
		txtShiftStart.setText(shiftStartDate);
		txtShiftEnd.setText(shiftEndDate);
		txtLocation.setText(eventShiftRole.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname()
				+ " - "
				+ eventShiftRole.getEventLocation().getLocalizedEventLocationText().getEventLocationNickname());
		
		String venueDetail = eventShiftRole.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueDetails();
		String locationDetail = eventShiftRole.getEventLocation().getLocalizedEventLocationText().getEventLocationDetails();
		
		// A null or empty detail becomes "..." so each of the two lines below shows something.
		venueDetail = venueDetail==null || venueDetail.isEmpty()? "..." : venueDetail;
		locationDetail = locationDetail==null || locationDetail.isEmpty()? "..." : locationDetail;
		
		txtLocationDetail.setText(venueDetail + "\n" + locationDetail);
		
		String descriptions = eventShiftRole.getEventRole().getLocalizedEventRoleText().getEventRoleDetails();
		updateDescription(descriptions);
		
		// The click listener is attached only when leaving is allowed; INVISIBLE keeps the
		// button's space in the layout.
		if(event.getAllowRemoveSelfFromSchedule()) {
			btnLeaveEvent.setVisibility(View.VISIBLE);
			btnLeaveEvent.setOnClickListener(this);
		} else {
			btnLeaveEvent.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Splits a role description on two markers. For "Setup tables\nAdditional Role Detail: Bring
	 * gloves\nShift Description: Morning crew", the text after the marker "Shift Description:" (18
	 * characters) gives " Morning crew". The text between the markers, minus the 23-character
	 * "Additional Role Detail:", gives " Bring gloves". The text before the first marker gives
	 * "Setup tables", so details becomes "Setup tables\n Bring gloves".
	 */
	private void updateDescription(String description) {
		// A null description leaves both description views as they were.
		if(description==null)
			return;
		
		String shiftDescription = "...";
		String additionalDetails = "";
		String details = "...";
		String roleDetail = description;
		
		int shiftDescriptionsIndex = description.indexOf("Shift Description:");
		int additionalDetailsIndex = description.indexOf("Additional Role Detail:");
		
		if(shiftDescriptionsIndex != -1)
			shiftDescription = removeNewLines(description.substring(shiftDescriptionsIndex)).substring(18);
		
		if(additionalDetailsIndex != -1 && shiftDescriptionsIndex != -1)
			additionalDetails = removeNewLines(description.substring(additionalDetailsIndex, shiftDescriptionsIndex)).substring(23);
		else if(additionalDetailsIndex != -1)
			additionalDetails = removeNewLines(description.substring(additionalDetailsIndex)).substring(23);
		
		// Role detail ends at whichever marker is checked first here; with no markers it is the
		// whole description.
		if(additionalDetailsIndex != -1)
			roleDetail = description.substring(0, additionalDetailsIndex);
		else if(shiftDescriptionsIndex != -1)
			roleDetail = description.substring(0, shiftDescriptionsIndex);
		
		roleDetail = removeNewLines(roleDetail);
		// The literal text "null" is shown as an empty role detail.
		roleDetail = roleDetail.equals("null") ? "" : roleDetail;
		
		// Both parts present are joined by a newline, one present is shown alone, and when both
		// are empty details stays "...".
		if(!roleDetail.equals("") || !additionalDetails.equals("")) {
			if(!roleDetail.equals("") && !additionalDetails.equals("")) {
				details = roleDetail+"\n"+additionalDetails;
			} else {
				details = roleDetail+additionalDetails;
			}
		}
		
		txtDescription.setText(details);
		txtShiftDescription.setText(shiftDescription);
		
		Debug.d(TAG, "Shift Description : "+shiftDescription);
		Debug.d(TAG, "Additional Details : " + additionalDetails);
		Debug.d(TAG, "Details : " +details);
	}
	
	/**
	 * Removes only "\n" characters; any "\r" is kept.
	 */
	private String removeNewLines(String description){
		return description.replace("\n", "");
	}
	
	/**
	 * Shows a popup to let the volunteer unschedule from the selected shift
	 * role
	 * 
	 * @param shiftRole
	 */
	private void showUnscheduleDialog(final EventShiftRoleDetailedDto shiftRole) {

		// The role date uses a longer pattern than the detail view, giving the start time followed
		// by the weekday and date for the confirmation question.
		String roleName = shiftRole.getEventRole().getLocalizedEventRoleText().getEventRoleName();
		String roleDate = offsets.formatStartDate(event.getEventId(),
				shiftRole.getEventShift().getDateStart().getTime(),
				"HH:mm 'on' EEEE, MMMM d", this);
		
		// No only dismisses the dialog; Yes starts the unschedule task and then dismisses it.
		final CustomDialog customDialog = new CustomDialog();

		customDialog.setContent(
				android.R.drawable.ic_delete,
				getString(R.string.unschedule_from) + " " + roleName,
				getString(R.string.unschedule_yourself) + " " + roleName + " "
						+ getString(R.string.role_at) + " " + roleDate + "?",
				getString(R.string.no_msg), new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						customDialog.dismiss();
					}
				}, getString(R.string.yes_msg),
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// Argument order matters: the task reads the event user as params[0] and
						// the shift role id as params[1].
						new UnscheduleStaffFromRoleTask().execute(
								event.getRetrievingEventUser(),
								shiftRole.getEventShiftRoleId());
						customDialog.dismiss();
					}
				});
		customDialog.show(getFragmentManager(), "Custom Dialog");
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	/**
	 * Stores the list, sorts it in place by full name when non-empty, then binds it, so this.staff
	 * and the adapter share one order and context menu positions map to the right person.
	 */
	private void updateStaffList(List<EventUserAccountDetailsDto> staff) {
		
		this.staff = staff;
		if(staff.size() > 0) {
			volunteerLabel.setVisibility(View.VISIBLE);
			Collections.sort(staff, new Comparator<EventUserAccountDetailsDto>() {
				@Override
				public int compare(EventUserAccountDetailsDto lhs,
						EventUserAccountDetailsDto rhs) {
					return lhs.getFullName().compareTo(rhs.getFullName());
				}
			});
		}
		ShiftStaffAdapter adapter = new ShiftStaffAdapter(this, R.layout.staff_item, staff);
		staffListView.setAdapter(adapter);
		// The list sits inside a ScrollView, so its height is set to the full height of its rows
		// instead of letting it scroll on its own.
		setListViewHeightBasedOnChildren(staffListView);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.btnLeaveEvent:
			if(shiftRole != null)
				showUnscheduleDialog(shiftRole);
			break;
		case R.id.btnHome:
			onBackPressed();
			break;
		}
	}

	/**
	 * Shows the volunteer label and toolbar progress, fetches the role's staff through
	 * ServiceHelper off the main thread, then on the main thread hides the label if the result is
	 * null or empty, binds any non-null list, stops the progress and scrolls to the top. Its staff
	 * field is separate from the activity's.
	 */
	public class LoadVolunteersForEventShiftRole extends AsyncTask<Integer, Void, Void> {
		List<EventUserAccountDetailsDto> staff;
		
		@Override
		protected Void doInBackground(Integer... params) {
			staff = ServiceHelper.getVolunteersForEventShiftRole(params[0], ShiftRoleDescriptionActivity.this);
			if(staff == null) {
			}
			return null;
		}
		
		@Override
		protected void onPreExecute() {
			ShiftRoleDescriptionActivity.this.volunteerLabel.setVisibility(View.VISIBLE);
			showProgress(true);
		}
		
		@Override
		protected void onPostExecute(Void param) {
			if(staff == null || staff.size() == 0) {
				ShiftRoleDescriptionActivity.this.volunteerLabel.setVisibility(View.GONE);
			}
			if(staff != null) {
				updateStaffList(staff);
			}
			showProgress(false);
			// Posting defers the scroll until after the layout pass caused by the new list height.
			scrollView.post(new Runnable() {
				@Override
				public void run() {
					scrollView.smoothScrollTo(0, 0);
				}
			});
		}
	}
	
	private void showProgress(boolean inProgress){
		
		if(inProgress){
			mToolbarHelper.startProgress();
		}else{
			mToolbarHelper.stopProgress();
		}
	}
	/**
	 * Calls ServiceHelper with the event user and shift role id. On true it shows a success toast,
	 * deletes the cached shift role user entry, restarts the shift notification service and goes
	 * back; on false it shows a failure toast.
	 */
	public class UnscheduleStaffFromRoleTask extends
			AsyncTask<Integer, Void, Boolean> {

		@Override
		protected Boolean doInBackground(Integer... params) {
			return ServiceHelper
					.unscheduleStaffFromShiftRole(params[0], params[1], ShiftRoleDescriptionActivity.this);
		}

		@Override
		protected void onPreExecute() {
			showProgress(true);
		}

		@Override
		protected void onPostExecute(Boolean param) {
			if(param) {
				Toast.makeText(ShiftRoleDescriptionActivity.this, 
						getString(R.string.shift_role_description_unschedule_success), Toast.LENGTH_SHORT).show();
				// The cached entry is removed before the notification service is restarted.
				mCacheHelper.deleteEventShiftRoleUser(shiftRole.getEventShiftRoleId());
				ShiftNotificationService.startShiftNotificationService(ShiftRoleDescriptionActivity.this);
				onBackPressed();
			}
			else {
				Toast.makeText(ShiftRoleDescriptionActivity.this, 
						getString(R.string.shift_role_description_unschedule_fail), Toast.LENGTH_SHORT).show();
			}
			showProgress(false);
		}
	}
	
	/**
	 * Title comes from staff at the pressed position, so staff must already be set; rows exist
	 * only after updateStaffList has run.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.contact_action_menu, menu);
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		long id = info.id;
		int position = info.position;
		menu.setHeaderTitle(staff.get(position).getFullName());
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {

		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item
				.getMenuInfo();
		int position = info.position;
		// Call and SMS use the tapped person's phone number and do nothing when it is null, but
		// the item is still consumed by returning true.
		switch (item.getItemId()) {
		case R.id.action_call:
			if(staff != null && staff.get(position).getPhoneNumber() != null) {
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				callIntent.setData(Uri.parse("tel:"+staff.get(position).getPhoneNumber()));
				startActivity(callIntent);
			}
			return true;
		case R.id.action_sms:
			if(staff != null && staff.get(position).getPhoneNumber() != null) {
				Intent smsIntent = new Intent(Intent.ACTION_VIEW);
				smsIntent.setData(Uri.parse("sms:"+staff.get(position).getPhoneNumber()));
				// When no app handles the sms: URI, the exception is caught and a toast is shown
				// instead.
				try {
					startActivity(smsIntent);
				}catch(ActivityNotFoundException  e) {
					Toast.makeText(ShiftRoleDescriptionActivity.this, 
						getString(R.string.shift_role_description_sms_fail), Toast.LENGTH_LONG).show();
				}
			}
			return true;
		// Dismiss just closes the menu by consuming the item.
		case R.id.action_dismiss:
			return true;
		default:
			return super.onContextItemSelected(item);
		}
	}
	
	/**
	 * Sums the measured height of every adapter row plus the dividers between them. Three rows of
	 * 60 px with a 2 px divider give 180 + 2 * 2 = 184 px. An empty adapter gives 0, and a null
	 * adapter leaves the height unchanged.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
	    ListAdapter listAdapter = listView.getAdapter(); 
	    if (listAdapter == null) {
	        // pre-condition
	        return;
	    }

	    int totalHeight = 0;
	    int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
	    View view = null;
	    for (int i = 0; i < listAdapter.getCount(); i++) {
	        view = listAdapter.getView(i, view, listView);
	        // Only the first view gets layout params; later iterations pass the previous view back
	        // as convertView for the adapter to reuse.
	        if (i == 0)
	            view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

	        view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
	        totalHeight += view.getMeasuredHeight();
	    }
	    ViewGroup.LayoutParams params = listView.getLayoutParams();
	    params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
	    listView.setLayoutParams(params);
	}
}
