package com.syvilia.toolbar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.syvilia.R;
import com.syvilia.activity.EditProfileActivity;
import com.syvilia.activity.EventListActivity;
import com.syvilia.activity.SettingsActivity;
import com.syvilia.activity.WebScreenActivity;
import com.syvilia.animation.ExpandCollapseAnimation;
import com.syvilia.cache.data.OpportunitiesCountInstance;
import com.syvilia.cache.data.WebViewInstance;
import com.syvilia.client.manager.AuthManager;
import com.syvilia.constants.Constants;
import com.syvilia.dropdown.DropdownMenu;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.listener.OnDropdownShowListener;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.service.InitLiveServiceChannel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressBarUtils;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.Timer;
import java.util.TimerTask;

public class ToolbarHelper implements OnDropdownShowListener  {
	public final static String TAG = ToolbarHelper.class.getCanonicalName();

	private TextView lblTitle; 

	private LinearLayout menuBar;
	private RelativeLayout btnBack;
	private ImageView backIcon;
	private RelativeLayout btnMenu;
	private ImageView menuIcon;
	private ImageButton btnHome;
	private RelativeLayout btnTitle;
	private ImageView titleDropdown;
	private RelativeLayout barBottom;

	private LinearLayout btnMyOpportunities;
	private LinearLayout btnMyShifts;
	private SmoothProgressBar mProgressBar;
	private TextView connectionCheck;
	/**
	 * True only between the start and end of the collapse animation. The polling timer reads it so
	 * it does not restart the animation mid-fade.
	 */
	private boolean fading;
	private WebView webView;

	/** Holds the navigation drawer so it can be opened from the home button and used for logout */
	private DrawerLayout mDrawerLayout;
	private TrackerHelper mTrackerHelper;
	private DropdownMenu mDropdown;
	private ProfileSegment mProfileSegment;

	private final String searchOppUrl = InitLiveServiceChannel.baseURL + "/api/v1/autologin?url=mobile_opportunities";

	/**
	 * Constructor for activities that do not have a nav bar
	 *
	 * @param inflater  A reference to the view of the activity
	 */
	public ToolbarHelper(View inflater, final Activity activity) {

		menuBar = (LinearLayout) inflater.findViewById(R.id.menu_bar);
		btnBack = (RelativeLayout) inflater.findViewById(R.id.btnBack);
		backIcon = (ImageView) inflater.findViewById(R.id.btnBackIcon);
		btnHome = (ImageButton) inflater.findViewById(R.id.btnHome);
		btnTitle = (RelativeLayout) inflater.findViewById(R.id.btnTitle);
		lblTitle = (TextView) inflater.findViewById(R.id.lblTitle);
		titleDropdown = (ImageView) inflater.findViewById(R.id.title_dropdown);
		btnMenu = (RelativeLayout) inflater.findViewById(R.id.btnMenu);
		menuIcon = (ImageView) inflater.findViewById(R.id.btnMenuIcon);
        barBottom = (RelativeLayout)inflater.findViewById(R.id.barBottom);

		connectionCheck = (TextView) inflater.findViewById(R.id.connection);
		mProgressBar = (SmoothProgressBar) inflater.findViewById(R.id.smooth_progress_bar);
		// The plain view constructor sets up no drawer, dropdown or profile segment. Methods that
		// need them either check for null or must not be called.
		mTrackerHelper = new TrackerHelper(activity);

		// Screens built this way always start with a back button that calls onBackPressed, and
		// with the home button removed.
		setBackAsBackBtn(activity);
		setConnectionCheck(activity);
	}

