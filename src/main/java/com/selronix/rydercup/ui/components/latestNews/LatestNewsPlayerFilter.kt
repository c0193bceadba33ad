/*
 * Shows the player filter as a SearchFilterIcon labelled by getDisplayValue for PLAYER, and passes
 * its toggle and clear events to the caller's callbacks, tagged with FilterType.PLAYER.
 */
package com.selronix.rydercup.ui.components.latestNews

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.selronix.rydercup.model.DropdownItem
import com.selronix.rydercup.ui.components.search.SearchFilterIcon

internal class LatestNewsPlayerFilter(
    private val getDisplayValue: (FilterType) -> String,
    private val onDropdownClicked: (FilterType, Boolean) -> Unit,
    private val onFilterSelected: (FilterType, DropdownItem) -> Unit,
    private val onTextValueChange: (TextFieldValue) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        // Unlike the dropdown filters, there is no All fallback here: the label is whatever
        // getDisplayValue returns, even when no player is chosen.
        val pText = getDisplayValue(FilterType.PLAYER)
        // Clearing sends a default DropdownItem and then an empty TextFieldValue, so the selection
        // and the typed query are reset together.
        SearchFilterIcon(
            text = pText,
            onToggle = { onDropdownClicked(FilterType.PLAYER, it) },
            onClear = {
                onFilterSelected(FilterType.PLAYER, DropdownItem())
                onTextValueChange(TextFieldValue())
            },
        )
    }
}
