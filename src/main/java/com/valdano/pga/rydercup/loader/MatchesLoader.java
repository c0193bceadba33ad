/*
 * Loads a matches session and posts it on the EventBus, choosing between two feeds and models:
 * Session for team matches and SingleSession for the singles session. A session id from the Bundle
 * replaces the URL's "[session_id]" placeholder. When that id equals the singles constant, the
 * singles request is used instead. The URL comes from the caller or the MATCHES config endpoint.
 * Failures post an empty model of the matching type with the error set.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.matches.Session;
import com.valdano.pga.rydercup.model.singlematches.SingleSession;

import java.io.IOException;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MatchesLoader extends BaseLoader {

    private static volatile MatchesLoader instance;
    /**
     * A session id equal to this value, ignoring case, selects the singles feed and the
     * SingleSession model.
     */
    private static final String LOAD_SINGLES_SESSION_ID = "5";
    /**
     * Bundle key that callers use to pass the session id into load.
     */
    public static final String BUNDLE_SESSION_ID = "id";

    public static MatchesLoader getInstance() {
        if (instance == null) {
            synchronized (MatchesLoader.class) {
                if (instance == null) {
                    instance = new MatchesLoader();
                }
            }
        }
        return instance;
    }

    @Nullable
    @Override
    protected EndpointName getEndpointName() {
        return EndpointName.MATCHES;
    }

    @Override
    public void load(@Nullable String endpoint,
                     @Nullable Bundle params) {

        // A missing endpoint always posts an empty Session, even when the bundle asks for singles,
        // because this check runs before params are read.
        if (isEndpointMissing(endpoint)) {
            postMissingEndpoint(new Session());
            return;
        }

        if (TextUtils.isEmpty(endpoint)) {
            //use the config if no endpoint was passed specifically
            endpoint = ConfigManager.getConfigManager().getEndpointByName(getEndpointName()).getUrl();
        }

        boolean isSingles = false;
        String sessionId = null;
        // Only a non-empty id is used. Without one the URL keeps any "[session_id]" placeholder
        // and the team matches load.
        if (params != null && !TextUtils.isEmpty(params.getString(BUNDLE_SESSION_ID))) {
            // The "" default never applies, because the id was just checked to be non-empty.
            sessionId = params.getString(BUNDLE_SESSION_ID, "");
            isSingles = LOAD_SINGLES_SESSION_ID.equalsIgnoreCase(sessionId);

            String sessionStr = "[session_id]";
            //sub the session id into the url
            endpoint = endpoint.replace(sessionStr, sessionId);
        }

        // The choice of feed also fixes which model type subscribers receive, Session or
        // SingleSession.
        if (isSingles) {
            loadSingleMatches(endpoint);
        }
        else {
            loadTeamMatches(endpoint);
        }
    }

    /**
     * Team-match request; both success and failure post a Session.
     */
    private void loadTeamMatches(String endpoint) {
        getFeedService().matches(endpoint).enqueue(new Callback<Session>() {
            @Override
            public void onResponse(@NonNull Call<Session> call,
                                   @NonNull Response<Session> response) {
                if (response.isSuccessful() && response.body() != null) {
                    EventBus.getDefault().post(response.body());
                } else {
                    // An HTTP error posts only the one error event from onFailure.
                    this.onFailure(call, new IOException(String.format(Locale.US, "%s %s",
                            response.code(), response.message())));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Session> call, @NonNull Throwable throwable) {
                Timber.e(throwable);
                // The error is posted as an empty Session, so team-match subscribers see exactly
                // one Session per load.
                Session session = new Session();
                session.setErrorLoading(throwable);
                EventBus.getDefault().post(session);
            }
        });
    }

    /**
     * Called only when the bundle's session id equals the singles constant.
     */
    private void loadSingleMatches(String endpoint) {
        // Singles use their own model. An HTTP error posts only the one error event from
        // onFailure, as for team matches.
        getFeedService().singlesMatches(endpoint).enqueue(new Callback<SingleSession>() {
            @Override
            public void onResponse(@NonNull Call<SingleSession> call,
                                   @NonNull Response<SingleSession> response) {
                if (response.isSuccessful() && response.body() != null) {
                    EventBus.getDefault().post(response.body());
                }
                else {
                    this.onFailure(call, new IOException(String.format(Locale.US, "%s %s",
                            response.code(), response.message())));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SingleSession> call, @NonNull Throwable t) {
                Timber.e(t);
                // Singles errors post a SingleSession, so they reach only subscribers of that type
                // and not those listening for Session.
                SingleSession session = new SingleSession();
                session.setErrorLoading(t);
                EventBus.getDefault().post(session);
            }
        });
    }
}
