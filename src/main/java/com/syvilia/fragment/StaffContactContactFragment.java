/*
 * Shows one staff member's phone, SMS, email and emergency contact details from the local cache,
 * and turns taps on five contact rows into calls, SMS, an advanced contact screen or an in-app
 * message. onCreate reads the staff id from the arguments. onCreateView binds the rows and
 * disables four of them. Each onResume re-reads the cached details and enables those rows once
 * details are found. The number fields filled during that refresh are the state that onClick later
 * concatenates into dial strings and dialog text.
 */
package com.syvilia.fragment;

import android.Manifest;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.syvilia.R;
import com.syvilia.activity.AdvancedContactActivity;
import com.syvilia.cache.CacheHelper;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.UserProfileDto;

/**
 *  Fragment that contains 5 buttons: a call button, an sms button, an email button, an emergency contact button and a send in-app message button.
 *  Pressing the call button shows a dialog with the phone number of the selected staff member and offers to call it.
 *  Pressing the sms button opens the phone's messaging app with the number, unless the number has an extension.
 *  Pressing the email button opens the AdvancedContactActivity for the staff member.
 *  Pressing the emergency contact button shows a dialog with the emergency contact number and offers to call it.
 *  Pressing the send in-app message button shows the send message fragment when there is a connection.
 */
public class StaffContactContactFragment extends Fragment implements View.OnClickListener {

    /**
     * Canonical class name, used as the log tag when reading the emergency profile fails.
     */
    public static final String TAG = StaffContactContactFragment.class.getCanonicalName();

    private LinearLayout inAppMessage;
    private LinearLayout call;
    private LinearLayout sms;
    private LinearLayout email;
    private LinearLayout emergencyContact;

    /**
     * Filled by updateStaffContactViews, which replaces a null from the cache with an empty
     * string; the call and SMS handlers build their numbers from these three values.
     */
    private String mobilePhoneNumber;
    private String mobilePhonePrefix;
    private String mobilePhoneExtension;
    /**
     * These start as empty strings, so concatenating them in the emergency handler never produces
     * the text "null", even before a profile has been loaded.
     */
    private String emergencyPhoneNo = "";
    private String emergencyPhonePrefix = "";
    private String emergencyPhoneExtension = "";

    private TextView staffCall;
    private TextView staffSMS;
    private TextView staffEmail;
    private TextView emergencyPhoneNumber;
    private TextView emergencyContactName;

    /**
     * Holds the call or emergency dialog most recently created; each press replaces it, and
     * onResume dismisses it. SMS dialogs are local and are not tracked here.
     */
    private CustomDialog mContactDialog;

    private CacheHelper mCacheHelper;

    /**
     * Read from the "STAFF_ID" argument, falling back to -1 when the key is absent; it stays 0 if
     * the fragment has no arguments at all.
     */
    private int staffId;
    /**
     * Set from the cached details; it is passed to SendIssueFragment as the recipient account.
     */
    private int userAccountID;

