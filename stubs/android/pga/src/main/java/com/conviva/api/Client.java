// Stand-in for the Conviva SDK (com.conviva.api): sessions are numbered and every call is logged.
package com.conviva.api;

import android.util.Log;
import com.conviva.api.player.PlayerStateManager;
import java.util.Map;

public class Client {
    public enum ErrorSeverity { FATAL, WARNING }
    public enum AdStream { SEPARATE }
    public enum AdPlayer { SEPARATE }
    public enum AdPosition { PREROLL, MIDROLL }

    private static final String TAG = "Conviva";
    private int nextSession;

    public Client(ClientSettings settings, SystemFactory systemFactory) throws ConvivaException {
        if (settings.customerKey == null || settings.customerKey.isEmpty()) throw new ConvivaException("customer key missing");
    }

    /**
     * Keys count up from 0 and the session is only logged; Conviva's client reports it.
     */
    public int createSession(ContentMetadata metadata) throws ConvivaException {
        Log.i(TAG, "createSession " + nextSession + " " + metadata);
        return nextSession++;
    }

    /**
     * Empty here, so the manager's state reaches no session; Conviva's client links them.
     */
    public void attachPlayer(int sessionKey, PlayerStateManager playerStateManager) throws ConvivaException {}
    public void cleanupSession(int sessionKey) throws ConvivaException { Log.i(TAG, "cleanupSession " + sessionKey); }
    public void release() throws ConvivaException {}
    public void reportError(int sessionKey, String message, ErrorSeverity severity) throws ConvivaException { Log.i(TAG, "error " + severity + " " + message); }
    public void sendCustomEvent(int sessionKey, String name, Map<String, Object> attributes) throws ConvivaException { Log.i(TAG, name + " " + attributes); }
    public void adStart(int sessionKey, AdStream stream, AdPlayer player, AdPosition position) throws ConvivaException { Log.i(TAG, "adStart " + position); }
    public void adEnd(int sessionKey) throws ConvivaException { Log.i(TAG, "adEnd"); }
}
