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
import com.syvilia.custom.NodeStaffDto;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.dialogs.SelectNumberDialog;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.listener.OnCheckInOutListener;
import com.syvilia.listener.OnSelectNumberListener;
import com.syvilia.server.dto.EventUserAccountDetailsDto;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StaffCheckInOutThread extends BaseThread{
	public static final String TAG = StaffCheckInOutThread.class.getName();
	public static final String ACTION = "com.initLive.sync.action.staffCheckInOut";
	
	/**
	 * Start checking in/out the user
	 * @param activity Current Activity
	 * @param status CheckBox that changes the UI if you checked in/out
	 * @param refreshProgress ProgressBar which show the loading symbol
	 * @param detail UserAccount Information of the staff
	 * @param isCheckIn true if checking in and false if checking out
	 * @param checkInOutListener listener called after the check in/out finished
	 * @param organisationId your Organisation ID
	 * @param eventId your current Event ID
	 * @param staffGroupDto group of the staff member, a private group starts a group check in
	 */
	public static void run(final Activity activity,final CheckBox status, final ProgressBar refreshProgress, final EventUserAccountDetailsDto detail,
			final boolean isCheckIn, final OnCheckInOutListener checkInOutListener, final int organisationId, 
			final int eventId, final StaffGroupDto staffGroupDto) {
		run(activity, status, null, refreshProgress, detail, isCheckIn, checkInOutListener, organisationId, eventId, staffGroupDto);
	}
	
	/**
	 * Start checking in/out the user
	 * @param activity Current Activity
	 * @param status CheckBox that changes the UI if you checked in/out
	 * @param groupsText Text which displays how many group members are checked in
	 * @param refreshProgress ProgressBar which show the loading symbol
	 * @param detail UserAccount Information of the staff
	 * @param isCheckIn true if checking in and false if checking out
	 * @param checkInOutListener listener called after the check in/out finished
	 * @param organisationId your Organisation ID
	 * @param eventId your current Event ID
	 * @param staffGroupDto group of the staff member, a private group starts a group check in
	 */
	public static void run(final Activity activity, final CheckBox status, final TextView groupsText, final ProgressBar refreshProgress, 
			final EventUserAccountDetailsDto detail, final boolean isCheckIn, final OnCheckInOutListener checkInOutListener, 
			final int organisationId, final int eventId, final StaffGroupDto staffGroupDto) {
		
		// One tag per event user account, so a second tap for the same staff member is dropped
		// while that account's request is still marked as processing.
		final String tag = getTag(ACTION, detail.getEventUserAccountId());
		if(SyncHelper.getInstance().isProcessing(tag))
			return;
		SyncHelper.getInstance().setProcessing(tag, true);
		
		// A private group opens the group count dialog instead of a single check in. isCheckIn is
		// not passed on in that case; the direction comes from the number picked in the dialog.
		if(staffGroupDto != null && staffGroupDto.getGroupDto().isPrivate()) {
			Thread thread = new Thread(getGroupCheckInRunnable(activity, status, groupsText, refreshProgress, detail, tag, checkInOutListener, 
					organisationId, eventId, staffGroupDto));
			thread.start();
		}
		else {
			Thread thread = new Thread(getCheckInRunnable(activity, status, refreshProgress, detail, isCheckIn, tag, checkInOutListener));
			thread.start();
		}
		
		
	}
	
	/**
	 * Start checking in/out the user
	 * @param activity Current Activity
	 * @param status CheckBox that changes the UI if you checked in/out
	 * @param refreshProgress ProgressBar which show the loading symbol
	 * @param staff UserAccount Information of the staff
	 * @param isCheckIn true if checking in and false if checking out
	 * @param checkInOutListener listener called after the check in/out finished
	 * @param organisationId your Organisation ID
	 * @param eventId your current Event ID
	 * @param staffGroupDto group of the staff member, a private group starts a group check in
	 */
	public static void run(final Activity activity, final CheckBox status, final ProgressBar refreshProgress, final NodeStaffDto staff,
			final boolean isCheckIn, final OnCheckInOutListener checkInOutListener, final int organisationId, final int eventId,
			final StaffGroupDto staffGroupDto) {
		run(activity, status, null, refreshProgress, staff, isCheckIn, checkInOutListener, organisationId, eventId, staffGroupDto);
	}
	
	/**
	 * Start checking in/out the user
	 * @param activity Current Activity
	 * @param status CheckBox that changes the UI if you checked in/out
	 * @param groupTextView Text which displays how many group members are checked in
	 * @param refreshProgress ProgressBar which show the loading symbol
	 * @param staff UserAccount Information of the staff
	 * @param isCheckIn true if checking in and false if checking out
	 * @param checkInOutListener listener called after the check in/out finished
	 * @param organisationId your Organisation ID
	 * @param eventId your current Event ID
	 * @param staffGroupDto group of the staff member, a private group starts a group check in
	 */
	public static void run(final Activity activity, final CheckBox status, final TextView groupTextView,final ProgressBar refreshProgress, final NodeStaffDto staff,
			final boolean isCheckIn, final OnCheckInOutListener checkInOutListener, final int organisationId, final int eventId,
			final StaffGroupDto staffGroupDto) {
		
		// Same per-account tag as the EventUserAccountDetailsDto overload, so the two overloads
		// block each other for the same account.
		final String tag = getTag(ACTION, staff.getEventUserAccountId());
		if(SyncHelper.getInstance().isProcessing(tag))
			return;
		SyncHelper.getInstance().setProcessing(tag, true);
		
		if(staffGroupDto != null &&  staffGroupDto.getGroupDto().isPrivate()) {
			Thread thread = new Thread(getGroupCheckInRunnable(activity, status, groupTextView, refreshProgress, staff, tag, checkInOutListener, 
					organisationId, eventId, staffGroupDto));
			thread.start();
		}
		else {
			Thread thread = new Thread(getCheckInRunnable(activity, status, refreshProgress, staff, isCheckIn, tag, checkInOutListener));
			thread.start();
		}
		
	}
	
	//Runnable for checking in a single user
	private static Runnable getCheckInRunnable(final Activity activity, final CheckBox status, final ProgressBar refreshProgress, 
			final EventUserAccountDetailsDto staff, final boolean isCheckIn, final String tag, final OnCheckInOutListener checkInOutListener) {
		return new Runnable() {
			
			@Override
			public void run() {
				// The flag, set by the caller, is cleared at the end on every path, including
				// when activity is null.
				if(activity != null)
				{
					final Integer eventUserAccountId = staff.getEventUserAccountId();
					final boolean isSuccess;
				
					// Both views are needed for the spinner swap. If either is null, the swap is
					// skipped here and again in the final UI step.
					if(status != null && refreshProgress != null) {
						activity.runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								status.setVisibility(View.GONE);
								refreshProgress.setVisibility(View.VISIBLE);
							}
						});
						
					}
					
					//Update the user status in the server, isSuccess is true if it was successful
					isSuccess = ServiceHelper.updateStaffCheckIn(eventUserAccountId, isCheckIn, activity); 
					// The staff object and the cache change only after the server accepts the
					// update, so local state follows the server.
					if(isSuccess)
					{
						staff.setIsCheckedIn(isCheckIn);
						// A SQLite failure is only logged, so the listener and the checkbox update
						// below still run.
						try {
							//Save the user data in the cache
							new CacheHelper(activity).saveStaffMember(staff);
						}
						catch(SQLiteException e) { 
							Log.i(TAG, "Logout during saving staff member!");
						}
						Log.d(TAG, staff.getFullName() + " Check in/out: " + isCheckIn);
						
						//Notify the listener on the UI thread
						if(checkInOutListener != null) {
							activity.runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									checkInOutListener.onCheckInOutFinished(staff);
								}
							});
						}
					}
					else { 
						//Run on the UI thread to inform that the checking in/out is not successful
						activity.runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								// Separates "no network" from a failure the server reported, so
								// the user sees the matching toast.
								if(ServiceHelper.checkConnectionWithoutToast(activity)) {
									Toast.makeText(activity, 
											activity.getString(R.string.failed_to) + " " + (isCheckIn ? 
													activity.getString(R.string.check_in) : 
														activity.getString(R.string.check_out)), Toast.LENGTH_SHORT).show();
								}
								else {
									Toast.makeText(activity, activity.getString(R.string.no_connection_warning), Toast.LENGTH_SHORT).show();
								}		
							}
						});
					}

					//Change the layout on the new UI
					if(status != null && refreshProgress != null) {
						activity.runOnUiThread(new Runnable() {

							@Override
							public void run() {
								// On failure the box shows the opposite of the requested state.
								// For example, ticking to check in (isCheckIn true) with a failed
								// request leaves it unchecked.
								status.setChecked(isSuccess ? isCheckIn : !isCheckIn);
								status.setVisibility(View.VISIBLE);
								refreshProgress.setVisibility(View.GONE);
							}
						});
						
					}
				}
				SyncHelper.getInstance().setProcessing(tag, false);
			}
		};
	}
	
	//Run the NodePro version
	private static Runnable getCheckInRunnable(final Activity activity, final CheckBox status, final ProgressBar refreshProgress, 
			final NodeStaffDto staff, final boolean isCheckIn, final String tag, final OnCheckInOutListener checkInOutListener) {
		return new Runnable() {
			
			@Override
			public void run() {
				if(activity != null)
				{
					final Integer eventUserAccountId = staff.getEventUserAccountId();
					final boolean isSuccess;
				
					if(status != null && refreshProgress != null) {
						activity.runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								status.setVisibility(View.GONE);
								refreshProgress.setVisibility(View.VISIBLE);
							}
						});
						
					}

					isSuccess = ServiceHelper.updateStaffCheckIn(eventUserAccountId, isCheckIn, activity); 
					// Read on every path, but only used as the cache key for the NodePro staff
					// item.
					Integer selectedEvent = new PreferenceHelper(activity).getSelectedEvent();
					if(isSuccess)
					{
						staff.setSignedIn(isCheckIn);
						try {
							// The NodePro cache is keyed by the selected event, unlike
							// saveStaffMember in the other overload.
							new CacheHelper(activity).updateStaffItem(selectedEvent, staff);
						}
						catch(SQLiteException e) {
							Log.i(TAG, "Logout during saving staff member!");
						}
						Log.d(TAG, staff.getFullName() + " Check in/out: " + isCheckIn);
						if(checkInOutListener != null) {
							activity.runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									checkInOutListener.onCheckInOutFinished(staff);
								}
							});
						}
					}
					else {
						activity.runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								if(ServiceHelper.checkConnectionWithoutToast(activity)) {
									Toast.makeText(activity, 
											activity.getString(R.string.failed_to) + " " + (isCheckIn ? 
													activity.getString(R.string.check_in) : 
														activity.getString(R.string.check_out)), Toast.LENGTH_SHORT).show();
								}
								else {
									Toast.makeText(activity, activity.getString(R.string.no_connection_warning), Toast.LENGTH_SHORT).show();
								}		

							}
						});
					}

					if(status != null && refreshProgress != null) {
						activity.runOnUiThread(new Runnable() {

							@Override
							public void run() {
								// Same revert rule as the other overload: a failed request shows
								// !isCheckIn.
								status.setChecked(isSuccess ? isCheckIn : !isCheckIn);
								status.setVisibility(View.VISIBLE);
								refreshProgress.setVisibility(View.GONE);
							}
						});
						
					}
				}
											
				SyncHelper.getInstance().setProcessing(tag, false);
			}
		};
	}

	//Runnable for checking in a group of Users
	private static Runnable getGroupCheckInRunnable(final Activity activity, final CheckBox status, final TextView groupTextView,
			final ProgressBar refreshProgress, final EventUserAccountDetailsDto staff, final String tag, final OnCheckInOutListener checkInOutListener,
			final int organisationId, final int eventId, final StaffGroupDto staffGroupDto) {
		
		return new Runnable() {
			
			@Override
			public void run() {
				if(activity != null) {
					// The flag, set by the caller, stays set while the dialog is open, so more
					// taps for this account are ignored until Cancel or Save clears it.
					final Integer eventUserAccountId = staff.getEventUserAccountId();
					
					if(status != null && refreshProgress != null) {
						activity.runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								status.setVisibility(View.GONE);
								refreshProgress.setVisibility(View.VISIBLE);
							}
						});
					}
					
					//Get group check in from the server
					JSONArray groupCheckInArr = ServiceHelper.getGroupCheckIn(organisationId, eventId, staffGroupDto.getGroupDto().getGroupId(), activity); 
					if(groupCheckInArr == null) {
						if(status != null && refreshProgress != null) {
							activity.runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									status.setChecked(!status.isChecked());
									status.setVisibility(View.VISIBLE);
									refreshProgress.setVisibility(View.GONE);
								}
							});
						}
						SyncHelper.getInstance().setProcessing(tag, false);
						return;
					}
					//get group number
					int numberNeeded = staffGroupDto.getGroupDto().getNumber();
					// Counts entries whose "is_signed_in" is true. Non-object entries are skipped,
					// and a missing or non-boolean key throws JSONException and is skipped too.
					// For example, [true, false, true] gives 2.
					int numSignedIn = 0;
					
					for(int i = 0; i < groupCheckInArr.length(); i++) {
						
						final JSONObject obj = groupCheckInArr.optJSONObject(i);
						if(obj != null) {
							try {
								//get the number of user signed in
								if(obj.getBoolean("is_signed_in"))
									numSignedIn++;
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
					
					//create a dialog box asking for the number of staff in the group
					final int currentSignedInCount = numSignedIn;
					final SelectNumberDialog dialog = new SelectNumberDialog();
					// Not cancelable, because only the Cancel and Save listeners clear the
					// processing flag. Dismissing the dialog any other way would leave the tag
					// blocked.
					dialog.setCancelable(false);
					
					dialog.setContent (
							currentSignedInCount, //get the staff count
							numberNeeded, 
							null, 
							R.string.check_in_group_members, 
							R.string.x_of_x_group_members_currently_checked_in, 
							R.string.cancel, //cancel action of the dialog box
							new OnSelectNumberListener() {
								
								@Override
								public void onSelectNumberFinished(int num) {
									if(status != null && refreshProgress != null) {
										activity.runOnUiThread(new Runnable() {

											@Override
											public void run() {
												// Cancel sends nothing to the server. It only
												// inverts the box's current state, undoing the
												// toggle from the tap, and restores the views.
												status.setChecked(!status.isChecked());
												status.setVisibility(View.VISIBLE);
												refreshProgress.setVisibility(View.GONE);
											}
										});
									}
									
									SyncHelper.getInstance().setProcessing(tag, false);
									dialog.dismiss();
								}
							}, 
							R.string.save, //Confirm action of the dialog box
							new OnSelectNumberListener() {
								
								@Override
								public void onSelectNumberFinished(final int num) {
									
									// The server update runs on its own thread, away from
									// whichever thread calls the Save listener.
									Thread thread = new Thread(new Runnable() {
										public void run() {
											boolean isCheckIn;
											//Update the group check in status in the server,
											//the response is passed to updateStaffCheckIn
											JSONArray responseArr = ServiceHelper.updateGroupCheckIn(organisationId, eventId, staffGroupDto.getGroupDto().getGroupId(), num, activity);
											// With a null response, the cache and the staff object
											// are left unchanged and the views restored, as on
											// Cancel. The flag is still cleared and the dialog
											// dismissed below.
											if(responseArr != null) {
												//check if the event user checked in/out and change the data locally
												try {
													// The return value decides whether this account
													// counts as checked in after the group update. A
													// SQLite failure is treated as not checked in.
													isCheckIn = new CacheHelper(activity).updateStaffCheckIn(responseArr, eventUserAccountId);
												}
												catch(SQLiteException e) {
													Log.i(TAG, "Logout during saving staff member!");
													isCheckIn = false;
												}
												
												Log.d(TAG, staff.getFullName() + " Check in/out: " + isCheckIn);
												staff.setIsCheckedIn(isCheckIn);
												
												if(checkInOutListener != null) {
													activity.runOnUiThread(new Runnable() {
														
														@Override
														public void run() {
															checkInOutListener.onCheckInOutFinished(staff);
														}
													});
												}
												if(status != null && refreshProgress != null) {
													//Make the changes in the layout
													activity.runOnUiThread(new Runnable() {

														@Override
														public void run() {
															// Checked when at least one member is checked in.
															// For example, 0 of 5 leaves the box unchecked and 2
															// of 5 ticks it.
															status.setChecked(num > 0);
															
															if(groupTextView != null) {
																// Fills both placeholders. With num 3 and a group
																// number of 5, "$[num]" becomes "3" and "$[total]"
																// becomes "5".
																String groupText = activity.getString(R.string.x_group_members_checked_in)
																		.replace("$[num]", String.valueOf(num))
																		.replace("$[total]", String.valueOf(staffGroupDto.getGroupDto().getNumber()));
																groupTextView.setText(groupText);
															}
															
															status.setVisibility(View.VISIBLE);
															refreshProgress.setVisibility(View.GONE);
														}
													});
												}
											} else if(status != null && refreshProgress != null) {
												activity.runOnUiThread(new Runnable() {
													
													@Override
													public void run() {
														status.setChecked(!status.isChecked());
														status.setVisibility(View.VISIBLE);
														refreshProgress.setVisibility(View.GONE);
													}
												});
											}
											
											// Cleared whether or not the server returned a
											// response, so the account is never left blocked after
											// Save.
											SyncHelper.getInstance().setProcessing(tag, false);
											dialog.dismiss();
										}
									});
									thread.start();
								}
							});
					activity.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							dialog.show(activity.getFragmentManager(), "Group Check In Dialog");
						}
					});
				} else {
					SyncHelper.getInstance().setProcessing(tag, false);
				}
				
			}
		};
	}
	
	//Run the NodePro Version
	private static Runnable getGroupCheckInRunnable(final Activity activity, final CheckBox status, final TextView groupTextView,
			final ProgressBar refreshProgress, final NodeStaffDto staff, final String tag, final OnCheckInOutListener checkInOutListener,
			final int organisationId, final int eventId, final StaffGroupDto staffGroupDto) {
		
		return new Runnable() {
			
			@Override
			public void run() {
				if(activity != null) {
					final Integer eventUserAccountId = staff.getEventUserAccountId();
					
					if(status != null && refreshProgress != null) {
						activity.runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								status.setVisibility(View.GONE);
								refreshProgress.setVisibility(View.VISIBLE);
							}
						});
					}
					
					JSONArray groupCheckInArr = ServiceHelper.getGroupCheckIn(organisationId, eventId, staffGroupDto.getGroupDto().getGroupId(), activity); 
					if(groupCheckInArr == null) {
						if(status != null && refreshProgress != null) {
							activity.runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									status.setChecked(!status.isChecked());
									status.setVisibility(View.VISIBLE);
									refreshProgress.setVisibility(View.GONE);
								}
							});
						}
						SyncHelper.getInstance().setProcessing(tag, false);
						return;
					}
					int numberNeeded = staffGroupDto.getGroupDto().getNumber();
					int numSignedIn = 0;
					
					// Same counting rule as the other overload: only entries whose "is_signed_in"
					// is true add to the count.
					for(int i = 0; i < groupCheckInArr.length(); i++) {
						
						JSONObject obj = groupCheckInArr.optJSONObject(i);
						if(obj != null) {
							try {
								if(obj.getBoolean("is_signed_in"))
									numSignedIn++;
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
					
					final SelectNumberDialog dialog = new SelectNumberDialog();
					// Not cancelable for the same reason: only the two listeners clear the
					// processing flag.
					dialog.setCancelable(false);
					
					dialog.setContent (
							numSignedIn,
							numberNeeded, 
							null, 
							R.string.check_in_group_members, 
							R.string.x_of_x_group_members_currently_checked_in, 
							R.string.cancel, 
							new OnSelectNumberListener() {
								
								@Override
								public void onSelectNumberFinished(int num) {
									if(status != null && refreshProgress != null) {
										activity.runOnUiThread(new Runnable() {

											@Override
											public void run() {
												// Cancel only inverts the current box state and
												// restores the views. No request is sent.
												status.setChecked(!status.isChecked());
												status.setVisibility(View.VISIBLE);
												refreshProgress.setVisibility(View.GONE);
											}
										});
									}
									
									SyncHelper.getInstance().setProcessing(tag, false);
									dialog.dismiss();
								}
							}, 
							R.string.save, 
							new OnSelectNumberListener() {
								
								@Override
								public void onSelectNumberFinished(final int num) {
									
									Thread thread = new Thread(new Runnable() {
										public void run() {
											boolean isCheckIn;
											JSONArray responseArr = ServiceHelper.updateGroupCheckIn(organisationId, eventId, staffGroupDto.getGroupDto().getGroupId(), num, activity);
											// A null response skips the local update and restores
											// the views, but the flag is still cleared below.
											if(responseArr != null) {
												try {
													isCheckIn = new CacheHelper(activity).updateStaffCheckIn(responseArr, eventUserAccountId);
												}
												catch(SQLiteException e) {
													Log.i(TAG, "Logout during saving staff member!");
													isCheckIn = false;
												}
												Log.d(TAG, staff.getFullName() + " Check in/out: " + isCheckIn);
												staff.setSignedIn(isCheckIn);
												
												if(checkInOutListener != null) {
													activity.runOnUiThread(new Runnable() {
														
														@Override
														public void run() {
															checkInOutListener.onCheckInOutFinished(staff);
														}
													});
												}
												if(status != null && refreshProgress != null) {
													activity.runOnUiThread(new Runnable() {

														@Override
														public void run() {
															// Any positive count ticks the box, for example 1 of
															// 4.
															status.setChecked(num > 0);
															
															if(groupTextView != null) {
																String groupText = activity.getString(R.string.x_group_members_checked_in)
																		.replace("$[num]", String.valueOf(num))
																		.replace("$[total]", String.valueOf(staffGroupDto.getGroupDto().getNumber()));
																groupTextView.setText(groupText);
															}
															
															status.setVisibility(View.VISIBLE);
															refreshProgress.setVisibility(View.GONE);
														}
													});
												}
											} else if(status != null && refreshProgress != null) {
												activity.runOnUiThread(new Runnable() {
													
													@Override
													public void run() {
														status.setChecked(!status.isChecked());
														status.setVisibility(View.VISIBLE);
														refreshProgress.setVisibility(View.GONE);
													}
												});
											}
											
											SyncHelper.getInstance().setProcessing(tag, false);
											dialog.dismiss();
										}
									});
									thread.start();
								}
							});
					activity.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							dialog.show(activity.getFragmentManager(), "Group Check In Dialog");
						}
					});
				} else {
					SyncHelper.getInstance().setProcessing(tag, false);
				}

			}
		};
	}

}
