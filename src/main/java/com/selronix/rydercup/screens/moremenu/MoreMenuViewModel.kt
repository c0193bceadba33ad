/*
 * Holds the more-menu items derived from the current app configuration and passes
 * consent-preference requests on to OneTrustManager. The items are pushed into a state flow that
 * the screen observes.
 */
package com.selronix.rydercup.screens.moremenu

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selronix.rydercup.configuration.AppConfigurationManager
import com.selronix.rydercup.configuration.getMoreMenuNavigationItems
import com.selronix.rydercup.model.NavItem
import com.selronix.rydercup.onetrust.OneTrustManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MoreMenuViewModel @Inject constructor(
    private val appConfigManager: AppConfigurationManager,
    private val oneTrustManager: OneTrustManager
) : ViewModel() {

    /**
     * The list stays empty until the configuration flow emits its first value.
     */
    private val _moreMenuNavItems = MutableStateFlow<List<NavItem>>(emptyList())
    val moreMenuNavItems: StateFlow<List<NavItem>> = _moreMenuNavItems

    init {
        getNavItems()
    }

    private fun getNavItems() {
        // Collection lasts as long as viewModelScope, so each new configuration replaces the list
        // until the view model is cleared.
        viewModelScope.launch {
            appConfigManager.currentConfigFlow.collect {
                _moreMenuNavItems.emit(it.getMoreMenuNavigationItems())
            }
        }
    }

    /**
     * Delegates directly to OneTrustManager, using the activity the screen supplies.
     */
    fun showTrackingConsentPreference(activity: AppCompatActivity) {
        oneTrustManager.showTrackingConsentPreference(activity)
    }
}
