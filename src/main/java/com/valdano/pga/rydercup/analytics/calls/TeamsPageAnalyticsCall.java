/*
 * Describes a teams page: teams subsection, misc template, no content type and a page name
 * formatted with the detail string passed to the constructor. generateValues adds these and the
 * page-view event to the map built by the base class.
 */
package com.valdano.pga.rydercup.analytics.calls;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.analytics.AnalyticsCall;

import java.util.Map;

public class TeamsPageAnalyticsCall extends AnalyticsCall {
    private String pageDetail;

    public TeamsPageAnalyticsCall(String pageDetail) {
        this.pageDetail = pageDetail;
    }

    @Override
    protected String subsectionName() {
        return getString(R.string.analytics_screen_name_teams);
    }

    @Override
    protected String templateType() {
        return getString(R.string.analytics_adbp_misc_value);
    }

    @Override
    protected String contentType() {
        return getString(R.string.analytics_adbp_none_value);
    }

    @Override
    protected String pageNameName() {
        // pageDetail is the only format argument, so two teams reports differ only by this value;
        // it is not checked for null or empty.
        return getString(R.string.analytics_screen_name_teams_page, pageDetail);
    }

    @Override
    public Map<String, Object> generateValues() {
        Map<String, Object> map = super.generateValues();
        map.put(pageNameKey(), pageName());
        map.put(subsectionKey(), subsection());
        map.put(templateTypeKey(), templateType());
        map.put(contentTypeKey(), contentType());
        map.put(eventPageViewKey(), eventPageView());
        return map;
    }

}
