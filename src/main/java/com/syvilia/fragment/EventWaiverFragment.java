/*
 * Shows one event's waiver and lets the user accept or decline it. The factory hands the event,
 * user id, access requirements, waiver record and event account straight into fields, and onResume
 * fills the waiver texts from the requirements. Accepting runs AcceptEventWaiverTask, which saves
 * or creates the waiver record on the server, caches the granted access and, when profile
 * requirements are active, checks the fetched profile against the fields the event requests; it
 * then opens ProfileRequirementsFragment or a role-based dashboard. Declining asks for
 * confirmation and may remove the user's event account and cached event. While either task runs,
 * the toolbar shows progress and both buttons are disabled.
 */
package com.syvilia.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvilia.DashBoardActivity;
import com.syvilia.R;
import com.syvilia.VolunteerDashBoardActivity;
import com.syvilia.activity.ShiftSupervisorDashboardActivity;
import com.syvilia.cache.CacheHelper;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.server.dto.EventUserAccessRequirementsDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.server.dto.gen.EventProfileRequirementDto;
import com.syvilia.server.dto.gen.EventUserAccountDto;
import com.syvilia.server.dto.gen.EventWaiverUserAccountDto;
import com.syvilia.thread.EventSyncHelper;
import com.syvilia.toolbar.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

