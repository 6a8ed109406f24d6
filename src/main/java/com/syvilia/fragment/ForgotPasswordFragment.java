/*
 * Lets a user ask for a password reset by email. The fragment is its own click and text listener:
 * the send button is enabled only while the email field holds text, and a click trims the address
 * and checks it against EMAIL_REGEX. A valid address starts ForgotPasswordTask, which sends the
 * request off the UI thread. The task then reports the returned status code in the two
 * notification labels, in green or red. Any edit to the field hides the last notification.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.ServiceResponseHelper;
import com.syvilia.toolbar.ToolbarHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForgotPasswordFragment extends Fragment implements View.OnClickListener, TextWatcher {
    public static final String TAG = ForgotPasswordFragment.class.getName();
    public static final String EMAIL_REGEX = "[-a-zA-Z0-9_.]+@[-a-zA-Z0-9.]+\\.[a-zA-Z]{2,6}";
    private ToolbarHelper mToolbarHelper;

    private EditText txtEmail;
    private Button btnSendConfirmation;

    private TextView lblNotificationsMain;
    private TextView lblNotificationsDetail;

    public ForgotPasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        // Kept in a field because ForgotPasswordTask starts and stops the toolbar progress through
        // it.
        mToolbarHelper = new ToolbarHelper(rootView, getActivity());
        mToolbarHelper.setTitle(R.string.forgot_password_title);
        mToolbarHelper.hideMenuBtn();

        btnSendConfirmation = (Button) rootView.findViewById(R.id.btnSendConfirmation);
        btnSendConfirmation.setOnClickListener(this);
        // Stays disabled until afterTextChanged sees non-empty text.
        btnSendConfirmation.setEnabled(false);

        txtEmail = (EditText) rootView.findViewById(R.id.txtEmail);
        txtEmail.addTextChangedListener(this);

        lblNotificationsMain = (TextView) rootView.findViewById(R.id.lblNotificationsMain);
        lblNotificationsDetail = (TextView) rootView.findViewById(R.id.lblNotificationsDetail);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnHome:
                getActivity().onBackPressed();
                break;
            case R.id.btnSendConfirmation:
                txtEmail.setText(txtEmail.getText().toString().trim());

                if(validateEmail(txtEmail.getText().toString())) {
                    ForgotPasswordTask forgotPasswordTask = new ForgotPasswordTask();
                    forgotPasswordTask.execute(txtEmail.getText().toString());
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Hides the previous result or error as soon as the user edits the address.
        lblNotificationsMain.setVisibility(View.INVISIBLE);
        lblNotificationsDetail.setVisibility(View.INVISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field shows the mail icon as a hint and disables sending. Any text removes the
        // icon.
        if(s.toString().isEmpty()) {
            btnSendConfirmation.setEnabled(false);
            txtEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mail, 0, 0, 0);
        } else {
            btnSendConfirmation.setEnabled(true);
            txtEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Compiles the pattern on each call. On a mismatch it shows a red error in both labels and
     * returns false, so onClick sends no request.
     */
    private boolean validateEmail(String email) {
        Pattern pattern = Pattern.compile(EMAIL_REGEX);
        Matcher matcher = pattern.matcher(email);

        if(!matcher.matches()) {
            lblNotificationsMain.setVisibility(View.VISIBLE);
            lblNotificationsDetail.setVisibility(View.VISIBLE);
            lblNotificationsMain.setTextColor(getResources().getColor(R.color.initlive_red));
            lblNotificationsDetail.setTextColor(getResources().getColor(R.color.initlive_red));
            lblNotificationsMain.setText(R.string.oops);
            lblNotificationsDetail.setText(getString(R.string.forgot_password_invalid_notification));

            return false;
        }

        return true;
    }

    /**
     * An inner, non-static class, so its callbacks reach the fragment's views, toolbar helper and
     * resources directly.
     */
    class ForgotPasswordTask extends AsyncTask<String, Void, Integer> {
        protected void onPreExecute() {
            mToolbarHelper.startProgress();
            // Disabling the field and the button while the request runs stops a second request
            // from being started.
            txtEmail.setEnabled(false);
            btnSendConfirmation.setEnabled(false);
        };

        @Override
        protected Integer doInBackground(String... params) {
            String email = params[0];

            // Returns the service's status code, which onPostExecute compares against the
            // ServiceResponseHelper codes.
            return ServiceHelper.forgotPassword(email, getActivity());
        }

        protected void onPostExecute(Integer result) {
            mToolbarHelper.stopProgress();

            // A null result, or a fragment that is no longer attached (getActivity() is null),
            // skips the messages. getResources() and getString() need an attached fragment.
            if(result != null && getActivity() != null) {
                if(result == ServiceResponseHelper.CODE_OK) {
                    lblNotificationsMain.setVisibility(View.VISIBLE);
                    lblNotificationsDetail.setVisibility(View.VISIBLE);
                    lblNotificationsMain.setTextColor(getResources().getColor(R.color.initlive_green));
                    lblNotificationsDetail.setTextColor(getResources().getColor(R.color.initlive_green));
                    lblNotificationsMain.setText(R.string.forgot_password_success);
                    lblNotificationsDetail.setText(R.string.forgot_password_success_notification);
                } else if(result == ServiceResponseHelper.CODE_NOT_FOUND) {
                    lblNotificationsMain.setVisibility(View.VISIBLE);
                    lblNotificationsDetail.setVisibility(View.VISIBLE);
                    lblNotificationsMain.setTextColor(getResources().getColor(R.color.initlive_red));
                    lblNotificationsDetail.setTextColor(getResources().getColor(R.color.initlive_red));
                    lblNotificationsMain.setText(R.string.forgot_password_fail);
                    lblNotificationsDetail.setText(getString(R.string.forgot_password_fail_notification_not_register));
                } else {
                    lblNotificationsMain.setVisibility(View.VISIBLE);
                    lblNotificationsDetail.setVisibility(View.VISIBLE);
                    lblNotificationsMain.setTextColor(getResources().getColor(R.color.initlive_red));
                    lblNotificationsDetail.setTextColor(getResources().getColor(R.color.initlive_red));
                    lblNotificationsMain.setText(R.string.forgot_password_fail);
                    lblNotificationsDetail.setText(getString(R.string.forgot_password_fail_notification));
                }
            }

            // Input is re-enabled whatever the outcome, including when no message was shown.
            txtEmail.setEnabled(true);
            btnSendConfirmation.setEnabled(true);
        };
    }
}
