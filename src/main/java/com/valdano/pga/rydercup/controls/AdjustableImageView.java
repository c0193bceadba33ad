/*
 * Measures an image view so that, when only one side is fixed, the other side follows the
 * drawable's proportions. setAdjustViewBounds keeps its own copy of the flag before passing it on,
 * and onMeasure reads that copy to choose between custom and default sizing.
 * isInScrollingContainer decides whether the computed side may exceed the space the parent offers.
 */
package com.valdano.pga.rydercup.controls;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Image view that, with adjustViewBounds set and exactly one dimension fixed, sizes the other
 * dimension to keep the drawable's aspect ratio.
 */
@Deprecated
public class AdjustableImageView extends AppCompatImageView {
    /**
     * Local copy of the flag, read only in onMeasure. It starts false, so custom sizing runs only
     * once setAdjustViewBounds(true) has been called.
     */
    boolean mAdjustViewBounds;

    public AdjustableImageView(Context context) {
        super(context);
    }

    public AdjustableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        mAdjustViewBounds = adjustViewBounds;
        super.setAdjustViewBounds(adjustViewBounds);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        // Without a drawable there is no aspect ratio to keep, so default measuring is used.
        if (d == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        if (mAdjustViewBounds) {
            int drawableWidth = d.getIntrinsicWidth();
            int drawableHeight = d.getIntrinsicHeight();
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);

            if (heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY) {
                // Height is fixed, so width scales with it. For example, a 400x200 drawable in an
                // exact 100px height gives w = 400*100/200 = 200. Inside a scrolling ancestor the
                // full 200 is kept; otherwise it is capped at the offered width.
                int w = (drawableWidth * heightSize) / drawableHeight;

                if (isInScrollingContainer()) {
                    setMeasuredDimension(w, heightSize);
                }
                else {
                    setMeasuredDimension(Math.min(w,
                            widthSize), Math.min(heightSize, heightSize));
                }
            }
            else if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
                // The same case with width fixed: a 400x200 drawable in an exact 300px width gives
                // h = 200*300/400 = 150. This is capped by the offered height unless a scrolling
                // ancestor lets it grow.
                int h = (drawableHeight * widthSize) / drawableWidth;

                if (isInScrollingContainer()) {
                    setMeasuredDimension(widthSize, h);
                }
                else {
                    setMeasuredDimension(Math.min(widthSize,
                            widthSize), Math.min(h, heightSize));
                }
            }
            else {
                // Both sides are fixed or neither is, so there is no single side to derive and
                // default measuring applies.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
        else {
            // Not adjusting view bounds. Remeasure so that the padding is taken
            // into account.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Walks up the parents and returns true at the first ViewGroup whose
     * shouldDelayChildPressedState is true, which scrolling containers report. It stops at the
     * first parent that is not a ViewGroup, such as the view root.
     */
    public boolean isInScrollingContainer() {
        ViewParent p = getParent();
        while (p != null && p instanceof ViewGroup) {
            if (((ViewGroup) p).shouldDelayChildPressedState()) {
                return true;
            }
            p = p.getParent();
        }
        return false;
    }
}
