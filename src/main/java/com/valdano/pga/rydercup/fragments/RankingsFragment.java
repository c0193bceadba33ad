/*
 * Web view fragment that shows either the scoring page or the rankings page, both taken from the
 * app config and chosen by the tag passed to newInstance. It shows a progress bar while loading.
 */
package com.valdano.pga.rydercup.fragments;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.utils.LocalizationUtil;
import com.valdano.pga.rydercup.utils.Utils;

public class RankingsFragment extends WebViewFragment {
  private static String pageName;

  public static RankingsFragment newInstance(String tag) {
    pageName = tag;
    String rankingsUrl;
    // Only a tag equal to scoring, ignoring case, selects the scoring url. For example, Scoring
    // does, while any other tag, null included, gives the rankings url.
    if ("scoring".equalsIgnoreCase(pageName)) {
      rankingsUrl = ConfigManager.getConfigManager().getAppConfig().getWebViewConfig().getScoring();
    } else {
      rankingsUrl = ConfigManager.getConfigManager().getAppConfig().getWebViewConfig().getRankingsUrl();
    }

    RankingsFragment fragment = new RankingsFragment();
    fragment.setWebViewHasProgressBar(true);
    fragment.setUrl(LocalizationUtil.getLocalizedUrl(rankingsUrl));
    // Kept as this instance's name, which WebViewFragment saves with the instance state.
    fragment.fragmentName = tag;

    return fragment;
  }

  /**
   * Uses the instance's fragmentName, so each fragment keeps the title that matches the page it
   * was built for.
   */
  @Override public String getName() {
    return "scoring".equalsIgnoreCase(fragmentName)
            ? getString(R.string.nav_scoring)
            : getString(R.string.nav_rankings);
  }

  /**
   * True only outside champ mode and when the configured scoring view is exactly rankings, with
   * case counting.
   */
  public static boolean showRankingsInNavigation() {
    return !Utils.isChamp() && "rankings"
            .equals(ConfigManager.getConfigManager().getAppConfig().getGeneralConfig().getScoringWebView());
  }
}
