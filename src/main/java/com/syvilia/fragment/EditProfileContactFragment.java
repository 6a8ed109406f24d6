/*
 * Shows and edits a user's contact details: phone numbers, emergency contact, street, country,
 * province, city and postal code. onCreate reads the user id and makes the cache helper,
 * onCreateView binds the fields, and onResume reloads the cached country list and fills the fields
 * from the cached profile through updateViews. Country and province are picked from list dialogs
 * opened on focus or click, and the chosen ids are kept in countryId and provinceId.
 * updateUserProfileContact copies the fields and those ids back into a profile DTO, so
 * onCreateView and updateViews must have run before it is called.
 */
package com.syvilia.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.server.dto.gen.CountryTextDto;
import com.syvilia.server.dto.gen.ProvinceTextDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EditProfileContactFragment extends Fragment implements View.OnFocusChangeListener, View.OnClickListener {
	public static final String TAG = EditProfileContactFragment.class.getCanonicalName();
	public static final Integer MOBILE_PHONE_COUNTRY = 1;
	public static final Integer EMERGENCY_PHONE_COUNTRY = 2;

	private EditText phoneNumber;
	private EditText emergencyContactName;
	private EditText emergencyContactNumber;
	private EditText street;
	private EditText country;
	private EditText province;
	private EditText city;
	private EditText postalCode;

	private Integer userId;
	/**
	 * Selected country. It is set from the profile in updateViews, changed by the country dialog
	 * (null for not specified) and written back by updateUserProfileContact; its provinces are the
	 * ones the province dialog lists.
	 */
	private Integer countryId;
	/**
	 * Selected province. It is cleared whenever a different country is picked, so it never carries
	 * over from the previous country.
	 */
	private Integer provinceId;
	private Integer phoneCountryId;
	private Integer emergencyPhoneCountryId;
	private String phoneInternationalCode;
	private String emergencyPhoneInternationalCode;
	private String mobilePhoneNumber;
	/**
	 * Extension that updateViews appends to the shown mobile number, kept so
	 * updateUserProfileContact can strip it again; empty when the profile has none.
	 */
	private String mobilePhoneExtension;
	private String emergencyPhoneNumber;
	private String emergencyPhoneExtension;

	/**
	 * Cached countries, reloaded on every resume; an empty list keeps the country dialog from
	 * opening.
	 */
	private List<CountryTextDto> countries;
	private List<CountryTextDto> allCountries;

	private CacheHelper mCacheHelper;

	/**
	 * The id is stored with putInt, so userId must not be null or auto-unboxing throws.
	 */
	public static EditProfileContactFragment newInstance(Integer userId) {
		EditProfileContactFragment fragment = new EditProfileContactFragment();
		Bundle args = new Bundle();
		args.putInt("USER_ID", userId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_edit_profile_contact, container, false);

		phoneNumber = (EditText) view.findViewById(R.id.txtPhoneNumber);
		emergencyContactName = (EditText) view.findViewById(R.id.txtEmergencyContactName);
		emergencyContactNumber = (EditText) view.findViewById(R.id.txtEmergencyContactNumber);
		street = (EditText) view.findViewById(R.id.txtStreet);
		country = (EditText) view.findViewById(R.id.txtCountry);
		country.setOnFocusChangeListener(this);
		country.setOnClickListener(this);
		province = (EditText) view.findViewById(R.id.txtProvince);
		province.setOnFocusChangeListener(this);
		province.setOnClickListener(this);
		city = (EditText) view.findViewById(R.id.txtCity);
		postalCode = (EditText) view.findViewById(R.id.txtPostalCode);

		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mCacheHelper = new CacheHelper(getActivity());
		if(getArguments() != null){
			// Falls back to -1 when the arguments hold no id; with no arguments at all, userId
			// stays null.
			userId = getArguments().getInt("USER_ID",-1);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		countries = mCacheHelper.getCountries();
		allCountries = new ArrayList<>();
		allCountries.add(null);
		allCountries.addAll(countries);
		updateViews();
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Both listeners open the same dialog: the focus change catches the tap that moves focus
		// into the field, and the click catches later taps while the field already has focus.
		if (hasFocus) {
			switch (v.getId()) {
				case R.id.txtCountry:
					if (countries.size() > 0) {
						selectCountryDialog(countries).show();
					}
					break;
				case R.id.txtProvince:
					// Provinces depend on the current countryId; an empty list opens no dialog.
					List<ProvinceTextDto> provinces = mCacheHelper.getProvinces(countryId);
					if (provinces.size() > 0) {
						selectProvinceDialog(provinces).show();
					}
					break;
			}
		}
	}

	@Override public void onClick(View v) {
		switch (v.getId()) {
			case R.id.txtCountry:
				if (countries.size() > 0) {
					selectCountryDialog(countries).show();
				}
				break;
			case R.id.txtProvince:
				List<ProvinceTextDto> provinces = mCacheHelper.getProvinces(countryId);
				if (provinces.size() > 0) {
					selectProvinceDialog(provinces).show();
				}
				break;
		}
	}

	/**
	 * Switches editing of all eight fields at once; call it only after onCreateView has bound
	 * them.
	 */
	public void setEnableViews(boolean value) {
		phoneNumber.setEnabled(value);
		emergencyContactName.setEnabled(value);
		emergencyContactNumber.setEnabled(value);
		street.setEnabled(value);
		country.setEnabled(value);
		province.setEnabled(value);
		city.setEnabled(value);
		postalCode.setEnabled(value);
	}

	public void updateViews() {
		UserProfileDto userProfileDto = mCacheHelper.getUserProfile(userId);
		if(userProfileDto != null){

			// Missing parts become empty strings so the phone text never contains null.
			mobilePhoneExtension = userProfileDto.getMobilePhoneExtension() == null?"":userProfileDto.getMobilePhoneExtension();

			phoneInternationalCode = userProfileDto.getMobilePhonePrefix() == null?"":userProfileDto.getMobilePhonePrefix();

			// Prefix, number and extension are shown run together, e.g. prefix +1, number 5551234
			// and extension 22 give +1555123422. With no number only the prefix is shown and the
			// extension is dropped.
			phoneNumber.setText(
					new StringBuilder()
							.append(phoneInternationalCode)
							.append(
							userProfileDto.getMobilePhone() == null
									? "" : userProfileDto.getMobilePhone() + mobilePhoneExtension
							).toString());

			emergencyContactName.setText(userProfileDto.getEmergencyContactName() == null ? "" : userProfileDto.getEmergencyContactName());


			emergencyPhoneExtension = userProfileDto.getEmergencyPhoneExtension() == null?
					"":userProfileDto.getEmergencyPhoneExtension();


			emergencyPhoneInternationalCode = userProfileDto.getEmergencyPhonePrefix() == null?
					"":userProfileDto.getEmergencyPhonePrefix();

			emergencyContactNumber.setText(
					new StringBuilder()
							.append(emergencyPhoneInternationalCode)
							.append(
									userProfileDto.getEmergencyContactPhone() == null
											? "" : userProfileDto.getEmergencyContactPhone() + emergencyPhoneExtension
							).toString()
			);

			String streetString1 = userProfileDto.getAddress1() == null ? "" : userProfileDto.getAddress1();
			String streetString2 = userProfileDto.getAddress2() == null ? "" : userProfileDto.getAddress2();
			// The two address lines are joined with a space, so an empty second line leaves a
			// trailing space; updateUserProfileContact trims it before saving.
			street.setText(streetString1 + " " + streetString2);
			countryId = userProfileDto.getCountryId();
			if(countryId != null){
				country.setText(mCacheHelper.getCountryName(countryId) == null ? "" : mCacheHelper.getCountryName(countryId));
				List<ProvinceTextDto> provinces = mCacheHelper.getProvinces(userProfileDto.getCountryId());
				// The province is read only when the country has provinces; otherwise provinceId
				// keeps whatever value it already had.
				if (provinces.size() > 0) {
					provinceId = userProfileDto.getProvinceId();
					province.setText(mCacheHelper.getProvinceName(provinceId) == null ? "" : mCacheHelper.getProvinceName(provinceId));
				}
			}

			city.setText(userProfileDto.getCityName() == null ? "" : userProfileDto.getCityName());
			postalCode.setText(userProfileDto.getPostalCode() == null ? "" : userProfileDto.getPostalCode());
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		Log.d(TAG, "onPause contact called");
	}

	/**
	 * Copies the edited fields into the given DTO; a null DTO is ignored. The phone fields are
	 * stored as typed minus a trailing stored extension, and the separate country ids and
	 * prefixes are set to null.
	 */
	public void updateUserProfileContact(UserProfileDto userProfileDto) {
		if (userProfileDto != null) {

			userProfileDto.setMobilePhone(stripSuffix(phoneNumber.getText().toString(), mobilePhoneExtension));
			userProfileDto.setEmergencyContactName(emergencyContactName.getText().toString());
			userProfileDto.setEmergencyContactPhone(stripSuffix(emergencyContactNumber.getText().toString(), emergencyPhoneExtension));
			// Streets over 100 characters after trimming are split across the two address fields.
			// For example, 130 characters with a comma at index 80 give address1 as characters 0
			// to 80, comma included, and address2 as the remaining 49.
			String streetStringsd = street.getText().toString().trim();
			if(streetStringsd.length() > 100){
				List<String> streetStrings = breakOnFirstCharacterBeforeIndex(street.getText().toString().trim(), 100);
				userProfileDto.setAddress1(streetStrings.get(0));
				userProfileDto.setAddress2(streetStrings.get(1));
			}else {
				userProfileDto.setAddress1(streetStringsd.substring(0));
				userProfileDto.setAddress2("");
			}
			// The ids come from updateViews or the dialogs, not from the text of the country and
			// province fields.
			userProfileDto.setCountryId(countryId);
			userProfileDto.setProvinceId(provinceId);
			userProfileDto.setCityId(null);
			userProfileDto.setCityName(city.getText().toString());
			userProfileDto.setPostalCode(postalCode.getText().toString());
			userProfileDto.setMobileContactCountryId(null);
			userProfileDto.setMobilePhonePrefix(null);
			userProfileDto.setEmergencyContactCountryId(null);
			userProfileDto.setEmergencyPhonePrefix(null);
		}
	}

	/**
	 * Removes suffix only when it is non-empty and actually ends the text: +1555123422 with suffix
	 * 22 gives +15551234, while an edited number that no longer ends in 22 is returned whole.
	 */
	private static String stripSuffix(String text, String suffix) {
		if (suffix != null && !suffix.isEmpty() && text.endsWith(suffix)) {
			return text.substring(0, text.length() - suffix.length());
		}
		return text;
	}

	private AlertDialog.Builder selectCountryDialog(List<CountryTextDto> countryList) {
		AlertDialog.Builder countryDialog = new AlertDialog.Builder(getActivity());
		countryDialog.setTitle(R.string.country);
		List<String> sCountryList = new ArrayList<>();
		sCountryList.add(getString(R.string.not_specified));
		// Item 0 is the not-specified entry, followed by the names sorted alphabetically. An
		// item's index therefore does not match the cached list, so the id is found by name
		// instead.
		sCountryList.addAll(Arrays.asList(getCountries(countryList)));
		final String[] countryNames_list_new = sCountryList.toArray(new String[sCountryList.size()]);

		countryDialog.setItems(countryNames_list_new, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				dialog.dismiss();
				// Picking a different country clears province and city, since they belonged to the
				// old country; picking the same name again keeps them.
				if (!country.getText().toString().equals(countryNames_list_new[item])) {
					provinceId = null;
					province.setText("");
					city.setText("");
				}
				country.setText(countryNames_list_new[item]);
				if (countryNames_list_new[item].equals(getString(R.string.not_specified))) {
					countryId = null;
				} else {
					// Looks the id up by display name through the cache helper.
					countryId = Integer.valueOf(mCacheHelper.getCountryId(countryNames_list_new[item]));
				}
			}
		});
		// Cancel closes the dialog and leaves the text and ids as they were.
		countryDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Do nothing
			}
		});

		return countryDialog;
	}

	private String[] getCountries(List<CountryTextDto> lst) {
		List<String> countrySet = new ArrayList<>();
		for(CountryTextDto countryTextDto: lst){
			countrySet.add(countryTextDto.getCountryName());
		}
		// Uses natural String order, which is case-sensitive.
		Collections.sort(countrySet);
		return countrySet.toArray(new String[countrySet.size()]);
	}

	private AlertDialog.Builder selectProvinceDialog(List<ProvinceTextDto> provinceList) {
		AlertDialog.Builder provinceDialog = new AlertDialog.Builder(getActivity());
		provinceDialog.setTitle(R.string.province);

		List<String> sprovinceList = new ArrayList<>();
		sprovinceList.add(getString(R.string.not_specified));
		sprovinceList.addAll(Arrays.asList(getProvinces(provinceList)));
		final String[] provinceNames_list_new = sprovinceList.toArray(new String[sprovinceList.size()]);

		// Unlike the country dialog, choosing a province leaves the city untouched.
		provinceDialog.setItems(provinceNames_list_new, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				dialog.dismiss();
				province.setText(provinceNames_list_new[item]);
				if (provinceNames_list_new[item].equals(getString(R.string.not_specified))) {
					provinceId = null;
				} else {
					// The id is looked up by province name alone, without the country.
					provinceId = Integer.valueOf(mCacheHelper.getProvinceId(provinceNames_list_new[item]));
				}
			}
		});
		provinceDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Do nothing
			}
		});

		return provinceDialog;
	}

	private String[] getProvinces(List<ProvinceTextDto> lst) {
		List<String> provinceSet = new ArrayList<>();

		for(ProvinceTextDto provinceTextDto: lst){
			provinceSet.add(provinceTextDto.getProvinceName());
		}
		Collections.sort(provinceSet);
		return provinceSet.toArray(new String[provinceSet.size()]);
	}

	/**
	 * Splits text into exactly two parts of at most padding characters each, preferring to break
	 * just after a ';' or ','. Text no longer than padding comes back whole, trimmed, with an
	 * empty second part.
	 */
	public static List<String> breakOnFirstCharacterBeforeIndex(String text, int padding) {
		List<String> list = new ArrayList<>();
		char[] breakoff = new char[] { ';', ',' };
		text = text.trim();
		String first = text;
		String second = "";
		if(text.length() > padding) {
			int lastIndexOfBreak = -1;
			// Scans backwards from index padding - 1 down to 1, so the separator closest to the
			// limit wins and index 0 is never tried.
			for (int i = padding - 1; i > 0; i--) {
				char c = text.charAt(i);
				if (c == breakoff[0] || c == breakoff[1]) {
					lastIndexOfBreak = i;
					break;
				}
			}
			if (lastIndexOfBreak > 0) {
				// The separator stays at the end of the first part.
				first = text.substring(0, lastIndexOfBreak + 1).trim();
				if(text.substring(lastIndexOfBreak + 1).length() > padding){
					// The second part is capped at padding characters, and anything beyond that is
					// not kept.
					second = text.substring(lastIndexOfBreak + 1, lastIndexOfBreak + padding + 1).trim();
				}else {
					second = text.substring(lastIndexOfBreak + 1).trim();
				}
			} else {
				// With no separator the cut is made exactly at padding: a 150-character text with
				// padding 100 gives characters 0 to 99 and 100 to 149.
				first = text.substring(0, padding).trim();
				if(text.substring(padding, text.length()).length() > padding){
					second = text.substring(padding, text.length()).substring(0, padding).trim();
				}else {
					second = text.substring(padding, text.length()).trim();
				}
			}

		}

		list.add(first);
		list.add(second);

		System.out.println("");

		return list;
	}

}
