/*
 * Binds three required child views of a video top-content item (the image, title and subtitle)
 * into the matching fields of a VideoTopContentView, and clears them again. The one-argument
 * constructor searches the target itself, while the two-argument one searches a given root. Butter
 * Knife's findRequiredViewAsType fails when an id is absent or the view has another type. unbind
 * works once and throws on any later call.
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

public class VideoTopContentView_ViewBinding implements Unbinder {
  private VideoTopContentView target;

  @UiThread
  public VideoTopContentView_ViewBinding(VideoTopContentView target) {
    this(target, target);
  }

  @UiThread
  public VideoTopContentView_ViewBinding(VideoTopContentView target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.view_topcontent_video_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.view_topcontent_video_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.view_topcontent_video_subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoTopContentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.subtitle = null;
  }
}
