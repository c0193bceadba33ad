// Stand-in for the Urban Airship SDK (not served): the user-notification switch, in memory only.
package com.urbanairship.push;

public class PushManager {
    private volatile boolean userNotificationsEnabled;

    public boolean getUserNotificationsEnabled() { return userNotificationsEnabled; }
    public void setUserNotificationsEnabled(boolean enabled) { userNotificationsEnabled = enabled; }
}
