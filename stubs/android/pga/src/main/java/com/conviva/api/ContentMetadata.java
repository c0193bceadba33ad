// Stand-in for the Conviva SDK (com.conviva.api).
package com.conviva.api;

import java.util.Map;

public class ContentMetadata {
    public enum StreamType { VOD, LIVE }

    public String assetName;
    public String defaultResource;
    public String viewerId;
    public String applicationName;
    /**
     * Conviva defaults this to UNKNOWN; here it starts null.
     */
    public StreamType streamType;
    public Map<String, String> custom;
    public String streamUrl;
    public int duration;
    public int encodedFrameRate;

    @Override public String toString() { return assetName + " " + streamType + " " + streamUrl + " " + duration + "s " + custom; }
}
