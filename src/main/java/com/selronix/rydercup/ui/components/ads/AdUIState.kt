package com.selronix.rydercup.ui.components.ads

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.selronix.rydercup.ads.GoogleAdParams

/**
 * INITIAL_LOADING until the view's first load reports back, REFRESH_LOADING while a timed or
 * activity refresh is pending, LOADED once the creative is in.
 */
enum class AdLoadState {
    INITIAL_LOADING,
    REFRESH_LOADING,
    LOADED,
}

/**
 * The value is sent with the request as the "load" targeting key.
 */
enum class AdLoadType(val value: String) {
    TIMED_REFRESH("timed_refresh"),
    ACTIVITY_REFRESH("activity_refresh"),
}

/**
 * State of one ad slot. isAdVisibleInView is set in place from the layout callback, since it only
 * gates the refresh timers and needs no recomposition.
 */
data class AdUIState(
    val loadState: AdLoadState = AdLoadState.INITIAL_LOADING,
    val adView: AdManagerAdView? = null,
    val googleAdParams: GoogleAdParams? = null,
    val refreshCount: Int = 0,
    val isLifecyclePaused: Boolean = false,
    var isAdVisibleInView: Boolean = false,
)
