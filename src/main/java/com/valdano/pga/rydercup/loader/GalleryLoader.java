/*
 * Loads one gallery feed asynchronously and posts it on the EventBus. On failure it posts an empty
 * GalleryWrapper that carries the error. The URL is the caller's endpoint or, when that is empty,
 * the GALLERIES endpoint from ConfigManager. An optional gallery id from the Bundle is sent with a
 * fixed "json" format. A missing endpoint stops the load before any request is made.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.gallery.GalleryWrapper;

import java.io.IOException;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class GalleryLoader extends BaseLoader {

    /**
     * Format value sent with every gallery request.
     */
    private static final String FEED_FORMAT = "json";
    /**
     * Bundle key that callers use to pass the gallery id into load.
     */
    public static final String BUNDLE_GALLERY_ID = "galleryId";
    private static volatile GalleryLoader instance;

    public static GalleryLoader getInstance() {
        if (instance == null) {
            synchronized (GalleryLoader.class) {
                if (instance == null) {
                    instance = new GalleryLoader();
                }
            }
        }
        return instance;
    }

    @Nullable
    @Override
    protected EndpointName getEndpointName() {
        return EndpointName.GALLERIES;
    }

    @Override
    public void load(@Nullable String endpoint,
                     @Nullable Bundle params) {
        // Checked first: a missing endpoint hands an empty wrapper to postMissingEndpoint and
        // makes no request.
        if (isEndpointMissing(endpoint)) {
            postMissingEndpoint(new GalleryWrapper());
            return;
        }

        // This runs after the missing check, so the config lookup here is expected to find the
        // GALLERIES entry.
        if (TextUtils.isEmpty(endpoint)) {
            //use the config if no endpoint was passed specifically
            endpoint = ConfigManager.getConfigManager().getEndpointByName(getEndpointName()).getUrl();
        }

        String galleryId = null;
        // With no bundle or no key, galleryId stays null and is passed to the service as null.
        if (params != null && params.getString(BUNDLE_GALLERY_ID) != null) {
            galleryId = params.getString(BUNDLE_GALLERY_ID);
        }

        getFeedService().gallery(endpoint, galleryId, FEED_FORMAT).enqueue(new Callback<GalleryWrapper>() {
            @Override
            public void onResponse(@NonNull Call<GalleryWrapper> call,
                                   @NonNull Response<GalleryWrapper> response) {
                // A 2xx response with a null body is treated as a failure too.
                if (response.isSuccessful() && response.body() != null) {
                    EventBus.getDefault().post(response.body());
                } else {
                    this.onFailure(call, new IOException(String.format(Locale.US, "%s %s",
                            response.code(), response.message())));
                }
            }


            @Override
            public void onFailure(@NonNull Call<GalleryWrapper> call, @NonNull Throwable throwable) {
                Timber.e(throwable);
                // Success and failure post the same type, so subscribers tell them apart by the
                // error set on the wrapper.
                GalleryWrapper galleryWrapper = new GalleryWrapper();
                galleryWrapper.setErrorLoading(throwable);
                EventBus.getDefault().post(galleryWrapper);
            }
        });
    }
}
