/*
 * Collects sign-up details, checks them locally and submits them to the account service in the
 * background. onCreateView wires the inputs, blocks the submit button until the terms checkbox is
 * ticked, and turns the terms label into separate touch regions. onClick validates every field,
 * writing per-field messages into the problem labels, and starts CreateAccountTask only when all
 * checks pass. The task locks the form while it runs, then either opens MainActivity with the new
 * credentials or shows a failure dialog. It re-enables the form in both cases.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.syvilia.MainActivity;
import com.syvilia.R;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.ServiceResponseHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.toolbar.ToolbarHelper;
import com.syvilia.views.customclickablespan.LinkTouchMovementMethod;
import com.syvilia.views.customclickablespan.TouchableSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as its own click listener for the submit button and its own change listener for the terms
 * checkbox, so both callbacks below share the field references set in onCreateView.
 */
public class CreateAccountFragment extends Fragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    public static final String TAG = "com.syvilia.fragment.CreateAccountFragment";

    private EditText firstName;
    private EditText lastName;
    private EditText email;
    private EditText password;
    private EditText confirmPassword;
    private EditText phoneNumber;
    private ToolbarHelper mToolbarHelper;
    private CheckBox termsConditions;
    private Button createAccount;
    private TextView tvFirstName;
    private TextView tvLastName;
    private TextView tvEmail;
    private TextView tvPassword;
    private TextView tvConfirmPassword;
    private TextView tvTermsConditions;
    private TrackerHelper mTrackerHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView so the tracker already exists when onResume
        // sends the screen name.
        mTrackerHelper = new TrackerHelper(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_account, container, false);

        mToolbarHelper = new ToolbarHelper(view, getActivity());
        mToolbarHelper.setTitle(R.string.create_account_title);
        mToolbarHelper.hideMenuBtn();

        tvFirstName = (TextView) view.findViewById(R.id.lblFirstNameProblem);
        tvLastName = (TextView) view.findViewById(R.id.lblLastNameProblem);
        tvEmail = (TextView) view.findViewById(R.id.lblEmailProblem);
        tvPassword = (TextView) view.findViewById(R.id.lblPasswordProblem);
        tvConfirmPassword = (TextView) view.findViewById(R.id.lblConfirmPasswordProblem);
        tvTermsConditions = (TextView) view.findViewById(R.id.lblTermsConditions);

        firstName = (EditText) view.findViewById(R.id.txtFirstName);
        lastName = (EditText) view.findViewById(R.id.txtLastName);
        email = (EditText) view.findViewById(R.id.txtEmail);
        password = (EditText) view.findViewById(R.id.txtPassword);
        confirmPassword = (EditText) view.findViewById(R.id.txtConfirmPassword);
        phoneNumber = (EditText) view.findViewById(R.id.txtPhoneNumber);
        termsConditions = (CheckBox) view.findViewById(R.id.btnCheck);
        createAccount = (Button) view.findViewById(R.id.btnCreateAccount);

        // Each watcher clears only its own field's problem label, so an error disappears as soon
        // as the user edits that field and reappears only on the next submit.
        setTextChangeListeners();

        termsConditions.setOnCheckedChangeListener(this);

        // Must run after tvTermsConditions and termsConditions are assigned, because the spans
        // read the label's text and colour and toggle the checkbox.
        setSubClickableText();

        // Starts disabled because onCheckedChanged is the only place that enables it during normal
        // entry, tying submission to accepting the terms.
        createAccount.setEnabled(false);
        createAccount.setOnClickListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mTrackerHelper.sendScreen("Create Account");
    }

    @Override
    public void onClick(View v) {
        // Only the create button registers this listener, but the id check keeps other views from
        // triggering a submit.
        if (v.getId() == R.id.btnCreateAccount) {
            String first_name = firstName.getText().toString();
            String last_name = lastName.getText().toString();
            String mEmail = email.getText().toString();
            String mPassword = password.getText().toString();
            String mPhone = phoneNumber.getText().toString();

            // Every check runs even after one fails, so all problem labels are updated on a single
            // tap rather than one at a time.
            boolean isValid = true;

            if (first_name.equals("")) {
                tvFirstName.setText(R.string.create_account_fill_out);
                isValid = false;
            } else {
                tvFirstName.setText("");
            }

            if (last_name.equals("")) {
                tvLastName.setText(R.string.create_account_fill_out);
                isValid = false;
            } else {
                tvLastName.setText("");
            }

            if (mEmail.equals("")) {
                tvEmail.setText(R.string.create_account_fill_out);
                isValid = false;
            } else {
                if (validateEmail(mEmail)) {
                    tvEmail.setText("");
                } else {
                    tvEmail.setText(R.string.create_account_invalid_email);
                    isValid = false;
                }
            }

            if (mPassword.equals("")) {
                tvPassword.setText(R.string.create_account_fill_out);
                isValid = false;
            } else {
                tvPassword.setText("");
            }

            // The fill-out message appears only when both password fields are empty. Otherwise the
            // two texts are compared: password "abc" with empty confirmation gives the mismatch
            // message, and empty password with confirmation "abc" also gives the mismatch message.
            if ((confirmPassword.getText().toString().equals("") && mPassword.equals(""))) {
                tvConfirmPassword.setText(R.string.create_account_fill_out);
                isValid = false;
            } else {
                if (confirmPassword.getText().toString().equals(mPassword)) {
                    tvConfirmPassword.setText("");
                } else {
                    tvConfirmPassword.setText(R.string.create_account_password_not_match);
                    isValid = false;
                }
            }

            // The phone number is never validated and may be empty. The argument order here must
            // match the params indexes read in doInBackground.
            if (isValid) {
                new CreateAccountTask().execute(first_name, last_name, mEmail, mPassword, mPhone);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Also fires when the checkbox is toggled through the text spans in setSubClickableText,
        // since they call setChecked.
        createAccount.setEnabled(isChecked);
    }

    /**
     * The five watchers differ only in which label they clear. The phone field has no problem
     * label and gets no watcher.
     */
    private void setTextChangeListeners() {
        firstName.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                tvFirstName.setText("");
            }
        });
        lastName.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                tvLastName.setText("");
            }
        });
        email.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                tvEmail.setText("");
            }
        });
        password.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                tvPassword.setText("");
            }
        });
        confirmPassword.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                tvConfirmPassword.setText("");
            }
        });
    }

    private void setSubClickableText() {
        String subText = getString(R.string.create_account_terms_conditions);
        // String.split treats subText as a regular expression. If the phrase is missing, split
        // returns the whole text as one element. If the phrase ends the label, the trailing empty
        // string is dropped, which is why lastBlock falls back to "".
        String[] split = tvTermsConditions.getText().toString().split(subText);

        String firstBlock = split[0];
        String lastBlock = "";
        if (split.length > 1) {
            lastBlock = split[1];
        }

        SpannableString spannablePart0 = new SpannableString(firstBlock);
        SpannableString spannablePart1 = new SpannableString(subText);
        SpannableString spannablePart2 = new SpannableString(lastBlock);
        // Normal and pressed colours are both the label's current colour, so the plain text gives
        // no visual press feedback and only the terms phrase looks like a link.
        spannablePart0.setSpan(new TouchableSpan(tvTermsConditions.getCurrentTextColor(),
                tvTermsConditions.getCurrentTextColor(), 0) {
                    @Override
                    public void onClick(View widget) {
                        // While the task runs, setEnabledViews disables the checkbox, so this
                        // early return keeps label taps from changing it during submission.
                        if (!termsConditions.isEnabled()) {
                            return;
                        }
                        if (termsConditions.isChecked()) {
                            termsConditions.setChecked(false);
                        } else {
                            termsConditions.setChecked(true);
                        }
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }, 0, firstBlock.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The terms phrase uses the green colours and, in updateDrawState below, an underline,
        // unlike the other two parts.
        spannablePart1.setSpan(new TouchableSpan(getResources().getColor(R.color.initlive_green),
                getResources().getColor(R.color.initlive_green_pressed), 0) {
                    @Override
                    public void onClick(View widget) {
                        WebPageFragment fragment = WebPageFragment.newInstance(
                                getString(R.string.settings_terms_conditions),
                                "http://www.volunteer-app.example/app-terms-conditions");

                        // Replaces the form container and adds the transaction to the back stack,
                        // so Back returns to the form.
                        getFragmentManager().beginTransaction()
                                .replace(R.id.content_create_account, fragment)
                                .addToBackStack(null)
                                .commit();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(true);
                    }
                }, 0, subText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannablePart2.setSpan(new TouchableSpan(tvTermsConditions.getCurrentTextColor(),
                tvTermsConditions.getCurrentTextColor(), 0) {
                    @Override
                    public void onClick(View widget) {
                        if (!termsConditions.isEnabled()) {
                            return;
                        }
                        if (termsConditions.isChecked()) {
                            termsConditions.setChecked(false);
                        } else {
                            termsConditions.setChecked(true);
                        }
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }, 0, lastBlock.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The empty strings add nothing between the parts. concat keeps each part's spans, so the
        // three touch regions survive in the joined text.
        CharSequence newText = TextUtils.concat(spannablePart0, new String(""), spannablePart1, new String(""), spannablePart2);
        tvTermsConditions.setText(newText);
        // Spans receive no touches unless a movement method is set. The transparent highlight
        // stops the framework's default highlight on the pressed region.
        tvTermsConditions.setMovementMethod(LinkTouchMovementMethod.getInstance());
        tvTermsConditions.setHighlightColor(Color.TRANSPARENT);
    }

    private boolean validateEmail(String email) {
        Pattern pattern;
        Matcher matcher;
        final String USERNAME_PATTERN = "[-a-zA-Z0-9_.]+@[-a-zA-Z0-9.]+\\.[a-zA-Z]{2,6}";
        pattern = Pattern.compile(USERNAME_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Inner, non-static task: it uses the fragment's toolbar, views and activity. Params follow
     * the order from onClick: first name, last name, email, password, phone.
     */
    class CreateAccountTask extends AsyncTask<String, Void, Integer> {
        private String userName;
        private String password;

        @Override
        protected void onPreExecute() {
            mToolbarHelper.startProgress();
            setEnabledViews(false);
        }

        @Override
        protected Integer doInBackground(String... params) {
            // Email and password are kept in fields because onPostExecute runs on another thread
            // step and needs them to build the MainActivity intent.
            userName = params[2];
            password = params[3];
            return ServiceHelper.createAccount(params[0], params[1], params[2], params[3], params[4], getActivity());
        }

        @Override
        protected void onPostExecute(Integer responseCode) {
            mToolbarHelper.stopProgress();
            // A null code or a detached fragment skips all result handling, but the views are
            // still re-enabled below.
            if ((responseCode != null) && (getActivity() != null)) {
                if (responseCode == ServiceResponseHelper.CODE_OK) {
                    // The host activity is finished before MainActivity starts, so Back cannot
                    // return to the sign-up screen. The no-history flag also keeps MainActivity
                    // from staying in the back stack once the user leaves it.
                    getActivity().finish();

                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("USER_NAME", userName);
                    intent.putExtra("PASSWORD", password);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    Toast.makeText(getActivity(), R.string.create_account_success, Toast.LENGTH_LONG).show();
                    mTrackerHelper.sendEvent("Create Account", "Create Account Success",
                            "Successfully create an account and leave Create Account page");
                } else if (responseCode == ServiceResponseHelper.CODE_UNPROCESSABLE_ENTITY) {
                    // The unprocessable-entity code gets its own "already registered" message.
                    // Every other non-OK code falls to the generic failure dialog below.
                    final CustomDialog customDialog = new CustomDialog();
                    customDialog.setContent(android.R.drawable.ic_dialog_alert,
                            getString(R.string.create_account_fail),
                            getString(R.string.create_account_already_register),
                            getString(R.string.ok),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    customDialog.dismiss();
                                }
                            }, null, null);
                    customDialog.show(getFragmentManager(), "Custom Dialog");
                } else {
                    final CustomDialog customDialog = new CustomDialog();
                    customDialog.setContent(android.R.drawable.ic_dialog_alert,
                            getString(R.string.create_account_fail),
                            getString(R.string.create_account_fail_to_register),
                            getString(R.string.ok),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    customDialog.dismiss();
                                }
                            }, null, null);
                    customDialog.show(getFragmentManager(), "Custom Dialog");
                }
            }
            // Re-enables every input and the create button, whatever the checkbox state is at this
            // point.
            setEnabledViews(true);
        }
    }

    /**
     * Used by CreateAccountTask to lock the form during the request and unlock it afterwards.
     * Disabling the checkbox also blocks the label spans, which check isEnabled.
     */
    private void setEnabledViews(boolean enable) {
        firstName.setEnabled(enable);
        lastName.setEnabled(enable);
        email.setEnabled(enable);
        password.setEnabled(enable);
        confirmPassword.setEnabled(enable);
        phoneNumber.setEnabled(enable);
        termsConditions.setEnabled(enable);
        createAccount.setEnabled(enable);
    }
}
