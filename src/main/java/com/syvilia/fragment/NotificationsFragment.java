/*
 * Settings screen for shift reminders: an on/off checkbox and a reminder-time list, both synced
 * with the server. Every onResume loads the server's settings into the two preferences behind a
 * dialog that can be cancelled. Every preference change pushes both current values back behind a
 * dialog that cannot be cancelled. The list stores its values as millisecond strings while the
 * server uses minutes, and two helpers convert between the two forms. The time list is enabled
 * only while the checkbox is on.
 */
package com.syvilia.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.Toast;

import com.syvilia.R;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.ShiftReminderSettingDto;

public class NotificationsFragment extends PreferenceFragment implements Preference.OnPreferenceChangeListener {

	private CheckBoxPreference checkBoxPreference;
	private ListPreference listPreference;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		addPreferencesFromResource(R.xml.notifications_preference);

		// These keys must match those declared in the preferences XML.
		checkBoxPreference = (CheckBoxPreference) findPreference("shift_notification");
		checkBoxPreference.setOnPreferenceChangeListener(this);

		listPreference = (ListPreference) findPreference("shift_notification_time");
		listPreference.setOnPreferenceChangeListener(this);

		final String mins;
		
		if(getResources() != null)
			mins = getResources().getString(R.string.minutes);
		else
			mins  = "minutes";
		
		// Only the labels are set here, so the unit word is localized; the entry values come from
		// the XML and pair with these labels by index.
		CharSequence[] preferenceEntries = { "15 " + mins, "30 " + mins, "60 " + mins };
		listPreference.setEntries(preferenceEntries);

		if (checkBoxPreference.isChecked()) {
			listPreference.setEnabled(true);
			listPreference.setSummary(R.string.summary_shift_notification_time);
		} else {
			listPreference.setEnabled(false);
			listPreference.setSummary(R.string.summary_shift_notification_time_disable);
		}

	}

	@Override
	public void onResume() {
		
		super.onResume();
		
		// Runs on every resume, so the server's settings replace whatever is stored locally.
		new LoadShiftReminderTask().execute();
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		
		String preferenceKey = preference.getKey();
		switch (preferenceKey) {
		case "shift_notification":
			boolean checked = (Boolean) newValue;
			if (checked) {
				listPreference.setEnabled(true);
				listPreference.setSummary(R.string.summary_shift_notification_time);
				// Set explicitly so the update task below reads the new state.
				checkBoxPreference.setChecked(true);
			} else {
				listPreference.setEnabled(false);
				listPreference.setSummary(R.string.summary_shift_notification_time_disable);
				checkBoxPreference.setChecked(false);
			}
			break;
		case "shift_notification_time":
			listPreference.setValue((String) newValue);
			break;
		default:
			break;
		}

		// Any change, including one with an unknown key, sends both the checkbox and the time to
		// the server.
		new UpdateShiftReminderTask().execute();
		return true;
	}

	class UpdateShiftReminderTask extends AsyncTask<Void, Void, Boolean> {

		private ProgressDialog progressDialog;
		// Taken when the user makes the change, so a request that has not run yet when the screen is
		// rebuilt (e.g. on rotation) is still sent.
		private Activity activity = getActivity();

		@Override
		protected void onPreExecute() {
			
			// The dialog cannot be cancelled, so the user cannot make another change while this
			// request runs.
			progressDialog = new ProgressDialog(getActivity());
			progressDialog.setMessage(getString(R.string.updating_shift_reminder_settings));
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		protected Boolean doInBackground(Void... args) {
			
			boolean onOff = checkBoxPreference.isChecked();
			// For example, a stored "900000" is sent as 15 minutes.
			int reminderTime = getShiftReminderTime(listPreference.getValue());

			return ServiceHelper.setShiftReminderSettings(onOff, reminderTime, activity);
		}

		@Override
		protected void onPostExecute(final Boolean success) {
			
			// Once the fragment is detached (its activity destroyed, e.g. on rotation), that activity's
			// windows, this dialog's too, are gone and the rebuilt screen loads the settings anew.
			if (getActivity() == null)
				return;

			// A toast appears only on a true result; on failure the dialog is simply dismissed.
			if (success != null && success)
				Toast.makeText(getActivity(), getString(R.string.create_account_success), Toast.LENGTH_SHORT).show();

			if (progressDialog != null)
				progressDialog.dismiss();
		}
	}

	class LoadShiftReminderTask extends AsyncTask<Void, Void, Void> {

		private ProgressDialog progressDialog;
		private ShiftReminderSettingDto shiftReminderSettings;

		@Override
		protected void onPreExecute() {
			
			progressDialog = new ProgressDialog(getActivity());
			progressDialog.setMessage(getString(R.string.loading_shift_reminder_settings));
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(true);
			progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					
					// Backing out stops the load and pops the back stack to leave this screen; a
					// cancelled AsyncTask does not run onPostExecute.
					cancel(true);
					getFragmentManager().popBackStack();
				}
			});
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.show();
		}

		@Override
		protected Void doInBackground(Void... args) {
			
			shiftReminderSettings = ServiceHelper.getShiftReminderSettings(getActivity());

			return null;
		}

		@Override
		protected void onPostExecute(final Void nothing) {
			
			// Once the fragment is detached (its activity destroyed, e.g. on rotation), that activity's
			// windows, this dialog's too, are gone and the rebuilt screen loads the settings anew.
			if (getActivity() == null)
				return;

			// If nothing was loaded, the locally stored values stay as they are.
			if (shiftReminderSettings != null){
				
				checkBoxPreference.setChecked(shiftReminderSettings.getOnOff());
				listPreference.setValue(getEntryValue(shiftReminderSettings.getReminderTime()));
				
				if (checkBoxPreference.isChecked()) {
					listPreference.setEnabled(true);
					listPreference.setSummary(R.string.summary_shift_notification_time);
				} else {
					listPreference.setEnabled(false);
					listPreference.setSummary(R.string.summary_shift_notification_time_disable);
				}
			}

			if (progressDialog != null)
				progressDialog.dismiss();
		}
	}
	
	/**
	 * Converts a millisecond list value to minutes, for example "900000" = 15 × 60 × 1000 becomes
	 * 15; unknown strings default to 30. The value must be non-null, because a switch on a null
	 * string throws.
	 */
	private int getShiftReminderTime(final String value) {
		
		switch (value) {
		case "1800000":
			return 30;
		case "900000":
			return 15;
		case "3600000":
			return 60;
		default:
			return 30;
		}
	}

	/**
	 * Inverse of getShiftReminderTime: 60 maps to "3600000" and 15 to "900000"; any other minute
	 * count, such as 45, maps to "1800000".
	 */
	private String getEntryValue(final int reminderTime) {
		
		if(reminderTime == 60)
			return "3600000";
		else if(reminderTime == 15)
			return "900000";
		else 
			return "1800000";
	}
}
