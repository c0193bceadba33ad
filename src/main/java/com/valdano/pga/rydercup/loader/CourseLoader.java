/*
 * Loads course data in two ways, both from the COURSE endpoint through the shared feed service.
 * load fetches from a given or configured URL and posts a Course on the event bus. getCourse
 * returns an Rx stream with the home module's params added as a query parameter. On the bus path,
 * HTTP errors and network failures post an empty Course carrying the error.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.course.Course;
import com.valdano.pga.rydercup.model.home.HomeModule;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class CourseLoader extends BaseLoader {

    private volatile static CourseLoader instance;

    public static CourseLoader getInstance() {
        if (instance == null) {
            synchronized (CourseLoader.class) {
                if (instance == null) {
                    instance = new CourseLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void load(@Nullable String customUrl, @Nullable Bundle bundle) {
        // A null or empty customUrl falls back to the configured course endpoint, which must then
        // exist.
        String url = TextUtils.isEmpty(customUrl) ? ConfigManager.getConfigManager()
            .getEndpointByName(getEndpointName())
            .getUrl() : customUrl;

        getFeedService().courseTheOldWay(url).enqueue(new Callback<Course>() {

            @Override
            public void onResponse(@NonNull Call<Course> call,
                @NonNull Response<Course> response) {
                if (response.isSuccessful() && response.body() != null) {
                    EventBus.getDefault().post(response.body());
                } else {
                    // A non-success response becomes an IOException of code and message and is
                    // posted as an error Course.
                    onFailure(call, new IOException(
                        String.format(Locale.US, "%s %s", response.code(), response.message())));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Course> call, @NonNull Throwable throwable) {
                Timber.e(throwable);
                Course course = new Course();
                course.setErrorLoading(throwable);
                EventBus.getDefault().post(course);
            }
        });
    }

    @NonNull
    public Observable<Course> getCourse(@NonNull HomeModule module) {
        // Without an endpoint the stream fails with an IllegalStateException. Otherwise params
        // such as "round=2" are appended as a query parameter, and malformed params are logged and
        // left off.
        if (getEndpoint() != null) {
            String url = applyModuleParams(getEndpoint().getUrl(), module);
            return getFeedService().course(url);
        } else {
            return missingEndpoint();
        }
    }

    @Override
    @Nullable
    protected EndpointName getEndpointName() {
        return EndpointName.COURSE;
    }
}
