/*
 * Binds a list of messages to rows in a message list, one inflated row per message. Each row
 * starts collapsed (sender, short time, two lines of text) or is expanded (full text, long time,
 * reply and delete controls), depending on a boolean tag on the row. For read-marking and
 * deleting, the adapter asks the SyncHelper singleton whether a job for that message is running.
 * If one is, it shows a spinner and starts a background thread that waits for the job to finish,
 * then restores the icons on the UI thread. Reply opens a composer fragment inside the activity,
 * and tapping a sender who is not the event user opens that staff member's contact screen.
 */
package com.syvilia.adapter;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syvilia.R;
import com.syvilia.activity.StaffContactActivity;
import com.syvilia.fragment.SendIssueFragment;
import com.syvilia.helpers.ActivityLauncherHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.SimpleMessageDto;
import com.syvilia.thread.MessageDeleteThread;
import com.syvilia.thread.MessageReadThread;
import com.syvilia.thread.SyncHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MessagesAdapter extends ArrayAdapter<SimpleMessageDto> {

    /**
     * Used for UI-thread posts, the fragment manager, activity launches and toasts.
     */
    private Activity mActivity;
    /**
     * Together with mEventUserId, this builds the per-message sync job tags used for read and
     * delete.
     */
    private int mEventId;
    /**
     * Messages whose sender equals this id get no sender-name click listener.
     */
    private int mEventUserId;
    private List<SimpleMessageDto> allObjects;
    /**
     * Ids of messages counted as read even when the message's own seen flag is false.
     */
    private List<Integer> mMessageReadIds;

    public MessagesAdapter(Activity activity, List<SimpleMessageDto> objects,
                           List<Integer> messageReadIds, int eventId, int eventUserId) {
        // Resource id 0 is passed because getView inflates R.layout.message_item itself.
        super(activity, 0, objects);
        this.mActivity = activity;
        this.allObjects = objects;
        this.mMessageReadIds = messageReadIds;
        this.mEventId = eventId;
        this.mEventUserId = eventUserId;
    }

    @Override
    public int getCount() {
        // A null list gives a count of 0 rather than an exception.
        if (allObjects != null) {
            return allObjects.size();
        } else {
            return 0;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Get the data item for this position
        final SimpleMessageDto message = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        // A recycled row is reused only when its message_id tag matches this message. Otherwise a
        // fresh row is inflated, so one message's state never shows on another.
        if (convertView == null || !(convertView.getTag(R.id.message_id).equals(message.getMessageId()))) {
            convertView = inflater.inflate(R.layout.message_item, parent, false);
            convertView.setTag(R.id.message_id, message.getMessageId());
            // A freshly inflated row always starts in the collapsed state.
            convertView.setTag(R.id.message_clicked, true);
        }

        final ImageView isReadIcon = (ImageView) convertView.findViewById(R.id.is_read_icon);
        final ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
        TextView senderName = (TextView) convertView.findViewById(R.id.sender);
        TextView lastMsgTime = (TextView) convertView.findViewById(R.id.time);
        TextView lastMsgTxt = (TextView) convertView.findViewById(R.id.message);
        RelativeLayout isExpendedView = (RelativeLayout) convertView.findViewById(R.id.isExpended);
        final ImageView deleteBtn = (ImageView) convertView.findViewById(R.id.btnDelete);
        final ProgressBar deleting = (ProgressBar) convertView.findViewById(R.id.deleting);
        ImageView replyBtn = (ImageView) convertView.findViewById(R.id.btnReply);

        senderName.setText(message.getSenderName());
        lastMsgTxt.setText(message.getMessage());

        // True means collapsed: black sender, gray two-line text, expanded panel hidden. False
        // means expanded.
        if ((boolean) convertView.getTag(R.id.message_clicked)) {
            senderName.setTextColor(getContext().getResources().getColor(R.color.initlive_black));
            long time = message.getDate().getTime();
            // Today's messages show only the clock time. For example, 14:05 in a locale using
            // AM/PM gives "02:05 PM", which the replace calls turn into "02:05pm".
            if (DateUtils.isToday(message.getDate().getTime())) {
                lastMsgTime.setText(new SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(new Date(time)).replace(" AM", "am").replace(" PM", "pm"));
            } else {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(message.getDate().getTime());
                Calendar now = Calendar.getInstance();
                // Older messages show the month and day, and the year is added only when it
                // differs from the current year.
                if (now.get(Calendar.YEAR) == c.get(Calendar.YEAR)) {
                    lastMsgTime.setText(new SimpleDateFormat("MMM dd", Locale.getDefault()).format(new Date(time)));
                } else {
                    lastMsgTime.setText(new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(new Date(time)));
                }
            }
            lastMsgTxt.setTextColor(getContext().getResources().getColor(R.color.initlive_gray));
            lastMsgTxt.setMaxLines(2);
            isExpendedView.setVisibility(View.GONE);
        } else {
            senderName.setTextColor(getContext().getResources().getColor(R.color.initlive_gray));
            long time = message.getDate().getTime();
            // The expanded row always shows both date and time, with the same am/pm lowercasing.
            lastMsgTime.setText(new SimpleDateFormat("MMM dd hh:mm aa", Locale.getDefault()).format(new Date(time)).replace(" AM", "am").replace(" PM", "pm"));
            lastMsgTxt.setTextColor(getContext().getResources().getColor(R.color.initlive_black));
            lastMsgTxt.setMaxLines(Integer.MAX_VALUE);
            isExpendedView.setVisibility(View.VISIBLE);
        }

        // Mark as message is read
        if (SyncHelper.getInstance().isProcessing(MessageReadThread.getTag("com.initLive.sync.action.messageRead", mEventId, mEventUserId, message.getMessageId()))) {
            // While a read job for this message is running, a spinner replaces the unread icon.
            isReadIcon.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            new Thread(new Runnable() {
                public void run() {
                    // The empty loop body keeps polling isProcessing with no pause until it
                    // returns false.
                    while (SyncHelper.getInstance().isProcessing(MessageReadThread.getTag("com.initLive.sync.action.messageRead", mEventId, mEventUserId, message.getMessageId()))) {
                    }
                    // Visibility changes must run on the UI thread, so the result is posted back
                    // through the activity.
                    mActivity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // After the read job ends, the unread icon comes back only if the
                            // message's seen flag is still false.
                            if (!message.isSeen()) {
                                isReadIcon.setVisibility(View.VISIBLE);
                            }
                            progressBar.setVisibility(View.GONE);
                        }
                    });
                }
            }).start();
        } else {
            // The unread icon shows only when neither the seen flag nor mMessageReadIds marks the
            // message as read.
            if (!message.isSeen() && !mMessageReadIds.contains(message.getMessageId())) {
                isReadIcon.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            } else {
                isReadIcon.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);

            }
        }

        /* Delete message*/
        // If a delete is running, wait for it on a new thread and then show the button again
        if (SyncHelper.getInstance().isProcessing(MessageDeleteThread.getTag("com.initLive.sync.action.messageDelete", mEventId, mEventUserId, message.getMessageId()))) {
            // The tag uses the same event id, event user id and message id that the click handler
            // passes to MessageDeleteThread.run.
            deleteBtn.setVisibility(View.GONE);
            deleting.setVisibility(View.VISIBLE);
            new Thread(new Runnable() {
                public void run() {
                    while (SyncHelper.getInstance().isProcessing(MessageDeleteThread.getTag("com.initLive.sync.action.messageDelete", mEventId, mEventUserId, message.getMessageId()))) {
                    }
                    mActivity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            deleteBtn.setVisibility(View.VISIBLE);
                            deleting.setVisibility(View.GONE);
                        }
                    });
                }
            }).start();
        } else {
            // With no delete job running, the delete button shows and its spinner stays hidden.
            deleteBtn.setVisibility(View.VISIBLE);
            deleting.setVisibility(View.GONE);
        }

        final int staffId = message.getSender();
        // The staff contact screen opens only for messages from someone other than the event user.
        if (staffId != mEventUserId) {
            senderName.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mActivity != null) {
                        Bundle bundle = new Bundle();
                        // StaffContactActivity receives the sender's id under the "STAFF_ID" key
                        // in the launch bundle.
                        bundle.putInt("STAFF_ID", staffId);
                        ActivityLauncherHelper.startActivityWithAnim(mActivity, StaffContactActivity.class, R.anim.anim_in_left, R.anim.anim_out_left, bundle);
                    }
                }
            });
        }

        // Reply to sender
        final long staffUserAccountId = message.getSenderUserAccountId();
        replyBtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(final View v) {

                // The composer opens only when a connection is present. Otherwise a short offline
                // toast is shown instead.
                if (ServiceHelper.checkConnectionWithoutToast(mActivity)) {

                    // The composer is added over R.id.content_messages rather than replacing it.
                    FragmentTransaction ft = mActivity.getFragmentManager().beginTransaction();
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    // Add the message composer fragment.
                    ft.add(R.id.content_messages, SendIssueFragment.newInstance((int) staffUserAccountId, SendIssueFragment.NO_STAFF_IDS, SendIssueFragment.NO_SUPERVISOR_IDS, SendIssueFragment.NO_SHIFT_ROLE_ID, SendIssueFragment.NO_SHIFT_ID), "Send in-app Message");
                    // The transaction is added to the back stack, so pressing Back removes the
                    // composer and returns to the list.
                    ft.addToBackStack("send_in_app_message");
                    ft.commit();
                } else {
                    Toast.makeText(mActivity, mActivity.getString(R.string.send_message_offline_warning), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Delete message when user touch delete button
        deleteBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // The row's delete button and spinner are passed along so the delete job can
                // toggle them itself.
                MessageDeleteThread.run(mActivity, mEventId, mEventUserId, deleteBtn, deleting, message);
            }
        });

        // Return the completed view to render on screen
        return convertView;
    }

    /**
     * This appends to the adapter's own list, which allObjects is, so getCount reports the
     * messages shown before and these.
     */
    public void addAll(List<SimpleMessageDto> objects) {
        // Calls the inherited ArrayAdapter.addAll, which also notifies observers so the list
        // redraws by default.
        super.addAll(objects);
    }
}
