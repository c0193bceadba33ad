/*
 * Holds the state of one ad slot and loads ads into its AdManagerAdView, with an optional timed
 * refresh driven by java.util.Timer. The slot's view, targeting params, load state and refresh
 * count live in one StateFlow of AdUIState, while the two timer flags are Compose state.
 * updateAdView and updateAdParams must run before loadAd does anything. startPeriodicAdRefresh,
 * pauseAdRefresh and resumeAdRefresh share elapsedTime and lastStartTime so that a paused refresh
 * cycle resumes with only its remaining time.
 */
package com.selronix.rydercup.ui.components.ads

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.selronix.rydercup.ads.AdsManager
import com.selronix.rydercup.ads.GoogleAdParams
import java.util.Timer
import java.util.TimerTask
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AdViewModel @Inject constructor(
    private val adsManager: AdsManager,
) : ViewModel() {

    companion object {
        // Ad Request Param keys
        const val S1 = "s1"
        const val S2 = "s2"
        const val PPID = "ppid"
        const val LOAD = "load"
        const val UNIQUE_ID = "uniqueid"
        const val POS = "pos"
        const val REFRESH = "refresh"
        const val AD_TEST = "ad_test"
        const val ENV = "environment"
    }

    // whether timed refresh is enabled in the global ad config
    private val adRefreshEnabled = adsManager.adsConfig?.globalConfig?.timedRefresh ?: false

    /**
     * The configured refresh value is multiplied by 1000 to get milliseconds, so a missing config
     * gives 30 * 1000 = 30000 ms.
     */
    private val refreshTimeInterval = (adsManager.adsConfig?.globalConfig?.refresh?.toLong() ?: 30) * 1000
    /**
     * Milliseconds of the current refresh cycle already run before a pause; resumeAdRefresh
     * subtracts it from the next wait.
     */
    private var elapsedTime = 0L
    private var lastStartTime: Long = 0L
    private var fixedRefreshTimer: Timer? = null
    private var resumeRefreshTimer: Timer? = null
    private val _adState = MutableStateFlow(AdUIState())
    val adState: StateFlow<AdUIState> = _adState

    /**
     * These flags also act as guards in startPeriodicAdRefresh against starting a second timer.
     */
    var isFixedRefreshTimerRunning: MutableState<Boolean> = mutableStateOf(false)
    var isResumeRefreshTimerRunning: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Loads only while the state is INITIAL_LOADING or REFRESH_LOADING, so after setAdLoaded no
     * load happens until a refresh sets a loading state again. The load is dispatched to Main
     * because timer tasks call in from the Timer thread.
     */
    private fun loadAdWithRequest(adRequest: AdManagerAdRequest) {
        if (_adState.value.loadState == AdLoadState.INITIAL_LOADING || _adState.value.loadState == AdLoadState.REFRESH_LOADING) {
            _adState.value.adView?.let {
                viewModelScope.launch(Dispatchers.Main) {
                    Log.d(
                        "RCAds",
                        "${_adState.value.googleAdParams?.position} ad loaded from ViewModel refresh count = ${_adState.value.refreshCount}"
                    )
                    it.loadAd(adRequest)
                }
            }
        }
    }

    /**
     * Does nothing until both the view and the params are set. ACTIVITY_REFRESH bumps the count
     * and enters REFRESH_LOADING itself, while other types rely on the state already set.
     */
    fun loadAd(adLoadType: AdLoadType) {
        val adView = _adState.value.adView
        val googleAdParams = _adState.value.googleAdParams
        if (adView != null && googleAdParams != null) {
            if (adLoadType == AdLoadType.ACTIVITY_REFRESH) {
                incrementRefreshCount()
                setAdRefreshLoading()
                lastStartTime = System.currentTimeMillis()
            }
            val adRequest = buildAdRequest(googleAdParams, adLoadType)
            loadAdWithRequest(adRequest)
        }
    }

    /**
     * LOAD is added only for the two refresh types. REFRESH is added for any non-null loadType, so
     * with refreshCount 2 and TIMED_REFRESH the request carries both load and refresh = "2".
     */
    fun buildAdRequest(adParams: GoogleAdParams, loadType: AdLoadType? = null): AdManagerAdRequest {
        val requestBuilder = AdManagerAdRequest.Builder()
        requestBuilder.setPublisherProvidedId(adsManager.ppid)
            .addCustomTargeting(S1, adParams.s1)
            .addCustomTargeting(S2, adParams.s2)
            .addCustomTargeting(POS, adParams.position)
            .addCustomTargeting(ENV, adParams.environment)
            .addCustomTargeting(UNIQUE_ID, adParams.uniqueId)
            .addCustomTargeting(AD_TEST, adParams.adTest)
        loadType?.let {
            when (it) {
                AdLoadType.TIMED_REFRESH, AdLoadType.ACTIVITY_REFRESH -> requestBuilder.addCustomTargeting(
                    LOAD, loadType.value
                )

                else -> {}
            }
            requestBuilder.addCustomTargeting(REFRESH, _adState.value.refreshCount.toString())
        }
        return requestBuilder.build()
    }

    fun startPeriodicAdRefresh() {
        // A pending resume timer also blocks this, so the fixed-rate timer starts only once the
        // resume timer hands over.
        if (!adRefreshEnabled || isFixedRefreshTimerRunning.value || isResumeRefreshTimerRunning.value) return
        isFixedRefreshTimerRunning.value = true
        fixedRefreshTimer?.cancel()
        fixedRefreshTimer = Timer()
        // The first run comes one full interval after the start, then one every interval.
        fixedRefreshTimer?.scheduleAtFixedRate(AdRefreshTask(), refreshTimeInterval, refreshTimeInterval)
    }

    fun resumeAdRefresh() {
        Log.d("RCAds", "${_adState.value.googleAdParams?.position} ad being resumed")
        if (!adRefreshEnabled) return
        resumeRefreshTimer?.cancel()
        resumeRefreshTimer = Timer()
        isResumeRefreshTimerRunning.value = true
        // With a 30000 ms interval and 12000 ms elapsed, the wait is 18000 ms. An elapsed time of
        // 0, or of 30000 ms or more, waits the full interval.
        val interval = if (elapsedTime in 1..refreshTimeInterval - 1) {
            refreshTimeInterval - elapsedTime
        } else {
            refreshTimeInterval
        }

        resumeRefreshTimer?.schedule(
            AdRefreshTask {
                // After its first run, this task cancels its own timer and clears the flag before
                // calling startPeriodicAdRefresh, so the guard there passes.
                resumeRefreshTimer?.cancel()
                resumeRefreshTimer = null
                isResumeRefreshTimerRunning.value = false
                elapsedTime = 0
                startPeriodicAdRefresh()
            }, interval, interval
        )
        lastStartTime = System.currentTimeMillis()
    }


    fun pauseAdRefresh() {
        Log.d("RCAds", "${_adState.value.googleAdParams?.position} ad being paused")
        if (!adRefreshEnabled) return
        val currentTime = System.currentTimeMillis()
        // This is computed before disposeTimers, which zeroes both elapsedTime and lastStartTime.
        // If lastStartTime is still 0, the span is the whole clock value, which exceeds the
        // interval and so resets elapsedTime to 0.
        val activeRunningDuration = currentTime - lastStartTime + elapsedTime
        disposeTimers()
        elapsedTime += activeRunningDuration
        if (elapsedTime > refreshTimeInterval) {
            elapsedTime = 0
        }
    }

    /**
     * When refresh is disabled, this returns early and leaves the flags and timers as they are.
     */
    fun disposeTimers() {
        if (!adRefreshEnabled) return
        isFixedRefreshTimerRunning.value = false
        isResumeRefreshTimerRunning.value = false
        elapsedTime = 0
        lastStartTime = 0
        fixedRefreshTimer?.cancel()
        fixedRefreshTimer = null
        resumeRefreshTimer?.cancel()
        resumeRefreshTimer = null
    }

    fun setAdLoaded() {
        _adState.update {
            it.copy(loadState = AdLoadState.LOADED)
        }
    }

    fun setAdRefreshLoading() {
        _adState.update {
            it.copy(loadState = AdLoadState.REFRESH_LOADING)
        }
    }

    fun updateAdView(adView: AdManagerAdView?) {
        _adState.update {
            // Passing the same view keeps the current load state, while a new or null view
            // restarts at INITIAL_LOADING.
            val loadState = if (adView == it.adView) {
                it.loadState
            } else {
                AdLoadState.INITIAL_LOADING
            }
            it.copy(
                loadState = loadState,
                adView = adView
            )
        }
    }

    fun updateAdParams(adParams: GoogleAdParams) {
        _adState.update {
            it.copy(googleAdParams = adParams)
        }
    }

    fun incrementRefreshCount() {
        _adState.update {
            it.copy(refreshCount = _adState.value.refreshCount + 1)
        }
    }

    fun updateLifeCyclePaused(isPaused: Boolean) {
        _adState.update {
            it.copy(isLifecyclePaused = isPaused)
        }
    }


    /**
     * Runs on the Timer thread. Setting REFRESH_LOADING first lets loadAdWithRequest pass its
     * state check, and TIMED_REFRESH adds the load tag without counting the refresh a second time.
     */
    inner class AdRefreshTask(val onTaskComplete: () -> Unit = {}) : TimerTask() {
        override fun run() {
            incrementRefreshCount()
            setAdRefreshLoading()
            lastStartTime = System.currentTimeMillis()
            loadAd(AdLoadType.TIMED_REFRESH)
            onTaskComplete()
        }
    }
}
