/*
 * Custom row view that shows one player's play-off line: position, total to par, favourite icon,
 * name block and three hole cells, each with an indicator image. populateView inflates the row
 * layout once, converts the player details to a Top5Player, then fills the views.
 * initializeViewElements has to run before setHoles because it creates the holes and indicators
 * arrays that setHole writes into. Unlike the header, which reverses its hole list, this row takes
 * holes in list order.
 */
package com.valdano.pga.rydercup.views.scoring;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.utils.notification.ViewUtils;
import com.valdano.pga.rydercup.viewmodels.top5.Top5Player;
import com.valdano.pga.rydercup.views.top5.Top5PlayoffRowView;

import java.util.List;

public class PlayOffRowView extends BasePlayerRowView<PlayOffPlayer> {

  /**
   * Fixed at three on every device, whereas the play-off header adds cells on tablets.
   */
  private static final int NUM_HOLES = 3;

  private TextView[] holes;
  private ImageView[] indicators;
  private Top5Player playOffPlayer;

  public PlayOffRowView(Context context) {
    this(context, null);
  }

  public PlayOffRowView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public String getPlayerId() {
    return viewModel.model().getPlayerDetails().getId();
  }

  @Override
  public String getPlayerName() {
    return viewModel.model().getPlayerDetails().getFullName();
  }

  @Override
  protected void populateView() {

    LayoutInflater inflater = (LayoutInflater) getContext()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    // Without an inflater or a bound model, nothing is drawn and the row keeps whatever it showed
    // before.
    if (inflater == null || viewModel == null || viewModel.model() == null) {
      return;
    }

    if (view == null) {
      view = inflater.inflate(R.layout.score_view_play_off_player_row, this, true);
    }

    // Assigned first because initializeViewElements and setHoles both read this field.
    playOffPlayer = Top5Player.fromPlayOffPlayer(viewModel.model().getPlayerDetails());

    initializeViewElements(view);
    setBackground(view);
    setupFavoriteIcon(viewModel.model().isFavorite());
    updateNameContainer(playOffPlayer, viewModel.model().getPlayerDetails().getCountry());

    setHoles();
  }

  private void initializeViewElements(View view) {

    TextView position = view.findViewById(R.id.position);
    TextView total = view.findViewById(R.id.total);

    if (playOffPlayer != null) {
      ViewUtils.handleEmptyTextView(position, playOffPlayer.getPosition());
      ViewUtils.handleEmptyTextView(total, playOffPlayer.getTotalPar());
    }

    holes = new TextView[NUM_HOLES];
    holes[0] = (TextView) view.findViewById(R.id.hole1);
    holes[1] = (TextView) view.findViewById(R.id.hole2);
    holes[2] = (TextView) view.findViewById(R.id.hole3);

    indicators = new ImageView[NUM_HOLES];
    indicators[0] = (ImageView) view.findViewById(R.id.hole1_indicator);
    indicators[1] = (ImageView) view.findViewById(R.id.hole2_indicator);
    indicators[2] = (ImageView) view.findViewById(R.id.hole3_indicator);
  }

  private void setHoles() {
    // This local list shadows the holes field; setHole writes into the field array of TextViews.
    // With two holes, cells 0 and 1 get their entries and cell 2 is cleared.
    List<Top5Player.Top5Hole> holes = playOffPlayer.getHoles();

    // Fill every hole cell, clearing those without a hole
    for (int i = 0; i < NUM_HOLES; i++) {
      setHole(i < holes.size() ? holes.get(i) : null, i);
    }
  }

  private void setHole(@Nullable Top5Player.Top5Hole hole, int index) {
    if (hole != null) {
      // A hole that has not been played shows a dash instead of a score.
      holes[index].setText(hole.hasBeenPlayed() ? String.valueOf(hole.getScore()) : "-");
    } else {
      holes[index].setText(null);
    }

    // A missing hole gets resource id 0 rather than an indicator from Top5PlayoffRowView.
    indicators[index]
        .setImageResource(hole != null ? Top5PlayoffRowView.getHoleIndicator(hole) : 0);
  }

  private void setBackground(View rootView) {
    ConstraintLayout containerView = rootView.findViewById(R.id.play_off_row_view_container);
    containerView
        .setBackgroundColor(getResources().getColor(R.color.play_off_background));
  }
}
