/*
 * Polls breaking news on a fixed period and gives every caller one shared RxJava stream. The
 * constructor reads the refresh period from the breaking-news endpoint config and builds a retry
 * policy. It then builds one of two polling chains, chosen by Utils.isChamp(). getNewsObservable
 * follows the same branch; for team news it keeps only the side chosen by Utils.isRyderUS().
 * Because getInstance hands out a single bus, all callers share one poll.
 */
package com.valdano.pga.rydercup.bus.breakingnews;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.loader.BreakingNewsLoader;
import com.valdano.pga.rydercup.model.breakingnews.BreakingNews;
import com.valdano.pga.rydercup.model.breakingnews.TeamNews;
import com.valdano.pga.rydercup.model.config.Endpoint;
import com.valdano.pga.rydercup.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class BreakingNewsBus {

    private static final int DEFAULT_REFRESH_TIME_SECONDS = 60;

    @Nullable
    private static volatile BreakingNewsBus instance = null;

    private final BreakingNewsLoader breakingNewsLoader;

    /**
     * Only one of this field and teamNewsObservable is set, chosen by Utils.isChamp() in the
     * constructor; the other stays null.
     */
    @Nullable
    private Observable<BreakingNews> breakingNewsObservable = null;

    @Nullable
    private Observable<TeamNews> teamNewsObservable = null;

    private final Function<Observable<Throwable>, ObservableSource<?>> retryHandler;
    private final int refreshTime;

    @NonNull
    public static BreakingNewsBus getInstance() {
        // The outer check avoids taking the lock once the bus exists; the inner check stops a
        // thread that waited on the lock from building a second bus.
        if (instance == null) {
            synchronized (BreakingNewsBus.class) {
                if (instance == null) {
                    instance = new BreakingNewsBus();
                }
            }
        }
        return instance;
    }

    private BreakingNewsBus() {
        breakingNewsLoader = BreakingNewsLoader.getInstance();
        final Endpoint endpoint = ConfigManager.getConfigManager().getEndpointByName(EndpointName.BREAKING_NEWS);
        // The auto-refresh value is used as seconds: 30 gives queries at 0 s, 30 s and 60 s, and a
        // missing endpoint gives 60.
        this.refreshTime = endpoint != null ? endpoint.getAutoRefresh() : DEFAULT_REFRESH_TIME_SECONDS;
        // Each error is logged, then the query is retried after a timer of refreshTime seconds.
        this.retryHandler = observable -> observable.flatMap(error -> {
            Timber.e(error, "Breaking news query failed");
            return Observable.timer(refreshTime, TimeUnit.SECONDS);
        });

        if (Utils.isChamp()) {
            // flatMap does not cancel an earlier query, so a query that is still retrying runs
            // beside the next tick's query. share() starts polling on the first subscription and
            // stops it when the last subscriber leaves. A later subscription restarts polling with
            // an immediate query.
            breakingNewsObservable = Observable.interval(0, refreshTime, TimeUnit.SECONDS)
                    .flatMap(time -> {
                        Timber.d("Querying breaking news");
                        return breakingNewsLoader.getBreakingNews().retryWhen(retryHandler);
                    })
                    .subscribeOn(Schedulers.io())
                    .share();
        }
        else {
            teamNewsObservable = Observable.interval(0, refreshTime, TimeUnit.SECONDS)
                    .flatMap(time -> {
                        Timber.d("Querying team breaking news");
                        return breakingNewsLoader.getBreakingTeamNews().retryWhen(retryHandler);
                    })
                    .subscribeOn(Schedulers.io())
                    .share();
        }
    }

    @Nullable
    public Observable<BreakingNews> getNewsObservable() {
        // Each call wraps the shared stream anew, and Utils.isRyderUS() is read for every
        // emission, so each TeamNews yields only its USA or its Europe part.
        return Utils.isChamp() ? breakingNewsObservable : teamNewsObservable.map(news -> Utils.isRyderUS() ? news.getUsaNews() : news.getEuropeNews()).flatMap(Observable::just);
    }

}
