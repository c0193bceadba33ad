package com.valdano.pga.rydercup.model.home;

import com.valdano.pga.rydercup.model.BaseModel;

/**
 * Call to action: an image (the module's params) with the module's title as its text.
 */
public class CtaModule extends BaseModel {

    public String imageUrl;
    public String description;

    public static CtaModule fromHomeModule(HomeModule module) {
        CtaModule cta = new CtaModule();
        cta.imageUrl = module.getParams();
        cta.description = module.getTitle();
        return cta;
    }
}
