package com.valdano.android.videoplayer.playable;

import android.support.annotation.NonNull;

import com.valdano.android.videoplayer.PlayerError;

/**
 * Turns a promise into a Playable, reporting to the listener once.
 */
public interface PlayablePromiseResolver<T extends PlayablePromise> {

    interface PlayablePromiseResolverListener {
        void onComplete(@NonNull Playable playable);

        void onError(@NonNull PlayerError error);
    }

    void resolve(@NonNull T promise, @NonNull PlayablePromiseResolverListener listener);

    void cancel();
}
