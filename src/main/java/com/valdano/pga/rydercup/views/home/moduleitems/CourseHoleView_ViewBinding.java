/*
 * Looks up a CourseHoleView's image, title, par and yards views by id under a source view and
 * stores them in its fields. unbind nulls the fields again.
 */
package com.valdano.pga.rydercup.views.home.moduleitems;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class CourseHoleView_ViewBinding implements Unbinder
{
    private CourseHoleView target;

    @UiThread
    public CourseHoleView_ViewBinding(CourseHoleView target)
    {
        // With a single argument the target also serves as the search root, matching the layout
        // inflated into the card.
        this(target, target);
    }

    @UiThread
    public CourseHoleView_ViewBinding(CourseHoleView target, View source)
    {
        this.target = target;

        // Each required lookup throws if the id is missing or the view is not of the given class.
        target.image = Utils.findRequiredViewAsType(source, R.id.moduleitem_hole_image, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.moduleitem_hole_title, "field 'title'", TextView.class);
        target.par = Utils.findRequiredViewAsType(source, R.id.moduleitem_hole_par, "field 'par'", TextView.class);
        target.yards = Utils.findRequiredViewAsType(source, R.id.moduleitem_hole_yards, "field 'yards'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        CourseHoleView target = this.target;
        // Dropping target before clearing the fields makes a repeated unbind throw instead of
        // passing quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.title = null;
        target.par = null;
        target.yards = null;
    }
}
