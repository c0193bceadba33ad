/*
 * Ad delegate for BANNER ad modules. It uses the inherited holder, spacing and HOME app section
 * and supplies only the ad type.
 */
package com.valdano.pga.rydercup.adapters.home.delegates;

import android.support.annotation.NonNull;

import com.moat.analytics.mobile.trn.MoatFactory;
import com.valdano.pga.rydercup.enums.AdType;

public class HomeBannerAdAdapterDelegate extends HomeAdAdapterDelegate {

    public HomeBannerAdAdapterDelegate(@NonNull MoatFactory moatFactory) {
        super(moatFactory);
    }

    @Override
    protected AdType getAdType() {
        return AdType.BANNER;
    }
}
