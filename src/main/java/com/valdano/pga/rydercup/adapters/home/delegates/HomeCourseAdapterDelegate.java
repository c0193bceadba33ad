/*
 * Draws course home modules with a CourseHomeModuleView. Unlike the carousel and call-to-action
 * delegates, it claims items by model type alone, and it binds the module view with the item and
 * the shared optional click listener.
 */
package com.valdano.pga.rydercup.adapters.home.delegates;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.valdano.pga.rydercup.model.course.Course;
import com.valdano.pga.rydercup.viewholders.home.BaseHomeModuleViewHolder;
import com.valdano.pga.rydercup.viewmodels.home.HomeModuleViewModel;
import com.valdano.pga.rydercup.views.home.modules.BaseHomeModuleView;
import com.valdano.pga.rydercup.views.home.modules.CourseHomeModuleView;

import java.util.List;

public class HomeCourseAdapterDelegate extends BaseHomeAdapterDelegate<Course, BaseHomeModuleViewHolder<Course>> {

    public HomeCourseAdapterDelegate(@Nullable BaseHomeModuleView.OnModuleClickListener moduleClickListener) {
        super(moduleClickListener);
    }

    @Override
    protected boolean isForViewType(@NonNull HomeModuleViewModel item, @NonNull List<HomeModuleViewModel> items, int position) {
        // Any Course model matches, whatever the module behavior.
        return item.model() instanceof Course;
    }

    @NonNull
    @Override
    protected BaseHomeModuleViewHolder<Course> onCreateViewHolder(@NonNull ViewGroup parent) {
        // Built in code from the parent's context, one per holder.
        CourseHomeModuleView sm = new CourseHomeModuleView(parent.getContext());
        return new BaseHomeModuleViewHolder<>(sm);
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeModuleViewModel<Course> item, @NonNull BaseHomeModuleViewHolder<Course> holder, @NonNull List<Object> payloads) {
        // The listener may be null. Payloads are ignored.
        holder.moduleView.bind(item, moduleClickListener);
    }
}
