/*
 * Polls on-course data every 60 seconds through one shared, self-retrying stream. The constructor
 * wires a timer, the loader and a retry policy into a single chain. All subscribers of the single
 * bus read from that chain. Polling starts with the first subscription and stops when the last
 * subscriber leaves.
 */
package com.valdano.pga.rydercup.bus.oncourse;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valdano.pga.rydercup.loader.OnCoursesLoader;
import com.valdano.pga.rydercup.model.oncourse.OnCourses;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class OnCoursesBus {

    private static final int DEFAULT_REFRESH_TIME_SECONDS = 60;

    @Nullable
    private static volatile OnCoursesBus instance = null;

    private final OnCoursesLoader onCoursesLoader;

    /**
     * Assigned once in the constructor, so the getter never returns null after getInstance.
     */
    private Observable<OnCourses> onCoursesObservable;

    private final Function<Observable<Throwable>, ObservableSource<?>> retryHandler;
    private final int refreshTime;

    @NonNull
    public static OnCoursesBus getInstance() {
        if (instance == null) {
            synchronized (OnCoursesBus.class) {
                if (instance == null) {
                    instance = new OnCoursesBus();
                }
            }
        }
        return instance;
    }

    public Observable<OnCourses> getOnCoursesObservable() {
        return onCoursesObservable;
    }

    private OnCoursesBus() {
        onCoursesLoader = OnCoursesLoader.getInstance();
        this.refreshTime = DEFAULT_REFRESH_TIME_SECONDS;
        // Each failure is logged, then the same loader query is re-run after 60 seconds, with no
        // limit on attempts.
        this.retryHandler = observable -> observable.flatMap(e -> {
            Timber.e(e);
            return Observable.timer(refreshTime, TimeUnit.SECONDS);
        });


        // The first query runs as soon as polling starts, then every 60 seconds. flatMap lets a
        // retrying query overlap the next tick's query rather than cancelling it.
        onCoursesObservable = Observable.interval(0, refreshTime, TimeUnit.SECONDS)
                .flatMap(time -> {
                    Timber.d("Querying onCourses");
                    return onCoursesLoader.getOnCourses().retryWhen(retryHandler);
                })
                .subscribeOn(Schedulers.io())
                .share();
    }
}
