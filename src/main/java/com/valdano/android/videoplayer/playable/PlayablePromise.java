package com.valdano.android.videoplayer.playable;

/**
 * Something that a resolver turns into a Playable (for example a URL, or an id to look up).
 */
public interface PlayablePromise {
    String getContentType();
}