	/**
	 * Set up default toolbar parameters and the navigation drawer items.
	 * Use the methods below to set up different views through out the activity.
	 *
	 */
	public ToolbarHelper(DrawerLayout mDrawerLayout, final Activity activity) {
		this.mDrawerLayout = mDrawerLayout;

		menuBar = (LinearLayout) mDrawerLayout.findViewById(R.id.menu_bar);
		btnBack = (RelativeLayout) mDrawerLayout.findViewById(R.id.btnBack);
		backIcon = (ImageView) mDrawerLayout.findViewById(R.id.btnBackIcon);
		btnHome = (ImageButton) mDrawerLayout.findViewById(R.id.btnHome);
		btnTitle = (RelativeLayout) mDrawerLayout.findViewById(R.id.btnTitle);
		lblTitle = (TextView) mDrawerLayout.findViewById(R.id.lblTitle);
		titleDropdown = (ImageView) mDrawerLayout.findViewById(R.id.title_dropdown);
		btnMenu = (RelativeLayout) mDrawerLayout.findViewById(R.id.btnMenu);
		menuIcon = (ImageView) mDrawerLayout.findViewById(R.id.btnMenuIcon);
        barBottom = (RelativeLayout)mDrawerLayout.findViewById(R.id.barBottom);

		connectionCheck = (TextView) mDrawerLayout.findViewById(R.id.connection);
		mProgressBar = (SmoothProgressBar) mDrawerLayout.findViewById(R.id.smooth_progress_bar);

		// Rebuilds the bar's background from the app colour array, keeping the stroke width of the
		// current indeterminate drawable.
		mProgressBar.setSmoothProgressDrawableBackgroundDrawable(SmoothProgressBarUtils.generateDrawableWithColors(
				activity.getResources().getIntArray(R.array.initlive_colors), ((SmoothProgressDrawable)mProgressBar.getIndeterminateDrawable()).getStrokeWidth()));

		// Stops the bar progressively right after setup, so it does not keep animating until a
		// screen asks for progress.
		mProgressBar.progressiveStop();
		mTrackerHelper = new TrackerHelper(activity);
		
		// With a drawer, the home button opens the drawer from the start edge and logs an
		// analytics event first.
		btnHome.setOnClickListener(getOnClickListenerForNavBar(this.mDrawerLayout, mTrackerHelper));

        mProfileSegment = new ProfileSegment(mDrawerLayout);
		btnMyOpportunities = (LinearLayout)mDrawerLayout.findViewById(R.id.my_opportunities);
		btnMyOpportunities.setOnClickListener(buildMyOpportunitiesListener(activity));

		btnMyShifts = (LinearLayout)mDrawerLayout.findViewById(R.id.my_upcomingShifts);
		btnMyShifts.setOnClickListener(buildMyShiftsListener(activity));

		// Requires btnMyOpportunities and btnMyShifts to be found first, so it must come after
		// those lookups.
		setOppsCount(activity);

		LinearLayout btnSearchOpportunities = (LinearLayout)mDrawerLayout.findViewById(R.id.search_opportunities);
		btnSearchOpportunities.setOnClickListener(buildSearchOpportunitiesListener(activity));
		
		LinearLayout btnMyHours = (LinearLayout)mDrawerLayout.findViewById(R.id.my_hours);
		btnMyHours.setOnClickListener(buildMyHoursListener(activity));

        LinearLayout btnEditProfile = (LinearLayout)mDrawerLayout.findViewById(R.id.menu_edit_profile);
		btnEditProfile.setOnClickListener(buildDefaultEditProfileListener(activity));

        LinearLayout btnSettings = (LinearLayout)mDrawerLayout.findViewById(R.id.menu_settings);
		btnSettings.setOnClickListener(buildDefaultSettingsListener(activity));


        LinearLayout btnLogout = (LinearLayout)mDrawerLayout.findViewById(R.id.menu_logout);
		btnLogout.setOnClickListener(buildDefaultLogoutListener(activity));

			

		setConnectionCheck(activity);
	}

