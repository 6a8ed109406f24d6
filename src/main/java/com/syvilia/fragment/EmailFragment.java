/*
 * Lets the user compose an email to one staff member for an event. onResume reads the staff and
 * event ids from the arguments and looks up the staff member in the cache to fill the "to" line.
 * The toolbar's send button runs validateInput and then EmailTask, which sends through
 * ServiceHelper off the main thread and leaves the screen on success; the toolbar's back button
 * acts as cancel.
 */
package com.syvilia.fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.SimpleMessageWithSubjectDto;
import com.syvilia.toolbar.ToolbarHelper;

public class EmailFragment extends Fragment implements View.OnClickListener {

    private EditText edtSubject;
    private EditText edtCompose;
    private TextView txtTo;
    private ToolbarHelper mToolbarHelper;

    private Integer eventId;
    private EventUserAccountDetailsDto eventUserAccount;

    public static EmailFragment newInstance(int staffId, int eventId) {
        EmailFragment frag = new EmailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("STAFF_ID", staffId);
        bundle.putInt("EVENT_ID", eventId);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_email, container, false);

        mToolbarHelper = new ToolbarHelper(rootView, getActivity());
        mToolbarHelper.setTitle(R.string.email_title);
        mToolbarHelper.setMenuAsSendBtn(getActivity(), this);
        mToolbarHelper.setBackAsCancelBtn(this);

        txtTo = (TextView) rootView.findViewById(R.id.to_user);
        edtSubject = (EditText) rootView.findViewById(R.id.email_subject);
        edtCompose = (EditText) rootView.findViewById(R.id.email_compose);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        CacheHelper mCacheHelper = new CacheHelper(getActivity());
        Integer staffId = null;

        Bundle b = getArguments();
        if (b != null) {
            // getInt returns 0 for a missing key, so staffId is non-null whenever arguments exist.
            staffId = b.getInt("STAFF_ID");
        }

        // eventId is null only when there are no arguments; a missing "EVENT_ID" key gives 0.
        eventId = ((b != null) ? Integer.valueOf(b.getInt("EVENT_ID")) : null);

        if (staffId != null) {
            // If the staff member is not cached, eventUserAccount stays null, the "to" line stays
            // empty and validateInput refuses to send.
            eventUserAccount = mCacheHelper.getStaffMember(staffId);
            if (eventUserAccount != null) {
                txtTo.setText(eventUserAccount.getEmail());
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                getActivity().onBackPressed();
                break;
            case R.id.btnMenu:
                if (validateInput()) {
                    SimpleMessageWithSubjectDto dto = new SimpleMessageWithSubjectDto();
                    dto.setMessageSubject(edtSubject.getText().toString().trim());
                    dto.setMessage(edtCompose.getText().toString().trim());
                    // validateInput has already ensured eventUserAccount is non-null; eventId is
                    // unboxed to int for the task, and the current activity is passed in so the
                    // task does not need getActivity later.
                    new EmailTask(eventId, eventUserAccount.getUserAccountId().intValue(), dto, getActivity()).execute();
                }
                break;
        }
    }

    /**
     * The checks run in order (recipient, subject, body) and only the first failure shows its
     * toast; because the text is trimmed, whitespace-only input counts as empty.
     */
    public boolean validateInput() {
        if (eventUserAccount == null) {
            Toast.makeText(getActivity(), getString(R.string.add_staff_email_req), Toast.LENGTH_SHORT).show();
            return false;
        } else if (edtSubject.getText().toString().trim().isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.email_provide_subject), Toast.LENGTH_SHORT).show();
            return false;
        } else if (edtCompose.getText().toString().trim().isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.email_body_empty), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void showProgress(boolean show) {
        if (show) {
            mToolbarHelper.startProgress();
        } else {
            mToolbarHelper.stopProgress();
        }
    }

    /**
     * Holds its own copies of the ids, message and activity taken at creation, so the send does
     * not depend on the fragment's later field values.
     */
    public class EmailTask extends AsyncTask<Integer, Void, Boolean> {

        private int eventId;
        private int userId;
        private SimpleMessageWithSubjectDto messageDto;
        private Activity activity;

        public EmailTask(int eventId, int userId, SimpleMessageWithSubjectDto messageDto, Activity activity) {
            this.eventId = eventId;
            this.userId = userId;
            this.messageDto = messageDto;
            this.activity = activity;
        }

        @Override
        protected Boolean doInBackground(Integer... params) {
            return ServiceHelper.sendEmailV2(eventId, userId, messageDto, activity);
        }

        @Override
        protected void onPreExecute() {
            showProgress(true);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // On success the screen is closed through onBackPressed; on failure it stays open with
            // the typed text for another try, and progress stops in both cases.
            if (result) {
                Toast.makeText(activity, activity.getString(R.string.email_sent_success), Toast.LENGTH_SHORT).show();
                activity.onBackPressed();

            } else {
                Toast.makeText(activity, activity.getString(R.string.email_sent_failed), Toast.LENGTH_SHORT).show();
            }
            showProgress(false);
        }
    }
}
