/*
 * Shows and edits a user's personal details: first and last name, bio, birthday, gender and
 * T-shirt size. onCreate reads the user id and makes the cache helper, onCreateView binds the
 * fields, and each onResume refills them from the cached profile through updateViews. Birthday and
 * T-shirt size are chosen through a date picker and a list dialog opened on focus or click.
 * updateUserProfileDetail copies the field values back into a profile DTO, and checkForEmptyFields
 * reports whether both names are filled.
 */
package com.syvilia.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.TShirtSizeHelper;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.server.dto.gen.CountryTextDto;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class EditProfileDetailsFragment extends Fragment implements View.OnFocusChangeListener, View.OnClickListener {
	public static final String TAG = EditProfileDetailsFragment.class.getCanonicalName();

	private Integer userId;

	private EditText firstName;
	private EditText lastName;
	private EditText bio;
	private EditText birthday;
	private EditText tShirtSize;
	private RadioButton male;
	private RadioButton female;

	private CacheHelper mCacheHelper;

	private List<CountryTextDto> countries;

	/**
	 * userId is stored with putInt and must not be null, or auto-unboxing throws.
	 */
	public static EditProfileDetailsFragment newInstance(Integer userId) {
		EditProfileDetailsFragment fragment = new EditProfileDetailsFragment();
		Bundle args = new Bundle();
		args.putInt("USER_ID", userId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mCacheHelper = new CacheHelper(getActivity());
		if(getArguments() != null){
			// Falls back to -1 when the arguments carry no id.
			userId = getArguments().getInt("USER_ID",-1);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_edit_profile_details, container, false);

		firstName = (EditText) view.findViewById(R.id.txtFirstName);
		lastName = (EditText) view.findViewById(R.id.txtLastName);
		bio = (EditText) view.findViewById(R.id.txtBio);
		birthday = (EditText) view.findViewById(R.id.txtBirthday);
		male = (RadioButton) view.findViewById(R.id.btnMale);
		female = (RadioButton) view.findViewById(R.id.btnFemale);
		tShirtSize = (EditText) view.findViewById(R.id.txtTShirtSize);
		birthday.setOnFocusChangeListener(this);
		birthday.setOnClickListener(this);
		tShirtSize.setOnFocusChangeListener(this);
		tShirtSize.setOnClickListener(this);

		// Let the bio field scroll inside its scrolling parent until the finger is lifted
		bio.setOnTouchListener(new View.OnTouchListener() {
			@Override public boolean onTouch(View v, MotionEvent event) {
				v.getParent().requestDisallowInterceptTouchEvent(true);
				switch (event.getAction() & MotionEvent.ACTION_MASK)                 {
					case MotionEvent.ACTION_UP:
						v.getParent().requestDisallowInterceptTouchEvent(false);
						break;
				}
				// Returning false leaves the touch for the EditText itself to handle.
				return false;
			}
		});

		return view;
	}

	/**
	 * Every resume reloads the fields from the cache, which replaces any text that has not been
	 * written back to it.
	 */
	@Override public void onResume() {
		super.onResume();
		countries = mCacheHelper.getCountries();
		updateViews();
	}

	/**
	 * Toggles editing of all seven inputs; the views must be bound first.
	 */
	public void setEnableViews(boolean value) {
		firstName.setEnabled(value);
		lastName.setEnabled(value);
		bio.setEnabled(value);
		birthday.setEnabled(value);
		male.setEnabled(value);
		female.setEnabled(value);
		tShirtSize.setEnabled(value);
	}

	@Override
	public void onPause() {
		super.onPause();
		Log.d(TAG, "onPause details called");
	}

	public void updateViews() {
		UserProfileDto userProfileDto = mCacheHelper.getUserProfile(userId);
		if(userProfileDto != null){
			firstName.setText(userProfileDto.getFirstname() == null ? "" : userProfileDto.getFirstname());
			lastName.setText(userProfileDto.getLastname() == null ? "" : userProfileDto.getLastname());
			bio.setText(userProfileDto.getPersonalProfileDetails() == null ? "" : userProfileDto.getPersonalProfileDetails());

			// Saving uses the same pattern and UTC zone, so a date shown here parses back to the
			// same calendar day.
			DateFormat formatter = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
			formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
			if(userProfileDto.getDateOfBirth() != null){
				birthday.setText(formatter.format(userProfileDto.getDateOfBirth()));
			}

			if(userProfileDto.getGender() != null){
				// Only the codes m and f check a button; any other value leaves both buttons
				// untouched.
				if (userProfileDto.getGender().equals("m")) {
					male.setChecked(true);
				} else if (userProfileDto.getGender().equals("f")) {
					female.setChecked(true);
				}
			}
			if(userProfileDto.getTshirtSize() != null){
				// The same helper turns the stored key into display text here and turns the text
				// back into a key on save.
				tShirtSize.setText(TShirtSizeHelper.getTShirtSizeTextByKey(getActivity().getResources(), userProfileDto.getTshirtSize()));
			}
		}
	}

	public void updateUserProfileDetail(UserProfileDto userProfile) {
		if (userProfile != null) {
			userProfile.setFirstname(firstName.getText().toString());
			userProfile.setLastname(lastName.getText().toString());
			userProfile.setPersonalProfileDetails(bio.getText().toString());

			DateFormat formatter = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
			formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
			try {
				// The not-specified text written by the clear button maps to a null date.
				if (birthday.getText().toString().equals(getString(R.string.not_specified))) {
					userProfile.setDateOfBirth(null);
				} else {
					userProfile.setDateOfBirth(formatter.parse(birthday.getText().toString()));
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}

			// With neither button checked, the stored gender is kept.
			if (male.isChecked()) {
				userProfile.setGender("m");
			} else if (female.isChecked()) {
				userProfile.setGender("f");
			}
			userProfile.setTshirtSize(TShirtSizeHelper.getKeyByTShirtSize(getResources(), tShirtSize.getText().toString()));
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Focus catches the first tap into the field and onClick catches later ones; both open the
		// same dialog.
		if (hasFocus) {
			switch (v.getId()) {
				case R.id.txtBirthday:
					setBirthdayDialog().show();
					break;
				case R.id.txtTShirtSize:
					setTShirtSizeDialog().show();
					break;
				default:
					break;
			}
		}
	}

	@Override public void onClick(View v) {
		switch (v.getId()) {
			case R.id.txtBirthday:
				setBirthdayDialog().show();
				break;
			case R.id.txtTShirtSize:
				setTShirtSizeDialog().show();
				break;
			default:
				break;
		}
	}

	/**
	 * Starts the picker on the date in the field, or on today when the field is empty or does not
	 * parse, as with the not-specified text.
	 */
	private DatePickerDialog setBirthdayDialog() {
		final DateFormat formatter = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
		Calendar newCalendar = Calendar.getInstance();
		if (birthday.getText().length() != 0) {
			try {
				newCalendar.setTime(formatter.parse(birthday.getText().toString()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		DatePickerDialog mDatePicker =
				new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
					public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
						Calendar newDate = Calendar.getInstance();
						// The time of day comes from the current clock, but only the day reaches
						// the text.
						newDate.set(year, monthOfYear, dayOfMonth);
						birthday.setText(formatter.format(newDate.getTime()));
					}
				}, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
						newCalendar.get(Calendar.DAY_OF_MONTH));
		// Dates after the current moment cannot be picked.
		mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
		// The neutral button writes the not-specified text, which updateUserProfileDetail saves as
		// no date.
		mDatePicker.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.clear),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						birthday.setText(getString(R.string.not_specified));
						dialog.dismiss();
					}
				});
		return mDatePicker;
	}

	private AlertDialog.Builder setTShirtSizeDialog() {
		AlertDialog.Builder tShirtSizeDialog = new AlertDialog.Builder(getActivity());
		tShirtSizeDialog.setTitle(R.string.t_shirt_size);
		List<String> sSizeList = new ArrayList<>();

		sSizeList.add(getString(R.string.not_specified));

		// Item 0 is not specified; the cached sizes follow in the order the helper returns them,
		// unsorted.
		sSizeList.addAll(Arrays.asList(mCacheHelper.getTShirtSizes()));

		final String[] tShirtSizes_new = sSizeList.toArray(new String[sSizeList.size()]);

		tShirtSizeDialog.setItems(tShirtSizes_new, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				dialog.dismiss();
				tShirtSize.setText(tShirtSizes_new[item]);
			}
		});
		tShirtSizeDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Do nothing
			}
		});
		return tShirtSizeDialog;
	}

	private String[] getCountries(List<CountryTextDto> lst) {
		List<String> countrySet = new ArrayList<>();

		for(CountryTextDto countryTextDto: lst) {
			countrySet.add(countryTextDto.getCountryName());
		}
		Collections.sort(countrySet);
		return countrySet.toArray(new String[countrySet.size()]);
	}

	/**
	 * Names that are empty or only whitespace fail the check; a toast tells the user and the
	 * method returns false.
	 */
	public boolean checkForEmptyFields() {
		if (!firstName.getText().toString().trim().isEmpty()
				&& !lastName.getText().toString().trim().isEmpty())
			return true;
		else {
			Toast.makeText(getActivity(), R.string.empty_name_fields, Toast.LENGTH_SHORT).show();
			return false;
		}
	}

}
