/*
 * Wires the six view fields of a ContentItemView to the views with matching ids under a source
 * view, and clears them again on unbind. One instance covers one bind and unbind cycle.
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

public class ContentItemView_ViewBinding implements Unbinder
{
    private ContentItemView target;

    @UiThread
    public ContentItemView_ViewBinding(ContentItemView target)
    {
        // The one-argument form searches the target itself, which is where init inflates the
        // layout.
        this(target, target);
    }

    @UiThread
    public ContentItemView_ViewBinding(ContentItemView target, View source)
    {
        this.target = target;

        // Required lookups throw when an id is absent or the view has the wrong type, so the
        // layout must contain all six views.
        target.image = Utils.findRequiredViewAsType(source, R.id.moduleitem_content_image, "field 'image'", ImageView.class);
        target.imageOverlay = Utils.findRequiredView(source, R.id.moduleitem_content_image_overlay, "field 'imageOverlay'");
        target.teamFlag = Utils.findRequiredViewAsType(source, R.id.moduleitem_content_team_flag, "field 'teamFlag'", ImageView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.moduleitem_content_time, "field 'time'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.moduleitem_content_title, "field 'title'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.moduleitem_content_icon, "field 'icon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ContentItemView target = this.target;
        // Clearing target first makes a second unbind throw. After unbind the card's view fields
        // are null, and bind would fail when it dereferences them.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.imageOverlay = null;
        target.teamFlag = null;
        target.time = null;
        target.title = null;
        target.icon = null;
    }
}
