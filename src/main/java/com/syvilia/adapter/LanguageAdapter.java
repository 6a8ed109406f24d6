/*
 * Lists locales in rows whose text comes from LanguageHelper.getLanguageDisplayText, with the row
 * count taken from the locale list passed in.
 */
package com.syvilia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.helpers.LanguageHelper;

import java.util.List;
import java.util.Locale;

public class LanguageAdapter extends ArrayAdapter<Locale> {

    public static final String TAG = LanguageAdapter.class.getName();

    private List<Locale> locales;

    public LanguageAdapter(Context context, List<Locale> locales) {
        super(context,0, locales);
        this.locales = locales;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return locales != null ? locales.size() : 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and the passed view is not reused. With no parent
        // given, the root's layout parameters from the XML are not applied.
        view = vi.inflate(R.layout.check_list_item, null);
        TextView itemName = (TextView) view.findViewById(R.id.itemName);
        Locale locale = this.getItem(position);
        itemName.setText(LanguageHelper.getLanguageDisplayText(locale));

        return view;
    }
}
