/*
 * Adapter delegate for ad rows in the scoring list. It claims items whose model is a DFPAdItem,
 * builds a DFPAdViewHolder from the parent and asks the holder to load the ad on each bind.
 */
package com.valdano.pga.rydercup.views.scoring;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.moat.analytics.mobile.trn.MoatFactory;
import com.valdano.pga.rydercup.viewholders.DFPAdViewHolder;

import java.util.List;

public class DFPAdAdapterDelegate
        extends BaseScoringAdapterItemDelegate<DFPAdItem, DFPAdViewHolder> {

    /**
     * One MoatFactory is created per delegate instance and passed to every holder it binds.
     */
    private MoatFactory moatFactory = MoatFactory.create();

    public DFPAdAdapterDelegate() {
        super(null);
    }

    @Override
    protected boolean isForViewType(@NonNull final ScoringModuleViewModel item,
                                    @NonNull final List<ScoringModuleViewModel> items,
                                    final int position) {
        return item.model() instanceof DFPAdItem;
    }

    @NonNull
    @Override
    protected DFPAdViewHolder onCreateViewHolder(@NonNull final ViewGroup parent) {
        return new DFPAdViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ScoringModuleViewModel<DFPAdItem> item,
                                    @NonNull final DFPAdViewHolder holder,
                                    @NonNull final List<Object> payloads) {


        // Called on every bind, recycled holders included, with the item's ad type and app section
        // and the shared factory.
        holder.loadAd(item.model().getAdType(), item.model().getAppSection(), moatFactory);
    }
}
