package com.valdano.pga.rydercup.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Recursively checks if a child of the ViewPager is also a ViewPager and
 * returns true if so. If so touch events will not be intercepted and handled
 * by subsequent Viewpagers.
 */
public class InterceptingViewPager extends ViewPager {
  public InterceptingViewPager(Context context) {
    super(context);
  }

  public InterceptingViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
    // Any nested ViewPager reports that it can scroll, so this pager leaves the drag to it.
    // ViewPager also calls this on itself, so without v != this no page could ever be swiped.
    return ((v != this && (v instanceof ViewPager)) || super.canScroll(v, checkV, dx, x, y));
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent event) {
    if (getParent() != null) {
    /* While a touch moves, we tell our parent to back off.
       We let the touch pass through to the view pager to let it make a
       decision on the event. */
    switch (event.getAction()) {
      case MotionEvent.ACTION_CANCEL:
      // Once the gesture ends, parents may intercept touches again.
      case MotionEvent.ACTION_UP:
        //parent may intercept touch events again
        getParent().requestDisallowInterceptTouchEvent(false);
        break;
      // During a drag, parents are told not to intercept, so an outer scroller cannot take over a
      // swipe.
      case MotionEvent.ACTION_MOVE:
        //parent must not intercept the touch events
        getParent().requestDisallowInterceptTouchEvent(true);
        break;
      default:
        break;
       }
     }
     // This pager still decides for itself whether to intercept.
     return super.onInterceptTouchEvent(event);
  }
}
