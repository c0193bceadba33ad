package com.valdano.pga.rydercup.viewmodels.live;

import com.valdano.pga.rydercup.model.live.LiveChannel;

import io.reactivex.Observable;

import java.util.List;

public interface LiveVideoViewModel {
    /**
     * One poll result: whether the live player is online, plus the channels already filtered by
     * the user's region.
     */
    class LiveVideoStream {
        public final boolean isLivePlayerOnline;
        public final List<LiveChannel> liveChannels;

        LiveVideoStream(boolean isLivePlayerOnline, List<LiveChannel> liveChannels ) {
            this.isLivePlayerOnline=isLivePlayerOnline;
            this.liveChannels=liveChannels;
        }
    }
    /**
     * Starts repeated fetches that continue until stopPollingLiveChannels is called.
     */
    void pollLiveChannels();

    void stopPollingLiveChannels();
    /**
     * Emits the live channels each time they are polled
     * @return a long-lived stream of live channel updates
     */
    Observable<LiveVideoStream> getLiveChannelsObservable();
}
