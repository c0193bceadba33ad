/*
 * Describes a home-screen view, where subsection and page name come from the same string resource,
 * so both entries carry one value. generateValues extends the base class's map with page name,
 * subsection, template type, content type and the page-view event, and returns the same map it
 * received from super.
 */
package com.valdano.pga.rydercup.analytics.calls;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.analytics.AnalyticsCall;

import java.util.Map;

public class HomeAnalyticsCall extends AnalyticsCall {
    @Override
    protected String subsectionName() {
        return getString(R.string.analytics_screen_name_home);
    }

    @Override
    protected String pageNameName() {
        return getString(R.string.analytics_screen_name_home);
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
    public Map<String, Object> generateValues() {
        // If the map from super already holds one of these keys, put replaces that value, so the
        // entries below take precedence.
        Map<String, Object> map = super.generateValues();
        map.put(pageNameKey(), pageName());
        map.put(subsectionKey(), subsection());
        map.put(templateTypeKey(), templateType());
        map.put(contentTypeKey(), contentType());
        map.put(eventPageViewKey(), eventPageView());
        return map;
    }

}
