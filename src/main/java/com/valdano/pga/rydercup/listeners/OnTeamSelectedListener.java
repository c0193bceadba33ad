/*
 * Callback for a chosen team, passing its player data, name and score.
 */
package com.valdano.pga.rydercup.listeners;

import com.valdano.pga.rydercup.model.teams.TeamsPlayerData;

public interface OnTeamSelectedListener {
    void onTeamSelected(TeamsPlayerData teamsPlayerData, String teamName, int teamScore);
}
