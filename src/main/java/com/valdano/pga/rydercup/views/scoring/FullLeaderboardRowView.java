/*
 * Scoring row for one player of the full leaderboard. populateView inflates the row once and
 * converts the model's player details and leaderboard into a Top5Player. It then fills position,
 * total, favorite, the name area, and either today's score or the tee time; tablets also get the
 * movement trend and per-round strokes. Rows alternate background colour by model position. The
 * helpers below read the leaderboardPlayer field, so they must run after populateView sets it.
 */
package com.valdano.pga.rydercup.views.scoring;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.model.top5.Round;
import com.valdano.pga.rydercup.utils.DeviceUtils;
import com.valdano.pga.rydercup.utils.notification.ViewUtils;
import com.valdano.pga.rydercup.viewmodels.top5.Top5Player;

import java.util.List;

public class FullLeaderboardRowView extends BasePlayerRowView<LeaderboardPlayer> {
  /**
   * Display form of the bound player, rebuilt on every bind and read by the trend, rounds and
   * tee-time helpers.
   */
  private Top5Player leaderboardPlayer;

  public FullLeaderboardRowView(Context context) {
    super(context);
    // This is set only in the one-argument constructor, which is the one the row delegate calls.
    this.requestDisallowInterceptTouchEvent(true);
  }

  public FullLeaderboardRowView(Context context, @Nullable AttributeSet attrs) {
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
    LayoutInflater inflater = (LayoutInflater) this.getContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    // An unbound or empty model draws nothing and leaves the previous content in place.
    if (inflater == null || viewModel == null || viewModel.model() == null)
      return;

    if (view == null) {
      view = inflater.inflate(R.layout.scoring_player_row_item_view, this, true);
    }

    leaderboardPlayer = Top5Player.fromLeaderboardPlayer(viewModel.model().getPlayerDetails(),
            viewModel.model().getLeaderboard());

    setBackground(view);
    // The base class helpers return early while view is null, so they run only after the inflation
    // above.
    setupFavoriteIcon(viewModel.model().isFavorite());
    updateNameContainer(leaderboardPlayer, viewModel.model().getPlayerDetails().getCountry());

    final TextView position = view.findViewById(R.id.position);
    final TextView total = view.findViewById(R.id.total);
    final TextView teeTime = view.findViewById(R.id.tee_time);
    final TextView thru = view.findViewById(R.id.thru);
    final TextView today = view.findViewById(R.id.today);
    final View teeTimeDivider = view.findViewById(R.id.tee_time_divider);

    ViewUtils.handleEmptyTextView(position, leaderboardPlayer.getPosition());
    ViewUtils.handleEmptyTextView(total, leaderboardPlayer.getTotalPar());
    // Trend and round columns are filled only on tablets; on phones those views are left
    // untouched.
    if (DeviceUtils.isTablet()) {
      showTrend(view.findViewById(R.id.trend), view.findViewById(R.id.trend_arrow));
      showRounds(view.findViewById(R.id.round_one), view.findViewById(R.id.round_two), view.findViewById(R.id.round_three), view.findViewById(R.id.round_four), view.findViewById(R.id.tournament_total));
    }
    showTodayOrTeeTime(thru, today, teeTime, teeTimeDivider);
  }

  private void setBackground(View view) {
    View container = view
            .findViewById(R.id.scoring_player_row_container);

    if (container != null) {
      // Even positions get the medium shade and odd ones the light shade, so position 4 is medium
      // and 5 is light, giving striped rows.
      if (viewModel.model().getPosition() % 2 == 0) {
        container.setBackgroundColor(getResources().getColor(R.color.leaderboad_medium_background));
      } else {
        container.setBackgroundColor(getResources().getColor(R.color.leaderboad_light_background));
      }
    }
  }

