/*
 * Lets a user write a message of up to 1600 characters and send it within the currently selected
 * event, either to one staff member or as a broadcast to a staff list, a supervisor list, a shift
 * role or a shift. newInstance packs the recipient choices into the fragment arguments, onCreate
 * unpacks them, onCreateView wires the editor, the countdown and the send button, and onResume
 * reads the selected event id from preferences. A tap on send checks the trimmed text and
 * connectivity, then SubmitIssueTask picks the first recipient kind that is set, in a fixed
 * priority order, and calls the matching ServiceHelper method off the main thread. On success the
 * fragment pops itself from the back stack, and a static flag records whether an instance is
 * between onResume and onPause.
 */
package com.syvilia.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syvilia.R;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.toolbar.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

public class SendIssueFragment extends Fragment implements View.OnClickListener, View.OnKeyListener {

    /**
     * Marks "no single recipient"; doInBackground treats this value and null alike as unset.
     */
    public static final int NO_STAFF_ID = -1;

    /**
     * Null marks an absent list; onCreateView and doInBackground treat an empty list the same as
     * null.
     */
    public static final ArrayList<Integer> NO_STAFF_IDS = null;

    public static final ArrayList<Integer> NO_SUPERVISOR_IDS = null;

    public static final int NO_SHIFT_ROLE_ID = -1;

    public static final int NO_SHIFT_ID = -1;

    private static final String STAFF_ID = "STAFF_ID";

    private static final String STAFF_IDS = "STAFF_IDS";

    private static final String SUPERVISOR_IDS = "SUPERVISOR_IDS";
  
    private static final String SHIFT_ROLE_ID = "SHIFT_ROLE_ID";

    private static final String SHIFT_ID = "SHIFT_ID";

    private static final String TAG = SendIssueFragment.class.getName();
    
    /**
     * The limit drives the countdown and the highlight only; longer text is neither truncated nor
     * blocked from sending.
     */
    private static final int MAX_CHAR_COUNT = 1600;

    /**
     * Set in onResume from preferences; -1 means no event is selected, and then no branch in
     * doInBackground sends anything.
     */
    private Integer eventId;

    private Integer staffId;
  
    private ToolbarHelper mToolbarHelper;

    private EditText messageBox;

    private TextView countTextView;

    /**
     * Static, so every instance shares it; its value reflects whichever instance last ran
     * onCreate, onResume or onPause.
     */
    private static boolean isRunning;

    private RelativeLayout btnSend;

    private List<Integer> staffIds;
  
    private Integer shiftRoleId;

    private Integer shiftId;

    private List<Integer> supervisorIds;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param staffId id of the staff member to message, or NO_STAFF_ID
     * @return A new instance of fragment SendIssueFragment.
     */
    public static SendIssueFragment newInstance(int staffId, ArrayList<Integer> staffIds,
                                                ArrayList<Integer> supervisorIds, int shiftRoleId,
                                                int shiftId) {
    SendIssueFragment fragment = new SendIssueFragment();

        Bundle args = new Bundle();
        // Recipients travel in the arguments Bundle because Android recreates fragments through
        // the empty constructor and restores only the arguments.
        args.putInt(STAFF_ID, staffId);
        args.putIntegerArrayList(STAFF_IDS, staffIds);
        args.putIntegerArrayList(SUPERVISOR_IDS, supervisorIds);
        args.putInt(SHIFT_ROLE_ID, shiftRoleId);
        args.putInt(SHIFT_ID, shiftId);
        fragment.setArguments(args);
        return fragment;
    }

