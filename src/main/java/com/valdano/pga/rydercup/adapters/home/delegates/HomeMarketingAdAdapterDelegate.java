/*
 * Ad delegate for MARKETING ad modules. It overrides both the ad type and the app section, so
 * these ads load with the MARKETING section instead of the HOME default.
 */
package com.valdano.pga.rydercup.adapters.home.delegates;

import android.support.annotation.NonNull;

import com.moat.analytics.mobile.trn.MoatFactory;
import com.valdano.pga.rydercup.enums.AdType;
import com.valdano.pga.rydercup.model.ads.DFPAppSection;

public class HomeMarketingAdAdapterDelegate extends HomeAdAdapterDelegate {

    public HomeMarketingAdAdapterDelegate(@NonNull MoatFactory moatFactory) {
        super(moatFactory);
    }

    @Override
    protected AdType getAdType() {
        return AdType.MARKETING;
    }

    @Override
    protected DFPAppSection getAppSection() {
        // Replaces the inherited HOME section that the other two ad delegates keep.
        return DFPAppSection.MARKETING;
    }
}
