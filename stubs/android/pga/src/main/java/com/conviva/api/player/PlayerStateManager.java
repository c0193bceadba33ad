// Stand-in for the Conviva SDK (com.conviva.api.player): keeps the reported player state.
package com.conviva.api.player;

import android.util.Log;
import com.conviva.api.ContentMetadata;
import com.conviva.api.ConvivaException;
import com.conviva.api.SystemFactory;

public class PlayerStateManager {
    public enum PlayerState { STOPPED, PLAYING, PAUSED, BUFFERING }

    private int bitrateKbps = -1;
    private int duration = -1;
    private int encodedFrameRate = -1;

    public PlayerStateManager(SystemFactory systemFactory) {}

    public void setPlayerVersion(String version) {}
    public void setPlayerType(String type) {}
    public void release() throws ConvivaException {}
    /**
     * Only logged here; Conviva's manager forwards state changes to the attached session.
     */
    public void setPlayerState(PlayerState state) throws ConvivaException { Log.i("Conviva", "state " + state); }
    public int getBitrateKbps() { return bitrateKbps; }
    public void setBitrateKbps(int kbps) throws ConvivaException { bitrateKbps = kbps; }
    public int getDuration() { return duration; }
    public int getEncodedFrameRate() { return encodedFrameRate; }
    /**
     * Empty here; Conviva's manager reports the seek.
     */
    public void setPlayerSeekStart(int seekTargetMs) throws ConvivaException {}

    public void updateContentMetadata(ContentMetadata metadata) throws ConvivaException {
        duration = metadata.duration;
        encodedFrameRate = metadata.encodedFrameRate;
    }
}
