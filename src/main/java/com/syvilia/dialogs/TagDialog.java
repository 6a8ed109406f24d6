/*
 * Shows a list of tags for one category, with a Done button that closes the dialog. setContent
 * must be called before the dialog is shown, because onCreateView builds the title and the
 * FilterTagsAdapter from the stored values. The adapter gets the caller's filter object and
 * colour. The Done button runs the caller's listener and then dismisses.
 */
package com.syvilia.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.adapter.FilterTagsAdapter;
import com.syvilia.custom.TagDto;
import com.syvilia.filter.RoleVenueLocationFilter;

import java.util.List;

/**
 * Dialog for user to choose tags.
 */

public class TagDialog extends BaseDialog {

    public static final String TAG = com.syvilia.dialogs.TagDialog.class.getCanonicalName();

    private String category;
    private List<TagDto> tags;
    private RoleVenueLocationFilter mFilter;
    private int color;
    private View.OnClickListener onDoneClickListener;

    /**
     * Only stores references; nothing is copied or validated until the view is built.
     */
    public void setContent(String category, List<TagDto> tags, RoleVenueLocationFilter filter, int color,
                           View.OnClickListener onDoneListener) {
        this.category = category;
        this.tags = tags;
        this.mFilter = filter;
        this.color = color;
        this.onDoneClickListener = onDoneListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialog = inflater.inflate(R.layout.list_dialog, container, false);

        TextView title = (TextView) dialog.findViewById(R.id.title);
        // For category Venue the title is the quoted name, a space, then the filter_tags string,
        // for example "Venue" followed by that text.
        title.setText("\"" + category + "\" " + getString(R.string.filter_tags));

        ListView list = (ListView) dialog.findViewById(R.id.list);
        // The adapter receives the same filter instance that was passed to setContent, not one
        // held only by this dialog.
        list.setAdapter(new FilterTagsAdapter(getActivity(), tags, mFilter, color));

        dialog.findViewById(R.id.buttonDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller's callback runs first, while the dialog is still attached, and the
                // dialog closes only after it returns.
                onDoneClickListener.onClick(view);
                dismiss();
            }
        });

        return dialog;
    }
}
