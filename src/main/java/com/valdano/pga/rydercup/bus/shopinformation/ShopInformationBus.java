/*
 * Polls shop information every 60 seconds and shares one stream among all subscribers of the
 * single bus. The constructor chains a timer, the loader's shop query and a retry policy. Results
 * reach subscribers as each query finishes, and errors are logged and retried rather than passed
 * on.
 */
package com.valdano.pga.rydercup.bus.shopinformation;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valdano.pga.rydercup.loader.ShopInformationLoader;
import com.valdano.pga.rydercup.model.shopinformation.ShopInformation;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ShopInformationBus {

    private static final int DEFAULT_REFRESH_TIME_SECONDS = 60;

    @Nullable
    private static volatile ShopInformationBus instance = null;

    private final ShopInformationLoader shopInformationLoader;

    /**
     * Set once in the constructor, so the getter always returns this same shared stream.
     */
    private Observable<ShopInformation> shopInformationObservable;

    private final Function<Observable<Throwable>, ObservableSource<?>> retryHandler;
    private final int refreshTime;

    @NonNull
    public static ShopInformationBus getInstance() {
        if (instance == null) {
            synchronized (ShopInformationBus.class) {
                if (instance == null) {
                    instance = new ShopInformationBus();
                }
            }
        }
        return instance;
    }

    public Observable<ShopInformation> getShopInformationObservable() {
        return shopInformationObservable;
    }

    private ShopInformationBus() {
        shopInformationLoader = ShopInformationLoader.getInstance();
        this.refreshTime = DEFAULT_REFRESH_TIME_SECONDS;
        // Errors are absorbed here, so subscribers never get onError from a failed query; they
        // just wait for the next success.
        this.retryHandler = observable -> observable.flatMap(e -> {
            Timber.e(e);
            return Observable.timer(refreshTime, TimeUnit.SECONDS);
        });

        // share() means the first subscriber starts polling at once. When the last subscriber
        // leaves, polling stops, and the next subscriber starts it again with an immediate query.
        shopInformationObservable = Observable.interval(0, refreshTime, TimeUnit.SECONDS)
                .flatMap(time -> {
                    Timber.d("Querying shop information");
                    return shopInformationLoader.getShops().retryWhen(retryHandler);
                })
                .subscribeOn(Schedulers.io())
                .share();
    }
}
