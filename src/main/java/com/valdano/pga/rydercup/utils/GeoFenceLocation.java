/*
 * Turns device locations from GeoTracker into OnCourse or OffCourse by checking them against the
 * course geofence in the app config. getGeoLocationObservable wraps the tracker's stream and keeps
 * a shared subscription count, so the first connection triggers determineLocation and the last
 * dispose triggers stopUpdates. isOnCourse reads a saved GeoLocation name from preferences, not
 * the live stream.
 */
package com.valdano.pga.rydercup.utils;

import android.location.Location;
import android.support.annotation.NonNull;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.enums.GeoLocation;
import com.valdano.pga.rydercup.model.config.GeoFence;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

/**
 * Singleton object consumers can use to get access to the current GeoLocation.
 */
public class GeoFenceLocation {
    private static volatile GeoFenceLocation instance;
    private final GeoTracker geoTracker = GeoTracker.getInstance();
    /**
     * Counts connected location chains across every observable this class hands out; it decides
     * when tracking starts and stops.
     */
    private final AtomicInteger subscribers = new AtomicInteger(0);

    private GeoFenceLocation() {
        //empty default constructor
    }

    @NonNull
    public static GeoFenceLocation getInstance() {
        if (instance == null) {
            synchronized (GeoFenceLocation.class) {
                if (instance == null) {
                    instance = new GeoFenceLocation();
                }
            }
        }
        return instance;
    }

    @NonNull
    public Observable<GeoLocation> getGeoLocationObservable() {
        // The hooks sit before share(), so the count moves once per shared chain, when it first
        // connects upstream and when it finally disposes, not once per observer.
        return GeoTracker.getInstance()
                .getLocationObservable()
                .doOnNext(location -> Timber.d("Received location [%s]", location.toString()))
                .map(location -> {
                    GeoLocation result = processLocation(location);
                    Timber.d("Process location [%s]", result);
                    return result;
                })
                .doOnSubscribe(disposable -> {
                    Timber.d("Subscribing for location updates");
                    // getAndIncrement returns the old count, so only the subscription that takes
                    // it from 0 to 1 asks the tracker for a location; later ones get the latest
                    // value the tracker's subject replays.
                    if (subscribers.getAndIncrement() == 0) {
                        geoTracker.determineLocation();
                    }
                })
                .doOnDispose(this::updateSubscribersCount)
                .share();
    }

    private void updateSubscribersCount() {
        Timber.d("Unsubscribe, subscribers left [%d]", subscribers.get() - 1);
        // Stops updates only when the count falls back to 0, matching the start in the subscribe
        // hook.
        if (subscribers.decrementAndGet() == 0) {
            Timber.d("No more subscribers, stopping location updates");
            geoTracker.stopUpdates();
        }
    }

    private GeoLocation processLocation(Location location) {
        // Any location that is null or has no provider, and any case without a config or fence
        // list, maps to OffCourse.
        GeoLocation loc = GeoLocation.OffCourse;
        if (location == null || location.getProvider() == null) {
            return loc;
        }

        if (ConfigManager.getConfigManager() != null) {
            List<GeoFence> geoFenceList = ConfigManager.getConfigManager().getAppConfig().getGeoFences();
            if (geoFenceList != null) {
                double lat, lon;
                Location geoFenceLoc = null;
                int radius = 0;
                // Only fences of type course are used; if several match, the last one in the list
                // wins because each overwrites radius and geoFenceLoc.
                for (GeoFence geoFence : geoFenceList) {
                    lat = geoFence.getLatitude();
                    lon = geoFence.getLongitude();

                    if (geoFence.getType().equalsIgnoreCase("course")) {
                        radius = geoFence.getRadius();
                        geoFenceLoc = new Location("course");
                        geoFenceLoc.setLatitude(lat);
                        geoFenceLoc.setLongitude(lon);
                    }
                }
                if (geoFenceLoc != null) {
                    double distance = getDistanceInMiles(location, geoFenceLoc);
                    // Distance is in miles, so radius is compared as miles: 3218.688 m gives 2.0
                    // miles, OnCourse for a radius of 2 but OffCourse for 1.
                    if (distance <= radius) {
                        loc = GeoLocation.OnCourse;
                    }
                }
            }
        }

        return loc;
    }

    private double getDistanceInMiles(Location deviceLoc, Location geoFenceLoc) {
        double distance = deviceLoc.distanceTo(geoFenceLoc);
        return convertMetersToMiles(distance);
    }

    public static boolean isOnCourse() {
        boolean isOnCourse = false;
        // The null check guards valueOf, which throws IllegalArgumentException for any stored
        // string that is not a GeoLocation constant name.
        if (UserPreferences.getInstance().getSavedData(UserPreferences.GEOLOCATION) != null
                && GeoLocation.valueOf(UserPreferences.getInstance().getSavedData(UserPreferences.GEOLOCATION)) == GeoLocation.OnCourse) {
            isOnCourse = true;
        }
        return isOnCourse;
    }

    private static double convertMetersToMiles(double meters) {
        // 1609.344 metres make one mile.
        return meters / 1609.344;
    }
}
