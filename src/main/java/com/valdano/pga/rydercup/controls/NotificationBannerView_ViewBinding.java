/*
 * Connects NotificationBannerView's annotated fields to views and a color from its inflated
 * layout, and clears them again. The constructor looks up each view under the given source and
 * reads the color from the source's context. unbind nulls the view fields and may be called only
 * once.
 */
package com.valdano.pga.rydercup.controls;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class NotificationBannerView_ViewBinding implements Unbinder {
    private NotificationBannerView target;

    @UiThread
    public NotificationBannerView_ViewBinding(NotificationBannerView target) {
        // Binding a view to itself makes its own subtree the search root.
        this(target, target);
    }

    @UiThread
    public NotificationBannerView_ViewBinding(NotificationBannerView target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from the layout and names the field in
        // the message, so a missing id fails at bind time.
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.breakingNewsText = Utils.findRequiredViewAsType(source, R.id.breaking_news_content, "field 'breakingNewsText'", TextView.class);
        target.closeNewsButton = Utils.findRequiredView(source, R.id.breaking_news_close_button, "field 'closeNewsButton'");
        Context context = source.getContext();
        target.backgroundColor = ContextCompat.getColor(context, R.color.breaking_news_background);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationBannerView target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // backgroundColor is a plain int and keeps its value after unbinding.
        target.container = null;
        target.breakingNewsText = null;
        target.closeNewsButton = null;
    }
}