  private void showTrend(TextView trend, ImageView trendArrow) {
    trend.setVisibility(VISIBLE);
    trendArrow.setVisibility(VISIBLE);

    String trendString = leaderboardPlayer.getMovement();
    // A lone dash means no movement data, so it is shown as is, in the neutral colour and without
    // an arrow.
    if (("-").equals(trendString)) {
      trendArrow.setVisibility(GONE);
      trend.setTextColor(getContext().getResources().getColor(R.color.greyish_brown));
      trend.setText(trendString);
    } else {
      // Any other value must parse as an integer. For example, "3" shows green up 3, and "-2"
      // shows red down 2. A value of 0 is shown in the neutral colour with the arrow hidden.
      Integer trendValue = Integer.parseInt(trendString);
      if (trendValue > 0) {
        trend.setTextColor(getContext().getResources().getColor(R.color.golf_mode_green));
        trendArrow.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_arrow_up));
        // The displayed number drops its sign because the arrow and colour already show the
        // direction.
        trend.setText(trendString.replace("-", ""));
      } else if (trendValue < 0) {
        trend.setTextColor(getContext().getResources().getColor(R.color.red_arrow_down));
        trendArrow.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_arrow_down));
        trend.setText(trendString.replace("-", ""));
      } else {
        trendArrow.setVisibility(GONE);
        trend.setTextColor(getContext().getResources().getColor(R.color.greyish_brown));
        trend.setText(trendString);
      }
    }
  }


  /**
   * Fills up to four round columns from the player's rounds and shows their stroke sum as the
   * total; a fifth or later round is ignored. For example, strokes "70", "68", "-" show 70, 68 and
   * an empty third column, with a total of 138. When every round is "-" the sum is 0 and the total
   * shows "-". A null round list leaves all five views as they were.
   */
  private void showRounds(TextView roundOne, TextView roundTwo, TextView roundThree, TextView roundFour, TextView roundTotal) {
    List<Round> rounds = leaderboardPlayer.getRounds();
    Integer totalScore = 0;
    if (rounds != null) {
      for (int i = 0; i < rounds.size(); i++) {
        switch (i) {
          case 0:
            totalScore += setRoundTextAndUpdateTotalScore(roundOne, rounds, i);
            break;
          case 1:
            totalScore += setRoundTextAndUpdateTotalScore(roundTwo, rounds, i);
            break;
          case 2:
            totalScore += setRoundTextAndUpdateTotalScore(roundThree, rounds, i);
            break;
          case 3:
            totalScore += setRoundTextAndUpdateTotalScore(roundFour, rounds, i);
            break;
        }
      }
      roundTotal.setText(totalScore == 0 ? "-" : String.valueOf(totalScore));
    }
  }

  /**
   * Shows the strokes with any dash removed and returns them as a number with a dash counted as 0,
   * so an unplayed "-" round displays blank and adds nothing.
   */
  private Integer setRoundTextAndUpdateTotalScore(TextView roundText, List<Round> rounds, Integer i) {
    roundText.setText(rounds.get(i).getStrokes().replace("-", ""));
    return Integer.parseInt(rounds.get(i).getStrokes().replace("-", "0"));
  }

  /**
   * Players who have teed off show holes completed and today's score; the rest show their tee time
   * with its divider.
   */
  private void showTodayOrTeeTime(TextView thru, TextView today, TextView teeTime, View teeTimeDivider) {
    if (leaderboardPlayer.hasTeedOff()) {
      showToday(thru, today, teeTime, teeTimeDivider);
    } else {
      showTeeTime(thru, today, teeTime, teeTimeDivider);
    }
  }

  private void showToday(TextView thru, TextView today, TextView teeTime, View teeTimeDivider) {
    teeTime.setVisibility(GONE);
    teeTimeDivider.setVisibility(GONE);

    thru.setVisibility(VISIBLE);
    today.setVisibility(VISIBLE);
    // An asterisk is appended when the player flags it, so thru "9" becomes "9*".
    thru.setText(leaderboardPlayer.showAsterisk() ? leaderboardPlayer.getThru() + "*" : leaderboardPlayer.getThru());
    today.setText(leaderboardPlayer.getTodayPar());
  }

  private void showTeeTime(TextView thru, TextView today, TextView teeTime, View teeTimeDivider) {
    teeTime.setVisibility(VISIBLE);
    thru.setVisibility(GONE);
    today.setVisibility(GONE);
    teeTimeDivider.setVisibility(VISIBLE);
    teeTime.setText(leaderboardPlayer.showAsterisk() ? leaderboardPlayer.getTeeTime() + "*" : leaderboardPlayer.getTeeTime());
  }

}
