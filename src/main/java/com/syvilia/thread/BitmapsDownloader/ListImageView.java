package com.syvilia.thread.BitmapsDownloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image in a recycled list row. It remembers which picture the row last asked for, so a
 * picture that arrives after the row was reused for another item is not shown; until its
 * picture arrives the row shows the image its layout gives.
 */
public class ListImageView extends ImageView {

    private final Drawable placeholder;
    private String imageKey;

    public ListImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholder = getDrawable();
    }

    void showPlaceholder(String key) {
        imageKey = key;
        setImageDrawable(placeholder);
    }

    void showImage(String key, Bitmap bitmap) {
        if (key.equals(imageKey)) {
            setImageBitmap(bitmap);
        }
    }
}
