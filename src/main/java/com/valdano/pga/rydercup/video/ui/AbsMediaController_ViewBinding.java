/*
 * Binds and clears the toolbar field of an AbsMediaController. The constructor finds the view by
 * id in the source view and assigns it. unbind nulls both the field and the stored target, so a
 * second unbind throws IllegalStateException.
 */
package com.valdano.pga.rydercup.video.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class AbsMediaController_ViewBinding implements Unbinder {
  private AbsMediaController target;

  @UiThread
  public AbsMediaController_ViewBinding(AbsMediaController target) {
    // Uses the controller itself as the view to search, matching ButterKnife.bind(this, this).
    this(target, target);
  }

  @UiThread
  public AbsMediaController_ViewBinding(AbsMediaController target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.video_controls_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsMediaController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
