/*
 * Loads the home-screen module container and posts it on the EventBus. The URL is the caller's
 * endpoint or the HOMESCREEN config endpoint. It is treated as a template: "[device]" becomes
 * "tablet" or "handset", "[sku]" becomes the sku string resource, and the whole URL is then
 * lowercased. Request failures and non-2xx or empty responses post an empty HomeModuleContainer
 * that carries the error.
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
import com.valdano.pga.rydercup.model.home.HomeModuleContainer;
import com.valdano.pga.rydercup.utils.DeviceUtils;

import java.io.IOException;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class HomeLoader extends BaseLoader {

    private static volatile HomeLoader instance;

    public static HomeLoader getInstance() {
        if (instance == null) {
            synchronized (HomeLoader.class) {
                if (instance == null) {
                    instance = new HomeLoader();
                }
            }
        }
        return instance;
    }

    @Nullable
    @Override
    protected EndpointName getEndpointName() {
        return EndpointName.HOMESCREEN;
    }

    @Override
    public void load(@Nullable String endpoint,
                     @Nullable Bundle params) {
        if (isEndpointMissing(endpoint)) {
            postMissingEndpoint(new HomeModuleContainer());
            return;
        }

        if (TextUtils.isEmpty(endpoint)) {
            //use the config if no endpoint was passed specifically
            endpoint = ConfigManager.getConfigManager().getEndpointByName(getEndpointName()).getUrl();
        }
        //sub [device] with handset or tablet
        if (endpoint.contains("[device]")) {
            // Example: ".../[device]/home.json" on a phone becomes ".../handset/home.json".
            endpoint = endpoint.replace("[device]", DeviceUtils.isTablet() ? "tablet" : "handset");
        }
        //sub the [sku]
        if (endpoint.contains("[sku]")) {
            // The sku value comes from a string resource, so each build can point at its own feed.
            endpoint = endpoint.replace("[sku]", BaseApplication.getContext().getString(R.string.sku));
        }

        // Lowercasing happens after substitution, so the sku value is lowercased too. It applies
        // to the whole URL, path and query included. Locale.ROOT avoids locale-specific case rules
        // such as the Turkish dotless i.
        endpoint = endpoint.toLowerCase(Locale.ROOT);

        getFeedService().homeScreen(endpoint).enqueue(new Callback<HomeModuleContainer>() {
            @Override
            public void onResponse(@NonNull Call<HomeModuleContainer> call,
                                   @NonNull Response<HomeModuleContainer> response) {
                if (response.isSuccessful() && response.body() != null) {
                    EventBus.getDefault().post(response.body());
                } else {
                    // Failed responses are routed to onFailure so that a single place logs the
                    // error and posts the error container.
                    this.onFailure(call, new IOException(String.format(Locale.US, "%s %s",
                            response.code(), response.message())));
                }
            }

            @Override
            public void onFailure(@NonNull Call<HomeModuleContainer> call, @NonNull Throwable throwable) {
                Timber.e(throwable);
                // An empty container with the error set is what subscribers receive in place of
                // home data.
                HomeModuleContainer homeContainer = new HomeModuleContainer();
                homeContainer.setErrorLoading(throwable);
                EventBus.getDefault().post(homeContainer);
            }
        });
    }
}
