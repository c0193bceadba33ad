/*
 * Gives access to the on-course content list as an Observable, read through the mocked JSON
 * service from the on-course content base URL. It picks a French file when the locale is French.
 * Because no configured endpoint is involved, it reports no endpoint name and its inherited load
 * does nothing.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.oncourse.OnCourses;
import com.valdano.pga.rydercup.utils.ContentUtils;
import com.valdano.pga.rydercup.utils.LocalizationUtil;

import io.reactivex.Observable;

public class OnCoursesLoader extends BaseLoader {
    private static volatile OnCoursesLoader instance;

    public static OnCoursesLoader getInstance() {
        if (instance == null) {
            synchronized (PlayersLoader.class) {
                if (instance == null) {
                    instance = new OnCoursesLoader();
                }
            }
        }

        return instance;
    }

    @NonNull
    public Observable<OnCourses> getOnCourses() {
        // For a French locale the appended path is "fr/onCourses.json", otherwise
        // "onCourses.json". The path is joined directly to the base with nothing inserted between
        // them.
        String url = ContentUtils.getOnCourseContentUrl() +
                (LocalizationUtil.isLocaleFrench() ? "fr/onCourses.json" : "onCourses.json");

        return getMockedJsonService().onCourses(url);
    }

    @Nullable
    @Override
    protected EndpointName getEndpointName() {
        // Returning null marks this loader as having no ConfigManager endpoint.
        return null;
    }

    @Override
    public void load(@Nullable String url, @Nullable Bundle options) {
    }
}
