package com.valdano.pga.rydercup.viewmodels.home;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.enums.AdType;
import com.valdano.pga.rydercup.model.BaseModel;
import com.valdano.pga.rydercup.model.ads.DFPAppSection;
import com.valdano.pga.rydercup.model.content.ContentContainer;
import com.valdano.pga.rydercup.model.home.AdModule;
import com.valdano.pga.rydercup.model.home.CtaModule;
import com.valdano.pga.rydercup.model.home.HomeModule;
import com.valdano.pga.rydercup.model.home.OmegaModule;
import com.valdano.pga.rydercup.model.live.LiveVideo;
import com.valdano.pga.rydercup.model.top5.Leaderboard;
import com.valdano.pga.rydercup.utils.DeviceUtils;

import java.util.Locale;

/**
 * Pairs a home module with its loaded model. invalid() gives a placeholder when there is nothing
 * to show.
 */
public class HomeModuleViewModel<T extends BaseModel> {
    @Nullable private final T model;
    @Nullable private final HomeModule module;
    private final boolean isValid;

    // set when this ad module should be hidden
    private boolean hideFirstAd;

    /**
     * The placeholder has a null model and module, and isValid() returns false for it.
     */
    public static HomeModuleViewModel invalid() {
        return new HomeModuleViewModel();
    }

    /*
     * Used internally to create invalid viewModels only
     */
    private HomeModuleViewModel() {
        model = null;
        module = null;
        isValid = false;
    }

    public HomeModuleViewModel(@NonNull T model, @NonNull HomeModule module) {
        this.model = model;
        this.module = module;
        this.isValid = true;
    }

    /**
     * @return true if this viewModel was created with a model and the underlying model is valid.
     */
    public boolean isValid() {
        // The short-circuit keeps model().isValid() from running on the placeholder, whose model
        // is null.
        return isValid && model().isValid();
    }

    /**
     * @return true if the cell decorations by this module's viewType should be shown
     */
    public boolean shouldShow() {
        boolean shouldShow = isValid();

        // Ads should only show on phones and if there is an ad rule for the home or marketing section
        if (shouldShow && model instanceof AdModule) {
            // module is non-null here because isValid() can only be true for an instance built by
            // the public constructor.
            boolean isFullyWrappedReceiver = ConfigManager.getConfigManager().
                    getDfpConfig().getAdRule(DFPAppSection.HOME) != null;
            boolean isMarketingFullyWrappedReceiver = ConfigManager.getConfigManager().
                    getDfpConfig().getAdRule(DFPAppSection.MARKETING) != null;
            
            // set to display only if we have a matching ad rule
            AdType receiverType = AdType.fromString(module.getParams());
            // The ad is hidden when a non-marketing ad has no HOME rule, when a marketing ad has
            // no MARKETING rule, or on any tablet.
            shouldShow = !(((receiverType != AdType.MARKETING) && !isFullyWrappedReceiver)
                    || ((receiverType == AdType.MARKETING) && !isMarketingFullyWrappedReceiver)
                    || DeviceUtils.isTablet());
        }

        // Live video module should only be displayed if the live video endpoint is 'online' and it has at least 1 channel
        if (shouldShow && model instanceof LiveVideo) {
            final LiveVideo liveVideo = (LiveVideo) model;
            // An offline player hides the module even when channels are enabled. Otherwise at
            // least one enabled channel is required.
            if (!liveVideo.isLivePlayerOnline()) {
                shouldShow = false;
            } else if (!liveVideo.anyVideoChannelsEnabled()) {
                shouldShow = false;
            }
        }

        // Display of the leaderboard is filtered to phones only, at this level.
        if (shouldShow && model instanceof Leaderboard) {
            shouldShow = ! DeviceUtils.isTablet();
        }

        // Display of the CTA is filtered to phones only, at this level.
        if (shouldShow && model instanceof CtaModule) {
            shouldShow = ! DeviceUtils.isTablet();
        }

        // Content container modules should only be visible if there are items
        if (shouldShow && model instanceof ContentContainer) {
            final ContentContainer contentContainer = (ContentContainer) model;
            // An empty item list hides the module.
            shouldShow = contentContainer.getContentItem().getContentItems().size() > 0;
        }

        if (shouldShow && model instanceof OmegaModule) {
            // A null or empty omega URL in the web view config hides the module.
            shouldShow = !TextUtils.isEmpty(ConfigManager.getConfigManager().getAppConfig().getWebViewConfig().getOmegaUrl());
        }

        return shouldShow;
    }

    /**
     * @return true if the decorations for this module should be enabled only if it's the top module
     */
    public boolean isTopContent() {
        // The null check covers the invalid placeholder.
        return module != null && module.isTopContent();
    }

    @Nullable
    public T model() {
        return model;
    }

    @Nullable
    public HomeModule module() {
        return module;
    }

    /**
     * hideFirstAd takes part in equals and hashCode, so changing it changes equality.
     */
    public void setShouldHideFirstAd(boolean shouldHideFirstAd) {
        hideFirstAd = shouldHideFirstAd;
    }

    public boolean shouldHideFirstAd() {
        return hideFirstAd;
    }

    @Override
    public String toString() {
        String modelString = model == null ? "null" : model.toString();
        String moduleString = module == null ? "null" : module.toString();

        // A fixed Locale keeps the output the same on every device locale.
        return String.format(Locale.US,
                "valid='%s' module='%s' model='%s'",
                isValid, moduleString, modelString);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        // equals and hashCode must compare the same four fields: isValid, module, model and
        // hideFirstAd.
        final HomeModuleViewModel<?> that = (HomeModuleViewModel<?>) o;

        if (isValid != that.isValid)
            return false;
        if (hideFirstAd != that.hideFirstAd)
            return false;
        if (module != null ? !module.equals(that.module) : that.module != null)
            return false;

        return model != null ? model.equals(that.model) : that.model == null;
    }

    @Override
    public int hashCode() {
        int result = isValid ? 1 : 0;
        result = 31 * result + (module != null ? module.hashCode() : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (hideFirstAd ? 1 : 0);
        return result;
    }
}
