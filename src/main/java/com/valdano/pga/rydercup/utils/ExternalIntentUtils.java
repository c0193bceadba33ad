/*
 * Launches other apps to send email, open a URL or share text. Each public method builds an Intent
 * and passes it to start. start calls startActivity and logs the error instead of crashing when no
 * installed app can handle the intent.
 */
package com.valdano.pga.rydercup.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import timber.log.Timber;

/**
 * Hands mail, links and shares to other apps.
 */
public final class ExternalIntentUtils {

    private ExternalIntentUtils() {
    }

    public static void sendEmail(Context context, String subject, String body, String to) {
        // ACTION_SENDTO with a bare mailto: URI limits the handlers to mail apps, and EXTRA_EMAIL
        // takes the recipient as a one-element array.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        start(context, intent);
    }

    public static void sendExternalIntent(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void shareData(Context context, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        start(context, Intent.createChooser(intent, subject));
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught here; any other exception from
            // startActivity still reaches the caller.
            Timber.e(e, "No app for %s", intent);
        }
    }
}
