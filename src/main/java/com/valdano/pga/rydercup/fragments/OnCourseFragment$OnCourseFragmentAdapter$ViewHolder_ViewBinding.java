/*
 * Wires the text and image views of one on-course list row into that row's holder, and clears them
 * again. The constructor fills the fields and unbind empties them; a second unbind on the same
 * binding fails.
 */
package com.valdano.pga.rydercup.fragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public final class OnCourseFragment$OnCourseFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {

    private OnCourseFragment.OnCourseFragmentAdapter.ViewHolder target;

    @Override
    public void unbind() {
        OnCourseFragment.OnCourseFragmentAdapter.ViewHolder target = this.target;
        if (target == null) {
            // Each binding can be unbound only once, because target is set to null at the end of
            // the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.adapterOnCourseItemText = null;
        target.adapterOnCourseItemImage = null;

        this.target = null;
    }

    @UiThread
    public OnCourseFragment$OnCourseFragmentAdapter$ViewHolder_ViewBinding(
            OnCourseFragment.OnCourseFragmentAdapter.ViewHolder target, View source) {
        this.target = target;
        // Throws an exception naming this field if the row layout has no view with this id or the
        // view is of another type.
        target.adapterOnCourseItemText = Utils.findRequiredViewAsType(source,
            R.id.adapter_on_course_item_text, "field 'adapterOnCourseItemText'",
            TextView.class);
        target.adapterOnCourseItemImage = Utils.findRequiredViewAsType(source,
            R.id.adapter_on_course_item_image, "field 'adapterOnCourseItemImage'",
            ImageView.class);
    }
}
