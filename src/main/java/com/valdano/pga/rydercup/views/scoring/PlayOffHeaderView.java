/*
 * Custom view that draws the hole-number row of the play-off section. populateView inflates the
 * header layout into itself once, collects three hole cells on phones or eight on tablets, and
 * fills them from the holes list of the bound PlayOffHeaderLabel.
 * ScoringModuleAdapter.bindHeaderData repeats this filling on a separately inflated copy of the
 * same layout for the sticky header drawn over the list.
 */
package com.valdano.pga.rydercup.views.scoring;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.model.playoff.Hole;
import com.valdano.pga.rydercup.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayOffHeaderView extends BaseScoringModuleView<PlayOffHeaderLabel> {

  public PlayOffHeaderView(Context context) {
    super(context);
  }

  public PlayOffHeaderView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void populateView() {

    LayoutInflater inflater = (LayoutInflater) getContext()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    // Inflating only while view is null keeps repeated populateView calls from attaching a second
    // copy of the layout to this view.
    if (inflater != null && view == null) {
      view = inflater.inflate(R.layout.score_view_play_off_header, this, true);
    }

    List<TextView> holeViews = new ArrayList<>();
    holeViews.add(view.findViewById(R.id.hole1));
    holeViews.add(view.findViewById(R.id.hole2));
    holeViews.add(view.findViewById(R.id.hole3));

    // Tablets add five more cells, so up to eight holes are listed there against three on phones.
    if (DeviceUtils.isTablet()) {
      holeViews.add(view.findViewById(R.id.hole4));
      holeViews.add(view.findViewById(R.id.hole5));
      holeViews.add(view.findViewById(R.id.hole6));
      holeViews.add(view.findViewById(R.id.hole7));
      holeViews.add(view.findViewById(R.id.hole8));
    }

    List<Hole> holes = viewModel.model().getHoles();

    // Holes are shown in reverse: cell i takes holes[size - 1 - i]. With holes 1 to 4 on a phone,
    // the cells read 4, 3, 2. Cells beyond the hole count are cleared.
    for (int i = 0; i < holeViews.size(); i++) {
      if (holes.size() > i) {
        setHoleNumber(holeViews.get(i), holes.get(holes.size() - i - 1));
      } else {
        holeViews.get(i).setText("");
      }
    }
  }

  private void setHoleNumber(TextView hole, Hole holeInfo) {
    hole.setText(String.valueOf(holeInfo.getNum()));
  }
}
