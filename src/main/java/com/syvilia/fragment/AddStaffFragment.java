/*
 * Shows a form for adding a staff member to the event whose ID arrives in the fragment arguments.
 * The add button is enabled only while the terms checkbox is ticked. On click, the fields are
 * validated and a summary DTO is sent through ServiceHelper.addUserToEvent on an AsyncTask, with
 * toolbar progress shown and the form disabled while it runs. The server's reply picks one of
 * three dialogs, and in two of those cases the returned user is cached for the event. The toolbar
 * back button and the hardware back key both hide the keyboard and pop the back stack.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventUserAccountSummaryDto;
import com.syvilia.server.dto.gen.CountryTextDto;
import com.syvilia.toolbar.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

public class AddStaffFragment extends Fragment implements View.OnClickListener, View.OnKeyListener, CompoundButton.OnCheckedChangeListener {

    public static final String TAG = "com.syvilia.fragment.AddStaffFragment";
    /**
     * Key under which newInstance stores the event ID and onCreate reads it back.
     */
    private static final String EVENT_ID = "EVENT_ID";
    private EditText txtFirstName, txtLastName, txtEmail, txtPhone;
    private CheckBox cbTermsConditions;
    private Button addVolunteer;
    /**
     * Stays null when the fragment has no arguments, and is -1 when the arguments lack the key; it
     * is passed to both ServiceHelper and the cache.
     */
    private Integer eventId;
    private ToolbarHelper mToolbarHelper;
    private TextView phoneTitle;
    private CacheHelper mCacheHelper;
    /**
     * allCountries is countries with a null entry at index 0, rebuilt on every onResume.
     */
    private List<CountryTextDto> allCountries, countries;
    private String mobilePhoneNumber;
    private TrackerHelper mTrackerHelper;

    public AddStaffFragment() {
    }

    /**
     * putInt unboxes eventId, so passing null throws a NullPointerException here.
     */
    public static AddStaffFragment newInstance(Integer eventId) {
        AddStaffFragment fragment = new AddStaffFragment();
        Bundle args = new Bundle();
        args.putInt(EVENT_ID, eventId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both helpers are built from the activity context and used later by onResume and the
        // background task.
        mCacheHelper = new CacheHelper(getActivity());
        mTrackerHelper = new TrackerHelper(getActivity());

        if (getArguments() != null) {
            // The -1 default applies only when the arguments exist but lack the key.
            eventId = getArguments().getInt(EVENT_ID, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_add_staff, container, false);

        mToolbarHelper = new ToolbarHelper(view, getActivity());
        mToolbarHelper.setTitle(R.string.add_staff_title);
        // The fragment handles the toolbar back button too, and onClick tells it apart by the
        // btnBack ID.
        mToolbarHelper.setBackBtnOnClickListener(this);
        mToolbarHelper.hideMenuBtn();

        phoneTitle = (TextView) view.findViewById(R.id.phoneTitle);

        txtFirstName = (EditText) view.findViewById(R.id.txtFirstname);
        txtLastName = (EditText) view.findViewById(R.id.txtLastname);
        txtEmail = (EditText) view.findViewById(R.id.txtEmail);

        txtPhone = (EditText) view.findViewById(R.id.txtPhone);

        cbTermsConditions = (CheckBox) view.findViewById(R.id.cbterms_conditions);
        addVolunteer = (Button) view.findViewById(R.id.btnAddVolunteer);

        cbTermsConditions.setOnCheckedChangeListener(this);

        addVolunteer.setOnClickListener(this);

        // The button starts disabled, and only onCheckedChanged turns it on, so the terms box must
        // be ticked before any submission.
        addVolunteer.setEnabled(false);

        // Focus is given to the root view so that onKey receives the hardware back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The countries are reread from the cache on each resume, not just once.
        countries = mCacheHelper.getCountries();

        allCountries = new ArrayList<CountryTextDto>();
        // The null goes first, so three cached countries give a list of four.
        allCountries.add(null);
        allCountries.addAll(countries);

        mTrackerHelper.sendScreen("Add Staff");
    }

    @Override
    public void onClick(View v) {
        // One listener serves both the add button and the toolbar back button, so the view ID
        // chooses the action.
        switch (v.getId()) {
            case R.id.btnAddVolunteer:
                // The keyboard is hidden before validation, whether or not validation passes.
                removeKeyBoard();
                if (isValidate()) {
                    addUserToEvent();
                    // The tracking event is sent as soon as the task starts, not after the server
                    // answers.
                    mTrackerHelper.sendEvent("Add Staff", "Add A Staff", "Add a staff");
                }
                break;
            case R.id.btnBack:

                removeKeyBoard();

                getFragmentManager().popBackStack();
                mTrackerHelper.sendEvent("Add Staff", "Close Add Staff", "Leave Add Staff page");
                break;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_UP is consumed, so one press pops the back stack once; the matching
        // ACTION_DOWN returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_UP) {
            removeKeyBoard();
            getFragmentManager().popBackStack();
            mTrackerHelper.sendEvent("Add Staff", "Close Add Staff", "Leave Add Staff page");
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The enabled state of the add button simply mirrors the checkbox.
        if (isChecked) {
            addVolunteer.setEnabled(true);
        } else {
            addVolunteer.setEnabled(false);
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
     * All inputs and the add button are toggled together, so nothing can be edited or resubmitted
     * while a request runs.
     */
    private void setViewsEnabled(boolean enabled) {
        txtFirstName.setEnabled(enabled);
        txtLastName.setEnabled(enabled);
        txtEmail.setEnabled(enabled);
        txtPhone.setEnabled(enabled);
        cbTermsConditions.setEnabled(enabled);
        addVolunteer.setEnabled(enabled);
    }

    /**
     * Checks run in a fixed order: first name, last name, email present, then email format. The
     * first failure shows its toast and returns, so an empty first name together with a bad email
     * shows only the first-name toast. The phone is not checked.
     */
    private boolean isValidate() {
        if (txtFirstName.getText().toString().isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.add_staff_firstname_req), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (txtLastName.getText().toString().isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.add_staff_lastname_req), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (txtEmail.getText().toString().isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.add_staff_email_req), Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(txtEmail.getText()).matches()) {
            Toast.makeText(getActivity(), getString(R.string.add_staff_valid_email_req), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private void removeKeyBoard() {
        // Without an activity or a focused view there is no window token to hide the keyboard
        // from.
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The names and phone are trimmed but the email is sent as typed. The phone prefix and country
     * ID are set to null explicitly.
     */
    private void addUserToEvent() {

        EventUserAccountSummaryDto eventUserAccountSummaryDto = new EventUserAccountSummaryDto();
        eventUserAccountSummaryDto.setFirstName(txtFirstName.getText().toString().trim());
        eventUserAccountSummaryDto.setLastName(txtLastName.getText().toString().trim());
        eventUserAccountSummaryDto.setEmail(txtEmail.getText().toString());
        eventUserAccountSummaryDto.setPhoneNumber(txtPhone.getText().toString().trim());
        eventUserAccountSummaryDto.setPhoneNumberPrefix(null);
        eventUserAccountSummaryDto.setPhoneNumberCountryId(null);

        // A new task is created on each submission because an AsyncTask instance can be executed
        // only once.
        new AddUserToEvent().execute(eventUserAccountSummaryDto);

    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground does not. The user
     * and requestedUser fields carry the result and the request from doInBackground to
     * onPostExecute.
     */
    public class AddUserToEvent extends AsyncTask<EventUserAccountSummaryDto, Void, Boolean> {

        EventUserAccountDetailsDto user;
        EventUserAccountSummaryDto requestedUser;

        @Override
        protected void onPreExecute() {
            showProgress(true);
            setViewsEnabled(false);
        }

        @Override
        protected Boolean doInBackground(EventUserAccountSummaryDto... eventUserAccountSummaryDtos) {

            requestedUser = eventUserAccountSummaryDtos[0];
            System.out.println("ttm_changes" + requestedUser.getPhoneNumberCountryId());

            // This network call runs off the UI thread, and a null result becomes false.
            user = ServiceHelper.addUserToEvent(eventId, eventUserAccountSummaryDtos[0], getActivity());

            if (user != null) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // The activity may be gone by the time the task finishes, so the dialogs and toasts
            // are skipped, but the progress and view resets below still run.
            if (getActivity() != null) {
                if (aBoolean) {
                    // A response code of -1 shows the dialog built from the exists strings. Its OK
                    // button only dismisses it, so the form stays open, and the user is not
                    // cached.
                    if (user.getResponseCode() == -1) {
                        final CustomDialog customDialog = new CustomDialog();
                        customDialog.setContent(null,
                                getString(R.string.add_staff_dialog_exists_title),
                                getString(R.string.add_staff_dialog_exists_msg),
                                getString(R.string.ok),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        customDialog.dismiss();
                                    }
                                }, null, null);

                        customDialog.show(getFragmentManager(), "Custom Dialog");

                    } else {

                        // The server's full name is compared with first name, space, last name
                        // from the request: "Ana" and "Lee" match "Ana Lee" and show the new-staff
                        // dialog, while any other name shows the existing-account dialog with the
                        // server's name. Both OK buttons pop the back stack and then dismiss.
                        if (user.getFullName().equals(requestedUser.getFirstName() + " " + requestedUser.getLastName())) {
                            final CustomDialog customDialog = new CustomDialog();
                            customDialog.setContent(null, getString(R.string.add_staff_dialog_new_title),
                                    getString(R.string.add_staff_dialog_new_msg) + " " + user.getFullName(),
                                    getString(R.string.ok),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The fragment may no longer be attached when OK is
                                            // tapped, so the fragment manager can be null.
                                            if (getFragmentManager() != null) {
                                                getFragmentManager().popBackStack();
                                            }
                                            customDialog.dismiss();
                                        }
                                    }, null, null);
                            customDialog.show(getFragmentManager(), "Custom Dialog");
                        } else {
                            final CustomDialog customDialog = new CustomDialog();
                            customDialog.setContent(null, getString(R.string.add_staff_dialog_existing_title),
                                    getString(R.string.add_staff_dialog_existing_msg) + " " + user.getFullName(),
                                    getString(R.string.ok),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (getFragmentManager() != null) {
                                                getFragmentManager().popBackStack();
                                            }
                                            customDialog.dismiss();
                                        }
                                    }, null, null);
                            customDialog.show(getFragmentManager(), "Custom Dialog");
                        }

                        // The user is cached for both name outcomes, before the user taps OK.
                        mCacheHelper.saveStaffMember(user, eventId);
                    }
                } else {
                    // A false result, meaning ServiceHelper returned null, is reported with the
                    // request time-out toast.
                    Toast.makeText(getActivity(), getString(R.string.request_time_out), Toast.LENGTH_SHORT).show();
                }
            }

            // This runs in every outcome and re-enables all the views, including the add button.
            showProgress(false);
            setViewsEnabled(true);

        }
    }

}
