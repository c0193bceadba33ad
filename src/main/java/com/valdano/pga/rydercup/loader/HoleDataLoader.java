/*
 * Loads hole data asynchronously from the caller's endpoint, or from the HOLE_DATA config endpoint
 * when none is given. The parsed HoleData is posted on the EventBus. On any failure an empty
 * HoleData carrying the error is posted instead, so subscribers receive one HoleData per load
 * either way. A missing endpoint posts an error object without making a request.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.hole.HoleData;

import java.io.IOException;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class HoleDataLoader extends BaseLoader {

    private static volatile HoleDataLoader instance;

    public static HoleDataLoader getInstance() {
        if (instance == null) {
            synchronized (HoleDataLoader.class) {
                if (instance == null) {
                    instance = new HoleDataLoader();
                }
            }
        }
        return instance;
    }

    @Nullable
    @Override
    protected EndpointName getEndpointName() {
        return EndpointName.HOLE_DATA;
    }

    @Override
    public void load(@Nullable String endpoint,
                     @Nullable Bundle params) {
        // A missing endpoint posts an empty HoleData through the base helper and returns before
        // any URL lookup.
        if (isEndpointMissing(endpoint)) {
            postMissingEndpoint(new HoleData());
            return;
        }

        // A null or empty endpoint is replaced by the configured HOLE_DATA URL.
        if (TextUtils.isEmpty(endpoint)) {
            //use the config if no endpoint was passed specifically
            endpoint = ConfigManager.getConfigManager().getEndpointByName(getEndpointName()).getUrl();
        }

        getFeedService().holeData(endpoint).enqueue(new Callback<HoleData>() {
            @Override
            public void onResponse(@NonNull Call<HoleData> call,
                                   @NonNull Response<HoleData> response) {
                // Both a non-2xx status and a missing body count as failure.
                if (response.isSuccessful() && response.body() != null) {
                    EventBus.getDefault().post(response.body());
                } else {
                    // The error message holds the status code and reason, for example "500
                    // Internal Server Error".
                    this.onFailure(call, new IOException(String.format(Locale.US, "%s %s",
                            response.code(), response.message())));
                }
            }


            @Override
            public void onFailure(@NonNull Call<HoleData> call, @NonNull Throwable throwable) {
                Timber.e(throwable);
                // The error is posted as a fresh HoleData, so subscribers check its loading error
                // to tell it from real data.
                HoleData holeData = new HoleData();
                holeData.setErrorLoading(throwable);
                EventBus.getDefault().post(holeData);
            }
        });
    }
}
