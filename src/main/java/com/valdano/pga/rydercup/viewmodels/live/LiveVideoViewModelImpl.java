/*
 * Polls the live video feed on a timer and republishes each result as a LiveVideoStream.
 * pollLiveChannels starts one subscription, held in liveVideoDisposable, that fetches the feed on
 * each interval tick. It pairs the feed's online flag with its geo-filtered channels and forwards
 * the pair to the shared subject on the main thread. stopPollingLiveChannels disposes that
 * subscription and clears the field, which lets a later pollLiveChannels start again.
 */
package com.valdano.pga.rydercup.viewmodels.live;

import android.support.annotation.NonNull;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.loader.LiveVideoLoader;
import com.valdano.pga.rydercup.model.config.Endpoint;
import com.valdano.pga.rydercup.model.live.LiveChannel;
import com.valdano.pga.rydercup.model.live.LiveVideo;
import com.valdano.pga.rydercup.utils.UserPreferences;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class LiveVideoViewModelImpl implements LiveVideoViewModel {
    private final Subject<LiveVideoStream> liveChannelSubject = PublishSubject.create();
    private final LiveVideoLoader liveVideoLoader = LiveVideoLoader.getInstance();
    /**
     * Looked up once at construction; if no LIVE endpoint is configured it stays null and polling
     * never starts.
     */
    private final Endpoint liveVideosEndpoint = ConfigManager.getConfigManager().getEndpointByName(EndpointName.LIVE);
    private Disposable liveVideoDisposable;

    @Override
    public void pollLiveChannels() {
        // A non-null disposable means polling is already running, so repeated calls do not stack
        // extra timers.
        if (liveVideoDisposable != null || liveVideosEndpoint == null) {
            return;
        }
        Timber.d("Start polling live channels");
        // A failed fetch is skipped. Any other error ends the chain, but the disposable stays set.
        // pollLiveChannels then does nothing until stopPollingLiveChannels clears it.
        liveVideoDisposable = getLiveStreamObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveVideoStream -> {
                    Timber.d("[%d] filtered live channels available", liveVideoStream.liveChannels.size());
                    // Since the subject is a PublishSubject, subscribers receive only the updates
                    // emitted after they subscribe.
                    liveChannelSubject.onNext(liveVideoStream);
                }, e -> Timber.e(e, "Exception fetching live channels"));
    }

    @Override
    public void stopPollingLiveChannels() {
        Timber.d("Stop polling live channels");
        if (liveVideoDisposable != null) {
            liveVideoDisposable.dispose();
            // Clearing the field is required because pollLiveChannels treats null as not polling;
            // a restart begins again with an immediate fetch.
            liveVideoDisposable = null;
        }
    }

    @Override
    public Observable<LiveVideoStream> getLiveChannelsObservable() {
        return liveChannelSubject;
    }

    @NonNull
    private Observable<LiveVideoStream> getLiveStreamObservable() {
        // zip pairs the single online flag with the single filtered channel list from the same
        // feed, giving exactly one LiveVideoStream per fetched feed.
        return getLiveVideoObservable().flatMap(liveVideo -> Observable.zip(
                getLivePlayerOnlineObservable(liveVideo), getChannelsObservable(liveVideo), LiveVideoStream::new));
    }

    @NonNull
    private Observable<LiveVideo> getLiveVideoObservable() {
        // The first tick fires at once and later ticks come every autoRefresh seconds, so 30 gives
        // fetches at 0, 30 and 60 seconds; onErrorResumeNext keeps a fetch error away from the
        // interval.
        return Observable.interval(0L, liveVideosEndpoint.getAutoRefresh(), TimeUnit.SECONDS)
                .flatMap(tick -> liveVideoLoader.getLiveVideoFeed().toObservable()
                        .doOnError(e -> Timber.e(e, "Exception fetching live video feed"))
                        .onErrorResumeNext(Observable.<LiveVideo>empty()));
    }

    @NonNull
    private Observable<Boolean> getLivePlayerOnlineObservable(@NonNull LiveVideo liveVideo) {
        return Observable.just(liveVideo).map(LiveVideo::isLivePlayerOnline);
    }

    @NonNull
    private Observable<List<LiveChannel>> getChannelsObservable(@NonNull LiveVideo liveVideo) {
        return Observable.just(liveVideo).map(liveVideoObj -> {
            // A null channel list becomes an empty list, so the filter step and the size log
            // always receive a list.
            if (liveVideoObj.getChannels() == null) {
                Timber.w("getChannels() is null");
                return new ArrayList<LiveChannel>();
            }
            Timber.d("[%d] live channels available", liveVideoObj.getChannels().size());
            return liveVideoObj.getChannels();
        }).flatMap(this::getFilteredLiveChannels);
    }

    /**
     * Filters the list of LiveChannel's based on the user's geo-location
     * @param liveChannels List of LiveChannel's pulled from the live video feed
     * @return Returns a list of LiveChannel's that can be watched by the user
     */
    @NonNull
    private Observable<List<LiveChannel>> getFilteredLiveChannels(@NonNull List<LiveChannel> liveChannels) {
        // An empty list is returned as is, skipping the region lookup.
        if (liveChannels.isEmpty()) {
            return Observable.just(liveChannels);
        }
        // Get the user's current region
        final String region = UserPreferences.getInstance().getSavedData(UserPreferences.IP_REGION);
        return Observable.just(liveChannels)
                .flatMapIterable(channels -> channels)
                .filter(liveChannel -> liveChannel.geoblock != null && liveChannel.geoblock.isAllowed(region))
                .toList()
                .toObservable();
    }
}
