/*
 * Hosts one ad slot in a RecyclerView, inflating its own layout and binding views and dimensions
 * through ButterKnife. loadAd sets the root for carousel or full-width placement, sizes the
 * container for the ad type and picks an AdSize. It then asks DFPUtil for the slot's view model
 * and, if one exists, builds the ad view and places it in the container. The shared adListener
 * shows the item when an ad loads; the item is hidden when loading fails or no slot exists.
 */
package com.valdano.pga.rydercup.viewholders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazon.device.ads.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.moat.analytics.mobile.trn.MoatFactory;
import com.valdano.pga.rydercup.enums.AdType;
import com.valdano.pga.rydercup.model.ads.DFPAppSection;
import com.valdano.pga.rydercup.utils.DFPUtil;
import com.valdano.pga.rydercup.utils.DeviceUtils;
import com.valdano.pga.rydercup.viewmodels.DFPAdViewModel;
import com.valdano.pga.rydercup.views.AdContainerView;

import java.util.Locale;

import timber.log.Timber;

public class DFPAdViewHolder extends RecyclerView.ViewHolder {
    @BindView(com.valdano.pga.rydercup.R.id.ad_root) ViewGroup root;
    @BindView(R.id.ad_container) AdContainerView adContainer; /* do NOT use @Nullable, always land ad view somewhere */
    @BindView(com.valdano.pga.rydercup.us.R.id.ad_debug_text) TextView debugText;

    /**
     * Pixel sizes filled in by the binding from dimension resources; loadAd uses the banner and
     * block pairs to size the container.
     */
    @BindDimen(com.valdano.pga.rydercup.R.dimen.ad_width_banner) int bannerWidth;
    @BindDimen(com.valdano.pga.rydercup.R.dimen.ad_height_banner) int bannerHeight;
    @BindDimen(com.valdano.pga.rydercup.R.dimen.ad_width_block) int blockWidth;
    @BindDimen(com.valdano.pga.rydercup.R.dimen.ad_height_block) int blockHeight;

    /**
     * One listener instance is reused for every ad loaded into this holder. A failure clears the
     * container and sets the whole item to GONE, and only onAdLoaded makes it visible again, so a
     * recycled holder hidden earlier stays hidden until a later ad loads.
     */
    private final AdListener adListener = new AdListener() {
        @Override public void onAdFailedToLoad(int errorCode) {
            adContainer.removeAllViews();
            debugText.setVisibility(View.GONE);
            itemView.setVisibility(View.GONE);
        }

        @Override public void onAdLoaded() {
            debugText.setVisibility(View.GONE);
            itemView.setVisibility(View.VISIBLE);
        }
    };

    @SuppressWarnings("ConstantConditions")
    public DFPAdViewHolder(@NonNull final ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(com.valdano.pga.rydercup.R.layout.dfp_ad_holder, parent, false));
        ButterKnife.bind(this, itemView);
    }

    @SuppressWarnings("SameParameterValue")
    public void loadAd(@NonNull AdType adType, @NonNull DFPAppSection adAppSection, @NonNull MoatFactory moatFactory) {

        loadAd(adType, adAppSection, moatFactory, false);
    }

    @SuppressWarnings("WeakerAccess")
    public void loadAd(@NonNull AdType adType, @NonNull DFPAppSection adAppSection, @NonNull MoatFactory moatFactory, boolean isInCarousel) {
        int rootWidth = root.getLayoutParams().width;
        int rootHeight = root.getLayoutParams().height;

        // Params are rewritten and a layout requested only when they differ from the target, so
        // rebinding an already sized holder skips requestLayout. In a carousel the root wraps its
        // width and fills the height; elsewhere it fills the width and wraps the height.
        if (isInCarousel && (rootWidth != ViewGroup.LayoutParams.WRAP_CONTENT || rootHeight != ViewGroup.LayoutParams.MATCH_PARENT)) {
            // item within carousel
            root.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            root.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            root.requestLayout();
        } else if (!isInCarousel && (rootWidth != ViewGroup.LayoutParams.MATCH_PARENT || rootHeight != ViewGroup.LayoutParams.WRAP_CONTENT)) {
            // item in full width area
            root.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            root.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            root.requestLayout();
        }

        // Removes any ad view left from an earlier bind before a new one is added.
        adContainer.removeAllViews();

        // set fixed dimensions based on passed in ad type
        if (adType == AdType.BANNER) {
            adContainer.getLayoutParams().width = bannerWidth;
            adContainer.getLayoutParams().height = bannerHeight;
            adContainer.requestLayout();
        } else if (adType == AdType.BLOCK) {
            adContainer.getLayoutParams().width = blockWidth;
            adContainer.getLayoutParams().height = blockHeight;
            adContainer.requestLayout();
        }

        // BLOCK uses MEDIUM_RECTANGLE; every other type uses LEADERBOARD on tablets and BANNER
        // otherwise. Only BANNER and BLOCK change the container size above, so other types keep
        // the container's previous size.
        AdSize adSize;

        if (adType == AdType.BLOCK) {
            adSize = AdSize.MEDIUM_RECTANGLE;
        } else {
            adSize = DeviceUtils.isTablet() ? AdSize.LEADERBOARD : AdSize.BANNER;
        }

        // The slot lookup takes the adapter position as well as the type and section.
        DFPAdViewModel viewModel = DFPUtil.getAdViewModel(adType, adAppSection, getAdapterPosition());

        if (viewModel != null) {
            Timber.i("Creating ad view at position %d %s", getAdapterPosition(), isInCarousel ? "in carousel" : "");

            debugText.setVisibility(View.GONE);

            DFPUtil.PgaAdView pgaAdView = DFPUtil.getAdView(itemView.getContext(), adSize, viewModel, moatFactory, adListener);

            adContainer.addView(pgaAdView.getPublisherAdView());
            adContainer.setPgaAdView(pgaAdView);
        } else {
            // With no slot, the item is hidden rather than left as an empty gap.
            Timber.e(String.format(Locale.US, "No DFP slot for type '%s' in app section '%s', verify it is present AND enabled", adType, adAppSection));

            debugText.setVisibility(View.GONE);
            itemView.setVisibility(View.GONE);
        }
    }
}
