/*
 * Shows one staff member's contact profile (name, image, role label, phone and email) from a local
 * cache, and offers in-app message, call, SMS and advanced-contact actions. newInstance stores the
 * staff id and role in the arguments. onCreate reads them and registers a local broadcast receiver
 * on an action built from that staff id; onCreateView binds the views and starts with the action
 * buttons disabled. onResume and each completed sync both run updateViews, which rereads the cache
 * and fills the phone fields that onClick later uses to dial or text. The receiver is registered
 * in onCreate and removed in onDestroy, so it lives for the whole fragment, across view
 * re-creation.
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
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syvilia.R;
import com.syvilia.activity.AdvancedContactActivity;
import com.syvilia.cache.CacheHelper;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.StaffImageThread;
import com.syvilia.toolbar.ToolbarHelper;

public class ContactProfileFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = ContactProfileFragment.class.getCanonicalName();
    private LinearLayout inAppMessage;
    private LinearLayout call;
    private LinearLayout sms;
    private LinearLayout email;
    private TextView staffCall;
    private TextView staffSMS;
    private TextView staffEmail;
    private ImageView staffImage;
    /**
     * Read from the arguments, or -1 when the key is missing. A value of 1 or 4 picks its own role
     * label, and any other value falls back to the shift supervisor title.
     */
    private int supervisorRole;
    private TextView supervisorRoleText;
    /**
     * The three phone parts are set by updateViews only when the staff member is cached, with null
     * turned into "". Display text joins prefix, number and extension, while dialing and SMS use
     * only prefix and number.
     */
    private String mobilePhoneNumber;
    private String mobilePhonePrefix;
    private String mobilePhoneExtension;
    /**
     * Stays null until a cached staff record is found, and the in-app message action does nothing
     * while it is null.
     */
    private Long userAccountId;
    /**
     * Stays 0 if the fragment has no arguments at all, and becomes -1 if the arguments lack
     * STAFF_ID.
     */
    private int staffId;
    private EventUserAccountDetailsDto staff;
    private CacheHelper mCacheHelper;
    /**
     * Holds only the call dialog, so that its button listeners and onResume can dismiss it. The
     * SMS dialogs and the removed-staff dialog are separate locals that this field never sees.
     */
    private CustomDialog customDialog;
    private ToolbarHelper mToolbarHelper;
    /**
     * Set only when a completed sync leaves no cached record for this staff member. Nothing here
     * clears it again, so afterwards every updateViews call while online shows the removed dialog.
     */
    private boolean isUserStatusUpdateComplete;
    /**
     * Lets showProgress keep the bar running while a staff sync is in progress.
     */
    private boolean isStaffLoading;
    private TrackerHelper mTrackerHelper;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param staffId uniquely identify the staff, parameter 1.
     * @return A new instance of fragment ContactProfileFragment.
     */
    public static ContactProfileFragment newInstance(Integer staffId, Integer supervisorRole) {
        // The Integer parameters are unboxed by putInt, so passing null for either one throws a
        // NullPointerException here.
        ContactProfileFragment fragment = new ContactProfileFragment();
        Bundle args = new Bundle();
        args.putInt("STAFF_ID", staffId);
        args.putInt("SUPERVISOR_ROLE", supervisorRole);
        fragment.setArguments(args);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Receives only the sync broadcasts for this fragment's staff id. It starts the progress bar
     * when a sync starts, and reloads and redraws from the cache when the sync completes.
     */
    private BroadcastReceiver staffProfileMessageReceiver = new BroadcastReceiver() {


        @Override
        public void onReceive(Context context, Intent intent) {
            Integer syncStatus = null;
            if (intent.getExtras() != null) {
                // Once extras exist, syncStatus is non-null even without a SYNC_STATUS key,
                // because getInt then returns its default of 0.
                syncStatus = intent.getExtras().getInt("SYNC_STATUS");
            }

            // Check to see if the loading has started or completed
            if (syncStatus != null && syncStatus == BaseThread.CODE_STARTED) {

                // The flag is set before the progress call, so that a later showProgress(false)
                // from elsewhere does not stop the bar mid-sync.
                isStaffLoading = true;
                showProgress(true);

            } else if (syncStatus != null && syncStatus == BaseThread.CODE_COMPLETED) {

                // Reload the supervisor from the cache
                staff = mCacheHelper.getSupervisorEventUserAccount(staffId);
                // A completed sync with no cached record means the staff member is gone, and this
                // flag lets updateViews show the removal dialog.
                if (staff == null) {
                    isUserStatusUpdateComplete = true;
                }

                updateViews();
                // The flag must be cleared before showProgress(false), because showProgress only
                // stops the bar when no load is in progress. Swapping these two lines would leave
                // the bar running.
                isStaffLoading = false;
                showProgress(false);

            }
        }
    };

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ContactProfileFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both helpers are built before the arguments are read, and they are shared by every later
        // callback.
        mCacheHelper = new CacheHelper(getActivity());
        mTrackerHelper = new TrackerHelper(getActivity());
        if (getArguments() != null) {
            // The receiver registration below builds its action from staffId, so the arguments
            // must be read first.
            staffId = getArguments().getInt("STAFF_ID", -1);
            supervisorRole = getArguments().getInt("SUPERVISOR_ROLE", -1);
        }

        // Starts false, so a progress stop is allowed until the first STARTED broadcast arrives.
        isStaffLoading = false;
        // Register broadcast receiver to receive messages
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(staffProfileMessageReceiver, new IntentFilter(BaseThread.getTag("com.initLive.sync.action.staffDetail", staffId)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_contact_profile, container, false);

        mToolbarHelper = new ToolbarHelper(rootView, getActivity());
        mToolbarHelper.setProgressBarBackground(getResources().getColor(R.color.initlive_black_bar));
        mToolbarHelper.hideMenuBtn();

        // Load xml resources
        staffImage = (ImageView) rootView.findViewById(R.id.staffImage);
        inAppMessage = (LinearLayout) rootView.findViewById(R.id.inAppMessage);
        call = (LinearLayout) rootView.findViewById(R.id.call);
        sms = (LinearLayout) rootView.findViewById(R.id.SMS);
        email = (LinearLayout) rootView.findViewById(R.id.email);
        staffCall = (TextView) rootView.findViewById(R.id.staffPhoneNumber);
        staffSMS = (TextView) rootView.findViewById(R.id.staffSMSNumber);
        staffEmail = (TextView) rootView.findViewById(R.id.staffEmail);
        supervisorRoleText = (TextView) rootView.findViewById(R.id.roleTitle);

        // Set up onclick listener
        inAppMessage.setOnClickListener(this);
        call.setOnClickListener(this);
        sms.setOnClickListener(this);
        email.setOnClickListener(this);

        // The call, SMS and email buttons stay disabled until updateViews enables them. The in-app
        // message button is never disabled and relies on the userAccountId check in onClick
        // instead.
        setEnableViews(false);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the cache on every resume, so data synced while the fragment was paused shows
        // up.
        updateViews();

        // Closes a call dialog still open from before, for example after returning from the
        // dialer.
        if (customDialog != null) {
            customDialog.dismiss();
        }
    }

    /**
     * Propagates the staff member's details to the views
     */
    private void updateViews() {

        // Everything below is driven by this cache read. With no record, the name, image, role and
        // phone fields keep their previous values, but the buttons are still enabled and the
        // removed-staff check still runs.
        staff = mCacheHelper.getSupervisorEventUserAccount(staffId);
        if (staff != null) {
            mToolbarHelper.setTitle(staff.getFullName());

            userAccountId = staff.getUserAccountId();

            //Initialise images and avatar
            byte[] cachedStaffImage = mCacheHelper.getStaffUserImage(staffId);
            // The cached image bytes are decoded straight into the view. Without them a
            // placeholder drawable is shown.
            if (cachedStaffImage != null) {
                Log.d(TAG, " loading cached image");
                staffImage.setImageBitmap(BitmapFactory.decodeByteArray(cachedStaffImage, 0, cachedStaffImage.length));
            } else {
                staffImage.setImageResource(R.drawable.staff_contact_image);
            }
            // Only the values 1 and 4 get their own label, so the -1 default also shows the shift
            // supervisor title.
            if (supervisorRole == 1) {
                supervisorRoleText.setText(R.string.contact_staff_manager);
            } else if (supervisorRole == 4) {
                supervisorRoleText.setText(R.string.role_manager);
            } else {
                supervisorRoleText.setText(R.string.shift_supervisor_title);
            }
            StaffImageThread.run(getActivity(), staffImage, staff);

            // Turning null into "" keeps the later isEmpty check and the string joins free of
            // null.
            if (staff.getPhoneNumber() == null) {
                mobilePhoneNumber = "";
            } else {
                mobilePhoneNumber = staff.getPhoneNumber();
            }
            if (mobilePhoneNumber != null) {
                // With prefix "+44", number "7000" and extension "x12", both text views show
                // "+447000x12".
                if (staff.getPhoneNumberPrefix() == null) {
                    mobilePhonePrefix = "";
                } else {
                    mobilePhonePrefix = staff.getPhoneNumberPrefix();
                }
                if (staff.getPhoneNumberExtension() == null) {
                    mobilePhoneExtension = "";
                } else {
                    mobilePhoneExtension = staff.getPhoneNumberExtension();
                }
            }

            // An empty number leaves both fields blank, which makes the call and SMS taps open the
            // empty-number dialog.
            if (mobilePhoneNumber.isEmpty()) {
                staffCall.setText("");
                staffSMS.setText("");
            } else {
                staffCall.setText(mobilePhonePrefix + mobilePhoneNumber + mobilePhoneExtension);
                staffSMS.setText(mobilePhonePrefix + mobilePhoneNumber + mobilePhoneExtension);
            }
        }
        if (staff != null) {
            staffEmail.setText(staff.getEmail());
        }
        // Buttons are enabled even when no staff record exists, so call and SMS taps then hit the
        // empty-number checks.
        setEnableViews(true);

        // Inform staff has been removed
        if (ServiceHelper.checkConnection(getActivity()) && isUserStatusUpdateComplete) {
            // The dialog appears only when the device is online, a completed sync has set the
            // flag, and the cache still has no record. Its OK button leaves the screen through
            // onBackPressed.
            if (staff == null) {
                // Show Dialog box before removing
                CustomDialog customDialog = new CustomDialog();
                customDialog.setContent(android.R.drawable.ic_delete,
                        getString(R.string.staff_removed_title),
                        getString(R.string.staff_removed_mesage),
                        getString(R.string.ok),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The staff member is gone, so leave this screen
                                getActivity().onBackPressed();
                            }
                        }, null, null);
                // This local dialog shadows the field, so the dismiss in onResume does not close
                // it.
                customDialog.show(getActivity().getFragmentManager(), "Custom Dialog");
            }
        }
        //Track screen
        mTrackerHelper.sendEvent("Contact Profile", "Load Profile", "Loading Contact Profile page");
    }


    /**
     * A start request always starts the bar, but a stop request is ignored while isStaffLoading is
     * true.
     */
    private void showProgress(boolean enable) {
        // If staff data is not loading, then hide progress bar
        if (enable) {
            mToolbarHelper.startProgress();
        } else if (!isStaffLoading) {
            mToolbarHelper.stopProgress();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //Launch the in-app message of Initlive staff members
            case R.id.inAppMessage:
                // getActivity() is null once the fragment is detached, and userAccountId is null
                // until the staff member is found. In either case the tap does nothing.
                if (getActivity() != null && userAccountId != null) {
                    // When offline, no fragment is added and only a short toast is shown.
                    if (ServiceHelper.checkConnectionWithoutToast(getActivity())) {
                        // Send Issue Fragment
                        FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        // The Long account id is narrowed to int for SendIssueFragment, and the
                        // NO_ constants leave the other recipients and shift details unset.
                        Fragment sendInAppMessageFragment = SendIssueFragment.newInstance(userAccountId.intValue(),
                                SendIssueFragment.NO_STAFF_IDS, SendIssueFragment.NO_SUPERVISOR_IDS,
                                SendIssueFragment.NO_SHIFT_ROLE_ID, SendIssueFragment.NO_SHIFT_ID);
                        // The message fragment is added on top, not used as a replacement, and the
                        // back-stack entry lets Back return to this profile.
                        transaction.add(R.id.contact_profile, sendInAppMessageFragment, "Send in-app Message");
                        transaction.addToBackStack("send_in_app_message");
                        transaction.commit();
                    } else {
                        Toast.makeText(getActivity(), getActivity().getString(R.string.send_message_offline_warning), Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            //Launch the in-dialler call intent
            case R.id.call:
                // Assigned to the field so that the nested listeners and onResume can reach this
                // dialog.
                customDialog = new CustomDialog();
                // Treats the number as missing when the text equals the empty string resource or
                // is only whitespace.
                if (staffCall.getText().equals(getString(R.string.empty)) || staffCall.getText().toString().trim().isEmpty()) {
                    customDialog.setContent(null,
                            getString(R.string.contact_call),
                            getString(R.string.phone_number_empty_message),
                            getString(R.string.ok),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    customDialog.dismiss();
                                }
                            }, null, null);

                } else {

                    // Shown in the prompt with the extension, for example "+447000x12", while the
                    // tel URI below dials only "+447000".
                    String dialAlert = mobilePhonePrefix + mobilePhoneNumber + mobilePhoneExtension;
                    String lineSeparator = System.getProperty("line.separator");
                    customDialog.setContent(null,
                            getString(R.string.contact_call),
                            "" + getString(R.string.phone_number) + ": " + lineSeparator + dialAlert,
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
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    // The extension is left out of the dialed number.
                                    intent.setData(Uri.parse("tel:" + mobilePhonePrefix + mobilePhoneNumber));

                                    // Without CALL_PHONE this tap asks for the permission, after a
                                    // toast when an explanation is due, and no call starts. Nothing
                                    // in this class places the call after a grant, so the user has
                                    // to tap Yes again.
                                    if (ContextCompat.checkSelfPermission(getActivity(),
                                            Manifest.permission.CALL_PHONE)
                                            != PackageManager.PERMISSION_GRANTED) {

                                        // Should we show an explanation?
                                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                                                Manifest.permission.CALL_PHONE)) {

                                            Toast.makeText(getActivity(), getString(R.string.no_call_phone_permission), Toast.LENGTH_LONG).show();

                                        }
                                        // Request code 0 goes to the activity's permission
                                        // callback. The permission request and any toast happen
                                        // without closing the dialog.
                                        ActivityCompat.requestPermissions(getActivity(),
                                                new String[]{Manifest.permission.CALL_PHONE},
                                                0);
                                    } else {
                                        startActivity(intent);
                                    }
                                }
                            });
                }
                // Shows whichever of the two dialogs was configured above.
                customDialog.show(getActivity().getFragmentManager(), "Custom Dialog");
                break;

            //Launch a messenger intent
            case R.id.SMS:
                // There are three outcomes: a dialog for a missing number, a dialog when the
                // number has an extension, and otherwise the messaging intent.
                if (staffSMS.getText().equals(getString(R.string.empty)) || staffSMS.getText().toString().trim().isEmpty()) {
                    final CustomDialog customDialog = new CustomDialog();
                    customDialog.setContent(null,
                            getString(R.string.contact_sms),
                            getString(R.string.phone_number_empty_message),
                            getString(R.string.ok),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    customDialog.dismiss();
                                }
                            }, null, null);
                    customDialog.show(getActivity().getFragmentManager(), "Custom Dialog");
                } else if (mobilePhoneExtension != null && !mobilePhoneExtension.isEmpty()) {
                    // With any extension present, no SMS intent is sent and an explanatory dialog
                    // is shown instead.
                    final CustomDialog customDialog = new CustomDialog();
                    customDialog.setContent(null,
                            getString(R.string.contact_sms),
                            getString(R.string.sms_extension_message),
                            getString(R.string.ok),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    customDialog.dismiss();
                                }
                            }, null, null);
                    customDialog.show(getActivity().getFragmentManager(), "Custom Dialog");
                } else {

                    // With prefix "+44" and number "7000" the URI becomes "sms:+447000".
                    String smsNumber = mobilePhonePrefix + mobilePhoneNumber;
                    Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                    smsIntent.setData(Uri.parse("sms:" + smsNumber));
                    // When no installed app handles the sms: URI, startActivity throws
                    // ActivityNotFoundException and a toast is shown instead of a crash.
                    try {
                        startActivity(smsIntent);
                    } catch (ActivityNotFoundException sms_e) {
                        Toast.makeText(getActivity(), getString(R.string.staff_contact_sms_fail), Toast.LENGTH_LONG).show();
                    }
                }
                break;

            //Open the advanced contact screen
            case R.id.email:
                // Despite the email button, this case opens AdvancedContactActivity with the staff
                // id and the selected event from preferences, not a mail app.
                PreferenceHelper preferenceHelper = new PreferenceHelper(getActivity());
                Intent amailIntent = new Intent(getActivity(), AdvancedContactActivity.class);
                amailIntent.putExtra("STAFF_ID", staffId);
                amailIntent.putExtra("EVENT_ID", preferenceHelper.getSelectedEvent());
                startActivity(amailIntent);
                break;

            default:

                break;
        }
    }

    /**
     * Disable / Enable buttons.
     *
     * @param enable if true calls can be initiated by clicking buttons.
     */
    private void setEnableViews(boolean enable) {
        // inAppMessage is not toggled here, so it stays clickable throughout.
        call.setEnabled(enable);
        sms.setEnabled(enable);
        email.setEnabled(enable);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so no broadcast reaches this fragment after it
        // is destroyed.
        super.onDestroy();
        // Unregister since the fragment is about to be destroyed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(staffProfileMessageReceiver);
    }
}
