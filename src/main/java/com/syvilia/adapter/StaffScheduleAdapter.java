/*
 * Turns a staff member's shift-role assignments for one event into a day-sectioned list of rows,
 * built by ShiftRoleListUtility in the constructor and rebuilt by addAll. Each entry row shows the
 * shift's title or role, its time range, its venue and location, whether it is a draft, and
 * whether it has ended or is running now. When the cached event has shift check-in on, the row
 * also gets a clock-in checkbox. The checkbox either starts ShiftCheckInOutThread or shows a
 * progress bar until SyncHelper stops reporting a check-in/out for that shift role.
 * getTodayPosition finds the row to scroll to, using the same sectioned list.
 */
package com.syvilia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.syvilia.R;
import com.syvilia.activity.StaffContactActivity;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.StaffGroupMap;
import com.syvilia.client.domain.Offsets;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.helpers.GroupsHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.listener.OnCheckInOutListener;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.thread.ShiftCheckInOutThread;
import com.syvilia.thread.SyncHelper;
import com.syvilia.utility.DateUtility;
import com.syvilia.utility.ShiftRoleListUtility;
import com.syvilia.utility.ShiftRoleUtil;
import com.syvilia.views.listview.EntryItem;
import com.syvilia.views.listview.Item;
import com.syvilia.views.listview.SectionItem;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Wraps the raw assignment list but shows the sectioned items list, so positions and counts refer
 * to that list, not to the base adapter's objects.
 */
public class StaffScheduleAdapter extends ArrayAdapter<EventShiftRoleUserAccountDetailedDto> {

	/**
	 * Section headers mixed with EntryItems that wrap EventShiftRoleUserAccountDetailedDto;
	 * getCount, getItem, getView and getTodayPosition all index into this list.
	 */
	private List<Item> items;
	private int eventId;
	private OnCheckInOutListener listener;
	/**
	 * Read from the cache once, in the constructor; getView reads its shift check-in flag for
	 * every row, so that flag is not refreshed while the adapter lives.
	 */
	private EventWithCheckInDto event;
	private PreferenceHelper mPreferenceHelper;
	private final CacheHelper mCacheHelper;
	private Offsets offsets;
	
	private int userRole;
	
	/**
	 * Replaced with a new empty map each time a checkbox is clicked.
	 */
	Map<Integer, JSONArray> checkIns = new HashMap<Integer, JSONArray>();
	
	public StaffScheduleAdapter(Context context,
			List<EventShiftRoleUserAccountDetailedDto> objects, int eventId, int userRole, OnCheckInOutListener listener) {
		// The layout id 0 is never inflated by the base class, because getView is overridden and
		// chooses its own layout per row type.
		super(context, 0, objects);
		
		offsets = Offsets.getInstance(context, false);
		
		this.eventId = eventId;
		this.userRole = userRole;
	    event = new CacheHelper(context).getEvent(eventId);
		this.listener = listener;
		mPreferenceHelper = new PreferenceHelper(getContext());
		mCacheHelper = new CacheHelper(getContext());
		items = ShiftRoleListUtility.sortStaffScheduleToListOfSectionedItemsByDay(
				objects, context, eventId);
	}
	
	/**
	 * Counts headers as well as entries, so a list with one day holding two shifts reports 3.
	 */
	@Override
	public int getCount() {
		if(items != null) {
			return items.size();
		} else {
			return 0;
		}
	}

