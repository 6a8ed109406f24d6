/*
 * Builds the rows of a profile form from a map keyed by string resource ids, one row per key
 * present, with the map's value shown in the row. getSegmentViews is the entry point: it calls one
 * builder per key in a fixed order, and each builder inflates a layout, attaches listeners and
 * appends the row to segmentViews. A row can't be typed into; a tap opens a text dialog, a date
 * picker or a list dialog. The chosen value is written both to the row and back into the same
 * segments map, so the caller reads the results from the map it passed in. The country row reaches
 * the province row through provinceView so that a new country blanks the province.
 */
package com.syvilia.segments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.dialogs.EditTextDialog;
import com.syvilia.dialogs.EditTextScrollableDialog;
import com.syvilia.listener.OnEditDialogDoneListener;
import com.syvilia.server.dto.gen.CountryTextDto;
import com.syvilia.server.dto.gen.ProvinceTextDto;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ProfileSegment {
	
	public static final String MOBILE = "MOBILE_PHONE_NUMBER";
	public static final String EMERGENCY = "EMERGENCY_PHONE_NUMBER";
	
	private Activity mActivity;
	private FragmentManager mFragmentManager;
	private LayoutInflater mLayoutInflater;
	/**
	 * Rebuilt by each getSegmentViews call; every builder appends its row here as a side effect
	 * and also returns it.
	 */
	private List<View> segmentViews;
	/**
	 * Shared input and output: values seed the rows, and every dialog callback writes the user's
	 * choice back under the same key.
	 */
	private HashMap<Integer, String> segments;
	/**
	 * Kept so the country picker's callback can blank the province row; it stays null when no
	 * province row is built.
	 */
	private View provinceView;
	
	private CacheHelper mCacheHelper;
	private List<CountryTextDto> allCountries;
	
	/**
	 * The fragment manager and inflater are taken once from the activity. The dialogs opened later
	 * by the listeners use mActivity and mFragmentManager, so the activity must still be alive
	 * when the user taps a row.
	 */
	public ProfileSegment(Activity activity, HashMap<Integer, String> segments) {
		mActivity = activity;
		mFragmentManager = mActivity.getFragmentManager();
		mLayoutInflater = mActivity.getLayoutInflater();
		this.segments = segments;
		mCacheHelper = new CacheHelper(mActivity);
		allCountries = new ArrayList<CountryTextDto>();
		allCountries.add(null);
		allCountries.addAll(mCacheHelper.getCountries());
	}
	
	public List<View> getSegmentViews() {
		// A fresh list on each call keeps repeated calls from piling up rows. Rows returned by
		// earlier calls keep their listeners and still write into the same map.
		segmentViews = new ArrayList<View>();
		// A null map yields an empty list rather than an exception.
		if(mActivity == null || segments == null){
			return segmentViews;
		}
		
		// The order of these checks, not the map's iteration order, fixes the order of rows on
		// screen. The map's values are only read later, when each row is built.
		if(segments.containsKey(R.string.first_name)) {
			addProfileEditView(R.string.first_name, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS);					
		}		
		if(segments.containsKey(R.string.last_name)) {
			addProfileEditView(R.string.last_name, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS);					
		}		
		if(segments.containsKey(R.string.bio)) {
			addProfileBioEditView(R.string.bio);					
		}		
		if(segments.containsKey(R.string.birthday)) {
			addDatePickerView(R.string.birthday);					
		}
		if(segments.containsKey(R.string.gender)) {
			addProfileGenderView(R.string.gender);					
		}
		if(segments.containsKey(R.string.t_shirt_size)) {
			addTShirtSizePickerView(R.string.t_shirt_size);					
		}
		if(segments.containsKey(R.string.nationality)) {
			addNationalityPickerView(R.string.nationality);					
		}
		if(segments.containsKey(R.string.phone_number)) {
			addProfileEditView(R.string.phone_number, InputType.TYPE_CLASS_PHONE);					
		}		
		if(segments.containsKey(R.string.emergency_contact_name)) {
			addProfileEditView(R.string.emergency_contact_name, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS);					
		}
		if(segments.containsKey(R.string.emergency_contact_number)) {
			addProfileEditView(R.string.emergency_contact_number, InputType.TYPE_CLASS_PHONE);					
		}
		if(segments.containsKey(R.string.street)) {
			// Street and postal code pass a null input type; that null goes unchanged to
			// EditTextDialog.setContent when the dialog opens.
			addProfileEditView(R.string.street, null);					
		}
		if(segments.containsKey(R.string.country)) {
			addCountryPickerView(R.string.country);					
		}
		if(segments.containsKey(R.string.province)) {
			// Only the province row is remembered. The country callback reads provinceView when
			// the user picks a country, not when the row is built, so building the country row
			// first does no harm.
			provinceView = addProvincePickerView(R.string.province);
		}
		if(segments.containsKey(R.string.city)) {
			addProfileEditView(R.string.city, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);					
		}
		if(segments.containsKey(R.string.postal_zip_code)) {
			addProfileEditView(R.string.postal_zip_code, null);					
		}
		return segmentViews;
	}
	
	/**
	 * This returns the view based upon the key, and records the user's input into the segments map.
	 * Used by:
	 * First name, Last name, Phone number, Emergency contact name, Emergency contact number,
	 * Street, City, Postal/zip code
	 * */
	private View addProfileEditView(final int key, final Integer inputType) {
		// Inflated with no parent; the caller attaches the returned row to its own container.
		View v = mLayoutInflater.inflate(R.layout.profile_segment_edit, null);
		final EditText editText = (EditText)v.findViewById(R.id.value);
				
		TextView title = (TextView)v.findViewById(R.id.name);
		title.setText(mActivity.getString(key));
		
		// A key mapped to null shows an empty field.
		editText.setText(segments.get(key));
		// Focus and click both open the dialog. On Android, the first tap on an unfocused field
		// only moves focus and doesn't fire onClick, and later taps on the focused field fire
		// onClick. Together the two listeners let every tap open the editor.
		editText.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus) {
					EditTextDialog edit = new EditTextDialog();
					// The dialog is seeded from the map rather than from the field. Both are
					// updated together in the callback, so they agree.
					edit.setContent(mActivity.getString(key), segments.get(key), inputType, new OnEditDialogDoneListener() {						
						
						@Override
						public void onEditDialogDone(String text) {
							editText.setText(text);
							// This write is how the result leaves the form; the caller reads the
							// map, not the views.
							segments.put(key, text);
						}
					});
					edit.show(mFragmentManager, "EditText Dialog");
				}
			}
		});
		editText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				EditTextDialog edit = new EditTextDialog();
				edit.setContent(mActivity.getString(key), segments.get(key), inputType, new OnEditDialogDoneListener() {						
					
					@Override
					public void onEditDialogDone(String text) {
						editText.setText(text);
						segments.put(key, text);
					}
				});
				edit.show(mFragmentManager, "EditText Dialog");
			}
		});
		// TYPE_NULL keeps the soft keyboard from opening, so the dialog is the only way to change
		// the value.
		editText.setInputType(InputType.TYPE_NULL);
		
		segmentViews.add(v);
		return v;
	}
	
	/**
	 * This returns the view based upon the key, and records the user's input into the segments map.
	 * Used by:
	 * Bio (EDIT)
	 * */
	private View addProfileBioEditView(final int key) {
		// Same wiring as addProfileEditView, but it opens the scrollable dialog used for longer
		// text and passes no input type.
		View v = mLayoutInflater.inflate(R.layout.profile_segment_edit, null);
		final EditText editText = (EditText)v.findViewById(R.id.value);
				
		TextView title = (TextView)v.findViewById(R.id.name);
		title.setText(mActivity.getString(key));
		
		editText.setText(segments.get(key));
		editText.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus) {
					EditTextScrollableDialog edit = new EditTextScrollableDialog();
					edit.setContent(mActivity.getString(key), segments.get(key), new OnEditDialogDoneListener() {						
						
						@Override
						public void onEditDialogDone(String text) {
							editText.setText(text);
							segments.put(key, text);
						}
					});
					edit.show(mFragmentManager, "EditText Dialog");
				}
			}
		});
		editText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				EditTextScrollableDialog edit = new EditTextScrollableDialog();
				edit.setContent(mActivity.getString(key), segments.get(key), new OnEditDialogDoneListener() {						
					
					@Override
					public void onEditDialogDone(String text) {
						editText.setText(text);
						segments.put(key, text);
					}
				});
				edit.show(mFragmentManager, "EditText Dialog");
			}
		});
		editText.setInputType(InputType.TYPE_NULL);
		
		segmentViews.add(v);
		return v;
	}
	
	/**
	 * This returns the view based upon the key, and records the user's input into the segments map.
	 * Used by:
	 * Birthday
	 * */
	private View addDatePickerView(final int key) {
		View v = mLayoutInflater.inflate(R.layout.profile_segment_edit, null);
		final EditText editText = (EditText)v.findViewById(R.id.value);
				
		TextView title = (TextView)v.findViewById(R.id.name);
		title.setText(mActivity.getString(key));
		
		editText.setText(segments.get(key));
		editText.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus) {
					// The same format both parses the current text and writes the new date. For
					// example, in an English locale 5 March 1990 becomes "Mar 05, 1990".
					final DateFormat df = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
					Calendar cal = Calendar.getInstance();
					// An empty field leaves the calendar at the current date, so the picker opens
					// on today.
					if(editText.getText().length() != 0) {
						try {
							// If the text doesn't parse, for instance because it was written under
							// another locale, the trace is printed and the picker still opens on
							// today.
							cal.setTime(df.parse(editText.getText().toString()));
						} catch (ParseException e) {
							e.printStackTrace();
						}
					}
					DatePickerDialog mDatePicker = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
						
						@Override
						public void onDateSet(DatePicker view, int year, int monthOfYear,
								int dayOfMonth) {
							Calendar c = Calendar.getInstance();
							// The picker's month is zero-based, like Calendar's. Year 1990,
							// monthOfYear 2 and day 5 give March 5, formatted as "Mar 05, 1990".
							// The time of day comes from getInstance and never reaches the output.
							c.set(year, monthOfYear, dayOfMonth);
							String text = df.format(c.getTime());
							
							editText.setText(text);
							segments.put(key, text);
						}
					}, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)); {
						// This brace pair is a plain block, not part of the constructor call. It
						// caps the picker at the current instant, so no future date can be chosen.
						mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
					}
					mDatePicker.show();
				}
			}
		});
		// The click path repeats the focus path, for taps on a field that already has focus.
		editText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				final DateFormat df = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
				Calendar cal = Calendar.getInstance();
				if(editText.getText().length() != 0) {
					try {
						cal.setTime(df.parse(editText.getText().toString()));
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
				DatePickerDialog mDatePicker = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
					
					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear,
							int dayOfMonth) {
						Calendar c = Calendar.getInstance();
						c.set(year, monthOfYear, dayOfMonth);
						String text = df.format(c.getTime());
						
						editText.setText(text);
						segments.put(key, text);
					}
				}, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)); {
					mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
				}
				mDatePicker.show();
			}
		});
		editText.setInputType(InputType.TYPE_NULL);
		
		segmentViews.add(v);
		return v;
	}
	
	/**
	 * This returns the view based upon the key, and records the user's input into the segments map.
	 * Used by:
	 * Gender
	 * */
	private View addProfileGenderView(final int key) {
		// The gender row uses the radio layout and sets no title text.
		View v = mLayoutInflater.inflate(R.layout.profile_segment_radio, null);
		RadioGroup rg = (RadioGroup)v.findViewById(R.id.rgGender);
		// Only the exact values "m" and "f" preselect a button; null or any other value leaves
		// both unchecked.
		if("m".equals(segments.get(key))) {
			rg.check(R.id.btnMale);
		} else if("f".equals(segments.get(key))) {
			rg.check(R.id.btnFemale);
		}
		
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Only the two known button ids write to the map; any other id leaves the stored
				// value as it was.
				switch(checkedId) {
				case R.id.btnMale:
					segments.put(key, "m");
					break;
				case R.id.btnFemale:
					segments.put(key, "f");
					break;
				}
			}
		});
		
		segmentViews.add(v);
		return v;
	}
	
	/**
	 * This returns the view based upon the key, and records the user's input into the segments map.
	 * Used by:
	 * T Shirt Size
	 * */
	private View addTShirtSizePickerView(final int key) {
		View v = mLayoutInflater.inflate(R.layout.profile_segment_edit, null);
		final EditText editText = (EditText)v.findViewById(R.id.value);
				
		TextView title = (TextView)v.findViewById(R.id.name);
		title.setText(mActivity.getString(key));
		
		editText.setText(segments.get(key));
		editText.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus) {
					AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
					builder.setTitle(mActivity.getString(key));
					
					// The size list is fetched again each time the dialog opens, and which indexes
					// into this array.
					final CacheHelper helper = new CacheHelper(mActivity);
					final String[] tShirtSizes = helper.getTShirtSizes();
					builder.setItems(tShirtSizes, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface di, int which) {
							// The cancel handlers below are empty because an AlertDialog button
							// dismisses the dialog on its own; cancelling leaves both the map and
							// the field unchanged.
							di.dismiss();
							segments.put(key, tShirtSizes[which]);
							editText.setText(tShirtSizes[which]);
						}
					});
					builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
						}
					});
					
					builder.show();
				}
			}
		});
		editText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
				builder.setTitle(mActivity.getString(key));
				
				final CacheHelper helper = new CacheHelper(mActivity);
				final String[] tShirtSizes = helper.getTShirtSizes();
				builder.setItems(tShirtSizes, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface di, int which) {
						di.dismiss();
						segments.put(key, tShirtSizes[which]);
						editText.setText(tShirtSizes[which]);
					}
				});
				builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
					}
				});
				
				builder.show();
			}
		});
		editText.setInputType(InputType.TYPE_NULL);
		
		segmentViews.add(v);
		return v;
	}
	
	/**
	 * This returns the view based upon the key, and records the user's input into the segments map.
	 * Used by:
	 * Nationality
	 * */
	private View addNationalityPickerView(final int key) {
		View v = mLayoutInflater.inflate(R.layout.profile_segment_edit, null);
		final EditText editText = (EditText)v.findViewById(R.id.value);
				
		TextView title = (TextView)v.findViewById(R.id.name);
		title.setText(mActivity.getString(key));
		
		editText.setText(segments.get(key));
		editText.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus) {
					final CacheHelper helper = new CacheHelper(mActivity);
					// This local list hides the field of the same name and is fetched again on
					// each open.
					final List<CountryTextDto> allCountries = helper.getCountries();
					// With no cached countries, no dialog appears and the tap does nothing.
					if(allCountries.size() > 0) {
						AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
						builder.setTitle(mActivity.getString(key));
						
						// The names are sorted, so which is a position in the sorted array, not in
						// the DTO list.
						final String[] countries = getCountries(allCountries);
						builder.setItems(countries, new DialogInterface.OnClickListener() {
													
							@Override
							public void onClick(DialogInterface di, int which) {
								di.dismiss();
								// The country's display name is stored, not an id. The province
								// picker later turns this name back into an id.
								segments.put(key, countries[which]);
								editText.setText(countries[which]);
							}
						});
						builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								
							}
						});
						
						builder.show();
					}
				}
			}
		});
		editText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				final CacheHelper helper = new CacheHelper(mActivity);
				final List<CountryTextDto> allCountries = helper.getCountries();
				if(allCountries.size() > 0) {
					AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
					builder.setTitle(mActivity.getString(key));
					
					final String[] countries = getCountries(allCountries);
					builder.setItems(countries, new DialogInterface.OnClickListener() {
												
						@Override
						public void onClick(DialogInterface di, int which) {
							di.dismiss();
							segments.put(key, countries[which]);
							editText.setText(countries[which]);
						}
					});
					builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
						}
					});
					
					builder.show();
				}
			}
		});
		// Same keyboard suppression as the other picker rows.
		editText.setInputType(InputType.TYPE_NULL);
		
		segmentViews.add(v);
		return v;
	}
	
	/**
	 * This returns the view based upon the key, and records the user's input into the segments map.
	 * Used by:
	 * Country
	 * */
	private View addCountryPickerView(final int key) {
		View v = mLayoutInflater.inflate(R.layout.profile_segment_edit, null);
		final EditText editText = (EditText)v.findViewById(R.id.value);
				
		TextView title = (TextView)v.findViewById(R.id.name);
		title.setText(mActivity.getString(key));
		
		editText.setText(segments.get(key));
		editText.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus) {
					final CacheHelper helper = new CacheHelper(mActivity);
					final List<CountryTextDto> allCountries = helper.getCountries();
					if(allCountries.size() > 0) {
						AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
						builder.setTitle(mActivity.getString(key));
						
						// The sorted names are built the same way as for nationality.
						final String[] countries = getCountries(allCountries);
						builder.setItems(countries, new DialogInterface.OnClickListener() {
													
							@Override
							public void onClick(DialogInterface di, int which) {
								di.dismiss();
								segments.put(key, countries[which]);
								// The comparison runs before the field is updated, so it sees the
								// old country. Re-picking "Canada" over "Canada" keeps the
								// province, while switching to "France" blanks it. Calling setText
								// before this check would make the two always equal and stop the
								// clearing.
								if(!editText.getText().toString().equals(countries[which])) {
									// The blank is written only when the map already has a
									// province key, so a form without a province row doesn't gain
									// one.
									if(segments.containsKey(R.string.province)) {
										segments.put(R.string.province, "");
									}
									// The province row's field is blanked too, so the screen
									// matches the map.
									if(provinceView != null) {
										TextView txtProvince = (TextView)provinceView.findViewById(R.id.value);
										txtProvince.setText("");
									}
								}
								editText.setText(countries[which]);
							}
						});
						builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								
							}
						});
						
						builder.show();
					}
				}
			}
		});
		editText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				final CacheHelper helper = new CacheHelper(mActivity);
				final List<CountryTextDto> allCountries = helper.getCountries();
				if(allCountries.size() > 0) {
					AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
					builder.setTitle(mActivity.getString(key));
					
					final String[] countries = getCountries(allCountries);
					builder.setItems(countries, new DialogInterface.OnClickListener() {
												
						@Override
						public void onClick(DialogInterface di, int which) {
							di.dismiss();
							segments.put(key, countries[which]);
							// The click path keeps the same old-versus-new check; setText must
							// stay last here as well.
							if(!editText.getText().toString().equals(countries[which])) {
								if(segments.containsKey(R.string.province)) {
									segments.put(R.string.province, "");
								}
								if(provinceView != null) {
									TextView txtProvince = (TextView)provinceView.findViewById(R.id.value);
									txtProvince.setText("");
								}
							}
							editText.setText(countries[which]);
						}
					});
					builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
						}
					});
					
					builder.show();
				}
			}
		});
		// Same keyboard suppression as the other picker rows.
		editText.setInputType(InputType.TYPE_NULL);
		
		segmentViews.add(v);
		return v;
	}
	
	/**
	 * This returns the view based upon the key, and records the user's input into the segments map.
	 * Used by:
	 * Province 
	 * */
	private View addProvincePickerView(final int key) {
		View v = mLayoutInflater.inflate(R.layout.profile_segment_edit, null);
		final EditText editText = (EditText)v.findViewById(R.id.value);
				
		TextView title = (TextView)v.findViewById(R.id.name);
		title.setText(mActivity.getString(key));
		
		editText.setText(segments.get(key));
		editText.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus) {
					CacheHelper helper = new CacheHelper(mActivity);
					// The list starts empty so that every failure below leads to no dialog.
					List<ProvinceTextDto> allProvinces = new ArrayList<ProvinceTextDto>();
					// Provinces depend on the country name stored in the map, which is turned into
					// an id before the lookup.
					if(segments.containsKey(R.string.country)) {
						String id = helper.getCountryId(segments.get(R.string.country));
						// Integer.valueOf throws NumberFormatException for null or non-numeric
						// text. The exception is caught, the list stays empty, and the tap shows
						// nothing.
						try {
							allProvinces = helper.getProvinces(Integer.valueOf(id));
						}catch(NumberFormatException e) {
							e.printStackTrace();
						}
					} 
					// No country, an unknown country or a country with no provinces all end here
					// with no dialog.
					if(allProvinces.size() > 0) {
						AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
						builder.setTitle(mActivity.getString(key));
						
						final String[] provinces = getProvinces(allProvinces);
						builder.setItems(provinces, new DialogInterface.OnClickListener() {
													
							@Override
							public void onClick(DialogInterface di, int which) {
								di.dismiss();
								editText.setText(provinces[which]);
								// The province name is stored, matching how the country is stored
								// by name.
								segments.put(key, provinces[which]);								
							}
						});
						builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								
							}
						});
						
						builder.show();
					}
				}
			}
		});
		editText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				CacheHelper helper = new CacheHelper(mActivity);
				List<ProvinceTextDto> allProvinces = new ArrayList<ProvinceTextDto>();
				// The click path repeats the same lookup and the same empty-list outcome.
				if(segments.containsKey(R.string.country)) {
					String id = helper.getCountryId(segments.get(R.string.country));
					try {
						allProvinces = helper.getProvinces(Integer.valueOf(id));
					}catch(NumberFormatException e) {
						e.printStackTrace();
					}
				} 
				if(allProvinces.size() > 0) {
					AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
					builder.setTitle(mActivity.getString(key));
					
					final String[] provinces = getProvinces(allProvinces);
					builder.setItems(provinces, new DialogInterface.OnClickListener() {
												
						@Override
						public void onClick(DialogInterface di, int which) {
							di.dismiss();
							editText.setText(provinces[which]);
							segments.put(key, provinces[which]);								
						}
					});
					builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
						}
					});
					
					builder.show();
				}
			}
		});
		// Same keyboard suppression as the other picker rows.
		editText.setInputType(InputType.TYPE_NULL);
		
		segmentViews.add(v);
		return v;
	}

	/**
	 * Collects each country's name and sorts by String natural order, which is case-sensitive, so
	 * "Zambia" sorts before "albania". Duplicates are kept, and an empty list gives an empty
	 * array. The dialogs index this array by position.
	 */
	private String[] getCountries(List<CountryTextDto> list) {
		List<String> strList = new ArrayList<String>();
		
		for(CountryTextDto c : list) {
			strList.add(c.getCountryName());
		}
		
		Collections.sort(strList);
		// The array is pre-sized, so toArray fills it rather than allocating another.
		return strList.toArray(new String[strList.size()]);
	}
	
	/**
	 * Same as getCountries for province names. Callers only reach it with a non-empty list, after
	 * the size check.
	 */
	private String[] getProvinces(List<ProvinceTextDto> list) {
		List<String> strList = new ArrayList<String>();
		
		for(ProvinceTextDto p: list) {
			strList.add(p.getProvinceName());
		}
		
		Collections.sort(strList);
		return strList.toArray(new String[strList.size()]);
	}
}
