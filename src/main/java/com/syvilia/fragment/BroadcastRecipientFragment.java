/*
 * Lets the user build a message-recipient filter: staff level, scheduled-now, checked-in, and
 * optional role or place restrictions. The filter is handed to a listener when the home button is
 * pressed. The filter lives in a static SimpleMessageRecipientWebDto shared by every instance and
 * created lazily by getSimpleMessageRecipientWebDto. onCreateView binds the segmented groups and
 * makes this fragment their change listener. onResume then loads the cached schedule of the
 * selected event, derives distinct places and roles from it, and checks the segments to match the
 * stored filter. Those checks go through onCheckedChanged, which writes the matching values back
 * into the same object.
 */
package com.syvilia.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.syvilia.R;
import com.syvilia.adapter.FilterPlaceListAdapter;
import com.syvilia.adapter.FilterRoleListAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.client.manager.ShiftRoleManager;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.SimpleMessageRecipientWebDto;
import com.syvilia.server.dto.gen.EventLocationDto;
import com.syvilia.server.dto.gen.EventRoleDto;
import com.syvilia.toolbar.ToolbarHelper;
import com.syvilia.views.segmentedgroup.SegmentedGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Deprecated
public class BroadcastRecipientFragment extends DialogFragment 
implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Receives the shared filter object when the user leaves through the home button.
     */
    public interface OnFilterChangeListener {
        void onFilterComplete(SimpleMessageRecipientWebDto result);
    }
    
    /**
     * Rebuilt on every onResume from the schedule, holding one entry per role id in role-name
     * order; shown when the Roles segment is chosen.
     */
    private List<EventRoleDto> distinctRoles = new ArrayList<EventRoleDto>();
    private List<EventLocationDto> distinctPlaces = new ArrayList<EventLocationDto>();
    
    /**
     * Cached schedule of the selected event; both setup methods sort this list in place.
     */
    private List<EventShiftRoleDetailedDto> schedule;
    ListView filterList;
    
    private ToolbarHelper mToolbarHeleper;
	private SegmentedGroup sgCheckedIn, sgScheduled, sgStaff, sgFilterBy;
	
	//Buttons
	private Button btnEveryone, btnSupervisors, btnManagers;
	private Button btnAnytime, btnNow, btnNotNow;
    private Button btnBoth, btnCheckedIn, btnCheckedOut;
    private Button btnNothing, btnRoles, btnPlaces;
    
    private TextView none;
    
    OnFilterChangeListener mListener;
    
    private Integer eventId;

    /**
     * Static, so the chosen filter outlives this fragment and is seen by every instance until it
     * is replaced through getSimpleMessageRecipientWebDto(true).
     */
    protected static SimpleMessageRecipientWebDto recipients;
    
    public void setOnFilterChangeListener(OnFilterChangeListener listener) {
        mListener = listener;
    }
    
    public BroadcastRecipientFragment() {
        // Required empty public constructor
    }
    
    /**
     * Returns the shared filter, replacing it when none exists yet or needtoReset is true; a fresh
     * one has empty role and location id lists and staff set to "all".
     */
    public static SimpleMessageRecipientWebDto getSimpleMessageRecipientWebDto(boolean needtoReset) {
    	//Reset recipient if needed
    	if(recipients==null || needtoReset){
    		recipients = new SimpleMessageRecipientWebDto();
            recipients.setLocationIds(new ArrayList<Integer>());
            recipients.setRoleIds(new ArrayList<Integer>());
            
            //Set default
            recipients.setStaff("all");
    	}
    	return recipients;
    }

    /**
     * The two strings are stored as arguments and read back into mParam1 and mParam2 in onCreate.
     */
    public static BroadcastRecipientFragment newInstance(String param1, String param2) {
        BroadcastRecipientFragment fragment = new BroadcastRecipientFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    
    private String mParam1;
    private String mParam2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_broadcast_recipient, container, false);
        
        mToolbarHeleper = new ToolbarHelper(view, getActivity());
        mToolbarHeleper.hideMenuBtn();
        mToolbarHeleper.setTitle(R.string.select_recipients);
        view.findViewById(R.id.btnHome).setOnClickListener(this);

        sgCheckedIn = (SegmentedGroup) view.findViewById(R.id.sgCheckedIn);
        sgScheduled = (SegmentedGroup) view.findViewById(R.id.sgScheduled);
        sgStaff = (SegmentedGroup) view.findViewById(R.id.sgStaff);
        sgFilterBy = (SegmentedGroup) view.findViewById(R.id.sgFilterBy);

        btnEveryone = (Button) view.findViewById(R.id.btnEveryone);
        btnSupervisors = (Button) view.findViewById(R.id.btnSupervisors);
        btnManagers = (Button) view.findViewById(R.id.btnManagers);

        btnAnytime = (Button) view.findViewById(R.id.btnAnytime);
        btnNow = (Button) view.findViewById(R.id.btnNow);
        btnNotNow = (Button) view.findViewById(R.id.btnNotNow);

        btnBoth = (Button) view.findViewById(R.id.btnBoth);
        btnCheckedIn = (Button) view.findViewById(R.id.btnCheckedIn);
        btnCheckedOut = (Button) view.findViewById(R.id.btnCheckedOut);

        btnNothing = (Button) view.findViewById(R.id.btnNothing);
        btnRoles = (Button) view.findViewById(R.id.btnRoles);
        btnPlaces = (Button) view.findViewById(R.id.btnPlaces);

        filterList = (ListView) view.findViewById(R.id.lvFilterList);
        none = (TextView) view.findViewById(R.id.nofilters);
        
        // Must run after the four segmented groups are looked up above, since it sets their tint
        // and listener.
        updateRadioButtons();
        
        return view;
    }
    
    
    @Override
    public void onResume() {
    	super.onResume();
    	
    	//Load data
    	PreferenceHelper mPreferenceHelper = new PreferenceHelper(getActivity());
    	// The event comes from preferences, not from the fragment arguments.
    	this.eventId = mPreferenceHelper.getSelectedEvent();
    	CacheHelper mCacheHelper = new CacheHelper(getActivity());
    	schedule = mCacheHelper.getSchedule(eventId);
    	
    	//Initialize recipient object data
    	recipients = getSimpleMessageRecipientWebDto(false);
    	
    	//Initialize roles and places
    	setupDistinctPlaces(schedule);
        setupDistinctRoles(schedule);
        
        //Update button data
        setupSelectedData();
    }
    
    /**
     * Refresh roles list when btnRoles is clicked 
     */
	private void updateRolesList() {
		if(recipients != null){
			System.err.println("----------- There are " + distinctRoles.size() + " distinct roles-----------------");
	        // The adapter receives the filter's own role id list object together with the distinct
	        // roles.
	        FilterRoleListAdapter roleAdapter = new FilterRoleListAdapter(getActivity(), R.layout.filter_item, distinctRoles, recipients.getRoleIds());
	        filterList.setAdapter(roleAdapter);
	        filterList.setEmptyView(none);
	        // clearList may have hidden both views, so they are made visible again here.
	        none.setVisibility(View.VISIBLE);
	        filterList.setVisibility(View.VISIBLE);
	        roleAdapter.notifyDataSetChanged();
		}
	}
	
    /**
     * Refresh places list when btnPlaces is clicked 
     */
	private void updatePlacesList() {
		if(recipients != null){
			System.err.println("----------- There are " + distinctPlaces.size() + " distinct places-----------------");
	        FilterPlaceListAdapter placeAdapter = new FilterPlaceListAdapter(getActivity(), R.layout.filter_item, distinctPlaces, recipients.getLocationIds());
	        filterList.setAdapter(placeAdapter);
	        filterList.setEmptyView(none);
	        none.setVisibility(View.VISIBLE);
	        filterList.setVisibility(View.VISIBLE);
	        placeAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Clear listView
	 */
	private void clearList() {
        // Hides the list and its empty text; the role and location ids themselves are cleared by
        // the caller.
        filterList.setEmptyView(none);
        none.setVisibility(View.INVISIBLE);
        filterList.setVisibility(View.INVISIBLE);
	}
	
    private void updateRadioButtons() {
        //Add Segment
        sgCheckedIn.setTintColor(getResources().getColor(R.color.initlive_green), getResources().getColor(R.color.initlive_white));
        sgCheckedIn.setOnCheckedChangeListener(this);
        sgScheduled.setTintColor(getResources().getColor(R.color.initlive_lightblue), getResources().getColor(R.color.initlive_white));
        sgScheduled.setOnCheckedChangeListener(this);
        sgFilterBy.setTintColor(getResources().getColor(R.color.initlive_orange), getResources().getColor(R.color.initlive_white));
        sgFilterBy.setOnCheckedChangeListener(this);
        sgStaff.setTintColor(getResources().getColor(R.color.initlive_purple), getResources().getColor(R.color.initlive_white));
        sgStaff.setOnCheckedChangeListener(this);
    }
    
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// One listener serves all four groups; the checked button id alone tells which group and
		// which choice, so the ids must stay distinct across groups.
		switch (checkedId) {
		case R.id.btnManagers:
			// Picking managers or supervisors forces the filter-by group back to Nothing and
			// disables the Roles button; checking Nothing then re-enters this method and clears
			// both id lists.
			recipients.setStaff("manager");
			resetGroupType();
			showRolesButton(false);
			break;
		case R.id.btnSupervisors:
			recipients.setStaff("supervisor");
			resetGroupType();
			showRolesButton(false);
			break;
		case R.id.btnEveryone:
			// Everyone re-enables the Roles button but leaves the current filter-by choice and ids
			// as they are.
			recipients.setStaff("all");
			showRolesButton(true);
			break;
		case R.id.btnAnytime:
			// null means no restriction on schedule; true and false restrict to scheduled now or
			// not now.
			recipients.setScheduledNow(null);
			break;
		case R.id.btnNow:
			recipients.setScheduledNow(true);
			break;
		case R.id.btnNotNow:
			recipients.setScheduledNow(false);
			break;
		case R.id.btnBoth:
			recipients.setCheckedIn(null);
			break;
		case R.id.btnCheckedIn:
			recipients.setCheckedIn(true);
			break;
		case R.id.btnCheckedOut:
			recipients.setCheckedIn(false);
			break;
		case R.id.btnNothing:
			// Removes every role and place restriction at once.
			recipients.getLocationIds().clear();
			recipients.getRoleIds().clear();
			clearList();
			break;
		case R.id.btnRoles:
			// Switching between Roles and Places only swaps the shown list; ids picked under the
			// other tab stay in the filter.
			updateRolesList();
			break;
		case R.id.btnPlaces:
			updatePlacesList();
			break;
		}
	}

	private void resetGroupType() {
		// The check goes through onCheckedChanged, which clears both id lists before the list
		// views are hidden.
		sgFilterBy.check(R.id.btnNothing);
		clearList();
	}
	
    private void showRolesButton(boolean show) {
    	if(show){
    	    btnRoles.setEnabled(true);
    	    // The disable path colours the text gray directly, so enabling asks the group to
    	    // redraw its segment styling.
    	    sgFilterBy.updateBackground();
            
    	} else{
    		btnRoles.setEnabled(false);
            btnRoles.setTextColor(getResources().getColor(R.color.initlive_gray));
    	}
	}

	@Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnHome:
            	
            	//(1)Send back message recipient preferences
        		if(mListener != null){
        			// The shared static object itself is passed, so later edits in this dialog
        			// still reach whoever kept it.
        			mListener.onFilterComplete(recipients);
        		}
        		
        		//(2)Close dialog fragment
        		this.getActivity().getSupportFragmentManager().popBackStack();
                
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
    	Dialog dialog = super.onCreateDialog(savedInstanceState);
    	// Drops the dialog's title bar; the fragment's own toolbar shows the title instead.
    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	return dialog;
    }
    
    private void setupDistinctRoles(List<EventShiftRoleDetailedDto> list)
    {
        //Avoid repeat adding of distinct items
        List<Integer> distinctIds = new ArrayList<Integer>();
        distinctRoles.clear();
        // Sorts the schedule in place by role name, so the first occurrence of each role id
        // decides its position; e.g. entries with role ids 7, 3, 7 named B, A, B keep roles 3 then
        // 7.
        Collections.sort(list, new Comparator<EventShiftRoleDetailedDto>() {
            public int compare(EventShiftRoleDetailedDto lhs, EventShiftRoleDetailedDto rhs)
            {
                return lhs.getEventRole().getLocalizedEventRoleText().getEventRoleName().compareTo(rhs.getEventRole().getLocalizedEventRoleText().getEventRoleName());
            }
        });
        
        for (EventShiftRoleDetailedDto r : list)
        {
            Integer eventRoleId = r.getEventRole().getEventRoleId();
            if (!distinctIds.contains(eventRoleId))
            {
                distinctIds.add(eventRoleId);
                distinctRoles.add(r.getEventRole());
            }
        }
    }
    
    private void setupDistinctPlaces(List<EventShiftRoleDetailedDto> list)
    {
        List<Integer> distinctIds = new ArrayList<Integer>();
        distinctPlaces.clear();
        
        Collections.sort(list, new Comparator<EventShiftRoleDetailedDto>() {
            public int compare(EventShiftRoleDetailedDto lhs, EventShiftRoleDetailedDto rhs)
            {
                new ShiftRoleManager();
                // Places are ordered by the text ShiftRoleManager builds for each entry's
                // location.
                return ShiftRoleManager.getLocationText(lhs).compareTo(ShiftRoleManager.getLocationText(rhs));
            }
        });
        
        for (EventShiftRoleDetailedDto r : list)
        {
            // Keeps only the first entry per location id after sorting, using a linear search of
            // the ids seen so far.
            Integer eventLocationId = r.getEventLocation().getEventLocationId();
            if (!distinctIds.contains(eventLocationId))
            {
                distinctIds.add(eventLocationId);
                distinctPlaces.add(r.getEventLocation());
            }
        }
    }
    
    private void setupSelectedData(){
    	//Setup staff
    	if(recipients.getStaff().equals("all")){
    		sgStaff.check(R.id.btnEveryone);
    	} else if (recipients.getStaff().equals("supervisor")){
            sgStaff.check(R.id.btnSupervisors);
    	} else{
    		sgStaff.check(R.id.btnManagers);
    	}
    	//Filter
    	if(recipients.getRoleIds().isEmpty() && recipients.getLocationIds().isEmpty()){
    		sgFilterBy.check(R.id.btnNothing);
    	} else{
    		sgFilterBy.check(R.id.btnRoles);
    	}
    	//Scheduled
    	if(recipients.getScheduledNow() == null){
    		sgScheduled.check(R.id.btnAnytime);
    	} else if(recipients.getScheduledNow()){
    		sgScheduled.check(R.id.btnNow);
    	} else{
    		sgScheduled.check(R.id.btnNotNow);
    	}
    	//Check-in
    	if(recipients.getCheckedIn() == null){
            sgCheckedIn.check(R.id.btnBoth);
    	} else if(recipients.getCheckedIn()){
            sgCheckedIn.check(R.id.btnCheckedIn);
    	} else{
            sgCheckedIn.check(R.id.btnCheckedOut);
    	}
    }
    
}
