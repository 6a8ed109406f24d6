/*
 * Builds the settings menu and routes each row's click through onClick by view id. Each handled
 * row replaces the content_settings container with its screen and adds the transaction to the back
 * stack, so Back returns to this menu. Account, language and about screens are created directly,
 * notification and version screens are wrapped in PreferenceContentFragment with a title, and the
 * legal and social rows open a WebPageFragment with a title and a fixed web address. onCreate
 * creates a tracker that onResume uses to report the screen name each time the menu is shown
 * again.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvilia.R;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.toolbar.ToolbarHelper;

/**
 * Settings page fragment
 */
public class SettingFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = SettingFragment.class.getName();
    private TrackerHelper mTrackerHelper;

    public SettingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before the first onResume that uses it; getActivity is already
        // attached at this point.
        mTrackerHelper = new TrackerHelper(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_setting, container, false);

        ToolbarHelper toolbarHelper = new ToolbarHelper(view, getActivity());
        toolbarHelper.setTitle(R.string.settings_title);
        // Only a title is set and the menu button hidden; no back listener is registered on this
        // toolbar.
        toolbarHelper.hideMenuBtn();

        // Every row shares this fragment as its listener, and onClick tells the rows apart by view
        // id.
        view.findViewById(R.id.btnMyAccount).setOnClickListener(this);
        view.findViewById(R.id.btnNotification).setOnClickListener(this);
        view.findViewById(R.id.btnLanguage).setOnClickListener(this);
        view.findViewById(R.id.btnTermsConditions).setOnClickListener(this);
        view.findViewById(R.id.btnPrivacyPolicy).setOnClickListener(this);
        view.findViewById(R.id.btnAbout).setOnClickListener(this);
        view.findViewById(R.id.btnVersion).setOnClickListener(this);

        // The social rows use the same listener and open their pages inside the app rather than
        // handing them to another app.
        view.findViewById(R.id.btnTwitter).setOnClickListener(this);
        view.findViewById(R.id.btnFacebook).setOnClickListener(this);
        view.findViewById(R.id.btnInstagram).setOnClickListener(this);
        view.findViewById(R.id.btnLinkedIn).setOnClickListener(this);
        view.findViewById(R.id.btnYouTube).setOnClickListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, including a return from any sub-screen through the back stack.
        mTrackerHelper.sendScreen("Settings");
    }

    @Override
    public void onClick(View v) {
        // No default branch; a click from a view whose id is not listed does nothing.
        switch (v.getId()) {
            case R.id.btnMyAccount:
                // replace removes the menu from the container, and addToBackStack(null) records
                // the change so Back restores the menu.
                getFragmentManager().beginTransaction()
                    .replace(R.id.content_settings, new MyAccountFragment())
                    .addToBackStack(null)
                    .commit();
                break;
            case R.id.btnNotification:
                getFragmentManager().beginTransaction()
                    .replace(R.id.content_settings,
                        PreferenceContentFragment.newInstance(R.string.notifications_title,
                            new NotificationsFragment()))
                    .addToBackStack(null)
                    .commit();
                break;
            case R.id.btnLanguage:
                getFragmentManager().beginTransaction()
                    .replace(R.id.content_settings, new LanguageFragment())
                    .addToBackStack(null)
                    .commit();
                break;
            case R.id.btnAbout:
                getFragmentManager().beginTransaction()
                    .replace(R.id.content_settings, new AboutFragment())
                    .addToBackStack(null)
                    .commit();
                break;
            case R.id.btnVersion:
                getFragmentManager().beginTransaction()
                    .replace(R.id.content_settings,
                        PreferenceContentFragment.newInstance(R.string.version_title,
                            new VersionFragment()))
                    .addToBackStack(null)
                    .commit();
                break;
            case R.id.btnTermsConditions:
                // Legal pages pass a localized title and a fixed address to WebPageFragment, then
                // use the same replace-and-stack transaction.
                Fragment termsConditions = WebPageFragment.newInstance(getString(R.string.settings_terms_conditions), "http://www.examplecrew.example/app-terms-conditions");
                getFragmentManager().beginTransaction()
                    .replace(R.id.content_settings, termsConditions)
                    .addToBackStack(null)
                    .commit();
                break;
            case R.id.btnPrivacyPolicy:
                Fragment privacyPolicy = WebPageFragment.newInstance(getString(R.string.settings_privacy_policy), "http://www.examplecrew.example/app-privacy-policy");
                getFragmentManager().beginTransaction()
                    .replace(R.id.content_settings, privacyPolicy)
                    .addToBackStack(null)
                    .commit();
                break;
            case R.id.btnTwitter:
                // Each social row follows the same pattern as the legal pages, pairing a title
                // string with a fixed address.
                Fragment twitter = WebPageFragment.newInstance(getString(R.string.twitter_title), "https://twitter.com/examplecrew");
                getFragmentManager().beginTransaction()
                    .replace(R.id.content_settings, twitter)
                    .addToBackStack(null)
                    .commit();
                break;
            case R.id.btnFacebook:
                Fragment facebook = WebPageFragment.newInstance(getString(R.string.facebook_title), "https://www.facebook.com/ExampleCrew");
                getFragmentManager().beginTransaction()
                    .replace(R.id.content_settings, facebook)
                    .addToBackStack(null)
                    .commit();
                break;
            case R.id.btnInstagram:
                Fragment instagram = WebPageFragment.newInstance(getString(R.string.instagram_title), "https://instagram.com/examplecrew/");
                getFragmentManager().beginTransaction()
                    .replace(R.id.content_settings, instagram)
                    .addToBackStack(null)
                    .commit();
                break;
            case R.id.btnLinkedIn:
                // Titles come from string resources, so they follow the app language while the
                // addresses stay fixed.
                Fragment linkedIn = WebPageFragment.newInstance(getString(R.string.linkedIn_title), "https://linkedin.com/company/examplecrew");
                getFragmentManager().beginTransaction()
                    .replace(R.id.content_settings, linkedIn)
                    .addToBackStack(null)
                    .commit();
                break;
            case R.id.btnYouTube:
                Fragment youTube = WebPageFragment.newInstance(getString(R.string.youTube_title), "https://youtube.com/channel/EXAMPLE_CHANNEL_ID");
                getFragmentManager().beginTransaction()
                    .replace(R.id.content_settings, youTube)
                    .addToBackStack(null)
                    .commit();
                break;
        }
    }
}
