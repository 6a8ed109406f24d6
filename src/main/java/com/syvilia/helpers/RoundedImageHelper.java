/*
 * Builds a rounded-corner copy of an image with a gray border and sets it on an ImageView. The
 * image is drawn into a new ARGB_8888 bitmap enlarged by a margin. It is clipped to a rounded
 * rectangle and then outlined with a stroke as wide as that margin. The two overloads run the same
 * steps; one decodes a drawable resource and the other takes a caller's bitmap. Both recycle the
 * source bitmap once it has been drawn.
 */
package com.syvilia.helpers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

import com.syvilia.R;

public class RoundedImageHelper {
    public static void setRoundedCornersImage(Resources resources, int imageResourceId, ImageView imageView) {
        if (imageView.getDrawable() != null) {
            imageView.setImageDrawable(null);
        }

        Bitmap myBitmap = BitmapFactory.decodeResource(resources,
                imageResourceId);

        int width = myBitmap.getWidth();
        int height = myBitmap.getHeight();

        // Radius and margin scale with the source width. For example, width 350 gives radius 50,
        // extraOffset 7 by integer division, and repositioning 50*350/357 ≈ 49.02, so the output
        // is 357 pixels wide and 7 pixels taller than the source.
        float radius = width/7.0f;
        int extraOffset = width/50;
        float repositioning = (radius*width)/(float)(extraOffset + width);

        width = width + extraOffset;
        height = height + extraOffset;

        Bitmap output = Bitmap.createBitmap(width,
                height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        canvas.drawARGB(0, 0, 0, 0);

        final float margin = extraOffset;

        // The border rectangle is inset by half the margin, so a stroke of width margin centred on
        // its edge covers the band from 0 to margin on each side.
        final RectF border = new RectF(margin*0.5f, margin*0.5f, width-margin*0.5f, height-margin*0.5f);
        final RectF rectF = new RectF(margin, margin, width-margin, height-margin);
        // The same rect is used as source and destination, so the image is copied without scaling
        // and offset by the margin.
        final Rect rect = new Rect((int) margin, (int) margin, width, height);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);

        // The rounded mask must be drawn first, because SRC_IN keeps the bitmap's pixels only
        // where the mask left coverage. Without it the bitmap would not show.
        canvas.drawRoundRect(rectF, repositioning, repositioning, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(myBitmap, rect, rect, paint);

        // The decoded bitmap is used only inside this method, so it is freed as soon as its pixels
        // are in output.
        myBitmap.recycle();

        final Paint strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(resources.getColor(R.color.initlive_gray));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(margin);

        // The stroke is drawn last so it lies over the clipped image's edge. It uses the full
        // radius while the mask uses the slightly smaller repositioning value.
        canvas.drawRoundRect(border, radius, radius, strokePaint);

        imageView.setImageBitmap(output);
    }

    public static void setRoundedCornersImage(Resources resources, Bitmap bitmap, ImageView imageView) {
        if (imageView.getDrawable() != null) {
            imageView.setImageDrawable(null);
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        float radius = width/7.0f;
        int extraOffset = width/50;
        float repositioning = (radius*width)/(float)(extraOffset + width);

        width = width + extraOffset;
        height = height + extraOffset;

        Bitmap output = Bitmap.createBitmap(width,
                height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        canvas.drawARGB(0, 0, 0, 0);

        final float margin = extraOffset;

        final RectF border = new RectF(margin*0.5f, margin*0.5f, width-margin*0.5f, height-margin*0.5f);
        final RectF rectF = new RectF(margin, margin, width-margin, height-margin);
        final Rect rect = new Rect((int) margin, (int) margin, width, height);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);

        canvas.drawRoundRect(rectF, repositioning, repositioning, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        // The caller's bitmap is recycled here, so the caller must not draw or reuse it after this
        // call.
        bitmap.recycle();

        final Paint strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(resources.getColor(R.color.initlive_gray));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(margin);

        canvas.drawRoundRect(border, radius, radius, strokePaint);

        imageView.setImageBitmap(output);
    }
}
