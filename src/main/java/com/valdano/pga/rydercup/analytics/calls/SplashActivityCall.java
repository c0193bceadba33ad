/*
 * Builds the launch report from scratch instead of extending the base class's map. It holds only
 * app name, section, business unit, app version and the device id from DeviceUtils.getAdId(). The
 * four hooks return null, and this generateValues does not call them directly.
 */
package com.valdano.pga.rydercup.analytics.calls;

import com.valdano.pga.rydercup.analytics.AnalyticsCall;
import com.valdano.pga.rydercup.utils.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

public class SplashActivityCall extends AnalyticsCall {
    @Override
    public Map<String, Object> generateValues() {
        // A new HashMap means no entry from super.generateValues() is included, only the five put
        // here.
        Map<String, Object> map = new HashMap<>();
        map.put(appNameKey(), appName());
        map.put(sectionKey(), section());
        map.put(businessUnitKey(), businessUnit());
        map.put(appVersionKey(), appVersion());
        map.put(deviceIdKey(), DeviceUtils.getAdId());
        return map;
    }

    @Override
    protected String subsectionName() {
        return null;
    }

    @Override
    protected String templateType() {
        return null;
    }

    @Override
    protected String contentType() {
        return null;
    }

    @Override
    protected String pageNameName() {
        return null;
    }

}
