/*
 * Fetches filter groups once per call and pushes the result to a shared subject. Each enabled
 * content item with at least one tag becomes a MediaFilterGroup. The groups are then sorted by
 * their order and delivered as one list on the main thread, after the work has run on the io
 * scheduler.
 */
package com.valdano.pga.rydercup.viewmodels.filter;

import android.support.annotation.NonNull;

import com.valdano.pga.rydercup.loader.FilterLoader;
import com.valdano.pga.rydercup.model.filter.Content;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import timber.log.Timber;

public final class FilterViewModelImpl implements FilterViewModel {
    
    /**
     * A PublishSubject replays nothing, so a subscriber must be attached before getMediaFilters
     * delivers or it misses that list.
     */
    private final Subject<List<MediaFilterGroup>> mediaFilterSubject = PublishSubject.create();
    private final FilterLoader filterLoader = FilterLoader.getInstance();

    @NonNull
    @Override
    public Observable<List<MediaFilterGroup>> getMediaFilterObservable() {
        return mediaFilterSubject;
    }

    /**
     * Fetch filters once. Listeners will get notified with the retrieved filters.
     */
    @Override
    public void getMediaFilters() {
        filterLoader.getFilter()
                .flatMapIterable(filter -> filter.getItems().getContent())
                .filter(Content::isEnabled)
                .filter(content -> !content.getTags().isEmpty()) // skip groups without tags
                .map(MediaFilterGroup::fromContent)
                .toSortedList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mediaFilterSubject::onNext, e -> Timber.e(e, "Failed to retrieve filters"));
    }
}
