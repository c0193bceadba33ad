package com.valdano.pga.rydercup.model.home;

import com.valdano.pga.rydercup.model.BaseModel;

/**
 * The Omega web module (webviews.omega); it carries no data of its own.
 */
public class OmegaModule extends BaseModel {
}
