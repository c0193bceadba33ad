/*
 * Polls two feeds, the top-five leaderboard and the playoff board, and republishes each as a
 * UI-ready board through its own replaying subject. Each start method builds a timer stream that
 * fires at once and then every getAutoRefresh() seconds of that feed's endpoint. Each tick runs
 * one fetch, with at most one delayed retry, maps the raw model to a board, and pushes the board
 * into the subject on the main thread. The disposable fields record whether a poll is running, so
 * start and stop must pair up for a poll to be restarted. If an endpoint is missing from the
 * config, its poll never starts and only an error is logged.
 */
package com.valdano.pga.rydercup.viewmodels.top5;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.loader.Top5Loader;
import com.valdano.pga.rydercup.model.config.Endpoint;
import com.valdano.pga.rydercup.model.playoff.PlayOff;
import com.valdano.pga.rydercup.model.top5.Leaderboard;
import com.valdano.pga.rydercup.model.top5.Player;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * This class implements the Top5ViewModel
 */
public class Top5ViewModelImpl implements Top5ViewModel {
    /**
     * Caps only the leaderboard list; the playoff list is not cut to this size.
     */
    private static final int MAX_RESULTS = 5;

    /**
     * A BehaviorSubject replays the latest board to each new subscriber, so a screen that
     * subscribes between polls still gets data at once.
     */
    private final Subject<Top5Board> leaderboardSubject = BehaviorSubject.create();
    private final Subject<PlayOffBoard> playOffSubject = BehaviorSubject.create();
    private final Function<Leaderboard, Top5Board> top5ToLeaderboardMapper = this::parseLeaderboard;
    private final Function<PlayOff, PlayOffBoard> playOffMapper = this::parsePlayOff;
    private final Consumer<Top5Board> leaderboardConsumer = leaderboard -> {
        Timber.d("Top5Board data received");
        leaderboardSubject.onNext(leaderboard);
    };

    private final Consumer<PlayOffBoard> playOffConsumer = playOffBoard -> {
        Timber.d("PlayOff data received");
        playOffSubject.onNext(playOffBoard);
    };

    private final Consumer<Throwable> errorHandler = throwable -> Timber.e(throwable, "Error polling leaderboard");

    private final Top5Loader top5Loader = Top5Loader.getInstance();
    /**
     * Either endpoint may be null when the config lacks it; the constructor and the start methods
     * check for this.
     */
    private final Endpoint leaderboardEndpoint = ConfigManager.getConfigManager().getEndpointByName(EndpointName.LEADERBOARD);
    private final Endpoint playoffEndpoint = ConfigManager.getConfigManager().getEndpointByName(EndpointName.PLAYOFF);
    /**
     * These four functions are built once in the constructor and stay null when their endpoint is
     * null.
     */
    private final Function<Observable<Throwable>, ObservableSource<?>> leaderboardRetryHandler;
    private final Function<Long, ObservableSource<Leaderboard>> leaderboardTop5WithRetry;
    private final Function<Observable<Throwable>, ObservableSource<?>> playoffRetryHandler;
    private final Function<Long, ObservableSource<PlayOff>> playOffWithRetry;
    private Disposable leaderboardDisposable;
    private Disposable playOffDisposable;

    public Top5ViewModelImpl() {
        if (leaderboardEndpoint != null) {
            leaderboardRetryHandler = retryOnceAfterAutoRefresh(leaderboardEndpoint);
            // retryWhen calls the handler afresh for each subscription, so each tick's fetch gets
            // its own retry count; the tick value itself is ignored.
            leaderboardTop5WithRetry = time -> top5Loader.getTop5().retryWhen(leaderboardRetryHandler);
        } else {
            leaderboardRetryHandler = null;
            leaderboardTop5WithRetry = null;
        }
        if (playoffEndpoint != null) {
            playoffRetryHandler = retryOnceAfterAutoRefresh(playoffEndpoint);
            playOffWithRetry = time -> top5Loader.getPlayoff().retryWhen(playoffRetryHandler);
        } else {
            playoffRetryHandler = null;
            playOffWithRetry = null;
        }
    }

