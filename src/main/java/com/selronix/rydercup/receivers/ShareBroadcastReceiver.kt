/*
 * Records which app the user picked from the system share sheet. The chooser delivers the chosen
 * component. Its package name is mapped to a short destination label, and one analytics event is
 * sent with that label, the shared text and the web view screen title. Hilt fills amplitudeManager
 * inside super.onReceive, so that call has to come first. Packages without a match are reported
 * under a single fallback label.
 */
package com.selronix.rydercup.receivers

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.selronix.rydercup.analytics.amplitude.AmplitudeManager
import com.selronix.rydercup.navigation.screens.WebViewScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class ShareBroadcastReceiver : Hilt_ShareBroadcastReceiver() {

    /**
     * Filled by the generated Hilt base class; reading it before super.onReceive has run throws,
     * because it is lateinit.
     */
    @Inject
    lateinit var amplitudeManager: AmplitudeManager

    /**
     * Each PACKAGE_NAME constant pairs with the label constant sharing its suffix in
     * getShareDestinationName, so a new destination needs both constants and a new when branch.
     */
    companion object {
        /** Package names */
        const val PACKAGE_NAME_WHATSAPP = "com.whatsapp"
        const val PACKAGE_NAME_MESSAGING = "com.google.android.apps.messaging"
        const val PACKAGE_NAME_DISCORD = "com.discord"
        const val PACKAGE_NAME_WECHAT = "com.tencent.mm"
        const val PACKAGE_NAME_AIRDROID = "com.sand.airdroid"
        const val PACKAGE_NAME_INSTAGRAM = "com.instagram.android"
        const val PACKAGE_NAME_GMAIL = "com.google.android.gm"
        const val PACKAGE_NAME_DROPBOX = "com.dropbox.android"
        const val PACKAGE_NAME_TWITTER = "com.twitter.android"
        const val PACKAGE_NAME_GOOGLE_DRIVE = "com.google.android.apps.docs"
        const val PACKAGE_NAME_CHROME = "com.android.chrome"
        const val PACKAGE_NAME_FACEBOOK = "com.facebook.katana"
        const val PACKAGE_NAME_FACEBOOK_MESSENGER = "com.facebook.orca"
        const val PACKAGE_NAME_SLACK = "com.Slack"
        const val PACKAGE_NAME_LINKEDIN = "com.linkedin.android"
        const val PACKAGE_NAME_KEEP_NOTES = "com.google.android.keep"
        const val PACKAGE_NAME_SNAPCHAT = "com.snapchat.android"

        /** Sharing methods */
        const val WHATSAPP = "whatsapp"
        /**
         * These labels are the values sent as share_destination, so renaming one changes the
         * reported analytics data.
         */
        const val MESSAGE = "text"
        const val DISCORD = "discord"
        const val WECHAT = "wechat"
        const val AIRDROP = "airdrop"
        const val INSTAGRAM = "instagram"
        const val GMAIL = "gmail"
        const val DROPBOX = "dropbox"
        const val TWITTER = "x"
        const val GOOGLE_DRIVE = "google drive"
        const val CHROME = "chrome"
        const val FACEBOOK = "facebook"
        const val FACEBOOK_MESSENGER = "facebook messenger"
        const val SLACK = "slack"
        const val LINKEDIN = "linkedin"
        const val KEEP_NOTES = "keep notes"
        const val SNAPCHAT = "snapchat"
        const val UNKNOWN = "unknown"
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        // May be null, in which case an empty string is sent as webview_url.
        val origin = intent.getStringExtra(Intent.EXTRA_TEXT)

        // Null when the intent carries no chosen component, and then no event is tracked at all.
        val clickedComponent =
            intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)

        clickedComponent?.let {
            val shareDestinationName = it.packageName.getShareDestinationName()
            // Every destination goes under the same event name, so share_destination is what tells
            // the destinations apart in the analytics data.
            amplitudeManager.trackEvent(
                "Share Story", mutableMapOf(
                    "share_destination" to shareDestinationName,
                    "webview_url" to origin.orEmpty(),
                    "screen_name" to WebViewScreen.title()
                )
            )
        }
    }

    /**
     * Matches the whole package name exactly and with case, so a package such as com.example.app
     * that equals none of the constants returns unknown.
     */
    private fun String.getShareDestinationName(): String {
        val shareDestinationName = when (this) {
            PACKAGE_NAME_WHATSAPP -> WHATSAPP
            PACKAGE_NAME_MESSAGING -> MESSAGE
            PACKAGE_NAME_DISCORD -> DISCORD
            PACKAGE_NAME_WECHAT -> WECHAT
            PACKAGE_NAME_AIRDROID -> AIRDROP
            PACKAGE_NAME_INSTAGRAM -> INSTAGRAM
            PACKAGE_NAME_GMAIL -> GMAIL
            PACKAGE_NAME_DROPBOX -> DROPBOX
            PACKAGE_NAME_TWITTER -> TWITTER
            PACKAGE_NAME_GOOGLE_DRIVE -> GOOGLE_DRIVE
            PACKAGE_NAME_CHROME -> CHROME
            PACKAGE_NAME_FACEBOOK -> FACEBOOK
            PACKAGE_NAME_FACEBOOK_MESSENGER -> FACEBOOK_MESSENGER
            PACKAGE_NAME_SLACK -> SLACK
            PACKAGE_NAME_LINKEDIN -> LINKEDIN
            PACKAGE_NAME_KEEP_NOTES -> KEEP_NOTES
            PACKAGE_NAME_SNAPCHAT -> SNAPCHAT
            else -> UNKNOWN
        }
        return shareDestinationName
    }
}
