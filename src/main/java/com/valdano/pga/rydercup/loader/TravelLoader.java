/*
 * Provides travel content as an Observable read through the mocked JSON service from the on-course
 * content base URL. The French file is chosen for a French locale. It has no configured endpoint,
 * so getEndpointName returns null and the inherited load is empty.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.travel.Travel;
import com.valdano.pga.rydercup.utils.ContentUtils;
import com.valdano.pga.rydercup.utils.LocalizationUtil;

import io.reactivex.Observable;

public class TravelLoader extends BaseLoader {
    private static volatile TravelLoader instance;

    public static TravelLoader getInstance() {
        if (instance == null) {
            synchronized (TravelLoader.class) {
                if (instance == null) {
                    instance = new TravelLoader();
                }
            }
        }

        return instance;
    }

    @NonNull
    public Observable<Travel> getTravel() {
        // The base is followed directly by "fr/travel.json" in French or "travel.json" otherwise.
        String url = ContentUtils.getOnCourseContentUrl() +
                (LocalizationUtil.isLocaleFrench() ? "fr/travel.json" : "travel.json");

        return getMockedJsonService().travel(url);
    }

    @Nullable
    @Override
    protected EndpointName getEndpointName() {
        // No ConfigManager endpoint backs this loader, hence null.
        return null;
    }

    @Override
    public void load(@Nullable String url, @Nullable Bundle options) {
    }
}
