package com.valdano.pga.rydercup.model.live;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Model object for the live video feed and its channels.
 */
public class LiveVideo extends BaseModel {

    /* Member variables */
    @SerializedName("channels")
    private List<LiveChannel> channels = new ArrayList<>();

    @SerializedName("live_player_online")
    private boolean livePlayerOnline;

    /* Public methods */
    public List<LiveChannel> getChannels() {
        // Returns the backing list itself, so changes made by callers alter this model.
        return channels;
    }

    public boolean isLivePlayerOnline() {
        return livePlayerOnline;
    }

    /**
     * Counts only channels that are both enabled and not audio. An empty list gives false.
     */
    public boolean anyVideoChannelsEnabled() {
        for (LiveChannel liveChannel : channels) {
            if(liveChannel.isEnabled() && !liveChannel.isAudio()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean equals(Object o) {
        // Order-sensitive: the same channels in another order are unequal. Each channel matches
        // another by channelId only.
        return o != null && o instanceof LiveVideo
            && channels.size() == ((LiveVideo)o).getChannels().size()
            && channels.equals(((LiveVideo)o).getChannels());
    }

    @Override
    public int hashCode() {
        // The channel hash codes added together; livePlayerOnline stays out, as equals leaves it
        // out.
        int result = 0;
        for(LiveChannel channel : channels) {
            result += channel.hashCode();
        }
        return result;
    }
}
