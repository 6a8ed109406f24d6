/*
 * Shows one staff member's schedule as a list read from the local cache, and lets a shift
 * supervisor or manager act on a tapped entry. newInstance puts the staff id and viewer role into
 * the arguments and sets the progress listener; onCreate reads them back, and updateViews fills or
 * refills the adapter on every resume. Tapping an entry opens a staff dialog whose buttons
 * unschedule the entry (after a confirmation dialog, through UnScheduleStaffTask), open the shift
 * role details, or open a web screen to add hours worked. The task reports progress through the
 * listener, drops the entry from the cache and refreshes the list.
 */
package com.syvilia.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.syvilia.R;
import com.syvilia.activity.RoleDetailsActivity;
import com.syvilia.activity.ShiftRoleActivity;
import com.syvilia.activity.StaffContactActivity;
import com.syvilia.activity.WebScreenActivity;
import com.syvilia.adapter.StaffScheduleAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.client.domain.Offsets;
import com.syvilia.constants.Constants;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.dialogs.StaffDialog;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.WebViewPreloadHelper;
import com.syvilia.listener.OnCheckInOutListener;
import com.syvilia.listener.OnProgressChangeListener;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.service.InitLiveServiceChannel;

import java.util.List;

/**
 * The shift and role schedule for a specific staff member.
 */
public class StaffContactScheduleFragment extends Fragment implements OnItemClickListener, OnCheckInOutListener {

	public static final String TAG = StaffContactScheduleFragment.class.getName();

	/**
	 * Staff member whose schedule is shown; stays at -1 when the argument is missing.
	 */
	private int staffId;
	private PreferenceHelper sharedPrefs;
	private StaffScheduleAdapter mAdapter;
	private CacheHelper mCacheHelper;
	/**
	 * Set directly on the instance rather than through the arguments, so a fragment rebuilt by the
	 * system through the empty constructor has a null listener; every use checks for null.
	 */
	private OnProgressChangeListener listener;
	private ListView staffSchedule;
	/**
	 * Compared against IS_SHIFT_SUPERVISOR and IS_MANAGER; any other value shows the list but
	 * opens no dialog on tap.
	 */
	private int userRole;

	public StaffContactScheduleFragment() {
		// Required empty public constructor
	}

