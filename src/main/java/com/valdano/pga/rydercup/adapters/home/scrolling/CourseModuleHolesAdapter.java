/*
 * Backs a scrolling list of course hole cards with ad cards inserted among them. The constructor
 * turns the holes into card view models, asks DFPUtil to insert ads for the COURSE section, can
 * remove the first ad, and stores the result. getItemViewType splits entries by isAd,
 * onCreateViewHolder builds a CourseHoleView or an ad holder, and binding either fills the hole
 * view with its CourseHole or loads a COURSE block ad.
 */
package com.valdano.pga.rydercup.adapters.home.scrolling;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.moat.analytics.mobile.trn.MoatFactory;
import com.valdano.pga.rydercup.enums.AdType;
import com.valdano.pga.rydercup.model.ads.DFPAppSection;
import com.valdano.pga.rydercup.model.course.CourseHole;
import com.valdano.pga.rydercup.utils.DFPUtil;
import com.valdano.pga.rydercup.viewholders.BaseViewHolder;
import com.valdano.pga.rydercup.viewholders.DFPAdViewHolder;
import com.valdano.pga.rydercup.viewmodels.course.CourseHoleCardViewModel;
import com.valdano.pga.rydercup.views.home.moduleitems.CourseHoleView;
import com.valdano.pga.rydercup.views.home.modules.BaseHomeModuleView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CourseModuleHolesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_COURSE_AD = 1;
    private static final int TYPE_COURSE_HOLE = 2;

    @Nullable
    private BaseHomeModuleView.ItemInModuleClickListener holeClickListener;
    /**
     * Holds hole cards and ad cards together in display order and is filled once, in initData.
     */
    private final List<CourseHoleCardViewModel> holes = new ArrayList<>();

    public CourseModuleHolesAdapter(boolean forceRemoveFirstAd, @NonNull List<CourseHole> moduleItems,
                                    @Nullable BaseHomeModuleView.ItemInModuleClickListener holeClickListener) {
        this.holeClickListener = holeClickListener;
        initData(moduleItems, forceRemoveFirstAd);
    }

    private void initData(@NonNull List<CourseHole> moduleItems, boolean forceRemoveFirstAd) {
        // Copied into a fresh ArrayList so the ad insertion and the iterator removal below act on
        // a list this adapter owns.
        List<CourseHoleCardViewModel> viewModels = new ArrayList<>(CourseHoleCardViewModel
                .createCourseHoleCardViewModelList(moduleItems));
        DFPUtil.insertAds(DFPAppSection.COURSE, viewModels,
                CourseHoleCardViewModel::createCourseHoleCardViewModel);

        // Drop the first inserted ad slot when requested
        if (forceRemoveFirstAd) {
            // Removes only the first ad card and then stops, so any later ads stay.
            Iterator<CourseHoleCardViewModel> iterator = viewModels.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isAd()) {
                    iterator.remove();
                    break;
                }
            }
        }

        // Added only after the ads are placed and trimmed, so the positions the RecyclerView sees
        // already include the ads.
        holes.addAll(viewModels);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_COURSE_HOLE:
                return new BaseViewHolder(new CourseHoleView(parent.getContext()));
            case TYPE_COURSE_AD:
                return new DFPAdViewHolder(parent);
            default:
                throw new IllegalArgumentException("Invalid view type: " + viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (holes.get(position).isAd()) {
            return TYPE_COURSE_AD;
        } else {
            return TYPE_COURSE_HOLE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            // The cast holds because onCreateViewHolder only ever wraps a CourseHoleView in a
            // BaseViewHolder.
            CourseHoleView holeView = ((CourseHoleView) holder.itemView);
            holeView.bind(holes.get(position).getCourseHole());
            // The listener looks up the hole by the holder's current adapter position at tap time,
            // not by the bound position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holeClickListener != null) {
                        holeClickListener.onClickModuleItem(holes.get(holder.getAdapterPosition()).getCourseHole());
                    }
                }
            });
        } else if (holder instanceof DFPAdViewHolder) {
            ((DFPAdViewHolder) holder).loadAd(AdType.BLOCK, DFPAppSection.COURSE, MoatFactory.create(), true);
        }
    }

    @Override
    public int getItemCount() {
        return holes.size();
    }
}
