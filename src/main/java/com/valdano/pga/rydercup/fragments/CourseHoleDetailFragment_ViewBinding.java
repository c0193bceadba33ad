/*
 * Butter Knife binding for CourseHoleDetailFragment: the constructor fills the tab and pager
 * fields from the inflated view and throws if either id is missing or has another type, and unbind
 * clears both fields.
 */
package com.valdano.pga.rydercup.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class CourseHoleDetailFragment_ViewBinding implements Unbinder {
    private CourseHoleDetailFragment target;

    @UiThread
    public CourseHoleDetailFragment_ViewBinding(CourseHoleDetailFragment target, View source) {
        this.target = target;

        target.holesTabLayout = Utils.findRequiredViewAsType(source, R.id.holes_tab, "field 'holesTabLayout'", TabLayout.class);
        target.holesViewPager = Utils.findRequiredViewAsType(source, R.id.holes_view_pager, "field 'holesViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseHoleDetailFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.holesTabLayout = null;
        target.holesViewPager = null;
    }
}
