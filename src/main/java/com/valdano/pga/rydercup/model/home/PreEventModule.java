package com.valdano.pga.rydercup.model.home;

import com.valdano.pga.rydercup.model.BaseModel;

/**
 * Shown before the event starts: the module's title and, as subtitle, its params.
 */
public class PreEventModule extends BaseModel {

    private final String preEventTitle;
    private final String preEventSubTitle;

    public PreEventModule(String preEventTitle, String preEventSubTitle) {
        this.preEventTitle = preEventTitle;
        this.preEventSubTitle = preEventSubTitle;
    }

    public String getPreEventTitle() {
        return preEventTitle;
    }

    public String getPreEventSubTitle() {
        return preEventSubTitle;
    }
}
