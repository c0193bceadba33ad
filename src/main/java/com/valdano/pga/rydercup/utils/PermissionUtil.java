/*
 * Checks and requests Android runtime permissions for the Activity passed to the constructor,
 * which serves as the context for every check, request and toast. Results arrive in that
 * activity's permission callback and are told apart by the request codes declared here. The
 * storage, camera and requestLocationPermission methods show a long toast instead of the system
 * dialog when a rationale should be shown. requestPermissions and requestLocationPermsions ask
 * directly every time.
 */
package com.valdano.pga.rydercup.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.valdano.pga.rydercup.R;

/**
 * Manages and  checks and handles permissions for the app
 */
public class PermissionUtil {

    /**
     * These codes come back with the grant results; both location request methods share
     * LOCATION_PERMISSION_REQUEST_CODE.
     */
    public static final int EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 2;
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 3;
    public static final int PERMISSIONS_REQUEST_CODE = 35;
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 345;

    Activity activity;

    /**
     * Camera and storage are asked for together, under PERMISSIONS_REQUEST_CODE, by
     * requestPermissions.
     */
    private String[] permissions = new String[] {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private String []locationPermissions = new String[] {
        Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
    };

    public PermissionUtil( Activity activity )
    {
        this.activity = activity;
    }



    public boolean checkPermissionForExternalStorage() {
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public boolean checkPermissionForCamera() {
        int result =  ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only when both coarse and fine location are granted.
     */
    public boolean checkForLocationPermission() {
        int coarseResult = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
        int fineResult = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);

        return coarseResult == PackageManager.PERMISSION_GRANTED
                && fineResult == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissionForExternalStorage() {
        // When a rationale is due, the method only shows the toast and makes no request, so the
        // caller must ask again to reach the system dialog.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(activity, activity.getText(R.string.permission_needed), Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
        }
    }
    public void requestLocationPermission() {
        // The rationale is checked for fine location only, but both location permissions are then
        // requested together.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            Toast.makeText(activity, activity.getText(R.string.permission_needed), Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(activity, locationPermissions, LOCATION_PERMISSION_REQUEST_CODE);
        }
    }
    public void requestPermissionForCamera() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            Toast.makeText(activity, activity.getText(R.string.permission_needed), Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    public void requestPermissions() {
        ActivityCompat.requestPermissions(activity, permissions , PERMISSIONS_REQUEST_CODE);
    }

    public void requestLocationPermsions() {
        ActivityCompat.requestPermissions(activity, locationPermissions , LOCATION_PERMISSION_REQUEST_CODE);
    }

}
