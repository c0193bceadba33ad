package com.valdano.pga.rydercup.model.environment;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

/**
 * One entry of the environments feed: the URL of that environment's app config (may hold [sku]).
 */
public class Environment extends BaseModel {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
