/*
 * Immutable error value that pairs an ErrorCode category with a free-text message; toString joins
 * them as code, colon and message, e.g. "AD_ERROR: timeout".
 */
package com.valdano.android.videoplayer;

/**
 * An error reported by the player, its resolver or its ad managers.
 */
public class PlayerError {

    /**
     * The four categories an error can carry.
     */
    public enum ErrorCode {
        PLAYABLE_ERROR, PLAYBACK_ERROR, UNAUTHORIZED_ERROR, AD_ERROR
    }

    private final ErrorCode errorCode;
    private final String message;

    public PlayerError(ErrorCode errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return errorCode + ": " + message;
    }
}