    public SendIssueFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Missing int keys fall back to the -1 sentinels; boxing into Integer fields lets
            // later checks also test for null.
            staffId = getArguments().getInt(STAFF_ID, SendIssueFragment.NO_STAFF_ID);
            staffIds = getArguments().getIntegerArrayList(STAFF_IDS);
            supervisorIds = getArguments().getIntegerArrayList(SUPERVISOR_IDS);
            shiftRoleId = getArguments().getInt(SHIFT_ROLE_ID, SendIssueFragment.NO_SHIFT_ROLE_ID);
            shiftId = getArguments().getInt(SHIFT_ID, SendIssueFragment.NO_SHIFT_ID);
        }
    
        // Starts false; only onResume sets it true.
        isRunning = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_send_issue, container, false);

        mToolbarHelper = new ToolbarHelper(view, getActivity());
        mToolbarHelper.setTitle(R.string.send_in_app_message_title);
        mToolbarHelper.setBackBtnOnClickListener(this);
        mToolbarHelper.hideMenuBtn();

        messageBox = (EditText) view.findViewById(R.id.broadcast_message);
        btnSend = (RelativeLayout) view.findViewById(R.id.btnSend);        
        countTextView = (TextView) view.findViewById(R.id.send_in_app_message_count);
        // The box starts empty, so the countdown shows the full allowance.
        countTextView.setText(String.valueOf(MAX_CHAR_COUNT));
        // Stays disabled until the text watcher sees at least one character.
        btnSend.setEnabled(false);
        btnSend.setOnClickListener(this);

        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Forces the keyboard open when the view is built; onBackPressed hides it again.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }

        // Set hint message to be sent to user
        if ((this.staffIds == null || this.staffIds.size() == 0)
            && (this.supervisorIds == null || this.supervisorIds.size() == 0)) {

            // With no list recipients, a shift role id or a shift id selects the shift-role hint;
            // with neither, the box keeps the hint from its layout.
            if (this.shiftRoleId == null || this.shiftRoleId == SendIssueFragment.NO_SHIFT_ROLE_ID) {
                if (this.shiftId == null || this.shiftId == SendIssueFragment.NO_SHIFT_ID) {
                    // Do not set hint message
                } else {
                    messageBox.setHint(getString(R.string.send_broadcast_shift_role_hint));
                }
            } else {
                messageBox.setHint(getString(R.string.send_broadcast_shift_role_hint));
            }

        } else {
            // A non-empty staff or supervisor list selects the users hint, even when role or shift
            // ids are also set.
            messageBox.setHint(getString(R.string.send_in_app_message_to_users_box_hint_updated));
        }

        messageBox.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: 1605 characters show -5 remaining, turn the counter orange and
                // highlight the characters at indexes 1600 to 1604.
                int currentLength = s.length();
                countTextView.setText(String.valueOf(MAX_CHAR_COUNT - currentLength));

                // Clear the previous highlight so only the current excess is marked.
                for (BackgroundColorSpan oldSpan : messageBox.getText()
                    .getSpans(0, messageBox.getText().length(), BackgroundColorSpan.class)) {
                    messageBox.getText().removeSpan(oldSpan);
                }

                if(currentLength > MAX_CHAR_COUNT){
                  
                    // The span runs from the limit to the end of the text, so only the excess is
                    // marked; it is rebuilt on every change.
                    messageBox.getText().setSpan(new BackgroundColorSpan(getResources().getColor(R.color.initlive_orange))
                        , MAX_CHAR_COUNT, currentLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    countTextView.setTextColor(getResources()
                        .getColor(R.color.initlive_orange));
                }
                else
                {
                    countTextView.setTextColor(getResources()
                        .getColor(R.color.initlive_black));
                }

                // Uses the untrimmed length, so whitespace alone enables the button; onClick then
                // rejects such text after trimming.
                if(messageBox.getText().toString().length() == 0)
                {
                    btnSend.setEnabled(false);                  
                }
                else
                {
                    btnSend.setEnabled(true);
                }
            }
        });
        
        messageBox.setOnKeyListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if(getActivity() != null) {
            PreferenceHelper defaults = new PreferenceHelper(getActivity());
            // Read on every resume, so the send uses the event stored at that moment.
            eventId = defaults.getSelectedEvent();

            // Only warns; sending is still allowed, but doInBackground then matches no branch and
            // reports failure.
            if (eventId == -1) {
                Toast.makeText(getActivity(),
                    getString(R.string.no_event_selected), Toast.LENGTH_SHORT).show();
            }
        }

        messageBox.requestFocus();

        isRunning = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isRunning = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btnBack:
            onBackPressed();
            break;
        case R.id.btnSend:
            // The trimmed text is both what is checked for emptiness and what is sent.
            String message = messageBox.getText().toString().trim();
            if (message.length() == 0) {
                Toast.makeText(getActivity(), R.string.send_broadcast_no_message_content,
                    Toast.LENGTH_SHORT).show();
            } else if (ServiceHelper.checkConnectionWithoutToast(getActivity())) {
                // Connectivity is checked before a task is started, so offline taps only show a
                // warning.
                Toast.makeText(getActivity(), R.string.sending_message, Toast.LENGTH_SHORT).show();
                new SubmitIssueTask(message).execute();
            } else {
                Toast.makeText(getActivity(), getActivity().getString(
                    R.string.send_message_offline_warning), Toast.LENGTH_SHORT).show();
            }
            break;
        default:
            break;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Handling only ACTION_UP makes one key press act once rather than on both down and up.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            onBackPressed();
            return true;
        }
        return false;
    }
  
    /**
     * Switches the send button and the toolbar spinner together; hiding progress re-enables send
     * whatever the box holds.
     */
    private void showProgress(boolean show) {
        if (show) {
            btnSend.setEnabled(false);
            mToolbarHelper.startProgress();
        } else {
            btnSend.setEnabled(true);
            mToolbarHelper.stopProgress();
        }
    }

    private void onBackPressed() {
        InputMethodManager imm = (InputMethodManager) getActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before the pop so it does not stay open over the previous screen.
        imm.hideSoftInputFromWindow(messageBox.getWindowToken(), 0);

        // Does nothing when the fragment is not visible or has no manager, so a late call cannot
        // pop an unrelated entry.
        if (getFragmentManager() != null && isVisible()) {
            getFragmentManager().popBackStackImmediate();
        }
    }

    // Method to check if this fragment is in view
  public static boolean isRunning() {
  
    return isRunning;
  }

    /**
     * An inner class, so it reads the fragment's recipient fields and views directly.
     */
    public class SubmitIssueTask extends AsyncTask<Void, Void, Boolean> {

        private String message;

        public SubmitIssueTask(String message) {
            this.message = message;
        }

        @Override
        protected void onPreExecute() {
            showProgress(true);
            // Locking the editor keeps the text from changing while the request runs.
            messageBox.setEnabled(false);
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            boolean success = false;

            // Priority is single staff, staff list, supervisor list, shift role, then shift; only
            // the first match is sent, and no match returns false.
            if (eventId != -1
                && staffId != null
                && staffId != SendIssueFragment.NO_STAFF_ID) {
                success = ServiceHelper.submitIssueToMember(eventId, staffId, message,
                    getActivity());
            } else if (eventId != -1
              && (staffIds != null && staffIds.size() != 0)) {
                success = ServiceHelper.sendBroadcastToUsers(eventId, staffIds, message,
                    getActivity());
      
            } else if (eventId != -1
              && (supervisorIds != null && supervisorIds.size() != 0)) {

                success = ServiceHelper.sendBroadcastToSupervisors(eventId, supervisorIds, message,
                    getActivity());

            } else if (eventId != -1
                  && shiftRoleId != null && shiftRoleId != SendIssueFragment.NO_SHIFT_ROLE_ID) {
              success = ServiceHelper.sendBroadcastToRoleUsers(eventId, shiftRoleId, message,
                  getActivity());
            } else if (eventId != -1
                && shiftId != null && shiftId != SendIssueFragment.NO_SHIFT_ID) {
                success = ServiceHelper.sendBroadcastToShiftUsers(eventId, shiftId, message, getActivity());
            }

            return success;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // Runs on the main thread, so it can restore the button, spinner and editor however
            // the request ended.
            showProgress(false);
            messageBox.setEnabled(true);
            Activity activity = getActivity();

            // A null activity means the fragment was detached meanwhile, so no toast or navigation
            // happens.
            if (activity != null) {
                if (success) {
                    Toast.makeText(activity, getString(R.string.send_in_app_message_success),
                        Toast.LENGTH_SHORT).show();
                  
                    // Qualified to reach the fragment's private method; it closes the screen after
                    // a successful send.
                    SendIssueFragment.this.onBackPressed();
                } else {
                    Toast.makeText(activity, getString(R.string.send_in_app_message_fail),
                        Toast.LENGTH_SHORT).show();
                }
            }
        }

    }
}
