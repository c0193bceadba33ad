/*
 * Shows the year filter as a FilterDropdown labelled Year. The text comes from the shared
 * MixedMediaFilters, and expand and clear events go to the caller's callbacks, tagged with
 * FilterType.YEAR.
 */
package com.selronix.rydercup.ui.components.latestNews

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.selronix.rydercup.model.DropdownItem
import com.selronix.rydercup.ui.components.dropdown.FilterDropdown

internal class LatestNewsYearFilter(
    private val currentQueryParams: MixedMediaFilters,
    private val getDisplayValue: (FilterType) -> String,
    private val onDropdownClicked: (FilterType, Boolean) -> Unit,
    private val onFilterSelected: (FilterType, DropdownItem) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        // When year is null the dropdown shows All, so getDisplayValue is only called once a year
        // is set.
        val pText = if (currentQueryParams.year == null) "All" else getDisplayValue(FilterType.YEAR)
        // Clearing reports a default DropdownItem as the new year selection.
        FilterDropdown(
            defaultValue = pText,
            label = "Year",
            onExpandedChange = { onDropdownClicked(FilterType.YEAR, it) },
            onClear = { onFilterSelected(FilterType.YEAR, DropdownItem()) },
        )
    }
}
