/*
 * Connects AdvertItemViewHolder's fields to views in its layout: the constructor looks up each
 * view by id, and unbind clears the fields.
 */
package com.valdano.pga.rydercup.adapters.oncourse;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.views.AdContainerView;

public final class AdvertItemViewHolder_ViewBinding implements Unbinder {
  private AdvertItemViewHolder target;

  @UiThread
  public AdvertItemViewHolder_ViewBinding(AdvertItemViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the view is absent or is not of the given type.
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.advert_renderer_ad_container, "field 'adContainer'", AdContainerView.class);
    target.adDebugText = Utils.findRequiredViewAsType(source, R.id.advert_renderer_ad_debug_text, "field 'adDebugText'", TextView.class);
  }

  @Override
  public void unbind() {
    AdvertItemViewHolder target = this.target;
    // A second unbind is an error because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContainer = null;
    target.adDebugText = null;
  }
}
