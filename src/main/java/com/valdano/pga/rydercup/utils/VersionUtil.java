package com.valdano.pga.rydercup.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;

import timber.log.Timber;

/**
 * A helper class to show the version dialog when the app is out of date.
 */

public class VersionUtil {

    private Activity mActivity;

    /**
     * Holds the activity, which is used to build the dialog and is finished when the user leaves
     * it.
     */
    public VersionUtil(Activity activity) {
        this.mActivity = activity;
    }

    /**
     *  Show the dialog to the user and send them to the app store if they hit update.
     */
    public void showVersionAlert() {
        // Not cancelable, so back or an outside tap cannot dismiss it. The user must choose update
        // or exit.
        new AlertDialog.Builder(mActivity)
                .setTitle(mActivity.getString(R.string.upgrade_title))
                .setMessage(mActivity.getString(R.string.upgrade_text))
                .setCancelable(false)
                .setPositiveButton(mActivity.getString(R.string.upgrade_update_text),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int buttonId) {
                                navigateToGooglePlay();
                            }
                        })
                .setNegativeButton(mActivity.getString(R.string.upgrade_exit_text),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int buttonId) {
                                dialog.cancel();
                                // Exit finishes the activity, so the out-of-date app cannot be
                                // used past this dialog.
                                mActivity.finish();
                            }
                        }).show();
    }

    /**
     * Checks if the current version is out of date or not.
     * @return true If an upgrade is required.
     */
    public static boolean isUpgradeRequired() {
        final String requiredVersion = ConfigManager.getConfigManager()
                        .getAppConfig()
                        .getGeneralConfig()
                        .getLatestVersion();
        // A null or empty latest version means no upgrade is required.
        if (requiredVersion != null && requiredVersion.length() > 0) {
            try {
                // The config value must be an integer version code. "42" against code 41 requires
                // an upgrade, while 42 against 42 does not. A value like "1.2" fails to parse, is
                // logged, and gives false.
                int upgradeNeeded = Integer.parseInt(requiredVersion);
                return upgradeNeeded > DeviceUtils.getVersionCode();
            } catch (NumberFormatException e) {
                Timber.e(e, "Failed parsing the value from the config into a string: " + requiredVersion + " returning false.");
            }
        }

        return false;
    }

    /**
     * Navigates to the app store.
     */
    private void navigateToGooglePlay() {
        // The full package name is appended here with no ".dev" stripping, unlike getShareUrl.
        mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(ConfigManager.getConfigManager()
                .getAppConfig()
                .getGeneralConfig()
                .getAppStoreUrl()
                + BaseApplication.getContext().getPackageName())));
        // Finished right after the store is opened, so returning does not come back to this
        // activity.
        mActivity.finish();
    }


}
