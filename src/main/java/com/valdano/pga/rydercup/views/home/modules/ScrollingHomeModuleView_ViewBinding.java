/*
 * Looks up the RecyclerView with the scrolling module id under a source view and stores it in the
 * target. unbind nulls the field and refuses a second call.
 */
package com.valdano.pga.rydercup.views.home.modules;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class ScrollingHomeModuleView_ViewBinding implements Unbinder
{
    private ScrollingHomeModuleView target;

    @UiThread
    public ScrollingHomeModuleView_ViewBinding(ScrollingHomeModuleView target)
    {
        this(target, target);
    }

    @UiThread
    public ScrollingHomeModuleView_ViewBinding(ScrollingHomeModuleView target, View source)
    {
        this.target = target;

        // Throws when the layout lacks this id or the view found is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.scrolling_home_module_recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ScrollingHomeModuleView target = this.target;
        // Because target is cleared before the field, a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
