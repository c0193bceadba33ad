/*
 * Wires the views of FullScreenImageActivity into its fields by resource id, and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one takes any root view. Every lookup here is required, so a missing id or a view
 * of the wrong type fails at bind time with a message naming the field.
 */
package com.valdano.pga.rydercup.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.controls.NotificationBannerView;

public class FullScreenImageActivity_ViewBinding implements Unbinder {
  private FullScreenImageActivity target;

  @UiThread
  public FullScreenImageActivity_ViewBinding(FullScreenImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenImageActivity_ViewBinding(FullScreenImageActivity target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.fullscreen_image_view, "field 'image'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.fullscreen_image_progress, "field 'progress'", ProgressBar.class);
    target.fullScreenContainer = Utils.findRequiredView(source, R.id.fullscreen_image_progress_container, "field 'fullScreenContainer'");
    target.toolbarView = Utils.findRequiredView(source, R.id.fullscreen_image_toolbar_view, "field 'toolbarView'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.defaulttoolbar_title_textview, "field 'titleTextView'", TextView.class);
    target.notificationBannerView = Utils.findRequiredViewAsType(source, R.id.toolbar_breaking_news, "field 'notificationBannerView'", NotificationBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenImageActivity target = this.target;
    // A second unbind throws because the first one nulled target; the fields are then cleared so
    // the activity holds no stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.progress = null;
    target.fullScreenContainer = null;
    target.toolbarView = null;
    target.titleTextView = null;
    target.notificationBannerView = null;
  }
}
