/*
 * Renders the news search and filter fields as a list item. Dropdown choices, dropdown open and
 * close, label lookup and text edits are all passed on to the view model. Nothing is shown until
 * the state holds content options.
 */
package com.selronix.rydercup.ui.components.latestNews

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.selronix.rydercup.analytics.AnalyticsInterface
import com.selronix.rydercup.graphql.type.RyderCupContentType
import com.selronix.rydercup.graphql.type.RyderCupTeamType

@Composable
fun LazyItemScope.LatestNewsSearchItem(
    uiState: State<LatestNewsState>,
    viewModel: LatestNewsViewModel,
    analytics: AnalyticsInterface,
    listState: LazyListState
) {
    uiState.value.contentOptions?.let {
        // The label lookup and text-change wrappers are remembered per view model, so
        // recomposition reuses the same function objects instead of building new ones.
        LatestNewsSearchFields(
            contentOptions = it,
            type = uiState.value.currentDropdownSelected,
            onDropdownItemSelected = { type, dropdownItems ->
                viewModel.onFilterSelected(type, dropdownItems) {
                    // The callback given to onFilterSelected logs Filter News from the value it
                    // receives. Each missing filter is reported as a default: a null team is sent
                    // as BOTH's raw value, and a null type, topic or year is sent as ALL's raw
                    // value.
                    analytics.trackEvent(
                        "Filter News",
                        mutableMapOf(
                            "team_filter" to (it.team?.rawValue ?: RyderCupTeamType.BOTH.rawValue),
                            "type_filter" to (it.type?.rawValue ?: RyderCupContentType.ALL.rawValue),
                            "topic_filter" to (it.topic ?: RyderCupContentType.ALL.rawValue),
                            "year_filter" to (it.year ?: RyderCupContentType.ALL.rawValue)
                        )
                    )
                }
            },
            onDropdownClicked = { dropdown, isOpen -> viewModel.onDropdownClicked(dropdown, isOpen) },
            filterLabel = remember(viewModel) { FilterDisplayValueReference(viewModel) },
            listState = listState,
            textFieldValue = viewModel.uiState.value.textField,
            onTextValueChange = remember(viewModel) { UpdateTextValueReference(viewModel) },
            currentQueryParams = uiState.value.currentQueryParams
        )
    }
}
