/*
 * Builds four OkHttp clients from one base client, so all of them share its latency and basic-auth
 * interceptors. The first call to any getter runs initClient, which makes the base client and then
 * derives the caching, webview and api clients from its builder. Later calls return a new client
 * built from the stored one. The caching and api clients share one disk cache sized from free
 * storage, and the api client also relaxes cache freshness while offline. Slow or failed requests
 * are announced on the connectivity bus.
 */
package com.valdano.pga.rydercup.utils;

import android.os.StatFs;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.bus.network.ConnectivityBus;
import com.valdano.pga.rydercup.enums.NetworkConnectivity;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

/**
 * Manages OkHttpClient creation, configuration, and provides access to the client for the duration of the app.
 */
public class OkHttpUtil {
    /**
     * Basic auth header value, Base64 encoded without line wrapping so it stays on one header
     * line; basicAuthInterceptor sends it to the stage host when the url carries no credentials of
     * its own.
     */
    private static final String STAGE_CREDS = "Basic " + Base64.encodeToString("STAGE_USER:STAGE_PASSWORD".getBytes(), Base64.NO_WRAP);

    // Minimum cache size for OkHttp.
    private static final long MINIMUM_SIZE = 10 * 1024 * 1024;

    private static OkHttpClient baseClient;
    private static OkHttpClient cacheClient;
    private static OkHttpClient webviewClient;
    private static OkHttpClient apiClient;

    /**
     * The base client is built first, and every variant starts from its builder, so the base
     * interceptors come first in each chain. The api client reuses the caching client's Cache
     * object rather than opening a second one on the same directory. If createCache returned null,
     * both clients run without a cache.
     */
    private static void initClient() {
        baseClient = addBaseInterceptors(new OkHttpClient.Builder()).build();

        // Client configured for caching
        cacheClient = baseClient.newBuilder()
                .cache(createCache())
                .build();

        // Client configured with extra interceptors for webview.
        webviewClient = addWebviewInterceptors(baseClient.newBuilder())
                .build();

        // Client configured for api calls
        apiClient = addApiInterceptors(baseClient.newBuilder())
                .cache(cacheClient.cache())
                .build();
    }

    /**
     * Returns the client configured with caching capabilities.
     */
    public static OkHttpClient client() {
        // Once built, each call returns a new client from the stored one's builder, so a caller
        // can change its own settings without affecting the stored client; the new client keeps
        // the same interceptors and cache.
        if (cacheClient != null) {
            return cacheClient.newBuilder().build();
        }

        // A first call through any getter builds all four clients, and only that first caller gets
        // the stored instance itself.
        initClient();

        return cacheClient;
    }

    public static OkHttpClient apiClient() {
        if (apiClient != null) {
            return apiClient.newBuilder().build();
        }

        initClient();

        return apiClient;
    }

    public static OkHttpClient noCacheClient() {
        if (baseClient != null) {
            return baseClient.newBuilder().build();
        }

        initClient();

        return baseClient;
    }

    public static OkHttpClient webviewClient() {
        if (webviewClient != null) {
            return webviewClient.newBuilder().build();
        }

        initClient();

        return webviewClient;
    }

    private static OkHttpClient.Builder addBaseInterceptors(@NonNull OkHttpClient.Builder builder) {
        return builder
                .addInterceptor(networkLatencyInterceptor())
                .addInterceptor(basicAuthInterceptor());
    }

    private static OkHttpClient.Builder addApiInterceptors(@NonNull OkHttpClient.Builder builder) {
        return builder.addInterceptor(offlineCacheInterceptor());
    }

    /**
     * Registering the auth interceptor again at network level makes it run for each network
     * request, redirects included, on top of the application-level run added by the base builder.
     */
    private static OkHttpClient.Builder addWebviewInterceptors(@NonNull OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(basicAuthInterceptor());
    }

