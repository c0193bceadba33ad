/*
 * Builds the main screen's state by merging three sources into one MainUiState flow: network
 * status updates, the current app configuration's navigation and logo data, and a single
 * force-update check. Each source changes only its own fields through update with copy, so they do
 * not overwrite each other. A separate LiveData reports loading until a configuration has been
 * mapped. A state flow holds a pending deep-link intent.
 */
package com.selronix.rydercup.activity.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selronix.rydercup.configuration.AppConfigurationManager
import com.selronix.rydercup.configuration.ForceUpdateManager
import com.selronix.rydercup.configuration.getBottomNavigationItems
import com.selronix.rydercup.configuration.getLogo
import com.selronix.rydercup.configuration.getNavHeaderItem
import com.selronix.rydercup.configuration.getNavigationDefaultView
import com.selronix.rydercup.configuration.getTopNavigationItems
import com.selronix.rydercup.configuration.getTopNavigationSponsors
import com.selronix.rydercup.network.NetworkConnectivityObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val appConfigManager: AppConfigurationManager,
    private val networkObserver: NetworkConnectivityObserver,
    private val forceUpdateManager: ForceUpdateManager,
    ) :
    ViewModel() {

    /**
     * Null means no deep link is waiting, and updatePendingDeepLink either sets or clears it.
     */
    private val _pendingDeeplink = MutableStateFlow<Intent?>(null)
    val pendingDeeplink:StateFlow<Intent?> = _pendingDeeplink.asStateFlow()

    private val _uiState = MutableStateFlow(MainUiState())
    val uiState: StateFlow<MainUiState> = _uiState.asStateFlow()

    /**
     * Starts at LOADING and becomes LOADED only after a configuration has been collected.
     */
    private val _loadState = MutableLiveData(LoadState.LOADING)
    val loadState: LiveData<LoadState> = _loadState

    init {
        observerNetwork()
        getNavData()
        // The force-update status is read once here and is not observed, so a later change in it
        // does not reach the state.
        val currentForceUpdateStatus = forceUpdateManager.forceUpdateStatus()
        _uiState.update { currentValue ->
            currentValue.copy(forceUpdateState = currentForceUpdateStatus)
        }
    }

    private fun observerNetwork() {
        viewModelScope.launch {
            // collect keeps running while viewModelScope is active, so this coroutine ends only
            // when the ViewModel is cleared.
            networkObserver.observe().collect { status ->
                _uiState.update { currentState ->
                    currentState.copy(networkState = status)
                }
            }
        }
    }

    private fun getNavData() {
        _loadState.value = LoadState.LOADING
        viewModelScope.launch {
            appConfigManager.currentConfigFlow.collect { configuration ->
                _uiState.update { currentState ->
                    currentState.copy(
                        bottomNavItems = configuration.getBottomNavigationItems(),
                        topNavItems = configuration.getTopNavigationItems(),
                        startDestination = configuration.getNavigationDefaultView(),
                        navHeaderItem = configuration.getNavHeaderItem(),
                        sponsorNavItems = configuration.getTopNavigationSponsors(),
                        logoState = configuration.getLogo(),
                    )
                }
                // Posted after the state update for each configuration emission, so later
                // emissions post LOADED again.
                _loadState.postValue(LoadState.LOADED)
            }
        }
    }

    fun updatePendingDeepLink(intent: Intent?){
        // The previous intent is discarded, and passing null clears the pending deep link.
        _pendingDeeplink.getAndUpdate { intent }
    }
}
