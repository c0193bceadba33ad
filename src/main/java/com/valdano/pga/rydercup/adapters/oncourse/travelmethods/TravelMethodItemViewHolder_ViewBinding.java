/*
 * Wires the title and description text views of a travel method item into its view holder's fields
 * and clears them again. The constructor looks each view up by id in the given item view, and
 * unbind nulls both fields.
 */
package com.valdano.pga.rydercup.adapters.oncourse.travelmethods;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public final class TravelMethodItemViewHolder_ViewBinding implements Unbinder {
  private TravelMethodItemViewHolder target;

  @UiThread
  public TravelMethodItemViewHolder_ViewBinding(TravelMethodItemViewHolder target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.travel_method_renderer_item_title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.travel_method_renderer_item_description, "field 'descriptionView'", TextView.class);
  }

  @Override
  public void unbind() {
    TravelMethodItemViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.descriptionView = null;
  }
}
