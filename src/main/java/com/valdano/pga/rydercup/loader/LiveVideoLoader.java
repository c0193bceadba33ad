/*
 * Provides live-video data three ways: an Observable for a home module, an EventBus load, and a
 * Single. Each first runs the URL through ContentUtils.applyUrlSubstitution. A null result (or, in
 * load, also an empty one) means the device is not eligible for streaming by location, and the
 * caller gets an error with no request made. A missing LIVE endpoint gives the base class's
 * missing-endpoint result.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.home.HomeModule;
import com.valdano.pga.rydercup.model.live.LiveVideo;
import com.valdano.pga.rydercup.utils.ContentUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.IOException;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class LiveVideoLoader extends BaseLoader {

    private static volatile LiveVideoLoader instance;

    public static LiveVideoLoader getInstance() {
        if (instance == null) {
            synchronized (LiveVideoLoader.class) {
                if (instance == null) {
                    instance = new LiveVideoLoader();
                }
            }
        }
        return instance;
    }

    @Nullable
    @Override
    protected EndpointName getEndpointName() {
        return EndpointName.LIVE;
    }

    @NonNull
    public Observable<LiveVideo> getLiveVideo(@NonNull final HomeModule module) {
        if (getEndpoint() != null) {

            // A null substitution result ends with an error Observable carrying the eligibility
            // message; no request is made.
            final String applied = ContentUtils.applyUrlSubstitution(getEndpoint().getUrl());
            if (applied == null) {
                final String error = "Device is not eligible for streaming based on location";
                Timber.e(error);
                return Observable.error(new RuntimeException(error));
            }

            // Module-specific parameters are added to the URL by the base-class helper before the
            // request.
            final String liveVideoUrl = applyModuleParams(getEndpoint().getUrl(), module);
            return getFeedService().liveVideo(liveVideoUrl);
        }
        return missingEndpoint();
    }

    /**
     * Loads the live video directly from the endpoint and posts the result on the event bus.
     */
    @Override
    public void load(@Nullable String endpoint, @Nullable Bundle params) {
        // A missing endpoint posts an empty LiveVideo through the base helper and returns at once.
        if (isEndpointMissing(endpoint)) {
            postMissingEndpoint(new LiveVideo());
            return;
        }

        // A null or empty endpoint falls back to the configured LIVE URL, the same entry that
        // getEndpointName names.
        if (TextUtils.isEmpty(endpoint)) {
            endpoint = ConfigManager.getConfigManager().getEndpointByName(EndpointName.LIVE).getUrl();
        }

        final String applied = ContentUtils.applyUrlSubstitution(endpoint);
        // TextUtils.isEmpty treats both null and "" as not eligible, a wider test than the null
        // check in the Rx methods.
        if (TextUtils.isEmpty(applied)) {
            //not eligible, so post the error
            final LiveVideo liveVideo = new LiveVideo();
            // The not-eligible case posts a LiveVideo carrying the error, the same shape as a
            // network failure, so subscribers handle both alike.
            liveVideo.setErrorLoading(new Throwable("Device is not eligible for streaming based on location"));
            EventBus.getDefault().post(liveVideo);
            return;
        }
        // The request goes to the substituted URL, not the raw endpoint.
        getFeedService().liveVideoTheOldWay(applied).enqueue(new Callback<LiveVideo>() {
            @Override
            public void onResponse(@NonNull Call<LiveVideo> call, @NonNull Response<LiveVideo> response) {
                if (response.isSuccessful() && response.body() != null) {
                    EventBus.getDefault().post(response.body());
                }
                else {
                    // A non-2xx status or a missing body falls through to onFailure with the
                    // status and message.
                    this.onFailure(call, new IOException(String.format(Locale.US, "%s %s",
                            response.code(), response.message())));
                }
            }

            @Override
            public void onFailure(@NonNull Call<LiveVideo> call, @NonNull Throwable t) {
                Timber.e(t);
                // Failures post a new LiveVideo with the error set, never null.
                LiveVideo video = new LiveVideo();
                video.setErrorLoading(t);
                EventBus.getDefault().post(video);
            }
        });
    }

    /**
     * The Single variant requests the substituted URL directly, with no module parameters.
     */
    public Single<LiveVideo> getLiveVideoFeed() {
        if (getEndpoint() != null) {

            final String applied = ContentUtils.applyUrlSubstitution(getEndpoint().getUrl());
            if (applied == null) {
                final String error = "Device is not eligible for streaming based on location";
                // Unlike getLiveVideo, this error is not logged before it is returned.
                return Single.error(new RuntimeException(error));
            }

            return getFeedService().liveVideoSingle(applied);
        }
        // A missing LIVE endpoint gives the base class's Single error.
        return missingEndpointSingle();
    }
}
