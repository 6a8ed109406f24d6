/*
 * Shows the event whose id is stored as the selected event in preferences. On each resume it draws
 * the cached copy at once, then LoadEventDetail fetches the event, its additional details and its
 * address off the main thread, redraws the screen and caches the fresh event for the current user.
 * The leave button, shown only when the event enables it, asks for confirmation and runs
 * UnScheduleStaffFromEvent, which on success clears pending sync work for the user and returns to
 * EventListActivity. The eventId, event and offsets fields are set in onResume and read by
 * setupView and both tasks, so onResume must run before any of them.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.syvilia.R;
import com.syvilia.activity.EventListActivity;
import com.syvilia.cache.CacheHelper;
import com.syvilia.client.data.InitLiveData;
import com.syvilia.client.domain.Offsets;
import com.syvilia.client.manager.AuthManager;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventAdditionalDetailsDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.LocalizedAddressDto;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.EventSyncHelper;
import com.syvilia.toolbar.ToolbarHelper;

public class EventDetailsFragment extends Fragment {

    private static final String TAG = EventDetailsFragment.class.getName();

    private ToolbarHelper mToolbarHelper;
    /**
     * Re-read from preferences on every resume; LoadEventDetail reads this field on its worker
     * thread.
     */
    private Integer eventId;
    private TextView txtEventName;
    private TextView txtShiftStart;
    private TextView txtShiftEnd;
    private TextView btnLeaveEvent;
    private TextView txtDescription;
    private TextView txtAddress;
    private TextView txtDirection;
    private TextView txtPrivateEventContactName;
    private TextView txtEmail;
    private TextView txtPhoneNumber;
    private TextView txtAdditionalDetails;
    private WebView webView;
    private CacheHelper mCacheHelper;
    /**
     * Holds the cached copy first and is replaced by the server copy once loading succeeds, so the
     * leave dialog and the unschedule request use whichever copy is current when they run.
     */
    private EventWithCheckInDto event;
    /**
     * Set in onResume before setupView is called, because setupView formats both dates with it.
     */
    private Offsets offsets;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance and used both for the cached read in onResume and for
        // saving the fresh event after loading.
        mCacheHelper = new CacheHelper(getActivity());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_event_details, container, false);
        mToolbarHelper = new ToolbarHelper(rootView, getActivity());
        mToolbarHelper.setTitle(R.string.event_description_title);
        mToolbarHelper.hideMenuBtn();

        // The event name is written into the view whose id is txtRole.
        txtEventName = (TextView) rootView.findViewById(R.id.txtRole);
        txtShiftStart = (TextView) rootView.findViewById(R.id.txtStartTime);
        txtShiftEnd = (TextView) rootView.findViewById(R.id.txtEndTime);
        txtDescription = (TextView) rootView.findViewById(R.id.txtDescription);
        btnLeaveEvent = (TextView) rootView.findViewById(R.id.btnLeaveEvent);

        txtAddress = (TextView) rootView.findViewById(R.id.txtAddress);
        txtDirection = (TextView) rootView.findViewById(R.id.txtDirection);
        txtPrivateEventContactName = (TextView) rootView.findViewById(R.id.txtPrivateEventContactName);
        txtEmail = (TextView) rootView.findViewById(R.id.txtEmail);
        txtPhoneNumber = (TextView) rootView.findViewById(R.id.txtPhoneNumber);
        txtAdditionalDetails = (TextView) rootView.findViewById(R.id.txtAdditionalDetails);
        webView = (WebView) rootView.findViewById(R.id.web_view);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the id on every resume makes the screen follow a newly selected event after
        // returning from elsewhere.
        eventId = new PreferenceHelper(getActivity()).getSelectedEvent();
        event = mCacheHelper.getEvent(eventId);
        offsets = Offsets.getInstance(getActivity(), false);

        // With no cached event for the id, nothing is drawn or fetched and the views keep their
        // inflated state.
        if (event != null) {
            // execute runs onPreExecute right away but delivers onPostExecute later on the main
            // thread, so the cached render below always happens before the fresh one.
            new LoadEventDetail().execute();
            // Passing null details leaves the contact and additional-info views untouched on this
            // first pass.
            setupView(event, null);
        }
    }

    /**
     * Runs twice per resume: once with the cached event and no details, then with the fetched
     * event and details.
     */
    private void setupView(EventWithCheckInDto event, EventAdditionalDetailsDto additionalDetails) {
        txtEventName.setText(event.getLocalizedEventText().getEventName());
        // Start and end both go through formatStartDate with the same pattern, which gives
        // weekday, abbreviated month, day and year, computed for this event's id.
        txtShiftStart.setText(offsets.formatStartDate(event.getEventId(), event.getDateStart().getTime(), "EEE, MMM d, yyyy", getActivity()));
        txtShiftEnd.setText(offsets.formatStartDate(event.getEventId(), event.getDateEnd().getTime(), "EEE, MMM d, yyyy", getActivity()));
        // A null or empty description falls back to the not_applicable string, so the web view
        // never loads empty content.
        String description = ((event.getLocalizedEventText().getEventDescription() != null && !event.getLocalizedEventText().getEventDescription().isEmpty()) ? event.getLocalizedEventText().getEventDescription() : getString(R.string.not_applicable));
        webView.getSettings().setJavaScriptEnabled(true);
        // The description is rendered as HTML text with no base URL.
        webView.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);

        // The flag is a Boolean, so the null check keeps it from being unboxed; null is treated as
        // hidden.
        if (event.getEnableICantMakeItButton() != null && event.getEnableICantMakeItButton()) {
            btnLeaveEvent.setVisibility(View.VISIBLE);
        } else {
            btnLeaveEvent.setVisibility(View.GONE);
        }
        // A new listener is set on each setupView call and replaces the one from the previous
        // call.
        btnLeaveEvent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Connectivity is checked before the dialog opens; offline taps get only a toast.
                if (ServiceHelper.checkConnectionWithoutToast(getActivity())) {
                    CustomDialog customDialog = new CustomDialog();
                    // The message ends with the event name as it stands at click time. The first
                    // button closes the dialog and the second starts the unschedule request.
                    customDialog.setContent(android.R.drawable.ic_delete, getString(R.string.event_description_leave_event_dialog_title), getString(R.string.event_description_leave_event_dialog_msg) + " " + event.getLocalizedEventText().getEventName(), getString(R.string.no_msg), new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            customDialog.dismiss();
                        }
                    }, getString(R.string.yes_msg), new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // can't make it
                            new UnScheduleStaffFromEvent().execute();
                            customDialog.dismiss();
                        }
                    });
                    customDialog.show(getFragmentManager(), "Custom Dialog");
                } else {
                    Toast.makeText(getActivity(), getString(R.string.no_connection_warning), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Contact fields are only overwritten when details arrived, so a failed details fetch
        // keeps their previous text.
        if (additionalDetails != null) {
            txtPrivateEventContactName.setText(additionalDetails.getPrivateEventContactName());
            txtEmail.setText(additionalDetails.getPrivateEventEmail());
            txtPhoneNumber.setText(additionalDetails.getPrivateEventPhoneNumber());
            txtAdditionalDetails.setText(additionalDetails.getAdditionalInformation());
        }
    }

    /**
     * A null address leaves both views as they were, so a failed fetch does not blank them.
     */
    private void updateAddress(LocalizedAddressDto addressDto) {
        if (addressDto != null) {
            String address = formatAddress(addressDto);
            String directions = addressDto.getDirections();
            txtAddress.setText((address == null || address.isEmpty()) ? (getString(R.string.not_applicable)) : address);
            // Missing or empty directions are shown as not_applicable.
            txtDirection.setText((directions == null || directions.isEmpty()) ? (getString(R.string.not_applicable)) : directions);
        }
    }

    /**
     * Both tasks turn the toolbar progress on in onPreExecute and off when they finish.
     */
    private void showProgress(boolean show) {
        if (show) {
            mToolbarHelper.startProgress();
        } else {
            mToolbarHelper.stopProgress();
        }
    }

    /**
     * Builds up to three lines: the street from address1 and address2 joined by a space, the
     * locality from city, province name and country name joined by ", ", then the postal code.
     * With address1 "X", city "C", province name "P" and postal code "Z", the result is "X\nC,
     * P\nZ".
     */
    private String formatAddress(LocalizedAddressDto addressDto) {
        String address = "";
        if (addressDto != null) {
            String addrs = "";
            String city = "";

            if (addressDto.getAddress1() != null) addrs += addressDto.getAddress1();
            // The space is added only after an existing address1, so a lone address2 has no
            // leading space.
            if (addressDto.getAddress2() != null && !addrs.isEmpty()) {
                addrs += " " + addressDto.getAddress2();
            } else if (addressDto.getAddress2() != null && addrs.isEmpty()) {
                addrs += addressDto.getAddress2();
            }
            if (addressDto.getCityName() != null) city += addressDto.getCityName();
            // The null check is on the province text object, not on the name it returns; the same
            // holds for the country below.
            if (addressDto.getProvinceText() != null && !city.isEmpty()) {
                city += ", " + addressDto.getProvinceText().getProvinceName();
            } else if (addressDto.getProvinceText() != null && city.isEmpty()) {
                city += addressDto.getProvinceText().getProvinceName();
            }
            if (addressDto.getCountryText() != null && !city.isEmpty()) {
                city += ", " + addressDto.getCountryText().getCountryName();
            } else if (addressDto.getCountryText() != null && city.isEmpty()) {
                city += addressDto.getCountryText().getCountryName();
            }
            if (addressDto.getPostalCode() != null) address += addressDto.getPostalCode();

            // Line breaks go only between non-empty parts, so there are no blank or trailing
            // lines; with only a street and a postal code the result is "X\nZ".
            if (!addrs.isEmpty() && (!city.isEmpty() || !address.isEmpty())) {
                addrs += "\n";
            }
            if (!city.isEmpty() && !address.isEmpty()) {
                city += "\n";
            }
            address = addrs + city + address;
            // A non-null address with every part missing yields not_applicable, while a null
            // address yields an empty string.
            if (address.isEmpty()) {
                address = getString(R.string.not_applicable);
            }
        }
        return address;
    }

    /**
     * Makes three service calls in sequence on the worker thread and stores the results in fields,
     * which onPostExecute applies on the main thread.
     */
    public class LoadEventDetail extends AsyncTask<Integer, Void, Void> {
        EventWithCheckInDto eventDto;
        EventAdditionalDetailsDto eventAdditionalDetailsDto;
        LocalizedAddressDto addressDto;

        @Override
        protected Void doInBackground(Integer... params) {
            eventDto = ServiceHelper.getEventWithCheckIn(eventId, getActivity());
            eventAdditionalDetailsDto = ServiceHelper.getEventAdditionalDetail(eventId, getActivity());

            // The address id comes from the fresh event when it arrived, otherwise from the cached
            // one, which is non-null because onResume starts this task only when a cached event
            // exists.
            if (eventDto != null) {
                addressDto = ServiceHelper.getLocalizedEventAddress(eventDto.getAddressId(), getActivity());
            } else {
                addressDto = ServiceHelper.getLocalizedEventAddress(event.getAddressId(), getActivity());
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            showProgress(true);
        }

        @Override
        protected void onPostExecute(Void v) {
            // The fragment may have detached during the fetch, so no view is touched without an
            // activity.
            if (eventDto != null && getActivity() != null) {
                // Replacing the field means a later leave action uses the fresh event's data.
                event = eventDto;
                setupView(event, eventAdditionalDetailsDto);
                Integer userId;
                // The user id comes from the shared model when set, otherwise from AuthManager; an
                // id of 0 skips the cache write.
                if (InitLiveData.sharedModel().getUserAccountId() != null) {
                    userId = InitLiveData.sharedModel().getUserAccountId().intValue();
                } else {
                    AuthManager authHandler = new AuthManager();
                    userId = authHandler.getUserId(getActivity()).intValue();
                }
                if (userId != 0)
                    mCacheHelper.saveEvent(event, userId);
            }
            // The address is applied independently of the event result, so it can update even when
            // the event fetch returned null.
            if (addressDto != null && getActivity() != null) {
                updateAddress(addressDto);
            }
            // Progress is stopped on every path, including failed fetches.
            showProgress(false);
        }
    }

    /**
     * Sends the unschedule request for the current event's retrieving user. On failure it shows a
     * toast and stays on this screen; on success it clears pending event sync for the user and
     * opens the event list.
     */
    public class UnScheduleStaffFromEvent extends AsyncTask<Integer, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Integer... params) {
            return ServiceHelper.unscheduleStaffFromEvent(event.getRetrievingEventUser(), getActivity());
        }

        @Override
        protected void onPreExecute() {
            showProgress(true);
        }

        @Override
        protected void onPostExecute(Boolean done) {
            // Boolean.TRUE.equals treats a null result the same as false.
            if (!Boolean.TRUE.equals(done)) {
                if (getActivity() != null)
                    Toast.makeText(getActivity(), getString(R.string.shift_role_description_unschedule_fail), Toast.LENGTH_SHORT).show();
                showProgress(false);
                return;
            }
            //Open event list
            Integer userId;
            // The user id is resolved the same way as in LoadEventDetail; 0 skips clearing pending
            // sync.
            if (InitLiveData.sharedModel().getUserAccountId() != null) {
                userId = InitLiveData.sharedModel().getUserAccountId().intValue();
            } else {
                AuthManager authHandler = new AuthManager();
                userId = authHandler.getUserId(getActivity()).intValue();
            }

            //reset last update time to sync schedules
            if(userId != 0)
                EventSyncHelper.getInstance().clearPending(BaseThread.getTag("com.initLive.sync.action.event",userId));

            // FLAG_ACTIVITY_CLEAR_TOP brings an existing EventListActivity in the task to the
            // front and closes the activities above it, including this screen's host.
            if (getActivity() != null)
                ActivityLauncherHelper.startActivityWithAnimFlags(getActivity(), EventListActivity.class, R.anim.anim_in_down, R.anim.anim_out_down, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            showProgress(false);
        }
    }
}
