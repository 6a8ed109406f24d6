/*
 * Opens the shift supervisor dashboard for the event selected in preferences. Before building the
 * fragment it checks the process-wide NotificationSingleton for a pending notification aimed at
 * that event, and either shows it in a dialog or opens MessagesActivity. It then resolves the user
 * id and passes organisation, event, user and the event's public key to
 * ShiftSupervisorDashboardFragment. Back presses first walk the shared WebScreenFragment.webView
 * history and stop at the event's sign-up shifts page, where back is passed to the base class.
 */
package com.syvilia.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.client.data.InitLiveData;
import com.syvilia.client.data.NotificationSingleton;
import com.syvilia.client.manager.AuthManager;
import com.syvilia.constants.Constants;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.fragment.ShiftSupervisorDashboardFragment;
import com.syvilia.fragment.WebScreenFragment;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.NotificationObject;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.service.InitLiveServiceChannel;

public class ShiftSupervisorDashboardActivity extends com.syvilia.BaseActivity {
    public static final String TAG = ShiftSupervisorActivity.class.getName();

    private TrackerHelper mTrackerHelper;


    private WebView webView;
    /**
     * Public key of the selected event, kept as a field because onBackPressed rebuilds the sign-up
     * shifts URL from it.
     */
    private String eventKey;
    private ProgressDialog webProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shift_supervisor_dashboard);


        PreferenceHelper helper = new PreferenceHelper(this);
        CacheHelper cacheHelper = new CacheHelper(this);

        Integer orgId = helper.getSelectedOrg();
        Integer eventId = helper.getSelectedEvent();

        eventKey = cacheHelper.getEventPublicKey(eventId);

        if (NotificationSingleton.getInstance() != null && NotificationSingleton.getInstance().getNotificationObject() != null) {

            // Pending notification for this event
            NotificationObject obj = NotificationSingleton.getInstance().getNotificationObject();

            int msgEventId = obj.getMsgEventId();
            String msgId = obj.getMsgId();
            String msgTitle = obj.getMsgTitle();
            String msgContent = obj.getMsgContent();

            // A notification is handled only when it names an event (0 means none) and that event
            // is the selected one. For example, msgEventId 42 with selected event 42 is handled,
            // while 42 against 17, or a null selected event, is skipped and stays in the
            // singleton.
            if (msgEventId != 0 && eventId != null && eventId.intValue() == msgEventId) {
                // A null or empty message id marks a general message, shown inline in a dialog. A
                // non-empty id marks an instant message, which opens MessagesActivity instead.
                if ((msgId == null) || (msgId.isEmpty())) {
                    // General Message Notification
                    final CustomDialog customDialog = new CustomDialog();
                    customDialog.setContent(null, msgTitle, msgContent, getString(R.string.dismiss_event_msg), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customDialog.dismiss();

                            // Clearing the stored notification makes the check above fail on later
                            // creations, so the same message is not shown twice.
                            NotificationSingleton.getInstance().setNotificationObject(null);
                        }
                    }, null, null);
                    customDialog.show(getFragmentManager(), "Custom Dialog");
                } else {
                    if ((msgId != null) && (!msgId.isEmpty())) {
                        // Instant Message Notification
                        Bundle messageBundle = new Bundle();
                        // MessagesActivity receives the notification's event id, which at this
                        // point equals the selected event.
                        messageBundle.putInt("EVENT_ID", msgEventId);
                        ActivityLauncherHelper.startActivityWithAnim(ShiftSupervisorDashboardActivity.this, MessagesActivity.class, R.anim.anim_in_right, R.anim.anim_out_right, messageBundle);

                    }
                }
            }
        }

        // Get userID
        Integer userId;
        // The live session model's account id comes first; AuthManager is asked only when that
        // model holds none.
        if (InitLiveData.sharedModel().getUserAccountId() != null) {
            userId = InitLiveData.sharedModel().getUserAccountId().intValue();
        } else {
            AuthManager authManager = new AuthManager();
            userId = authManager.getUserId(this).intValue();
        }

        ShiftSupervisorDashboardFragment fragment = ShiftSupervisorDashboardFragment.newInstance(orgId, eventId, userId, eventKey);
        // The fragment is added only on first creation, since a recreated activity gets its
        // fragment restored by the fragment manager.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.content_shift_supervisor_dashboard, fragment).addToBackStack(null).commit();
        }

        mTrackerHelper = new TrackerHelper(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume called");
    }

    @Override
    public void onBackPressed() {

        // WebScreenFragment.webView is a static field shared across screens, so it can be null
        // when no web screen exists; in that case the activity just finishes.
        if (WebScreenFragment.webView != null) {
            if (WebScreenFragment.webView.canGoBack()) {
                // While the web view has history, back moves within it. The exception is the
                // event's sign-up shifts page (base URL + SIGNUP_SHIFTS_URL + eventKey), which
                // acts as the root and hands back to the base class. The analytics event is sent
                // in every branch.
                if (!WebScreenFragment.webView.getUrl().equals(InitLiveServiceChannel.baseURL + Constants.SIGNUP_SHIFTS_URL + eventKey)) {
                    WebScreenFragment.webView.goBack();
                } else {
                    super.onBackPressed();
                }
            } else {
                // Close Activity
                super.onBackPressed();
            }
        } else {
            finish();
        }
        // Analytics
        mTrackerHelper.sendEvent("Shift Supervisor Dashboard", "Close Shift Supervisor Dashboard", "Leave Shift Supervisor Dashboard page");
    }

}
