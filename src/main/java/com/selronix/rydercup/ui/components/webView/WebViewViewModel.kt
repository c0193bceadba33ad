/*
 * Supplies the OneTrust consent payload for web views through a Hilt-injected view model that
 * delegates to OneTrustManager.
 */
package com.selronix.rydercup.ui.components.webView

import androidx.lifecycle.ViewModel

import com.selronix.rydercup.onetrust.OneTrustManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class WebViewViewModel @Inject constructor(
    private val oneTrustManager: OneTrustManager
) : ViewModel() {

    /**
     * Nothing is cached here; each call asks the manager again.
     */
    fun getOneTrustConsentPayload(): String = oneTrustManager.getConsentPayloadForWebView()
}
