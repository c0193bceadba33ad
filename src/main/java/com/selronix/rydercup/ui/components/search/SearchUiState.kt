/*
 * Immutable snapshot of the search bar: whether search and its dropdown are open, the typed text,
 * the candidate items and the chosen item.
 */
package com.selronix.rydercup.ui.components.search

import androidx.compose.ui.text.input.TextFieldValue
import com.selronix.rydercup.model.DropdownItem
import com.selronix.rydercup.utils.empty

data class SearchUiState(
    val isSearchActive: Boolean = false,
    val isDropdownExpanded: Boolean = false,
    val textField: TextFieldValue = TextFieldValue(String.empty),
    val items: List<DropdownItem> = DropdownItem.mockItems,
    val selectedItem: DropdownItem = DropdownItem()
)
