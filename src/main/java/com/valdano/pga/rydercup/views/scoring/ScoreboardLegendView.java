/*
 * Static legend row: populateView only inflates the full_scoreboard_bottom_legend_view layout into
 * this view, once while view is null, and never reads the bound ScoreboardLegend, so every legend
 * item looks the same.
 */
package com.valdano.pga.rydercup.views.scoring;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.valdano.pga.rydercup.R;

public class ScoreboardLegendView extends BaseScoringModuleView<ScoreboardLegend> {

  public ScoreboardLegendView(Context context) {
    this(context, null);
  }

  public ScoreboardLegendView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void populateView() {

    LayoutInflater inflater = (LayoutInflater) getContext()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    if (inflater != null && view == null) {
      view = inflater.inflate(R.layout.full_scoreboard_bottom_legend_view, this, true);
    }
  }
}
