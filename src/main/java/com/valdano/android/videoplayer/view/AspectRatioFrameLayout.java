/*
 * Frame layout that measures as usual, then shrinks either its width or its height so the box
 * matches the requested width:height ratio, and measures again with those exact sizes.
 */
package com.valdano.android.videoplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that keeps a width:height ratio, shrinking one side to fit; 0 means no ratio.
 */
public class AspectRatioFrameLayout extends FrameLayout {

    private float aspectRatio;

    public AspectRatioFrameLayout(Context context) {
        this(context, null);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(float aspectRatio) {
        // Relayout is requested only on a real change, since requestLayout triggers a new measure
        // pass.
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // With no ratio or a side measured as 0, the plain measurement is kept, which also avoids
        // dividing by zero.
        if (aspectRatio <= 0 || width == 0 || height == 0) {
            return;
        }
        // With a ratio of 16/9 (about 1.78): 2000x500 gives 4.0, which is wider than the ratio, so
        // the width becomes 888; 1000x1000 gives 1.0, so the height becomes 562.
        if ((float) width / height > aspectRatio) {
            width = (int) (height * aspectRatio);
        } else {
            height = (int) (width / aspectRatio);
        }
        // A second pass with EXACTLY specs makes the children measure within the shrunken box.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
