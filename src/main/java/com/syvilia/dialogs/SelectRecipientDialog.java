/*
 * Shows a titled list of recipients under a select-all row, backed by SelectRecipientAdapter,
 * which is given the caller's selected list, plus a Done button. setContent must run before the
 * view is made, because onCreateView reads its fields. Done runs the caller's listener and then
 * closes the dialog.
 */
package com.syvilia.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.adapter.SelectRecipientAdapter;
import com.syvilia.custom.VolunteerSupervisorsDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog for choosing the contacts a message goes to. The chosen event user account ids are
 * collected in the caller's list.
 */
public class SelectRecipientDialog extends BaseDialog {

    public static final String TAG = SelectRecipientDialog.class.getCanonicalName();

    private List<VolunteerSupervisorsDto> recipients;
    private int color;
    /**
     * The caller's own list, handed as is to the adapter.
     */
    private ArrayList<Integer> selected;
    private View.OnClickListener onDoneClickListener;

    /**
     * Must be called before the view is created.
     */
    public void setContent(List<VolunteerSupervisorsDto> recipients, int color, ArrayList<Integer> selected,
                           View.OnClickListener onDoneListener) {
        this.recipients = recipients;
        this.color = color;
        this.selected = selected;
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

        ((TextView) dialog.findViewById(R.id.title)).setText(R.string.select_recipients);

        // The adapter reads a null item at position 0 as the select-all row.
        List<VolunteerSupervisorsDto> rows = new ArrayList<>();
        rows.add(null);
        // Each recipient sits one position below its index in recipients; for example,
        // recipients.get(0) is row 1. A null recipients list makes addAll throw.
        rows.addAll(recipients);
        ListView list = (ListView) dialog.findViewById(R.id.list);
        list.setAdapter(new SelectRecipientAdapter(getActivity(), rows, color, selected));

        dialog.findViewById(R.id.buttonDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it reads the selection while the dialog is
                // still showing.
                onDoneClickListener.onClick(view);
                dismiss();
            }
        });

        return dialog;
    }
}
