/*
 * Shows the media section either as a tabbed pager with one list per content type or, when a topic
 * tag is given, as a single MediaListFragment with no tabs. Callers build the arguments with
 * instanceArgs or getInitialTabBundle, and onCreate reads them once and then clears the slug and
 * content ID. A slug or content ID starts a single-item load through ContentLoader, and onMessage
 * opens that item when a matching one-item ContentContainer arrives. In tab mode the TabLayout is
 * built in code and is added to the activity toolbar on resume and removed again on pause.
 */
package com.valdano.pga.rydercup.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.activities.MainActivity;
import com.valdano.pga.rydercup.activities.NavigationController;
import com.valdano.pga.rydercup.adapters.MediaSectionPagerAdapter;
import com.valdano.pga.rydercup.analytics.AnalyticsCall;
import com.valdano.pga.rydercup.analytics.TrackingUtil;
import com.valdano.pga.rydercup.analytics.calls.MediaAnalyticsCall;
import com.valdano.pga.rydercup.enums.ContentType;
import com.valdano.pga.rydercup.loader.ContentLoader;
import com.valdano.pga.rydercup.model.content.ContentContainer;
import com.valdano.pga.rydercup.model.content.ContentItem;
import com.valdano.pga.rydercup.utils.ContentUtils;
import com.valdano.pga.rydercup.utils.ThemeUtils;
import com.valdano.pga.rydercup.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * MediaFragment displays media content in tabs by content type, or a single list for a topic tag
 */

public class MediaFragment extends NavigationFragment {
    private static final String CURRENT_TAB_TAG = "current_tab";
    private static final String ARG_INITIAL_TAB = "initialTab";
    private static final String ARG_INITIAL_CONTENT_ID = "initialContentId";
    private static final String ARG_INITIAL_SLUG = "initialSlug";
    private static final String ARG_TOPIC_TAG = "topicTag";
    private static final String ARG_TITLE = "title";

    private NavigationController navigationController;

    private ContentType initialTabContentType = ContentType.all;
    private int initialContentId = 0;
    private String initialSlug = "";
    private String topicTag = "";
    private boolean specificContent = false;
    @Nullable
    private String title = null;
    private int currentTab = -1;


    @NonNull
    public static Bundle instanceArgs(@Nullable ContentType initialContentType, @Nullable String
            initialContentId, @Nullable String initialSlug, @Nullable String topicTag, @Nullable String title) {
        Bundle args = new Bundle();

        if (initialContentType == null) {
            initialContentType = ContentType.all;
        }

        // A null type falls back to the all tab, so the tab argument is always present.
        args.putString(ARG_INITIAL_TAB, initialContentType.getApiString());

        if (!TextUtils.isEmpty(title)) {
            args.putString(ARG_TITLE, title);
        }

        if (!TextUtils.isEmpty(topicTag)) {
            args.putString(ARG_TOPIC_TAG, topicTag);
        } else if (!TextUtils.isEmpty(initialSlug)) {
            args.putString(ARG_INITIAL_SLUG, initialSlug);
        } else if (!TextUtils.isEmpty(initialContentId)) {
            try {
                args.putInt(ARG_INITIAL_CONTENT_ID, Integer.parseInt(initialContentId));
            } catch (NumberFormatException e) {
                Timber.e("Invalid content ID: %s", initialContentId);
            }
        }

        return args;
    }

