/*
 * Shows a full-width dropdown dialog anchored at the screen position of a given bar view. Callers
 * create it with newInstance and add rows with addItem before showing it. onCreateView then moves
 * those rows into the dropdown layout, measures it, plays the expand animation and positions the
 * window. Taps on the empty area, the back key and dialog cancel all go through closeDialog, whose
 * collapse animation ends in dismiss. The listener is told true in onStart and false in each
 * dismiss.
 */
package com.syvilia.dropdown;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.animation.ExpandCollapseAnimation;
import com.syvilia.listener.OnDropdownShowListener;

import java.util.ArrayList;
import java.util.List;

public class DropdownMenu extends DialogFragment implements View.OnClickListener, View.OnKeyListener {

    /**
     * Rows are inflated before the fragment has a view; kept here so onCreateView can attach them
     * in order.
     */
    private List<View> items;
    private OnDropdownShowListener listener;
    private View bar;

    private LinearLayout dropdown;

    /**
     * State is set on fields rather than in arguments, so a system-recreated instance has none of
     * it; onCreate handles that case.
     */
    public static DropdownMenu newInstance(View bar, OnDropdownShowListener listener) {
        DropdownMenu dropdown = new DropdownMenu();
        dropdown.bar = bar;
        dropdown.listener = listener;
        dropdown.items = new ArrayList<>();

        return dropdown;
    }

    /**
     * Inflated without a parent so the row can be attached later in onCreateView. The returned
     * view is what changeStatus expects.
     */
    public View addItem(LayoutInflater inflater, int drawableRes, int stringRes, View.OnClickListener listener) {
        View item = inflater.inflate(R.layout.dropdown_item, null);

        View iH;
        iH = item.findViewById(R.id.item);
        iH.setOnClickListener(listener);

        iH = item.findViewById(R.id.icon);
        ((ImageView)iH).setImageResource(drawableRes);

        iH = item.findViewById(R.id.text);
        ((TextView)iH).setText(stringRes);

        items.add(item);

        return item;
    }

    /**
     * The color string goes through Color.parseColor, so it must be a form like "#RRGGBB" or
     * "#AARRGGBB". Otherwise that call throws IllegalArgumentException.
     */
    public void changeStatus(View item, int drawableRes, Boolean enableClick, String color){
        item.setClickable(enableClick);

        View iH;
        iH = item.findViewById(R.id.icon);
        ((ImageView)iH).setImageResource(drawableRes);

        iH = item.findViewById(R.id.text);
        ((TextView) iH).setTextColor(Color.parseColor(color));

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the inner dialog subclass so that cancel, from back or an outside touch, animates
        // closed instead of vanishing at once.
        DropdownDialog dialog = new DropdownDialog(getActivity(), getTheme());

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialog = inflater.inflate(R.layout.dropdown_list, container, false);

        dialog.findViewById(R.id.emptySpace).setOnClickListener(this);

        dropdown = (LinearLayout) dialog.findViewById(R.id.dropdown);

        // items is null only when the fragment was not built through newInstance.
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                View item = items.get(i);

                // A view may have only one parent. A row still attached from an earlier view
                // creation must be detached, or addView would throw.
                ViewGroup vg = (ViewGroup) item.getParent();
                if (vg != null) {
                    vg.removeView(item);
                }

                // Index i keeps the order in which addItem was called.
                dropdown.addView(item, i);
            }
        }

        // Measuring first gives the expand animation a real target height.
        setHeightForWrapContent(getActivity(), dropdown);
        // Mode 0 expands the dropdown
        ExpandCollapseAnimation expandAnimation = new ExpandCollapseAnimation(dropdown, 200, 0);
        dropdown.startAnimation(expandAnimation);

        // getDialog is available here because onCreateDialog runs before onCreateView.
        setDialogPosition();

        // The root view needs focus to receive key events, so that onKey sees the back key.
        dialog.setFocusableInTouchMode(true);
        dialog.requestFocus();
        dialog.setOnKeyListener(this);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDropdown);
        // Re-created by the system (rotation, process restore), it has no bar, listener or items, so
        // it is dismissed without reporting to the listener; the new screen's menu button shows a new one.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Shown is reported before the null-dialog check, so it is sent even when no dialog
        // exists.
        listener.onDropdownShow(true);

        if (getDialog() == null) {
            return;
        }

        getDialog().setCanceledOnTouchOutside(true);

        Window window = getDialog().getWindow();

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int[] pos = new int[2];
        bar.getLocationOnScreen(pos);
        int py = pos[1];

        // Full screen width, and height from the bar's top to the screen bottom. For example, a
        // 1920-pixel screen with the bar at y 200 gives 1720.
        window.setLayout(size.x, size.y - py);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Every dismiss call reports hidden, including the one at the end of the collapse animation.
        listener.onDropdownShow(false);
    }

    @Override
    public void onClick(View view) {
        // Ignores taps once the dialog is gone or hidden.
        if (getDialog() == null || !getDialog().isShowing()) {
            return;
        }

        closeDialog();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts only on the back key's release. The down event returns false and the release is
        // consumed even if nothing is showing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (getDialog() != null && getDialog().isShowing()) {
                closeDialog();
            }

            return true;
        }

        return false;
    }

    /**
     * Collapses over 200 ms, and dismiss runs only when the animation ends, so the rows stay
     * visible while shrinking.
     */
    public void closeDialog() {
        // Mode 1 collapses the dropdown
        ExpandCollapseAnimation collapseAnimation = new ExpandCollapseAnimation(dropdown, 200, 1);
        collapseAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Tell the listener know Dropdown is already hide.
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        dropdown.startAnimation(collapseAnimation);
    }

    private void setDialogPosition() {
        // Without a bar the window keeps its default position.
        if (bar == null) {
            return;
        }

        int[] pos = new int[2];
        bar.getLocationOnScreen(pos);
        int px = pos[0];
        int py = pos[1];

        Window window = getDialog().getWindow();
        // With TOP gravity, params.x and params.y act as offsets, placing the window at the bar's
        // screen coordinates.
        window.setGravity(Gravity.TOP);

        WindowManager.LayoutParams params = window.getAttributes();
        params.x = px;
        params.y = py;
        window.setAttributes(params);
    }

    /**
     * Measures at exactly the screen width with unbounded height, then writes the measured height
     * into the layout's existing params object.
     */
    private void setHeightForWrapContent(Activity activity, View layout) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int deviceWidth = metrics.widthPixels;

        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        layout.measure(View.MeasureSpec.makeMeasureSpec(deviceWidth, View.MeasureSpec.EXACTLY), height);

        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.height = layout.getMeasuredHeight();
    }

    // Dialog whose cancel collapses the dropdown with an animation
    class DropdownDialog extends Dialog {

        public DropdownDialog(Context context, int theme) {
            super(context, theme);
        }

        @Override
        public void cancel() {
            // getDialog here is the outer fragment's method, so it checks the fragment's dialog
            // before starting the collapse.
            if (getDialog() != null && getDialog().isShowing()) {
                closeDialog();
            }
        }
    }
}
