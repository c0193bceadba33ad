/*
 * Horizontal list of a course's holes. The adapter gets the hole list from the bound course model,
 * the hide-first-ad flag and the item click listener that forwards hole clicks to the module
 * listener.
 */
package com.valdano.pga.rydercup.views.home.modules;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.valdano.pga.rydercup.adapters.home.scrolling.CourseModuleHolesAdapter;
import com.valdano.pga.rydercup.model.course.Course;

public class CourseHomeModuleView extends ScrollingHomeModuleView<Course>
{
    public CourseHomeModuleView(Context context)
    {
        super(context);
    }

    @Override
    protected RecyclerView.Adapter getAdapter()
    {
        return new CourseModuleHolesAdapter(viewModel.shouldHideFirstAd(),
                                            viewModel.model().getCourseHolder().getCourseInfo().getHoles(),
                                            itemClickListener);
    }
}
