/*
 * Holds the latest-news screen state as one immutable value: separate PageStates for mixed media,
 * content options and pagination, the loaded items, the active filters and the search field. Every
 * field is a val, so each change needs a new instance, for example from copy.
 */
package com.selronix.rydercup.ui.components.latestNews

import androidx.compose.ui.text.input.TextFieldValue
import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.model.RyderCupContentOptions
import com.selronix.rydercup.model.RyderCupLatestNews
import com.selronix.rydercup.utils.empty

data class LatestNewsState(
    val mixedMediaPageState: PageState = PageState.Loading,
    val contentOptionsPageState: PageState = PageState.Loading,
    val latestNews: List<RyderCupLatestNews>? = null,
    val contentOptions: RyderCupContentOptions? = null,
    val shouldPaginate: Boolean = true,
    val paginationState: PageState = PageState.Loaded,
    val paginationOffset: Int = DEFAULT_OFFSET,
    val paginationNewItems: List<RyderCupLatestNews>? = null,
    val currentQueryParams: MixedMediaFilters = MixedMediaFilters(),
    val currentDropdownSelected: FilterType? = null,
    val textField: TextFieldValue = TextFieldValue(String.empty)
) {
    companion object {
        /**
         * The offset default equals the limit, 6, so a fresh state's offset already skips one
         * six-item page.
         */
        const val DEFAULT_LIMIT = 6
        const val DEFAULT_OFFSET = 6
    }
}