    /**
     * Stores the id in the arguments bundle so that it survives fragment recreation; mStaffId must
     * not be null, because putInt unboxes it.
     */
    public static StaffContactContactFragment newInstance(Integer mStaffId) {
        StaffContactContactFragment mContactFragment = new StaffContactContactFragment();
        Bundle args = new Bundle();
        args.putInt("STAFF_ID", mStaffId);
        mContactFragment.setArguments(args);
        return mContactFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCacheHelper = new CacheHelper(getActivity());
        if (getArguments() != null) {
            // Uses -1 when the bundle exists but has no "STAFF_ID" entry.
            staffId = getArguments().getInt("STAFF_ID", -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_staff_contact_contact, container, false);
        inAppMessage = (LinearLayout) rootView.findViewById(R.id.inAppMessage);
        call = (LinearLayout) rootView.findViewById(R.id.call);
        sms = (LinearLayout) rootView.findViewById(R.id.SMS);
        email = (LinearLayout) rootView.findViewById(R.id.email);
        emergencyContact = (LinearLayout) rootView.findViewById(R.id.emergencyContact);

        staffCall = (TextView) rootView.findViewById(R.id.staffPhoneNumber);
        staffSMS = (TextView) rootView.findViewById(R.id.staffSMSNumber);
        staffEmail = (TextView) rootView.findViewById(R.id.staffEmail);
        emergencyContactName = (TextView) rootView.findViewById(R.id.emergencyContactName);
        emergencyPhoneNumber = (TextView) rootView.findViewById(R.id.emergencyContactNumber);

        // All five rows share this fragment as their listener, and onClick tells them apart by
        // view id.
        inAppMessage.setOnClickListener(this);
        call.setOnClickListener(this);
        sms.setOnClickListener(this);
        email.setOnClickListener(this);
        emergencyContact.setOnClickListener(this);

        // Call, SMS, email and emergency stay disabled until updateStaffContactViews finds cached
        // details; the in-app message row is not touched by setEnableViews and stays clickable.
        setEnableViews(false);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The cache is re-read on every resume, so the text and number fields reflect the cache as
        // it is when the fragment returns to the foreground.
        updateStaffContactViews();
        updateEmergencyContactViews();

        // Closes a call or emergency dialog left open across a pause, since its text was built
        // from the values read before the refresh.
        if(mContactDialog != null)
            mContactDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call:
                // A new dialog is built on each press and stored in the field, so the inner
                // listeners dismiss the dialog that is currently shown.
                mContactDialog = new CustomDialog();
                // The number counts as present only if the text differs from the R.string.empty
                // resource and is not blank; when the cached number is empty,
                // updateStaffContactViews sets "", and this check routes to the empty-number
                // dialog.
                if (!staffCall.getText().equals(getString(R.string.empty)) && !staffCall.getText().toString().trim().isEmpty()){
                    // The displayed string includes the extension: for example, prefix "+1",
                    // number "5550100" and extension "22" show as "+1555010022".
                    String phoneNumber = mobilePhonePrefix + mobilePhoneNumber + mobilePhoneExtension;
                    String newLine = System.getProperty("line.separator");

                    mContactDialog.setContent(null,
                            getString(R.string.contact_call),
                            getString(R.string.phone_number) + ": " + newLine + phoneNumber,
                            getString(R.string.no_msg),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mContactDialog.dismiss();
                                }
                            }, getString(R.string.yes_msg),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                                    // The dialed URI leaves out the extension; with the example
                                    // above it is "tel:+15550100".
                                    callIntent.setData(Uri.parse("tel:" + mobilePhonePrefix + mobilePhoneNumber));
                                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        // Permission is requested directly when no rationale is due;
                                        // otherwise a toast explains it before the request. This handler starts the
                                        // call only on the branch where permission was already
                                        // granted, so after a grant the user must press Yes again.
                                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
                                            Toast.makeText(getActivity(), getString(R.string.no_call_phone_permission), Toast.LENGTH_LONG).show();
                                        }
                                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 0);
                                    } else {
                                        startActivity(callIntent);
                                    }
                                }
                            });
                }
                else
                {
                    // When no number is present, the dialog has only an OK button; passing null
                    // for the second label and listener leaves out the second choice.
                    mContactDialog.setContent(null,
                            getString(R.string.contact_call),
                            getString(R.string.phone_number_empty_message),
                            getString(R.string.ok),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mContactDialog.dismiss();
                                }
                            },null,null);
                }
                // Every dialog here is shown through the activity's android.app FragmentManager
                // under the same tag.
                mContactDialog.show(getActivity().getFragmentManager(), "Custom Dialog");

                break;
            case R.id.SMS:

                // Uses the same two-part presence check as the call branch, but on the SMS text
                // view.
                if(!staffSMS.getText().equals(getString(R.string.empty)) && !staffSMS.getText().toString().trim().isEmpty()){
                    // When an extension exists, no messaging app is opened; an information dialog
                    // is shown instead.
                    if(mobilePhoneExtension != null && !mobilePhoneExtension.isEmpty()){

                        // Declared final and local so the inner listener can dismiss it; because
                        // it is not stored in mContactDialog, onResume does not close it.
                        final CustomDialog smsDialog = new CustomDialog();
                        smsDialog.setContent(null,
                                getString(R.string.contact_sms),
                                getString(R.string.sms_extension_message),
                                getString(R.string.ok),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        smsDialog.dismiss();
                                    }
                                },
                                null,
                                null);
                        smsDialog.show(getActivity().getFragmentManager(), "Custom Dialog");
                    }else {
                        // The SMS address is prefix plus number only; this branch is reached only
                        // when the extension is empty.
                        String phoneNumber = mobilePhonePrefix + mobilePhoneNumber;

                        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                        smsIntent.setData(Uri.parse("sms:" + phoneNumber));

                        // If no installed app handles the sms: URI, startActivity throws
                        // ActivityNotFoundException, and the user sees a toast instead of a crash.
                        try {
                            startActivity(smsIntent);
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(getActivity(), getString(R.string.staff_contact_sms_fail), Toast.LENGTH_LONG).show();
                        }
                    }
                }
                else
                {
                    final CustomDialog smsDialog = new CustomDialog();
                    smsDialog.setContent(null,
                            getString(R.string.contact_sms),
                            getString(R.string.phone_number_empty_message),
                            getString(R.string.ok),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    smsDialog.dismiss();
                                }
                            },
                            null,
                            null);
                    smsDialog.show(getActivity().getFragmentManager(), "Custom Dialog");
                }

                break;
            case R.id.email:
                // Supplies the currently selected event id, which is passed along with the staff
                // id.
                PreferenceHelper prefHelper = new PreferenceHelper(getActivity());

                //Add the key to the intent
                Intent advancedOptionsIntent = new Intent(getActivity(), AdvancedContactActivity.class);
                // AdvancedContactActivity receives the staff member through the "STAFF_ID" and
                // "EVENT_ID" extras; the email text view itself is not used here.
                advancedOptionsIntent.putExtra("STAFF_ID", staffId);
                advancedOptionsIntent.putExtra("EVENT_ID", prefHelper.getSelectedEvent());

                //launch activity
                startActivity(advancedOptionsIntent);
                break;
            case R.id.emergencyContact:
                // Mirrors the call branch but reads the emergency fields, so the dialog shows the
                // profile's emergency number instead of the staff member's own.
                mContactDialog = new CustomDialog();
                // The check reads the emergency number text view, which is set only when a user
                // profile was found in the cache.
                if (!emergencyPhoneNumber.getText().equals(getString(R.string.empty)) && !emergencyPhoneNumber.getText().toString().trim().isEmpty()) {
                    String fullEmergencyContact = emergencyPhonePrefix + emergencyPhoneNo + emergencyPhoneExtension;
                    String newLine = System.getProperty("line.separator");

                    mContactDialog.setContent(null,
                            getString(R.string.contact_call),
                            getString(R.string.phone_number) + ": " + newLine + fullEmergencyContact,
                            getString(R.string.no_msg),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mContactDialog.dismiss();
                                }
                            }, getString(R.string.yes_msg),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                                    // As in the call branch, the extension is shown in the dialog
                                    // but left out of the tel: URI.
                                    callIntent.setData(Uri.parse("tel:" + emergencyPhonePrefix + emergencyPhoneNo));
                                    // Uses the activity as the context for the permission check,
                                    // where the call branch uses getContext(); the permission
                                    // rules and the need to press Yes again after a grant are the
                                    // same.
                                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
                                            Toast.makeText(getActivity(), getString(R.string.no_call_phone_permission), Toast.LENGTH_LONG).show();
                                        }
                                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 0);
                                    } else {
                                        startActivity(callIntent);
                                    }
                                }
                            });
                } else {
                    mContactDialog.setContent(null,
                            getString(R.string.contact_call),
                            getString(R.string.phone_number_empty_message),
                            getString(R.string.ok),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mContactDialog.dismiss();
                                }
                            },null,null);
                }

                mContactDialog.show(getActivity().getFragmentManager(), "Custom Dialog");

                break;

            case R.id.inAppMessage:
                //Check there is a connection to send a message or not
                if(ServiceHelper.checkConnectionWithoutToast(getActivity())){
                    FragmentManager messageFm = getActivity().getFragmentManager();
                    FragmentTransaction messageFtr = messageFm.beginTransaction();
                    messageFtr.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    // The message fragment is added on top of the R.id.staff_contact container
                    // rather than replacing it, so this fragment stays underneath. The NO_*
                    // constants send the message to userAccountID alone, with no staff,
                    // supervisor, shift role or shift attached.
                    messageFtr.add(R.id.staff_contact, SendIssueFragment.newInstance(userAccountID, SendIssueFragment.NO_STAFF_IDS, SendIssueFragment.NO_SUPERVISOR_IDS, SendIssueFragment.NO_SHIFT_ROLE_ID, SendIssueFragment.NO_SHIFT_ID), "Send in-app Message");
                    // The back stack entry lets Back remove the message fragment and return to
                    // these contact rows.
                    messageFtr.addToBackStack("send_in_app_message");
                    messageFtr.commit();
                }
                //No connection show toast
                else
                    Toast.makeText(getActivity(), getActivity().getString(R.string.send_message_offline_warning), Toast.LENGTH_SHORT).show();

                break;
        }

    }

    /**
     * Looks the staff member up in the cache and falls back to the shift-supervisor lookup. If
     * both return null, no text changes and the four rows stay disabled.
     */
    public void updateStaffContactViews() {
        EventUserAccountDetailsDto detailsDto = mCacheHelper.getStaffMember(staffId);
        if (detailsDto == null)
            detailsDto = mCacheHelper.getStaffMemberForShiftSupervisor(staffId);

        if (detailsDto != null) {
            // intValue() requires the cached account id to be non-null; the value is kept for the
            // in-app message.
            userAccountID = detailsDto.getUserAccountId().intValue();
            // A null phone number becomes "", so the checks below and the click guards see an
            // empty string rather than null.
            mobilePhoneNumber = detailsDto.getPhoneNumber() == null ? "" : detailsDto.getPhoneNumber();
            if (mobilePhoneNumber != null) {
                mobilePhonePrefix = detailsDto.getPhoneNumberPrefix() == null ? "" : detailsDto.getPhoneNumberPrefix();
                mobilePhoneExtension = detailsDto.getPhoneNumberExtension() == null ? "" : detailsDto.getPhoneNumberExtension();
                // An empty number clears both the call and SMS texts, which makes the click
                // handlers show the empty-number dialog.
                if(mobilePhoneNumber.isEmpty()) {
                    staffCall.setText("");
                    staffSMS.setText("");
                } else {
                    // The visible text includes the extension, while the dial and SMS handlers
                    // rebuild the number without it.
                    staffCall.setText(mobilePhonePrefix + mobilePhoneNumber + mobilePhoneExtension);
                    staffSMS.setText(mobilePhonePrefix + mobilePhoneNumber + mobilePhoneExtension);
                }
            }
            // The email text is set even when the phone number is empty.
            staffEmail.setText(detailsDto.getEmail());

            // The rows are enabled only here, after details have been found, so a missing cache
            // entry leaves them disabled.
            setEnableViews(true);
        }
    }

    /**
     * Repeats the same two-step cache lookup, then loads the user profile by account id to get the
     * emergency contact.
     */
    public void updateEmergencyContactViews() {
        EventUserAccountDetailsDto detailsDto = mCacheHelper.getStaffMember(staffId);
        if (detailsDto == null)
            detailsDto = mCacheHelper.getStaffMemberForShiftSupervisor(staffId);

        if (detailsDto != null) {
            UserProfileDto userProfile = mCacheHelper.getUserProfile(detailsDto.getUserAccountId().intValue());

            if (userProfile != null) {
                // If a NullPointerException occurs, it is logged and the method returns; fields
                // assigned before it keep their new values, and the rest keep their previous ones.
                try{
                    emergencyPhoneNo = userProfile.getEmergencyContactPhone() == null ? "" : userProfile.getEmergencyContactPhone();
                    emergencyContactName.setText(userProfile.getEmergencyContactName());
                    emergencyPhonePrefix = userProfile.getEmergencyPhonePrefix() == null ? "" : userProfile.getEmergencyPhonePrefix();
                    // Like the number and prefix above, a null extension becomes "", so the
                    // concatenation below never contains "null".
                    emergencyPhoneExtension = userProfile.getEmergencyPhoneExtension() != null ? userProfile.getEmergencyPhoneExtension() : "";
                    // The shown emergency number joins prefix, number and extension; the emergency
                    // click handler checks this text before offering to call.
                    emergencyPhoneNumber.setText(emergencyPhonePrefix + emergencyPhoneNo + emergencyPhoneExtension);
                }catch ( NullPointerException e){
                    Log.e(TAG, "User profile null pointer exception!");
                }
            }
        }
    }

    /**
     * Toggles only the call, SMS, email and emergency rows, not the in-app message row.
     */
    private void setEnableViews(boolean enable) {
        call.setEnabled(enable);
        sms.setEnabled(enable);
        email.setEnabled(enable);
        emergencyContact.setEnabled(enable);
    }
}
