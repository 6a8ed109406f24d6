/*
 * Drives pressed highlighting for TouchableSpan links in a TextView. ACTION_DOWN finds the span
 * under the finger, marks it pressed and selects its text. A move that leaves that span cancels
 * the press. Any other action clears the press, and hands the event to LinkMovementMethod only if
 * a span was still pressed, so a click fires only then. getPressedSpan maps touch coordinates to a
 * text offset, and mPressedSpan carries the state between events.
 */
package com.syvilia.views.customclickablespan;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTouchMovementMethod extends LinkMovementMethod {
	/**
	 * Lazily created shared instance. Because mPressedSpan lives on it, every TextView given this
	 * instance shares one press state.
	 */
	private static LinkTouchMovementMethod sInstance;
	private TouchableSpan mPressedSpan;
	
    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            mPressedSpan = getPressedSpan(textView, 
            		spannable, 
            		motionEvent);
            
            if (mPressedSpan != null) {
                mPressedSpan.setPressed(true);
                Selection.setSelection(spannable, 
                		spannable.getSpanStart(mPressedSpan),
                        spannable.getSpanEnd(mPressedSpan));
            }
        } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            TouchableSpan touchedSpan = getPressedSpan(textView, spannable, motionEvent);
            if ((mPressedSpan != null) && (touchedSpan != mPressedSpan)) {
                mPressedSpan.setPressed(false);
                mPressedSpan = null;
                Selection.removeSelection(spannable);
            }
        } else {
            // Forwarding only while a press survives means that releasing after sliding off the
            // link triggers no click.
            if (mPressedSpan != null) {
                mPressedSpan.setPressed(false);
                super.onTouchEvent(textView, spannable, motionEvent);
            }
            mPressedSpan = null;
            Selection.removeSelection(spannable);
        }
        // Reports every event as handled, including touches that hit no span.
        return true;
    }

    private TouchableSpan getPressedSpan(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();

        // Converts view coordinates to layout coordinates: for example, a tap at y=50 with 10 px
        // top padding in a view scrolled by 200 px lands at layout y=240.
        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();

        x += textView.getScrollX();
        y += textView.getScrollY();

        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);
        // The offset is the nearest character, so a tap past the end of a line resolves to an
        // offset at that line's end.
        int off = layout.getOffsetForHorizontal(line, x);

        // An empty range at off matches spans that contain or touch that offset; when several
        // match, the first returned is used.
        TouchableSpan[] spans = spannable.getSpans(off, off, TouchableSpan.class);
        TouchableSpan touchedSpan = null;
        if (spans.length > 0) {
            touchedSpan = spans[0];
        }
        return touchedSpan;
    }

    public static MovementMethod getInstance() {
        if (sInstance == null) {
        	sInstance = new LinkTouchMovementMethod();
        }
        return sInstance;
    }
}
