/*
 * Base for home-feed ad rows. It claims items whose model is an AdModule with the subclass's ad
 * type, creates a DFPAdViewHolder with the feed spacing added on top, and loads the ad on each
 * bind. The load uses the subclass's ad type, an app section that defaults to HOME and the shared
 * Moat factory.
 */
package com.valdano.pga.rydercup.adapters.home.delegates;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.moat.analytics.mobile.trn.MoatFactory;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.enums.AdType;
import com.valdano.pga.rydercup.model.ads.DFPAppSection;
import com.valdano.pga.rydercup.model.home.AdModule;
import com.valdano.pga.rydercup.viewholders.DFPAdViewHolder;
import com.valdano.pga.rydercup.viewmodels.home.HomeModuleViewModel;

import java.util.List;

public abstract class HomeAdAdapterDelegate extends AbsListItemAdapterDelegate<HomeModuleViewModel, HomeModuleViewModel, DFPAdViewHolder> {

    protected final MoatFactory moatFactory;

    public HomeAdAdapterDelegate(@NonNull MoatFactory moatFactory) {
        this.moatFactory = moatFactory;
    }

    @Override
    protected boolean isForViewType(@NonNull HomeModuleViewModel item, @NonNull List<HomeModuleViewModel> items, int position) {
        // The instanceof check comes first so the cast is reached only for AdModule models. Each
        // shown subclass returns a different AdType, so only one of them matches a given ad
        // module.
        return item.model() instanceof AdModule && ((AdModule) item.model()).type.equals(getAdType());
    }

    @NonNull
    @Override
    protected DFPAdViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Only the top padding is replaced, with home_feed_spacing. The holder's existing left,
        // right and bottom padding are kept.
        DFPAdViewHolder adViewHolder = new DFPAdViewHolder(parent);
        // add home feed spacing above the ad
        adViewHolder.itemView.setPadding(adViewHolder.itemView.getPaddingLeft(),
                parent.getResources().getDimensionPixelSize(R.dimen.home_feed_spacing),
                adViewHolder.itemView.getPaddingRight(),
                adViewHolder.itemView.getPaddingBottom());
        return adViewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeModuleViewModel item, @NonNull DFPAdViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored. Every bind, including a rebind of a recycled holder, calls loadAd
        // again.
        viewHolder.loadAd(getAdType(), getAppSection(), moatFactory);
    }

    /**
     * Overridable default. The marketing delegate returns a different section.
     */
    protected DFPAppSection getAppSection() {
        return DFPAppSection.HOME;
    }

    protected abstract AdType getAdType();
}
