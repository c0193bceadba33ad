/*
 * Connects MediaFilterView's label, checkBox and flag fields to views in its inflated layout and
 * resolves the unselected label colour, then lets unbind clear those references.
 */
package com.valdano.pga.rydercup.views.filter;

import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public final class MediaFilterView_ViewBinding implements Unbinder
{
    private MediaFilterView target;

    @UiThread
    public MediaFilterView_ViewBinding(MediaFilterView target)
    {
        this(target, target);
    }

    @UiThread
    public MediaFilterView_ViewBinding(MediaFilterView target, View source)
    {
        this.target = target;

        target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        // flag is optional and stays null when the layout has no such id, which setCountryFlag
        // checks; label and checkBox are required.
        target.flag = Utils.findOptionalViewAsType(source, R.id.flag, "field 'flag'", ImageView.class);
        // The colour is resolved once here, against the source view's context.
        target.unselectedColor = ContextCompat.getColor(source.getContext(), R.color.media_filter_disabled_notification);
    }

    @Override
    public void unbind()
    {
        MediaFilterView target = this.target;
        // A second unbind throws; unselectedColor is a primitive and is kept.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.label = null;
        target.checkBox = null;
        target.flag = null;
    }
}
