/*
 * Generated binding for the leaderboard row, built on the base binding. super binds the shared
 * views and resources first, then this class binds the score and tee time cells and the tablet
 * name width.
 */
package com.valdano.pga.rydercup.views.top5;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class Top5LeaderboardRowView_ViewBinding extends Top5BaseRowView_ViewBinding {
  private Top5LeaderboardRowView target;

  @UiThread
  public Top5LeaderboardRowView_ViewBinding(Top5LeaderboardRowView target) {
    this(target, target);
  }

  @UiThread
  public Top5LeaderboardRowView_ViewBinding(Top5LeaderboardRowView target, View source) {
    super(target, source);

    this.target = target;

    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.thru = Utils.findRequiredViewAsType(source, R.id.thru, "field 'thru'", TextView.class);
    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
    target.teeTime = Utils.findRequiredViewAsType(source, R.id.tee_time, "field 'teeTime'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Rounded to whole pixels, like the base rowHeight.
    target.maxNameCellWidth = res.getDimensionPixelSize(R.dimen.leaderboard_name_container_width);
  }

  @Override
  public void unbind() {
    Top5LeaderboardRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Keeps its own target reference, so this class and the base each throw on a second unbind on
    // their own. The subclass cells are cleared before super.unbind clears the shared views.
    this.target = null;

    target.position = null;
    target.total = null;
    target.thru = null;
    target.today = null;
    target.teeTime = null;

    super.unbind();
  }
}
