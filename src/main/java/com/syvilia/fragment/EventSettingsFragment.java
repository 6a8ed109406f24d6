package com.syvilia.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.util.Log;

import com.syvilia.R;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.gen.EventDto;

public class EventSettingsFragment extends PreferenceFragment implements
        SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceChangeListener {

    public static final String TAG = EventSettingsFragment.class.getName();
    private int eventId;
    private CheckBoxPreference smsPref;
    private PreferenceCategory eventPref;

    /**
     * eventId is unboxed by putInt, so a null value throws here.
     */
    public static EventSettingsFragment newInstance(Integer eventId) {
        EventSettingsFragment fragment = new EventSettingsFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("EVENT_ID", eventId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.event_preference);

        // With no arguments, eventId stays 0.
        if (getArguments() != null) {
            eventId = getArguments().getInt("EVENT_ID");
        }

        smsPref = (CheckBoxPreference) findPreference("pref_sms_setting");
        smsPref.setOnPreferenceChangeListener(this);
        eventPref = (PreferenceCategory) findPreference("pref_event_title");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The configuration is fetched from the server on every resume, so changes made elsewhere
        // show up when the screen returns.
        new LoadEventConfigurationTask().execute();
        // Registration here is paired with the unregister in onPause, so summaries are only
        // updated while the fragment is in the foreground.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Preference pref = findPreference(key);
        // Only text preferences mirror their value into the summary. Other keys, and keys with no
        // matching preference, are ignored.
        if (pref instanceof EditTextPreference) {
            EditTextPreference etp = (EditTextPreference) pref;
            pref.setSummary(etp.getText());
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object value) {
        String key = preference.getKey();
        Log.d(TAG, "preference key " + key);
        if (key == null) {
            return false;
        }

        if (key.equals("pref_sms_setting")) {
            Log.d(TAG, "Changed sms setting");
            // The listener runs before the checkbox stores its new state, so isChecked() still
            // holds the old value and its negation is the value being requested.
            new UpdateSmsConfigurationTask(!((CheckBoxPreference) preference).isChecked()).execute();
            // Returning true lets the checkbox keep the new state at once. The server's answer may
            // overwrite it when the task finishes.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sends the new SMS flag for eventId to the server and shows a blocking dialog while the
     * request runs.
     */
    class UpdateSmsConfigurationTask extends AsyncTask<Void, Void, Void> {

        EventDto eventDto;
        boolean isEnabled;
        // Taken when the user makes the change, so a request that has not run yet when the screen is
        // rebuilt (e.g. on rotation) is still sent.
        Activity activity = getActivity();
        // Each task still on its screen dismisses the dialog it showed, even when another task has
        // started since.
        ProgressDialog progressDialog;

        public UpdateSmsConfigurationTask(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            eventDto = ServiceHelper.setSMSConfigurationForEvent(eventId, isEnabled, activity);
            return null;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(getActivity(), getString(R.string.event_settings_title),
                    getString(R.string.event_settings_updating), true);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Once the fragment is detached (its activity destroyed, e.g. on rotation), that activity's
            // windows, this dialog's too, are gone and the rebuilt screen loads the event anew.
            if (getActivity() == null) {
                return;
            }
            // If the response or its SMS flag is null, the checkbox keeps the state the user set.
            if (eventDto != null) {
                if (eventDto.getEnableSms() != null) {
                    smsPref.setChecked(eventDto.getEnableSms());
                }
            }
            progressDialog.dismiss();
        }
    }

    /**
     * Loads the event title and its current SMS flag into the screen.
     */
    class LoadEventConfigurationTask extends AsyncTask<Void, Void, Void> {

        EventDto eventDto;
        // Each task still on its screen dismisses the dialog it showed, even when another task has
        // started since.
        ProgressDialog progressDialog;

        @Override
        protected Void doInBackground(Void... voids) {
            eventDto = ServiceHelper.getEvent(eventId, getActivity());
            return null;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(getActivity(), getString(R.string.event_settings_title),
                    getString(R.string.event_settings_loading), true);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Once the fragment is detached (its activity destroyed, e.g. on rotation), that activity's
            // windows, this dialog's too, are gone and the rebuilt screen loads the event anew.
            if (getActivity() == null) {
                return;
            }
            // If the response is null, the title and checkbox stay as they were and only the
            // dialog is dismissed.
            if (eventDto != null) {
                eventPref.setTitle(eventDto.getLocalizedEventText().getEventName());
                if (eventDto.getEnableSms() != null) {
                    Log.d(TAG, "is sms enabled " + eventDto.getEnableSms());
                    smsPref.setChecked(eventDto.getEnableSms());
                } else {
                    Log.d(TAG, "sms enabled is null");
                }
            }
            progressDialog.dismiss();
        }
    }

}
