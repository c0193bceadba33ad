package com.valdano.pga.rydercup.utils;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.moat.analytics.mobile.trn.MoatFactory;
import com.moat.analytics.mobile.trn.WebAdTracker;
import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.amazonsdk.AmazonSdkUtils;
import com.valdano.pga.rydercup.enums.AdType;
import com.valdano.pga.rydercup.model.ads.DFPAdPosition;
import com.valdano.pga.rydercup.model.ads.DFPAdRule;
import com.valdano.pga.rydercup.model.ads.DFPAppSection;
import com.valdano.pga.rydercup.viewmodels.DFPAdViewModel;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Simple helper class to encapsulate details of ad display.
 */
public class DFPUtil {

    // Marketing/PSA Targeting
    private static final String MARKETING_POS = "nfs_btf_01";

    private static final String RYDER_US = "ryder_us";
    private static final String RYDER_EUROPE = "ryder_europe";

    // A wrapper for the PublisherAd view that also tracks the state of the ad (i.e., was
    // it successfully loaded) and decouples initiation of ad tracking from the creation
    // of the ad view.
    public static final class PgaAdView {
        /**
         * Both flags gate startTracking; only tracking gates stopTracking. Only the ad callbacks
         * and those two methods write them.
         */
        private boolean adLoaded = false;
        private boolean tracking = false;

        @NonNull
        private final PublisherAdView publisherAdView;
        /**
         * Created on the first successful load and set back to null by stopTracking, so a later
         * load creates a fresh tracker.
         */
        private WebAdTracker webTracker;

        PgaAdView(@NonNull MoatFactory moatFactory, @NonNull final PublisherAdView publisherAdView, @Nullable AdListener listener) {
            this.publisherAdView = publisherAdView;

            // Internal state is updated before super forwards to the caller's listener, so that
            // listener already sees the new load state.
            publisherAdView.setAdListener(new AdListenerWrapper(listener) {
                @Override
                public void onAdFailedToLoad(final int i) {
                    Timber.e("Ad size [%s] failed to load ad unit [%s], error code [%d]", publisherAdView.getAdSize(), publisherAdView.getAdUnitId(), i);
                    // After a failed load, startTracking does nothing until a later
                    // load succeeds.
                    adLoaded = false;
                    super.onAdFailedToLoad(i);
                }

                @Override
                public void onAdLoaded() {
                    Timber.i("Ad size [%s] loaded ad unit [%s]", publisherAdView.getAdSize(), publisherAdView.getAdUnitId());
                    Timber.d("Start tracking ad [%s]", publisherAdView.getAdUnitId());

                    adLoaded = true;

                    if (webTracker == null) {
                        webTracker = moatFactory.createWebAdTracker(publisherAdView);
                    }
                    // Tracking begins as soon as the ad loads; the caller does not need to call
                    // startTracking first.
                    webTracker.startTracking();
                    tracking = true;

                    super.onAdLoaded();
                }
            });
        }

        /*
         * Get the PublisherAdView - this should not be used to directly start or stop MOAT tracking
         * of this ad.
         */
        @NonNull
        public PublisherAdView getPublisherAdView() {
            return publisherAdView;
        }

        /**
         * Start tracking data for this ad
         */
        public void startTracking() {
            // Only start tracking if ad has been loaded, is not currently tracked and a tracker exists.
            if (adLoaded && !tracking && webTracker != null) {
                // Once stopTracking has cleared the tracker, this has no effect until the next
                // onAdLoaded creates a new one.
                Timber.d("Start tracking ad [%s]", publisherAdView.getAdUnitId());
                tracking = true;
                webTracker.startTracking();
            }
        }

        /**
         * Stop tracking data for this ad
         */
        public void stopTracking() {
            // Only stop  tracking if ad is being tracked and a tracker exists.
            if (tracking && webTracker != null) {
                Timber.d("Stop tracking ad [%s]", publisherAdView.getAdUnitId());
                tracking = false;
                webTracker.stopTracking();
                webTracker = null;
            }
        }
    }

