/*
 * Web view screen whose URL is localized before it is loaded. It asks to take part in the options
 * menu but leaves the menu unchanged when it is prepared.
 */
package com.valdano.pga.rydercup.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.utils.LocalizationUtil;

public class WayfinderFragment extends WebViewFragment
{
    public static WayfinderFragment newInstance(String url)
    {
        WayfinderFragment fragment = new WayfinderFragment();
        // The URL is localized once here, before setUrl, so callers pass the base URL.
        url = LocalizationUtil.getLocalizedUrl(url);
        fragment.setUrl(url);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without this flag the menu callbacks are not invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        // Intentionally skips the parent's menu preparation

    }

    @Override
    public String getName()
    {
        return getString(R.string.nav_wayfinder);
    }
}