public class EventWaiverFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = EventWaiverFragment.class.getName();

    private EventWithCheckInDto event;
    private int userId;
    private EventUserAccessRequirementsDto eventAccessRequirements;
    private EventWaiverUserAccountDto eventWaiverUserAccount;
    private EventUserAccountDto eventUserAccount;

    private LinearLayout acceptTerms;
    private LinearLayout declineTerms;
    private ToolbarHelper mToolbarHelper;
    private TextView tvTermsDescription;
    private TextView tvTermsDetail;
    private View separateLine;
    private TrackerHelper mTrackerHelper;
    private boolean isProfileRequirementActive;

    /**
     * The values are stored only in fields, never in the arguments Bundle, so they exist only on
     * this instance; onResume and both tasks read event, and the tasks read
     * eventAccessRequirements, straight from these fields.
     */
    public static EventWaiverFragment newInstance(EventWithCheckInDto event, int userId,
                                                  EventUserAccessRequirementsDto eventAccessRequirements,
                                                  EventWaiverUserAccountDto eventWaiverUserAccount,
                                                  boolean isProfileRequirementActive, EventUserAccountDto eventUserAccount) {

        EventWaiverFragment fragment = new EventWaiverFragment();
        fragment.event = event;
        fragment.userId = userId;
        fragment.eventAccessRequirements = eventAccessRequirements;
        fragment.eventWaiverUserAccount = eventWaiverUserAccount;
        fragment.isProfileRequirementActive = isProfileRequirementActive;
        fragment.eventUserAccount = eventUserAccount;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTrackerHelper = new TrackerHelper(getActivity());
        // Re-created by the system (rotation, process restore), it has lost what newInstance gave it
        // and onResume would throw on the null event, so it leaves for the event list instead.
        if (savedInstanceState != null) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_event_waiver, container, false);
        // The toolbar helper hides its menu and back buttons here and later carries the progress
        // indicator switched by showProgress, so it must exist before any task starts.
        mToolbarHelper = new ToolbarHelper(v, getActivity());
        mToolbarHelper.hideMenuBtn();
        mToolbarHelper.hideBackBtn();
        tvTermsDescription = (TextView) v.findViewById(R.id.termsDescription);
        tvTermsDetail = (TextView) v.findViewById(R.id.termsDetail);
        separateLine = v.findViewById(R.id.separateLine);
        acceptTerms = (LinearLayout) v.findViewById(R.id.acceptTerms);
        declineTerms = (LinearLayout) v.findViewById(R.id.declineTerms);

        acceptTerms.setOnClickListener(this);
        declineTerms.setOnClickListener(this);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title comes from the cache, looked up by the event's id, and is set on every resume.
        mToolbarHelper.setTitle(new CacheHelper(getActivity())
                .getEventName(event.getEventId()));

        // The description, its separator line and the details are filled only when the
        // requirements carry a waiver; a null description becomes an empty string, while the
        // details are passed as they are.
        if (eventAccessRequirements != null && eventAccessRequirements.getEventWaiverDto() != null) {
            String detailText = eventAccessRequirements.getEventWaiverDto().getEventWaiverDescription() == null ?
                    "" : eventAccessRequirements.getEventWaiverDto().getEventWaiverDescription();

            tvTermsDescription.setText(detailText);
            tvTermsDescription.setVisibility(View.VISIBLE);
            separateLine.setVisibility(View.VISIBLE);
            tvTermsDetail.setText(eventAccessRequirements.getEventWaiverDto().getEventWaiverDetails());
        }
        // A screen view is reported each time the fragment resumes, not only on first display.
        mTrackerHelper.sendScreen("Event Waiver");

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.acceptTerms:
                new AcceptEventWaiverTask().execute();
                break;
            case R.id.declineTerms:

                final CustomDialog customDialog = new CustomDialog();
                customDialog.setContent(null,
                        getString(R.string.decline_terms_title),
                        getString(R.string.decline_terms_message),
                        getString(R.string.cancel), new View.OnClickListener() {

                            @Override
                            public void onClick(View arg0) {
                                customDialog.dismiss();
                            }
                        }, getString(R.string.decline), new View.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                // Only an existing account whose user is not interested in the
                                // event gets the server-side removal; in every other case the
                                // dialog closes and the screen is left without any server call.
                                if (eventUserAccount != null && !eventUserAccount.getIsInterestedInEvent()) {
                                    new DeclineEventWaiverTask().execute();
                                    customDialog.dismiss();
                                } else {
                                    customDialog.dismiss();
                                    getFragmentManager().popBackStack();
                                }

                            }
                        });
                // The confirmation dialog is shown through this fragment's manager under a fixed
                // tag; nothing happens until one of its two buttons is pressed.
                customDialog.show(getFragmentManager(), "Custom Dialog");
                break;
            default:
                break;
        }

    }

    /**
     * Resolves to true only when the server save or create call reports success; the profile check
     * fills isProfileRequirementNeeded, which onPostExecute reads to pick the next screen.
     */
    class AcceptEventWaiverTask extends AsyncTask<Void, Void, Boolean> {

        private UserProfileDto userProfile;
        private boolean isProfileRequirementNeeded;

        @Override
        protected void onPreExecute() {
            showProgress(true);
            enableViews(false);
        }

        @Override
        protected Boolean doInBackground(Void... arg0) {

            boolean isWaiverAccepted = false;

            // A record whose agreed flag is already set is updated in place; a record with a null
            // flag is replaced by a fresh object and created on the server; with no record at all
            // neither call runs and the task resolves to false.
            if (eventWaiverUserAccount != null && eventWaiverUserAccount.getIsAgreed() != null) {
                Boolean isDeclined = false;
                Boolean isAgreed = true;
                eventWaiverUserAccount.setIsAgreed(isAgreed);
                eventWaiverUserAccount.setIsDeclined(isDeclined);
                // Both branches read the waiver id from eventAccessRequirements, so they depend on
                // the requirements carrying a waiver dto here.
                eventWaiverUserAccount.setEventWaiverId(eventAccessRequirements
                        .getEventWaiverDto().getEventWaiverId());
                eventWaiverUserAccount.setIsActive(true);

                isWaiverAccepted = ServiceHelper
                        .saveEventWaiverUserAccount(
                                event.getEventId(),
                                userId,
                                eventAccessRequirements.getEventWaiverDto().getEventWaiverId(),
                                eventWaiverUserAccount, getActivity());
            } else if (eventWaiverUserAccount != null) {
                // The new object starts empty, so only the four values set below reach the create
                // call; any other data in the passed-in record is dropped.
                eventWaiverUserAccount = new EventWaiverUserAccountDto();
                Boolean isDeclined = false;
                Boolean isAgreed = true;

                eventWaiverUserAccount.setIsAgreed(isAgreed);
                eventWaiverUserAccount.setIsDeclined(isDeclined);
                eventWaiverUserAccount.setEventWaiverId(eventAccessRequirements.getEventWaiverDto().getEventWaiverId());
                eventWaiverUserAccount.setIsActive(true);

                isWaiverAccepted = ServiceHelper.createEventWaiverUserAccount(event.getEventId(), userId,
                        eventAccessRequirements.getEventWaiverDto().getEventWaiverId(),
                        eventWaiverUserAccount,
                        getActivity());
            }

            CacheHelper cacheHelper = new CacheHelper(getActivity());
            if (isWaiverAccepted) {
                // Access is written to the cache only after the server reported success.
                cacheHelper.saveEventAccess(event.getEventId(), userId, true, true);
            }

            // The profile is fetched and checked even when saving failed, but onPostExecute uses
            // the outcome only after a successful save.
            if (isProfileRequirementActive) {
                userProfile = ServiceHelper.getUserProfile(getActivity());
                cacheHelper.saveUserProfile(userProfile);
                // A profile that could not be fetched counts as incomplete, so the user is sent to
                // the requirements screen.
                if (userProfile == null) {
                    isProfileRequirementNeeded = true;
                } else {
                    // Each branch pairs one requested item with its missing field; the first match
                    // sets the flag. For example, with the full-name request true and a last name
                    // of "", the flag is set; with that request true but both names filled,
                    // checking moves on to the bio rule and the ones after it.
                    EventProfileRequirementDto eventPrBo = eventAccessRequirements.getEventProfileRequirementDto();
                    if (NotNullAndTrue(eventPrBo.getRequestFullName())
                            && (NullOrEmpty(userProfile.getFirstname()) || NullOrEmpty(userProfile.getLastname()))) {
                        isProfileRequirementNeeded = true;
                    } else if (NotNullAndTrue(eventPrBo.getRequestBio())
                            && NullOrEmpty(userProfile.getPersonalProfileDetails())) {
                        isProfileRequirementNeeded = true;
                    } else if (NotNullAndTrue(eventPrBo.getRequestDateOfBirth())
                            && userProfile.getDateOfBirth() == null) {
                        isProfileRequirementNeeded = true;
                    } else if (NotNullAndTrue(eventPrBo.getRequestGender())
                            && NullOrEmpty(userProfile.getGender())) {
                        isProfileRequirementNeeded = true;
                    } else if (NotNullAndTrue(eventPrBo.getRequestTshirtSize())
                            && NullOrEmpty(userProfile.getTshirtSize())) {
                        isProfileRequirementNeeded = true;
                    } else if (NotNullAndTrue(eventPrBo.getRequestNationality())
                            && userProfile.getNationalityCountryId() == null) {
                        isProfileRequirementNeeded = true;
                    } else if (NotNullAndTrue(eventPrBo.getRequestEmergencyContactPhone())
                            && NullOrEmpty(userProfile.getMobilePhone())) {
                        isProfileRequirementNeeded = true;
                    } else if (NotNullAndTrue(eventPrBo.getRequestEmergencyContactName())
                            && (NullOrEmpty(userProfile.getEmergencyContactName())
                            || NullOrEmpty(userProfile.getEmergencyContactPhone()))) {
                        isProfileRequirementNeeded = true;
                    } else if (NotNullAndTrue(eventPrBo.getRequestAddress())) {
                        // Address check: at least one address line, a country, a city and a postal
                        // code are needed, and a province only when the cache lists provinces for
                        // that country. A profile with a country whose cached list is empty and no
                        // province still passes.
                        List provinces = new ArrayList<>();
                        if (userProfile.getCountryId() != null) {
                            provinces = cacheHelper.getProvinces(userProfile.getCountryId());
                        }
                        if ((NullOrEmpty(userProfile.getAddress1()) && NullOrEmpty(userProfile.getAddress2()))
                                || userProfile.getCountryId() == null
                                || (userProfile.getProvinceId() == null && provinces.size() > 0)
                                || NullOrEmpty(userProfile.getCityName())
                                || NullOrEmpty(userProfile.getPostalCode())) {
                            isProfileRequirementNeeded = true;
                        }
                    }
                }

            }

            return isWaiverAccepted;
        }

        @Override
        protected void onPostExecute(Boolean isWaiverAccepted) {
            // A failed save, or a fragment no longer attached, leaves this screen showing with its
            // controls enabled again.
            if (isWaiverAccepted && getActivity() != null) {
                if (isProfileRequirementActive && isProfileRequirementNeeded) {
                    // The waiver screen is removed from the back stack before the requirements
                    // fragment is added into the event list container with its own back-stack
                    // entry, so going back from it does not return to the waiver.
                    getFragmentManager().popBackStack();
                    getFragmentManager().beginTransaction()
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .add(R.id.content_event_list,
                                    ProfileRequirementsFragment.newInstance(event,
                                            eventAccessRequirements, userProfile))
                            .addToBackStack(null)
                            .commit();
                } else {
                    // The dashboard is chosen in priority order: planner first, then supervisor
                    // permission, else the volunteer dashboard; the event is then stored in
                    // preferences.
                    if (event.getIsEventPlanner()) {
                        ActivityLauncherHelper.startActivityWithAnim(getActivity(),
                                DashBoardActivity.class,
                                R.anim.anim_in_up, R.anim.anim_out_up);
                    } else if (event.hasSupervisorPermission()) {
                        ActivityLauncherHelper.startActivityWithAnim(getActivity(),
                                ShiftSupervisorDashboardActivity.class,
                                R.anim.anim_in_up, R.anim.anim_out_up);
                    } else {
                        ActivityLauncherHelper.startActivityWithAnim(getActivity(),
                                VolunteerDashBoardActivity.class, R.anim.anim_in_up, R.anim.anim_out_up);
                    }

                    new PreferenceHelper(getActivity()).
                            setEvent(event);
                }

            }
            // Progress stops and the buttons come back in every outcome, success or failure.
            showProgress(false);
            enableViews(true);
        }
    }

    /**
     * The removal call's result is not read; the local cleanup in onPostExecute runs whatever the
     * server answered.
     */
    class DeclineEventWaiverTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            showProgress(true);
            enableViews(false);
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // eventUserAccount is known to be non-null here, because the dialog starts this task
            // only after checking it.
            ServiceHelper.removeEventUserAccountOnDecline(eventUserAccount.getEventUserAccountId(), getActivity());
            return null;
        }

        @Override
        protected void onPostExecute(Void success) {

            showProgress(false);
            // When attached, the event is deleted from the cache; when detached, no context is
            // available, so the sync helper's state is cleared instead.
            enableViews(true);Activity act = getActivity();
            if (act != null) {
                new CacheHelper(act).deleteEvent(event.getEventId());
            } else {
                EventSyncHelper.getInstance().clear();
            }
            // After leaving this screen, the event list is refreshed only if a fragment tagged
            // "EVENT_LIST" is still present in the manager.
            FragmentManager manager = getFragmentManager();
            if (manager != null) {
                manager.popBackStack();
                EventListFragment fragment = (EventListFragment)manager.findFragmentByTag("EVENT_LIST");
                if (fragment != null) {
                    fragment.updateView();
                }
            }
        }
    }

    /**
     * Turns the toolbar's progress indicator on or off; both tasks call it in pairs around their
     * background work.
     */
    private void showProgress(boolean showProgress) {
        if (showProgress) {
            mToolbarHelper.startProgress();
        } else {
            mToolbarHelper.stopProgress();
        }
    }

    /**
     * Disabling both buttons while a task runs keeps a second accept or decline from starting
     * before the first finishes.
     */
    private void enableViews(boolean enable) {
        acceptTerms.setEnabled(enable);
        declineTerms.setEnabled(enable);
    }

    /**
     * Only null or exactly "" counts as empty; a string of spaces passes as filled.
     */
    private boolean NullOrEmpty(String obj) {
        return obj == null || obj.equals("");
    }

    /**
     * A null flag is treated as not requested, so a missing setting never triggers a requirement.
     */
    private boolean NotNullAndTrue(Boolean obj) {
        return obj != null && obj;
    }

}
