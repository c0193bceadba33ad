package com.valdano.android.videoplayer.playable;

/**
 * Picks the resolver for a promise; null when none fits.
 */
public interface PlayablePromiseResolverFactory {
    PlayablePromiseResolver<PlayablePromise> resolver(PlayablePromise promise);
}
