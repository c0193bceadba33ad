/*
 * Holds the home screen's state in a MutableStateFlow that it exposes read-only, and fills it from
 * the content repository and the ads manager. getContents collects the repository flow and moves
 * pageState to Loaded with the new fragments or to Error. getHomeAds builds the index-to-ad map
 * for the season that is fixed from the app configuration at construction. hasDivider reads that
 * ad map, so its answers depend on whether getHomeAds has run.
 */
package com.selronix.rydercup.screens.home

import androidx.lifecycle.ViewModel
import com.selronix.rydercup.ads.AdsManager
import com.selronix.rydercup.ads.GoogleAdParams
import com.selronix.rydercup.configuration.AppConfigurationManager
import com.selronix.rydercup.configuration.getEventState
import com.selronix.rydercup.model.CourseInfo
import com.selronix.rydercup.model.HeroCarousel
import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.model.RolexClock
import com.selronix.rydercup.model.RyderCupContentFragment
import com.selronix.rydercup.model.ToolTipComponent
import com.selronix.rydercup.model.UndefinedContentFragmentType
import com.selronix.rydercup.repositories.RyderCupContentRepository
import com.valrador.rydercup.mwintegration.client.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val contentRepository: RyderCupContentRepository,
    private val adsManager: AdsManager,
    private val appConfigManager: AppConfigurationManager
) : ViewModel() {

    private val _uiState = MutableStateFlow(HomeUIState())
    val uiState: StateFlow<HomeUIState> = _uiState.asStateFlow()
    /**
     * Read once at construction, so ads follow the season that held when the view model was
     * created.
     */
    private val homeSeason: HomeSeasonStates = getEventState(appConfigManager.configuration)

    suspend fun getContents() {
        contentRepository.fetchContentFragment("/content/dam/ryder-cup/fragments/tours/ryder-cup/homepage/ryder-cup-app-homepage/jcr:content/data/master/content.1.json")
            .collect { result ->
                when (result) {
                    is Resource.Success -> {
                        // A success without data leaves the state untouched.
                        result.data?.let { data ->
                            if (_uiState.value.contentFragments != data || _uiState.value.pageState is PageState.Error) {
                                // Identical data is ignored unless the page shows an error, so a
                                // retry that returns the same content still clears the error.
                                _uiState.update { it.copy(pageState = PageState.Loading) }
                                _uiState.update {
                                    it.copy(
                                        contentFragments = data,
                                        pageState = PageState.Loaded
                                    )
                                }
                            }
                        }
                    }

                    is Resource.Error ->
                        _uiState.update {
                            // The previous fragments stay in state but are hidden while pageState
                            // is Error.
                            it.copy(
                                pageState = PageState.Error(
                                    result.throwable
                                )
                            )
                        }

                    else -> {}
                }
            }
    }

    fun adjustToolTips(showToolTip: Boolean, tooltip: ToolTipComponent? = null) {
        // Hiding with the default argument also clears the stored tooltip.
        _uiState.update { it.copy(isTooltipVisible = showToolTip, tooltip = tooltip) }
    }

    fun hasDivider(fragment: RyderCupContentFragment, index: Int): Boolean {
        // Example: a plain fragment at index 3 gets a divider unless pageAds has a key of 3.
        return (fragment !is RolexClock) &&
            (fragment !is CourseInfo) &&
            (fragment !is HeroCarousel) &&
            (fragment !is UndefinedContentFragmentType) &&
            !indexHasAd(index)
    }

    private fun indexHasAd(index: Int): Boolean {
        // False while no ad map has been built yet.
        return uiState.value.pageAds?.let {
            it.keys.contains(index)
        } ?: false
    }

    fun getHomeAds() {
        // With no ads config, pageAds keeps its prior value, which is null at first.
        adsManager.adsConfig?.let { adsConfig ->
            _uiState.update {
                it.copy(
                    pageAds = GoogleAdParams.buildIndexedList(
                        adsConfig,
                        homeSeason.getAdsPage()
                    )
                )
            }
        }
    }
}
