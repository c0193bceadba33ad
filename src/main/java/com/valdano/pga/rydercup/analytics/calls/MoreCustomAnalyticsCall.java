/*
 * Describes a custom page under the "more" subsection. The page name is a resource formatted with
 * the id given to the constructor, the template type is misc and the content type is none.
 * generateValues adds these with the page-view event to the base class's map, putting the
 * page-name entry last.
 */
package com.valdano.pga.rydercup.analytics.calls;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.analytics.AnalyticsCall;

import java.util.Map;

public class MoreCustomAnalyticsCall extends AnalyticsCall {
    String customId;

    public MoreCustomAnalyticsCall(String customId) {
        this.customId = customId;
    }

    @Override
    protected String subsectionName() {
        return getString(R.string.analytics_screen_name_more);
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
        // customId is passed into the resource lookup as its only format argument, so the page
        // name varies with the id; a null id is passed through unchecked.
        return getString(R.string.analytics_screen_name_more_custom, customId);
    }

    @Override
    public Map<String, Object> generateValues() {
        Map<String, Object> map = super.generateValues();
        map.put(subsectionKey(), subsection());
        map.put(templateTypeKey(), templateType());
        map.put(contentTypeKey(), contentType());
        map.put(eventPageViewKey(), eventPageView());
        map.put(pageNameKey(), pageName());
        return map;
    }
}
