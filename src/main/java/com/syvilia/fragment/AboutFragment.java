/*
 * Shows a static About screen whose buttons open social pages inside the app. Each button press
 * builds a WebPageFragment with a title and an address and swaps it into the settings container on
 * the back stack, so going back returns here. The toolbar back button and the hardware back key
 * both pop the stack. Screen views are reported to the tracker each time the fragment resumes.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.toolbar.ToolbarHelper;

public class AboutFragment extends Fragment implements View.OnClickListener, View.OnKeyListener {

    public static final String TAG = MyAccountFragment.class.getName();

    private TrackerHelper mTrackerHelper;

    public AboutFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once per fragment instance here, then reused by onResume for every screen
        // report.
        mTrackerHelper = new TrackerHelper(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about, container, false);

        // Wires the toolbar's back button to onClick, which handles it under the btnBack id.
        ToolbarHelper mToolbarHelper = new ToolbarHelper(rootView, getActivity());
        mToolbarHelper.setTitle(R.string.about_title);
        mToolbarHelper.setBackBtnOnClickListener(this);
        mToolbarHelper.hideMenuBtn();

        rootView.findViewById(R.id.about_twitter).setOnClickListener(this);
        rootView.findViewById(R.id.about_facebook).setOnClickListener(this);
        rootView.findViewById(R.id.about_instagram).setOnClickListener(this);
        rootView.findViewById(R.id.about_linkedin).setOnClickListener(this);
        rootView.findViewById(R.id.about_youtube).setOnClickListener(this);
        ((TextView) rootView.findViewById(R.id.more_details)).setText(getString(R.string.more_Details) + " www.examplecompany.example");

        // The root view must hold focus to receive key events; otherwise onKey would never see the
        // back key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(this);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on each resume, including when returning from an opened web page.
        mTrackerHelper.sendScreen("About");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        WebPageFragment fragment;
        switch (id) {
            // Each social case follows the same pattern: it replaces the content_settings
            // container and adds the transaction to the back stack, so popping it shows this
            // screen again.
            case R.id.about_twitter:
                fragment = WebPageFragment.newInstance(getString(R.string.twitter_title),"https://twitter.com/examplecompany");
                getFragmentManager().beginTransaction().replace(R.id.content_settings, fragment).addToBackStack(null).commit();
                break;
            case R.id.about_facebook:
                fragment =  WebPageFragment.newInstance(getString(R.string.facebook_title),"https://www.facebook.com/examplecompany");
                getFragmentManager().beginTransaction().replace(R.id.content_settings, fragment).addToBackStack(null).commit();
                break;
            case R.id.about_instagram:
                fragment =  WebPageFragment.newInstance(getString(R.string.instagram_title),"https://instagram.com/examplecompany/");
                getFragmentManager().beginTransaction().replace(R.id.content_settings, fragment).addToBackStack(null).commit();
                break;
            case R.id.about_linkedin:
                fragment =WebPageFragment.newInstance(getString(R.string.linkedIn_title),"https://linkedin.com/company/examplecompany");
                getFragmentManager().beginTransaction().replace(R.id.content_settings, fragment).addToBackStack(null).commit();
                break;
            case R.id.about_youtube:
                fragment = WebPageFragment.newInstance(getString(R.string.youTube_title) ,"https://youtube.com/channel/EXAMPLE_CHANNEL_ID");
                getFragmentManager().beginTransaction().replace(R.id.content_settings, fragment).addToBackStack(null).commit();
                break;
            // Pops the top back stack entry, leaving this screen the same way the back key does.
            case R.id.btnBack:{
                getFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts only on release, so one press is handled once; the key-down event is left
        // unconsumed.
        if( keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP ) {
            getFragmentManager().popBackStack();

            return true;
        }
        return false;
    }
}
