/*
 * Shared base for scoring rows that show one player. Subclasses supply the player id and name, and
 * after inflating their layout into view they call these helpers to fill the name area and wire
 * the favorite toggle. Each helper returns early while view is null and tolerates child views the
 * layout lacks. Clicks go out through onModuleClickListener, which bind stores before populateView
 * runs.
 */
package com.valdano.pga.rydercup.views.scoring;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.utils.ImageUtils;
import com.valdano.pga.rydercup.viewmodels.top5.Top5Player;

public abstract class BasePlayerRowView<T extends ScoreviewPlayers> extends BaseScoringModuleView<T> {


  public BasePlayerRowView(Context context) {
    super(context);
  }

  public BasePlayerRowView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  abstract public String getPlayerId();

  abstract public String getPlayerName();

  /**
   * On each tap the toggle reads the current flag from the model rather than using the favorite
   * argument, so successive taps alternate true, false, true. The click target is
   * favorite_listener, not the icon. Without it the icon is drawn but no listener is set, and
   * without the icon taps do nothing.
   */
  void setupFavoriteIcon(boolean favorite) {
    if (view == null) return ;

    final ImageView favoriteIcon = view.findViewById(R.id.favorite);
    final View favoriteView = view.findViewById(R.id.favorite_listener);

    if (favoriteView == null) return ;

    setFavoriteImage(favoriteIcon, favorite);
    favoriteView.setOnClickListener(v -> {
      if (favoriteIcon != null) {
        boolean isFavorite = this.viewModel.model().isFavorite();
        this.viewModel.model().setFavorite(!isFavorite);
        setFavoriteImage(favoriteIcon, !isFavorite);
        onModuleClickListener.onPlayerScoreFavoriteChanged(getPlayerId(),
            getPlayerName(), !isFavorite);
      }
    });

  }

  /**
   * Null views are skipped so layouts without a given icon still bind, and GONE also frees the
   * icon's space in the row.
   */
  private static void isImageViewVisible(ImageView imageView, boolean isVisible) {
    if (null == imageView) return ;

    if (isVisible) {
      imageView.setVisibility(VISIBLE);
    } else {
      imageView.setVisibility(GONE);
    }
  }

  private static void isImageViewVisible(ImageButton imageButton, boolean isVisible) {
    if (null == imageButton) return ;

    if (isVisible) {
      imageButton.setVisibility(VISIBLE);
    } else {
      imageButton.setVisibility(GONE);
    }
  }


  void updateNameContainer(Top5Player player, String country) {
    if (view == null) return ;

    final ImageView proTour = view.findViewById(R.id.pro_icon);
    final ImageView winnerIcon = view.findViewById(R.id.winner_icon);
    final ImageButton videoButton = view.findViewById(R.id.video);
    final TextView nameView = view.findViewById(R.id.name);
    final ImageView flag = view.findViewById(R.id.flag);
    final ImageView previousRoundIcon = view.findViewById(R.id.previous_round_player_icon);


    // Each indicator is shown or hidden on every bind, so a reused row never keeps a previous
    // player's icons.
    setTextView(nameView, player.getName());
    isImageViewVisible(proTour, player.isPro());
    isImageViewVisible(winnerIcon, player.isWinner());
    isImageViewVisible(videoButton, player.hasVideo());
    isImageViewVisible(previousRoundIcon, player.isPlayerFromPreviousRound());

    loadImageUrl(flag, country);

    final View nameContainer = view.findViewById(R.id.name_container);
    if (nameContainer != null) {
      nameContainer.setOnClickListener(v -> {
        onModuleClickListener.onPlayerScoreSelected(getPlayerId());
      });
    }
  }


  private static void loadImageUrl(ImageView imageView, String url) {
    if (imageView != null && !TextUtils.isEmpty(url)) {
      ImageUtils.loadFlag(imageView, url);
    }
  }

  /**
   * Hides the view for null, empty or a lone dash, so placeholders take no space. For example "-"
   * is hidden and "Smith" is shown.
   */
  static void setTextView(TextView view, String text) {
    if (view != null) {
      if (TextUtils.isEmpty(text) || "-".equalsIgnoreCase(text)) {
        view.setVisibility(GONE);
      } else {
        view.setVisibility(VISIBLE);
        view.setText(text);
      }
    }
  }


  static void setFavoriteImage(ImageView favoriteIcon, Boolean isFavorite) {
    if (isFavorite) {
      favoriteIcon.setImageResource(R.drawable.filled_favorite);
    } else {
      favoriteIcon.setImageResource(R.drawable.unfilled_favorite);
    }
  }
}
