package com.valdano.android.videoplayer;

/**
 * One timed metadata entry of the stream (an ID3 or EMSG key with its value).
 */
public class KeyValueItem {

    private final String key;
    private final String value;

    public KeyValueItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
