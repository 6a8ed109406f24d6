/*
 * Shows a spinner of countries in which the closed view and every drop-down row are built the same
 * way: a flag drawable, the country name and the international dialling code. The flag and the
 * dialling code both come from the ISO code that CacheHelper returns for the row's country id. A
 * null entry in the list stands for a "no country selected" row. getPosition matches items by
 * country id, so a spinner can be set from a different object that has the same id.
 */
package com.syvilia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.server.dto.gen.CountryTextDto;
import com.syvilia.utility.PhoneFormatUtility;

import java.util.List;

public class CountryAdapter extends ArrayAdapter<CountryTextDto> {

	public static final String TAG = EventListAdapter.class.getName();
	private CacheHelper mCacheHelper;
	private Context context;
	private List<CountryTextDto> countries;
	
	public CountryAdapter(Context context, int resource, List<CountryTextDto> objects){
		super(context, resource, objects);

		this.context = context;
		this.countries = objects;
		mCacheHelper= new CacheHelper(context);
	}
	
	@Override
    public int getPosition(CountryTextDto item) {
    	// Returns 0 at the first null entry, so countries listed after a null are never matched.
    	// When no id matches, 0 (the first row) is returned as well.
    	for (CountryTextDto coun : countries){
    		if (coun == null){
    			return 0;
    		}
    		if (item.getCountryId() == coun.getCountryId()){
    			return countries.indexOf(coun);
    		}
    	}
        return 0;
    }
	
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {

		return getCustomView(position, convertView, parent);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getCustomView(position, convertView, parent);
	}

	public View getCustomView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call and convertView is ignored, so no state from an
		// earlier row can carry over.
		View row = inflater.inflate(R.layout.country_spinner_item, parent, false);

		ImageView countryFlag = (ImageView) row.findViewById(R.id.countryFlag);
		TextView txtCountryName = (TextView) row.findViewById(R.id.countryName);
		TextView txtCountryCode = (TextView) row.findViewById(R.id.countryCode);

		CountryTextDto country = countries.get(position);
		
		if (country != null){
			// Lowercased because the result is used as a drawable resource name.
			String isoCode = mCacheHelper.getCountryISO(country.getCountryId()).toLowerCase();
			
			// Changed country code to work with flags
			if (isoCode.equals("do")){
				// "do" is a Java keyword and cannot be a resource name, so this flag is looked up
				// under "dom".
				isoCode = "dom";
			}
			
			// The flag drawable is found by name at run time, not through a compile-time R
			// constant.
			countryFlag.setImageResource(context.getApplicationContext().getResources().getIdentifier(isoCode, "drawable", context.getApplicationContext().getPackageName()));
			txtCountryName.setText(country.getCountryName());
			
			// The ISO code is passed uppercased here. When no dialling code comes back, the code
			// view is left as the layout defines it.
			String code = PhoneFormatUtility.getInternationalCode(mCacheHelper.getCountryISO(country.getCountryId()).toUpperCase());
			if (code != null){
				txtCountryCode.setText(code);
			}
		}
		else{
			// A null entry shows the placeholder flag and the "unselected" text, with no dialling
			// code.
			countryFlag.setImageResource(R.drawable.no_flag);
			txtCountryName.setText(R.string.country_code_unselected);
		}
		return row;
	}
	
	/**
	 * Appends to the base adapter's own list, which countries is, so the rows read are the
	 * countries held before followed by these.
	 */
	public void addAll(List<CountryTextDto> list) {
		super.addAll(list);
	}
}
