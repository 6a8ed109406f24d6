/*
 * Hosts a two-tab profile editor (details and contact) under a toolbar whose menu button acts as
 * "done", with a tappable profile photo above it. On resume it starts a profile sync for the user
 * and shows the cached photo. A local broadcast receiver, registered in onCreate and removed in
 * onDestroy, hears that sync start and finish: it disables the views while the sync runs, then
 * refreshes the photo and both tabs from the cache. Done runs UpdateProfileTask, which copies both
 * tabs' fields onto the cached profile, uploads it off the main thread and caches the server's
 * reply. Tapping the photo or its caption opens ProfileImageActivity.
 */
package com.syvilia.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvilia.R;
import com.syvilia.activity.ProfileImageActivity;
import com.syvilia.adapter.EditProfileAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.ProfileThread;
import com.syvilia.toolbar.ToolbarHelper;

public class EditProfileMainFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = EditProfileMainFragment.class.getName();

    private CacheHelper mCacheHelper;
    private TrackerHelper mTrackerHelper;
    private ToolbarHelper mToolbarHelper;
    private EditProfileDetailsFragment editProfileDetailsFrag;
    private EditProfileContactFragment editProfileContactFrag;
    private RelativeLayout btnSend;

    private ImageView userProfileImage;
    private TextView changePhoto;

    private Integer userId;
    private UserProfileDto userProfile;
    private Bitmap bmProfile;

    /**
     * The id goes into the arguments under "USER_ID"; putInt takes an int, so a null userId throws
     * NullPointerException when it is unboxed here.
     */
    public static EditProfileMainFragment newInstance(Integer userId){
        final EditProfileMainFragment fragment = new EditProfileMainFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt("USER_ID",userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCacheHelper = new CacheHelper(getActivity());
        mTrackerHelper = new TrackerHelper(getActivity());
        if (getArguments() != null){
            // -1 is the fallback when the key is absent, and onResume treats -1 as having no user;
            // userId stays null when there are no arguments at all.
            userId = getArguments().getInt("USER_ID", -1);
        }
        // Both child fragments are created once, before any view exists, because the pager
        // adapter, the receiver, setEnableViews and UpdateProfileTask all work on these same two
        // instances.
        editProfileDetailsFrag = EditProfileDetailsFragment.newInstance(userId);
        editProfileContactFrag = EditProfileContactFragment.newInstance(userId);

        // The action comes from BaseThread.getTag with a fixed prefix and this userId, so the
        // filter depends on userId being read first; registration here is paired with the
        // unregister call in onDestroy.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                profileMessageReceiver,
                new IntentFilter(BaseThread.getTag("com.initLive.sync.action.profile", userId)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_edit_profile_main, container, false);

        mToolbarHelper = new ToolbarHelper(rootView,getActivity());
        mToolbarHelper.setTitle(R.string.menu_edit_profile);
        // Clicks on the done button reach onClick with the id btnMenu, the same view kept below as
        // btnSend so it can be disabled.
        mToolbarHelper.setMenuAsDoneBtn(this);
        mToolbarHelper.setProgressBarBackground(getResources().getColor(R.color.initlive_lightblue));

        btnSend = (RelativeLayout) rootView.findViewById(R.id.btnMenu);

        userProfileImage = (ImageView) rootView.findViewById(R.id.user_image);
        userProfileImage.setOnClickListener(this);
        changePhoto = (TextView) rootView.findViewById(R.id.change_photo);
        changePhoto.setOnClickListener(this);

        //get the bundle
        if (getArguments() != null){
            userId = getArguments().getInt("USER_ID", -1);
        }
        editProfileDetailsFrag.onCreateView(inflater, container, savedInstanceState);
        editProfileContactFrag.onCreateView(inflater, container, savedInstanceState);

        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.pager);
        // The page count of 2 matches the two tab titles set below; getTabAt(0) and getTabAt(1)
        // exist only because setupWithViewPager builds one tab per adapter page.
        EditProfileAdapter pagerAdapter = new EditProfileAdapter(
                getFragmentManager(), 2, getActivity(),
                editProfileDetailsFrag, editProfileContactFrag);
        viewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tab);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.getTabAt(0).setText(R.string.edit_profile_details_title);
        tabLayout.getTabAt(1).setText(R.string.edit_profile_contact_title);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // null means no arguments were given, and -1 means the "USER_ID" key was missing.
        if (userId != null && userId != -1) {
            // The sync's start and end arrive through profileMessageReceiver; meanwhile the cached
            // profile and photo are shown at once and are refreshed when the sync completes.
            ProfileThread.run(getActivity(), userId, true);
            userProfile = mCacheHelper.getUserProfile(userId);
            byte[] profileImageByteArray = mCacheHelper.getUserProfileImage(userId);
            if (profileImageByteArray != null) {
                // bmProfile keeps the last decoded bitmap, so with no cached image the earlier
                // picture stays; decodeByteArray returns null for undecodable bytes, which
                // updateProfileViews ignores.
                bmProfile = BitmapFactory.decodeByteArray(profileImageByteArray, 0, profileImageByteArray.length);
            }
            updateProfileViews(userProfile, bmProfile);
        } else {
            Log.d(TAG, "Error: Can't get user ID!");
        }

        mTrackerHelper.sendScreen("My Profile");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(profileMessageReceiver);
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.btnMenu:
                removeKeyBoard();
                if (editProfileDetailsFrag.checkForEmptyFields()){
                    UpdateProfileTask updateProfileTask = new UpdateProfileTask();
                    updateProfileTask.execute();
                }
                break;
            case  R.id.change_photo:
            case  R.id.user_image:
                Intent profileImageIntent = new Intent(getActivity(), ProfileImageActivity.class);
                profileImageIntent.putExtra("STAFF_ID", userId);
                profileImageIntent.putExtra("CHANGE_PROFILE_PHOTO",true);
                startActivity(profileImageIntent);
                break;
        }
    }

    // Sync status 100 marks the start of a profile sync, 200 its end
    private BroadcastReceiver profileMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getInt returns 0 when "SYNC_STATUS" is missing, so whenever extras exist syncStatus
            // is non-null, and a missing status matches neither branch below.
            Integer syncStatus = null;
            if (intent.getExtras() != null){
                syncStatus = intent.getExtras().getInt("SYNC_STATUS");
            }
            if (syncStatus != null && syncStatus == BaseThread.CODE_STARTED){
                mToolbarHelper.startProgress();
                setEnableViews(false);
            }else if (syncStatus != null && syncStatus == BaseThread.CODE_COMPLETED){
                mToolbarHelper.stopProgress();

                // The cache is read again because the finished sync has written the fresh profile
                // and image into it.
                userProfile = mCacheHelper.getUserProfile(userId);
                byte[] profileImageByteArray = mCacheHelper.getUserProfileImage(userId);
                if (profileImageByteArray != null) {
                    bmProfile = BitmapFactory.decodeByteArray(profileImageByteArray, 0, profileImageByteArray.length);
                }
                updateProfileViews(userProfile, bmProfile);
                // The tabs' fields are refilled from the synced profile, so done does not save
                // their pre-sync values over it. A tab the pager has not added yet fills itself
                // when it resumes.
                if (editProfileDetailsFrag.isAdded()) {
                    editProfileDetailsFrag.updateViews();
                }
                if (editProfileContactFrag.isAdded()) {
                    editProfileContactFrag.updateViews();
                }
                setEnableViews(true);
            }
        }
    };

    /**
     * Always called in false/true pairs, around a sync in the receiver and around an upload in
     * UpdateProfileTask, so the user cannot edit or resubmit while either runs.
     */
    private void setEnableViews(boolean isEnable) {
        btnSend.setEnabled(isEnable);
        userProfileImage.setClickable(isEnable);
        changePhoto.setClickable(isEnable);
        editProfileDetailsFrag.setEnableViews(isEnable);
        editProfileContactFrag.setEnableViews(isEnable);
    }

    /**
     * Only the photo is applied; a null bitmap leaves whatever image is already displayed.
     */
    private void updateProfileViews(UserProfileDto userProfile, Bitmap bmProfile){
    if (bmProfile != null){
        userProfileImage.setImageBitmap(bmProfile);
    }
}

    private void removeKeyBoard(){
        // hideSoftInputFromWindow needs the window token of the focused view, so nothing is done
        // when no view has focus or the fragment is detached.
        if(getActivity() != null && getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * An inner class so it can use the fragment's helpers, child fragments and userId;
     * onPreExecute runs on the main thread before doInBackground, so the tabs' fields are copied
     * into userProfileDto before the upload reads it.
     */
    class UpdateProfileTask extends AsyncTask<Void, Void, Boolean> {
        private UserProfileDto userProfileDto;

        public UpdateProfileTask() {}

        @Override
        protected void onPreExecute() {
            //disable all views
            mToolbarHelper.startProgress();
            setEnableViews(false);
            userProfileDto = mCacheHelper.getUserProfile(userId);
            if (userProfileDto != null) {
                // Each tab writes its current field values onto the cached profile; with no cached
                // profile both calls are skipped and userProfileDto stays null when handed to the
                // upload.
                editProfileDetailsFrag.updateUserProfileDetail(userProfileDto);
                editProfileContactFrag.updateUserProfileContact(userProfileDto);
            }
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // The field is replaced by the server's reply, so a null reply marks failure and also
            // leaves nothing to cache.
            userProfileDto = ServiceHelper.uploadAndReceiveUserProfile(userProfileDto, getActivity());
            if (userProfileDto != null) {
                // Successfully upload and received and updated profile
                return true;
            } else {
                // An error has occurred
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean uploadResult) {
            //enable all views
            mToolbarHelper.stopProgress();
            // The fragment may be detached while the upload runs; then both toast and caching are
            // skipped, but setEnableViews(true) still runs.
            if (getActivity() != null) {
                if (uploadResult) {
                    // The server's returned profile is cached, not the locally edited one, so the
                    // next onResume or sync shows what the server holds.
                    mCacheHelper.saveUserProfile(userProfileDto);
                    Toast.makeText(getActivity(), R.string.edit_profile_upload_success, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), R.string.edit_profile_upload_fail, Toast.LENGTH_SHORT).show();
                }
            }
            setEnableViews(true);
        }
    }
}
