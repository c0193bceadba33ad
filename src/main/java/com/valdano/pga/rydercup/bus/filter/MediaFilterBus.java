/*
 * Connects filter controls and media lists through two independent channels. One channel carries
 * the whole set of active media filters and replays the latest set to new subscribers. The other
 * carries single filter changes as FilterPayload events and delivers each only to current
 * subscribers. The two channels share no state, and posting to one never emits on the other.
 */
package com.valdano.pga.rydercup.bus.filter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valdano.pga.rydercup.filter.media.MediaFilter;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Collections;
import java.util.Set;

public class MediaFilterBus {

    /**
     * Immutable change event made of a filter type, a value and an add flag, forwarded to
     * subscribers exactly as posted.
     */
    public static class FilterPayload {

        @NonNull
        public final String type;

        @NonNull
        public final String value;

        public final boolean add;

        public FilterPayload(@NonNull String type, @NonNull String value, boolean add) {
            this.type = type;
            this.value = value;
            this.add = add;
        }

        @Override
        public String toString() {
            return "FilterPayload{" +
                    "type='" + type + '\'' +
                    ", value='" + value + '\'' +
                    ", add=" + add +
                    '}';
        }
    }

    @Nullable
    private static volatile MediaFilterBus instance = null;

    /**
     * Holds only the latest set; each post replaces it as a whole and nothing is merged.
     */
    private final Subject<Set<MediaFilter>> mediaFilterSubject = BehaviorSubject.createDefault(Collections.emptySet());

    /**
     * Keeps no history, so payloads posted before a subscription are never seen by that
     * subscriber.
     */
    private final Subject<FilterPayload> filterSubject = PublishSubject.create();

    @NonNull
    public static MediaFilterBus getInstance() {
        if (instance == null) {
            synchronized (MediaFilterBus.class) {
                if (instance == null) {
                    // Double-checked under the class lock, so racing threads still end up with one
                    // bus and one pair of subjects.
                    instance = new MediaFilterBus();
                }
            }
        }
        return instance;
    }

    /**
     * Returns an observable broadcasting media filter changes.
     * New subscribers receive the latest set, starting with an empty set.
     *
     * @return An observable broadcasting the subscribers a set of media filters
     */
    @NonNull
    public Observable<Set<MediaFilter>> getMediaFilterObservable() {
        return mediaFilterSubject;
    }

    @NonNull
    public Observable<FilterPayload> getFilterPayload() {
        return filterSubject;
    }

    public void postMediaFilter(@NonNull Set<MediaFilter> mediaFilters) {
        // Current subscribers get this set at once, and it becomes the value replayed to anyone
        // who subscribes later.
        mediaFilterSubject.onNext(mediaFilters);
    }

    public void postFilter(@NonNull FilterPayload payload) {
        // Reaches only the subscribers present at this moment.
        filterSubject.onNext(payload);
    }
}
