/*
 * Shows a news article in the web view with a share action. `newInstance` passes the URL through
 * `updateUrl`, localizes the result and gives it to the parent. `updateUrl` adds a
 * `webview=android` query parameter and, when `isChamp()` is false, appends a fragment naming the
 * selected team in lower case. The title is held in a field, saved to instance state and restored
 * in `onCreate`. Choosing share sends an analytics event, then opens a share sheet with the title
 * and the current URL.
 */
package com.valdano.pga.rydercup.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.analytics.TrackingUtil;
import com.valdano.pga.rydercup.utils.ExternalIntentUtils;
import com.valdano.pga.rydercup.utils.LocalizationUtil;
import com.valdano.pga.rydercup.utils.UserPreferences;
import com.valdano.pga.rydercup.utils.Utils;

import java.util.Hashtable;
import java.util.Locale;

import timber.log.Timber;

public class NewsFragment extends WebViewFragment {

  /**
   * Bundle key under which the title survives recreation.
   */
  private static final String STATE_TITLE = "news_title";

  private String title;

  public static NewsFragment newInstance (@NonNull String url, @NonNull String title) {
    NewsFragment newsFragment = new NewsFragment();
    // `updateUrl` runs on the new instance before it is attached, so it may only use singletons,
    // not the fragment's context.
    String updatedUrl = newsFragment.updateUrl(url);
    newsFragment.setUrl(LocalizationUtil.getLocalizedUrl(updatedUrl));
    // The title is kept in a field, saved with the instance state, and is used for the share text.
    newsFragment.title = title;
    return newsFragment;
  }

  public NewsFragment() {
    // The constructor also runs when the system recreates the fragment, so polling is off in both
    // cases.
    setPerformDataPolling(false);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restores only when the field is empty, as it is after recreation through the no-argument
    // constructor; a title set by `newInstance` is kept.
    if (savedInstanceState != null && title == null) {
      title = savedInstanceState.getString(STATE_TITLE);
    }
    setHasOptionsMenu(true);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString(STATE_TITLE, title);
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    // Hides share and filter items that other menus may have added; this screen's own share item
    // is `news_action_share`.
    MenuItem shareMenuItem = menu.findItem(R.id.media_action_share);
    if (shareMenuItem != null) {
      shareMenuItem.setVisible(false);
    }

    MenuItem settingsMenuItem = menu.findItem(R.id.action_filter);
    if (settingsMenuItem != null) {
      settingsMenuItem.setVisible(false);
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.news_menu, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.news_action_share:
        onShareNews();
        break;

      default:
        // Unknown items are only logged. Every case, including share, still returns the parent's
        // result.
        Timber.e("Unrecognized menu item: " + item.getItemId());
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public String getName() {
    return getString(R.string.nav_media);
  }

  private void onShareNews() {
    // Builds the interaction value by filling the format resource with three analytics strings,
    // using the default locale.
    String interactionValue = String.format(Locale.getDefault(), getString(R.string.analytics_interaction_value),
        getString(R.string.analytics_interaction_social_share_value),
        getString(R.string.analytics_core_app_name_value),
        getString(R.string.analytics_interaction_social_article_value));

    final Hashtable<String, Object> events = new Hashtable<>();
    events.put(getString(R.string.analytics_interaction_key), interactionValue);
    // The same string is used as both the event key and the event name passed to `trackEvent`,
    // with a count of "1".
    events.put(getString(R.string.analytics_conversion_click), "1");

    TrackingUtil.getInstance().trackEvent(getString(R.string.analytics_conversion_click), this, events);

    // The subject is empty. The body formats the title and `getUrl()`, which is the localized,
    // updated URL; the title can be null if none was saved.
    ExternalIntentUtils.shareData(getActivity(), "", getString(R.string.sharing_formatter, title, getUrl()));
  }

  @Override
  protected String updateUrl(@NonNull String url) {
    // Example: with team "ABC", a URL ending in `/story?id=7` becomes
    // `/story?id=7&webview=android#abc`; when `isChamp()` is true it ends at `&webview=android`.
    Uri uri = Uri.parse(url);
    StringBuilder builder = new StringBuilder(uri.buildUpon().appendQueryParameter("webview", "android").toString());
    if(!Utils.isChamp()) {
      builder.append('#');
      builder.append(UserPreferences.getInstance().getSelectedTeam().toLowerCase());
    }

    Timber.d("Updating url from [%s] to [%s]", url, builder.toString());
    return builder.toString();
  }
}
