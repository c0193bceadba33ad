// Stand-in for the Brightcove IMA plugin (not served): the ad player as seen by the app.
package com.brightcove.ima;

public class GoogleIMAVideoAdPlayer {
    private final GoogleIMAComponent component;

    GoogleIMAVideoAdPlayer(GoogleIMAComponent component) { this.component = component; }

    public boolean isPlaying() { return component.isPlayingAd(); }
    public void skipAd() { component.finishAd(); }
}
