/*
 * Web view screen whose newInstance localizes the given URL through LocalizationUtil before
 * storing it; its name comes from the nav_course_view string.
 */
package com.valdano.pga.rydercup.fragments;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.utils.LocalizationUtil;

public class CourseViewFragment extends WebViewFragment {

    public static CourseViewFragment newInstance(final String url) {
        CourseViewFragment fragment = new CourseViewFragment();
        fragment.setUrl(LocalizationUtil.getLocalizedUrl(url));
        return fragment;
    }

    @Override
    public String getName() {
        return getString(R.string.nav_course_view);
    }
}
