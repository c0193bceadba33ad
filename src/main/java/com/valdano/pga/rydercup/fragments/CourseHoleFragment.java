/*
 * Lists the course holes, one per row on phones or in a three-column grid on tablets, with a
 * progress bar shown until data is available. onCreate requests the course endpoint through
 * DataOrchestrator. The Course then delivered on the main thread to onMessage fills the adapter,
 * scrolls to the hole from the arguments and swaps the progress bar for the list. The holes field
 * keeps the loaded list, so a recreated view is filled at once. Choosing a hole opens
 * CourseHoleDetailActivity on tablets, or on phones asks the NavigationController to show
 * CourseHoleDetailFragment with that hole and the full list.
 */
package com.valdano.pga.rydercup.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.activities.CourseHoleDetailActivity;
import com.valdano.pga.rydercup.activities.NavigationController;
import com.valdano.pga.rydercup.adapters.CourseHoleAdapter;
import com.valdano.pga.rydercup.analytics.TrackingUtil;
import com.valdano.pga.rydercup.core.orchestrator.DataOrchestrator;
import com.valdano.pga.rydercup.core.orchestrator.SingleWorkUnit;
import com.valdano.pga.rydercup.core.orchestrator.WorkContainer;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.enums.NavigationSource;
import com.valdano.pga.rydercup.model.course.Course;
import com.valdano.pga.rydercup.model.course.CourseHole;
import com.valdano.pga.rydercup.utils.DeviceUtils;

import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseHoleFragment extends NavigationFragment implements CourseHoleAdapter.CourseHoleListener {

    private static final String SELECTED_HOLE = "selected_hole";
    private static final int TABLET_COLUMNS = 3;

    @BindView(R.id.course_hole_recyclerview)
    RecyclerView courseHoleRecyclerView;

    @BindView(R.id.course_loading_progress)
    ProgressBar courseLoadingProgressBar;

    private Unbinder unbinder;

    private List<CourseHole> holes;

    /**
     * The selected hole is used only to scroll the list once course data arrives.
     */
    public static Bundle instanceArgs(@NonNull CourseHole selectedCourseHole) {
        Bundle args = new Bundle();
        args.putSerializable(SELECTED_HOLE, selectedCourseHole);
        return args;
    }

    public static CourseHoleFragment newInstance(@Nullable Bundle args) {
        CourseHoleFragment fragment = new CourseHoleFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_course_hole, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Tablets get a grid of TABLET_COLUMNS columns, and phones get a single vertical column.
        if (DeviceUtils.isTablet()) {
            courseHoleRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), TABLET_COLUMNS));
        } else {
            courseHoleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        // Item content does not change the RecyclerView's own size, which lets it skip full
        // relayouts when the adapter changes.
        courseHoleRecyclerView.setHasFixedSize(true);
        // The list stays hidden behind the progress bar until course data has been received.
        if (holes != null) {
            courseHoleRecyclerView.setAdapter(new CourseHoleAdapter(holes, this));
        }
        courseHoleRecyclerView.setVisibility(holes != null ? View.VISIBLE : View.GONE);
        courseLoadingProgressBar.setVisibility(holes != null ? View.GONE : View.VISIBLE);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards the case where onCreateView never ran; unbinding sets the list and progress bar
        // fields back to null.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen adds no items to the options menu.
        setHasOptionsMenu(false);

        // Load course data and listen for it
        SingleWorkUnit workUnit = new SingleWorkUnit(EndpointName.COURSE);

        WorkContainer controller = new WorkContainer();
        controller.addWorkUnit(EndpointName.COURSE, workUnit);

        // Runs a container holding one unit keyed by EndpointName.COURSE straight away, and the
        // resulting Course is handled by onMessage.
        DataOrchestrator.getInstance(getContext()).executeWorkContainerImmediately(controller);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Course course) {
        // A null course, or one without a holder or holes list, is ignored and the progress bar
        // stays up.
        if (course != null
                && course.getCourseHolder() != null
                && course.getCourseHolder().getCourseInfo().getHoles() != null) {
            // Stored so onCreateView can rebuild the adapter and onCourseHoleSelected can pass the
            // full list on.
            holes = course.getCourseHolder().getCourseInfo().getHoles();
            CourseHoleAdapter courseHoleAdapter = new CourseHoleAdapter(holes, this);
            courseHoleRecyclerView.setAdapter(courseHoleAdapter);

            if (getArguments() != null && getArguments().containsKey(SELECTED_HOLE)) {
                final CourseHole selectedCourseHole = (CourseHole) getArguments().getSerializable(SELECTED_HOLE);
                if (selectedCourseHole != null) {
                    // The position is found by CourseHole equality with the hole from the
                    // arguments.
                    courseHoleRecyclerView.scrollToPosition(holes.indexOf(selectedCourseHole));
                }
            }

            courseHoleRecyclerView.setVisibility(View.VISIBLE);
            courseLoadingProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCourseHoleSelected(CourseHole courseHole) {
        // If tablet, launch activity for dialog
        if (DeviceUtils.isTablet()) {
            // Only the tablet path records an analytics event here; on phones the detail
            // fragment's pager tracks the hole it shows.
            trackCourseHoleAnalytics(courseHole);
            CourseHoleDetailActivity.start(getActivity(), courseHole, holes);
        }
        else {
            // If phone, launch as embedded
            if (getContext() instanceof NavigationController) {
                // Attempt to use navigation controller
                NavigationController navController = (NavigationController) getContext();

                // The detail fragment receives the whole list so it can page between holes; if the
                // context is not a NavigationController, nothing happens.
                Bundle args = CourseHoleDetailFragment.instanceArgs(courseHole, holes);

                // The fragment is named by its simple class name and marked as embedded content.
                navController.changeFragment(CourseHoleDetailFragment.class.getSimpleName(), args, NavigationSource.EMBEDDED_CONTENT);
            }
        }
    }

    /**
     * Tracks the course hole analytics event
     */
    private void trackCourseHoleAnalytics(CourseHole courseHole) {
        // Uses the same value format as the detail screen: the interaction template filled with
        // the hole label, the app name and the lower-cased course_hole string with the number
        // appended directly, sent as a click event under the interaction key.
        Hashtable<String, Object> trackEventContextDataMap = new Hashtable<>();
        String analyticsCourseHoleValue = String.format(Locale.getDefault(), getString(R.string.analytics_interaction_value),
                getString(R.string.analytics_interaction_hole_value),
                getString(R.string.analytics_core_app_name_value),
                getString(R.string.course_hole).toLowerCase()
                        .concat(String.valueOf(courseHole.getHoleNumber())));

        trackEventContextDataMap.put(getString(R.string.analytics_interaction_key), analyticsCourseHoleValue);

        TrackingUtil.getInstance().trackEvent(
                getString(R.string.analytics_conversion_click),
                CourseHoleFragment.this,
                trackEventContextDataMap);
    }

    @Override
    public String getName() {
        return getString(R.string.nav_course);
    }
}
