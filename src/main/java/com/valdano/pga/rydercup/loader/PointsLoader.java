/*
 * Loads individual points data and delivers it over the default EventBus instead of through a
 * return value or callback. load(url, options) uses the given URL, or falls back to the
 * INDIVIDUAL_POINTS endpoint from ConfigManager, and then enqueues the request. Every outcome is
 * posted as a PointWrapper: the response body on success, or an empty wrapper carrying the error
 * on failure. When isEndpointMissing says so, a fresh wrapper goes to postMissingEndpoint instead.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.points.PointWrapper;

import java.io.IOException;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class PointsLoader extends BaseLoader {

    private static volatile PointsLoader instance;

    public static PointsLoader getInstance() {

        if (instance == null) {

            synchronized (PointsLoader.class) {

                if (instance == null) {

                    instance = new PointsLoader();
                }
            }
        }

        return instance;
    }

    @Override
    public void load(@Nullable String url, @Nullable Bundle options) {

        // The options bundle is never read here. When isEndpointMissing reports true for url, a
        // blank PointWrapper goes to postMissingEndpoint and no request is made.
        if (isEndpointMissing(url)) {
            postMissingEndpoint(new PointWrapper());
            return;
        }

        // A null or empty url falls back to the configured endpoint's URL, and any other url is
        // used as given. The looked-up endpoint is dereferenced with no null check on this line,
        // so it must exist whenever url is empty.
        String endpointUrl = TextUtils.isEmpty(url) ? ConfigManager.getConfigManager().getEndpointByName(getEndpointName()).getUrl() : url;

        getFeedService().individualPoints(endpointUrl).enqueue(new Callback<PointWrapper>() {
            @Override
            public void onResponse(@NonNull Call<PointWrapper> call, @NonNull Response<PointWrapper> response) {

                // A successful status with a null body also goes down the failure path.
                if (response.isSuccessful() && response.body() != null) {
                    EventBus.getDefault().post(response.body());
                } else {
                    // The error message is the status code and reason, for example "500 Internal
                    // Server Error".
                    onFailure(call, new IOException(String.format(Locale.US, "%s %s", response.code(), response.message())));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PointWrapper> call, @NonNull Throwable t) {
                Timber.e(t);
                // Subscribers receive a PointWrapper on both paths and tell failure apart by the
                // error set on it here.
                PointWrapper data = new PointWrapper();
                data.setErrorLoading(t);
                EventBus.getDefault().post(data);
            }
        });
    }

    @Nullable
    @Override
    protected EndpointName getEndpointName() {
        return EndpointName.INDIVIDUAL_POINTS;
    }

}