	/**
	 * Returns null for a header row or for a position at or past the end of items, so callers must
	 * check before using the result.
	 */
	@Override
	public EventShiftRoleUserAccountDetailedDto getItem(int position) {
		
		if(position < items.size() && !items.get(position).isSection()) {
			return (EventShiftRoleUserAccountDetailedDto) ((EntryItem) items.get(position)).object;
		}
		
		return null;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Each call inflates a new view and ignores convertView, so none of the visibility or
		// colour changes below carry over from a recycled row.
		View v = null;
	    final Item item = items.get(position);
	    LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    final EventShiftRoleUserAccountDetailedDto shiftRole;
	    if (item.isSection()){
	        SectionItem si = (SectionItem)item;
	        v = vi.inflate(R.layout.sectionheader_item, null);

	        TextView title = (TextView)v.findViewById(R.id.headerTitle);

	        title.setText(si.getTitle());


	    } else {
	        // Entry rows always wrap an assignment; the cast depends on ShiftRoleListUtility
	        // building them that way.
	        shiftRole = (EventShiftRoleUserAccountDetailedDto) ((EntryItem)item).object;
	        v = vi.inflate(R.layout.staff_contact_schedule_item, null);
	        
	        TextView shiftRoleText = (TextView) v.findViewById(R.id.shift_role);
	        TextView shiftTitleText = (TextView) v.findViewById(R.id.shift_role_title);
	        TextView startTime = (TextView) v.findViewById(R.id.shift_start_time);
	        TextView endTime = (TextView) v.findViewById(R.id.shift_end_time);
	        TextView connector = (TextView) v.findViewById(R.id.connector);
	        TextView timeConnector = (TextView) v.findViewById(R.id.time_connector);
	        TextView shiftVenue = (TextView) v.findViewById(R.id.shift_venue);
	        TextView shiftLocation = (TextView) v.findViewById(R.id.shift_location);
	        final TextView grupMemsCheckedIn = (TextView) v.findViewById(R.id.group_info);
	        final ImageView groupMemberStatusImg = (ImageView) v.findViewById(R.id.group_img);
	        ImageView img = (ImageView) v.findViewById(R.id.imgDisclose);
	        final CheckBox clockInStatus = (CheckBox) v.findViewById(R.id.shiftRoleStatus);
	        final ProgressBar progress = (ProgressBar) v.findViewById(R.id.progressBar);

	        LinearLayout draftLayout = (LinearLayout) v.findViewById(R.id.draftLayout);
	        TextView draftText = (TextView) v.findViewById(R.id.draft);
	        ImageView draftImg = (ImageView) v.findViewById(R.id.draftIcon);

	        //Grey out ended shifts
	        if(DateUtility.isBeforeNow(shiftRole.getEventShiftRole().getEventShift().getDateEnd())) {
	        	shiftRoleText.setTextColor(getContext().getResources().getColor(R.color.initlive_gray));
		        shiftTitleText.setTextColor(getContext().getResources().getColor(R.color.initlive_gray));
		        startTime.setTextColor(getContext().getResources().getColor(R.color.initlive_gray));
		        endTime.setTextColor(getContext().getResources().getColor(R.color.initlive_gray));
		        connector.setTextColor(getContext().getResources().getColor(R.color.initlive_gray));
		        timeConnector.setTextColor(getContext().getResources().getColor(R.color.initlive_gray));
		        shiftVenue.setTextColor(getContext().getResources().getColor(R.color.initlive_gray));
		        shiftLocation.setTextColor(getContext().getResources().getColor(R.color.initlive_gray));
		        grupMemsCheckedIn.setTextColor(getContext().getResources().getColor(R.color.initlive_gray));
		        groupMemberStatusImg.setImageDrawable(getContext().getResources().getDrawable(R.drawable.staff_list_grey));

	        	// Drafts on ended shifts still show the draft marker, but with the very light blue
	        	// pencil, to match the grey text.
	        	if(!shiftRole.getEventShiftRole().getEventShift().getIsPublished()) {
	        		draftLayout.setVisibility(View.VISIBLE);
	        		draftText.setTextColor(getContext().getResources().getColor(R.color.initlive_very_lightblue));
	        		draftImg.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pencil_lightblue));
	        	} else {
	        		draftLayout.setVisibility(View.GONE);
	        	}

	        } else {
	        	//Toggle draft text if it's not a past shift
	        	if(!DateUtility.isCurrent(shiftRole.getEventShiftRole().getEventShift().getDateStart(), shiftRole.getEventShiftRole().getEventShift().getDateEnd())) {
	        		if(!shiftRole.getEventShiftRole().getEventShift().getIsPublished()) {
	        			draftLayout.setVisibility(View.VISIBLE);
	        			draftText.setTextColor(getContext().getResources().getColor(R.color.initlive_lightblue));
	        			draftImg.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pencil));
	        		} else {
	        			draftLayout.setVisibility(View.GONE);
	        		}
	        	} else {
	        		// A shift running now also shows the today marker; its draft handling is the
	        		// same as for a future shift.
	        		v.findViewById(R.id.shift_today).setVisibility(View.VISIBLE);
	        		
	        		if(!shiftRole.getEventShiftRole().getEventShift().getIsPublished()) {
	        			draftLayout.setVisibility(View.VISIBLE);
		        		draftText.setTextColor(getContext().getResources().getColor(R.color.initlive_lightblue));
		        		draftImg.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pencil));
		        	} else {
		        		draftLayout.setVisibility(View.GONE);
		        	}
	        	}
	        }
	        
	        // Check-in administrators get a disabled row with no disclosure arrow and no click
	        // listener; other roles get an enabled row with the arrow.
	        if(userRole == StaffContactActivity.IS_CHECK_IN_ADMIN) {
	        	img.setVisibility(View.GONE);
	        	v.setEnabled(false);
	        	v.setOnClickListener(null);
	        } else {
	        	v.setEnabled(true);
	        	img.setVisibility(View.VISIBLE);
	        }
	        
	        String eventRole = shiftRole.getEventShiftRole().getEventRole()
					.getLocalizedEventRoleText().getEventRoleName();
	        
			//Do some translations
			if(eventRole != null && getContext() != null) {
				// Only these four role names, matched without regard to case, are replaced with
				// localized strings; any other name is shown exactly as it arrives.
				if(eventRole.equalsIgnoreCase("Event Manager")) {
					eventRole = getContext().getString(R.string.event_manager);
				} else if(eventRole.equalsIgnoreCase("Shift Supervisor")) {
					eventRole = getContext().getString(R.string.shift_supervisor_title);
				} else if(eventRole.equalsIgnoreCase("Checkin Administrator")) {
					eventRole = getContext().getString(R.string.checkin_administrator);
				} else if(eventRole.equalsIgnoreCase("Floater")) {
					eventRole = getContext().getString(R.string.floater);
				}
			}
			
			
			// A non-empty shift title takes the title slot and the role moves to the line below;
			// with no title, the role fills the title slot and the role line is hidden.
			if(shiftRole.getEventShiftRole().getEventShift().getShiftTitle() != null &&
					!shiftRole.getEventShiftRole().getEventShift().getShiftTitle().isEmpty()) {
				shiftTitleText.setText(shiftRole.getEventShiftRole().getEventShift().getShiftTitle());
				shiftRoleText.setText(eventRole);
				shiftRoleText.setVisibility(View.VISIBLE);
			} else {
				shiftTitleText.setText(eventRole);
				shiftRoleText.setVisibility(View.GONE);
			}
			
			// Both ends go through the start-date formatter with the event's offsets and "HH:mm",
			// then are lowercased, so 09:00 to 17:30 prints as "09:00" and "17:30" in the event's
			// time.
			String startTimeStr = offsets.formatStartDate(eventId, 
					shiftRole.getEventShiftRole().getEventShift().getDateStart().getTime(), "HH:mm", getContext()).toLowerCase();
			String endTimeStr = offsets.formatStartDate(eventId, 
					shiftRole.getEventShiftRole().getEventShift().getDateEnd().getTime(), "HH:mm", getContext()).toLowerCase();

			startTime.setText(startTimeStr);
			endTime.setText(endTimeStr);

			shiftVenue.setText(ShiftRoleUtil.getEventVenue(shiftRole.getEventShiftRole()));
			shiftLocation.setText(ShiftRoleUtil.getEventLocation(shiftRole.getEventShiftRole()));
			
			// A null flag counts as off: the checkbox, progress bar and group info are all hidden.
			if(event.getEnableShiftCheckIn() == null || !event.getEnableShiftCheckIn()) {
				clockInStatus.setVisibility(View.GONE);
				progress.setVisibility(View.GONE);
				
				grupMemsCheckedIn.setVisibility(View.GONE);
				groupMemberStatusImg.setVisibility(View.GONE);
				
			} else {
		        
		        // The tag combines the action name, the user account id and the shift role id, so
		        // only a check-in/out already running for this exact assignment puts the row into
		        // its waiting state.
		        if(SyncHelper.getInstance().isProcessing(ShiftCheckInOutThread.getTag(
	        			"com.initLive.sync.action.shiftCheckInOut", 
	        			shiftRole.getEventUserAccountId(), 
	        			shiftRole.getEventShiftRole().getEventShiftRoleId()))) {
			        		clockInStatus.setVisibility(View.GONE);
			        		progress.setVisibility(View.VISIBLE);
	        		final CheckBox clockInStatus2 = clockInStatus;
	        		final ProgressBar progress2 = progress;
	        			// The waiting row polls SyncHelper on a background thread until the tag is
	        			// no longer processing, then swaps the spinner back to the checkbox.
	        			new Thread(new Runnable() {
							
							public void run() {
								while(SyncHelper.getInstance().isProcessing(ShiftCheckInOutThread.getTag(
										"com.initLive.sync.action.shiftCheckInOut", 
										shiftRole.getEventUserAccountId(),
										shiftRole.getEventShiftRole().getEventShiftRoleId()))) {
									//it's processing
								}
								
								// View changes must happen on the UI thread; the cast assumes the
								// adapter was built with an Activity as its context.
								Activity origActivity = (Activity) getContext();
								
								origActivity.runOnUiThread(new Runnable() {
									public void run() {
										clockInStatus2.setVisibility(View.VISIBLE);
						        		progress2.setVisibility(View.GONE);
									}
								});
							}
						}).start();
	        		} else {
	        			clockInStatus.setVisibility(View.VISIBLE);
		        		progress.setVisibility(View.GONE);
		        		
		        		EventUserAccountDetailsDto eventUserAccount = new EventUserAccountDetailsDto();
		        		//Set the eid in the event userAccount object
		        		eventUserAccount.setEventUserAccountId(shiftRole.getEventUserAccountId());

		        		// Group membership is looked up by the event user account id in the shared
		        		// StaffGroupMap.
		        		StaffGroupDto sgdto = StaffGroupMap.getInstance().getMap().get(eventUserAccount.getEventUserAccountId());
						// For a private group, the checkbox shows whether any member is clocked
						// in, not whether this user is.
						if(sgdto != null && sgdto.getGroupDto().isPrivate()) {
							sgdto.getGroupDto().getStaffIds();
							//see number of staff checked in for this shift
							int eventShiftId = shiftRole.getEventShiftRole().getEventShift().getEventShiftId();
							GroupsHelper mGroupHelper = new GroupsHelper(mCacheHelper);
							
							int numStaffCheckedIn = mGroupHelper.getClockedInCountForGroup(
									sgdto.getGroupDto().getGroupId(), eventShiftId);
							int numStaffInGroup = mGroupHelper.getNumGroupMemebersScheduled(sgdto, shiftRole);
							
							// The string's "$[num]" and "$[total]" placeholders are filled in; for
							// example, 2 clocked in of 5 scheduled gives "2" and "5" in those
							// spots.
							grupMemsCheckedIn.setText(getContext().getString(R.string.x_group_members_clocked_in).
									replace("$[num]", String.valueOf(numStaffCheckedIn)).
									replace("$[total]", ""+numStaffInGroup));
							
							clockInStatus.setChecked(numStaffCheckedIn > 0 ? true : false);
							
						} else {
							// Members of no group, or of a non-private group, show their own
							// signed-in state, and the group line and icon are hidden.
							clockInStatus.setChecked(shiftRole.getIsSignedIn());
							
							grupMemsCheckedIn.setVisibility(View.GONE);
							groupMemberStatusImg.setVisibility(View.GONE);
						}
	        			
	        		}
	        		
		        	final CheckBox clockInStatus2 = clockInStatus;
	        		final ProgressBar progress2 = progress;
		        	// This listener is also attached while the row is waiting, so a click during
		        	// processing still reaches this code.
		        	clockInStatus.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							checkIns = new HashMap<Integer,JSONArray>();
					    	
				    		// The CheckBox has already toggled when onClick runs, so isChecked is
				    		// the state the user is asking for.
				    		if(ServiceHelper.checkConnectionWithoutToast((Activity) getContext())) {
				    			EventUserAccountDetailsDto eventUserAccount = new EventUserAccountDetailsDto();
				        		//Set the eid in the event userAccount object
				        		eventUserAccount.setEventUserAccountId(shiftRole.getEventUserAccountId());
			        		
					    		ShiftCheckInOutThread.run((Activity) getContext(), clockInStatus2, progress2, 
										eventUserAccount, shiftRole, clockInStatus2.isChecked(),
										listener, null);
				    		} else {
				    			// With no connection the toggle is undone, so the box goes back to
				    			// the state it showed before the click.
				    			clockInStatus2.setChecked(!clockInStatus2.isChecked());
				    			Toast.makeText(getContext(), getContext().getString(R.string.no_connection_warning), Toast.LENGTH_SHORT).show();
				    		}
						}
					});
			}
	    }
	    return v;
	}
	
	/**
	 * The base adapter gets the new objects, and items is then rebuilt by sectioning the passed
	 * list only.
	 */
	public void addAll(List<EventShiftRoleUserAccountDetailedDto> objects) {
		super.addAll(objects);
		items = ShiftRoleListUtility.sortStaffScheduleToListOfSectionedItemsByDay(
				objects, getContext(), eventId);
	}
	
	/**
	 * Returns the index of the first shift running now, moved up to its day header when the header
	 * sits directly above it; otherwise returns items.size().
	 */
	public int getTodayPosition() {
		
		int pos = items.size();
		for(int i = 0; i < items.size(); i++) {
			if(!items.get(i).isSection()) {
				EventShiftRoleUserAccountDetailedDto shiftRole = ((EventShiftRoleUserAccountDetailedDto) ((EntryItem) items.get(i)).object);
				boolean isCurrent = DateUtility.isCurrent(
						new Date(shiftRole.getEventShiftRole().getEventShift().getDateStart().getTime()), 
						new Date(shiftRole.getEventShiftRole().getEventShift().getDateEnd().getTime()));
				if(isCurrent) {
					pos = i;
					break;
				}
			}
		}
		
		//if no current shift is found, the position is the end of the list
		if(pos < items.size() && items.get(pos - 1).isSection()) {
			// Example: for [Day1, pastShift, Day2, currentShift], the loop stops at 3, and because
			// index 2 is a header the result is 2.
			pos = pos - 1;
		}
		
		return pos;
	}
}
