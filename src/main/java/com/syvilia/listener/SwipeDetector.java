/*
 * Classifies a touch drag as a horizontal or vertical swipe once it moves more than 100 pixels
 * from the touch-down point, and moves the view to follow the finger during horizontal drags.
 * ACTION_DOWN resets the result, later moves overwrite it, and swipeDetected or getAction read it
 * afterwards.
 */
package com.syvilia.listener;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeDetector implements View.OnTouchListener {

    private static final String TAG = "SwipeDetector";
    private static final int HORIZONTAL_MIN_DISTANCE = 100;
    private static final int VERTICAL_MIN_DISTANCE = 100;

    public enum Action {
        LR, // Left to Right
        RL, // Right to Left
        TB, // Top to bottom
        BT, // Bottom to Top
        None // when no action was detected
    }

    /**
     * upX and upY hold the latest move position, not the release point.
     */
    private float downX, upX, downY, upY;

    private Action mSwipeDetected = Action.None;

    public boolean swipeDetected() {
        return mSwipeDetected == Action.LR || mSwipeDetected == Action.RL;
    }

    public Action getAction() {
        return mSwipeDetected;
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Every event needs the view's tag to be a View with FrameLayout layout params, or the
        // cast throws.
        FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams)
                ((View) view.getTag()).getLayoutParams();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                mSwipeDetected = Action.None;
                return false; // allow other events like Click to be processed
            }
            case MotionEvent.ACTION_MOVE: {
                upX = event.getX();
                upY = event.getY();

                // Each delta is start minus current: down at x 50 and a move to 200 give -150,
                // past the threshold, so the result is LR.
                float deltaX = downX - upX;
                float deltaY = downY - upY;

                // horizontal swipe detection
                if (Math.abs(deltaX) > HORIZONTAL_MIN_DISTANCE) {
                    // Centres the view on the finger: a raw x of 500 and a width of 200 give a
                    // leftMargin of 400.
                    lParams.leftMargin = (int) event.getRawX() - view.getWidth() / 2;
                    view.setLayoutParams(lParams);
                    // left or right
                    if (deltaX < 0) {
                        Log.i(TAG, "Swipe Left to Right");
                        mSwipeDetected = Action.LR;
                        return true;
                    }
                    if (deltaX > 0) {
                        Log.i(TAG, "Swipe Right to Left");
                        mSwipeDetected = Action.RL;
                        return true;
                    }
                } else

                    // vertical swipe detection
                if (Math.abs(deltaY) > VERTICAL_MIN_DISTANCE) {
                    // top or down
                    if (deltaY < 0) {
                        // Vertical swipes leave the event unconsumed, unlike horizontal ones.
                        Log.i(TAG, "Swipe Top to Bottom");
                        mSwipeDetected = Action.TB;
                        return false;
                    }
                    if (deltaY > 0) {
                        Log.i(TAG, "Swipe Bottom to Top");
                        mSwipeDetected = Action.BT;
                        return false;
                    }
                }
                // Reached only while both deltas stay within their thresholds; the move is
                // consumed.
                return true;
            }
        }
        // Up and cancel events go unconsumed and keep the last detected action.
        return false;
    }
}
