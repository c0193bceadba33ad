/*
 * Supplies the player list as an Observable read through the mocked JSON service from the
 * on-course content base URL. When the locale is French it uses a French file. It has no
 * configured endpoint, so getEndpointName returns null and the inherited load is empty.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.players.Players;
import com.valdano.pga.rydercup.utils.ContentUtils;
import com.valdano.pga.rydercup.utils.LocalizationUtil;

import io.reactivex.Observable;

public class PlayersLoader extends BaseLoader {
    private static volatile PlayersLoader instance;

    public static PlayersLoader getInstance() {
        if (instance == null) {
            synchronized (PlayersLoader.class) {
                if (instance == null) {
                    instance = new PlayersLoader();
                }
            }
        }

        return instance;
    }

    @NonNull
    public Observable<Players> getPlayers() {
        // The URL is the base followed directly by "fr/players.json" for French or "players.json"
        // otherwise, e.g. base + "players.json" in English.
        String url = ContentUtils.getOnCourseContentUrl() +
                (LocalizationUtil.isLocaleFrench() ? "fr/players.json" : "players.json");

        return getMockedJsonService().players(url);
    }

    @Nullable
    @Override
    protected EndpointName getEndpointName() {
        // A null name signals that no ConfigManager endpoint backs this loader.
        return null;
    }

    @Override
    public void load(@Nullable String url, @Nullable Bundle options) {
    }
}
