/*
 * Shows a swipeable series of onboarding pages from a ViewFlipper, marking the current one with
 * four dot views and hiding the right button on the last. Page changes come from swipes on the
 * flipper and from the left and right buttons. A left-button tap or a rightward drag on the first
 * page pops this fragment off the back stack, as does the back key on any page. Every page change
 * is followed by updateView so the dots and right button stay in step with the displayed child.
 * The log-in and create-account buttons clear the first-time preference, start the next activity
 * with its own transition and send a tracker event.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ViewFlipper;

import com.syvilia.MainActivity;
import com.syvilia.R;
import com.syvilia.activity.CreateAccountActivity;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.TrackerHelper;

public class BoardingStaffFragment extends Fragment implements View.OnKeyListener, View.OnTouchListener, View.OnClickListener{

    /* Final */
	public final static String TAG = "com.syvilia.fragment.BoardingStaffFragment";
    /**
     * In pixels, as returned by MotionEvent.getX; a horizontal move of 50 or less between press
     * and release does not count as a swipe.
     */
    private static final int SWIPE_MIN_DISTANCE = 50;

    /* Variables */
	private View dotOne;
	private View dotSecond;
	private View dotThird;
	private View dotFourth;
    private ViewFlipper viewFlipper;
    /**
     * Press position kept between ACTION_DOWN and the next ACTION_UP so the release can be
     * compared with it.
     */
    private float lastX;


    /* Helpers */
    private PreferenceHelper mPreferenceHelper;
    private TrackerHelper mTrackerHelper;

    /* Buttons */
    private Button right;

	
	/****************** LIFECYCLE *****************/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Created once per fragment instance; onResume and both end-of-boarding methods rely on
        // these being set here.
        mPreferenceHelper = new PreferenceHelper(getActivity());
        mTrackerHelper = new TrackerHelper(getActivity());
    }


    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        /* Inflate and Init */
        View inflatedLayout = inflater.inflate(R.layout.fragment_boarding_staff, container, false);
        viewFlipper = (ViewFlipper) inflatedLayout.findViewById(R.id.flipper);

        /* Init Buttons */
        right = (Button) inflatedLayout.findViewById(R.id.btnRight);

        /* Init Dots */
        dotOne = inflatedLayout.findViewById(R.id.dotOne);
        dotSecond = inflatedLayout.findViewById(R.id.dotTwo);
        dotThird = inflatedLayout.findViewById(R.id.dotThree);
        dotFourth = inflatedLayout.findViewById(R.id.dotFour);

        /* Swipe */
        viewFlipper.setOnTouchListener(this);

        /* Click Listener */
        inflatedLayout.findViewById(R.id.btnLeft).setOnClickListener(this);
        right.setOnClickListener(this);
        inflatedLayout.findViewById(R.id.btnLogIn).setOnClickListener(this);
        inflatedLayout.findViewById(R.id.btnCreateAccount).setOnClickListener(this);

        /* Update View */
        updateView(viewFlipper.getDisplayedChild());

        // Without focusable-in-touch-mode and requested focus, key events would not be delivered
        // to the root view's OnKeyListener and onKey would never see the back key.
        inflatedLayout.setFocusableInTouchMode(true);
        inflatedLayout.requestFocus();
        inflatedLayout.setOnKeyListener(this);

		return inflatedLayout;
	}


	@Override
	public void onResume() {
		super.onResume();
        mTrackerHelper.sendScreen("Boarding Page (Staff)");
	}

	/****************** KEY *****************/
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the release of the back key is handled, so a single press pops once; everything
        // else returns false for normal handling.
        if((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction()==KeyEvent.ACTION_UP)){
            getFragmentManager().popBackStack();
            return true;
        }else{
            return false;
        }
    }


	/****************** CLICK LISTENER *****************/
	@Override
	public void onClick(View v) {
		switch(v.getId()){
            case R.id.btnCreateAccount:
                endBoardingForeverToCreateAccount();
                break;
            case R.id.btnLogIn:
                endBoardingForeverToLogIn();
                break;
            case R.id.btnRight:
                // Index 3 counts as the last page, where this tap is ignored; updateView hides the
                // button there as well.
                if(viewFlipper.getDisplayedChild() == 3){
                    break;
                }
                // The in and out animations are set on every move because the flipper reuses the
                // last pair set and each direction needs its own.
                viewFlipper.setInAnimation(getActivity(), R.anim.anim_in_right);
                viewFlipper.setOutAnimation(getActivity(), R.anim.anim_out_right);
                viewFlipper.showNext();
                updateView(viewFlipper.getDisplayedChild());
		        break;
            case R.id.btnLeft:
                // From the first page the left button pops this fragment rather than letting
                // showPrevious wrap to the last page.
                if(viewFlipper.getDisplayedChild() == 0){
                    getFragmentManager().popBackStack();
                    break;
                }
                viewFlipper.setInAnimation(getActivity(), R.anim.anim_in_left);
                viewFlipper.setOutAnimation(getActivity(), R.anim.anim_out_left);
                viewFlipper.showPrevious();
                updateView(viewFlipper.getDisplayedChild());
                break;
	     }
	}


    /****************** SWIPE LISTENER *****************/
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastX = event.getX();
                // Consuming ACTION_DOWN is what makes the flipper receive the matching ACTION_UP.
                return true;
            }
            case MotionEvent.ACTION_UP: {
                float currentX = event.getX();

                /* SWIPE TO LEFT */
                if (currentX - lastX > SWIPE_MIN_DISTANCE) {
                    if(viewFlipper.getDisplayedChild() == 0){
                        getFragmentManager().popBackStack();
                        // A rightward drag on the first page pops the fragment and returns false
                        // as unhandled.
                        return false;
                    }
                    viewFlipper.setInAnimation(getActivity(), R.anim.anim_in_left);
                    viewFlipper.setOutAnimation(getActivity(), R.anim.anim_out_left);
                    viewFlipper.showPrevious();
                    updateView(viewFlipper.getDisplayedChild());
                }

                /* SWIPE TO RIGHT */
                if (lastX - currentX > SWIPE_MIN_DISTANCE) {
                    // On index 3 a leftward drag is ignored and returned as unhandled.
                    if(viewFlipper.getDisplayedChild() == 3){
                        return false;
                    }
                    viewFlipper.setInAnimation(getActivity(), R.anim.anim_in_right);
                    viewFlipper.setOutAnimation(getActivity(), R.anim.anim_out_right);
                    viewFlipper.showNext();
                    updateView(viewFlipper.getDisplayedChild());
                }
                // A short move of 50 px or less still returns true, consumed as a tap without a
                // page change.
                return true;
            }
        }
        return false;
    }


    /****************** UPDATE VIEW *****************/
    private void updateView(int pos){
        // Exactly one dot turns white for pos 0..3, for example pos 1 lights only dotSecond; any
        // other pos leaves all four transparent.
        dotOne.setBackgroundResource(pos == 0 ? R.drawable.white_circle : R.drawable.transparent_circle);
        dotSecond.setBackgroundResource(pos == 1 ? R.drawable.white_circle : R.drawable.transparent_circle);
        dotThird.setBackgroundResource(pos == 2 ? R.drawable.white_circle : R.drawable.transparent_circle);
        dotFourth.setBackgroundResource(pos == 3 ? R.drawable.white_circle : R.drawable.transparent_circle);
        // INVISIBLE keeps the button's layout space, so the other views stay in place on the last
        // page.
        right.setVisibility(pos == 3 ? View.INVISIBLE : View.VISIBLE);
    }


    /****************** END BOARDING AND GO TO ANOTHER ACTIVITY *****************/
    private void endBoardingForeverToLogIn(){
        // The preference is updated before the next activity is launched.
        mPreferenceHelper.setFirstTimeFalse();
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // NO_HISTORY drops the launched activity from the history stack once it is left, and
        // EXCLUDE_FROM_RECENTS keeps its task off the recent-apps list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
        // Must come right after startActivity for the fade pair to replace the default transition.
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        mTrackerHelper.sendEvent("Boarding Page", "Go To Log In", "Leave Boarding page forever and go to login");
    }

    private void endBoardingForeverToCreateAccount(){
        mPreferenceHelper.setFirstTimeFalse();
        // Mirrors the log-in path except for the target activity, the slide-up transition and the
        // event text.
        Intent intent = new Intent(getActivity(), CreateAccountActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.anim_in_up, R.anim.anim_out_up);
        mTrackerHelper.sendEvent("Boarding Page", "Go To Create Account", "Leave Boarding page forever and go to create account");
    }

}
