/*
 * Supplies three team tabs in a fixed order: Europe, USA and a comparison view. Each is a
 * TeamsListFragment built once in the constructor and told not to show its name in the toolbar.
 * Positions 0 to 2 map straight to the list, and each tab title is the fragment's name
 * upper-cased.
 */
package com.valdano.pga.rydercup.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.valdano.pga.rydercup.Constants;
import com.valdano.pga.rydercup.fragments.NavigationFragment;
import com.valdano.pga.rydercup.fragments.TeamsListFragment;

import java.util.ArrayList;
import java.util.List;

public class TeamsSectionPagerAdapter extends FragmentPagerAdapter {
    private final List<NavigationFragment> mFragmentList = new ArrayList<>();

    public TeamsSectionPagerAdapter(FragmentManager sfm) {
        super(sfm);
        NavigationFragment europeFragment = TeamsListFragment.newInstance(Constants.TEAMS_TYPE_EUROPE);
        europeFragment.setShowNameInToolbar(false);
        mFragmentList.add(europeFragment);
        NavigationFragment usaFragment = TeamsListFragment.newInstance(Constants.TEAMS_TYPE_USA);
        usaFragment.setShowNameInToolbar(false);
        mFragmentList.add(usaFragment);
        NavigationFragment compareFragment = TeamsListFragment.newInstance(Constants.TEAMS_TYPE_COMPARE);
        compareFragment.setShowNameInToolbar(false);
        mFragmentList.add(compareFragment);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt instance rather than a new one. An index outside 0 to 2 throws from
        // the list.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each title is the fragment's getName value, upper-cased in the default locale.
        return mFragmentList.get(position).getName().toUpperCase();
    }
}
