/*
 * Wraps the Android LocationManager as a singleton whose BehaviorSubject holds the latest device
 * location. determineLocation checks permission, registers this listener with the network and GPS
 * providers and pushes the best last-known fix at once; onLocationChanged then pushes each later
 * fix, and stopUpdates unregisters the listener. locationManager and isGPSEnabled are static and
 * shared, set by both getGPSPermission and determineLocation.
 */
package com.valdano.pga.rydercup.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.enums.GPSStatus;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import timber.log.Timber;

/**
 * Provides a reactive view on the device's location.
 */
public class GeoTracker implements LocationListener {
    /**
     * Minimum time between updates in milliseconds, 900000 ms being 15 minutes; the distance
     * threshold below is in metres.
     */
    private static final long MIN_TIME_BW_UPDATES = 900000;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    private static volatile GeoTracker instance;

    /**
     * Assigned only inside getGPSPermission or determineLocation, so stopUpdates does nothing
     * until one of them has run.
     */
    private static LocationManager locationManager;

    private static boolean isGPSEnabled = false;

    /**
     * A BehaviorSubject replays its latest location to each new subscriber, so late observers get
     * the last fix without waiting for a new update.
     */
    private final BehaviorSubject<Location> locationSubject = BehaviorSubject.create();

    /**
     * Double-checked locking on the volatile field ensures at most one instance is built even when
     * threads race on the first call.
     */
    public static GeoTracker getInstance() {
        if (instance == null) {
            synchronized (GeoTracker.class) {
                if (instance == null) {
                    instance = new GeoTracker();
                }
            }
        }

        return instance;
    }

    /**
     * Returns Disabled whenever the GPS provider is off, whatever the permissions; with GPS on,
     * Allowed needs both fine and coarse location granted, otherwise NotAllowed. The network
     * provider is not consulted.
     */
    public static GPSStatus getGPSPermission() {
        //Set context
        Context context = BaseApplication.getContext();
        //Initialize location manager
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //Get GPS status
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //Check if GPS is enabled
        if (isGPSEnabled) {
            //Check for user's permissions
            if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                //Permission is granted
                return GPSStatus.Allowed;
            } else {
                //Permission is not granted
                return GPSStatus.NotAllowed;
            }
        }
        //Return GPS status
        return GPSStatus.Disabled;
    }

    public Observable<Location> getLocationObservable() {
        return locationSubject;
    }

    /**
     * Package-private and called when the first subscriber connects; without both permissions it
     * only logs and the subject emits nothing new.
     */
    @SuppressLint({"MissingPermission"})
    void determineLocation() {
        Location tempLocation;
        Location finalLocation;
        //Set context
        Context context = BaseApplication.getContext();
        //Initialize location manager
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //Get GPS status
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        //Check for user's permissions
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {

            // Both providers are registered with the main Looper, so onLocationChanged and its
            // subject emissions run on the main thread.
            try {
                //Set empty location
                tempLocation = new Location(LocationManager.NETWORK_PROVIDER);
                // This cleared placeholder survives only if the network provider is disabled and
                // GPS gives no usable fix.
                tempLocation.reset();

                //Check if network is enabled
                if (isNetworkEnabled) {
                    //Register Network request for updates
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this,
                            Looper.getMainLooper());
                    Timber.d("Retrieving location using network means.");
                    // getLastKnownLocation may return null here, replacing the placeholder; the
                    // null case is handled after the GPS step.
                    if (locationManager != null) {
                        //Retrieve last known location
                        tempLocation = locationManager.getLastKnownLocation(
                                LocationManager.NETWORK_PROVIDER);
                    }
                }

                //Check if GPS is enabled
                if (isGPSEnabled) {
                    //Register GPS request for updates
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this,
                            Looper.getMainLooper());
                    Timber.d("Retrieving location using GPS means.");
                    // A GPS fix with a provider overrides the network fix, so when both exist GPS
                    // wins; it is copied into a new Location.
                    if (locationManager != null) {
                        //Retrieve last known location
                        Location locationGPS = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        //Verify retrieved location contains a valid provider
                        if (locationGPS != null && locationGPS.getProvider() != null) {
                            //Update location object with GPS location
                            tempLocation = new Location(locationGPS);
                        }
                    }
                }

                //Verify retrieved valid location
                if (tempLocation == null) {
                    //Set empty location
                    finalLocation = new Location(LocationManager.NETWORK_PROVIDER);
                    // Keeps the emitted value non-null once permission is held and no exception
                    // occurred.
                    finalLocation.reset();
                } else {
                    finalLocation = tempLocation;
                }

                locationSubject.onNext(finalLocation);
            } catch (Exception e) {
                // Any exception from the provider calls is only logged; no location is emitted for
                // this attempt.
                Timber.e(e);
            }
        } else {
            Timber.e("Location permission is not granted.  GeoTracker will not return a location.");
        }
    }

    public void stopUpdates() {
        if (locationManager != null) {
            // Removes this listener from every provider it was registered with.
            locationManager.removeUpdates(GeoTracker.this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each provider fix goes straight to the subject with no filtering; GeoFenceLocation maps
        // it to a course state.
        locationSubject.onNext(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        //Required method.  Not used
    }

    @Override
    public void onProviderEnabled(String provider) {
        //Required method.  Not used
    }

    @Override
    public void onProviderDisabled(String provider) {
        //Required method.  Not used
    }
}
