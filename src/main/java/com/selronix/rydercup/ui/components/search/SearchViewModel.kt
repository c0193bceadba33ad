/*
 * Keeps the search bar's state in a single MutableStateFlow and exposes it read-only as uiState.
 * Every mutator replaces the whole state atomically through update with a copy. As the user types,
 * text goes in through updateTextValue, getDropdownItems derives suggestions from the stored
 * items, and onDropdownItemSelected commits a choice back into the text field. onSearchIconClick
 * and onCloseClick open and reset the search.
 */
package com.selronix.rydercup.ui.components.search

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import com.selronix.rydercup.model.DropdownItem
import com.selronix.rydercup.utils.empty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SearchViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(SearchUiState())
    val uiState: StateFlow<SearchUiState> = _uiState.asStateFlow()

    /**
     * Reads the current state without changing it. It keeps the items whose title contains the
     * query, ignoring case, and an empty query keeps all of them. For example, with titles Alpha
     * and Beta, the query "al" yields Alpha, while "zz" yields the single noResultsItem.
     */
    fun getDropdownItems(textField: TextFieldValue): List<DropdownItem> {
        val filtered = _uiState.value.items.filter {
            it.title.contains(textField.text, ignoreCase = true)
        }
        return filtered.ifEmpty {
            listOf(DropdownItem.noResultsItem)
        }
    }

    fun setDropdownItems(items: List<DropdownItem>) {
        _uiState.update {
            it.copy(items = items)
        }
    }

    fun onDropdownItemSelected(item: DropdownItem) {
        // Picking the no-results placeholder leaves the state untouched. Any other item puts its
        // title in the field with the cursor at the end, so "Alpha" gives selection 5.
        if (item != DropdownItem.noResultsItem) {
            _uiState.update {
                it.copy(
                    textField = it.textField.copy(
                        text = item.title,
                        selection = TextRange(item.title.length)
                    ),
                    selectedItem = item
                )
            }
        }
    }

    /**
     * Only the incoming text is kept. Its selection is discarded and the cursor always goes to the
     * end of the text.
     */
    fun updateTextValue(textVal: TextFieldValue) {
        _uiState.update {
            it.copy(
                textField = it.textField.copy(
                    text = textVal.text,
                    selection = TextRange(textVal.text.length)
                )
            )
        }
    }

    fun updateDropdownExpanded(flag: Boolean) {
        _uiState.update {
            it.copy(isDropdownExpanded = flag)
        }
    }

    /**
     * Activating search also opens the dropdown in the same update.
     */
    fun onSearchIconClick() {
        _uiState.update {
            it.copy(
                isSearchActive = true,
                isDropdownExpanded = true
            )
        }
    }

    /**
     * The text and selected item are always reset. Search and dropdown stay open only when the
     * passed text, not the stored one, is non-empty.
     */
    fun onCloseClick(text: String) {
        _uiState.update {
            it.copy(
                isSearchActive = text.isNotEmpty(),
                isDropdownExpanded = text.isNotEmpty(),
                textField = TextFieldValue(String.empty),
                selectedItem = DropdownItem()
            )
        }
    }

    fun setSearchActive(isActive: Boolean) {
        _uiState.update {
            it.copy(isSearchActive = isActive)
        }
    }
}