	/**
	 * The Integer parameters are unboxed by putInt, so passing null throws a NullPointerException.
	 */
	public static StaffContactScheduleFragment newInstance(Integer staffId, Integer userRole, OnProgressChangeListener listener) {
		StaffContactScheduleFragment fragment = new StaffContactScheduleFragment();

		Bundle bundle = new Bundle();
		bundle.putInt("STAFF_ID", staffId);
		bundle.putInt("USER_ROLE", userRole);

		fragment.setArguments(bundle);
		fragment.listener = listener;

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both helpers need a Context, so they are built only when the fragment is attached to an
		// activity.
		Activity activity = getActivity();
		if (activity != null) {
			mCacheHelper = new CacheHelper(activity);
			sharedPrefs = new PreferenceHelper(activity);
		}

		if (getArguments() != null) {
			staffId = getArguments().getInt("STAFF_ID", -1);
			userRole = getArguments().getInt("USER_ROLE", -1);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_staff_contact_schedule, container, false);

		// With the empty view set, the list shows the noSchedule text by itself whenever the
		// adapter holds no rows.
		staffSchedule = (ListView) view.findViewById(R.id.staffSchedule);
		TextView noSchedule = (TextView) view.findViewById(R.id.noSchedule);
		staffSchedule.setOnItemClickListener(this);
		staffSchedule.setEmptyView(noSchedule);

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads from the cache each time the fragment comes back to the foreground, so cache
		// changes made on other screens appear here.
		updateViews();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A dialog opens only when both the tapped entry and the cached staff member exist;
		// otherwise the tap does nothing.
		final EventShiftRoleUserAccountDetailedDto eventShiftRole = mAdapter.getItem(position);
		final EventUserAccountDetailsDto staff = mCacheHelper.getStaffMember(staffId);
		Offsets.getInstance(getActivity(), false);
		final PreferenceHelper preferenceHelper = new PreferenceHelper(getActivity());

		if (staff != null && eventShiftRole != null) {

			final EventShiftRoleDetailedDto shiftRole = mCacheHelper.getShiftRole(eventShiftRole.getEventShiftRole().getEventShiftRoleId());
			// Only the manager branch uses this value, and there it is always true, so managers
			// can always unschedule.
			Boolean isAdmin = userRole == StaffContactActivity.IS_MANAGER;
			Boolean shiftEnded = false;

			//Dialog that displays information about the specific staff member
			final StaffDialog staffDialog = new StaffDialog();

			// Example: a shift that ended at 10:00, checked at 11:00, gives shiftEnded true. If
			// the shift role is not cached it stays false.
			long currDate = System.currentTimeMillis();
			if (shiftRole != null && shiftRole.getEventShift().getDateEnd().getTime() < currDate) {
				shiftEnded = true;
			}

			if (userRole == StaffContactActivity.IS_SHIFT_SUPERVISOR) {
				//Shift supervisors and event planners can't be unscheduled from here
				Boolean supUnsch = true;

				if (shiftRole != null) {
					String roleCode = shiftRole.getEventRole().getEventRoleCode();
					// A supervisor may unschedule any entry except those whose role code is
					// shift_supervisor or event_planner; an entry whose shift role is not cached
					// stays unschedulable.
					if (roleCode != null && (roleCode.equals("shift_supervisor") || roleCode.equals("event_planner"))) {
						supUnsch = false;
					}
				}

				// supUnsch is reassigned above, so it is copied into a final variable before the
				// anonymous listeners can capture it.
				final Boolean supUnsch2 = supUnsch;

				staffDialog.setContent(staff,
						getString(R.string.staff_contact_unschedule_dialog_title),
						//set the listener for the unschedule button
						new OnClickListener() {
							@Override
							public void onClick(View v) {

								// The confirmation dialog opens only when a connection is
								// available; offline, a toast appears instead. The staff dialog is
								// dismissed in both cases.
								if (ServiceHelper.checkConnectionWithoutToast(getActivity())) {
									//create new CustomDialog to ask for confirmation regarding the unschedule
									final CustomDialog customDialog = new CustomDialog();
									customDialog.setContent(android.R.drawable.ic_delete,
											getString(R.string.staff_contact_unschedule_dialog_title),
											getString(R.string.staff_unschedule_dialog_msg),
											getString(R.string.no_msg),
											new OnClickListener() {

												@Override
												public void onClick(View v) {
													customDialog.dismiss();
												}
											},
											getString(R.string.yes_msg),
											new OnClickListener() {

												@Override
												public void onClick(View v) {
													// The tapped entry is the task's only parameter; the
													// task reads it from params[0].
													new UnScheduleStaffTask().execute(eventShiftRole);
													customDialog.dismiss();
												}
											});
									customDialog.show(getActivity().getFragmentManager(), "Custom Dialog");
								} else {
									Toast.makeText(getActivity(), getActivity().getString(R.string.no_connection_warning), Toast.LENGTH_SHORT).show();
								}

								//dismiss the current dialog
								staffDialog.dismiss();
							}
						},
						//set the listener for the view schedule button
						new OnClickListener() {
							@Override
							public void onClick(View v) {
								// With a cached shift role the button opens ShiftRoleActivity for
								// the selected event; without one it falls back to
								// RoleDetailsActivity, flagged as coming from the schedule.
								Intent intent;
								Bundle bundle = new Bundle();
								bundle.putInt("STAFF_ID", staff.getEventUserAccountId());
								if (shiftRole != null) {
									intent = new Intent(getActivity(), ShiftRoleActivity.class);
									intent.putExtra("SHIFT_ROLE_ID", eventShiftRole.getEventShiftRole().getEventShiftRoleId());
									intent.putExtra("EVENT_ID", preferenceHelper.getSelectedEvent().intValue());
									intent.putExtra("BACKGROUND_COLOR", R.color.initlive_black_bar);
									intent.putExtra("TILE_NAME", "staff_profile");
								} else {
									intent = new Intent(getActivity(), RoleDetailsActivity.class);
									intent.putExtra("SHIFT_ROLE_ID", eventShiftRole.getEventShiftRole().getEventShiftRoleId());
									intent.putExtra("FROM_SCHEDULE", true);
								}

								startActivity(intent);
								staffDialog.dismiss();
							}
						},
						supUnsch2,
						false,
						shiftEnded,
						getString(R.string.hours_worked),
						new OnClickListener() {
							@Override
							public void onClick(View view) {
								// sharedPrefs is null if onCreate ran without an activity; the
								// service-unavailable toast then replaces the web screen. The URL
								// combines the base URL, the user account id, the selected
								// organization and event, and the entry's shift id.
								if (sharedPrefs != null && staff != null && eventShiftRole != null){
									Bundle bundle = new Bundle();
									bundle.putString("URL", WebViewPreloadHelper.
											getAddHoursWorkedUrl(InitLiveServiceChannel.baseURL + Constants.ADD_HOURS_URL,
													staff.getUserAccountId().intValue(),
													sharedPrefs.getSelectedOrg(),
													sharedPrefs.getSelectedEvent(),
													eventShiftRole.getEventShiftRole().getEventShift().getEventShiftId(),
													"event",
													"shift")
									);
									bundle.putString("URL_CONTEXT", "#toolbar");
									bundle.putString("URL_DIR", "#addHours");
									Intent intent = new Intent(getActivity(), WebScreenActivity.class);
									intent.putExtras(bundle);

									startActivity(intent);
								} else {
									Toast.makeText(getActivity(),
											getActivity().getString(R.string.service_unavailable),
											Toast.LENGTH_SHORT).show();
								}

								staffDialog.dismiss();
							}
						});

				// Shown through the activity's framework fragment manager, as are the confirmation
				// dialogs.
				staffDialog.show(getActivity().getFragmentManager(), "Staff Dialog");
			} else if (userRole == StaffContactActivity.IS_MANAGER) {
				// Unlike the supervisor branch, the view-schedule button here always opens
				// ShiftRoleActivity, whether or not the shift role is cached.
				staffDialog.setContent(staff,
						getString(R.string.staff_contact_unschedule_dialog_title),
						//set the listener for the unschedule button
						new OnClickListener() {
							@Override
							public void onClick(View v) {

								if (ServiceHelper.checkConnectionWithoutToast(getActivity())) {
									//create new CustomDialog to ask for confirmation regarding the unschedule
									final CustomDialog customDialog = new CustomDialog();
									customDialog.setContent(android.R.drawable.ic_delete,
											getString(R.string.staff_contact_unschedule_dialog_title),
											getString(R.string.staff_unschedule_dialog_msg),
											getString(R.string.no_msg),
											new OnClickListener() {

												@Override
												public void onClick(View v) {
													customDialog.dismiss();
												}
											},
											getString(R.string.yes_msg),
											new OnClickListener() {

												@Override
												public void onClick(View v) {
													new UnScheduleStaffTask().execute(eventShiftRole);
													customDialog.dismiss();
												}
											});
									customDialog.show(getActivity().getFragmentManager(), "Custom Dialog");
								} else {
									Toast.makeText(getActivity(), getActivity().getString(R.string.no_connection_warning), Toast.LENGTH_SHORT).show();
								}

								//dismiss the current dialog
								staffDialog.dismiss();
							}
						},
						//set the listener for the view schedule button
						new OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent;
								Bundle bundle = new Bundle();
								bundle.putInt("STAFF_ID", staff.getEventUserAccountId());

								intent = new Intent(getActivity(), ShiftRoleActivity.class);
								intent.putExtra("SHIFT_ROLE_ID", eventShiftRole.getEventShiftRole().getEventShiftRoleId());
								intent.putExtra("EVENT_ID", preferenceHelper.getSelectedEvent().intValue());
								intent.putExtra("BACKGROUND_COLOR", R.color.initlive_black_bar);
								intent.putExtra("TILE_NAME", "staff_profile");

								startActivity(intent);
								staffDialog.dismiss();
							}
						},
						isAdmin,
						false,
						shiftEnded,
						getString(R.string.hours_worked),
						new OnClickListener() {
							@Override
							public void onClick(View view) {
								if (sharedPrefs != null && staff != null && eventShiftRole != null){
									Bundle bundle = new Bundle();
									bundle.putString("URL", WebViewPreloadHelper.
											getAddHoursWorkedUrl(InitLiveServiceChannel.baseURL + Constants.ADD_HOURS_URL,
													staff.getUserAccountId().intValue(),
													sharedPrefs.getSelectedOrg(),
													sharedPrefs.getSelectedEvent(),
													eventShiftRole.getEventShiftRole().getEventShift().getEventShiftId(),
													"event",
													"shift")
									);
									bundle.putString("URL_CONTEXT", "#toolbar");
									bundle.putString("URL_DIR", "#addHours");
									Intent intent = new Intent(getActivity(), WebScreenActivity.class);
									intent.putExtras(bundle);

									startActivity(intent);
								} else {
									Toast.makeText(getActivity(),
											getActivity().getString(R.string.service_unavailable),
											Toast.LENGTH_SHORT).show();
								}

								staffDialog.dismiss();
							}
						});

				staffDialog.show(getActivity().getFragmentManager(), "Staff Dialog");
			}
		}
	}

	/**
	 * Updates the view with the current data
	 */
	public void updateViews() {

		// Does nothing while the fragment is detached, because the cache lookups and the adapter
		// both need the activity.
		Activity activity = getActivity();
		if (activity != null) {
			PreferenceHelper prefs = new PreferenceHelper(activity);
			List<EventShiftRoleUserAccountDetailedDto> staffSchedules;

			if (userRole == StaffContactActivity.IS_SHIFT_SUPERVISOR) {
				// A supervisor who is viewing their own schedule (the retrieving account id
				// matches staffId) gets the supervisor-specific cache query; every other case uses
				// the plain staff query.
				if (prefs.getRetrievingEventUserAccountId() == staffId){
					staffSchedules = mCacheHelper.getScheduleForStaffForSupervisor(staffId);
				}
				else {
					staffSchedules = mCacheHelper.getScheduleForStaff(staffId);
				}
			} else {
				staffSchedules = mCacheHelper.getScheduleForStaff(staffId);
			}

			// The first call creates the adapter and scrolls to today's entry. Later calls keep
			// the scroll position and only swap the rows.
			if (mAdapter == null) {
				//Simply using the StaffScheduleAdapter for the StaffSchedule list
				mAdapter = new StaffScheduleAdapter(getActivity(), staffSchedules, prefs.getSelectedEvent(), userRole, this);
				staffSchedule.setAdapter(mAdapter);
				staffSchedule.setSelection(mAdapter.getTodayPosition());
			} else {
				// Change notification is switched off so that clear and addAll do not each trigger
				// a redraw; the single notifyDataSetChanged call below refreshes the list once.
				mAdapter.setNotifyOnChange(false);
				mAdapter.clear();
				mAdapter.addAll(staffSchedules);
				mAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onCheckInOutFinished(Object response) {
		updateViews();
	}

	/**
	 * Unschedules one entry off the UI thread. onPreExecute turns progress on, doInBackground
	 * calls the service, and onPostExecute shows the outcome, updates cache and list on success,
	 * and turns progress off in both outcomes.
	 */
	public class UnScheduleStaffTask extends AsyncTask<EventShiftRoleUserAccountDetailedDto, Void, Boolean> {

		private Activity activity;
		private EventShiftRoleUserAccountDetailedDto eventShiftRole;

		@Override
		protected Boolean doInBackground(EventShiftRoleUserAccountDetailedDto... params) {

			// The activity and the entry are saved in fields because onPostExecute needs them for
			// the toast and the cache removal.
			activity = getActivity();
			eventShiftRole = params[0];
			// UnSchedule the staff
			return ServiceHelper.unscheduleStaff(eventShiftRole, staffId, activity);
		}

		@Override
		protected void onPreExecute() {
			if (listener != null) {
				listener.onProgressChange(true);
			}
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (result) {
				Toast.makeText(activity, R.string.staff_contact_unschedule_success, Toast.LENGTH_LONG).show();
				// remove schedule from the cache
				mCacheHelper.removeScheduleForStaff(staffId,eventShiftRole.getEventShiftRole().getEventShiftRoleId());
				updateViews();
			} else {
				Toast.makeText(activity, R.string.staff_contact_unschedule_fail, Toast.LENGTH_LONG).show();
			}

			if (listener != null) {
				listener.onProgressChange(false);
			}
		}
	}
}
