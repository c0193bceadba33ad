package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.BaseModel;
import com.valdano.pga.rydercup.model.config.Endpoint;
import com.valdano.pga.rydercup.model.home.HomeModule;
import com.valdano.pga.rydercup.service.FeedService;
import com.valdano.pga.rydercup.service.MockedJsonService;
import com.valdano.pga.rydercup.utils.OkHttpUtil;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.IOException;
import java.util.Locale;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * Base for the feed loaders. The Retrofit instance and the service proxies are static, so every
 * loader subclass shares one instance of each.
 */
public abstract class BaseLoader {

    private static Retrofit retrofit;
    private static FeedService feedService;
    private static MockedJsonService mockedJsonService;
    @Nullable
    private Endpoint endpoint = null;

    protected BaseLoader() {
        // do nothing
    }

    /**
     * Built lazily on first use. The base URL is never used for requests, because every service
     * call is given a full URL.
     */
    private static Retrofit getRetrofit() {
        if (retrofit != null) {
            return retrofit;
        }
        retrofit = new Retrofit.Builder()
                .baseUrl("http://www.google.com") // placeholder base url, all request urls are dynamic
                .client(OkHttpUtil.apiClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit;
    }

    /**
     * Created on first call and reused by every loader after that.
     */
    public static FeedService getFeedService() {
        if (feedService == null) {
            feedService = getRetrofit().create(FeedService.class);
        }
        return feedService;
    }

    public static MockedJsonService getMockedJsonService() {
        if (mockedJsonService == null) {
            mockedJsonService = getRetrofit().create(MockedJsonService.class);
        }
        return mockedJsonService;
    }

    /**
     * check if module has params then add it as query param to the given url
     * params format -> paramName=paramValue
     *
     * @param url    url to apply
     * @param module module
     * @return new url if possible
     */
    @NonNull
    protected String applyModuleParams(@NonNull String url, @NonNull HomeModule module) {
        if (!TextUtils.isEmpty(module.getParams())) {
            String params[] = module.getParams().split("=");
            if (params.length == 2 && !TextUtils.isEmpty(params[0]) && !TextUtils.isEmpty(params[1])) {
                HttpUrl urlWithParam = HttpUrl.parse(url)
                        .newBuilder()
                        .addQueryParameter(params[0], params[1])
                        .build();
                // HttpUrl encodes the name and value and appends them with '&' if the URL already
                // has a query.
                url = urlWithParam.toString();
            } else {
                Timber.e("Invalid module params: %s", module.getParams());
            }
        }
        // With empty or malformed params the input URL is returned unchanged.
        return url;
    }

    /**
     * Lets stream-returning methods fail through the stream with IllegalStateException instead of
     * returning null when the config lacks this loader's endpoint.
     */
    protected <T> Observable<T> missingEndpoint() {
        String errorMessage = String.format(Locale.US, "No endpoint for %s", getEndpointName());
        Timber.e(errorMessage);
        return Observable.error(new IllegalStateException(errorMessage));
    }

    protected <T> Single<T> missingEndpointSingle() {
        String errorMessage = String.format(Locale.US, "No endpoint for %s", getEndpointName());
        Timber.e(errorMessage);
        return Single.error(new IllegalStateException(errorMessage));
    }

    /**
     * True when no url is given and the config lacks this loader's endpoint, so load has nothing
     * to request; the loader then reports it with postMissingEndpoint.
     */
    protected boolean isEndpointMissing(@Nullable String url) {
        return TextUtils.isEmpty(url) && getEndpoint() == null;
    }

    /**
     * Posts the loader's event carrying the missing-endpoint error, as a failed request does.
     */
    protected void postMissingEndpoint(@NonNull BaseModel event) {
        event.setErrorLoading(new IOException("No endpoint configured for " + getEndpointName()));
        EventBus.getDefault().post(event);
    }

    @Nullable
    protected Endpoint getEndpoint() {
        // A found endpoint is cached. A null lookup is not cached, so a later call retries once
        // the config has the entry.
        if (endpoint == null && getEndpointName() != null) {
            // will be null for the Config loader
            endpoint = ConfigManager.getConfigManager().getEndpointByName(getEndpointName());
        }

        return endpoint;
    }

    public void load() {
        load(null, null);
    }

    public abstract void load(@Nullable String customUrl, @Nullable Bundle bundle);

    /**
     * Returning null means getEndpoint() always returns null for that loader.
     */
    @Nullable
    protected abstract EndpointName getEndpointName();
}
