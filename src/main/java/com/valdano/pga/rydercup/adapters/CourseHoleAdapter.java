/*
 * Shows course holes as cards in a RecyclerView, with DFP ads for the course section mixed in.
 * setData converts CourseHole objects into CourseHoleCardViewModel, lets DFPUtil insert ad models,
 * replaces the list and refreshes every row. Ad rows get a DFPAdViewHolder loaded with the model's
 * own ad type; the others get a CourseHoleHolder, whose click reports the hole at the clicked
 * position to the CourseHoleListener.
 */
package com.valdano.pga.rydercup.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.moat.analytics.mobile.trn.MoatFactory;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.model.ads.DFPAppSection;
import com.valdano.pga.rydercup.model.course.CourseHole;
import com.valdano.pga.rydercup.utils.DFPUtil;
import com.valdano.pga.rydercup.utils.ImageUtils;
import com.valdano.pga.rydercup.viewholders.DFPAdViewHolder;
import com.valdano.pga.rydercup.viewmodels.course.CourseHoleCardViewModel;

import java.util.ArrayList;
import java.util.List;

public class CourseHoleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_COURSE_HOLE = 0;
    private static final int VIEW_TYPE_ADVERTISING = 1;

    private final MoatFactory moatFactory;
    /**
     * Hole and ad models in display order, so its indexes are adapter positions.
     */
    private List<CourseHoleCardViewModel> courseHoleViewModels = new ArrayList<>();
    private CourseHoleListener listener;

    /**
     * setData runs here, so the list is filled before the adapter is attached; a null list gives
     * no hole models before ad insertion.
     */
    public CourseHoleAdapter(List<CourseHole> courseHoles, CourseHoleListener listener) {
        this.listener = listener;
        this.moatFactory = MoatFactory.create();
        setData(courseHoles);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // Any type other than advertising gets a hole card, and getItemViewType only returns these
        // two values.
        switch (viewType) {

            case VIEW_TYPE_ADVERTISING:
                viewHolder = new DFPAdViewHolder(parent);
                break;
            case VIEW_TYPE_COURSE_HOLE:
            default:
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_course_hole_card, parent, false);
                viewHolder = new CourseHoleHolder(itemView);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Non-ad rows are cast to CourseHoleHolder, which holds because onCreateViewHolder builds
        // one for every non-ad type.
        if (getItemViewType(position) != VIEW_TYPE_ADVERTISING) {
            ((CourseHoleHolder) holder).bind(courseHoleViewModels.get(position));
        } else {
            // Ad rows load the ad type stored in their own model, always for the course section.
            CourseHoleCardViewModel viewModel = courseHoleViewModels.get(position);
            ((DFPAdViewHolder) holder).loadAd(viewModel.getAdType(), DFPAppSection.COURSE, moatFactory);
        }
    }

    @Override
    public int getItemCount() {
        return courseHoleViewModels.size();
    }

    public void setData(List<CourseHole> courseHoles) {
        List<CourseHoleCardViewModel> modifiedList = new ArrayList<>();
        if (courseHoles != null) {
            modifiedList.addAll(CourseHoleCardViewModel.createCourseHoleCardViewModelList(courseHoles));
        }
        // Ads are inserted on every call, including the one from the constructor;
        // createCourseHoleCardViewModel is the factory DFPUtil uses for each ad slot.
        DFPUtil.insertAds(DFPAppSection.COURSE, modifiedList, CourseHoleCardViewModel::createCourseHoleCardViewModel);
        courseHoleViewModels.clear();
        courseHoleViewModels.addAll(modifiedList);
        // No diff is computed, so every visible row is rebound after any change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = VIEW_TYPE_COURSE_HOLE;

        if (courseHoleViewModels.get(position).isAd()) {
            viewType = VIEW_TYPE_ADVERTISING;
        }

        return viewType;
    }

    public interface CourseHoleListener {
        void onCourseHoleSelected(CourseHole courseHole);
    }

    /**
     * Non-static, so it reads the adapter's listener and model list directly.
     */
    public class CourseHoleHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView image;
        private TextView title, par, yards;

        public CourseHoleHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            image = (ImageView) view.findViewById(R.id.hole_image);
            title = (TextView) view.findViewById(R.id.hole_title);
            par = (TextView) view.findViewById(R.id.hole_par);
            yards = (TextView) view.findViewById(R.id.hole_yards);
        }

        public void bind(CourseHoleCardViewModel courseHoleViewModel) {
            ImageUtils.loadImage(image, courseHoleViewModel.getBackgroundImageUrl());
            // The title comes from the course_hole_title_formatstr resource filled with the hole
            // number.
            title.setText(itemView.getContext().getString(R.string.course_hole_title_formatstr, courseHoleViewModel.getHoleNumber()));
            par.setText(courseHoleViewModel.getPar());
            yards.setText(courseHoleViewModel.getYards());
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time; NO_POSITION, as for a row being removed, is
            // ignored, as is any click when no listener is set.
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                CourseHoleCardViewModel courseHoleCardViewModel = courseHoleViewModels.get(position);
                listener.onCourseHoleSelected(courseHoleCardViewModel.getCourseHole());
            }
        }
    }
}
