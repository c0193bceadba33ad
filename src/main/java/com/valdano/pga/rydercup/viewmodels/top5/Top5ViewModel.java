package com.valdano.pga.rydercup.viewmodels.top5;

import io.reactivex.Observable;

/**
 * ViewModel interface for the Top5 page
 */
public interface Top5ViewModel {
    /**
     * Gives an Observable of Top5Boards.
     *
     * @return the Observable of Top5Boards.
     */
    Observable<Top5Board> getLeaderboardObservable();

    /**
     * Gives an Observable of PlayOffBoards.
     *
     * @return the Observable of PlayOffBoards.
     */
    Observable<PlayOffBoard> getPlayOffObservable();

    /**
     * Starts polling for regular season leaderboard updates.
     */
    void startLeaderboardPolling();

    /**
     * Stops polling for regular season leaderboard updates.
     */
    void stopLeaderboardPolling();

    /**
     * Starts polling for play-off leaderboard updates.
     */
    void startPlayOffPolling();

    /**
     * Stops polling for play-off leaderboard updates.
     */
    void stopPlayOffPolling();
}