	/**
	 * Called on activity construction, checks to see if client is connected or not and changes
	 * text to appropriate response
	 *
	 * @param activity The activity to check connectivity on
	 */
	private void setConnectionCheck(final Activity activity){
		fading = false;

		setHeightForWrapContent(activity, connectionCheck);
		final ExpandCollapseAnimation out = new ExpandCollapseAnimation(connectionCheck, 1000, 1);
		out.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				// The label turns green and reads "connected" only while it is collapsing. The end
				// callback then removes it from the layout.
				fading = true;
				connectionCheck.setBackgroundColor(activity.getResources().getColor(R.color.initlive_green));
				connectionCheck.setText(R.string.connected);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				connectionCheck.setVisibility(View.GONE);
				fading = false;
			}
		});

		if(!isConnected(activity)){
			connectionCheck.setBackgroundColor(activity.getResources().getColor(R.color.initlive_red));
			connectionCheck.setText(R.string.currently_offline);
			connectionCheck.setVisibility(View.VISIBLE);
		} else {
			// When the device is already online at construction, the label plays the green
			// "connected" collapse once and ends hidden.
			connectionCheck.startAnimation(out);
		}

		// Polls connectivity every 2000 ms from a background timer thread, starting at once. View
		// changes are posted to the UI thread because views may only be touched there.
		final Timer connectionCheckTimer = new Timer();
		connectionCheckTimer.schedule(new TimerTask() {

			@Override
			public void run() {
				Log.i(activity.getLocalClassName(),"Checking Connection");
				activity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if(!isConnected(activity)){
							connectionCheck.setBackgroundColor(activity.getResources().getColor(R.color.initlive_red));
							connectionCheck.setText(R.string.currently_offline);
							connectionCheck.setVisibility(View.VISIBLE);
						} else {
							// Starts the collapse only when the offline label is still showing and
							// no collapse is under way. This keeps a 2-second tick from restarting
							// a fade already in progress.
							if(!fading && connectionCheck.getVisibility() == View.VISIBLE) connectionCheck.startAnimation(out);
						}					

					}
				});

				// The timer stops once the activity is finishing or destroyed. The runnable above has
				// already been posted by then, so one last UI update can still run.
				if(activity.isFinishing() || activity.isDestroyed()) connectionCheckTimer.cancel();
			}

		}, 0, 2000);
	}	

	/**
	 * Works only after the drawer constructor. With the other constructor both drawer buttons are
	 * null. Counts come from the shared OpportunitiesCountInstance at call time, so call again
	 * after they change.
	 */
	public void setOppsCount(Activity activity){
		TextView myOppsLength = ((TextView)btnMyOpportunities.findViewById(R.id.my_opportunities_length));
		myOppsLength.setText(activity.getString(R.string.my_upcoming_opportunities)+" ("+OpportunitiesCountInstance.getInstance().getMyUpcomingOppsCount()+")");

		TextView myUpcomingShiftsLength = ((TextView)btnMyShifts.findViewById(R.id.my_shifts_length));
		myUpcomingShiftsLength.setText(activity.getString(R.string.my_upcoming_shifts) +" ("+OpportunitiesCountInstance.getInstance().getMyUpcomingShiftsCount()+")");

	}

	/**
	 * 
	 * @param activity The activity on which the following will run 
	 * @param v The view to be measured
	 * 
	 * Measures the given view at the width of the screen and sets its height to the measured height
	 */
	private void setHeightForWrapContent(Activity activity, View v){
		DisplayMetrics dm = new DisplayMetrics();

		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int deviceWidth = dm.widthPixels;

		int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(deviceWidth, View.MeasureSpec.EXACTLY);

		// The first argument to measure is the width spec. The view is therefore measured at
		// exactly the screen width with an unconstrained height, whatever the local variable names
		// say.
		v.measure(heightSpec , widthSpec);

		// Fixes the label at its wrapped pixel height for the screen width before the collapse
		// animation is built. Example: a label that wraps to 48px at 1080px wide gets a height of
		// 48.
		v.getLayoutParams().height = v.getMeasuredHeight();
	}

	/**
	 * Check if there is a data connection, established or being established
	 *
	 * @return true if there is a data connection, false otherwise
	 */
	private boolean isConnected(Activity activity){
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE); 
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no active network. That case counts as
		// offline, and so does a network that is neither connected nor connecting.
		return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
	}

	/**
	 * Does nothing when there is no profile segment, as with the plain view constructor.
	 */
	public void updateProfile(UserProfileDto userProfileDto){
		if(mProfileSegment != null){
			mProfileSegment.updateProfileSegment(userProfileDto);
		}}
	
	public void updateProfile(Bitmap bm){
		if(mProfileSegment != null) mProfileSegment.updateProfileImage(bm);
	}
	
	public void startProgress(){
		Log.d(TAG,"Start Progress bar");
		if(mProgressBar!=null)
			mProgressBar.setVisibility(View.VISIBLE);
	}
	public void stopProgress() {
		Log.d(TAG, "Stop Progress bar");
		if(mProgressBar!=null)
			mProgressBar.setVisibility(View.INVISIBLE);
	}
	public void setProgressBarBackground(int color ){
		if(menuBar!=null)
			menuBar.setBackgroundColor(color);
	}
	/**
	 * Modifies the back button at top left of action bar to be the back button.
	 *
	 * @param activity The Activity whose backbutton to modify
	 */
	public void setBackAsBackBtn(final Activity activity){
		if(btnBack != null){
			btnBack.setVisibility(View.VISIBLE);
			btnBack.setOnClickListener(buildDefaultBackListener(activity));
		}
		// Back and home share the left slot, so every method that shows the back button also
		// removes home.
		removeHomeBtn();
	}
	/**
	 * Modifies the back button to call a specific method
	 *
	 * @param listener a specific onclick listener
	 */
	public void setBackBtnOnClickListener(View.OnClickListener listener){
		if(btnBack != null)
			btnBack.setOnClickListener(listener);
	}

	/**
	 * Hides the menu button
	 */
	public void hideMenuBtn(){
		if(btnMenu != null)
			btnMenu.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Hides the back button
	 * 
	 */
	public void hideBackBtn(){
		if(btnBack != null)
			btnBack.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Removes the home button, called when the back button is added to a screen
	 *
	 *
	 */
	public void removeHomeBtn(){
		if(btnHome != null)
			btnHome.setVisibility(View.GONE);
	}

	/**
	 * Removes the menu button
	 */
	public void removeMenuBtn(){
		if(btnMenu != null)
			btnMenu.setVisibility(View.GONE);
	}


	/**
	 * Sets the title text in the action bar for a given activity
	 *
	 * @param textResourceId the id of the string that will be the title
	 */
	public void setTitle(int textResourceId){
		if(lblTitle != null)
			lblTitle.setText(textResourceId);
	}

	/**
	 * Sets the title text in the action bar for a given activity
	 *
	 * @param stringText the string that will be the title
	 */
	public void setTitle(String stringText){
		if(lblTitle != null)
			lblTitle.setText(stringText);
	}
    
	public void setTitleAsDropDown(View.OnClickListener listener){
		if(titleDropdown!=null)
			titleDropdown.setVisibility(View.VISIBLE);
		if(btnTitle != null){
			// Makes the title tappable and shows the dropdown arrow. Nothing here undoes either.
			btnTitle.setClickable(true);
			btnTitle.setOnClickListener(listener);
		}
	}

	/**
	 * Creates a View.OnClickListener based on nav bar given
	 *
	 * @param mDrawerLayout  The nav bar to connect listener to
	 * @param mTrackerHelper The analytics helper
	 */
	private static View.OnClickListener getOnClickListenerForNavBar(
			final DrawerLayout mDrawerLayout, final TrackerHelper mTrackerHelper) {
		return new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mTrackerHelper.sendEvent("Navigation Bar", "Open Navigation Bar", "Open navigation bar");
				mDrawerLayout.openDrawer(Gravity.START);
			}
		};		
	}

	/**
	 * Generate and return the view with logout features
	 *
	 * @param activity the activity to inflate the logout view
	 * @return the view containing logout progress
	 */
	public View inflateLogout(Activity activity){
		LayoutInflater logoutInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so the layout_ attributes on the root of the layout are not
		// applied. The caller decides where the view is attached.
		LinearLayout p = (LinearLayout) logoutInflater.inflate(R.layout.activity_main, null);
		ProgressBar bar=(ProgressBar) p.findViewById(R.id.progressBar);

		// Shows the progress spinner and hides the login fields, so the inflated screen shows only
		// logout progress.
		bar.setVisibility(View.VISIBLE);
		LinearLayout l=(LinearLayout) p.findViewById(R.id.loginParamsLayout);
		l.setVisibility(View.INVISIBLE);

		return p;
	}


	public ProfileSegment getProfileSegment() {
		return mProfileSegment;
	}

    /**
	 * Navigate to settings activity
	 * @param activity the activity to navigate from
	 */
	private View.OnClickListener buildDefaultSettingsListener(final Activity activity){
		return new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(activity, SettingsActivity.class);
				activity.startActivity(i);
				activity.overridePendingTransition(R.anim.anim_in_up, R.anim.anim_out_up);

			}
		};
	}

    /**
	 * Navigate to Edit Profile Activity
	 * @param activity the activity to navigate from
	 */
	private View.OnClickListener buildDefaultEditProfileListener(final Activity activity){
		return new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(activity, EditProfileActivity.class);
				activity.startActivity(i);
				activity.overridePendingTransition(R.anim.anim_in_up, R.anim.anim_out_up);

			}
		};
	}

	/**
	 * navigate to my opportunities
	 */
	private View.OnClickListener buildMyOpportunitiesListener(final Activity activity){
		return new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent i=new Intent(activity, EventListActivity.class);
				activity.startActivity(i);
				activity.overridePendingTransition(R.anim.anim_in_up, R.anim.anim_out_up);
			}

		};
	}

	/**
	 * Navigate to upcoming shifts
	 */
	private View.OnClickListener buildMyShiftsListener(final Activity activity){
		return new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Bundle bundle=new Bundle();
				// Builds the web screen extras: URL is the base URL plus the path constant,
				// URL_CONTEXT is "#toolbar" and URL_DIR is the hash for this page.
				WebViewInstance.getInstance(activity).getLoadedUrls();
				String url = InitLiveServiceChannel.baseURL + Constants.MY_SHIFTS_URL;
				bundle.putString("URL", url);
				bundle.putString("URL_CONTEXT","#toolbar");
				bundle.putString("URL_DIR", "#myshifthistory");

				Intent i = new Intent(activity,WebScreenActivity.class);
				i.putExtras(bundle);
				activity.startActivity(i);
				activity.overridePendingTransition(R.anim.anim_in_up, R.anim.anim_out_up);
			}
		};
	}
	/**
	 * Navigate to the web screen showing my hours
	 */
	private View.OnClickListener buildMyHoursListener(final Activity activity){
		return new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Bundle bundle=new Bundle();
				WebViewInstance.getInstance(activity).getLoadedUrls();
				String url = InitLiveServiceChannel.baseURL + Constants.MY_HOURS_URL;
				bundle.putString("URL", url);
				bundle.putString("URL_CONTEXT","#toolbar");
				bundle.putString("URL_DIR", "#service_time");

				Intent i = new Intent(activity,WebScreenActivity.class);
				i.putExtras(bundle);
				activity.startActivity(i);
				activity.overridePendingTransition(R.anim.anim_in_up, R.anim.anim_out_up);
			}
		};
	}
	
	/**
	 * Returns a view.OnClickListener which navigates to webscreen for search opportunity
	 */
	private View.OnClickListener buildSearchOpportunitiesListener(final Activity activity){
		return new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Bundle bundle=new Bundle();
				bundle.putString("URL", InitLiveServiceChannel.baseURL + Constants.SEARCH_OPPS_URL);  
				bundle.putString("URL_CONTEXT", "#toolbar");
				bundle.putString("URL_DIR", "#mobile_opportunities");

				Intent i = new Intent(activity,WebScreenActivity.class);
				i.putExtras(bundle);
				activity.startActivity(i);
				activity.overridePendingTransition(R.anim.anim_in_up, R.anim.anim_out_up);
			}
		};

	}
    /**
	 * Navigate back to the previous activity
     *
	 * @param activity the activity to quit
	 */
	private View.OnClickListener buildDefaultBackListener(final Activity activity){
		return new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Delegates to the activity's own back handling, so any override of onBackPressed
				// applies.
				activity.onBackPressed();
			}
		};
	}

    /**
     * Perform the logout actions when logout button is clicked
     * @param activity the current activity to logout
     */
    private View.OnClickListener buildDefaultLogoutListener(final Activity activity){
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Add the logout progress view to the drawer
                View logoutView = inflateLogout(activity);
                // The progress view is added to the drawer before logout starts. The same view is
                // handed to AuthManager.logout.
                mDrawerLayout.addView(logoutView);

                //Perform actual logout
                AuthManager authManager = new AuthManager();
				AuthManager.logout(activity, mDrawerLayout, logoutView, authManager, null);

            }
        };
    }
	
	/**
	 * enable and disable the sliding drawer navigation
	 * @param enable if false, user won't be able to slide the nav bar to open it
	 *
	 */
	
	public void setNavBarEnable(boolean enable){
		if(enable){
			mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
		}else{
			mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		}
		
	}
	
	/**
	 * Initialize the dropdown menu and let the menu button toggle it
	 *
	 */
	public void setDropdownMenu(final Activity activity) {
		// Replaces any earlier dropdown. The menu button toggles it, showing it when not added and
		// closing it otherwise.
		mDropdown = DropdownMenu.newInstance(barBottom, this);
		if(btnMenu != null){
			btnMenu.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					if(!mDropdown.isAdded()) mDropdown.show(activity.getFragmentManager(), "dropdown");
					else mDropdown.closeDialog();
				}
				
			});
		}
	}	

	/**
	 * Disables the menu button while the dropdown is shown, so a second tap cannot open it again.
	 * Re-enables it on hide.
	 */
	@Override
	public void onDropdownShow(boolean show) {
		if(show){
			if (btnMenu != null)
			btnMenu.setEnabled(false);
		}else{
			if (btnMenu != null)
			btnMenu.setEnabled(true);
		}
	}
	
	/**
	 * Add dropdown items
	 *
	 */
	public View addDropdownItem(LayoutInflater inflater, int layoutId, int textId, View.OnClickListener listener) {
		// Valid only after setDropdownMenu and before clearDropDownMenu; mDropdown is null outside
		// that window.
		return mDropdown.addItem(inflater, layoutId, textId, listener);
	}

	/**
	 * Change the clickable status of dropdown items
	 *
	 * @param clickable if true set the item to be clickable
	 * @param photoId id of the image related to the item to be changed
	 */
	public void changeClickableStatus(View v, int textViewId, Boolean clickable, String photoId) {
		// Same precondition as addDropdownItem: setDropdownMenu must have run and
		// clearDropDownMenu must not have.
		mDropdown.changeStatus(v, textViewId, clickable, photoId);
	}
	
	/**
	 * dismiss a dropdown from the activity which controls it
	 */
	public void dismissDropdown(){
		// Safe to call at any time. It does nothing when no dropdown exists or its dialog is not
		// showing.
		if(mDropdown!=null && mDropdown.getDialog()!=null && mDropdown.getDialog().isShowing() ) mDropdown.dismiss();
	}
	
	/**
	 * Enable or disable the dropdown menu button
	 *
	 */
	public void setDropdownEnable(boolean status) {
		if (btnMenu != null) {
			btnMenu.setEnabled(status);
		}
	}

	public void setDropdownVisibility(int visibility) {
		btnMenu.setVisibility(visibility);
	}
	/**
	 * Modifies the back button to be the done button,
	 * using the green rounded button and the done_save icon.
	 */
	public void setBackAsDoneBtn(View.OnClickListener listener) {
		// The green background set here stays on btnBack; the other back-button setters do not
		// reset it. backIcon is assumed present whenever btnBack is.
		if(btnBack != null){
			btnBack.setVisibility(View.VISIBLE);
			btnBack.setBackgroundResource(R.drawable.toolbar_green_rounded_button);
			backIcon.setImageResource(R.drawable.done_save);
			btnBack.setOnClickListener(listener);
		}
		removeHomeBtn();
	}
	
	/**
	 * Modifies the back button to be the cancel button.
	 */
	public void setBackAsCancelBtn(View.OnClickListener listener) {
		if(btnBack != null){
			btnBack.setVisibility(View.VISIBLE);
			backIcon.setImageResource(R.drawable.cancel);
			btnBack.setOnClickListener(listener);
		}
		removeHomeBtn();
	}

	/**
	 * Modifies the menu button to be the done button, using the done_save icon.
	 */
	public void setMenuAsDoneBtn(View.OnClickListener listener) {
		// menuIcon is assumed present whenever btnMenu is; only btnMenu is null-checked.
		if(btnMenu != null){
			btnMenu.setVisibility(View.VISIBLE);
			menuIcon.setImageResource(R.drawable.done_save);
			btnMenu.setOnClickListener(listener);
		}
		removeHomeBtn();
	}
	
	/**
	 * Modifies the menu button to be the send button.
	 * we use the send_toolbar icon for the send action.
	 */
	public void setMenuAsSendBtn(Context context, View.OnClickListener listener){
		if(btnMenu != null){
			btnMenu.setVisibility(View.VISIBLE);
			btnMenu.requestLayout();
			float scale = context.getResources().getDisplayMetrics().density;
			// Converts 50dp to pixels, rounded to the nearest whole pixel. At density 2.0 this
			// gives 100.5, cast to 100. At density 1.5 it gives 75.5, cast to 75.
			btnMenu.getLayoutParams().width = (int) (50 * scale + 0.5f);
			menuIcon.setImageResource(R.drawable.send_toolbar);
			btnMenu.setOnClickListener(listener);
		}
		removeHomeBtn();
	}
	
	public void setMenuAsMultiPersonBtn(View.OnClickListener listener){
		if(btnMenu != null){
			btnMenu.setVisibility(View.VISIBLE);
			menuIcon.setImageResource(R.drawable.boarding_staff);
			btnMenu.setOnClickListener(listener);
		}
		removeHomeBtn();
	}
	
	public void clearDropDownMenu(){
		// After this, addDropdownItem, changeClickableStatus and the menu button's toggle listener
		// need a new setDropdownMenu call first.
		mDropdown = null;
	}

}