    /**
     * The handler numbers each error, so a failing fetch gets at most one retry, about the
     * endpoint's getAutoRefresh() seconds after it failed.
     */
    private static Function<Observable<Throwable>, ObservableSource<?>> retryOnceAfterAutoRefresh(@NonNull Endpoint endpoint) {
        // Zipping errors with range(1, 2) numbers them 1 and 2. Error 1 maps to a timer, whose
        // tick resubscribes the fetch. Error 2 maps to an empty stream, which ends that fetch with
        // no item and no error, so the poll goes on.
        return observable -> observable
                .zipWith(Observable.range(1, 2), (error, attempt) -> attempt)
                .flatMap(attempt -> attempt < 2
                        ? Observable.timer(endpoint.getAutoRefresh(), TimeUnit.SECONDS)
                        : Observable.<Long>empty());
    }

    /**
     * Sets a leaderboard polling interval and begins polling on IO Thread.
     */
    @Override
    public void startLeaderboardPolling() {
        Timber.d("Start leaderboard polling");
        // A non-null disposable means a poll is already running, so a second start does nothing.
        if (leaderboardDisposable == null) {
            if (leaderboardEndpoint != null && leaderboardTop5WithRetry != null) {
                // Delay 0 makes the first fetch run immediately. flatMap merges fetches, so a
                // fetch slower than the interval can overlap the next one.
                leaderboardDisposable = Observable.interval(0, leaderboardEndpoint.getAutoRefresh(), TimeUnit.SECONDS)
                        .flatMap(leaderboardTop5WithRetry)
                        .map(top5ToLeaderboardMapper)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(leaderboardConsumer, errorHandler);
            } else {
                Timber.e("No endpoint to poll top5 leaderboard");
            }
        }
    }

    /**
     * Stops leaderboard poll
     */
    @Override
    public void stopLeaderboardPolling() {
        Timber.d("Stop leaderboard polling");
        if (leaderboardDisposable != null) {
            leaderboardDisposable.dispose();
            // Clearing the field lets a later start subscribe again.
            leaderboardDisposable = null;
        }
    }

    /**
     * Works like the leaderboard poll, using the playoff endpoint's interval and retry handler.
     */
    @Override
    public void startPlayOffPolling() {
        Timber.d("Start playoff polling");
        if (playOffDisposable == null) {
            if (playoffEndpoint != null && playOffWithRetry != null) {
                // Boards arrive on the main thread, so playOffSubject emits there.
                playOffDisposable = Observable.interval(0, playoffEndpoint.getAutoRefresh(), TimeUnit.SECONDS)
                    .flatMap(playOffWithRetry)
                    .map(playOffMapper)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(playOffConsumer, errorHandler);
            } else {
                Timber.e("No endpoint to poll playoff");
            }
        }
    }

    /**
     * Stops playoff poll
     */
    @Override
    public void stopPlayOffPolling() {
        Timber.d("Stop playoff polling");
        if (playOffDisposable != null) {
            playOffDisposable.dispose();
            // Clearing the field lets startPlayOffPolling subscribe again.
            playOffDisposable = null;
        }
    }

    /**
     * Returns observable for {@link Top5Board} updates to notify the subscriber UI
     */
    @NonNull
    @Override
    public Observable<Top5Board> getLeaderboardObservable() {
        // Returned as an Observable so callers can subscribe but cannot push boards themselves.
        return leaderboardSubject;
    }

    /**
     * Returns observable for {@link PlayOffBoard} updates to notify the subscriber UI
     */
    @NonNull
    @Override
    public Observable<PlayOffBoard> getPlayOffObservable() {
        return playOffSubject;
    }

    /**
     * Parses {@link Leaderboard} to {@link Top5Board}
     */
    @NonNull
    private Top5Board parseLeaderboard(@NonNull Leaderboard leaderboard) {
        final Top5Board top5Board = new Top5Board();
        String lastUpdated = leaderboard.getLastUpdatedGmt();
        // An empty or null timestamp gives 0 seconds rather than a parse attempt.
        top5Board.secondsSinceLastUpdate = !TextUtils.isEmpty(lastUpdated) ? getSecondsSinceLastUpdate(lastUpdated) : 0;
        top5Board.players = getPlayers(leaderboard);
        // Any nonzero playoff value counts as a playoff in progress.
        top5Board.isPlayoffOn = leaderboard.getPlayoff() != 0;
        return top5Board;
    }