    /*
     * A wrapper class for AdListeners. This class makes it easier to create a custom AdListener
     * and mask its existence from other consumers of the default AdListener methods.
     */
    private static class AdListenerWrapper extends AdListener {
        /**
         * May be null, in which case every callback forwards nothing.
         */
        @Nullable
        final AdListener wrappedListener;

        AdListenerWrapper(@Nullable AdListener wrappedListener) {
            this.wrappedListener = wrappedListener;
        }

        /**
         * Subclass overrides must call super, or the wrapped listener stops receiving that
         * callback.
         */
        @Override
        @CallSuper
        public void onAdClosed() {
            if (wrappedListener != null) {
                wrappedListener.onAdClosed();
            }
        }

        @Override
        @CallSuper
        public void onAdFailedToLoad(int i) {
            if (wrappedListener != null) {
                wrappedListener.onAdFailedToLoad(i);
            }
        }

        @Override
        @CallSuper
        public void onAdLeftApplication() {
            if (wrappedListener != null) {
                wrappedListener.onAdLeftApplication();
            }
        }

        @Override
        @CallSuper
        public void onAdOpened() {
            if (wrappedListener != null) {
                wrappedListener.onAdOpened();
            }
        }

        @Override
        @CallSuper
        public void onAdLoaded() {
            if (wrappedListener != null) {
                wrappedListener.onAdLoaded();
            }
        }

        @Override
        @CallSuper
        public void onAdClicked() {
            if (wrappedListener != null) {
                wrappedListener.onAdClicked();
            }
        }

        @Override
        @CallSuper
        public void onAdImpression() {
            if (wrappedListener != null) {
                wrappedListener.onAdImpression();
            }
        }
    }

    /**
     * Get a {@link PgaAdView} with ad request loaded based on the AdSize provided.
     * @param context Context
     * @param adSize Use the constants in AdSize class
     * @param adViewModel make via {@link #getAdViewModel(AdType, DFPAppSection, int)}
     * @return initialized and loaded {@link PgaAdView}
     */
    @NonNull
    public static PgaAdView getAdView(@NonNull Context context, @NonNull AdSize adSize, @NonNull DFPAdViewModel adViewModel, @NonNull MoatFactory moatFactory, @Nullable AdListener listener) {
        PublisherAdView publisherAdView = new PublisherAdView(context);
        publisherAdView.setAdUnitId(adViewModel.getAdUnitId());
        publisherAdView.setAdSizes(adSize);
        // When the view model has a size, it replaces adSize on the view. The Amazon path below
        // still receives the adSize argument.
        if (adViewModel.getAdSize() != null) {
            // override adSize passed in
            publisherAdView.setAdSizes(new AdSize(adViewModel.getAdSize().getWidth(), adViewModel.getAdSize().getHeight()));
        }
        if (ConfigManager.getConfigManager().getDfpConfig().isAmazonSdkEnabled()) {
            // Use Amazon SDK
            AmazonSdkUtils.loadAd(publisherAdView, adSize, adViewModel);
        } else {
            // Use adViewModel.getAdRequest() to create ad request.
            if (adViewModel.getAdRequest() != null) {
                publisherAdView.loadAd(adViewModel.getAdRequest());
            } else {
                // The view is still returned but never loads, so its tracking calls stay no-ops.
                Timber.e("Unable to make ad request via amazonSdk or dfpAdRequest.");
            }
        }
        return new PgaAdView(moatFactory, publisherAdView, listener);
    }

