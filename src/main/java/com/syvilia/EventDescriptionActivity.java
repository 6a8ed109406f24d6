/*
 * Shows one cached event's name, shift times, description and address, and lets the user remove
 * themself from it. onCreate binds the views once. Every onResume re-reads the selected event id,
 * loads that event from the cache and, if it is found, fills the views and starts LoadEventAddress
 * to fetch the address off the main thread. When leaving is allowed, a confirmation dialog starts
 * UnscheduleStaffFromEvent, which on success drops pending event sync work and returns to the
 * event list. Both tasks read the event field, so it must be set before either runs.
 */
package com.syvilia;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.syvilia.activity.EventListActivity;
import com.syvilia.cache.CacheHelper;
import com.syvilia.client.data.InitLiveData;
import com.syvilia.client.domain.Offsets;
import com.syvilia.client.manager.AuthManager;
import com.syvilia.client.manager.StaffManager;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.LocalizedAddressDto;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.EventSyncHelper;
import com.syvilia.toolbar.ToolbarHelper;
import com.syvilia.utility.Debug;

@Deprecated
public class EventDescriptionActivity extends Activity implements View.OnClickListener {
	public static final String TAG = EventDescriptionActivity.class.getName();
	private Integer eventId;
	private EventWithCheckInDto event;
	private TextView txtEventName;
	private TextView txtShiftStart;
	private TextView txtShiftEnd;
	private TextView txtDescription;
	private TextView btnLeaveEvent;
	private ImageButton btnHome;
	private TextView txtAddress;
	private TextView txtDirection;
	private ToolbarHelper mToolbarHelper;
	private CacheHelper mCacheHelper;
	private Offsets offsets;

	StaffManager staffManager = new StaffManager();

