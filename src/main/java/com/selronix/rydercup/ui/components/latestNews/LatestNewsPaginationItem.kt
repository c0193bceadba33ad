/*
 * Composes a lazy-list footer that shows a loading indicator and a 24dp spacer while the next page
 * loads, reading state through latestNewsMediaScreenUiState.
 */
package com.selronix.rydercup.ui.components.latestNews

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.ui.components.loading.Loading

class LatestNewsPaginationItem(
    private val uiStateDelegate: State<LatestNewsState>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Both conditions must hold; any other pagination state, or shouldPaginate being false,
        // leaves the footer empty.
        if (
            latestNewsMediaScreenUiState(uiStateDelegate).paginationState == PageState.Loading
            &&
            latestNewsMediaScreenUiState(uiStateDelegate).shouldPaginate
        ) {
            Loading()
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
