/*
 * Shows one row per scheduled staff account of an event and lets the user check each one in or
 * out, either at event level or for one shift role. The constructor loads the event from the cache
 * and filters the given list into allObjects, dropping accounts whose group entry is anonymous;
 * getCount, getItem and getView read only that filtered list. setView picks a mode from the
 * event's two flags: event check-in, shift check-in, or neither, which hides the checkbox. In a
 * check-in mode, a sync job already running for that staff member shows a progress bar, and a
 * background thread polls SyncHelper until the job ends, then restores the row on the UI thread.
 * Staff in private groups show their group's check-in count instead of their own status.
 */
package com.syvilia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.StaffGroupMap;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.helpers.GroupsHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.listener.OnCheckInOutListener;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.BitmapsDownloader.ImageLoader;
import com.syvilia.thread.BitmapsDownloader.ListImageView;
import com.syvilia.thread.ShiftCheckInOutThread;
import com.syvilia.thread.StaffCheckInOutThread;
import com.syvilia.thread.SyncHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter to scheduled staff list
 */
public class ScheduledStaffAdapter extends ArrayAdapter<EventUserAccountDetailsDto>{

	/**
	 * Used for string lookups and for refiltering in addAll.
	 */
	private Context mContext;
	/**
	 * Read once in the constructor, so later cache changes to the event are not seen; its flags
	 * choose the row mode, and its ids go to the check-in thread.
	 */
	private EventWithCheckInDto event;
	/**
	 * Handed unchanged to each check-in thread that a click starts.
	 */
	private OnCheckInOutListener mListener;
	private CacheHelper mCacheHelper;
	/**
	 * Shift role this list belongs to; it is part of the shift-mode sync tag and the key for the
	 * cached shift role.
	 */
	private int shiftRoleId;
	public static final String TAG = ScheduledStaffAdapter.class.getName();

	/**
	 * Filtered rows that this adapter shows; the list given to super stays unfiltered and is not
	 * read for display.
	 */
	private List<EventUserAccountDetailsDto> allObjects;
	public ScheduledStaffAdapter(Context context, List<EventUserAccountDetailsDto> objects, int eventId,
			int shiftRoleId, OnCheckInOutListener mListener) {
		// Resource 0 is passed because getView inflates its own layout.
		super(context, 0, objects);
		this.mListener = mListener;

		this.mContext = context;
		this.mCacheHelper = new CacheHelper(context);
		this.shiftRoleId = shiftRoleId;
		CacheHelper cacheHelper = new CacheHelper(context);
		event = cacheHelper.getEvent(eventId);

		// Filtering may reload the shared staff group map for this event, which is why it needs
		// the context and event id.
		allObjects = removeAnonymousGroup(context, eventId, objects);
	}

	@Override
	public int getCount() {
		// Counts the filtered list, not ArrayAdapter's own list.
		if(allObjects != null)
			return allObjects.size();

		return 0;
	}

	@Override
	public EventUserAccountDetailsDto getItem(int pos) {
		if(allObjects != null)
			return allObjects.get(pos);

		return null;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Reads the filtered list directly, so position must be below getCount().
		final EventUserAccountDetailsDto staff = allObjects.get(position);

		// first check to see if the view is null. if so, we have to inflate it.
		// to inflate it basically means to render, or show, the view.
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A recycled row is reused as is, and setView rebinds it for the new staff member.
		if (convertView == null) {
			// inflate a new view
			convertView = inflater.inflate(R.layout.shift_staff_list_item, parent, false);
		}

		return setView(position, convertView, staff);
	}

	private View setView(final int position, View convertView, final EventUserAccountDetailsDto staff){
		final ListImageView staffImage = (ListImageView) convertView.findViewById(R.id.staffImage);
		final CheckBox staffStatus = (CheckBox) convertView.findViewById(R.id.staffStatus);
		final ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);

		TextView staffName = (TextView) convertView.findViewById(R.id.staffName);
		staffName.setText(staff.getFullName());
		TextView staffEmail = (TextView) convertView.findViewById(R.id.staffEmail);
		staffEmail.setText(staff.getEmail());
		// Tags the row with its staff object so delayed callbacks can tell, by identity, whether
		// the row has since been recycled for someone else.
		convertView.setTag(R.id.staffStatus, staff);

		// Keyed by event user account id; null when the staff member has no group entry.
		final StaffGroupDto staffGroupDto = StaffGroupMap.getInstance().getMap().get(staff.getEventUserAccountId());

		if(staffGroupDto != null && staffGroupDto.getGroupDto().isPrivate()){
			convertView.findViewById(R.id.staffGroup).setVisibility(View.VISIBLE);
		}else{
			convertView.findViewById(R.id.staffGroup).setVisibility(View.GONE);
		}

		if(staffImage != null){
			// Casts the context, so the adapter must be built with an Activity.
			ImageLoader.loadImage((Activity) getContext(), staffImage, staff);
		}