	EventDescriptionActivity blockSafeThis = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_event_details);
		DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mToolbarHelper = new ToolbarHelper(drawerLayout, this);
		mToolbarHelper.setTitle(R.string.event_description_title);
		mToolbarHelper.hideMenuBtn();
		mToolbarHelper.setNavBarEnable(false);
		txtEventName = (TextView) findViewById(R.id.txtRole);
		txtShiftStart = (TextView) findViewById(R.id.txtStartTime);
		txtShiftEnd = (TextView) findViewById(R.id.txtEndTime);
		txtDescription = (TextView) findViewById(R.id.txtDescription);
		btnLeaveEvent = (TextView) findViewById(R.id.btnLeaveEvent);
		btnHome = (ImageButton) findViewById(R.id.btnHome);
		btnHome.setOnClickListener(this);
		txtAddress = (TextView) findViewById(R.id.txtAddress);
		txtDirection = (TextView) findViewById(R.id.txtDirection);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Done on every resume, so the screen shows whichever event is selected when the activity
		// comes back to the foreground.
		eventId = new PreferenceHelper(this).getSelectedEvent();
		mCacheHelper = new CacheHelper(this);
		event = mCacheHelper.getEvent(eventId);
		offsets = Offsets.getInstance(this, false);
		// With no cached event, the views keep their earlier text and no address request is made.
		if (event != null) {
			new LoadEventAddress().execute();
			setupView(event);
		}
	}

	private void setupView(final EventWithCheckInDto event) {
		txtEventName.setText(event.getLocalizedEventText().getEventName());
		// Start and end both use the same pattern: abbreviated weekday, abbreviated month, day of
		// month and 24-hour time, formatted through offsets with the event id.
		txtShiftStart.setText(offsets.formatStartDate(event.getEventId(), event.getDateStart().getTime(), "EEE, MMM d, HH:mm", this));
		txtShiftEnd.setText(offsets.formatStartDate(event.getEventId(), event.getDateEnd().getTime(), "EEE, MMM d, HH:mm", this));
		txtDescription.setText(event.getLocalizedEventText().getEventDescription());

		if (event.getAllowRemoveSelfFromSchedule()) {
			btnLeaveEvent.setVisibility(View.VISIBLE);
			btnLeaveEvent.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					final CustomDialog customDialog = new CustomDialog();
					// The "no" listener only closes the dialog, while the "yes" listener starts
					// the unschedule request and then closes it.
					customDialog.setContent(android.R.drawable.ic_delete, getString(R.string.event_description_leave_event_dialog_title), getString(R.string.event_description_leave_event_dialog_msg) + " " + event.getLocalizedEventText().getEventName(), getString(R.string.no_msg), new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							customDialog.dismiss();
						}
					}, getString(R.string.yes_msg), new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							new UnscheduleStaffFromEvent().execute();
							customDialog.dismiss();
						}
					});
					customDialog.show(getFragmentManager(), "Custom Dialog");
				}
			});
		} else {
			// INVISIBLE rather than GONE, so the button keeps its space in the layout.
			btnLeaveEvent.setVisibility(View.INVISIBLE);
		}
	}


	/**
	 * A null address leaves the address and direction views as they were.
	 */
	private void updateAddress(LocalizedAddressDto addressDto) {
		if (addressDto != null) {
			txtAddress.setText(formatAddress(addressDto));
			txtDirection.setText(addressDto.getDirections());
		}
	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.anim_in_down, R.anim.anim_out_down);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnHome:
				onBackPressed();
				break;

		}
	}

	private void showProgress(boolean show) {
		if (show)
			mToolbarHelper.startProgress();
		else
			mToolbarHelper.stopProgress();
	}

	/**
	 * Builds two lines, with address1, city and province first, then postal code and country, and
	 * appends ", " after each non-empty part except province and country. For example, address1 "1
	 * Main St", city "Springfield", no province, postal code "K1A" and no country yield "1 Main
	 * St, Springfield, \nK1A, ". A null dto gives "", and a dto with every part missing gives
	 * "\n".
	 */
	private String formatAddress(LocalizedAddressDto addressDto) {
		String address = "";
		if (addressDto != null) {
			if (addressDto.getAddress1() != null && !addressDto.getAddress1().isEmpty()) {
				address += addressDto.getAddress1();
				address += ", ";
			}

			if (addressDto.getCityName() != null && !addressDto.getCityName().isEmpty()) {
				address += addressDto.getCityName();
				address += ", ";
			}

			if (addressDto.getProvinceText() != null)
				address += addressDto.getProvinceText().getProvinceName();
			address += "\n";

			if (addressDto.getPostalCode() != null && !addressDto.getPostalCode().isEmpty()) {
				address += addressDto.getPostalCode();
				address += ", ";
			}

			if (addressDto.getCountryText() != null)
				address += addressDto.getCountryText().getCountryName();

		}
		return address;
	}


	public class LoadEventAddress extends AsyncTask<Integer, Void, Void> {
		LocalizedAddressDto addressDto;

		@Override
		protected Void doInBackground(Integer... loginInputType) {
			// Runs on a background thread and keeps the result in a field that onPostExecute reads
			// on the main thread.
			addressDto = ServiceHelper.getLocalizedEventAddress(event.getAddressId(), EventDescriptionActivity.this);

			return null;
		}

		@Override
		protected void onPreExecute() {
			// The toolbar progress indicator stays on until onPostExecute, whether or not an
			// address was found.
			showProgress(true);
		}

		@Override
		protected void onPostExecute(final Void success) {
			if (addressDto != null) {
				Debug.d(TAG, "Found address Dto" + addressDto.getAddress1());
				updateAddress(addressDto);
			}
			showProgress(false);
		}
	}


	public class UnscheduleStaffFromEvent extends AsyncTask<Integer, Void, Boolean> {
		@Override
		protected Boolean doInBackground(Integer... loginInputType) {
			// Sends the value from getRetrievingEventUser to the service. A null result counts as
			// failure in onPostExecute.
			return ServiceHelper.unscheduleStaffFromEvent(event.getRetrievingEventUser(), EventDescriptionActivity.this);
		}

		@Override
		protected void onPreExecute() {
			showProgress(true);
		}

		@Override
		protected void onPostExecute(final Boolean success) {
			// Runs only when the request succeeded. The user id comes from the shared model
			// first and falls back to the stored auth id.
			if (!Boolean.TRUE.equals(success)) {
				// On failure the user stays on this screen, and the progress indicator is stopped
				// before returning.
				Toast.makeText(EventDescriptionActivity.this, R.string.shift_role_description_unschedule_fail, Toast.LENGTH_LONG).show();
				showProgress(false);
				return;
			}
			Integer userId;
			if(InitLiveData.sharedModel().getUserAccountId() != null) userId = InitLiveData.sharedModel().getUserAccountId().intValue();
			else userId = new AuthManager().getUserId(EventDescriptionActivity.this).intValue();

			// Drops pending event sync work under the tag built from the action string and the
			// user id. A zero id skips this step.
			if(userId != 0)
				EventSyncHelper.getInstance().clearPending(BaseThread.getTag("com.initLive.sync.action.event", userId));
			// CLEAR_TOP removes the activities above an existing EventListActivity in the task,
			// this one included, instead of stacking another list on top.
			ActivityLauncherHelper.startActivityWithAnimFlags(EventDescriptionActivity.this, EventListActivity.class, R.anim.anim_in_down, R.anim.anim_out_down,  Intent.FLAG_ACTIVITY_CLEAR_TOP);
			showProgress(false);
		}
	}


}
