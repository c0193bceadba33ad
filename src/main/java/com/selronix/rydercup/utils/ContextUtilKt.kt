package com.selronix.rydercup.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri

/**
 * Unwraps ContextWrapper layers until an Activity turns up. Returns null for an application or
 * other non-Activity context.
 */
fun Context.findActivity(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/**
 * Opens link in the app that handles it. With no such app installed, nothing happens.
 */
fun Context.viewLink(link: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    } catch (e: ActivityNotFoundException) {
        // No app can open this link; ignore the tap.
    }
}
