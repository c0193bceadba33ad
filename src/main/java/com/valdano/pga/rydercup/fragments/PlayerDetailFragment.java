/*
 * Web view fragment for one player's details, with data polling turned off and a menu whose items
 * are all hidden. playerInstanceArgs and getUrl share the player id key: the first stores an id in
 * a bundle, and the second turns that bundle into a page url.
 */
package com.valdano.pga.rydercup.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Menu;
import android.view.MenuItem;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.utils.LocalizationUtil;

public class PlayerDetailFragment extends WebViewFragment {

  private static final String PLAYER_ID_TAG = "player_id";
  public static String playerDetailUrl;

  public PlayerDetailFragment() {
    setPerformDataPolling(false);
  }

  public static PlayerDetailFragment newInstance(@NonNull String url) {
    PlayerDetailFragment fragment = new PlayerDetailFragment();
    // The url is localised once here, before the fragment is shown.
    fragment.setUrl(LocalizationUtil.getLocalizedUrl(url));
    return fragment;
  }

  /**
   * Starts from the leaderboard url in the app config and, when the bundle has a player id,
   * appends it as the pid query parameter. For example, id 42 turns a url ending in /lb into
   * /lb?pid=42. Without an id, the leaderboard url is returned unchanged.
   */
  @NonNull public static String getUrl(@NonNull Bundle extras) {
    String playerNumber = extras.getString(PLAYER_ID_TAG);

    String defaultPlayerDetailUrl =
            ConfigManager.getConfigManager().getAppConfig().getWebViewConfig().getLeaderboard();

    if (playerNumber != null) {
      Uri uri = Uri.parse(defaultPlayerDetailUrl);
      Uri.Builder uriBuilder = uri.buildUpon();
      uriBuilder.appendQueryParameter("pid", playerNumber);
      defaultPlayerDetailUrl = uriBuilder.build().toString();
    }
    return defaultPlayerDetailUrl;
  }

  @NonNull public static Bundle playerInstanceArgs(@NonNull String playerIdToSet) {
    Bundle extras = new Bundle(1);
    extras.putString(PLAYER_ID_TAG, playerIdToSet);
    return extras;
  }

  @Override public void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    setHasOptionsMenu(true);
  }


  /**
   * Inflates the main menu into this screen's menu and hides every item. The notification item is
   * then found by id and hidden as well.
   */
  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    getActivity().getMenuInflater().inflate(R.menu.main, menu);
    for (int i = 0; i < menu.size(); i++) {
      MenuItem menuItem = menu.getItem(i);
      menuItem.setVisible(false);
    }

    MenuItem notificationItem = menu.findItem(R.id.action_notification);
    if (notificationItem != null) {
      notificationItem.setVisible(false);
    }
  }

  @Override public String getName() {
    return getString(R.string.nav_player_detail);
  }
}
