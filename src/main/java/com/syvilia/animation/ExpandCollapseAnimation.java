/*
 * Animates a view's height between zero and the height in its layout params, growing when type is
 * 0 and shrinking for any other value. The constructor records the target height and, when
 * growing, collapses the view and makes it visible before the first frame. applyTransformation
 * then sets the height each frame and requests layout.
 */
package com.syvilia.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ExpandCollapseAnimation extends Animation {
    private View mAnimatedView;
    private int mEndHeight;
    private int mType;

    public ExpandCollapseAnimation(View view, int duration, int type) {
        setDuration((long) duration);
        this.mAnimatedView = view;
        // Read once here; both directions scale this value, and the last frame puts it back.
        this.mEndHeight = this.mAnimatedView.getLayoutParams().height;
        this.mType = type;
        if (this.mType == 0) {
            this.mAnimatedView.getLayoutParams().height = 0;
            this.mAnimatedView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        super.applyTransformation(interpolatedTime, transformation);
        if (interpolatedTime < 1.0f) {
            if (this.mType == 0) {
                this.mAnimatedView.getLayoutParams().height = (int) (((float) this.mEndHeight) * interpolatedTime);
            } else {
                // Collapse example: with mEndHeight 200 and interpolatedTime 0.25, height is 200 -
                // 50 = 150.
                this.mAnimatedView.getLayoutParams().height = this.mEndHeight - ((int) (((float) this.mEndHeight) * interpolatedTime));
            }
            this.mAnimatedView.requestLayout();
        } else if (this.mType == 0) {
            this.mAnimatedView.getLayoutParams().height = this.mEndHeight;
            this.mAnimatedView.requestLayout();
        } else {
            this.mAnimatedView.getLayoutParams().height = 0;
            this.mAnimatedView.setVisibility(View.GONE);
            this.mAnimatedView.requestLayout();
            // Restored after hiding so that a later expand built on this view reads the full
            // height in its constructor instead of 0.
            this.mAnimatedView.getLayoutParams().height = this.mEndHeight;
        }
    }
}
