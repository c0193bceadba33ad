/*
 * Looks up location by IP through its own Retrofit instance and Gson converter, apart from
 * BaseLoader and its feed service. The URL passed to load, or the IP-locator URL from the app's
 * services config, is requested asynchronously. Every outcome posts an IPLocation on the EventBus:
 * a response body as it is, otherwise an empty IPLocation that carries an error.
 */
package com.valdano.pga.rydercup.loader;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.model.IPLocation;
import com.valdano.pga.rydercup.service.IPLocationService;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class IPLocationLoader {

    /**
     * The static fields are built on first use by the getters and then shared for every request
     * and every instance.
     */
    private static Retrofit mRetrofit;
    private static IPLocationService mIPLocationService;
    private static IPLocationLoader sLoader;

    /**
     * Created on the first call and reused afterwards.
     */
    public static IPLocationLoader getInstance() {
        if (sLoader == null) {
            sLoader = new IPLocationLoader();
        }
        return sLoader;
    }

    protected Retrofit getRetrofit() {
        if (mRetrofit == null) {
            // The Gson converter parses response bodies into IPLocation.
            mRetrofit = new Retrofit.Builder()
                    .baseUrl("http://www.cnn.com")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return mRetrofit;
    }

    protected IPLocationService getIPLocationService() {
        if (mIPLocationService == null) {
            // The service proxy is created once from the shared Retrofit instance.
            mIPLocationService = getRetrofit().create(IPLocationService.class);
        }
        return mIPLocationService;
    }

    public void load(@Nullable String endpoint) {
        // A null or empty endpoint falls back to the IP-locator URL in the app's services config.
        if (TextUtils.isEmpty(endpoint)) {
            endpoint = ConfigManager.getConfigManager().getAppConfig().getServicesConfig().getIpLocatorUrl();
        }

        getIPLocationService().location(endpoint).enqueue(new Callback<IPLocation>() {
            @Override
            public void onResponse(@NonNull Call<IPLocation> call, @NonNull Response<IPLocation> response) {
                // Any response with a body is posted whatever its status code. A response with no
                // body posts an IPLocation with the error set.
                if (response.body() != null) {
                    EventBus.getDefault().post(response.body());
                    // The country is logged only after the body has been posted.
                    Timber.d("Location: " + response.body().getCountry());
                } else {
                    Timber.w("Location request returned HTTP " + response.code() + " with no body");
                    IPLocation ipLocation = new IPLocation();
                    // The error message carries only the status, for example "HTTP 204".
                    ipLocation.setErrorLoading(new Exception("HTTP " + response.code()));
                    EventBus.getDefault().post(ipLocation);
                }
            }

            @Override
            public void onFailure(@NonNull Call<IPLocation> call, @NonNull Throwable throwable) {
                // Transport failures post an IPLocation with the error set.
                IPLocation ipLocation = new IPLocation();
                // Unlike the no-body path, nothing is logged here; the error travels only in the
                // posted object.
                ipLocation.setErrorLoading(throwable);
                EventBus.getDefault().post(ipLocation);
            }
        });
    }
}
