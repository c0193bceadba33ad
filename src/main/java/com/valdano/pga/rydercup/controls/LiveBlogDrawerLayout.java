/*
 * A drawer layout that, while its end-side drawer is open, never intercepts down or up touches, so
 * those reach the child views. Every other event, and every event while that drawer is closed,
 * follows the standard drawer decision.
 */
package com.valdano.pga.rydercup.controls;

import android.content.Context;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import timber.log.Timber;

public class LiveBlogDrawerLayout extends DrawerLayout {
    public LiveBlogDrawerLayout(Context context) {
        super(context);
    }

    public LiveBlogDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveBlogDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The superclass runs first on every event, so the drawer still processes touches that are
        // then reported as not intercepted.
        final boolean interceptForDrawer = super.onInterceptTouchEvent(ev);
        if (isDrawerOpen(GravityCompat.END)) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_DOWN:
                    return false;
                default:
                    Timber.e("Unrecognized motion event: " + ev.getAction());
                    return interceptForDrawer;
            }
        }
        return interceptForDrawer;
    }
}
