/*
 * Opens the venue map web page. newInstance uses the wayfinder URL from the app config unchanged,
 * and newInstanceWithPoi starts from that instance and appends a point of interest id as a poi
 * query parameter.
 */
package com.valdano.pga.rydercup.fragments;

import android.net.Uri;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;

/**
 * The venue map (the wayfinder web page), optionally centred on one point of interest.
 */
public class VenueNavigatorFragment extends WebViewFragment {

    public static VenueNavigatorFragment newInstance() {
        VenueNavigatorFragment fragment = new VenueNavigatorFragment();
        fragment.setUrl(ConfigManager.getConfigManager().getAppConfig().getWebViewConfig().getWayfinderUrl());
        return fragment;
    }

    public static VenueNavigatorFragment newInstanceWithPoi(String wayfinderId) {
        // Building on newInstance keeps both factories on the same base URL. An id of 7 makes it
        // base?poi=7, or base&poi=7 when the base already has a query.
        VenueNavigatorFragment fragment = newInstance();
        fragment.setUrl(Uri.parse(fragment.getUrl()).buildUpon().appendQueryParameter("poi", wayfinderId).build().toString());
        return fragment;
    }

    @Override
    public String getName() {
        return getString(R.string.nav_wayfinder);
    }
}
