/*
 * Wires the views of GalleryActivity into its fields by resource id, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one takes any root view. Every lookup is required, so a missing id or a view of the
 * wrong type fails at bind time with a message naming the field.
 */
package com.valdano.pga.rydercup.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.controls.NotificationBannerView;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    this.target = target;

    target.galleryPhotoViewPager = Utils.findRequiredViewAsType(source, R.id.fullscreen_gallery_viewpager, "field 'galleryPhotoViewPager'", ViewPager.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.defaulttoolbar_title_textview, "field 'titleTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.fullscreen_gallery_image_progress, "field 'progressBar'", ProgressBar.class);
    target.mainFrameLayout = Utils.findRequiredView(source, R.id.fullscreen_gallery_progress_container, "field 'mainFrameLayout'");
    target.toolbarView = Utils.findRequiredView(source, R.id.gallery_toolbar_view, "field 'toolbarView'");
    target.notificationBannerView = Utils.findRequiredViewAsType(source, R.id.toolbar_breaking_news, "field 'notificationBannerView'", NotificationBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryActivity target = this.target;
    // A second unbind throws because the first one nulled target; the fields are then cleared so
    // the activity keeps no references to old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryPhotoViewPager = null;
    target.titleTextView = null;
    target.progressBar = null;
    target.mainFrameLayout = null;
    target.toolbarView = null;
    target.notificationBannerView = null;
  }
}
