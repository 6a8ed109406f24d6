/*
 * Shows one shift role of the selected event: the shift title, role name and description, start
 * and end times, location and venue address, and the staff on the role. It also offers controls to
 * clock in or out, leave the shift and add hours worked. onResume reads the selected event from
 * preferences and the shift role from the local cache, fills the views, and starts AsyncTask
 * subclasses that call ServiceHelper off the main thread and write results back to the cache and
 * views. Clock-in, clock-in status and unscheduling take a group path when the user's entry in the
 * shared StaffGroupMap is a private group, and a single-user path otherwise. onCreateView must run
 * before onResume because every updater and task touches the views it binds.
 */
package com.syvilia.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvilia.R;
import com.syvilia.activity.WebScreenActivity;
import com.syvilia.adapter.ShiftStaffAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.StaffGroupMap;
import com.syvilia.client.domain.Offsets;
import com.syvilia.constants.Constants;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.WebViewPreloadHelper;
import com.syvilia.listener.OnVolunteerGroupCheckInListener;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.service.InitLiveServiceChannel;
import com.syvilia.thread.VolunteerGroupClockInThread;
import com.syvilia.toolbar.ToolbarHelper;
import com.syvilia.utility.Debug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own view clicks and passes itself to VolunteerGroupClockInThread as the listener for
 * group check-in start and finish.
 */
public class RoleDetailsFragment extends Fragment implements OnClickListener, OnVolunteerGroupCheckInListener
{
	private static final String TAG = RoleDetailsFragment.class.getName();

	/**
	 * Argument keys that newInstance writes and onCreate reads back.
	 */
	private static final String SHIFT_ROLE_ID = "SHIFT_ROLE_ID";
	private static final String FROM_SCHEDULE = "FROM_SCHEDULE";
	
	private ToolbarHelper mToolbarHelper;
	
	private RelativeLayout btnClockInTile;
	private TextView txtShiftTitle;
	private TextView txtRoleName;
	private TextView txtShiftStart;
	private TextView txtShiftEnd;
	private TextView txtLocationDetail;
	private TextView txtDescription;
	private TextView txtRoleAdditionalDetails;
	private TextView txtShiftDescription;
	private TextView txtLocation;
	private TextView txtVenue;
	private TextView txtVenueDetails;
	private TextView txtVenueAddress;
	private ImageView clockinIcon;
	private TextView clockinText;
	private LinearLayout volunteerLabel;
	private TextView btnLeaveEvent;

	private LinearLayout addHoursBtnLayout;
	
	private ScrollView scrollView;
	
	/**
	 * Stays null when the fragment has no arguments, and then onResume skips all loading.
	 */
	private Integer shiftRoleId;
	private boolean fromSchedule = false;

	private ImageButton btnHome;
	/**
	 * Set in onResume from the cached detail record; the leave and add-hours clicks do nothing
	 * while it is null.
	 */
	private EventShiftRoleDetailedDto shiftRole;
	private ListView staffListView;
	/**
	 * Filtered staff from LoadVolunteersForEventShiftRole. updateStaffList sorts this same list in
	 * place before building the adapter, so a row position in onItemClick indexes the matching
	 * person.
	 */
	private List<EventUserAccountDetailsDto> staff;

    /**
     * eventId comes from preferences on each resume, where -1 means no event is selected. orgId
     * comes from the cached event and is only needed by the group service calls.
     */
    private int eventId, orgId;
    private EventWithCheckInDto event;
	private Offsets offsets;
	private CacheHelper mCacheHelper;
    /**
     * Created in onResume, so the click handlers and tasks that read it rely on onResume having
     * run.
     */
    PreferenceHelper sharedPrefs;
    
