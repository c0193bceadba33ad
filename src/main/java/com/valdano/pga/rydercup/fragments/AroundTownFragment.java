/*
 * Web view screen built by newInstance, which stores the URL after passing it through
 * LocalizationUtil.getLocalizedUrl; its name is the around-town navigation string.
 */
package com.valdano.pga.rydercup.fragments;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.utils.LocalizationUtil;

public class AroundTownFragment extends WebViewFragment {

    public AroundTownFragment() {
        // Set in the constructor so every instance, including one recreated by the framework, has
        // polling turned off.
        setPerformDataPolling(false);
    }

    public static AroundTownFragment newInstance(final String url) {
        AroundTownFragment fragment = new AroundTownFragment();
        fragment.setUrl(LocalizationUtil.getLocalizedUrl(url));
        return fragment;
    }

    @Override
    public String getName() {
        return getString(R.string.nav_around_town);
    }
}
