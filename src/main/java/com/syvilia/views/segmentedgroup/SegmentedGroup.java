/*
 * Styles a RadioGroup's child buttons as one joined segmented control. After inflation, and
 * whenever the tint changes, updateBackground chooses left, middle and right drawables by
 * position, or a single default drawable when there is only one child. It gives every child but
 * the last a negative one-dp right margin, and installs a text color list plus a checked/unchecked
 * background built from the tint. Children added in code are restyled only when updateBackground
 * is called again.
 */
package com.syvilia.views.segmentedgroup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import com.syvilia.R;

@SuppressWarnings("ucd")
public class SegmentedGroup extends RadioGroup {
	private int mCheckedTextColor = Color.WHITE;
	/**
	 * Field initializers run after the super constructor, so getResources() already works here.
	 */
	private Resources resources = getResources();
	private int mTintColor = resources.getColor(R.color.radio_button_selected_color);
	/**
	 * One dp converted to pixels and truncated, for example 2 at density 2.0 and 1 at density 1.5.
	 * It serves as both the overlap margin and the stroke width.
	 */
	private int oneDP = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, resources.getDisplayMetrics());

	@SuppressWarnings("UnusedDeclaration")
	public SegmentedGroup(Context context) {
		super(context);
	}

	@SuppressWarnings("UnusedDeclaration")
	public SegmentedGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Children exist only once inflation has finished, which is why styling waits until here;
		// the constructors style nothing.
		updateBackground();
	}

	/**
	 * <p>Sets the tint color of segmented radio button.</p>
	 * <p>Text color for checked state of radio button is left unchanged.</p>
	 *
	 * @param tintColor - resolved color.
	 */
	@SuppressWarnings("UnusedDeclaration")
	public void setTintColor(int tintColor) {
		mTintColor = tintColor;
		updateBackground();
	}

	/**
	 * <p>Sets the tint color of segmented radio button.</P>
	 * <p>Text color for checked state of radio button will be text color.</p>
	 *
	 * @param tintColor - resolved color.
	 * @param textColor - resolved color.
	 */
	@SuppressWarnings("UnusedDeclaration")
	public void setTintColor(int tintColor, int textColor) {
		mTintColor = tintColor;
		mCheckedTextColor = textColor;
		updateBackground();
	}

	public void updateBackground() {
		int segmentedGroupChildCount = super.getChildCount();

		if (segmentedGroupChildCount > 1) {
			View radioButton = getChildAt(0);

			// The cast requires RadioGroup.LayoutParams. The new params copy only width, height
			// and weight, so any earlier margins and gravity on the child are replaced.
			LayoutParams layoutParams = (LayoutParams) radioButton.getLayoutParams();
			LayoutParams layoutParamsClone = layoutParams;

			layoutParams = new LayoutParams(
					layoutParamsClone.width,
					layoutParamsClone.height,
					layoutParamsClone.weight
			);

			// The negative right margin pulls the next button one dp left so the two one-dp
			// strokes overlap into a single line. At 2 px per dp, neighbours overlap by 2 px.
			layoutParams.setMargins(0, 0, -oneDP, 0);
			radioButton.setLayoutParams(layoutParams);

			updateBackground(getChildAt(0), R.drawable.radio_checked_left, R.drawable.radio_unchecked_left);

			// Runs from 1 to count-2, so with two children it does nothing and only the left and
			// right shapes are used.
			for (int i = 1; i < segmentedGroupChildCount - 1; i++) {
				updateBackground(getChildAt(i), R.drawable.radio_checked_middle, R.drawable.radio_unchecked_middle);
				radioButton = getChildAt(i);

				layoutParams = (LayoutParams) radioButton.getLayoutParams();
				layoutParamsClone = layoutParams;

				layoutParams = new LayoutParams(
						layoutParamsClone.width,
						layoutParamsClone.height,
						layoutParamsClone.weight
				);
				layoutParams.setMargins(0, 0, -oneDP, 0);
				radioButton.setLayoutParams(layoutParams);
			}

			// The last child keeps its existing layout params, so no negative margin is added at
			// the right edge.
			updateBackground(getChildAt(segmentedGroupChildCount - 1), R.drawable.radio_checked_right, R.drawable.radio_unchecked_right);
		} else if (segmentedGroupChildCount == 1)
			updateBackground(getChildAt(0), R.drawable.radio_checked_default, R.drawable.radio_unchecked_default);
	}

	@SuppressWarnings("deprecation")
	private void updateBackground(View view, int checkedResource, int uncheckedResource) {
		// The first matching state set wins: a pressed button shows gray whether or not it is
		// checked. Otherwise an unchecked button shows the tint and a checked one shows
		// mCheckedTextColor, white by default, against the tinted fill.
		ColorStateList colorStateList = new ColorStateList(
				new int[][]{
						new int[]{android.R.attr.state_pressed},
						new int[]{-android.R.attr.state_pressed, -android.R.attr.state_checked},
						new int[]{-android.R.attr.state_pressed, android.R.attr.state_checked},
				},
				new int[]{
						Color.GRAY,
						mTintColor,
						mCheckedTextColor,
				}
		);

		((Button) view).setTextColor(colorStateList);

		// mutate() gives each button its own copy of the drawable's state, so recoloring it leaves
		// the shared resource untouched. The GradientDrawable casts require these resources to be
		// shape drawables.
		Drawable checkedBackground = resources.getDrawable(checkedResource).mutate();
		Drawable uncheckedBackground = resources.getDrawable(uncheckedResource).mutate();

		((GradientDrawable) checkedBackground).setColor(mTintColor);
		((GradientDrawable) uncheckedBackground).setStroke(oneDP, mTintColor);

		// The unchecked shape gets a one-dp tint outline and the checked shape a tint fill. Each
		// state set names a single state, so exactly one entry matches.
		StateListDrawable stateListDrawable = new StateListDrawable();
		stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, uncheckedBackground);
		stateListDrawable.addState(new int[]{android.R.attr.state_checked}, checkedBackground);

		// setBackground exists only from API 16; older versions use the deprecated
		// setBackgroundDrawable.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
			view.setBackground(stateListDrawable);
		else
			view.setBackgroundDrawable(stateListDrawable);

	}
}
