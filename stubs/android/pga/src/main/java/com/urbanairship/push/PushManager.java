// Stand-in for the Urban Airship 9 SDK (com.urbanairship.push): tags and flags kept in memory.
package com.urbanairship.push;

import android.util.Log;
import java.util.HashSet;
import java.util.Set;

public class PushManager {
    private final Set<String> tags = new HashSet<>();
    private boolean userNotificationsEnabled;
    private boolean channelTagRegistrationEnabled = true;

    public void setUserNotificationsEnabled(boolean enabled) { userNotificationsEnabled = enabled; }
    public void setChannelTagRegistrationEnabled(boolean enabled) { channelTagRegistrationEnabled = enabled; }

    /** A copy: callers may change it freely. */
    public synchronized Set<String> getTags() { return new HashSet<>(tags); }

    public TagEditor editTags() {
        return new TagEditor() {
            @Override void onApply(Set<String> add, Set<String> remove) {
                synchronized (PushManager.this) {
                    tags.removeAll(remove);
                    tags.addAll(add);
                }
            }
        };
    }

    /**
     * Only logs the in-memory state; the Airship SDK sends the channel registration, tags
     * included, to its service.
     */
    public void updateRegistration() {
        Log.i("UAirship", "updateRegistration tags=" + getTags() + " notifications=" + userNotificationsEnabled
                + " tagRegistration=" + channelTagRegistrationEnabled);
    }
}
