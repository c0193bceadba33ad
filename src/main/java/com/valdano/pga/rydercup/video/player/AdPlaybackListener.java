/*
 * Adapts ad-manager callbacks into three RxJava streams: ad playback start and end, ad buffering
 * start and end, and running progress across a whole ad break. The inner callback, handed to the
 * ad manager through listener(), keeps a private copy of the break's AdInfo and a running total of
 * finished ad durations, so progress is reported for the break rather than per ad. Each observe
 * method moves delivery to the Android main thread, and because the subjects are BehaviorSubjects,
 * a new subscriber first receives the latest event.
 */
package com.valdano.pga.rydercup.video.player;

import com.valdano.android.ads.AdInfo;
import com.valdano.android.ads.AdManager;
import com.valdano.android.videoplayer.PlayerError;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import timber.log.Timber;

public class AdPlaybackListener {

    private BehaviorSubject<AdInfoEvent> adSubject = BehaviorSubject.create();
    private BehaviorSubject<AdInfo> adBreakProgressSubject = BehaviorSubject.create();
    private BehaviorSubject<AdInfoEvent> bufferingSubject = BehaviorSubject.create();

    private AdManager.AdPlaybackListener listener = new AdManager.AdPlaybackListener() {
        // Position bookkeeping for the current break; onAdBreakStart must run before any progress,
        // end or error callback, since those dereference adBreakInfo.
        private AdInfo adBreakInfo;
        private long adBreakPartialPosMillis;

        @Override
        public void onAdBreakStart(AdInfo info) {
            Timber.i("onAdBreakStart(), %s", info.getAdType().toString());
            adBreakInfo = copyAdBreakInfo(info);
            adBreakPartialPosMillis = 0;
            // Buffering start is emitted before playback start, and onAdBreakEnd emits the two end
            // events in reverse order, so the events nest.
            bufferingSubject.onNext(new AdInfoEvent(AdState.BUFFERING_START, info));
            adSubject.onNext(new AdInfoEvent(AdState.PLAYBACK_START, info));
        }

        @Override
        public void onAdBreakEnd(AdInfo info) {
            Timber.i("onAdBreakEnd()");
            adSubject.onNext(new AdInfoEvent(AdState.PLAYBACK_END, info));
            bufferingSubject.onNext(new AdInfoEvent(AdState.BUFFERING_END, info));
        }

        @Override
        public void onAdError(AdInfo info, PlayerError error) {
            Timber.e("onAdError(), %s", error.getMessage());
            // A failed ad still counts its full duration toward the break position, so later ads
            // continue from where it would have ended.
            updateAdBreakPartialPosition(info);
        }

        @Override
        public void onAdStart(AdInfo info) {
            Timber.i("onAdStart(), %s", info.getAdType().toString());
        }

        @Override
        public void onAdEnd(AdInfo info) {
            Timber.i("onAdEnd(), %s", info.getAdType().toString());
            updateAdBreakPartialPosition(info);
        }

        @Override
        public void onAdProgress(AdInfo info) {
            // Break position is the finished ads' durations plus the position within the current
            // ad; e.g. after a 15000 ms ad ends, 4000 ms into the next ad reports 19000 ms. The
            // same mutable AdInfo instance is emitted each time.
            adBreakInfo.setPositionMillis(adBreakPartialPosMillis + info.getPositionMillis());
            adBreakProgressSubject.onNext(adBreakInfo);
        }

        private void updateAdBreakPartialPosition(AdInfo adInfo) {
            adBreakPartialPosMillis += adInfo.getDurationMillis();
            adBreakInfo.setPositionMillis(adBreakPartialPosMillis);
        }

        // Copies only position, duration, type, ad id and break index into a new AdInfo, so
        // setPositionMillis changes that copy and not the object passed in.
        private AdInfo copyAdBreakInfo(AdInfo adInfo) {
            AdInfo info = new AdInfo();

            info.setPositionMillis(adInfo.getPositionMillis());
            info.setDurationMillis(adInfo.getDurationMillis());
            info.setAdType(adInfo.getAdType());
            info.setAdId(adInfo.getAdId());
            info.setAdBreakIndex(adInfo.getAdBreakIndex());

            return info;
        }
    };

    public AdManager.AdPlaybackListener listener() {
        return listener;
    }

    public Observable<AdInfoEvent> observeAdPlayback() {
        // observeOn moves delivery to the main thread, whatever thread the ad manager calls back
        // on.
        return adSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<AdInfoEvent> observeAdBuffering() {
        return bufferingSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<AdInfo> observeAdBreakProgress() {
        return adBreakProgressSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public enum AdState {
        PLAYBACK_START,
        PLAYBACK_END,
        BUFFERING_START,
        BUFFERING_END
    }

    public static class AdInfoEvent {
        public final AdState adState;
        public final AdInfo info;

        public AdInfoEvent(AdState adState, AdInfo info) {
            this.adState = adState;
            this.info = info;
        }
    }
}
