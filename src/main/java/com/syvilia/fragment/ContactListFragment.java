/*
 * Shows the event's contacts grouped by kind and sorted by name, opens a contact's profile on tap,
 * and from the toolbar menu lets the user pick several contacts and open a message fragment for
 * them. onCreate registers a local broadcast receiver for the volunteer-supervisors sync of this
 * event and account. onResume starts that sync and draws the list from the cache at once. When the
 * receiver gets the completed code it redraws from the cache and stops the toolbar progress; the
 * started code shows progress. The receiver is unregistered in onDestroy.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syvilia.R;
import com.syvilia.activity.ContactProfileActivity;
import com.syvilia.adapter.ContactListAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.custom.VolunteerSupervisorsDto;
import com.syvilia.dialogs.SelectRecipientDialog;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.VolunteerSupervisorsThread;
import com.syvilia.toolbar.ToolbarHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Contact List Fragment
 * 
 */
public class ContactListFragment extends Fragment implements
        AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Used as the log tag for this fragment.
     */
    public static final String TAG = "com.syvilia.fragment.ContactListFragment";

    /**
     * Argument key for the event id passed to newInstance.
     */
    private static final String EVENT_ID = "EVENT_ID";
    private Integer eventId;
    
    private Integer eventUserAccountId;

    private ToolbarHelper mToolbarHelper;

    private ListView lvStaffs;
    private ContactListAdapter mAdapter;
    private TextView emptyList;

    private TrackerHelper mTrackerHelper;
    
    private CacheHelper mCacheHelper;

    private PreferenceHelper mPreferenceHelper;
    
    /**
     * Most recently built, grouped and sorted list; fed to the recipient-selection dialog from the
     * menu button.
     */
    private List<VolunteerSupervisorsDto> supervisorsList = new ArrayList<VolunteerSupervisorsDto>();
    
    public static ContactListFragment newInstance(Integer eventId) {
        ContactListFragment fragment = new ContactListFragment();
        Bundle args = new Bundle();
        args.putInt(EVENT_ID, eventId);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCacheHelper = new CacheHelper(getActivity());
        mTrackerHelper = new TrackerHelper(getActivity());
        mPreferenceHelper = new PreferenceHelper(getActivity());
        if (getArguments() != null) {
            // Falls back to -1 when the key is absent from the arguments.
            eventId = getArguments().getInt(EVENT_ID, -1);
        }
        // The receiver is registered only when an account id is stored, and its action string is
        // built from the event and account ids, so it hears only this event and account's sync.
        eventUserAccountId = mPreferenceHelper.getRetrievingEventUserAccountId();
        if(eventUserAccountId != null){
            LocalBroadcastManager.getInstance(getActivity())
            .registerReceiver(mMessageReceiver,
                new IntentFilter(VolunteerSupervisorsThread.getTag("com.initLive.sync.action.volunteerSupervisors", eventId.intValue(), eventUserAccountId.intValue())));
        }
        
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_contact_list, container, false);

        DrawerLayout mDrawerLayout = (DrawerLayout) view.findViewById(R.id.drawer_layout);
        mToolbarHelper = new ToolbarHelper(mDrawerLayout, getActivity());
        // Back button and multi-person menu are wired here; the menu click lands in onClick as
        // btnMenu.
        mToolbarHelper.setBackAsBackBtn(getActivity());
        mToolbarHelper.setTitle(R.string.title_contact);
        mToolbarHelper.setMenuAsMultiPersonBtn(this);
        mToolbarHelper.setNavBarEnable(false);

        ImageButton btnBack = (ImageButton) view.findViewById(R.id.btnHome);
        btnBack.setOnClickListener(this);

        lvStaffs = (ListView) view.findViewById(R.id.staffList);
        emptyList = (TextView) view.findViewById(R.id.noStaff);
        lvStaffs.setOnItemClickListener(this);
        // The noStaff text shows whenever the adapter is empty.
        lvStaffs.setEmptyView(emptyList);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        
        eventUserAccountId = mPreferenceHelper.getRetrievingEventUserAccountId();
        // Re-reads the account id on every resume before starting the sync for this event.
        VolunteerSupervisorsThread.run(getActivity(), eventId, eventUserAccountId, true);
        
        // Draws whatever the cache already holds so the list is not blank while the sync runs.
        updateContactListView();
        
        mTrackerHelper.sendScreen("Contact List");
        
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver does not outlive the fragment.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
    }

    //Contact Profile
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {

        // The row id is used as the supervisor id; rows with id 0 do nothing.
        if (id != 0) {
            // Load the user identity here
            Bundle args = new Bundle();

            // Role codes: 1 manager, 4 staff, 3 supervisor
            Integer supervisorRole,supervisorId = (int)id;
            // Profile role code: manager flag gives 1, otherwise a role code starting with "d"
            // gives 4, else 3; managers whose code starts with "b", listed as coordinators, also
            // get 1.
            if(mCacheHelper.getEachSupervisorContact(supervisorId).isManager())
                supervisorRole = 1;
            else if(mCacheHelper.getEachSupervisorContact(supervisorId).getRoleCode().startsWith("d"))
                supervisorRole = 4;
            else
                supervisorRole = 3;
            
            args.putInt("STAFF_ID", supervisorId);
            args.putInt("SUPERVISOR_ROLE", supervisorRole);
            // Opens the profile with STAFF_ID and SUPERVISOR_ROLE, sliding in from the left.
            ActivityLauncherHelper.startActivityWithAnim(getActivity(), ContactProfileActivity.class,
                    R.anim.anim_in_left, R.anim.anim_out_left, args);
            mTrackerHelper.sendEvent("Contact List", "Select A Contact", "Choice a contact");
        }
    }

    // receive synchronization status from the service
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        	// With extras present, getInt returns 0 for a missing key, so such an intent matches
        	// neither code and is ignored.
        	Integer status = null;
        	if(intent.getExtras() != null){
        		status = intent.getExtras().getInt("SYNC_STATUS");
        	}
            // 200: sync finished, 100: sync started
            if(status != null && status == BaseThread.CODE_COMPLETED){
        		Log.d(TAG, "contacts sync ended");
        		// Redraws only while visible; the progress indicator is stopped either way.
        		if(ContactListFragment.this.isVisible()){
					updateContactListView();
        		}
        		showProgress(false);
        	} else if(status != null && status == BaseThread.CODE_STARTED){
        		Log.d(TAG, "contacts sync started");
        		showProgress(true);
        	}
        }
    };
    
	//show progress bar for sync contact
    private void showProgress(boolean visable) {
		if(visable){
			mToolbarHelper.startProgress();
		} else {
			mToolbarHelper.stopProgress();
		}
	}
    
    //sort and update all kinds of supervisors list
    private void updateContactListView(){
    	// Builds the list shown: staff first, then supervisors, coordinators and managers, each
    	// group sorted by name.
    	Log.d(TAG, "contact staffs sync complete");

    	//get contact list from db
    	List<VolunteerSupervisorsDto> cList = mCacheHelper.getAllSupervisorsOfVolunteer(eventId);
    		
    	//init result list and each classification list
    	List<VolunteerSupervisorsDto> result_c_List = new ArrayList<VolunteerSupervisorsDto>();
		// Holds non-managers whose role code does not start with "d".
		List<VolunteerSupervisorsDto> r_supervisor = new ArrayList<VolunteerSupervisorsDto>();
		List<VolunteerSupervisorsDto> r_coordinator = new ArrayList<VolunteerSupervisorsDto>();
		List<VolunteerSupervisorsDto> r_staff = new ArrayList<VolunteerSupervisorsDto>();
		List<VolunteerSupervisorsDto> r_manager = new ArrayList<VolunteerSupervisorsDto>();

    	//classify supervisors
    	for(VolunteerSupervisorsDto dto : cList){
    		// Managers split by role code: a "b" prefix goes to coordinators, any other to
    		// managers; e.g. a non-manager with code "d1" goes to staff.
    		if(dto.isManager()){
    			if(dto.getRoleCode().startsWith("b"))
    				r_coordinator.add(dto);
    			else 
    				r_manager.add(dto);
    		} else if(dto.getRoleCode().startsWith("d")){
    			r_staff.add(dto);
    		} else {
    			r_supervisor.add(dto);
    		}
    	}
    			
    	//sorting supervisors in each classification list
    	if(r_staff.size() > 0){
    		Collections.sort(r_staff, new Comparator<VolunteerSupervisorsDto>() {
        		@Override
        		public int compare(VolunteerSupervisorsDto lhs,
        				VolunteerSupervisorsDto rhs) {
        			// Compares lowercased full names so order ignores case, e.g. "alice" sorts
        			// before "Bob".
        			return lhs.getFullName().toLowerCase().compareTo(rhs.getFullName().toLowerCase());
        		}});
    		result_c_List.addAll(r_staff);
    	}
    	
    	if(r_supervisor.size() > 0){
    		Collections.sort(r_supervisor, new Comparator<VolunteerSupervisorsDto>() {
        		@Override
        		public int compare(VolunteerSupervisorsDto lhs,
        				VolunteerSupervisorsDto rhs) {
        			return lhs.getFullName().toLowerCase().compareTo(rhs.getFullName().toLowerCase());
        		}});
    		result_c_List.addAll(r_supervisor);
    	}
    	
    	if(r_coordinator.size() > 0){
    		Collections.sort(r_coordinator, new Comparator<VolunteerSupervisorsDto>() {
        		@Override
        		public int compare(VolunteerSupervisorsDto lhs,
        				VolunteerSupervisorsDto rhs) {
        			return lhs.getFullName().toLowerCase().compareTo(rhs.getFullName().toLowerCase());
        		}});
    		result_c_List.addAll(r_coordinator);
    	}
    			
    	if(r_manager.size() > 0){
    		Collections.sort(r_manager, new Comparator<VolunteerSupervisorsDto>() {
        		@Override
        		public int compare(VolunteerSupervisorsDto lhs,
        				VolunteerSupervisorsDto rhs) {
        			return lhs.getFullName().toLowerCase().compareTo(rhs.getFullName().toLowerCase());
        		}});
    		result_c_List.addAll(r_manager);
    	}
    		
    	//update listview
    	Log.d(TAG, "contact staffs " + result_c_List.size());
    	// Keeps the new list for the recipient dialog; on first use the adapter is built over this
    	// same list object.
    	supervisorsList = result_c_List;
    	// The adapter is created once; later refreshes reuse it and replace its contents.
    	if(mAdapter == null){
    		mAdapter = new ContactListAdapter(getActivity(), result_c_List);
    		lvStaffs.setAdapter(mAdapter);
    	} else{
    		// Turning off auto-notify avoids a refresh on clear and another on addAll; the single
    		// notifyDataSetChanged below turns it back on in ArrayAdapter.
    		mAdapter.setNotifyOnChange(false);
    		mAdapter.clear();
    		mAdapter.addAll(result_c_List);
    		mAdapter.notifyDataSetChanged();
    	}
    }

    @Override
    public void onClick(View v) {
    	switch (v.getId()) {
        	case R.id.btnHome:
        		getActivity().onBackPressed();
        		break;
            case R.id.btnMenu:
            	// selected_staffs starts empty and is handed to the dialog; the confirm callback
            	// below reads it when clicked.
            	final SelectRecipientDialog dialog = new SelectRecipientDialog();
                final ArrayList<Integer> selected_staffs = new ArrayList<Integer>();
                dialog.setContent(supervisorsList,
                        R.drawable.checkbox_light_blue,
                        selected_staffs,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Does nothing when no contact is selected, and only shows a toast
                                // when offline.
                                if (selected_staffs.size() > 0) {
                                    if (ServiceHelper.checkConnectionWithoutToast(getActivity())) {
                                        FragmentTransaction trans = getFragmentManager().beginTransaction();
                                        trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                                        // Adds the message fragment over the contact list with the
                                        // selected ids, passing the NO_ constants for every other
                                        // target.
                                        trans.add(R.id.content_contact_list, SendIssueFragment.newInstance(SendIssueFragment.NO_STAFF_ID, SendIssueFragment.NO_STAFF_IDS, selected_staffs, SendIssueFragment.NO_SHIFT_ROLE_ID, SendIssueFragment.NO_SHIFT_ID), "Send in-app Message");
                                        // Putting it on the back stack lets back remove the
                                        // message fragment and return to the list.
                                        trans.addToBackStack("send_in_app_message");
                                        trans.commit();
                                    } else {
                                        Toast.makeText(getActivity(), getActivity().getString(R.string.send_broadcast_offline_warning), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                dialog.show(getFragmentManager(), "Select Message Recipients Dialog");
                // Records that the recipient dialog was opened.
                mTrackerHelper.sendEvent("Select Message Recipients", "Select A Recipient",
                        "Select A Recipient");
                break;
        }
    }
}
