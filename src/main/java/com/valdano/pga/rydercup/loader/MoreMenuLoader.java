/*
 * Fetches the "more" menu configuration through one shared loader instance. load(callback) looks
 * up the MORE_MENU endpoint in ConfigManager and enqueues a feed request for its URL. On a
 * successful response it stores the body back into ConfigManager before passing the response to
 * the optional caller callback. HTTP errors and transport failures both end in a single failure
 * path that logs and forwards the throwable, while a missing endpoint fails at once without any
 * request. The inherited load(url, options) ignores its arguments and runs the same fetch with no
 * callback.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.config.Endpoint;
import com.valdano.pga.rydercup.model.moremenu.MoreMenuHolder;

import java.io.IOException;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MoreMenuLoader extends BaseLoader {

    /**
     * Volatile so that a thread reading a non-null value also sees the fully constructed loader.
     */
    private static volatile MoreMenuLoader instance;

    public static MoreMenuLoader getInstance() {

        if (instance == null) {

            synchronized (MoreMenuLoader.class) {

                // The second check under the class lock keeps two threads that both saw null from
                // each creating a loader.
                if (instance == null) {

                    instance = new MoreMenuLoader();
                }
            }
        }

        return instance;
    }

    public void load(@Nullable final Callback<MoreMenuHolder> callback) {
        Endpoint endpoint = ConfigManager.getConfigManager().getEndpointByName(getEndpointName());

        if (endpoint != null) {
            Timber.i("Endpoint: %s", endpoint.getUrl());

            getFeedService()
                    .moreMenu(endpoint.getUrl())
                    .enqueue(new Callback<MoreMenuHolder>() {
                        @Override
                        public void onResponse(@NonNull Call<MoreMenuHolder> call, @NonNull Response<MoreMenuHolder> response) {
                            if (response.isSuccessful()) {
                                MoreMenuHolder holder = response.body();

                                // ConfigManager is updated before the caller's callback runs, so
                                // the caller can already read the new menu from ConfigManager
                                // inside its onResponse.
                                ConfigManager.getConfigManager().setMoreMenu(holder);

                                if (callback != null) {
                                    callback.onResponse(call, response);
                                }

                            } else {
                                // Non-2xx responses are rerouted into onFailure below, so a 404
                                // becomes an IOException with the message "More menu 404 Not
                                // Found".
                                onFailure(call, new IOException(String.format(Locale.US, "More menu %s %s", response.code(), response.message())));
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<MoreMenuHolder> call, @NonNull Throwable t) {
                            Timber.e(t, "Failed to load 'more' menu config");

                            if (callback != null) {
                                callback.onFailure(call, t);
                            }
                        }
                    });
        } else {
            String msg = String.format(Locale.US, "No endpoint for key: %s", getEndpointName());

            Timber.e(msg);

            if (callback != null) {
                // The Call handed over here is null because no request was ever made, so callbacks
                // must not use it on this path.
                callback.onFailure(null, new IllegalArgumentException(msg));
            }
        }
    }

    @Override
    public void load(@Nullable String url, @Nullable Bundle options) {
        // Both arguments are dropped, and with no callback the result only lands in ConfigManager.
        load(null);
    }

    @Nullable
    @Override
    protected EndpointName getEndpointName() {
        return EndpointName.MORE_MENU;
    }
}
