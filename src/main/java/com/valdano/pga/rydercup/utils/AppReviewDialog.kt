/*
 * Asks the user to rate the app in the Play Store after a number of launches, keeping its state in
 * UserPreferences. appLaunched is meant to run once per launch: it lowers a stored countdown and,
 * when the countdown drops below 1, builds and shows the dialog. The dialog's buttons and cancel
 * then either stop all future prompts or store a new countdown.
 */
package com.valdano.pga.rydercup.utils

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.support.v4.content.ContextCompat
import com.valdano.pga.rydercup.R
import timber.log.Timber

object AppReviewDialog {

    /**
     * removeSuffix strips a trailing ".dev" only; this literal does not end with it, so the store
     * link uses the package id exactly as written.
     */
    private val APP_NAME = "com.valdano.pga.rydercup.us".removeSuffix(".dev")
    /**
     * Starting countdown, and also the value the Later button restores: from the default of 5,
     * launches one to four store 4 down to 1, and the fifth stores 0 and shows the dialog.
     */
    private const val LAUNCHES_UNTIL_SHOW_DIALOG = 5
    /**
     * Shorter countdown stored when the dialog is cancelled with back or an outside tap, so it
     * shows again on the third launch after that.
     */
    private const val LAUNCHES_UNTIL_SHOW_DIALOG_AFTER_CANCEL = 3

    /**
     * Counts an app launch and shows the rating dialog once enough launches have passed.
     *
     * @param context Context
     */
    @JvmStatic
    fun appLaunched(context: Context) {

        UserPreferences.getInstance().let {
            // check if we have already shown the dialog
            if (it.getBooleanSavedData(UserPreferences.SHOW_APP_RATING_DIALOG, false)) {
                return
            }

            // The new value is stored before the check, so a count already at or below 1 keeps
            // falling (0, -1, ...). The dialog then shows on every launch until a button or cancel
            // stores a new value.
            val counter = it.getIntSavedData(UserPreferences.APP_LAUNCHES_UNTIL_NEXT_PROMPT, LAUNCHES_UNTIL_SHOW_DIALOG) - 1
            it.putSharedPreference(UserPreferences.APP_LAUNCHES_UNTIL_NEXT_PROMPT, counter)
            if (counter < 1) {
                createDialog(context, it).show()
            }
        }
    }

    private fun createDialog(context: Context, prefs: UserPreferences): AlertDialog {
        val dialog = AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setCancelable(true)
                .setTitle(R.string.rate_app_title)
                .setMessage(R.string.rate_app_dialog_message)
                .setOnCancelListener {
                    // count some launches again
                    prefs.putSharedPreference(UserPreferences.APP_LAUNCHES_UNTIL_NEXT_PROMPT, LAUNCHES_UNTIL_SHOW_DIALOG_AFTER_CANCEL)
                }
                .setPositiveButton(R.string.rate_app_now) { _, _ ->
                    rateApp(context)
                    // Stored even when rateApp found no store app, because rateApp only logs that
                    // failure.
                    prefs.putSharedPreference(UserPreferences.SHOW_APP_RATING_DIALOG, true)
                }
                .setNegativeButton(R.string.rate_app_decline) { _, _ ->
                    prefs.putSharedPreference(UserPreferences.SHOW_APP_RATING_DIALOG, true)
                }
                .setNeutralButton(R.string.rate_app_later) { _, _ ->
                    prefs.putSharedPreference(UserPreferences.APP_LAUNCHES_UNTIL_NEXT_PROMPT, LAUNCHES_UNTIL_SHOW_DIALOG)
                }
                .create()

        // Change the button text color to the theme's primary color
        dialog.setOnShowListener {
            // Dialog buttons exist only once the dialog is shown, so their text colour is set in
            // the show listener rather than right after create().
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, ThemeUtils.getAttributeColor(context, R.attr.colorPrimary)))
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, ThemeUtils.getAttributeColor(context, R.attr.colorPrimary)))
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(context, ThemeUtils.getAttributeColor(context, R.attr.colorPrimary)))
        }

        return dialog
    }

    private fun rateApp(context: Context) {
        try {
            // If no app handles the market scheme, startActivity throws ActivityNotFoundException,
            // which is caught and logged.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$APP_NAME")))
        } catch (anfe: ActivityNotFoundException) {
            Timber.e("Activity Not Found: $anfe")
        }

    }

}
