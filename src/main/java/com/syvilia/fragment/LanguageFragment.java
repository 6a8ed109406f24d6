/*
 * Lists the locales from LanguageHelper, marks the one stored in preferences, and switches to a
 * newly tapped locale after a yes/no dialog. onCreateView must run initLanguages before
 * initSelectedPosition, because the position search reads the list that initLanguages fills.
 * Inside LanguageActivity a choice is only saved to preferences. In any other host,
 * SelectLanguageTask first uploads the cached user profile with the new language id and refreshes
 * cached lists, and only then saves the locale. The toolbar back button and the hardware back key
 * share one rule: pop the fragment back stack, or hand back to the activity when exactly one entry
 * remains.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.syvilia.R;
import com.syvilia.activity.LanguageActivity;
import com.syvilia.adapter.LanguageAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.client.data.InitLiveData;
import com.syvilia.client.manager.AuthManager;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.helpers.LanguageHelper;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.toolbar.ToolbarHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LanguageFragment extends Fragment implements View.OnClickListener, View.OnKeyListener,
		AdapterView.OnItemClickListener {
	private ListView languageListView;
	private ArrayList<Locale> languageList = new ArrayList<>();
	/**
	 * Index in languageList of the stored locale; it keeps its default of 0 when no entry equals
	 * the preference.
	 */
	private int selectedPosition;
	private TrackerHelper mTrackerHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mTrackerHelper = new TrackerHelper(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View mView = inflater.inflate(R.layout.fragment_language, container, false);

		ToolbarHelper mToolbarHelper = new ToolbarHelper(mView, getActivity());
		mToolbarHelper.setTitle(R.string.language_title);
		mToolbarHelper.setBackBtnOnClickListener(this);
		mToolbarHelper.hideMenuBtn();

		languageListView = mView.findViewById(R.id.language_list);

		LanguageAdapter mAdapter = new LanguageAdapter(getActivity(), initLanguages());
		languageListView.setAdapter(mAdapter);

		languageListView.setOnItemClickListener(this);
		initSelectedPosition();
		// Deferred until the list has laid out its rows, because getChildAt only returns attached
		// child views; selectedPosition is used here as a child index.
		languageListView.post(new Runnable() {
			@Override
			public void run() {
				View v = languageListView.getChildAt(selectedPosition);
				LinearLayout item = v.findViewById(R.id.item);
				CheckBox checkBox = v.findViewById(R.id.itemCheck);
				item.setBackgroundColor(getResources().getColor(R.color.initlive_lightgray));
				checkBox.setChecked(true);
			}
		});

		// The root view must be focusable and focused, or onKey never receives the back key.
		mView.setFocusableInTouchMode(true);
		mView.requestFocus();
		mView.setOnKeyListener(this);
		return mView;
	}

	@Override
	public void onResume() {
		super.onResume();
		mTrackerHelper.sendScreen("Language");
	}

	@Override
	public void onClick(View v) {
		// Any count other than 1 pops one entry: with 2 entries this returns to the previous
		// fragment, and with exactly 1 the activity handles back instead.
		if (getFragmentManager().getBackStackEntryCount() != 1) {
			getFragmentManager().popBackStack();
		} else {
			getActivity().onBackPressed();
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Acting only on ACTION_UP handles each press once; returning true consumes the back key
		// so the activity does not also process it.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			if (getFragmentManager().getBackStackEntryCount() != 1) {
				getFragmentManager().popBackStack();
			} else {
				getActivity().onBackPressed();
			}
			return true;
		}
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, final View view, final int selectedPosition, long id) {
		// The parameter shadows the field, so this compares the tapped row with the stored one;
		// tapping the current language shows no dialog.
		if (selectedPosition != this.selectedPosition) {
			final CustomDialog customDialog = new CustomDialog();
			customDialog.setContent(null, getString(R.string.change_language_dialog_title),
					getString(R.string.language_change_dialog), getString(R.string.no_msg),
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							customDialog.dismiss();
						}
					}, getString(R.string.yes_msg), new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// This is an exact class match, so a subclass of LanguageActivity
							// takes the server path.
							if (getActivity().getClass().equals(LanguageActivity.class)) {
								setAppLocale(languageList.get(selectedPosition));
							} else {
								SelectLanguageTask task = new SelectLanguageTask();
								task.execute(selectedPosition);
							}

							customDialog.dismiss();
						}
					});
			customDialog.show(getFragmentManager(), "Custom Dialog");
		}
	}

	private List<Locale> initLanguages() {
		// Copies the shared array into a new list and replaces the field, so later reads use this
		// copy.
		languageList = new ArrayList<>(Arrays.asList(LanguageHelper.languageArray));
		return languageList;
	}

	private void initSelectedPosition() {
		PreferenceHelper prefHelper = new PreferenceHelper(getActivity());
		Locale appLocale = prefHelper.getLocale();
		for (int i = 0; i < languageList.size(); i++) {
			Locale item = languageList.get(i);
			if (item.equals(appLocale)) {
				selectedPosition = i;
				break;
			}
		}
	}

	/**
	 * Persists the locale and then leaves through the activity's back handling; both dialog paths
	 * end here.
	 */
	private void setAppLocale(final Locale mLocale) {
		PreferenceHelper prefHelper = new PreferenceHelper(getActivity());
		prefHelper.setLocale(mLocale);

		getActivity().onBackPressed();
	}

	/**
	 * onPreExecute and onPostExecute run on the UI thread and doInBackground runs off it, so the
	 * network upload and cache writes never block the screen.
	 */
	class SelectLanguageTask extends AsyncTask<Integer, Void, Void> {
		private ProgressDialog progressDialog;
		private int position;

		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(getActivity());
			progressDialog.show();
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(false);
			progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// The custom layout is applied after show(), once the dialog window exists, and it
			// replaces the default progress content.
			progressDialog.setContentView(R.layout.processing_dialog);
		}

		@Override
		protected Void doInBackground(Integer... params) {
			position = params[0];
			CacheHelper mCacheHelper = new CacheHelper(getActivity());
			// Prefers the account id held by InitLiveData and falls back to AuthManager;
			// intValue() unboxes the result, so a null from both sources throws.
			int accountId = (InitLiveData.sharedModel().getUserAccountId() != null ?
					InitLiveData.sharedModel().getUserAccountId() : new AuthManager().getUserId(getActivity())).intValue();
			UserProfileDto userProfile = mCacheHelper.getUserProfile(accountId);
			// Only the preferred language id changes; the rest of the cached profile is uploaded
			// and saved unchanged.
			userProfile.setPreferedLanguageCultureId(LanguageHelper.getLanguageId(languageList.get(position)));
			ServiceHelper.uploadUserProfile(userProfile, getActivity());
			mCacheHelper.saveUserProfile(userProfile);
			// Countries, provinces and T-shirt sizes are fetched again and written to the cache
			// after the profile upload.
			mCacheHelper.saveCountries(ServiceHelper.getCountryList(getActivity()));
			mCacheHelper.saveProvinces(ServiceHelper.getProvinceList(getActivity()));
			mCacheHelper.saveTShirtSizes(ServiceHelper.getTShirtSizeList(getActivity()));
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			// The locale is saved only after all background work has returned, so preferences
			// change after the upload and the cache refresh.
			setAppLocale(languageList.get(position));
		}
	}
}
