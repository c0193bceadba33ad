/*
 * Shows a swipeable pager of course holes, one page per hole with a TabLayout indicator, built
 * from the hole list and starting hole that instanceArgs puts in the arguments. Each page
 * selection logs a click analytics event for that hole and retitles the toolbar with its hole
 * number, while getName stays empty so the title comes from setHoleNumberInToolbar. The adapter
 * calls back through onFlyoverCourseHole, which requests the hole's video from the videos
 * endpoint. The resulting ContentContainer arrives on the main thread in onMessage and is played
 * when it holds a single item, and onDoneClicked leaves through the activity's back press.
 */
package com.valdano.pga.rydercup.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.activities.MainActivity;
import com.valdano.pga.rydercup.adapters.CourseHoleDetailViewPagerAdapter;
import com.valdano.pga.rydercup.analytics.TrackingUtil;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.loader.ContentLoader;
import com.valdano.pga.rydercup.model.config.Endpoint;
import com.valdano.pga.rydercup.model.content.ContentContainer;
import com.valdano.pga.rydercup.model.content.ContentItem;
import com.valdano.pga.rydercup.model.content.VideoNavigator;
import com.valdano.pga.rydercup.model.course.CourseHole;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class CourseHoleDetailFragment extends NavigationFragment implements CourseHoleDetailViewPagerAdapter.HoleDetailViewPagerListener {

    private static final String SELECTED_HOLE = "selected_hole";
    private static final String COURSE_HOLES = "course_holes";

    @BindView(R.id.holes_tab)
    TabLayout holesTabLayout;

    @BindView(R.id.holes_view_pager)
    ViewPager holesViewPager;

    private List<CourseHole> holeList;
    private Unbinder unbinder;

    /**
     * Packs the starting hole and the full hole list as Serializable extras; the cast means
     * callers must pass a List that is also Serializable, such as ArrayList, or a
     * ClassCastException is thrown.
     */
    public static Bundle instanceArgs(@NonNull CourseHole selectedCourseHole, List<CourseHole> holes) {
        Bundle args = new Bundle();

        args.putSerializable(SELECTED_HOLE, selectedCourseHole);
        args.putSerializable(COURSE_HOLES, (Serializable) holes);

        return args;
    }

    /**
     * Null arguments are accepted, but then setupPager skips all its work and the pager stays
     * empty.
     */
    public static CourseHoleDetailFragment newInstance(@Nullable Bundle args) {
        CourseHoleDetailFragment fragment = new CourseHoleDetailFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_course_hole_detail, container, false);
        // Binding must happen before setupPager, which uses the bound pager and tab views.
        unbinder = ButterKnife.bind(this, view);

        setupPager();

        return view;
    }

    /**
     * Setup the ViewPager contents and view configuration
     */
    private void setupPager() {
        if (getArguments() != null
                && getArguments().containsKey(COURSE_HOLES)) {
            holeList = (List<CourseHole>) getArguments().getSerializable(COURSE_HOLES);

            CourseHoleDetailViewPagerAdapter adapter = new CourseHoleDetailViewPagerAdapter(getContext(), holeList, this);
            holesViewPager.setAdapter(adapter);

            // Passing true for autoRefresh makes the tabs rebuild when the adapter's data changes.
            holesTabLayout.setupWithViewPager(holesViewPager, true);
            // Registered before setCurrentItem below, so jumping to a later starting hole fires
            // onPageSelected and that hole is tracked once.
            holesViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    trackCourseHoleAnalytics(holeList.get(position));
                    setHoleNumberInToolbar(position);
                }
            });

            final CourseHole selectedCourseHole = (CourseHole) getArguments().getSerializable(SELECTED_HOLE);

            if (holeList != null && selectedCourseHole != null) {
                // Relies on CourseHole equality; a hole missing from the list gives -1.
                int selectedIndex = holeList.indexOf(selectedCourseHole);
                // The starting hole is tracked here only when setCurrentItem keeps the first page,
                // since a page change is tracked by the listener.
                if (selectedIndex <= 0) {
                    trackCourseHoleAnalytics(selectedCourseHole);
                }
                holesViewPager.setCurrentItem(selectedIndex);
            }

            // Posted so the title is set after onCreateView and the rest of this view-creation
            // pass have run, using whichever page the pager ended on.
            holesViewPager.post(() -> setHoleNumberInToolbar(holesViewPager.getCurrentItem()));
        }
    }

    /**
     * Tracks the course hole analytics event
     */
    private void trackCourseHoleAnalytics(CourseHole courseHole) {
        // Fills the analytics_interaction_value format with the hole interaction label, the app
        // name and the lower-cased course_hole string with the hole number appended directly (for
        // hole 7 it ends in "7" with no separator), then sends it under the interaction key as a
        // click event.
        Hashtable<String, Object> trackEventContextDataMap = new Hashtable<>();
        String analyticsCourseHoleValue = String.format(Locale.getDefault(), getString(R.string.analytics_interaction_value),
                getString(R.string.analytics_interaction_hole_value),
                getString(R.string.analytics_core_app_name_value),
                getString(R.string.course_hole).toLowerCase()
                        .concat(String.valueOf(courseHole.getHoleNumber())));

        trackEventContextDataMap.put(getString(R.string.analytics_interaction_key), analyticsCourseHoleValue);

        TrackingUtil.getInstance().trackEvent(
                getString(R.string.analytics_conversion_click),
                CourseHoleDetailFragment.this,
                trackEventContextDataMap);
    }

    /**
     * Updates the toolbar with the current hole number for the selected {@link ViewPager} position
     */
    private void setHoleNumberInToolbar(int currentPosition) {
        // Looks the hole up by pager position, so holeList must be set and the position must lie
        // within it.
        setToolbarTitle(getString(R.string.course_hole_title_formatstr, holeList.get(currentPosition).getHoleNumber()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards the case where onCreateView never ran; unbinding sets the bound view fields back
        // to null.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ContentContainer contentContainer) {
        // Only a container with exactly one item is played; zero or several items are ignored.
        if (contentContainer != null && contentContainer.getContentItem().getContentItems().size() == 1) {
            VideoNavigator.playVideo((MainActivity) getActivity(), contentContainer.getContentItem().getContentItems().get(0), false);
        }
    }

    @Override
    public void onFlyoverCourseHole(CourseHole courseHole) {
        // Load video data and listen for it
        ConfigManager configManager = ConfigManager.getConfigManager();
        // No request is made when the configuration has no videos endpoint.
        Endpoint videoEndpoint = configManager.getEndpointByName(EndpointName.VIDEOS);

        if (videoEndpoint != null) {
            try {
                Bundle earlyBindParams = new Bundle();

                // Query params for the video
                earlyBindParams.putInt("singleId", Integer.parseInt(courseHole.getVideoId()));
                // The hole's video id goes out as the singleId query parameter, and the loaded
                // content is handled by onMessage.
                ContentLoader.getInstance().load(videoEndpoint.getUrl(), earlyBindParams);
            } catch (NumberFormatException e) {
                // Integer.parseInt throws NumberFormatException for a null or non-numeric video
                // id, so that case is only logged and no video loads.
                Timber.e(e);
            }
        }
    }

    @Override
    public void onDoneClicked() {
        // getActivity() is null once the fragment is detached, and then the click does nothing.
        if (getActivity() != null){
            getActivity().onBackPressed();
        }
    }

    @Override
    public String getName() {
        // setToolbarTitle method should be used to properly set the toolbar title for this fragment
        return "";
    }
}
