/*
 * Fetches the ad config and stores it in the config manager. Unlike the other loaders it posts
 * nothing on the event bus, so readers take the config from the manager. Failures are only logged,
 * leaving whatever config the manager held before.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.ads.DFPConfig;

import java.io.IOException;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class DFPConfigLoader extends BaseLoader {

    private static volatile DFPConfigLoader instance;

    public static DFPConfigLoader getInstance() {
        if (instance == null) {
            synchronized (DFPConfigLoader.class) {
                if (instance == null) {
                    instance = new DFPConfigLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void load(@Nullable String customUrl, @Nullable Bundle bundle) {
        // A null or empty customUrl falls back to the configured DFP endpoint, which must then
        // exist.
        String url = TextUtils.isEmpty(customUrl) ? ConfigManager.getConfigManager()
            .getEndpointByName(getEndpointName())
            .getUrl() : customUrl;

        getFeedService().dfpConfig(url).enqueue(new Callback<DFPConfig>() {
            @Override
            public void onResponse(@NonNull Call<DFPConfig> call,
                @NonNull Response<DFPConfig> response) {
                // Only the status is checked before the body is stored.
                if (response.isSuccessful()) {
                    ConfigManager.getConfigManager().setDfpConfig(response.body());
                } else {
                    // A non-success response becomes an IOException of code and message, which
                    // onFailure only logs.
                    onFailure(call, new IOException(
                        String.format(Locale.US, "%s %s", response.code(), response.message())));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DFPConfig> call, @NonNull Throwable throwable) {
                // Logged only: no event is posted and the request is not retried.
                Timber.e(throwable, "Error in loading dfp config.");
            }
        });
    }

    @Override
    @Nullable
    protected EndpointName getEndpointName() {
        return EndpointName.DFP_CONFIG;
    }
}
