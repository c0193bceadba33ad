/*
 * Connects GalleryTopContentView's image, title and subtitle fields to the views with matching ids
 * under a source view, and clears them again on unbind. The one-argument constructor uses the
 * target itself as the source, the form that ButterKnife.bind(this) uses.
 */
package com.valdano.pga.rydercup.views.home.topcontent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class GalleryTopContentView_ViewBinding implements Unbinder {
    private GalleryTopContentView target;

    @UiThread
    public GalleryTopContentView_ViewBinding(GalleryTopContentView target) {
        this(target, target);
    }

    @UiThread
    public GalleryTopContentView_ViewBinding(GalleryTopContentView target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view is of
        // another type.
        target.image = Utils.findRequiredViewAsType(source, R.id.view_topcontent_gallery_image, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.view_topcontent_gallery_title, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.view_topcontent_gallery_subtitle, "field 'subtitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GalleryTopContentView target = this.target;
        // A second unbind is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.title = null;
        target.subtitle = null;
    }
}