		// Event mode needs the event flag true and the shift flag null or false; with both flags
		// true the else branch runs and shift mode is used.
		if(this.event.getEnableEventCheckIn() != null && this.event.getEnableEventCheckIn() &&
				(this.event.getEnableShiftCheckIn() == null || !this.event.getEnableShiftCheckIn())){
			// when there is event check in enabled

			staffStatus.setBackgroundResource(R.drawable.check_in_out);

			// The tag built from the action name and account id identifies a running check-in job
			// for this staff member.
			if(SyncHelper.getInstance().isProcessing(BaseThread.getTag("com.initLive.sync.action.staffCheckInOut",
					staff.getEventUserAccountId()))){
				staffStatus.setVisibility(View.GONE);
				progressBar.setVisibility(View.VISIBLE);

				// if there is another thread already running

				final View container = convertView;
				// Views may only be changed on the UI thread, so this thread only waits for the
				// job to end and then posts the update through runOnUiThread.
				new Thread(new Runnable() {

					@Override
					public void run() {
						// wait until the running check in/out finishes
						while (SyncHelper.getInstance().isProcessing(BaseThread.getTag("com.initLive.sync.action.staffCheckInOut",
								staff.getEventUserAccountId()))){

						}

						((Activity)getContext()).runOnUiThread(new Runnable() {

							@Override
							public void run() {
								// Stops if the row now shows another staff member, so a stale
								// result never overwrites it.
								if(container.getTag(R.id.staffStatus) != staff)
									return;
								staffStatus.setVisibility(View.VISIBLE);
								progressBar.setVisibility(View.GONE);
								
								if(staffGroupDto != null && staffGroupDto.getGroupDto().isPrivate()){
									List<Integer> staffIds  = staffGroupDto.getGroupDto().getStaffIds();
									
									// Counts checked-in members over all ids in the group; with 2
									// of 5 checked in, the text gets 2 and 5, and the box is
									// checked because 2 > 0.
									int checkedIn = mCacheHelper.getStaffsCheckInCount(staffIds);
									String number = mContext.getString(R.string.x_group_members_checked_in)
											.replace("$[num]", String.valueOf(checkedIn))
											.replace("$[total]", String.valueOf(staffIds.size()));
									((TextView)container.findViewById(R.id.staffGroupInfo))
										.setText(number);
									
									
									staffStatus.setChecked(checkedIn > 0? true:false);
								}else
									staffStatus.setChecked(staff.getIsCheckedIn());
								
							}
						});
					}
				}).start();
			}else{
				
				// if there are no other thread running, then update via cache helper
				
				staffStatus.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.GONE);
				
				// Same group handling as the delayed path above, applied at once because no job is
				// running.
				if(staffGroupDto != null && staffGroupDto.getGroupDto().isPrivate()){
					List<Integer> staffIds  = staffGroupDto.getGroupDto().getStaffIds();
					
					int checkedIn = mCacheHelper.getStaffsCheckInCount(staffIds);

					String number = mContext.getString(R.string.x_group_members_checked_in)
							.replace("$[num]", String.valueOf(checkedIn))
							.replace("$[total]", String.valueOf(staffIds.size()));
					((TextView)convertView.findViewById(R.id.staffGroupInfo))
						.setText(number);
					
					staffStatus.setChecked(checkedIn > 0? true:false);
				}else
					staffStatus.setChecked(staff.getIsCheckedIn());
			}

