/*
 * Caps a ScrollView's height. Each measure pass replaces the parent's height spec with an AT_MOST
 * spec of maxHeight pixels, so the view follows its content up to that limit and scrolls past it.
 * The limit comes from the first attribute of the MaxHeightScrollView styleable when inflated from
 * XML; the one-argument constructor uses 300 pixels.
 */
package com.syvilia.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.syvilia.R;

public class MaxHeightScrollView extends ScrollView {
	/**
	 * Raw pixels, not dp, because it feeds getDimensionPixelSize and makeMeasureSpec directly.
	 */
	private static final int defaultHeight = 300;
	
    private int maxHeight;

    /**
     * Skips init, so maxHeight takes the default height.
     */
    public MaxHeightScrollView(Context context) {
        super(context);
        this.maxHeight = defaultHeight;
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor, and whenever attrs is null, init does nothing, so maxHeight keeps
        // its field default of 0.
        if (!this.isInEditMode())
            init(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!this.isInEditMode())
            init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Index 0 assumes the height attribute is the styleable's first entry. The TypedArray
            // must be recycled once it has been read.
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView, 0, 0);
            this.maxHeight = arr.getDimensionPixelSize(0, 
            		defaultHeight);
            arr.recycle();
        }
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST lets smaller content keep its own height: with maxHeight 300, 120 px of content
        // measures 120, while 900 px measures 300. The parent's own height spec is ignored.
        int heightMeasureSpecCustom = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpecCustom);
    }
}
