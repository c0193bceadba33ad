/*
 * Builds a web screen for one player's profile. newInstance takes the profile page URL from the
 * app config, adds the player id as a pid query parameter, localizes the result and gives it to
 * the web view. The constructor turns data polling off.
 */
package com.valdano.pga.rydercup.fragments;

import android.net.Uri;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.utils.LocalizationUtil;

/**
 * Web page for one player's profile (webviews.player_profile).
 */
public class PlayerProfileFragment extends WebViewFragment {

    public PlayerProfileFragment() {
        setPerformDataPolling(false);
    }

    public static PlayerProfileFragment newInstance(String profileId) {
        PlayerProfileFragment fragment = new PlayerProfileFragment();
        String url = ConfigManager.getConfigManager().getAppConfig().getWebViewConfig().getPlayerProfile();
        // For a profile id of 42, pid=42 is appended after any query the configured URL already
        // has, and only then is the whole URL localized.
        fragment.setUrl(LocalizationUtil.getLocalizedUrl(Uri.parse(url).buildUpon().appendQueryParameter("pid", profileId).build().toString()));
        return fragment;
    }

    @Override
    public String getName() {
        return getString(R.string.nav_player_detail);
    }
}
