/*
 * Fetches the leaderboard through the shared Top5Loader, converts each of its players to a
 * NotificationPlayer, sorts them by name and pushes the list through a PublishSubject. Subscribe
 * through getPlayersObservable before calling getPlayers, because a PublishSubject delivers only
 * lists emitted after subscription. Each getPlayers call starts a new fetch on the io scheduler
 * and delivers the result on the main thread. Errors are logged only and never reach the subject.
 */
package com.valdano.pga.rydercup.viewmodels.notification;

import android.support.annotation.NonNull;

import com.valdano.pga.rydercup.loader.Top5Loader;
import com.valdano.pga.rydercup.model.top5.Leaderboard;
import com.valdano.pga.rydercup.model.top5.Player;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PlayerAlertViewModelImpl implements PlayerAlertViewModel {
    @NonNull
    private final Subject<List<NotificationPlayer>> playersSubject;
    @NonNull
    private final Function<Leaderboard, List<NotificationPlayer>> leaderboardMapper;
    @NonNull
    private final Function<List<NotificationPlayer>, Iterable<NotificationPlayer>> listToStreamMapper;
    @NonNull
    private final Consumer<List<NotificationPlayer>> playersConsumer;
    @NonNull
    private final Consumer<Throwable> errorHandler;
    @NonNull
    private final Top5Loader top5Loader;

    public PlayerAlertViewModelImpl() {
        this.top5Loader = Top5Loader.getInstance();

        // A PublishSubject keeps no last value, so late subscribers wait for the next fetch.
        this.playersSubject = PublishSubject.create();

        this.leaderboardMapper = this::parseLeaderboard;
        // This identity mapping lets flatMapIterable turn each list into single players, which
        // toSortedList can then reorder.
        this.listToStreamMapper = list -> list;
        // This runs on the main thread because of observeOn, so subscribers to the subject receive
        // lists there.
        this.playersConsumer = list -> {
            Timber.d("Players received");
            playersSubject.onNext(list);
        };
        this.errorHandler = e -> Timber.e(e, "Error fetching leaderboard");
    }

    @NonNull
    @Override
    public Observable<List<NotificationPlayer>> getPlayersObservable() {
        return playersSubject;
    }

    @NonNull
    private List<NotificationPlayer> parseLeaderboard(@NonNull final Leaderboard leaderboard) {
        // An empty leaderboard yields an empty list, which is still emitted.
        final List<Player> players = leaderboard.getPlayers();
        final List<NotificationPlayer> list = new ArrayList<>(players.size());
        for (Player player : players) {
            list.add(NotificationPlayer.fromLeaderboardPlayer(player));
        }

        return list;
    }

    @Override
    public void getPlayers() {
        // toSortedList waits for getTop5 to complete and then emits one list. That list holds the
        // players of every emitted leaderboard, ordered by NotificationPlayer.compareTo.
        top5Loader.getTop5()
                .map(leaderboardMapper)
                .flatMapIterable(listToStreamMapper)
                .toSortedList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playersConsumer, errorHandler);
    }
}
