/*
 * Lists the sort options for one page as checkbox rows, marks the option SortList currently holds
 * for that page, and makes a tapped option the new choice.
 */
package com.syvilia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.sort.SortList;

import java.util.List;

public class SortListAdapter extends ArrayAdapter<Integer> {

    private String page;

    private int color;

    public SortListAdapter(Context context, List<Integer> list, String page, int color) {
        super(context, 0, list);
        this.page = page;
        this.color = color;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Every call inflates a new row and ignores convertView, so the highlight background,
        // which is set only on the checked row, never carries over to another row.
        convertView = inflater.inflate(R.layout.check_list_item, null);
        LinearLayout linearLayout = (LinearLayout) convertView.findViewById(R.id.item);
        final CheckBox itemCheck = (CheckBox) convertView.findViewById(R.id.itemCheck);
        TextView itemName = (TextView) convertView.findViewById(R.id.itemName);
        // The color value is passed as the checkbox's button drawable resource.
        itemCheck.setButtonDrawable(color);

        boolean check = getItem(position).equals(SortList.getInstance().getSortBy(page));
        if (check) {
            linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.initlive_lightgray));
        }
        itemCheck.setChecked(check);
        // Each item is a string resource id, so setText(int) looks up the string instead of
        // showing the number.
        itemName.setText(getItem(position).intValue());

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the current choice changes nothing. Any tap redraws all rows, so the old
                // choice loses its check and highlight.
                if (!itemCheck.isChecked()) {
                    SortList.getInstance().setSortBy(page, getItem(position));
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

}
