// Stand-in for the Gimbal SDK (com.gimbal.android): a monitoring flag, no place events.
package com.gimbal.android;

public class PlaceManager {
    private static final PlaceManager INSTANCE = new PlaceManager();
    private boolean monitoring;

    public static PlaceManager getInstance() { return INSTANCE; }
    public void startMonitoring() { monitoring = true; }
    public boolean isMonitoring() { return monitoring; }
}
