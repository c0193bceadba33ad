/*
 * Shows the live-blog web page as a navigation screen. `newInstance` takes the live-blog address
 * from the app config, localizes it and hands it to the WebViewFragment parent to load. `getName`
 * supplies the screen title from a string resource.
 */
package com.valdano.pga.rydercup.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.utils.LocalizationUtil;

public class MinuteByMinuteFragment extends WebViewFragment {
    public static MinuteByMinuteFragment newInstance() {
        MinuteByMinuteFragment fragment = new MinuteByMinuteFragment();

        fragment.setUrl(LocalizationUtil.getLocalizedUrl(ConfigManager.getConfigManager().getAppConfig().getWebViewConfig().getLiveBlog()));

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getName() {
        return getString(R.string.nav_minute_by_minute);
    }
}
