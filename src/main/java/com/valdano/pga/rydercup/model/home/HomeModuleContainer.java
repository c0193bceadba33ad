package com.valdano.pga.rydercup.model.home;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen feed: {"modules": [...]}, in display order.
 */
public class HomeModuleContainer extends BaseModel {

    @SerializedName("modules")
    public List<HomeModule> modules = new ArrayList<>();
}
