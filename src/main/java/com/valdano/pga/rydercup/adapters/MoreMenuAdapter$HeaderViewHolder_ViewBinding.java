/*
 * Binds a MoreMenuAdapter.HeaderViewHolder to its views: the constructor looks up the divider and
 * header text by id in the source view and sets them on the holder, and unbind clears them again.
 */
package com.valdano.pga.rydercup.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class MoreMenuAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private MoreMenuAdapter.HeaderViewHolder target;

  @UiThread
  public MoreMenuAdapter$HeaderViewHolder_ViewBinding(MoreMenuAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredView throws if the id is not present in the source view, and the quoted
    // text names the field in that error.
    target.divider = Utils.findRequiredView(source, R.id.more_menu_header_divider, "field 'divider'");
    target.header = Utils.findRequiredViewAsType(source, R.id.more_menu_header_text, "field 'header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreMenuAdapter.HeaderViewHolder target = this.target;
    // The target is cleared on the first call, so calling unbind a second time throws rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider = null;
    target.header = null;
  }
}