    /**
     * Parses {@link PlayOff} to {@link PlayOffBoard}
     */
    @NonNull
    private PlayOffBoard parsePlayOff(final PlayOff playOff) {
        final PlayOffBoard playOffBoard = new PlayOffBoard();
        String lastUpdated = playOff.getLastUpdatedGmt();
        // Same timestamp rule as the leaderboard: empty or null gives 0.
        playOffBoard.secondsSinceLastUpdate = !TextUtils.isEmpty(lastUpdated) ? getSecondsSinceLastUpdate(lastUpdated) : 0;
        playOffBoard.players = getPlayers(playOff);
        return playOffBoard;
    }

    /**
     * Returns the seconds elapsed since the given GMT timestamp, never negative.
     */
    private int getSecondsSinceLastUpdate(@NonNull String lastUpdate) {
        try {
            final long now = System.currentTimeMillis();
            // The 'Z' in the pattern is a quoted literal, so the zone comes from the GMT set in
            // parseDate. Example: a stamp of 12:00 GMT read at 12:01:30 GMT gives a gap of 90000
            // ms, which is 90 seconds.
            final long lastUpdated = parseDate("yyyy-MM-dd'T'HH:mm'Z'", lastUpdate);
            // If the device clock is behind the server stamp, the gap is negative and the result
            // is clamped to 0. A parse failure also yields 0.
            return Math.max(0, (int) TimeUnit.SECONDS.convert(now - lastUpdated, TimeUnit.MILLISECONDS));
        } catch (ParseException pe) {
            Timber.e(pe, "Parse exception with leaderboard timestamps");
            return 0;
        }
    }

    /**
     * Parses string formatted in {@param formatter} and returns time in millis.
     */
    private long parseDate(@NonNull String formatter, @NonNull String date) throws ParseException {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // polling threads. Locale.US keeps digit parsing independent of the device language.
        SimpleDateFormat sdf = new SimpleDateFormat(formatter, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdf.parse(date).getTime();
    }

    /**
     * Maps the {@link Player} to {@link Top5Player} capped at MAX_RESULTS (5)
     */
    @NonNull
    private List<Top5Player> getPlayers(@NonNull Leaderboard leaderboard) {
        List<Player> players = leaderboard.getPlayers();
        if (players != null) {
            List<Top5Player> mappedPlayers = new ArrayList<>(MAX_RESULTS);
            // Takes the first five players in feed order. For example, with eight players only
            // indices 0 to 4 are mapped. Sorting happens afterwards, on those five only.
            int size = Math.min(MAX_RESULTS, players.size());
            for (int i = 0; i < size; i++) {
                mappedPlayers.add(Top5Player.fromLeaderboardPlayer(players.get(i), leaderboard));
            }
            Collections.sort(mappedPlayers);
            return mappedPlayers;
        } else {
            // A null list gives an immutable empty list, while an empty list gives a new empty
            // ArrayList.
            return Collections.emptyList();
        }
    }

    /**
     * Maps all playoff {@link com.valdano.pga.rydercup.model.playoff.Player}s to {@link Top5Player}
     */
    @NonNull
    private List<Top5Player> getPlayers(@NonNull PlayOff playOff) {
        List<com.valdano.pga.rydercup.model.playoff.Player> players = playOff.getPlayers();
        if (players != null) {
            // Every playoff player is mapped; the capacity of 5 is only the starting size, and the
            // list grows as needed.
            List<Top5Player> mappedPlayers = new ArrayList<>(MAX_RESULTS);
            for (com.valdano.pga.rydercup.model.playoff.Player player : players) {
                mappedPlayers.add(Top5Player.fromPlayOffPlayer(player));
            }
            Collections.sort(mappedPlayers);
            return mappedPlayers;
        } else {
            return Collections.emptyList();
        }
    }
}
