/*
 * Describes the top-level media screen, using the media resource for both subsection and page
 * name, with a section-front template and no content type. generateValues copies those values and
 * the page-view event into the base class's map and returns it.
 */
package com.valdano.pga.rydercup.analytics.calls;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.analytics.AnalyticsCall;

import java.util.Map;

public class MediaAnalyticsCall extends AnalyticsCall {
    @Override
    protected String subsectionName() {
        return getString(R.string.analytics_screen_name_media);
    }

    @Override
    protected String templateType() {
        return getString(R.string.analytics_adbp_section_front_value);
    }

    @Override
    protected String contentType() {
        return getString(R.string.analytics_adbp_none_value);
    }

    @Override
    protected String pageNameName() {
        return getString(R.string.analytics_screen_name_media);
    }

    @Override
    public Map<String, Object> generateValues() {
        // Keys come from the base class's key methods, so changing a key there changes this report
        // and every other call that uses the same method.
        Map<String, Object> map = super.generateValues();
        map.put(pageNameKey(), pageName());
        map.put(subsectionKey(), subsection());
        map.put(templateTypeKey(), templateType());
        map.put(contentTypeKey(), contentType());
        map.put(eventPageViewKey(), eventPageView());
        return map;
    }
}
