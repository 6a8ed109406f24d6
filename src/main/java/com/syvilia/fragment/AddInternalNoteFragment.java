/*
 * Lets a user write a note and give a star rating for one staff member, then sends both to the
 * server. newInstance stores the staff id and a layout type in the arguments; the layout type
 * decides whether leaving closes the whole activity or only pops this fragment. The add button
 * stays disabled until the trimmed note is non-empty or the rating is above zero. A background
 * task then sends the request, caches the returned note, shows a toast and leaves the screen.
 */
package com.syvilia.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.OrganizationEventInternalNotesDto;
import com.syvilia.toolbar.ToolbarHelper;

public class AddInternalNoteFragment extends Fragment implements View.OnClickListener, View.OnKeyListener{
    private static final String TAG = "com.syvilia.fragment.AddInternalNoteFragment";
    private EditText new_note;
    private RatingBar star_rating;
    private Integer staffId;
    private String layoutType;
    /**
     * The rating last reported by the change listener; the touch listener compares against it so
     * that a repeat tap clears the stars.
     */
    private float lastRating;

    private CacheHelper mCacheHelper;
    private ToolbarHelper mToolbarHelper;
    private RelativeLayout btnAddNoteLayout;
    private TrackerHelper mTrackerHelper;


    /**
     * putInt unboxes staffId, so it must not be null.
     */
    public static AddInternalNoteFragment newInstance(Integer staffId, String layoutType) {
        AddInternalNoteFragment fragment = new AddInternalNoteFragment();
        Bundle args = new Bundle();
        args.putInt("STAFF_ID", staffId);
        args.putString("LAYOUT_TYPE", layoutType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCacheHelper = new CacheHelper(getActivity());
        mTrackerHelper = new TrackerHelper(getActivity());

        // Without arguments, staffId and layoutType stay null; with arguments but a missing key,
        // they become -1 and null.
        if (getArguments() != null) {
            staffId = getArguments().getInt("STAFF_ID", -1);
            layoutType = getArguments().getString("LAYOUT_TYPE",null);
        }

        lastRating = 0;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_add_internal_note,container,false);

        mToolbarHelper = new ToolbarHelper(rootView, getActivity());
        mToolbarHelper.setBackBtnOnClickListener(this);
        mToolbarHelper.hideMenuBtn();

        // The staff record only supplies the toolbar title; if no cached match is found, the title
        // is left unset.
        EventUserAccountDetailsDto staff = mCacheHelper.getStaffMember(staffId);

        if(staff!=null)
            mToolbarHelper.setTitle(staff.getFullName());

        new_note = (EditText) rootView.findViewById(R.id.add_note);
        star_rating = (RatingBar)rootView.findViewById(R.id.ratingBar);
        btnAddNoteLayout = (RelativeLayout)rootView.findViewById(R.id.btnAddNoteLayout);
        // Disabled at start because both the note and the rating are empty.
        btnAddNoteLayout.setEnabled(false);
        btnAddNoteLayout.setOnClickListener(this);
        if(getActivity()!=null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Forces the soft keyboard open so the user can type straight away.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        }
        new_note.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enabled when either input has content: "  " with rating 0 disables it, while
                // "ok" or any rating above 0 enables it.
                if(new_note.getText().toString().trim().length() == 0 && star_rating.getRating() <= 0)
                    btnAddNoteLayout.setEnabled(false);
                else
                    btnAddNoteLayout.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //Set rating to be zero when touching the current rating
        star_rating.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On release, if the bar still shows the last reported rating, the rating is reset
                // to 0 and the event is consumed; the change listener then sees 0 and disables the
                // button when the note is blank. KeyEvent.ACTION_UP has the same value as
                // MotionEvent.ACTION_UP.
                if ((event.getAction() == KeyEvent.ACTION_UP) && (star_rating.getRating() == lastRating)){
                    star_rating.setRating(0);
                    return true;
                }
                else
                    return false;
            }
        });
        star_rating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Applies the text watcher's rule from the rating side: any positive rating
                // enables the button, and zero disables it only when the note is blank.
                if( rating > 0)
                    btnAddNoteLayout.setEnabled(true);
                else if(rating <=0 && new_note.getText().toString().trim().length() == 0)
                    btnAddNoteLayout.setEnabled(false);
                // Updated after every change, including the reset to 0, so the next tap compares
                // against the new value.
                lastRating = rating;
            }
        });

        // Catches the back key while the note field has focus.
        new_note.setOnKeyListener(this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mTrackerHelper.sendScreen("Add Internal note");
        // Focus is taken again on every resume so that typing goes into the note.
        new_note.requestFocus();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btnBack:
                // In activity mode, onBackPressed finishes without sending the leave event, so the
                // event is sent here; in fragment mode, onBackPressed sends it itself.
                onBackPressed();
                if(layoutType!=null && layoutType.equals("activity"))
                    mTrackerHelper.sendEvent("Add Internal note", "Close Add Internal note", "Leave Add Internal note page");
                break;
            case R.id.btnAddNoteLayout:
                // Uses the same emptiness rule as the listeners; empty input only shows a toast,
                // and nothing is sent.
                if(new_note.getText().toString().trim().length() == 0 && star_rating.getRating()<=0){
                    Toast.makeText(getActivity(),R.string.add_note_empty_content,Toast.LENGTH_SHORT).show();
                }else{
                    addInternalNoteToStaff();
                    mTrackerHelper.sendEvent("Add Internal note", "Add A  note", "Add a note");

                }
                break;
        }
    }
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key release closes the screen, so one press triggers a single close.
        if( keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP ) {
            onBackPressed();

            return true;
        }
        return false;
    }

    /**
     * Shows or hide the progress bar.
     * @param show Enables/disables progress bar and update component.
     */
    private void showProgress(boolean show) {
        // The button's enabled state and the toolbar progress always change together; hiding the
        // progress re-enables the button whatever the inputs hold.
        if(show) {
            btnAddNoteLayout.setEnabled(false);
            mToolbarHelper.startProgress();
        } else {
            btnAddNoteLayout.setEnabled(true);
            mToolbarHelper.stopProgress();
        }
    }

    /**
     * Action when user taps on back button.
     */
    private void onBackPressed() {
        // Hides the keyboard opened in onCreateView first, using the note field's window token.
        Activity activity = getActivity();
        if(activity!=null) {
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(new_note.getWindowToken(), 0);
        }

        // Activity mode closes the host activity; otherwise the back stack is popped only while
        // this fragment is visible, so a second call after the fragment has gone does nothing.
        if(activity!=null && layoutType!=null && layoutType.equals("activity")) {
            activity.finish();
        }else if(getFragmentManager() != null && isVisible()) {
            getFragmentManager().popBackStackImmediate();
            mTrackerHelper.sendEvent("Add Internal note", "Close Add Internal note", "Leave Add Internal note page");

        }
    }
    /**
     * Add Internal note task.
     * Updates the database and the server.
     */
    private void addInternalNoteToStaff(){
        // Builds the request from the trimmed note, the rating widened from float to double, and
        // the staff id from the arguments.
        OrganizationEventInternalNotesDto organizationEventInternalNotesDto = new OrganizationEventInternalNotesDto();
        organizationEventInternalNotesDto.setNotes(new_note.getText().toString().trim());
        organizationEventInternalNotesDto.setStarRating((double) star_rating.getRating());
        organizationEventInternalNotesDto.setStaffEventUserAccountId(staffId);

        // Runs off the main thread; the inner task reads and updates this fragment's views and
        // fields.
        new AddInternalNoteFragment.AddInternalNoteTask().execute(organizationEventInternalNotesDto);
    }

    /**
     * Add Internal note task.
     */
    public class AddInternalNoteTask extends AsyncTask<OrganizationEventInternalNotesDto, Void, Boolean> {
        private OrganizationEventInternalNotesDto request;
        private OrganizationEventInternalNotesDto response;

        /**
         * Runs on the main thread before the request and blocks a second submission while the
         * first is in flight.
         */
        @Override
        protected void onPreExecute() {
            showProgress(true);
            setViewsEnabled(false);
        }

        @Override
        protected Boolean doInBackground(OrganizationEventInternalNotesDto... params) {
            request = params[0];

            response = ServiceHelper.addInternalNote(request, getActivity());

            // A null response counts as a failure.
            return response != null;
        }

        @Override
        protected void onPostExecute(final Boolean result) {

            // Runs on the main thread; on success, the note returned by the server, not the
            // request, is cached.
            if (result){
                mCacheHelper.saveInternalNote(response);
                // The toast and navigation happen only while attached, because getActivity returns
                // null after the fragment detaches.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), R.string.add_note_success_update, Toast.LENGTH_SHORT).show();

                    onBackPressed();
                }

            } else {
                if (getActivity() != null) {
                    // The failure path also leaves the screen after its toast, so the user's input
                    // is not kept.
                    Toast.makeText(getActivity(), R.string.forgot_password_fail, Toast.LENGTH_SHORT).show();
                    onBackPressed();
                }
            }

            // Runs on both paths, even after the screen has been left above.
            showProgress(false);
            setViewsEnabled(true);
        }

    }

    /**
     * Enables or disables update view component.
     * @param enabled Parameter for view enable or disable.
     */
    private void setViewsEnabled(boolean enabled){
        // Covers only the rating bar and the note field; showProgress handles the add button.
        star_rating.setEnabled(enabled);
        new_note.setEnabled(enabled);
    }

}
