/*
 * Wires the time, title and short-description text views of a daily activity list item into the
 * fields of its view holder, and clears them again later. The constructor finds each view by id
 * inside the given item view and fails if one is missing. unbind nulls the same fields and drops
 * the holder reference.
 */
package com.valdano.pga.rydercup.adapters.oncourse.dailyactivities;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public final class DailyActivityItemViewHolder_ViewBinding implements Unbinder {
  private DailyActivityItemViewHolder target;

  @UiThread
  public DailyActivityItemViewHolder_ViewBinding(DailyActivityItemViewHolder target,
      View source) {
    this.target = target;

    target.timeView = Utils.findRequiredViewAsType(source, R.id.daily_activities_adapter_item_time, "field 'timeView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.daily_activities_adapter_item_title, "field 'titleView'", TextView.class);
    target.shortDescriptionView = Utils.findRequiredViewAsType(source, R.id.daily_activities_adapter_item_short_description, "field 'shortDescriptionView'", TextView.class);
  }

  @Override
  public void unbind() {
    DailyActivityItemViewHolder target = this.target;
    // A second call finds no holder and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeView = null;
    target.titleView = null;
    target.shortDescriptionView = null;
  }
}
