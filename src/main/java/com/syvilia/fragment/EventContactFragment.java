/*
 * Shows the event's supervisors and managers one at a time, with photo, name and role, and lets
 * the user page through them and call, text, email or report an issue to the one shown. The event
 * id comes from a saved preference and the contact list from CacheHelper. onResume starts a
 * VolunteerSupervisorsThread sync, and its broadcasts drive the toolbar spinner and a redraw from
 * the refreshed cache. currentContact is the shared index into that list:
 * showCurrentContactUpdated draws it, the prev/next buttons move it, and onClick reads the contact
 * at it. LoadContactDetailTask fetches each photo in the background, stores it in the cache and
 * shows it only if the same index is still current.
 */
package com.syvilia.fragment;

import android.Manifest;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syvilia.R;
import com.syvilia.activity.AdvancedContactActivity;
import com.syvilia.cache.CacheHelper;
import com.syvilia.custom.VolunteerSupervisorsDto;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.server.dto.EventSupervisorDetailsDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.VolunteerSupervisorsThread;
import com.syvilia.toolbar.ToolbarHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class EventContactFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = EventContactFragment.class.getName();
    private CacheHelper mCacheHelper;
    private EventWithCheckInDto event;
    private Integer eventId;
    private TextView btnNextShiftSupervisor;
    private TextView btnPrevShiftSupervisor;
    private ImageView imgContact;
    private TextView lblContactName;
    private TextView lblContactTitle;
    private Button btnCall;
    private Button btnSMS;
    private Button btnEmail;
    private Button btnSubmitIssue;
    private ToolbarHelper mToolbarHelper;
    private CustomDialog customDialog;
    /**
     * Fallback lists for onClick, read only when allSupervisors has no entry at currentContact.
     */
    private List<EventUserAccountDetailsDto> eventManagers;
    private List<EventSupervisorDetailsDto> contacts;
    /**
     * Contact list read from the cache on each updateContactView, so its size can change between
     * redraws.
     */
    private List<VolunteerSupervisorsDto> allSupervisors;
    /**
     * Set while a LoadContactDetailTask runs, so a sync ending does not stop the spinner while a
     * photo is still downloading.
     */
    private boolean isLoadingContactImage;
    private boolean isLoadingContact;

    /**
     * Index of the shown contact, starting at 0. It is kept within 0..size-1 by the wrap in
     * showCurrentContactUpdated and by the modular prev/next arithmetic in onClick.
     */
    private int currentContact;

    /**
     * Event user account id to jump to on the first draw, or -1 for none; it is reset to -1 once a
     * matching contact is found.
     */
    private int staffId;

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Integer syncStatus = null;
            if (intent.getExtras() != null) {
                // getInt returns 0 when the key is absent, so syncStatus stays null only when the
                // intent carries no extras at all.
                syncStatus = intent.getExtras().getInt("SYNC_STATUS");
            }
            if (syncStatus != null && syncStatus == BaseThread.CODE_COMPLETED) {
                Log.d(TAG, "contacts sync ended");
                // Redraws only while the fragment is on screen; onResume redraws from the cache in
                // any case.
                if (isVisible()) {
                    updateContactView();
                }
                showProgress(false);
            } else if (syncStatus != null && syncStatus == BaseThread.CODE_STARTED) {
                Log.d(TAG, "contacts sync started");
                showProgress(true);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before any view exists, because onResume, updateContactView and the photo
        // task all read the cache through it.
        mCacheHelper = new CacheHelper(getActivity());

        isLoadingContactImage = false;
        isLoadingContact = false;

        if (getArguments() != null) {
            // -1 means no preselected staff. Without arguments the field keeps its int default of
            // 0 instead.
            this.staffId = getArguments().getInt("STAFF_ID", -1);
        }

        this.eventId = new PreferenceHelper(getActivity()).getSelectedEvent();
        // -1 from the preference means no event is selected; eventId becomes null and the method
        // returns before the receiver is registered.
        if (this.eventId == -1) {
            this.eventId = null;
            return;
        }

        event = mCacheHelper.getEvent(this.eventId);

        if (event != null) {
            // The filter action is derived by VolunteerSupervisorsThread.getTag from the event id
            // and the event's retrieving user, so the receiver hears the sync started for this
            // event in onResume.
            LocalBroadcastManager.getInstance(getActivity()).
                    registerReceiver(mMessageReceiver, new IntentFilter(
                            VolunteerSupervisorsThread.getTag("com.initLive.sync.action.volunteerSupervisors", eventId, event.getRetrievingEventUser()))
                    );
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_contact, container, false);
        DrawerLayout mDrawerLayout = view.findViewById(R.id.drawer_layout);
        // Must be created before showProgress at the end of this method, which calls into it.
        mToolbarHelper = new ToolbarHelper(mDrawerLayout, getActivity());
        mToolbarHelper.setBackAsBackBtn(getActivity());
        mToolbarHelper.setTitle(R.string.title_contact);
        mToolbarHelper.hideMenuBtn();
        mToolbarHelper.setNavBarEnable(false);

        ((ImageButton) view.findViewById(R.id.btnHome))
                .setOnClickListener(this);

        imgContact = (ImageView) view.findViewById(R.id.imgContact);
        lblContactName = (TextView) view.findViewById(R.id.lblContactName);
        lblContactTitle = (TextView) view.findViewById(R.id.lblContactTitle);
        btnNextShiftSupervisor = (TextView) view
                .findViewById(R.id.btnNextShiftSupervisor);
        // The paging buttons stay hidden until updateContactView finds more than one contact;
        // INVISIBLE keeps their space in the layout.
        btnNextShiftSupervisor.setVisibility(View.INVISIBLE);

        btnNextShiftSupervisor.setOnClickListener(this);

        btnPrevShiftSupervisor = (TextView) view
                .findViewById(R.id.btnPrevShiftSupervisor);
        btnPrevShiftSupervisor.setVisibility(View.INVISIBLE);

        btnPrevShiftSupervisor.setOnClickListener(this);

        btnCall = (Button) view.findViewById(R.id.btnCall);
        btnCall.setOnClickListener(this);

        btnSMS = (Button) view.findViewById(R.id.btnSMS);
        btnSMS.setOnClickListener(this);

        btnEmail = (Button) view.findViewById(R.id.btnEmail);
        btnEmail.setOnClickListener(this);

        btnSubmitIssue = (Button) view.findViewById(R.id.btnSubmitIssue);
        btnSubmitIssue.setOnClickListener(this);

        // The spinner runs until the sync broadcast or the photo task calls showProgress(false)
        // with no loading flag set.
        showProgress(true);
        return view;
    }

    /**
     * staffId is unboxed by putInt, so it must not be null; onCreate reads it back with -1 as the
     * default.
     */
    public static EventContactFragment newInstance(Integer staffId) {
        EventContactFragment fragment = new EventContactFragment();

        Bundle args = new Bundle();
        args.putInt("STAFF_ID", staffId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The event is re-read because the cache may have changed while paused. A sync is started
        // and, without waiting, whatever the cache already holds is drawn; the completion
        // broadcast then causes a second draw.
        event = mCacheHelper.getEvent(this.eventId);
        if (event != null) {
            VolunteerSupervisorsThread.run(getActivity(), this.eventId, event.getRetrievingEventUser(), true);
            updateContactView();

        }
        // Closes a call dialog left open, for example when the user returns from the dialer or
        // from a permission prompt.
        if (customDialog != null) {
            customDialog.dismiss();
        }
    }

    public void updateContactView() {
        allSupervisors = (List<VolunteerSupervisorsDto>)
                mCacheHelper.getAllSupervisorsOfVolunteer(this.eventId);
        // The buttons are only made visible here; a later list with one contact leaves them
        // visible.
        if (allSupervisors != null && allSupervisors.size() > 1) {
            btnPrevShiftSupervisor.setVisibility(View.VISIBLE);
            btnNextShiftSupervisor.setVisibility(View.VISIBLE);
        }
        showCurrentContactUpdated();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
    }

    private void showCurrentContactUpdated() {


        // With no contacts only the photo is reset; name and title keep their earlier text.
        if (allSupervisors == null || allSupervisors.size() == 0) {
            imgContact.setImageResource(R.drawable.my_profile);
            return;
        }

        // Runs until a match is found. If no contact has that id, staffId stays set and
        // currentContact is unchanged, so the search repeats on every redraw.
        if (staffId != -1) {
            int index = 0;
            // First handle the case when they have chosen a specific staff to view from staff page
            for (VolunteerSupervisorsDto vsDto : allSupervisors) {
                if (vsDto.getEventUserAccountId() == staffId) {
                    currentContact = index;
                    // Cleared so later redraws keep the user's paging instead of jumping back to
                    // this contact.
                    staffId = -1;
                    break;
                }
                index++;
            }
        }

        // A sync can return a shorter list; an index past its end goes back to the first contact.
        if (currentContact >= allSupervisors.size()) {
            currentContact = 0;
        }
        VolunteerSupervisorsDto viewableContact = allSupervisors.get(currentContact);
        // The task remembers this index, and its photo is applied only if currentContact still
        // equals it when the download ends. Example: a task starts for index 1 and the user pages
        // to 2 before it finishes; the photo is cached but not shown.
        LoadContactDetailTask contactTask = new LoadContactDetailTask(currentContact, viewableContact);
        contactTask.execute(viewableContact.getImagePath());
        lblContactName.setText(viewableContact.getFullName());
        if (viewableContact.isManager()) {
            lblContactTitle.setText(R.string.contact_staff_manager);
        } else {
            lblContactTitle.setText(R.string.contact_shift_supervisor);
        }


        // The cached photo, if any, is shown at once; a successful download from the task replaces
        // it afterwards.
        byte[] contactImage = mCacheHelper.getStaffUserImage(viewableContact.getEventUserAccountId());
        if (contactImage != null) {
            Log.d(TAG, " loading cached image");

            Bitmap bm = BitmapFactory.decodeByteArray(contactImage, 0,
                    contactImage.length);
            imgContact.setImageBitmap(bm);
        } else {
            imgContact.setImageResource(R.drawable.my_profile);
        }
    }

    @Override
    public void onClick(View view) {
        int totalSupervisors;
        int previousContact;
        int nextContact;
        String prefix = "";
        String extension = "";
        String phoneNumber = "";
        // This local shadows the field and holds the shown contact's event user account id, which
        // is passed on to the email screen.
        int staffId = 0;
        int recipientId = 0;

        Bundle args = new Bundle();
        if (this.eventId != null) {
            args.putInt("EVENT_ID", this.eventId);
        }

        if (allSupervisors != null && currentContact < allSupervisors.size()) {
            totalSupervisors = allSupervisors.size();

            //If there is no phone number, make them be "" as string
            prefix = this.allSupervisors.get(currentContact).getPhoneNumberPrefix() == null ? "" : this.allSupervisors.get(currentContact).getPhoneNumberPrefix();
            extension = this.allSupervisors.get(currentContact).getPhoneNumberExtension() == null ? "" : this.allSupervisors.get(currentContact).getPhoneNumberExtension();
            phoneNumber = this.allSupervisors.get(currentContact).getPhoneNumber() == null ? "" : this.allSupervisors.get(currentContact).getPhoneNumber();

            staffId = this.allSupervisors.get(currentContact).getEventUserAccountId();
            // recipientId is the plain user account id, used by the issue form; intValue throws if
            // getUserAccountId returns null.
            recipientId = this.allSupervisors.get(currentContact).getUserAccountId().intValue();
        } else if (contacts != null && currentContact < contacts.size()) {
            totalSupervisors = contacts.size();

            prefix = this.contacts.get(currentContact).getPhoneNumberPrefix() == null ? "" : this.contacts.get(currentContact).getPhoneNumberPrefix();
            phoneNumber = this.contacts.get(currentContact).getPhoneNumber() == null ? "" : this.contacts.get(currentContact).getPhoneNumber();
            extension = this.contacts.get(currentContact).getPhoneExtension() == null ? "" : this.contacts.get(currentContact).getPhoneExtension();
            staffId = this.contacts.get(currentContact).getEventUserAccountId();
            recipientId = this.contacts.get(currentContact).getUserAccountId().intValue();
        } else if (eventManagers != null && currentContact < eventManagers.size()) {
            totalSupervisors = eventManagers.size();

            prefix = this.eventManagers.get(currentContact).getPhoneNumberPrefix() == null ? "" : this.eventManagers.get(currentContact).getPhoneNumberPrefix();
            phoneNumber = this.eventManagers.get(currentContact).getPhoneNumber() == null ? "" : this.eventManagers.get(currentContact).getPhoneNumber();
            extension = this.eventManagers.get(currentContact).getPhoneNumberExtension() == null ? "" : this.eventManagers.get(currentContact).getPhoneNumberExtension();
            staffId = this.eventManagers.get(currentContact).getEventUserAccountId();
            recipientId = this.eventManagers.get(currentContact).getUserAccountId().intValue();
        } else if (view.getId() == R.id.btnHome) {
            getActivity().onBackPressed();
            return;
        } else {
            return;
        }

        switch (view.getId()) {
            case R.id.btnPrevShiftSupervisor:
                // Java's % keeps the sign of the dividend, so from index 0 with 3 contacts (0 - 1)
                // % 3 is -1, and adding 3 gives 2, wrapping to the last contact.
                previousContact = (currentContact - 1) % totalSupervisors;
                currentContact = previousContact >= 0 ? previousContact : previousContact + totalSupervisors;
                showCurrentContactUpdated();
                break;
            case R.id.btnNextShiftSupervisor:
                // From the last index this wraps to the first, e.g. (2 + 1) % 3 = 0.
                nextContact = (currentContact + 1) % totalSupervisors;
                currentContact = nextContact;
                showCurrentContactUpdated();
                break;
            case R.id.btnHome:
                getActivity().onBackPressed();
                break;
            case R.id.btnCall:

                // Kept in a field so its own button listeners and onResume can dismiss it.
                customDialog = new CustomDialog();
                if (phoneNumber.isEmpty()) {
                    customDialog.setContent(null,
                            getString(R.string.contact_call),
                            getString(R.string.phone_number_empty_message),
                            getString(R.string.ok),
                            new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v) {
                                    customDialog.dismiss();
                                }
                            },
                            null,
                            null
                    );
                } else {
                    // Copies are needed because prefix and phoneNumber are reassigned above and so
                    // cannot be captured by the anonymous listener. The dialled URI uses prefix
                    // and number only; the extension appears in the message but is not dialled.
                    String dialPrefix = prefix;
                    String dialNumber = phoneNumber;
                    // Puts the number on its own line under the label in the dialog text.
                    String lineSeparator = System.getProperty("line.separator");
                    customDialog.setContent(
                            null,
                            getString(R.string.contact_call),
                            getString(R.string.phone_number)+ ": " + lineSeparator + prefix + phoneNumber + extension,
                            getString(R.string.no_msg),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    customDialog.dismiss();
                                }
                            },
                            getString(R.string.yes_msg),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                                    callIntent.setData(Uri.parse("tel:" + dialPrefix + dialNumber));
                                    // ACTION_CALL needs CALL_PHONE. When it is missing the
                                    // permission is requested (after an explanation if one is
                                    // due), but the call is not placed; the user has to confirm
                                    // again after granting.
                                    if (ContextCompat.checkSelfPermission(getActivity(),
                                            Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                                        // Permission is not granted
                                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                                                Manifest.permission.CALL_PHONE)) {
                                            // Permission was denied before, so explain why it is needed
                                            Toast.makeText(getActivity(), getString(R.string.no_call_phone_permission), Toast.LENGTH_LONG).show();
                                        }
                                        ActivityCompat.requestPermissions(getActivity(),
                                                new String[]{Manifest.permission.CALL_PHONE},
                                                0);
                                    } else {
                                        startActivity(callIntent);
                                    }
                                }
                            });
                }


                // Shown through the activity's fragment manager, the same one whose tag is reused
                // by the SMS dialogs.
                customDialog.show(getActivity().getFragmentManager(), "Custom Dialog");
                break;
            case R.id.btnSMS:

                // Three cases: no number gives an info dialog, a number without extension opens a
                // messaging app, and a number with an extension gives a dialog explaining it
                // instead of sending.
                if (phoneNumber.isEmpty()) {
                    final CustomDialog smsDialog = new CustomDialog();
                    smsDialog.setContent(null,
                            getString(R.string.contact_sms),
                            getString(R.string.phone_number_empty_message),
                            getString(R.string.ok),
                            new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v) {
                                    smsDialog.dismiss();
                                }
                            },
                            null,
                            null
                    );
                    smsDialog.show(getActivity().getFragmentManager(), "Custom Dialog");
                } else if (extension == null || extension.isEmpty()) {
                    // No extension found...
                    try {
                        // The sms: URI opens a messaging app with the number filled in;
                        // ActivityNotFoundException is caught when no app handles it.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("sms:" + prefix + phoneNumber));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast toast = Toast.makeText(getActivity(), "Cannot send SMS", Toast.LENGTH_LONG);
                        toast.show();
                    }


                } else {
                    final CustomDialog smsDialog = new CustomDialog();
                    smsDialog.setContent(null,
                            getString(R.string.contact_sms),
                            getString(R.string.sms_extension_message),
                            getString(R.string.ok),
                            new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v) {
                                    smsDialog.dismiss();
                                }
                            },
                            null,
                            null
                    );
                    smsDialog.show(getActivity().getFragmentManager(), "Custom Dialog");
                }

                break;
            case R.id.btnEmail:
                // STAFF_ID is the event user account id of the shown contact, not its user account
                // id.
                Intent intent = new Intent(getActivity(), AdvancedContactActivity.class);
                intent.putExtra("STAFF_ID", staffId);
                intent.putExtra("EVENT_ID", this.eventId);
                startActivity(intent);
                break;
            case R.id.btnSubmitIssue:
                // The issue form opens only when a connection is available; offline, a short toast
                // is shown instead.
                if (ServiceHelper.checkConnectionWithoutToast(getActivity())) {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

                    // Added into this fragment's container and pushed on the back stack, so back
                    // returns to this contact. Only the recipient's user account id is passed; the
                    // other arguments are SendIssueFragment's no-value constants.
                    transaction.add(R.id.event_contact, SendIssueFragment.newInstance(recipientId, SendIssueFragment.NO_STAFF_IDS, SendIssueFragment.NO_SUPERVISOR_IDS, SendIssueFragment.NO_SHIFT_ROLE_ID, SendIssueFragment.NO_SHIFT_ID), "Submit an Issue");
                    transaction.addToBackStack("submit");
                    transaction.commit();
                }
                else {
                    Toast.makeText(getActivity(), getActivity().getString(R.string.send_message_offline_warning), Toast.LENGTH_SHORT).show();
                }
                break;


            default:
                break;
        }
    }

    /**
     * Starting always shows the spinner; stopping is skipped while either loading flag is set, so
     * whichever of the sync and the photo task ends last stops it.
     */
    public void showProgress(boolean show) {
        if (show) {
            mToolbarHelper.startProgress();
        } else {
            if (!isLoadingContact && !isLoadingContactImage) {
                mToolbarHelper.stopProgress();
            }
        }
    }

    private void enableViews(boolean enabled) {
        // The prev and next controls are TextViews, so clickable is toggled as well as enabled.
        btnPrevShiftSupervisor.setEnabled(enabled);
        btnPrevShiftSupervisor.setClickable(enabled);
        btnNextShiftSupervisor.setEnabled(enabled);
        btnNextShiftSupervisor.setClickable(enabled);
        btnCall.setEnabled(enabled);
        btnSMS.setEnabled(enabled);
        btnEmail.setEnabled(enabled);
        btnSubmitIssue.setEnabled(enabled);
    }

    /**
     * Returns the shift ids of the assignments whose shift contains the current time, in start
     * order, and an empty list for null input. The caller's list is sorted in place. Example: a
     * shift from 10:00 to 12:00 with now at 11:00 matches, and both ends are inclusive. Two roles
     * in the same shift add its id twice.
     */
    public List<Integer> isOnShift(List<EventShiftRoleUserAccountDetailedDto> allEventShiftRoleVolunteerDto) {
        List<Integer> matchingIds = new ArrayList<Integer>();
        if (allEventShiftRoleVolunteerDto == null) {
            return matchingIds;
        }
        // we sort based on start date of the shift.
        Collections.sort(allEventShiftRoleVolunteerDto, new Comparator<EventShiftRoleUserAccountDetailedDto>() {

            @Override
            public int compare(EventShiftRoleUserAccountDetailedDto event1, EventShiftRoleUserAccountDetailedDto event2) {
                // Every assignment needs a non-null role, shift and start date, or the sort
                // throws.
                return (event1.getEventShiftRole().getEventShift().getDateStart().compareTo(event2.getEventShiftRole().getEventShift().getDateStart()));
            }
        });
        long currentLong = new Date().getTime();
        // With difference at 0 the window is exactly start to end; any positive value widens it by
        // that many milliseconds on both sides.
        long difference = 0;
        for (EventShiftRoleUserAccountDetailedDto shiftRole : allEventShiftRoleVolunteerDto) {
            if (shiftRole.getEventShiftRole().getEventShift().getDateStart().getTime() - difference <= currentLong
                    && shiftRole.getEventShiftRole().getEventShift().getDateEnd().getTime() + difference >= currentLong
                    ) {
                System.err.println("I am on a shift!");
                matchingIds.add(shiftRole.getEventShiftRole().getEventShift().getEventShiftId());
            }

        }
        return matchingIds;
    }

    /**
     * Downloads one contact photo off the main thread, caches it and shows it only if its contact
     * is still current. bm is written in doInBackground and read in onPostExecute, which AsyncTask
     * runs after it on the main thread.
     */
    public class LoadContactDetailTask extends AsyncTask<String, Void, Void> {

        /**
         * Index of the contact when the task was created, compared with currentContact on
         * completion.
         */
        int selectedStaff;
        Bitmap bm;
        VolunteerSupervisorsDto currentStaff = null;

        public LoadContactDetailTask(int currentStaffLocation, VolunteerSupervisorsDto currentStaff) {
            super();
            this.selectedStaff = currentStaffLocation;
            this.currentStaff = currentStaff;
        }

        @Override
        protected Void doInBackground(String... imageUrls) {
            // A null path skips the download; bm stays null, so onPostExecute only clears the
            // loading flag.
            if (imageUrls[0] != null) {
                URLConnection connection = null;
                try {
                    URL url = new URL(imageUrls[0]);
                    connection = url.openConnection();
                    try (InputStream is = connection.getInputStream()) {
                        // decodeStream returns null for data it cannot decode, and an IOException
                        // also leaves bm null, so nothing is cached or shown.
                        bm = BitmapFactory.decodeStream(is);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Only HTTP connections offer disconnect; other URLConnection types are left
                    // as they are.
                    if (connection instanceof HttpURLConnection) {
                        ((HttpURLConnection) connection).disconnect();
                    }
                }

                if (bm != null) {
                    try {

                        Log.d(TAG, "Saving Image");

                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // The bitmap is re-encoded as PNG, where the quality argument has no
                        // effect, and stored under both account ids, so the next draw finds it via
                        // getStaffUserImage.
                        bm.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        mCacheHelper.saveStaffUserImage(currentStaff.getEventUserAccountId(), currentStaff.getUserAccountId(), stream.toByteArray());

                        stream.flush();
                        stream.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the download, so the flag is already set when any
            // showProgress(false) arrives during it.
            isLoadingContactImage = true;
            showProgress(true);
        }

        @Override
        protected void onPostExecute(Void param) {
            Log.d(TAG, "load schedule for staff");
            // Skips showing the photo when the user has paged away since the task started; the
            // cached copy is used when that contact is drawn again.
            if (bm != null && selectedStaff == currentContact) {
                imgContact.setImageBitmap(bm);
            }
            isLoadingContactImage = false;
            showProgress(false);
        }
    }

}
