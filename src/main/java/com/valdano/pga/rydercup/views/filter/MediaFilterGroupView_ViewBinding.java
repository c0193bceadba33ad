/*
 * Connects MediaFilterGroupView's title and container fields to views in its inflated layout and
 * reads the row height, then lets unbind clear the view references.
 */
package com.valdano.pga.rydercup.views.filter;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public final class MediaFilterGroupView_ViewBinding implements Unbinder
{
    private MediaFilterGroupView target;

    @UiThread
    public MediaFilterGroupView_ViewBinding(MediaFilterGroupView target)
    {
        this(target, target);
    }

    @UiThread
    public MediaFilterGroupView_ViewBinding(MediaFilterGroupView target, View source)
    {
        this.target = target;

        // Required lookups fail at bind time if the layout lacks either id, rather than leaving a
        // null field to fail later.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.filter_container, "field 'container'", ViewGroup.class);
        target.filterRowHeight = source.getContext().getResources().getDimensionPixelSize(R.dimen.filter_row_height);
    }

    @Override
    public void unbind()
    {
        MediaFilterGroupView target = this.target;
        // A second unbind throws; filterRowHeight is a primitive and is not cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.container = null;
    }
}
