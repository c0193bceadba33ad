/*
 * Drives the attend screen by merging two streams into one AttendUiState flow. One stream is the
 * content-page tabs fetched from the repository for a fixed path. The other is the tickets link
 * taken from the app configuration's more-menu items. Both collectors start from init and write
 * through update, and each copies only its own fields, so neither overwrites the other's changes.
 */
package com.selronix.rydercup.ui.components.tickets

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selronix.rydercup.configuration.AppConfigurationManager
import com.selronix.rydercup.configuration.getMoreMenuNavigationItems
import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.navigation.screens.MyTicketsScreen
import com.selronix.rydercup.onetrust.OneTrustManager
import com.selronix.rydercup.repositories.RyderCupContentRepository
import com.selronix.rydercup.utils.empty
import com.valrador.rydercup.mwintegration.client.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AttendViewModel
@Inject
constructor(
    private val appConfigManager: AppConfigurationManager,
    private val contentRepository: RyderCupContentRepository,
    private val oneTrustManager: OneTrustManager
) : ViewModel() {

    private val _uiState = MutableStateFlow(AttendUiState())
    val uiState: StateFlow<AttendUiState> = _uiState.asStateFlow()

    // Read fresh on each access, so the payload reflects the consent manager's current answer
    // rather than a value captured at construction.
    val oneTrustConsentPayload: String
        get() = oneTrustManager.getConsentPayloadForWebView()

    init {
        viewModelScope.launch {
            // Both calls only launch their own coroutines and return, so await finishes once
            // collection has started, not once any data arrives.
            async {
                getAttendTabs()
                getAccessTicketsNavItem()
            }.await()
        }
    }

    // Public, so it can be called again, for example to retry; each call starts another collector
    // writing to the same state.
    fun getAttendTabs() {
        viewModelScope.launch {
            contentRepository.fetchContentPageTabs(ATTEND_TAB_PATH).collect {
                // Success replaces the tabs and marks the page Loaded. Error keeps the earlier
                // tabs but sets the error state. Any other emission leaves the state unchanged.
                if (it is Resource.Success) {
                    _uiState.update { entry ->
                        entry.copy(attendTabs = it.data, pageState = PageState.Loaded)
                    }
                } else if (it is Resource.Error) {
                    _uiState.update { entry ->
                        entry.copy(pageState = PageState.Error(it.throwable))
                    }
                }
            }
        }
    }

    private fun getAccessTicketsNavItem() {
        viewModelScope.launch {
            // Reruns on every configuration emission, so the link follows config changes. If no
            // more-menu item's view matches the MyTickets route, or the matching item's link is
            // null, the URL falls back to empty.
            appConfigManager.currentConfigFlow.collect {
                _uiState.update { currentUiState ->
                    currentUiState.copy(
                        accessTicketsUrl = it.getMoreMenuNavigationItems().find { item ->
                            item.view == MyTicketsScreen.route()
                        }?.link ?: String.empty
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Content path handed to the repository to fetch the attend page's tabs.
         */
        const val ATTEND_TAB_PATH = "/content/dam/ryder-cup/fragments/pages/attend/attend-page"
    }
}
