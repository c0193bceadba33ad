/*
 * Holds the id and display name of a leaderboard player for the player alert list. Instances are
 * built only through the factory from a top5 Player. They sort by name ignoring case, while equals
 * and hashCode compare id and name exactly.
 */
package com.valdano.pga.rydercup.viewmodels.notification;

import android.support.annotation.NonNull;

import com.valdano.pga.rydercup.model.top5.Player;

public final class NotificationPlayer implements Comparable<NotificationPlayer> {
    /**
     * Package-private and set once by the factory; it is copied straight from the leaderboard
     * player.
     */
    String id;
    String name;

    private NotificationPlayer() {
        // hide the default ctor
    }

    @NonNull
    static NotificationPlayer fromLeaderboardPlayer(@NonNull Player player) {
        final NotificationPlayer notificationPlayer = new NotificationPlayer();
        notificationPlayer.id = player.getId();
        // The char is appended to a String, so first "Ann" and last "Lee" give "Ann Lee"; a null
        // part appears as the text "null".
        notificationPlayer.name = player.getFirstName() + ' ' + player.getLastName();

        return notificationPlayer;
    }

    @Override
    public int compareTo(@NonNull NotificationPlayer another) {
        // The order ignores case, so "ann lee" and "Ann Lee" compare as 0 even though equals
        // treats them as different.
        return this.name.compareToIgnoreCase(another.name);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NotificationPlayer that = (NotificationPlayer) o;

        // Null-safe: two null ids match, and a null id never matches a non-null one; name follows
        // the same rule.
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return name != null ? name.equals(that.name) : that.name == null;

    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NotificationPlayer{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