			final View container = convertView;
			// The checkbox has already toggled when onClick runs, so isChecked() is the state the
			// user is asking for.
			staffStatus.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if(ServiceHelper.checkConnectionWithoutToast((Activity) getContext())) {
						StaffCheckInOutThread.run((Activity) getContext(),
								staffStatus, (TextView) container.findViewById(R.id.staffGroupInfo),
								progressBar, staff, staffStatus.isChecked(),
								mListener, event.getOrganizationId(), event.getEventId(), staffGroupDto);
					}else{
						// Offline: the box is reset to the staff member's stored status.
						staffStatus.setChecked(staff.getIsCheckedIn());
						Toast.makeText(getContext(), getContext().getString(R.string.no_connection_warning), Toast.LENGTH_SHORT).show();
					}

				}
			});
		}else{
			// when there is shift check in enabled

			if(this.event.getEnableShiftCheckIn() != null && this.event.getEnableShiftCheckIn()){


				// This tag also includes shiftRoleId, so jobs for the same staff member in
				// different shift roles are tracked apart.
				if(SyncHelper.getInstance().isProcessing(ShiftCheckInOutThread.getTag("com.initLive.sync.action.shiftCheckInOut",
						staff.getEventUserAccountId().intValue(), shiftRoleId))){
					staffStatus.setVisibility(View.GONE);
					progressBar.setVisibility(View.VISIBLE);

					// if there is another thread already running

					final View container = convertView;
					new Thread(new Runnable() {

						@Override
						public void run() {
							// wait until the running check in/out finishes
							while (SyncHelper.getInstance().isProcessing(ShiftCheckInOutThread.getTag("com.initLive.sync.action.shiftCheckInOut",
									staff.getEventUserAccountId().intValue(), shiftRoleId))){

							}

							((Activity)getContext()).runOnUiThread(new Runnable() {

								@Override
								public void run() {
									// After the wait only the visibility is restored; the checked
									// state is left as it was.
									if(container.getTag(R.id.staffStatus) != staff)
										return;
									staffStatus.setVisibility(View.VISIBLE);
									progressBar.setVisibility(View.GONE);
								}
							});
						}
					}).start();
				}else{
					// if there are no other thread running, then update via cache helper
					staffStatus.setVisibility(View.VISIBLE);
					progressBar.setVisibility(View.GONE);

					if(staffGroupDto != null && staffGroupDto.getGroupDto().isPrivate()){

						List<Integer> staffIds  = staffGroupDto.getGroupDto().getStaffIds();

						// Counts are per shift: members clocked in for the group's shift against
						// members scheduled for this role, e.g. 1 of 3; with no shift, the text
						// and box are left unchanged.
						EventShiftRoleDetailedDto shiftRole = mCacheHelper.getShiftRole(shiftRoleId);
						if(shiftRole.getEventShift() != null){
							int shiftId = shiftRole.getEventShift().getEventShiftId();

							GroupsHelper mGroupsHelper = new GroupsHelper(mCacheHelper);
							int clockedIn = mGroupsHelper.getClockedInCountForGroup(
									staffGroupDto.getGroupDto().getGroupId(), shiftId);

							int scheduled = mGroupsHelper.getNumGroupMemebersScheduled
							(staffGroupDto, shiftRole.getEventShiftRoleId());
							
							String number = mContext.getString(R.string.x_group_members_clocked_in)
									.replace("$[num]", String.valueOf(clockedIn))
									.replace("$[total]", String.valueOf(scheduled));
							
							((TextView)convertView.findViewById(R.id.staffGroupInfo))
								.setText(number);
							
							staffStatus.setChecked(clockedIn > 0?true:false);
						}

					}else			
						staffStatus.setChecked(staff.getIsCheckedIn());
				}

				final View container = convertView;
				staffStatus.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if(ServiceHelper.checkConnectionWithoutToast((Activity) getContext())){


							ShiftCheckInOutThread.run((Activity) getContext(), staffStatus,
									(TextView) container.findViewById(R.id.staffGroupInfo),
									progressBar, staff, shiftRoleId, staffStatus.isChecked(),
									mListener, staffGroupDto);
						}else{
							// Offline: flips the box back, undoing the toggle the click just made.
							staffStatus.setChecked(!staffStatus.isChecked());
							Toast.makeText(getContext(), getContext().getString(R.string.no_connection_warning), Toast.LENGTH_SHORT).show();
						}
					}
				});

			}else{
				// when check in is disabled
				staffStatus.setVisibility(View.GONE);
				progressBar.setVisibility(View.GONE);

				if(staffGroupDto!= null){
					String number = mContext.getString(R.string.x_group_members)
							.replace("$[num]", String.valueOf(staffGroupDto.getGroupDto().getNumber()));
					((TextView)convertView.findViewById(R.id.staffGroupInfo))
						.setText(number);
				}
			}
		}

		return convertView;
	}

	/**
	 * The shown rows become this list, without its anonymous-group entries, as in the
	 * constructor.
	 */
	public void addAll(List<EventUserAccountDetailsDto> objects) {
		// Stores the new items in ArrayAdapter's own list, which getCount and getItem do not read.
		super.addAll(objects);

		this.allObjects = removeAnonymousGroup(mContext, event.getEventId(), objects);
	}
	
	/**
	 * Out-of-range positions are ignored, and no change notification is sent here.
	 */
	public void removeStaff(int pos){
		if(allObjects != null && pos >= 0 && pos < allObjects.size())
			allObjects.remove(pos);
	}
	
	/**
	 * Keeps the order, keeps staff with no group entry and drops those whose entry is anonymous;
	 * for ids 1, 2, 3 with 2 anonymous, the result is [1, 3].
	 */
	private List<EventUserAccountDetailsDto> removeAnonymousGroup(Context context, int eventId, List<EventUserAccountDetailsDto> objects){
		
		// Reloads the shared map from the cache for this event only when it is null or empty, so
		// the lookups below have data.
		if(StaffGroupMap.getInstance().getMap() == null || StaffGroupMap.getInstance().getMap().isEmpty()){
			CacheHelper cache = new CacheHelper(context);
			cache.reloadStaffGroup(eventId);
		}
		
		List<EventUserAccountDetailsDto> allEventUserAccount = new ArrayList<EventUserAccountDetailsDto>();
		
		for(int i=0; i<objects.size(); i++){
			if(StaffGroupMap.getInstance().getMap().containsKey(objects.get(i).getEventUserAccountId())){
				if(!StaffGroupMap.getInstance().getMap().get(objects.get(i).getEventUserAccountId()).isAnonymous())
					allEventUserAccount.add(objects.get(i));
			}else{
				allEventUserAccount.add(objects.get(i));
			}
		}
		
		return allEventUserAccount;
	}
}
