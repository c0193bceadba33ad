/*
 * Polls daily activities every 60 seconds and shares one stream among all subscribers of the
 * single bus. The constructor builds the whole chain. On each timer tick it asks the loader for
 * fresh data, and a failed request is logged and retried after the same delay. Nothing runs until
 * someone subscribes to the observable from getDailyActivitiesObservable.
 */
package com.valdano.pga.rydercup.bus.dailyactivities;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valdano.pga.rydercup.loader.DailyActivitiesLoader;
import com.valdano.pga.rydercup.model.dailyactivities.DailyActivities;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class DailyActivitiesBus {

    private static final int DEFAULT_REFRESH_TIME_SECONDS = 60;

    @Nullable
    private static volatile DailyActivitiesBus instance = null;

    private final DailyActivitiesLoader dailyActivitiesLoader;

    /**
     * Set once in the constructor and never replaced, so every caller gets the same shared stream.
     */
    private Observable<DailyActivities> dailyActivitiesObservable;

    private final Function<Observable<Throwable>, ObservableSource<?>> retryHandler;
    private final int refreshTime;

    @NonNull
    public static DailyActivitiesBus getInstance() {
        // The second check inside the lock keeps a thread that waited for it from creating another
        // bus.
        if (instance == null) {
            synchronized (DailyActivitiesBus.class) {
                if (instance == null) {
                    instance = new DailyActivitiesBus();
                }
            }
        }
        return instance;
    }

    public Observable<DailyActivities> getDailyActivitiesObservable() {
        return dailyActivitiesObservable;
    }

    private DailyActivitiesBus() {
        dailyActivitiesLoader = DailyActivitiesLoader.getInstance();
        this.refreshTime = DEFAULT_REFRESH_TIME_SECONDS;
        // There is no retry limit: a query that keeps failing is logged and re-run every 60
        // seconds until it succeeds or is unsubscribed.
        this.retryHandler = observable -> observable.flatMap(e -> {
            Timber.e(e);
            return Observable.timer(refreshTime, TimeUnit.SECONDS);
        });

        // Ticks come at 0 s, 60 s, 120 s and so on. share() means the first subscriber starts
        // polling, the last one leaving stops it, and a later subscriber restarts it with an
        // immediate query.
        dailyActivitiesObservable = Observable.interval(0, refreshTime, TimeUnit.SECONDS)
                .flatMap(time -> {
                    Timber.d("Querying daily activities");
                    return dailyActivitiesLoader.getDailyActivities().retryWhen(retryHandler);
                })
                .subscribeOn(Schedulers.io())
                .share();
    }
}
