package com.valdano.pga.rydercup.model.home;

import com.valdano.pga.rydercup.enums.AdType;
import com.valdano.pga.rydercup.model.BaseModel;

/**
 * An ad slot of the home feed.
 */
public class AdModule extends BaseModel {

    public final AdType type;

    /**
     * @throws IllegalArgumentException for a null type (params that name no ad type)
     */
    public AdModule(AdType type) {
        if (type == null) {
            throw new IllegalArgumentException("No ad type");
        }
        this.type = type;
    }
}
