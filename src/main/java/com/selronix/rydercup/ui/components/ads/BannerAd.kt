/*
 * Shows Google Ad Manager banner ads in Compose and ties their refresh to on-screen visibility and
 * to the activity and app lifecycle. GoogleAdView collects its AdViewModel state, draws the
 * BannerAd placeholder while loading is INITIAL_LOADING, and hosts an AdManagerAdView through
 * AndroidView. That view is reused from state or built and loaded once. Activity pause, app
 * foregrounding, leaving composition and changes in visibility each call the view model to pause,
 * resume or restart refresh timers. The view and params are handed back to the view model so later
 * refreshes reuse the same instance.
 */
package com.selronix.rydercup.ui.components.ads

import android.app.Application
import android.util.Log
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.selronix.rydercup.ads.GoogleAdParams
import com.selronix.rydercup.observer.ForegroundObserver
import com.selronix.rydercup.ui.theme.alto

const val DEBUG_AD_TAG = "RCAds"
/**
 * An empty rounded grey box used as a loading placeholder; the background comes after the 0.5dp
 * padding, so the fill sits inset inside the clipped shape.
 */
@Composable
fun BannerAd(
    modifier: Modifier = Modifier
) {

    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(7.5.dp))
            .padding(0.5.dp)
            .background(alto),
        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {

    }
}


/**
 * The view model key joins uniqueId and position, so each slot gets its own AdViewModel, while two
 * calls with the same pair share one.
 */
@Composable
fun GoogleAdView(
    adParams: GoogleAdParams,
    adViewModel: AdViewModel = hiltViewModel(key = adParams.uniqueId + " " + adParams.position)
) {
    val state by adViewModel.adState.collectAsState()
    // Holds the first adParams of this composition; later different adParams do not reach the
    // factory or the view model.
    val rememberedAdParams by remember { mutableStateOf(adParams) }
    val context = LocalContext.current
    val foregroundObserver = remember { ForegroundObserver(context.applicationContext as Application) }

    // Keyed on Unit, so this runs once, and on leaving composition it drops the observer and stops
    // refresh.
    DisposableEffect(Unit) {
        onDispose {
            foregroundObserver.removeObserver()
            adViewModel.pauseAdRefresh()
        }
    }

    // Marks the view model as lifecycle-paused, which the foreground branch below needs before it
    // will reload.
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        adViewModel.updateLifeCyclePaused(true)
        adViewModel.disposeTimers()
    }

    // Relaunches whenever the value read from isAppForeground changes between compositions.
    LaunchedEffect(foregroundObserver.isAppForeground) {
        if(foregroundObserver.isAppForeground) {
            // Reloads only after a lifecycle pause, with the ad at least half visible and no
            // refresh timer already running, so timers are not started twice.
            if (state.isLifecyclePaused && state.isAdVisibleInView
                && !adViewModel.isResumeRefreshTimerRunning.value && !adViewModel.isFixedRefreshTimerRunning.value
            ) {
                Log.d( DEBUG_AD_TAG,"${adParams.position} ad isAppForeground, reloading ad here...")
                adViewModel.setAdRefreshLoading()
                adViewModel.startPeriodicAdRefresh()
                adViewModel.updateLifeCyclePaused(false)
                adViewModel.loadAd(AdLoadType.ACTIVITY_REFRESH)
            }
        } else {
            // In the background all refresh timers are stopped.
            adViewModel.disposeTimers()
        }
    }

    // A fixed container height keeps the slot from changing size when the ad arrives.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = Modifier
            .height(adParams.container.height.dp)
            .wrapContentWidth()
    ) {

        // The placeholder takes the first entry of sizes, and first() throws if the list is empty.
        if(state.loadState == AdLoadState.INITIAL_LOADING) {
            BannerAd(modifier = Modifier
                .height(adParams.sizes.first().height.dp)
                .width(adParams.sizes.first().width.dp))
        }

        AndroidView(
                factory = {
                    // Reuses the existing AdManagerAdView or creates a new one in code.
                    val adView = state.adView ?: run {
                        val adView = AdManagerAdView(context)
                        adView.setAdSizes(*rememberedAdParams.sizes.toTypedArray())
                        adView.adUnitId = rememberedAdParams.fullAdUnitId
                        // Any exception from building the request or loading is logged and
                        // dropped, and the view is still returned and shown.
                        try {
                            adView.loadAd(adViewModel.buildAdRequest(rememberedAdParams))
                        } catch (ex: Exception) {
                            Log.d( DEBUG_AD_TAG,"Error loading ads")
                        }

                        adView.adListener = object : AdListener() {
                            override fun onAdLoaded() {
                                super.onAdLoaded()
                                // Requesting layout on the root view lets the host re-measure now
                                // that the ad has content.
                                adViewModel.setAdLoaded()
                                adView.rootView.requestLayout()
                            }
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                super.onAdFailedToLoad(adError)
                                Log.e( DEBUG_AD_TAG,"Ad Failed To Load: ${adError.message}")
                            }
                        }
                        adView
                    }
                    if (adView.parent != null) {
                        (adView.parent as ViewGroup).removeView(adView)
                    }
                    adViewModel.updateAdView(adView)
                    adViewModel.updateAdParams(rememberedAdParams)
                    adView
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { layoutCoordinates ->
                        val parentBoundsInWindow = layoutCoordinates.parentLayoutCoordinates?.boundsInWindow()
                        val boundsInWindow = layoutCoordinates.boundsInWindow()

                        // Visible height is the ad's window bounds clipped to its parent's; for an
                        // ad spanning 900 to 1000 with the parent ending at 950, this gives 50 of
                        // 100 pixels, or 50%, which counts as visible.
                        val viewportHeight = boundsInWindow.bottom.coerceAtMost(parentBoundsInWindow?.bottom ?: boundsInWindow.bottom) -
                                boundsInWindow.top.coerceAtLeast(parentBoundsInWindow?.top ?: boundsInWindow.top)
                        val totalHeight = layoutCoordinates.size.height.toFloat()
                        // With a zero height this float division gives NaN, which fails the 50%
                        // check, so the ad counts as not visible.
                        val percentageInView = (viewportHeight / totalHeight) * 100

                        val isVisibleInView = percentageInView >= 50 // at least 50% of the ad must be on screen
                        // Acting only on a change means pause and resume run on transitions, not
                        // on every layout pass.
                        if (isVisibleInView != state.isAdVisibleInView) {
                            state.isAdVisibleInView = isVisibleInView
                            if (state.isAdVisibleInView) {
                                adViewModel.resumeAdRefresh()
                            } else {
                                adViewModel.pauseAdRefresh()
                            }
                        }
                    }
            )
    }}

/**
 * Preview of the empty placeholder at its default modifier.
 */
@Preview
@Composable
fun BannerAdPrewview() {
    BannerAd()
}