    private static Cache createCache() {
        File httpCacheDirectory = new File(BaseApplication.getContext().getCacheDir(), "http-cache");

        try {
            if (httpCacheDirectory.mkdirs()) {
                Timber.i("Cache file created");
            } else {
                Timber.i("Cache file exists");
            }
        } catch (SecurityException e) {
            Timber.e(e, "Could not create cache.");

            // A null cache here or below leaves the caching and api clients uncached, but client
            // setup still completes.
            return null;
        }

        try {
            StatFs stat = new StatFs(httpCacheDirectory.getAbsolutePath());
            // Allows about a twentieth of the free space, dividing the block count before
            // multiplying, with a 10 MiB floor: 1,000,000 free blocks of 4096 bytes give 50,000 ×
            // 4096 = 204,800,000 bytes.
            long cacheSize = stat.getAvailableBlocksLong() / 20 * stat.getBlockSizeLong();

            // Let's also set a minimum cache size
            if (MINIMUM_SIZE > cacheSize) {
                cacheSize = MINIMUM_SIZE;
            }

            Timber.i("HTTP Cache size : %d", cacheSize);

            return new Cache(httpCacheDirectory, cacheSize);
        } catch (IllegalArgumentException e){
            Timber.e(e);

            return null;
        }
    }

    private static HttpLoggingInterceptor loggingInterceptor() {
        return new HttpLoggingInterceptor();
    }

    /**
     * Added as an application interceptor on the api client only, so the relaxed CacheControl is
     * in place before OkHttp's cache decides whether a stored response may be served.
     */
    private static Interceptor offlineCacheInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                Request request = chain.request();

                // Only while offline does a request accept a cached response up to one day past
                // its expiry; online requests keep the server's cache rules.
                if (NetworkUtils.isConnectedToNetwork(BaseApplication.getContext())) {
                    return chain.proceed(request);
                }

                CacheControl cacheControl = new CacheControl.Builder()
                        .maxStale(1, TimeUnit.DAYS)
                        .build();

                Request offlineRequest = request.newBuilder()
                        .cacheControl(cacheControl)
                        .build();

                return chain.proceed(offlineRequest);
            }
        };
    }

    private static Interceptor networkLatencyInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                try {
                    // The measured time covers everything after this interceptor in the chain,
                    // including auth, cache lookup and the network call.
                    long startTime = System.currentTimeMillis();
                    Response response = chain.proceed(chain.request());
                    long endTime = System.currentTimeMillis();
                    long duration = endTime - startTime;

                    Timber.d("Request time [%dms]", duration);

                    // The threshold comes from app config in seconds and stays 0 when the config
                    // or its connectivity section is missing, and 0 turns the check off. With a
                    // threshold of 3, a 3500 ms request exceeds 3000 ms and posts
                    // low_connectivity.
                    long thresholdInSeconds = 0;
                    if (ConfigManager.getConfigManager().getAppConfig() != null && ConfigManager.getConfigManager().getAppConfig().getConnectivity() != null) {
                        thresholdInSeconds = ConfigManager.getConfigManager().getAppConfig().getConnectivity().getNetworkRequestThreshold();
                    }
                    long thresholdInMs = TimeUnit.SECONDS.toMillis(thresholdInSeconds);

                    if (thresholdInMs > 0 && duration > thresholdInMs) {
                        Timber.d("Over %dms threshold! %s", thresholdInMs, chain.request().url());

                        ConnectivityBus.getInstance().post(NetworkConnectivity.low_connectivity);
                    }

                    return response;
                } catch (SocketException | SocketTimeoutException e) {
                    // Socket errors and timeouts also post low_connectivity, then are rethrown so
                    // the caller still sees the failure; other IOExceptions pass through without
                    // posting.
                    Timber.e(e, "Timeout in OkHttpClient! %s", chain.request().url());

                    ConnectivityBus.getInstance().post(NetworkConnectivity.low_connectivity);

                    throw e;
                }
            }
        };
    }

    // Plucks credentials from url and adds header ourselves.  If no creds just run original request.
    private static Interceptor basicAuthInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                Request request = chain.request();

                // Credentials embedded in the url take priority over the stage rule.
                // Percent-decoding turns a%20b:pw into a b:pw before Base64 encoding, and header()
                // replaces any Authorization value already on the request.
                if (!TextUtils.isEmpty(chain.request().url().url().getUserInfo())) {
                    String userData = chain.request().url().url().getUserInfo();
                    // User info in the url is percent-encoded, decode before building the header
                    String authToken = "Basic " + Base64.encodeToString(URLDecoder.decode(userData, "UTF-8").getBytes(), Base64.NO_WRAP);

                    return chain.proceed(request.newBuilder().header("Authorization", authToken).build());
                } else if (chain.request().url().host().startsWith("stage.tourevents.example")) {
                    // Stage host gets fixed credentials
                    return chain.proceed(request.newBuilder().header("Authorization", STAGE_CREDS).build());
                } else {
                    return chain.proceed(chain.request());
                }
            }
        };
    }
}
