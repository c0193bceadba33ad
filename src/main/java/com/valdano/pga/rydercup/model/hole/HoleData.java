package com.valdano.pga.rydercup.model.hole;

import com.valdano.pga.rydercup.model.BaseModel;

/**
 * The hole-data feed; nothing reads its content yet.
 */
public class HoleData extends BaseModel {
}
