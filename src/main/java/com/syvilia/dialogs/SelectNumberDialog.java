/*
 * Builds a number-picking dialog from fields that one of the setContent overloads stores
 * beforehand: an optional icon, a title, a message with its placeholders filled, a picker running
 * from 0 to the total, an optional second message and two buttons. onCreateView reads these fields
 * once, when the view is made, so a later setContent call doesn't change a dialog already shown.
 * The buttons read the picker only when clicked, so each listener gets the value the user left it
 * at.
 */
package com.syvilia.dialogs;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.listener.OnSelectNumberListener;

/**
 * Dialog for picking how many group members an action covers, from 0 to a total. Both buttons
 * hand the picked number to their listener, which has to dismiss the dialog.
 */
public class SelectNumberDialog extends BaseDialog {

    public static final String TAG = SelectNumberDialog.class.getName();

    /**
     * Starting value of the picker and the $[num] value of the main message; it should lie between
     * 0 and total.
     */
    private int current;
    private int total;
    /**
     * Boxed so that null can mean no icon, which hides the image view.
     */
    private Integer icon;
    private int titleRes;
    private int messageRes;
    private int negativeRes;
    private OnSelectNumberListener onNegative;
    private int positiveRes;
    private OnSelectNumberListener onPositive;
    /**
     * Stays null unless the eleven-argument setContent ran; null hides the extra message view.
     */
    private Integer extraMessageRes;
    /**
     * Fills only $[num] of the extra message and isn't limited by total.
     */
    private int extraCount;

    /**
     * Call before the view is created. The message may hold $[num] for the current number and
     * $[total] for the total; the picker starts at the current number.
     */
    public void setContent(int current, int total, Integer icon, int titleRes, int messageRes,
                           int negativeRes, OnSelectNumberListener onNegative,
                           int positiveRes, OnSelectNumberListener onPositive) {
        this.current = current;
        this.total = total;
        this.icon = icon;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.negativeRes = negativeRes;
        this.onNegative = onNegative;
        this.positiveRes = positiveRes;
        this.onPositive = onPositive;
    }

    /**
     * Adds a second message whose $[num] is extraCount.
     */
    public void setContent(int current, int total, Integer icon, int titleRes, int messageRes,
                           int negativeRes, OnSelectNumberListener onNegative,
                           int positiveRes, OnSelectNumberListener onPositive,
                           int extraMessageRes, int extraCount) {
        // Delegates first, so both overloads fill the same fields and only the extra pair differs.
        setContent(current, total, icon, titleRes, messageRes, negativeRes, onNegative, positiveRes, onPositive);
        this.extraMessageRes = extraMessageRes;
        this.extraCount = extraCount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No platform title bar, since the layout shows its own title view; theme 0 keeps the
        // default theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.select_number_dialog, container, false);

        if (icon != null) {
            ((ImageView) v.findViewById(R.id.image)).setImageResource(icon);
        } else {
            v.findViewById(R.id.image).setVisibility(View.GONE);
        }
        ((TextView) v.findViewById(R.id.title)).setText(titleRes);

        ((TextView) v.findViewById(R.id.message)).setText(getString(messageRes)
                .replace("$[num]", String.valueOf(current)).replace("$[total]", String.valueOf(total)));
        final NumberPicker picker = (NumberPicker) v.findViewById(R.id.numberPicker);
        // For example, current 3 and total 10 turn a message "$[num] of $[total]" into "3 of 10"
        // and give a picker from 0 to 10 that starts at 3.
        picker.setMinValue(0);
        picker.setMaxValue(total);
        picker.setValue(current);

        TextView extraMessage = (TextView) v.findViewById(R.id.extraMessage);
        if (extraMessageRes != null) {
            // Only $[num] is replaced here, so a $[total] in the extra text stays as written.
            extraMessage.setText(getString(extraMessageRes).replace("$[num]", String.valueOf(extraCount)));
        } else {
            extraMessage.setVisibility(View.GONE);
        }

        TextView buttonOne = (TextView) v.findViewById(R.id.button_one);
        buttonOne.setText(negativeRes);
        buttonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both listeners must be set, since each click calls its listener without a null
                // check.
                onNegative.onSelectNumberFinished(picker.getValue());
            }
        });
        TextView buttonTwo = (TextView) v.findViewById(R.id.button_two);
        buttonTwo.setText(positiveRes);
        buttonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPositive.onSelectNumberFinished(picker.getValue());
            }
        });

        return v;
    }
}
