/*
 * Sets the view fields of Top5LeaderboardView by looking up their ids in the given source view,
 * and loads its two padding dimensions in pixels. unbind clears the view references again. Each
 * required lookup throws if the id is missing or has the wrong view type, naming the field in its
 * message. The one-argument constructor uses the target itself as the source.
 */
package com.valdano.pga.rydercup.views.top5;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class Top5LeaderboardView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, so a second unbind fails.
   */
  private Top5LeaderboardView target;

  @UiThread
  public Top5LeaderboardView_ViewBinding(Top5LeaderboardView target) {
    this(target, target);
  }

  @UiThread
  public Top5LeaderboardView_ViewBinding(Top5LeaderboardView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.leaderboardHeader = Utils.findRequiredView(source, R.id.leaderboard_header, "field 'leaderboardHeader'");
    target.playOffHeader = Utils.findRequiredView(source, R.id.playoff_header, "field 'playOffHeader'");
    target.rowsContainer = Utils.findRequiredViewAsType(source, R.id.rows_container, "field 'rowsContainer'", ViewGroup.class);
    target.lastUpdated = Utils.findRequiredViewAsType(source, R.id.updated, "field 'lastUpdated'", TextView.class);
    target.hole1 = Utils.findRequiredViewAsType(source, R.id.hole1, "field 'hole1'", TextView.class);
    target.hole2 = Utils.findRequiredViewAsType(source, R.id.hole2, "field 'hole2'", TextView.class);
    target.hole3 = Utils.findRequiredViewAsType(source, R.id.hole3, "field 'hole3'", TextView.class);
    target.cardView = Utils.findRequiredView(source, R.id.card_view, "field 'cardView'");

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimensions to whole pixels, which is why the padding
    // fields are ints.
    target.leaderboardPadding = res.getDimensionPixelSize(R.dimen.leaderboard_padding);
    target.lastUpdatedRightPadding = res.getDimensionPixelSize(R.dimen.updated_right_padding);
  }

  @Override
  @CallSuper
  public void unbind() {
    Top5LeaderboardView target = this.target;
    // A second call throws instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the two padding ints keep their values.
    target.title = null;
    target.progress = null;
    target.leaderboardHeader = null;
    target.playOffHeader = null;
    target.rowsContainer = null;
    target.lastUpdated = null;
    target.hole1 = null;
    target.hole2 = null;
    target.hole3 = null;
    target.cardView = null;
  }
}
