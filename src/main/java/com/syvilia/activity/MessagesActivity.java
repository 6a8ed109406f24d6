/*
 * Shows event messages: onCreate places a MessagesFragment for the EVENT_ID extra. If the shared
 * NotificationSingleton holds a pending notification for that same event, it pops a dialog with
 * the notification's title and content. Dismissing the dialog clears the pending notification so
 * it is not shown again. Back closes the screen with a leftward animation and logs the close.
 */
package com.syvilia.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.syvilia.R;
import com.syvilia.client.data.NotificationSingleton;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.fragment.MessagesFragment;
import com.syvilia.helpers.NotificationObject;
import com.syvilia.helpers.TrackerHelper;

/**
 * The Class MessagesActivity.
 */
public class MessagesActivity extends Activity {
    /**
     * The constant TAG.
     */
    public final static String TAG = MessagesActivity.class.getName();
    private TrackerHelper mTrackerHelper;

    /**
     * Sets up the messages screen and shows a pending notification for this event.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Null when the intent has no extras, and 0 when extras exist without EVENT_ID.
        Integer event_id = (getIntent().getExtras() != null) ? getIntent().getExtras().getInt("EVENT_ID") : null;
        Fragment messagesFragment = MessagesFragment.newInstance(event_id);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.content_messages, messagesFragment)
                    .addToBackStack(null).commit();
        }
        if(NotificationSingleton.getInstance()!=null && NotificationSingleton.getInstance().getNotificationObject()!=null) {
            NotificationObject notificationObject = NotificationSingleton.getInstance().getNotificationObject();
            final int msgEventId = notificationObject.getMsgEventId();
            String msgId = notificationObject.getMsgId();
            String msgTitle = notificationObject.getMsgTitle();
            String msgContent = notificationObject.getMsgContent();

            // Shows the dialog only for a notification with a nonzero event id equal to this
            // screen's event and a non-empty message id. Checking event_id for null first stops
            // the unboxing in event_id==msgEventId from throwing. Example: EVENT_ID 42 with
            // msgEventId 42 and a msgId shows the dialog; msgEventId 7 does not.
            if(msgEventId!=0 && event_id!=null && event_id==msgEventId && msgId != null && !msgId.isEmpty()){
                final CustomDialog customDialog = new CustomDialog();
                customDialog.setContent(null, msgTitle, msgContent, getString(R.string.dismiss_event_msg), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                        NotificationSingleton.getInstance().setNotificationObject(null);//once user gets indo on a notification screen - then we can make the notification null
                    }
                }, null, null);
                // A notification for another event stays in the singleton, since only the dismiss
                // button clears it.
                customDialog.show(getFragmentManager(), "Custom Dialog");
            }
        }

        mTrackerHelper = new TrackerHelper(this);
    }

    /**
     * On resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume called");

    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_left);
        mTrackerHelper.sendEvent("Messages", "Close Messages", "Leave Messages page");
    }
}
