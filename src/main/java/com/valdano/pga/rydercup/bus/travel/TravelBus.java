/*
 * Polls the travel loader every 60 seconds and publishes each result on one stream that the whole
 * app shares. The lazily built singleton's constructor ties an interval timer to the loader. On
 * each tick it starts a load, logs and retries any error after the same delay, and share lets all
 * subscribers reuse one running poll.
 */
package com.valdano.pga.rydercup.bus.travel;

import android.support.annotation.NonNull;

import com.valdano.pga.rydercup.loader.TravelLoader;
import com.valdano.pga.rydercup.model.travel.Travel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class TravelBus {
    private static final int DEFAULT_REFRESH_TIME_SECONDS = 60;

    private static volatile TravelBus instance;

    private final TravelLoader travelLoader = TravelLoader.getInstance();
    private final int refreshTime = DEFAULT_REFRESH_TIME_SECONDS;
    /**
     * Turns each error into a log entry plus a refreshTime-second timer. When the timer fires,
     * retryWhen resubscribes to the same load, so a failing request is retried every 60 seconds
     * and the stream does not end.
     */
    private final Function<Observable<Throwable>, ObservableSource<?>> retryHandler = observable ->
            observable.flatMap(throwable -> {
                Timber.e(throwable);
                return Observable.timer(refreshTime, TimeUnit.SECONDS);
            });

    private Observable<Travel> travelObservable;

    @NonNull
    public static TravelBus getInstance() {
        if (instance == null) {
            // The volatile field and this second null check under the lock keep racing threads
            // from building two buses.
            synchronized (TravelBus.class) {
                if (instance == null) {
                    instance = new TravelBus();
                }
            }
        }
        return instance;
    }

    public Observable<Travel> getTravelObservable() {
        return travelObservable;
    }

    private TravelBus() {
        // The first tick fires at once, so a new subscriber gets data without waiting a full
        // cycle. With share, polling starts at the first subscriber and stops when the last one
        // disposes.
        travelObservable = Observable
                .interval(0, refreshTime, TimeUnit.SECONDS)
                .flatMap(ignore -> {
                    Timber.d("Querying travel");
                    return travelLoader
                            .getTravel()
                            .retryWhen(retryHandler);
                })
                .subscribeOn(Schedulers.io())
                .share();
    }
}
