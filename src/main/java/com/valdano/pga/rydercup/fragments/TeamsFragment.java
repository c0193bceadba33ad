/*
 * Hosts the team pages in a ViewPager, with a TabLayout built in code that is placed in
 * MainActivity's toolbar container only while the fragment is resumed. Analytics page views are
 * sent for the first page when the view is created and for each page selected afterward.
 */
package com.valdano.pga.rydercup.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.activities.MainActivity;
import com.valdano.pga.rydercup.adapters.TeamsSectionPagerAdapter;
import com.valdano.pga.rydercup.analytics.TrackingUtil;
import com.valdano.pga.rydercup.utils.ThemeUtils;

public class TeamsFragment extends NavigationFragment {

    /**
     * Pager holding one page per team section from TeamsSectionPagerAdapter.
     */
    private ViewPager mPager;

    public static TeamsFragment newInstance() {
        return new TeamsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_teams, container, false);
        final TeamsSectionPagerAdapter teamAdapter = new TeamsSectionPagerAdapter(getChildFragmentManager());
        mPager = (ViewPager) rootView.findViewById(R.id.teams_tab_view_pager);
        mPager.setAdapter(teamAdapter);
        // Keeps up to three pages on each side of the current one alive instead of destroying
        // them.
        mPager.setOffscreenPageLimit(3);

        // Marks this navigation fragment as one that supplies its own tab layout.
        setDoesTabLayoutExist(true);
        final TabLayout tabLayout = new TabLayout(getContext());
        tabLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setBackgroundColor(ContextCompat.getColor(getContext(), ThemeUtils.getAttributeColor(getContext(), R.attr.colorPrimary)));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), android.R.color.white));
        tabLayout.setTabTextColors(ContextCompat.getColorStateList(getContext(), R.color.selector_tab_text));
        // Builds the tabs from the adapter's page titles and keeps tab and page selection in sync.
        tabLayout.setupWithViewPager(mPager);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only BaseFragment pages can be tracked, so other page types are skipped.
                if(teamAdapter.getItem(position) instanceof BaseFragment) {
                    TrackingUtil.getInstance().trackPageView((BaseFragment)teamAdapter.getItem(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Stored so onResume and onPause can attach and detach the same TabLayout instance.
        setTabLayout(tabLayout);

        // onPageSelected does not fire for the initial page, so the first page is tracked here.
        TrackingUtil.getInstance().trackPageView((BaseFragment)teamAdapter.getItem(0));

        return rootView;
    }

    @Override
    public String getName() {
        return getString(R.string.nav_teams);
    }

    @Override
    protected boolean shouldAutoTrackPageName() {
        // Automatic tracking is off because the child pages are tracked individually through the
        // pager listener.
        return false;
    }

    @Override
    public void onResume() {
        // After resuming, the tab layout is added to the activity's toolbar container, which
        // requires the host to be a MainActivity.
        super.onResume();
        ((MainActivity) getActivity()).getToolbarContainer().addView(getTabLayout());
    }

    @Override
    public void onPause() {
        // The tab layout is removed on pause so the next onResume can add it again without it
        // already having a parent.
        super.onPause();
        ((MainActivity) getActivity()).getToolbarContainer().removeView(getTabLayout());
    }
}
