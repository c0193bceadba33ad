/*
 * Hilt-injected view model that exposes the banner's web address, taken from the app
 * configuration.
 */
package com.selronix.rydercup.ui.components.ads.rolex

import androidx.lifecycle.ViewModel
import com.selronix.rydercup.configuration.AppConfigurationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RolexBannerViewModel @Inject constructor(
    private val appConfigManager: AppConfigurationManager,
) : ViewModel() {

    /**
     * The getter reads the configuration on every access instead of caching it.
     */
    val rolexUrl get() = appConfigManager.configuration.webviews.rolex

}