    public static MediaFragment newInstance(@Nullable Bundle args) {
        MediaFragment fragment = new MediaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static Bundle getInitialTabBundle(@NonNull ContentType initialTabContentType) {
        Bundle b = new Bundle(1);
        b.putString(ARG_INITIAL_TAB, initialTabContentType.getApiString());
        return b;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // The saved tab wins over the initial tab in onCreateView. A saved value of -1, from a
        // pager that was never swiped, still falls back to the initial tab.
        if (savedInstanceState != null) {
            currentTab = savedInstanceState.getInt(CURRENT_TAB_TAG, 0);
        }

        if (getArguments() != null) {
            if (getArguments().getString(ARG_INITIAL_TAB) != null) {
                initialTabContentType = ContentType.fromString(getArguments().getString
                        (ARG_INITIAL_TAB));
            } else {
                initialTabContentType = ContentType.all;
            }

            initialContentId = getArguments().getInt(ARG_INITIAL_CONTENT_ID);
            initialSlug = getArguments().getString(ARG_INITIAL_SLUG);
            topicTag = getArguments().getString(ARG_TOPIC_TAG);
            title = getArguments().getString(ARG_TITLE);

            // Clear out bundle once values are extracted to prevent rehydration with old values
            getArguments().putString(ARG_INITIAL_SLUG, null);
            getArguments().putInt(ARG_INITIAL_CONTENT_ID, 0);

            // Arguments from instanceArgs carry at most one of ID, slug or topic. A single-item
            // request leaves tab mode on, and the opened item is handled in onMessage. Only a
            // topic tag switches to the single-list layout.
            if (initialContentId > 0 || !TextUtils.isEmpty(initialSlug)) {
                Bundle b = new Bundle();
                b.putSerializable("singleId", initialContentId);
                b.putString("slug", initialSlug);
                ContentLoader.getInstance().load(null, b);
            } else if (!TextUtils.isEmpty(topicTag)) {
                specificContent = true;
            }
        }

        // Page views are tracked here explicitly, which is why shouldAutoTrackPageName returns
        // false.
        TrackingUtil.getInstance().trackPageView(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media, container, false);

        // In topic mode no tabs exist, so onResume and onPause skip the toolbar work and
        // onCreateOptionsMenu shows no filter menu.
        if (specificContent) {
            setDoesTabLayoutExist(false);

            getChildFragmentManager()
                .beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .add(R.id.media_tab_fragment_holder, MediaListFragment.newInstance(null,
                        topicTag, title))
                .commit();
        } else {
            MediaSectionPagerAdapter mediaSectionPagerAdapter = new MediaSectionPagerAdapter
                    (getChildFragmentManager());

            ViewPager viewPager = ButterKnife.findById(view, R.id.media_tab_view_pager);
            viewPager.setAdapter(mediaSectionPagerAdapter);
            // Keeps every page alive so each list keeps its state and polling while off screen.
            // With four pages the limit is 3.
            viewPager.setOffscreenPageLimit(mediaSectionPagerAdapter.getCount() - 1);
            viewPager.addOnPageChangeListener(mediaSectionPagerAdapter);
            // The adapter listens for page changes itself, while pageListener only records the
            // selected index for onSaveInstanceState.
            viewPager.addOnPageChangeListener(pageListener);

            setDoesTabLayoutExist(true);
            // The TabLayout is not part of this fragment's layout. It is stored with setTabLayout
            // and attached to the activity toolbar container in onResume.
            TabLayout tabLayout = new TabLayout(getContext());

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            tabLayout.setLayoutParams(layoutParams);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            // The background comes from a fixed toolbar color or from the theme's primary color,
            // depending on Utils.isChamp().
            int background = ContextCompat.getColor(getContext(), Utils.isChamp()? R.color
                    .toolbar_background : ThemeUtils.getAttributeColor(getContext(), R.attr
                    .colorPrimary));
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(),
                    android.R.color.white));
            tabLayout.setTabTextColors(ContextCompat.getColorStateList(getContext(), R.color
                    .selector_tab_text));
            tabLayout.setBackgroundColor(background);
            tabLayout.setupWithViewPager(viewPager);

            setTabLayout(tabLayout);

            if (currentTab >= 0) {
                viewPager.setCurrentItem(currentTab);
            } else {
                viewPager.setCurrentItem(mediaSectionPagerAdapter.getPosition(initialTabContentType));
            }
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores -1 when no page change was ever reported, and onCreateView then falls back to the
        // initial tab.
        outState.putInt(CURRENT_TAB_TAG, currentTab);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if (!specificContent) {
            inflater.inflate(R.menu.media_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_filter:
                if (navigationController != null) {
                    // Guarded because navigationController is cleared in onDetach.
                    navigationController.pushAndReplace(MediaFilterFragment.newInstance());
                }
                break;
            default:
                Timber.e("Unrecognized menu item: " + item.getItemId());
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement NavigationController. Any other host fails right away
        // on attach rather than later on a menu tap.
        if (context instanceof NavigationController) {
            navigationController = (NavigationController) context;
        } else {
            throw new ClassCastException(context + " must implement interface NavigationController");
        }
    }

    @Override
    public void onDetach() {
        navigationController = null;
        super.onDetach();
    }

    @Override
    protected boolean shouldAutoTrackPageName() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ContentContainer container) {
        // Accepts only a container with exactly one item whose ID equals the requested ID as text,
        // or whose slug equals the requested slug, case-insensitively. For example,
        // initialContentId 42 matches an item ID of "42".
        if (container.getContentItem().getContentItems().size() == 1 && ((container
                .getContentItem().getContentItems().get(0).getId().equalsIgnoreCase(
                String.valueOf(initialContentId)) || container.getContentItem()
                .getContentItems().get(0).slug.equalsIgnoreCase(initialSlug)))) {
            // Clearing the targets makes sure the item is displayed once, even if the same
            // container arrives again.
            initialContentId = 0;
            initialSlug = "";

            ContentItem contentItem = container.getContentItem().getContentItems().get(0);
            ContentUtils.displayContent((MainActivity) getActivity(), contentItem, this);
            // Polling is switched off once the requested item has been shown.
            setPerformDataPolling(false);
        }
    }
    
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager
            .OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // nothing to do
        }

        @Override
        public void onPageSelected(int position) {
            currentTab = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // nothing to do
        }
    };

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Adding on resume and removing on pause keeps the shared toolbar holding tabs only while
        // this fragment is in front.
        if (doesTabLayoutExist()) {
            ((MainActivity) getActivity()).getToolbarContainer().addView(getTabLayout());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (doesTabLayoutExist()) {
            ((MainActivity) getActivity()).getToolbarContainer().removeView(getTabLayout());
        }
    }

    @Override
    public String getName() {
        // Needs an attached context, because getContext() returns null once the fragment is
        // detached.
        return getContext().getString(R.string.nav_media);
    }

    @Override
    public AnalyticsCall call() {
        return new MediaAnalyticsCall();
    }
}