    /**
     * Get DFPAdViewModel for this AdType, built from the configured ad rule of the app section.
     * It can be passed to
     * {@link #getAdView(Context, AdSize, DFPAdViewModel, com.moat.analytics.mobile.trn.MoatFactory, com.google.android.gms.ads.AdListener)}.
     *
     * @param adType Type of ad i.e. banner, block, in-app marketing/PSA ad.
     * @param appSection current app section.
     * @param index used to help determine the position of an ad for determining targeting string in
     *              ATF/BTF logic.
     *
     * @return a {@link DFPAdViewModel} for a {@link PublisherAdRequest}, or null if the section has no ad rule
     */
    @Nullable
    public static DFPAdViewModel getAdViewModel(@NonNull AdType adType, @NonNull DFPAppSection appSection, int index) {
        // A section with no rule gets no ads: null is returned and no request is built.
        final DFPAdRule adRule = ConfigManager.getConfigManager().getDfpConfig().getAdRule(appSection);

        DFPAdViewModel adViewModel = null;

        if (adRule != null) {
            adViewModel = new DFPAdViewModel();
            adViewModel.setAdUnitId(adRule.getAdUnit());

            Context context = BaseApplication.getContext();

            // All keys come from string resources. Every value is also a resource string except
            // the version name, the DFP mode and the position.
            PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder()
                    .addCustomTargeting(context.getString(R.string.dfp_app_name_key), context.getString(R.string.short_app_name))
                    .addCustomTargeting(context.getString(R.string.dfp_app_version_key), BaseApplication.getVersionName())
                    .addCustomTargeting(context.getString(R.string.dfp_mobile_app_key), context.getString(R.string.dfp_mobile_app_value))
                    .addCustomTargeting(context.getString(R.string.dfp_app_mode_key), ConfigManager.getConfigManager().getDfpConfig().getMode())
                    .addCustomTargeting(context.getString(R.string.dfp_app_device_type_key),
                            DeviceUtils.isTablet() ? context.getString(R.string.dfp_app_device_type_tablet)
                                                : context.getString(R.string.dfp_app_device_type_handset))
                    .addCustomTargeting(context.getString(R.string.dfp_status_key), context.getString(R.string.dfp_status_value))
                    .addCustomTargeting(context.getString(R.string.dfp_os_name_key), context.getString(R.string.dfp_os_name_value))
                    .addCustomTargeting(context.getString(R.string.dfp_ad_position_key), getPos(adRule, adType, index));

            // Team-specific targeting
            if (Utils.isRyderUS()) {
                // At most one team value is added; a variant that is neither adds no mod key.
                builder = builder.addCustomTargeting(context.getString(R.string.dfp_mod_key), RYDER_US);
            } else if (Utils.isRyderEurope()) {
                builder = builder.addCustomTargeting(context.getString(R.string.dfp_mod_key), RYDER_EUROPE);
            }

            adViewModel.setAdRequest(builder.build());
        }
        return adViewModel;
    }

    /**
     * Builds prefix_slot_index with a two-digit index. A banner at index 3 with startIndex 3 gives
     * bnr_atf_03, and a block ad at index 8 gives rect_btf_08. Any type other than BANNER or
     * MARKETING uses rect.
     */
    private static String getPos(@NonNull DFPAdRule adRule, @NonNull AdType adType, int index) {
        // Marketing ads do not use standard ad positioning; they use a fixed position.
        if (adType == AdType.MARKETING) {
            return MARKETING_POS;
        } else {
            final String prefix = adType == AdType.BANNER ? "bnr" : "rect";
            // Stays empty when the rule has no position, giving for example bnr__03.
            String position = "";

            if (adRule.getPosition() != null) {
                if (index == adRule.getPosition().startIndex) {
                    // the first ad is above the fold
                    position = "atf";
                } else {
                    position = "btf";
                }
            }
            return String.format(Locale.US, "%s_%s_%02d", prefix, position, index);
        }
    }

