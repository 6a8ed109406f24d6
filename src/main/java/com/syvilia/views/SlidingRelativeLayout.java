package com.syvilia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SlidingRelativeLayout extends RelativeLayout {

	public SlidingRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SlidingRelativeLayout(Context context) {
		super(context);
	}

	/**
	 * Get the X value as a fraction of the width.
	 * @return slider x ratio
	 */
	public float getXFraction() {
		final int fullXRange = getWidth();
		// Width is 0 before layout. Returning 0 avoids a NaN or infinite float division.
		if (fullXRange == 0) return 0;
		// For example, x 150 on a width of 300 gives 0.5.
		return getX() / getWidth();
	}

	/**
	 * Set the X value as a fraction of the width.
	 * @param xFraction
	 */
	public void setXFraction(float xFraction) {
		final int fullXRange = getWidth();
		// Before layout the width is 0, so X is set to 0 whatever the fraction.
		setX((fullXRange > 0) ? (xFraction * fullXRange) : 0);
	}

}
