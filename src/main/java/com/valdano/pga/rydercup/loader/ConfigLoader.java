/*
 * Fetches the application config, stores it in the config manager and posts it on the event bus.
 * The URL comes from the caller or from the manager's current environment. Its [sku] placeholder
 * is filled from resources and the whole URL is lowercased before one async call is made. HTTP
 * errors and network failures both end in onFailure, which posts an empty AppConfig carrying the
 * error, so subscribers get one event per load either way.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.config.AppConfig;

import java.io.IOException;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ConfigLoader extends BaseLoader {

    private volatile static ConfigLoader instance;

    public static ConfigLoader getInstance() {
        if (instance == null) {
            synchronized (ConfigLoader.class) {
                if (instance == null) {
                    instance = new ConfigLoader();
                }
            }
        }
        return instance;
    }

    @Override
    @Nullable
    protected EndpointName getEndpointName() {
        // Returning null keeps the base getEndpoint from looking this loader up in the very config
        // it loads.
        return null; // not having it in config
    }

    @Override
    public void load(@Nullable String customUrl, @Nullable Bundle bundle) {
        if (TextUtils.isEmpty(customUrl)) {
            customUrl = ConfigManager.getConfigManager().getEnvironment().getUrl();
        }

        // replace [sku] with app
        if (customUrl.contains("[sku]")) {
            // Example: with sku resource "Abc", ".../[sku]/config" becomes ".../Abc/config", and
            // the lowercase step then makes it ".../abc/config".
            customUrl = customUrl.replace("[sku]",
                    BaseApplication.getContext().getString(R.string.sku));
        }
        // we will always call application config with all lower case brand name.
        customUrl = customUrl.toLowerCase();
        // Copied into a final local so the anonymous callback can capture it for its log message.
        final String url = customUrl;

        getFeedService().appConfig(url).enqueue(new Callback<AppConfig>() {
            @Override
            public void onResponse(@NonNull Call<AppConfig> call,
                @NonNull Response<AppConfig> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Stored before posting, so subscribers reacting to the event already find the
                    // new config in the manager.
                    ConfigManager.getConfigManager().setAppConfig(response.body());
                    EventBus.getDefault().post(response.body());
                } else {
                    Timber.e("App config not found for URL: " + url);
                    // Sending non-success responses through onFailure gives both error paths the
                    // same event shape.
                    onFailure(call, new IOException(
                        String.format(Locale.US, "App config %s %s", response.code(),
                            response.message())));
                }
            }

            @Override
            public void onFailure(@NonNull Call<AppConfig> call, @NonNull Throwable throwable) {
                Timber.e(throwable, "Failed to load app config");

                AppConfig config = new AppConfig();
                config.setErrorLoading(throwable);
                EventBus.getDefault().post(config);
            }
        });
    }
}
