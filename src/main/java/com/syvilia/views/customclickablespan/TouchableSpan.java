/*
 * A ClickableSpan whose look depends on a pressed flag that LinkTouchMovementMethod sets. When
 * pressed it draws the pressed text and background colors; otherwise it draws the normal text
 * color with background 0. It never draws an underline, and subclasses supply onClick.
 */
package com.syvilia.views.customclickablespan;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class TouchableSpan extends ClickableSpan {
	private boolean mIsPressed;
	private int mPressedBackgroundColor;
	private int mPressedTextColor;
	private int mNormalTextColor;

	public TouchableSpan(int normalTextColor, int pressedTextColor, int pressedBackgroundColor) {
		mNormalTextColor = normalTextColor;
		mPressedTextColor = pressedTextColor;
		mPressedBackgroundColor = pressedBackgroundColor;
	}

	public void setPressed(boolean isPressed) {
		mIsPressed = isPressed;
	}

	@Override
	public void updateDrawState(TextPaint drawState) {
		// Calling super first lets the lines below override ClickableSpan's default link color and
		// underline.
		super.updateDrawState(drawState);
		drawState.setColor(mIsPressed ? mPressedTextColor : mNormalTextColor);
		drawState.bgColor = mIsPressed ? mPressedBackgroundColor : 0; 
		drawState.setUnderlineText(false);
	}
}
