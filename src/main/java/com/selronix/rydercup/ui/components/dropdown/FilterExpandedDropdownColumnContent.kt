/*
 * Builds one clickable row per dropdown entry, taken from the search view model in search mode or
 * from the given list otherwise. Choosing a row writes the title and selection states, copies the
 * title into the text field in search mode, marks search active and reports the item.
 */
package com.selronix.rydercup.ui.components.dropdown

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import com.selronix.rydercup.model.DropdownItem
import com.selronix.rydercup.ui.components.search.SearchViewModel

// Content of the expanded dropdown menu: one item per search result or given item.
@Composable
internal fun ColumnScope.FilterExpandedDropdownColumnContent(
    isSearch: Boolean,
    searchViewModel: SearchViewModel,
    textFieldValue: TextFieldValue,
    items: List<DropdownItem>,
    selectedItem: MutableState<DropdownItem?>,
    onTextValueChange: (TextFieldValue) -> Unit,
    onDropdownItemSelected: (DropdownItem) -> Unit,
    titleText: MutableState<String>
) {
    // Queried again on each recomposition, so the rows follow the typed text.
    val itemsToUse =
        if (isSearch) searchViewModel.getDropdownItems(textFieldValue) else items
    itemsToUse.forEach { item ->
        FilterDropdownItem(
            item.title,
            selectedItem.value ?: DropdownItem(),
            remember(
                item,
                selectedItem,
                isSearch,
                onTextValueChange,
                searchViewModel,
                onDropdownItemSelected
            ) {
                {
                    // Set first, because the search branch below copies titleText into the text
                    // field.
                    titleText.value = item.title
                    selectedItem.value = item
                    if (isSearch) onTextValueChange(TextFieldValue(titleText.value))
                    // Runs in both modes, not only in search mode.
                    searchViewModel.setSearchActive(true)
                    onDropdownItemSelected(item)
                }
            }
        )
    }
}
