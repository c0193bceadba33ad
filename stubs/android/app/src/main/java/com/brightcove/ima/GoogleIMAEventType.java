// Stand-in for the Brightcove IMA plugin (not served): the plugin's event names.
package com.brightcove.ima;

public final class GoogleIMAEventType {
    public static final String ADS_REQUEST_FOR_VIDEO = "adsRequestForVideo";

    private GoogleIMAEventType() {}
}