    /**
     * The user's record for this shift role, carrying the signed-in flag that the clock tile
     * toggles; it stays null when the cache has no match.
     */
    private EventShiftRoleUserAccountDetailedDto eventShiftRoleUserAccountDetailedDto;
    
    
    // **********************************************************************************************
    // ************************************  LIFECYCLE METHODS   ************************************
    // **********************************************************************************************

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments exist only when the fragment was built through newInstance.
		if (getArguments() != null) {
			shiftRoleId = getArguments().getInt(SHIFT_ROLE_ID);
			fromSchedule = getArguments().getBoolean(FROM_SCHEDULE);
		}
	}
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_role_details, container, false);  
        
        mToolbarHelper = new ToolbarHelper(rootView, getActivity());
        mToolbarHelper.setTitle(R.string.shift_role_description_title);
        mToolbarHelper.hideMenuBtn();
        
        btnClockInTile = (RelativeLayout) rootView.findViewById(R.id.btnClockInTile);
        clockinIcon = (ImageView) rootView.findViewById(R.id.clockinIcon);
        clockinText = (TextView) rootView.findViewById(R.id.clockinText);
        
        txtShiftTitle = (TextView) rootView.findViewById(R.id.txtShiftTitle);
        txtRoleName = (TextView) rootView.findViewById(R.id.txtRole);
        txtShiftStart = (TextView) rootView.findViewById(R.id.txtStartTime);
        txtShiftEnd = (TextView) rootView.findViewById(R.id.txtEndTime);
        txtLocation = (TextView) rootView.findViewById(R.id.txtLocation);
        txtVenue = (TextView) rootView.findViewById(R.id.txtVenue);
        txtVenueDetails = (TextView) rootView.findViewById(R.id.txtVenueDetails);
        txtVenueAddress = (TextView) rootView.findViewById(R.id.txtVenueAddress);
        txtLocationDetail = (TextView) rootView.findViewById(R.id.txtLocationDetail);
        txtDescription = (TextView) rootView.findViewById(R.id.txtDescription);
        txtRoleAdditionalDetails = (TextView) rootView.findViewById(R.id.txtRoleAdditionalDetails);
        
        btnClockInTile.setOnClickListener(this);
        
        txtShiftDescription = (TextView) rootView.findViewById(R.id.txtShiftDescription);

        // Leave event button
        btnLeaveEvent = (TextView) rootView.findViewById(R.id.btnLeaveEvent);

        // The shared footer item is relabelled as the hours-worked button; its click listener is
        // set only in updateView, and only for shifts that have already ended.
        addHoursBtnLayout = (LinearLayout) rootView.findViewById(R.id.footer_item_layout);
		ImageView footerIcon = (ImageView) rootView.findViewById(R.id.footer_icon);
		footerIcon.setImageResource(R.drawable.hourglass);
		TextView footerText = (TextView) rootView.findViewById(R.id.footer_text);
		footerText.setText(R.string.hours_worked);

        btnHome = (ImageButton) rootView.findViewById(R.id.btnHome);
        btnHome.setOnClickListener(this);
		 
		staffListView = (ListView) rootView.findViewById(R.id.staffList);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int h = displaymetrics.heightPixels;
		staffListView.requestLayout();
		// Registers the list for a context menu, which onItemClick also opens before building its
		// own contact dialog.
		registerForContextMenu(staffListView);
        staffListView.setOnItemClickListener(new OnItemClickListener() 
        {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) 
			{
	            view.showContextMenu();
	            // staff is filled only when the volunteer task finishes, so taps before then open
	            // no contact dialog.
	            if(staff != null && staff.size() > 0){
					final EventUserAccountDetailsDto eachStaff = staff.get(position);
					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setTitle(null);
					builder.setMessage(eachStaff.getFullName());
					builder.setNegativeButton(getString(R.string.contact_call),new DialogInterface.OnClickListener() {
				      @Override
				      public void onClick(DialogInterface dialog, int which) {
				    	  // The prefix is joined directly in front of the number, so prefix "+1"
				    	  // and number "5551234" give the URI "tel:+15551234".
				    	  if(eachStaff.getPhoneNumber() != null && !eachStaff.getPhoneNumber().isEmpty()){
				    		  Intent call_intent = new Intent(Intent.ACTION_CALL);
				    		  if(eachStaff.getPhoneNumberPrefix() != null && !eachStaff.getPhoneNumberPrefix().isEmpty())
				    			  call_intent.setData(Uri.parse("tel:" + eachStaff.getPhoneNumberPrefix() + eachStaff.getPhoneNumber()));
				    		  else 
				    			  call_intent.setData(Uri.parse("tel:" + eachStaff.getPhoneNumber()));
				    		  // A call is placed only when CALL_PHONE is already granted.
				    		  // Otherwise the permission is requested, after a toast explains it is
				    		  // missing when that is due, and the user has to tap Call again.
				    		  if(ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
								  if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
									  Toast.makeText(getActivity(), getString(R.string.no_call_phone_permission), Toast.LENGTH_LONG).show();
								  }
								  ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 0);
							  }
				    		  else startActivity(call_intent);
				    		  dialog.cancel();
				    	  } else {
				    		  dialog.cancel();
				    		  final CustomDialog customDialog = new CustomDialog();
				    		  // Reached when the person has no phone number; shows a single OK
				    		  // button that only dismisses the dialog.
				    		  customDialog.setContent(null, null, getString(R.string.phone_number_empty_message), getString(R.string.ok), new OnClickListener(){
								@Override
								public void onClick(View view) {
									customDialog.dismiss();
								}
							  }, null, null);
					    	  customDialog.show(getFragmentManager(), "Custom Dialog");
				    	  }
				      }
				    });
				      // SMS uses ACTION_VIEW with an "sms:" URI built the same way as the call
				      // URI; when no installed app handles it, startActivity throws
				      // ActivityNotFoundException and a toast is shown.
				      builder.setNeutralButton(getString(R.string.contact_sms),new DialogInterface.OnClickListener() {
					      @Override
					      public void onClick(DialogInterface dialog, int which) {
					    	  if(eachStaff.getPhoneNumber() != null && !eachStaff.getPhoneNumber().isEmpty()){
					    		  Intent sms_intent = new Intent(Intent.ACTION_VIEW);
					    		  if(eachStaff.getPhoneNumberPrefix() != null && !eachStaff.getPhoneNumberPrefix().isEmpty())
					    			  sms_intent.setData(Uri.parse("sms:" + eachStaff.getPhoneNumberPrefix() + eachStaff.getPhoneNumber()));
					    		  else sms_intent.setData(Uri.parse("sms:" + eachStaff.getPhoneNumber()));
					    		  try{
					    			  startActivity(sms_intent); 
					    		  } catch (ActivityNotFoundException e){
					    			  Toast.makeText(getActivity(), getString(R.string.staff_contact_sms_fail),Toast.LENGTH_LONG).show();
					    		  }
					    		  dialog.cancel();
					    	  } else {
					    		  dialog.cancel();
					    		  final CustomDialog customDialog = new CustomDialog();
					    		  customDialog.setContent(null, null, getString(R.string.phone_number_empty_message), getString(R.string.ok), new OnClickListener(){
									@Override
									public void onClick(View view) {
										customDialog.dismiss();
									}
								  }, null, null);
						    	  customDialog.show(getFragmentManager(), "Custom Dialog");
					    	  }
					      }
						});
				    // Cancel sits in the positive slot and only closes the dialog.
				    builder.setPositiveButton(getString(R.string.cancel),new DialogInterface.OnClickListener() {
					      @Override
					      public void onClick(DialogInterface dialog, int which) {
					    	  dialog.cancel();
					      }
					   });
				    AlertDialog alert = builder.show();
				    // The message view can be looked up only after show(), because the dialog
				    // builds its views then; it is centred under the title-less dialog.
				    TextView messageText = (TextView)alert.findViewById(android.R.id.message);
				    messageText.setGravity(Gravity.CENTER);
				}
	        }
		});
		
		scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);
		volunteerLabel = (LinearLayout) rootView.findViewById(R.id.volunteer_label);
		
		return rootView;
	}
	
	@Override
	public void onClick(View view)
	{
		switch(view.getId())
		{        
        	case R.id.btnClockInTile:
        	{
        		// Without the user's record there is no current signed-in state to invert, so the
        		// tap does nothing.
        		if(eventShiftRoleUserAccountDetailedDto == null) break;
        		// StaffGroupMap is a shared singleton keyed by event user account id; it is
        		// reloaded from the cache for the selected event whenever it is null or empty.
        		if(StaffGroupMap.getInstance().getMap() == null || StaffGroupMap.getInstance().getMap().isEmpty()){
					int eventId = sharedPrefs.getSelectedEvent();
					mCacheHelper.reloadStaffGroup(eventId);
        		}
				StaffGroupDto staffGroup = StaffGroupMap.getInstance().getMap().get(event.getRetrievingEventUser());
				
				if(ServiceHelper.checkConnectionWithoutToast(getActivity())){
					// The requested state is the inverse of the current flag, so a user who is
					// signed in asks to clock out. A private group goes through
					// VolunteerGroupClockInThread, which reports back through onCheckInOutStart
					// and onCheckInOutFinished; anyone else goes through
					// UpdateStaffClockInStatusTask.
					if(staffGroup != null && staffGroup.getGroupDto().isPrivate()){
						VolunteerGroupClockInThread.run(getActivity(), shiftRoleId, event.getRetrievingEventUser(),
								!eventShiftRoleUserAccountDetailedDto.getIsSignedIn(), staffGroup, this);
					}
					else {
						new UpdateStaffClockInStatusTask(!eventShiftRoleUserAccountDetailedDto.getIsSignedIn()).execute(event.getRetrievingEventUser());
					}
				}
				else {
					Toast.makeText(getActivity(), getString(R.string.no_connection_warning), Toast.LENGTH_SHORT).show();
				}
        		break;
        	}
        	case R.id.btnHome:
        	{
        		getActivity().onBackPressed();
        		break;
        	}
        	case R.id.btnLeaveEvent:
        	{
        		// The connection is checked before the confirm dialog, so no dialog appears while
        		// offline.
        		if(ServiceHelper.checkConnectionWithoutToast(getActivity())){
        			if(shiftRole != null)
                    	showUnscheduleDialog(shiftRole);
        		}
        		else {
        			Toast.makeText(getActivity(), getString(R.string.no_connection_warning), Toast.LENGTH_SHORT).show();
        		}
        		break;
        	}
			case R.id.footer_item_layout:
			{
				// Builds the add-hours page address from the service base URL plus the user,
				// organization, event and shift ids, then opens it in WebScreenActivity along with
				// the context and directory extras it reads.
				if (sharedPrefs != null && shiftRole != null) {
					Bundle bundle = new Bundle();
					bundle.putString("URL", WebViewPreloadHelper.getAddHoursWorkedUrl(
							InitLiveServiceChannel.baseURL + Constants.ADD_HOURS_URL,
							sharedPrefs.getUserAccountId(),
							sharedPrefs.getSelectedOrg(), sharedPrefs.getSelectedEvent(),
							shiftRole.getEventShift().getEventShiftId(), "user", "shift"));
					bundle.putString("URL_CONTEXT", "#toolbar");
					bundle.putString("URL_DIR", "#addHours");
					Intent intent = new Intent(getActivity(), WebScreenActivity.class);
					intent.putExtras(bundle);
					startActivity(intent);
				}
				break;
			}
        	default:
			break;
		}
	}
	
	@Override
	public void onPause(){
		super.onPause();
		// Sets the slide-right animation pair for the screen transition that follows the pause.
		getActivity().overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_right); 
	}

	@Override
	public void onResume(){
		super.onResume();

        // Preferences are reread on each resume, so switching the selected event elsewhere is
        // picked up when the user returns.
        sharedPrefs = new PreferenceHelper(getActivity());
        eventId = sharedPrefs.getSelectedEvent();

        if(shiftRoleId != null && eventId != -1)
        {
			mCacheHelper = new CacheHelper(getActivity());
			// The cached event supplies orgId, the user's event account id and every permission
			// flag read below.
			event = mCacheHelper.getEvent(eventId);
			orgId = event.getOrganizationId();
	        
	        offsets = Offsets.getInstance(getActivity(),false);

			// Supervisors get their record from the supervisor query; everyone else uses the
			// user's own shift role query.
			if(event.hasSupervisorPermission())
				eventShiftRoleUserAccountDetailedDto = mCacheHelper.getOtherShiftDetailsForSupervisor(shiftRoleId,
						event.getRetrievingEventUser());
			else eventShiftRoleUserAccountDetailedDto = mCacheHelper.queryShiftRole(shiftRoleId,
					event.getRetrievingEventUser());

            if(eventShiftRoleUserAccountDetailedDto != null)
            {
                shiftRole = eventShiftRoleUserAccountDetailedDto.getEventShiftRole();

                if(shiftRole != null)
                	updateView(shiftRole);

                // For a private group this ignores the cached flag and starts a server query for
                // the group's status.
                updateClockinView(eventShiftRoleUserAccountDetailedDto.getIsSignedIn());
            }

            // The staff list is loaded only when the event allows viewing it.
            if(event.getAllowViewStaffList()) 
            	new LoadVolunteersForEventShiftRole().execute(shiftRoleId);

			// Both flags are nullable Booleans, and null counts as off. The first decides whether
			// the tile is shown; the second decides whether it responds to taps.
			if(event.getEnableShiftCheckIn() != null && event.getEnableShiftCheckIn())
				btnClockInTile.setVisibility(View.VISIBLE);
			else btnClockInTile.setVisibility(View.GONE);

			if(event.getEnableStaffShiftCheckIn() != null && event.getEnableStaffShiftCheckIn())
				enableSelfClockIn(true);
			else enableSelfClockIn(false);
        }
	}
	
	/**
	 * Static instance to fragment with arguments used to differentiate between instances
	 */
	public static RoleDetailsFragment newInstance(Integer shiftRoleId, boolean fromSchedule) {
		// shiftRoleId is unboxed by putInt, so it must not be null.
		RoleDetailsFragment fragment = new RoleDetailsFragment();
		Bundle args = new Bundle();
		args.putInt(SHIFT_ROLE_ID, shiftRoleId);
		args.putBoolean(FROM_SCHEDULE, fromSchedule);
		fragment.setArguments(args);
		return fragment;
	}

	private void updateView(EventShiftRoleDetailedDto orderServiceViewItem)
	{
		// A missing or empty title shows the no-title text in gray italics in place of the darker
		// normal style.
		if(orderServiceViewItem.getEventShift().getShiftTitle() != null && !orderServiceViewItem.getEventShift().getShiftTitle().isEmpty())
		{
			txtShiftTitle.setText(orderServiceViewItem.getEventShift().getShiftTitle());
			txtShiftTitle.setTypeface(null, Typeface.NORMAL);
			txtShiftTitle.setTextColor(getActivity().getResources().getColor(R.color.initlive_darkgray));
		}
		else {
			txtShiftTitle.setText(R.string.no_shift_title);
			txtShiftTitle.setTypeface(null, Typeface.ITALIC);
			txtShiftTitle.setTextColor(getActivity().getResources().getColor(R.color.initlive_gray));
		}
		
		String roleName = orderServiceViewItem.getEventRole().getLocalizedEventRoleText().getEventRoleName();
		String roleDesc = orderServiceViewItem.getEventRole().getLocalizedEventRoleText().getEventRoleDetails();
		
		// Built-in roles get localized names and descriptions
		if(roleName != null){
			// The four built-in role names match case-insensitively, for example "shift
			// supervisor". A match replaces both the server's name and its description with
			// localized strings.
			if (roleName.equalsIgnoreCase("Event Manager")){
				roleName = getString(R.string.event_manager);
				roleDesc = getString(R.string.event_manager_role_details);
			} else if (roleName.equalsIgnoreCase("Shift Supervisor")){
				roleName = getString(R.string.shift_supervisor_title);
				roleDesc = getString(R.string.shift_supervisor_role_details);
			} else if (roleName.equalsIgnoreCase("Checkin Administrator")){
				roleName = getString(R.string.checkin_administrator);
				roleDesc = getString(R.string.checkin_admin_role_details);
			} else if (roleName.equalsIgnoreCase("Floater")){
				roleName = getString(R.string.floater);
				roleDesc = getString(R.string.floater_role_details);
			}
		}
		
		txtRoleName.setText(roleName);

        // Both times go through formatStartDate with the same pattern, and any AM or PM in the
        // result is lowercased.
        String startDate = offsets.formatStartDate(event.getEventId(), orderServiceViewItem.getEventShift().getDateStart().getTime(), "EEE, MMM d, HH:mm", getActivity());
        String endDate = offsets.formatStartDate(event.getEventId(), orderServiceViewItem.getEventShift().getDateEnd().getTime(), "EEE, MMM d, HH:mm", getActivity());

		txtShiftStart.setText(startDate.replace("AM","am").replace("PM", "pm"));
		txtShiftEnd.setText(endDate.replace("AM","am").replace("PM", "pm"));

		String venueNickname = orderServiceViewItem.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname();
		String locationNickname = orderServiceViewItem.getEventLocation().getLocalizedEventLocationText().getEventLocationNickname();
		
		txtLocation.setText(locationNickname == null || locationNickname.isEmpty() ? "" : locationNickname);
		txtVenue.setText(venueNickname == null || venueNickname.isEmpty() ? "" : venueNickname);
		
		String venueDetails = orderServiceViewItem.getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueDetails();
		String locationDetails = orderServiceViewItem.getEventLocation().getLocalizedEventLocationText().getEventLocationDetails();

		// Builds up to three lines: street, then city, province and country, then postal code. For
		// example "12 Main St", an empty address2, "Springfield", an empty province, "US" and
		// "12345" give "12 Main St, " then "Springfield, US" then "12345", joined by newlines. The
		// trailing comma after the street stays.
		String completeAddress = "";
		if(orderServiceViewItem.getEventLocation().getEventVenueDto().getAddressDto() != null)
		{
			String address1 = orderServiceViewItem.getEventLocation().getEventVenueDto().getAddressDto().getAddress1();
			String address2 = orderServiceViewItem.getEventLocation().getEventVenueDto().getAddressDto().getAddress2();
			String cityName = orderServiceViewItem.getEventLocation().getEventVenueDto().getAddressDto().getCityName();
			String postalCode = orderServiceViewItem.getEventLocation().getEventVenueDto().getAddressDto().getPostalCode();
			String countryName = orderServiceViewItem.getEventLocation().getEventVenueDto().getAddressDto().getCountryDto().getLocalizedCountryText().getCountryName();
			String provinceName = orderServiceViewItem.getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto().getLocalizedProvinceText().getProvinceName();
			
			if(address1 == null || address1.isEmpty())
				address1 = "";
			else  address1 = address1 +  ", ";
			
			if(address2 == null || address2.isEmpty())
				address2 = "";
			if(cityName == null || cityName.isEmpty())
				cityName = "";
			else cityName =  cityName + ", ";
			
			if(provinceName == null || provinceName.isEmpty())
				provinceName = "";
			else provinceName = provinceName + ", ";
			
			if(countryName == null || countryName.isEmpty())
				countryName = "";
			if(postalCode == null || postalCode.isEmpty())
				postalCode = "";
			
			String addressLine1 = address1 + address2;
			String addressLine2 = cityName + provinceName + countryName;
			String addressLine3 = postalCode;
			// A newline goes only between lines that both have text, so an address with only a
			// postal code comes out as that code alone.
			if(!addressLine1.isEmpty() && !addressLine2.isEmpty())
				addressLine1 += "\n";
			if((!addressLine1.isEmpty() || !addressLine2.isEmpty()) && !addressLine3.isEmpty())
				addressLine2 += "\n";
			
			completeAddress = addressLine1 + addressLine2 + addressLine3;
		}
		
		txtLocationDetail.setText(locationDetails == null || locationDetails.isEmpty() ? "" : locationDetails);
		txtVenueDetails.setText(venueDetails == null || venueDetails.isEmpty() ? "" : venueDetails);
		txtVenueAddress.setText(completeAddress != null && !completeAddress.isEmpty() ? completeAddress : "");
		
		// Description Text
		if(roleDesc != null && !roleDesc.isEmpty())
			txtDescription.setText(roleDesc);
		
		// Shift Additional Detail
		if(orderServiceViewItem.getEventRole().getLocalizedEventRoleText().getEventRoleAdditionalDetails() == null || 
				orderServiceViewItem.getEventRole().getLocalizedEventRoleText().getEventRoleAdditionalDetails().isEmpty())
		{
			txtRoleAdditionalDetails.setVisibility(View.GONE);
		}
		else {
			txtRoleAdditionalDetails.setVisibility(View.VISIBLE);
			txtRoleAdditionalDetails.setText(orderServiceViewItem.getEventRole()
					.getLocalizedEventRoleText().getEventRoleAdditionalDetails());
		}
		
		// Shift Description
		if(orderServiceViewItem.getEventShiftDescription() != null && 
				!orderServiceViewItem.getEventShiftDescription().isEmpty())
			txtShiftDescription.setText(orderServiceViewItem.getEventShiftDescription());

		// One timestamp drives both buttons. The leave button needs the event's self-removal
		// permission and an end time at or after now; the hours button needs an end time before
		// now. Both never show together.
		long currTime = System.currentTimeMillis();

		// Only show delete shift button for upcoming shifts
		if (event.getAllowRemoveSelfFromSchedule() && orderServiceViewItem.getEventShift().getDateEnd().getTime() >= currTime) {
			btnLeaveEvent.setVisibility(View.VISIBLE);
			btnLeaveEvent.setOnClickListener(this);
		}
		else {
			btnLeaveEvent.setVisibility(View.GONE);
		}

		// Only show add hours worked button for past shifts
		if (orderServiceViewItem != null && orderServiceViewItem.getEventShift().getDateEnd().getTime() < currTime) {
			addHoursBtnLayout.setVisibility(View.VISIBLE);
			addHoursBtnLayout.setOnClickListener(this);
		}
		else {
			addHoursBtnLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Splits one combined description string on the markers "Additional Role Detail:" and "Shift
	 * Description:". It expects the additional-detail marker to come before the shift-description
	 * marker when both are present.
	 */
	private void updateDescription(String desc){
		String shiftDescription = getString(R.string.not_applicable);
		String additionalDetails = "";
	
		if(desc == null){
			txtDescription.setText(getString(R.string.not_applicable));
			txtShiftDescription.setText(R.string.not_applicable);
		}else {
			int shiftDescIndex = desc.indexOf("Shift Description:");
			int additionalDetailIndex = desc.indexOf("Additional Role Detail:");
			
			if(shiftDescIndex != -1){	
				// 18 is the length of "Shift Description:"; removing newlines first does not move
				// it, because the marker starts the substring. Any space after the colon is kept.
				shiftDescription = removeNewLines(desc.substring(shiftDescIndex)).substring(18);
			}
			
			if(additionalDetailIndex != -1){
				if(shiftDescIndex != -1){
					// 23 is the length of "Additional Role Detail:". For "Bring gloves\nAdditional
					// Role Detail: Wear boots\nShift Description: Setup", this yields " Wear
					// boots", the shift description becomes " Setup", and the text before the
					// first marker becomes "Bring gloves".
					additionalDetails = removeNewLines(desc.substring(additionalDetailIndex, shiftDescIndex)).substring(23);
				}else additionalDetails = removeNewLines(desc.substring(additionalDetailIndex)).substring(23);
			}
			
			if(additionalDetailIndex != -1)
				desc =desc.substring(0,additionalDetailIndex);	
			else if(shiftDescIndex != -1){
				desc = desc.substring(0, shiftDescIndex);
			}
	
			desc = removeNewLines(desc);
				// The literal text "null" counts as empty.
				if(desc.equals("null"))
					desc = "";
	
			if(desc.equals("") && additionalDetails.equals(""))
				desc =  getString(R.string.not_applicable);
			else {
				// The general text and the additional details are joined with a newline only when
				// both exist; when both are empty the not-applicable text is shown.
				if(!desc.equals("") && !additionalDetails.equals(""))
					desc =  desc + "\n" + additionalDetails;
				else desc = desc + additionalDetails;
			}
			txtDescription.setText(desc != null && !desc.isEmpty() ? desc : getString(R.string.not_applicable));
			txtShiftDescription.setText(shiftDescription != null && !shiftDescription.isEmpty() ? shiftDescription : getString(R.string.not_applicable));
			Debug.d(TAG, "Shift Description : " + shiftDescription);
			Debug.d(TAG, "Additional Details : " + additionalDetails);
			Debug.d(TAG, "Details : " + desc);
		}
	}
	
	/**
	 * Removes only line feeds; any carriage returns stay.
	 */
	private String removeNewLines(String str){
		str = str.replace("\n","");
		return str;
	}
	
	/**
	 * Asks for confirmation before unscheduling. The role name and a start time formatted with its
	 * own pattern fill the title and question.
	 */
	private void showUnscheduleDialog(final EventShiftRoleDetailedDto shiftRole)
	{
		String role = shiftRole.getEventRole().getLocalizedEventRoleText().getEventRoleName();
        String startTime = offsets.formatStartDate(event.getEventId(), shiftRole.getEventShift().getDateStart().getTime(), "HH:mm 'on' EEEE, MMMM d", getActivity()).replace("AM","am").replace("PM", "pm");

		final CustomDialog customDialog = new CustomDialog();
        customDialog.setContent(android.R.drawable.ic_delete, getString(R.string.unschedule_from) + " " + role, 
        		getString(R.string.unschedule_yourself) + " " + role + " " + getString(R.string.role_at) + " " + startTime + "?", 
        		getString(R.string.no_msg), new OnClickListener() {
		      @Override
		      public void onClick(View v) {
		    	  customDialog.dismiss();
		      }
		    }, getString(R.string.yes_msg), new OnClickListener(){
				@Override
				public void onClick(View view) {
					// The argument order is fixed: UnscheduleStaffFromRoleTask reads ids[0] as the
					// event user account id and ids[1] as the shift role id.
					new UnscheduleStaffFromRoleTask().execute(event.getRetrievingEventUser(), shiftRole.getEventShiftRoleId());
					customDialog.dismiss();
				}
			});
        customDialog.show(getFragmentManager(), "Custom Dialog");
	}
	
	@Override
	public void onCheckInOutStart() {
		showProgress(true);
		btnClockInTile.setEnabled(false);
	}

	@Override
	public void onCheckInOutFinished(Object clockedIn) {
		// clockedIn arrives as an Object and is cast to Boolean. It updates the record, the cache
		// and the tile in the same way as the single-user task does on success.
		eventShiftRoleUserAccountDetailedDto.setIsSignedIn((Boolean)clockedIn);
		mCacheHelper.saveStaffShiftCheckIn(shiftRoleId, event.getRetrievingEventUser(), (Boolean)clockedIn);
		updateClockinView((Boolean)clockedIn);
		showProgress(false);
		btnClockInTile.setEnabled(true);
	}
	
	/**
	 * Clocks one user in or out through the service. isClockedIn holds the requested state, which
	 * is applied locally only after the server reports success.
	 */
	public class UpdateStaffClockInStatusTask extends AsyncTask<Integer, Void, Boolean> {
		private Boolean isClockedIn;
		private Integer eventUserAccountId;
		
		public UpdateStaffClockInStatusTask(Boolean clockIn){
			isClockedIn = clockIn;
		}
		
		@Override
		protected void onPreExecute() { 
			showProgress(true);
			btnClockInTile.setEnabled(false);
		}
		
		@Override
        protected Boolean doInBackground(Integer... ids) {
			eventUserAccountId = ids[0];
			
			// The shift role id and activity are read from the fragment while the task runs in the
			// background.
			return ServiceHelper.updateShiftCheckIn(eventUserAccountId, shiftRoleId, isClockedIn, getActivity());
		}
		
		@Override
        protected void onPostExecute(Boolean result) {
			// A null or false result leaves the record, cache and tile unchanged and shows a
			// failure toast.
			if(result != null && result){
				eventShiftRoleUserAccountDetailedDto.setIsSignedIn(isClockedIn);
				mCacheHelper.saveStaffShiftCheckIn(shiftRoleId, eventUserAccountId, isClockedIn);
				updateClockinView(isClockedIn);
			}else Toast.makeText(getActivity(), getString(R.string.volunteer_dashboard_checkin_fail), Toast.LENGTH_SHORT).show();
			showProgress(false);
			btnClockInTile.setEnabled(true);
		}
	}

	private void showProgress(boolean show) {
		if (show) {
			mToolbarHelper.startProgress();
		} else {
			mToolbarHelper.stopProgress();
		}
	}
	
	/**
	 * Only switches whether the tile responds to taps. setOnClickListener in onCreateView had
	 * already made it clickable, so this runs after it to take effect.
	 */
	private void enableSelfClockIn(Boolean enable)
	{
		btnClockInTile.setClickable(enable);
	}
	
	/**
	 * For a user in a private group the clockin argument is ignored, and the tile is set by
	 * GetGroupStaffClockInStatusTask from the server's answer.
	 */
	private void updateClockinView(boolean clockin)
	{
		if(StaffGroupMap.getInstance().getMap() == null || StaffGroupMap.getInstance().getMap().isEmpty())
			mCacheHelper.reloadStaffGroup(eventId);
		
		StaffGroupDto group = StaffGroupMap.getInstance().getMap().get(event.getRetrievingEventUser());
		if(group != null && group.getGroupDto().isPrivate()){
			new GetGroupStaffClockInStatusTask(group).execute();
		}
		else if(clockin)
		{
			clockinText.setText(R.string.filter_clocked_in);
			clockinIcon.setImageResource(R.drawable.checkmark);
			btnClockInTile.setBackgroundResource(R.drawable.green_tile_rounded);
		}
		else
		{
			clockinText.setText(R.string.filter_clocked_out);
			clockinIcon.setImageResource(R.drawable.delete);
			btnClockInTile.setBackgroundResource(R.drawable.darkgray_tile_rounded);
		}
	}
	
	/**
	 * Works out whether the user's private group is clocked in for this shift and paints the tile
	 * to match.
	 */
	public class GetGroupStaffClockInStatusTask extends AsyncTask<Void, Void, Boolean> {

		private StaffGroupDto staffGroupDto;
		private int shiftId;
		
		public GetGroupStaffClockInStatusTask(StaffGroupDto staffGroupDto){
			this.staffGroupDto = staffGroupDto;
		}
		
		@Override
		protected void onPreExecute() { 
			showProgress(true);
			btnClockInTile.setEnabled(false);
			// The shift id is read from the cache on the main thread before the background call
			// needs it.
			shiftId = mCacheHelper.getShiftRole(shiftRoleId).getEventShift().getEventShiftId();
		}
		
		@Override
        protected Boolean doInBackground(Void... params) {
			// Offline gives false, so the tile shows clocked out rather than an unknown state.
			if(ServiceHelper.checkConnectionWithoutToast(getActivity())){
				JSONArray result = ServiceHelper.getGroupClockIn(orgId, eventId, staffGroupDto.getGroupDto().getGroupId(), shiftId, getActivity());
				JSONObject jObj;
				boolean active = false;
				
				// The group counts as clocked in when any member is signed in
				for(int i=0;i<result.length();i++){
					jObj = result.optJSONObject(i);
					if(jObj != null){
						try {
							if(jObj.getBoolean("is_signed_in")){
								active = true;
								break;
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
				
				return active;
			}

			return false;
        }
		
		@Override
        protected void onPostExecute(Boolean isClockedIn) {
			if(isClockedIn)
			{
				clockinText.setText(R.string.filter_clocked_in);
				clockinIcon.setImageResource(R.drawable.checkmark);
				btnClockInTile.setBackgroundResource(R.drawable.green_tile_rounded);
			}
			else
			{
				clockinText.setText(R.string.filter_clocked_out);
				clockinIcon.setImageResource(R.drawable.delete);
				btnClockInTile.setBackgroundResource(R.drawable.darkgray_tile_rounded);
			}
			
			showProgress(false);
			btnClockInTile.setEnabled(true);
		}
	}
	
	/**
	 * Loads the staff of the shift role and shows those not in anonymous groups.
	 */
	public class LoadVolunteersForEventShiftRole extends AsyncTask<Integer, Void, Void> {
		
		/**
		 * temp receives the service result in the background, and onPostExecute reads it
		 * afterwards.
		 */
		List<EventUserAccountDetailsDto> temp;
		ConcurrentHashMap<Integer, StaffGroupDto> map;
		@Override
		protected void onPreExecute() { 
			volunteerLabel.setVisibility(View.VISIBLE);
			showProgress(true);
			
			// The group map is read on the main thread before the background work, so
			// onPostExecute filters against that snapshot.
			if(StaffGroupMap.getInstance().getMap() == null || StaffGroupMap.getInstance().getMap().isEmpty()){
				int eventId = sharedPrefs.getSelectedEvent();
				mCacheHelper.reloadStaffGroup(eventId);
			}
			
			map = StaffGroupMap.getInstance().getMap();
		}
		
		@Override
        protected Void doInBackground(Integer... ids) {
			temp = ServiceHelper.getVolunteersForEventShiftRole(ids[0], getActivity());
		   return null;
		}
		
		@Override
        protected void onPostExecute(Void args) {
			List<EventUserAccountDetailsDto> filteredStaff = new ArrayList<EventUserAccountDetailsDto>();
			// A null service result leaves the list and label as they were and only stops the
			// progress indicator.
			if(temp == null) {
				showProgress(false);
				return;
			}

			for(int i=0; i<temp.size();i++){
				// A person is kept when they have no group entry or their group is not anonymous.
				// For example, of three members where one belongs to an anonymous group, two are
				// shown.
				if(!map.containsKey(temp.get(i).getEventUserAccountId()) || !map.get(temp.get(i).getEventUserAccountId()).isAnonymous())
					filteredStaff.add(temp.get(i));
			}
			staff = filteredStaff;
			if(staff == null || staff.size() == 0)
			{
				volunteerLabel.setVisibility(View.GONE);
			}
			
			updateStaffList(staff);
			showProgress(false);
			// Posted so the scroll runs after the list height change has been laid out.
			scrollView.post(new Runnable() {
			    @Override
			    public void run() {
			        scrollView.smoothScrollTo(0, 0);
			    }
			});
		}
	}
	
	
	/**
	 * Sorts by full name with String.compareTo, which is case-sensitive, so "bob" sorts after
	 * "Zoe". Nothing changes for a null or empty list.
	 */
	private void updateStaffList(List<EventUserAccountDetailsDto> staff){
		if(staff != null && staff.size() > 0)
		{
			volunteerLabel.setVisibility(View.VISIBLE);

			Collections.sort(staff, new Comparator<EventUserAccountDetailsDto>() {
			    @Override
				public int compare(EventUserAccountDetailsDto left, EventUserAccountDetailsDto right) {
			        return left.getFullName().compareTo(right.getFullName());
			    }
			});
	        
	        if(getActivity() != null)
	        {
				ShiftStaffAdapter adapter = new ShiftStaffAdapter(getActivity(),R.layout.staff_item, staff);
				staffListView.setAdapter(adapter);
				scrollView.scrollTo(0, 0);
				// The list sits inside a ScrollView, so its full height is set explicitly here.
				setListViewHeightBasedOnChildren(staffListView);
	        }
		}
	}
	
	/**
	 * Measures every row and sets the list's height to fit all of them. For example, three rows of
	 * 100 px with a 2 px divider give 300 + 2 × 2 = 304 px.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) { 
		ListAdapter listAdapter = listView.getAdapter(); 
		if (listAdapter == null) {
			// pre-condition
			return;
		}
	
		int totalHeight = 0;

		View view = null;
		// UNSPECIFIED mode lets each row measure to its natural size rather than the list's
		// current width.
		int listItemWidth = MeasureSpec.makeMeasureSpec(listView.getWidth(), MeasureSpec.UNSPECIFIED);
		
		for (int i = 0; i < listAdapter.getCount(); i++) {
			// The previous row is passed back as the convertView, so an adapter that reuses views
			// measures one view repeatedly.
			view = listAdapter.getView(i, view, listView);
			if (i == 0) {
				view.setLayoutParams(new LayoutParams(listItemWidth, LayoutParams.WRAP_CONTENT));
			}
			view.measure(listItemWidth, MeasureSpec.UNSPECIFIED);
			totalHeight += view.getMeasuredHeight();
		}
	
		LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		listView.setLayoutParams(params);
	}


	/**
	 * Removes the user from the shift role. ids[0] is the event user account id and ids[1] is the
	 * shift role id; a member of a private group removes the whole group's members from that shift
	 * role instead.
	 */
	public class UnscheduleStaffFromRoleTask extends AsyncTask<Integer, Void, Boolean> {
		StaffGroupDto staffGroupDto;
		@Override
		protected void onPreExecute() {
			showProgress(true);

			if(StaffGroupMap.getInstance().getMap() == null || StaffGroupMap.getInstance().getMap().isEmpty()){
				int eventId = sharedPrefs.getSelectedEvent();
				mCacheHelper.reloadStaffGroup(eventId);
			}

			staffGroupDto = StaffGroupMap.getInstance().getMap().get(event.getRetrievingEventUser());
		}

		@Override
		protected Boolean doInBackground(Integer... ids) {
			if(staffGroupDto != null && staffGroupDto.getGroupDto().isPrivate())
				return ServiceHelper.deleteGroupMembersFromShiftRoles(orgId, eventId, staffGroupDto.getGroupDto().getGroupId(), ids[1], getActivity());
			else return ServiceHelper.unscheduleStaffFromShiftRole(ids[0], ids[1], getActivity());
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// On success the screen closes when the fragment is still attached. The cached user
			// entry for this role is deleted either way.
			if(result){
				if(getActivity() != null) {
					Toast.makeText(getActivity(), getString(R.string.shift_role_description_unschedule_success),
							Toast.LENGTH_SHORT).show();
					getActivity().onBackPressed();
				}

				mCacheHelper.deleteEventShiftRoleUser(shiftRole.getEventShiftRoleId());
			} else if (getActivity() != null) {
				Toast.makeText(getActivity(), getString(R.string.shift_role_description_unschedule_fail),
						Toast.LENGTH_SHORT).show();
			}
			showProgress(false);
		}
	}
}
