/*
 * Reports a photo-gallery screen view. The four hook methods return string resources for
 * subsection, template type, content type and page name. generateValues takes the base class's map
 * and adds those entries plus the page-view event. It then tags the map with the gallery title
 * given at construction.
 */
package com.valdano.pga.rydercup.analytics.calls;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.analytics.AnalyticsCall;

import java.util.Map;

public class GalleryAnalyticsCall extends AnalyticsCall {
    /**
     * Set once by the constructor and read only by generateValues; no null or empty check is made,
     * so whatever was passed is reported.
     */
    String title;

    public GalleryAnalyticsCall(String title) {
        this.title = title;
    }

    @Override
    protected String subsectionName() {
        return getString(R.string.analytics_screen_name_media);
    }

    @Override
    protected String templateType() {
        return getString(R.string.analytics_adbp_content_value);
    }

    @Override
    protected String contentType() {
        return getString(R.string.analytics_adbp_gallery_value);
    }

    @Override
    protected String pageNameName() {
        return getString(R.string.analytics_screen_name_media_photos);
    }

    @Override
    public Map<String, Object> generateValues() {
        Map<String, Object> map = super.generateValues();
        map.put(pageNameKey(), pageName());
        map.put(subsectionKey(), subsection());
        map.put(templateTypeKey(), templateType());
        map.put(contentTypeKey(), contentType());
        map.put(eventPageViewKey(), eventPageView());
        map.put(galleryNameKey(), title);
        return map;
    }
}