    /**
     * Whether ads are displayed, depending on the app variant and the user's selected team
     */
    public static boolean displayAds() {
        // Champ always shows ads. Each Ryder variant shows them only when the selected team
        // matches that variant's team, ignoring case.
        if (Utils.isChamp()) {
            return true;
        } else {
            return (Utils.isRyderUS() && UserPreferences.getInstance().getSelectedTeam().equalsIgnoreCase(BaseApplication.getContext().getString(R.string.team_usa))) ||
                    (Utils.isRyderEurope() && UserPreferences.getInstance().getSelectedTeam().equalsIgnoreCase(BaseApplication.getContext().getString(R.string.team_europe)));
        }
    }
    /**
     * Creates ads and inserts them into the list according to the ad rule for this section.
     * BannerAds will not be added for tablet devices.
     *
     * @param adCreator CreateAd method will instantiate a new ad object for this list.
     * @param <T> Type of objects that this list contains
     * @param appSection Section of the app of this list is displayed.
     * @param list List where DFP ads will be inserted.
     */
    public static <T> void insertAds(@NonNull DFPAppSection appSection, @NonNull List<T> list, @NonNull AdCreator<T> adCreator) {
        // Handsets get a banner first; tablets still get a block ad.
        insertAds(appSection, list, adCreator, false);
    }

    /**
     * Creates ads and inserts them into the list according to the ad rule for this section.
     *
     * @param adCreator CreateAd method will instantiate a new ad object for this list.
     * @param <T> Type of objects that this list contains
     * @param appSection Section of the app of this list is displayed.
     * @param list List where DFP ads will be inserted.
     * @param forceBlock Insert a Block AdType on the initial ad instead of a BannerAd
     */
    public static <T> void insertAds(@NonNull DFPAppSection appSection, @NonNull List<T> list, @NonNull AdCreator<T> adCreator, boolean forceBlock) {
        final DFPAdRule adRule = ConfigManager.getConfigManager().getDfpConfig().getAdRule(appSection);
        if (adRule != null
                && displayAds()) {
            DFPAdPosition position = adRule.getPosition();
            if (position == null) {
                return;
            }
            AdType adType = (DeviceUtils.isTablet() || forceBlock) ? AdType.BLOCK : AdType.BANNER;
            // Adding at index size appends, so a list exactly startIndex long still gets the first
            // ad. A shorter list gets none here, and the loop below also adds none because offset
            // exceeds its size.
            if (list.size() >= position.startIndex) {
                list.add(position.startIndex, adCreator.createAd(adType));
            }

            // The first ad shifted later items by one, so this slot leaves repeatInterval items
            // between ads. With startIndex 2 and repeatInterval 3, ads go at 2, 6, 10.
            int offset = position.startIndex + position.repeatInterval + 1;
            adType = AdType.BLOCK;
            // The size is checked after the first ad was added. In the live section, a single
            // block ad is appended at the end instead of the repeating ones.
            if (DFPAppSection.LIVE.equals(appSection) && list.size() > 2) { // Ad goes last in the live section.
                list.add(list.size(), adCreator.createAd(adType));
            } else {
                int i = offset;
                // The size is re-read on every pass as ads are added, and the loop never appends
                // past the last item.
                while (i < list.size()) {
                    list.add(i, adCreator.createAd(adType));
                    i += (position.repeatInterval + 1);
                }
            }
        }
    }

    public static <T> void insertAds(@NonNull DFPAppSection appSection, @NonNull List<T> list, AdType adType, @NonNull AdCreator<T> adCreator) {
        final DFPAdRule adRule = ConfigManager.getConfigManager().getDfpConfig().getAdRule(appSection);
        if (adRule != null
                && displayAds()) {
            DFPAdPosition position = adRule.getPosition();
            if (position == null) {
                return;
            }
            // Uses the same spacing as above, but every ad has the given type and there is no
            // live-section case. The first ad is added only when startIndex is below the size,
            // never appended.
            for (int i = position.startIndex; i < list.size(); i += position.repeatInterval + 1) {
                list.add(i, adCreator.createAd(adType));
            }
        }
    }

    /**
     * Called once per inserted ad, so each position gets its own instance.
     */
    public interface AdCreator<T> {
        /*
         * Instantiate a new instance of T with this AdType
         */
        T createAd(@NonNull AdType adType);
    }
}
