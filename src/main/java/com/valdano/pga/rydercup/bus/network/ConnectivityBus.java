/*
 * Keeps the device's network connectivity state and hands it to subscribers after a quiet period.
 * The constructor seeds the state from NetworkUtils, and post pushes later changes. Subscribers of
 * asObservable get the latest state, then each change once it has held for 5 seconds.
 */
package com.valdano.pga.rydercup.bus.network;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.enums.NetworkConnectivity;
import com.valdano.pga.rydercup.utils.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ConnectivityBus {

    @Nullable
    private static volatile ConnectivityBus instance = null;

    private final Subject<NetworkConnectivity> subject = BehaviorSubject.create();

    @NonNull
    public static ConnectivityBus getInstance() {
        if (instance == null) {
            synchronized (ConnectivityBus.class) {
                if (instance == null) {
                    instance = new ConnectivityBus();
                }
            }
        }
        return instance;
    }

    private ConnectivityBus() {
        // Seeding here gives the first subscriber a value even if post is never called.
        subject.onNext(NetworkUtils.isConnectedToNetwork(BaseApplication.getContext()) ? NetworkConnectivity.connected : NetworkConnectivity.not_connected);
    }

    @NonNull
    public Observable<NetworkConnectivity> asObservable() {
        // Each call makes its own debounced stream. If connected is posted at 0 s and
        // not_connected at 2 s, only not_connected arrives, at 7 s. The replayed state is also
        // held back 5 seconds.
        return subject.debounce(5, TimeUnit.SECONDS);
    }

    public void post(@NonNull NetworkConnectivity event) {
        Timber.d("Broadcasting event [%s]", event);
        subject.onNext(event);
    }
}
