package com.valdano.pga.rydercup.views;

import android.content.Context;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An {@link ImageView} that scales and crops the image to fill the entire ImageView.
 * The image will be moved to the top left corner of ImageView just like FrameLayout.Gravity.Left | Gravity.Top
 */
public class CenterTopImageView extends AppCompatImageView {

  public CenterTopImageView(Context context) {
    this(context, null);
  }

  public CenterTopImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CenterTopImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // MATRIX scale type is needed, or the matrix set in setFrame is ignored.
    setScaleType(ImageView.ScaleType.MATRIX);
  }

  @Override protected boolean setFrame(int l, int t, int r, int b) {
    float frameWidth = r - l;
    float frameHeight = b - t;
    final float scale;
    // Without a drawable there is nothing to scale, so the frame is set as is.
    if (getDrawable() == null) {
      return super.setFrame(l, t, r, b);
    }
    if (frameWidth > getDrawable().getIntrinsicWidth() || frameHeight > getDrawable().getIntrinsicHeight()) {
      float scaleWidth = frameWidth / getDrawable().getIntrinsicWidth();
      float scaleHeight = frameHeight / getDrawable().getIntrinsicHeight();
      // The larger ratio makes the image cover both sides. Example: a 200x100 image in a 400x300
      // frame scales by max(2.0, 3.0) = 3.0 to 600x300, with the right side cropped. An image at
      // least as large as the frame in both sides keeps scale 1.
      scale = Math.max(scaleWidth, scaleHeight);
    } else {
      scale = 1;
    }

    Matrix matrix = getImageMatrix();
    // The pivot at 0,0 keeps the top-left corner fixed, so cropping happens at the right and
    // bottom.
    matrix.setScale(scale, scale, 0, 0);
    setImageMatrix(matrix);
    return super.setFrame(l, t, r, b);
  }
}
