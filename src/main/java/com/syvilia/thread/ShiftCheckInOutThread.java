/*
 * Checks one staff member in or out of a shift role on a background thread, taking either an
 * individual path or a group clock-in path. Each run overload funnels into the nine-argument run.
 * It builds a tag from the action, staff account id and shift role id, returns if that tag is
 * already processing, marks it, and picks the group path only when the staff's group is private.
 * The individual path calls the check-in service and caches the result. The group path loads the
 * current group clock-ins and scheduled counts, asks for a number in a SelectNumberDialog and
 * posts it. Both paths swap the checkbox for the progress bar on the UI thread while working,
 * restore it afterwards and clear the tag when they finish or give up.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.GroupScheduleCountMap;
import com.syvilia.cache.data.StaffGroupMap;
import com.syvilia.custom.GroupScheduleCountDto;
import com.syvilia.custom.ShiftCheckInDto;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.dialogs.SelectNumberDialog;
import com.syvilia.helpers.GroupsHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.listener.OnCheckInOutListener;
import com.syvilia.listener.OnSelectNumberListener;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShiftCheckInOutThread extends BaseThread {

	public static final String TAG = StaffCheckInOutThread.class.getName();

	public final static String ACTION = "com.initLive.sync.action.shiftCheckInOut";
	
	/**
	 * Shift role last passed to the DTO overload of run. It is shared by all calls and not reset
	 * here, so the group path uses it as a fallback only when its role id equals the requested one
	 * and the cache has no entry for that role.
	 */
	private static EventShiftRoleUserAccountDetailedDto eventShiftRole;

	/**
	 * Same as the nine-argument run with no groups label, so the group path's count text is not
	 * updated.
	 */
	public static void run(Activity activity, CheckBox status, ProgressBar progressBar, EventUserAccountDetailsDto staff, int shiftRoleId, boolean isCheckIn, OnCheckInOutListener listener, StaffGroupDto staffGroupDto) {
		run(activity, status, null, progressBar, staff, shiftRoleId, isCheckIn, listener, staffGroupDto);
	}
	
	/**
	 * Stores shiftRole in the static field before delegating, which lets the group path resolve
	 * the shift even if the role is not cached. shiftRole and its inner role must be non-null
	 * because the id is read from them.
	 */
	public static void run(Activity activity, CheckBox status, ProgressBar progressBar, EventUserAccountDetailsDto staff, EventShiftRoleUserAccountDetailedDto shiftRole, boolean isCheckIn, OnCheckInOutListener listener, StaffGroupDto staffGroupDto) {
		eventShiftRole = shiftRole;
		run(activity, status, null, progressBar, staff, shiftRole.getEventShiftRole().getEventShiftRoleId(), isCheckIn, listener, staffGroupDto);
	}

	/**
	 * The tag is marked before the thread starts, so a second tap for the same staff and role
	 * while the first is running returns here with no visible change. A null staffGroupDto is
	 * looked up by the staff's event user account id. If none is found or the group is not
	 * private, the individual path is used and the groups label is ignored.
	 */
	public static void run(Activity activity, CheckBox status, TextView groups, ProgressBar progressBar, EventUserAccountDetailsDto staff, int shiftRoleId, boolean isCheckIn, OnCheckInOutListener listener, StaffGroupDto staffGroupDto) {
		String tag = getTag(ACTION, staff.getEventUserAccountId(), shiftRoleId);
		if (SyncHelper.getInstance().isProcessing(tag)) {
			return;
		}
		SyncHelper.getInstance().setProcessing(tag, true);
		if (staffGroupDto == null) {
			staffGroupDto = StaffGroupMap.getInstance().getMap().get(staff.getEventUserAccountId());
		}                                                           
		if ((staffGroupDto != null) && staffGroupDto.getGroupDto().isPrivate()) {
			new Thread(getGroupCheckInRunnable(activity, status, groups, progressBar, staff, shiftRoleId, isCheckIn, tag, listener, staffGroupDto)).start();
		} else {
			new Thread(getCheckInRunnable(activity, status, progressBar, staff, shiftRoleId, isCheckIn, tag, listener)).start();
		}
 	}

	private static Runnable getCheckInRunnable(final Activity activity, final CheckBox status, final ProgressBar progressBar, final EventUserAccountDetailsDto staff, final int shiftRoleId, final boolean isCheckIn, final String tag, final OnCheckInOutListener listener) {
		return new Runnable() {
			
			@Override
			public void run() {
				SyncHelper.getInstance().setProcessing(tag, true);
				if (activity != null) {
					final Integer eventUserAccountId = staff.getEventUserAccountId();
					if ((status != null) && (progressBar != null)) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								status.setVisibility(View.GONE);
								progressBar.setVisibility(View.VISIBLE);
							}
						});
					}
					// The service result alone decides success. The full check-in list for the
					// staff account is fetched afterwards whether or not the update succeeded.
					final boolean success = ServiceHelper.updateShiftCheckIn(eventUserAccountId, shiftRoleId, isCheckIn,
							activity);

					List<ShiftCheckInDto> shiftCheckInList = ServiceHelper
							.getShiftCheckInForEventUserAccount(eventUserAccountId, activity);

					if (success) {
						// Only a successful update changes the DTO and cache: the single shift
						// role is saved first, then all of the staff's shift check-ins when the
						// list came back non-empty.
						staff.setIsCheckedIn(isCheckIn);
						try {
							
							CacheHelper cacheHelper = new CacheHelper(activity);
							
							cacheHelper.saveStaffShiftCheckIn(shiftRoleId, eventUserAccountId, isCheckIn);

							// Stored the updated checked in status for all
							// shifts into cache
							if ((shiftCheckInList != null) && shiftCheckInList.size() > 0) {
								cacheHelper.saveScheduledStaffCheckIn(shiftCheckInList, eventUserAccountId);
							}

						} catch (SQLiteException e) {
							Log.i(TAG, "Logout during saving staff member!");
						}
						Log.d(TAG, staff.getFullName() + " Check in/out: " + isCheckIn);
					} else {
						activity.runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								// Display error
								if (ServiceHelper.checkConnectionWithoutToast(activity)) {
									Toast.makeText(
											activity,
											activity.getString(R.string.failed_to)
													+ " "
													+ (isCheckIn ? activity.getString(R.string.check_in) : activity.getString(R.string.check_out)),
											Toast.LENGTH_SHORT).show();
								} else {
									Toast.makeText(activity, activity.getString(R.string.no_connection_warning), Toast.LENGTH_SHORT)
											.show();
								}
							}
						});
					}
					if ((status != null) && (progressBar != null)) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// On success the box shows the requested state and on failure the
								// opposite, so with isCheckIn true and a failed call it ends
								// unchecked.
								status.setChecked(success ? isCheckIn : !isCheckIn);
								status.setVisibility(View.VISIBLE);
								progressBar.setVisibility(View.GONE);
							}
						});
					}
					// The listener is told on both success and failure, after the checkbox restore
					// has been posted.
					if (listener != null) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								listener.onCheckInOutFinished(staff);
							}
						});
					}
				}
				// Runs also when activity is null, so the tag is released even though nothing was
				// done.
				SyncHelper.getInstance().setProcessing(tag, false);
			}
		};
	}

	/**
	 * Group clock-in path. The tag is released on the null-activity branch, the two early aborts,
	 * the dialog's cancel listener and the save listener's worker thread.
	 */
	private static Runnable getGroupCheckInRunnable(final Activity activity, final CheckBox status, final TextView groups, final ProgressBar progressBar, final EventUserAccountDetailsDto staff, final int shiftRoleId, final boolean isCheckIn, final String tag, final OnCheckInOutListener listener, final StaffGroupDto StaffGroupDto) {
		return new Runnable() {
			
			@Override
			public void run() {
				if (activity != null) {
					SyncHelper.getInstance().setProcessing(tag, true);
					final Integer eventUserAccountId = staff.getEventUserAccountId();
					if ((status != null) && (progressBar != null)) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								status.setVisibility(View.GONE);
								progressBar.setVisibility(View.VISIBLE);
							}
						});
					}
					PreferenceHelper preferenceHelper = new PreferenceHelper(activity);
					final CacheHelper mCacheHelper = new CacheHelper(activity);
					// The event comes from the selected-event preference and its organization from
					// the cached event; both feed the group clock-in service calls.
					final int eventId = preferenceHelper.getSelectedEvent();
					final int orgId = mCacheHelper.getEvent(eventId).getOrganizationId();
					
					EventShiftRoleDetailedDto eventShiftRoleDetailedDto = mCacheHelper.getShiftRole(shiftRoleId);
					// Aborts when neither the cache nor the static shift role knows this role id.
					// The checkbox is toggled back from its current state rather than set to a
					// fixed value.
					if ((eventShiftRoleDetailedDto == null) && ((eventShiftRole == null) || !(eventShiftRole.getEventShiftRole().getEventShiftRoleId() == shiftRoleId))) {
						if ((status != null) && (progressBar != null)) {
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									status.setChecked(!status.isChecked());
									status.setVisibility(View.VISIBLE);
									progressBar.setVisibility(View.GONE);
								}
							});
						}
						SyncHelper.getInstance().setProcessing(tag, false);
						return;
					}
					// The cached shift role wins; the static DTO is used only when the cache lacks
					// it and the ids match. Example: no cached role 7 and a static role 7 in shift
					// 3 give shiftId 3.
					final int shiftId = (eventShiftRoleDetailedDto == null) && (eventShiftRole != null) && (eventShiftRole.getEventShiftRole().getEventShiftRoleId() == shiftRoleId) ?  
							eventShiftRole.getEventShiftRole().getEventShift().getEventShiftId() : eventShiftRoleDetailedDto.getEventShift().getEventShiftId();
					
					final GroupsHelper gh = new GroupsHelper(mCacheHelper);
					// A null member list from the service aborts the same way as a missing shift
					// role.
					JSONArray result = ServiceHelper.getGroupClockIn(orgId, eventId, StaffGroupDto.getGroupDto().getGroupId(), shiftId, activity);
					if (result == null) {
						if ((status != null) && (progressBar != null)) {
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									status.setChecked(!status.isChecked());
									status.setVisibility(View.VISIBLE);
									progressBar.setVisibility(View.GONE);
								}
							});
						}
						SyncHelper.getInstance().setProcessing(tag, false);
						return;
					}
					gh.setScheduleGroupCountMap(ServiceHelper.getGroupScheduledCounts(orgId, eventId, StaffGroupDto.getGroupDto().getGroupId(), activity), StaffGroupDto.getGroupDto().getGroupId());
					StaffGroupDto.getGroupDto().getNumber();
					int scheduledCountinShiftRole;
					int initialCount = 0;
					// Counts members whose is_signed_in is true. Null entries are skipped, and an
					// entry lacking the key throws, is logged and skipped. Example: entries true,
					// false, true give initialCount 2.
					for (int i = 0; i < result.length(); i++) { 
						JSONObject object = result.optJSONObject(i);
						if (object != null) {
							try {
								if (object.getBoolean("is_signed_in")) {
									initialCount++;
								} 
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}

					// The per-role scheduled count comes from the shared map keyed by shift role
					// id, or else is computed by GroupsHelper. The per-shift count is read from
					// the shift map keyed by shiftId.
					GroupScheduleCountDto gsc = GroupScheduleCountMap.getInstance().getGroupScheduleCountMap().get(shiftRoleId);
					
					if (gsc == null) { 
						scheduledCountinShiftRole =  gh.getNumGroupMemebersScheduled(StaffGroupDto, shiftRoleId);
					} else {
						scheduledCountinShiftRole = gsc.getCount();
					}
					int scheduledCountinShift = GroupScheduleCountMap.getInstance().getGroupShiftScheduleCountMap().get(shiftId);
					final SelectNumberDialog selectNumberDialog = new SelectNumberDialog();
					// Not cancelable, so back presses and outside taps do not close it, and the
					// tag stays held until cancel or save is chosen.
					selectNumberDialog.setCancelable(false);
					selectNumberDialog.setContent(initialCount,
							scheduledCountinShift, null,
							R.string.clock_in_group_members,
							R.string.x_of_x_group_members_currently_clocked_in,
							R.string.cancel, new OnSelectNumberListener() {

								@Override
								public void onSelectNumberFinished(int count) {
									// Cancel toggles the checkbox back, releases the tag and
									// dismisses without any service call.
									if ((status != null) && (progressBar != null)) {
										activity.runOnUiThread(new Runnable() {
											@Override
											public void run() {
												status.setChecked(!status.isChecked());
												status.setVisibility(View.VISIBLE);
												progressBar.setVisibility(View.GONE);
												
											}
										});
									}
									SyncHelper.getInstance().setProcessing(tag, false);
									selectNumberDialog.dismiss();
								}
							}, R.string.save, new OnSelectNumberListener() {

								@Override
								public void onSelectNumberFinished(int count) {
									
									final int pas = count;
									
									// The update runs on a new thread so the network request stays
									// off the thread that invoked the listener. The dialog stays
									// open until that thread dismisses it.
									new Thread(new Runnable() {
										
										@Override
										public void run() {
											JSONArray result = 
													ServiceHelper.updateGroupClockIn(orgId, eventId, StaffGroupDto.getGroupDto().getGroupId(), shiftId, pas, activity);
									
											// On a null result the listener is not called, an error
											// is shown and the views are restored. The tag is still
											// freed and the dialog dismissed.
											if (result != null) {
												boolean isCheckedIn = false;
												try {
													// Collects the account ids marked is_signed_in.
													// Unlike the counting loop above, one malformed
													// entry throws out of the whole block and skips both
													// cache updates below.
													List<Integer> scheduledInEventUserIds = new ArrayList<>();
													for (int i = 0; i < result.length(); i++) { 
														JSONObject object = result.optJSONObject(i);
														if (object != null) {
															if (object.getBoolean("is_signed_in")) {
																scheduledInEventUserIds.add(object.getInt("event_user_account_id"));
															} 
														}
													}
													// The cache reports whether this staff member ends
													// up clocked in, and the chosen count is stored for
													// the group in this shift.
													isCheckedIn = mCacheHelper.updateStaffClockIn(result, shiftId, eventUserAccountId);
													gh.setGroupClockedInCountInShifts(shiftId, StaffGroupDto.getGroupDto().getGroupId(), pas, scheduledInEventUserIds);
												} catch (SQLiteException | JSONException e) {
													Log.i(TAG, "Logout during saving staff member!");
												}
												Log.d(TAG, staff.getFullName() + " Check in/out: " + isCheckedIn);
												// Checked unless the cache says not clocked in and
												// the chosen count is also zero or less. Example:
												// cache false with count 2 gives true; cache false
												// with count 0 gives false.
												final boolean isChecked = ((isCheckedIn == false) && (pas <= 0)) ? false : true;
												staff.setIsCheckedIn(isChecked);
												if (listener != null) {
													activity.runOnUiThread(new Runnable() {
														@Override
														public void run() {
															listener.onCheckInOutFinished(staff);
														}
													});
												}
												if ((status != null) && (progressBar != null)) {
													activity.runOnUiThread(new Runnable() {
														@Override
														public void run() {
															status.setChecked(isChecked);
															status.setVisibility(View.VISIBLE);
															if (groups != null) {

																// The template's $[num] becomes the chosen count and
																// $[total] the per-role scheduled count, so a count
																// of 4 against 10 scheduled fills in 4 and 10.
																String text = activity.getString(R.string.x_group_members_clocked_in);
																text = text.replace("$[num]", String.valueOf(pas));
																text = text.replace("$[total]", String.valueOf(scheduledCountinShiftRole));
																groups.setText(text);
															}  
															progressBar.setVisibility(View.GONE);
														}
													});
												}
											} else {
												activity.runOnUiThread(new Runnable() {
													@Override
													public void run() {
														// Unlike the individual path, this toast always
														// names the failed action without checking the
														// connection.
														Toast.makeText(
																activity,
																activity.getString(R.string.failed_to)
																		+ " "
																		+ (isCheckIn ? activity.getString(R.string.check_in) : activity.getString(R.string.check_out)),
																Toast.LENGTH_SHORT).show();
														if ((status != null) && (progressBar != null)) {
															status.setChecked(!status.isChecked());
															status.setVisibility(View.VISIBLE);
															progressBar.setVisibility(View.GONE);
														}
													}
												});
											}
											SyncHelper.getInstance().setProcessing(tag, false);
											selectNumberDialog.dismiss();
										}
									}).start();
								}
							}, R.string.z_group_members_currently_scheduled_in,
							scheduledCountinShiftRole);
					
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The dialog is shown on the UI thread through the activity's fragment
							// manager, after the counts were read on this worker thread.
							selectNumberDialog.show(activity.getFragmentManager(), "Group Clock In Dialog");
						}
					});
				} else {
					// Without an activity nothing is shown, and the tag marked in run is released
					// at once.
					SyncHelper.getInstance().setProcessing(tag, false);
				}
			}
		};
	}

	/**
	 * Joins the parts with dots: the check-in action with user 12 and role 7 gives
	 * com.initLive.sync.action.shiftCheckInOut.12.7.
	 */
	public static String getTag(String action, int userId, int shiftRoleId) {
		return action + "." + userId + "." + shiftRoleId;
	}
}
