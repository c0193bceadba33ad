/*
 * Supplies zone data as an Observable read through the mocked JSON service from the on-course
 * content base URL. It switches to a French file for a French locale. There is no configured
 * endpoint, so the endpoint name is null and the inherited load does nothing.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.zonepicker.Zones;
import com.valdano.pga.rydercup.utils.ContentUtils;
import com.valdano.pga.rydercup.utils.LocalizationUtil;

import io.reactivex.Observable;

public class ZonesLoader extends BaseLoader {
    private static volatile ZonesLoader instance;

    public static ZonesLoader getInstance() {
        if (instance == null) {
            synchronized (ZonesLoader.class) {
                if (instance == null) {
                    instance = new ZonesLoader();
                }
            }
        }

        return instance;
    }

    @NonNull
    public Observable<Zones> getZones() {
        // The URL is the base plus "fr/zones.json" for French or "zones.json" otherwise, with no
        // separator added.
        String url = ContentUtils.getOnCourseContentUrl() +
                (LocalizationUtil.isLocaleFrench() ? "fr/zones.json" : "zones.json");

        return getMockedJsonService().zones(url);
    }

    @Nullable
    @Override
    protected EndpointName getEndpointName() {
        // Null marks the absence of a ConfigManager endpoint for zones.
        return null;
    }

    @Override
    public void load(@Nullable String url, @Nullable Bundle options) {
    }
}
