/*
 * Butter Knife binding for CourseHoleFragment: the constructor assigns the recycler and progress
 * bar fields from the inflated view and throws if either id is missing or has another type, and
 * unbind sets both back to null.
 */
package com.valdano.pga.rydercup.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class CourseHoleFragment_ViewBinding implements Unbinder {
    private CourseHoleFragment target;

    @UiThread
    public CourseHoleFragment_ViewBinding(CourseHoleFragment target, View source) {
        this.target = target;

        target.courseHoleRecyclerView = Utils.findRequiredViewAsType(source, R.id.course_hole_recyclerview, "field 'courseHoleRecyclerView'", RecyclerView.class);
        target.courseLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.course_loading_progress, "field 'courseLoadingProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseHoleFragment target = this.target;
        // Unbinding a second time finds target already cleared and throws, so each binding can be
        // released only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.courseHoleRecyclerView = null;
        target.courseLoadingProgressBar = null;
    }
}
