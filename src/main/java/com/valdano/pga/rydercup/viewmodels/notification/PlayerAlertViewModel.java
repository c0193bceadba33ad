package com.valdano.pga.rydercup.viewmodels.notification;

import io.reactivex.Observable;

import java.util.List;

/**
 * View Model interface for the Player Alert screen
 */
public interface PlayerAlertViewModel {
    /**
     * Gives an Observable of Players.
     *
     * @return the Observable of Players.
     */
    Observable<List<NotificationPlayer>> getPlayersObservable();

    /**
     * Triggers a fetch of the players.
     */
    void getPlayers();
}
