/*
 * Polls player data every 60 seconds and shares the result among all subscribers of the single
 * bus. Each timer tick asks the loader for players, and a failed request is logged and re-run
 * after 60 seconds. share() keeps one underlying poll no matter how many subscribers there are.
 */
package com.valdano.pga.rydercup.bus.players;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valdano.pga.rydercup.loader.PlayersLoader;
import com.valdano.pga.rydercup.model.players.Players;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class PlayersBus {

    private static final int DEFAULT_REFRESH_TIME_SECONDS = 60;

    @Nullable
    private static volatile PlayersBus instance = null;

    private final PlayersLoader playersLoader;

    /**
     * Built once in the constructor, so every caller of getPlayersObservable joins the same poll.
     */
    private Observable<Players> playersObservable;

    private final Function<Observable<Throwable>, ObservableSource<?>> retryHandler;
    private final int refreshTime;

    @NonNull
    public static PlayersBus getInstance() {
        if (instance == null) {
            synchronized (PlayersBus.class) {
                if (instance == null) {
                    instance = new PlayersBus();
                }
            }
        }
        return instance;
    }

    public Observable<Players> getPlayersObservable() {
        return playersObservable;
    }

    private PlayersBus() {
        playersLoader = PlayersLoader.getInstance();
        this.refreshTime = DEFAULT_REFRESH_TIME_SECONDS;
        // Because the handler waits refreshTime, a query that fails at 0 s is retried at 60 s,
        // alongside the fresh query from that tick.
        this.retryHandler = observable -> observable.flatMap(e -> {
            Timber.e(e);
            return Observable.timer(refreshTime, TimeUnit.SECONDS);
        });


        // subscribeOn moves the subscription to the io scheduler, while interval still emits its
        // ticks on its own default scheduler.
        playersObservable = Observable.interval(0, refreshTime, TimeUnit.SECONDS)
                .flatMap(time -> {
                    Timber.d("Querying players");
                    return playersLoader.getPlayers().retryWhen(retryHandler);
                })
                .subscribeOn(Schedulers.io())
                .share();
    }
}
