package com.selronix.rydercup.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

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
