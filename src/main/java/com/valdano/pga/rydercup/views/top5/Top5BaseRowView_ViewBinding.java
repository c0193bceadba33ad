/*
 * Generated ButterKnife binding for the base row. Its constructor looks up each required view and
 * resolves the stripe colors and size dimensions onto the target, and unbind clears the view
 * references.
 */
package com.valdano.pga.rydercup.views.top5;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class Top5BaseRowView_ViewBinding implements Unbinder {
  private Top5BaseRowView target;

  @UiThread
  public Top5BaseRowView_ViewBinding(Top5BaseRowView target) {
    this(target, target);
  }

  @UiThread
  public Top5BaseRowView_ViewBinding(Top5BaseRowView target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field when the id is missing, so every
    // subclass layout must contain all seven of these views.
    target.nameCell = Utils.findRequiredView(source, R.id.name_cell, "field 'nameCell'");
    target.nameClickContainer = Utils.findRequiredView(source, R.id.name_click_container, "field 'nameClickContainer'");
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.videoButton = Utils.findRequiredView(source, R.id.video, "field 'videoButton'");
    target.proIcon = Utils.findRequiredView(source, R.id.pro_icon, "field 'proIcon'");
    target.winnerIcon = Utils.findRequiredView(source, R.id.winner_icon, "field 'winnerIcon'");
    target.previousRoundPlayerIcon = Utils.findRequiredView(source, R.id.previous_round_player_icon, "field 'previousRoundPlayerIcon'");
    Context context = source.getContext();
    Resources res = context.getResources();
    target.evenRowColor = ContextCompat.getColor(context, R.color.leaderboad_medium_background);
    target.oddRowColor = ContextCompat.getColor(context, R.color.leaderboad_light_background);
    // rowHeight is rounded to whole pixels, while nameTextSize keeps the fractional pixel value
    // the shrink loop starts from.
    target.rowHeight = res.getDimensionPixelSize(R.dimen.leaderboard_row_height);
    target.nameTextSize = res.getDimension(R.dimen.leaderboard_name_text_size);
  }

  @CallSuper
  @Override
  public void unbind() {
    Top5BaseRowView target = this.target;
    // A second unbind throws. Only the view references are nulled; the resolved colors and sizes
    // stay on the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameCell = null;
    target.nameClickContainer = null;
    target.name = null;
    target.videoButton = null;
    target.proIcon = null;
    target.winnerIcon = null;
    target.previousRoundPlayerIcon = null;
  }
}
