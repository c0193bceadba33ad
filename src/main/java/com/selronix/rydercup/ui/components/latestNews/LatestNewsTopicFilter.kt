/*
 * Shows the topic filter as a FilterDropdown labelled Topic. The text comes from the shared
 * MixedMediaFilters, and expand and clear events go to the caller's callbacks, tagged with
 * FilterType.TOPIC.
 */
package com.selronix.rydercup.ui.components.latestNews

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.selronix.rydercup.model.DropdownItem
import com.selronix.rydercup.ui.components.dropdown.FilterDropdown

internal class LatestNewsTopicFilter(
    private val currentQueryParams: MixedMediaFilters,
    private val getDisplayValue: (FilterType) -> String,
    private val onDropdownClicked: (FilterType, Boolean) -> Unit,
    private val onFilterSelected: (FilterType, DropdownItem) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        // When topic is null the dropdown shows All, so getDisplayValue is only called once a
        // topic is set.
        val pText = if (currentQueryParams.topic == null) "All" else getDisplayValue(FilterType.TOPIC)
        // Clearing reports a default DropdownItem as the new topic selection.
        FilterDropdown(
            defaultValue = pText,
            label = "Topic",
            onExpandedChange = { onDropdownClicked(FilterType.TOPIC, it) },
            onClear = { onFilterSelected(FilterType.TOPIC, DropdownItem()) },
        )
    }
}
