/*
 * Binds the item text view of a MoreMenuAdapter.ItemViewHolder from its source view by id, and
 * unbind nulls it again; calling unbind twice throws.
 */
package com.valdano.pga.rydercup.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class MoreMenuAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MoreMenuAdapter.ItemViewHolder target;

  @UiThread
  public MoreMenuAdapter$ItemViewHolder_ViewBinding(MoreMenuAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing, and also if the view found there is not a TextView.
    target.itemText = Utils.findRequiredViewAsType(source, R.id.more_menu_item_text, "field 'itemText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreMenuAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemText = null;
  }
}
