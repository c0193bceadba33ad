package com.valdano.pga.rydercup.model.players;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * players.json: where the players on the course are.
 */
public class Players {

    @Expose @SerializedName("players") private List<Player> players = new ArrayList<>();

    public List<Player> getPlayers() {
        return players;
    }
}
