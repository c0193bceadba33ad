/*
 * Builds the daily-activities JSON URL from the on-course content base and returns the request as
 * an RxJava Observable from the mocked JSON service. The locale picks between the French file and
 * the default file. The generic load entry point does nothing, so callers subscribe to
 * getDailyActivities instead.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.dailyactivities.DailyActivities;
import com.valdano.pga.rydercup.utils.ContentUtils;
import com.valdano.pga.rydercup.utils.LocalizationUtil;

import io.reactivex.Observable;

public class DailyActivitiesLoader extends BaseLoader {

    private static volatile DailyActivitiesLoader instance;

    /**
     * Double-checked locking: the volatile field lets other threads see the instance once it is
     * fully built, and the lock keeps two first callers from each building one.
     */
    public static DailyActivitiesLoader getInstance() {
        if (instance == null) {
            synchronized (DailyActivitiesLoader.class) {
                if (instance == null) {
                    instance = new DailyActivitiesLoader();
                }
            }
        }
        return instance;
    }

    @Nullable
    @Override
    protected EndpointName getEndpointName() {
        // No config endpoint is involved; the URL is built from the content base instead.
        return null;
    }

    @Override
    public void load(@Nullable String endpoint,
                     @Nullable Bundle params) {
        // Use #getDailyActivities instead
    }

    @NonNull
    public Observable<DailyActivities> getDailyActivities() {
        final String dailyActivitiesUrl;

        // Both branches use the same base; the French file sits under an "fr/" folder of it, and
        // the default file sits at its root.
        if (LocalizationUtil.isLocaleFrench()) {
            dailyActivitiesUrl = ContentUtils.getOnCourseContentUrl() + "fr/dailyActivities.json";
        } else {
            dailyActivitiesUrl = ContentUtils.getOnCourseContentUrl() + "dailyActivities.json";
        }

        return getMockedJsonService().dailyActivities(dailyActivitiesUrl);
    }
}
