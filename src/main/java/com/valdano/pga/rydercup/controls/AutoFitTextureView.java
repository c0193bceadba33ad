/*
 * Sizes a texture view to the largest rectangle of a chosen width-to-height ratio that fits the
 * offered space. setAspectRatio stores the ratio and requests a new layout, which onMeasure then
 * applies; if either term is zero the view fills the offered size.
 */
package com.valdano.pga.rydercup.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * A {@link TextureView} that can be adjusted to a specified aspect ratio.
 */
public class AutoFitTextureView extends TextureView {

    private int mRatioWidth = 0;
    private int mRatioHeight = 0;

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the ratio matters, so (4, 3) and (1600, 1200) give the same shape. Zero is accepted and
     * turns the fitting off.
     */
    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        mRatioWidth = width;
        mRatioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int availableWidth = MeasureSpec.getSize(widthMeasureSpec);
        int availableHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (0 == mRatioHeight || 0 == mRatioWidth) {
            setMeasuredDimension(availableWidth, availableHeight);
        }
        else {
            // Compares the offered width with the width the ratio needs at full height. For
            // example, with a 4:3 ratio and 1000x900 offered, 900*4/3 = 1200 exceeds 1000, so the
            // view measures 1000 by 1000*3/4 = 750.
            if (availableWidth < availableHeight * mRatioWidth / mRatioHeight) {
                setMeasuredDimension(availableWidth, availableWidth * mRatioHeight / mRatioWidth);
            }
            else {
                setMeasuredDimension(availableHeight * mRatioWidth / mRatioHeight, availableHeight);
            }
        }
    }
}
