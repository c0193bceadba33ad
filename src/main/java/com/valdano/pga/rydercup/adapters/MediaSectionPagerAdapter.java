/*
 * Provides the tabs of a media section, one MediaListFragment per content type in sContentTabs,
 * with the tab titles taken from each fragment's name in upper case. The same adapter also listens
 * for page changes and reports a page view each time a tab is selected.
 */
package com.valdano.pga.rydercup.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.valdano.pga.rydercup.analytics.TrackingUtil;
import com.valdano.pga.rydercup.enums.ContentType;
import com.valdano.pga.rydercup.fragments.BaseFragment;
import com.valdano.pga.rydercup.fragments.MediaListFragment;
import com.valdano.pga.rydercup.fragments.NavigationFragment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MediaSectionPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    /**
     * Fixed tab order; the array index of each type is its tab position, both here and in
     * getPosition.
     */
    private static ContentType[] sContentTabs = new ContentType[]{
            ContentType.all,
            ContentType.gallery,
            ContentType.article,
            ContentType.video
    };

    /**
     * Fragments are created at construction and handed out by getItem, so each position always
     * returns the same instance.
     */
    private final List<NavigationFragment> mFragmentList = new ArrayList<>();

    public MediaSectionPagerAdapter(FragmentManager fm) {
        super(fm);

        for (ContentType contentType : sContentTabs) {
            NavigationFragment mediaListFragment = MediaListFragment.newInstance(contentType, null, null);
            // Hides the fragment's name in the toolbar, since the tab strip already shows it as
            // the page title.
            mediaListFragment.setShowNameInToolbar(false);
            mFragmentList.add(mediaListFragment);
        }
    }

    /**
     * Linear search of sContentTabs, for example article gives 2. A type that is not in the array
     * logs a warning and falls back to tab 0.
     */
    public int getPosition(ContentType contentType) {
        int index_found = -1;
        int index = 0;

        for (ContentType contentTab : sContentTabs) {
            if (contentTab == contentType) {
                index_found = index;
                break;
            }

            index++;
        }

        if (index_found == -1) {
            index_found = 0;
            Timber.w("Tab with content type: " + contentType.getApiString() + " was not found.  " +
                    "Using the first tab position.");
        }

        return index_found;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Upper-cases the fragment's name using the device's default locale.
        return mFragmentList.get(position).getName().toUpperCase();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Unused
    }

    @Override
    public void onPageSelected(int position) {
        // Only fragments that are BaseFragment instances are tracked; any other page is skipped
        // without a message.
        if (getItem(position) instanceof BaseFragment)
            TrackingUtil.getInstance().trackPageView((BaseFragment) getItem(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Unused
    }
}
