/*
 * A FrameLayout that ties an ad view's tracking to its own lifecycle. Tracking starts when the
 * view is attached to a window and stops when it is detached or its children are removed.
 */
package com.valdano.pga.rydercup.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.valdano.pga.rydercup.utils.DFPUtil;

/**
 * An ad container view which gets started when on attached to window start.
 */
public class AdContainerView extends FrameLayout {

   /**
    * Null until setPgaAdView is called, and every hook checks for that, so tracking is skipped
    * until then.
    */
   private DFPUtil.PgaAdView pgaAdView;

   public AdContainerView(@NonNull Context context) {
      super(context);
   }

   public AdContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
   }

   public AdContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @TargetApi(21)
   public AdContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }

   /**
    * The ad view must be set before attachment for onAttachedToWindow to start tracking; setting
    * it later starts nothing by itself.
    */
   public void setPgaAdView (@NonNull DFPUtil.PgaAdView pgaAdView) {
      this.pgaAdView = pgaAdView;
   }

   @Override public void removeAllViews() {
      super.removeAllViews();
      // Clearing the container also stops tracking, even while the view stays attached.
      if(pgaAdView != null) pgaAdView.stopTracking();
   }

   @Override public void onAttachedToWindow() {
      super.onAttachedToWindow();
      if(pgaAdView != null) pgaAdView.startTracking();

   }

   @Override public void onDetachedFromWindow() {
      // Tracking stops before super detaches the view.
      if(pgaAdView != null) pgaAdView.stopTracking();
      super.onDetachedFromWindow();
   }

}
